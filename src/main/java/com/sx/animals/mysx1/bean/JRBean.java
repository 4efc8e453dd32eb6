package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * A festival list bundled as 阳历.json or 农历.json (JRDQActivity). list is null until set.
 */
public class JRBean {

    /**
     * Gson matches field names to the JSON keys, so renaming a field silently drops its value.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One festival. file is the asset path of its JRDesBean page, e.g. jr/<name>.json.
     */
    public static class ListBean {

        private String name;
        /**
         * Kept as the file's string. Nothing here parses or checks it.
         */
        private String date;
        private String file;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
