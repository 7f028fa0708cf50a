/*
 * Hosts five plan-entry pages in a ViewPager driven by a flyco tab strip, and keeps the tab and
 * the pager in sync in both directions through onTabSelect and onPageSelected. initView builds the
 * pages first and the tabs second, because initTabView moves the pager to chooseSelect and needs
 * the adapter already attached. A tab index can arrive before the view exists, through switchTab
 * or the sticky "SWITCHOSERED" event; it is parked in chooseSelect and applied when the tabs are
 * built. A floating button opens a filter popup for the page on screen. showRuleDialog shows a
 * rule image, gated by a date stored in SPUtils.
 */
package cn.belrotec.score.module.expert.model.arena.cg;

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
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentArenaSpfMainBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointMultipleChoose;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSingleChoose;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSpecialChoose;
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

public class ArenaRopeMainFragment extends RBaseFragment<FragmentArenaSpfMainBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    private PointFilterPopupWindow pointFilterPopupWindow;
    /**
     * The order must match the pages added in initFragment, because title i labels
     * mFragmentList.get(i). initTabView also picks the tabs to badge by matching the first three
     * of these texts.
     */
    private String[] titles = {"混合串", "一场红", "二选一", "北单串", "北单胜负"};
    /**
     * Replaced in initFragment. The filter click handler indexes it with the pager's current item,
     * so it must hold the same pages, in the same order, as the adapter.
     */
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
        initFragment();
        initTabView();
        mBinding.dragFloatAction.setVisibility(View.GONE);
        mBinding.dragFloatActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is created on the first click and then reused, which is why its list
                // and confirm listener are set again on every click.
                if (pointFilterPopupWindow == null) {
                    pointFilterPopupWindow = new PointFilterPopupWindow(mContext);
                }
                int currentItem = mBinding.viewpager.getCurrentItem();
                // The page on screen is captured here and reused by the confirm callback. The
                // selection therefore goes back to the page the popup was opened for, even if the
                // pager moves in the meantime.
                RBaseFragment rBaseFragment = mFragmentList.get(currentItem);
                List<ExpertHotFitlerBean> expertHotFitlerBeans = null;
                // Any page that is not a FragmentPointSingleChoose goes down the
                // FragmentPointMultipleChoose branch.
                if (rBaseFragment instanceof FragmentPointSingleChoose) {
                    expertHotFitlerBeans = ((FragmentPointSingleChoose) rBaseFragment).getFitlerList();
                } else {
                    expertHotFitlerBeans = ((FragmentPointMultipleChoose) rBaseFragment).getFitlerList();
                }
                pointFilterPopupWindow.setUpList(expertHotFitlerBeans); //设置List数据
                pointFilterPopupWindow.showFilterPopup(mBinding.getRoot());//参照View设置PopupWindow显示
                // Setting the listener on each click replaces the one from the previous click, so
                // the callback targets the page captured for this click.
                pointFilterPopupWindow.setNegativeButtonListener(new PointFilterPopupWindow.OnButtonClickListener() {//设置确认按钮点击事件
                    @Override
                    public void setOnItemClick(Object object) {
                        // The popup hands the chosen list back as an Object, so it is cast back to
                        // the bean list before it reaches the page.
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

        // Without rule data there is nothing to show. No date is stored, so the next call checks
        // again.
        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();
        if (pubRulesBean == null) {
            return;
        }

        // Holds the date of the last display as yyyy-MM-dd text. An empty string means the dialog
        // has never been shown.
        String showDate = (String) SPUtils.get("SHOW_PLAN_RULE_DIALOG", "");

        boolean isShowRule = showDate.isEmpty(); //设置为首次展示
        if (!isShowRule) {
            // If the stored date fails to parse, isShowRule stays false and the dialog is not
            // shown.
            try {
                isShowRule = !VeDate.isSameWeekDates(VeDate.stringToDate(showDate, "yyyy-MM-dd"), VeDate.getNow()); //如果判断日期值不一样，则是新的一周，重新展示

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!isShowRule) {
            return;
        }

        // The date is stored before the dialog is built, so later calls in the same week return
        // early. It must parse with the yyyy-MM-dd pattern above, or the catch path keeps the
        // dialog hidden from then on.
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

                        // The rule bean is read again at build time. Any exception from finding
                        // the image view or loading the image is caught and ignored, so the close
                        // button below is still wired.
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
     * Pending tab index. switchTab always writes it, the SWITCHOSERED observer writes it only
     * while mBinding is null, and initTabView applies it.
     */
    private int chooseSelect = 0;

    //初始化Fragment数据
    private void initFragment() {

        // Pages are built in tab order, and each gets its PLANTAB value as a string argument. Two
        // different page classes both receive "5".
        List<RBaseFragment> mTempList = new ArrayList<>();

        FragmentPointMultipleChoose oddRed = new FragmentPointMultipleChoose();
        Bundle bundl1s = new Bundle();
        bundl1s.putString("PLANTAB", String.valueOf(5));
        oddRed.setArguments(bundl1s);
        mTempList.add(oddRed);


        FragmentPointSpecialChoose onlyOneChoose = new FragmentPointSpecialChoose();
        Bundle bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(5));
        onlyOneChoose.setArguments(bundle);
        mTempList.add(onlyOneChoose);


        FragmentPointMultipleChoose pointMultipleChoose2 = new FragmentPointMultipleChoose();
        Bundle bundl2s = new Bundle();
        bundl2s.putString("PLANTAB", String.valueOf(50));
        pointMultipleChoose2.setArguments(bundl2s);
        mTempList.add(pointMultipleChoose2);

        FragmentPointMultipleChoose pointMultipleChoose3 = new FragmentPointMultipleChoose();
        Bundle bundl3s = new Bundle();
        bundl3s.putString("PLANTAB", String.valueOf(6));
        pointMultipleChoose3.setArguments(bundl3s);
        mTempList.add(pointMultipleChoose3);

        FragmentPointMultipleChoose pointMultipleChoose4 = new FragmentPointMultipleChoose();
        Bundle bundl4s = new Bundle();
        bundl4s.putString("PLANTAB", String.valueOf(51));
        pointMultipleChoose4.setArguments(bundl4s);
        mTempList.add(pointMultipleChoose4);

        // Assigned only after all five pages exist, so the click handler indexes a complete list.
        mFragmentList = mTempList;

        // The child fragment manager ties the pages' lifecycle to this fragment.
        PageFragmentAdapter adapter = new PageFragmentAdapter(getChildFragmentManager(), mTempList);
        mBinding.viewpager.setAdapter(adapter);

        // Registers this fragment for onPageSelected, so swipes update the tab strip.
        mBinding.viewpager.addOnPageChangeListener(this);
    }

    //初始化Tab
    private void initTabView() {
        String[] finalTitles = titles;

        mBinding.tab.setTabData(finalTitles);
        mBinding.tab.setOnTabSelectListener(this);
        // Both the tab and the pager are set to chooseSelect, so an index stored before the view
        // existed takes effect here.
        mBinding.tab.setCurrentTab(chooseSelect);
        mBinding.viewpager.setCurrentItem(chooseSelect);


        // Adds a badge drawable to each tab whose text matches one of three titles; with the
        // current array that means indexes 0, 1 and 2. Renaming a title in the array drops its
        // badge unless this check changes too.
        for (int i = 0; i < mBinding.tab.getTabCount(); i++) {
            String titleStr = mBinding.tab.getTitleView(i).getText().toString();
            if ("混合串".equals(titleStr) || "一场红".equals(titleStr) || "二选一".equals(titleStr)) {
                // Offsets the badge, then makes the MsgView transparent and borderless, so only
                // the drawable on its right shows.
                mBinding.tab.setMsgMargin(i, 5f, 8f);
                MsgView msgView = mBinding.tab.getMsgView(i);
                msgView.setVisibility(View.VISIBLE);
                msgView.setBackgroundColor(Color.TRANSPARENT);
                msgView.setStrokeWidth(0);
                msgView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
            }
        }
    }

    /**
     * Can be called before the view exists. The index is then kept for initTabView; otherwise the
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

        // The observer is sticky and bound to the view lifecycle, so a value posted earlier is
        // still delivered. "simple" selects page 0 and any other value selects page 1.
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).observeStick(getViewLifecycleOwner(), result -> {
            if ("simple".equals(result)) {
                mBinding.viewpager.setCurrentItem(0);
                mBinding.tab.setCurrentTab(0);
            } else {
                mBinding.viewpager.setCurrentItem(1);
                mBinding.tab.setCurrentTab(1);
            }

        }, true);


        LiveDataBus.INSTANCE.with("SWITCHOSERED", String.class).observeStick(getViewLifecycleOwner(), result -> {

            try {
                // A non-numeric payload is ignored by the empty catch. A payload of "3", for
                // example, moves both the pager and the tab to index 3.
                int integer = Integer.parseInt(result);

                // Without a binding, the index is stored in chooseSelect for initTabView to apply
                // later.
                if (mBinding == null) {
                    chooseSelect = integer;
                    return;
                }
                mBinding.viewpager.setCurrentItem(integer);
                mBinding.tab.setCurrentTab(integer);
            } catch (NumberFormatException exception) {

            }

        }, true);
    }

    @Override
    public void onTabSelect(int position) {
        // The tab and the pager each update the other. The inequality checks here and in
        // onPageSelected skip the update when the change came from the other side.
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
        // Mirrors onTabSelect, so a swipe moves the tab indicator without calling setCurrentTab
        // for the tab already shown.
        if (mBinding.tab.getCurrentTab() != position) {
            mBinding.tab.setCurrentTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
