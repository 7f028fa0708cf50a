package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The body shared by the model pages that the member tab opens for a match and that lack a page
 * of their own (极限反弹, 静态预测, 同赔制导, 离散分析, 庄家盈亏, 竞彩同奖, 战绩特征, 竞彩热度): the
 * model request for the match, the groups that open into pages as in KellyIndexFragment, the
 * member lock when the answer holds no data, pull to refresh, and the bundled example on the
 * examples screen and under the first-detail guide.
 */
public abstract class MemberModelFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {
    protected String matchId;
    private LiveGroupAdapter liveGroupAdapter = null;
    private JSONObject resultObject;
    /**
     * One page per group title, built again for each answer.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private Handler dismissHandle = new Handler();

    /**
     * The group titles in display order; a group shows only when the answer has its key.
     */
    protected abstract List<String> getGroupList();

    /**
     * The key of a group's data in the answer.
     */
    protected abstract String getGroupKey(String group);

    /**
     * Builds the page of a group from the group's data (a JSON string).
     */
    protected abstract RBasePage createPage(String group, String data);

    /**
     * Sends the model's request for the match.
     */
    protected abstract void doModelRequest(int matchId, OnSuccessAndFaultSub sub);

    /**
     * The bundled example answer, a file under the assets' example folder, or null for a model
     * whose example is a real match's data.
     */
    protected abstract String getExampleFile();

    /**
     * The title of the prediction group ("predict"), or null when the model has none.
     */
    protected String getPredictTitle() {
        return null;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            mBinding.zhiboList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            // Hidden until onRequestMemberInfo decides the user may see the list.
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doModelRequest());

        // The examples screen and the first-detail guide show the bundled example instead of the
        // match's data.
        try {
            if (isExample()) {
                resolveData(FileUtils.getJsonFile(getExampleFile()));
            } else {
                doModelRequest();
            }
        } catch (JSONException ignored) {
        }
    }

    private boolean isExample() {
        return getExampleFile() != null && (getContext() instanceof MemberExamplesActivity
                || MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail());
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissHandle.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            String group = (String) ((TextView) adapter.getViewByPosition(position, R.id.tv_group_title)).getText();
            View page = mapView.get(group);
            if (page == null) {
                String data = null;
                try {
                    data = resultObject.getString(getGroupKey(group));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onCreteView(group, data, position);
            } else {
                // The spacer takes the page's old visibility while the page flips, so exactly one
                // of them shows.
                int state = page.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(state);
                state = state == View.VISIBLE ? View.GONE : View.VISIBLE;
                page.setVisibility(state);
                int icon = state == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            }
        }
    }

    /**
     * Creates and caches the group's page on first use, otherwise hands the new data to it. The
     * prediction group hides its group row, as in the other model pages.
     */
    private void onCreteView(String group, String data, int index) {
        RBasePage page = mapView.get(group);
        if (page != null) {
            page.setObjectParame(data);
            return;
        }
        LinearLayout parent = (LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview);
        // A row below the shown part of the list is not bound yet: its page is made when its
        // arrow is tapped.
        if (parent == null) {
            return;
        }
        page = createPage(group, data);
        parent.addView(page);
        mapView.put(group, page);
        if ("predict".equals(getGroupKey(group))) {
            liveGroupAdapter.getViewByPosition(index, R.id.line_group).setVisibility(View.GONE);
        }
        ((TextView) liveGroupAdapter.getViewByPosition(index, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
    }

    /**
     * Adds the group rows one per tick, each filled on the tick after its row was added, so that
     * the list has bound the row before its page is looked up.
     */
    private void delayAutoDismiss(List<String> groupList, JSONObject object) {
        Runnable task = new Runnable() {
            int j = 0;

            @Override
            public void run() {
                String group = groupList.get(j);
                try {
                    onCreteView(group, object.getString(getGroupKey(group)), j + liveGroupAdapter.getHeaderLayoutCount());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                j++;
                if (j < groupList.size()) {
                    liveGroupAdapter.addData(groupList.get(j));
                    dismissHandle.postDelayed(this, 10L);
                }
            }
        };
        dismissHandle.postDelayed(task, 10L);
    }

    /**
     * Requests the match's model data again; there is no request without a match id.
     */
    protected void doModelRequest() {
        if (TextUtils.isEmpty(matchId)) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        bRequest = false;
        doModelRequest(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject resultJson = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(resultJson.getString("msg"));
                    // Code 3000: the model is locked for this user. The cached user loses its VIP
                    // state, the lock is shown and the other screens refresh the member limit.
                    if ("3000".equals(resultJson.getString("code"))) {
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
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    private void resolveData(String result) throws JSONException {
        // An empty body, "[]" or "null" is no data and goes to the member lock check.
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();
        dismissHandle.removeCallbacksAndMessages(null);
        liveGroupAdapter.setList(null);
        for (RBasePage page : mapView.values()) {
            if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
        }
        mapView.clear();
        JSONObject object = new JSONObject(result);
        setPredictTitle(object);
        // The fixed group order, keeping only the groups whose key the answer has.
        List<String> groupList = new ArrayList<>();
        for (String group : getGroupList()) {
            if (object.has(getGroupKey(group))) {
                groupList.add(group);
            }
        }
        if (groupList.isEmpty()) {
            liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            return;
        }
        liveGroupAdapter.addData(groupList.get(0));
        resultObject = object;
        delayAutoDismiss(groupList, object);
    }

    /**
     * Sets the model's title on the "predict" entry, keeping its other fields, so the prediction
     * page shows it. An entry without its own predict block is left as it is.
     */
    private void setPredictTitle(JSONObject object) throws JSONException {
        if (getPredictTitle() == null || !object.has("predict")) {
            return;
        }
        JSONObject predict = object.optJSONObject("predict");
        if (predict == null || !predict.has("predict")) {
            return;
        }
        predict.put("titleStr", getPredictTitle());
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        if (bRequest && !isExample()) {
            doModelRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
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
     * State 0 or 1 means no data: the lock shows unless the user is a VIP or the match is over (a
     * negative match state). Any other state shows the list.
     */
    public void onRequestMemberInfo(int state) {
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (state == 1 || state == 0) {
            UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            boolean bLock = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (bLock) {
                String strState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(strState) && Integer.parseInt(strState) < 0) {
                    bLock = false;
                }
            }
            mBinding.refreshLayout.setVisibility(bLock ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bLock ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (!bLock) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // A payment always requests again.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), bRefresh -> doModelRequest());
    }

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
