package dfcy.com.creditcard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import cardapp.server.ApiException;
import cardapp.server.CardServer;
import cardapp.server.ProfileState;
import cardapp.server.Request;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.SplashActivity;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Runs the app under Robolectric against the server replacement: the requests run at once on the
 * main thread, and every screen is started the way the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static CardServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CardServer(0).start();
        System.setProperty("cardapp.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("cardapp.server");
        server.stop();
    }

    @Before
    public void requestsRunAtOnce() {
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // The device's storage, mounted, and its pictures.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /** Runs what the main thread has queued, including the answers of the requests. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets time pass on the main thread (timers, delayed messages). */
    protected static void wait(int millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        if (Boolean.getBoolean("cardapp.show")) {
            show(activity);
        }
        return activity;
    }

    /** Prints a screen's name and the texts it shows (the README's start command sets cardapp.show). */
    private static void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the screen that {@code from} asked for last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** Starts the scanner that {@code from} asked for last and hands its answer back to {@code from}. */
    protected static void scan(Activity from, Class<? extends Activity> scanner) {
        Intent asked = shadowOf(from).peekNextStartedActivity();
        Activity screen = follow(from, scanner);
        shadowOf(from).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /**
     * Places a small picture of the test's own making, of one colour, in the device's pictures, as a
     * camera app saves one; answers its bytes.
     */
    protected static byte[] placePicture(String name, int color) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        return writePicture(resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)), color);
    }

    /**
     * Answers the system camera or crop app that {@code from} asked for last, as that app does: writes
     * a picture to the output it was given and returns RESULT_OK. (The host has no such app.)
     */
    protected static void answerAsSystemApp(Activity from) throws IOException {
        Intent asked = shadowOf(from).getNextStartedActivity();
        writePicture(from.getContentResolver().openOutputStream((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), Color.BLUE);
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, null);
        settle();
    }

    protected static byte[] writePicture(OutputStream out, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        out.write(bytes.toByteArray());
        out.close();
        return bytes.toByteArray();
    }

    /** Pictures are uploaded on their own thread: waits until the server has received count of them. */
    protected static void awaitUploads(ProfileState state, int count) throws InterruptedException {
        for (int i = 0; i < 100 && state.files.size() < count; i++) {
            Thread.sleep(50);
            settle();
        }
        Thread.sleep(100);
        settle();
        org.junit.Assert.assertEquals(count, state.files.size());
    }

    /** Clicks a view and lets the double-click guard's second pass. */
    protected static void click(View view) {
        wait(1100);
        view.performClick();
        settle();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list laid out on a phone-sized screen, so its rows exist. */
    protected static RecyclerView list(Activity screen, int id) {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The first view of the type in root's tree, or null. */
    protected static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView showing exactly text in root's tree, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A server handler that answers every request it serves with the given HTTP status. */
    protected static CardServer.Handler failing(final int status) {
        return new CardServer.Handler() {
            @Override
            public Object handle(Request request) throws Exception {
                throw new ApiException(status, "服务器暂不可用");
            }
        };
    }

    /** Pulls the view down past the refresh trigger and lets go, as a user does to refresh. */
    protected static void pullDown(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 600, 0));
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The launcher, the ad and (on a first run) the guide, up to the main screen. */
    protected static IndexMainActivity startApp() {
        SplashActivity splash = launch(SplashActivity.class);
        Activity ad = follow(splash, dfcy.com.creditcard.view.actvity.AdvertisingActivity.class);
        // The privacy agreement shows on the first run only.
        android.app.Dialog agreement = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (agreement instanceof dfcy.com.creditcard.view.dialog.XieYiDialog && agreement.isShowing()) {
            click(agreement.findViewById(R.id.tv_right));
        }
        wait(2100);
        Intent next = shadowOf(ad).peekNextStartedActivity();
        if (next != null && next.getComponent().getClassName().endsWith("GuideActivity")) {
            Activity guide = follow(ad, dfcy.com.creditcard.view.actvity.GuideActivity.class);
            return goFromGuide(guide);
        }
        return follow(ad, IndexMainActivity.class);
    }

    private static IndexMainActivity goFromGuide(Activity guide) {
        View go = guide.findViewById(R.id.tv_gomian);
        if (go != null) {
            click(go);
        }
        return follow(guide, IndexMainActivity.class);
    }

    /**
     * Logs in through the password screen, as a user does; the user is registered first. The app
     * must have started (startApp) so that it holds a client token.
     */
    protected static void login(String phone, String password) {
        server.store().addUser(phone, password);
        PwdLoginActivity screen = launch(PwdLoginActivity.class);
        type((TextView) screen.findViewById(R.id.et_reg_phoneNum), phone);
        type((TextView) screen.findViewById(R.id.et_reg_inputPwd), password);
        click(screen.findViewById(R.id.go_login));
    }
}
