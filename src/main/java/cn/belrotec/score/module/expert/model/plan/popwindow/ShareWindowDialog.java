/*
 * Shows a bottom-sheet dialog that previews a screenshot and sends it, or a web link, to WeChat
 * chat or Moments through the WeChat open SDK. open finds the top activity and shows a new dialog
 * over it. It does nothing when there is no top activity or that activity is finishing. onCreate
 * sizes the window, shows the decoded image or hides the preview, and routes the three buttons to
 * onClick. The friend and circle buttons call share with their scene, and every button, cancel
 * included, then dismisses the dialog.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.WXToolUtils;

/**
 * 分享弹窗：把截图（或链接）分享给微信好友或朋友圈。
 * A link shares the web page with the title and text; without one the image at imagePath is
 * shared. It opens over the activity on top, so the callers need no context.
 */
public class ShareWindowDialog extends Dialog implements View.OnClickListener {

    /**
     * The four values are fixed at construction and read again when a share button is pressed.
     */
    private final String title;
    private final String content;
    private final String imagePath;
    private final String url;

    public static void open(String title, String content, String imagePath, String url) {
        Activity activity = ActivityCollector.getTopActivity();
        // With no live activity to host the dialog, the share is dropped without any message to
        // the user.
        if (activity == null || activity.isFinishing()) return;
        new ShareWindowDialog(activity, title, content, imagePath, url).show();
    }

    /**
     * The constructor is private, so instances come only from open, which supplies the hosting
     * activity.
     */
    private ShareWindowDialog(@NonNull Activity activity, String title, String content, String imagePath, String url) {
        super(activity, R.style.AlertDialogStyle);
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_share_layout);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimUp);
        }
        ImageView ivShareImg = findViewById(R.id.iv_share_img);
        // An empty path, or a file BitmapFactory cannot decode, gives null. In that case the
        // preview is hidden instead of showing an empty frame.
        Bitmap bitmap = TextUtils.isEmpty(imagePath) ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            ivShareImg.setImageBitmap(bitmap);
        } else {
            ivShareImg.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_wx_friend).setOnClickListener(this);
        findViewById(R.id.tv_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_wx_friend) {
            share(SendMessageToWX.Req.WXSceneSession);
        } else if (id == R.id.tv_wx_circle) {
            share(SendMessageToWX.Req.WXSceneTimeline);
        }
        // Runs after a share attempt too, so the dialog closes whether or not WeChat is installed.
        dismiss();
    }

    private void share(int scene) {
        // A new SDK client is created on each share and registered with the same app id it was
        // created with.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WXToolUtils.getAppWxLoginStr());
        api.registerApp(WXToolUtils.getAppWxLoginStr());
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast("您还未安装微信客户端");
            return;
        }
        WXMediaMessage message;
        // A non-empty url takes priority: only the page is sent, with the title and description,
        // and the image is not sent.
        if (!TextUtils.isEmpty(url)) {
            message = new WXMediaMessage(new WXWebpageObject(url));
        } else {
            WXImageObject imageObject = new WXImageObject();
            imageObject.imagePath = imagePath;
            message = new WXMediaMessage(imageObject);
            // The file is decoded a second time to build the thumbnail. If decoding fails, the
            // message is sent without one.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // The thumbnail is 150 px wide and keeps the image's ratio. A 1080×1920 shot gives 150
            // × 1920 / 1080 = 266 px high with integer division. Math.max keeps a very wide image
            // at least 1 px high.
            if (bitmap != null) {
                // 缩略图
                message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / bitmap.getWidth()), true));
            }
        }
        message.title = title;
        message.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is made unique only by the current time in milliseconds.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // The request goes to the WeChat app. Its result is not read anywhere in this class.
        api.sendReq(req);
    }
}
