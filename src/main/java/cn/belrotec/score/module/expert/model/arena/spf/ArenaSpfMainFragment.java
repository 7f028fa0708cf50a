/*
 * Hosts a tab strip and a ViewPager of FragmentPointSingleChoose pages, with the page set chosen
 * by the fragment's arguments. initView reads "PLANTYPE" and "MATCH_CONTEST_TYPE" before building
 * the pages and tabs, because initFragment and initTabView both branch on arenaPlayType. For
 * "unlimitedWin", "contestDay" or "contestOwn", an extra leading page with PLANTAB 0 is added and
 * titlesAll is used, so four pages get four titles. Any other play type gives three pages and
 * three titles. The tab and pager keep each other in sync, switchTab holds an index until the view
 * exists, a floating button opens a per-page filter popup, and showRuleDialog shows a rule image
 * gated by a stored date.
 */
package cn.belrotec.score.module.expert.model.arena.spf;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import java.util.List;

public class ArenaSpfMainFragment extends RBaseFragment<FragmentArenaSpfMainBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    private PointFilterPopupWindow pointFilterPopupWindow;
    /**
     * Used when no extra page is added; title i labels the i-th page built in initFragment.
     */
    private String[] titles = {"一级", "竞彩", "北单"};
    private List<RBaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_arena_spf_main;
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
        Log.e(TAG, "initView: ");


        Bundle arguments = getArguments();
        // Arguments are kept, so a recreated fragment reads the same values again.

        if (arguments != null) {
            // A missing key yields null. Null matches none of the play types checked in
            // initFragment and initTabView, which gives the three-page layout.
            arenaPlayType = arguments.getString("PLANTYPE");
            // A missing key keeps the current value, so the "0" default is passed to every page.
            mContestType = arguments.getString("MATCH_CONTEST_TYPE", mContestType);
        }

        initFragment();
        initTabView();
        mBinding.dragFloatAction.setVisibility(View.GONE);
        mBinding.dragFloatActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pointFilterPopupWindow == null) {
                    pointFilterPopupWindow = new PointFilterPopupWindow(mContext);
                }
                int currentItem = mBinding.viewpager.getCurrentItem();
                // mFragmentList has the same order as the adapter, so the pager's current index
                // picks the page on screen.
                RBaseFragment rBaseFragment = mFragmentList.get(currentItem);
                List<ExpertHotFitlerBean> expertHotFitlerBeans = null;
                // initFragment adds only FragmentPointSingleChoose pages, so this branch is the
                // one taken for every page built here.
                if (rBaseFragment instanceof FragmentPointSingleChoose) {
                    expertHotFitlerBeans = ((FragmentPointSingleChoose) rBaseFragment).getFitlerList();
                } else {
                    expertHotFitlerBeans = ((FragmentPointMultipleChoose) rBaseFragment).getFitlerList();
                }
                pointFilterPopupWindow.setUpList(expertHotFitlerBeans); //设置List数据
                pointFilterPopupWindow.showFilterPopup(mBinding.getRoot());//参照View设置PopupWindow显示
                // The listener is replaced on each click, so the confirm callback targets the page
                // captured for this click.
                pointFilterPopupWindow.setNegativeButtonListener(new PointFilterPopupWindow.OnButtonClickListener() {//设置确认按钮点击事件
                    @Override
                    public void setOnItemClick(Object object) {
                        List<ExpertHotFitlerBean> expertHotFitlerBeans = (List<ExpertHotFitlerBean>) object;
                        if (rBaseFragment instanceof FragmentPointSingleChoose) {
                            ((FragmentPointSingleChoose) rBaseFragment).setSelectList(expertHotFitlerBeans); // 接口返回选择联赛内容

                        } else {
                            ((FragmentPointMultipleChoose) rBaseFragment).setSelectList(expertHotFitlerBeans); // 接口返回选择联赛内容
                        }
                    }
                });
            }
        });


    }

    private void showRuleDialog() {

        // If no rule data is loaded, the method returns before storing a date, so a later call can
        // still show the dialog.
        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();
        if (pubRulesBean == null) {
            return;
        }

        String showDate = (String) SPUtils.get("SHOW_PLAN_RULE_DIALOG", "");

        // An empty value means no date was ever stored, so the dialog is due.
        boolean isShowRule = showDate.isEmpty(); //设置为首次展示
        if (!isShowRule) {
            try {
                // The dialog shows again only when VeDate.isSameWeekDates reports the stored date
                // and now as different weeks. A parse failure leaves isShowRule false.
                isShowRule = !VeDate.isSameWeekDates(VeDate.stringToDate(showDate, "yyyy-MM-dd"), VeDate.getNow()); //如果判断日期值不一样，则是新的一周，重新展示

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!isShowRule) {
            return;
        }

        // Stored before showing, so further calls in the same week return early. The text must
        // parse with the yyyy-MM-dd pattern used above.
        SPUtils.put("SHOW_PLAN_RULE_DIALOG", VeDate.getStringDateShort());

        new SYDialog.Builder(requireContext())
                .setDialogView(R.layout.dialog_pulish_plan_rule)
                .setAnimStyle(0)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.TOP)//内容所在位置
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                //点击空白处是否允许取消
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {

                        // The bean is fetched again at build time. Exceptions from the image
                        // lookup or the load are swallowed, so the close button is still wired
                        // below.
                        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();

                        try {

                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_rule);

                            Glide.with(requireContext()).load(pubRulesBean.getPub_rules()).into(imageView);
                        } catch (Exception e) {

                        }

                        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).show();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Pending tab index. switchTab sets it even before the view exists, and initTabView applies
     * it.
     */
    private int chooseSelect = 0;

    //初始化Fragment数据
    private void initFragment() {

        // Example: arenaPlayType "contestDay" gives pages with PLANTAB 0, 1, 3 and 4, while any
        // other value gives 1, 3 and 4. Every page gets PLANTYPE "1" and the same contest type.
        List<RBaseFragment> mTempList = new ArrayList<>();

        // This condition must stay identical to the one in initTabView, or the page count and
        // title count drift apart.
        if ("unlimitedWin".equals(arenaPlayType) || "contestDay".equals(arenaPlayType) || "contestOwn".equals(arenaPlayType)) {
            FragmentPointSingleChoose pointSingleChoose1 = new FragmentPointSingleChoose();
            Bundle bundl1s = new Bundle();
            bundl1s.putString("PLANTAB", String.valueOf(0));
            bundl1s.putString("PLANTYPE", String.valueOf(1));
            bundl1s.putString("MATCH_CONTEST_TYPE", String.valueOf(mContestType));
            pointSingleChoose1.setArguments(bundl1s);
            mTempList.add(pointSingleChoose1);
        }

        FragmentPointSingleChoose pointSingleChoose = new FragmentPointSingleChoose();
        Bundle bundl1 = new Bundle();
        bundl1.putString("PLANTAB", String.valueOf(1));
        bundl1.putString("PLANTYPE", String.valueOf(1));
        bundl1.putString("MATCH_CONTEST_TYPE", String.valueOf(mContestType));
        pointSingleChoose.setArguments(bundl1);
        mTempList.add(pointSingleChoose);


        FragmentPointSingleChoose pointSingleChoose2 = new FragmentPointSingleChoose();
        Bundle bundl2 = new Bundle();
        bundl2.putString("PLANTAB", String.valueOf(3));
        bundl2.putString("PLANTYPE", String.valueOf(1));
        bundl2.putString("MATCH_CONTEST_TYPE", String.valueOf(mContestType));
        pointSingleChoose2.setArguments(bundl2);
        mTempList.add(pointSingleChoose2);

        FragmentPointSingleChoose pointSingleChoose3 = new FragmentPointSingleChoose();
        Bundle bundl3 = new Bundle();
        bundl3.putString("PLANTAB", String.valueOf(4));
        bundl3.putString("PLANTYPE", String.valueOf(1));
        bundl3.putString("MATCH_CONTEST_TYPE", String.valueOf(mContestType));
        pointSingleChoose3.setArguments(bundl3);
        mTempList.add(pointSingleChoose3);

        // Assigned once the list is complete. Its order must match the titles chosen in
        // initTabView.
        mFragmentList = mTempList;

        PageFragmentAdapter adapter = new PageFragmentAdapter(getChildFragmentManager(), mTempList);
        mBinding.viewpager.setAdapter(adapter);

        mBinding.viewpager.addOnPageChangeListener(this);
    }

    //初始化Tab
    private void initTabView() {
        String[] finalTitles = titles;

        // Mirrors the check in initFragment, so the four titles pair with the four pages.
        if ("unlimitedWin".equals(arenaPlayType) || "contestDay".equals(arenaPlayType) || "contestOwn".equals(arenaPlayType)) {
            finalTitles = titlesAll;
        }

        mBinding.tab.setTabData(finalTitles);
        mBinding.tab.setOnTabSelectListener(this);
        // Applies an index stored by switchTab before the view existed. The adapter is already
        // attached by initFragment.
        mBinding.tab.setCurrentTab(chooseSelect);
        mBinding.viewpager.setCurrentItem(chooseSelect);


        // The badge loop runs only on a layout with more than three tabs, and it marks a tab only
        // when the tab's text equals one of the two checked titles.
        if (mBinding.tab.getTabCount()>3) {
            for (int i = 0; i < mBinding.tab.getTabCount(); i++) {
                String titleStr = mBinding.tab.getTitleView(i).getText().toString();
                if ("混合串".equals(titleStr) || "一场红".equals(titleStr)) {
                    mBinding.tab.setMsgMargin(i, 9f, 8f);
                    MsgView msgView = mBinding.tab.getMsgView(i);
                    msgView.setVisibility(View.VISIBLE);
                    msgView.setBackgroundColor(Color.TRANSPARENT);
                    msgView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
                }
            }
        }
    }

    /**
     * Stays empty until initView reads "PLANTYPE". Its value is compared with three play types to
     * choose between the three-page and four-page layouts.
     */
    private String arenaPlayType = "";
    private String mContestType = "0";
    /**
     * Used with the extra leading page, so index 0 labels the page built with PLANTAB 0.
     */
    private String[] titlesAll = {"全部", "一级", "竞彩", "北单"};
    /**
     * If the view is not ready, the index waits in chooseSelect for initTabView. Otherwise the
     * pager and the tab move at once.
     */
    public void switchTab(int position) {
        chooseSelect = position;
        if (mBinding == null) {
            return;
        }
        mBinding.viewpager.setCurrentItem(chooseSelect);
        mBinding.tab.setCurrentTab(chooseSelect);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
    }

    @Override
    public void onTabSelect(int position) {
        // Only moves the pager when it is not already on this page, which avoids a redundant
        // update when the change started from a swipe.
        if (mBinding.viewpager.getCurrentItem() != position)
            mBinding.viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors onTabSelect, so a swipe updates the tab indicator without calling setCurrentTab
        // for the tab already shown.
        if (mBinding.tab.getCurrentTab() != position) {
            mBinding.tab.setCurrentTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
