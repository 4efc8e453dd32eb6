package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * The dream list bundled as 解梦列表.json (JieMengFragment). result is null until set.
 */
public class JMListBean {

    /**
     * Filled by Gson from the key "result". A file without that key leaves this null.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One dream entry. ID is an int, the ID that 解梦.json holds and JMDesActivity receives as its
     * int extra "ID"; it reads 0 when absent.
     */
    public static class ResultBean {

        private String name;
        private String info;
        /**
         * The field name must match the JSON key "ID" exactly, case included, for Gson to fill it.
         */
        private int ID;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }
}
