package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * Fortune articles bundled as 命理.json (SMNewsFragment). content is null until set.
 */
public class MLBean {

    /**
     * The list keeps the file's order of articles.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One article row. shareurl is the page opened on a tap and may be null.
     */
    public static class ContentBean {

        private String askTitle;
        private String week;
        private String photoUrl;
        /**
         * The lower-case u follows the JSON key. The field, getter and setter must keep that
         * spelling, or every row reads null and a tap has nothing to open.
         */
        private String shareurl;

        public String getAskTitle() {
            return askTitle;
        }

        public void setAskTitle(String askTitle) {
            this.askTitle = askTitle;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }
    }
}
