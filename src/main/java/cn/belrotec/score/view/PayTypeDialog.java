/*
 * Wraps a Dialog built from view_pay_type_dialog. builder inflates the layout, finds the views and
 * creates the window. The setters fill the text and wire the two payment rows, and show displays
 * it. The close icon only dismisses.
 */
package cn.belrotec.score.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.belrotec.score.R;

/**
 * 选择支付方式：底部弹出，显示商品和金额，点微信或支付宝后关闭并交给对应的监听
 * 用法：new PayTypeDialog(context).builder().setTitle(..).setMsg(..).setWeiChatButton(..).setAliPayButton(..).show()
 */
public class PayTypeDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private View llWeichat;
    private View llAlipay;

    public PayTypeDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before any setter or show, because they all use the views and dialog made here.
     * Calling it again builds a new dialog and replaces the fields.
     */
    public PayTypeDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_pay_type_dialog, null);
        tvTitle = view.findViewById(R.id.tv_pay_title);
        tvMsg = view.findViewById(R.id.tv_pay_msg);
        llWeichat = view.findViewById(R.id.ll_pay_weichat);
        llAlipay = view.findViewById(R.id.ll_pay_alipay);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        view.findViewById(R.id.iv_pay_close).setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width at the bottom of the screen, with the AnimUp window animations.
            window.setWindowAnimations(R.style.AnimUp);
        }
        return this;
    }

    public PayTypeDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public PayTypeDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public PayTypeDialog setWeiChatButton(View.OnClickListener listener) {
        // A row whose listener was never set stays on screen but does nothing on tap.
        return setButton(llWeichat, listener);
    }

    public PayTypeDialog setAliPayButton(View.OnClickListener listener) {
        return setButton(llAlipay, listener);
    }

    private PayTypeDialog setButton(View button, View.OnClickListener listener) {
        // The dialog is closed before the caller's listener runs, so the listener acts with the
        // dialog already gone.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
