/*
 * Shows five market pages in a tabbed ViewPager, each a MarketCommonFragment told its category by
 * a MARKETTYPE_TAB argument from "0" to "4". A floating button opens the points mall, or the login
 * screen when no user with a phone is stored. Each child holds this fragment as its scroll
 * callback, and setExpertKingScrollInterFace uses it to slide the button left out of view or back
 * to its origin. The initial page and every later page selection are sent to analytics, using the
 * event list indexed by page.
 */
package cn.belrotec.score.module.expert.model;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.FragmentExpertMarketBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.market.MarketCommonFragment;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.push.UMMobclickAgentValue;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpertMarketFragment extends RBaseFragment<FragmentExpertMarketBinding> implements ExpertKingScrollInterFace {
    /**
     * The order matches the MARKETTYPE_TAB values 0 to 4 and the indices into the analytics event
     * list.
     */
    private String titles[] = new String[]{"全部", "进球", "胜平负", "串关","最新"};
    private ArrayList<String> titlesList = new ArrayList<>(Arrays.asList(titles));

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");
        mBinding.dragFloatActionButton.setVisibility(View.GONE);
        mBinding.dragFloatAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                // Login is required when there is no user bean or its phone is empty; "0" is
                // passed to the login screen.
                if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                    LoginActivity.start(requireContext(), requireActivity(), "0");
                    return;
                }
                MallPointsActivity.start(requireContext(), requireActivity(), "MALL_ACTIVITY_SHOP");
            }
        });
        // Pages and the adapter must exist before initTabView binds the tab strip to the pager.
        initFragment();
        initTabView();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The event is chosen by page index, so the analytics list needs an entry for each
                // of the five pages.
                MobclickAgent.onEvent(BaseApplication.getConText(), UMMobclickAgentValue.INSTANCE.getSPickPlanMarket().get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The five children differ only in their MARKETTYPE_TAB value, and all of them report
     * scrolling back to this fragment.
     */
    private void initFragment() {
        List<RBaseFragment> fragmentList = new ArrayList<>();
        Bundle bundle_all = new Bundle();
        MarketCommonFragment fragment_all = new MarketCommonFragment();
        bundle_all.putString("MARKETTYPE_TAB", String.valueOf(0));
        fragment_all.setArguments(bundle_all);
        fragment_all.setKingScrollInterFace(this);
        fragmentList.add(fragment_all);

        MarketCommonFragment macket_jq = new MarketCommonFragment();
        Bundle bundle_jq = new Bundle();
        bundle_jq.putString("MARKETTYPE_TAB", String.valueOf(1));
        macket_jq.setArguments(bundle_jq);
        macket_jq.setKingScrollInterFace(this);
        fragmentList.add(macket_jq);

        MarketCommonFragment macket_def = new MarketCommonFragment();
        Bundle bundle_dxdf = new Bundle();
        bundle_dxdf.putString("MARKETTYPE_TAB", String.valueOf(2));
        macket_def.setArguments(bundle_dxdf);
        macket_def.setKingScrollInterFace(this);
        fragmentList.add(macket_def);


        MarketCommonFragment macket_fk = new MarketCommonFragment();
        Bundle bundle_fk = new Bundle();
        bundle_fk.putString("MARKETTYPE_TAB", String.valueOf(3));
        macket_fk.setArguments(bundle_fk);
        macket_fk.setKingScrollInterFace(this);
        fragmentList.add(macket_fk);

        MarketCommonFragment macket_new = new MarketCommonFragment();
        Bundle bundle_new = new Bundle();
        bundle_new.putString("MARKETTYPE_TAB", String.valueOf(4));
        macket_new.setArguments(bundle_new);
        macket_new.setKingScrollInterFace(this);
        fragmentList.add(macket_new);

        // The child FragmentManager keeps the nested pages tied to this fragment's lifecycle.
        PageFragmentAdapter pageFragmentAdapter = new PageFragmentAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewpager.setAdapter(pageFragmentAdapter);
    }

    private void initTabView() {
        mBinding.tab.setViewPager(mBinding.viewpager, titles);
        // The page listener is added after the adapter is set, so it does not report the initial
        // page 0; this call sends that event.
        MobclickAgent.onEvent(BaseApplication.getConText(), UMMobclickAgentValue.INSTANCE.getSPickPlanMarket().get(0));

    }

    /**
     * Each animation starts from the view's current translation, so a reversal in the middle of an
     * animation continues from where the view is.
     */
    private float curTranslationX = 0;

    @Override
    public void setExpertKingScrollInterFace(boolean isShowPops) {

        if (isShowPops) {
            startShowPopsAnimTrans(mBinding.dragFloatAction);
        } else {
            startHidePopsAnimTrans(mBinding.dragFloatAction);
        }
    }

    private void startHidePopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();

        // Moves the view left by its width minus 9 px, leaving a 9 px sliver where its left edge
        // was; for a 120 px wide view the end value is -111.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, -view.getMeasuredWidth() + 9);
        // Both show and hide animations last 500 ms.
        anim.setDuration(500);
        anim.start();
    }


    private void startShowPopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, 0f);
        anim.setDuration(500);
        anim.start();
    }
}
