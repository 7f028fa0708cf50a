/*
 * Hosts three child fragments in a ViewPager2 under a tab bar, all set up from values passed by
 * the previous page. initView reads the play type, the contest JSON and a tab index, and picks the
 * starting tab. It then builds the children, which all get the same arguments, and binds them to
 * the tabs. For the "kinglow" and "kinghigh" play types, paging is turned off and only the tabs
 * that match the contest's play_type stay visible. Finally, the TYPE_TAB value is posted on a
 * LiveDataBus channel.
 */
package cn.belrotec.score.module.expert.model.arena;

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

public class ExpertArenaFootBallMainFragment extends RBaseFragment<FragmentExpertArenaFootballMainBinding> {

    /**
     * Same order as mFragmentList: index 0 is the spf child, 1 the yp child and 2 the rope child.
     */
    private String[] titles = {"胜平负", "进球", "串关"};
    private PageFragmentAdapter page2FragmentAdapter;
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<RBaseFragment>(3);
    /**
     * Defaults to 1; VIPTYPE_TAB overrides it, and in the king modes the contest play_type
     * overrides that.
     */
    private int selectTab = 1;//保存上一页面选中的
    private ContestPlaysBean mContestPlaysBean;
    /**
     * Raw contest JSON, passed unchanged to every child under MATCH_CONTEST_TYPE.
     */
    public String mContestPlaysStr;
    public String mArenaPlayType = "";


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
        // An empty play type only shows a toast; setup goes on, and no king-mode rule applies.
        mArenaPlayType = getValueFromPrePage("PLAY_TYPE");
        if (TextUtils.isEmpty(mArenaPlayType)) {
            ToastUtils.showShortToast("玩法为空");
        }
        try {
            mContestPlaysStr = getValueFromPrePage("MATCH_CONTEST_TYPE");
            if (!TextUtils.isEmpty(mContestPlaysStr)) {
                mContestPlaysBean = GsonUtils.fromJson(mContestPlaysStr, ContestPlaysBean.class);
            }
            // parseInt throws on a null or non-numeric value. The catch then leaves selectTab at
            // its default of 1, and the play-type override below still applies.
            try {
                selectTab = Integer.parseInt(getValueFromPrePage("VIPTYPE_TAB"));
            } catch (NumberFormatException e) {
            }
            if (mContestPlaysBean != null && !TextUtils.isEmpty(mContestPlaysBean.getPlay_type())) {
                String playTypeStr = mContestPlaysBean.getPlay_type();
                // Example: play type "kinghigh" with play_type "ep" gives tab 0 whatever
                // VIPTYPE_TAB said; "mult" sets nothing here, so the parsed value or 1 is kept.
                if ("kinglow".equals(mArenaPlayType) || "kinghigh".equals(mArenaPlayType)) {
                    if ("hp".equals(playTypeStr)) {
                        selectTab = 1;
                    } else if ("ep".equals(playTypeStr)) {
                        selectTab = 0;
                    } else if ("rope".equals(playTypeStr)) {
                        selectTab = 2;
                    }
                }
            }
        } catch (NumberFormatException e) {
        }
        // The children must be built before initTab, which passes the list to the adapter.
        initFragmnet();
        initTab();
        try {
            // The value may be null when the previous page passed no TYPE_TAB; it is posted as it
            // is.
            String selected = getValueFromPrePage("TYPE_TAB");
            LiveDataBus.INSTANCE.with("SWITCHOSERED", String.class).postStickData(selected);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Clears and rebuilds the list, giving each child its own Bundle with the same PLANTYPE and
     * contest string; the add order must match titles.
     */
    private void initFragmnet() {
        mFragmentList.clear();

        ArenaSpfMainFragment gameSpfFragment = new ArenaSpfMainFragment();
        Bundle spfArgument = new Bundle();
        spfArgument.putString("PLANTYPE", mArenaPlayType);
        spfArgument.putSerializable("MATCH_CONTEST_TYPE", mContestPlaysStr);
        gameSpfFragment.setArguments(spfArgument);

        ArenaYpMainFragment gameIndexFragment = new ArenaYpMainFragment();
        Bundle jqsArgument = new Bundle();
        jqsArgument.putString("PLANTYPE", mArenaPlayType);
        jqsArgument.putSerializable("MATCH_CONTEST_TYPE", mContestPlaysStr);
        gameIndexFragment.setArguments(jqsArgument);

        ArenaRopeMainFragment gameRopeFragment = new ArenaRopeMainFragment();
        Bundle cgArgument = new Bundle();
        cgArgument.putString("PLANTYPE", mArenaPlayType);
        cgArgument.putSerializable("MATCH_CONTEST_TYPE", mContestPlaysStr);
        gameRopeFragment.setArguments(cgArgument);

        mFragmentList.add(gameSpfFragment);
        mFragmentList.add(gameIndexFragment);
        mFragmentList.add(gameRopeFragment);
    }


    private void initTab() {

        mBinding.tabs.setSnapOnTabClick(true);

        // The adapter is created only on the first call; later calls reuse it and only rebind the
        // tabs.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        }

        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        // Posted so the selection runs after the current setup pass, once setViewPager has built
        // the tab views.
        mBinding.tabs.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setCurrentTab(selectTab);
            }
        }, 1);
        updateHightLayout();
    }

    private void updateHightLayout() {
        // Assumes the tab bar's first child is the strip whose children 0 to 2 match the three
        // titles.
        LinearLayout tabStrip = (LinearLayout) mBinding.tabs.getChildAt(0);
        // In king modes, swiping is disabled and all tabs are hidden before some are shown again;
        // a missing or unknown play_type leaves every tab hidden.
        if ("kinghigh".equals(mArenaPlayType) || "kinglow".equals(mArenaPlayType)) {
            mBinding.viewPager2.setPagerEnabled(false);
            tabStrip.getChildAt(0).setVisibility(View.GONE);
            tabStrip.getChildAt(1).setVisibility(View.GONE);
            tabStrip.getChildAt(2).setVisibility(View.GONE);
            if (mContestPlaysBean != null && !TextUtils.isEmpty(mContestPlaysBean.getPlay_type())) {
                String playTypeStr = mContestPlaysBean.getPlay_type();
                // Example: "hp" shows only tab 1, "ep" only tab 0, "rope" only tab 2, and "mult"
                // shows all three.
                if ("hp".equals(playTypeStr)) {
                    tabStrip.getChildAt(1).setVisibility(View.VISIBLE);
                } else if ("mult".equals(playTypeStr)) {
                    tabStrip.getChildAt(0).setVisibility(View.VISIBLE);
                    tabStrip.getChildAt(1).setVisibility(View.VISIBLE);
                    tabStrip.getChildAt(2).setVisibility(View.VISIBLE);
                } else if ("ep".equals(playTypeStr)) {
                    tabStrip.getChildAt(0).setVisibility(View.VISIBLE);
                } else if ("rope".equals(playTypeStr)) {
                    tabStrip.getChildAt(2).setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    protected void registerMessageReceiver() {

    }

}
