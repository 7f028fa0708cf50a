/*
 * Fragment form of the arena mode screen: it nests the same three pages (win-loss, points, parlay)
 * in a ViewPager2 under a tab strip, driven by play type, tab and contest JSON values from the
 * previous page. initView reads those values, chooses the starting tab, builds the pages, binds
 * them and posts TYPE_TAB on LiveDataBus. For kinghigh and kinglow, paging is locked and only the
 * headers of the contest's play stay visible. Unlike the activity, the play type and contest JSON
 * are instance fields.
 */
package cn.belrotec.score.module.expert.model.arena.basketball;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentExpertArenaFootballMainBinding;
import cn.belrotec.score.module.expert.model.arena.cg.ArenaRopeMainFragment;
import cn.belrotec.score.module.expert.model.arena.spf.ArenaSpfMainFragment;
import cn.belrotec.score.module.expert.model.arena.yp.ArenaYpMainFragment;
import cn.belrotec.score.module.match.bean.ContestPlaysBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import java.util.ArrayList;

public class ExpertArenaBasketBallMainFragment extends RBaseFragment<FragmentExpertArenaFootballMainBinding> {

    /**
     * These titles differ from the activity's, but indices 0, 1 and 2 still label the same three
     * page classes added in initFragmnet.
     */
    private String[] titles = {"胜负", "得分", "串关"};
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<>(3);
    private PageFragmentAdapter page2FragmentAdapter;
    /**
     * Kept when VIPTYPE_TAB does not parse and no weekly override applies.
     */
    private int selectTab = 1;
    public String mArenaPlayType = "";
    public String mContestPlaysStr;

    /**
     * No receivers are registered, so the matching unregister is empty too.
     */
    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_arena_football_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mArenaPlayType = getValueFromPrePage("PLAY_TYPE");

        // Only a warning; the pages are still built with the empty play type.
        if (TextUtils.isEmpty(mArenaPlayType)){
            ToastUtils.showShortToast("玩法为空");
        }

        // A missing or non-integer VIPTYPE_TAB leaves selectTab at 1. The override below still runs.
        try{
            mContestPlaysStr = getValueFromPrePage("MATCH_CONTEST_TYPE");
            if (!TextUtils.isEmpty(mContestPlaysStr)){
                mContestPlaysBean = GsonUtils.fromJson(mContestPlaysStr, ContestPlaysBean.class);
            }
            try {
                selectTab = Integer.parseInt(getValueFromPrePage("VIPTYPE_TAB"));
            } catch (NumberFormatException e) {}
            if (null == mContestPlaysBean || TextUtils.isEmpty(mContestPlaysBean.getPlay_type()))
            {
            }else {
                String playType = mContestPlaysBean.getPlay_type();
                // Weekly modes pick the tab of the contest's play: "ep" gives 0, "hp" 1, "rope" 2;
                // "mult" or any other value keeps the parsed or default tab.
                if ("kinglow".equals(mArenaPlayType) || "kinghigh".equals(mArenaPlayType)) {
                    if ("hp".equals(playType)) {
                        selectTab = 1;
                    } else if ("ep".equals(playType)) {
                        selectTab = 0;
                    } else if ("rope".equals(playType)) {
                        selectTab = 2;
                    }
                }
            }
        }catch (NumberFormatException nfe){}
        // The fragments need the play type and contest JSON read above, and initTab needs the
        // filled list and the parsed bean.
        initFragmnet();
        initTab();

        try{
            String valueTabString = getValueFromPrePage("TYPE_TAB");
            // Posted only after the pages are created, under the key SWITCHOSERED, as the raw
            // string.
            LiveDataBus.INSTANCE.with("SWITCHOSERED", String.class).postStickData(valueTabString);
        }catch (NumberFormatException nfe){}
    }



    private void initFragmnet() {
        // Cleared first so a second initView never holds more than three pages.
        mFragmentList.clear();

        ArenaSpfMainFragment arenaSpfMainFragment = new ArenaSpfMainFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("PLANTYPE", mArenaPlayType);
        // Each page gets its own Bundle holding the play type and the unparsed contest JSON.
        bundle0.putSerializable("MATCH_CONTEST_TYPE",mContestPlaysStr);
        arenaSpfMainFragment.setArguments(bundle0);

        ArenaYpMainFragment arenaYpMainFragment = new ArenaYpMainFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("PLANTYPE", mArenaPlayType);
        bundle1.putSerializable("MATCH_CONTEST_TYPE",mContestPlaysStr);
        arenaYpMainFragment.setArguments(bundle1);

        ArenaRopeMainFragment arenaRopeMainFragment = new ArenaRopeMainFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("PLANTYPE", mArenaPlayType);
        bundle2.putSerializable("MATCH_CONTEST_TYPE",mContestPlaysStr);
        arenaRopeMainFragment.setArguments(bundle2);

        mFragmentList.add(arenaSpfMainFragment);
        mFragmentList.add(arenaYpMainFragment);
        mFragmentList.add(arenaRopeMainFragment);
    }

    /**
     * 初始化tab和viewpager
     */
    private void initTab() {
        mBinding.tabs.setSnapOnTabClick(true);
        if (page2FragmentAdapter == null) {
            // The child fragment manager makes the pages children of this fragment rather than of
            // its host activity.
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        }
        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        // Tab selection is posted to the strip's message queue with a 1 ms delay, so it runs after
        // initView returns; updateHightLayout below therefore runs before the selection is
        // applied.
        mBinding.tabs.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setCurrentTab(selectTab);
            }
        }, 1);
        updateHightLayout();

    }

    /**
     * 按赛事玩法显示对应tab
     */
    private void updateHightLayout() {
        // The strip's first child holds one header per title in title order, so child index equals
        // page index.
        LinearLayout vGroup = (LinearLayout) mBinding.tabs.getChildAt(0);
        //以下模式禁止滚动
        if ("kinghigh".equals(mArenaPlayType) || "kinglow".equals(mArenaPlayType)) {
            // Weekly modes lock paging and show only the matching headers: "hp" shows 1, "ep" 0,
            // "rope" 2 and "mult" all three. A missing bean or an empty or unknown play type
            // leaves all three hidden.
            mBinding.viewPager2.setPagerEnabled(false);
            //隐藏全部带头
            vGroup.getChildAt(0).setVisibility(View.GONE);
            vGroup.getChildAt(1).setVisibility(View.GONE);
            vGroup.getChildAt(2).setVisibility(View.GONE);
            if (null == mContestPlaysBean || TextUtils.isEmpty(mContestPlaysBean.getPlay_type())){

            }else{
                String playType = mContestPlaysBean.getPlay_type();
                if ("hp".equals(playType)) {
                    vGroup.getChildAt(1).setVisibility(View.VISIBLE);
                } else if ("mult".equals(playType)) {
                    vGroup.getChildAt(0).setVisibility(View.VISIBLE);
                    vGroup.getChildAt(1).setVisibility(View.VISIBLE);
                    vGroup.getChildAt(2).setVisibility(View.VISIBLE);
                } else if ("ep".equals(playType)) {
                    vGroup.getChildAt(0).setVisibility(View.VISIBLE);
                } else if ("rope".equals(playType)) {
                    vGroup.getChildAt(2).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Null unless MATCH_CONTEST_TYPE was non-empty.
     */
    private ContestPlaysBean mContestPlaysBean;
}
