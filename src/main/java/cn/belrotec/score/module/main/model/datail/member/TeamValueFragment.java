/*
 * Shows the team-value model. The data comes from the bundled example JSON on the examples screen
 * or during the first-detail guide, and otherwise from the server. resolveData sends a usable
 * payload to the prediction view and TeamCommenFragment, and onRequestMemberInfo chooses between
 * the content and the member lock. bRequest is shared state: a request clears it, UpdateUserCenter
 * sets it on login or member messages, and onRepeatVisible refetches only while it is set. The
 * inherited flags field is set first, then handed to MatchDetailActivity by
 * updateCollapsingToolbarLayoutFlag.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LiveZqHyQdsjBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.playervalue.TeamCommenFragment;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Model 超级身价: the prediction, then the table of the four strength analyses of the two teams,
 * shown by TeamCommenFragment. A match whose data is locked shows the member lock.
 */
public class TeamValueFragment extends RBaseFragment<LiveZqHyQdsjBinding> implements View.OnClickListener {
    /**
     * Read from the "LIVE_MATCH_ID" argument in initView. If it is empty, no request is ever sent.
     */
    private String matchId;
    private TeamCommenFragment teamCommenFragment;
    private MemberCommonPrediction memberCommonPrediction;
    /**
     * Starts true, but initView sends its own first request anyway. After that, only
     * UpdateUserCenter sets it back to true.
     */
    private boolean bRequest = true;
    /**
     * Registered under MesssageId.Match.MatchMain and removed in unRegisterMessageReceiver with
     * the same id.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    public static RBaseFragment newInstance(String matchId) {
        TeamValueFragment fragment = new TeamValueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_qdsj;
    }

    @Override
    protected int setFragmentContainerResId() {
        return R.id.fl_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The null check means a second TeamCommenFragment is not created or shown if initView
        // runs again on the same instance.
        if (teamCommenFragment == null) {
            teamCommenFragment = new TeamCommenFragment();
            showFragment(teamCommenFragment, 0, false);
        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // The lock stays hidden until onRequestMemberInfo decides on it from the loaded data.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doFootballVipPlayerValueRequest());
        // The examples screen and the first-detail guide show the bundled example.
        if (getContext() instanceof MemberExamplesActivity || MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            resolveData(FileUtils.getJsonFile("example/VipGetPlayerValue.json"));
        } else {
            doFootballVipPlayerValueRequest();
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void doFootballVipPlayerValueRequest() {
        // Ends the pull-to-refresh animation so it does not hang. It also guards the
        // Integer.parseInt below, which would throw on an empty id.
        if (TextUtils.isEmpty(matchId)) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        // Cleared before the call, so onRepeatVisible sends no second request until a user-info
        // message sets the flag again.
        bRequest = false;
        DataRepository.getInstance().registerFootballVipPlayerValue(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    // The error text is expected to be JSON with "msg" and "code". Anything else
                    // lands in the catch, and the method still returns true.
                    JSONObject resultJson = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(resultJson.getString("msg"));
                    // Code 3000: the model is locked for this user, as in the other model pages.
                    if ("3000".equals(resultJson.getString("code"))) {
                        // Code 3000 demotes the cached user locally, setting is_vip to 0 and
                        // vip_limit to "0". onRequestMemberInfo(0) then shows the lock, since
                        // is_vip is now 0, unless the match state is negative. The
                        // REFRESHMEMBERLIMIT post tells other observers.
                        UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }
                        onRequestMemberInfo(0);
                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                // Runs after success or fault, so the refresh spinner always stops.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    private void resolveData(String result) {
        // An empty body, "[]" or "null" counts as no data before Gson is called.
        PlayerValueBean playerValueBean = TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)
                ? null : GsonUtils.fromJson(result, PlayerValueBean.class);
        // Without baseValue the table has nothing to draw, so this is state 1, which may show the
        // lock.
        if (playerValueBean == null || playerValueBean.getBaseValue() == null) {
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);
        // Lets the toolbar scroll and collapse with the content now that there is data.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();
        if (playerValueBean.getPredict() != null && playerValueBean.getPredict().getPredict() != null) {
            playerValueBean.getPredict().setTitleStr("超级身价AI解析");
            // The prediction view is created once and reused, so a refresh does not add a second
            // view to llPredict.
            if (memberCommonPrediction == null) {
                memberCommonPrediction = new MemberCommonPrediction(mContext);
                mBinding.llPredict.addView(memberCommonPrediction);
            }
            // The title is set on the bean first, because the view receives the predict object
            // serialized back to JSON.
            memberCommonPrediction.setObjectParame(GsonUtils.toJson(playerValueBean.getPredict()));
        }
        // teamCommenFragment is set in initView before any load, so it is not null here.
        teamCommenFragment.setBaseValueBean(playerValueBean.getBaseValue());
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Refetches only after a login or member message set bRequest. The toolbar flags are sent
        // again each time the page shows.
        if (bRequest) {
            doFootballVipPlayerValueRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            // No cached user, or one with no phone, goes to login with "0". Anyone else goes to
            // the member page.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    public void updateCollapsingToolbarLayoutFlag() {
        // The flag is passed on only when hosted by MatchDetailActivity.
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * State 0 or 1 means no data: the lock shows unless the user is a VIP or the match is over.
     */
    public void onRequestMemberInfo(int state) {
        // Outside the first-detail guide, any result clears bRequest. During the guide it is kept
        // set, so the next onRepeatVisible sends a request.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (state == 1 || state == 0) {
            UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            boolean bLock = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (bLock) {
                String strState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // A negative match_state unlocks even a non-VIP. For example, is_vip 0 with state
                // "-1" gives bLock false and the content shows. A non-numeric state makes parseInt
                // throw.
                if (!TextUtils.isEmpty(strState) && Integer.parseInt(strState) < 0) {
                    bLock = false;
                }
            }
            mBinding.refreshLayout.setVisibility(bLock ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bLock ? View.VISIBLE : View.GONE);
            // The button reads 升级会员 when is_use_free is 1, and 免费试用 otherwise or with no user.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (bLock) {
                // The lock gets the same collapsing flags as loaded content.
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            // Any other state, in practice 2 from resolveData, shows the content.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // A REFREPAYMEMBER event refetches at once, whatever bRequest holds.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), bRefresh -> doFootballVipPlayerValueRequest());
    }

    /**
     * Both callbacks only set bRequest. The refetch waits for the next onRepeatVisible.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }

        @Override
        public void onRequestMemberInfo() {
            bRequest = true;
        }
    }
}
