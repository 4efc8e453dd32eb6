package com.sx.animals.mysx1.bean;

import java.util.List;

/**
 * Entries bundled as 董公择日.json (DGZRActivity). result is null until set.
 */
public class JieMengBean {

    /**
     * The list keeps the order of the entries in the file.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry: a title and its text, context.
     */
    public static class ResultBean {

        private String title;
        /**
         * The key is spelled context, not content. The field must keep that spelling to be filled.
         */
        private String context;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
