package com.sx.animals.mysx1.bean;

/**
 * One festival's page (JRDQDesActivity). url is the address of its picture; every field reads null
 * when absent.
 */
public class JRDesBean {

    /**
     * The field names follow the JSON keys, so renaming one leaves that field null after parsing.
     */
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
