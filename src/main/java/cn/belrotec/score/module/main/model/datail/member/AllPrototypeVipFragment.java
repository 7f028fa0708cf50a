/*
 * Shows a match's member-only prototype analysis as a three-column grid of expandable items, with
 * a lock panel for users who are not members. Data comes either from a bundled example JSON file
 * or from a network request keyed by the match id, and resolveData turns it into list items plus
 * an optional prediction view. onRequestMemberInfo decides between the lock panel and the content,
 * and updateCollapsingToolbarLayoutFlag pushes the shared flags value to the hosting detail
 * activity. The bRequest flag, which login observer callbacks set, tells onRepeatVisible whether
 * to fetch again. Expanded item pages are created once per title and cached in mapView.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberAllProtoBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.allproto.adapter.AllPrototypeVipAdapter;
import cn.belrotec.score.module.main.model.datail.member.allproto.bean.AllPrototypeVipBaseBean;
import cn.belrotec.score.module.main.model.datail.member.allproto.bean.AllPrototypeVipBean;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeReboundPage;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own listener for item clicks, arrow child clicks and lock-panel clicks, so each
 * handler tells its source apart by view id or by comparing against a binding view.
 */
public class AllPrototypeVipFragment extends RBaseFragment<FragmentMemberAllProtoBinding> implements OnItemChildClickListener, View.OnClickListener, OnItemClickListener {
    private String matchId;
    private AllPrototypeVipAdapter allPrototypeVipAdapter = null;
    /**
     * Item titles are looked up here through keyMap when a group is expanded; if it is null or
     * lacks the key, the page is still built with a null keyword.
     */
    private JSONObject resultObject;
    /**
     * Titles are compared against this list by index to choose which page type an expanded group
     * builds.
     */
    private List<String> arrayList = Arrays.asList("极限战绩");
    /**
     * Maps a group title shown in the list to the key under which that group's data sits in
     * resultObject.
     */
    HashMap<String, String> keyMap = new HashMap<>();
    private AllPrototypeVipBean allPrototypeVipBean;
    private MemberCommonPrediction memberCommonPrediction;


    /**
     * The match id goes in under "LIVE_MATCH_ID", which initView reads back; it must be a decimal
     * integer string because the request parses it with Integer.parseInt.
     */
    public static RBaseFragment newInstance(String matchId) {
        AllPrototypeVipFragment memberDevelopFragmentew = new AllPrototypeVipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        memberDevelopFragmentew.setArguments(bundle);
        return memberDevelopFragmentew;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        this.matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // Builds and wires the adapter only once, so a repeated initView keeps the existing
        // adapter and its cached rows.
        if (allPrototypeVipAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            allPrototypeVipAdapter = new AllPrototypeVipAdapter();
            mBinding.zhiboList.setAdapter(allPrototypeVipAdapter);
            mBinding.zhiboList.setLayoutManager(new GridLayoutManager(mContext, 3));
            mBinding.zhiboList.setBackgroundResource(R.drawable.shape_team_value_layout_bg1);
            allPrototypeVipAdapter.addChildClickViewIds(R.id.item_arrow);
            allPrototypeVipAdapter.setOnItemChildClickListener(this);
            allPrototypeVipAdapter.setOnItemClickListener(this);
            allPrototypeVipAdapter.setEmptyView(R.layout.custom_empty_view1);
            // The empty view is registered but hidden; onRequestMemberInfo shows it again when
            // content is allowed.
            allPrototypeVipAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.tvMemberExamply.setOnClickListener(this);
        mBinding.lyEmpty.llLockDesc.setOnClickListener(this);
        // All lock-panel parts start hidden; resolveData or onRequestMemberInfo later decides
        // which of panel and list to show.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();
        //先加载测试数据
        try {
            // The example activity and a first-time detail view both render the bundled sample
            // file instead of hitting the network, so a user who is not a member can still see a
            // filled page.
            if (getContext() instanceof MemberExamplesActivity) {
                String content = FileUtils.getJsonFile("example/VipGetRebound.json");
                resolveData(content);
            } else {
                if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
                    String content = FileUtils.getJsonFile("example/VipGetRebound.json");
                    resolveData(content);
                }else{
                    doFootballVipAllProteTypeRequest();
                }
            }
        } catch (JSONException e) {
            // ignored
        }
    }

    /**
     * Pull-to-refresh always refetches; the request's onEnd finishes the refresh animation whether
     * it succeeded or failed.
     */
    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballVipAllProteTypeRequest();
            }
        });
    }

    private Handler dismissHandle = new Handler();

    @Override
    protected void registerMessageReceiver() {
        // The same observer instance is used for register and unregister so the message center can
        // remove it.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    /**
     * Both callbacks only mark that data must be refetched; the request itself happens the next
     * time the fragment becomes visible again.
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

    /**
     * Starts true so the first onRepeatVisible fetches; cleared when a request starts and when
     * onRequestMemberInfo runs outside first-detail mode.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row's own title text, not the bean, is what gets posted, so the receiver of
        // "SWITCHFROMALLMEMBERTAB" switches tab by that displayed name.
        AllPrototypeVipBaseBean data = (AllPrototypeVipBaseBean) adapter.getItem(position);
        if (data != null) {
            TextView tv_protoName = (TextView) adapter.getViewByPosition(position, R.id.tv_protoName);
            LiveDataBus.INSTANCE.with("SWITCHFROMALLMEMBERTAB", String.class).postData(tv_protoName.getText().toString());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView tv_group_title = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String tilte = (String) tv_group_title.getText();
            // A missing page means this group was never expanded, so it is built now; otherwise
            // the existing page is toggled.
            View childView = mapView.get(tilte);
            if (childView == null) {
                String keyWord = null;
                try {
                    keyWord = resultObject.getString(keyMap.get(tilte));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // the page is added even when its data could not be read
                    if (tilte.equals(arrayList.get(0))) {
                        ExtremeReboundPage root = new ExtremeReboundPage(mContext, keyWord);
                        LinearLayout fl = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        fl.addView(root);
                        mapView.put(tilte, root);
                    } else if (tilte.equals(arrayList.get(1))) {
                        TrendDiscretePage root = new TrendDiscretePage(mContext, keyWord);
                        LinearLayout fl = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        fl.addView(root);
                        mapView.put(tilte, root);
                    } else if (tilte.equals(arrayList.get(2))) {
                        DiscreteAnalysisPage root = new DiscreteAnalysisPage(mContext, keyWord);
                        LinearLayout fl = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        fl.addView(root);
                        mapView.put(tilte, root);
                    }
                    TextView item_arrow = (TextView) view;
                    // A newly built page is visible, so the arrow is set to the down state to
                    // match.
                    item_arrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // The spacer takes the page's old visibility before the page flips. Example: page
                // VISIBLE makes the spacer VISIBLE, the page GONE and the arrow point up; the next
                // tap reverses all three.
                int visibility = childView.getVisibility();
                View spacer = adapter.getViewByPosition(position, R.id.vw_spce);
                spacer.setVisibility(visibility);
                visibility = (visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                childView.setVisibility(visibility);

                int drawableId = visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                TextView item_arrow = (TextView) view;
                item_arrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
            }
        }
    }

    /**
     * Caches one page per group title so collapsing hides the page rather than dropping it, and a
     * refresh can update it in place.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    /**
     * Builds the page for a title on first use, or passes new data to the cached page through
     * setObjectParame so the view is not rebuilt.
     */
    private void onCreteView(String tilte, String str, int position) {
        RBasePage view = mapView.get(tilte);
        if (view == null) {
            try {
                if (tilte.equals(arrayList.get(0))) {
                    ExtremeReboundPage root = new ExtremeReboundPage(mContext, str);
                    LinearLayout fl = (LinearLayout) allPrototypeVipAdapter.getViewByPosition(position, R.id.parentview);
                    fl.addView(root);
                    mapView.put(tilte, root);
                } else if (tilte.equals(arrayList.get(1))) {
                    TrendDiscretePage root = new TrendDiscretePage(mContext, str);
                    LinearLayout fl = (LinearLayout) allPrototypeVipAdapter.getViewByPosition(position, R.id.parentview);
                    fl.addView(root);
                    mapView.put(tilte, root);
                } else if (tilte.equals(arrayList.get(2))) {
                    DiscreteAnalysisPage root = new DiscreteAnalysisPage(mContext, str);
                    LinearLayout fl = (LinearLayout) allPrototypeVipAdapter.getViewByPosition(position, R.id.parentview);
                    fl.addView(root);
                    mapView.put(tilte, root);
                }
                TextView item_arrow = (TextView) allPrototypeVipAdapter.getViewByPosition(position, R.id.item_arrow);
                // Any failure while building, such as a row not currently laid out, is caught and
                // logged so the list keeps working.
                item_arrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            view.setObjectParame(str);
        }
    }

    private void doFootballVipAllProteTypeRequest() {
        // Cleared before the call so onRepeatVisible does not start a second request while this
        // one is running.
        bRequest = false;
        DataRepository.getInstance().registerFootballVipAllPrototyp(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    String code = jsonObject.getString("code");
                    // For error code "3000" the cached user is set to non-member locally, the lock
                    // panel is re-evaluated with type 0, and "REFRESHMEMBERLIMIT" is posted so
                    // other screens refresh their member state.
                    if ("3000".equals(code)) {
                        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = userInfoData.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.getIs_vip();
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }
                        onRequestMemberInfo(0);
                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returns true after every fault, including when the error text is not valid JSON
                // and only the stack trace is printed.
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    private void resolveData(String result) throws JSONException {
        // An empty body, "[]" or "null" counts as no data and takes the lock path with type 1;
        // anything else is parsed and shown with type 2, which always reveals the content.
        if (!TextUtils.isEmpty(result) && !"[]".equals(result) && !"null".equals(result)) {
            onRequestMemberInfo(2);
            // Content lets the app bar scroll and collapse; the no-data branch reapplies whatever
            // flags value is already set.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();
            allPrototypeVipBean = GsonUtils.fromJson(result, AllPrototypeVipBean.class);
            List<AllPrototypeVipBaseBean> prototype = allPrototypeVipBean.getPrototype();
            allPrototypeVipAdapter.setList(prototype);
            // Runs after the list is filled so the prediction view is added on top of the current
            // data.
            getCommonPredictionView();
        } else {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        }
    }

    private void getCommonPredictionView() {
        // The prediction view is built only when both the outer and the inner predict objects are
        // present; otherwise any earlier view stays as it was.
        if (allPrototypeVipBean != null && allPrototypeVipBean.getPredict() != null && allPrototypeVipBean.getPredict().getPredict() != null) {
            allPrototypeVipBean.getPredict().setTitleStr("决策矩阵终极解析");
            if (memberCommonPrediction != null) {
                // The old view is removed before a new one is added, so repeated loads never stack
                // several prediction views in the layout.
                mBinding.flAllLayout.removeView(memberCommonPrediction);
            }
            memberCommonPrediction = new MemberCommonPrediction(mContext);
            mBinding.flAllLayout.addView(memberCommonPrediction);
            memberCommonPrediction.setObjectParame(GsonUtils.toJson(allPrototypeVipBean.getPredict()));
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Refetches only when a login or member callback, or the initial true value, asked for it;
        // the toolbar flags are reapplied on every return.
        if (bRequest) {
            doFootballVipAllProteTypeRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            // A stored phone number is taken as the sign of a logged-in user, who goes to the
            // member page; anyone else goes to login with "0".
            DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfoData.getUserInfoDataBean();
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    public void updateCollapsingToolbarLayoutFlag() {
        // The check is on requireContext, which throws if the fragment is detached, and the cast
        // is on the container activity, so both must be the detail activity for the flags to
        // apply.
        if (requireContext() instanceof MatchDetailActivity) {
            MatchDetailActivity matchDetailActivity = ((MatchDetailActivity) getContainerActivity());
            matchDetailActivity.setCollapsingToolbarLayoutFlag(flags);
        }
    }

    // types 0 and 1 show the member lock for non-members, other types show the content
    public void onRequestMemberInfo(int type) {
        // During the first-detail guide bRequest is left as it is, so a later visit can still
        // trigger the real request.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (type == 1 || type == 0) {
            DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfoData.getUserInfoDataBean();
            // Missing user info counts as non-member. If the match_state string parses to a
            // negative number the lock is lifted: is_vip 0 with match_state "-1" gives true, then
            // false, so the list is shown.
            boolean isIsShow = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (isIsShow) {
                String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // Integer.parseInt throws on a non-numeric match_state, so this value must be
                // empty or an integer.
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0) {
                    isIsShow = !isIsShow;
                }
            }
            mBinding.refreshLayout.setVisibility(isIsShow ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(isIsShow ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
            // The button text depends on is_use_free being 1; a null user takes the second label.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (!isIsShow) {
                // When content is allowed on this path the grid becomes a single-column list and
                // the adapter's empty view is shown.
                mBinding.zhiboList.setLayoutManager(new LinearLayoutManager(mContext));
                allPrototypeVipAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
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
        // Bound to the view lifecycle, so each "REFREPAYMEMBER" post refetches only while the view
        // exists; the posted Boolean is ignored.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), (b-> {
            doFootballVipAllProteTypeRequest();
        }));
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_all_proto;
    }
}
