package dfcy.com.creditcard.util;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads an image file as a multipart form. Blocking: call it off the main thread.
 */
public class UploadUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Posts file (form field "file") with params as further form fields to requestURL and returns
     * the response body, e.g. {"Code":"0000","Data":"<image url>"}. Returns null when there is no
     * file, the request fails, or the server answers with an HTTP error.
     */
    public static String uploadFile(File file, String requestURL, Map<String, String> params) {
        if (file == null || !file.exists()) {
            return null;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        HttpUrl url = HttpUrl.parse(requestURL);
        // The setting cardapp.server points the upload hosts at the replacement server too.
        String server = System.getProperty("cardapp.server");
        if (server != null) {
            HttpUrl base = HttpUrl.parse(server);
            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                MyLog.e("UploadUtil", "upload failed: HTTP " + response.code());
                return null;
            }
            return response.body().string();
        } catch (IOException e) {
            MyLog.e("UploadUtil", "upload failed: " + e.getMessage());
            return null;
        }
    }
}
