/*
 * Robolectric tests that drive the main activity through its bottom navigation and check what each
 * tab page shows, which screens its clicks start and what comes back from them. Each test starts
 * the app, may sign a user in and seed gestures or cards into the fake server's store, and then
 * switches tabs so the pages reload with that data. Started screens are read off the activity's
 * shadow one intent at a time, so drain is called before a click to drop intents queued by earlier
 * steps. The private helpers lay out lists, search view trees for text and walk up to ancestors.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cardapp.server.CardServer;
import cardapp.server.MainApi;
import cardapp.server.MainState;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity;
import dfcy.com.creditcard.view.actvity.CitySeleActivity;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.SystemSettingActivity;

/** Jobs 3, 5-10 and 54: the main screen, its five tabs, city select and the web views. */
public class MainTabsTest extends AppTest {

    /** Job 3: each tab shows its page; back once warns, back twice leaves. */
    @Test
    public void bottomNavigationSwitchesPagesAndBackTwiceExits() {
        IndexMainActivity main = startApp();
        // On a fresh start the update-version banner stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rlsp_update_version).getVisibility());
        // tabs and pages are parallel arrays, so tab i must leave the pager on pages[i]; home
        // comes last, so the loop ends on page 0 before the back presses.
        int[] tabs = {R.id.navigation_loan, R.id.navigation_life, R.id.navigation_discover, R.id.navigation_my, R.id.navigation_home};
        int[] pages = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            tab(main, tabs[i]);
            assertEquals(pages[i], pager(main).getCurrentItem());
        }
        // The first back press only shows the exit toast and leaves the activity running; a second
        // press right after it finishes the activity.
        back(main);
        assertEquals(main.getString(R.string.exit_label), toast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    /** Job 3: with a gesture lock on, the My tab asks for it first. */
    @Test
    public void myTabAsksForTheGestureFirst() {
        IndexMainActivity main = startApp();
        login("13800000301", "abc123");
        // Stores a gesture record under the signed-in user's id, which gives the My tab a lock to
        // check.
        new GesturesPsdDB(main).addGesturesPsdvo(main.sp.getUserId(), "1", "1", "14789");
        // Drained so that follow sees only the gesture screen that the tab click starts.
        drain(main);
        tab(main, R.id.navigation_my);
        follow(main, GesturePsdLoginActivity.class);
        // The pager stays on home (0) because the My tab waits for the gesture before it switches.
        assertEquals(0, pager(main).getCurrentItem());
    }

    /** Job 5: the home tab lists the nearby discounts; call and details; no call button without a number. */
    @Test
    public void homeTabListsNearbyDiscounts() {
        IndexMainActivity main = startApp();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_home_bussiness);
        // The list has no height until it is laid out, so row() would find no rows without this
        // call.
        layOut(list);
        View starbucks = row(list, "星巴克(深圳湾店)");
        // The row's phone button starts an ACTION_CALL intent that carries the shop's number as a
        // tel: URI.
        click(starbucks.findViewById(R.id.bussiness_tel));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-86000101", call.getDataString());
        click(starbucks);
        BusinessDetailsNewActivity details = follow(main, BusinessDetailsNewActivity.class);
        // The detail screen gets the shop's id as the string extra "id".
        assertEquals("101", details.getIntent().getStringExtra("id"));

        ViewGroup pages = (ViewGroup) main.findViewById(R.id.vphome);
        // text() returns the category's label TextView, and the click goes to its parent, the tab
        // view.
        click((View) text(main.findViewById(R.id.tabs), "丽人").getParent());
        View noPhone = null;
        // Each pager child is checked in turn, and the loop stops at the first list that shows the
        // shop, so the test does not rely on the child index of the selected category's page.
        for (int i = 0; i < pages.getChildCount() && noPhone == null; i++) {
            RecyclerView page = (RecyclerView) pages.getChildAt(i).findViewById(R.id.rv_home_bussiness);
            layOut(page);
            noPhone = text(page, "屈臣氏(东门店)");
            if (noPhone != null) {
                // text() found the name label; row() climbs from it to the list's direct child,
                // which holds the call button.
                noPhone = row(page, "屈臣氏(东门店)");
            }
        }
        // A shop without a number hides its call button (GONE) rather than only disabling it.
        assertEquals(View.GONE, noPhone.findViewById(R.id.bussiness_tel).getVisibility());
    }

    /** Job 6: the city picked from the list goes back to the home tab; a search narrows the list. */
    @Test
    public void citySelectChangesTheHomeCity() {
        IndexMainActivity main = startApp();
        TextView city = (TextView) main.findViewById(R.id.tv_home_city_name);
        // The home tab starts on this city before any pick.
        assertEquals("深圳市", city.getText().toString());
        drain(main);
        click(city);
        CitySeleActivity select = follow(main, CitySeleActivity.class);
        ListView cities = (ListView) select.findViewById(R.id.country_lvcountry);
        ((EditText) select.findViewById(R.id.et_city_search)).setText("zzz");
        settle();
        assertEquals(0, cities.getAdapter().getCount());
        ((EditText) select.findViewById(R.id.et_city_search)).setText("hangzhou");
        settle();
        // The pinyin query matches exactly one city.
        assertEquals(1, cities.getAdapter().getCount());
        // A null view at position 0 picks the only row left.
        cities.performItemClick(null, 0, 0);
        // The picker sets result code 102 and finishes itself.
        assertEquals(102, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
        // The result is not handed to main here; the test cycles pause and resume so the home tab
        // rereads the chosen city, and settle lets the new name show.
        main.onPause();
        main.onResume();
        settle();
        assertEquals("杭州市", city.getText().toString());
    }

    /** Job 7: the card-platform tab shows the menu, notices and hot cards; a signed-in user's card pages. */
    @Test
    public void cardPlatformTabShowsMenuHotCardsAndMyCard() {
        IndexMainActivity main = startApp();
        tab(main, R.id.navigation_loan);
        // The card-platform menu grid has four entries.
        assertEquals(4, ((android.widget.AdapterView<?>) main.findViewById(R.id.gv_card_plat)).getAdapter().getCount());
        // The notice flipper holds a notice that shows a masked phone number.
        assertNotNull(text(main.findViewById(R.id.vf_viewFlipper), "用户139****5637 使用智能代还按时还款 3000.00 元"));
        drain(main);
        click(main.findViewById(R.id.rl_cardbill));
        // Signed out, the bill entry opens the password login.
        follow(main, PwdLoginActivity.class);

        login("13800000701", "abc123");
        // The addCard arguments are bank code, card number, holder, limit (30000), bill day (1)
        // and amount owed (1200), the same order the bill test uses.
        server.store().area(MainState.class).addCard(server.store().userByPhone("13800000701").id,
                "CMB", "6225880012347777", "李四", 30000, 1, 1200);
        // Switching away and back reloads the card tab so that it shows the card just added.
        tab(main, R.id.navigation_home);
        tab(main, R.id.navigation_loan);
        View cards = main.findViewById(R.id.mViewPager);
        assertEquals(View.VISIBLE, cards.getVisibility());
        // text() matches a four-character string as a suffix, so "7777" finds the label that ends
        // in the card number's last digits.
        assertNotNull(text(cards, "7777"));

        // A pull to refresh whose card request fails still ends the refresh.
        server.route("GET", "/api/v1/Creditcard/Get/MyCardsInfo", CardServer.Access.USER, failing(500));
        try {
            // The refresh layout is found through the card pager's parent.
            View refresh = ((View) cards.getParent()).findViewById(R.id.refreshLayout);
            pullDown(refresh);
            assertNotNull(text(refresh, "刷新完成"));
        } finally {
            // The finally block re-registers the normal MainApi routes whether or not the
            // assertions pass, so the failing handler does not stay in place.
            new MainApi().register(server);
        }
    }

    /** Job 8: the bill tab sums the signed-in user's cards, each showing its available credit; signed out it asks for a login. */
    @Test
    public void billTabShowsCardsAndTotals() {
        IndexMainActivity main = startApp();
        tab(main, R.id.navigation_life);
        // Signed out, the bill tab shows its no-bill panel.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_no_bill).getVisibility());
        drain(main);
        click(main.findViewById(R.id.add_card_bill));
        follow(main, PwdLoginActivity.class);

        login("13800000801", "abc123");
        MainState cards = server.store().area(MainState.class);
        int uid = server.store().userByPhone("13800000801").id;
        // Billed today, so that both tabs show the current bills.
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        // Totals traced: limit 20000 + 10000 = 30000, owed 3500 + 1500 = 5000, left 30000 - 5000 =
        // 25000, each shown with two decimals.
        cards.addCard(uid, "CMB", "6225880012345678", "张三", 20000, today, 3500);
        cards.addCard(uid, "ICBC", "6222020012341234", "张三", 10000, today, 1500);
        tab(main, R.id.navigation_home);
        tab(main, R.id.navigation_life);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_show_bill).getVisibility());
        assertEquals("30000.00", ((TextView) main.findViewById(R.id.tv_total_limit)).getText().toString());
        assertEquals("5000.00", ((TextView) main.findViewById(R.id.tv_debt)).getText().toString());
        assertEquals("25000.00", ((TextView) main.findViewById(R.id.tv_surplus)).getText().toString());
        // Both the bill list and the pay-info list hold one row per card.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_bill_list)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_pay_info)).getAdapter().getItemCount());
        // Each card's available credit (limit - owed), on the bill tab's cards and the card tab's.
        RecyclerView bills = (RecyclerView) main.findViewById(R.id.rv_pay_info);
        layOut(bills);
        // First card: 20000 - 3500 = 16500.
        assertNotNull(text(bills, "16500.00"));
        // The second row is only bound after scrolling to it and laying the list out again; 10000
        // - 1500 = 8500.
        bills.scrollToPosition(1);
        layOut(bills);
        assertNotNull(text(bills, "8500.00"));
        tab(main, R.id.navigation_loan);
        // The card tab's pager shows the same available credit for both cards.
        assertNotNull(text(main.findViewById(R.id.mViewPager), "16500.00"));
        assertNotNull(text(main.findViewById(R.id.mViewPager), "8500.00"));
    }

    /** Job 9 and 54: the discover tab lists the news; an article opens in the web view; no more pages. */
    @Test
    public void discoverTabListsNewsAndOpensAnArticle() {
        IndexMainActivity main = startApp();
        tab(main, R.id.navigation_discover);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_discover_child);
        layOut(list);
        drain(main);
        // Clicking the row titled with this article opens the common web view.
        click(row(list, "新手办卡选哪家银行"));
        CommonWebViewActivity web = follow(main, CommonWebViewActivity.class);
        assertEquals("资讯详情", ((TextView) web.findViewById(R.id.common_title)).getText().toString());
        WebView page = (WebView) web.findViewById(R.id.WebView);
        // The web view's shadow keeps the last URL it was asked to load.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("3"));

        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh =
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) ancestor(list, com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        // Loading more asks for a next page that has no rows, which shows the no-data toast.
        refresh.autoLoadMore();
        settle();
        assertEquals("没有数据啦", toast());
    }

    /** Job 10: the My tab shows the signed-in user and opens the settings; signed out, the head asks for a login. */
    @Test
    public void myTabShowsTheUserAndOpensSettings() {
        IndexMainActivity main = startApp();
        tab(main, R.id.navigation_my);
        drain(main);
        click(main.findViewById(R.id.rl_my_head));
        // Signed out, the head area opens the password login.
        follow(main, PwdLoginActivity.class);

        login("13800001001", "abc123");
        tab(main, R.id.navigation_home);
        tab(main, R.id.navigation_my);
        // The nickname is the phone number masked: 13800001001 keeps its first three and last four
        // digits, giving 138****1001.
        assertEquals("138****1001", ((TextView) main.findViewById(R.id.tv_user_nickname)).getText().toString());
        drain(main);
        click(main.findViewById(R.id.rl_my_set));
        follow(main, SystemSettingActivity.class);
    }

    /** Job 54: the card platform's online service opens in the common web view with its title. */
    @Test
    public void onlineServiceOpensInTheWebView() {
        IndexMainActivity main = startApp();
        tab(main, R.id.navigation_loan);
        drain(main);
        // The online-service icon sits on the card-platform tab.
        click(main.findViewById(R.id.iv_online_kefu));
        CommonWebViewActivity web = follow(main, CommonWebViewActivity.class);
        assertEquals(main.getString(R.string.custom_service_online),
                ((TextView) web.findViewById(R.id.common_title)).getText().toString());
        // This web view hides the title bar's right icon.
        assertEquals(View.GONE, web.findViewById(R.id.iv_right_icon).getVisibility());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.WebView)).getLastLoadedUrl().contains("53kf"));
    }

    // ---------------------------------------------------------------- helpers

    private static void tab(IndexMainActivity main, int id) {
        // Switches tabs by clicking the bottom navigation item with that id.
        click(main.findViewById(id));
    }

    private static ViewPager pager(IndexMainActivity main) {
        // R.id.content is the ViewPager behind the bottom navigation; its current item is the
        // tab's page index.
        return (ViewPager) main.findViewById(R.id.content);
    }

    private static void back(Activity activity) {
        // Sends down and then up, as a real key press does; settle lets the posted toast or finish
        // run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Forgets the screens asked for so far. */
    private static void drain(Activity activity) {
        // Each call removes one queued intent, so the loop ends once the queue is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // nothing
        }
    }

    /** Gives a list room to show its rows (the pages sit in a pager that has no size here). */
    private static void layOut(View view) {
        // A fixed 480 x 4000 size gives the list enough height to bind many rows at once; settle
        // then runs any pending layout work.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        settle();
    }

    /** The row of list that shows text. */
    private static View row(RecyclerView list, String text) {
        // Fails with the text in the message if no view shows it.
        View v = text(list, text);
        assertNotNull("no row " + text, v);
        // Climbs from the matching TextView until its parent is the list, so the returned view is
        // the list's direct child, the row itself.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View text(View root, String text) {
        // A TextView matches on its exact text or, for a four-character search string, on a text
        // that ends with it; the search is depth-first and returns the first hit in child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                || root instanceof TextView && text.length() == 4 && ((TextView) root).getText().toString().endsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = text(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View ancestor(View v, Class<?> type) {
        // Returns v itself if it already has the type, and null if no parent has it.
        while (v != null && !type.isInstance(v)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
