/*
 * Shows the stored dark-mode choice as one of three radio buttons. Each change stores the new
 * value and sends UPDATE_DARK_SETTING on the MatchMain channel; this screen applies nothing
 * itself.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.utils.local.SPUtils;

/**
 * 深色模式
 * <p>
 * Follow the system (SETTING_SYS_DARK 1), off (2) or on (3); a choice is stored and announced as
 * UPDATE_DARK_SETTING, on which the settings screen applies it.
 */
public class DarkSetActivity extends RBaseActivity<ViewDataBinding> implements RadioGroup.OnCheckedChangeListener {

    public static void start(Context context, Activity activity) {
        toNextActivity(context, DarkSetActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dark_set;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("深色模式");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        RadioGroup rgDark = findViewById(R.id.rg_dark);
        // With no stored value, the default of 1 means follow the system.
        int dark = (int) SPUtils.get("SETTING_SYS_DARK", 1);
        // Any stored value other than 1 or 2 shows as on.
        rgDark.check(dark == 1 ? R.id.rb_follow_system : dark == 2 ? R.id.rb_dark_off : R.id.rb_dark_on);
        // The listener is attached after the initial check, so showing the stored value does not
        // store and announce it again.
        rgDark.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The reverse of the mapping above: follow system is 1, off is 2 and any other button is
        // 3.
        int dark = checkedId == R.id.rb_follow_system ? 1 : checkedId == R.id.rb_dark_off ? 2 : 3;
        SPUtils.put("SETTING_SYS_DARK", dark);
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.SettingEvent.UPDATE_DARK_SETTING;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }
}
