package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * A tab of sign news bundled as 百科.json, 爱情.json and the like (Fragment1, FourFragment). The rows
 * sit at data.news; data may be null.
 */
public class XZBKBean {

    /**
     * Null when the file has no data object. Check it before reading news.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the rows of one tab.
     */
    public static class DataBean {

        /**
         * May be null or empty. Either case leaves the tab with no rows.
         */
        private List<NewsBean> news;

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        /**
         * One row. tagImgUrl is its picture and newsUrl the page opened on a tap.
         */
        public static class NewsBean {

            private String newsTitle;
            private String newsShowDetail;
            private String tagImgUrl;
            /**
             * The page opened on a tap. A null value leaves the row with nothing to open.
             */
            private String newsUrl;

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public String getNewsShowDetail() {
                return newsShowDetail;
            }

            public void setNewsShowDetail(String newsShowDetail) {
                this.newsShowDetail = newsShowDetail;
            }

            public String getTagImgUrl() {
                return tagImgUrl;
            }

            public void setTagImgUrl(String tagImgUrl) {
                this.tagImgUrl = tagImgUrl;
            }

            public String getNewsUrl() {
                return newsUrl;
            }

            public void setNewsUrl(String newsUrl) {
                this.newsUrl = newsUrl;
            }
        }
    }
}
