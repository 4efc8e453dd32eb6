/*
 * Wraps a list of ContentBean entries, each with ten String fields. Every score-like value,
 * BaZiScore included, is stored as text, so numeric use requires parsing by the caller.
 */
package com.sx.animals.mysx1.bean;

import java.util.List;

public class YWQMBean {

    private List<ContentBean> content;

    /**
     * Returns the live list, which is null until setContent runs, so iterate over it only after a
     * null check.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Declared static, so entries can be built with new YWQMBean.ContentBean() apart from any
     * YWQMBean.
     */
    public static class ContentBean {

        /**
         * BaZiScore is a String: Double.parseDouble("87.5") gives 87.5, while null throws
         * NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String BaZiScore;
        private String Stanza;
        /**
         * FiveElement and WuXing are separate fields with no shared storage, so setting one leaves
         * the other unchanged.
         */
        private String FiveElement;
        private String PinYin;
        private String Name;
        private String Fate;
        private String Meaning;
        private String WuXing;
        private String Rating;
        private String Score;

        public String getBaZiScore() {
            return BaZiScore;
        }

        public void setBaZiScore(String BaZiScore) {
            this.BaZiScore = BaZiScore;
        }

        public String getStanza() {
            return Stanza;
        }

        public void setStanza(String Stanza) {
            this.Stanza = Stanza;
        }

        public String getFiveElement() {
            return FiveElement;
        }

        public void setFiveElement(String FiveElement) {
            this.FiveElement = FiveElement;
        }

        public String getPinYin() {
            return PinYin;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getMeaning() {
            return Meaning;
        }

        public void setMeaning(String Meaning) {
            this.Meaning = Meaning;
        }

        public String getFate() {
            return Fate;
        }

        public void setFate(String Fate) {
            this.Fate = Fate;
        }

        public String getWuXing() {
            return WuXing;
        }

        public void setWuXing(String WuXing) {
            this.WuXing = WuXing;
        }
    }
}
