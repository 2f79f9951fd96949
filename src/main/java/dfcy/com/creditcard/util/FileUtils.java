/*
 * Loads a bundled asset whole into memory and decodes it as UTF-8, turning any read failure into a
 * logged error and an empty result.
 */
package dfcy.com.creditcard.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Reads an asset file as UTF-8 text. Returns an empty string if it cannot be read.
     */
    public static String readAssets(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // Copies in 4 KB chunks until read returns -1; decoding only after the whole file
                // is read keeps multi-byte characters split across chunks intact.
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            MyLog.e("FileUtils", "cannot read asset " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
