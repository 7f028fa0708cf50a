/*
 * Shows a two-button prompt that leads to the member page, and to the login screen first when no
 * user is signed in. Like the notice dialog, one shared instance is queued and removed through
 * DialogManageUtils, and nextDialog is called on each dismissal. Confirming first registers an
 * observer with MessageManagerCenter, so that when its onUpdateUserInfo runs after a login the
 * member page opens and the dialog is removed. The observer is unregistered only in onDestroy.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.DialogManageUtils;

import java.util.Objects;

public class HomeTipsDialog extends DialogFragment implements DialogInterface.OnKeyListener,View.OnClickListener {
    private Button btSure;
    private Button btCancel;
    /**
     * Created once for each instance, so registering and unregistering use the same observer
     * object.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    private Context context;

    private static HomeTipsDialog instance;

    public static HomeTipsDialog getInstance() {
        if (instance == null) {
            instance = new HomeTipsDialog();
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
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.home_page_tips_dialog, container);
        // btSure is the view with id btn_neg and btCancel the one with btn_pos; onClick tells them
        // apart by reference, not by id.
        btSure = view.findViewById(R.id.btn_neg);
        btCancel = view.findViewById(R.id.btn_pos);
        btSure.setOnClickListener(this);
        btCancel.setOnClickListener(this);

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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made on confirm, so the observer does not outlive the
        // dialog.
        unRegisterMessageReceiver();
    }

    public void show(Context context, FragmentManager manager) {
        try {
            // A context different from a stored one removes the dialog instead of queueing it.
            if (this.context != null && context != this.context) {
                onDismiss();
                return;
            }
        } catch (Exception e) {

        }
        // Nothing is passed in besides the manager; the prompt's content comes from the fixed
        // layout.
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
        // Lets the manager move on to its next queued dialog once this one closes.
        DialogManageUtils.getInstance().nextDialog();
    }

    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    // 屏蔽返回键
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open until a button is pressed.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }


    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            //登陆更新数据
            Log.e("MineFragment", "UpdateUserCenter");
            // Reached after a login: the member page opens and the prompt is removed through the
            // manager.
            UserMemberActivity.start(getContext(), getActivity());
            onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btCancel){
            onDismiss();
        }
        if (v == btSure){
            // Registered before the login screen starts, so the observer is already in place while
            // that screen is open.
            registerMessageReceiver();
            DataUserInfo userInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
            // No user bean means no one is signed in. The login screen then opens and the dialog
            // stays queued, to be removed by the observer after login; otherwise the member page
            // opens at once and the dialog is removed.
            if (userInfo.getUserInfoDataBean() == null) {
                LoginActivity.start(getContext(), getActivity(), "0");
            } else {
                UserMemberActivity.start(getContext(), getActivity());
                onDismiss();
            }
        }
    }

    protected void registerMessageReceiver() {
        // Listens on the MatchMain message id through the shared message centre.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

}
