package cn.belrotec.score.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.R;

/**
 * The views of the common tool bar a screen inflates into its toolbar_stub: back button, title
 * and the menu text on the right.
 */
public class BaseToolBar {
    public final ImageView ivToolbarBack;
    public final TextView tvToolbarTitle;
    public final TextView tvToolbarMenu;

    public BaseToolBar(View titleBar) {
        ivToolbarBack = titleBar.findViewById(R.id.iv_toolbar_back);
        tvToolbarTitle = titleBar.findViewById(R.id.tv_toolbar_title);
        tvToolbarMenu = titleBar.findViewById(R.id.tv_toolbar_menu);
    }
}
