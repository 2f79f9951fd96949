/*
 * Runs the card-scanning screen. It first checks that a camera can be opened, then builds either
 * the built-in viewfinder or a caller-supplied view on top of a SurfaceView preview, and opens the
 * camera once that surface exists. Recognition runs through CaptureActivityHandler and
 * CameraManager, which call back into the public methods here to draw quads, hints and results.
 * RecCardManager, a shared singleton, receives each reported outcome as a status plus a CardInfo
 * and decides between custom callbacks and closing the screen. The timeout Timer posts to mHandler
 * so its work runs on the UI thread. A photo path closes the camera, hands off to QuadPhoto, and
 * reopens the camera once the picked image has been processed or the pick cancelled.
 */
package dalravex.cardrec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import dalravex.engine.EngineManager;
import dalravex.exocrengine.DictManager;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * This activity opens the camera and scans cards, drawing a viewfinder over
 * the camera preview.
 */
public class CaptureActivity extends Activity implements
        SurfaceHolder.Callback {
    private static final String TAG = CaptureActivity.class.getSimpleName();

    /**
     * Beep volume for both channels, on MediaPlayer's 0.0 to 1.0 scale.
     */
    private static final float BEEP_VOLUME = 0.1f;
    /**
     * Vibration length in milliseconds, used by playBeepSoundAndVibrate.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Message codes dispatched by mHandler; MSG_POPUP is private because only onCreate sends it,
     * when no usable camera was found.
     */
    private static final int MSG_POPUP = 1001;
    public static final int MSG_FINISH = 1002;
    public static final int TIME_OUT = 1003;
    public static final int MSG_CONTINUE = 1004;
    public static final int MSG_PAUSE = 1005;
    public static final int MSG_PHOTO = 1006;
    public static final int MSG_FLASH = 1007;

    /**
     * Last orientation bucket computed by the orientation listener; it keeps its previous value
     * while the device angle lies between two windows.
     */
    private int mFrameOrientation;

    /**
     * Half-width in degrees of the window around 0, 90, 180 and 270 that maps to one of the
     * ORIENTATION_ constants.
     */
    private static final int DEGREE_DELTA = 15;
    public static final int ORIENTATION_PORTRAIT = 3;
    public static final int ORIENTATION_PORTRAIT_UPSIDE_DOWN = 4;
    public static final int ORIENTATION_LANDSCAPE_RIGHT = 2;
    public static final int ORIENTATION_LANDSCAPE_LEFT = 1;

    /**
     * Request code that onActivityResult matches to recognise the result of the photo pick.
     */
    public static final int PHOTO_ID = 4133;
    private static int uniqueOMatic = 10;
    /**
     * Static initializers run in textual order, so this is 10 and uniqueOMatic is left at 11.
     */
    private static final int REQUEST_DATA_ENTRY = uniqueOMatic++;
    public  int MY_SCAN_REQUEST_CODE_ID = 102;

    /**
     * Created by initCamera once the camera opens and set to null in onPause and
     * onPhotoBtnClickID, so it is null whenever the camera is closed.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume and didFinishPhotoRec use it to
     * choose between opening the camera at once and waiting for the callback.
     */
    private boolean hasSurface;

    private ProgressBar pb;
    private PopupWindow popupWindow;
    /**
     * Stays (0,0) until surfaceChanged fills it with the preview view's size.
     */
    private Point viewFinderviewSize = new Point(0,0);
    private SurfaceView mSurfaceView;

    private FrameLayout mainLayout;
    private View view;

    private RecCardManager manager;

    private Timer mTimer = null;
    private TimerTask mTask = null;

    /**
     * True while a picked photo is being recognised; it stops onResume and surfaceCreated from
     * reopening the camera during that time.
     */
    private boolean bPhotoReco;
    private QuadPhoto quadPhoto;

    private SensorManager sensorManager;

    /**
     * Lets other classes post the MSG_ codes below to this activity.
     */
    Handler getmHandler() {
        return mHandler;
    }

    /**
     * Built with the activity on the main thread, so handleMessage runs on the UI thread even for
     * messages sent from the timeout Timer's thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_POPUP){
                // Resource ids are looked up by name in the package stored in RecCardManager, so
                // layouts and views come from the host app's resources.
                int popupId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "layout", "popupview");
                View contentView = getLayoutInflater().inflate(popupId, null);
                int btnId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "okButton");
                Button button = (Button)contentView.findViewById(btnId);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming the popup reports a failed scan and closes the screen.
                        popupWindow.dismiss();
                        manager.setStatus(Status.SCAN_FAILED);
                        manager.nativeOnDetected();
                        CaptureActivity.this.finish();
                    }
                });

                // The last argument makes the popup focusable, so it takes touches until
                // dismissed.
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);

                // Anchors the popup on whichever preview view the current layout contains.
                if(manager.isNative()){//原生类型
                    int nativeIDpreview_viewId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "native_IDpreview_view");
                    popupWindow.showAtLocation((View) findViewById(nativeIDpreview_viewId),
                            Gravity.CENTER, 0, 0);
                }else{
                    int IDpreview_viewId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "IDpreview_view");
                    popupWindow.showAtLocation((View) findViewById(IDpreview_viewId),
                            Gravity.CENTER, 0, 0);
                }

            }else if(msg.what == TIME_OUT){
                // The timer has already fired; stopDelay clears the references so a later
                // startDelay starts fresh.
                stopDelay();
                // In custom mode the screen stays open and the host gets the last frame, which is
                // null when no handler exists; otherwise the scan fails and the screen closes.
                if (manager.isCustom()) {
                    Bitmap lastData = handler != null ? handler.getLastData() : null;
                    manager.onTimeOut(lastData);
                } else {
                    manager.setStatus(Status.SCAN_FAILED);
                    manager.nativeOnDetected();
                    CaptureActivity.this.finish();
                }
            }else if(msg.what == MSG_FINISH){
                if(manager.isCustom()) {
                    manager.onBack();
                }
                CaptureActivity.this.finish();
            }else if(msg.what == MSG_CONTINUE){
                // Resumes a preview paused through MSG_PAUSE and restarts autofocus on the current
                // handler.
                CameraManager.get().startPreview();
                handler.restartAutoFocus();
            }else if(msg.what == MSG_PAUSE){
                // msg.obj must be a Boolean; only true pauses, and false is ignored.
                if((Boolean)msg.obj) {
                    handler.pausePreview();
                }
            }else if(msg.what == MSG_PHOTO){
                onPhotoBtnClickID();
            }else if (msg.what == MSG_FLASH){
                // msg.obj must be a Boolean that selects flash on or off.
                boolean b = (Boolean) msg.obj;
                if (b){
                    CameraManager.get().enableFlashlight();
                }else {
                    CameraManager.get().disableFlashlight();
                }
            }
        }
    };

    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Result of hardwareSupportCheck; when false, onCreate skips all preview setup and shows the
     * popup instead.
     */
    private boolean bCamera;
    /**
     * Flash state that the flash button toggles.
     */
    private boolean bLight;

    /**
     * Cleared whenever a non-null decode result arrives.
     */
    private boolean bLastWrong;



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers with the manager so that its finishAll, called from onDestroy, can reach this
        // activity.
        RecCardManager.getInstance().addAcivity(this);

        //获取packageName
        if(RecCardManager.getInstance().getPackageName() == null) {
            RecCardManager.getInstance().setPackageName(getApplicationContext().getPackageName());
        }

        manager = RecCardManager.getInstance();
        // Custom mode hands this activity to the manager as its context for host callbacks.
        if (manager.isCustom()){
            manager.setmContext(this);
        }

        // Must run before CameraManager opens the camera, because the check opens and releases the
        // camera itself.
        bCamera = hardwareSupportCheck();

        CameraManager.init(getApplication());
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(0);

        // API 19 and later lay the screen out under a translucent navigation bar.
        if (Build.VERSION.SDK_INT  >= 19){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        if(manager.isNative()){//原生类型
            int nativepreviewId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "layout", "nativepreview");
            // Only native mode sets the content view here; the other modes depend on the view
            // lookups below finding their ids.
            setContentView(nativepreviewId);

            // Auto flash registers the light sensor and arms a single flash switch-on through
            // first.
            if (RecCardManager.getInstance().isAutoFlash()){
                //闪光灯准备
                sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST);

                first = true;
            }


            // The licence expiry check runs only in native mode.
            checkVersion();
        }

        if(bCamera) {

            int fl_id = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "fl_id");
            mainLayout = (FrameLayout)findViewById(fl_id);
            //设置切片
            if(RecCardManager.getInstance().isNative()){//原生类型
                // Native mode builds the viewfinder in code, filling its parent; other modes take
                // it from the layout.
                viewfinderView = new ViewfinderView(this, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                viewfinderView.setLayoutParams(params);
            }else{
                int viewfinder_viewID = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "viewfinder_viewID");
                viewfinderView = (ViewfinderView)findViewById(viewfinder_viewID);
            }

            // The host's view may still be attached from an earlier instance, and addView throws
            // IllegalStateException for a child that already has a parent, so it is detached
            // first.
            view = manager.getView();
            if(view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            //如果是自定义类型,则添加自定义界面
            if(manager.isCustom() && view != null){

                // A custom host view fills the frame in place of the viewfinder; the viewfinder is
                // still created and wired below, so the update methods keep working.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                view.setLayoutParams(params);
                mainLayout.addView(view);
            } else{
                //设置切片，增加切片控件
                mainLayout.addView(viewfinderView);
            }

            viewfinderView.setActivity(this);

            // The surface does not exist yet; surfaceCreated sets this once onResume installs the
            // callback.
            hasSurface = false;
            bPhotoReco = false;

            if(!RecCardManager.getInstance().isNative()){//非原生类型
                //增加转圈控件
                int pb_id = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "pb_id");
                // The progress bar exists only in non-native mode; onTakePicture and stopPb use
                // it.
                pb = (ProgressBar)findViewById(pb_id);
            }

            //初始化闪光灯是否开启
            bLight = false;

            //摄像头旋转监听
            orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // Negative angles (device lying flat) and a missing viewfinder leave the
                    // orientation unchanged.
                    if ((orientation >= 0) && (viewfinderView != null)) {

                        // Compensate for rotation
                        int currentOrientation = orientation + getRotationalOffset();
                        // The display rotation is added first and 360 is subtracted only while the
                        // sum is above 360, so exactly 360 survives and falls in the window above
                        // 345. Example: sensor 100 with the display at ROTATION_90 gives 190,
                        // which lies in 165 to 195 and yields ORIENTATION_LANDSCAPE_RIGHT; 40
                        // matches no window and keeps the last value.
                        while (currentOrientation > 360) {
                            currentOrientation -= 360;
                        }

                        if ((currentOrientation < DEGREE_DELTA) || (currentOrientation > 360 - DEGREE_DELTA)) {
                            mFrameOrientation = ORIENTATION_LANDSCAPE_LEFT;
                        } else {
                            if ((currentOrientation > 90 - DEGREE_DELTA) &&
                                    (currentOrientation < 90 + DEGREE_DELTA)) {
                                mFrameOrientation = ORIENTATION_PORTRAIT_UPSIDE_DOWN;
                            } else if ((currentOrientation > 180 - DEGREE_DELTA) &&
                                    (currentOrientation < 180 + DEGREE_DELTA)) {
                                mFrameOrientation = ORIENTATION_LANDSCAPE_RIGHT;
                            } else if ((currentOrientation > 270 - DEGREE_DELTA) &&
                                    (currentOrientation < 270 + DEGREE_DELTA)) {
                                mFrameOrientation = ORIENTATION_PORTRAIT;
                            }
                        }

                        viewfinderView.setOrientation(mFrameOrientation);
                    }

                }
            };

            //判断识别核心是否初始化成功
            if (!DictManager.hasInit()) {
                // If the recognition dictionary failed to initialise, a non-cancelable dialog
                // appears whose only button reports failure and closes the screen; setup continues
                // behind the dialog.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("识别核心初始化失败，请检查授权并重试")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                manager.setStatus(Status.SCAN_FAILED);
                                manager.nativeOnDetected();
                                CaptureActivity.this.finish();

                            }
                        })
                        .create();
                alertDialog.show();
            }

            //超时控制
            if (manager.isUseTimeOut()) {
                // The timeout runs only when the manager enables it.
                startDelay();
            }
        }else{
            // Without a camera, the failure popup is posted to mHandler after 100 ms rather than
            // shown directly in onCreate, where the anchor view is not yet attached to a window.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Message msg = mHandler.obtainMessage(MSG_POPUP);
                    msg.sendToTarget();//像Handler对象发送Message
                }
            };
            mHandler.postDelayed(runnable, 100);

        }
    }

    private OrientationEventListener orientationEventListener;

    //超时控制
    private Timer mTimeOutTimer;
    private TimerTask mTimeOutTask;

    /**
     * Cancels any pending timer first, so at most one timeout is outstanding; a restart begins the
     * full period again.
     */
    public void startDelay() {
        if (mTimeOutTimer != null) {
            mTimeOutTimer.cancel();
            mTimeOutTimer = null;
        }
        if (mTimeOutTask != null) {
            mTimeOutTask.cancel();
            mTimeOutTask = null;
        }
        mTimeOutTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage(TIME_OUT);
                mHandler.sendMessage(msg);
            }
        };
        mTimeOutTimer = new Timer();
        // Timer delays are in milliseconds, so getTimeOut is read as milliseconds.
        mTimeOutTimer.schedule(mTimeOutTask, RecCardManager.getInstance().getTimeOut());
    }

    public void stopDelay() {
        if (mTimeOutTimer != null) {
            mTimeOutTimer.cancel();
            mTimeOutTimer = null;
        }
        if (mTimeOutTask != null) {
            mTimeOutTask.cancel();
            mTimeOutTask = null;
        }
    }

    /**
     * Reads the engine's expiry date from the kernel version string, compares it with a fixed
     * date, and warns when the earlier of the two is within 7 days.
     */
    private void checkVersion() {

        String version= EngineManager.getInstance().getKernelVersion();
        // Characters 5 to 14 of the second ';'-separated field are the ten characters parsed as
        // yyyy-MM-dd; a shorter string or one without ';' throws here.
        DebugLog.i("version:"+version.split(";")[1].substring(5, 15));

        //jni有效期至
        String validDate = version.split(";")[1].substring(5, 15);
        Date jniValiddate = null, now = null, javaValiddate;
        Date minValiddate = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            jniValiddate = sdf.parse(validDate);
            now = new Date();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The l suffix keeps the product in long; in int, 1000*60*60*24*365 = 31,536,000,000 would
        // overflow. The threshold is 47,304,000,000 ms, about 547.5 days.
        if((jniValiddate.getTime() - now.getTime() >= 1000l*60*60*24*365*3/2) && ("2018-12-31".equals(""))){ //超长授权
            RecCardManager.getInstance().setReal(true);
            return;
        }else {
            try {
                javaValiddate = sdf.parse("2018-12-31");
                // Uses whichever expiry comes first, the engine's or the fixed one.
                long minValiddateMillis = Math.min(jniValiddate.getTime(), javaValiddate.getTime());
                minValiddate = new Date(minValiddateMillis);
                // 7 days is 604,800,000 ms; an already-passed date gives a negative difference,
                // which also shows the warning.
                if(minValiddateMillis - now.getTime() <= 1000l*60*60*24*7){ //过期前7日提示
                    AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                    builder.setTitle("提示：\n");
                    builder.setMessage("ExQuadSDK将于" + sdf.format(minValiddate) + "过期");
                    builder.setCancelable(true);
                    builder.create().show();
                    return;
                }
            } catch (ParseException e) {
                // If the fixed date fails to parse, the engine date alone decides.
                long minValiddateMillis = jniValiddate.getTime();
                minValiddate = new Date(minValiddateMillis);
                if(minValiddateMillis - now.getTime() <= 1000l*60*60*24*7){ //过期前7日提示
                    AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                    builder.setTitle("提示：\n");
                    builder.setMessage("ExQuadSDK将于" + sdf.format(minValiddate) + "过期");
                    builder.setCancelable(true);
                    builder.create().show();
                    return;
                }
            }
        }
        return;

    }

    /**
     * Converts the display's Surface rotation constant to degrees; an unknown value counts as 0.
     */
    private int getRotationalOffset() {
        int result;

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int i = windowManager.getDefaultDisplay().getRotation();
        if (i == Surface.ROTATION_0)
            result = 0;
        else if (i == Surface.ROTATION_90)
            result = 90;
        else if (i == Surface.ROTATION_180)
            result = 180;
        else if (i == Surface.ROTATION_270)
            result = 270;
        else
            result = 0;

        return result;
    }

    /**
     * Opens the default camera once to test that it works. It must run before CameraManager takes
     * the camera, because a camera can only be held by one client. The camera is released once
     * the check is done.
     */
    public static boolean hardwareSupportCheck() {
        // Returns false when Camera.open returns null, for a device without a back camera, or when
        // opening or the parameter round-trip throws; the camera is released in both success and
        // failure cases.
        boolean ret = true;
        Camera c = null;
        try {
            c = Camera.open();
            Camera.Parameters mParameters = c.getParameters();
            c.setParameters(mParameters);
        } catch (Exception e) {
            ret = false;
            if (c != null) {
                c.release();
            }
        }
        if (c == null) {
            ret = false;
        } else {
            if (ret) {
                // release the camera for other applications
                c.release();
            }
        }
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No camera work happens without a camera or while a photo is being recognised.
        if(bCamera && !bPhotoReco){
            if (orientationEventListener != null) {
                orientationEventListener.enable();
            }

            int IDpreview_viewId;
            if(RecCardManager.getInstance().isNative()){//原生类型
                IDpreview_viewId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "native_IDpreview_view");
            }else{
                IDpreview_viewId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "IDpreview_view");
            }
            mSurfaceView = (SurfaceView)findViewById(IDpreview_viewId);

            SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
            // After a pause without a stop, the surface survives and surfaceCreated will not fire
            // again, so the camera is opened directly.
            if (hasSurface) {
                // The activity was paused but not stopped, so the surface still
                // exists. Therefore
                // surfaceCreated() won't be called, so init the camera here.
                initCamera(surfaceHolder);
            } else {
                // Install the callback and wait for surfaceCreated() to init the
                // camera.
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

            }

            // The beep plays only in normal ringer mode, so silent and vibrate modes mute it;
            // vibration is always enabled.
            playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        if (handler != null) {
            // The decode handler is stopped before the driver closes, so it no longer uses a
            // camera that is about to be released.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timeout so it cannot post to a destroyed activity.
        stopDelay();
        if (sensorManager != null){
            sensorManager.unregisterListener(listener);
        }
        // Closes every activity registered through addAcivity.
        RecCardManager.getInstance().finishAll();
        if(mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if(mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Detaches the host view from this layout so a later onCreate can attach it again.
        if (view != null) {
            mainLayout.removeView(view);
            mainLayout.removeView(viewfinderView);
        }
    }

    /**
     * Opens the camera on the given surface and rotates the back camera's preview to match the
     * display.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            CameraManager.get().setCameraDisplayOrientation(CaptureActivity.this, Camera.CameraInfo.CAMERA_FACING_BACK, CameraManager.get().getCamera());
        } catch (IOException | RuntimeException ioe) {

            // On failure no handler is created, so scanning never starts; the dialog button
            // reports failure and closes the screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
            builder.setTitle("摄像头获取失败");
            builder.setMessage("请重试");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    manager.setStatus(Status.SCAN_FAILED);
                    manager.nativeOnDetected();
                    CaptureActivity.this.finish();

                }
            });
            builder.setCancelable(true);
            builder.create().show();
            return;
        }
        // An existing handler is kept, so repeated calls create at most one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Records the SurfaceView's own size rather than the width and height passed in.
        viewFinderviewSize.set(mSurfaceView.getWidth(), mSurfaceView.getHeight());
    }

    /**
     * Returns the field itself, so callers see later updates made by surfaceChanged.
     */
    public Point getViewFinderviewSize(){
        return viewFinderviewSize;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set before the camera opens; during photo recognition the surface is not
        // marked, so a later resume waits for the next callback.
        if (!hasSurface && !bPhotoReco) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    /**
     * Resets the last-wrong flag when a result image is supplied.
     *
     * @param result
     *            The recognized image, or null to reset.
     */
    public void handleDecode(Bitmap result) {

        // Only a non-null result clears bLastWrong; null leaves it unchanged.
        if (result != null) {
            bLastWrong = false;
        }

    }

    /**
     * 原生类型
     * A card has been recognized; store the result and report it.
     *
     * @param result
     *            The recognized card information.
     */
    public void nativehandleDecode(CardInfo result) {

        // A recognised card is stored as a success; custom mode keeps scanning open and notifies
        // the host, otherwise the result is reported and the screen closes.
        if (result != null) {
            bLastWrong = false;
            if(result != null) {
                manager.setStatus(Status.SCAN_SUCCESS);
                manager.setResult(result);
            }
            if(manager.isCustom()){
                manager.customNativeOnDetected(true);
            } else {
                manager.nativeOnDetected();
                finish();
            }
        }

    }

    /**
     * Back reports a cancel with an empty CardInfo, to the native callback or to the custom host,
     * before the default handling closes the activity.
     */
    public void onBackPressed() {

            CardInfo result = new CardInfo();
            manager.setStatus(Status.SCAN_CANCEL);
            manager.setResult(result);
        if(!manager.isCustom()) {
            manager.nativeOnDetected();
        }else {
            manager.onBack();
        }

        super.onBackPressed();
    }

    private void initBeepSound() {
        // The player is built once and reused; nothing is built while beeping is disabled.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            int beepId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "raw", "beep");

            AssetFileDescriptor file = getResources().openRawResourceFd(beepId);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has taken the file.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, so playBeepSoundAndVibrate plays no sound.
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds so the next start plays the beep from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * A finished tap anywhere except the top-right corner restarts autofocus; it needs API 14 or
     * later and a working camera.
     */
    public boolean onTouchEvent(MotionEvent event) {
        try{
            if (Build.VERSION.SDK_INT >= 14 && bCamera) {
                float x = event.getX();
                float y = event.getY();

                Point res = CameraManager.get().getResolution();
                // Taps in the top-right corner are ignored
                if (event.getAction() == MotionEvent.ACTION_UP
                        && !((x > res.x*8/10) && (y < res.y/4))) {
                    handleDecode(null);
                    if (handler != null) {
                        handler.restartAutoFocus();
                    }
                    return true;
                }
            }
        }catch (NullPointerException e){

        }

        // Reached for other actions, ignored taps, older APIs, no camera, or a caught
        // NullPointerException, for example from the resolution lookup.
        return false;
    }

    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {
            // Plays the system key-click sound when the shutter fires.
            AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
            audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    };

    public Camera.ShutterCallback getShutterCallback() {
        return shutterCallback;
    }

    /**
     * Clears the last result, shows the progress bar through runOnUiThread so callers may be on
     * another thread, then has the handler take the picture.
     */
    public void onTakePicture(double[] vertexData) {
        // reset last result
        handleDecode(null);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pb.setVisibility(View.VISIBLE);
            }
        });

        handler.takePicture();
    }
    /**
     * Counts the entries named cpu plus one digit under the sysfs CPU directory, so cpu10 and
     * higher are not counted.
     */
    private int getNumCores() {
        // Private Class to display only CPU devices in the directory listing
        class CpuFilter implements FileFilter {
            @Override
            public boolean accept(File pathname) {
                //Check if filename is "cpu", followed by a single digit number
                if(Pattern.matches("cpu[0-9]", pathname.getName())) {
                    return true;
                }
                return false;
            }
        }

        // If listing fails, listFiles can return null; the resulting NullPointerException is
        // caught and 1 is returned.
        try {
            //Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");

            //Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            DebugLog.d("CPU Count: "+files.length);

            //Return the number of cores (virtual CPU devices)
            return files.length;
        } catch(Exception e) {
            DebugLog.d("CPU Count: Failed.");
            e.printStackTrace();
            //Default to return 1 core
            return 1;
        }
    }

    /**
     * A quad that is not final is drawn with the not-out and close hints and redrawn after 2000
     * ms; a final quad (isQ true) is drawn at once.
     */
    public void setQuad (double[] vertexData, boolean isQ) {

        if (!isQ){
            viewfinderView.setQuad(vertexData);
            viewfinderView.notOut();
            viewfinderView.isClose();
            viewfinderView.postInvalidateDelayed(2000);
        }else {
            DebugLog.i("扫描结果不为空");
            viewfinderView.setQuad(vertexData);
            viewfinderView.postInvalidate();
        }

    }

    /**
     * These wrappers set a viewfinder hint state and request a redraw with postInvalidate, which
     * may be called from any thread.
     */
    public void takeClose(){

        viewfinderView.takeClose();
        viewfinderView.postInvalidate();

    }

    public void isClose(){

        viewfinderView.isClose();

        viewfinderView.postInvalidate();

    }

    public void isOut(){

        viewfinderView.isOut();
        viewfinderView.postInvalidate();

    }

    public void notOut(){

        viewfinderView.notOut();
        viewfinderView.postInvalidate();

    }

    /**
     * Takes a View so a layout's onClick attribute can bind it; it reports a cancel and closes.
     */
    public void back (View view){

        manager.setStatus(Status.SCAN_CANCEL);
        manager.nativeOnDetected();
        CaptureActivity.this.finish();

    }

    /**
     * Switches the flash and keeps bLight in step with the last command.
     */
    public void flash (View view){

        if (bLight){

            CameraManager.get().disableFlashlight();
            bLight = false;

        }else {
            CameraManager.get().enableFlashlight();
            bLight = true;
        }

    }

    public void stopPb(){
        pb.setVisibility(View.GONE);
    }

    public void angleOk (){
        viewfinderView.angleOk();
        viewfinderView.postInvalidate();
    }

    public void angleError (){
        viewfinderView.angleError();
        viewfinderView.postInvalidate();
    }

    /**
     * Light level in lux at or below which auto flash switches the light on.
     */
    private float flashNum = 5;
    /**
     * Set in onCreate when auto flash is on; cleared after the first dark reading, so the light
     * switches on at most once.
     */
    private boolean first = false;

    private SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // For the light sensor, values[0] is the ambient light in lux.
            float nowValue = sensorEvent.values[0];
            if (nowValue <= flashNum && first){

                first = false;
                viewfinderView.setbLight(true);
                CameraManager.get().enableFlashlight();
                viewfinderView.invalidate();

            }
            // Custom hosts receive every reading, whether or not the flash switched on.
            if(RecCardManager.getInstance().isCustom()) {
                RecCardManager.getInstance().onLightChanged(nowValue);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    /**
     * Stops the timeout and the light sensor, sets bPhotoReco so the camera stays closed, stops
     * the handler before closing the driver, then has QuadPhoto open the photo picker.
     */
    public void onPhotoBtnClickID() {

        stopDelay();
        if(sensorManager != null){
            sensorManager.unregisterListener(listener);
        }

        bPhotoReco = true;
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        DebugLog.d("ID photo");

        quadPhoto = new QuadPhoto(this);
        quadPhoto.openPhoto();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PHOTO_ID result is recognised; a cancel restarts the timeout, and both
        // paths reopen the camera.
        if (resultCode == RESULT_OK){
            if (requestCode == PHOTO_ID ) {
                DebugLog.d("ID received data");

                quadPhoto.photoRec(data);

                didFinishPhotoRec();
            }
        }else if (resultCode == RESULT_CANCELED) {
            if (manager.isUseTimeOut()) {
                startDelay();
            }
            didFinishPhotoRec();
        }

    }

    /**
     * Clears the photo flag and reopens the camera on the native preview view, then resets beep
     * and vibration as onResume does; the light sensor is not registered again.
     */
    public void didFinishPhotoRec(){
        bPhotoReco = false;
        int IDpreview_viewId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "id", "native_IDpreview_view");
        SurfaceView surfaceView = (SurfaceView)findViewById(IDpreview_viewId);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface still exists the camera opens now; otherwise surfaceCreated opens it
        // later.
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        }

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }
}
