/*
 * Shows a league data page: a toolbar title naming the season and league, a tab strip over a
 * ViewPager of league sub-pages, and a wheel picker for switching among twelve leagues. initView
 * builds the picker labels and one bean per league, takes the first bean as the current league,
 * then sets up the toolbar and the tab pages from it. Each sub-page gets the current league's id,
 * season and type in its arguments bundle. Tapping the title opens the picker; choosing a
 * different league broadcasts the new league bean as a message and rewrites those three keys in
 * every sub-page's existing bundle.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityDataLeagueHomeBinding;
import cn.belrotec.score.module.info.adapter.DataFifaAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueAssistFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueShotFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueValueRankFragment;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class DataLeagueHomeFragment extends RBaseFragment<ActivityDataLeagueHomeBinding> implements View.OnClickListener {
    /**
     * Tab titles in the same order the fragments are added in initFragment; the oppo variant drops
     * the match entry so its four titles line up with the four pages built on that channel.
     */
    private final String[] mTitles = {"积分", "比赛", "射手榜", "助攻榜", "身价排名"};
    private final String[] mTitles_oppo = {"积分", "射手榜", "助攻榜", "身价排名"};
    /**
     * Parallel to mLeaGue: entry i here labels picker row i and bean i, whose id is mLeaGue[i], so
     * both arrays must keep the same length and order.
     */
    private final String[] mNamecn = {"英超", "西甲", "德甲", "意甲", "法甲", "欧冠", "欧联", "葡超", "日职", "英冠", "中超", "韩联K"};
    private final String[] mLeaGue = {"36", "31", "8", "34", "11", "103", "113", "23", "25", "37", "60", "15"};
    private ArrayList<RBaseFragment> mFragments = new ArrayList<>();
    private int selectType = 0;

    /**
     * Picker row last confirmed, which is also the index into mLeaGue; starts at 0 to match the
     * first bean chosen in initView.
     */
    private int seasonSelect = 0;
    private int tabIndex = 0;
    private HotDataBean hotDataBean;
    private DataFifaAdapter nodeAdapter;
    /**
     * Built lazily on the first title tap and reused afterwards.
     */
    private OptionsPickerView seasonPicker;
    private List<HotDataBean> hotDataBeanList= new ArrayList<>();
    private List<String> pickList = new ArrayList<>();
    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_data_league_home;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both lists must be filled before the next line reads index 0, and initToolBar and
        // initFragment both read hotDataBean, so this order is required.
        getPickerList();
        getBeanList();
        hotDataBean = hotDataBeanList.get(0);
        tabIndex = 0;
        initToolBar();
        initListen();
        initFragment();
        initRecycleView();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the status bar placeholder to the device's status bar height so the content below
        // starts under it.
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
    }


    private void initToolBar(){
        mBinding.ivToolbarBack.setVisibility(View.INVISIBLE);
        // Title is season plus short name, e.g. "2021-2022" followed by the first name in mNamecn.
        mBinding.tvToolbarTitle.setText(hotDataBean.getCurr_season()+hotDataBean.getName_cn_short());
        mBinding.tvToolbarTitle.setOnClickListener(this);

    }

    private void initListen(){
    }

    private void initFragment() {
        LeagueScoreFragment scoreFragment = new LeagueScoreFragment();
        Bundle bundle = new Bundle();
        // All sub-pages receive the same three keys, DATA_LEAGUE_ID, DATA_LEAGUE_CURSEASON and
        // DATA_LEAGUE_TYPE; setArguments later overwrites exactly these keys.
        bundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        scoreFragment.setArguments(bundle);
        mFragments.add(scoreFragment);

        // The match tab is hidden on the oppo channel
        if (!"oppo".equals(DeviceUtil.getApplicationMetaValue(this.getContext()))) {
            LeagueMatchFragment matchFragment = new LeagueMatchFragment();
            Bundle bundle_match = new Bundle();
            bundle_match.putString("DATA_LEAGUE_ID", hotDataBean.getId());
            bundle_match.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
            bundle_match.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
            matchFragment.setArguments(bundle_match);
            mFragments.add(matchFragment);
        }

        LeagueShotFragment shotFragment = new LeagueShotFragment();
        Bundle bundle_shot = new Bundle();
        bundle_shot.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle_shot.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle_shot.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        shotFragment.setArguments(bundle_shot);
        mFragments.add(shotFragment);

        LeagueAssistFragment assistFragment = new LeagueAssistFragment();
        Bundle bundle_assist = new Bundle();
        bundle_assist.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle_assist.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle_assist.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        assistFragment.setArguments(bundle_assist);
        mFragments.add(assistFragment);

        LeagueValueRankFragment valueRankFragment = new LeagueValueRankFragment();
        Bundle bundle_valueRank = new Bundle();
        bundle_valueRank.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle_valueRank.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle_valueRank.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        valueRankFragment.setArguments(bundle_valueRank);
        mFragments.add(valueRankFragment);
        // Page order here is the tab order: score, match when not on the oppo channel, scorers,
        // assists, value rank.
        PageFragmentAdapter adapter = new PageFragmentAdapter(getChildFragmentManager(), mFragments);

        mBinding.viewPager.setAdapter(adapter);

        // Same channel check as above, so the title count (4 or 5) always equals the number of
        // pages added.
        if ("oppo".equals(DeviceUtil.getApplicationMetaValue(this.getContext()))) {
            mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles_oppo);
        }else {
            mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        }

        mBinding.tabLayout.setCurrentTab(tabIndex);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void updateTitle(){

    }

    private void initRecycleView(){
    }

    /**
     * The select listener captures the list passed on the first call; later calls only reload rows
     * through setPicker and reposition the wheel.
     */
    private void updateSeasonPicker(final List<String> list) {
        if (seasonPicker == null) {
            seasonPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The title is reset to the chosen row even when the same league is picked
                    // again.
                    String title = list.get(options1);
                    mBinding.tvToolbarTitle.setText(title);
                    // Only a change of row broadcasts a message and rewrites the fragment
                    // arguments; re-picking the current league does neither.
                    if (seasonSelect != options1) {
                        seasonSelect = options1;

                        updateTitle();
                        HotDataBean leagueBean = new HotDataBean();
                        leagueBean.setLeague_id(mLeaGue[options1]);
                        // Both id and league_id come from mLeaGue at the picked row, matching how
                        // getBeanList builds its beans.
                        leagueBean.setId(mLeaGue[options1]);
                        // The season is fixed at "2021-2022" for every league, as in getBeanList.
                        leagueBean.setCurr_season("2021-2022");
                        // Rows 5 and 6 get type "2"; every other row gets "1". For example,
                        // options1 = 5 yields "2" and options1 = 4 yields "1".
                        leagueBean.setType(options1==5||options1==6?"2":"1");
                        StoneMessage msg = new StoneMessage();
                        msg.messageId = MesssageId.DataEvent.UPDATE_DATA_SEASON;
                        msg.param = leagueBean;
                        // The message is addressed to the MatchMain page key with the new league
                        // bean as its parameter.
                        String toWhichPage = MesssageId.Match.MatchMain;
                        MessageManagerCenter.getInstance().sendMessage(toWhichPage, msg);
                        // hotDataBean must be replaced before setArguments, which reads the new
                        // id, season and type from it.
                        hotDataBean = leagueBean;
                        setArguments();
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView tvFinish = v.findViewById(R.id.tv_finish);
                            TextView tvCancel = v.findViewById(R.id.tv_cancel);

                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the wheel's current position to
                                    // onOptionsSelect above; dismiss only hides the picker, so
                                    // cancelling never changes the league.
                                    seasonPicker.returnData();
                                    seasonPicker.dismiss();
                                }
                            });

                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    seasonPicker.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView(mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                    .build();
        }
        seasonPicker.setPicker(list);
        // Restores the wheel to the last confirmed league; a value of -1 would fall back to the
        // first row.
        seasonPicker.setSelectOptions(seasonSelect == -1 ? 0 : seasonSelect);
        seasonPicker.show();
    }
    @Override
    public void onClick(View v) {
        // Compares view identity; only the toolbar title opens the picker.
        if(v ==mBinding.tvToolbarTitle){
            updateSeasonPicker(pickList);
        }

    }
    private void getPickerList() {
        for (int i = 0; i < mNamecn.length; i++) {
            // Row i reads "2021-2022" followed by mNamecn[i], so picker row i maps to mLeaGue[i]
            // in the select listener.
            pickList.add("2021-2022"+mNamecn[i]);
        }
    }

    private void getBeanList() {
        for (int i = 0; i < mNamecn.length; i++) {
            HotDataBean dataBean = new HotDataBean();
            dataBean.setName_cn_short(mNamecn[i]);
            dataBean.setCurr_season("2021-2022");
            // Every bean built here has type "1", including rows 5 and 6, which the picker later
            // assigns type "2".
            dataBean.setType("1");
            dataBean.setLeague_id(mLeaGue[i]);
            dataBean.setId(mLeaGue[i]);
            hotDataBeanList.add(dataBean);
        }
    }

    private void setArguments() {
        for (int i = 0; i < mFragments.size(); i++) {
            // Writes into each fragment's existing bundle in place rather than setting a new one;
            // fragments without arguments are skipped.
            Bundle arguments = mFragments.get(i).getArguments();
            if (arguments != null) {
                arguments.putString("DATA_LEAGUE_ID", hotDataBean.getId());
                arguments.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
                arguments.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
            }
        }
    }
}
