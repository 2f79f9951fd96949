/*
 * Walks app start-up from SplashActivity through the agreement dialog and AdvertisingActivity to
 * IndexMainActivity. It checks what start-up stores, that skipping the ad and letting its timer
 * run still start only one main screen, that refusing the agreement ends the app, that a newer
 * version is offered and the downloaded file is checked, and that failed start-up requests reach
 * the user as toasts. Server store values and routes are changed inside each test and put back,
 * mostly in finally blocks, so later steps get the normal responses.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cardapp.server.AuthApi;
import cardapp.server.CardServer;
import cardapp.server.StartApi;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.model.remote.HomeCategrayvo;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.actvity.AdvertisingActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.SplashActivity;
import dfcy.com.creditcard.view.dialog.UpgradeDialog;
import dfcy.com.creditcard.view.dialog.XieYiDialog;

/** Jobs 1-2: start-up from the launcher, the agreement and the ad, the guide, then the main screen. */
public class StartTest extends AppTest {

    @Test
    public void firstStartTakesTokenAndBaseDataThenGuideThenMain() {
        IndexMainActivity main = startApp();
        PreferencesHelper prefs = PreferencesHelper.getInsrance(main);
        // Start-up must store a non-empty access token and the home categories. The guide flag is
        // read with default true, so false means the guide was marked as shown.
        assertNotEquals("", prefs.getValueByKey(main, PreferencesHelper.ACCESSTOKEN, ""));
        assertFalse(prefs.getDataList(PreferencesHelper.HOMECATEGRAYVO, HomeCategrayvo.DataEntity.class).isEmpty());
        assertEquals(false, prefs.getValueByKey(main, PreferencesHelper.ISSHOWGUIDE, true));

        // The next start shows neither the agreement nor the guide.
        SplashActivity splash = launch(SplashActivity.class);
        Activity ad = follow(splash, AdvertisingActivity.class);
        Dialog latest = ShadowDialog.getLatestDialog();
        // The latest dialog may be left over from the first start; the check fails only if it is
        // an agreement dialog that is still showing.
        assertFalse(latest instanceof XieYiDialog && latest.isShowing());
        // Waiting 2100 ms lets the ad's timer run out, after which the main screen follows.
        wait(2100);
        follow(ad, IndexMainActivity.class);
    }

    @Test
    public void skippingTheAdOpensOneMainScreen() {
        startApp();
        Activity ad = follow(launch(SplashActivity.class), AdvertisingActivity.class);
        click(ad.findViewById(R.id.tv_jump_over));
        wait(2100); // the ad's own timer would have run out by now
        follow(ad, IndexMainActivity.class);
        // Skipping and the timer together must start only one main screen; a second start would
        // show up here.
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        Activity ad = follow(launch(SplashActivity.class), AdvertisingActivity.class);
        // No startApp here, so this is a first start showing the agreement; tv_left refuses it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        assertTrue(ad.isFinishing());
        wait(2100);
        // Even after the ad's timer has passed, the refused app starts no further screen.
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionIsOfferedOnTheMainScreen() {
        server.store().latestVersion = "9.9.9";
        server.store().downloadUrl = "https://download.example/kashenghuo.apk";
        IndexMainActivity main = startApp();
        assertTrue(new SharePreferenceUtil(main, "CreditLocalCache").getIsupgrade());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog && dialog.isShowing());
        // The server is set back to the current version with no download URL straight away, so
        // later requests see no upgrade.
        server.store().latestVersion = "1.0.0";
        server.store().downloadUrl = "";

        // The download runs on while the main screen is made anew (e.g. turned); the new screen
        // takes its completion and checks the downloaded file before offering it.
        click(dialog.findViewById(R.id.go_update));
        // The download id that the app saved under "plato" in the "downloadplato" preferences is
        // read before recreate, so the completion broadcast names the same download.
        long download = main.getSharedPreferences("downloadplato", 0).getLong("plato", 0);
        main.recreate();
        settle();
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download));
        settle();
        // The recreated screen still handles the completion, and the file check fails, which shows
        // this toast.
        assertEquals("安装包校验失败", toast());
    }

    @Test
    public void aStoredUserRefreshesItsTokenAtStart() {
        startApp();
        login("13800000001", "abc12345");
        SharePreferenceUtil sp = new SharePreferenceUtil(org.robolectric.RuntimeEnvironment.getApplication(), "CreditLocalCache");
        String refresh = sp.getRefresh_token();
        follow(launch(SplashActivity.class), AdvertisingActivity.class);
        // A changed refresh token after another splash start shows that the stored user's token
        // was refreshed; the user id must still be kept.
        assertNotEquals(refresh, sp.getRefresh_token());
        assertFalse(sp.getUserId().isEmpty());
    }

    /** A start-up request that fails is told on the splash, not only logged. */
    @Test
    public void failedStartRequestsAreShownOnTheSplash() {
        // The token route is replaced with one that fails with 500. The finally block registers
        // AuthApi's routes again so that the second part gets normal tokens.
        server.route("POST", "/connect/token", CardServer.Access.NONE, failing(500));
        try {
            launch(SplashActivity.class);
        } finally {
            new AuthApi().register(server);
        }
        // The toast must include the status code, not just a generic message.
        assertTrue(toast().contains("500"));

        // The same check for the bank query list with 503, with StartApi's routes put back
        // afterwards.
        server.route("GET", "/api/v1/BankInfo/Get/CcQueryList", CardServer.Access.CLIENT, failing(503));
        try {
            launch(SplashActivity.class);
        } finally {
            new StartApi().register(server);
        }
        assertTrue(toast().contains("503"));
    }
}
