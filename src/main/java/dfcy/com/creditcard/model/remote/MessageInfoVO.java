/*
 * Holds an unread-message count and the most recent message inside a Code, Msg, RequestId, Nonce
 * and ParamSign envelope. The outer class owns a DataEntity, which owns one LastMsgEntity, and
 * every accessor stores or returns its field unchanged. None of the three classes implements
 * Serializable, so ObjectOutputStream rejects them with NotSerializableException.
 */
package dfcy.com.creditcard.model.remote;

/**
 * Bean introspection derives lower-case property names such as code and data from these accessors,
 * while the fields start with capitals.
 */
public class MessageInfoVO {

    private String Code;
    private String Msg;
    private String RequestId;
    private String Nonce;
    private String ParamSign;
    /**
     * Null until setData is called.
     */
    private DataEntity Data;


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


    public DataEntity getData() {
        return Data;
    }


    public void setData(DataEntity Data) {
        this.Data = Data;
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
     * NotReadCount is an int and reads 0 when never set, which looks the same as having no unread
     * messages; LastMsg stays null in that case.
     */
    public static class DataEntity {
        private int NotReadCount;
        private LastMsgEntity LastMsg;


        public int getNotReadCount() {
            return NotReadCount;
        }


        public void setNotReadCount(int NotReadCount) {
            this.NotReadCount = NotReadCount;
        }


        public LastMsgEntity getLastMsg() {
            return LastMsg;
        }


        public void setLastMsg(LastMsgEntity LastMsg) {
            this.LastMsg = LastMsg;
        }


        /**
         * Holds one message; IsSend and IsRead default to false and Id, UserId, MsgCatgory and
         * MsgType to 0 when not set.
         */
        public static class LastMsgEntity {
            private int Id;
            private int UserId;
            /**
             * MsgCatgory and MsgType are raw ints; this class attaches no meaning to their values.
             */
            private int MsgCatgory;
            private int MsgType;
            /**
             * CreateTime is kept as text and never parsed here, so comparing two times compares
             * strings unless the caller parses them.
             */
            private String CreateTime;
            private String SendTo;
            private String MsgTitle;
            private String MsgBody;
            private boolean IsSend;
            private boolean IsRead;


            public int getId() {
                return Id;
            }


            public void setId(int Id) {
                this.Id = Id;
            }


            public int getUserId() {
                return UserId;
            }


            public void setUserId(int UserId) {
                this.UserId = UserId;
            }


            public int getMsgCatgory() {
                return MsgCatgory;
            }


            public void setMsgCatgory(int MsgCatgory) {
                this.MsgCatgory = MsgCatgory;
            }


            public int getMsgType() {
                return MsgType;
            }


            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }


            public String getCreateTime() {
                return CreateTime;
            }


            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }


            public String getSendTo() {
                return SendTo;
            }


            public void setSendTo(String SendTo) {
                this.SendTo = SendTo;
            }


            public String getMsgTitle() {
                return MsgTitle;
            }


            public void setMsgTitle(String MsgTitle) {
                this.MsgTitle = MsgTitle;
            }


            public String getMsgBody() {
                return MsgBody;
            }


            public void setMsgBody(String MsgBody) {
                this.MsgBody = MsgBody;
            }


            public boolean isIsSend() {
                return IsSend;
            }


            public void setIsSend(boolean IsSend) {
                this.IsSend = IsSend;
            }


            /**
             * Bean introspection names these boolean pairs isSend and isRead, from isIsSend and
             * isIsRead.
             */
            public boolean isIsRead() {
                return IsRead;
            }


            public void setIsRead(boolean IsRead) {
                this.IsRead = IsRead;
            }
        }
    }
}
