/*
 * Hosts the expert leaderboards as eight tabbed pages: initFragment builds the child pages in
 * label order, each told its board through a string argument, and initTabView binds the tab strip
 * and selects the remembered tab. Every page gets this fragment as its scroll callback, so
 * scrolling inside any board slides the publish button out or back in. Page selections are
 * reported as analytics events keyed by position. The publish button opens the publish screen or
 * the login screen depending on the stored user's phone number. Receivers for login refresh and
 * expert follow updates are added and removed in pairs.
 */
package cn.belrotec.score.module.expert.model;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertRankBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.model.prix.ExpertPrixRankFragment;
import cn.belrotec.score.module.expert.model.rankPoint.ExpertPointRankFragment;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.push.UMMobclickAgentValue;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家-排行榜
 */
public class ExpertRankFragment extends RBaseFragment<FragmentExpertRankBinding> implements ExpertKingScrollInterFace, View.OnClickListener {
    /**
     * Labels for the eight pages in initFragment order; a page's index here is also its index into
     * the analytics key list.
     */
    private String[] stringTabList = {"进球", "混合", "积分", "连红", "联赛榜", "会员", "神单", "荣誉"};
    /**
     * Tab to select when the strip is built; switchTab may set it before the view exists.
     */
    private int chooseSelect = 0;
    public boolean bRequest = false;
    /**
     * Both receiver objects are created once, so unregisterMessageReceiver removes the same
     * instances that registerMessageReceiver added.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private ExperRank experRank = new ExperRank();

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_rank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");
        initFragment();
        initTabView();
        initListen();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.ExpertAtten, experRank);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.ExpertAtten, experRank);
    }

    private void initFragment() {
        // Pages 0 and 1 are prize boards with MARKETTYPE_TAB 2 and 4, and page 2 is the points
        // board with POINTTYPE_TAB 0. Page 4 takes no arguments, and the common boards on pages 3,
        // 5, 6 and 7 use MARKETTYPE_TAB 4, 7, 8 and 5.
        List<RBaseFragment> list = new ArrayList<>();

        ExpertPrixRankFragment fragmentFirstBall = new ExpertPrixRankFragment();
        Bundle firstBundle = new Bundle();
        firstBundle.putString("MARKETTYPE_TAB", "2");
        fragmentFirstBall.setArguments(firstBundle);
        fragmentFirstBall.setKingScrollInterFace(this);
        list.add(fragmentFirstBall);

        ExpertPrixRankFragment fragmentBodan = new ExpertPrixRankFragment();
        Bundle secondBundle = new Bundle();
        secondBundle.putString("MARKETTYPE_TAB", "4");
        fragmentBodan.setArguments(secondBundle);
        fragmentBodan.setKingScrollInterFace(this);
        list.add(fragmentBodan);

        ExpertPointRankFragment pointRankFragment = new ExpertPointRankFragment();
        Bundle thirdRank = new Bundle();
        thirdRank.putString("POINTTYPE_TAB", "0");
        pointRankFragment.setArguments(thirdRank);
        pointRankFragment.setKingScrollInterFace(this);
        list.add(pointRankFragment);

        ExpertRankCommonFragment fourthRise = new ExpertRankCommonFragment();
        Bundle fourthBundle = new Bundle();
        fourthBundle.putString("MARKETTYPE_TAB", "4");
        fourthRise.setArguments(fourthBundle);
        fourthRise.setKingScrollInterFace(this);
        list.add(fourthRise);

        ExpertLeagueListRankFragment expertLeagueListRankFragment = new ExpertLeagueListRankFragment();
        expertLeagueListRankFragment.setKingScrollInterFace(this);
        list.add(expertLeagueListRankFragment);

        ExpertRankCommonFragment fifthRise = new ExpertRankCommonFragment();
        Bundle fifthBundle = new Bundle();
        fifthBundle.putString("MARKETTYPE_TAB", "7");
        fifthRise.setArguments(fifthBundle);
        fifthRise.setKingScrollInterFace(this);
        list.add(fifthRise);

        ExpertRankCommonFragment sixthRise = new ExpertRankCommonFragment();
        Bundle sixthRank = new Bundle();
        sixthRank.putString("MARKETTYPE_TAB", "8");
        sixthRise.setArguments(sixthRank);
        sixthRise.setKingScrollInterFace(this);
        list.add(sixthRise);

        ExpertRankCommonFragment seventhRise = new ExpertRankCommonFragment();
        Bundle sevenRank = new Bundle();
        sevenRank.putString("MARKETTYPE_TAB", "5");
        seventhRise.setArguments(sevenRank);
        seventhRise.setKingScrollInterFace(this);
        list.add(seventhRise);

        PageFragmentAdapter adapter = new PageFragmentAdapter(getChildFragmentManager(), list);
        mBinding.viewPager.setAdapter(adapter);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The event key is looked up by position in getSPickKingList, so that list needs
                // at least eight entries, one for each page.
                MobclickAgent.onEvent(BaseApplication.getConText(),
                        (String) UMMobclickAgentValue.INSTANCE.getSPickKingList().get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabView() {
        mBinding.tabLayout.setViewPager(mBinding.viewPager, stringTabList);
        mBinding.tabLayout.setCurrentTab(chooseSelect);
        // Logs the tab shown first, so the opening view is counted along with later page changes.
        MobclickAgent.onEvent(BaseApplication.getConText(),
                (String) UMMobclickAgentValue.INSTANCE.getSPickKingList().get(chooseSelect));
    }

    private void initListen() {
        mBinding.btCaiwang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btCaiwang) {
            //发布爆料
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();//用户信息
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                HomePublishHelpActivity.start(getActivity(), getActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    public void switchTab(int index) {
        this.chooseSelect = index;
        if (mBinding == null) {
            return;
        }
        // Checked before moving the strip. A move to a different page reaches onPageSelected,
        // which logs the event itself. The event is therefore logged here only when the target
        // page is already showing and no page change will fire.
        boolean samePage = mBinding.viewPager.getCurrentItem() == index;
        mBinding.tabLayout.setCurrentTab(index);
        if (samePage) {
            MobclickAgent.onEvent(BaseApplication.getConText(),
                    (String) UMMobclickAgentValue.INSTANCE.getSPickKingList().get(index));
        }
    }

    /**
     * Offset read at the start of the latest animation. Both animations begin from the view's
     * current offset, so reversing partway through continues from where the button is.
     */
    private float curTranslationX = 0;

    private void startHidePopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        // Moves the button right by its measured width less 9 pixels over 500 ms, so 9 pixels of
        // it still overlap its resting position.
        ObjectAnimator hidebtn_translation = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, view.getMeasuredWidth() - 9);
        hidebtn_translation.setDuration(500);
        hidebtn_translation.start();
    }

    private void startShowPopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        // Returns the button to its resting offset of 0 over the same 500 ms.
        ObjectAnimator trans = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, 0);
        trans.setDuration(500);
        trans.start();
    }

    @Override
    public void setExpertKingScrollInterFace(boolean bUp) {
        if (bUp) {
            startShowPopsAnimTrans(mBinding.btCaiwang);
        } else {
            startHidePopsAnimTrans(mBinding.btCaiwang);
        }
    }

    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
        }
    }

    private class ExperRank extends ExperRankObserver {

        @Override
        public void onExpertRefreshAtten(Object socketItemBean) {
            ExpertAttenObeverBean expertAttenObeverBean = (ExpertAttenObeverBean) socketItemBean;

        }
    }
}
