package com.sx.animals.mysx1.bean;

/**
 * A phone number's home (/v1/mobile/address/query, MobileFragment). result is null for an unknown
 * prefix.
 */
public class MobileBean {

    /**
     * Check this for null before reading province, city or operator.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Where the number belongs and which operator runs it.
     */
    public static class ResultBean {

        private String province;
        private String city;
        /**
         * The operator's name is shown as text, with no code to map.
         */
        private String operator;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }
    }
}
