/*
 * Builds a share panel anchored to the bottom of the topmost activity and sends each button press
 * on to a share. The two shorter open overloads fill in defaults and pass everything to the full
 * one. The friends and timeline buttons close the panel and call share. share creates and
 * registers an IWXAPI, optionally loads the network icon as a bitmap with Glide, and then calls
 * send, which picks ShareUtil's timeline or friends method. The screenshot button's listener is a
 * static field shared by every opening; open clears it, so setScreenButtonListener has to be
 * called after open for the button to react.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.utils.ShareUtil;
import cn.belrotec.score.utils.WXToolUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享面板：在当前最上层的页面底部弹出，分享网页给微信好友或朋友圈，可另带一个截图按钮
 */
public class ShareCommentWindow {

    public interface CancelOnClickListener {
        /**
         * 截图按钮被点击；返回true时关闭分享面板
         */
        boolean setOnClick();
    }

    /**
     * One static slot for the listener, so it belongs to whichever panel was opened last.
     */
    private static CancelOnClickListener screenButtonListener;

    /**
     * @param imagePath 本地图片路径，作为分享的缩略图，可为null
     */
    public static void open(String title, String desc, String url, String imagePath) {
        // Passes a null iconUrl, so share skips the Glide fetch and sends at once.
        open(title, desc, url, imagePath, null);
    }

    /**
     * @param iconUrl 网络图片，作为分享的缩略图，可为null
     */
    public static void open(String title, String desc, String url, String imagePath, String iconUrl) {
        // Default visibility: the friends and timeline buttons are shown and the screenshot button
        // is hidden.
        open(title, desc, url, imagePath, iconUrl, new boolean[]{true, true, false});
    }

    /**
     * @param shows 依次为微信好友、朋友圈、截图按钮是否显示
     */
    public static void open(String title, String desc, String url, String imagePath, String iconUrl, boolean[] shows) {
        // With no top activity there is nothing to attach the dialog to, so the call does nothing.
        Activity activity = ActivityCollector.getTopActivity();
        if (activity == null) {
            return;
        }
        // A listener set for an earlier opening must not answer this one.
        screenButtonListener = null;
        // The view is inflated with no parent, so its size comes from the window layout set below
        // rather than from the layout file's root parameters.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_share_comment_window, null);
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // getWindow can return null; in that case the dialog shows with its style's defaults.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.AnimUp);
        }
        View llFriends = view.findViewById(R.id.ll_share_wx_friends);
        View llTimeline = view.findViewById(R.id.ll_share_wx_timeline);
        View llScreen = view.findViewById(R.id.ll_share_screen);
        // shows must hold at least three entries, read as indices 0, 1 and 2; a shorter array
        // throws here before the dialog appears.
        llFriends.setVisibility(shows[0] ? View.VISIBLE : View.GONE);
        llTimeline.setVisibility(shows[1] ? View.VISIBLE : View.GONE);
        llScreen.setVisibility(shows[2] ? View.VISIBLE : View.GONE);
        // The dialog is dismissed first because the share may finish later, after the icon has
        // loaded.
        llFriends.setOnClickListener(v -> {
            dialog.dismiss();
            share(activity, title, desc, url, imagePath, iconUrl, false);
        });
        llTimeline.setOnClickListener(v -> {
            dialog.dismiss();
            share(activity, title, desc, url, imagePath, iconUrl, true);
        });
        llScreen.setOnClickListener(v -> {
            // With no listener, or with one that returns false, the panel stays open after the
            // tap.
            if (screenButtonListener != null && screenButtonListener.setOnClick()) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Call this after open, because open resets the field; the listener then serves that panel
     * until the next open.
     */
    public static void setScreenButtonListener(CancelOnClickListener listener) {
        screenButtonListener = listener;
    }

    /**
     * The icon is fetched first when there is one; a failed fetch shares without it.
     */
    private static void share(Activity activity, String title, String desc, String url, String imagePath, String iconUrl, boolean timeline) {
        // A new API object is created and registered with the app id from WXToolUtils on every
        // share.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WXToolUtils.getAppWxLoginStr());
        api.registerApp(WXToolUtils.getAppWxLoginStr());
        // A null or empty iconUrl sends right away with no thumbnail bitmap.
        if (TextUtils.isEmpty(iconUrl)) {
            send(activity, api, title, desc, url, null, imagePath, timeline);
            return;
        }
        // Asks Glide for a 120x120 bitmap; send runs on success with the bitmap, and on failure
        // without it.
        Glide.with(activity).asBitmap().load(iconUrl).into(new CustomTarget<Bitmap>(120, 120) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                send(activity, api, title, desc, url, resource, imagePath, timeline);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                send(activity, api, title, desc, url, null, imagePath, timeline);
            }

            // Nothing is released here; the bitmap is only handed to send.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void send(Activity activity, IWXAPI api, String title, String desc, String url, Bitmap thumb, String imagePath, boolean timeline) {
        // open passes true only from the timeline button, so true goes to shareToWx and false goes
        // to shareToWxFriends.
        if (timeline) {
            ShareUtil.shareToWx(activity, api, title, desc, url, thumb, imagePath);
        } else {
            ShareUtil.shareToWxFriends(activity, api, title, desc, url, thumb, imagePath);
        }
    }
}
