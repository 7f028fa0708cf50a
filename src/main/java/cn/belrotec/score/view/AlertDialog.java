/*
 * Builds a themed dialog from view_alert_dialog with an optional title, a message and up to two
 * buttons. builder must run first: it inflates the layout, finds the views and creates the Dialog,
 * and every setter and show rely on those fields. Each button runs its listener, if there is one,
 * and then dismisses the dialog. show settles the divider just before showing.
 */
package cn.belrotec.score.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;

/**
 * 通用提示框：标题、内容和一到两个按钮，按钮点击后关闭
 * 用法：new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View imgLine;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        // An empty or null title hides the title view.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(CharSequence msg) {
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setTxtMsgGravity(int gravity) {
        txtMsg.setGravity(gravity);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return setButton(btnPos, text, listener);
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return setButton(btnNeg, text, listener);
    }

    /**
     * Setting a button makes it visible, so show counts it toward the divider.
     */
    private AlertDialog setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissal follows the listener, so the dialog closes even when listener is null.
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * The divider between the buttons shows only when both are set.
     */
    public void show() {
        // Visibility is read at show time, so both buttons must be set before show for the divider
        // to appear.
        boolean both = btnPos.getVisibility() == View.VISIBLE && btnNeg.getVisibility() == View.VISIBLE;
        imgLine.setVisibility(both ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
