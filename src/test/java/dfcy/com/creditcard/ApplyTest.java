/*
 * Drives the app's card-application and loan screens end to end on top of AppTest's helpers. Each
 * test starts the app, optionally logs in, and switches to the My tab. It then clicks its way
 * forward, turning each started Intent into the next activity with follow. Finally it checks shown
 * texts, list sizes, toasts and Intent extras. Server state (users, bank cards, loan orders) is
 * seeded or read through server.store(). The server is started once for the whole class, so each
 * test logs in with its own phone number.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cardapp.server.ApplyState;
import cardapp.server.CardsState;
import cardapp.server.Store;
import dfcy.com.creditcard.view.actvity.BorrowDetailActivity;
import dfcy.com.creditcard.view.actvity.BorrowSuccesActivity;
import dfcy.com.creditcard.view.actvity.BorrowingActivity;
import dfcy.com.creditcard.view.actvity.BorrowingCenterActivity;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.ConfirmLoanActivity;
import dfcy.com.creditcard.view.actvity.CreditCenterActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.LoanDetailActivity;
import dfcy.com.creditcard.view.actvity.MyLoanActivity;
import dfcy.com.creditcard.view.actvity.ProgressQueryActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RankingActivity;
import dfcy.com.creditcard.view.actvity.SpeedCardActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Jobs 35-40: apply for a card, card rankings, application progress, quota test, loans, my loans. */
public class ApplyTest extends AppTest {

    /**
     * The same password is registered and typed by login, so any value works as long as both sides
     * use this constant.
     */
    private static final String PASSWORD = "pass1234";

    /** Job 35: the quick-card page, a bank from its grid, the bank's cards, a card's application page. */
    @Test
    public void applyForCardOfABank() {
        SpeedCardActivity speed = speedCard("13800000035");
        assertEquals("大额取现卡", text(speed, R.id.speed_card_name));
        // Four purpose cards are expected in the purpose grid; the next line counts the
        // recommended list's rows after laying it out.
        assertEquals(4, ((AdapterView<?>) speed.findViewById(R.id.gv_speed_use_card)).getCount());
        assertEquals(5, list(speed, R.id.rv_recommend_list).getAdapter().getItemCount());
        // clickItem waits out the double-click guard, then builds the cell through the adapter, so
        // the grid needs no layout.
        clickItem((AdapterView<?>) speed.findViewById(R.id.gv_speed_bank), 5); // 招商银行
        CreditCenterActivity centre = follow(speed, CreditCenterActivity.class);
        RecyclerView cards = list(centre, R.id.rv_credit_center);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Row 0 of the bank's two cards is tapped; clickRow lays the list out again after its
        // wait, so the row exists.
        clickRow(centre, R.id.rv_credit_center, 0);
        CommonWebViewActivity page = follow(centre, CommonWebViewActivity.class);
        assertEquals("https://apply.app.example/card/101", page.getIntent().getStringExtra("url"));
    }

    /** A purpose card tapped before the purposes have arrived does nothing; once they have, it opens the card centre. */
    @Test
    public void purposeCardBeforeItsDataArrives() {
        IndexMainActivity main = myTab(null);
        click(main.findViewById(R.id.go_apply_credit));
        // getNextStartedActivity consumes the Intent, so the page is built by hand below instead
        // of through follow.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The page's requests wait until the network is let go.
        TestScheduler network = new TestScheduler();
        // The hook is installed only now, so startApp and the My tab still ran their requests at
        // once. From here on, the page's IO work queues on this TestScheduler until
        // triggerActions; the @After reset restores the default.
        RxJavaHooks.setOnIOScheduler(scheduler -> network);
        SpeedCardActivity speed = Robolectric.buildActivity(SpeedCardActivity.class, next).setup().get();
        // The tap comes before any request has run, so no purpose data exists yet; the null check
        // below shows the tap started nothing.
        speed.findViewById(R.id.rl_use_card1).performClick();
        assertNull(shadowOf(speed).getNextStartedActivity());
        // triggerActions runs the queued requests; settle then delivers their results posted to
        // the main thread.
        network.triggerActions();
        settle();
        // click waits 1100 ms first, so this second tap is not taken as a double click of the
        // first.
        click(speed.findViewById(R.id.rl_use_card1));
        Intent centre = shadowOf(speed).getNextStartedActivity();
        assertEquals(CreditCenterActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("1", centre.getStringExtra("purpose")); // 大额取现卡
    }

    /** The card centre's own rules: paging to the end, a filter nothing matches, a card tapped while logged out. */
    @Test
    public void cardCentrePagingFiltersAndLogin() {
        // Logged out (null phone), which is what makes the card tap below go to the login screen.
        SpeedCardActivity speed = speedCard(null);
        click(speed.findViewById(R.id.rl_credit_center));
        CreditCenterActivity centre = follow(speed, CreditCenterActivity.class);
        SmartRefreshLayout refresh = (SmartRefreshLayout) centre.findViewById(R.id.refreshLayout);
        // The first page holds 10 cards; one load-more adds 2, giving 12. A further load finds
        // nothing and toasts instead.
        assertEquals(10, list(centre, R.id.rv_credit_center).getAdapter().getItemCount());
        refresh.autoLoadMore();
        settle();
        assertEquals(12, list(centre, R.id.rv_credit_center).getAdapter().getItemCount());
        refresh.autoLoadMore();
        settle();
        assertEquals("没有数据啦", toast());

        clickRow(centre, R.id.rv_credit_center, 0);
        // Only the started Intent is inspected; the login screen is not launched.
        assertEquals(PwdLoginActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        // The filter opens as a popup window; popup() takes the latest one shown in the
        // application.
        click(centre.findViewById(R.id.ll_credit_sele));
        View filters = popup().getContentView();
        // Tag positions index the FlowTagLayout's children in order; this currency and
        // organisation pair matches no card.
        clickTag(filters, R.id.flow_layout_currency, 2); // 日元
        clickTag(filters, R.id.flow_layout_org, 4); // 运通
        click(filters.findViewById(R.id.tv_pop_down));
        // With nothing matching, the empty image replaces the refresh layout rather than showing
        // an empty list.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.GONE, refresh.getVisibility());
    }

    /** Job 36: a ranking from the quick-card page lists its cards in rank order; a card opens its page. */
    @Test
    public void cardRanking() {
        SpeedCardActivity speed = speedCard("13800000036");
        // Position 1 of the ranking grid opens the ranking whose title is checked next.
        clickItem((AdapterView<?>) speed.findViewById(R.id.gv_speed_ranking_card), 1);
        RankingActivity ranking = follow(speed, RankingActivity.class);
        assertEquals("额度排行榜", text(ranking, R.id.tv_common_title));
        RecyclerView rows = list(ranking, R.id.rv_ranking_list);
        assertEquals(5, rows.getAdapter().getItemCount());
        // getChildAt(0) only returns a row because list() laid the RecyclerView out at 1080×4000;
        // row 0 is the top-ranked card.
        assertEquals("招商银行经典白金卡", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_rangking_card_name)).getText());
        clickRow(ranking, R.id.rv_ranking_list, 1);
        CommonWebViewActivity page = follow(ranking, CommonWebViewActivity.class);
        assertEquals("https://apply.app.example/card/104", page.getIntent().getStringExtra("url"));
    }

    /** Job 37: progress query lists the banks; a bank opens its own query page. */
    @Test
    public void applicationProgress() {
        SpeedCardActivity speed = speedCard(null);
        // Position 0 of this grid is the progress-query entry.
        clickItem((AdapterView<?>) speed.findViewById(R.id.gv_speed_card), 0);
        ProgressQueryActivity progress = follow(speed, ProgressQueryActivity.class);
        AdapterView<?> banks = (AdapterView<?>) progress.findViewById(R.id.gv_propress_bank);
        assertEquals(15, banks.getCount());
        clickItem(banks, 1);
        CommonWebViewActivity page = follow(progress, CommonWebViewActivity.class);
        assertEquals("https://www.ccb.com", page.getIntent().getStringExtra("url"));
    }

    /** Job 38: the quota test from the My tab opens the test page for a user who has not taken it. */
    @Test
    public void quotaTest() {
        IndexMainActivity main = myTab("13800000038");
        click(main.findViewById(R.id.rl_limit_test));
        CommonWebViewActivity page = follow(main, CommonWebViewActivity.class);
        // Only the page path is compared; whatever follows the question mark is not checked.
        assertTrue(page.getIntent().getStringExtra("url").startsWith("https://portal.example/user/edu.aspx?"));
    }

    /** Job 39: a loan product from the list, amount and term, confirmation with the user's card, the order. */
    @Test
    public void applyForLoan() {
        IndexMainActivity main = myTab("13800000039");
        // The user record exists because login registered it through addUser.
        Store.User user = server.store().userByPhone("13800000039");
        // The card is written straight into server state before the loan screens open, so the
        // confirmation screen loads it as the user's default card.
        bindDebitCard(user, "6214830000001234");
        BorrowDetailActivity detail = loanDetail(main, 0);
        assertEquals("极速借", text(detail, R.id.tv_borrow_detail_name));
        type((TextView) detail.findViewById(R.id.cet_borrow_money), "3000");
        // The term is picked after the amount is typed; picking first is refused (see
        // loanFormChecks). The label adds the 日 suffix to the picked value.
        pickTerm(detail, "14");
        assertEquals("14日", text(detail, R.id.tv_borrow_detail_limit));
        click(detail.findViewById(R.id.tv_product_detail_auth));
        ConfirmLoanActivity confirm = follow(detail, ConfirmLoanActivity.class);
        assertEquals("银行卡号码: 6214830000001234", text(confirm, R.id.tv_confirm_loan_card));
        click(confirm.findViewById(R.id.tv_confirm_commint));
        assertEquals("订单提交成功", toast());
        follow(confirm, BorrowSuccesActivity.class);
        // The order is read back from the server. List row 0 maps to product 202, and the amount
        // 3000 and term 14 are the typed and picked values.
        List<ApplyState.LoanOrder> orders = server.store().area(ApplyState.class).ordersOf(user.id);
        assertEquals(1, orders.size());
        assertEquals(202, orders.get(0).productId);
        assertEquals(3000.0, orders.get(0).amount, 0.001);
        assertEquals(14, orders.get(0).term);
    }

    /** The loan form's checks: term before amount, amount out of range, no term, no card to pay into. */
    @Test
    public void loanFormChecks() {
        BorrowDetailActivity detail = loanDetail(myTab("13800000139"), 0);
        // With no amount typed yet, the pick is refused with a toast and the term stays unset.
        // That is why, after a valid amount, the form still asks for a term.
        pickTerm(detail, "7");
        assertEquals("请输入借款金额", toast());
        TextView amount = (TextView) detail.findViewById(R.id.cet_borrow_money);
        // 8000 lies outside the product's range and 2000 inside it; the range bounds come from the
        // server's product data.
        type(amount, "8000");
        click(detail.findViewById(R.id.tv_product_detail_auth));
        assertEquals("借款金额超出范围", toast());
        type(amount, "2000");
        click(detail.findViewById(R.id.tv_product_detail_auth));
        assertEquals("请选择期限", toast());
        pickTerm(detail, "7");
        click(detail.findViewById(R.id.tv_product_detail_auth));
        ConfirmLoanActivity confirm = follow(detail, ConfirmLoanActivity.class);
        // A user with no card gets a dialog on the confirmation screen offering to bind one;
        // cancelling it leaves the user without a card.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login_cancel)); // not binding a card now
        click(confirm.findViewById(R.id.tv_confirm_commint));
        assertEquals("您尚未绑定银行卡，请先绑卡", toast());
        // The refused submission must leave no order in the server's state.
        assertTrue(server.store().area(ApplyState.class).ordersOf(server.store().userByPhone("13800000139").id).isEmpty());
    }

    /** Job 39, the loan centre: a loan kind from the list page, then another kind from the type filter. */
    @Test
    public void loanCentreByKind() {
        IndexMainActivity main = myTab("13800000239");
        click(main.findViewById(R.id.rl_all_order));
        BorrowingActivity borrowing = follow(main, BorrowingActivity.class);
        clickItem((AdapterView<?>) borrowing.findViewById(R.id.gv_borrowing_card), 0); // 信用卡贷
        BorrowingCenterActivity centre = follow(borrowing, BorrowingCenterActivity.class);
        RecyclerView products = list(centre, R.id.rv_borrow_center);
        // Only one product belongs to the chosen kind, and the same holds after switching kinds
        // through the filter.
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("信用卡贷", ((TextView) products.getChildAt(0).findViewById(R.id.tv_borrowing_name)).getText());
        click(centre.findViewById(R.id.ll_borrow_type));
        // Choosing an item in the popup's ListView reloads the list, which is laid out again
        // before its rows are read.
        clickItem((ListView) popup().getContentView().findViewById(R.id.lv_credit_bank), 1); // 公积金贷
        products = list(centre, R.id.rv_borrow_center);
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("公积金贷", ((TextView) products.getChildAt(0).findViewById(R.id.tv_borrowing_name)).getText());
    }

    /** Job 40: my loans lists the user's orders; an order opens its detail. No order: the empty page. */
    @Test
    public void myLoans() {
        IndexMainActivity main = myTab("13800000040");
        click(main.findViewById(R.id.rl_my_loan));
        MyLoanActivity empty = follow(main, MyLoanActivity.class);
        // With no orders, the no-data layout is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_no_data).getVisibility());

        ApplyState loans = server.store().area(ApplyState.class);
        Store.User user = server.store().userByPhone("13800000040");
        // The order is seeded directly into server state with product 201, amount 20000 and term
        // 6.
        loans.addOrder(user.id, loans.product(201), 20000, 6, "招商银行", "6214830000004040", "2024-05-01 10:00:00");
        // The screen is opened anew so that it fetches the list again and picks up the seeded
        // order.
        click(main.findViewById(R.id.rl_my_loan));
        MyLoanActivity mine = follow(main, MyLoanActivity.class);
        RecyclerView rows = list(mine, R.id.rv_loan_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        clickRow(mine, R.id.rv_loan_list, 0);
        LoanDetailActivity detail = follow(mine, LoanDetailActivity.class);
        assertEquals("信用卡贷", text(detail, R.id.tv_apply_product_name));
        assertEquals("信和金融", text(detail, R.id.tv_invest_name));
        // The term of 6 is shown with the 月 suffix.
        assertEquals("6月", text(detail, R.id.tv_apply_periods_num));
    }

    // ---------------------------------------------------------------- helpers

    /** The main screen on the My tab, logged in as phone unless phone is null. */
    private static IndexMainActivity myTab(String phone) {
        // startApp passes splash, ad and, on a first run, the guide, and returns the main screen.
        IndexMainActivity main = startApp();
        if (phone != null) {
            // login runs on its own launched login screen; the main activity returned above is
            // kept and used afterwards.
            login(phone, PASSWORD);
        }
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        settle();
        return main;
    }

    /** The quick-card page from the My tab. */
    private static SpeedCardActivity speedCard(String phone) {
        IndexMainActivity main = myTab(phone);
        click(main.findViewById(R.id.go_apply_credit));
        return follow(main, SpeedCardActivity.class);
    }

    /** My tab, loans, the product at position of the list. */
    private static BorrowDetailActivity loanDetail(IndexMainActivity main, int position) {
        click(main.findViewById(R.id.rl_all_order));
        BorrowingActivity borrowing = follow(main, BorrowingActivity.class);
        RecyclerView products = list(borrowing, R.id.rv_borrowing_list);
        // The list must hold exactly five products; a change in the server's catalogue fails here
        // before any detail is opened.
        assertEquals(5, products.getAdapter().getItemCount());
        clickRow(borrowing, R.id.rv_borrowing_list, position);
        return follow(borrowing, BorrowDetailActivity.class);
    }

    private static void bindDebitCard(Store.User user, String number) {
        CardsState.BankCard card = new CardsState.BankCard();
        card.userId = user.id;
        card.bankName = "招商银行";
        card.bankCard = number;
        // Marked as default, the card is the one the confirmation screen shows.
        card.isDefault = true;
        server.store().area(CardsState.class).add(card);
    }

    /** Opens the term picker, turns its wheel to value and confirms. */
    private static void pickTerm(Activity detail, String value) {
        click(detail.findViewById(R.id.rl_borrowing_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog's tree is taken as the term wheel.
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        String[] shown = wheel.getDisplayedValues();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i].equals(value)) {
                // The index of the matching label is used as the wheel value, which assumes the
                // wheel's minimum is 0. If no label matches, the wheel keeps its value and the
                // pick is still confirmed.
                wheel.setValue(i);
            }
        }
        // The confirm button is found by its exact text, since the dialog's views are searched
        // from its decor view.
        click(findText(picker.getWindow().getDecorView(), "确定"));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickTag(View root, int layoutId, int position) {
        FlowTagLayout tags = (FlowTagLayout) root.findViewById(layoutId);
        // Positions count the tags in the order they were added to the layout.
        click(tags.getChildAt(position));
    }

    /** Taps row position of the list (laid out again after the double-click pause). */
    private static void clickRow(Activity a, int listId, int position) {
        // The layout is redone after the wait, so the rows match whatever the queued work left in
        // the adapter.
        wait(1100);
        list(a, listId).getChildAt(position).performClick();
        settle();
    }

    private static void clickItem(AdapterView<?> grid, int position) {
        wait(1100);
        // The cell comes fresh from the adapter and its position doubles as the item id. Listeners
        // therefore get the same position and id as for a real tap, even on a grid that was never
        // laid out.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        settle();
    }
}
