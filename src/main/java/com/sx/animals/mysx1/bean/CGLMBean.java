/*
 * Holds a list of ContentBean records, each with an int Id, a double val and three string fields
 * that each have a separate _tw companion. The outer class only wraps the list, and every value
 * lives in ContentBean. Nothing links a field to its _tw companion, so setting ming leaves ming_tw
 * unchanged.
 */
package com.sx.animals.mysx1.bean;

import java.util.List;

public class CGLMBean {

    private List<ContentBean> content;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean; it is null until setContent is called.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Field names keep their exact spelling and case, because Gson matches JSON keys to field
         * names.
         */
        private int Id;
        private String ming;
        private String ming_tw;
        private String pizhu;
        private String pizhu_tw;
        /**
         * A val that is never set stays 0.0, which callers cannot tell apart from a real zero.
         */
        private double val;
        private String zhujie;
        private String zhujie_tw;

        public int getId() {
            return Id;
        }

        /**
         * The this. prefix is required because the parameter Id shadows the field of the same
         * name; without it the parameter would be assigned to itself.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public double getVal() {
            return val;
        }

        public void setVal(double val) {
            this.val = val;
        }

        public String getMing() {
            return ming;
        }

        public void setMing(String ming) {
            this.ming = ming;
        }

        public String getPizhu() {
            return pizhu;
        }

        public void setPizhu(String pizhu) {
            this.pizhu = pizhu;
        }

        public String getZhujie() {
            return zhujie;
        }

        public void setZhujie(String zhujie) {
            this.zhujie = zhujie;
        }

        public String getMing_tw() {
            return ming_tw;
        }

        public void setMing_tw(String ming_tw) {
            this.ming_tw = ming_tw;
        }

        public String getPizhu_tw() {
            return pizhu_tw;
        }

        public void setPizhu_tw(String pizhu_tw) {
            this.pizhu_tw = pizhu_tw;
        }

        public String getZhujie_tw() {
            return zhujie_tw;
        }

        public void setZhujie_tw(String zhujie_tw) {
            this.zhujie_tw = zhujie_tw;
        }
    }
}
