package com.sx.animals.mysx1.bean;

/**
 * Public fields with no accessors. Gson fills them by name, so the names are the JSON keys.
 */
public class WordsBean {


    public String msg;
    public String retCode;
    public ResultBean result;

    public static class ResultBean {
        public String name;
        public int bihua;
        public String pinyin;
        public String brief;
        public String detail;
        public String wubi;
        public String bushou;
        /**
         * Both stroke counts are ints that read 0 when unset.
         */
        public int bihuaWithBushou;
    }
}
