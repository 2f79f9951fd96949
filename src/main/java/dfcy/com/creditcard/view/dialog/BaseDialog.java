/*
 * Base for dialogs built from one layout. The constructor inflates the layout, and onCreate
 * installs it as a title-less content view with a transparent background. It then calls the
 * subclass hooks to find child views and to attach listeners, in that order.
 */
package dfcy.com.creditcard.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * dialog 基类
 */

public abstract class BaseDialog extends Dialog implements View.OnClickListener{

    protected View contentView;

    public BaseDialog(Context context,int themeId, int id_layout) {
        super((context), themeId);
        contentView=View.inflate(context,id_layout,null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the two hooks, because their findViewById calls need the content view
        // already set.
        setDialogContentView();

        setDialogContentViewIds();

        setDialogListener();
    }
    protected void setDialogContentView() {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(contentView);
    }
    protected abstract void setDialogContentViewIds();
    protected abstract void setDialogListener();
}
