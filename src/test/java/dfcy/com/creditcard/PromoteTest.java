/*
 * Robolectric tests for the promotion side of the app: applying to become a card planner, the
 * promotion dashboard with its invited members, income, wallet withdrawal, and the sign-in red
 * envelope with the lucky draw. Each test signs in its own phone number. Most then seed the server
 * store directly, marking the user an approved planner and crediting a commission for an invited
 * friend, before walking the screens. openMyTab drains the activities started so far, so each
 * follow call sees only what the test's own taps started. One test swaps a server route and puts
 * the stock routes back in a finally block.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import cardapp.server.CardServer;
import cardapp.server.CardsState;
import cardapp.server.PromoteApi;
import cardapp.server.PromoteState;
import cardapp.server.Reply;
import cardapp.server.Request;
import cardapp.server.Store;
import dfcy.com.creditcard.view.actvity.ApplyBrokerActivity;
import dfcy.com.creditcard.view.actvity.ApplyPlannerActivity;
import dfcy.com.creditcard.view.actvity.ApplyPlannerFailActivity;
import dfcy.com.creditcard.view.actvity.BalanceDetailActivity;
import dfcy.com.creditcard.view.actvity.IncomeMoneyActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.InviteFriendsActivity;
import dfcy.com.creditcard.view.actvity.MyChangeActivity;
import dfcy.com.creditcard.view.actvity.MyExtendActivity;
import dfcy.com.creditcard.view.actvity.MyExtendNewActivity;
import dfcy.com.creditcard.view.actvity.MyLuckyDrawActivity;
import dfcy.com.creditcard.view.actvity.MyShareMoenyActivity;
import dfcy.com.creditcard.view.actvity.ProxyDetailActivity;
import dfcy.com.creditcard.view.actvity.SpeedCardActivity;
import dfcy.com.creditcard.view.actvity.WebViewActivity;
import dfcy.com.creditcard.view.actvity.WithDrawActivity;
import dfcy.com.creditcard.view.actvity.WithDrawSuccessActivity;

/** Jobs 45-49 and 4: planner application, promotion, invitations, income, wallet, red envelope and draw. */
public class PromoteTest extends AppTest {

    /**
     * Shared by every user in this class, invited friends included.
     */
    private static final String PASSWORD = "abc12345";

    private PromoteState promote() {
        return server.store().area(PromoteState.class);
    }

    /** Starts the app and signs in (the red envelope offered on sign-in is left closed). */
    private IndexMainActivity signIn(String phone) {
        IndexMainActivity main = startApp();
        login(phone, PASSWORD);
        Dialog envelope = ShadowDialog.getLatestDialog();
        // Dismisses only a showing dialog that has the envelope's close button, so any other
        // dialog is left alone.
        if (envelope != null && envelope.isShowing() && envelope.findViewById(R.id.iv_close_hongbao1) != null) {
            envelope.dismiss();
        }
        return main;
    }

    private static void openMyTab(IndexMainActivity main) {
        main.findViewById(R.id.navigation_my).performClick();
        settle();
        // Drains the queue of started activities; the loop body is empty because each check of the
        // condition consumes one intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start-up and the sign-in started is not under test here
        }
    }

    /** A planner (approved earlier) with the real name on record and one invited friend who got a card. */
    private Store.User plannerWithFriend(String phone, String friendPhone) {
        Store.User me = planner(phone);
        Store.User friend = server.store().addUser(friendPhone, PASSWORD);
        // This link makes the friend count toward this planner.
        friend.invitedBy = me.id;
        // The card partner reports the friend's new card.
        promote().commission(server.store(), friend.id, 1);
        return me;
    }

    /** A planner (approved earlier) with the real name on record. */
    private Store.User planner(String phone) {
        Store.User me = server.store().userByPhone(phone);
        me.realName = "李四";
        me.idNo = "11010519491231002X";
        PromoteState.Cps cps = new PromoteState.Cps();
        cps.userId = me.id;
        // State 1 marks the application as approved, while the refused application in
        // userBecomesCardPlanner has state -1.
        cps.state = 1;
        cps.createTime = "2024-01-02 10:00:00";
        cps.becameTime = cps.createTime;
        // Stored under the user id, in place of any earlier application.
        promote().cps.put(me.id, cps);
        return me;
    }

    private static int rows(android.app.Activity screen, int listId) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        // A list that never got an adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void userBecomesCardPlanner() {
        IndexMainActivity main = signIn("13900006001");
        openMyTab(main);
        click(main.findViewById(R.id.go_apply_credit));
        SpeedCardActivity speed = follow(main, SpeedCardActivity.class);
        click(speed.findViewById(R.id.rl_my_promote));
        WebViewActivity intro = follow(speed, WebViewActivity.class);
        // The apply button on the intro page sends the application straight away.
        click(intro.findViewById(R.id.tv_to_apply));
        assertEquals("申请提交成功", toast());
        // Without a real name on record the review turns the application down.
        int me = server.store().userByPhone("13900006001").id;
        // -1 is the refused state.
        assertEquals(-1, promote().cps.get(me).state);

        click(main.findViewById(R.id.go_apply_credit));
        speed = follow(main, SpeedCardActivity.class);
        click(speed.findViewById(R.id.rl_my_promote));
        // A refused applicant now gets the failure screen instead of the intro.
        ApplyPlannerFailActivity failed = follow(speed, ApplyPlannerFailActivity.class);
        click(failed.findViewById(R.id.apply_again));
        ApplyBrokerActivity broker = follow(failed, ApplyBrokerActivity.class);
        type((TextView) broker.findViewById(R.id.et_broker_name), "Tom");
        click(broker.findViewById(R.id.go_apply));
        // A Latin-letter name fails the name check.
        assertEquals("请输入正确的姓名", toast());
        type((TextView) broker.findViewById(R.id.et_broker_name), "王小明");
        type((TextView) broker.findViewById(R.id.et_credit_id), "320102198510123318");
        type((TextView) broker.findViewById(R.id.et_reg_phoneNum), "13900006001");
        // Asks for the SMS code, which the server then reports through lastCode.
        click(broker.findViewById(R.id.tv_resend));
        type((TextView) broker.findViewById(R.id.identifying_code), server.lastCode("13900006001"));
        // The loan business picked in the popup is the one applied for.
        click(broker.findViewById(R.id.ll_broker_sel));
        ListView businesses = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listView);
        // Picks the second entry; position 1 is stored as bizId 2, which is checked at the end.
        businesses.performItemClick(businesses.getAdapter().getView(1, null, businesses), 1, 1);
        assertEquals("贷款业务", text(broker, R.id.tv_business));
        click(broker.findViewById(R.id.go_apply));
        assertEquals("申请提交成功", toast());
        follow(broker, ApplyPlannerActivity.class);
        // The second application is approved and also replaces the real name with the one from the
        // form.
        assertTrue(promote().isPlanner(me));
        assertEquals("王小明", server.store().user(me).realName);
        assertEquals(2, promote().cps.get(me).bizId);
    }

    @Test
    public void plannerSeesPromotionAndInvitedFriends() {
        IndexMainActivity main = signIn("13900006003");
        // Seeded after sign-in but before the My tab opens, so the screens below load the planner
        // and the friend.
        Store.User me = plannerWithFriend("13900006003", "13900006103");
        openMyTab(main);
        click(main.findViewById(R.id.rl_my_promote2));
        MyExtendNewActivity extend = follow(main, MyExtendNewActivity.class);
        assertEquals("会员列表（1）", ((TextView) extend.findViewById(R.id.tv_count_client)).getText().toString());
        BarChart chart = (BarChart) extend.findViewById(R.id.bar_chart);
        // Six bars, one for each month.
        assertEquals(6, chart.getData().getDataSets().get(0).getYVals().size());
        // The 50 of commission comes from the friend's one card.
        assertTrue(((TextView) extend.findViewById(R.id.tv_commission)).getText().toString().startsWith("50"));

        click(extend.findViewById(R.id.tv_count_client));
        InviteFriendsActivity invited = follow(extend, InviteFriendsActivity.class);
        assertEquals(1, rows(invited, R.id.rv_invite_list));
        assertEquals("1人", ((TextView) invited.findViewById(R.id.tv_total_num)).getText().toString());

        // The same promotion through the card hub: the members' detail list.
        click(main.findViewById(R.id.go_apply_credit));
        SpeedCardActivity speed = follow(main, SpeedCardActivity.class);
        click(speed.findViewById(R.id.rl_my_promote));
        MyExtendActivity promotion = follow(speed, MyExtendActivity.class);
        click(promotion.findViewById(R.id.tv_detail_client));
        ProxyDetailActivity members = follow(promotion, ProxyDetailActivity.class);
        assertEquals(1, rows(members, R.id.rv_proxy_list));
        // The first member row shows a name and one card.
        View member = ((RecyclerView) members.findViewById(R.id.rv_proxy_list)).getChildAt(0);
        assertTrue(member.findViewById(R.id.tv_name_proxy).isShown());
        assertEquals("1张", ((TextView) member.findViewById(R.id.tv_total_cardNum)).getText().toString());

        // Paging past the end first; the new range below still starts from its first page.
        ((SmartRefreshLayout) invited.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        assertEquals("没有数据啦", toast());

        // A friend invited three months ago shows once the start date is picked back that far.
        Calendar then = Calendar.getInstance();
        then.add(Calendar.MONTH, -3);
        Store.User earlier = server.store().addUser("13900006203", PASSWORD);
        earlier.invitedBy = me.id;
        earlier.createdAt = then.getTimeInMillis();
        click(invited.findViewById(R.id.tv_start_date));
        // The date dialog's wheels are year, month and day; Calendar months start at 0, so one is
        // added for the month wheel.
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.timepicker);
        ((NumberPicker) wheels.getChildAt(0)).setValue(then.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(then.get(Calendar.MONTH) + 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(then.get(Calendar.DAY_OF_MONTH));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        // Runs the query for the new range, which now counts both friends.
        click(invited.findViewById(R.id.tv_count));
        assertEquals(2, rows(invited, R.id.rv_invite_list));
    }

    @Test
    public void plannerSeesIncome() {
        IndexMainActivity main = signIn("13900006004");
        plannerWithFriend("13900006004", "13900006104");
        openMyTab(main);
        click(main.findViewById(R.id.rl_my_promote2));
        MyExtendNewActivity extend = follow(main, MyExtendNewActivity.class);
        click(extend.findViewById(R.id.tv_income_detail));
        IncomeMoneyActivity income = follow(extend, IncomeMoneyActivity.class);
        assertTrue(((TextView) income.findViewById(R.id.tv_openCard_income)).getText().toString().startsWith("50"));
        assertEquals(1, rows(income, R.id.rv_income_list));
    }

    @Test
    public void newPlannerWithoutEarningsSeesSixZeroMonths() {
        IndexMainActivity main = signIn("13900006007");
        // The dashboard of a user who has earned nothing yet comes with an empty month list.
        server.route("GET", "/api/v1/Cps/Get/MyCardCpsInfo", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return Reply.ok(Reply.obj("UserId", r.user().id, "NickName", r.user().nickName, "CpsType", 2,
                        "LevelName", "普通推广", "VProducts", new ArrayList<Object>(),
                        "CpsBizes", Collections.singletonList(Reply.obj("BizId", 1, "BizLevel", 1, "CpsBizState", 1,
                                "UpgradeLevel1", "3", "UpgradeLevel2", "0")),
                        "MonthBonuses", new ArrayList<Object>()));
            }
        });
        try {
            openMyTab(main);
            click(main.findViewById(R.id.rl_share_money));
            // Even with no months sent, the screen shows 0.00元 and six bars.
            assertSixZeroMonths(follow(main, MyShareMoenyActivity.class));

            // Approved as a planner: the promotion through the card hub and, after a restart, the My tab.
            planner("13900006007");
            click(main.findViewById(R.id.go_apply_credit));
            SpeedCardActivity speed = follow(main, SpeedCardActivity.class);
            click(speed.findViewById(R.id.rl_my_promote));
            assertSixZeroMonths(follow(speed, MyExtendActivity.class));
            main = startApp();
            openMyTab(main);
            click(main.findViewById(R.id.rl_my_promote2));
            assertSixZeroMonths(follow(main, MyExtendNewActivity.class));
        } finally {
            // Puts the stock promotion routes back, even when an assertion above fails.
            new PromoteApi().register(server);
        }
    }

    private static void assertSixZeroMonths(android.app.Activity screen) {
        assertEquals("0.00元", text(screen, R.id.tv_commission));
        BarChart chart = (BarChart) screen.findViewById(R.id.bar_chart);
        assertEquals(6, chart.getData().getDataSets().get(0).getYVals().size());
    }

    @Test
    public void walletWithdrawLowersTheBalance() {
        IndexMainActivity main = signIn("13900006005");
        Store.User me = plannerWithFriend("13900006005", "13900006105");
        // A bank card on file for the withdrawal to go to; its bank name is copied onto the
        // withdrawal record.
        CardsState.BankCard card = new CardsState.BankCard();
        card.userId = me.id;
        card.bankName = "招商银行";
        card.bankCard = "6225880112345678";
        server.store().area(CardsState.class).add(card);
        openMyTab(main);
        click(main.findViewById(R.id.rl_my_change));
        MyChangeActivity change = follow(main, MyChangeActivity.class);
        click(change.findViewById(R.id.tv_to_cash));
        WithDrawActivity withdraw = follow(change, WithDrawActivity.class);

        // Worked example of the limits: the balance is 50, so 60 is over it, 5 is below the
        // minimum of 10, and a lone dot is not an amount.
        type((TextView) withdraw.findViewById(R.id.et_money), "60");
        click(withdraw.findViewById(R.id.tv_to_draw));
        assertTrue(toast().startsWith("提现金额不能超过"));
        type((TextView) withdraw.findViewById(R.id.et_money), "5");
        click(withdraw.findViewById(R.id.tv_to_draw));
        assertEquals("提现金额不能低于10元", toast());
        type((TextView) withdraw.findViewById(R.id.et_money), ".");
        click(withdraw.findViewById(R.id.tv_to_draw));
        assertEquals("请输入金额", toast());

        type((TextView) withdraw.findViewById(R.id.et_money), "30");
        click(withdraw.findViewById(R.id.tv_to_draw));
        follow(withdraw, WithDrawSuccessActivity.class);
        // 50 minus the 30 withdrawn.
        assertEquals(20.0, me.balance, 0.001);
        assertEquals("招商银行", promote().withdrawals.get(promote().withdrawals.size() - 1).bankName);

        click(change.findViewById(R.id.tv_cash_detail));
        BalanceDetailActivity details = follow(change, BalanceDetailActivity.class);
        assertTrue(rows(details, R.id.rv_balance_list) > 0);
    }

    @Test
    public void redEnvelopeAndLuckyDraw() {
        // startApp and login are called directly instead of signIn, so the envelope dialog stays
        // open.
        IndexMainActivity main = startApp();
        login("13900006006", PASSWORD);
        Dialog envelope = ShadowDialog.getLatestDialog();
        // Opening the envelope adds between 1 and 10 to the balance and shows a second dialog with
        // the amount.
        click(envelope.findViewById(R.id.iv_image));
        Store.User me = server.store().userByPhone("13900006006");
        assertTrue(me.balance >= 1 && me.balance <= 10);
        Dialog opened = ShadowDialog.getLatestDialog();
        assertNotNull(opened.findViewById(R.id.tv_look_money));
        opened.dismiss();

        openMyTab(main);
        click(main.findViewById(R.id.rl_my_luck));
        MyLuckyDrawActivity draw = follow(main, MyLuckyDrawActivity.class);
        // One draw is available; afterwards the count is 0, the balance has grown and a second
        // draw is refused.
        assertEquals("1", ((TextView) draw.findViewById(R.id.tv_lucky_num)).getText().toString());
        double before = me.balance;
        click(draw.findViewById(R.id.tv_do_lucky));
        assertTrue(toast().startsWith("恭喜您抽中"));
        assertEquals("0", ((TextView) draw.findViewById(R.id.tv_lucky_num)).getText().toString());
        assertTrue(((TextView) draw.findViewById(R.id.tv_lucky_tip)).getText().toString().startsWith("最近中奖"));
        assertTrue(me.balance > before);
        click(draw.findViewById(R.id.tv_do_lucky));
        assertEquals("您的抽奖次数已用完，邀请好友可获得抽奖机会", toast());
    }
}
