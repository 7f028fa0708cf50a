/*
 * Hosts the expert plan list as six tabbed pages. A ViewPager holds child fragments built in a
 * fixed order, and a sliding tab strip bound to it shows the labels in titles, two of which get an
 * extra badge drawable. A floating filter button reads the filter entries from whichever page is
 * current and shows them in a shared popup. It then hands the picked entries back to that same
 * page. A tab index set through switchTab before the view exists is kept and applied once the tabs
 * are built, and a bus message named switchWritePlan later jumps to the first or fifth page.
 */
package cn.belrotec.score.module.expert.model;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentExpertMarketBinding;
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
import com.flyco.tablayout.widget.MsgView;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 专家-方案列表
 */
public class ExpertPlanFragment extends RBaseFragment<FragmentExpertMarketBinding> {
    /**
     * Tab labels, matched by position to the pages added in initFragment; initTabView also looks
     * up two of these labels by their text, so renaming them changes which tabs get a badge.
     */
    private String[] titles = {"一级", "竞彩", "北单", "混合串", "一场红", "北单串"};
    private ArrayList<String> titList = new ArrayList<>(Arrays.asList(titles));
    /**
     * Pages in ViewPager order; replaced by initFragment and indexed by the current pager item
     * whenever the filter button is clicked.
     */
    private List<RBaseFragment> mFragmentList = new ArrayList<>();

    /**
     * Tab to select when the tab strip is built; switchTab may set it before the view exists.
     */
    private int chooseSelect = 0;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");
        initFragment();
        initTabView();
        // The floating filter container starts hidden, but the click listener below is registered
        // anyway, so the button works once the container is shown.
        mBinding.dragFloatAction.setVisibility(View.GONE);
        mBinding.dragFloatActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created on the first click and reused afterwards, so this fragment
                // keeps a single instance.
                if (pointFilterPopupWindow == null) {
                    pointFilterPopupWindow = new PointFilterPopupWindow(mContext);
                }
                // The filter source is chosen per click from the visible page; a page that is not
                // a FragmentPointSingleChoose is read as a FragmentPointMultipleChoose.
                int index = mBinding.viewpager.getCurrentItem();
                RBaseFragment rBaseFragment = mFragmentList.get(index);

                List<ExpertHotFitlerBean> mList = null;
                if (rBaseFragment instanceof FragmentPointSingleChoose) {
                    mList = ((FragmentPointSingleChoose) rBaseFragment).getFitlerList();
                } else {
                    mList = ((FragmentPointMultipleChoose) rBaseFragment).getFitlerList();
                }
                pointFilterPopupWindow.setUpList(mList);
                pointFilterPopupWindow.showFilterPopup(mBinding.getRoot());

                // The listener is replaced on every click and captures rBaseFragment, so the
                // selection returned by the popup goes to the page that was visible when it
                // opened, even if the pager moves in the meantime.
                pointFilterPopupWindow.setNegativeButtonListener(new PointFilterPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        List<ExpertHotFitlerBean> selectList = (List<ExpertHotFitlerBean>) object;
                        if (rBaseFragment instanceof FragmentPointSingleChoose) {
                            ((FragmentPointSingleChoose) rBaseFragment).setSelectList(selectList);
                        } else {
                            ((FragmentPointMultipleChoose) rBaseFragment).setSelectList(selectList);
                        }
                    }
                });
            }
        });
    }

    private void showRuleDialog() {
        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();
        if (pubRulesBean == null) {
            return;
        }
        String dateShowRule = (String) SPUtils.get("SHOW_PLAN_RULE_DIALOG", "");
        boolean isShow = false;
        if (dateShowRule.isEmpty()) {
            isShow = true;
        } else {
            try {
                if (!VeDate.isSameWeekDates(VeDate.stringToDate(dateShowRule, "yyyy-MM-dd"), VeDate.getNow())) {
                    isShow = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!isShow) {
            return;
        }
        SPUtils.put("SHOW_PLAN_RULE_DIALOG", VeDate.getStringDateShort());

        new SYDialog.Builder(requireContext())
                .setDialogView(R.layout.dialog_pulish_plan_rule)
                .setAnimStyle(0)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.TOP)
                .setWindowBackgroundP(0.5F)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();
                        try {
                            ImageView iv_rule = view.findViewById(R.id.iv_rule);
                            Glide.with(requireContext())
                                    .load(pubRulesBean.getPub_rules())
                                    .into(iv_rule);
                        } catch (Exception ignored) {

                        }
                        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the pages in tab order and gives each its plan type through the PLANTAB string
     * argument: pages 0 to 5 get 1, 3, 4, 5, 5 and 6, and the page at index 4 is a
     * FragmentPointSpecialChoose that shares type 5 with the page before it.
     */
    private void initFragment() {
        List<RBaseFragment> list = new ArrayList<>();

        FragmentPointSingleChoose firstPointFragment = new FragmentPointSingleChoose();
        Bundle firstBundle = new Bundle();
        firstBundle.putString("PLANTAB", String.valueOf(1));
        firstPointFragment.setArguments(firstBundle);
        list.add(firstPointFragment);

        FragmentPointSingleChoose fragmentMaxPoint = new FragmentPointSingleChoose();
        Bundle mixPoint = new Bundle();
        mixPoint.putString("PLANTAB", String.valueOf(3));
        fragmentMaxPoint.setArguments(mixPoint);
        list.add(fragmentMaxPoint);

        FragmentPointSingleChoose bodanChuan = new FragmentPointSingleChoose();
        Bundle bodanChuanBundle = new Bundle();
        bodanChuanBundle.putString("PLANTAB", String.valueOf(4));
        bodanChuan.setArguments(bodanChuanBundle);
        list.add(bodanChuan);

        FragmentPointMultipleChoose fragmentMixPointChuan = new FragmentPointMultipleChoose();
        Bundle redPoint = new Bundle();
        redPoint.putString("PLANTAB", String.valueOf(5));
        fragmentMixPointChuan.setArguments(redPoint);
        list.add(fragmentMixPointChuan);

        FragmentPointSpecialChoose fragmentSpecialChoose = new FragmentPointSpecialChoose();
        Bundle sfcYjh = new Bundle();
        sfcYjh.putString("PLANTAB", String.valueOf(5));
        fragmentSpecialChoose.setArguments(sfcYjh);
        list.add(fragmentSpecialChoose);

        FragmentPointMultipleChoose fragmentBodanChuan = new FragmentPointMultipleChoose();
        Bundle fragmentBodanChuanBundle = new Bundle();
        fragmentBodanChuanBundle.putString("PLANTAB", String.valueOf(6));
        fragmentBodanChuan.setArguments(fragmentBodanChuanBundle);
        list.add(fragmentBodanChuan);
        // Kept so the filter button can map the pager's current index back to its page object.
        mFragmentList = list;
        // Uses the child fragment manager, so the pages belong to this fragment and are removed
        // with it.
        PageFragmentAdapter adapter = new PageFragmentAdapter(getChildFragmentManager(), list);
        mBinding.viewpager.setAdapter(adapter);
    }

    private void initTabView() {

        // Must run after initFragment, because the strip binds to the pager whose adapter is set
        // there.
        mBinding.tab.setViewPager(mBinding.viewpager, titles);
        mBinding.tab.setCurrentTab(chooseSelect);
        // With more than three tabs, each title is matched by its text; with the current labels
        // this decorates indexes 3 and 4. Each badge view is made visible with a transparent
        // background and shows shape_match_race_bg as its right-hand drawable, placed through
        // setMsgMargin with 9 and 8.
        if (mBinding.tab.getTabCount() > 3) {
            for (int i = 0; i < mBinding.tab.getTabCount(); i++) {
                String tabName = mBinding.tab.getTitleView(i).getText().toString();
                if ("混合串".equals(tabName) || "一场红".equals(tabName)) {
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
     * Records the index first so that a call made before the view is created still takes effect
     * when initTabView runs; when the binding already exists, the tab strip moves at once.
     */
    public void switchTab(int index) {
        this.chooseSelect = index;
        if (mBinding == null) {
            return;
        }
        mBinding.tab.setCurrentTab(index);
    }

    private PointFilterPopupWindow pointFilterPopupWindow;


    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Bound to the view lifecycle owner, so the callback stops when the view is destroyed. The
        // value "simple" selects page 0; any other value, null included, selects page 4, which is
        // the FragmentPointSpecialChoose page labelled 一场红.
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class)
                .observeStick(getViewLifecycleOwner(), s -> {
                    if ("simple".equals(s)) {
                        mBinding.viewpager.setCurrentItem(0);
                        mBinding.tab.setCurrentTab(0);
                    } else {
                        mBinding.viewpager.setCurrentItem(4);
                        mBinding.tab.setCurrentTab(4);
                    }
                }, true);
    }
}
