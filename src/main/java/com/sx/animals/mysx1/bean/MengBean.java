package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * Dream search results (/dream/query, Fragment2 and ThreeFragment). result is null when nothing
 * matched.
 */
public class MengBean {

    /**
     * Null rather than empty when nothing matched, so check it before asking for its size.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One dream. id is a String: it travels to MengDesActivity by putExtra and getStringExtra.
     */
    public static class ResultBean {

        /**
         * A number type here would make getStringExtra read null on the receiving side. Both ends
         * must change together.
         */
        private String id;
        private String title;
        private String des;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
