/*
 * Shows the about screen, which lists the app version and has entries for the official site, a
 * customer phone line and going back. Each tap goes through a shared double-click guard into
 * onCheckDoubleClick. The phone entry opens a confirm dialog that dials a fixed number only once
 * the CALL_PHONE permission is held. If the permission is missing, the dialog sends the user to
 * the system settings or asks for it, and onRequestPermissionsResult places the call once it is
 * granted.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityAboutUsBinding;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.view.dialog.CustomDialog;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements OnCheckDoubleClick {

    private Context context;
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult;
     * the two must match or the granted callback never dials.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Rebuilt on every phone-entry tap; the dialog's own click handler dismisses it through this
     * field.
     */
    private CustomDialog confirmApplyDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set so injected members exist before any view code
        // uses them.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_about_us);
        context = this;
        setTitle(getResources().getString(R.string.about_us));
        initTitleView();
        String version = getVersionName();
        bindingView.tvVersion.setText("卡生活 " + version);
        setListener();
    }

    private void setListener() {
        // One guarded listener serves all three entries and forwards each accepted tap to
        // onCheckDoubleClick, which switches on the view id.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.officialNet.setOnClickListener(checkDoubleClickListener);
        bindingView.customPhone.setOnClickListener(checkDoubleClickListener);
        bindingView.welcomePage.setOnClickListener(checkDoubleClickListener);
    }

    /**
     * Dials directly rather than opening the dialer, so callers must already hold CALL_PHONE; an
     * empty or null number only shows a toast.
     */
    private void CallPhone(String num) {
        if (TextUtils.isEmpty(num)) {
            Toast.makeText(context, "号码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.CALL");
            Uri data = Uri.parse("tel:" + num);
            intent.setData(data);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.custom_phone:
                confirmApplyDialog = new CustomDialog(this, R.style.MyDialog, R.layout.dialog_custom, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_call_num:
                                // No permission yet: if the user refused before, open this app's
                                // settings page so it can be granted by hand, otherwise show the
                                // system prompt and let onRequestPermissionsResult finish the
                                // call.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(AboutUsActivity.this, Manifest.permission.CALL_PHONE)) {
                                        Toast.makeText(context, "请授权！", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                        intent.setData(uri);
                                        context.startActivity(intent);
                                    } else {
                                        ActivityCompat.requestPermissions(AboutUsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                                    }
                                } else {
                                    CallPhone("400-000-0000");
                                }
                                // The dialog closes on every path, whether the call was placed,
                                // deferred to the permission result or sent to settings.
                                confirmApplyDialog.dismiss();
                                break;
                            case R.id.tv_cancel_num:
                                confirmApplyDialog.dismiss();
                                break;
                        }
                    }
                });
                confirmApplyDialog.show();
                break;
            case R.id.official_net:
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                // The web page address comes from a string resource, and the extras tell
                // CommonWebViewActivity which title to show and that sharing is off.
                intent.putExtra("url", getResources().getString(R.string.about_us_tip1));
                intent.putExtra("title", "斗斗金");
                intent.putExtra("isShare", false);
                startActivity(intent);
                break;
            case R.id.welcome_page:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only for this request code and when the first result is granted; a denial or an
        // empty result array, which the length check guards, does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallPhone("400-000-0000");
        }
    }
}
