package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * Fortune readings bundled as 三世财运.json (SSCYActivity). content is null until set.
 */
public class SSCYBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One reading. val is text (it goes straight into a TextView), not a number.
     */
    public static class ContentBean {

        /**
         * A number type here would make the parse throw on any non-digit text in the file.
         */
        private String val;
        /**
         * Shown as is beside val. jieShi below holds the matching explanation.
         */
        private String caiYun;
        private String jieShi;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getCaiYun() {
            return caiYun;
        }

        public void setCaiYun(String caiYun) {
            this.caiYun = caiYun;
        }

        public String getJieShi() {
            return jieShi;
        }

        public void setJieShi(String jieShi) {
            this.jieShi = jieShi;
        }
    }
}
