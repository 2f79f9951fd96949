/*
 * Same base as BaseDialog, but it needs an Activity and sizes the inflated layout to the whole
 * default display. onCreate sets the content view and then calls the subclass hooks to find child
 * views and to add listeners.
 */
package dfcy.com.creditcard.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * dialog 基类
 */

public abstract class BaseDialogFullScreen extends Dialog implements View.OnClickListener{

    protected View contentView;
    protected Activity context;

    public BaseDialogFullScreen(Activity context, int themeId, int id_layout) {
        super((context), themeId);
        this.context=context;
        contentView=View.inflate(context,id_layout,null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDialogContentView();

        setDialogContentViewIds();

        setDialogListener();
    }
    protected void setDialogContentView() {
        // requestFeature must run before setContentView below, or the platform throws; overrides
        // must keep this order.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The display width and height in pixels become the content's layout size, for example
        // 1080 by 1920 for such a screen.
        Display display = context.getWindowManager().getDefaultDisplay();
        //为获取屏幕宽、高
        int width= display.getWidth(); //得到宽度

        int height= display.getHeight();  //得到高度

        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(width,height);
        setContentView(contentView,layoutParams);
    }
    protected abstract void setDialogContentViewIds();
    protected abstract void setDialogListener();
}
