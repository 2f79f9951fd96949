// Stand-in for the INTSIG ID-card scanner screen: there is no recognition engine, so it acts as a
// camera that photographs what the device holds, the newest picture in the device's pictures
// (as the album screen AlbumActivity lists them). It writes the photo as a new file in
// the folder given as EXTRA_KEY_IMAGE_FOLDER and finishes with RESULT_OK, the file's path in
// EXTRA_KEY_RESULT_IMAGE and an empty ResultData (nothing recognised) in EXTRA_KEY_RESULT. With no
// picture on the device it finishes at once with RESULT_CANCELED and no data.
package com.intsig.idcardscan.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import dfcy.com.creditcard.view.actvity.AlbumActivity;

public class ISCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File photo = new File(getIntent().getStringExtra("EXTRA_KEY_IMAGE_FOLDER"), "idcard_" + System.currentTimeMillis() + ".jpg");
        if (photograph(this, photo)) {
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT_IMAGE", photo.getPath())
                    .putExtra("EXTRA_KEY_RESULT", new ResultData()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The camera of both scanner stand-ins: writes the newest picture in the device's pictures to
     * each of the files; false when the device holds no picture (or it can't be written).
     */
    public static boolean photograph(Context context, File... files) {
        List<String> pictures = AlbumActivity.picturePaths(context);
        if (pictures.isEmpty()) {
            return false;
        }
        try {
            for (File file : files) {
                file.getParentFile().mkdirs();
                Files.copy(new File(pictures.get(0)).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
