/*
 * Gson target for the hot-article response: a wrapper holding one list of article rows. Gson fills
 * the rows by field name, so each private field name must match its JSON key exactly; a renamed
 * field silently stays null.
 */
package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * The hot-article list (/author/kingVHotList, HotListFragment and ExpertDesActivity). list stays
 * null when the response carries none.
 */
public class HotListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One article row. position is text shown as is, and api keys the detail request.
     */
    public static class ListBean {

        /**
         * ExpertDesActivity compares this to its titleName with equals, so any difference in case
         * or spacing hides the article there.
         */
        private String author;
        private String title;
        private String position;
        /**
         * Shown and passed on as received. Nothing in the shown code parses it, so any date format
         * displays.
         */
        private String updatetime;
        /**
         * Image URL that each row loads into its logo with Glide.
         */
        private String photo;
        /**
         * Sent to the detail screen as its titleName extra, not as body text.
         */
        private String description;
        private String api;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }
    }
}
