/*
 * Shows a match's forecast groups as expandable list rows and swaps them for a membership paywall
 * when needed. Data comes from a network request keyed by the match id or, in guide mode, from an
 * embedded sample. Both go through resolveData, which resets the list, keeps only the groups whose
 * JSON key is present and hands them to delayAutoDismiss. delayAutoDismiss adds one row per posted
 * run and calls onCreteView to attach a page to it, cached by title; onItemChildClick later builds
 * missing pages or toggles them. bRequest decides whether showing the tab again refetches, and
 * onRequestMemberInfo switches between list and paywall.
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
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;
import cn.belrotec.score.module.main.model.datail.member.forecast.BigBallPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.CanGoalPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.HalfWinAndDefeatPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.HyScorePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.OtherTypePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.WinOrLosePage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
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
 * Acts as both listeners itself: the arrow in each row reports to onItemChildClick and the paywall
 * button reports to onClick.
 */
public class ForecastAgencyFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener,View.OnClickListener {

    private String matchId;
    private LiveGroupAdapter liveGroupAdapter = null;
    private JSONObject resultObject;
    private MemberCommonPrediction memberCommonPrediction;

    /**
     * Titles in the order rows are built. resolveData keeps this order, and both page builders
     * pick a page type by comparing against these indexes, so reordering an entry changes which
     * page a title gets.
     */
    private List<String> arrayList = Arrays.asList("聚合数据", "情报", "胜平负", "比分", "大小球", "双方球队是否进球", "半场胜平负");
    /**
     * Every title in arrayList needs an entry here, since resolveData, delayAutoDismiss and
     * onItemChildClick all find the JSON key through this map.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put("聚合数据", "predict");
        put("情报", "OtherType");
        put("胜平负", "WinAndDefeat");
        put("比分", "Score");
        put("大小球", "BigBall");
        put("双方球队是否进球", "CanGoal");
        put("半场胜平负", "HalfWinAndDefeat");
    }};
    /**
     * Page cache by title. An entry means the page is already attached to its row, so onCreteView
     * only passes it new data and onItemChildClick only toggles it; resolveData empties it on each
     * rebuild.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * When true, onRepeatVisible starts a fresh request; each request clears it and
     * UpdateUserCenter sets it again.
     */
    private boolean bRequest = true;
    /**
     * Registered and unregistered with the message center under MatchMain.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Created at field init, so it uses the looper of the thread that constructs the fragment;
     * resolveData removes its pending runs before each rebuild.
     */
    private Handler dismissHandle = new Handler();

    /**
     * The match id is stored under LIVE_MATCH_ID and read back in initView; it must parse as an
     * int when the request is sent.
     */
    public static RBaseFragment newInstance(String liveMatchid) {
        ForecastAgencyFragment fragment = new ForecastAgencyFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", liveMatchid);
        fragment.setArguments(args);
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
        // Read on every view creation, before any request uses it.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        // The adapter lives in a field, so when the view is created again the existing adapter is
        // kept and this setup is skipped.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag callbacks only log; reading the data at drag end neither changes nor saves
            // the order.
            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition()
                            + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    List<String> data = liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            // Only the arrow in each row delivers clicks to onItemChildClick.
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view is set now but hidden; onRequestMemberInfo shows it when there is no
            // data and the paywall is not shown.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // The paywall starts hidden until onRequestMemberInfo decides.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // Outside guide mode the data comes from the network. In guide mode the sample is resolved
        // instead, and onRequestMemberInfo then leaves bRequest true, so the next onRepeatVisible
        // still sends a request.
        if(!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()){
            doFootballLiveForecastRequest();
        }else {
                try {
                    // The sample has no predict or OtherType keys, so resolveData keeps only the
                    // five other groups, in arrayList order.
                    final String forecasData = "{\"WinAndDefeat\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"33\",\"r3\":\"40\"}},{\"AgencyName\":\"soccerplatform\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"29\",\"r3\":\"44\"}},{\"AgencyName\":\"statarea\",\"ForecasDetail\":\"平负\",\"GraphData\":{\"r1\":\"30\",\"r2\":\"32\",\"r3\":\"38\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"负\"}],\"Score\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"1-2\"}],\"BigBall\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"64\",\"r2\":\"47\",\"r3\":\"13\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"大2.5\"}],\"CanGoal\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"46\",\"r2\":\"54\",\"r3\":\"\"}}],\"HalfWinAndDefeat\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"24\",\"r2\":\"41\",\"r3\":\"35\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"平\"}]}";
                    // A JSONException here is swallowed and the list stays empty.
                    resolveData(forecasData);
                } catch (JSONException e) {
                }


        }
    }

    private void initRefresh() {

        // Pull-to-refresh repeats the request; that request's onEnd finishes the refresh.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveForecastRequest();
            }
        });

    }

    @Override
    protected void registerMessageReceiver() {
        // 帐户信息变更
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the arrow id is registered for child clicks, so no other id reaches this branch.
        if (view.getId() == R.id.item_arrow) {
            // The title text in the row is the key to both the page cache and keyMap.
            TextView tv = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String group = (String) tv.getText();
            RBasePage view1 = mapView.get(group);
            // No cached page yet: the page is built from resultObject, the JSON last stored by
            // resolveData.
            if (view1 == null) {
                String body = null;
                try {
                    body = resultObject.getString(keyMap.get(tv.getText()));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // 取值失败时 body 为 null，页面仍然创建
                    if (group.equals(arrayList.get(0))) {
                        MemberCommonPrediction memberCommonPrediction = new MemberCommonPrediction(mContext, body);
                        ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(memberCommonPrediction);
                        mapView.put(group, memberCommonPrediction);
                        ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.line_group)).setVisibility(View.GONE);
                    } else if (group.equals(arrayList.get(1))) {
                        OtherTypePage otherTypePage = new OtherTypePage(mContext, body);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(otherTypePage);
                        mapView.put(group, otherTypePage);
                    } else if (group.equals(arrayList.get(2))) {
                        WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, body);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(winOrLosePage);
                        mapView.put(group, winOrLosePage);
                    } else if (group.equals(arrayList.get(3))) {
                        HyScorePage hyScorePage = new HyScorePage(mContext, body);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(hyScorePage);
                        mapView.put(group, hyScorePage);
                    } else if (group.equals(arrayList.get(4))) {
                        BigBallPage bigBallPage = new BigBallPage(mContext, body);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(bigBallPage);
                        mapView.put(group, bigBallPage);
                    } else if (group.equals(arrayList.get(5))) {
                        CanGoalPage canGoalPage = new CanGoalPage(mContext, body);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(canGoalPage);
                        mapView.put(group, canGoalPage);
                    } else if (group.equals(arrayList.get(6))) {
                        HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, body);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(halfWinAndDefeatPage);
                        mapView.put(group, halfWinAndDefeatPage);
                    }
                    // A newly built page is visible, so the arrow gets the down icon.
                    int arrowDrawable = R.drawable.arrow_down_prodcatelist;
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowDrawable, 0);
                }


            } else {
                // Toggles an existing page. The spacer takes the page's old visibility before the
                // flip. Example: page VISIBLE gives spacer VISIBLE, page GONE and the up icon.
                int visible = view1.getVisibility();

                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visible);

                if (visible == View.VISIBLE) {
                    visible = View.GONE;
                } else {
                    visible = View.VISIBLE;
                }
                view1.setVisibility(visible);
                // The down icon means expanded and the up icon means collapsed, matching the icon
                // set when the page is built.
                int arrowDrawable = visible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowDrawable, 0);
            }


        }
    }


    /**
     * Builds and attaches the page for one group at an adapter position, or hands new data to a
     * page already built. Pages are cached in mapView by title, so a repeated build of a group
     * reuses them rather than adding a second view.
     */
    private void onCreteView(String group, String body, int position) {

        // A cached page means this group already has its view, so only its data is replaced
        // through setObjectParame.
        RBasePage view = mapView.get(group);

        if (view == null) {
            try {

                // This check stands apart from the chain below, but the titles are distinct, so at
                // most one branch runs.
                if (group.equals(arrayList.get(0))) {
                    MemberCommonPrediction memberCommonPrediction = new MemberCommonPrediction(mContext, body);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(memberCommonPrediction);

                    mapView.put(group, memberCommonPrediction);

                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.line_group)).setVisibility(View.GONE);
                }

                if (group.equals(arrayList.get(1))) {
                    OtherTypePage otherTypePage = new OtherTypePage(mContext, body);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(otherTypePage);

                    mapView.put(group, otherTypePage);
                } else if (group.equals(arrayList.get(2))) {
                    WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, body);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(winOrLosePage);

                    mapView.put(group, winOrLosePage);
                } else if (group.equals(arrayList.get(3))) {
                    HyScorePage hyScorePage = new HyScorePage(mContext, body);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(hyScorePage);
                    mapView.put(group, hyScorePage);
                } else if (group.equals(arrayList.get(4))) {
                    BigBallPage bigBallPage = new BigBallPage(mContext, body);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(bigBallPage);
                    mapView.put(group, bigBallPage);
                } else if (group.equals(arrayList.get(5))) {
                    CanGoalPage canGoalPage = new CanGoalPage(mContext, body);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(canGoalPage);
                    mapView.put(group, canGoalPage);
                } else if (group.equals(arrayList.get(6))) {
                    HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, body);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(halfWinAndDefeatPage);

                    mapView.put(group, halfWinAndDefeatPage);
                }

                // The arrow is looked up by its own id here, while onItemChildClick receives it as
                // the clicked view.
                int arrowDrawable = R.drawable.arrow_down_prodcatelist;
                TextView tv = (TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowDrawable, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            view.setObjectParame(body);
        }


    }

    /**
     * Builds one group per posted run, 10 ms apart. Each run attaches the page for groups[i] at
     * adapter position i plus the header count, then appends the next title and reposts. Example
     * with two groups and no header: resolveData adds the first title; run one builds it at
     * position 0, i becomes 1 and the second title is added; run two builds it at position 1, i
     * becomes 2 and the runs stop.
     */
    private void delayAutoDismiss(final List<String> groups, final int groupSize, final JSONObject jsonObject) {

        dismissHandle.postDelayed(new Runnable() {
            // The counter lives in the anonymous runnable, so it survives between posts; it
            // indexes both groups and the row position.
            int i = 0;

            @Override
            public void run() {

                String group = groups.get(i);
                try {
                    onCreteView(group, jsonObject.getString(keyMap.get(group)), i + liveGroupAdapter.getHeaderLayoutCount());
                    i++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 判断一下是否需要再执行
                if (i < groupSize) {
                    // The next title is added one run before its page is built, so the list has
                    // one delay to lay out the new row before getViewByPosition looks for it.
                    liveGroupAdapter.addData(groups.get(i));
                    // 递归调用本runnable对象，每隔10毫秒执行一次
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);

    }

    /**
     * parseInt throws if matchId is null or not a decimal integer.
     */
    private void doFootballLiveForecastRequest() {

        // Cleared before sending, so onRepeatVisible sends nothing more until UpdateUserCenter
        // sets it again.
        bRequest = false;
        DataRepository.getInstance().registerFootballVipForecast(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A success body takes the same path as the guide sample.
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // The error text must be JSON with msg and code fields; if either step fails, the
                // exception is printed and no toast appears.
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    // Code 3000 clears the stored membership: the local user is marked non-VIP
                    // with a zero limit, the paywall check runs with type 0, and
                    // REFRESHMEMBERLIMIT is posted on the LiveDataBus for other observers.
                    if ("3000".equals(jsonObject.getString("code"))) {

                        DataUserInfo userInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {

                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }

                        onRequestMemberInfo(0);
                        LiveDataBus.INSTANCE
                                .with("REFRESHMEMBERLIMIT", Boolean.class)
                                .postData(true);
                    }

                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                // Ends the indicator started by the pull-to-refresh listener in initRefresh.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));


    }

    /**
     * Throws JSONException when result is not a JSON object; the success callback passes it on,
     * while initView ignores it.
     */
    private void resolveData(String result) throws JSONException {

        // Null, an empty string, [] and the text null all count as no data. Type 1 runs the
        // paywall check and nothing is rebuilt, so the previous rows remain.
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {

            onRequestMemberInfo(1);
            return;
        } else {
            // Type 2 shows the list and hides the paywall before the rebuild.
            onRequestMemberInfo(2);
        }

        // Sets the inherited flags to scroll plus exit-until-collapsed and pushes them to the
        // detail activity's toolbar.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();
        // Old rows are cleared before the rebuild. Cached pages are detached and dropped, so
        // onCreteView builds them again in the new rows.
        dismissHandle.removeCallbacksAndMessages(null);
        liveGroupAdapter.setList(null);
        for (RBasePage page : mapView.values()) {
            if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
        }
        mapView.clear();
        // A copy of the title order; array collects only the titles whose key is in the response,
        // still in that order.
        List<String> arrays = new ArrayList<>(arrayList);
        List<String> array = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);
        // Runs before the filter and rewrites the predict value in place, so the aggregated page
        // receives the titled version.
        getCommonPredictionView(jsonObject);

        for (int i = 0; i < arrays.size(); i++) {

            if (jsonObject.has(keyMap.get(arrays.get(i)))) array.add(arrays.get(i));
        }

        // A JSON object with none of the known keys also counts as no data: it is still stored for
        // arrow clicks, and type 1 runs the paywall check.
        if (array.isEmpty()) {
            resultObject = jsonObject;
            onRequestMemberInfo(1);
            return;
        }

        // Only the first title is added here; delayAutoDismiss adds the rest, one per run.
        String group = array.get(0);
        if (!liveGroupAdapter.getData().contains(group))
            liveGroupAdapter.addData(group);

        // Stored before the runs start, so arrow clicks during the build read the same data.
        resultObject = jsonObject;
        delayAutoDismiss(array, array.size(), resultObject);


    }

    /**
     * Parses predict into PredictAllBean. Only when the bean and its predict part are non-null
     * does it set the display title and write the bean back as a JSON string under the same key;
     * otherwise the value is left unchanged.
     */
    private void getCommonPredictionView(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has("predict")) return;
        String predictBody = jsonObject.getString("predict");
        PredictAllBean predictAllBean = GsonUtils.fromJson(predictBody, PredictAllBean.class);
        if (predictAllBean == null) return;
        if (predictAllBean.getPredict() == null) return;
        predictAllBean.setTitleStr("机构聚合数据AI解析");
        predictBody = GsonUtils.toJson(predictAllBean);
        // The stored value becomes a string, which getString later passes to
        // MemberCommonPrediction.
        jsonObject.put("predict", predictBody);
    }

    /**
     * Runs when the tab is shown again: it refetches only if bRequest is set, and it reapplies the
     * toolbar flags every time.
     */
    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();

        if (bRequest) doFootballLiveForecastRequest();
        updateCollapsingToolbarLayoutFlag();

    }

    @Override
    public void onClick(View v) {
        // Only the paywall button is wired to this listener.
        if(v==mBinding.lyEmpty.tvPayMember){
            DataUserInfo userInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
            // A user with a non-empty phone goes to the membership screen; anyone else goes to
            // login.
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {

                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }


    /**
     * Does not refetch at once; it only sets bRequest so that the next onRepeatVisible sends a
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

    /**
     * Pushes flags to the toolbar only when hosted in MatchDetailActivity; requireContext throws
     * if the fragment is not attached.
     */
    public void updateCollapsingToolbarLayoutFlag(){
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * Types 0 and 1 choose between list and paywall; any other type, such as the 2 from
     * resolveData, shows the list.
     */
    public void onRequestMemberInfo(int type) {
        // Outside guide mode every call clears bRequest, so returning to the tab does not refetch
        // until UpdateUserCenter sets it again.
        if(!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) bRequest = false;
        if (type == 1 || type == 0) {
            DataUserInfo userInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
            // The paywall applies when there is no user or is_vip is 0.
            boolean bEmpty = userInfoDataBean == null||  userInfoDataBean.getIs_vip()==0?true:false;
            if(bEmpty){
                // A negative match_state cancels the paywall. Example: with is_vip 0, a state of
                // -1 shows the list with its empty view, while 2 shows the paywall. A non-numeric
                // state makes parseInt throw.
                String matchState= MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if(!TextUtils.isEmpty(matchState)&&Integer.parseInt(matchState)<0){
                    bEmpty = false;
                }
            }
            mBinding.refreshLayout.setVisibility(bEmpty?View.GONE:View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bEmpty?View.VISIBLE:View.GONE);
            // The text depends on is_use_free being 1; with no user, the trial text is shown.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null&&userInfoDataBean.getIs_use_free()==1?"升级会员":"免费试用");
            if (!bEmpty) {
                // No paywall and no data, so the list stays with the adapter's empty view shown.
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // The same flags that resolveData sets, applied while the paywall covers the tab.
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        }else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // A REFREPAYMEMBER event refetches; observing with the view lifecycle owner stops delivery
        // once the view is destroyed.
        LiveDataBus.INSTANCE
                .with("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    doFootballLiveForecastRequest();
                });
    }
}
