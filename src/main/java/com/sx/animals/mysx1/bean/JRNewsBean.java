package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * A page of finance news (/109-35, JRNewsFragment). The rows sit three levels down, at
 * showapi_res_body.pagebean.contentlist, and each level may be null.
 */
public class JRNewsBean {

    /**
     * The underscored name is the JSON key. Renaming the field leaves it null and hides the whole
     * page.
     */
    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    /**
     * The response body; pagebean holds the page.
     */
    public static class ShowapiResBodyBean {

        /**
         * Null when the body carries no page. Callers must check this level and contentlist in
         * turn before reading any rows.
         */
        private PagebeanBean pagebean;

        public PagebeanBean getPagebean() {
            return pagebean;
        }

        public void setPagebean(PagebeanBean pagebean) {
            this.pagebean = pagebean;
        }

        /**
         * One page of results.
         */
        public static class PagebeanBean {

            private List<ContentlistBean> contentlist;

            public List<ContentlistBean> getContentlist() {
                return contentlist;
            }

            public void setContentlist(List<ContentlistBean> contentlist) {
                this.contentlist = contentlist;
            }

            /**
             * One news row. link is appended to Constant.JR_DES to open it.
             */
            public static class ContentlistBean {

                private String title;
                /**
                 * Holds only the part after Constant.JR_DES, so it is not opened on its own.
                 */
                private String link;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
        }
    }
}
