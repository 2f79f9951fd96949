/*
 * Robolectric tests drive the app's repayment-partner screens against the in-process fake server
 * inherited from AppTest, seeding its state areas (ProfileState, CardsState, RepayState) directly
 * and checking them after UI actions. Each test starts the app and logs in a fresh user through
 * user(). It may then seed partner accounts with openAccount and a bound credit card with
 * bindCard, before clicking through activities with entry and follow. Assertions cover toasts,
 * view text and the records the server kept. Because user() adds the debit card that openAccount
 * reads, user() must run before openAccount.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.List;

import cardapp.server.CardServer;
import cardapp.server.CardsState;
import cardapp.server.ProfileState;
import cardapp.server.RepayApi;
import cardapp.server.RepayState;
import cardapp.server.Store;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.view.actvity.BindingCreditCardAty;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.CreditDepositActivity;
import dfcy.com.creditcard.view.actvity.CreditRegisterSuccAty;
import dfcy.com.creditcard.view.actvity.CreditUpLoadCertificateAty;
import dfcy.com.creditcard.view.actvity.DepositListActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.JumpingActivity;
import dfcy.com.creditcard.view.actvity.OneKeyPaySuccAty;
import dfcy.com.creditcard.view.actvity.OneKeyRepayConfirmAty;
import dfcy.com.creditcard.view.actvity.OneKeyRepaymentAty;
import dfcy.com.creditcard.view.actvity.OrderListActivity;
import dfcy.com.creditcard.view.actvity.OrderListDetailActivity;
import dfcy.com.creditcard.view.actvity.OrderSuccessActivtiy;
import dfcy.com.creditcard.view.actvity.RepayDetailActivity;
import dfcy.com.creditcard.view.actvity.RepayProcessFailActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity;
import dfcy.com.creditcard.view.actvity.RepaymentOrderActivity;

/** Jobs 29-34: payment-partner account, bind a credit card, smart repayment, cash-out, one-key repayment, records. */
public class RepayTest extends AppTest {

    /**
     * Real name put on every test user and on the seeded accounts and bills, so screens that echo
     * the holder's name can be compared with it.
     */
    private static final String NAME = "张三";
    /**
     * Identity number stored on each test user and copied into the partner accounts openAccount
     * creates.
     */
    private static final String ID_NO = "110101199003071234";

    /**
     * Job 29: no partner account yet, so the repayment entry opens the authentication; photos are
     * required. The scanners photograph the device's picture, the camera the hand-held one; the
     * account opens and the user goes on to bind a repayment card.
     */
    @Test
    public void authenticateForRepayment() throws Exception {
        IndexMainActivity main = startApp();
        Store.User u = user("13800000291");
        // No partner account is seeded here, so the repayment entry routes to authentication,
        // which echoes the user's name and the debit card from user() as bank plus last four
        // digits.
        CreditAuthenticaAty auth = entry(main, R.id.ll_repayment, CreditAuthenticaAty.class);
        assertEquals(NAME, text(auth, R.id.tv_credit_name));
        assertEquals("招商银行[1111]", text(auth, R.id.tv_credit_bank));
        click(auth.findViewById(R.id.tv_next));
        CreditUpLoadCertificateAty upload = follow(auth, CreditUpLoadCertificateAty.class);
        // Submitting before any photo is chosen is refused with the front-side message, which
        // shows the front photo is the first one checked.
        click(upload.findViewById(R.id.tv_submit));
        assertEquals("请上传身份证正面照", toast());

        // The file count is taken before any upload, so awaitUploads can wait for exactly four new
        // files: front, back, bank card and hand-held photo.
        ProfileState photos = server.store().area(ProfileState.class);
        int before = photos.files.size();
        // Each side gets a picture of a different colour, so the bytes read back from each stored
        // URL below can only match the side they were taken for.
        byte[] front = placePicture("front.jpg", Color.RED);
        click(upload.findViewById(R.id.iv_certification));
        scan(upload, com.intsig.idcardscan.sdk.ISCardScanActivity.class);
        byte[] back = placePicture("back.jpg", Color.GREEN);
        click(upload.findViewById(R.id.iv_certification2));
        scan(upload, com.intsig.idcardscan.sdk.ISCardScanActivity.class);
        click(upload.findViewById(R.id.iv_certification3));
        // The bank-card slot uses a different scanner class from the two identity-card slots.
        scan(upload, com.intsig.ccrengine.ISCardScanActivity.class);
        click(upload.findViewById(R.id.iv_certification4));
        // The hand-held slot opens a popup instead of a scanner; its camera item is the route this
        // test takes.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_camera));
        // The camera result must be answered before the crop result, because the crop is only
        // requested once the camera returns.
        answerAsSystemApp(upload); // the camera
        answerAsSystemApp(upload); // the crop
        // Submitting before all four uploads land could send the registration without some photo
        // URLs, so the test blocks here first.
        awaitUploads(photos, before + 4);
        click(upload.findViewById(R.id.tv_submit));
        CreditRegisterSuccAty done = follow(upload, CreditRegisterSuccAty.class);
        // Only the REPAYMENT account is checked, because the repayment entry is the one that
        // started this flow.
        RepayState.Account account = repay().account(u.id, RepayState.REPAYMENT);
        assertEquals(RepayState.AUDIT_PASSED, account.auditStatus);
        // Each side's upload holds the picture the scanner photographed for it.
        assertArrayEquals(front, new URL(account.idCardPhoto).openStream().readAllBytes());
        assertArrayEquals(back, new URL(account.idCardBackPhoto).openStream().readAllBytes());

        // The success screen leads on to card binding; fillCard supplies the number that must end
        // up as the first bound card.
        click(done.findViewById(R.id.tv_add_credit));
        BindingCreditCardAty bind = follow(done, BindingCreditCardAty.class);
        fillCard(bind, "13800000291");
        click(bind.findViewById(R.id.tv_sure_add));
        assertEquals("6225880012345678", repay().cards(u.id).get(0).cardNo);
    }

    /** Job 29 (alter): the partner refused the photos; the user sends them again and the account opens. */
    @Test
    public void refusedAccountIsCorrected() {
        IndexMainActivity main = startApp();
        Store.User u = user("13800000292");
        // openAccount returns the server's own list, so changing these objects changes what the
        // app is told; both account types become refused for photos.
        for (RepayState.Account a : openAccount(u)) {
            a.auditStatus = RepayState.AUDIT_REFUSED_PHOTOS;
            a.auditMessage = "身份证正反面照片相同，请重新上传";
        }
        CreditAuthenticaAty auth = entry(main, R.id.ll_repayment, CreditAuthenticaAty.class);
        click(auth.findViewById(R.id.tv_next));
        CreditUpLoadCertificateAty upload = follow(auth, CreditUpLoadCertificateAty.class);
        // The partner's refusal message appears on the upload screen, so the user sees why the
        // photos must be sent again.
        assertEquals("身份证正反面照片相同，请重新上传", text(upload, R.id.tv_error_info));
        // The seeded accounts already carry all four photo URLs, and the test expects the
        // resubmission to pass with them and flip the repayment account to passed.
        click(upload.findViewById(R.id.tv_submit));
        assertEquals("用户信息修改成功", toast());
        follow(upload, CreditRegisterSuccAty.class);
        assertEquals(RepayState.AUDIT_PASSED, repay().account(u.id, RepayState.REPAYMENT).auditStatus);
    }

    /** getAuthYBInfo routing: refused data shows the partner's message; each entry needs its own account type. */
    @Test
    public void accountRouting() {
        IndexMainActivity main = startApp();
        Store.User u = user("13800000293");
        List<RepayState.Account> accounts = openAccount(u);
        // Every account is set to refused data with an error code and message, which the repayment
        // entry must show on the authentication screen.
        for (RepayState.Account a : accounts) {
            a.auditStatus = RepayState.AUDIT_REFUSED_DATA;
            a.auditError = "1";
            a.auditMessage = "姓名与身份证号不一致";
        }
        CreditAuthenticaAty alter = entry(main, R.id.ll_repayment, CreditAuthenticaAty.class);
        assertEquals(View.VISIBLE, alter.findViewById(R.id.tv_error_info).getVisibility());
        assertEquals("姓名与身份证号不一致", text(alter, R.id.tv_error_info));

        // Removing the DEPOSIT account from the live list leaves only the repayment account, which
        // is then set to passed.
        accounts.remove(repay().account(u.id, RepayState.DEPOSIT));
        for (RepayState.Account a : accounts) {
            a.auditStatus = RepayState.AUDIT_PASSED;
        }
        // With a passed repayment account, the repayment entry skips authentication and opens the
        // card list.
        entry(main, R.id.ll_repayment, RepaymentListNewActivity.class);
        // The cash-out entry needs the DEPOSIT account that was removed, so it opens
        // authentication, and the error line stays hidden because no refusal applies to it.
        CreditAuthenticaAty deposit = entry(main, R.id.ll_quxian, CreditAuthenticaAty.class);
        assertEquals(View.GONE, deposit.findViewById(R.id.tv_error_info).getVisibility());
    }

    /** Job 30: from the empty card list, bind a credit card; a short number is refused first. */
    @Test
    public void bindCreditCard() {
        IndexMainActivity main = startApp();
        Store.User u = user("13800000300");
        openAccount(u);
        RepaymentListNewActivity cards = entry(main, R.id.ll_repayment, RepaymentListNewActivity.class);
        // The intro picture is how the card list shows that nothing is bound yet.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.iv_intro).getVisibility());
        click(cards.findViewById(R.id.tv_card_plat_add));
        BindingCreditCardAty bind = follow(cards, BindingCreditCardAty.class);
        // Twelve digits fall below the sixteen-digit minimum, giving the length toast.
        type((TextView) bind.findViewById(R.id.ecb_credit_num), "622588001234");
        click(bind.findViewById(R.id.tv_sure_add));
        assertEquals("银行卡号位数错误，请输入至少16位卡号", toast());
        // Fifteen digits are too few, though the spaces make the text 18 characters long.
        type((TextView) bind.findViewById(R.id.ecb_credit_num), "622588001234567");
        click(bind.findViewById(R.id.tv_sure_add));
        assertEquals("银行卡号位数错误，请输入至少16位卡号", toast());

        fillCard(bind, "13800000300");
        click(bind.findViewById(R.id.tv_sure_add));
        // A successful bind starts JumpingActivity; reading the next started intent consumes it,
        // so it is checked here and not through follow.
        Intent jump = shadowOf(bind).getNextStartedActivity();
        assertEquals(JumpingActivity.class.getName(), jump.getComponent().getClassName());
        // Stored fields come from fillCard's pickers: bank position 5 is the bank named, and day
        // positions 4 and 22 map to "5" and "23", one more than the zero-based position.
        RepayState.CreditCard card = repay().cards(u.id).get(0);
        assertEquals("招商银行", card.bankName);
        assertEquals("6225880012345678", card.cardNo);
        assertEquals("5", card.billDay);
        assertEquals("23", card.repaymentDay);
    }

    /** Job 30: a long press on a bound credit card unbinds it, from the list and with the partner. */
    @Test
    public void unbindCreditCard() {
        IndexMainActivity main = startApp();
        Store.User u = user("13800000301");
        openAccount(u);
        bindCard(u);
        RepaymentListNewActivity cards = entry(main, R.id.ll_repayment, RepaymentListNewActivity.class);
        // A long press on the first row opens the delete popup, and its confirm item performs the
        // unbind.
        list(cards, R.id.rv_plat_card).getChildAt(0).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.tv_delate_next));
        // The intro picture returning shows the list emptied, and the server's card list is
        // checked too, so both sides are covered.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.iv_intro).getVisibility());
        assertTrue(repay().cards(u.id).isEmpty());
    }

    /** Job 31: a plan over two days with four consumptions, confirmed, then seen in the order list. */
    @Test
    public void smartRepaymentPlan() {
        IndexMainActivity main = startApp();
        Store.User u = user("13800000310");
        openAccount(u);
        bindCard(u);
        RepaymentListNewActivity cards = entry(main, R.id.ll_repayment, RepaymentListNewActivity.class);
        // Each bound card row carries its own plan button; row 0 is the card bindCard seeded.
        click(list(cards, R.id.rv_plat_card).getChildAt(0).findViewById(R.id.tv_order_repay));
        RepaymentOrderActivity order = follow(cards, RepaymentOrderActivity.class);
        // Only the prefix is compared, so any text the screen appends after the rate does not
        // matter.
        assertTrue(text(order, R.id.tv_repay_order_rate).startsWith("费率: 0.8%"));
        // Asking for a bill with no amount entered is refused before dates or counts are checked.
        click(order.findViewById(R.id.tv_develop_bill));
        assertEquals("请输入还款金额", toast());

        type((TextView) order.findViewById(R.id.et_credit_money), "1000");
        click(order.findViewById(R.id.rl_credit_date));
        PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup tags = (ViewGroup) dates.getContentView().findViewById(R.id.flow_layout_date);
        // Two date tags mean two days, so the 1000 splits into 500 a day, as the fee arithmetic
        // below assumes.
        click(tags.getChildAt(0));
        click(tags.getChildAt(1));
        click(dates.getContentView().findViewById(R.id.tx_finish));
        click(order.findViewById(R.id.ll_credit_bishu));
        pick(1); // 4笔
        click(order.findViewById(R.id.tv_develop_bill));
        // 500 a day at 0.8% is 4.00, plus 2 yuan for each of the 2 consumptions: 8.00 a day.
        assertEquals("16.0", text(order, R.id.tv_order_money));
        // The total is the amount plus the fees: 1000 + 16.00 = 1016.00, shown with two decimals
        // while the fee line above shows one.
        assertEquals("1016.00", text(order, R.id.tv_order_all_money));
        click(order.findViewById(R.id.tv_develop_plan));
        // Making the plan opens a confirm dialog; its sure button submits the order.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        follow(order, OrderSuccessActivtiy.class);

        // The card list activity is still alive under the success screen, so its row's order-list
        // button can be clicked directly.
        click(list(cards, R.id.rv_plat_card).getChildAt(0).findViewById(R.id.tv_order_list));
        OrderListActivity plans = follow(cards, OrderListActivity.class);
        RecyclerView rows = list(plans, R.id.rv_order);
        // These counts rest on the plan made above: two chosen days and four consumptions in all.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.getChildAt(0));
        OrderListDetailActivity detail = follow(plans, OrderListDetailActivity.class);
        assertEquals(2, list(detail, R.id.rv_order_detail).getAdapter().getItemCount());
    }

    /** Job 32: cash out of a bound credit card to the debit card; too small an amount is refused first. */
    @Test
    public void cashOut() {
        IndexMainActivity main = startApp();
        Store.User u = user("13800000320");
        openAccount(u);
        bindCard(u);
        // The cash-out entry opens the same card list screen, whose rows offer the deposit and
        // deposit-record buttons.
        RepaymentListNewActivity cards = entry(main, R.id.ll_quxian, RepaymentListNewActivity.class);
        click(list(cards, R.id.rv_plat_card).getChildAt(0).findViewById(R.id.tv_deposit));
        CreditDepositActivity deposit = follow(cards, CreditDepositActivity.class);
        assertEquals(View.VISIBLE, deposit.findViewById(R.id.rl_shoudao).getVisibility());
        // Five is below the ten-yuan minimum, so the amount check fires first.
        type((TextView) deposit.findViewById(R.id.et_credit_money), "5");
        click(deposit.findViewById(R.id.tv_credit_deposit));
        assertEquals("提现金额不能低于10元", toast());
        // A lone dot is treated as no amount at all, giving the empty-amount message and not the
        // minimum one.
        type((TextView) deposit.findViewById(R.id.et_credit_money), ".");
        click(deposit.findViewById(R.id.tv_credit_deposit));
        assertEquals("请输入提现金额", toast());

        type((TextView) deposit.findViewById(R.id.et_credit_money), "1000");
        // The fee line updates as the amount is typed; for 1000 it shows 8.00 as a deduction, and
        // the server records the same 8.0 as the deposit's fees.
        assertEquals("-8.00", text(deposit, R.id.tv_shoudao_feiyong));
        click(deposit.findViewById(R.id.tv_credit_deposit));
        follow(deposit, CommonWebViewActivity.class);
        // The newest deposit is the last one in the server's list.
        assertEquals(8.0, repay().deposits.get(repay().deposits.size() - 1).fees, 0.001);

        click(list(cards, R.id.rv_plat_card).getChildAt(0).findViewById(R.id.tv_deposit_list));
        DepositListActivity records = follow(cards, DepositListActivity.class);
        RecyclerView rows = list(records, R.id.rv_deposit);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The record names the debit card from user() as the destination, with bank and last four
        // digits.
        assertEquals("取现—到招商银行[1111]", text(rows.getChildAt(0), R.id.tv_deposit_bank));

        // A load-more that fails stops its indicator, so the user can pull again.
        server.route("GET", "/api/v1/YpSKB/Get/PayBackList", CardServer.Access.USER, failing(500));
        SmartRefreshLayout refresh = (SmartRefreshLayout) records.findViewById(R.id.refresh_layout);
        // autoLoadMore returns true only if the layout can start loading again; the second call
        // passing shows the failed load released its indicator.
        assertTrue(refresh.autoLoadMore());
        settle();
        // Registering RepayApi again restores the real route, so the next load-more reaches the
        // end of the single record and shows the no-more-data toast.
        new RepayApi().register(server);
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals("没有更多数据了", toast());
    }

    /**
     * Job 33: one-key repayment of a bill, started as its caller would (the bill's card as
     * "billCompletevo"); the code must be fetched before paying. Job 34: the repayment then shows in
     * the records and its detail.
     */
    @Test
    public void oneKeyRepaymentAndRecords() {
        startApp();
        Store.User u = user("13800000330");
        openAccount(u);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OneKeyRepaymentAty.class);
        // The bill's card ends in 9999 and is not bound with the partner in this test; its fields
        // are passed in the order the BillCompletevo constructor takes them.
        start.putExtra("billCompletevo", new BillCompletevo(1, u.id, "CMB", "", "6225880012349999", "9999", NAME,
                0, 20000, 0, "", null, "2024-05", "2024-05-05", "2024-05-23", 3500, 350));
        // The activity is launched with this intent directly, just as the bill screen that
        // normally starts it would do.
        OneKeyRepaymentAty repay = launch(OneKeyRepaymentAty.class, start);
        type((TextView) repay.findViewById(R.id.et_repay_money), "800");
        click(repay.findViewById(R.id.tv_repayment));
        PopupWindow banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> debit = (AdapterView<?>) banks.getContentView().findViewById(R.id.rv_pop_bank);
        wait(1100);
        // Position 0 is the only debit card user() created, so picking it moves on to the confirm
        // screen.
        debit.performItemClick(debit.getAdapter().getView(0, null, debit), 0, 0);
        settle();
        OneKeyRepayConfirmAty confirm = follow(repay, OneKeyRepayConfirmAty.class);
        type((TextView) confirm.findViewById(R.id.et_phoneNum), "13800000330");
        type((TextView) confirm.findViewById(R.id.identifying_code), "123456");
        click(confirm.findViewById(R.id.tv_repayment));
        // A typed code is refused while none has been requested, so the request step cannot be
        // skipped.
        assertEquals("请先获取验证码", toast());

        click(confirm.findViewById(R.id.tv_send_code));
        // The server's last code for this phone is what the confirm screen must accept.
        type((TextView) confirm.findViewById(R.id.identifying_code), server.lastCode("13800000330"));
        click(confirm.findViewById(R.id.tv_repayment));
        follow(confirm, OneKeyPaySuccAty.class);
        RepayState.Repayment paid = repay().repayments.get(repay().repayments.size() - 1);
        // Status 1 marks the finished repayment; the failed record below uses -1.
        assertEquals(1, paid.status);
        assertEquals(800.0, paid.amount, 0.001);
        assertEquals(3.0, paid.fees, 0.001);

        // An earlier repayment of the same month that failed; the month's header row shows the new
        // repayment too, the second row opens the older record.
        RepayState.Repayment failed = new RepayState.Repayment();
        // Incrementing the server's counter keeps the added record's id from clashing with the one
        // the app just created.
        failed.id = repay().nextRepaymentId++;
        failed.userId = u.id;
        failed.orderId = "OK-EARLIER";
        failed.bankName = "招商银行";
        failed.cardNo = "6225880012349999";
        failed.accountName = NAME;
        failed.repayType = 1;
        failed.amount = 500;
        failed.status = -1;
        // All three times equal the new repayment's, so the failed record falls into the same
        // month's group in the list.
        failed.payTime = paid.payTime;
        failed.payingTime = paid.payTime;
        failed.repayTime = paid.payTime;
        // Adding at the front makes it the older entry, so the second row of the list opens it.
        repay().repayments.add(0, failed);
        RepayDetailActivity records = launch(RepayDetailActivity.class);
        RecyclerView rows = list(records, R.id.rv_repay_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("信用卡还款-到" + paid.bankName,
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_credit_title)).getText().toString());
        click(rows.getChildAt(1));
        RepayProcessFailActivity detail = follow(records, RepayProcessFailActivity.class);
        assertEquals("还款失败", text(detail, R.id.tv_repay_status));
        // A failed repayment's detail shows the refund as still pending.
        assertEquals("等待退款", text(detail, R.id.tv_repay_process));
    }

    /** Job 33: 储蓄卡还款 opens card binding while the bill's card is not bound with the partner, the order screen once it is. */
    @Test
    public void oneKeyRepaymentByDebitCardNeedsTheCardBound() {
        startApp();
        Store.User u = user("13800000331");
        openAccount(u);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OneKeyRepaymentAty.class);
        // This bill's card number matches the one bindCard seeds, so binding it later makes the
        // same card count as bound.
        start.putExtra("billCompletevo", new BillCompletevo(1, u.id, "CMB", "", "6225880012345678", "5678", NAME,
                0, 20000, 0, "", null, "2024-05", "2024-05-05", "2024-05-23", 3500, 350));
        OneKeyRepaymentAty repay = launch(OneKeyRepaymentAty.class, start);
        // The payment-way popup's Photo item is the debit-card repayment option.
        click(repay.findViewById(R.id.tv_repayment_ways));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_Photo));
        // The bill's card is not yet bound with the partner, so the debit-card option sends the
        // user to card binding.
        follow(repay, BindingCreditCardAty.class);

        // Once the card is bound, choosing the same option opens the order screen instead.
        bindCard(u);
        click(repay.findViewById(R.id.tv_repayment_ways));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_Photo));
        RepaymentOrderActivity order = follow(repay, RepaymentOrderActivity.class);
        // The order screen receives the bound card's server id as a string, matching the id
        // bindCard assigned.
        assertEquals(String.valueOf(repay().cards(u.id).get(0).id), order.getIntent().getStringExtra("payCardId"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in a user who has verified identity and one debit card (招商银行, ending 1111). */
    private static Store.User user(String phone) {
        // Only the phone differs between tests, so each test gets its own user and server records.
        login(phone, "pass1234");
        // Name and identity number are set on the store's user object directly, so later screens
        // and openAccount read them.
        Store.User u = server.store().userByPhone(phone);
        u.realName = NAME;
        u.idNo = ID_NO;
        // The debit card goes into CardsState, where openAccount and the account screens find it.
        CardsState.BankCard debit = new CardsState.BankCard();
        debit.userId = u.id;
        debit.bankName = "招商银行";
        debit.bankCard = "6214830100001111";
        debit.province = "广东";
        debit.city = "深圳";
        debit.bankBranch = "深圳分行";
        server.store().area(CardsState.class).add(debit);
        return u;
    }

    private static RepayState repay() {
        return server.store().area(RepayState.class);
    }

    /** The partner accounts of u, opened as a passed registration with the debit card. */
    private static List<RepayState.Account> openAccount(Store.User u) {
        // Reading index 0 needs the debit card user() added; called without it, the lookup fails
        // on an empty list.
        CardsState.BankCard debit = server.store().area(CardsState.class).cards(u.id, CardsState.DEBIT).get(0);
        // Two accounts are made, DEPOSIT first and then REPAYMENT, because the repayment and
        // cash-out entries each check their own type.
        for (String type : new String[]{RepayState.DEPOSIT, RepayState.REPAYMENT}) {
            RepayState.Account a = new RepayState.Account();
            a.accountType = type;
            a.realName = u.realName;
            a.idNo = u.idNo;
            a.bankName = debit.bankName;
            a.bankCard = debit.bankCard;
            // The card id is stored as text, as the account record keeps it.
            a.bankCardId = String.valueOf(debit.id);
            // All four photo URLs are filled, so screens that resubmit the account already have
            // photos on file.
            a.idCardPhoto = "https://img.example/id-front.jpg";
            a.idCardBackPhoto = "https://img.example/id-back.jpg";
            a.bankCardPhoto = "https://img.example/card.jpg";
            a.personPhoto = "https://img.example/person.jpg";
            repay().accounts(u.id).add(a);
        }
        // The server's live list is returned, so callers that change or remove its entries change
        // the server state.
        return repay().accounts(u.id);
    }

    /** A credit card bound with the partner, as BindCreaditcard leaves it. */
    private static void bindCard(Store.User u) {
        RepayState.CreditCard c = new RepayState.CreditCard();
        // The server's counter gives each seeded card a unique id, which the debit-card order test
        // compares with the screen's extra.
        c.id = repay().nextCardId++;
        c.userId = u.id;
        c.bankName = "招商银行";
        c.cardNo = "6225880012345678";
        c.phone = u.phone;
        c.billDay = "5";
        c.repaymentDay = "23";
        // The card is added to the shared card list, and repay().cards(u.id) later filters it by
        // user.
        repay().cards.add(c);
    }

    /** Fills the credit-card form: 招商银行 6225880012345678, bill on the 5th, repayment on the 23rd. */
    private static void fillCard(BindingCreditCardAty bind, String phone) {
        // Picker positions are zero-based: 5 selects the bank, 4 selects day 5 and 22 selects day
        // 23.
        type((TextView) bind.findViewById(R.id.ecb_credit_num), "6225880012345678");
        click(bind.findViewById(R.id.rl_binding_credit_bank));
        pick(5); // 招商银行
        click(bind.findViewById(R.id.ll_credit_accout_day));
        pick(4); // 5号
        click(bind.findViewById(R.id.ll_credit_repay_day));
        pick(22); // 23号
        type((TextView) bind.findViewById(R.id.et_reg_phoneNum), phone);
    }

    /** Card-platform tab, then one of its entries; returns the screen the partner-account routing opens. */
    private static <T extends Activity> T entry(IndexMainActivity main, int row, Class<T> expected) {
        // The card-platform tab must be showing before its rows can be clicked.
        click(main.findViewById(R.id.navigation_loan));
        click(main.findViewById(row));
        // follow returns the screen that was started and checks it is of the expected class, which
        // is how the tests check the routing.
        return follow(main, expected);
    }

    /** Chooses the entry at position in the picker dialog that is showing and confirms it. */
    private static void pick(int position) {
        // The latest dialog is the picker that the click just before opened, so calls must come
        // straight after that click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // NumberPicker.setValue does not notify its change listener, so the confirm click is what
        // makes the dialog take the value.
        wheel.setValue(position);
        click(findText(dialog.getWindow().getDecorView(), "确定"));
    }

    /**
     * The view found under the id must be a TextView; any other view type fails the cast.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
