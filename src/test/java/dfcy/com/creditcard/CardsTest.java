/*
 * Drives the card screens under Robolectric against the in-process card server: binding and
 * unbinding a debit card, importing a credit card's bills, and reading a card's bills and one
 * bill's transactions. Each test signs in its own phone number, so the users, cards and bills it
 * makes on the server are its own. Screens are walked one at a time with follow. A screen that
 * returns a result has its request intent peeked first and its result code and data handed back
 * with receiveResult. Tests that swap a server route put the normal card routes back in a finally
 * block.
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
import android.graphics.Color;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cardapp.server.CardServer;
import cardapp.server.CardsApi;
import cardapp.server.CardsState;
import cardapp.server.MainState;
import cardapp.server.Reply;
import cardapp.server.Request;
import cardapp.server.Store;
import dfcy.com.creditcard.view.actvity.BillDetailActivity;
import dfcy.com.creditcard.view.actvity.BindBankNewActivity;
import dfcy.com.creditcard.view.actvity.CardBillActivity;
import dfcy.com.creditcard.view.actvity.IdentifyCodeJHActivity;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.LoadingBillActivity;
import dfcy.com.creditcard.view.actvity.SelectBankActivity;
import dfcy.com.creditcard.view.actvity.ShowHadBankActivity;
import dfcy.com.creditcard.view.actvity.SureInfoActivity;

/** Jobs 26-28: bank-card accounts and binding a debit card, importing bills, card bills and bill detail. */
public class CardsTest extends AppTest {

    /** A debit and a credit card number that pass the Luhn check. */
    private static final String DEBIT_NO = "6222021234567890128";
    private static final String CREDIT_NO = "6225880123456783";

    /**
     * Starts the app and logs in, through the password screen, a user who has passed the real-name
     * check (the start fetches the client token the login request needs).
     */
    private static IndexMainActivity signIn(String phone) {
        IndexMainActivity main = startApp();
        login(phone, "abc123");
        // The real name and ID number are written into the server's stored user after login. The
        // bind screen later shows this name in its holder field, and
        // bindRefusesMissingOrWrongInput relies on the server comparing a typed holder name with
        // it.
        Store.User user = server.store().userByPhone(phone);
        user.realName = "张三";
        user.idNo = "110101199003070011";
        return main;
    }

    /** Selects a tab through the bottom navigation. */
    private static IndexMainActivity tab(IndexMainActivity main, int tab) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tab);
        settle();
        return main;
    }

    private static int userId(String phone) {
        return server.store().userByPhone(phone).id;
    }

    /** My tab → bank-card accounts → debit tab → add a card. */
    private static BindBankNewActivity openBind(String phone) {
        // The path must run in this order. The debit tab has to be selected before rl_add_bank is
        // clicked, and each follow takes the screen that the previous click started.
        IndexMainActivity main = tab(signIn(phone), R.id.navigation_my);
        click(main.findViewById(R.id.rl_my_bank));
        ShowHadBankActivity banks = follow(main, ShowHadBankActivity.class);
        click(banks.findViewById(R.id.rl_bank_tab));
        click(banks.findViewById(R.id.rl_add_bank));
        return follow(banks, BindBankNewActivity.class);
    }

    /** Picks a bank on the bank grid and a city in the city pop-up, as the user does. */
    private static void pickBankAndCity(BindBankNewActivity bind, String bank) {
        click(bind.findViewById(R.id.ll_sele_bank));
        // peek leaves the intent queued for follow. The same intent is passed to receiveResult
        // below, so the picker's answer arrives as the reply to this request.
        Intent asked = shadowOf(bind).peekNextStartedActivity();
        SelectBankActivity select = follow(bind, SelectBankActivity.class);
        GridView grid = (GridView) select.findViewById(R.id.gv_bank);
        // Every cell is built through the adapter's getView, so the search does not depend on
        // which grid children are laid out. The last cell whose label equals bank wins. If none
        // matches, position stays -1 and that is what the grid click receives.
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (bank.equals(((TextView) cell.findViewById(R.id.tv_item_gridview)).getText().toString())) {
                position = i;
            }
        }
        grid.performItemClick(null, position, position);
        // Choosing a bank finishes the picker. Robolectric does not deliver the result to the bind
        // screen by itself, so the next line passes the picker's code and intent back by hand.
        assertTrue(select.isFinishing());
        shadowOf(bind).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        click(bind.findViewById(R.id.ll_pro_city));
        // The city chooser is a PopupWindow, not an activity, so it is read from the application
        // shadow. Select_City_Ok confirms the city the pop-up shows at first; with 招商银行 that
        // yields the 北京市 branch text asserted in bindsDebitCardFromMyTab.
        PopupWindow city = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(city.getContentView().findViewById(R.id.Select_City_Ok));
    }

    /** Clicks the row showing text in the latest dialog (the action sheet). */
    private static void clickRow(String text) {
        // Rows are looked up by their visible text in the latest dialog's decor view. The
        // assertion message names the missing text when no row shows it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View row = findText(sheet.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        click(row);
    }

    /**
     * Job 26: the user binds a debit card from the bank-card accounts, and the list shows it. The
     * scanner photographs the card but recognises nothing: the user confirms and types the number.
     */
    @Test
    public void bindsDebitCardFromMyTab() throws Exception {
        String phone = "13700000026";
        BindBankNewActivity bind = openBind(phone);
        assertEquals("张三", text(bind, R.id.et_card_name));
        pickBankAndCity(bind, "招商银行");
        assertEquals("招商银行北京市分行", text(bind, R.id.tv_bank_adress));
        // A picture is put in place for the scanner to photograph before the bank-number icon is
        // clicked.
        placePicture("card.jpg", Color.BLUE);
        click(bind.findViewById(R.id.img_bank_num));
        scan(bind, com.intsig.ccrengine.ISCardScanActivity.class);
        // The confirm screen's intent is kept before follow. receiveResult needs it to give the
        // bind screen the answer.
        Intent asked = shadowOf(bind).peekNextStartedActivity();
        SureInfoActivity sure = follow(bind, SureInfoActivity.class);
        click(sure.findViewById(R.id.tv_add_step));
        // The confirm screen returns its result code with null data, so no card number comes back.
        // That is why the number is typed by hand on the next line.
        shadowOf(bind).receiveResult(asked, shadowOf(sure).getResultCode(), null);
        type((TextView) bind.findViewById(R.id.et_bank_num), DEBIT_NO);
        type((TextView) bind.findViewById(R.id.et_bank_phone), phone);
        click(bind.findViewById(R.id.tv_bank_code));
        // lastCode reads the code the server issued for this phone. It only exists after the
        // tv_bank_code click above, so those two steps cannot swap.
        type((TextView) bind.findViewById(R.id.et_bank_code), server.lastCode(phone));
        click(bind.findViewById(R.id.tv_add_step));

        assertEquals("绑卡成功", toast());
        // 1001 is the result code the bind screen leaves for ShowHadBankActivity once the server
        // accepts the card.
        assertEquals(1001, shadowOf(bind).getResultCode());
        int userId = server.store().userByPhone(phone).id;
        // Cards are read straight from the server's CardsState, filtered to the debit kind. Being
        // this user's only card, it is expected to be the default one.
        List<CardsState.BankCard> cards = server.store().area(CardsState.class).cards(userId, CardsState.DEBIT);
        assertEquals(1, cards.size());
        assertEquals(DEBIT_NO, cards.get(0).bankCard);
        assertTrue(cards.get(0).isDefault);
    }

    /** Job 26: the bind screen's own checks, the server's holder check, and the scanner that scans nothing. */
    @Test
    public void bindRefusesMissingOrWrongInput() {
        String phone = "13700000126";
        BindBankNewActivity bind = openBind(phone);
        click(bind.findViewById(R.id.img_bank_num));
        scan(bind, com.intsig.ccrengine.ISCardScanActivity.class);
        // The scan that recognises nothing leaves the card-number field empty.
        assertEquals("", text(bind, R.id.et_bank_num));

        // The holder field is prefilled from the real name, so it is emptied to reach the first
        // check. Each click below stops at the first check that fails: name, then bank, then
        // number length.
        type((TextView) bind.findViewById(R.id.et_card_name), "");
        click(bind.findViewById(R.id.tv_add_step));
        assertEquals("姓名不能为空", toast());
        type((TextView) bind.findViewById(R.id.et_card_name), "李四");
        click(bind.findViewById(R.id.tv_add_step));
        assertEquals("请选择绑卡银行", toast());
        pickBankAndCity(bind, "招商银行");
        // 12 digits are under the 16 the screen requires, so the length check fires even though a
        // bank is now chosen.
        type((TextView) bind.findViewById(R.id.et_bank_num), "622202123456");
        click(bind.findViewById(R.id.tv_add_step));
        assertEquals("银行卡号位数错误，请至少输入16位卡号", toast());

        type((TextView) bind.findViewById(R.id.et_bank_num), DEBIT_NO);
        type((TextView) bind.findViewById(R.id.et_bank_phone), phone);
        click(bind.findViewById(R.id.tv_bank_code));
        type((TextView) bind.findViewById(R.id.et_bank_code), server.lastCode(phone));
        click(bind.findViewById(R.id.tv_add_step));
        // Every local check passes here. The refusal comes from the server, because 李四 differs
        // from the real name 张三 that signIn stored. The bind screen then stays open.
        assertEquals("持卡人信息与实名认证信息不一致", toast());
        assertFalse(bind.isFinishing());
    }

    /** Job 26: a long press on a bound card unbinds it. */
    @Test
    public void unbindsCardByLongPress() {
        String phone = "13700000226";
        IndexMainActivity main = signIn(phone);
        int userId = userId(phone);
        // The card is put straight into the server's store rather than bound through the screens,
        // so only the list and the unbind are under test.
        CardsState.BankCard card = new CardsState.BankCard();
        card.userId = userId;
        card.bankName = "招商银行";
        card.bankCard = DEBIT_NO;
        server.store().area(CardsState.class).add(card);
        tab(main, R.id.navigation_my);
        click(main.findViewById(R.id.rl_my_bank));
        ShowHadBankActivity banks = follow(main, ShowHadBankActivity.class);
        click(banks.findViewById(R.id.rl_bank_tab));
        RecyclerView rows = list(banks, R.id.bank_listView);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // tv_delate_next in the long-press pop-up confirms the unbind.
        click(menu.getContentView().findViewById(R.id.tv_delate_next));

        assertEquals("解绑银行卡成功", toast());
        // The same adapter drops to zero rows without the screen being reopened. The store check
        // below then shows the unbind reached the server.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(server.store().area(CardsState.class).cards(userId, null).isEmpty());
    }

    /** Job 27: bill tab → import: bank, card number and password, the bank's SMS code; the bills arrive. */
    @Test
    public void importsBillsFromBillTab() {
        String phone = "13700000027";
        IndexMainActivity main = tab(signIn(phone), R.id.navigation_life);
        click(main.findViewById(R.id.add_card_bill));
        ImportBillsActivity importing = follow(main, ImportBillsActivity.class);
        click(importing.findViewById(R.id.rl_select_bank));
        // The bank is chosen from the action-sheet dialog that rl_select_bank opens, by the row's
        // text.
        clickRow("招商银行");
        type((TextView) importing.findViewById(R.id.et_desc), CREDIT_NO);
        type((TextView) importing.findViewById(R.id.et_inputPwd), "123456");
        click(importing.findViewById(R.id.tv_bill_add));
        // The import runs loading screen, then SMS-code screen, then loading screen again. Each
        // follow takes the next screen in that order.
        LoadingBillActivity loading = follow(importing, LoadingBillActivity.class);
        IdentifyCodeJHActivity code = follow(loading, IdentifyCodeJHActivity.class);
        type((TextView) code.findViewById(R.id.et_service_code), server.lastCode(phone));
        click(code.findViewById(R.id.tv_submit));
        LoadingBillActivity done = follow(code, LoadingBillActivity.class);

        assertEquals("任务创建成功，请稍后查看账单！", toast());
        assertEquals(View.VISIBLE, done.findViewById(R.id.to_main).getVisibility());
        List<MainState.Card> cards = server.store().area(MainState.class).cards(server.store().userByPhone(phone).id);
        assertEquals(1, cards.size());
        assertEquals(CREDIT_NO, cards.get(0).fullCardNum);
        // One card with six bills is what the server creates for this import.
        assertEquals(6, cards.get(0).bills.size());
        // Done: the bill tab, open all along, already lists the card.
        click(done.findViewById(R.id.to_main));
        // The list on the main screen, opened before the import, already shows the card without a
        // reload step in the test.
        assertEquals(1, list(main, R.id.rv_bill_list).getAdapter().getItemCount());
    }

    /** Job 27: the import screen's own checks and a wrong SMS code. */
    @Test
    public void importRefusesMissingOrWrongInput() {
        String phone = "13700000127";
        IndexMainActivity main = tab(signIn(phone), R.id.navigation_life);
        click(main.findViewById(R.id.add_card_bill));
        ImportBillsActivity importing = follow(main, ImportBillsActivity.class);
        // The checks fire one per click in this order: bank, account, account match, password.
        // 62258801 is refused as not matching, while the full CREDIT_NO passes.
        click(importing.findViewById(R.id.tv_bill_add));
        assertEquals("请选择银行", toast());
        click(importing.findViewById(R.id.rl_select_bank));
        clickRow("招商银行");
        click(importing.findViewById(R.id.tv_bill_add));
        assertEquals("请输入账号", toast());
        type((TextView) importing.findViewById(R.id.et_desc), "62258801");
        click(importing.findViewById(R.id.tv_bill_add));
        assertEquals("账号不匹配，请重新输入", toast());
        type((TextView) importing.findViewById(R.id.et_desc), CREDIT_NO);
        click(importing.findViewById(R.id.tv_bill_add));
        assertEquals("请输入相应密码", toast());

        type((TextView) importing.findViewById(R.id.et_inputPwd), "123456");
        click(importing.findViewById(R.id.tv_bill_add));
        LoadingBillActivity loading = follow(importing, LoadingBillActivity.class);
        IdentifyCodeJHActivity code = follow(loading, IdentifyCodeJHActivity.class);
        click(code.findViewById(R.id.tv_submit));
        assertEquals("验证码不能为空，请输入验证码", toast());
        // The code chosen always differs from the server's. If the real code is 000000, 111111 is
        // typed; otherwise 000000 is typed.
        type((TextView) code.findViewById(R.id.et_service_code), "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        click(code.findViewById(R.id.tv_submit));
        assertEquals("验证码错误", toast());
        // A refused code leaves no card on the server for this user.
        assertTrue(server.store().area(MainState.class).cards(server.store().userByPhone(phone).id).isEmpty());
    }

    /** The bank reports the user's credit card and its bills, as an import does. */
    private MainState.Card importedCard(String phone) {
        // The bank login is built with the fields an import sends: a card-number account in login
        // type 1. receive then creates the card and its bills on the server for this user and
        // returns the card, with no screens involved.
        CardsState.Login bank = new CardsState.Login();
        bank.bankAbbr = "CMB";
        bank.account = CREDIT_NO;
        bank.loginType = "1";
        bank.accountIsCardNo = true;
        return server.store().area(CardsState.class).receive(server.store(), userId(phone), bank, "张三");
    }

    /** Job 28: bill tab → an imported card's bills → one bill's transactions. */
    @Test
    public void showsCardBillsAndBillDetail() {
        String phone = "13700000028";
        IndexMainActivity main = signIn(phone);
        MainState.Card card = importedCard(phone);

        tab(main, R.id.navigation_life);
        RecyclerView cards = list(main, R.id.rv_bill_list);
        assertEquals(1, cards.getAdapter().getItemCount());
        click(cards.getChildAt(0));
        CardBillActivity bills = follow(main, CardBillActivity.class);
        // The card name masks all but the last four digits of CREDIT_NO, 6783.
        assertEquals("**** **** **** 6783", text(bills, R.id.tv_card_name));
        RecyclerView rows = list(bills, R.id.rv_bills_list);
        assertEquals(6, rows.getAdapter().getItemCount());
        click(rows.getChildAt(0));
        BillDetailActivity detail = follow(bills, BillDetailActivity.class);

        assertEquals(card.bills.get(0).billMonth, text(detail, R.id.time_month));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.scroll_detail).getVisibility());
        assertFalse(detail.findViewById(R.id.rl_no_data).isShown());
        // Transactions are kept on the server by bill id. The detail list must show exactly as
        // many rows as the first bill has there.
        assertEquals(server.store().area(CardsState.class).deals.get(card.bills.get(0).id).size(),
                list(detail, R.id.rv_bill_detail).getAdapter().getItemCount());
    }

    /** Job 28: a card's bills page still shows the card when its bill has no dates, or when it has no bills. */
    @Test
    public void cardBillsShowWithoutBillDatesOrBills() {
        String phone = "13700000128";
        IndexMainActivity main = signIn(phone);
        // The card is final because the anonymous handler below reads it.
        final MainState.Card card = importedCard(phone);
        tab(main, R.id.navigation_life);
        RecyclerView cards = list(main, R.id.rv_bill_list);

        // One bill, without a bill date or a due date.
        card.bills.subList(1, card.bills.size()).clear();
        card.bills.get(0).billDate = "";
        card.bills.get(0).paymentDueDate = "";
        click(cards.getChildAt(0));
        CardBillActivity bills = follow(main, CardBillActivity.class);
        assertEquals("**** **** **** 6783", text(bills, R.id.tv_card_name));
        // Even with no dates, the page shows its refresh label and the single bill row.
        assertEquals("刷新账单", text(bills, R.id.tv_to_refresh));
        assertEquals(1, list(bills, R.id.rv_bills_list).getAdapter().getItemCount());

        // The server answers success with the card and an empty bill list.
        server.route("GET", "/api/v1/Creditcard/Get/ListMyBills", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return Reply.ok(Reply.obj("Id", card.id, "card_num", card.cardNum(), "name_on_card", "张三",
                        "credit_limit", card.creditLimit, "balance", card.creditLimit, "Bills", new ArrayList<Object>()));
            }
        });
        try {
            // The main list's first row is clicked again, and a new CardBillActivity is taken with
            // follow.
            click(cards.getChildAt(0));
            bills = follow(main, CardBillActivity.class);
            assertEquals("**** **** **** 6783", text(bills, R.id.tv_card_name));
            assertEquals(0, list(bills, R.id.rv_bills_list).getAdapter().getItemCount());
        } finally {
            // Registering CardsApi again restores the normal card routes, even if an assertion
            // above fails, so later tests see the usual bills route.
            new CardsApi().register(server);
        }
    }
}
