package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * Sign news bundled as 星座.json (XZNewsFragment). The rows sit at result.list; result may be null.
 */
public class XZNewsBean {

    /**
     * Check for null before reading list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds the rows.
     */
    public static class ResultBean {

        /**
         * May be null or empty. Either case gives no rows.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row. thumbnails is a single picture address despite the plural; sourceUrl is opened
         * on a tap.
         */
        public static class ListBean {

            private String title;
            private String subTitle;
            /**
             * One address, not a list. Parsing a JSON array into this String field would throw.
             */
            private String thumbnails;
            /**
             * Tapping the row opens this address. When it is null there is nothing to open.
             */
            private String sourceUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getThumbnails() {
                return thumbnails;
            }

            public void setThumbnails(String thumbnails) {
                this.thumbnails = thumbnails;
            }

            public String getSourceUrl() {
                return sourceUrl;
            }

            public void setSourceUrl(String sourceUrl) {
                this.sourceUrl = sourceUrl;
            }
        }
    }
}
