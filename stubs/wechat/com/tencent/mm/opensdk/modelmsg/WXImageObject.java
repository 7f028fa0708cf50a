// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from this app's calls; not the library's code.
package com.tencent.mm.opensdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public String imagePath;
}
