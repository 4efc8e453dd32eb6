/*
 * Models a paged list response wrapped in a d object: DBean holds a __type string, one ad block,
 * paging data and a list of article summaries. It has the same outer shape as SMDesBean but
 * without previous/next links, practice fields, flags or nested content parts. Its nested classes
 * are distinct types from those in SMDesBean even where the field names match, so values cannot be
 * passed between the two without copying fields.
 */
package com.sx.animals.mysx1.bean;

import java.util.List;

public class SMNewsBean {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String __type;
        private AdBaseBean adBase;
        /**
         * Paging data comes only from this field; a null pageBase means none was set, and
         * dereferencing it throws NullPointerException.
         */
        private PageBaseBean pageBase;
        private List<ListBaseBean> listBase;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public AdBaseBean getAdBase() {
            return adBase;
        }

        public void setAdBase(AdBaseBean adBase) {
            this.adBase = adBase;
        }

        public PageBaseBean getPageBase() {
            return pageBase;
        }

        public void setPageBase(PageBaseBean pageBase) {
            this.pageBase = pageBase;
        }

        /**
         * Returns the stored list without copying, so sorting or filtering the result in place
         * also reorders this bean's entries.
         */
        public List<ListBaseBean> getListBase() {
            return listBase;
        }

        public void setListBase(List<ListBaseBean> listBase) {
            this.listBase = listBase;
        }

        /**
         * Declared static, so it can be built with new SMNewsBean.DBean.AdBaseBean() and no
         * enclosing DBean.
         */
        public static class AdBaseBean {

            private String Type;
            private String Detail;
            private String Image;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getDetail() {
                return Detail;
            }

            public void setDetail(String Detail) {
                this.Detail = Detail;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }
        }

        /**
         * HasNext and TotalCount are both Strings, so callers must parse or compare them to make
         * paging decisions. Integer.parseInt("25") yields 25, while null or non-digit text throws
         * NumberFormatException. Nothing here relates TotalCount to the size of listBase.
         */
        public static class PageBaseBean {

            private String HasNext;
            private String TotalCount;

            public String getHasNext() {
                return HasNext;
            }

            public void setHasNext(String HasNext) {
                this.HasNext = HasNext;
            }

            public String getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(String TotalCount) {
                this.TotalCount = TotalCount;
            }
        }

        /**
         * One summary row in which every field is a String, including Created, unlike SMDesBean's
         * ListRecommendBean, where Created is an Object.
         */
        public static class ListBaseBean {

            private String ArticleId;
            private String Title;
            private String ThumbImage;
            private String Descr;
            private String Comment;
            private String Created;

            public String getArticleId() {
                return ArticleId;
            }

            public void setArticleId(String ArticleId) {
                this.ArticleId = ArticleId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getThumbImage() {
                return ThumbImage;
            }

            public void setThumbImage(String ThumbImage) {
                this.ThumbImage = ThumbImage;
            }

            public String getDescr() {
                return Descr;
            }

            public void setDescr(String Descr) {
                this.Descr = Descr;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public String getCreated() {
                return Created;
            }

            public void setCreated(String Created) {
                this.Created = Created;
            }
        }
    }
}
