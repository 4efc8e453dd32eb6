package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * Sign pairings bundled as peidui<sign>.json (PeiDuiActivity). content holds one entry per other
 * sign.
 */
public class PeiDuiBean {

    /**
     * The file picked decides whose pairings these are. The list keeps the file's order.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One pairing: title is the other sign; point, result and proposal are text shown as is.
     */
    public static class ContentBean {

        private String title;
        /**
         * A String field lets a score such as a number with a unit parse. An int field would make
         * the parse throw on non-digits.
         */
        private String point;
        private String result;
        private String proposal;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getProposal() {
            return proposal;
        }

        public void setProposal(String proposal) {
            this.proposal = proposal;
        }
    }
}
