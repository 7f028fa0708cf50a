/*
 * Shows the publishing rules, loaded by FileUtils.getJsonFile from "活动规则.txt" and rendered as
 * HTML, followed by a contact line. One click handler serves every registered view and tells them
 * apart by view identity. Back finishes the activity, and tapping the contact line copies a number
 * to the clipboard.
 */
package cn.belrotec.score.module.home.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityHomePublishRuleBinding;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.FileUtils;

public class HomePublishRuleActivity extends RBaseActivity<ActivityHomePublishRuleBinding> implements View.OnClickListener {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initText();
    }

    public static void start(Context context, Activity preActivity) {
        toNextActivity(context, HomePublishRuleActivity.class, preActivity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_home_publish_rule;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    private void initToolBar() {
        // All three views send their clicks to this activity's onClick.
        mBinding.ivToolbarBack.setOnClickListener(this);
        mBinding.tvToolbarMenu.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference, and the checks are separate ifs rather than else-if.
        if (v == mBinding.ivToolbarBack) {
            finish();
        }

        if (v == mBinding.tvCopy) {
            String phone = (String) mBinding.tvCopy.getText();
            // The copied value is the fixed number string, not the full text of tvCopy.
            DeviceUtil.copy(HomePublishRuleActivity.this, "10000000000");
        }
    }

    private void initText() {
        // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines, as the older
        // Html.fromHtml did.
        mBinding.tvRule.setText(HtmlCompat.fromHtml(FileUtils.getJsonFile("活动规则.txt"),HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The template has no format specifiers and no arguments are passed, so String.format
        // returns it unchanged.
        mBinding.tvCopy.setText(String.format("5、如有疑问，请添加大奖赛客服微信10000000000(点击复制)进行咨询。"));
    }
}
