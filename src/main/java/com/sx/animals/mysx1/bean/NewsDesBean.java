package com.sx.animals.mysx1.bean;

/**
 * A news item's body (/iPaper/api/<api>, NewsDetailActivity). content is HTML, null when absent.
 */
public class NewsDesBean {

    /**
     * The HTML is kept exactly as it arrives. Nothing here strips or escapes the markup.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
