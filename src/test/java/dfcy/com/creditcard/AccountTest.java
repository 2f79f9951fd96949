/*
 * Drives the account screens end to end under Robolectric: each test types into fields and clicks,
 * then checks toasts, started activities, result codes, the user id in the CreditLocalCache
 * preferences and the users held by server.store(). The helpers chain the navigation: myTab opens
 * the My tab, loginScreen taps the head row while logged out, signIn seeds a user and logs in, and
 * personInfo taps the head row again once logged in. SMS codes are read back with server.lastCode
 * only after a resend button has been clicked. Every successful login ends with the gesture
 * question, which declineGesture answers.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cardapp.server.Store;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.actvity.BindPhoneActivity;
import dfcy.com.creditcard.view.actvity.CodeLoginActivity;
import dfcy.com.creditcard.view.actvity.FindPwdActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.ModifyPhoneActivity;
import dfcy.com.creditcard.view.actvity.ModifyPwdActivity;
import dfcy.com.creditcard.view.actvity.PersonInfoNewActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RegisterActivity;
import dfcy.com.creditcard.view.actvity.SetPwdActivity;
import dfcy.com.creditcard.view.actvity.SetPwdNewActivity;
import dfcy.com.creditcard.view.actvity.SystemSettingActivity;
import dfcy.com.creditcard.view.actvity.WebViewActivity;
import dfcy.com.creditcard.view.dialog.IsOpenPatternDialog;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;

/** Jobs 11-17 and logout: login by password, SMS code or third party, register, passwords, phone. */
public class AccountTest extends AppTest {

    /**
     * Opens the CreditLocalCache file the app keeps the user id in; an empty id means nobody is
     * logged in, as the failure and logout tests assert.
     */
    private static SharePreferenceUtil sp() {
        return new SharePreferenceUtil(RuntimeEnvironment.getApplication(), "CreditLocalCache");
    }

    /**
     * Resolves a string resource so that assertions compare against the app's own text.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * The selection triggers the tab switch, and settle lets the resulting work finish before any
     * view of the tab is looked up.
     */
    private static IndexMainActivity myTab(IndexMainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        settle();
        return main;
    }

    /** Main screen, My tab, the head row while logged out: the password login screen. */
    private static PwdLoginActivity loginScreen(IndexMainActivity main) {
        // Reaches the login screen only while logged out; once logged in, the same row opens
        // PersonInfoNewActivity, which personInfo relies on.
        click(main.findViewById(R.id.rl_my_head));
        return follow(main, PwdLoginActivity.class);
    }

    private static PwdLoginActivity loginScreen() {
        return loginScreen(myTab(startApp()));
    }

    /** The latest dialog of this type that is showing. */
    static <T extends Dialog> T dialog(Class<T> type) {
        // Searches from newest to oldest, so of two shown dialogs of the type the later one is
        // returned; dismissed dialogs are skipped, and none showing fails the test.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** The "open a gesture password?" question the login screens end with; answered "not now". */
    private static void declineGesture() {
        // Goes through dialog, so any flow calling this also fails when the question never
        // appeared.
        click(dialog(IsOpenPatternDialog.class).findViewById(R.id.tv_noopen_finger));
    }

    /** From the My tab: logs in as a registered user through the password screen. */
    private static void signIn(IndexMainActivity main, String phone, String password) {
        // Seeds the account in the server store first, so the password login that follows can
        // succeed.
        server.store().addUser(phone, password);
        PwdLoginActivity login = loginScreen(main);
        type((TextView) login.findViewById(R.id.et_reg_phoneNum), phone);
        type((TextView) login.findViewById(R.id.et_reg_inputPwd), password);
        click(login.findViewById(R.id.go_login));
        declineGesture();
    }

    /** Logged in as phone: main screen, My tab, head row, the personal information screen. */
    private static PersonInfoNewActivity personInfo(String phone, String password) {
        IndexMainActivity main = myTab(startApp());
        signIn(main, phone, password);
        click(main.findViewById(R.id.rl_my_head));
        return follow(main, PersonInfoNewActivity.class);
    }

    /** Whether the app's preferences keep the user's password. */
    private static boolean passwordStored() {
        // Mode 0 is MODE_PRIVATE; only whether the PSD key is present is checked, not its value.
        return RuntimeEnvironment.getApplication().getSharedPreferences(PreferencesHelper.PREF_FILE_NAME, 0)
                .contains(PreferencesHelper.PSD);
    }

    private static String userIdOf(String phone) {
        // The server's numeric id as a string, the form getUserId is compared against.
        return String.valueOf(server.store().userByPhone(phone).id);
    }

    @Test
    public void loginByPassword() {
        server.store().addUser("13800000011", "secret11");
        PwdLoginActivity login = loginScreen();
        type((TextView) login.findViewById(R.id.et_reg_phoneNum), "13800000011");
        type((TextView) login.findViewById(R.id.et_reg_inputPwd), "secret11");
        click(login.findViewById(R.id.go_login));
        declineGesture();
        // Success needs three things: the login screen finishing, the stored user id matching the
        // server's, and no password kept locally.
        assertTrue(login.isFinishing());
        assertEquals(userIdOf("13800000011"), sp().getUserId());
        assertFalse(passwordStored());
    }

    @Test
    public void passwordLoginChecksItsFields() {
        server.store().addUser("13800000111", "secret11");
        PwdLoginActivity login = loginScreen();
        TextView phone = (TextView) login.findViewById(R.id.et_reg_phoneNum);
        TextView password = (TextView) login.findViewById(R.id.et_reg_inputPwd);
        // Each click checks one case in order: empty phone, badly formatted phone, a
        // five-character password, then a well-formed but wrong password.
        click(login.findViewById(R.id.go_login));
        assertEquals("请输入手机号码", toast());
        type(phone, "2380000011");
        click(login.findViewById(R.id.go_login));
        assertEquals("手机号码格式不正确", toast());
        type(phone, "13800000111");
        type(password, "12345");
        click(login.findViewById(R.id.go_login));
        assertEquals("请输入正确密码", toast());
        type(password, "wrong111");
        click(login.findViewById(R.id.go_login));
        assertEquals("账号或密码错误", toast());
        // None of the failed attempts leaves a user id behind.
        assertEquals("", sp().getUserId());
    }

    @Test
    public void thirdPartyLoginAndBindPhone() {
        PwdLoginActivity login = loginScreen();
        // The ShareSDK stand-in has nobody signed in: WeChat answers "cancelled".
        click(login.findViewById(R.id.ll_weChatLogin));
        assertEquals("授权登陆取消", toast());
        // As if WeChat had signed a user in: ThirdLogin answers 9994 (not bound) and the bind screen opens.
        login.onComplete(cn.sharesdk.framework.ShareSDK.getPlatform("Wechat"), 8, null);
        settle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The extras are added by hand before launch; the open id given here is what the WECHAT
        // key is checked against below.
        next.putExtra("userId", "wx-open-12").putExtra("unionid", "wx-union-12");
        BindPhoneActivity bind = launch(BindPhoneActivity.class, next);
        type((TextView) bind.findViewById(R.id.et_mod_phoneNum), "13800000012");
        click(bind.findViewById(R.id.modify_resend));
        // The code exists only because modify_resend was clicked for this number just before.
        type((TextView) bind.findViewById(R.id.et_identify_code), server.lastCode("13800000012"));
        click(bind.findViewById(R.id.finish_bind));
        // A new account keeps a default password, so the app asks for one.
        SetPwdNewActivity setPwd = follow(bind, SetPwdNewActivity.class);
        type((TextView) setPwd.findViewById(R.id.et_newPwd), "bound123");
        type((TextView) setPwd.findViewById(R.id.et_newPwd2), "bound123");
        click(setPwd.findViewById(R.id.sure_ok));
        assertEquals("设置密码成功", toast());
        Store.User user = server.store().userByPhone("13800000012");
        // The external-login map is keyed by platform and open id, here WECHAT:wx-open-12, and
        // must point at the new user's id.
        assertEquals(Integer.valueOf(user.id), server.store().externalLogins.get("WECHAT:wx-open-12"));
        assertEquals("bound123", user.password);
        assertEquals(String.valueOf(user.id), sp().getUserId());
    }

    @Test
    public void loginBySmsCode() {
        server.store().addUser("13800000013", "secret13");
        PwdLoginActivity login = loginScreen();
        click(login.findViewById(R.id.reg_code));
        CodeLoginActivity code = follow(login, CodeLoginActivity.class);
        type((TextView) code.findViewById(R.id.et_reg_phoneNum), "13800000013");
        click(code.findViewById(R.id.login_resend));
        type((TextView) code.findViewById(R.id.identifying_code), server.lastCode("13800000013"));
        click(code.findViewById(R.id.go_login));
        declineGesture();
        // The code screen must finish with the exact result code 99 as well as store the user id.
        assertEquals(99, shadowOf(code).getResultCode());
        assertEquals(userIdOf("13800000013"), sp().getUserId());
    }

    @Test
    public void codeLoginChecksTheCode() {
        PwdLoginActivity login = loginScreen();
        click(login.findViewById(R.id.reg_code));
        CodeLoginActivity code = follow(login, CodeLoginActivity.class);
        type((TextView) code.findViewById(R.id.et_reg_phoneNum), "13800000113");
        // Logging in before any code was sent gives the code prompt.
        click(code.findViewById(R.id.go_login));
        assertEquals("请输入正确验证码", toast());
        click(code.findViewById(R.id.login_resend));
        String sent = server.lastCode("13800000113");
        // Types a value certain to differ from the sent code: 111111 when the code is 000000,
        // otherwise 000000.
        type((TextView) code.findViewById(R.id.identifying_code), sent.equals("000000") ? "111111" : "000000");
        click(code.findViewById(R.id.go_login));
        assertEquals("验证码错误", toast());
        assertEquals("", sp().getUserId());
    }

    @Test
    public void register() {
        PwdLoginActivity login = loginScreen();
        click(login.findViewById(R.id.right_txt));
        RegisterActivity register = follow(login, RegisterActivity.class);
        // Only the started activity's class is checked, so the test carries on with the register
        // screen.
        click(register.findViewById(R.id.tv_agreement));
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        type((TextView) register.findViewById(R.id.et_reg_phoneNum), "13800000014");
        type((TextView) register.findViewById(R.id.et_reg_inputPwd), "secret14");
        click(register.findViewById(R.id.go_register));
        // Registering before any code was requested gives the same prompt as code login.
        assertEquals("请输入正确验证码", toast());
        click(register.findViewById(R.id.reg_resend));
        type((TextView) register.findViewById(R.id.identifying_code), server.lastCode("13800000014"));
        click(register.findViewById(R.id.go_register));
        declineGesture();
        assertEquals("secret14", server.store().userByPhone("13800000014").password);
        assertEquals(userIdOf("13800000014"), sp().getUserId());
        assertFalse(passwordStored());
    }

    @Test
    public void findPassword() {
        server.store().addUser("13800000015", "forgot15");
        PwdLoginActivity login = loginScreen();
        click(login.findViewById(R.id.psd_find));
        FindPwdActivity find = follow(login, FindPwdActivity.class);
        type((TextView) find.findViewById(R.id.et_reg_phone_num), "13800000015");
        click(find.findViewById(R.id.pwd_sure_ok));
        assertEquals("请输入验证码", toast());
        click(find.findViewById(R.id.resend));
        type((TextView) find.findViewById(R.id.identifying_code), server.lastCode("13800000015"));
        click(find.findViewById(R.id.pwd_sure_ok));
        SetPwdActivity set = follow(find, SetPwdActivity.class);
        type((TextView) set.findViewById(R.id.et_newPwd), "found150");
        // A mismatched repeat comes first, then a matching one; only the second attempt changes
        // the stored password.
        type((TextView) set.findViewById(R.id.et_newPwd2), "found151");
        click(set.findViewById(R.id.sure_ok));
        assertEquals("新登陆密码不一致,请重新设置", toast());
        type((TextView) set.findViewById(R.id.et_newPwd2), "found150");
        click(set.findViewById(R.id.sure_ok));
        assertEquals("设置密码成功", toast());
        // The reset screen must finish with the exact result code 102 after the success toast.
        assertEquals(102, shadowOf(set).getResultCode());
        assertEquals("found150", server.store().userByPhone("13800000015").password);
    }

    @Test
    public void modifyPassword() {
        PersonInfoNewActivity info = personInfo("13800000016", "before16");
        click(info.findViewById(R.id.modify_password));
        ModifyPwdActivity modify = follow(info, ModifyPwdActivity.class);
        // A wrong old password must be refused first; the same screen is then retried with the
        // right one and the new values kept.
        type((TextView) modify.findViewById(R.id.et_oldPwd), "wrong016");
        type((TextView) modify.findViewById(R.id.et_newPwd), "after016");
        type((TextView) modify.findViewById(R.id.et_newPwd2), "after016");
        click(modify.findViewById(R.id.sure_ok));
        assertEquals("原登录密码错误", toast());
        type((TextView) modify.findViewById(R.id.et_oldPwd), "before16");
        click(modify.findViewById(R.id.sure_ok));
        assertTrue(modify.isFinishing());
        assertEquals("after016", server.store().userByPhone("13800000016").password);
    }

    @Test
    public void modifyPhone() {
        PersonInfoNewActivity info = personInfo("13800000017", "secret17");
        int id = server.store().userByPhone("13800000017").id;
        click(info.findViewById(R.id.bind_modify_phone));
        ModifyPhoneActivity modify = follow(info, ModifyPhoneActivity.class);
        TextView phone = (TextView) modify.findViewById(R.id.et_mod_phoneNum);
        // Resend with the phone field still empty shows the regpage_phone_format string.
        click(modify.findViewById(R.id.modify_resend));
        assertEquals(string(R.string.regpage_phone_format), toast());
        type(phone, "13900000017");
        click(modify.findViewById(R.id.modify_resend));
        type((TextView) modify.findViewById(R.id.et_identify_code), server.lastCode("13900000017"));
        click(modify.findViewById(R.id.finish_modify));
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals("13900000017", shadowOf(modify).getResultIntent().getStringExtra("newPhone"));
        // The user is looked up by id, because the phone it was found by has just changed.
        assertEquals("13900000017", server.store().user(id).phone);
    }

    @Test
    public void logoutFromSystemSettings() {
        IndexMainActivity main = myTab(startApp());
        signIn(main, "13800000018", "secret18");
        click(main.findViewById(R.id.rl_my_set));
        SystemSettingActivity settings = follow(main, SystemSettingActivity.class);
        click(settings.findViewById(R.id.tv_login_back));
        // Confirming in LoginOutDialog must clear the user id and lead from the settings screen to
        // the password login.
        click(dialog(LoginOutDialog.class).findViewById(R.id.tv_sure_action));
        assertEquals("", sp().getUserId());
        assertNotNull(follow(settings, PwdLoginActivity.class));
    }
}
