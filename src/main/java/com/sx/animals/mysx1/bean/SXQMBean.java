package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * Naming topics for one animal (GetZodiacTopics, SXQMActivity). data is null until set.
 */
public class SXQMBean {

    /**
     * The list keeps the order in which the topics arrive.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One topic: a title and its body text.
     */
    public static class DataBean {

        private String title;
        /**
         * The body is plain text, shown under its title.
         */
        private String body;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
