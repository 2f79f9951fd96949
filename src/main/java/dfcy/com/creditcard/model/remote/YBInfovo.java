/*
 * Holds one reply whose Data wraps a Datas list of DatasEntity records. Each record has eight
 * string fields: AccountType, AuditStatusInt, AuditError, AuditMessage and four photo strings.
 * None has a setter, so records are read-only once filled, and getData() and getDatas() may each
 * return null.
 */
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

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity implements Serializable {

        /**
         * The only field of DataEntity; it has both a getter and a setter.
         */
        private List<DatasEntity> Datas;

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        /**
         * One record; every field is a String, including the status.
         */
        public static class DatasEntity implements Serializable {

            private String AccountType;
            /**
             * Held as a String despite its name, so compare it as text or parse it first.
             */
            private String AuditStatusInt;
            /**
             * AuditError and AuditMessage are separate strings; either may be null.
             */
            private String AuditError;
            private String AuditMessage;
            /**
             * The four photo fields are plain strings; nothing here checks what they hold.
             */
            private String IdCardPhoto;
            private String IdCardBackPhoto;
            private String BankCardPhoto;
            private String PersonPhoto;

            public String getAccountType() {
                return AccountType;
            }

            public String getAuditStatusInt() {
                return AuditStatusInt;
            }

            public String getAuditError() {
                return AuditError;
            }

            public String getAuditMessage() {
                return AuditMessage;
            }

            public String getIdCardPhoto() {
                return IdCardPhoto;
            }

            public String getIdCardBackPhoto() {
                return IdCardBackPhoto;
            }

            public String getBankCardPhoto() {
                return BankCardPhoto;
            }

            public String getPersonPhoto() {
                return PersonPhoto;
            }
        }
    }
}
