/*
 * Shows a match's member-only Kelly index data as a list of collapsible groups, where each group
 * row hosts a page built from one key of the server's JSON. The data comes from a bundled example
 * JSON (in the examples screen or while the first-detail guide flag is set) or from a network
 * request keyed by the match id. resolveData then switches between the member prompt and the list,
 * clears the old rows and schedules pages to be attached one row at a time. Built pages are cached
 * by group title in mapView, and arrow clicks on a row build or toggle its page. bRequest is set
 * by login and member messages and cleared when a request starts, and it decides whether becoming
 * visible again triggers a refetch.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.KellyIndexPage;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.KellyIndexPredictBean;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.KellyIndexPredictionPage;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.TeamTrendSamePage;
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
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Handles both the arrow clicks on group rows and the clicks on the member-prompt button.
 */
public class KellyIndexFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {
    private String matchId;
    private MemberCommonPrediction memberCommonPrediction;
    private LiveGroupAdapter liveGroupAdapter = null;
    /**
     * The list order sets the row order; the title at index 0 also gets extra handling, because
     * its row's line_group is hidden when its page is built.
     */
    private List<String> arrayList = Arrays.asList("聚合数据", "凯利指数");
    /**
     * Maps each group title to the JSON key holding its data; this works only because arrayList is
     * declared above, since field initializers run in declaration order.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put(arrayList.get(0), "predict");
        put(arrayList.get(1), "kellyList");
    }};

    /**
     * Caches the page built for each group title, so a second arrow click toggles the existing
     * page instead of building a new one; resolveData empties it before rebuilding rows.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    /**
     * True means the next onRepeatVisible should fetch again; it starts true, is cleared when a
     * request starts, and is set again by UpdateUserCenter.
     */
    private boolean bRequest = true;
    /**
     * Holds the last parsed response, after the predict entry has been rewritten with its title,
     * so that arrow clicks can build pages later.
     */
    private JSONObject resultObject;

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * The id is stored under the same argument key that initView reads back.
     */
    public static RBaseFragment newInstance(String matchId) {
        KellyIndexFragment fragment = new KellyIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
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
        Log.e(TAG, "initView");

        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The guard means the adapter, its listeners and its empty view are set up only once for
        // this fragment instance, even if initView runs again.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(linearLayoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            // The empty view stays hidden until onRequestMemberInfo finds the user may see the
            // list but has no data.
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);

        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // The member prompt starts hidden; onRequestMemberInfo decides whether to show it.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        initRefresh();
        // The examples screen and the first-detail guide both use the bundled example file, so
        // only the normal case reaches the network.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetKelly.json"));
            } catch (JSONException ignored) {
            }
        } else if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            doFootballLiveKellyRequest();
        } else {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetKelly.json"));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Pull-to-refresh always calls the network request, whichever source initView used.
     */
    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveKellyRequest();
            }
        });
    }


    //订阅消息注册
    @Override
    protected void registerMessageReceiver() {
        // Subscribes UpdateUserCenter so that login or member changes mark the data for refetch.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the arrow view is registered as a child click id, so other child clicks fall
        // through.
        if (view.getId() == R.id.item_arrow) {
            // The row's title text is the key into both mapView and keyMap, so it must match an
            // entry of arrayList exactly.
            TextView groupTextView = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String groupTileStr = (String) groupTextView.getText();
            int state = View.GONE;
            View view1 = mapView.get(groupTileStr);
            // No cached page means this is the first open of the group, so the page is built from
            // resultObject instead of toggled.
            if (view1 == null) {
                String data = null;
                try {
                    data = resultObject.getString(keyMap.get(groupTileStr));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Build the page even when the data could not be read
                    if (groupTileStr.equals(arrayList.get(0))) {
                        KellyIndexPredictionPage ratingView = new KellyIndexPredictionPage(mContext, data);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(ratingView);
                        mapView.put(groupTileStr, ratingView);
                        ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.line_group)).setVisibility(View.GONE);
                    } else if (groupTileStr.equals(arrayList.get(1))) {
                        KellyIndexPage recentBattle = new KellyIndexPage(mContext, data);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(recentBattle);
                        mapView.put(groupTileStr, recentBattle);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                View spacer = adapter.getViewByPosition(position, R.id.vw_spce);
                // The spacer takes the page's old visibility. For example, if the page was
                // VISIBLE, the spacer becomes VISIBLE and the page becomes GONE; if the page was
                // GONE, the spacer becomes GONE and the page becomes VISIBLE.
                state = view1.getVisibility();
                spacer.setVisibility(state);
                state = state == View.VISIBLE ? View.GONE : View.VISIBLE;
                view1.setVisibility(state);
                // The down arrow marks an open group and the up arrow a collapsed one.
                int drableIcon = state == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, drableIcon, 0);
            }
        }
    }

    /**
     * Builds and caches the page for a group at the given adapter position, or hands fresh data to
     * an existing page; any failure while finding the row's views is logged and the page is left
     * unbuilt.
     */
    private void onCreteView(String groupTileStr, String data, int index) {
        View view1 = mapView.get(groupTileStr);
        if (view1 == null) {
            try {
                if (groupTileStr.equals(arrayList.get(0))) {
                    KellyIndexPredictionPage ratingView = new KellyIndexPredictionPage(mContext, data);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(ratingView);
                    mapView.put(groupTileStr, ratingView);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.line_group)).setVisibility(View.GONE);
                } else if (groupTileStr.equals(arrayList.get(1))) {
                    KellyIndexPage ratingView = new KellyIndexPage(mContext, data);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(ratingView);
                    mapView.put(groupTileStr, ratingView);
                }
                ((TextView)liveGroupAdapter.getViewByPosition(index, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e){
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            ((RBasePage) view1).setObjectParame(data);
        }
    }

    private Handler dismissHandle = new Handler();

    /**
     * Attaches the pages for the groups one by one: resolveData has already added the first row,
     * and each run builds the page for row j and then adds the next row. With two groups, the run
     * at 10 ms builds page 0 and adds row 1, and the run at 20 ms builds page 1 and stops.
     */
    private void delayAutoDismiss(List<String> groupList, int size, JSONObject object) {
        Runnable task = new Runnable() {
            // Counts the groups handled so far; it lives in the Runnable because the same instance
            // is reposted for each group.
            int j = 0;

            @Override
            public void run() {
                String groupStr = groupList.get(j);
                try {
                    // Header rows come before the group rows, so the header count is added to
                    // reach the adapter position of group j.
                    onCreteView(groupStr, object.getString(keyMap.get(groupStr)), j + liveGroupAdapter.getHeaderLayoutCount());
                    j++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The next row is added just before reposting, so it is in the adapter by the time
                // the following run looks up its views.
                if (j < size) {
                    liveGroupAdapter.addData(groupList.get(j));
                    // Add the next group 10 ms later
                    dismissHandle.postDelayed(this, 10l);
                }
            }
        };
        // Groups are added one at a time, 10 ms apart
        dismissHandle.postDelayed(task, 10l);
    }


    /**
     * Without a match id nothing is requested, and bRequest keeps its old value.
     */
    private void doFootballLiveKellyRequest() {

        if (TextUtils.isEmpty(matchId)) {
            return;
        }
        // This is cleared before the call, so repeated visibility changes do not start more
        // requests while this one is running.
        bRequest = false;
        // The match id must be numeric text, because it is parsed to an int for the request.
        DataRepository.getInstance().registerFootballVipKelly(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {

                try {

                    org.json.JSONObject resultJson = new org.json.JSONObject(errorMsg);
                    ToastUtils.showShortToast(resultJson.getString("msg"));
                    // Code 3000 is handled by marking the cached user as non-VIP with a zero
                    // limit, showing the member prompt through state 0, and posting
                    // REFRESHMEMBERLIMIT so other observers refresh.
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
                // Every fault path returns true, including one whose error text is not valid JSON.
                return true;
            }


            @Override
            public void onEnd() {
                // Ends the pull-to-refresh animation whether the request succeeded or failed.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Turns a response into screen state: an empty result goes to onRequestMemberInfo(1), and any
     * other result shows the list and rebuilds its groups from the JSON keys found.
     */
    private void resolveData(String result) throws JSONException {
        int state;
        // Empty text, "[]" and "null" all count as no data.
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            state = 1;
            onRequestMemberInfo(state);
        } else {
            state = 2;
            onRequestMemberInfo(state);
            // With data present, the app bar is set to scroll and exit until collapsed, and the
            // flag is applied to the activity straight away.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();

            // Clears the rows before rebuilding; cached pages are detached and dropped, so
            // onCreteView builds them again in the new rows.
            dismissHandle.removeCallbacksAndMessages(null);
            liveGroupAdapter.setList(null);
            for (RBasePage page : mapView.values()) {
                if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
            }
            mapView.clear();
            // The group order comes from a copy of arrayList, so the rows keep that fixed order
            // whatever order the keys have in the JSON.
            List<String> groupList = new ArrayList<>(arrayList);
            List<String> requestGroupList = new ArrayList<>();

            JSONObject object = new JSONObject(result);

            getCommonPredictionView(object);

            // Only groups whose key is present in the response get a row; a missing key drops that
            // group.
            for (int i = 0; i < groupList.size(); i++) {
                String group = groupList.get(i);
                if (object.has(keyMap.get(group))) {
                    requestGroupList.add(group);
                }
            }

            // With neither key present, the list stays cleared and resultObject keeps its previous
            // value.
            if (requestGroupList.isEmpty()) {
                return;
            }
            String strGroup = requestGroupList.get(0);

            // Only the first row is added here; delayAutoDismiss adds the remaining rows as it
            // goes.
            if (!liveGroupAdapter.getData().contains(strGroup)) {
                liveGroupAdapter.addData(strGroup);
            }

            // This is stored after getCommonPredictionView has run, so pages built later by arrow
            // clicks see the retitled predict entry.
            resultObject = object;
            delayAutoDismiss(requestGroupList, requestGroupList.size(), object);
        }
    }


    /**
     * Gives the predict entry its display title by parsing it, setting the title and writing the
     * re-serialized bean back into the same JSON object.
     */
    private void getCommonPredictionView(JSONObject object) throws JSONException {
        if (object.has("predict")) {
            KellyIndexPredictBean commonPredictionBean = GsonUtils.fromJson(object.getString("predict"), KellyIndexPredictBean.class);
            // If the entry cannot be parsed or has no inner predict data, it is left unchanged and
            // gets no title.
            if (commonPredictionBean == null || commonPredictionBean.getPredict() == null) {
                return;
            }
            commonPredictionBean.setTitleStr("凯利指数AI解析");
            object.put("predict", GsonUtils.toJson(commonPredictionBean));
        }
    }


    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // A refetch happens here only after a login or member message has set bRequest since the
        // last request.
        if (bRequest) {
            doFootballLiveKellyRequest();
        }
        // The scroll flag is applied again on each return, since the activity's app bar is shared.
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo dataUserInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            // A missing user or an empty phone number is treated as logged out and sends the user
            // to login; otherwise the user goes to the member page.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    public void updateCollapsingToolbarLayoutFlag() {
        // Outside MatchDetailActivity there is no collapsing toolbar to update, so nothing
        // happens.
        if (requireContext() instanceof MatchDetailActivity) {
            MatchDetailActivity activity = (MatchDetailActivity) getContainerActivity();
            activity.setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * States 0 and 1 decide between the member prompt and the empty list, while any other state
     * shows the list and hides the prompt.
     */
    public void onRequestMemberInfo(int state) {
        // Despite its name, true here means the member prompt is shown in place of the list.
        boolean bVip = true;
        // Outside the first-detail guide, this call also stops onRepeatVisible from refetching
        // until a message sets bRequest again.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }

        if (state == 1 || state == 0) {
            DataUserInfo dataUserInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            // A user whose is_vip is not zero sees the list.
            if (userInfoDataBean != null && userInfoDataBean.getIs_vip() != 0) {
                bVip = false;
            }

            if (bVip) {
                String strState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // A numeric match state below zero also shows the list instead of the prompt.
                if (!TextUtils.isEmpty(strState) && (Integer.parseInt(strState) < 0)) {
                    bVip = false;
                }
            }
            mBinding.refreshLayout.setVisibility(bVip ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bVip ? View.VISIBLE : View.GONE);
            // The button label depends on whether is_use_free equals 1.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            // When the list is shown with no data, the adapter's empty view becomes visible.
            if (!bVip) {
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
        // A REFREPAYMEMBER event refetches right away, without checking bRequest.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), bRefresh -> doFootballLiveKellyRequest());
    }



    /**
     * Both callbacks only set bRequest; the actual refetch waits until onRepeatVisible runs.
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
