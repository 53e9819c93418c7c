/*
 * Wraps the WeChat open SDK to share images, web links, text and mini program cards, and to
 * request a login authorization. Each public method creates an IWXAPI for the given app id, builds
 * the message, tags the request with a transaction string from buildTransaction and sends it. All
 * of them except shareImage first check that WeChat is installed and show a toast if it is not.
 * Thumbnails for images and mini programs become JPEG bytes through Bitmap2Bytes, which lowers the
 * quality until the data fits a size cap. The mini program share loads its thumbnail with Glide on
 * an io thread and sends from the main thread.
 */
package com.yang.ulife.pay.wx;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

/**
 * 微信相关工具类
 */
public class WeiXinUtils {

    /**
     * 分享图片到微信好友或者朋友圈
     *
     * @param context        上下文
     * @param bitmap         图片
     * @param appId          appid
     * @param wxSceneTimelin 0->微信 1->朋友圈 2->->收藏
     */
    public static void shareImage(Context context, Bitmap bitmap, String appId, int wxSceneTimelin) {
        // A null or recycled bitmap cannot be encoded, so the share stops here with a toast.
        if (bitmap == null || bitmap.isRecycled()) {
            ToastUtils.showShort("图片错误!");
            return;
        }

        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // The thumbnail is a square 50dp on each side; createScaledBitmap stretches the image to
        // it and does not keep the aspect ratio.
        int thumbSize = DensityUtils.dp2px(50);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true);
        // The caller's bitmap is recycled right after the scaled copy is made, so callers must not
        // draw or reuse it after this call.
        bitmap.recycle();
        // 128 * 1024 = 131072 bytes is the cap on the encoded thumbnail.
        msg.thumbData = Bitmap2Bytes(thumbBitmap, 128 * 1024);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // The scene value is passed through unchecked; the parameter doc above lists what each
        // value means.
        req.scene = wxSceneTimelin;
        api.sendReq(req);
    }

    /**
     * 分享链接到微信好友或者朋友圈
     *
     * @param context        上下文
     * @param title          链接标题
     * @param description    描述
     * @param wxSceneTimelin 0->微信 1->朋友圈 2->->收藏
     * @param bitmap         缩略图
     * @param webpageUrl     链接
     * @param appId          appid
     */
    public static void shareWeb(Context context, String appId, String webpageUrl, String title, String description, Bitmap bitmap, int wxSceneTimelin) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信！");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();//wx url
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);//wx message ceate
        msg.title = title;
        msg.description = description;
        // Unlike the image and mini program paths, this thumbnail is not run through Bitmap2Bytes
        // and goes to setThumbImage as given.
        Bitmap thumbBmp = bitmap;
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webPage");
        req.message = msg;
        req.scene = wxSceneTimelin;
        api.sendReq(req);
    }

    /**
     * Convenience overload that always shares to scene 0, the chat target listed in the parameter
     * doc above.
     */
    public static void shareWeb(Context context, String appId, String webpageUrl, String title, String
            description, Bitmap bitmap) {
        shareWeb(context, appId, webpageUrl, title, description, bitmap, 0);
    }

    /**
     * 分享小程序到微信聊天
     *
     * @param context   上下文->
     * @param appId     appid->
     * @param name      小程序ID
     * @param url       不支持版本地址
     * @param path      页面路径
     * @param thumbUrl  图片地址
     * @param title     标题
     * @param desc      描述
     */
    public static Disposable shareMiniProgram(Context context,
                                              String appId,
                                              String name,
                                              String url,
                                              String path,
                                              String title,
                                              String desc,
                                              String thumbUrl) {

        // With no thumbnail URL, the R.mipmap.ic_login_logo resource is loaded instead, as a 70dp
        // square.
        if (TextUtils.isEmpty(thumbUrl)) {
            return Flowable.just(R.mipmap.ic_login_logo)
                    .map((Integer integer) -> {
                        Bitmap bitmap = null;
                        try {
                            // future.get blocks until Glide finishes decoding, which is why this
                            // map runs on the io scheduler; clearing the target afterwards lets
                            // Glide release it.
                            FutureTarget<Bitmap> future =
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(integer)
                                            .submit(DensityUtils.dp2px(70), DensityUtils.dp2px(70));
                            bitmap = future.get();
                            Glide.with(context).clear(future);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(thumbBitmap -> {
                        if (thumbBitmap == null) {
                            ToastUtils.showLong("分享缩略图创建错误!");
                            return;
                        }
                        shareMiniProgram(context, appId, name, url, path, title, desc, thumbBitmap);
                    });
        }
        // A remote thumbnail is requested at 150dp by 120dp. The returned Disposable lets the
        // caller cancel the load, for example when its screen closes before the image arrives.
        return Flowable.just(thumbUrl)
                .map(s -> {
                    Bitmap bitmap = null;
                    try {
                        FutureTarget<Bitmap> future =
                                Glide.with(context)
                                        .asBitmap()
                                        .load(s)
                                        .submit(DensityUtils.dp2px(150), DensityUtils.dp2px(120));
                        bitmap = future.get();
                        Glide.with(context).clear(future);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (bitmap == null) {
                        ToastUtils.showLong("分享缩略图创建错误!");
                        return;
                    }
                    shareMiniProgram(context, appId, name, url, path, title, desc, bitmap);
                });

    }

    /**
     * Sends the card to a chat session only, and encodes the thumbnail with the same 131072-byte
     * cap as shareImage.
     */
    private static void shareMiniProgram(Context context, String appId, String name, String url,
                                         String path, String title, String desc, Bitmap thumbBitmap) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信！");
            return;
        }

        // 初始化一个WXMiniProgramObject，填充相应参数
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 2; //正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = name;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc
        msg.thumbData = Bitmap2Bytes(thumbBitmap, 128 * 1024);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 目前只支持会话
        msgApi.sendReq(req);

    }

    /**
     * Encodes at JPEG quality 90, then re-encodes in steps of 10 while the data is larger than
     * maxSize, stopping after quality 10. The last attempt is returned even if it is still too
     * large. Example: 200 KB at quality 90 triggers a pass at 80, then one at 70 if the data is
     * still above 131072 bytes, and so on, for at most nine encodings. The bitmap itself is not
     * changed.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        byte[] imageData = baos.toByteArray();
        while (imageData.length > maxSize && quality > 10) {
            quality -= 10;
            // Without the reset, each new encoding would be appended to the previous one and the
            // size check would never see one attempt on its own.
            baos.reset();//重置内部字节域
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            imageData = baos.toByteArray();
        }
        return imageData;
    }

    /**
     * 分享文字到微信
     *
     * @param context          上下文
     * @param content          文字
     * @param wxSceneTimeline0 0:微信	1:朋友圈  2：收藏
     */
    public static void shareText(Context context, String appId, String content, int wxSceneTimeline0) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信！");
            return;
        }

        WXTextObject textObject = new WXTextObject();
        textObject.text = content;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The same text fills both the text object and the message description.
        msg.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = wxSceneTimeline0;
        api.sendReq(req);
    }


    /**
     * 构造一个用于请求的唯一标识
     */
    private static String buildTransaction(String where) {
        // Builds the prefix plus the current milliseconds; for example, "img" and 1234 give
        // "img1234", and a null prefix gives only the number.
        return (where == null) ? String.valueOf(System.currentTimeMillis()) : (where + System.currentTimeMillis());
    }


    /**
     * 微信登陆获取用户信息
     */
    public static void reqUserInfo(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信！");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }
}
