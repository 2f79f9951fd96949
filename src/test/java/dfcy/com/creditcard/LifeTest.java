/*
 * Exercises My-tab features of a signed-in user against the in-process card server: adding,
 * recharging and deleting oil cards, paging recharges and system notices, reading messages,
 * opening one from a push notification, and sending feedback. The server's LifeState area is both
 * seeded and inspected directly through life(). myTab gives every test the same start: signed in,
 * on the My tab, with the start-up's started screens drained. Tests that swap the notice route for
 * a failing or empty one register LifeApi again in a finally block, and the recharge-paging test
 * removes the card and recharges it adds.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cardapp.server.CardServer;
import cardapp.server.LifeApi;
import cardapp.server.LifeState;
import cardapp.server.Reply;
import cardapp.server.Request;
import dfcy.com.creditcard.view.actvity.AddOilCardActivity;
import dfcy.com.creditcard.view.actvity.AppMessageActivity;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.FeedBackActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.MessageRemindActivity;
import dfcy.com.creditcard.view.actvity.MyOilListActivity;
import dfcy.com.creditcard.view.actvity.OilCardDetailActivity;
import dfcy.com.creditcard.view.actvity.OilChangeActivity;
import dfcy.com.creditcard.view.actvity.SystemSettingActivity;

/** Jobs 50-52: oil cards, messages and push, feedback, from the My tab of a signed-in user. */
public class LifeTest extends AppTest {

    private LifeState life() {
        return server.store().area(LifeState.class);
    }

    /** Starts the app, signs in and opens the My tab. */
    private IndexMainActivity myTab(String phone) {
        IndexMainActivity main = startApp();
        // The password abc12345 is used for every phone signed in here.
        login(phone, "abc12345");
        main.findViewById(R.id.navigation_my).performClick();
        settle();
        // Each getNextStartedActivity call removes one queued intent, so the loop empties the
        // queue. Later follow calls then only see screens started by the test itself.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start-up and the sign-in started is not under test here
        }
        return main;
    }

    /** Starts the app, signs in, opens the My tab and clicks the row with id row. */
    private IndexMainActivity fromMyTab(String phone, int row) {
        IndexMainActivity main = myTab(phone);
        click(main.findViewById(row));
        return main;
    }

    /** From the My tab, opens the messages and then the system notices. */
    private static MessageRemindActivity notices(IndexMainActivity main) {
        click(main.findViewById(R.id.rl_my_message));
        AppMessageActivity messages = follow(main, AppMessageActivity.class);
        click(messages.findViewById(R.id.rl_message_information));
        return follow(messages, MessageRemindActivity.class);
    }

    /** Signs in with count system notices waiting and opens the My tab. */
    private IndexMainActivity myTabWithNotices(String phone, int count) {
        IndexMainActivity main = myTab(phone);
        int userId = server.store().userByPhone(phone).id;
        // Notices are numbered from 1 to count, so 12 notices give titles 通知1 to 通知12.
        for (int i = 1; i <= count; i++) {
            life().message(userId, LifeState.TYPE_NOTICE, "通知" + i, "内容" + i);
        }
        return main;
    }

    /** Makes the notice list answer HTTP 500 until the life routes are registered again. */
    private static void noticesFail() {
        // failing(500) replaces the notice list route for every later request, until LifeApi is
        // registered again.
        server.route("GET", "/api/v1/SysMessage/Get/ListMessage", CardServer.Access.USER, failing(500));
    }

    private static void clickRow(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 1920. findViewHolderForAdapterPosition
        // returns null for a position with no laid-out holder, and clicking would then fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void oilCardIsAddedRechargedAndDeleted() {
        IndexMainActivity main = fromMyTab("13800005001", R.id.rl_my_oil);
        MyOilListActivity list = follow(main, MyOilListActivity.class);

        click(list.findViewById(R.id.rl_add_oil));
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        AddOilCardActivity add = follow(list, AddOilCardActivity.class);
        type((TextView) add.findViewById(R.id.et_card_name), "张三");
        type((TextView) add.findViewById(R.id.et_card_num), "9030001234567890");
        click(add.findViewById(R.id.tv_card_add));
        // 60 is the add screen's result code for a saved card. It is handed back to the list by
        // hand, since Robolectric does not deliver results.
        assertEquals(60, shadowOf(add).getResultCode());
        shadowOf(list).receiveResult(addIntent, 60, null);
        settle();

        RecyclerView cards = (RecyclerView) list.findViewById(R.id.oil_listView);
        assertEquals(1, cards.getAdapter().getItemCount());
        clickRow(cards, 0);
        OilCardDetailActivity detail = follow(list, OilCardDetailActivity.class);
        assertEquals("9030001234567890", ((TextView) detail.findViewById(R.id.tv_card_num)).getText().toString());

        click(detail.findViewById(R.id.tv_to_change));
        Intent changeIntent = shadowOf(detail).peekNextStartedActivity();
        OilChangeActivity change = follow(detail, OilChangeActivity.class);
        click(change.findViewById(R.id.tv_change_fast));
        // getNextStartedActivity takes the payment web view intent off the queue. The change
        // screen's own result is still delivered to the detail screen afterwards.
        Intent pay = shadowOf(change).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").startsWith("https://pay.example/gascard/"));
        shadowOf(detail).receiveResult(changeIntent, shadowOf(change).getResultCode(), null);
        settle();
        RecyclerView recharges = (RecyclerView) detail.findViewById(R.id.rv_change_detail);
        assertEquals(1, recharges.getAdapter().getItemCount());
        // The quick recharge option records one recharge of 500 on the server.
        assertEquals(500.0, life().recharges.get(0).amount, 0.001);

        click(detail.findViewById(R.id.tv_delete_card));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_sure));
        // 62 is the result code the detail screen leaves after deleting a card. The screen then
        // finishes and the server has no gas card left.
        assertEquals(62, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        assertTrue(life().gasCards.isEmpty());
    }

    /** With two pages of recharges shown, a new recharge reloads the list from its first page. */
    @Test
    public void rechargeReloadsTheFirstPageOfRecharges() {
        IndexMainActivity main = myTab("13800005007");
        LifeState.GasCard card = new LifeState.GasCard();
        card.id = life().nextId();
        card.userId = server.store().userByPhone("13800005007").id;
        card.category = 1;
        card.realName = "张三";
        card.cardNo = "9030001234567891";
        life().gasCards.add(card);
        // Twelve recharges of 100 are seeded, enough for two pages: after the detail screen opens,
        // one load-more brings the list to 12.
        for (int i = 0; i < 12; i++) {
            LifeState.Recharge paid = new LifeState.Recharge();
            paid.id = life().nextId();
            paid.cardId = card.id;
            paid.userId = card.userId;
            paid.amount = 100;
            paid.createTime = LifeState.now();
            paid.status = 1;
            life().recharges.add(paid);
        }
        try {
            click(main.findViewById(R.id.rl_my_oil));
            MyOilListActivity list = follow(main, MyOilListActivity.class);
            clickRow((RecyclerView) list.findViewById(R.id.oil_listView), 0);
            OilCardDetailActivity detail = follow(list, OilCardDetailActivity.class);
            ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoLoadMore();
            settle();
            assertEquals(12, list(detail, R.id.rv_change_detail).getAdapter().getItemCount());

            click(detail.findViewById(R.id.tv_to_change));
            Intent changeIntent = shadowOf(detail).peekNextStartedActivity();
            OilChangeActivity change = follow(detail, OilChangeActivity.class);
            click(change.findViewById(R.id.tv_change_fast));
            shadowOf(detail).receiveResult(changeIntent, shadowOf(change).getResultCode(), null);
            settle();
            RecyclerView recharges = list(detail, R.id.rv_change_detail);
            // After the new recharge, the list starts again from page one. There are now 13
            // recharges, but it shows 10, with the new 500.00 one first.
            assertEquals(10, recharges.getAdapter().getItemCount());
            View newest = recharges.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("500.00", ((TextView) newest.findViewById(R.id.tv_recharge_money)).getText().toString());
        } finally {
            // Other tests here expect no gas cards and only their own recharges.
            life().gasCards.remove(card);
            // Recharges are removed by card id, so only this test's recharges go.
            life().recharges.removeIf(o -> o.cardId == card.id);
        }
    }

    @Test
    public void addOilCardChecksNameAndNumber() {
        IndexMainActivity main = fromMyTab("13800005002", R.id.rl_my_oil);
        MyOilListActivity list = follow(main, MyOilListActivity.class);
        click(list.findViewById(R.id.rl_add_oil));
        AddOilCardActivity add = follow(list, AddOilCardActivity.class);
        TextView name = (TextView) add.findViewById(R.id.et_card_name);
        TextView number = (TextView) add.findViewById(R.id.et_card_num);

        // One check fires per click, in this order: empty name, empty number, wrong number length.
        // The 11-digit number fails; the 16-digit one in oilCardIsAddedRechargedAndDeleted passes.
        click(add.findViewById(R.id.tv_card_add));
        assertEquals("姓名不能为空，请输入持卡人姓名", toast());
        type(name, "张三");
        click(add.findViewById(R.id.tv_card_add));
        assertEquals("卡号不能为空，请输卡号", toast());
        type(number, "90300012345");
        click(add.findViewById(R.id.tv_card_add));
        assertEquals("卡号位数不对，请重新输入", toast());
        assertTrue(life().gasCards.isEmpty());
    }

    @Test
    public void messagesAreListedAndReadAndPushOpensThem() {
        IndexMainActivity main = myTab("13800005003");
        int userId = server.store().userByPhone("13800005003").id;
        // The notice is created on the server after sign-in but before the messages screen opens.
        // The screen then shows its title and the unread icon.
        LifeState.Message sent = life().message(userId, LifeState.TYPE_NOTICE, "账单提醒", "您的信用卡账单已出");
        click(main.findViewById(R.id.rl_my_message));
        AppMessageActivity messages = follow(main, AppMessageActivity.class);
        assertEquals("账单提醒", ((TextView) messages.findViewById(R.id.tv_notice_sys)).getText().toString());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.tv_push_icon).getVisibility());

        click(messages.findViewById(R.id.rl_message_information));
        MessageRemindActivity remind = follow(messages, MessageRemindActivity.class);
        assertEquals("共有1条消息", ((TextView) remind.findViewById(R.id.message_num)).getText().toString());
        // Opening the notice list marks the stored message as read. After the list is finished, a
        // fresh messages screen hides the unread icon.
        assertTrue(sent.read);
        remind.finish();
        click(main.findViewById(R.id.rl_my_message));
        assertEquals(View.GONE, follow(main, AppMessageActivity.class).findViewById(R.id.tv_push_icon).getVisibility());

        // A tapped notification, in the form the push service broadcasts it.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.addCategory("dfcy.com.creditcard");
        opened.setPackage("dfcy.com.creditcard");
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        opened.putExtra("cn.jpush.android.ALERT", "您有一条新消息");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppMessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0));
    }

    /** Pulling up adds the next page of notices; after a failed load the user can pull up again. */
    @Test
    public void noticesLoadMorePagesAndRetryAfterAFailure() {
        IndexMainActivity main = myTabWithNotices("13800005005", 12);
        MessageRemindActivity remind = notices(main);
        SmartRefreshLayout refresh = (SmartRefreshLayout) remind.findViewById(R.id.refreshLayout);
        RecyclerView rows = (RecyclerView) remind.findViewById(R.id.rv_message_list);
        // With 12 notices, the first page shows 10 and one load-more brings the rest, giving 12.
        assertEquals(10, rows.getAdapter().getItemCount());
        refresh.autoLoadMore();
        settle();
        assertEquals(12, rows.getAdapter().getItemCount());

        noticesFail();
        try {
            refresh.autoLoadMore();
            settle();
        } finally {
            new LifeApi().register(server);
        }
        // The failed load is over, so a new pull-up starts another one.
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals("没有数据啦", toast());
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    /** The first page fails to load; pulling up then pages on through the notices to their end. */
    @Test
    public void noticesPageOnAfterAFailedFirstPage() {
        IndexMainActivity main = myTabWithNotices("13800005006", 11);
        noticesFail();
        MessageRemindActivity remind;
        try {
            // notices sits inside the try, so the route is restored even if opening the screens
            // throws.
            remind = notices(main);
        } finally {
            new LifeApi().register(server);
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) remind.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore(); // the second page: the eleventh notice
        settle();
        // The count text comes from the server's total of 11, even though the first page failed to
        // load.
        assertEquals("共有11条消息", ((TextView) remind.findViewById(R.id.message_num)).getText().toString());
        refresh.autoLoadMore(); // the third page is empty
        settle();
        assertEquals("没有数据啦", toast());
    }

    /** A refresh that finds no notices any more shows the empty view instead of the old rows. */
    @Test
    public void noticesRefreshedToNoneShowTheEmptyView() {
        IndexMainActivity main = myTabWithNotices("13800005007", 2);
        MessageRemindActivity remind = notices(main);
        assertEquals(View.VISIBLE, remind.findViewById(R.id.ll_data).getVisibility());
        // The replacement route answers success with a count of 0 and no rows, as the server would
        // once every notice is gone.
        server.route("GET", "/api/v1/SysMessage/Get/ListMessage", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request request) {
                return Reply.ok(Reply.obj("Count", 0, "Datas", new ArrayList<Object>()));
            }
        });
        try {
            // The pull-down refresh runs inside the try, so LifeApi routes come back even if it
            // throws.
            pullDown(remind.findViewById(R.id.refreshLayout));
        } finally {
            new LifeApi().register(server);
        }
        assertEquals("共有0条消息", ((TextView) remind.findViewById(R.id.message_num)).getText().toString());
        assertEquals(View.VISIBLE, remind.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(View.GONE, remind.findViewById(R.id.ll_data).getVisibility());
    }

    @Test
    public void feedbackIsSentAndKept() {
        IndexMainActivity main = fromMyTab("13800005004", R.id.rl_my_set);
        SystemSettingActivity settings = follow(main, SystemSettingActivity.class);
        click(settings.findViewById(R.id.feed_back_advice));
        FeedBackActivity feedback = follow(settings, FeedBackActivity.class);

        // An empty feedback is refused with a toast before anything is sent.
        click(feedback.findViewById(R.id.to_submit));
        assertEquals("反馈内容不能为空", toast());

        type((TextView) feedback.findViewById(R.id.et_fendback_context), "账单导入太慢了");
        click(feedback.findViewById(R.id.to_submit));
        assertEquals("反馈意见提交成功", toast());
        assertTrue(feedback.isFinishing());
        // The newest stored feedback is the last entry in the list.
        LifeState.Feedback kept = life().feedbacks.get(life().feedbacks.size() - 1);
        assertEquals(server.store().userByPhone("13800005004").id, kept.userId);
        assertEquals("账单导入太慢了", kept.content);
        // With no type picked, the feedback is stored with the first entry of feedback_items.
        assertEquals(getString(R.array.feedback_items), kept.type);
    }

    private static String getString(int arrayId) {
        // This returns entry 0 of a string array, not a plain string resource.
        return RuntimeEnvironment.getApplication().getResources().getStringArray(arrayId)[0];
    }
}
