package dalravex.cardrec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

/**
 * Runs the scan loop of CaptureActivity on the main thread: it starts the preview, asks the
 * camera for one frame at a time and passes it to the DecodeHandler on a separate decoding
 * thread, keeps the camera focusing, and hands a recognized card to the activity. The decode
 * messages are the resource ids "decode", "decode_succeeded", "decode_failed" and "quit", the
 * same names DecodeHandler resolves.
 */
final class CaptureActivityHandler extends Handler {
    /** Auto-focus result from CameraManager; not a resource id, so it can't clash with them. */
    private static final int MSG_AUTO_FOCUS = 1;

    private enum State {
        /** Frames are being requested and decoded. */
        PREVIEW,
        /** A card was found (or a picture taken); no further frames are requested. */
        SUCCESS,
        /** Recognition paused with the preview stopped. */
        PAUSED,
        /** Shut down. */
        DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private final int decodeId;
    private final int decodeSucceededId;
    private final int decodeFailedId;
    private final int quitId;
    private State state;

    CaptureActivityHandler(CaptureActivity activity) {
        this.activity = activity;
        String pkg = RecCardManager.getInstance().getPackageName();
        decodeId = ViewUtil.getResourseIdByName(pkg, "id", "decode");
        decodeSucceededId = ViewUtil.getResourseIdByName(pkg, "id", "decode_succeeded");
        decodeFailedId = ViewUtil.getResourseIdByName(pkg, "id", "decode_failed");
        quitId = ViewUtil.getResourseIdByName(pkg, "id", "quit");

        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MSG_AUTO_FOCUS) {
            // Keep focusing while frames are being scanned.
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, MSG_AUTO_FOCUS);
            }
        } else if (message.what == decodeSucceededId) {
            state = State.SUCCESS;
            DebugLog.d("decode succeeded");
            activity.nativehandleDecode((CardInfo) message.obj);
        } else if (message.what == decodeFailedId) {
            // Sent after every decoded frame: ask for the next one unless a card was found.
            if (state == State.PREVIEW) {
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), decodeId);
            }
        }
    }

    private void restartPreviewAndDecode() {
        // Nothing to scan while the preview is stopped (paused, or a picture being taken).
        if (state != State.PREVIEW && state != State.DONE && CameraManager.get().isPreviewing()) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), decodeId);
            CameraManager.get().requestAutoFocus(this, MSG_AUTO_FOCUS);
            activity.drawViewfinder();
        }
    }

    /**
     * Focuses again (after a tap); when scanning was stopped by a result or a pause, frames are
     * requested again as well.
     */
    void restartAutoFocus() {
        if (state == State.PREVIEW) {
            CameraManager.get().requestAutoFocus(this, MSG_AUTO_FOCUS);
        } else {
            if (state == State.PAUSED) {
                CameraManager.get().startPreview();
            }
            restartPreviewAndDecode();
        }
    }

    /** Stops the preview and the frame requests until restartAutoFocus is called. */
    void pausePreview() {
        if (state != State.DONE) {
            state = State.PAUSED;
            CameraManager.get().stopPreview();
        }
    }

    /** Last preview frame that was decoded, as a bitmap; null if none. */
    Bitmap getLastData() {
        return decodeThread.getHandler().getLastData();
    }

    /**
     * Takes a still picture and recognizes the card on it. A recognized card goes to the
     * activity like a scanned one; otherwise scanning resumes.
     */
    void takePicture() {
        if (state == State.DONE) {
            return;
        }
        state = State.SUCCESS;
        CameraManager.get().takePicture(activity.getShutterCallback(), new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                if (state == State.DONE) {
                    return;
                }
                RecCardManager manager = RecCardManager.getInstance();
                Bitmap picture = data != null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
                manager.setFullImage(picture);
                CardInfo info = picture != null ? QuadPhoto.photoRec(picture, manager.getmCardType()) : null;
                if (!manager.isNative()) {
                    activity.stopPb();
                }
                if (info != null) {
                    activity.nativehandleDecode(info);
                } else {
                    CameraManager.get().startPreview();
                    restartPreviewAndDecode();
                }
            }
        });
    }

    /** Stops scanning and the decoding thread; returns once that thread has ended. */
    void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), quitId).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(decodeSucceededId);
        removeMessages(decodeFailedId);
        removeMessages(MSG_AUTO_FOCUS);
    }

    /** Thread with its own looper on which the DecodeHandler runs. */
    private static final class DecodeThread extends Thread {
        private final CaptureActivity activity;
        private final CountDownLatch ready = new CountDownLatch(1);
        private DecodeHandler handler;

        DecodeThread(CaptureActivity activity) {
            super("dalravex-decode");
            this.activity = activity;
        }

        DecodeHandler getHandler() {
            try {
                ready.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return handler;
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new DecodeHandler(activity);
            ready.countDown();
            Looper.loop();
        }
    }
}
