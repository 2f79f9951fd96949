/*
 * Builds the one OkHttpClient used for remote calls and keeps its access token renewed. Each
 * request passes three interceptors in order. The first adds the bearer token, an HMAC signature
 * over the date and URL, and client headers. A logging interceptor starts an asynchronous token
 * renewal when it sees a 401 or 403 response line. The last moves the request to the host named by
 * its "urlname" header. Renewed tokens are written to PreferencesHelper and SharePreferenceUtil,
 * so later requests pick them up; the request that failed is not sent again.
 */
package dfcy.com.creditcard.data.remote;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import dfcy.com.creditcard.App;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.remote.Tokenvo;
import dfcy.com.creditcard.util.AuthenticationDbService;
import dfcy.com.creditcard.util.HMAC;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Subscriber;

/**
 * Desc:  定义了只有一个方法crate()提供OKHttp,通过这个方法方便配置OKhttp
 */

@Singleton
public class HttpClient {
    private OkHttpClient mOkHttpClient;
    PreferencesHelper preferencesHelper;
    private SharePreferenceUtil sp;
    private AuthenticationDbService service;
    String tag = "dd";
    private Context context;

    @Inject
    public HttpClient() {
        // The client is built once, here; getOkHttpClient reads App.getInstance(), so the App
        // instance must exist before this is injected.
        mOkHttpClient = getOkHttpClient();
    }

    /**
     * Returns the client built in the constructor, so every caller shares its interceptors and
     * OkHttp connection pool.
     */
    public OkHttpClient create() {
        if (mOkHttpClient == null) {
            throw new IllegalStateException("HttpClient did not initialized!");
        }
        return mOkHttpClient;
    }

    private OkHttpClient getOkHttpClient() {
        // These collaborators are kept in fields because the interceptors and token callbacks
        // below use them on every request.
        preferencesHelper = PreferencesHelper.getInsrance(App.getInstance().getApplicationContext());
        context = App.getInstance().getApplicationContext();
        service = AuthenticationDbService.getInstance(context);
        sp = new SharePreferenceUtil(context, "CreditLocalCache");

        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

                MyLog.d(tag, "OkHttp====Message:" + message);
                // At BASIC level, HttpLoggingInterceptor logs a response line that begins "<-- "
                // followed by the status code, so "<-- 401 ..." or "<-- 403 ..." is how an expired
                // or displaced login is detected. With no stored user id a new token is requested
                // from toAuth; otherwise the stored refresh token is exchanged.
                if (message.startsWith("<-- 403") || message.startsWith("<-- 401")) {
                    //在这里处理被挤下线或者token过期的情况
                    //userid为空时重新获取授权，否则用refresh_token刷新token
                    if (TextUtils.isEmpty(sp.getUserId())) {
                        toAuth();
                    } else {
                        getAccessTokenByRefresh(sp.getRefresh_token());
                    }

                }

            }
        });

        loggingInterceptor.setLevel(level);

        // Application interceptors run in the order they are added. The header interceptor
        // therefore signs and logs the URL before its host is rewritten, and the Authorization
        // header already exists when the AUTH branch removes it.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // 公共参数,添加到header中
        httpClientBuilder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        HttpUrl url = original.url();
                        String urlString = url.toString();
                        String date = Utils.getDateStr2();
                        // One date string feeds both the signature and the Date header, so the
                        // receiver can rebuild the signed text. A null or empty stored token
                        // yields the bare value "Bearer ". The SecretToken header keeps the first
                        // 44 characters of the HMAC result, so that result must be at least 44
                        // long, or substring throws.
                        Request request = original.newBuilder()
                                //签名Header
                                .header("Authorization",
                                        "Bearer " + (preferencesHelper.getValueByKey(App.getInstance().getApplicationContext(), PreferencesHelper.ACCESSTOKEN, "") == null ? "" :
                                                preferencesHelper.getValueByKey(App.getInstance().getApplicationContext(), PreferencesHelper.ACCESSTOKEN, "")))

                                .header("SecretToken", creatSecretToken(urlString, date).substring(0, 44))


                                .header("prjid", App.getProjectId())
                                .header("channelId", App.getChannelId())
                                .header("subChanelId", "-1")
                                .header("platform", "2")
                                .header("Ver", Utils.getVersionName(App.getInstance().getApplicationContext()))
                                .header("Date", date)
                                .header("Charset", "utf-8")
                                .header("Content-Type", "application/json")
                                .header("Accept-Encoding", "gzip,deflate")
                                .method(original.method(), original.body())
                                .build();

                        return chain.proceed(request);
                    }
                });

        // Log信息拦截器
        httpClientBuilder.addInterceptor(loggingInterceptor);
        // 多baseurl拦截器
        httpClientBuilder.addInterceptor(new MoreBaseUrlInterceptor());

        // 设置超时时间
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        // Each 60-second limit applies separately to connecting, to a write and to a read.
        httpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        return httpClientBuilder.build();
    }


    /**
     * 生成HMAC签名
     */
    private String creatSecretToken(String urlString, String date) {
        // The signed text is four newline-separated parts: the method fixed as "GET" whatever the
        // real one is, an empty part, the date, and the full URL. For example, date D and URL U
        // give "GET\n\nD\nU".
        String secret = "GET" + "\n" + "" + "\n" + date + "\n" + urlString;
        return HMAC.hmac(secret.toString(), "YOUR_HMAC_SECRET");
    }


    class MoreBaseUrlInterceptor implements Interceptor {


        @Override
        public Response intercept(Chain chain) throws IOException {
            //获取原始的originalRequest
            Request originalRequest = chain.request();
            //获取老的url
            HttpUrl oldUrl = originalRequest.url();
            //获取originalRequest的创建者builder
            Request.Builder builder = originalRequest.newBuilder();
            //获取头信息urlname的值集合
            List<String> urlnameList = originalRequest.headers("urlname");

            Response response = null;
            // Requests without the tag are sent on unchanged.
            if (urlnameList != null && urlnameList.size() > 0) {
                //删除原有配置中的值,就是namesAndValues集合里的值
                builder.removeHeader("urlname");
                //获取头信息中配置的value,如：AUTH或者GW
                String urlname = urlnameList.get(0);
                //根据头信息中配置的value,来匹配新的base_url地址
                HttpUrl baseURL;
                // Calls to the auth host drop the bearer token added earlier. Any other tag,
                // including an unknown one, is sent to the gateway host.
                if ("AUTH".equals(urlname)) {
                    builder.removeHeader("Authorization");
                    baseURL = HttpUrl.parse("https://auth.creditapp.example");
                } else if ("GW".equals(urlname)) {
                    baseURL = HttpUrl.parse("https://gw.creditapp.example");
                } else {
                    baseURL = HttpUrl.parse("https://gw.creditapp.example");
                }
                // The setting cardapp.server points both hosts at one replacement server.
                String server = System.getProperty("cardapp.server");
                // When set, this property replaces both hosts. It must be a full http or https
                // URL, because HttpUrl.parse returns null otherwise and the rewrite below would
                // then fail.
                if (server != null) baseURL = HttpUrl.parse(server);
                //重建新的HttpUrl，修改需要修改的url部分
                HttpUrl newHttpUrl = oldUrl.newBuilder().scheme(baseURL.scheme()).host(baseURL.host()).port(baseURL.port()).build();
                //重建这个request，通过builder.url(newHttpUrl)替换老的request
                Request newRequest = builder.url(newHttpUrl).build();
                // 获取处理结果Response
                response = chain.proceed(newRequest);
            } else {
                // A request without the tag passes through to the next stage as it arrived.
                response = chain.proceed(originalRequest);
            }


            return response;
        }
    }

    /**
     * 获取新的token
     */
    private void toAuth() {
        // Asks for a new access token with the client credentials held by AuthenticationDbService.
        // On success only the access token is saved; errors are only logged, so the next 401 or
        // 403 tries again.
        WebService.Creator.getWebService()
                .toAuth(service.getAuthorize_grant_type1(),
                        service.getAuthorize_client_id(),
                        service.getclient_secret(), service.getAuthorize_scope1())
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<AuthVO>() {
                    @Override
                    public void onCompleted() {
                        MyLog.d(tag, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d(tag, e.getMessage());
                    }

                    @Override
                    public void onNext(AuthVO authVO) {
                        MyLog.d("dd", authVO.toString());
                        preferencesHelper.saveKeyValue(context, PreferencesHelper.ACCESSTOKEN, authVO.getAccess_token());

                    }
                });


    }

    /**
     * 刷新token
     */
    private void getAccessTokenByRefresh(String refreshToken) {
        // Exchanges the stored refresh token; success replaces both the refresh token and the
        // access token.
        WebService.Creator.getWebService()
                .toAuthByRefresh("refresh_token",
                        service.getAuthorize_client_id(),
                        service.getclient_secret(), refreshToken)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Tokenvo>() {
                    @Override
                    public void onCompleted() {
                        MyLog.d(tag, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d(tag, e.getMessage());
                        Toast.makeText(context, "您的登录状态已失效，重新登录", Toast.LENGTH_SHORT).show();
                        // Clearing the user id sends the next 401 or 403 to toAuth instead of
                        // reusing a refresh token that failed.
                        sp.setUserId("");

                    }

                    @Override
                    public void onNext(Tokenvo authVO) {
                        sp.setRefresh_token(authVO.getRefresh_token());
                        preferencesHelper.saveKeyValue(context, PreferencesHelper.ACCESSTOKEN, authVO.getAccess_token());

                    }
                });


    }

}
