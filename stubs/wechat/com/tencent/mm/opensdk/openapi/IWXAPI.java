// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from this app's calls; not the library's code.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands a share or pay request to WeChat; false when it was not sent. */
    boolean sendReq(BaseReq req);
}
