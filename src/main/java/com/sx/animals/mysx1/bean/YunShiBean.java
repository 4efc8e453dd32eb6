package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * One sign's fortune bundled as <sign>1.json (YunShiActivity). data holds two label/value lists, ul
 * and cont.
 */
public class YunShiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * ul holds the short ratings, cont the longer texts; either is null until set.
     */
    public static class DataBean {

        /**
         * Either list may be null, so check each one on its own.
         */
        private List<UlBean> ul;
        private List<ContBean> cont;

        public List<UlBean> getUl() {
            return ul;
        }

        public void setUl(List<UlBean> ul) {
            this.ul = ul;
        }

        public List<ContBean> getCont() {
            return cont;
        }

        public void setCont(List<ContBean> cont) {
            this.cont = cont;
        }

        /**
         * One short rating.
         */
        public static class UlBean {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One longer text under its label.
         */
        public static class ContBean {

            /**
             * Same shape as UlBean. The two stay separate so each list keeps its own element type.
             */
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
