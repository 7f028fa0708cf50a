/*
 * Hosts InfoFragment in the R.id.main container under a toolbar titled 数据. The toolbar's back icon
 * closes the page, and its menu slot, shown as an icon only, opens DataSearchActivity.
 */
package cn.belrotec.score.module.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityInfoBinding;
import cn.belrotec.score.module.info.model.DataSearchActivity;
import cn.belrotec.score.module.info.model.InfoFragment;

public class InfoActivity extends RBaseActivity<ActivityInfoBinding> {
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        // The fragment is placed in the container returned by setFragmentContainerResId, after
        // initToolBar has wired the toolbar.
        showFragment(new InfoFragment(), 0);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("数据");
        // Clearing the text and setting a right-hand drawable turns the menu slot into an
        // icon-only button.
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.databank_pic1, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext serves as both the context and the calling activity for the search
                // page.
                DataSearchActivity.start(mContext, mContext);
            }
        });
    }

    /**
     * Static entry point that other pages use to open this one.
     */
    public static void start(Context context, Activity activity){
        toNextActivity(context, InfoActivity.class, activity);
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_info;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Returned so that showFragment places InfoFragment inside the R.id.main view of
        // activity_info.
        return R.id.main;
    }
}
