/*
 * Presents an app-update prompt from an update-info entity. setDialogContentViewIds shows the
 * version with a "V" prefix and renders the release notes from escaped HTML. setDialogListener
 * sends clicks on both the update button and the close icon to one listener supplied by the
 * caller.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.StarVersionvo;

public class UpgradeDialog extends BaseDialog {
	private TextView goUpdate;
	private ImageView cancleUpdate;
	private RelativeLayout rlUpdateVersion;
	private TextView updateContent;
	private TextView tvNewVersion;
	View.OnClickListener clickListener;
	StarVersionvo.DataEntity.UpdataInfoEntity updataInfoEntity;

	public UpgradeDialog(Context context, int theme, int layoutId,
                         View.OnClickListener clickListener, StarVersionvo.DataEntity.UpdataInfoEntity updataInfoEntity) {
		super(context, theme, layoutId);

		this.clickListener = clickListener;
		this.updataInfoEntity = updataInfoEntity;
	}

	@Override
	protected void setDialogContentViewIds() {
		goUpdate = (TextView) findViewById(R.id.go_update);
		cancleUpdate = (ImageView) findViewById(R.id.cancle_update);
		updateContent = (TextView) findViewById(R.id.update_content);
		tvNewVersion = (TextView) findViewById(R.id.tv_new_version);

		// updataInfoEntity must be non-null here, because both its version and its comment are
		// read in this method.
		tvNewVersion.setText("有最新版本更新：" + "V" + updataInfoEntity.getVer());
		// The comment arrives HTML-escaped. The first fromHtml turns "&lt;b&gt;new&lt;/b&gt;" into
		// "<b>new</b>", and the second renders that as bold.
		updateContent.setText(Html.fromHtml(Html.fromHtml(updataInfoEntity.getUpdataComment()).toString()));
	}

	/**
	 * The caller tells go_update and cancle_update apart by view id, since both share
	 * clickListener.
	 */
	@Override
	protected void setDialogListener() {
		goUpdate.setOnClickListener(clickListener);
		cancleUpdate.setOnClickListener(clickListener);
	}

	@Override
	public void onClick(View v) {

	}

}
