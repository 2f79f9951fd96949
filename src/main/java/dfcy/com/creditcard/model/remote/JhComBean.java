/*
 * Serializable reply whose DataBean describes one step: phase and phase_status strings, a
 * description, and an InputBean holding a type and a value. phase and phase_status have getters
 * only, so only something that writes fields directly, such as deserialization, can fill them.
 * description and input can also be set from code.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class JhComBean implements Serializable {

    private String Code;
    private String Msg;
    private DataBean Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /**
         * These names are lower-case and use underscores, unlike the outer Code and Msg, so any
         * mapping by field name must match them exactly.
         */
        private String phase;
        private String phase_status;
        private String description;
        private InputBean input;

        public String getPhase() {
            return phase;
        }

        public String getPhase_status() {
            return phase_status;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public InputBean getInput() {
            return input;
        }

        public void setInput(InputBean input) {
            this.input = input;
        }

        /**
         * Holds a pair of free-form strings; nothing here limits which type values are allowed or
         * parses value.
         */
        public static class InputBean implements Serializable {

            private String type;
            private String value;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
