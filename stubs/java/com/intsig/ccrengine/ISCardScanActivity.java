// Stand-in for the INTSIG bank-card scanner screen: there is no recognition engine, so it acts as a
// camera that photographs what the device holds, the newest picture in the device's pictures
// (the ID-card scanner stand-in's camera). It writes the photo to the paths given as
// EXTRA_KEY_GET_TRIMED_IMG and EXTRA_KEY_GET_ORIGINAL_IMG and finishes with RESULT_OK and an empty
// CCREngine.ResultData (nothing recognised) in EXTRA_KEY_RESULT. With no picture on the device it
// finishes at once with RESULT_CANCELED and no data.
package com.intsig.ccrengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public class ISCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.intsig.idcardscan.sdk.ISCardScanActivity.photograph(this,
                new File(getIntent().getStringExtra("EXTRA_KEY_GET_TRIMED_IMG")),
                new File(getIntent().getStringExtra("EXTRA_KEY_GET_ORIGINAL_IMG")))) {
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT", new CCREngine.ResultData()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
