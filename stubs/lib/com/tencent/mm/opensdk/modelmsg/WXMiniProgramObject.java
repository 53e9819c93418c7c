// Stand-in for the WeChat OpenSDK's WXMiniProgramObject: a shared mini program page.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType;
}
