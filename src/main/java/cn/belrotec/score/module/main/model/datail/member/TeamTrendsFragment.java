/*
 * Shows a match's member-only team trend screen as a list of collapsible groups, one per display
 * title, each expanding into a page built from one JSON section. Data comes either from a bundled
 * example JSON or from the team trend request. resolveData rewrites the JSON, keeps the titles
 * whose keys exist, and hands them to delayAutoDismiss, which adds rows one at a time and builds
 * each row's page through onCreteView once the row exists. Built pages are cached by title in
 * mapView, so later taps only toggle them and later data only refreshes them. The bRequest flag is
 * cleared when a request starts and set again by the user-center observer; it decides whether
 * becoming visible again triggers a new request, while onRequestMemberInfo switches between
 * content and the pay-member prompt.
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
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictBean;
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictionPage;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.TeamTrendSamePage;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.TeamTrendAllBean;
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamTrendsFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Match id read from the "LIVE_MATCH_ID" argument; it must parse as an integer when a request
     * is sent, and an empty value makes the request return without sending.
     */
    private String matchId;
    private LiveGroupAdapter liveGroupAdapter = null;
    //固定名字
    private List<String> arrayList = Arrays.asList(new String[]{"聚合数据", "球队走势"});

    /**
     * Maps each display title to the JSON key holding its section; the order of arrayList fixes
     * the order groups appear in, and a title is shown only when its key is present in the
     * response.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put(arrayList.get(0), "predict");
            put(arrayList.get(1), "strength");
        }
    };

    /**
     * Last resolved response, kept so a tap can build a page lazily from the same section the
     * auto-expansion used.
     */
    private JSONObject resultObject;
    //存放子view的

    private Map<String, RBasePage> mapView = new HashMap<>();

    private MemberCommonPrediction memberCommonPrediction;

    /**
     * True when the next repeat visibility should refetch; cleared when a request starts and set
     * again by UpdateUserCenter.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Created with the looper of the thread that constructs the fragment, and used to post the
     * staggered row-by-row expansion.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Sets up the adapter only once, since the null check keeps it across view recreation. Both
     * empty views start hidden until the data decides which to show, then either the bundled
     * example JSON or live data is loaded.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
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
                    List<String> result = liveGroupAdapter.getData();
                }
            };

            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);

            // Only the arrow view forwards clicks, and they are routed to onItemChildClick.
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            // The adapter's own empty layout stays hidden here; onRequestMemberInfo reveals it
            // only for a member who gets no data.
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // Example screens and the first-time detail guide both render the bundled sample JSON
        // instead of calling the network; a parse failure there leaves the list empty.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetTeamTrendJson.json"));
            } catch (JSONException e) {
            }
        } else if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            doFootballLiveTeamTrendRequest();
        } else {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetTeamTrendJson.json"));
            } catch (JSONException e) {
            }
        }
    }

    private void initRefresh() {

        // Pull-to-refresh reruns the request, and the request's onEnd callback stops the spinner.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveTeamTrendRequest();
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {
        // Subscribed to the match main channel so user-center updates can set bRequest again.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * The first tap on a group arrow builds that group's page from resultObject and appends it
     * under the row; later taps only toggle the cached page.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The group title text is both the mapView cache key and the lookup key into keyMap.
            String title = ((TextView)adapter.getViewByPosition(position, R.id.tv_group_title)).getText().toString();
            View viewByTag = mapView.get(title);
            if (viewByTag == null) {
                String object = null;
                try {
                    // If the key is missing, object stays null and the finally block still builds
                    // the page with it.
                    object = resultObject.getString(keyMap.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    // The aggregated-data page also hides the row's line_group view, which the
                    // team trend page leaves as is.
                    if (title.equals(arrayList.get(0))){
                        RBasePage rBasePage = new PoissonPredictionPage(mContext, object);
                        ((LinearLayout)adapter.getViewByPosition(position, R.id.parentview)).addView(rBasePage);
                        mapView.put(title, rBasePage);
                        LinearLayout viewByPosition = (LinearLayout)liveGroupAdapter.getViewByPosition(position,R.id.line_group);
                        viewByPosition.setVisibility(View.GONE);
                    }else if (title.equals(arrayList.get(1))){

                        TeamTrendSamePage teamTrendSamePage = new TeamTrendSamePage(mContext, object);
                        ((LinearLayout)adapter.getViewByPosition(position, R.id.parentview)).addView(teamTrendSamePage);
                        mapView.put(title, teamTrendSamePage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            }else {
                // Toggle trace: if the page is VISIBLE, the spacer becomes VISIBLE, the page GONE
                // and the arrow points up; if the page is GONE, the spacer becomes GONE, the page
                // VISIBLE and the arrow points down. The spacer always takes the page's old
                // visibility.
                int visibility = viewByTag.getVisibility();
                View viewByPosition = adapter.getViewByPosition(position, R.id.vw_spce);
                viewByPosition.setVisibility(visibility);
                visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                viewByTag.setVisibility(visibility);
                int drawable = visibility == View.GONE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
            }
        }
    }

    /**
     * When no page is cached for the group, creates one at the given adapter position (header
     * count included); otherwise passes the fresh JSON to the cached page. Exceptions, such as a
     * row view not yet bound, are logged and skipped.
     */
    private void onCreteView(String groupName, String object, int position){
        View viewByTag = mapView.get(groupName);

        if (viewByTag == null){
            try{
                //聚合数据
                if (groupName.equals(arrayList.get(0))) {
                    RBasePage rBasePage = new PoissonPredictionPage(mContext, object);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(rBasePage);
                    mapView.put(groupName, rBasePage);
                    LinearLayout viewByPosition2 = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.line_group);
                    viewByPosition2.setVisibility(View.GONE);
                } else if (groupName.equals(arrayList.get(1))) {

                    TeamTrendSamePage teamTrendSamePage = new TeamTrendSamePage(mContext, object);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(teamTrendSamePage);
                    mapView.put(groupName, teamTrendSamePage);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow))
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            }catch (Exception e){
                Log.e("--------dddddddd-------", e.toString());
            }
        }else {
            ((RBasePage) viewByTag).setObjectParame(object);
        }
    }

    /**
     * Expands groups one by one. Each run builds the page for list[index] at position index plus
     * header count, then appends the next title and reposts itself 10 ms later, so the next row
     * exists before its page is attached. With two titles, run one builds the first page and adds
     * the second title, and run two builds the second page and stops.
     */
    private void delayAutoDismiss(List<String> list, int size, JSONObject jsonObject) {
        dismissHandle.postDelayed(new Runnable() {
            // The counter lives in the Runnable, so each call starts again from the first title.
            int index = 0;

            @Override
            public void run() {
                String title = list.get(index);
                try {
                    onCreteView(title, jsonObject.getString(keyMap.get(title)), index + liveGroupAdapter.getHeaderLayoutCount());
                    index++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (index < size) {
                    liveGroupAdapter.addData(list.get(index));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    private void doFootballLiveTeamTrendRequest() {
        if (TextUtils.isEmpty(matchId)){
            return;
        }
        // Cleared up front so a repeat visibility does not send a second request.
        bRequest = false;
        DataRepository.getInstance().registerFootballVipTeamTrend(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            // Shows the server message. Code "3000" marks the member as lapsed locally (is_vip 0,
            // vip_limit "0"), shows the pay prompt through onRequestMemberInfo(0), and posts on
            // "REFRESHMEMBERLIMIT" so observers of member limits can refresh.
            @Override
            public boolean onFault(String msg) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    if ("3000".equals(jsonObject.getString("code"))) {
                        DataUserInfo article = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = article.getUserInfoDataBean();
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
     * Empty, "[]" or "null" bodies show the member gate through onRequestMemberInfo(1). Any other
     * body shows content, resets the inherited toolbar scroll flags and clears the list before
     * rebuilding it.
     */
    private void resolveData(String string) throws JSONException {
        if (TextUtils.isEmpty(string) || "[]".equals(string) || "null".equals(string)) {
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();
        liveGroupAdapter.setList(null);

        List<String> orderList = new ArrayList<>(arrayList);
        List<String> resultList = new ArrayList<>();

        JSONObject jsonObject = new JSONObject(string);
        // Must run before the key check, because it writes the "strength" key that the team trend
        // group depends on.
        getCommonPredictionView(jsonObject);
        // For example, a response with "predict" and a home team yields both titles; one with
        // neither yields none, and the method returns with the list empty.
        for (int i = 0; i < orderList.size(); i++) {
            String title = orderList.get(i);
            if (jsonObject.has(keyMap.get(title))) {  //添加队列
                resultList.add(title);
            }
        }

        if (resultList.isEmpty()) {
            return;
        }
        String title = resultList.get(0);
        // Only the first title is added here; delayAutoDismiss adds the rest one per step.
        if (!liveGroupAdapter.getData().contains(title)) {
            liveGroupAdapter.addData(title); //默认打开第一个
        }
        resultObject = jsonObject;
        delayAutoDismiss(resultList, resultList.size(), jsonObject);
    }

    /**
     * Rewrites the response in place. A "predict" section whose prediction is non-null is
     * re-serialised with a fixed title string. The whole object is then mapped to TeamTrendAllBean
     * and stored back as "strength" when it has a home or away part.
     */
    private void getCommonPredictionView(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("predict")) {
            PoissonPredictBean poissonPredictBean = GsonUtils.fromJson(jsonObject.getString("predict"), PoissonPredictBean.class);
            if (poissonPredictBean != null && poissonPredictBean.getPredict() != null) {
                poissonPredictBean.setTitleStr("球队走势AI解析");
                jsonObject.put("predict", GsonUtils.toJson(poissonPredictBean));
            }
        }
        TeamTrendAllBean teamTrendAllBean = GsonUtils.fromJson(jsonObject.toString(), TeamTrendAllBean.class);
        if (teamTrendAllBean.getHome() != null || teamTrendAllBean.getAway() != null) {
            jsonObject.put("strength", GsonUtils.toJson(teamTrendAllBean));
        }
    }

    /**
     * Refetches only when bRequest was set again, and reapplies the toolbar flags on every repeat
     * visibility.
     */
    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        if (bRequest) {
            doFootballLiveTeamTrendRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View view) {
        // Users without a stored phone number go to login first; others go straight to the
        // membership page.
        if (view == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo article = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = article.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    /**
     * Only the match detail screen receives the flags; other hosts are left unchanged.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * what is 0 after a lapsed-member fault, 1 after an empty response and 2 after real data. For
     * 0 and 1, a missing user or is_vip 0 shows the pay prompt, unless match_state parses to a
     * negative number, in which case the list is shown instead. The button offers an upgrade when
     * the free trial was used, otherwise a free trial.
     */
    public void onRequestMemberInfo(int what) {
        // Outside the first-time guide, any result also stops refetching on repeat visibility.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (what == 1 || what == 0) {
            DataUserInfo article = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = article.getUserInfoDataBean();

            boolean isEmpty = userInfoDataBean == null || (userInfoDataBean.getIs_vip() == 0);
            if (isEmpty) {
                String match_state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) {
                    isEmpty = false;
                }
            }
            mBinding.refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");

            // A member who gets no data sees the adapter's empty view rather than the prompt.
            if (!isEmpty) {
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
        // After a payment event the data is fetched again, whatever bRequest holds.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), obj -> {
            doFootballLiveTeamTrendRequest();
        });
    }

    /**
     * 个人中心修改刷新
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        /**
         * Both callbacks only set bRequest; the refetch itself waits until the fragment becomes
         * visible again.
         */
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
     * Stores the match id under the same key that initView reads back.
     */
    public static RBaseFragment newInstance(String matchId) {
        TeamTrendsFragment rBaseFragment = new TeamTrendsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        rBaseFragment.setArguments(bundle);
        return rBaseFragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

}
