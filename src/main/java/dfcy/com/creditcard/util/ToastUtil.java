package dfcy.com.creditcard.util;

import android.content.Context;

/**
 * 全局 Toast 工具（应用级单例，由 ApplicationModule 提供）
 */
public class ToastUtil {
    private final Context context;

    public ToastUtil(Context context) {
        this.context = context.getApplicationContext();
    }
}
