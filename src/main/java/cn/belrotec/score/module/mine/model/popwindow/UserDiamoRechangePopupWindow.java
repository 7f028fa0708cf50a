/*
 * Shows a bottom sheet of coin packages priced in diamonds, takes one choice and the diamond
 * password, and hands both to OnRechangeListener. showPopupWindows fills in the current diamonds
 * and the package grid, then opens the window. Tapping a grid cell sets selected. The confirm
 * button checks selected and the password before it calls the listener and closes.
 */
package cn.belrotec.score.module.mine.model.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.adapter.UserExChangeDeimoAdapter;
import cn.belrotec.score.module.mine.model.bean.UserDiamoBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.utils.ToastUtils;

/**
 * 钻石兑换球币
 * <p>
 * The coin packages that diamonds buy; a package is picked, the diamond password entered, and
 * the listener gets both.
 */
public class UserDiamoRechangePopupWindow extends PopupWindow {

    private final Activity activity;
    private final TextView tvDiamo;
    private final EditText etPassword;
    private final UserExChangeDeimoAdapter exchangeAdapter = new UserExChangeDeimoAdapter();
    private UserRechangeBean selected;
    private OnRechangeListener onRechangeListener;

    public UserDiamoRechangePopupWindow(Activity activity) {
        // The last argument makes the window focusable, which etPassword needs to take keyboard
        // input. The window spans the full width and wraps its height.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_user_diamo_rechange, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View view = getContentView();
        // A transparent background together with setOutsideTouchable lets a tap outside the window
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        tvDiamo = view.findViewById(R.id.tv_diamo);
        etPassword = view.findViewById(R.id.et_password);
        final TextView tvSelect = view.findViewById(R.id.tv_select);
        RecyclerView rvExchange = view.findViewById(R.id.rv_exchange);
        // Packages are laid out three per row.
        rvExchange.setLayoutManager(new GridLayoutManager(activity, 3));
        rvExchange.setAdapter(exchangeAdapter);
        exchangeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Only the last tapped package counts. The label shows its coin amount and its diamond
            // price.
            selected = exchangeAdapter.getItem(position);
            tvSelect.setText(String.format("兑换%s球币，需%s钻石", selected.getNum(), selected.getPrice()));
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (selected == null) {
                ToastUtils.showShortToast("请选择兑换数量");
                return;
            }
            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShortToast("请输入钻石密码");
                return;
            }
            // Without a listener, confirming still closes the window and the choice is dropped.
            if (onRechangeListener != null) {
                onRechangeListener.onRechange(selected, password);
            }
            dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void showPopupWindows(UserDiamoBean diamoBean) {
        tvDiamo.setText(String.format("当前钻石：%s", diamoBean.getDiamo()));
        exchangeAdapter.setList(diamoBean.getExchange());
        // The password is cleared each time the window opens.
        etPassword.setText("");
        // Anchored at the bottom of the activity's decor view, with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnRechangeListener(OnRechangeListener onRechangeListener) {
        this.onRechangeListener = onRechangeListener;
    }

    public interface OnRechangeListener {
        void onRechange(UserRechangeBean choice, String password);
    }
}
