/*
 * Wraps a list of ContentBean entries, each pairing a First and a Last value for name, pinyin and
 * gender, plus PYM and ItemProperty strings. The outer class holds nothing but the list, and
 * getContent hands back the same reference that setContent stored.
 */
package com.sx.animals.mysx1.bean;

import java.util.List;

public class SBTQMBean {


    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Declared static, so an entry can be created on its own with new SBTQMBean.ContentBean(),
     * without an enclosing SBTQMBean instance.
     */
    public static class ContentBean {

        private String FirstName;
        private String LastName;
        private String FirstPinYin;
        private String LastPinYin;
        private String PYM;
        private String ItemProperty;
        /**
         * Gender values are plain ints, so an entry whose genders were never set reports 0 for
         * both, with no separate unset marker.
         */
        private int FirstGender;
        private int LastGender;

        /**
         * The First and Last fields are stored independently, and no accessor keeps a name in step
         * with its pinyin; callers that change FirstName must update FirstPinYin themselves.
         */
        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public String getFirstPinYin() {
            return FirstPinYin;
        }

        public void setFirstPinYin(String FirstPinYin) {
            this.FirstPinYin = FirstPinYin;
        }

        public String getLastPinYin() {
            return LastPinYin;
        }

        public void setLastPinYin(String LastPinYin) {
            this.LastPinYin = LastPinYin;
        }

        public String getPYM() {
            return PYM;
        }

        public void setPYM(String PYM) {
            this.PYM = PYM;
        }

        public String getItemProperty() {
            return ItemProperty;
        }

        public void setItemProperty(String ItemProperty) {
            this.ItemProperty = ItemProperty;
        }

        public int getFirstGender() {
            return FirstGender;
        }

        public void setFirstGender(int FirstGender) {
            this.FirstGender = FirstGender;
        }

        public int getLastGender() {
            return LastGender;
        }

        public void setLastGender(int LastGender) {
            this.LastGender = LastGender;
        }
    }
}
