package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * One dream's reading (/dream/queryid, MengDesActivity). result is null for an unknown id.
 */
public class MengDesBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The reading as a list of lines, shown one per row.
     */
    public static class ResultBean {

        /**
         * Each element is one row of the reading. Null or empty leaves the reading without rows.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
