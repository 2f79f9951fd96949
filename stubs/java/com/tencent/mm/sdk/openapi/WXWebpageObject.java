// Stand-in for the WeChat open SDK's WXWebpageObject (shared web page).
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {
    public String webpageUrl;
}
