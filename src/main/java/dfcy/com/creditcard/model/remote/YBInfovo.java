package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class YBInfovo implements Serializable {

    private String Code;
    private String Msg;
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

    public static class DataEntity implements Serializable {

        private List<DatasEntity> Datas;

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        public static class DatasEntity implements Serializable {

            private String AccountType;
            private String AuditStatusInt;
            private String AuditError;
            private String AuditMessage;
            private String IdCardPhoto;
            private String IdCardBackPhoto;
            private String BankCardPhoto;
            private String PersonPhoto;

            public String getAccountType() {
                return AccountType;
            }

            public void setAccountType(String AccountType) {
                this.AccountType = AccountType;
            }

            public String getAuditStatusInt() {
                return AuditStatusInt;
            }

            public void setAuditStatusInt(String AuditStatusInt) {
                this.AuditStatusInt = AuditStatusInt;
            }

            public String getAuditError() {
                return AuditError;
            }

            public void setAuditError(String AuditError) {
                this.AuditError = AuditError;
            }

            public String getAuditMessage() {
                return AuditMessage;
            }

            public void setAuditMessage(String AuditMessage) {
                this.AuditMessage = AuditMessage;
            }

            public String getIdCardPhoto() {
                return IdCardPhoto;
            }

            public void setIdCardPhoto(String IdCardPhoto) {
                this.IdCardPhoto = IdCardPhoto;
            }

            public String getIdCardBackPhoto() {
                return IdCardBackPhoto;
            }

            public void setIdCardBackPhoto(String IdCardBackPhoto) {
                this.IdCardBackPhoto = IdCardBackPhoto;
            }

            public String getBankCardPhoto() {
                return BankCardPhoto;
            }

            public void setBankCardPhoto(String BankCardPhoto) {
                this.BankCardPhoto = BankCardPhoto;
            }

            public String getPersonPhoto() {
                return PersonPhoto;
            }

            public void setPersonPhoto(String PersonPhoto) {
                this.PersonPhoto = PersonPhoto;
            }
        }
    }
}
