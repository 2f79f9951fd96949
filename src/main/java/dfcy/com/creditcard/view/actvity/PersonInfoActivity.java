/*
 * Shows the signed-in user's profile (avatar, phone, nickname, password label) from the UserInfo
 * extra and lets the user change each item. Other rows open sub-screens for a result; their
 * replies update the labels and broadcast a refresh action. To change the avatar, a popup offers
 * the system gallery or the camera, and the chosen image goes through the system crop action,
 * which returns a 200x200 bitmap. That bitmap is written to imagefile and uploaded on a worker
 * thread. The returned URL is then sent to webService. imagefile is named once per activity
 * instance and shared by camera capture, crop input, save and upload.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.king.photo.util.Res;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityPersonInfoBinding;
import dfcy.com.creditcard.model.local.EditAvatar;
import dfcy.com.creditcard.model.remote.UpLoadFileInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.PhotoUtils;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.UploadUtil;
import dfcy.com.creditcard.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding> implements View.OnClickListener{
    /**
     * Reused by onClick for the nickname and gallery launches; initData only seeds it with an
     * empty Intent.
     */
    private Intent intent;
    /**
     * Request code used for AlbumActivity; its result crops imagefile.
     */
    private static final int SELE_PICTURE = 2;
    /**
     * Request code for the ACTION_PICK gallery launch in onClick. Its result URI is cropped
     * directly, while camera and album results crop imagefile instead.
     */
    private static final int TAKE_PICTURE = 1;



    /**
     * request系统相机相册Code
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * 系统相机请求码
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * 返回照片标记
     */
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * 更新头像界面的消息
     */
    private static final int CHANGE_UI = 0;


    /**
     * The avatar source chooser. It is null until first shown and is reset to null when the
     * root-view touch listener dismisses it.
     */
    private PopupWindow popupWindow;
    private UserInfo userInfo;
    private Context context;
    /**
     * Cropped bitmap taken from the crop result's "data" extra, kept in a field so the upload
     * thread can post it to handler.
     */
    private Bitmap photo;
    /**
     * File name built in initEvents from the pattern "'IMG'_yyyyMMddHHmmss" plus ".jpg", so it
     * holds the second the screen was opened.
     */
    private String timestr;
    /**
     * One file per activity instance, under Utils.imagedir. The camera writes it, the album/camera
     * crop reads it, savaBitmap overwrites it and the upload thread sends it.
     */
    private File imagefile;
    /**
     * Holds the editAvatar request so onDestroy can unsubscribe it.
     */
    private Subscription mSubscription;
    private Camera mCamera;

    /**
     * Both permission codes are routed back through onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    /**
     * Filled by getActivityComponent().inject in onCreate through
     * PersonInfoActivity_MembersInjector.
     */
    @Inject
    public WebService webService;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Injection must run before any click can reach editAvatar, which uses webService.
        getActivityComponent().inject(this);
        Res.init(this);
        context = this;
        setTitle(getResources().getString(R.string.person_info));
        initTitleView();
        ((ActivityPersonInfoBinding)bindingView).modifyNickname.setOnClickListener(this);
        ((ActivityPersonInfoBinding)bindingView).modifyHeadImg.setOnClickListener(this);
        ((ActivityPersonInfoBinding)bindingView).bindModifyPhone.setOnClickListener(this);
        ((ActivityPersonInfoBinding)bindingView).modifyPassword.setOnClickListener(this);

        // initData requires the "userInfo" extra; initEvents calls getData on it before any check.
        initData();
    }

    private void initData() {
        intent = new Intent();
        userInfo  = (UserInfo) this.getIntent().getSerializableExtra("userInfo");
        // Runs before imagefile is built under Utils.imagedir.
        Utils.createFile();
        initEvents();
    }

    private void initEvents() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
        timestr = dateFormat.format(date) + ".jpg";
        // Built once here, so every capture and crop in this activity instance overwrites the same
        // file.
        imagefile = new File(Utils.imagedir, timestr);
        // NO_CACHE makes Picasso skip the memory cache, so a freshly changed avatar at the same
        // URL is not served stale.
        if(!TextUtils.isEmpty(userInfo.getData().getAvatarUrl())){
            Picasso.with(this)
                    .load(userInfo.getData().getAvatarUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(((ActivityPersonInfoBinding)bindingView).head);

        }
        ((ActivityPersonInfoBinding)bindingView).personPhone.setText(userInfo.getData().getPhoneNumber());
        // An empty or missing nickname falls back to the "not set" placeholder text.
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getData().getNickName())){
            ((ActivityPersonInfoBinding)bindingView).personNickname.setText(userInfo.getData().getNickName());
        }else{
            ((ActivityPersonInfoBinding)bindingView).personNickname.setText("未设置昵称");
        }
        // The same default-password flag decides in onClick whether the password row opens
        // SetPwdNewActivity or ModifyPwdActivity.
        if(userInfo.getData().isIsDefaultPassword()){
            ((ActivityPersonInfoBinding)bindingView).personModifyPsd.setText("点击设置密码");
        }else{
            ((ActivityPersonInfoBinding)bindingView).personModifyPsd.setText("点击修改密码");
        }
        // When the login flag equals 1, only the password label view is hidden; the
        // modify_password row keeps its click listener.
        if(PreferencesHelper.getInsrance(context).getIsOtherLogin() == 1){
            ((ActivityPersonInfoBinding)bindingView).personModifyPsd.setVisibility(View.GONE);
        }else{
            ((ActivityPersonInfoBinding)bindingView).personModifyPsd.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Acts as a toggle: a showing popup is dismissed, otherwise a new one is built and shown.
     */
    private void getPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    /**
     * Builds a full-screen, focusable popup from update_head_portrait and wires its three options
     * to this activity's onClick. A touch that reaches the root view dismisses the popup and nulls
     * the field. Returning false leaves the event unconsumed.
     */
    private void initPopuptWindow() {

        View popupWindow_view = getLayoutInflater().inflate(R.layout.update_head_portrait, null, false);
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow_view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        //设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(findViewById(R.id.ll_person),
                Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        popupWindow.showAsDropDown(((ActivityPersonInfoBinding)bindingView).head);
        LinearLayout letme_dismiss = (LinearLayout)
                popupWindow_view.findViewById(R.id.letme_dismiss);
        LinearLayout letme_takingPictures = (LinearLayout)
                popupWindow_view.findViewById(R.id.letme_takingPictures);
        LinearLayout letme_photo = (LinearLayout) popupWindow_view.findViewById(R.id.letme_photo);

        letme_dismiss.setOnClickListener(this);
        letme_takingPictures.setOnClickListener(this);
        letme_photo.setOnClickListener(this);
        // On devices whose manufacturer string contains either checked name (case-sensitive), the
        // camera option is hidden, leaving only album and cancel.
        if (android.os.Build.MANUFACTURER.contains("OPPO") || android.os.Build.MANUFACTURER.contains("VIVO")) {
            letme_takingPictures.setVisibility(View.GONE);
        }


    }

    //修改头像的方法(裁剪)
    public void startPhotoZoom(Uri uri) {
        // The 2:2 aspect gives a square crop scaled to 200x200. Because return-data is true, the
        // bitmap comes back in the result extras under "data", which setPicToView reads for
        // request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        // Lets the crop activity read content URIs produced by FileProvider on API 24 and above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 3);
    }

    //裁剪图片
    public void startPhotoZoomTwo(Uri uri) {
        // Same crop settings and result code as startPhotoZoom, without granting URI read
        // permission.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    public void setPicToView(Intent picdata) {
        // If the crop result has no extras, nothing is saved or uploaded.
        Bundle bundle = picdata.getExtras();
        // Timestamp and nonce are taken on the calling thread and captured as finals for the
        // upload thread.
        final String  timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();
        if (bundle != null) {
            photo = bundle.getParcelable("data");
            // Writing the file first guarantees the exists check below sees the new image, or no
            // file if the write failed.
            savaBitmap(photo);//保存至手机
            // The blocking upload runs off the main thread.
            new Thread() {

                @Override
                public void run() {
                    String RequestURL = "https://upload.example/api/v1/UploadFile";
                    if (imagefile != null && imagefile.exists()) {
                        Map<String, String> paramsMap = new HashMap<String, String>();
                        paramsMap.put("UpType", "0");
                        paramsMap.put("Nonce", nonce+"");
                        paramsMap.put("Timestamp", timespan);
                        paramsMap.put("ParamSign", timespan);
                        String  content = null;
                        // A null result is skipped without any message.
                        content = UploadUtil.uploadFile(imagefile, RequestURL, paramsMap);

                        if(content!=null){
                            try {
                                JSONObject json = new JSONObject(content);
                                // On the success code, the Data field holds the uploaded image
                                // URL. The bitmap is posted to handler, so the view updates on the
                                // main thread, and editAvatar then registers the URL from this
                                // worker thread.
                                if(json.getString("Code").equals("0000")){
                                    String imgUrl = new JSONObject(content).getString("Data");
                                    Message msg = new Message();
                                    msg.what = CHANGE_UI;
                                    msg.obj = photo;
                                    handler.sendMessage(msg);
                                    editAvatar(imgUrl);
                                }else {
                                    // A failure code shows the server's Msg field; a malformed
                                    // response is only logged by the catch below.
                                    final String errorMsg = new JSONObject(content).getString("Msg");
                                    // Toast 需在主线程显示
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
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
    }

    //保存图片到本地
    public void savaBitmap(Bitmap mbitmap) {
        try {
            // Overwrites the previous image at JPEG quality 100. On any exception the file is
            // removed, so no upload follows.
            if (!imagefile.exists()) {
                // FileOutputStream truncates an existing file, so no stale bytes remain from an
                // earlier image.
                imagefile.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(imagefile);
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            imagefile.delete();
        } catch (Exception e) {
            e.printStackTrace();
            imagefile.delete();
        }
    }

    /**
     * Unlike the touch listener, this keeps the reference. getPopupWindow then sees it as not
     * showing and builds a fresh window.
     */
    private  void hidePopupWindow(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Created during activity construction on the main thread, so its messages run on the main
     * Looper and may touch views.
     */
    private  Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHANGE_UI:
                    Bitmap mbitmap = (Bitmap) msg.obj;
                    // A null bitmap skips the image update, but the popup is still hidden.
                    if (mbitmap != null) {
                        if(((ActivityPersonInfoBinding)bindingView).head != null){
                            ((ActivityPersonInfoBinding)bindingView).head.setImageBitmap(mbitmap);
                        }
                    }
                    hidePopupWindow();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    private void editAvatar(String imageUrl) {
        // A fresh timestamp and nonce are generated for this request rather than reusing the
        // upload's values.
        String  timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        EditAvatar editAvatar = new EditAvatar();
        editAvatar.setImgUrl(imageUrl);
        editAvatar.setNonce(nonce+"");
        editAvatar.setTimestamp(timespan);
        editAvatar.setParamSign(timespan);
        Gson gson= new Gson();
        // EditAvatar is serialized with Gson and sent as a UTF-8 JSON body.
        String route = gson.toJson(editAvatar);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                route);
        mSubscription =webService.editAvatar(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UpLoadFileInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; every error is logged.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UpLoadFileInfo upLoadFileInfo) {
                        MyLog.d("dd", " code  " + upLoadFileInfo.getCode());
                        // Success broadcasts the refresh action so screens listening for it reload
                        // the profile; any other code shows the server message.
                        if(upLoadFileInfo.getCode().equals("0000")){
                            Toast.makeText(context,"更新用户头像成功",Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.setAction("dfcy.com.creditCard.refreshMy");
                            context.sendBroadcast(intent);
                        }else{
                            Toast.makeText(context, upLoadFileInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //读取相册
    private void autoObtainStoragePermission() {

        // Without read access, a request is made and onRequestPermissionsResult performs the
        // AlbumActivity launch; otherwise it launches immediately with type 1 under SELE_PICTURE.
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if ( storagePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE},STORAGE_PERMISSIONS_REQUEST_CODE);
        }else {
            Intent intent = new Intent(this,AlbumActivity.class);
            intent.putExtra("type",1);
            startActivityForResult(intent, SELE_PICTURE);
            overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
        }

    }

    private void  autoObtainCameraPermission(File file) {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Capture needs both camera and storage grants. On API 24+, passing a file URI to another
        // app throws FileUriExposedException, so a FileProvider content URI is used instead.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED &&
                storagePermission == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                Uri imageUri = Uri.fromFile(file);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(PersonInfoActivity.this,
                            "dfcy.com.creditcard.fileProvider", file);//通过FileProvider创建一个content类型的Uri
                }
                PhotoUtils.takePicture(PersonInfoActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                showShortToast("设备没有SD卡！");
            }
        } else {

            // A true rationale means the user denied before; the toast says so and the request is
            // made again anyway.
            if (ActivityCompat.shouldShowRequestPermissionRationale( this,Manifest.permission.CAMERA)) {
                showShortToast("您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_head_img://修改头像
                getPopupWindow();
                break;
            case R.id.modify_nickname:
                // Request code 22 comes back with a "nickName" extra in onActivityResult.
                intent = new Intent(this, UpDateNickNameActivity.class);
                startActivityForResult(intent ,22);
                break;
            case R.id.bind_modify_phone://绑定手机号
                // Code 23 returns "newPhone".
                startActivityForResult(ModifyPhoneActivity.class,23);
                break;
            case R.id.modify_password://修改密码
                // Setting a first password uses code 24, whose OK result finishes this screen.
                // Changing an existing password needs no result.
                if(userInfo.getData().isIsDefaultPassword()){
                    startActivityForResult(SetPwdNewActivity.class,24);
                }else{
                    startActivity(ModifyPwdActivity.class);
                }

                break;
            case R.id.letme_photo://打开相册

                // Picks from the media store's external images; the result URI is cropped directly
                // under TAKE_PICTURE.
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intent, TAKE_PICTURE);

                break;
            case R.id.letme_takingPictures://打开相机
                // The camera is only offered when the image directory exists; otherwise the click
                // just logs the path.
                if (Utils.imagedir.exists()) {
                    autoObtainCameraPermission(imagefile);
                } else {
                    MyLog.w("路径的返回", "不存在路径" + Utils.imagedir.getAbsolutePath());
                }
                break;
            case R.id.letme_dismiss://关闭
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops editAvatar callbacks from toasting or broadcasting after the activity is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

        // Dismisses a still-open popup so its window does not outlive the activity.
        if(popupWindow != null){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE://相机权限
                // Only the first result (CAMERA) is checked before launching capture into
                // imagefile with the same URI rules as autoObtainCameraPermission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        Uri imageUri = Uri.fromFile(imagefile);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                            //通过FileProvider创建一个content类型的Uri
                            imageUri = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", imagefile);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        showShortToast("设备没有SD卡！");
                    }

                } else {
                    showShortToast("请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE://读取相册
            // A storage denial gives no feedback.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this,AlbumActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent, SELE_PICTURE);
                overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
            }

            break;
            default:
                break;
        }
    }


    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts; for example, read-only media reports MEDIA_MOUNTED_READ_ONLY
        // and returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            //有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results from any launch are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE://相册选择成功后返回
                    startPhotoZoom(data.getData());
                    break;
                // The camera wrote to imagefile through its output URI, and AlbumActivity's result
                // is also cropped from imagefile. Both build the URI the same way as at capture.
                case CODE_CAMERA_REQUEST:
                case SELE_PICTURE://拍相片回调
                    Uri cropUri = Uri.fromFile(imagefile);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        cropUri = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", imagefile);
                    }
                    startPhotoZoom(cropUri);
                    break;
                // Code 3 is the crop result from startPhotoZoom.
                case 3://返回照片
                    setPicToView(data);
                    break;
                case 22:
                    // Null data leaves the label unchanged; otherwise the label is updated and the
                    // refresh broadcast is sent.
                    if(data != null){
                        ((ActivityPersonInfoBinding)bindingView).personNickname.setText(data.getStringExtra("nickName"));
                        Intent intent = new Intent();
                        intent.setAction("dfcy.com.creditCard.refreshMy");
                        context.sendBroadcast(intent);
                    }
                    break;
                case 23:
                    if(data != null){
                        ((ActivityPersonInfoBinding)bindingView).personPhone.setText(data.getStringExtra("newPhone"));
                        Intent intent = new Intent();
                        intent.setAction("dfcy.com.creditCard.refreshMy");
                        context.sendBroadcast(intent);
                    }
                    break;
                // After a first password is set, this screen closes rather than refreshing its
                // label.
                case 24: //设置密码完成
                    this.finish();
                    break;
            }
        }
    }


}
