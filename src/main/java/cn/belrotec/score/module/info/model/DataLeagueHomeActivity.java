/*
 * Takes a HotDataBean from the previous page through the base class's page parameters and finishes
 * at once if none came. It then builds five tab pages whose fragments each receive the league id,
 * current season and type as arguments. Tapping the title opens a season wheel that is built once
 * and reused. Choosing a different season writes it into the bean, opens a new instance of this
 * page with it and finishes this one, so the tabs are never reloaded in place.
 */
package cn.belrotec.score.module.info.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.ActivityDataLeagueHomeBinding;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueAssistFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueShotFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueValueRankFragment;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛资料: one league's (or cup's) standings, matches, scorers, assists and market values for a
 * season, opened from a match's standings. The title picks another season of the league.
 */
public class DataLeagueHomeActivity extends RBaseActivity<ActivityDataLeagueHomeBinding> {
    /**
     * Key used both by start to store the bean and by initEventAndData to read it back.
     */
    private static final String DATA_LEAGUE_BEAN = "DATA_LEAGUE_BEAN";
    /**
     * Tab titles match the fragments by position, so their order must follow the order in
     * initFragment.
     */
    private final String[] mTitles = {"积分", "比赛", "射手榜", "助攻榜", "身价排名"};

    /**
     * This page sets the chosen season on this object before handing it to the next instance.
     */
    private HotDataBean hotDataBean;
    private final ArrayList<RBaseFragment> mFragments = new ArrayList<>();
    /**
     * Built lazily on the first title tap with enough seasons.
     */
    private OptionsPickerView<String> seasonPicker;

    public static void start(Context context, Activity preActivity, HotDataBean hotDataBean) {
        putParmToNextPage(DATA_LEAGUE_BEAN, hotDataBean);
        toNextActivity(context, DataLeagueHomeActivity.class, preActivity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        hotDataBean = (HotDataBean) getValueFromPrePage(DATA_LEAGUE_BEAN);
        // Without a bean there is no league to show; returning here keeps initFragment from
        // reading a null bean.
        if (hotDataBean == null) {
            finish();
            return;
        }
        // Sizes the status bar spacer view to the device's status bar height.
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));
        mBinding.ivToolbarBack.setOnClickListener(v -> finish());
        // Season and short name are joined with no separator, and a null season prints as "null".
        mBinding.tvToolbarTitle.setText(hotDataBean.getCurr_season() + hotDataBean.getName_cn_short());
        mBinding.tvToolbarTitle.setOnClickListener(v -> showSeasonPicker());
        initFragment();
    }

    private void initFragment() {
        mFragments.add(withLeague(new LeagueScoreFragment()));
        mFragments.add(withLeague(new LeagueMatchFragment()));
        mFragments.add(withLeague(new LeagueShotFragment()));
        mFragments.add(withLeague(new LeagueAssistFragment()));
        mFragments.add(withLeague(new LeagueValueRankFragment()));
        mBinding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        // The page opens on the standings tab.
        mBinding.tabLayout.setCurrentTab(0);
    }

    /**
     * Every page gets the league's id, season and type, as on the home page.
     */
    private RBaseFragment withLeague(RBaseFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Another season opens the page again for it; the league's seasons come with the bean.
     */
    private void showSeasonPicker() {
        final List<String> seasons = hotDataBean.getMatch_season();
        // With no list or a single season there is nothing to switch to, so the tap does nothing.
        if (seasons == null || seasons.size() < 2) {
            return;
        }
        if (seasonPicker == null) {
            seasonPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // options1 is the index of the chosen row in the seasons list the wheel was filled
                // with.
                String season = seasons.get(options1);
                // Choosing the season already shown does nothing.
                if (!season.equals(hotDataBean.getCurr_season())) {
                    hotDataBean.setCurr_season(season);
                    start(this, this, hotDataBean);
                    // This page finishes after the new one starts, so Back does not return to the
                    // old season.
                    finish();
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(view -> {
                            seasonPicker.returnData();
                            seasonPicker.dismiss();
                        });
                        tvCancel.setOnClickListener(view -> seasonPicker.dismiss());
                    })
                    .isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                    .build();
            seasonPicker.setPicker(seasons);
        }
        // indexOf gives -1 when the current season is not in the list, and Math.max turns that
        // into 0, so the wheel starts on the first season.
        seasonPicker.setSelectOptions(Math.max(0, seasons.indexOf(hotDataBean.getCurr_season())));
        seasonPicker.show();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_data_league_home;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
