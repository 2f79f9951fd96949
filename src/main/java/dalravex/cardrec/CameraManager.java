package dalravex.cardrec;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera for the scan screen: opens and configures it, runs the preview, hands
 * single preview frames and auto-focus results to handlers, and switches the torch. There is one
 * instance, created by init() and returned by get().
 */
final class CameraManager {
    /** Delay before an auto-focus result is reported, so focusing repeats about every 1.5 s. */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private static CameraManager cameraManager;

    private final CameraConfigurationManager configManager;
    private Camera camera;
    private boolean previewing;

    private Handler previewHandler;
    private int previewMessage;
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            Point resolution = configManager.getCameraResolution();
            Handler handler = previewHandler;
            previewHandler = null;
            if (handler != null && resolution != null) {
                // The decode handler reads the frame from obj and its size from arg1/arg2.
                handler.obtainMessage(previewMessage, resolution.x, resolution.y, data).sendToTarget();
            }
        }
    };

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera cam) {
            Handler handler = autoFocusHandler;
            autoFocusHandler = null;
            if (handler != null) {
                Message message = handler.obtainMessage(autoFocusMessage, success);
                handler.sendMessageDelayed(message, AUTO_FOCUS_INTERVAL_MS);
            }
        }
    };

    private CameraManager(Context context) {
        configManager = new CameraConfigurationManager(context);
    }

    static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    static CameraManager get() {
        return cameraManager;
    }

    CameraConfigurationManager getCCM() {
        return configManager;
    }

    Camera getCamera() {
        return camera;
    }

    /** Screen size the preview is shown on. */
    Point getResolution() {
        return configManager.getScreenResolution();
    }

    /**
     * Opens the camera and shows its preview on the given surface.
     *
     * @throws IOException when the camera can't be opened or can't use the surface
     */
    void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back-facing camera");
            }
            camera.setPreviewDisplay(holder);
            configManager.initFromCameraParameters(camera);
            configManager.setDesiredCameraParameters(camera);
        }
    }

    void closeDriver() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            camera.release();
            camera = null;
        }
        previewHandler = null;
        autoFocusHandler = null;
    }

    boolean isPreviewing() {
        return previewing;
    }

    void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
        previewHandler = null;
        autoFocusHandler = null;
    }

    /** The next preview frame is sent to {@code handler} as message {@code message}. */
    void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** Starts focusing; the outcome is sent to {@code handler} as message {@code message}. */
    void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusHandler = handler;
            autoFocusMessage = message;
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // Fixed-focus cameras refuse; scanning goes on without focusing.
                autoFocusHandler = null;
                DebugLog.w("autoFocus failed: " + e.getMessage());
            }
        }
    }

    /** Takes a still picture; the preview stops until startPreview is called again. */
    void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            previewing = false;
            camera.takePicture(shutter, null, jpeg);
        }
    }

    void enableFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    void disableFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            DebugLog.w("flash mode " + mode + " failed: " + e.getMessage());
        }
    }

    /** Rotates the preview so that it is upright for the activity's current screen rotation. */
    void setCameraDisplayOrientation(Activity activity, int cameraId, Camera cam) {
        if (cam == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        cam.setDisplayOrientation(result);
    }

    /**
     * Screen size and the preview size chosen for it.
     */
    static final class CameraConfigurationManager {
        private final Context context;
        private Point screenResolution;
        private Point cameraResolution;

        CameraConfigurationManager(Context context) {
            this.context = context;
        }

        void initFromCameraParameters(Camera camera) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            // The scan screen is landscape: the long side is the width.
            screenResolution = new Point(Math.max(size.x, size.y), Math.min(size.x, size.y));
            cameraResolution = findBestPreviewSize(camera.getParameters(), screenResolution);
            DebugLog.d("screen " + screenResolution + ", preview " + cameraResolution);
        }

        void setDesiredCameraParameters(Camera camera) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
        }

        Point getCameraResolution() {
            return cameraResolution;
        }

        Point getScreenResolution() {
            return screenResolution;
        }

        /**
         * The supported preview size whose aspect ratio is closest to the screen's, the larger
         * one on a tie; the camera's current size when it lists none.
         */
        private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes == null || sizes.isEmpty()) {
                Camera.Size current = parameters.getPreviewSize();
                return new Point(current.width, current.height);
            }
            double screenRatio = (double) screen.x / (double) screen.y;
            Camera.Size best = null;
            double bestDiff = Double.MAX_VALUE;
            for (Camera.Size s : sizes) {
                int w = Math.max(s.width, s.height);
                int h = Math.min(s.width, s.height);
                double diff = Math.abs((double) w / (double) h - screenRatio);
                if (best == null || diff < bestDiff - 1e-3
                        || (Math.abs(diff - bestDiff) <= 1e-3 && s.width * s.height > best.width * best.height)) {
                    best = s;
                    bestDiff = diff;
                }
            }
            return new Point(best.width, best.height);
        }
    }
}
