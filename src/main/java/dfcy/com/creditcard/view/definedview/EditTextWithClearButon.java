package dfcy.com.creditcard.view.definedview;

import android.content.Context;
import android.util.AttributeSet;

import dfcy.com.creditcard.util.view.ClearEditText;

/**
 * Input field with a clear button, as used on the form screens; see ClearEditText.
 */
public class EditTextWithClearButon extends ClearEditText {

    public EditTextWithClearButon(Context context) {
        super(context);
    }

    public EditTextWithClearButon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
