/*
 * Robolectric tests that drive the app's profile screens end to end against the test server held
 * in server: nickname and avatar, the certification centre, basic information, identity by hand
 * and by ID-card photos, the carrier check with its SMS code, and shipping addresses. Each test
 * signs in its own phone number and walks the screens with click, type and follow. It then checks
 * both what the app showed (toasts, result codes, texts) and the records the server stored. Some
 * tests seed server state directly, such as ProfileState entries or user fields, before opening
 * the screen that loads it. The validation tests check that missing fields are reported one at a
 * time, in the order each form checks them.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.intsig.idcardscan.sdk.ISCardScanActivity;
import com.king.photo.util.ImageItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import cardapp.server.CardServer;
import cardapp.server.ProfileApi;
import cardapp.server.ProfileState;
import cardapp.server.Reply;
import cardapp.server.Request;
import dfcy.com.creditcard.view.actvity.AddAddressActivity;
import dfcy.com.creditcard.view.actvity.AddressActivity;
import dfcy.com.creditcard.view.actvity.AlbumActivity;
import dfcy.com.creditcard.view.actvity.ApplyLoanActivity;
import dfcy.com.creditcard.view.actvity.AuthenticationNewActivity;
import dfcy.com.creditcard.view.actvity.CompletePerInfoActivity;
import dfcy.com.creditcard.view.actvity.EditAddressActivity;
import dfcy.com.creditcard.view.actvity.IdentifyCodeJHActivity;
import dfcy.com.creditcard.view.actvity.IdentitySecNewActivity;
import dfcy.com.creditcard.view.actvity.IdentityThirdActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.PersonInfoNewActivity;
import dfcy.com.creditcard.view.actvity.PhoneAuthActivity;
import dfcy.com.creditcard.view.actvity.ShowIdentityAuthInfoActivity;
import dfcy.com.creditcard.view.actvity.UpDateNickNameActivity;

/** Jobs 20-25: person info, certification centre, basic info, identity, carrier check, addresses. */
public class ProfileTest extends AppTest {

    /**
     * Counts test instances; JUnit builds a new instance for each test method, so each increment
     * gives that test a fresh user number.
     */
    private static int users;
    /** Each test's own user. */
    private final String PHONE = String.format("1380013%04d", ++users);
    /**
     * Accepted by both the app and the server; the tests that need a refused number use the same
     * digits with only the last character changed.
     */
    private static final String ID_NO = "11010519491231002X";

    // ---------------------------------------------------------------- job 20

    @Test
    public void nicknameChangesFromPersonInfo() {
        PersonInfoNewActivity info = personInfo();
        click(info.findViewById(R.id.modify_nickname));
        UpDateNickNameActivity nick = follow(info, UpDateNickNameActivity.class);
        type((TextView) nick.findViewById(R.id.update_name), "小明");
        click(nick.findViewById(R.id.right_txt));
        // Saving closes the editor with RESULT_OK, and the server record holds the new name, so
        // both the app side and the server side of the change are checked.
        assertEquals(Activity.RESULT_OK, shadowOf(nick).getResultCode());
        assertEquals("小明", server.store().userByPhone(PHONE).nickName);
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploaded() throws Exception {
        PersonInfoNewActivity info = personInfo();
        click(info.findViewById(R.id.modify_head_img));
        // Tapping the avatar opens a popup sheet rather than a dialog, so it is fetched from the
        // application's shadow as the latest popup window.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(sheet.getContentView().findViewById(R.id.item_popupwindows_Photo));
        // getNextStartedActivity consumes the album intent; the same intent is passed back below
        // as the one the result answers.
        Intent album = shadowOf(info).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // The user picks a picture in the album.
        ImageItem picture = new ImageItem();
        File file = picture("avatar.jpg");
        picture.setImagePath(file.getAbsolutePath());
        // Delivers the album's reply, RESULT_FIRST_USER with the picked ImageItem under the key
        // ImageItem, after which the info screen uploads the file.
        shadowOf(info).receiveResult(album, Activity.RESULT_FIRST_USER, new Intent().putExtra("ImageItem", picture));
        // The avatar URL is read from the user record only after this toast has appeared.
        awaitToast("更新用户头像成功");
        // The avatar URL serves the picture that the app posted; a number never uploaded is 404.
        String url = server.store().userByPhone(PHONE).avatarUrl;
        HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("image/jpeg", served.getContentType());
        // Compares byte for byte with the file written by picture(), so any change to the bytes on
        // the way to the server fails the test.
        assertArrayEquals(Files.readAllBytes(file.toPath()), served.getInputStream().readAllBytes());
        assertEquals(404, ((HttpURLConnection) new URL(server.url() + "/files/999.jpg").openConnection()).getResponseCode());
    }

    @Test
    public void nicknameChecks() {
        loggedIn();
        UpDateNickNameActivity nick = launch(UpDateNickNameActivity.class);
        TextView name = (TextView) nick.findViewById(R.id.update_name);
        // A lone space counts as an empty nickname.
        type(name, " ");
        click(nick.findViewById(R.id.right_txt));
        assertEquals("昵称不能为空", toast());
        // Nine characters are already too long for a nickname.
        type(name, "一二三四五六七八九");
        click(nick.findViewById(R.id.right_txt));
        assertEquals("昵称长度过长", toast());
    }

    // ---------------------------------------------------------------- job 21

    @Test
    public void certificationCentreShowsTheStates() {
        IndexMainActivity main = loggedIn();
        // Marks the carrier check as done in the server store before the centre opens, so the
        // centre has that state when it loads.
        server.store().area(ProfileState.class).mobileReport.put(server.store().userByPhone(PHONE).id, ProfileState.DONE);
        CompletePerInfoActivity centre = centre(main);
        // Basic info has no record yet and shows the not-done text, while the carrier row shows
        // the done text from the seeded state.
        assertEquals(text(R.string.no_identity), text(centre, R.id.tv_basic_info));
        assertEquals(text(R.string.had_identity), text(centre, R.id.tv_phone_auth));
        // Tapping a check that is already done only toasts that it succeeded.
        click(centre.findViewById(R.id.rl_phone_auth));
        assertEquals("已认证成功", toast());
        // The ID photo needs the real-name check first.
        click(centre.findViewById(R.id.rl_identity_photo));
        assertEquals("请先进行身份认证", toast());
        // After the toast, the centre sends the user on to the identity screen.
        follow(centre, IdentitySecNewActivity.class);
    }

    // ---------------------------------------------------------------- job 22

    @Test
    public void basicInformationIsSaved() {
        CompletePerInfoActivity centre = loggedInCentre();
        click(centre.findViewById(R.id.rl_basic_info));
        ApplyLoanActivity form = follow(centre, ApplyLoanActivity.class);
        // Fills every field with valid choices; fillBasicInfo holds the values behind the asserts
        // below.
        fillBasicInfo(form, ID_NO);
        click(form.findViewById(R.id.tv_commint));
        // Submitting asks for confirmation first, and the latest dialog is that prompt.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("认证成功", toast());
        // The form closes with result code 101 for the centre.
        assertEquals(101, shadowOf(form).getResultCode());
        ProfileState.Basic saved = server.store().area(ProfileState.class).basics.get(server.store().userByPhone(PHONE).id);
        // Worked example of the mapping: the choice 本科 is stored as eduLevel 1, 上班人群 as career 2,
        // and the income field 8000 as careerOperate.
        assertEquals(1, saved.eduLevel);
        assertEquals(2, saved.career);
        assertEquals("8000", saved.careerOperate);
    }

    @Test
    public void basicInformationChecks() {
        loggedIn();
        ApplyLoanActivity form = launch(ApplyLoanActivity.class);
        // An empty form reports only the first missing field; the refusals below follow the form's
        // order: name, ID number, then education.
        click(form.findViewById(R.id.tv_commint));
        assertEquals("请输入姓名", toast());
        type((TextView) form.findViewById(R.id.et_credit_name), "张三");
        click(form.findViewById(R.id.tv_commint));
        assertEquals("请输入身份证号", toast());
        type((TextView) form.findViewById(R.id.et_credit_id), ID_NO);
        // The amount is typed here, so the next refusal is the first choice row, education.
        type((TextView) form.findViewById(R.id.et_credit_money), "5000");
        click(form.findViewById(R.id.tv_commint));
        assertEquals("请选择教育程度", toast());
        // A malformed ID number passes the form and is refused by the server.
        fillBasicInfo(form, "110105194912310021");
        click(form.findViewById(R.id.tv_commint));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("身份证号码格式不正确", toast());
        // The refused request leaves no basic record for the user.
        assertNull(server.store().area(ProfileState.class).basics.get(server.store().userByPhone(PHONE).id));
    }

    // ---------------------------------------------------------------- job 23

    @Test
    public void identityIsAuthenticatedByHand() {
        CompletePerInfoActivity centre = loggedInCentre();
        click(centre.findViewById(R.id.rl_identity_auth));
        IdentitySecNewActivity identity = follow(centre, IdentitySecNewActivity.class);
        type((TextView) identity.findViewById(R.id.et_idty_account_name), "张三");
        type((TextView) identity.findViewById(R.id.et_idty_cred_num), ID_NO);
        ((CheckBox) identity.findViewById(R.id.tv_reg_readexplain)).setChecked(true);
        click(identity.findViewById(R.id.tv_identity_secstep));
        assertEquals("认证成功", toast());
        // Success moves on to the third identity step.
        follow(identity, IdentityThirdActivity.class);
        // The ID number is written onto the user record itself.
        assertEquals(ID_NO, server.store().userByPhone(PHONE).idNo);
        // The centre reloads the user and now shows the masked record.
        assertEquals(text(R.string.had_identity), text(centre, R.id.tv_identity_auth));
        click(centre.findViewById(R.id.rl_identity_auth));
        // The identity row now opens the stored record instead of the form.
        ShowIdentityAuthInfoActivity shown = follow(centre, ShowIdentityAuthInfoActivity.class);
        assertEquals("张三", text(shown, R.id.authentication_name));
    }

    @Test
    public void idCardPhotosAreSentForReview() throws Exception {
        IndexMainActivity main = loggedIn();
        // Fills the real-name fields on the server, so the photo row no longer asks for the
        // identity check first.
        server.store().userByPhone(PHONE).realName = "张三";
        server.store().userByPhone(PHONE).idNo = ID_NO;
        CompletePerInfoActivity centre = centre(main);
        click(centre.findViewById(R.id.rl_identity_photo));
        AuthenticationNewActivity upload = follow(centre, AuthenticationNewActivity.class);
        // Counts the files already stored; the wait below expects exactly two more, the front and
        // the back.
        int before = server.store().area(ProfileState.class).files.size();
        // With no picture on the device the scanner cancels: without photos the submit is refused.
        click(upload.findViewById(R.id.iv_certification));
        // scan completes the scanner screen that the tap started.
        scan(upload, ISCardScanActivity.class);
        click(upload.findViewById(R.id.tv_submit));
        assertEquals("请上传身份证正面照", toast());
        // The scanner photographs the device's newest picture: the front, then the back.
        placePicture("front.jpg", Color.RED);
        click(upload.findViewById(R.id.iv_certification));
        scan(upload, ISCardScanActivity.class);
        placePicture("back.jpg", Color.GREEN);
        click(upload.findViewById(R.id.iv_certification2));
        scan(upload, ISCardScanActivity.class);
        ProfileState state = server.store().area(ProfileState.class);
        // Waits until both uploads are stored before the submit.
        awaitUploads(state, before + 2);
        click(upload.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        // The submitted pair is put under review rather than accepted at once.
        assertEquals(ProfileState.REVIEWING, state.idImages(server.store().userByPhone(PHONE).id).state);
    }

    @Test
    public void identityChecks() {
        loggedIn();
        IdentitySecNewActivity identity = launch(IdentitySecNewActivity.class);
        TextView name = (TextView) identity.findViewById(R.id.et_idty_account_name);
        TextView idNo = (TextView) identity.findViewById(R.id.et_idty_cred_num);
        View next = identity.findViewById(R.id.tv_identity_secstep);
        // With both fields empty, the name is reported first.
        click(next);
        assertEquals("请输入姓名", toast());
        type(name, "张三");
        // This number differs from ID_NO only in its last character; this screen refuses it
        // itself, while the basic form lets it through to the server.
        type(idNo, "110105194912310021");
        click(next);
        assertEquals("请输入正确的身份证号", toast());
        type(idNo, ID_NO);
        click(next);
        assertEquals("请先阅读并同意服务协议", toast());
        // None of the refused attempts saved an ID number; the stored value is still empty.
        assertEquals("", server.store().userByPhone(PHONE).idNo);
    }

    // ---------------------------------------------------------------- job 24

    @Test
    public void carrierIsAuthenticatedWithTheSmsCode() {
        CompletePerInfoActivity centre = loggedInCentre();
        click(centre.findViewById(R.id.rl_phone_auth));
        PhoneAuthActivity auth = follow(centre, PhoneAuthActivity.class);
        // The phone must be the signed-in user's; 246810 is a service password the server accepts,
        // while abc is refused in carrierChecks.
        type((TextView) auth.findViewById(R.id.et_phoneNum), PHONE);
        type((TextView) auth.findViewById(R.id.et_phone_pwd), "246810");
        click(auth.findViewById(R.id.to_auth));
        // The intent is peeked, not consumed, so follow can still open the code screen and the
        // same intent can carry its result back later.
        Intent next = shadowOf(auth).peekNextStartedActivity();
        IdentifyCodeJHActivity code = follow(auth, IdentifyCodeJHActivity.class);
        // Uses the SMS code that the server generated for this number.
        type((TextView) code.findViewById(R.id.et_service_code), server.lastCode(PHONE));
        click(code.findViewById(R.id.tv_submit));
        // Hands the code screen's result code back to the carrier screen, as Android does when the
        // code screen closes.
        shadowOf(auth).receiveResult(next, shadowOf(code).getResultCode(), null);
        // The carrier screen passes the outcome on with result code 23 and closes itself.
        assertEquals(23, shadowOf(auth).getResultCode());
        assertTrue(auth.isFinishing());
        // The server records the carrier report as DONE for this user.
        assertEquals(Integer.valueOf(ProfileState.DONE),
                server.store().area(ProfileState.class).mobileReport.get(server.store().userByPhone(PHONE).id));
    }

    @Test
    public void carrierChecks() {
        loggedIn();
        PhoneAuthActivity auth = launch(PhoneAuthActivity.class);
        TextView phone = (TextView) auth.findViewById(R.id.et_phoneNum);
        TextView password = (TextView) auth.findViewById(R.id.et_phone_pwd);
        View go = auth.findViewById(R.id.to_auth);
        // An empty phone number gets the format message.
        click(go);
        assertEquals(text(R.string.regpage_phone_format), toast());
        // A ten-digit number starting with 2 fails the number check.
        type(phone, "2380013800");
        click(go);
        assertEquals(text(R.string.regpage_txtremider_phone), toast());
        type(phone, PHONE);
        // A valid number without a service password is refused.
        click(go);
        assertEquals(text(R.string.service_pwd_tip), toast());
        // The carrier refuses a wrong service password.
        type(password, "abc");
        click(go);
        assertEquals("服务密码错误，请重新输入", toast());
        // None of the refusals started the code screen.
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void carrierStillLoggingInIsAskedAgainTwoSecondsLater() {
        loggedIn();
        PhoneAuthActivity auth = launch(PhoneAuthActivity.class);
        type((TextView) auth.findViewById(R.id.et_phoneNum), PHONE);
        type((TextView) auth.findViewById(R.id.et_phone_pwd), "246810");
        // The carrier is still logging in when the app first asks; after that it waits for the code.
        server.route("GET", "/api/v1/JuHe/Get/QueryNormalTaskStatus", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                new ProfileApi().register(server);
                return Reply.ok(Reply.obj("phase", "LOGIN", "phase_status", "DOING", "description", "",
                        "input", Reply.obj("type", "", "value", "")));
            }
        });
        click(auth.findViewById(R.id.to_auth));
        // While the carrier reports DOING, no screen is started yet.
        assertNull(shadowOf(auth).peekNextStartedActivity());
        // When the app polls again two seconds later, it gets the restored route's answer and
        // opens the code screen.
        wait(2000);
        follow(auth, IdentifyCodeJHActivity.class);
    }

    // ---------------------------------------------------------------- job 25

    @Test
    public void addressIsAddedAndListed() {
        CompletePerInfoActivity centre = loggedInCentre();
        click(centre.findViewById(R.id.rl_my_address));
        AddressActivity list = follow(centre, AddressActivity.class);
        // A user with no addresses gets the no-data toast when the list opens.
        assertEquals("没有数据啦", toast());
        click(list.findViewById(R.id.tv_add_address));
        // Kept so that the add screen's result can be delivered back to the list below.
        Intent started = shadowOf(list).peekNextStartedActivity();
        AddAddressActivity add = follow(list, AddAddressActivity.class);
        // Enters the name, the phone, the popup's default province and city, and the street; the
        // tags are left as the form preselects them.
        fillAddress(add, "李四", "北京路1号");
        click(add.findViewById(R.id.tv_to_save));
        shadowOf(list).receiveResult(started, shadowOf(add).getResultCode(), null);
        // Lets the list reload after the result before its rows are counted.
        settle();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_address_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        ProfileState.Address saved = server.store().area(ProfileState.class).addresses.get(0);
        // The province comes from the city popup's default, accepted with its OK button.
        assertEquals("北京市", saved.province);
        // A user's first address becomes the default.
        assertTrue(saved.isDefault);
    }

    @Test
    public void addressIsEditedAndDeleted() {
        loggedIn();
        int user = server.store().userByPhone(PHONE).id;
        ProfileState state = server.store().area(ProfileState.class);
        // Seeded straight into the store; the returned records are the ones the server changes, so
        // the edits below show up on them.
        ProfileState.Address home = address(state, user, "家", true);
        ProfileState.Address office = address(state, user, "公司", false);
        // The default address is listed first; the second row is the office.
        AddressActivity list = launch(AddressActivity.class);
        row(list, 1);
        EditAddressActivity edit = follow(list, EditAddressActivity.class);
        type((TextView) edit.findViewById(R.id.et_detail_address), "人民路8号");
        click(edit.findViewById(R.id.tv_to_save));
        // Saving and deleting both close the edit screen with result code 50.
        assertEquals(50, shadowOf(edit).getResultCode());
        assertEquals("人民路8号", office.address);
        // Changing the street leaves both default flags as they were.
        assertTrue(!office.isDefault);
        assertTrue(home.isDefault);
        // Home stays first: the second row is still the office, which is deleted.
        list = launch(AddressActivity.class);
        row(list, 1);
        EditAddressActivity again = follow(list, EditAddressActivity.class);
        click(again.findViewById(R.id.tv_delete_address));
        assertEquals(50, shadowOf(again).getResultCode());
        assertEquals(1, state.addressesOf(user).size());
        assertEquals(home.id, state.addressesOf(user).get(0).id);
    }

    @Test
    public void addressChecks() {
        loggedIn();
        AddAddressActivity add = launch(AddAddressActivity.class);
        View save = add.findViewById(R.id.tv_to_save);
        // Fields are checked in form order: consignee, phone, province and city, street, then
        // tags.
        click(save);
        assertEquals("收货人不能为空，请输入姓名", toast());
        type((TextView) add.findViewById(R.id.et_consignee), "李四");
        click(save);
        assertEquals("手机号码不能为空，请输入11位手机号", toast());
        type((TextView) add.findViewById(R.id.et_phone_num), "13900139000");
        click(save);
        assertEquals("请选择省份和城市", toast());
        click(add.findViewById(R.id.ll_pro_city));
        // Accepts the city popup's default choice.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Select_City_Ok));
        click(save);
        assertEquals("详细地址不能为空，请输入详细地址", toast());
        type((TextView) add.findViewById(R.id.et_detail_address), "北京路1号");
        // Tapping the selected tag unselects it.
        ViewGroup tags = (ViewGroup) add.findViewById(R.id.fl_select_tag);
        // Clicks every selected tag, so none is left selected.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (tags.getChildAt(i).isSelected()) {
                tags.getChildAt(i).performClick();
            }
        }
        click(save);
        assertEquals("标签不能为空，请至少选择一个标签", toast());
        // None of the refused saves reached the server.
        assertTrue(server.store().area(ProfileState.class).addresses.isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    /** The app started, PHONE logged in, the My tab open. */
    private IndexMainActivity loggedIn() {
        // Every user in this class signs in with abc123.
        IndexMainActivity main = startApp();
        login(PHONE, "abc123");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        settle();
        return main;
    }

    /**
     * Opens the person-info screen from the avatar row of the My tab.
     */
    private PersonInfoNewActivity personInfo() {
        IndexMainActivity main = loggedIn();
        click(main.findViewById(R.id.rl_my_head));
        return follow(main, PersonInfoNewActivity.class);
    }

    /** The certification centre from the My tab. */
    private static CompletePerInfoActivity centre(IndexMainActivity main) {
        click(main.findViewById(R.id.rl_my_info));
        return follow(main, CompletePerInfoActivity.class);
    }

    private CompletePerInfoActivity loggedInCentre() {
        return centre(loggedIn());
    }

    /**
     * Uses one fixed set of valid answers, and only the ID number varies, so a test can send a
     * malformed number past the form.
     */
    private static void fillBasicInfo(ApplyLoanActivity form, String idNo) {
        type((TextView) form.findViewById(R.id.et_credit_name), "张三");
        type((TextView) form.findViewById(R.id.et_credit_id), idNo);
        type((TextView) form.findViewById(R.id.et_credit_money), "5000");
        choose(form, R.id.ll_credit_education, "本科");
        choose(form, R.id.ll_credit_social, "有");
        choose(form, R.id.ll_credit_gjj, "没有");
        choose(form, R.id.ll_credit_car, "无车");
        choose(form, R.id.ll_credit_house, "无房");
        choose(form, R.id.ll_credit_occupation, "上班人群");
        choose(form, R.id.ll_credit_years, "1-3年");
        type((TextView) form.findViewById(R.id.et_credit_income), "8000");
    }

    /** Opens a row's choice sheet and taps the choice. */
    private static void choose(Activity screen, int row, String choice) {
        click(screen.findViewById(row));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Searches the sheet's whole view tree for the view that shows the choice's text.
        View item = findText(sheet.getWindow().getDecorView(), choice);
        // Fails with the missing choice named, instead of a NullPointerException on the click.
        assertNotNull("no choice " + choice, item);
        click(item);
    }

    /** Taps a row of the address list. */
    private static void row(AddressActivity list, int position) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_address_list);
        // Measured and laid out by hand at 1000 by 2000 pixels so that the rows exist as views;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        click(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void fillAddress(AddAddressActivity add, String name, String street) {
        type((TextView) add.findViewById(R.id.et_consignee), name);
        type((TextView) add.findViewById(R.id.et_phone_num), "13900139000");
        click(add.findViewById(R.id.ll_pro_city));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Select_City_Ok));
        type((TextView) add.findViewById(R.id.et_detail_address), street);
    }

    /**
     * Builds an address with fixed contact and place values and adds it to the store directly,
     * without the app; callers differ only in the tags and the default flag.
     */
    private static ProfileState.Address address(ProfileState state, int user, String tags, boolean isDefault) {
        ProfileState.Address a = new ProfileState.Address();
        // The id is taken from the state's own counter, the source newAddressId provides.
        a.id = state.newAddressId();
        a.userId = user;
        a.realName = "李四";
        a.phone = "13900139000";
        a.province = "北京市";
        a.city = "西城区";
        a.address = "北京路1号";
        a.tags = tags;
        a.isDefault = isDefault;
        state.addresses.add(a);
        return a;
    }

    /** A small JPEG picture in the app's files. */
    private static File picture(String name) throws Exception {
        // Written into the app's files directory as a blue picture by writePicture.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        writePicture(new FileOutputStream(file), Color.BLUE);
        return file;
    }

    /** Uploads run on their own thread: waits for the toast that follows. */
    private static void awaitToast(String expected) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, about five seconds in all, and calls settle between
        // polls.
        for (int i = 0; i < 100 && !expected.equals(toast()); i++) {
            Thread.sleep(50);
            settle();
        }
        // Asserted once more, so a timeout fails showing both the expected toast and the last one.
        assertEquals(expected, toast());
    }

    /**
     * Resolves a string resource id through the application.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
