/*
 * Shows a one-button notice dialog whose message is passed to show; the title and button text are
 * fixed. A single shared instance is handed to DialogManageUtils through addDialog rather than
 * shown directly. Pressing the button asks DialogManageUtils to remove it, and each dismissal
 * tells the manager to move on to its next dialog. Back presses and outside touches do not close
 * it, so the button is its only exit.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.DialogManageUtils;

import java.util.Objects;

public class HomeTimeLessDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private String titleStr;
    private Context context;

    private static HomeTimeLessDialog instance;

    /**
     * One lazily created instance is shared, so a message set through show replaces the previous
     * one.
     */
    public static HomeTimeLessDialog getInstance() {
        if (instance == null) {
            instance = new HomeTimeLessDialog();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature is requested here, before the inflated view becomes the dialog's
        // content.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.home_page_time_less_dialog, container);
        txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText("提示");
        txt_msg = view.findViewById(R.id.txt_msg);
        // The message stored by show is applied when the view is built.
        txt_msg.setText(titleStr);
        btn_neg = view.findViewById(R.id.btn_neg);
        // Only the positive button is used.
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setText("确定");
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes by going through the manager's removeDialog rather than by dismissing
                // directly.
                onDismiss();
            }
        });

        getDialog().setOnKeyListener(this);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            Window window = getDialog().getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Applied in onStart, once the dialog window exists: full width, height fitted to
                // the content, centred.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so that show does not write to views of a dialog that is no longer
        // on screen; the next onCreateView fills them again.
        txt_title = null;
        txt_msg = null;
        btn_neg = null;
        btn_pos = null;
    }

    public void show(Context context, FragmentManager manager, String title) {
        try {
            // When a context is already stored and a different one is given, the dialog is removed
            // through the manager and the new message is not queued.
            if (this.context != null && context != this.context) {
                onDismiss();
                return;
            }
        } catch (Exception e) {

        }
        this.titleStr = title;
        // If the view is already showing, the text is updated in place.
        if (txt_msg != null) {
            txt_msg.setText(titleStr);
        }
        DialogManageUtils.getInstance().addDialog(this, 1, manager, getClass().getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from showing is swallowed, and the dialog is then simply
            // not shown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after each dismissal, whatever caused it, so the manager can show whatever it has
        // waiting.
        DialogManageUtils.getInstance().nextDialog();
    }

    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    // 屏蔽返回键
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it cannot close the dialog; other keys go on as
        // usual.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
