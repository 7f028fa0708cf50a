/*
 * Shows a match's Poisson-based analysis as up to three collapsible groups, each backed by one key
 * of a JSON response. Data comes either from a bundled example JSON file or from a network request
 * for the match id. resolveData picks the groups whose keys are present, then adds their rows and
 * pages one at a time on a Handler. Cached pages in mapView are reused by later loads and by the
 * expand/collapse clicks. The bRequest flag, set by login and member observer messages, decides
 * whether the fragment reloads when it becomes visible again. Non-members without data see a
 * membership prompt instead of the list.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonActualStrengthPage;
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonGoalProbabilityPage;
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictBean;
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictionPage;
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

public class PoissonAttackFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener,
        View.OnClickListener {

    private String matchId;
    private LiveGroupAdapter liveGroupAdapter = null;

    private JSONObject resultObject;
    /**
     * Fixed display order of the groups; resolveData keeps this order when it filters the titles,
     * and the click handlers compare a row's title against these entries by index.
     */
    private List<String> arrayList = Arrays.asList("聚合数据", "主客队攻防实力", "双方进球概率统计");
    /**
     * Maps each group title to its key in the response JSON; every entry of arrayList needs a key
     * here or the lookups pass null to getString.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put("聚合数据", "predict");
        put("主客队攻防实力", "strength");
        put("双方进球概率统计", "chart");
    }};

    /**
     * Pages already built, keyed by group title; a hit means onCreteView refreshes the page in
     * place and a click toggles it instead of building a new one.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * True when the data should be reloaded on the next onRepeatVisible; cleared when a request
     * starts and, outside the first-detail guide, when a result is handled.
     */
    private boolean bRequest = true;

    private MemberCommonPrediction memberCommonPrediction;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Marks the data stale after a login or member update, so the next onRepeatVisible sends a new
     * request.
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

    @Override
    protected void registerMessageReceiver() {
        // Paired with unRegisterMessageReceiver on the same id, so the observer only receives
        // messages while registered.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    public static RBaseFragment newInstance(String matchId) {
        PoissonAttackFragment fragment = new PoissonAttackFragment();
        Bundle bundle = new Bundle();
        // initView reads the id back under this same key.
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
        // The adapter and its listeners are built once per fragment instance; later initView calls
        // reuse it.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);

            // 设置 LayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            // 使用 DraggableModule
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
            // The empty view starts hidden; onRequestMemberInfo shows it only for non-members.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // Inside the example activity, and while the first-detail guide is active, the bundled
        // example JSON is shown instead of live data; a parse failure leaves the list empty.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                String jsonStr = FileUtils.getJsonFile("example/VipGetPoisson.json");
                resolveData(jsonStr);
            } catch (JSONException e) {
                // ignored
            }
        } else {
            if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
                doFootballLivePoissonRequest();
            } else {
                try {
                    String jsonStr = FileUtils.getJsonFile("example/VipGetPoisson.json");
                    resolveData(jsonStr);
                } catch (JSONException e) {
                    // ignored
                }
            }
        }
    }

    private void initRefresh() {
        // Pull-to-refresh sends the same request; onEnd stops the refresh animation whether it
        // succeeds or fails.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLivePoissonRequest();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The row's title text is the key into mapView and keyMap, so it must match an
            // arrayList entry exactly.
            String strTitle = (String) ((TextView) adapter.getViewByPosition(position, R.id.tv_group_title)).getText();
            View tempView = mapView.get(strTitle);
            // First click on a row: build its page from the stored response.
            if (tempView == null) {
                String str = null;
                try {
                    // A missing key or a null resultObject leaves str null, and the finally block
                    // still builds the page with null data.
                    str = resultObject.getString(keyMap.get(strTitle));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The page is created even without data
                    if (strTitle.equals(arrayList.get(0))) {
                        PoissonPredictionPage predictionPage = new PoissonPredictionPage(mContext, str);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(predictionPage);
                        mapView.put(strTitle, predictionPage);

                        LinearLayout viewById = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.line_group);
                        viewById.setVisibility(View.GONE);
                    } else if (strTitle.equals(arrayList.get(1))) {
                        PoissonActualStrengthPage actualStrengthPage = new PoissonActualStrengthPage(mContext, str);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(actualStrengthPage);
                        mapView.put(strTitle, actualStrengthPage);
                    } else if (strTitle.equals(arrayList.get(2))) {
                        PoissonGoalProbabilityPage goalProbability = new PoissonGoalProbabilityPage(mContext, str);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(goalProbability);
                        mapView.put(strTitle, goalProbability);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // Toggle: the spacer takes the page's old visibility and the page takes the
                // opposite. Example: page VISIBLE, so spacer becomes VISIBLE, page GONE and the
                // arrow points up.
                int index = tempView.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(index);
                int visible = index == View.VISIBLE ? View.GONE : View.VISIBLE;
                tempView.setVisibility(visible);
                int resId = visible != View.VISIBLE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            }
        }
    }

    /**
     * Builds the page for one group at an adapter position, or passes new data to a page that
     * already exists. Positions must already be bound, because getViewByPosition returns views
     * only for laid-out rows.
     */
    private void onCreteView(String strTitle, String data, int position) {
        View tempView = mapView.get(strTitle);
        if (tempView == null) {
            try {
                if (strTitle.equals(arrayList.get(0))) {
                    PoissonPredictionPage predictionPage = new PoissonPredictionPage(mContext, data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(predictionPage);
                    mapView.put(strTitle, predictionPage);

                    LinearLayout viewById = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.line_group);
                    viewById.setVisibility(View.GONE);
                } else if (strTitle.equals(arrayList.get(1))) {
                    PoissonActualStrengthPage actualStrengthPage = new PoissonActualStrengthPage(mContext, data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(actualStrengthPage);
                    mapView.put(strTitle, actualStrengthPage);
                } else if (strTitle.equals(arrayList.get(2))) {
                    PoissonGoalProbabilityPage goalProbability = new PoissonGoalProbabilityPage(mContext, data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(goalProbability);
                    mapView.put(strTitle, goalProbability);

                }

                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            RBasePage basePage = (RBasePage) tempView;
            // Reuse path: every cached page is an RBasePage, and setObjectParame hands it the new
            // JSON string.
            basePage.setObjectParame(data);
        }
    }

    private Handler dismissHandle = new Handler();

    /**
     * Reveals the groups one after another, 10 ms apart, so each row is in the adapter before its
     * page is attached. resolveData has already added list[0]. Example: list of two titles with no
     * header. Run one builds page 0 at position 0, sets j to 1, adds list[1] and posts again. Run
     * two builds page 1 at position 1, sets j to 2 and stops.
     */
    private void delayAutoDismiss(List<String> list, int length, JSONObject object) {
        // Adds the groups one after another, 10 ms apart
        dismissHandle.postDelayed(new Runnable() {
            // Index of the group built in the next run; kept in the Runnable because the same
            // instance is posted again.
            int j = 0;

            @Override
            public void run() {
                String item = list.get(j);
                try {
                    String str = object.getString(keyMap.get(item));
                    // Adapter positions include header rows, so the header count is added to the
                    // list index.
                    onCreteView(item, str, j + liveGroupAdapter.getHeaderLayoutCount());
                    j++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (j < length) {
                    liveGroupAdapter.addData(list.get(j));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    private void doFootballLivePoissonRequest() {

        // Without a match id no request is sent and bRequest keeps its value.
        if (TextUtils.isEmpty(matchId)) {
            return;
        }
        // Cleared before the call, so onRepeatVisible does not send a second request while this
        // one is in flight.
        bRequest = false;
        DataRepository.getInstance().registerFootballVipPoisson(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String value) throws JSONException {
                // Shows the server's msg as a toast. Code "3000" clears the cached VIP state,
                // shows the membership prompt and posts REFRESHMEMBERLIMIT true to other
                // observers.
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showShortToast(msg);

                    String code = jsonObject.getString("code");
                    if ("3000".equals(code)) {
                        // The cached user is changed in place, so later reads of the same cached
                        // bean see the user as a non-member.
                        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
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

    /**
     * An empty string, "[]" or "null" counts as no data and takes the membership check (type 1).
     * Anything else shows the list (type 2), clears the adapter and rebuilds the groups.
     */
    private void resolveData(String strData) throws JSONException {
        if (TextUtils.isEmpty(strData) || "[]".equals(strData) || "null".equals(strData)) {
            PoissonAttackFragment.this.onRequestMemberInfo(1);
            return;
        }
        PoissonAttackFragment.this.onRequestMemberInfo(2);

        // Lets the app bar scroll away and collapse while this list is scrolled.
        PoissonAttackFragment.this.flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        PoissonAttackFragment.this.updateCollapsingToolbarLayoutFlag();
        // Clearing the list removes the rows, but mapView keeps its pages, so the next onCreteView
        // calls refresh those cached pages instead of attaching new ones.
        liveGroupAdapter.setList(null);
        List<String> listData = new ArrayList<>(arrayList);
        List<String> mList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(strData);
        // Must run before resultObject is stored, so later clicks read the rewritten predict
        // value.
        getCommonPredictionView(jsonObject);
        // Keeps only titles whose key is in the response, in arrayList order; with no matching key
        // the adapter stays empty.
        for (int i = 0; i < listData.size(); i++) {
            String item = listData.get(i);
            if (jsonObject.has(keyMap.get(item))) {
                mList.add(item);
            }
        }
        if (mList.isEmpty()) {
            return;
        }
        String title = mList.get(0);
        // Only the first title is added here; delayAutoDismiss adds the others after each page is
        // built.
        if (!liveGroupAdapter.getData().contains(title)) {
            liveGroupAdapter.addData(title);
        }
        resultObject = jsonObject;
        delayAutoDismiss(mList, mList.size(), jsonObject);
    }

    /**
     * Rewrites the predict entry in place: when its predict field is present, the bean gets a
     * display title and is written back as JSON for the aggregate page. Otherwise the entry is
     * left as received.
     */
    private void getCommonPredictionView(JSONObject jsonObject) throws JSONException {
        String key = "predict";
        if (!jsonObject.has(key)) {
            return;
        }
        String value = jsonObject.getString(key);
        PoissonPredictBean poissonPredictBean = GsonUtils.fromJson(value, PoissonPredictBean.class);
        if (poissonPredictBean != null && poissonPredictBean.getPredict() != null) {
            poissonPredictBean.setTitleStr("泊松攻防AI解析");
            jsonObject.put(key, GsonUtils.toJson(poissonPredictBean));
        }

    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        if (bRequest) {
            doFootballLivePoissonRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            UserMemberActivity.start(getContainerActivity(), getContainerActivity());
        }
    }

    public void updateCollapsingToolbarLayoutFlag() {
        // The flags only apply inside the match detail activity; in other hosts nothing is pushed.
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * nType 0 is a refused request, 1 an empty result and 2 data found. For 0 and 1 the prompt
     * replaces the list when the user is missing or not a VIP, unless the match state is a
     * negative number. Example: is_vip 0 and match_state "-1" still show the list. Outside the
     * first-detail guide, any call also clears bRequest.
     */
    public void onRequestMemberInfo(int nType) {
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if ((nType == 1 || nType == 0)) {
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            boolean bEmpty = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (bEmpty) {
                String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0) {
                    bEmpty = false;
                }
            }
            mBinding.refreshLayout.setVisibility(bEmpty ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bEmpty ? View.VISIBLE : View.GONE);
            // The button text depends on whether the free trial has already been used (is_use_free
            // 1).
            mBinding.lyEmpty.tvPayMember.setText((userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1) ? "升级会员" : "免费试用");
            if (bEmpty) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                PoissonAttackFragment.this.flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                PoissonAttackFragment.this.updateCollapsingToolbarLayoutFlag();
            }
        } else {
            // Data was found, so the list is shown whatever the membership state.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // A payment event from elsewhere triggers a reload. It is observed on the view lifecycle,
        // so it stops when the view is destroyed.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            doFootballLivePoissonRequest();
        });
    }
}
