/*
 * Hosts a tab strip and a ViewPager of point-choice child fragments, picked by a plan type from
 * the arguments or from saved state. initView reads that type, builds the pages in initFragment
 * and then the tabs in initTabView. Tab and page listeners keep the strip and pager in step. A
 * floating filter button, set to GONE here, has a click handler that passes the current page's
 * filter list to a popup and writes the chosen items back to that page. A rule dialog is shown at
 * most once per calendar week, tracked by a saved date.
 */
package cn.belrotec.score.module.expert.model.arena.yp;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentArenaSpfMainBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointMultipleChoose;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSingleChoose;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.PointFilterPopupWindow;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArenaYpMainFragment extends RBaseFragment<FragmentArenaSpfMainBinding>
        implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Tab titles for the three-page layout; titlesAll adds a leading entry for the extra page that
     * initFragment creates for three plan types. Each array must match the page count, since tab
     * index and pager index are used interchangeably.
     */
    private String[] titles = {"一级", "竞彩", "北单"};
    private String[] titlesAll = {"全部","一级", "竞彩", "北单"};
    private List<String> titlesList = new ArrayList<>(Arrays.asList(titles));
    private List<RBaseFragment> mFragmentList = new ArrayList<>();



    private String mContestPlaysStr;
    /**
     * Index of the tab and page to select; switchTab can set it before the view exists, and
     * initTabView applies it once the binding is ready.
     */
    private int chooseSelect = 0;
    /**
     * Decides whether the extra leading page and the four-title tab set are used.
     */
    private String arenaPlayType="";

    @Override
    public void initView(Bundle state) {
        Log.e(TAG, "initView: "  );
        Bundle arguments = getArguments();
        // Arguments are read once and then cleared, so a later initView sees null and keeps the
        // play type and contest string it already holds, or takes them from the saved state.
        setArguments(null);
        if (arguments != null) {
            arenaPlayType = arguments.getString("PLANTYPE");
            mContestPlaysStr = arguments.getString("MATCH_CONTEST_TYPE");
        } else if (state != null && state.containsKey("PLANTYPE")) {
            arenaPlayType = state.getString("PLANTYPE", "");
            mContestPlaysStr = state.getString("MATCH_CONTEST_TYPE");
        }

        // Pages are built before the tabs because initTabView moves the pager to chooseSelect,
        // which needs the adapter in place.
        initFragment();
        initTabView();


        mBinding.dragFloatAction.setVisibility(View.GONE);
        mBinding.dragFloatActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pointFilterPopupWindow==null){
                    pointFilterPopupWindow=new PointFilterPopupWindow(mContext);
                }
                // The popup works on the page visible at click time, and the pager index is used
                // directly into mFragmentList, which holds the pages in adapter order.
                final int currentItem = mBinding.viewpager.getCurrentItem();

                RBaseFragment rBaseFragment = mFragmentList.get(currentItem);


                // Both child types expose getFitlerList and setSelectList with no shown shared
                // type, so each call branches on the concrete class.
                List<ExpertHotFitlerBean> fitlerList = rBaseFragment instanceof FragmentPointSingleChoose ? ((FragmentPointSingleChoose) rBaseFragment).getFitlerList() : ((FragmentPointMultipleChoose) rBaseFragment).getFitlerList();



                pointFilterPopupWindow.setUpList(fitlerList);

                pointFilterPopupWindow.showFilterPopup(mBinding.getRoot());

                // The listener captures rBaseFragment, so the chosen list goes to the page that
                // was current when the button was clicked.
                pointFilterPopupWindow.setNegativeButtonListener(new PointFilterPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object obj) {
                        List<ExpertHotFitlerBean> list = (List<ExpertHotFitlerBean>) obj;

                        if(rBaseFragment instanceof FragmentPointSingleChoose) ((FragmentPointSingleChoose) rBaseFragment).setSelectList(list);
                        else ((FragmentPointMultipleChoose) rBaseFragment).setSelectList(list);


                    }
                });
            }
        });


    }

    private PointFilterPopupWindow pointFilterPopupWindow;
    private void showRuleDialog() {
        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();
        if (pubRulesBean == null) return;
        // The stored value is the last date the dialog was shown, in yyyy-MM-dd form; an empty
        // value means it was never shown, so it is due.
        String dateString = (String) SPUtils.get("SHOW_PLAN_RULE_DIALOG", "");
        boolean needShow = dateString.isEmpty();
        if (!needShow) {
            try {
                // A stored date in the same week as now makes needShow false and the method
                // returns; a date from an earlier week makes it true. If parsing fails, needShow
                // stays false and nothing is shown.
                needShow = !VeDate.isSameWeekDates(VeDate.stringToDate(dateString, "yyyy-MM-dd"), VeDate.getNow());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!needShow) return;
        // The date is saved before the dialog opens, so the weekly limit holds even if the dialog
        // is closed at once.
        SPUtils.put("SHOW_PLAN_RULE_DIALOG", VeDate.getStringDateShort());
        new SYDialog.Builder(requireContext()).setDialogView(R.layout.dialog_pulish_plan_rule)
                .setAnimStyle(0)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.TOP)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, final View view, int layoutRes) {
                        final LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();

                        // Any failure while loading the rule image, including a null rules bean at
                        // this point, is caught and ignored so the close button is still wired.
                        try {
                            ImageView ivRule = view.findViewById(R.id.iv_rule);
                            Glide.with(requireContext()).load(pubRulesBean.getPub_rules()).into(ivRule);
                        }catch (Exception e){

                        }

                        final ImageView close = view.findViewById(R.id.iv_close);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).show();
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_arena_spf_main;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys initView reads, so a recreated fragment without arguments
        // rebuilds the same pages.
        outState.putString("PLANTYPE", arenaPlayType);
        outState.putString("MATCH_CONTEST_TYPE", mContestPlaysStr);
    }

    private void initFragment() {
        List<RBaseFragment> fragments = new ArrayList<>();

        // These three plan types get an extra first page with PLANTAB 0 ahead of the regular
        // pages, matching the four-title tab set. Every page gets PLANTYPE 2 and differs only in
        // PLANTAB.
        if("unlimitedWin".equals(arenaPlayType)||"contestDay".equals(arenaPlayType)||"contestOwn".equals(arenaPlayType)) {//全部

            FragmentPointSingleChoose fragmentExpertAll = new FragmentPointSingleChoose();
            Bundle bundle = new Bundle();
            bundle.putString("PLANTAB", String.valueOf(0));
            bundle.putString("PLANTYPE", String.valueOf(2));
            fragmentExpertAll.setArguments(bundle);
            fragments.add(fragmentExpertAll);
        }

        // Regular pages use PLANTAB 1, 3 and 4. Example: with the extra page, pager positions 0 to
        // 3 map to PLANTAB 0, 1, 3, 4; without it, positions 0 to 2 map to 1, 3, 4.
        FragmentPointSingleChoose fragmentWins = new FragmentPointSingleChoose();
        Bundle bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(1));
        bundle.putString("PLANTYPE", String.valueOf(2));
        fragmentWins.setArguments(bundle);
        fragments.add(fragmentWins);

        FragmentPointSingleChoose fragmentFootball = new FragmentPointSingleChoose();

        Bundle bundle1 = new Bundle();
        bundle1.putString("PLANTAB", String.valueOf(3));
        bundle1.putString("PLANTYPE", String.valueOf(2));
        fragmentFootball.setArguments(bundle1);
        fragments.add(fragmentFootball);


        FragmentPointSingleChoose fragmentBasketball = new FragmentPointSingleChoose();

        Bundle bundle2 = new Bundle();
        bundle2.putString("PLANTAB", String.valueOf(4));
        bundle2.putString("PLANTYPE", String.valueOf(2));
        fragmentBasketball.setArguments(bundle2);
        fragments.add(fragmentBasketball);


        // Kept so the filter button can look up the current page by pager index.
        mFragmentList = fragments;
        PageFragmentAdapter mAdapter = new PageFragmentAdapter(getChildFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(mAdapter);
        mBinding.viewpager.addOnPageChangeListener(this);

    }

    private void initTabView() {
       // Must use the same condition as initFragment, or the tab count and page count would
       // differ.
       if("unlimitedWin".equals(arenaPlayType)||"contestDay".equals(arenaPlayType)||"contestOwn".equals(arenaPlayType)) {
         mBinding.tab.setTabData(titlesAll);
       }else{
           mBinding.tab.setTabData(titles);
       }

        mBinding.tab.setOnTabSelectListener(this);
        mBinding.tab.setCurrentTab(chooseSelect);
        mBinding.viewpager.setCurrentItem(chooseSelect);
        // Only the four-title layout enters this loop. A tab whose title equals either listed
        // string gets a visible message badge with a transparent background and a drawable on its
        // right, offset by the given margins.
        if (mBinding.tab.getTabCount() > 3) {
            for (int i = 0; i < mBinding.tab.getTabCount(); i++) {
                TextView tv = mBinding.tab.getTitleView(i);
                String str = tv.getText().toString();
                if ("混合串".equals(str) || "一场红".equals(str)) {
                    mBinding.tab.setMsgMargin(i, 9, 8);
                    MsgView msgView = mBinding.tab.getMsgView(i);
                    msgView.setVisibility(View.VISIBLE);
                    msgView.setBackgroundColor(Color.TRANSPARENT);
                    msgView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
                }
            }
        }
    }

    /**
     * The index is stored first, so a call made before the view exists takes effect later.
     * Example: switchTab(2) with no binding sets chooseSelect to 2, and initTabView then selects
     * tab 2 and page 2.
     */
    public void switchTab(int index) {
        this.chooseSelect = index;
        if (mBinding == null) {
            return;
        }
        mBinding.viewpager.setCurrentItem(index);
        mBinding.tab.setCurrentTab(index);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
    }


    @Override
    public void onTabSelect(int position) {
        // Skips moving the pager when it already shows that page, so this and onPageSelected don't
        // keep calling each other.
        if (mBinding.viewpager.getCurrentItem() != position) {
            mBinding.viewpager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Mirrors onTabSelect so that swiping the pager moves the tab strip to the same index.
        if (mBinding.tab.getCurrentTab() != i) {
            mBinding.tab.setCurrentTab(i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
