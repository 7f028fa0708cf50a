/*
 * Sends a web page link to WeChat through the app's IWXAPI, either to the timeline or to a chat.
 * The two public methods differ only in the scene they pass to share. share stops with a toast
 * when WeChat is missing; otherwise it builds a page message with a title, a description and a
 * thumbnail, and sends it.
 */
package cn.belrotec.score.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.belrotec.score.R;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 分享网页到微信
 */
public class ShareUtil {

    /**
     * 分享到朋友圈
     */
    public static void shareToWx(Context context, IWXAPI api, String title, String description, String url, Bitmap thumb, String thumbPath) {
        share(context, api, title, description, url, thumb, thumbPath, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享给好友
     */
    public static void shareToWxFriends(Context context, IWXAPI api, String title, String description, String url, Bitmap thumb, String thumbPath) {
        share(context, api, title, description, url, thumb, thumbPath, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * The thumb is the bitmap given, else the image file at thumbPath, else the app icon.
     */
    private static void share(Context context, IWXAPI api, String title, String description, String url, Bitmap thumb, String thumbPath, int scene) {
        // Without the client nothing is sent, and the toast is the caller's only sign of it.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject(url);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap image = thumb;
        // decodeFile gives null for a missing or unreadable file, which falls through to the
        // launcher icon.
        if (image == null && !TextUtils.isEmpty(thumbPath)) {
            image = BitmapFactory.decodeFile(thumbPath);
        }
        if (image == null) {
            image = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }
        if (image != null) {
            // The thumbnail is always scaled to 120 by 120, so a picture that is not square is
            // stretched.
            msg.setThumbImage(Bitmap.createScaledBitmap(image, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time in milliseconds keeps the transaction tag distinct between shares.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
