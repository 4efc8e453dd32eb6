package com.sx.animals.mysx1.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Personality tests bundled as 人生.json, 工作.json and the like (XlcsActivity, Xlcs2Fragment). data is
 * null until set.
 */
public class XlcsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One test. It is Serializable, as is DetailBean, because it travels to XlcsDesActivity as the
     * "resData" extra.
     */
    public static class DataBean implements Serializable {

        /**
         * The ID is fixed, so a compatible edit to the class does not break reading the object
         * back from the extra.
         */
        private static final long serialVersionUID = 1L;

        private String title;
        private String question;
        /**
         * Every element must be Serializable for the extra to work, and so is the list Gson
         * builds.
         */
        private List<DetailBean> detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One answer: gid is its label, gval its text and content the result shown when chosen.
         */
        public static class DetailBean implements Serializable {

            /**
             * Kept fixed for the same reason as DataBean's ID.
             */
            private static final long serialVersionUID = 1L;

            private String gid;
            private String gval;
            private String content;

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getGval() {
                return gval;
            }

            public void setGval(String gval) {
                this.gval = gval;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
