/*
 * Runs the identity check screen, where the user supplies a front, back and third ID picture, has
 * each one uploaded, and then submits the results. Tapping one of the three image views sets type
 * to 0, 1 or 2 and opens a bottom popup offering the camera or the album. onActivityResult decodes
 * or receives the picture, shows it in the matching view and calls upImage. upImage posts the file
 * on a worker thread and stores the returned Data in IdCardImg1 or IdCardImg2. Submit needs both
 * of those and sends them through WebService, while leaving is guarded by dealOut.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.king.photo.util.ImageItem;
import com.king.photo.util.Res;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.UpLoadFileInfo;
import dfcy.com.creditcard.model.remote.UploadIdCardvo;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.PhotoUtils;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.UploadUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 认证界面
 */

public class AuthenticationAty extends CBaseActivity implements View.OnClickListener {


    /**
     * Set by AuthenticationAty_MembersInjector when loadViewLayout calls inject, so it is only
     * usable after that call.
     */
    @Inject
    WebService webService;
    private View parentView;
    private TextView commonTitle;
    private TextView tvFailCause;
    private ImageView ivCertification;
    private ImageView ivCertification2;
    private ImageView ivCertification3;
    private ImageView ivTitleLeft;
    private Button tvSubmit;
    private Intent intent;
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    private static final int DEL_PICTURE = 5;
    private static final int PREVIEW_PICTURE = 3;
    private static final int NET_PICTURE = 4;

    private UserBasicInfo userBasicInfo;
    private String IdCardImg1;
    private String IdCardImg2;
    OkHttpClient mOkHttpClient;


    private static final int TAKE_PICTURE = 1;
    private static final int SELE_PICTURE = 2;
    public static Bitmap bimap;
    private Bitmap photo;
    private LinearLayout llPopupwindowsCamera;
    /**
     * 拍照的照片存储位置
     */
    private File imagefile;
    private File fileUri1;
    private File fileUri2;

    private static final int CODE_CAMERA_REQUEST = 0xa1;

    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private String localTempImgDir = "/ddj/";
    /**
     * Which slot the current pick goes to: 0 is the front picture (ivCertification), 1 is the back
     * (ivCertification2) and 2 is the third view. It is set on each image tap and read when
     * results return.
     */
    private int type = 0;
    /**
     * File name shared by photo(), which names the capture target, and onActivityResult, which
     * rebuilds the same path to decode it, so the two must agree.
     */
    private String timestr;
    private ImageItem imageItem2;
    private ImageItem imageItem1;
    private ImageItem imageItem0;
    private LoginOutDialog loginOutDialog;
    private static final int UPDATE_TEXTVIEW = 1;
    private String mPhotoPath;
    /**
     * Set by autoObtainCameraPermission when it has launched the camera itself, so that photo()
     * skips its own launch.
     */
    private boolean cameraStarted;
    /**
     * imgUrl0 and imgUrl1 are filled from the server copy in processLogic, and dealOut reads all
     * three to decide whether leaving needs a warning.
     */
    String imgUrl0, imgUrl1, imgUrl2;
    /**
     * Handler on the main looper. For UPDATE_TEXTVIEW it expects msg.obj to hold text with the
     * labels 公民身份号码: and 签发机关: and 有效期:, and it logs the text between them.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TEXTVIEW:
                    String IDInfo = msg.obj.toString();
                    MyLog.d("dd", "msg.obj.toString()-----------" + msg.obj.toString());
                    // The offsets 7 and 5 skip the label itself, which is 7 and 5 characters long.
                    // If a label is missing, indexOf returns -1 and substring can throw.
                    MyLog.d("dd", "IDInfo-------" + IDInfo.substring(IDInfo.indexOf("公民身份号码:") + 7, IDInfo.indexOf("签发机关:")).trim());
                    MyLog.d("dd", "IDInfo0000000-------" + IDInfo.substring(IDInfo.indexOf("签发机关:") + 5, IDInfo.indexOf("有效期:")).trim());

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void loadViewLayout() {
        // Must come before anything reads webService. Res.init gives the album helper classes a
        // context.
        getActivityComponent().inject(this);
        Res.init(this);
        parentView = getLayoutInflater().inflate(R.layout.activity_showidentica, null);
        setContentView(parentView);
    }

    @Override
    protected void findViewById() {
        setTitle("身份认证");
        commonTitle = (TextView) findViewById(R.id.tv_common_title);
        tvFailCause = (TextView) findViewById(R.id.tv_fail_cause);
        ivCertification = (ImageView) findViewById(R.id.iv_certification);
        ivCertification2 = (ImageView) findViewById(R.id.iv_certification2);
        ivCertification3 = (ImageView) findViewById(R.id.iv_certification3);
        ivTitleLeft = (ImageView) findViewById(R.id.left_icon);
        tvSubmit = (Button) findViewById(R.id.tv_submit);

    }

    @Override
    protected void setListener() {
        ivCertification.setOnClickListener(this);
        ivCertification2.setOnClickListener(this);
        ivCertification3.setOnClickListener(this);
        ivTitleLeft.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        // The caller must pass a UserBasicInfo under the key userBasicInfo, because it and
        // getData() are dereferenced without a null check.
        userBasicInfo = (UserBasicInfo) getIntent().getSerializableExtra("userBasicInfo");
        if (!TextUtils.isEmpty(userBasicInfo.getData().getIdCardImg1())) {
            imgUrl0 = userBasicInfo.getData().getIdCardImg1();
            Glide.with(this).load(imgUrl0).into(ivCertification);

        }
        if (!TextUtils.isEmpty(userBasicInfo.getData().getIdCardImg2())) {
            imgUrl1 = userBasicInfo.getData().getIdCardImg2();
            Glide.with(this).load(imgUrl1).into(ivCertification2);
        }
        // The server's reason for a rejected earlier submission is shown only when present;
        // otherwise the line is hidden.
        if (!TextUtils.isEmpty(userBasicInfo.getData().getIdCardImgInfo())) {
            tvFailCause.setText(userBasicInfo.getData().getIdCardImgInfo());
            tvFailCause.setVisibility(View.VISIBLE);
        } else {
            tvFailCause.setVisibility(View.GONE);
        }
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .writeTimeout(1000, TimeUnit.MINUTES)
                .build();

        // One popup is built here and reused for all three slots. Its bottom position and slide-in
        // animation are applied per tap in onClick.
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        // 这里是定义布局的大小（窗口的大小）
        pop = new PopupWindow(this);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable, even an empty one, is what lets a focusable PopupWindow close on
        // outside touches and the back key.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        llPopupwindowsCamera = (LinearLayout) view.findViewById(R.id.ll__popupwindows_camera);

        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();

            }
        });
        // Each button dismisses the popup after starting its action, and clears the slide-in
        // animation so the next show starts fresh.
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();

            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoObtainStoragePermission();
                pop.dismiss();
                ll_popup.clearAnimation();

            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        //OPPO、VIVO机型隐藏拍照按钮
        String carrier = Build.MANUFACTURER;
        // This hides the camera row only until the next image tap, because onClick sets it visible
        // again before each show.
        if (carrier.contains("OPPO") || carrier.contains("VIVO")) {
            llPopupwindowsCamera.setVisibility(View.GONE);
        }


        //获取当前时间
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
        timestr = dateFormat.format(date) + ".jpg";
        // Makes sure Utils.imagedir exists before files are created in it.
        Utils.createFile();
        // savaBitmap gives imagefile a new name on each call, so each camera picture keeps its
        // own file.
        imagefile = new File(Utils.imagedir, timestr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                // dealOut returns true only when nothing is missing. Otherwise it has opened a
                // confirm dialog, and finish is left to that dialog.
                if (dealOut()) {
                    finish();
                }
                break;
            case R.id.iv_certification:
                type = 0;
                llPopupwindowsCamera.setVisibility(View.VISIBLE);

                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_certification2:
                type = 1;
                llPopupwindowsCamera.setVisibility(View.VISIBLE);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_certification3:
                type = 2;
                llPopupwindowsCamera.setVisibility(View.VISIBLE);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_submit:
                // Only the front and back upload ids are required here. The third slot's upload
                // does not fill either field.
                if (TextUtils.isEmpty(IdCardImg1)) {
                    showShortToast("请上传身份证正面照");
                } else if (TextUtils.isEmpty(IdCardImg2)) {
                    showShortToast("请上传身份证反面照");
                } else {
                    setHeadimg();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理拍照、相册选择和预览的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CODE_CAMERA_REQUEST comes from PhotoUtils for slots 1 and 2 with permission held, and
        // TAKE_PICTURE comes from the direct intent. Both write to the same dir/timestr file, so
        // one branch serves both.
        switch (requestCode) {
            case CODE_CAMERA_REQUEST:
            case TAKE_PICTURE:
                //先获取到照片存储路径
                File f = new File(Environment.getExternalStorageDirectory() + "/" + localTempImgDir + "/" + timestr);
                //再获取到此路径的bitmap(采样率为2，宽高各缩小为原来的一半)
                Bitmap bm = BitmapFactory.decodeFile(f.getAbsolutePath(), getBitmapOption(2));
                if (bm != null) {
                    // Camera captures use upload types 3, 4 and 2 for slots 0, 1 and 2. The upload
                    // only starts if the JPEG copy was written and its path set on the ImageItem.
                    if (type == 0) {
                        imageItem0 = new ImageItem();

                        imageItem0.setBitmap(bm);
                        ivCertification.setImageBitmap(bm);
                        boolean savaBitmap = savaBitmap(bm, imageItem0);
                        //上传
                        if (savaBitmap) {
                            upImage(3, imageItem0);
                        }
                    } else if (type == 1) {
                        imageItem1 = new ImageItem();

                        imageItem1.setBitmap(bm);
                        ivCertification2.setImageBitmap(imageItem1.getBitmap());
                        //把bitmap按path保存到本地
                        boolean savaBitmap = savaBitmap(bm, imageItem1);
                        //上传
                        if (savaBitmap) {
                            upImage(4, imageItem1);
                        }
                    } else if (type == 2) {
                        imageItem2 = new ImageItem();

                        imageItem2.setBitmap(bm);
                        ivCertification3.setImageBitmap(imageItem2.getBitmap());
                        //把bitmap按path保存到本地
                        boolean savaBitmap = savaBitmap(bm, imageItem2);
                        //上传
                        if (savaBitmap) {
                            upImage(2, imageItem2);
                        }
                    }
                }
                break;
            case SELE_PICTURE:
                // Album picks use upload types 9, 10 and 11 for slots 0, 1 and 2. The ImageItem
                // comes back as a Serializable extra and must carry both a bitmap and a path for
                // upImage.
                if (type == 0 && data != null) {
                    imageItem0 = (ImageItem) data.getSerializableExtra("ImageItem");
                    ivCertification.setImageBitmap(imageItem0.getBitmap());
                    upImage(9, imageItem0);
                } else if (type == 1 && data != null) {
                    imageItem1 = (ImageItem) data.getSerializableExtra("ImageItem");
                    ivCertification2.setImageBitmap(imageItem1.getBitmap());

                    upImage(10, imageItem1);
                } else if (type == 2 && data != null) {
                    imageItem2 = (ImageItem) data.getSerializableExtra("ImageItem");
                    ivCertification3.setImageBitmap(imageItem2.getBitmap());

                    upImage(11, imageItem2);
                }

                break;

            case PREVIEW_PICTURE:
                // Result 103 puts the placeholder back for slots 0 and 1 only, since there is no
                // case for slot 2. The upload ids already stored are left as they are.
                if (resultCode == 103) {
                    switch (type) {
                        case 0:
                            ivCertification.setImageResource(R.drawable.icon_certification);
                            break;
                        case 1:
                            ivCertification2.setImageResource(R.drawable.icon_certification2);
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据需要采样图片
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // Collects garbage before each large decode. inPurgeable lets older platforms drop the
        // pixel memory under pressure.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;//为缩小图比例
        return options;
    }


    /**
     * 把bitmap按path保存到本地
     */
    public boolean savaBitmap(Bitmap bmp, ImageItem imageItem) {
        try {
            // Writes a full-quality JPEG (100) and records its absolute path on the ImageItem,
            // which upImage later reads. Any exception is logged and turns into false, so the
            // caller skips the upload.
            imagefile = new File(Utils.imagedir, System.nanoTime() + "_" + timestr);
            if (!imagefile.exists()) {
                imagefile.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(imagefile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            imageItem.setImagePath(imagefile.getAbsolutePath());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 上传图片
     */
    private void upImage(final int upType, final ImageItem imageItem) {
        // Runs on a new plain thread for each call, so two quick picks can upload at the same
        // time. IdCardImg1 and IdCardImg2 are written from here and read on the main thread when
        // Submit is tapped.
        new Thread() {
            @Override
            public void run() {
                /*上传路径*/
                String requestUrl = "https://gw.upload.example/api/v1/UploadFile";
                // imagefile is set in processLogic, so after setup this check only decides whether
                // to upload. The file actually sent is the item's own path, rewritten from its
                // bitmap by saveBitmapFile.
                if (imagefile != null) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("UpType", "" + upType);//上传类型
                    map.put("Nonce", "");
                    map.put("Timestamp", "");
                    map.put("ParamSign", "");
                    String result = UploadUtil.uploadFile(saveBitmapFile(imageItem.getBitmap(), imageItem.getImagePath()),  requestUrl,map);
                    // A null result or a body that is not JSON ends silently, leaving the slot's
                    // id unchanged. Only code 0000 counts as success.
                    if (result != null) {
                        try {
                            if (new JSONObject(result).getString("Code").equals("0000")) {
                                JSONObject jsonObject = new JSONObject(result);
                                // upTypes 9 and 3 fill IdCardImg1, and 10 and 4 fill IdCardImg2.
                                // The third picture fills neither.
                                if (upType == 9 || upType == 3) {
                                    IdCardImg1 = jsonObject.getString("Data");
                                } else if (upType == 10 || upType == 4) {
                                    IdCardImg2 = jsonObject.getString("Data");
                                }

                            } else {
                                final String msg = new JSONObject(result).getString("Msg");
                                //Toast只能在主线程显示
                                AuthenticationAty.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(AuthenticationAty.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }
            }
        }.start();

    }

    /**
     * 拍照
     */
    private void photo() {
        // The directory is created first so the camera has somewhere to write dir/timestr. A fresh
        // timestr is taken on each call, so every capture gets its own name.
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + localTempImgDir);
        //目录不存在则自动创建目录
        if (!dir.exists()) {
            dir.mkdirs();
        }

        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
        timestr = dateFormat.format(date) + ".jpg";
        // For types 1 and 2, this starts a capture through PhotoUtils under CODE_CAMERA_REQUEST
        // when permission is held. onActivityResult handles that code like TAKE_PICTURE, and the
        // launch below is then skipped.
        cameraStarted = false;
        // Slot 0 always takes the direct launch below. For slots 1 and 2, when permission is
        // missing, the permission request is sent and the direct launch below still runs.
        switch (type) {
            case 1:
                fileUri1 = new File(dir, timestr);
                autoObtainCameraPermission(fileUri1);
                break;
            case 2:
                fileUri2 = new File(dir, timestr);
                autoObtainCameraPermission(fileUri2);
                break;
            default:
                break;
        }
        if (cameraStarted) {
            return;
        }

        File f = new File(dir, timestr);
        Uri u = Uri.fromFile(f);
        openCameraIntent.putExtra("orientation", 0);
        //设置系统相机拍摄照片完成后图片文件的存放地址
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, u);
        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);




    }


    /**
     * 自动获取相册权限
     */
    private void autoObtainStoragePermission() {
        // When permission is missing, this only sends the request, so the album opens on a later
        // call made after it is granted. The type extra 1 is passed to AlbumActivity, and results
        // come back under SELE_PICTURE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            Intent intent = new Intent(this, AlbumActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, SELE_PICTURE);
            overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        }
    }

    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission(File fileUri) {

        // Both CAMERA and READ_EXTERNAL_STORAGE must be granted. If either is missing, both are
        // requested together under CAMERA_PERMISSIONS_REQUEST_CODE, after a toast if the user has
        // already refused once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showShortToast("您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {//有权限直接调用系统相机拍照
            if (hasSdcard()) {
                Uri imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                cameraStarted = true;
            } else {
                showShortToast("设备没有SD卡！");
            }
        }
    }

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (true) while dealOut has a confirm dialog open, so the activity
        // stays until the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果是返回键
            if (dealOut()) {//退出操作的方法
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean dealOut() {
        // Checks the three slots in order (front, back, third) and warns about the first missing
        // one. Only confirming the first dialog also sets result 30 before finishing.
        if (TextUtils.isEmpty(imgUrl0)) {
            loginOutDialog = new LoginOutDialog(mContext, R.style.MyDialog, R.layout.login_out_dialog,
                    "您尚未上传身份证正面照,确定离开吗?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_login_cancel) {
                        loginOutDialog.dismiss();
                    } else {
                        setResult(30);
                        finish();
                    }
                    // Runs after either button, so the dialog is closed whichever one was pressed.
                    loginOutDialog.dismiss();

                }
            }, "确定", "取消");
            loginOutDialog.show();
        } else if (TextUtils.isEmpty(imgUrl1)) {
            loginOutDialog = new LoginOutDialog(mContext, R.style.MyDialog, R.layout.login_out_dialog,
                    "您尚未上传身份证反面照,确定离开吗?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_login_cancel) {
                        loginOutDialog.dismiss();
                    } else {

                        finish();
                    }
                    loginOutDialog.dismiss();

                }
            }, "确定", "取消");
            loginOutDialog.show();
        } else if (TextUtils.isEmpty(imgUrl2)) {
            loginOutDialog = new LoginOutDialog(mContext, R.style.MyDialog, R.layout.login_out_dialog,
                    "您尚未上传手持身份证照,确定离开吗?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_login_cancel) {
                        loginOutDialog.dismiss();
                    } else {

                        finish();
                    }
                    loginOutDialog.dismiss();

                }
            }, "确定", "取消");
            loginOutDialog.show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Overwrites filepath with the bitmap as a full-quality JPEG. The File is returned even when
     * writing failed, so the caller may send a partial or old file.
     */
    public static  File saveBitmapFile(Bitmap bitmap, String filepath) {
        File file = new File(filepath);//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public void setHeadimg() {

        // The two upload ids fill the first two constructor slots and the other four are sent as
        // empty strings. The body is posted as UTF-8 JSON.
        UploadIdCardvo uploadIdCardvo = new UploadIdCardvo(IdCardImg1, IdCardImg2, "", "", "", "");
        Gson gson = new Gson();
        String route = gson.toJson(uploadIdCardvo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        webService.AddOrEditUserIdCardImg(body)
                .compose(RxUtils.<UpLoadFileInfo>applySchedulers())
                .subscribe(new Subscriber<UpLoadFileInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a message shown to the user. Other errors are just
                        // logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UpLoadFileInfo upLoadFileInfo) {
                        MyLog.d("dd", " code  " + upLoadFileInfo.getCode());
                        // On code 0000 the activity returns result 30, the same code dealOut's
                        // first confirm uses. Any other code shows the server's Msg and stays on
                        // the screen.
                        if (upLoadFileInfo.getCode().equals("0000")) {
                            showShortToast("提交成功");
                            setResult(30);
                            finish();
                        } else {
                            Toast.makeText(AuthenticationAty.this, upLoadFileInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
