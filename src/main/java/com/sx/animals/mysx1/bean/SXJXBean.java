/*
 * Holds a response with a message, a count, a status code and a list of DataBean records, each
 * with an int id and nineteen String fields. The outer fields and the list are set independently.
 * Nothing ties count to data.size(), and no value of status guarantees that data is non-null.
 */
package com.sx.animals.mysx1.bean;

import java.util.List;

public class SXJXBean {



    private String message;
    /**
     * Both count and status default to 0 when never set, so a 0 cannot be told apart from a
     * missing value.
     */
    private int count;
    private int status;
    /**
     * Stays null until setData is called; getData returns this same reference, so callers that
     * must not alter the bean should copy the list first.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested type, so records can be created with new SXJXBean.DataBean() without an
     * SXJXBean instance; every field except id starts as null.
     */
    public static class DataBean {

        private int id;
        private String zodiac;
        private String advantage;
        private String wordformationcause;
        private String shortcomings;
        private String love;
        /**
         * lucknumber, birthyear and badnumber are Strings even where they look numeric, so
         * arithmetic needs parsing first; for example, Integer.parseInt("7") returns 7 and null
         * throws NumberFormatException.
         */
        private String lucknumber;
        private String birthyear;
        private String bmf;
        private String luckcolor;
        private String badcolor;
        private String badnumber;
        private String luckorientation;
        private String luckyflower;
        private String totallifeyunshi;
        private String wx;
        /**
         * zodiacimg is a plain String; the bean neither loads nor checks what it refers to.
         */
        private String zodiacimg;
        private String health;
        private String jobs;
        private String wealth;

        /**
         * The accessors are declared in a different order from the fields, so look properties up
         * by name rather than by position.
         */
        public String getBadcolor() {
            return badcolor;
        }

        public void setBadcolor(String badcolor) {
            this.badcolor = badcolor;
        }

        public String getBadnumber() {
            return badnumber;
        }

        public void setBadnumber(String badnumber) {
            this.badnumber = badnumber;
        }

        public String getBirthyear() {
            return birthyear;
        }

        public void setBirthyear(String birthyear) {
            this.birthyear = birthyear;
        }

        public String getBmf() {
            return bmf;
        }

        public void setBmf(String bmf) {
            this.bmf = bmf;
        }

        public String getLuckcolor() {
            return luckcolor;
        }

        public void setLuckcolor(String luckcolor) {
            this.luckcolor = luckcolor;
        }

        public String getLucknumber() {
            return lucknumber;
        }

        public void setLucknumber(String lucknumber) {
            this.lucknumber = lucknumber;
        }

        public String getLuckorientation() {
            return luckorientation;
        }

        public void setLuckorientation(String luckorientation) {
            this.luckorientation = luckorientation;
        }

        public String getLuckyflower() {
            return luckyflower;
        }

        public void setLuckyflower(String luckyflower) {
            this.luckyflower = luckyflower;
        }

        public String getTotallifeyunshi() {
            return totallifeyunshi;
        }

        public void setTotallifeyunshi(String totallifeyunshi) {
            this.totallifeyunshi = totallifeyunshi;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getAdvantage() {
            return advantage;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        /**
         * id is the only int field in DataBean and reads 0 when unset, which collides with a real
         * id of 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public String getLove() {
            return love;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public String getShortcomings() {
            return shortcomings;
        }

        public void setShortcomings(String shortcomings) {
            this.shortcomings = shortcomings;
        }

        public String getWealth() {
            return wealth;
        }

        public void setWealth(String wealth) {
            this.wealth = wealth;
        }

        public String getWordformationcause() {
            return wordformationcause;
        }

        public void setWordformationcause(String wordformationcause) {
            this.wordformationcause = wordformationcause;
        }

        public String getZodiacimg() {
            return zodiacimg;
        }

        public void setZodiacimg(String zodiacimg) {
            this.zodiacimg = zodiacimg;
        }
    }
}
