/*
 * Holds one parsed page of news as a tree of plain objects: the outer object carries status
 * strings and one DataEntity, which holds a PagingEntity with counts and a list of ListEntity
 * items. Nothing is computed or validated. Each setter stores the value or reference it is given
 * and each getter hands it back, so lists are shared with whoever set them. Printing the outer
 * object walks the tree through the nested toString methods, except PagingEntity, which declares
 * none.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for a paged news list. Data holds the page, Code and Msg the result status, and
 * RequestId, Nonce and ParamSign are carried exactly as received. This outer class and its nested
 * entity classes implement Serializable.
 */
public class NewsListVO implements Serializable {

    /**
     * Builds a one-line dump in which the string fields are wrapped in single quotes and Data is
     * appended unquoted through DataEntity.toString. Any unset field prints as null; for example,
     * Code='null' appears when setCode was never called.
     */
    @Override
    public String toString() {
        return "NewsListVO{" +
                "Data=" + Data +
                ", Code='" + Code + '\'' +
                ", Msg='" + Msg + '\'' +
                ", RequestId='" + RequestId + '\'' +
                ", Nonce='" + Nonce + '\'' +
                ", ParamSign='" + ParamSign + '\'' +
                '}';
    }


    /**
     * Null until setData is called, so a caller reading getData().getList() has to check both
     * levels.
     */
    private DataEntity Data;
    /**
     * Kept as a raw string; nothing in this class interprets it or ties it to Msg.
     */
    private String Code;
    private String Msg;
    private String RequestId;
    private String Nonce;
    private String ParamSign;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }

    /**
     * No serialVersionUID is declared, so the Java runtime derives one from the class shape.
     * Adding or removing a field here changes that value, and copies serialized before the change
     * no longer read back. Both fields start as null under the implicit constructor.
     */
    public static class DataEntity implements Serializable {
        @Override
        public String toString() {
            // The paging value prints through Object.toString because PagingEntity overrides
            // nothing, so it shows a class name and hash code rather than its values. The list
            // prints through List.toString, which calls ListEntity.toString on each element.
            return "DataEntity{" +
                    "paging=" + paging +
                    ", list=" + list +
                    '}';
        }


        private PagingEntity paging;
        /**
         * setList stores the given list itself and getList returns that same reference, so adding
         * to the returned list changes this entity.
         */
        private List<ListEntity> list;

        public PagingEntity getPaging() {
            return paging;
        }

        public void setPaging(PagingEntity paging) {
            this.paging = paging;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Every field starts at false, 0 or null, and no method checks that the numbers agree. For
         * instance, a CurrentPageIndex beyond RowCount divided by PageSize is stored as given.
         */
        public static class PagingEntity implements Serializable {

            /**
             * Read back through isPaging, the boolean getter form.
             */
            private boolean Paging;
            private int ApplicationId;
            private int RowCount;
            private int PageSize;
            private int CurrentPageIndex;
            /**
             * Null until set, and stored by reference like the item list.
             */
            private List<String> SortExpress;

            public boolean isPaging() {
                return Paging;
            }

            public void setPaging(boolean Paging) {
                this.Paging = Paging;
            }

            public int getApplicationId() {
                return ApplicationId;
            }

            public void setApplicationId(int ApplicationId) {
                this.ApplicationId = ApplicationId;
            }

            public int getRowCount() {
                return RowCount;
            }

            public void setRowCount(int RowCount) {
                this.RowCount = RowCount;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getCurrentPageIndex() {
                return CurrentPageIndex;
            }

            public void setCurrentPageIndex(int CurrentPageIndex) {
                this.CurrentPageIndex = CurrentPageIndex;
            }

            public List<String> getSortExpress() {
                return SortExpress;
            }

            public void setSortExpress(List<String> SortExpress) {
                this.SortExpress = SortExpress;
            }
        }

        /**
         * Declares no constructor of its own, so each item starts with zeros, false and nulls
         * until its setters run.
         */
        public static class ListEntity implements Serializable {

            private int Id;
            private int CategoryId;
            private String Title;
            private String KeyWords;
            private String Description;
            /**
             * Declared as Object, so any value type can be stored here; toString shows it through
             * its own toString, or as null.
             */
            private Object Contents;
            private String Author;
            /**
             * PubTime and UpdateTime stay as text; no date parsing or ordering happens in this
             * class.
             */
            private String PubTime;
            private String UpdateTime;
            private int ReadCounts;
            private String From;
            /**
             * Because the field name already starts with Is, its getter is named isIsShow; IsHot
             * and IsRecommend follow the same pattern.
             */
            private boolean IsShow;
            private boolean IsHot;
            private boolean IsRecommend;
            /**
             * LikeItCount and ShareCount are Object rather than int like ReadCounts. An unset
             * count therefore reads back as null instead of 0, and a caller has to cast it before
             * doing arithmetic.
             */
            private Object LikeItCount;
            private Object ShareCount;
            private String ImgUrl;

            /**
             * Prints all 17 fields in declaration order; strings are single-quoted, while ints,
             * booleans and the three Object fields are printed bare.
             */
            @Override
            public String toString() {
                return "ListEntity{" +
                        "Id=" + Id +
                        ", CategoryId=" + CategoryId +
                        ", Title='" + Title + '\'' +
                        ", KeyWords='" + KeyWords + '\'' +
                        ", Description='" + Description + '\'' +
                        ", Contents=" + Contents +
                        ", Author='" + Author + '\'' +
                        ", PubTime='" + PubTime + '\'' +
                        ", UpdateTime='" + UpdateTime + '\'' +
                        ", ReadCounts=" + ReadCounts +
                        ", From='" + From + '\'' +
                        ", IsShow=" + IsShow +
                        ", IsHot=" + IsHot +
                        ", IsRecommend=" + IsRecommend +
                        ", LikeItCount=" + LikeItCount +
                        ", ShareCount=" + ShareCount +
                        ", ImgUrl='" + ImgUrl + '\'' +
                        '}';
            }


            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getKeyWords() {
                return KeyWords;
            }

            public void setKeyWords(String KeyWords) {
                this.KeyWords = KeyWords;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public Object getContents() {
                return Contents;
            }

            public void setContents(Object Contents) {
                this.Contents = Contents;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getPubTime() {
                return PubTime;
            }

            public void setPubTime(String PubTime) {
                this.PubTime = PubTime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public int getReadCounts() {
                return ReadCounts;
            }

            public void setReadCounts(int ReadCounts) {
                this.ReadCounts = ReadCounts;
            }

            public String getFrom() {
                return From;
            }

            public void setFrom(String From) {
                this.From = From;
            }

            public boolean isIsShow() {
                return IsShow;
            }

            public void setIsShow(boolean IsShow) {
                this.IsShow = IsShow;
            }

            public boolean isIsHot() {
                return IsHot;
            }

            public void setIsHot(boolean IsHot) {
                this.IsHot = IsHot;
            }

            public boolean isIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(boolean IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public Object getLikeItCount() {
                return LikeItCount;
            }

            public void setLikeItCount(Object LikeItCount) {
                this.LikeItCount = LikeItCount;
            }

            public Object getShareCount() {
                return ShareCount;
            }

            public void setShareCount(Object ShareCount) {
                this.ShareCount = ShareCount;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }
        }
    }
}
