/*
 * Shows and edits the signed-in user's profile: it fills the avatar, phone, nickname and password
 * labels from the UserInfo passed in the launching Intent, and shows whether gesture and
 * fingerprint unlock are on by querying two local databases for the current user id. Every row
 * click passes through one double-click guard into onCheckDoubleClick, which either opens a
 * sub-screen for a result or shows a bottom popup offering camera or album. A picked or captured
 * image is shown at once, uploaded on a background thread, and the returned URL is then sent
 * through editAvatar. onActivityResult applies sub-screen results and re-reads the lock states;
 * image results are handled only after the avatar row has set type to 1.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.king.photo.util.ImageItem;
import com.king.photo.util.Res;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityPersonInfoBinding;
import dfcy.com.creditcard.model.local.EditAvatar;
import dfcy.com.creditcard.model.remote.UpLoadFileInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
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

/**
 * 个人信息
 */

public class PersonInfoNewActivity extends BaseActivity<ActivityPersonInfoBinding> implements OnCheckDoubleClick {
    /**
     * Target file for the camera shot; photo() sets it, and both the late-permission path and the
     * camera result read it back, so it must stay set across the camera round trip.
     */
    private File fileUri1; // The uri of photo taken from camera
    /**
     * Uri handed to the camera when permission is granted only after asking; it is built from
     * fileUri1 the same way autoObtainCameraPermission builds its own Uri.
     */
    private Uri imageUri1; // The uri to store the big bitmap
    private File imagefile;
    private Intent intent;
    private Context context;
    private ImageItem imageItem1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * Passed to PhotoUtils.takePicture; onActivityResult matches it to decode fileUri1.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * photo() appends this to the external storage root with one more slash, so the folder path
     * contains a double slash before credit.
     */
    private String localTempImgDir = "/credit/";
    /**
     * Holds IMG_ plus the time down to the second plus .jpg, so two shots taken within the same
     * second get the same name; both initEvents and photo() overwrite it.
     */
    private String timestr; //时间
    private UserInfo userInfo;
    private View parentView;
    private PopupWindow pop=null;
    private LinearLayout ll_popup;
    private LinearLayout llPopupwindowsCamera;//拍照上传
    /**
     * Set to 1 when the avatar popup opens and never reset here; image results in onActivityResult
     * are ignored until then and accepted on every return after.
     */
    private int type;
    /**
     * Written by the upload thread from the Data field of a successful upload reply.
     */
    private String imgUrl1;//头像
    @Inject
    public WebService webService;
    /**
     * Matched in onRequestPermissionsResult: the camera code asks for camera plus read-storage,
     * the storage code only read-storage.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * 选择图片
     */
    private static final int SELE_PICTURE = 0x02;
    /**
     * 拍摄照片
     */
    private static final int TAKE_PICTURE = 0x01;
    /**
     * Holds only the latest network call; editAvatar and getUserInfo overwrite it, so onDestroy
     * unsubscribes only whichever was started last.
     */
    private Subscription mSubscription;
    //是否处于开启状态
    GesturesPsdDB gesturesPsdDB=new GesturesPsdDB(this);
    FingerPrintDB fingerPrintDB=new FingerPrintDB(this);
    /**
     * Starts empty so the nickname screen receives an empty string rather than null when no
     * nickname is set.
     */
    private String nickName="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        Res.init(this);
        // Fills webService through the generated members injector; editAvatar and getUserInfo
        // depend on it.
        getActivityComponent().inject(this);
        context = this;
        setTitle(getResources().getString(R.string.person_info));
        initTitleView();
        // A second, detached inflation of the same layout, used only as the anchor passed to
        // pop.showAtLocation.
        parentView = getLayoutInflater().inflate(R.layout.activity_person_info, null);
        initView();
        initData();
    }
    /**
     * 初始化控件
     */
    private void initView() {
        // One listener is shared by all six rows, so every click reaches onCheckDoubleClick only
        // after its repeat-click check.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        // 设置手势密码
        bindingView.rlSetLock.setOnClickListener(checkDoubleClickListener);
        bindingView.rlSetFinger.setOnClickListener(checkDoubleClickListener);
        bindingView.modifyNickname.setOnClickListener(checkDoubleClickListener);
        //修改头像
        bindingView.modifyHeadImg.setOnClickListener(checkDoubleClickListener);
        bindingView.bindModifyPhone.setOnClickListener(checkDoubleClickListener);
        bindingView.modifyPassword.setOnClickListener(checkDoubleClickListener);
        //初始化popuWindow视图
        final View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        pop = new PopupWindow(PersonInfoNewActivity.this);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        // Full-screen size lets the popup's outer parent view catch taps around the sheet and
        // close it.
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置时再次点击Button是否消失
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        // Kept so the camera row can be made visible each time the avatar popup opens.
        llPopupwindowsCamera= (LinearLayout) view.findViewById( R.id.ll__popupwindows_camera);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        //监听点击背景关闭PopuWindow
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button dismisses the popup and clears the slide-in animation that
                // onCheckDoubleClick started on ll_popup.
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //调出系统相机
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photo() runs first, so the permission dialog or camera launch starts while the
                // popup closes.
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //点击从相册中选取
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the album at once if read-storage is granted, otherwise asks; the storage
                // branch of onRequestPermissionsResult then opens it.
                autoObtainStoragePermission();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //获取取消按钮的点击事件
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        intent = new Intent();
        // initEvents dereferences this object before any null check, so the launching Intent must
        // carry a "userInfo" extra.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        boolean is_gesturepwd_open,is_fingerprit_open;
        // Each database is queried twice for the same user id, once for the null check and once
        // for the flag; a missing record or any isopen other than "1" shows as not enabled.
        if(gesturesPsdDB!=null&&gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId())!=null
                &&gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")){
            is_gesturepwd_open=true;
        }else{
            is_gesturepwd_open=false;
        }
        if(fingerPrintDB!=null&&fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId())!=null
                &&fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")){
            is_fingerprit_open=true;
        }else{
            is_fingerprit_open=false;
        }
        if (is_gesturepwd_open){
            bindingView.tvPatternIsopen.setText("已启用");
        }else {
            bindingView.tvPatternIsopen.setText("未启用");
        }
        if (is_fingerprit_open){
            bindingView.tvFingerIsopen.setText("已启用");
        }else {
            bindingView.tvFingerIsopen.setText("未启用");
        }
        //文件存储路径
        Utils.createFile();
        initEvents();
    }

    //设置属性信息
    private void initEvents() {
        //以系统当前时间来命名文件
        Date dt = new Date(System.currentTimeMillis());
        // The quotes make IMG a literal, so the name is IMG_ followed by year, month, day, hour,
        // minute and second.
        SimpleDateFormat fmt = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
        timestr = fmt.format(dt) + ".jpg";
        imagefile = new File(Utils.imagedir, timestr);
        //加载头像，没有头像时用默认的
        if(!TextUtils.isEmpty(userInfo.getData().getAvatarUrl())){
            // NO_CACHE skips the memory-cache lookup, so an avatar replaced at the same URL is
            // fetched again rather than served from memory.
            Picasso.with(this).load(userInfo.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(bindingView.head);
        }else {
            Picasso.with(this).load(R.drawable.head_portrait).memoryPolicy(MemoryPolicy.NO_CACHE).into(bindingView.head);
        }
        //初始化手机号
        bindingView.personPhone.setText(userInfo.getData().getPhoneNumber());
        //初始化昵称
        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getData().getNickName())){
            bindingView.personNickname.setText(userInfo.getData().getNickName());
            nickName=userInfo.getData().getNickName();
        }else{
            bindingView.personNickname.setText("未设置昵称");
        }
        //返回ture 设置密码，返回false 修改密码
        if(userInfo.getData().isIsDefaultPassword()){
            bindingView.personModifyPsd.setText("点击设置密码");
        }else{
            bindingView.personModifyPsd.setText("点击修改密码");
        }
    }
    //保存图片到文件
    public boolean savaBitmap(Bitmap bmp,ImageItem imageItem, File fileUri) {
        try {
            if (!fileUri.exists()) {
                fileUri.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(fileUri);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            imageItem.setImagePath(fileUri.getAbsolutePath());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    //编辑用户头像
    private void editAvatar(String imgUrl){
        // The nonce goes out as text, and the same timespan string fills both the timestamp and
        // the sign field; Gson turns the object into the JSON body.
        String timesp=Utils.getTimespan();
        int nonce= Utils.getNonce();
        EditAvatar editAvatar=new EditAvatar();
        editAvatar.setImgUrl(imgUrl);
        editAvatar.setNonce(""+nonce);
        editAvatar.setTimestamp(timesp);
        editAvatar.setParamSign(timesp);
        Gson gson=new Gson();
        String edit = gson.toJson(editAvatar);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), edit);
        // RxUtils.applySchedulers decides the threads for the request and callbacks; this method
        // is itself reached from the upload thread.
        mSubscription = webService.editAvatar(requestBody)
                .compose(RxUtils.applySchedulers())

                .subscribe(new Subscriber<UpLoadFileInfo>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a toast; every other error is just logged.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                    }
                    @Override
                    public void onNext(UpLoadFileInfo upLoadFileInfo) {
                            MyLog.d("dd"," code  "+upLoadFileInfo.getCode());
                            // "0000" is the success code; setResult(57) is what the caller
                            // receives when this screen finishes, while any other code shows the
                            // server message.
                            if(upLoadFileInfo.getCode().equals("0000")){
                                Toast.makeText(context,"更新用户头像成功",Toast.LENGTH_SHORT).show();
                                setResult(57);
                            }else{
                                Toast.makeText(context,upLoadFileInfo.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                    }
                });

    }
    //重新请求用户信息
    private void getUserInfo(){
        String timesp=Utils.getTimespan();
        int nonce= Utils.getNonce();
        // The nonce is sent as text, and the timespan fills both the second and third arguments.
        mSubscription = webService.getUserInfo(""+nonce,timesp,timesp)
                .compose(RxUtils.applySchedulers())

                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                    }
                    @Override
                    public void onNext(UserInfo userInfoNew) {
                        MyLog.d("dd"," code  "+userInfoNew.getCode());
                        // Replacing userInfo makes later password clicks read the fresh
                        // default-password flag; the labels are not redrawn here.
                        if(userInfoNew.getCode().equals("0000")){
                            userInfo=userInfoNew;

                        }else{
                            Toast.makeText(context,userInfoNew.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Without read-storage permission it only asks; the album then opens from the storage branch
     * of onRequestPermissionsResult. With permission it opens AlbumActivity with type 1 and waits
     * for SELE_PICTURE.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            Intent intent = new Intent(this,
                    AlbumActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, SELE_PICTURE);
            overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        }

    }

    /**
     * Launches the camera only when both camera and read-storage are granted, otherwise asks for
     * both and leaves the launch to onRequestPermissionsResult.
     */
    private void autoObtainCameraPermission(File fileUri) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                Uri imageUri;
                imageUri = Uri.fromFile(fileUri);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // 如果在Android7.0以上,使用FileProvider获取Uri
                    imageUri = FileProvider.getUriForFile(PersonInfoNewActivity.this, "dfcy.com.creditcard.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(PersonInfoNewActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                showShortToast("设备没有SD卡！");
            }
        } else {
            // The rationale check is true only after an earlier denial; the toast is shown and the
            // request is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                showShortToast("您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        }

    }
    //事件处理
    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.rl_set_lock://启动手势密码
                 // Both lock rows use 1001, which onActivityResult has no case for; its closing
                 // re-read of both databases is what refreshes their labels.
                 startActivityForResult(PatternPwdActivity.class,1001);
                break;

            case R.id.modify_head_img://修改头像
                // Must be set before the result arrives, since onActivityResult drops image
                // results unless type is 1.
                type=1;
                llPopupwindowsCamera.setVisibility(View.VISIBLE);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.modify_nickname://修改昵称
                intent = new Intent(PersonInfoNewActivity.this, UpDateNickNameActivity.class);
                intent.putExtra("nickName",nickName);
                // Request 22 is matched in onActivityResult, which reads the new nickname back
                // from the returned Intent.
                startActivityForResult(intent,22);
                break;

            case R.id.bind_modify_phone://修改手机号
                startActivityForResult(ModifyPhoneActivity.class,23);
                break;

            case R.id.modify_password://修改/设置密码
                // Request 24 has no case of its own; the password screens report success with
                // result code 102, handled in onActivityResult.
                if(userInfo.getData().isIsDefaultPassword()){
                    Intent intent = new Intent(PersonInfoNewActivity.this, SetPwdNewActivity.class);
                    intent.putExtra("fromFlag", 1);
                    startActivityForResult(intent, 24);
                }else{

                    // Started without a result, so nothing here updates after a password change
                    // through this screen.
                    startActivity(ModifyPwdActivity.class);
                }
                break;
            case R.id. rl_set_finger:
                startActivityForResult(FingerSettingActivity.class,1001);
                break;
            default:
                break;
        }
    }

    //拍照
    private void photo() {
        // The folder is created if missing, but the photo file itself is not; the camera app
        // writes it.
        File dirall = new File(Environment.getExternalStorageDirectory().getPath() + "/"+localTempImgDir);
        if (!dirall.exists()) {
            dirall.mkdirs();
        }
        //以系统当前时间来命名文件
        Date dt = new Date(System.currentTimeMillis());
        SimpleDateFormat fmt = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
        timestr = fmt.format(dt) + ".jpg";
        // Stored in a field so that the late-permission path and the camera result can reach the
        // same file.
        fileUri1 = new File(dirall, timestr);
        autoObtainCameraPermission(fileUri1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent subscription is released here.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
    //图片上传
    private void upImage(final int upType , final ImageItem imageItem) {
        new Thread() {
            @Override
            public void run() {
                String requestUrl = "https://gw.creditapp.example/api/v1/UploadFile";
                Map<String, String> map = new HashMap<String, String>();
                map.put("UpType", upType + "");
                map.put("Nonce", "");
                map.put("Timestamp", "");
                map.put("ParamSign", "");
                String result = UploadUtil.uploadFile(AuthenticationAty.saveBitmapFile(imageItem.getBitmap(),
                        imageItem.getImagePath()), requestUrl, map);
                if (result != null) {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getString("Code").equals("0000")) {
                            JSONObject jsons = new JSONObject(result);
                            imgUrl1= jsons.optString("Data");
                           editAvatar(imgUrl1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only grantResults[0], the camera entry, is checked.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        // fileUri1 was set by photo() before the permission request.
                        imageUri1 = Uri.fromFile(fileUri1);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            // 如果在Android7.0以上,使用FileProvider获取Uri
                            imageUri1 = FileProvider.getUriForFile(PersonInfoNewActivity.this, "dfcy.com.creditcard.fileProvider", fileUri1);
                        }
                        PhotoUtils.takePicture(PersonInfoNewActivity.this, imageUri1, CODE_CAMERA_REQUEST);
                    } else {
                        showShortToast("设备没有SD卡！");
                    }
                } else {
                    showShortToast("请允许打开相机！！");
                }
                break;

            case STORAGE_PERMISSIONS_REQUEST_CODE:
                Intent intent = new Intent(this,
                        AlbumActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, SELE_PICTURE);
                overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                pop.dismiss();
                ll_popup.clearAnimation();
                break;

            default:
                break;
        }
    }

    /**
     * inSampleSize 2 halves each side, so a 4000x3000 photo decodes as 2000x1500, a quarter of the
     * pixels.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first; 102 comes from the password screens, and the request
        // code matters only under RESULT_OK.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case SELE_PICTURE:
                        if (type == 1) {
                        //获取返回的ImageItem
                        if (data != null) {
                            // AlbumActivity returns the chosen picture as a serializable ImageItem
                            // under the key "ImageItem".
                            imageItem1 = (ImageItem) data.getSerializableExtra("ImageItem");
                            bindingView.head.setImageBitmap(imageItem1.getBitmap());
                            upImage(0,imageItem1);
                        }
                        }
                        break;

                    case CODE_CAMERA_REQUEST:
                        if (type == 1) {
                            // Decodes the shot written to fileUri1 at half size; a null bitmap
                            // means nothing usable was written.
                            Bitmap bm = BitmapFactory.decodeFile(fileUri1.getAbsolutePath(), getBitmapOption(2));
                            if (bm != null) {
                                imageItem1 = new ImageItem();
                                imageItem1.setBitmap(bm);
                                bindingView.head.setImageBitmap(bm);
                                // The upload starts only if the half-size bitmap could be written
                                // back over fileUri1 and its path stored in the item.
                                boolean b1 = savaBitmap(bm, imageItem1, fileUri1);
                                if (b1)
                                    upImage(0,imageItem1);
                                }
                            else {
                                    // This early return also skips the lock-state refresh at the
                                    // end of the method.
                                    return;
                                }
                            }
                        break;
                    case 22://修改昵称
                        if (data != null){
                            bindingView.personNickname.setText(data.getStringExtra("nickName"));
                            nickName=data.getStringExtra("nickName");
                            Intent intent = new Intent();
                            // After a nickname change this broadcast action tells any receiver
                            // registered for it to reload; the phone change below sends the same
                            // one.
                            intent.setAction("dfcy.com.creditCard.refreshMy");
                            context.sendBroadcast(intent);
                        }
                        break;
                    case 23://修改手机号
                        if (data != null){
                            bindingView.personPhone.setText(data.getStringExtra("newPhone"));
                            Intent intent = new Intent();
                            intent.setAction("dfcy.com.creditCard.refreshMy");
                            context.sendBroadcast(intent);
                        }
                        break;
                }

                break;

            /**
             * 用户修改密码或设置密码成功后回退到个人信息页面
             */
            case 102:
                bindingView.personModifyPsd.setText("点击修改密码");
                getUserInfo();
                break;

            default:
                break;
        }
        // For any result code other than RESULT_OK and 102, once type is 1, a returned Intent is
        // read as carrying an ImageItem, then shown and uploaded.
        if(resultCode != RESULT_OK && resultCode != 102 && type == 1){
            if (data != null){
                imageItem1 = (ImageItem) data.getSerializableExtra("ImageItem");
                bindingView.head.setImageBitmap(imageItem1.getBitmap());
                upImage(0,imageItem1);
            }
        }
        // Same lookup as initData, repeated after every result that reaches here, which refreshes
        // the labels after the gesture or fingerprint screens return.
        boolean is_gesturepwd_open,is_fingerprit_open;
        if(gesturesPsdDB!=null&&gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId())!=null
                &&gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")){
            is_gesturepwd_open=true;
        }else{
            is_gesturepwd_open=false;
        }
        if(fingerPrintDB!=null&&fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId())!=null
                &&fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")){
            is_fingerprit_open=true;
        }else{
            is_fingerprit_open=false;
        }
        if (is_gesturepwd_open){
            bindingView.tvPatternIsopen.setText("已启用");
        }else {
            bindingView.tvPatternIsopen.setText("未启用");
        }
        if (is_fingerprit_open){
            bindingView.tvFingerIsopen.setText("已启用");
        }else {
            bindingView.tvFingerIsopen.setText("未启用");
        }
    }

    // 判断存储卡是否存在
    public static boolean hasSdcard() {
        String state = android.os.Environment.getExternalStorageState();
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
