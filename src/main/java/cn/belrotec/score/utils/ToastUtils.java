/*
 * Shows centred toasts using the application context from BaseApplication. The six short and long
 * methods share one static Toast: the first call creates it, and later calls only change its text
 * and duration and show it again. A new message therefore replaces the visible one instead of
 * queuing behind it. These methods return without showing anything while the context is null.
 * showCustomToast builds a separate toast and hands it to showMyToast, which cancels it after a
 * given delay.
 */
package cn.belrotec.score.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import cn.belrotec.score.app.BaseApplication;

public class ToastUtils {
    /**
     * Created on the first call that has a context, then reused by all six short and long methods.
     */
    private static Toast toast = null;

    public static void showShortToast(String msg) {
        final Context context = BaseApplication.getConText();
        if (null == context) {
            return;
        }
        if (null == toast) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
        }
        // Gravity is set again on every call, including when the toast is reused.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showShortToast(CharSequence msg) {
        final Context context = BaseApplication.getConText();
        if (null == context) {
            return;
        }
        if (null == toast) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showShortToast(int resId) {
        final Context context = BaseApplication.getConText();
        if (null == context) {
            return;
        }
        if (null == toast) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            // setText with an id looks the string up in resources.
            toast.setText(resId);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    public static void showLongToast(String msg) {
        final Context context = BaseApplication.getConText();
        if (null == context) {
            return;
        }
        if (null == toast) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(msg);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLongToast(CharSequence msg) {
        final Context context = BaseApplication.getConText();
        if (null == context) {
            return;
        }
        if (null == toast) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(msg);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLongToast(int resId) {
        final Context context = BaseApplication.getConText();
        if (null == context) {
            return;
        }
        if (null == toast) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(resId);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示居中的toast，6秒后取消
     */
    public static void showCustomToast(String msg) {
        // Builds a fresh Toast each time instead of reusing the shared one.
        Toast toastCustom = Toast.makeText(BaseApplication.getConText(), msg, Toast.LENGTH_LONG);
        toastCustom.setGravity(Gravity.CENTER, 0, 0);
        showMyToast(toastCustom, 6000);
    }

    public static void showMyToast(final Toast toast, final int cnt) {
        // cnt is the delay in milliseconds passed to postDelayed; showCustomToast passes 6000, so
        // cancel runs six seconds after show. new Handler() binds to the calling thread's Looper,
        // so this must run on a thread that has one, such as the main thread.
        toast.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, cnt);
    }
}
