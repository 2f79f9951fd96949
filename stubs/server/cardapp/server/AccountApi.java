// Stands in for the app's gateway host (and, through CardServer, for its auth host and the partners
// behind them, here the SMS gateway and the identity check): the account endpoints. SMS codes
// (Sms/Get/Send, Sms/Get/Validate), login by password or SMS code (User/Login), registration,
// password reset, password change and first password (SetPwd1/SetPwd2), phone change, third-party
// sign-in and binding, and the user's own profile (User/Get/UserAccount, EditUserAccount, EditAvatar).
package cardapp.server;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Pattern;

public class AccountApi implements Api {

    /** Code type "2" is for resetting a forgotten password; "1" for everything else. */
    static final String CODE_GENERAL = "1";
    static final String CODE_FIND_PWD = "2";

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^\\w{6,20}$");
    private static final Charset GBK = Charset.forName("GBK");
    private static final Pattern ID_NO = Pattern.compile("^\\d{17}[\\dXx]$");

    private Store store;

    @Override
    public void register(CardServer server) {
        store = server.store();
        server.route("GET", "/api/v1/Sms/Get/Send", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return sendCode(r);
            }
        });
        server.route("GET", "/api/v1/Sms/Get/Validate", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return validateCode(r);
            }
        });
        server.route("POST", "/api/v1/User/Login", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return login(r);
            }
        });
        server.route("POST", "/api/v1/User/RegByPhone", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return regByPhone(r);
            }
        });
        server.route("POST", "/api/v1/User/FindPwdByPhone", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return findPwdByPhone(r);
            }
        });
        server.route("POST", "/api/v1/User/ExternalLoginCallback", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return thirdLogin(r);
            }
        });
        server.route("POST", "/api/v1/User/ExternalLoginConfirmation", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return thirdLoginBind(r);
            }
        });
        server.route("POST", "/api/v1/User/ModifyPwd", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return modifyPwd(r);
            }
        });
        server.route("GET", "/api/v1/User/Get/SetPwd1", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return setPwd1(r);
            }
        });
        server.route("POST", "/api/v1/User/SetPwd2", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return setPwd2(r);
            }
        });
        server.route("POST", "/api/v1/User/ConfirmPhone", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return confirmPhone(r);
            }
        });
        server.route("GET", "/api/v1/User/Get/UserAccount", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return userAccount(r.user());
            }
        });
        server.route("POST", "/api/v1/User/EditUserAccount", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return editUserAccount(r);
            }
        });
        server.route("POST", "/api/v1/User/EditAvatar", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return editAvatar(r);
            }
        });
    }

    // ---------------------------------------------------------------- SMS

    /** CodeInfo. Records a new code for Phone; a reset code needs a registered phone. */
    private Object sendCode(Request r) {
        String phone = r.text("Phone");
        String type = r.text("Type");
        if (!PHONE.matcher(phone).matches()) {
            return Reply.refused("手机号码格式不正确");
        }
        if (CODE_FIND_PWD.equals(type) && store.userByPhone(phone) == null) {
            return Reply.refused("该手机号未注册");
        }
        store.sendCode(phone, type);
        return Reply.ok("验证码已发送", null);
    }

    /** ValidateCodeInfo: Data is a reset token for the phone, used by FindPwdByPhone. */
    private Object validateCode(Request r) {
        String phone = r.text("Phone");
        String why = store.checkCode(phone, r.text("Type"), r.text("Code"), false);
        if (why != null) {
            return Reply.refused(why);
        }
        return Reply.ok("验证成功", store.issueReset(phone).value);
    }

    // ---------------------------------------------------------------- login and registration

    /**
     * LoginInfo. LoginType 2: UserName (the phone) and Password. LoginType 1: UserName and an SMS
     * Code; an unknown phone gets a new account that keeps a default password until one is set.
     */
    private Object login(Request r) {
        if (!knownClient(r)) {
            return Reply.refused("客户端验证失败");
        }
        String phone = r.text("UserName");
        Store.User user = store.userByPhone(phone);
        if (r.integer("LoginType", 2) == 1) {
            if (!PHONE.matcher(phone).matches()) {
                return Reply.refused("手机号码格式不正确");
            }
            String why = store.checkCode(phone, CODE_GENERAL, r.text("Code"), true);
            if (why != null) {
                return Reply.refused(why);
            }
            if (user == null) {
                user = store.addUser(phone, null);
            }
        } else {
            if (user == null) {
                return Reply.refused("该手机号未注册");
            }
            if (user.defaultPassword || !user.password.equals(r.text("Password"))) {
                return Reply.refused("账号或密码错误");
            }
        }
        return Reply.ok("登录成功", tokens(user, r.text("ClientId")));
    }

    /** RegByPhoneInfo. Phone, Code, Password; CpsId is the inviting user (0 for none). */
    private Object regByPhone(Request r) {
        String phone = r.text("Phone");
        String password = r.text("Password");
        if (!PHONE.matcher(phone).matches()) {
            return Reply.refused("手机号码格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return Reply.refused("该手机号已注册，请直接登录");
        }
        if (!PASSWORD.matcher(password).matches()) {
            return Reply.refused("密码须为6~20位数字、字母或下划线");
        }
        String why = store.checkCode(phone, CODE_GENERAL, r.text("Code"), true);
        if (why != null) {
            return Reply.refused(why);
        }
        Store.User user = store.addUser(phone, password);
        int inviter = r.integer("CpsId", 0);
        if (store.user(inviter) != null) {
            user.invitedBy = inviter;
        }
        return Reply.ok("注册成功", null);
    }

    /** RegByPhoneInfo. Phone, Password and the ResetToken that Sms/Get/Validate gave for the phone. */
    private Object findPwdByPhone(Request r) {
        String phone = r.text("Phone");
        String password = r.text("Password");
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            return Reply.refused("该手机号未注册");
        }
        if (!PASSWORD.matcher(password).matches()) {
            return Reply.refused("密码须为6~20位数字、字母或下划线");
        }
        if (store.takeReset(r.text("ResetToken"), phone) == null) {
            return Reply.refused("验证已失效，请重新获取验证码");
        }
        store.checkCode(phone, CODE_FIND_PWD, r.text("Code"), true);
        user.password = password;
        user.defaultPassword = false;
        return Reply.ok("密码重置成功", null);
    }

    /** LoginInfo. A bound third-party account signs in; an unbound one answers 9994. */
    private Object thirdLogin(Request r) {
        if (!knownClient(r)) {
            return Reply.refused("客户端验证失败");
        }
        Integer id = store.externalLogins.get(externalKey(r));
        Store.User user = id == null ? null : store.user(id);
        if (user == null) {
            return Reply.fail(Reply.NO_DATA, "该账号尚未绑定手机号");
        }
        return Reply.ok("登录成功", tokens(user, r.text("ClientId")));
    }

    /**
     * LoginInfo. Binds the third-party account to Phone (checked with its SMS Code) and signs in;
     * an unknown phone gets a new account with the platform's nickname and avatar and a default
     * password.
     */
    private Object thirdLoginBind(Request r) {
        if (!knownClient(r)) {
            return Reply.refused("客户端验证失败");
        }
        String phone = r.text("Phone");
        if (!PHONE.matcher(phone).matches()) {
            return Reply.refused("手机号码格式不正确");
        }
        if (r.text("OpenId").isEmpty()) {
            return Reply.refused("第三方账号信息不完整");
        }
        String why = store.checkCode(phone, CODE_GENERAL, r.text("Code"), true);
        if (why != null) {
            return Reply.refused(why);
        }
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            user = store.addUser(phone, null);
            if (!r.text("NickName").isEmpty()) {
                user.nickName = r.text("NickName");
            }
            user.avatarUrl = r.text("AvatarUrl");
            user.gender = "女".equals(r.text("Sex")) ? 2 : 1;
            int inviter = r.integer("CpsId", 0);
            if (store.user(inviter) != null) {
                user.invitedBy = inviter;
            }
        }
        store.externalLogins.put(externalKey(r), user.id);
        return Reply.ok("绑定成功", tokens(user, r.text("ClientId")));
    }

    // ---------------------------------------------------------------- signed-in user

    /** ModifyPwdInfo. PwdOld, PwdNew, PwdNewCfm. */
    private Object modifyPwd(Request r) {
        Store.User user = r.user();
        String pwdNew = r.text("PwdNew");
        if (user.defaultPassword || !user.password.equals(r.text("PwdOld"))) {
            return Reply.refused("原登录密码错误");
        }
        if (!PASSWORD.matcher(pwdNew).matches()) {
            return Reply.refused("新密码须为6~20位数字、字母或下划线");
        }
        if (!pwdNew.equals(r.text("PwdNewCfm"))) {
            return Reply.refused("两次输入的新密码不一致");
        }
        user.password = pwdNew;
        return Reply.ok("修改密码成功", null);
    }

    /** SetPwdInfo1: Data is a reset token for the signed-in user, used by SetPwd2. */
    private Object setPwd1(Request r) {
        return Reply.ok(store.issueReset(r.user().phone).value);
    }

    /** SetPwdInfo2. PwdNew, PwdNewCfm and the ResetToken from SetPwd1. */
    private Object setPwd2(Request r) {
        Store.User user = r.user();
        String pwdNew = r.text("PwdNew");
        if (!PASSWORD.matcher(pwdNew).matches()) {
            return Reply.refused("新密码须为6~20位数字、字母或下划线");
        }
        if (!pwdNew.equals(r.text("PwdNewCfm"))) {
            return Reply.refused("两次输入的新密码不一致");
        }
        if (store.takeReset(r.text("ResetToken"), user.phone) == null) {
            return Reply.refused("设置密码凭证已失效，请重新进入本页");
        }
        user.password = pwdNew;
        user.defaultPassword = false;
        return Reply.ok("设置密码成功", null);
    }

    /** ModifyPhoneInfo. Moves the account to Phone once its SMS Code checks. */
    private Object confirmPhone(Request r) {
        Store.User user = r.user();
        String phone = r.text("Phone");
        if (!PHONE.matcher(phone).matches()) {
            return Reply.refused("手机号码格式不正确");
        }
        if (phone.equals(user.phone)) {
            return Reply.refused("新手机号不能与原手机号相同");
        }
        if (store.userByPhone(phone) != null) {
            return Reply.refused("该手机号已被其他账号使用");
        }
        String why = store.checkCode(phone, CODE_GENERAL, r.text("Code"), true);
        if (why != null) {
            return Reply.refused(why);
        }
        user.phone = phone;
        return Reply.ok("手机号修改成功", null);
    }

    /** UserInfo: Data {Id, UserName, NickName, RealName, IdNO, PhoneNumber, AvatarUrl, Balance, IsDefaultPassword}. */
    static Object userAccount(Store.User u) {
        return Reply.ok(Reply.obj(
                "Id", u.id,
                "UserName", u.phone,
                "NickName", u.nickName,
                "RealName", u.realName,
                "IdNO", u.idNo,
                "PhoneNumber", u.phone,
                "AvatarUrl", u.avatarUrl,
                "Balance", u.balance,
                "IsDefaultPassword", u.defaultPassword));
    }

    /**
     * UpdateNicknameInfo. Changes the fields that are given: NickName, AvatarUrl, Gender, BirthDate,
     * and RealName with IdNo together (real-name check: the ID number must be well formed and not
     * taken by another account; once set, the real name stays).
     */
    private Object editUserAccount(Request r) {
        Store.User user = r.user();
        String realName = r.text("RealName");
        String idNo = r.text("IdNo").toUpperCase();
        if (!realName.isEmpty() || !idNo.isEmpty()) {
            if (realName.isEmpty() || !validIdNo(idNo)) {
                return Reply.refused("姓名或身份证号码不正确");
            }
            if (!user.idNo.isEmpty() && !(user.idNo.equals(idNo) && user.realName.equals(realName))) {
                return Reply.refused("该账号已完成实名认证");
            }
            for (Store.User other : store.users.values()) {
                if (other != user && idNo.equals(other.idNo)) {
                    return Reply.refused("该身份证号已被其他账号认证");
                }
            }
        }
        String nickName = r.text("NickName");
        if (r.param("NickName") != null && nickName.isEmpty()) {
            return Reply.refused("昵称不能为空");
        }
        if (nickName.getBytes(GBK).length > 16) {
            return Reply.refused("昵称长度过长");
        }
        if (!realName.isEmpty()) {
            user.realName = realName;
            user.idNo = idNo;
        }
        if (!nickName.isEmpty()) {
            user.nickName = nickName;
        }
        if (!r.text("AvatarUrl").isEmpty()) {
            user.avatarUrl = r.text("AvatarUrl");
        }
        int gender = r.integer("Gender", 0);
        if (gender != 0) {
            user.gender = gender;
        }
        if (!r.text("BirthDate").isEmpty()) {
            user.birthDate = r.text("BirthDate");
        }
        return Reply.ok("修改成功", null);
    }

    /** UpLoadFileInfo. ImgUrl becomes the avatar. */
    private Object editAvatar(Request r) {
        String url = r.text("ImgUrl");
        if (url.isEmpty()) {
            return Reply.refused("请先上传头像图片");
        }
        r.user().avatarUrl = url;
        return Reply.ok("头像修改成功", null);
    }

    // ---------------------------------------------------------------- helpers

    private boolean knownClient(Request r) {
        String secret = store.clients.get(r.text("ClientId"));
        return secret != null && secret.equals(r.text("ClientSecret"));
    }

    /** LoginInfo.Data: a new access token and refresh token for user. */
    private Map<String, Object> tokens(Store.User user, String clientId) {
        Store.Token access = store.issueAccess(user.id, clientId);
        Store.Token refresh = store.issueRefresh(user.id, clientId);
        return Reply.obj(
                "access_token", access.value,
                "expires_in", Store.TOKEN_LIFETIME,
                "refresh_token", refresh.value);
    }

    private static String externalKey(Request r) {
        return r.text("Provider").toUpperCase() + ":" + r.text("OpenId");
    }

    /** An 18-digit resident ID number with a correct check character. */
    static boolean validIdNo(String id) {
        if (!ID_NO.matcher(id).matches()) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
