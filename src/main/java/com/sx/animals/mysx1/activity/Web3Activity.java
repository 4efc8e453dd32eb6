package com.sx.animals.mysx1.activity;

/**
 * The same screen as WebActivity under another name.
 */
public class Web3Activity extends WebActivity {
}
