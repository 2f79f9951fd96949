/*
 * Opens a list of activities after a single start-up and login, each with the extras its caller
 * would pass, and asserts that each one stays open and lays out visible content. screens() builds
 * the intents, using Gson to parse JSON shaped like server responses into the model objects. The
 * main test walks that list in one pass, so every screen shares the same signed-in state. Two
 * smaller tests check that the notice binding holds its title bar and that the first service the
 * app started is AuthService.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import dfcy.com.creditcard.databinding.ActivityNoticeBinding;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.AuthService;
import dfcy.com.creditcard.view.actvity.*;

/** Issue 16: each screen that no other test reaches opens from its own start with its layout. */
public class ScreensTest extends AppTest {

    /**
     * Builds an explicit intent from the application context; callers chain putExtra calls onto
     * the returned intent.
     */
    private static Intent to(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Each screen with the extras its caller passes (none where nothing starts it). */
    private static List<Intent> screens() {
        // As the earning screens have it from Get/UserAccount.
        UserInfo user = new com.google.gson.Gson().fromJson("{\"Code\":\"0000\",\"Data\":{\"Id\":1,\"PhoneNumber\":\"13800000016\","
                + "\"NickName\":\"小卡\",\"Balance\":0}}", UserInfo.class);
        // As RepaymentListActivity has it from getMyCardsInfo.
        BillCompletevo bill = new com.google.gson.Gson().fromJson("{\"Id\":1,\"BankAbbr\":\"CMB\",\"BankName\":\"招商银行\","
                + "\"card_num\":\"5678\",\"BillMonth\":\"2024-05\",\"PaymentDueDate\":\"2024-06-05\",\"NewAmount\":1200,\"MinPayment\":120}",
                BillCompletevo.class);
        // As the loan screens have it from Get/UserBasicInfo.
        UserBasicInfo basicInfo = new com.google.gson.Gson().fromJson("{\"Code\":\"0000\",\"Data\":{\"UserId\":1}}",
                UserBasicInfo.class);
        // The bill is put in a Bundle as a Serializable under "billCompletevo"; putExtras later
        // copies this entry into the RepaymentActivity intent.
        Bundle billBundle = new Bundle();
        billBundle.putSerializable("billCompletevo", bill);

        List<Intent> screens = new ArrayList<>();
        screens.add(to(MainDemoActivity.class));
        screens.add(to(DataBindListDemoActivity.class));
        screens.add(to(ViewPagerCoordinatorAty.class));
        screens.add(to(BasicInfoActivity.class));
        screens.add(to(IdentityFourActivity.class));
        screens.add(to(CardNoBillActivity.class));
        screens.add(to(MyLoanNoActivity.class));
        screens.add(to(BindBankSuccessActivity.class));
        // Each extra key and value type follows the caller of that screen, per the list's comment.
        // Intents without extras are screens that nothing starts.
        screens.add(to(AuthenticationAty.class).putExtra("userBasicInfo", basicInfo));
        screens.add(to(BindBankActivity.class));
        screens.add(to(PersonInfoActivity.class).putExtra("userInfo", user));
        screens.add(to(ApplyPlannerSuccessActivity.class));
        screens.add(to(InviteDetailActivity.class));
        screens.add(to(LuckyDetailActivity.class));
        screens.add(to(LoadingBillFailActivity.class).putExtra("failCase", "失败原因未知，请联系客服。"));
        screens.add(to(MyBankCardNoActivity.class).putExtra("userInfo", user));
        screens.add(to(MyShareMoenyActivity.class));
        screens.add(to(NoticeActivity.class));
        screens.add(to(PlannerDetailActivity.class).putExtra("proxyRate", "0.5"));
        screens.add(to(RepayProcessActivity.class).putExtra("repayId", 1));
        screens.add(to(RepaymentActivity.class).putExtras(billBundle));
        screens.add(to(RepaymentListActivity.class));
        // flagFrom goes in as an int and strNumbers as a card-number string.
        screens.add(to(SureInfoActivity.class).putExtra("flagFrom", 1).putExtra("strNumbers", "6225880112345678"));
        screens.add(to(WithDrawDetailActivity.class));
        return screens;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreenWithNoOtherTestOpensWithItsLayout() throws Exception {
        // The app is started and one user is logged in before any screen opens, so screens that
        // need a session have one.
        startApp();
        login("13800000016", "abc12345");
        for (Intent intent : screens()) {
            // The short class name labels every assertion message, so a failure points to the
            // screen that caused it.
            String name = intent.getComponent().getShortClassName();
            Activity screen;
            try {
                // The class is reloaded by name to get a typed Activity class for launch. The
                // unchecked cast holds because to() builds every intent from an Activity subclass.
                screen = launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            } catch (RuntimeException e) {
                // Any RuntimeException during start-up is rethrown as an AssertionError that names
                // the screen and keeps the cause.
                throw new AssertionError(name + " does not open", e);
            }
            assertFalse(name + " closed at once", screen.isFinishing());
            ViewGroup content = screen.findViewById(android.R.id.content);
            // A screen passes only if android.R.id.content has a first child with a positive
            // height; a screen that inflates nothing, or inflates a zero-height view, fails.
            assertTrue(name + " shows no layout", content.getChildCount() > 0 && content.getChildAt(0).getHeight() > 0);
        }
    }

    /** The notice screen's binding reaches its title bar. */
    @Test
    public void theNoticeBindingHoldsItsTitleBar() {
        // Inflates with the application context and no parent.
        ActivityNoticeBinding notice = ActivityNoticeBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(R.id.title_view, notice.titleView.getId());
    }

    @Test
    public void theAppStartsTheTokenService() {
        // getNextStartedService returns the earliest service start recorded on the application
        // shadow, so the assertion expects AuthService to be that first one.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(AuthService.class.getName(), service.getComponent().getClassName());
    }
}
