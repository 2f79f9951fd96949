// Stand-in for the INTSIG ID-card scanner screen: there is no recognition engine, so it acts as a
// camera that photographs what the device holds, the newest picture in the device's pictures
// (MediaStore, as the album screen AlbumActivity lists them). It writes the photo as a new file in
// the folder given as EXTRA_KEY_IMAGE_FOLDER and finishes with RESULT_OK, the file's path in
// EXTRA_KEY_RESULT_IMAGE and an empty ResultData (nothing recognised) in EXTRA_KEY_RESULT. With no
// picture on the device it finishes at once with RESULT_CANCELED and no data.
package com.intsig.idcardscan.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
        String newest = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (newest == null && cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    newest = path;
                }
            }
        } catch (RuntimeException e) {
            // No storage permission or no media provider: no picture.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (newest == null) {
            return false;
        }
        try {
            for (File file : files) {
                file.getParentFile().mkdirs();
                InputStream in = new FileInputStream(newest);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
