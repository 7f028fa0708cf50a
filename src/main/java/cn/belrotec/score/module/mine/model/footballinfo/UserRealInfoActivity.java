/*
 * Sets up the toolbar in initEventAndData, where back finishes the screen, the title is 资讯 and the
 * menu is hidden. It then shows a new RealInfoFragment. The fragment container id comes from
 * setFragmentContainerResId, and start only hands the class to the base class's toNextActivity.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.RealInfoFragment;

/**
 * 资讯
 * <p>
 * The news page (RealInfoFragment: menus, sub-menus and articles) as a screen of its own, opened
 * from the mine tab.
 */
public class UserRealInfoActivity extends RBaseActivity<ViewDataBinding> {

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserRealInfoActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_real_info;
    }

    @Override
    protected int setFragmentContainerResId() {
        // This is fl_container, a view of activity_user_real_info, and it is the container this
        // screen's one fragment is meant for.
        return R.id.fl_container;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("资讯");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        showFragment(new RealInfoFragment(), 0);
    }
}
