// Stand-in for the INTSIG bank-card scanner screen: there is no recognition engine, so it scans
// nothing and finishes at once with RESULT_CANCELED and no data.
package com.intsig.ccrengine;

import android.app.Activity;
import android.os.Bundle;

public class ISCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
