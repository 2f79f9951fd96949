// Stand-in for the WeChat open SDK's IWXAPI. WeChat is never installed here, so nothing is sent.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(SendMessageToWX.Req req);
}
