/*
 * Describes one bank entry: an abbreviation, a name and a list of login methods. Each method is
 * held in a nested LoginTypesBean with prompt text, regex strings, tip text and an int command id.
 * Fields use snake_case names, so the accessors are getBank_abbr and similar. Both classes only
 * store values and override toString for a one-line dump, and the outer toString prints the list
 * through the list's own toString.
 */
package dfcy.com.creditcard.model.remote;

import java.util.List;

public class WaysBean {

    private String bank_abbr;
    private String bank_name;
    /**
     * The list reference is stored and returned as is, with no copy. Edits made through
     * getLogin_types, or to the list passed to setLogin_types, therefore change this bean too. It
     * is null until set.
     */
    private List<LoginTypesBean> login_types;

    @Override
    public String toString() {
        // A null list prints as null. A standard JDK list prints its elements in brackets, each
        // through LoginTypesBean.toString.
        return "WaysBean{" +
                "bank_abbr='" + bank_abbr + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", login_types=" + login_types +
                '}';
    }

    public String getBank_abbr() {
        return bank_abbr;
    }

    public void setBank_abbr(String bank_abbr) {
        this.bank_abbr = bank_abbr;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public List<LoginTypesBean> getLogin_types() {
        return login_types;
    }

    public void setLogin_types(List<LoginTypesBean> login_types) {
        this.login_types = login_types;
    }

    /**
     * Static, so entries can be built and filled on their own before being added to a WaysBean
     * list.
     */
    public static class LoginTypesBean {

        private String login_type;
        private String login_target;
        private String login_target_name;
        private String username_desc;
        /**
         * The regex fields hold pattern text only, and nothing here compiles them. An invalid
         * pattern shows up only when a caller passes it to Pattern.compile, which then throws
         * PatternSyntaxException.
         */
        private String username_regex;
        private String username_tips;
        private String password_desc;
        private String password_regex;
        private String password_tips;
        /**
         * A primitive int that is 0 until set, so an entry given no value cannot be told from one
         * given 0.
         */
        private int cmd_id;

        @Override
        public String toString() {
            return "LoginTypesBean{" +
                    "login_type='" + login_type + '\'' +
                    ", login_target='" + login_target + '\'' +
                    ", login_target_name='" + login_target_name + '\'' +
                    ", username_desc='" + username_desc + '\'' +
                    ", username_regex='" + username_regex + '\'' +
                    ", username_tips='" + username_tips + '\'' +
                    ", password_desc='" + password_desc + '\'' +
                    ", password_regex='" + password_regex + '\'' +
                    ", password_tips='" + password_tips + '\'' +
                    ", cmd_id=" + cmd_id +
                    '}';
        }

        public String getLogin_type() {
            return login_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public String getLogin_target() {
            return login_target;
        }

        public void setLogin_target(String login_target) {
            this.login_target = login_target;
        }

        public String getLogin_target_name() {
            return login_target_name;
        }

        public void setLogin_target_name(String login_target_name) {
            this.login_target_name = login_target_name;
        }

        public String getUsername_desc() {
            return username_desc;
        }

        public void setUsername_desc(String username_desc) {
            this.username_desc = username_desc;
        }

        public String getUsername_regex() {
            return username_regex;
        }

        public void setUsername_regex(String username_regex) {
            this.username_regex = username_regex;
        }

        public String getUsername_tips() {
            return username_tips;
        }

        public void setUsername_tips(String username_tips) {
            this.username_tips = username_tips;
        }

        public String getPassword_desc() {
            return password_desc;
        }

        public void setPassword_desc(String password_desc) {
            this.password_desc = password_desc;
        }

        public String getPassword_regex() {
            return password_regex;
        }

        public void setPassword_regex(String password_regex) {
            this.password_regex = password_regex;
        }

        public String getPassword_tips() {
            return password_tips;
        }

        public void setPassword_tips(String password_tips) {
            this.password_tips = password_tips;
        }

        public int getCmd_id() {
            return cmd_id;
        }

        public void setCmd_id(int cmd_id) {
            this.cmd_id = cmd_id;
        }
    }
}
