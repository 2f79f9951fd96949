/*
 * Drives the gesture-lock, fingerprint-login and system-settings flows end to end through the real
 * screens under Robolectric, with users registered on the test server's store. Helpers build
 * device and user state: signIn logs a user in from the My tab and declines the gesture offer,
 * fingerprintDevice fakes a sensor, draw turns cell indices into touch events on the
 * PatternLockerView, and restartApp dismisses open dialogs before starting again. Saved state is
 * read back from the CreditLocalCache preferences and from the GesturesPsdDB and FingerPrintDB
 * tables, keyed by the stored user id. An unlock screen that succeeds reports result code 101, so
 * several tests pass that result to the caller by hand.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.actvity.AboutUsActivity;
import dfcy.com.creditcard.view.actvity.AppMessageActivity;
import dfcy.com.creditcard.view.actvity.FingerSettingActivity;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.PatternPwdActivity;
import dfcy.com.creditcard.view.actvity.PersonInfoNewActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.SetttingGestureActivity;
import dfcy.com.creditcard.view.actvity.SystemSettingActivity;
import dfcy.com.creditcard.view.dialog.CustomDialog;
import dfcy.com.creditcard.view.dialog.FingerTipDialog;
import dfcy.com.creditcard.view.dialog.IsOpenPatternDialog;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;
import dfcy.com.creditcard.view.dialog.PatternErrorDialog;
import dfcy.com.creditcard.view.dialog.ShareDialog;
import dfcy.com.creditcard.view.dialog.UpgradeDialog;

/** Jobs 18, 19 and 53: gesture password, fingerprint login setting, system settings. */
public class SecurityTest extends AppTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Creates a new SharePreferenceUtil on the CreditLocalCache file on each call, so reads see
     * whatever the app last stored there, including the current user id.
     */
    private static SharePreferenceUtil sp() {
        return new SharePreferenceUtil(app(), "CreditLocalCache");
    }

    /**
     * Selecting the item id on the BottomNavigationView fires the same listener a tap would. The
     * activity is returned after settle() so callers can follow any lock screen that the tab
     * opens.
     */
    private static IndexMainActivity myTab(IndexMainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        settle();
        return main;
    }

    /** The app started again later: what was left open is gone, and the main screen comes up anew. */
    private static IndexMainActivity restartApp() {
        // Every dialog still showing from the earlier run is dismissed first, so none is left on
        // screen when the main screen starts again.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        settle();
        return startApp();
    }

    /** Draws a pattern through the given cells (0-8, row by row) with one touch. */
    private static void draw(PatternLockerView view, int... cells) {
        // The 3x3 grid is taken as a square of side min(width, height), centred in the view. For
        // example, a 900x1200 view gives cell 300, left 0 and top 150.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2f;
        float top = (view.getHeight() - cell * 3) / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Cells are numbered row by row: column is cells[i] % 3 and row is cells[i] / 3, and
            // each touch aims at the cell centre. In that 900x1200 view, cell 7 is column 1, row
            // 2, which gives x = 0 + 300 + 150 = 450 and y = 150 + 600 + 150 = 900.
            float x = left + cell * (cells[i] % 3) + cell / 2f;
            float y = top + cell * (cells[i] / 3) + cell / 2f;
            // All events share the down time t and are spaced 50 ms apart, so the locker reads
            // them as one continuous gesture: DOWN first, then MOVE for each later cell.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
            if (i == cells.length - 1) {
                // An UP at the last point, 10 ms after its MOVE, ends the gesture so the screen
                // evaluates the pattern.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50 + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        settle();
    }

    private static PatternLockerView locker(Activity screen) {
        return (PatternLockerView) screen.findViewById(R.id.pattern_lock_view);
    }

    private static String message(Activity screen) {
        return ((TextView) screen.findViewById(R.id.text_msg)).getText().toString();
    }

    /** A phone with a usable fingerprint sensor, a secure lock screen and one enrolled finger. */
    private static void fingerprintDevice() {
        // Three conditions are set on Robolectric shadows: the fingerprint system feature,
        // detected hardware with one enrolled fingerprint, and a secure keyguard. A screen that
        // checks any of these finds it true.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager fingerprints = app().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadow = Shadow.extract(fingerprints);
        shadow.setIsHardwareDetected(true);
        shadow.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    }

    /** From the My tab: logs in as a registered user through the password screen, gesture declined. */
    private static void signIn(IndexMainActivity main, String phone) {
        // Every user signed in here gets the fixed password secret77, which the lock-screen login
        // test types again for the same account.
        server.store().addUser(phone, "secret77");
        click(main.findViewById(R.id.rl_my_head));
        PwdLoginActivity login = follow(main, PwdLoginActivity.class);
        type((TextView) login.findViewById(R.id.et_reg_phoneNum), phone);
        type((TextView) login.findViewById(R.id.et_reg_inputPwd), "secret77");
        click(login.findViewById(R.id.go_login));
        // tv_noopen_finger declines the gesture offer, so no gesture is stored for the user; the
        // pattern-check test depends on this when it switches the lock on.
        click(AccountTest.dialog(IsOpenPatternDialog.class).findViewById(R.id.tv_noopen_finger));
    }

    /** A signed-in user on the main screen's My tab. */
    private static IndexMainActivity signedIn(String phone) {
        IndexMainActivity main = myTab(startApp());
        signIn(main, phone);
        return main;
    }

    @Test
    public void gesturePasswordIsSetAfterLoginAndUnlocksTheMyTab() {
        server.store().addUser("13700000018", "secret18");
        IndexMainActivity main = myTab(startApp());
        click(main.findViewById(R.id.rl_my_head));
        PwdLoginActivity login = follow(main, PwdLoginActivity.class);
        type((TextView) login.findViewById(R.id.et_reg_phoneNum), "13700000018");
        type((TextView) login.findViewById(R.id.et_reg_inputPwd), "secret18");
        click(login.findViewById(R.id.go_login));
        // tv_open_finger accepts the gesture offer, and the login screen then starts
        // SetttingGestureActivity.
        click(AccountTest.dialog(IsOpenPatternDialog.class).findViewById(R.id.tv_open_finger));
        SetttingGestureActivity set = follow(login, SetttingGestureActivity.class);
        // Pattern 0,3,6,7 runs down the left column and then to the bottom middle cell. The first
        // draw asks for a repeat, and the matching second draw saves it.
        draw(locker(set), 0, 3, 6, 7);
        assertEquals("请再次绘制解锁图案", message(set));
        draw(locker(set), 0, 3, 6, 7);
        assertEquals("手势密码设置成功", toast());
        assertTrue(set.isFinishing());

        // Next start: the My tab asks for the gesture first.
        main = myTab(restartApp());
        // After the restart, the My tab starts the gesture unlock screen because this user now has
        // a stored gesture.
        GesturePsdLoginActivity unlock = follow(main, GesturePsdLoginActivity.class);
        draw(locker(unlock), 0, 3, 6, 7);
        assertEquals(app().getString(R.string.verification_succ_gesture), toast());
        // 101 is the code the unlock screen sets when a check succeeds; the other unlock tests
        // expect the same value.
        assertEquals(101, shadowOf(unlock).getResultCode());
        // The pattern is stored as the cell digits in drawn order, so 0,3,6,7 becomes "0367",
        // looked up by the current user id.
        assertEquals("0367", new GesturesPsdDB(app()).gesturesPsdvoByUserId(sp().getUserId()).getPsd());
    }

    @Test
    public void gestureScreensCheckThePattern() {
        signedIn("13700000118");
        SetttingGestureActivity set = launch(SetttingGestureActivity.class);
        // Three cells are below the four-cell minimum, so this draw is rejected with a prompt to
        // redraw.
        draw(locker(set), 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", message(set));
        draw(locker(set), 0, 1, 2, 5);
        // A valid first draw followed by a different second one (ending in cell 4 instead of 5)
        // fails confirmation.
        draw(locker(set), 0, 1, 2, 4);
        assertEquals("与上次绘制不一致，请重新设置", message(set));

        // Switching the lock on with no gesture stored.
        PatternPwdActivity switches = launch(PatternPwdActivity.class);
        ((CompoundButton) switches.findViewById(R.id.sw_finger)).setChecked(true);
        assertEquals("请先去设置手势密码", toast());

        // Unlocking: wrong patterns use up the chances, then the account password is the way out.
        new GesturesPsdDB(app()).addGesturesPsdvo(sp().getUserId(), "1", "1", "0367");
        // Gesture "0367" is written straight into the table for the current user, so the unlock
        // screen has a stored pattern to compare against.
        GesturePsdLoginActivity unlock = launch(GesturePsdLoginActivity.class);
        draw(locker(unlock), 0, 1, 2, 5);
        // The first wrong draw leaves four chances, so five attempts are allowed in all. The loop
        // uses up the rest, after which PatternErrorDialog appears.
        assertEquals("密码错误，还剩4次机会", message(unlock));
        for (int i = 0; i < 4; i++) {
            draw(locker(unlock), 0, 1, 2, 5);
        }
        // Confirming the error dialog sends the user to the password login screen.
        click(AccountTest.dialog(PatternErrorDialog.class).findViewById(R.id.tv_dialog_sure));
        follow(unlock, PwdLoginActivity.class);
    }

    /** The lock settings: a gesture set from there shows the lock on; the show-path switch leaves it set. */
    @Test
    public void gestureSetFromLockSettingsStaysOn() {
        IndexMainActivity main = signedIn("13700000218");
        click(main.findViewById(R.id.rl_my_head));
        PersonInfoNewActivity info = follow(main, PersonInfoNewActivity.class);
        click(info.findViewById(R.id.rl_set_lock));
        PatternPwdActivity lock = follow(info, PatternPwdActivity.class);
        click(lock.findViewById(R.id.rl_set_lock));
        // Android hands a result back only to a screen that asked for one (request code 0 or more).
        ShadowActivity.IntentForResult asked = shadowOf(lock).peekNextStartedActivityForResult();
        // The settings screen must have used startActivityForResult with a non-negative request
        // code, or the set screen's result would never reach it.
        assertTrue(asked.requestCode >= 0);
        SetttingGestureActivity set = follow(lock, SetttingGestureActivity.class);
        draw(locker(set), 0, 3, 6, 7);
        draw(locker(set), 0, 3, 6, 7);
        // The result is handed to the lock screen by hand, using the request intent and the set
        // screen's result code, as Android would do when the set screen finishes.
        shadowOf(lock).receiveResult(asked.intent, shadowOf(set).getResultCode(), null);
        settle();
        assertTrue(((CompoundButton) lock.findViewById(R.id.sw_finger)).isChecked());
        CompoundButton path = (CompoundButton) lock.findViewById(R.id.sw_show_finger);
        // Show-path is switched on and then off, and the lock switch must stay on through both
        // changes; reopening the screen checks this.
        path.setChecked(true);
        path.setChecked(false);

        // Opened again: the gesture is still set and on, and the path stays hidden while drawing.
        click(info.findViewById(R.id.rl_set_lock));
        lock = follow(info, PatternPwdActivity.class);
        // A newly opened lock screen reads its state from storage again, so a checked switch here
        // means the gesture was saved as on.
        assertTrue(((CompoundButton) lock.findViewById(R.id.sw_finger)).isChecked());
        assertEquals("修改手势密码", ((TextView) lock.findViewById(R.id.tv_pattern_tip)).getText().toString());
        click(lock.findViewById(R.id.rl_set_lock));
        set = follow(lock, SetttingGestureActivity.class);
        // With show-path off, the pattern indicator on the set screen is GONE while drawing.
        assertEquals(View.GONE, set.findViewById(R.id.pattern_indicator_view).getVisibility());
    }

    @Test
    public void fingerprintLoginIsSwitchedOn() {
        // The fake sensor is set up before signing in, so every screen that follows sees a
        // fingerprint-capable device.
        fingerprintDevice();
        IndexMainActivity main = signedIn("13700000019");
        click(main.findViewById(R.id.rl_my_head));
        PersonInfoNewActivity info = follow(main, PersonInfoNewActivity.class);
        click(info.findViewById(R.id.rl_set_finger));
        FingerSettingActivity finger = follow(info, FingerSettingActivity.class);
        ((CompoundButton) finger.findViewById(R.id.sw_off_on)).setChecked(true);
        settle();
        assertEquals(app().getString(R.string.finger_login_opened), toast());
        // The fingerprint switch is stored as the string "1" in FingerPrintDB for the current
        // user.
        assertEquals("1", new FingerPrintDB(app()).getsturesPsdvoByUserId(sp().getUserId()).getIsopen());

        // Next start: the My tab asks for the finger first.
        main = myTab(restartApp());
        GesturePsdLoginActivity unlock = follow(main, GesturePsdLoginActivity.class);
        ((ShadowFingerprintManager) Shadow.extract(app().getSystemService(FingerprintManager.class)))
                .authenticationSucceeds();
        // authenticationSucceeds on the shadow reports success to the callback the unlock screen
        // gave the FingerprintManager. settle() then lets the screen set result 101.
        settle();
        assertEquals(101, shadowOf(unlock).getResultCode());
    }

    @Test
    public void fingerprintNeedsASensor() {
        // No fingerprintDevice call here, so the device has no sensor. Turning the switch on shows
        // FingerTipDialog, and confirming it switches back off and stores "0".
        signedIn("13700000119");
        FingerSettingActivity finger = launch(FingerSettingActivity.class);
        CompoundButton sw = (CompoundButton) finger.findViewById(R.id.sw_off_on);
        sw.setChecked(true);
        click(AccountTest.dialog(FingerTipDialog.class).findViewById(R.id.tv_dialog_sure));
        assertEquals(false, sw.isChecked());
        assertEquals(app().getString(R.string.finger_login_colsed), toast());
        assertEquals("0", new FingerPrintDB(app()).getsturesPsdvoByUserId(sp().getUserId()).getIsopen());
    }

    @Test
    public void systemSettings() {
        IndexMainActivity main = signedIn("13700000053");
        click(main.findViewById(R.id.rl_my_set));
        SystemSettingActivity settings = follow(main, SystemSettingActivity.class);

        click(settings.findViewById(R.id.about_us));
        AboutUsActivity about = follow(settings, AboutUsActivity.class);
        assertEquals("卡生活 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        String latest = server.store().latestVersion;
        // The newer version is advertised only around this click. The finally block restores it so
        // the later check in this test sees the normal version.
        server.store().latestVersion = "1.0.1";
        try {
            click(settings.findViewById(R.id.version_detection));
        } finally {
            server.store().latestVersion = latest;
        }
        // Cancelling the upgrade leaves the isupgrade flag true. The second check, with the
        // version restored, finds nothing newer, shows its message and clears the flag.
        click(AccountTest.dialog(UpgradeDialog.class).findViewById(R.id.cancle_update));
        assertTrue(sp().getIsupgrade());
        click(settings.findViewById(R.id.version_detection));
        assertEquals("已是最新版本", toast());
        assertFalse(sp().getIsupgrade());

        click(settings.findViewById(R.id.share_friends));
        GridView platforms = (GridView) AccountTest.dialog(ShareDialog.class).findViewById(R.id.gv_share);
        // Position 1 in the share grid is a platform whose app is absent from the test device, so
        // sharing ends in the failure toast.
        platforms.performItemClick(null, 1, 1);
        settle();
        assertEquals("分享失败，请先安装微信", toast());

        click(settings.findViewById(R.id.custom_service));
        click(AccountTest.dialog(CustomDialog.class).findViewById(R.id.tv_call_num));
        // The customer-service dialog's number starts an ACTION_CALL intent from the settings
        // screen, read from that screen's shadow.
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    /** With a gesture lock on, the home tab's message icon asks for it first, then opens the messages. */
    @Test
    public void homeMessagesOpenOnceUnlocked() {
        signedIn("13700000219");
        // The gesture is stored after signing in, so the restarted app finds the lock on.
        new GesturesPsdDB(app()).addGesturesPsdvo(sp().getUserId(), "1", "1", "0367");
        IndexMainActivity main = restartApp();
        click(main.findViewById(R.id.iv_home_message));
        GesturePsdLoginActivity unlock = follow(main, GesturePsdLoginActivity.class);
        draw(locker(unlock), 0, 3, 6, 7);
        // The unlock result is passed to the main screen by hand; with code 101, the main screen
        // goes on to open the messages.
        shadowOf(main).receiveResult(unlock.getIntent(), shadowOf(unlock).getResultCode(), null);
        follow(main, AppMessageActivity.class);
    }

    /** The lock screen's account login: a password login unlocks it, its caller gets the unlock code. */
    @Test
    public void passwordLoginFromTheLockScreenUnlocks() {
        IndexMainActivity main = signedIn("13700000220");
        new GesturesPsdDB(app()).addGesturesPsdvo(sp().getUserId(), "1", "1", "0367");
        main = myTab(restartApp());
        GesturePsdLoginActivity unlock = follow(main, GesturePsdLoginActivity.class);
        click(unlock.findViewById(R.id.tv_login_psd));
        // tv_login_psd opens a popup window. The item_popupwindows_Photo entry of the most recent
        // popup is the one that leads to the password login.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo));
        PwdLoginActivity login = follow(unlock, PwdLoginActivity.class);
        // The lock screen stays open under the login screen so that it can receive the login
        // result.
        assertFalse(unlock.isFinishing());
        type((TextView) login.findViewById(R.id.et_reg_phoneNum), "13700000220");
        type((TextView) login.findViewById(R.id.et_reg_inputPwd), "secret77");
        click(login.findViewById(R.id.go_login));
        assertTrue(login.isFinishing());
        // The login screen's result is passed to the lock screen, which turns it into 101 for its
        // own caller and then finishes.
        shadowOf(unlock).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), null);
        assertEquals(101, shadowOf(unlock).getResultCode());
        assertTrue(unlock.isFinishing());
    }

    /** Logout with a gesture lock keeps the user for the gesture: unlocking on the My tab shows them again. */
    @Test
    public void logoutWithGestureLockThenUnlockShowsTheUser() {
        IndexMainActivity main = signedIn("13700000218");
        new GesturesPsdDB(app()).addGesturesPsdvo(sp().getUserId(), "1", "1", "0367");
        click(main.findViewById(R.id.rl_my_set));
        SystemSettingActivity settings = follow(main, SystemSettingActivity.class);
        click(settings.findViewById(R.id.tv_login_back));
        // Confirming logout returns to IndexMainActivity from the settings screen.
        click(AccountTest.dialog(LoginOutDialog.class).findViewById(R.id.tv_sure_action));
        main = myTab(follow(settings, IndexMainActivity.class));
        // After logout the My tab still asks for the gesture, because the user is kept for the
        // gesture lock.
        GesturePsdLoginActivity unlock = follow(main, GesturePsdLoginActivity.class);
        draw(locker(unlock), 0, 3, 6, 7);
        shadowOf(main).receiveResult(unlock.getIntent(), shadowOf(unlock).getResultCode(), null);
        myTab(main); // the My tab once more, now unlocked
        // The header shows the phone number with its middle four digits masked, which shows the
        // kept user was restored.
        assertEquals("137****0218", ((TextView) main.findViewById(R.id.tv_user_nickname)).getText().toString());
    }
}
