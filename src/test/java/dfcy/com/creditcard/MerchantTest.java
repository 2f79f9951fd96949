/*
 * Robolectric tests for the merchant discount screens: the detail reached from the home list,
 * following a shop, writing and listing comments, the shop search and its history, two screens
 * started directly by intent, and the detail's login, share and map checks. Many expected values
 * are read from the fake server's MerchantState and MainState, so the tests follow whichever shop
 * the home list shows first. Helpers find fragments inside the main activity, lay lists out at a
 * fixed size so their rows exist, and give a five-star rating by touch.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cardapp.server.MainState;
import cardapp.server.MerchantState;
import dfcy.com.creditcard.view.actvity.BusinessDetailsActivity;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity;
import dfcy.com.creditcard.view.actvity.BussinessCommentActivity;
import dfcy.com.creditcard.view.actvity.BussinessCommentListActivity;
import dfcy.com.creditcard.view.actvity.BussinessListActivity;
import dfcy.com.creditcard.view.actvity.Bussinessdetail2Activity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.MyfocusActivity;
import dfcy.com.creditcard.view.actvity.PromoteActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.SearchCardLifeActivity;
import dfcy.com.creditcard.view.actvity.SearchResultActivity;
import dfcy.com.creditcard.view.fragment.BussinessFragment;
import dfcy.com.creditcard.view.fragment.HomeFragment;
import dfcy.com.creditcard.view.fragment.ListFragment;
import dfcy.com.creditcard.view.fragment.MyFragment;

/** Jobs 41-44: merchant discounts — detail, comments, search, favourites and the older screens. */
public class MerchantTest extends AppTest {

    /** 41: a shop of the home list opens its detail with the banks' discounts, one discount in full, and a call. */
    @Test
    public void homeListOpensMerchantDetailWithItsDiscounts() {
        IndexMainActivity main = startApp();
        // Opens the detail of the first shop on the home list.
        BusinessDetailsNewActivity detail = openFirstShop(main);
        // The shop record is looked up by the name the detail shows, so the checks use the
        // server's data for that shop.
        MerchantState.Shop shop = shopNamed(text(detail, R.id.tv_shop_name));
        RecyclerView discounts = laidOut((RecyclerView) detail.findViewById(R.id.rv_discounts_list));
        // The detail shows one discount row per preferential of the shop.
        assertEquals(shop.preferentials.size(), discounts.getAdapter().getItemCount());

        click(discounts.getChildAt(0).findViewById(R.id.tv_discount_see_more));
        Bussinessdetail2Activity offer = follow(detail, Bussinessdetail2Activity.class);
        // The first discount's "see more" opens the offer screen with the first preferential's
        // content.
        assertEquals(shop.preferentials.get(0).content, text(offer, R.id.tv_action_content));

        click(detail.findViewById(R.id.bussiness_tel));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the shop's number as "tel:" plus shop.tel.
        assertEquals("tel:" + shop.tel, call.getDataString());
    }

    /** 41 + 43: following a shop from its detail lists it under My tab → my follows, which opens it again. */
    @Test
    public void followedShopIsListedInMyFavourites() {
        IndexMainActivity main = startApp();
        // Following a shop needs a signed-in user.
        login("13800000041", "abc12345");
        BusinessDetailsNewActivity detail = openFirstShop(main);
        MerchantState.Shop shop = shopNamed(text(detail, R.id.tv_shop_name));
        assertEquals("关注店铺", text(detail, R.id.tv_bussiness_guanzhu));
        click(detail.findViewById(R.id.ll_bussiness_guanzhu));
        // The follow button's label switches to the unfollow text once the click succeeds.
        assertEquals("取消关注", text(detail, R.id.tv_bussiness_guanzhu));

        main.findViewById(R.id.navigation_my).performClick();
        // settle lets the My tab's fragment show before its view is searched.
        settle();
        click(myTab(main).getView().findViewById(R.id.rl_my_follow));
        MyfocusActivity focus = follow(main, MyfocusActivity.class);
        RecyclerView list = laidOut((RecyclerView) focus.findViewById(R.id.rv_my_focus));
        // This user has followed only this shop, so the list has one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(shop.name, ((TextView) list.getChildAt(0).findViewById(R.id.iv_merchants_name)).getText().toString());
        list.getChildAt(0).performClick();
        Intent again = shadowOf(focus).getNextStartedActivity();
        // The row starts the detail again with the shop's id as the string extra "id".
        assertEquals(String.valueOf(shop.id), again.getStringExtra("id"));

        // Unfollowing takes it off the list.
        click(detail.findViewById(R.id.ll_bussiness_guanzhu));
        assertEquals("关注店铺", text(detail, R.id.tv_bussiness_guanzhu));
        // A fresh launch reloads the follow list from the server; with no followed shop it shows
        // the no-data view.
        focus = launch(MyfocusActivity.class);
        assertEquals(View.VISIBLE, focus.findViewById(R.id.rl_no_data).getVisibility());
    }

    /** 41: a comment written from the detail (stars, a tag, text) is counted there and heads the comment list. */
    @Test
    public void writtenCommentHeadsTheCommentList() {
        IndexMainActivity main = startApp();
        login("13800000042", "abc12345");
        BusinessDetailsNewActivity detail = openFirstShop(main);
        MerchantState.Shop shop = shopNamed(text(detail, R.id.tv_shop_name));
        // Comments are counted in the store before writing, for the shop's brand.
        int before = comments(shop).size();

        click(detail.findViewById(R.id.tv_bussiness_comment));
        // peek keeps the intent queued so follow can still take it, and the saved request is used
        // later to hand the result back to the detail.
        Intent request = shadowOf(detail).peekNextStartedActivity();
        BussinessCommentActivity write = follow(detail, BussinessCommentActivity.class);
        rate(write.findViewById(R.id.rat_test));
        FlowTagLayout tags = (FlowTagLayout) write.findViewById(R.id.fl_comment_type);
        // Picks the first comment tag.
        tags.getChildAt(0).performClick();
        type((TextView) write.findViewById(R.id.cet_comment_content), "咖啡不错，优惠力度大");
        click(write.findViewById(R.id.tv_submit_comment));
        assertEquals("点评提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        assertTrue(write.isFinishing());
        // The test delivers RESULT_OK to the detail by hand with the saved request; the detail
        // then reloads its comment count.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
        settle();
        // With, say, 3 comments before, the label reads "查看全部  4 条评论", with two spaces before the
        // number.
        assertEquals("查看全部  " + (before + 1) + " 条评论", text(detail, R.id.tv_comment_count));

        click(detail.findViewById(R.id.ll_bussiness_comment));
        BussinessCommentListActivity list = follow(detail, BussinessCommentListActivity.class);
        RecyclerView rv = laidOut((RecyclerView) list.findViewById(R.id.rv_comment_list));
        assertEquals(before + 1, rv.getAdapter().getItemCount());
        assertTrue(textsOf(rv.getChildAt(0)).contains("咖啡不错，优惠力度大"));
        // The store lists the newest comment first; it has 5 stars from touching the last star,
        // and its tags hold the chosen tag's label text.
        MerchantState.Comment newest = comments(shop).get(0);
        assertEquals(5, newest.star);
        assertEquals(String.valueOf(((TextView) tags.getChildAt(0)).getText()), newest.tags);
    }

    /** 42: the home search shows the hot words, finds shops by name and remembers the search. */
    @Test
    public void searchFindsShopsAndKeepsHistory() {
        IndexMainActivity main = startApp();
        click(homeTab(main).getView().findViewById(R.id.ll_home_search));
        SearchCardLifeActivity search = follow(main, SearchCardLifeActivity.class);
        // The first hot word comes from the hot-tag adapter.
        assertEquals("星巴克", ((FlowTagLayout) search.findViewById(R.id.flow_layout_hot)).getAdapter().getItem(0));

        type((TextView) search.findViewById(R.id.cet_search), "海底捞");
        click(search.findViewById(R.id.tv_search));
        // The request intent is kept so a result can be handed back to the search screen later.
        Intent request = shadowOf(search).peekNextStartedActivity();
        SearchResultActivity result = follow(search, SearchResultActivity.class);
        RecyclerView rv = laidOut((RecyclerView) result.findViewById(R.id.rv_search_bussiness));
        // Only one shop matches this name.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("海底捞(南山店)", ((TextView) rv.getChildAt(0).findViewById(R.id.iv_merchants_name)).getText().toString());

        result.finish();
        // Handing RESULT_CANCELED back to the search screen makes it show its history again.
        shadowOf(search).receiveResult(request, Activity.RESULT_CANCELED, null);
        ListAdapter history = ((FlowTagLayout) search.findViewById(R.id.flow_layout_history)).getAdapter();
        assertEquals("海底捞", history.getItem(0));
        // The newest search comes first, and the last entry of the history adapter is the
        // clear-history item.
        assertEquals("清除历史记录", history.getItem(history.getCount() - 1));

        // A hot word searches at once.
        ((FlowTagLayout) search.findViewById(R.id.flow_layout_hot)).getChildAt(2).performClick();
        result = follow(search, SearchResultActivity.class);
        assertEquals("电影", result.getIntent().getStringExtra("content"));
        rv = laidOut((RecyclerView) result.findViewById(R.id.rv_search_bussiness));
        assertEquals("万达影城(宝安店)", ((TextView) rv.getChildAt(0).findViewById(R.id.iv_merchants_name)).getText().toString());
    }

    /** 44 (unreachable screens, started as their callers would): the older detail with bank tabs and the brand's shops, and the promotions list. */
    @Test
    public void olderDetailAndPromotionsList() {
        startApp();
        // Shop 101 is the shops map's entry under key 101; the same id goes in as the string extra
        // "id".
        MerchantState.Shop shop = server.store().area(MerchantState.class).shops.get(101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailsActivity.class).putExtra("id", "101");
        BusinessDetailsActivity detail = launch(BusinessDetailsActivity.class, intent);
        // The older detail has one tab and one grid cell per preferential.
        assertEquals(shop.preferentials.size(), ((android.support.design.widget.TabLayout) detail.findViewById(R.id.tabs)).getTabCount());
        GridView banks = (GridView) detail.findViewById(R.id.gv_bussiness_detail);
        assertEquals(shop.preferentials.size(), banks.getAdapter().getCount());

        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // Only the resumed BussinessFragment, the visible tab page, gets the click, so a
            // single offer screen is started.
            if (f instanceof BussinessFragment && f.isResumed()) {
                click(f.getView().findViewById(R.id.bussiness_bank_detail));
            }
        }
        Bussinessdetail2Activity offer = follow(detail, Bussinessdetail2Activity.class);
        assertEquals(shop.preferentials.get(0).content, text(offer, R.id.tv_action_content));

        click(detail.findViewById(R.id.rl_bussiness_title));
        // The title row opens the brand's shop list, which has two shops in the store.
        BussinessListActivity shops = follow(detail, BussinessListActivity.class);
        RecyclerView rv = laidOut((RecyclerView) shops.findViewById(R.id.rv_bussiness_list));
        assertEquals(2, rv.getAdapter().getItemCount());

        // The promotions list (news category 19015): empty at first, then an added promotion opens a merchant detail.
        PromoteActivity promote = launch(PromoteActivity.class);
        // No news of this category exists yet, so the list shows its no-data view.
        assertEquals(View.VISIBLE, promote.findViewById(R.id.rl_no_data).getVisibility());
        MainState.News n = new MainState.News();
        n.id = 900;
        n.categoryId = 19015;
        n.title = "周三咖啡半价";
        n.description = "招商银行信用卡专享";
        n.imgUrl = "https://app.example/img/promote/1.png";
        // Added at index 0 so it becomes the first row; the screen is launched again so it
        // reloads.
        server.store().area(MainState.class).news.add(0, n);
        promote = launch(PromoteActivity.class);
        rv = laidOut((RecyclerView) promote.findViewById(R.id.rv_promote_center));
        assertEquals("周三咖啡半价", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        rv.getChildAt(0).performClick();
        // Clicking a promotion starts the newer merchant detail.
        assertEquals(BusinessDetailsNewActivity.class.getName(),
                shadowOf(promote).getNextStartedActivity().getComponent().getClassName());
    }

    /** The detail's own checks: logged out it asks for a login; WeChat and the map apps are missing; Weibo cancels. */
    @Test
    public void detailAsksForLoginAndReportsMissingApps() {
        IndexMainActivity main = startApp();
        BusinessDetailsNewActivity detail = openFirstShop(main);
        click(detail.findViewById(R.id.ll_bussiness_guanzhu));
        // Signed out, following starts the password login; getNextStartedActivity takes that
        // intent off the queue before the next check.
        assertEquals(PwdLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail.findViewById(R.id.tv_bussiness_comment));
        assertEquals(PwdLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        click(detail.findViewById(R.id.ll_bussiness_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        GridView targets = (GridView) share.findViewById(R.id.gv_share);
        // The share target at position 1 is not installed, so sharing fails with a toast.
        targets.performItemClick(null, 1, 1);
        assertEquals("分享失败，请先安装微信", toast());

        click(detail.findViewById(R.id.iv_bussiness_navigation));
        // Each map option is found by its label in the dialog's decor view; no map app is
        // installed, so each one shows a toast.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("您还没有安装高德地图", toast());
        click(detail.findViewById(R.id.iv_bussiness_navigation));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        assertEquals("您还没有安装百度地图", toast());
        // Once the map app is installed, the route opens in it.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering the package with the shadow PackageManager makes the app check pass, so the
        // next route intent targets that package.
        shadowOf(detail.getPackageManager()).installPackage(amap);
        click(detail.findViewById(R.id.iv_bussiness_navigation));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("com.autonavi.minimap", shadowOf(detail).getNextStartedActivity().getPackage());

        // Weibo answers "cancelled", and the screen closes as its share callback says.
        click(detail.findViewById(R.id.ll_bussiness_share));
        // The share target at position 2 reports a cancel, and its callback finishes the detail.
        targets.performItemClick(null, 2, 2);
        settle();
        assertEquals(detail.getString(R.string.weibosdk_demo_toast_share_canceled), toast());
        assertTrue(detail.isFinishing());
    }

    /** A comment needs stars and text; a search without results says so. */
    @Test
    public void emptyCommentAndEmptySearchAreRefused() {
        IndexMainActivity main = startApp();
        login("13800000043", "abc12345");
        BusinessDetailsNewActivity detail = openFirstShop(main);
        click(detail.findViewById(R.id.tv_bussiness_comment));
        BussinessCommentActivity write = follow(detail, BussinessCommentActivity.class);
        // The store-wide count is taken so the test can show that no refused comment was saved.
        int before = server.store().area(MerchantState.class).comments.size();
        // Stars are checked first: with none given, the submit is refused before the text is read.
        click(write.findViewById(R.id.tv_submit_comment));
        assertEquals("请为商户评分", toast());
        rate(write.findViewById(R.id.rat_test));
        // Text made only of spaces counts as empty.
        type((TextView) write.findViewById(R.id.cet_comment_content), "   ");
        click(write.findViewById(R.id.tv_submit_comment));
        assertEquals("点评内容不能为空", toast());
        assertEquals(before, server.store().area(MerchantState.class).comments.size());

        click(homeTab(main).getView().findViewById(R.id.ll_home_search));
        SearchCardLifeActivity search = follow(main, SearchCardLifeActivity.class);
        type((TextView) search.findViewById(R.id.cet_search), "不存在的商户");
        click(search.findViewById(R.id.tv_search));
        SearchResultActivity result = follow(search, SearchResultActivity.class);
        // A search with no match shows the no-data toast and the empty image.
        assertEquals("没有数据啦", toast());
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_empty).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private static BusinessDetailsNewActivity openFirstShop(IndexMainActivity main) {
        RecyclerView list = null;
        // The loop does not break, so if the home tab has several ListFragment pages, the last one
        // seen is used.
        for (Fragment page : homeTab(main).getChildFragmentManager().getFragments()) {
            if (page instanceof ListFragment) {
                list = laidOut((RecyclerView) page.getView().findViewById(R.id.rv_home_bussiness));
            }
        }
        assertNotNull("no home list", list);
        // The home list needs at least one row, or there is no shop to open.
        assertTrue(list.getAdapter().getItemCount() > 0);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.iv_merchants_name)).getText().toString();
        list.getChildAt(0).performClick();
        BusinessDetailsNewActivity detail = follow(main, BusinessDetailsNewActivity.class);
        // The detail must show the same name the clicked row showed.
        assertEquals(name, text(detail, R.id.tv_shop_name));
        return detail;
    }

    private static HomeFragment homeTab(IndexMainActivity main) {
        return tab(main, HomeFragment.class);
    }

    private static MyFragment myTab(IndexMainActivity main) {
        return tab(main, MyFragment.class);
    }

    /**
     * Returns the first of main's top-level fragments with the given type; the AssertionError
     * names the type when none is found.
     */
    private static <T extends Fragment> T tab(IndexMainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static MerchantState.Shop shopNamed(String name) {
        // Linear scan for an exact name match; the first shop found wins.
        for (MerchantState.Shop s : server.store().area(MerchantState.class).shops.values()) {
            if (s.name.equals(name)) {
                return s;
            }
        }
        throw new AssertionError("no shop " + name);
    }

    private static List<MerchantState.Comment> comments(MerchantState.Shop shop) {
        // Comments are fetched by the shop's brand id, not its own id, so shops of one brand share
        // one comment list.
        return server.store().area(MerchantState.class).comments(shop.brandId, 0);
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Measures and lays out at a fixed 1080 x 1920 so the visible rows exist; unlike layOut in
        // MainTabsTest, this does not call settle.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Touches the last star, as a user giving five stars does. */
    private static void rate(View stars) {
        stars.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        stars.layout(0, 0, 600, 80);
        // Both events share time t; x = 590 of the 600-pixel width lands on the last star and y =
        // 40 is the middle of the 80-pixel height.
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 590, 40, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 590, 40, 0));
    }

    private static List<String> textsOf(View v) {
        List<String> out = new ArrayList<String>();
        // Collects the text of every TextView leaf, EditText included, in depth-first order.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static void clickText(View root, String text) {
        // Fails with the missing text in the message before clicking.
        View v = findText(root, text);
        assertNotNull("no " + text, v);
        click(v);
    }
}
