/*
 * Models a single response wrapped in a d object. DBean carries a __type string, an ad block,
 * previous/next links, user practice fields, two flags and two lists of articles. ListBaseBean
 * entries nest their own list of ContentBean parts, each with Type, Detail, Width and Height,
 * while ListRecommendBean entries are flat summaries. Every nested class is static, so a caller
 * can build the whole tree bottom-up with no enclosing instances. Every getter returns the stored
 * reference, so edits to a returned list show through the bean.
 */
package com.sx.animals.mysx1.bean;

import java.util.List;

public class SMDesBean {

    /**
     * All payload sits under this one field; if it is null, any chain such as getD().getAdBase()
     * throws NullPointerException.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The double-underscore name is kept as is, so its accessors become get__type and
         * set__type by prefixing the field name unchanged.
         */
        private String __type;
        private AdBaseBean adBase;
        private PrevNextBaseBean prevNextBase;
        /**
         * UserPractice defaults to 0, so a response without a value looks the same as one holding
         * 0; PracticeLevel, a String, reads as null when absent.
         */
        private int UserPractice;
        private String PracticeLevel;
        /**
         * Both flags default to false, and their getters are named isIsUpgrade and isIsCollection
         * because the is prefix is added in front of field names that already begin with Is.
         */
        private boolean IsUpgrade;
        private boolean IsCollection;
        private List<ListBaseBean> listBase;
        private List<ListRecommendBean> listRecommend;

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

        public PrevNextBaseBean getPrevNextBase() {
            return prevNextBase;
        }

        public void setPrevNextBase(PrevNextBaseBean prevNextBase) {
            this.prevNextBase = prevNextBase;
        }

        public int getUserPractice() {
            return UserPractice;
        }

        public void setUserPractice(int UserPractice) {
            this.UserPractice = UserPractice;
        }

        public String getPracticeLevel() {
            return PracticeLevel;
        }

        public void setPracticeLevel(String PracticeLevel) {
            this.PracticeLevel = PracticeLevel;
        }

        public boolean isIsUpgrade() {
            return IsUpgrade;
        }

        public void setIsUpgrade(boolean IsUpgrade) {
            this.IsUpgrade = IsUpgrade;
        }

        public boolean isIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(boolean IsCollection) {
            this.IsCollection = IsCollection;
        }

        /**
         * Returns the live list; adding to it changes this DBean, and it is null until setListBase
         * runs.
         */
        public List<ListBaseBean> getListBase() {
            return listBase;
        }

        public void setListBase(List<ListBaseBean> listBase) {
            this.listBase = listBase;
        }

        public List<ListRecommendBean> getListRecommend() {
            return listRecommend;
        }

        public void setListRecommend(List<ListRecommendBean> listRecommend) {
            this.listRecommend = listRecommend;
        }

        /**
         * Has the same three String fields as SMNewsBean.DBean.AdBaseBean but is a separate type,
         * so an instance of one cannot be assigned to a variable of the other.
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
         * PrevId and NextId are Strings, not numbers; a caller needing a numeric id must parse
         * them. Integer.parseInt("12") gives 12, while null or non-digit text throws
         * NumberFormatException.
         */
        public static class PrevNextBaseBean {

            private String PrevId;
            private String PrevTitle;
            private String NextId;
            private String NextTitle;

            public String getPrevId() {
                return PrevId;
            }

            public void setPrevId(String PrevId) {
                this.PrevId = PrevId;
            }

            public String getPrevTitle() {
                return PrevTitle;
            }

            public void setPrevTitle(String PrevTitle) {
                this.PrevTitle = PrevTitle;
            }

            public String getNextId() {
                return NextId;
            }

            public void setNextId(String NextId) {
                this.NextId = NextId;
            }

            public String getNextTitle() {
                return NextTitle;
            }

            public void setNextTitle(String NextTitle) {
                this.NextTitle = NextTitle;
            }
        }

        /**
         * Each article carries its body as a list of ContentBean parts; inside this class the name
         * ContentBean resolves to the nested class declared below it, not to any other ContentBean
         * in the package.
         */
        public static class ListBaseBean {

            private String ArticleId;
            private String TypeId;
            private String FullImage;
            private String From;
            private String Title;
            private String Tag;
            private String Created;
            private String Comment;
            private String CanComment;
            /**
             * ThumbImage is an Object here but a String in ListRecommendBean and in SMNewsBean's
             * list entries, so code that reads both kinds must not assume one type.
             */
            private Object ThumbImage;
            /**
             * Content stays null until set, so code that loops over an article's parts must check
             * for null first.
             */
            private List<ContentBean> Content;

            public String getArticleId() {
                return ArticleId;
            }

            public void setArticleId(String ArticleId) {
                this.ArticleId = ArticleId;
            }

            public String getTypeId() {
                return TypeId;
            }

            public void setTypeId(String TypeId) {
                this.TypeId = TypeId;
            }

            public String getFullImage() {
                return FullImage;
            }

            public void setFullImage(String FullImage) {
                this.FullImage = FullImage;
            }

            public String getFrom() {
                return From;
            }

            public void setFrom(String From) {
                this.From = From;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getTag() {
                return Tag;
            }

            public void setTag(String Tag) {
                this.Tag = Tag;
            }

            public String getCreated() {
                return Created;
            }

            public void setCreated(String Created) {
                this.Created = Created;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public String getCanComment() {
                return CanComment;
            }

            public void setCanComment(String CanComment) {
                this.CanComment = CanComment;
            }

            public Object getThumbImage() {
                return ThumbImage;
            }

            public void setThumbImage(Object ThumbImage) {
                this.ThumbImage = ThumbImage;
            }

            public List<ContentBean> getContent() {
                return Content;
            }

            public void setContent(List<ContentBean> Content) {
                this.Content = Content;
            }

            /**
             * Width and Height are Strings, so laying out a part needs parsing first:
             * Integer.parseInt("300") gives 300, and a null value throws NumberFormatException.
             */
            public static class ContentBean {

                private String Type;
                private String Detail;
                private String Width;
                private String Height;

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

                public String getWidth() {
                    return Width;
                }

                public void setWidth(String Width) {
                    this.Width = Width;
                }

                public String getHeight() {
                    return Height;
                }

                public void setHeight(String Height) {
                    this.Height = Height;
                }
            }
        }

        /**
         * A flat summary of a related article with the same six field names as SMNewsBean's
         * ListBaseBean, except that Created is typed Object here and String there.
         */
        public static class ListRecommendBean {

            private String ArticleId;
            private String Title;
            private String ThumbImage;
            private String Descr;
            private String Comment;
            /**
             * As an Object, Created holds whatever value was assigned, so callers must test its
             * type before treating it as text.
             */
            private Object Created;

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

            public Object getCreated() {
                return Created;
            }

            public void setCreated(Object Created) {
                this.Created = Created;
            }
        }
    }
}
