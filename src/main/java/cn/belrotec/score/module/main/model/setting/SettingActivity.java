/*
 * Shows four switches bound to stored integer settings and writes each toggle back through
 * SPUtils. It then broadcasts a RefreshList message on the MatchMain channel so the listening
 * match lists redraw with the new values. Each stored value is an int code rather than a boolean,
 * read with a default when nothing is stored yet, and the language switch maps its checked state
 * the other way round from the other three.
 */
package cn.belrotec.score.module.main.model.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivitySettingBinding;
import cn.belrotec.score.utils.local.SPUtils;

/**
 * 比赛设置
 * <p>
 * What the match rows show: red and yellow cards (SETTING_SYS_SHOW_CARDS), team ranks
 * (SETTING_SYS_SHOW_RANK), the event time line (SETTING_SYS_SHOW_TIMELINE), 1 on and 2 off, and
 * the team names in simplified (SETTING_SYS_LANG 1) or traditional characters (2). A change
 * redraws the match lists (RefreshList).
 */
public class SettingActivity extends RBaseActivity<ActivitySettingBinding> implements CompoundButton.OnCheckedChangeListener {

    public static void start(Context context, Activity activity) {
        toNextActivity(context, SettingActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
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
        getToolBar().tvToolbarTitle.setText("比赛设置");
        getToolBar().tvToolbarMenu.setVisibility(View.INVISIBLE);

        // The defaults are the ones the match rows read with.
        mBinding.swShowCards.setChecked((int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1) == 1);
        // Rank starts off on a fresh install: with nothing stored, the default 2 reads as
        // unchecked.
        mBinding.swShowRank.setChecked((int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2) == 1);
        mBinding.swShowTimeline.setChecked((int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1) == 1);
        // Checked means traditional: only a stored 2 turns this switch on, and the default 1
        // leaves it off.
        mBinding.swLangBig.setChecked((int) SPUtils.get("SETTING_SYS_LANG", 1) == 2);
        // Listeners are attached only after the initial states are set, so opening the screen
        // neither rewrites the settings nor sends a refresh.
        mBinding.swShowCards.setOnCheckedChangeListener(this);
        mBinding.swShowRank.setOnCheckedChangeListener(this);
        mBinding.swShowTimeline.setOnCheckedChangeListener(this);
        mBinding.swLangBig.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switches are told apart by identity; the first three store 1 for on and 2 for off,
        // never 0.
        if (buttonView == mBinding.swShowCards) {
            SPUtils.put("SETTING_SYS_SHOW_CARDS", isChecked ? 1 : 2);
        } else if (buttonView == mBinding.swShowRank) {
            SPUtils.put("SETTING_SYS_SHOW_RANK", isChecked ? 1 : 2);
        } else if (buttonView == mBinding.swShowTimeline) {
            SPUtils.put("SETTING_SYS_SHOW_TIMELINE", isChecked ? 1 : 2);
        } else if (buttonView == mBinding.swLangBig) {
            // Inverted mapping: checked stores 2 and unchecked stores 1.
            SPUtils.put("SETTING_SYS_LANG", isChecked ? 2 : 1);
        }
        // Sent once for each toggle, whichever of the four switches changed.
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshList;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }
}
