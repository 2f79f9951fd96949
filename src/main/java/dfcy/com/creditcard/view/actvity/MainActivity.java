/*
 * Hosts five tab fragments in one container and shows one at a time, and offers an in-app update
 * when a stored upgrade flag is set. The update banner is filled from an object cached in
 * preferences. Tapping it checks storage permission on newer systems and hands the file to
 * DownloadManager, keeping the request id and target file in fields. A receiver, registered only
 * together with the banner, waits for that download's completion broadcast and checks the file's
 * package name and signatures against the installed app. It then opens the system installer and
 * ends the process, while the back key must be pressed twice within three seconds to exit.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.StarVersionvo;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.fragment.BillFragment;
import dfcy.com.creditcard.view.fragment.CardPlatFragment;
import dfcy.com.creditcard.view.fragment.DiscoverFragment;
import dfcy.com.creditcard.view.fragment.HomeFragment;
import dfcy.com.creditcard.view.fragment.LifeFragment;
import dfcy.com.creditcard.view.fragment.MyFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private HomeFragment cHomeFragment;
    private BillFragment cBillFragment;
    private CardPlatFragment cCardPlatFragment;
    private LifeFragment cLifeFragment;
    private DiscoverFragment cDiscoverFragment;
    private MyFragment cMyFragment;
    /**
     * The order fixes the tab indexes used by switchFragment and onClick: 0 home, 1 bill, 2 life,
     * 3 discover, 4 my.
     */
    private ArrayList<Fragment> fragmentList;

    private FragmentTransaction fragmentTransaction;
    private FrameLayout realtabcontent;
    private ImageView tabRbIndex, tabRbCardpt, tabRbMenubill, tabRbFind, tabRbMy;
    private RelativeLayout rlUpdateVersion;
    private DownloadManager dm;
    /**
     * Id returned by DownloadManager for the latest request; the receiver ignores completion
     * broadcasts carrying any other id.
     */
    private long enqueue;
    private TextView goUpdate;
    private ImageView cancleUpdate;
    private TextView updateContent;
    private TextView tvNewVersion;
    private Resources mResource;
    private String downUrl;
    /**
     * 0 when no back press is pending; the first back press sets it to 1 and a helper thread puts
     * it back to 0 after three seconds.
     */
    private  int quitFlag ;

    public SharePreferenceUtil sp;
    /**
     * Target file of the last download, set in downLoadApk; the receiver installs nothing while it
     * is null or missing.
     */
    File destFile;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to tell this request
     * apart.
     */
    private int REQUEST_CODE_CONTACT = 0;
    private View notifyContentView;
    private NotificationManager notificationManager;
    private  MyDownloadReceiver downloadReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cmain);

        // Runs before the upgrade check, because that block shows rlUpdateVersion, which initView
        // looks up.
        initView();

        sp = new SharePreferenceUtil(this, "CreditLocalCache");
        // The completion receiver is registered only here, so onDestroy unregisters it only when
        // this branch ran and left it non-null.
        if (sp.getIsupgrade()) {
             downloadReceiver = new MyDownloadReceiver();
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            registerReceiver(downloadReceiver, intentFilter);
            mResource = getResources();
            rlUpdateVersion.setVisibility(View.VISIBLE);
        }
        // On a fresh start all five fragments are added in one transaction under fixed tags. After
        // recreation the fragment manager has restored them, so they are looked up by the same
        // tags instead of being added twice, and the tag strings must stay identical in both
        // branches.
        if (savedInstanceState == null) {
        cHomeFragment = new HomeFragment();
        cBillFragment = new BillFragment();
        cLifeFragment = new LifeFragment();
        cDiscoverFragment = new DiscoverFragment();
        cMyFragment = new MyFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.realtabcontent, cHomeFragment, "FRAGMENT_TAG_INDEX");
        fragmentTransaction.add(R.id.realtabcontent, cBillFragment, "FRAGMENT_TAG_MARKET");
        fragmentTransaction.add(R.id.realtabcontent, cLifeFragment, "FRAGMENT_TAG_BILL");
        fragmentTransaction.add(R.id.realtabcontent, cDiscoverFragment, "FRAGMENT_TAG_DISCOVER");
        fragmentTransaction.add(R.id.realtabcontent, cMyFragment, "FRAGMENT_TAG_MY");
        fragmentTransaction.commit();
        } else {
            cHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_INDEX");
            cBillFragment = (BillFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_MARKET");
            cLifeFragment = (LifeFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_BILL");
            cDiscoverFragment = (DiscoverFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_DISCOVER");
            cMyFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_MY");
        }
        // The list is rebuilt on every creation and switchFragment(0) follows, so a recreated
        // activity always comes back on the first tab.
        fragmentList = new ArrayList<>();
        fragmentList.add(cHomeFragment);
        fragmentList.add(cBillFragment);
        fragmentList.add(cLifeFragment);
        fragmentList.add(cDiscoverFragment);
        fragmentList.add(cMyFragment);
        switchFragment(0);

    }
    private void initView(){
        realtabcontent = (FrameLayout)findViewById(R.id.realtabcontent);
        tabRbIndex = (ImageView)findViewById(R.id.tab_rb_index);
        tabRbCardpt = (ImageView)findViewById(R.id.tab_rb_cardpt);
        tabRbMenubill = (ImageView)findViewById(R.id.tab_rb_menubill);
        tabRbFind = (ImageView)findViewById(R.id.tab_rb_find);
        tabRbMy = (ImageView)findViewById(R.id.tab_rb_my);
        // Expects an object stored under key UpdataInfo even when no upgrade is pending, since its
        // getters are called below without a null check.
        StarVersionvo.DataEntity.UpdataInfoEntity updataInfo =(StarVersionvo.DataEntity.UpdataInfoEntity) SharePreferenceUtil.readObject(this, "UpdataInfo");
        rlUpdateVersion = (RelativeLayout) findViewById(R.id.rlsp_update_version);
        goUpdate = (TextView) findViewById(R.id.go_update);
        cancleUpdate = (ImageView)findViewById(R.id.cancle_update);
        updateContent = (TextView)findViewById(R.id.update_content);
        tvNewVersion = (TextView)findViewById(R.id.tv_new_version);
        // For a version of 2.1 the label ends in V2.1.
        tvNewVersion.setText("有最新版本更新："+"V"+ updataInfo.getVer());
        // The text is parsed twice. The inner pass turns escaped markup into tags and the outer
        // pass renders them, e.g. "&lt;b&gt;new&lt;/b&gt;" becomes "<b>new</b>" and then a bold
        // "new".
        updateContent.setText(Html.fromHtml(Html.fromHtml(updataInfo.getUpdataComment()).toString()));
        // Kept for downLoadApk, which runs either from the update click or later from the
        // permission result.
        downUrl = updataInfo.getUrl();

        cancleUpdate.setOnClickListener(this);
        goUpdate.setOnClickListener(this);
        tabRbIndex.setOnClickListener(this);
        tabRbCardpt.setOnClickListener(this);
        tabRbMenubill.setOnClickListener(this);
        tabRbFind.setOnClickListener(this);
        tabRbMy.setOnClickListener(this);
    }

    /**
     * Shows the fragment at index and hides every other one in a single transaction, then marks
     * only the matching tab icon as selected. An index outside 0 to 4 hides all fragments and
     * leaves the icons unchanged. commitAllowingStateLoss lets this run after the state is saved
     * without throwing, at the cost that such a change may not survive a restore.
     */
    public void switchFragment(int index) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == index) {
                fragmentTransaction.show(fragmentList.get(i));
                switch (index) {
                    case 0:
                        tabRbIndex.setSelected(true);
                        tabRbCardpt.setSelected(false);
                        tabRbMenubill.setSelected(false);
                        tabRbFind.setSelected(false);
                        tabRbMy.setSelected(false);
                        break;
                    case 1:
                        tabRbIndex.setSelected(false);
                        tabRbCardpt.setSelected(true);
                        tabRbMenubill.setSelected(false);
                        tabRbFind.setSelected(false);
                        tabRbMy.setSelected(false);
                        break;
                    case 2:
                        tabRbIndex.setSelected(false);
                        tabRbCardpt.setSelected(false);
                        tabRbMenubill.setSelected(true);
                        tabRbFind.setSelected(false);
                        tabRbMy.setSelected(false);
                        break;
                    case 3:
                        tabRbIndex.setSelected(false);
                        tabRbCardpt.setSelected(false);
                        tabRbMenubill.setSelected(false);
                        tabRbFind.setSelected(true);
                        tabRbMy.setSelected(false);
                        break;
                    case 4:
                        tabRbIndex.setSelected(false);
                        tabRbCardpt.setSelected(false);
                        tabRbMenubill.setSelected(false);
                        tabRbFind.setSelected(false);
                        tabRbMy.setSelected(true);
                        break;
                    default:
                        break;
                }
            } else {
                fragmentTransaction.hide(fragmentList.get(i));
            }
        }
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tab_rb_index:
                switchFragment(0);
                break;
            case R.id.tab_rb_cardpt:
                switchFragment(1);
                break;
            case R.id.tab_rb_menubill:
                switchFragment(2);
                break;
            case R.id.tab_rb_find:
                switchFragment(3);
                break;
            case R.id.tab_rb_my:
                switchFragment(4);
                break;
            // The banner is hidden first. On API 23 and above a missing write permission triggers
            // a request and returns, and the download then starts from onRequestPermissionsResult;
            // below API 23 it starts at once.
            case R.id.go_update: {
                rlUpdateVersion.setVisibility(View.GONE);
                // 当API不低于6.0时需要先判断有没有sd卡的写入权限
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    for (String str : permissions) {
                        if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                            // 申请权限
                            this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                            return;
                        }
                    }
                }
                this.downLoadApk(downUrl);
            }
            break;
            case R.id.cancle_update:
                rlUpdateVersion.setVisibility(View.GONE);
                break;
        }
    }

    //连按两次返回键退出
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event ){

        // The first back press shows a toast and consumes the event, and a second one within three
        // seconds kills this process. For example, presses at 0 s and 2 s exit, while presses at 0
        // s and 4 s only show the toast twice. Other keys return false and are left unhandled
        // here.
        if(keyCode== KeyEvent.KEYCODE_BACK ){

            if (quitFlag==0){

                Toast.makeText(getApplicationContext(),R.string.exit_label,Toast.LENGTH_SHORT).show();
                quitFlag++;
                new Thread(){
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        quitFlag =0;
                    }
                }.start();
               return true;
            }else{
                // Killing the process ends the app without finish, so lifecycle callbacks such as
                // onDestroy do not run.
                int i = android.os.Process.myPid();
                android.os.Process.killProcess(i);
            }
        }

        return false;
    }
    //下载更新最新版本
    private void downLoadApk(String downUrl) {
        // Saves the download as kashenghuo.apk in a kashenghuo folder at the root of external
        // storage and records the request id in enqueue. An older copy is deleted first so the new
        // file lands at the same path the receiver checks.
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // 指定下载地址
        DownloadManager.Request request =  new  DownloadManager.Request(Uri.parse(downUrl));
        // 设置通知栏的标题
        request.setTitle( "kashenghuo" );
         request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI); //允许在移动网络和WiFi下下载
         request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE); // 下载进行时显示通知
        //设置文件的保存的路径和名称
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "kashenghuo");
        // mkdir creates only this last folder level, and its result is not checked.
        if(!file.exists()){
            file.mkdir();
        }
        destFile = new File(file, "kashenghuo.apk");
        if (destFile.exists()) {
            destFile.delete();
        }
        request.setDestinationUri(Uri.fromFile(destFile));
        // The download runs in the system service; its end is reported through the
        // ACTION_DOWNLOAD_COMPLETE broadcast handled by MyDownloadReceiver.
        enqueue = dm.enqueue(request);

    }

    /**
     * True only when the archive parses, carries at least one signature, has this app's package
     * name, and its signature array equals the installed one element by element, in the same count
     * and order. Any parse or lookup failure gives false, and the receiver then installs nothing.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each granted entry starts a download; with the single permission asked for in onClick
        // that means at most one. A denial does nothing, and the banner stays hidden.
        if (requestCode == REQUEST_CODE_CONTACT) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                } else {
                    this.downLoadApk(downUrl);
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 仅在有升级时才注册了接收器
        if (downloadReceiver != null) {
            this.unregisterReceiver(downloadReceiver);
        }
    }
 /**
  * Inner class so it can read enqueue and destFile and call isSignedLikeThisApp and startActivity
  * on this activity.
  */
 public  class  MyDownloadReceiver extends  BroadcastReceiver{
     @Override
     public void onReceive(Context context, Intent intent) {
         if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
             Log.v("TAG", "---33s4444ss33-downloadFinished====");
             // The system sends this broadcast for every finished download, so the id is compared
             // with enqueue; -1 is used when the extra is absent.
             long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
             if (downloadId != enqueue || destFile == null || !destFile.exists()
                     || !isSignedLikeThisApp(destFile)) {
                 return;
             }
             Intent installApkIntent = new Intent();

             // From API 24 a file URI handed to another app is rejected, so a FileProvider content
             // URI is used with a read grant. The authority string must match a provider declared
             // for this app.
             if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                 installApkIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                 installApkIntent.setAction(Intent.ACTION_VIEW);
                 Uri apkUri = FileProvider.getUriForFile(context, "dfcy.com.creditcard.fileProvider", destFile);
                 installApkIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
             } else {
                 installApkIntent.setAction(Intent.ACTION_VIEW);
                 installApkIntent.setDataAndType(Uri.fromFile(destFile), "application/vnd.android.package-archive");
             }
             // Once the installer is started, the activity finishes and its process is ended.
             startActivity(installApkIntent);
             finish();
             android.os.Process.killProcess(android.os.Process.myPid());
         }
     }
 }
}
