package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * A page of finance news for one subcat (/news/getListV2, HomeFragment). list stays null when the
 * response carries none.
 */
public class HomeNewsBean {

    /**
     * Gson fills fields by their JSON key names, so renaming a field silently leaves it null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One news row. api is the item's key for the detail request, /iPaper/api/<api>.
     */
    public static class ListBean {

        private String title;
        private String description;
        /**
         * Kept as the server's string; nothing here parses it into a date.
         */
        private String updatetime;
        /**
         * The snake_case name matches the response key, which Gson needs in order to fill this
         * field.
         */
        private String list_thumb;
        private String api;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getList_thumb() {
            return list_thumb;
        }

        public void setList_thumb(String list_thumb) {
            this.list_thumb = list_thumb;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }
    }
}
