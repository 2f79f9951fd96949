package dfcy.com.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Parcelable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import dalravex.cardrec.CaptureActivity;
import dalravex.cardrec.CardInfo;
import dalravex.cardrec.RecCardManager;
import dalravex.cardrec.Status;
import dalravex.engine.DataCallBack;
import dalravex.engine.PhotoCallBack;

/** Job 55: card recognition (dalravex.cardrec) with the engine's stand-in, which recognises nothing. */
public class CardRecognitionTest extends AppTest {

    /** What the caller's DataCallBack / PhotoCallBack got, in order. */
    private final List<String> got = new ArrayList<>();

    private final DataCallBack callBack = new DataCallBack() {
        public void onRecParticularSuccess(Status status, Parcelable result) { got.add("particular"); }
        public void onRecSuccess(Status status, CardInfo cardInfo) { got.add("success"); }
        public void onRecCanceled(Status status) { got.add("canceled " + status); }
        public void onRecFailed(Status status, Bitmap image) { got.add("failed " + status + " " + image); }
        public void onCameraDenied() { got.add("denied"); }
    };

    @Before
    public void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // The scan screen's beep (raw/beep) is prepared on resume.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo();
            }
        });
    }

    @After
    public void noCamera() {
        ShadowCamera.clearCameraInfo();
    }

    /** Starts the scan screen the way the README's call does, from the app's main screen. */
    private CaptureActivity scan() {
        Activity main = startApp();
        RecCardManager.getInstance().recognize(callBack, main, RecCardManager.cardType.DALRAVEXCardTypeIDCARD);
        CaptureActivity capture = follow(main, CaptureActivity.class);
        // The preview surface appears: the camera opens and scanning starts.
        SurfaceView preview = capture.findViewById(R.id.native_IDpreview_view);
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        settle();
        return capture;
    }

    /** The camera the scan screen holds (its CameraManager is package-private). */
    private static Camera openCamera() throws Exception {
        Class<?> type = Class.forName("dalravex.cardrec.CameraManager");
        java.lang.reflect.Method get = type.getDeclaredMethod("get");
        java.lang.reflect.Method camera = type.getDeclaredMethod("getCamera");
        get.setAccessible(true);
        camera.setAccessible(true);
        return (Camera) camera.invoke(get.invoke(null));
    }

    @Test
    public void aScannedFrameAndAPhotoRecogniseNothingAndTheCallerIsToldItFailed() throws Exception {
        CaptureActivity capture = scan();
        // The viewfinder is laid out over the preview and draws its frame.
        android.view.View viewfinder = capture.getViewfinderView();
        assertTrue(viewfinder.isShown() && viewfinder.getWidth() > 0);
        android.graphics.Canvas canvas = new android.graphics.Canvas();
        viewfinder.draw(canvas);
        // Torch, photo and back buttons, then the maker's logo.
        assertEquals(3, shadowOf(canvas).getPathPaintHistoryCount());
        assertTrue(shadowOf(canvas).getDescription().contains("drawable/yidaoboshi"));
        assertNotNull(capture.getHandler());

        // A preview frame goes to the decoding thread; the engine stand-in finds no card.
        ShadowCamera camera = shadowOf(openCamera());
        assertTrue(camera.isPreviewing());
        camera.invokePreviewCallback(new byte[1280 * 720 * 3 / 2]);
        Thread.sleep(200);
        settle();
        assertTrue(got.isEmpty());

        // The engine is not ready, so the screen shows its failure dialog; confirming it reports the failure.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("识别核心初始化失败，请检查授权并重试", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("[failed SCAN_FAILED null]", got.toString());
        assertTrue(capture.isFinishing());

        // A still photo: nothing recognised, the photo is handed back.
        final Bitmap photo = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        final Bitmap[] back = new Bitmap[1];
        RecCardManager.getInstance().recPhoto(new PhotoCallBack() {
            public void onPhotoRecSuccess(CardInfo cardInfo) { got.add("photo success"); }
            public void onPhotoRecParticularSuccess(Parcelable result) { got.add("photo particular"); }
            public void onPhotoRecFailed(Bitmap p) { back[0] = p; }
        }, photo, RecCardManager.cardType.DALRAVEXCardTypeIDCARD);
        assertSame(photo, back[0]);
        assertEquals(1, got.size());
    }

    @Test
    public void leavingTheScanIsReportedToTheCallerAsCancelled() {
        CaptureActivity capture = scan();
        capture.onBackPressed();
        settle();
        assertEquals("[canceled SCAN_CANCEL]", got.toString());
        assertTrue(capture.isFinishing());

    }
}
