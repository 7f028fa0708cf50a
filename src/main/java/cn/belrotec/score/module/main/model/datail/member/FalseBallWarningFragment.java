/*
 * Shows member-only warning data for one match. It fetches a JSON result for the match ID, or
 * reads a bundled example file when hosted by MemberExamplesActivity. The result is parsed both
 * into FalseBallAllBean and into a raw JSONObject, and from these the fragment builds adapter
 * header views: an AI prediction block, a probability page and a historical-analysis header,
 * placed above a list of home or away past-match rows. onRequestMemberInfo uses the result state
 * and the cached user's VIP flag to choose between the list and the upgrade panel. Radio
 * selections set selectType and bHome, which resolvDate reads to rebuild the rows. bRequest
 * decides whether becoming visible again refetches.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberFalseBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.falseball.FalseBallProbabilityPage;
import cn.belrotec.score.module.main.model.datail.member.falseball.HistoricalFalseBallPage;
import cn.belrotec.score.module.main.model.datail.member.falseball.adapter.HistoricalFalseBallAdapter;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.CountmatchBean;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.CountmatchSimpleBaseBean;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.FalseBallAllBean;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.FalseCountBaseBean;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.HistoricalFalseBallBean;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.StatSimpleBaseBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the empty panel's button, adapter child clicks and both radio
 * groups in the history header, so each callback must tell its sources apart by view or id.
 */
public class FalseBallWarningFragment extends RBaseFragment<FragmentMemberFalseBinding> implements OnItemChildClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private LiveGroupAdapter liveGroupAdapter = null;
    private HistoricalFalseBallAdapter nodeAdapter;
    private String matchId;

    /**
     * Team totals and upset counts, written only by countMatchInfo as it tallies rows for the left
     * or the right side.
     */
    private int homeSum = 0;
    private int homeLose = 0;
    private int awaySum = 0;
    private int awayLose = 0;

    /**
     * Selection state shared by resolvDate, setHeadListInfo, getList and getCountBaseBean: bHome
     * picks which side's rows are shown, and selectType 0 means all matches while 1 means only
     * entries whose is_same flag is not "0".
     */
    private boolean bHome = true;
    private int selectType = 0;
    /**
     * Rebuilt from scratch on every resolvDate call; element 0 of each list is always a header
     * section entity and the rest are match rows.
     */
    private List<LiveBattleSectionEntity> homeList = new ArrayList<>();
    private List<LiveBattleSectionEntity> awayList = new ArrayList<>();
    /**
     * Fixed order of the two section titles. Index 0 is treated as the probability section and
     * index 1 as the history section by resolveData, onItemChildClick and onCreteView, so
     * reordering changes which page each title builds.
     */
    private List<String> arrayList = Arrays.asList(
            "假球概率预测",
            "历史假球分析");

    private HistoricalFalseBallBean historicalFalseBallBean;
    /**
     * Maps each section title to the top-level key it is read from in the response JSON;
     * resolveData only shows a section if its key is present.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("假球概率预测", "Prediction");
            put("历史假球分析", "history");

        }
    };

    /**
     * Last parsed response, kept so onItemChildClick can fetch a section's raw JSON string when
     * its page is first built.
     */
    private JSONObject resultObject;
    /**
     * Pages already built, keyed by section title, so a second arrow click toggles the existing
     * page instead of adding another one.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    private FalseBallProbabilityPage falseBallProbabilityPage;

    private View headerView;
    private MemberCommonPrediction memberCommonPrediction;
    private FalseBallAllBean falseBallAllBean;
    /**
     * Starts true; onRequestMemberInfo clears it after every result, and the login observer sets
     * it again so the next onRepeatVisible refetches.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Bound to the thread that constructs the fragment; delayAutoDismiss uses it to post one step
     * every 10 ms.
     */
    private Handler dismissHandle=new Handler();

    /**
     * Registered for MatchMain messages between registerMessageReceiver and
     * unRegisterMessageReceiver; both callbacks only mark the data as stale rather than refetching
     * at once.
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
     * Stores the match ID under "LIVE_MATCH_ID", which initView reads back;
     * doFootballLiveFalseBallRequest passes it through Integer.parseInt, so the ID must be a
     * decimal integer string.
     */
    public static RBaseFragment newInstance(String matchId) {
        FalseBallWarningFragment fragment = new FalseBallWarningFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The adapter is kept across view recreation, so headers added to it earlier stay with it.
        if (nodeAdapter == null) {
            nodeAdapter = new HistoricalFalseBallAdapter(R.layout.live_zq_hy_jqyj_lsjqfx_header, R.layout.live_zq_hy_jqyj_lsjqfx_item);
        }
        LinearLayoutManager liveLayoutManager = new LinearLayoutManager(mContext);
        mBinding.zhiboList.setLayoutManager(liveLayoutManager);
        mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
        mBinding.zhiboList.setAdapter(nodeAdapter);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);

        initRefresh();

        // The upgrade panel stays hidden until onRequestMemberInfo decides from the first result.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        // In the example activity the bundled file stands in for the network: a JSONException is
        // swallowed, leaving the list empty, and pull-to-refresh is disabled because there is
        // nothing to refetch.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                resolveData(FileUtils.getJsonFile("example/getWarning.json"));
            } catch (JSONException ignored) {
            }
            mBinding.refreshLayout.setEnableRefresh(false);
        } else {
            doFootballLiveFalseBallRequest();
        }
    }

    /**
     * Creates the probability page, appends it as an adapter header and wires its arrow to
     * collapse or expand it. The page is built without the passed string; resolveData fills it
     * through setObjectParame straight after.
     */
    public FalseBallProbabilityPage getFalseBallProbability(String object) {
        falseBallProbabilityPage = new FalseBallProbabilityPage(mContext);
        nodeAdapter.addHeaderView(falseBallProbabilityPage);
        TextView tvType = (TextView) falseBallProbabilityPage.findViewById(R.id.item_arrow);
        tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout linearLayout = (LinearLayout) falseBallProbabilityPage.findViewById(R.id.ll_content);
                View spaceView=falseBallProbabilityPage.findViewById(R.id.vw_spce);
                // The spacer takes the content's old visibility, so it is shown exactly while the
                // content is collapsed: content VISIBLE gives spacer VISIBLE and content GONE, and
                // the reverse on the next click.
                int visible = linearLayout.getVisibility();
                spaceView.setVisibility(visible);
                if (visible == View.VISIBLE) {
                    visible = View.GONE;
                } else {
                    visible = View.VISIBLE;
                }
                linearLayout.setVisibility(visible);

                // The down arrow marks the expanded state and the up arrow the collapsed one,
                // matching the initial down arrow set on the freshly built page.
                int res;
                if (visible == View.VISIBLE) {
                    res = R.drawable.arrow_down_prodcatelist;
                } else {
                    res = R.drawable.arrow_up_prodcatelist;
                }
                tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
            }
        });
        return falseBallProbabilityPage;
    }

    /**
     * Inflates the history header without attaching it and adds it as an adapter header. Both
     * radio groups report to onCheckedChanged, which tells them apart by button id.
     */
    public View getHistoricalFalseBall() {
        headerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jqyj_lsjqfx, mBinding.zhiboList, false);
        nodeAdapter.addHeaderView(headerView);
        RadioGroup rgCompare = headerView.findViewById(R.id.rbtnl_compare);
        rgCompare.setOnCheckedChangeListener(this);

        RadioGroup rg = headerView.findViewById(R.id.rbtnl_league);
        rg.setOnCheckedChangeListener(this);


        //展开
        TextView tvType = (TextView) headerView.findViewById(R.id.item_arrow);
        // The header starts expanded, so it shows the down arrow.
        tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayout = (LinearLayout) headerView.findViewById(R.id.ll_content);
                View spaceView=headerView.findViewById(R.id.vw_spce);

                int visible = linearLayout.getVisibility();
                spaceView.setVisibility(visible);
                if (visible == View.VISIBLE) {
                    visible = View.GONE;
                } else {
                    visible = View.VISIBLE;
                }
                linearLayout.setVisibility(visible);

                int res;
                if (visible == View.VISIBLE) {
                    res = R.drawable.arrow_down_prodcatelist;
                } else {
                    res = R.drawable.arrow_up_prodcatelist;
                }
                tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
                // Expanding rebuilds the rows from the stored bean, and collapsing clears only the
                // adapter's data list; the header views themselves stay.
                if (visible == View.VISIBLE) {
                    resolvDate();
                } else {
                    nodeAdapter.setList(null);
                }
            }
        });
        return headerView;
    }

    @Override
    protected void registerMessageReceiver() {
        // Paired with unRegisterMessageReceiver on the same id and observer instance, so the
        // observer can be removed again.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initRefresh() {
        // A pull refetches the same match; the refresh indicator is stopped in the request's onEnd
        // whether the call succeeds or fails.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballLiveFalseBallRequest();
            }
        });
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Refetches only when a login or member change has marked the data stale, but always
        // reapplies the toolbar scroll flags for this tab.
        if (bRequest) {
            doFootballLiveFalseBallRequest();
        }

        updateCollapsingToolbarLayoutFlag();
    }

    /**
     * Applies the inherited flags only inside MatchDetailActivity; requireContext throws if the
     * fragment is not attached.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        if (requireContext() instanceof MatchDetailActivity) {
            MatchDetailActivity activity = (MatchDetailActivity) getContainerActivity();
            activity.setCollapsingToolbarLayoutFlag(flags);
        }
    }

    @Override
    public void onClick(View v) {
        // A user with a phone number on record goes to the member purchase screen; a missing user
        // or empty phone goes to login instead.
        if (v == mBinding.lyEmpty.tvPayMember) {
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The section is identified by the title text in the clicked row. On the first click its
        // page is built from the matching JSON string; if the key is missing, the JSONException is
        // printed and the page is still built in finally with a null string.
        if (view.getId() == R.id.item_arrow) {
            TextView textView = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String text = (String) textView.getText();
            View container = mapView.get(text);
            if (container == null) {
                String object = null;
                try {
                    object = resultObject.getString(keyMap.get(text));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (text.equals(arrayList.get(0))) {
                        FalseBallProbabilityPage view1 = new FalseBallProbabilityPage(mContext, object);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(view1);
                        mapView.put(text, view1);
                    } else if (text.equals(arrayList.get(1))) {
                        HistoricalFalseBallPage view2 = new HistoricalFalseBallPage(mContext, object);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(view2);
                        mapView.put(text, view2);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // Once a page exists, the click toggles it with the same spacer and arrow pairing
                // used in the header pages.
                int visible = container.getVisibility();
                View spaceview=adapter.getViewByPosition(position, R.id.vw_spce);
                spaceview.setVisibility(visible);
                if (visible == View.VISIBLE) {
                    visible = View.GONE;
                } else {
                    visible = View.VISIBLE;
                }
                container.setVisibility(visible);

                int res;
                if (visible == View.VISIBLE) {
                    res = R.drawable.arrow_down_prodcatelist;
                } else {
                    res = R.drawable.arrow_up_prodcatelist;
                }
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The two groups use distinct ids, so each branch pair updates only its own field and
        // leaves the other group's state unchanged; resolvDate then runs for either change.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_2) {
            selectType = 1;
        }

        if (checkedId == R.id.rbtn_home) {
            bHome = true;
        } else if (checkedId == R.id.rbtn_away) {
            bHome = false;
        }
        resolvDate();
    }

    /**
     * Builds a section page into liveGroupAdapter's row at the given position, like the
     * first-click branch of onItemChildClick. Any exception is swallowed before mapView is
     * updated, so a later call for the same title tries again.
     */
    private void onCreteView(String text, String object, int position) {
        View container = mapView.get(text);
        if (container == null) {
            try {
                if (text.equals(arrayList.get(0))) {
                    FalseBallProbabilityPage view1 = new FalseBallProbabilityPage(mContext, object);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(view1);
                    mapView.put(text, view1);
                } else if (text.equals(arrayList.get(1))) {
                    HistoricalFalseBallPage view2 = new HistoricalFalseBallPage(mContext, object);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(view2);
                    mapView.put(text, view2);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);

            } catch (Exception e) {
            }

        }
    }

    private void doFootballLiveFalseBallRequest() {
        // On success the body goes to resolveData. On fault the error message is itself parsed as
        // JSON with "msg" and "code" fields.
        DataRepository.getInstance().registerFootballVipWarning(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    // Code "3000" clears the cached user's VIP fields, refreshes the panels as
                    // state 0 and posts REFRESHMEMBERLIMIT so other observers update their member
                    // limits.
                    if ("3000".equals(jsonObject.getString("code"))) {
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
                // Returning true after showing the toast in every path.
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * An empty result, "[]", "null" or "success" counts as no data and goes to state 1, where the
     * VIP check may show the upgrade panel. Any other result is parsed as a JSON object; a parse
     * failure propagates to the caller.
     */
    private void resolveData(String result) throws JSONException {
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result) || "success".equals(result)) {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);
        // With data present the toolbar is set to scroll and collapse before the headers are
        // added.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();

        // A local copy shadows the field so the loop and branches below read the same title order.
        List<String> arrayList = new ArrayList<>(this.arrayList);
        List<String> finallydataList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);
        // Collects, in arrayList order, the titles whose keys exist. For a response holding both
        // keys this gives [probability, history]; for one holding only the history key it gives
        // [history].
        for (int i = 0; i < arrayList.size(); i++) {
            String text = arrayList.get(i);
            if (jsonObject.has(keyMap.get(text))) {
                finallydataList.add(text);
                jsonObject.getString(keyMap.get(text));
            }
        }
        // The same string is parsed twice: into the bean used by the prediction block, head stats
        // and count data, and into resultObject for raw per-section strings.
        falseBallAllBean = GsonUtils.fromJson(result, FalseBallAllBean.class);
        resultObject = jsonObject;
        getCommonPredictionView();
        // If neither key is present, the list is empty and get(0) throws IndexOutOfBoundsException
        // out of resolveData.
        String text = finallydataList.get(0);
        if (text.equals(arrayList.get(0))) {
            // Header pages are created once and reused on later refreshes; only their content and
            // titles are updated.
            if (falseBallProbabilityPage == null) {
                falseBallProbabilityPage = getFalseBallProbability(jsonObject.getString(keyMap.get(text)));
            }
            if (falseBallProbabilityPage != null) {
                falseBallProbabilityPage.setObjectParame(jsonObject.getString(keyMap.get(text)));
                TextView textView = (TextView) falseBallProbabilityPage.findViewById(R.id.tv_group_title);
                textView.setText(text);
            }
        } else if (text.equals(arrayList.get(1))) {
            if (headerView == null) {
                headerView = getHistoricalFalseBall();
            }

            try {
                TextView textView = (TextView) headerView.findViewById(R.id.tv_group_title);
                textView.setText(text);

                String pankouObject = jsonObject.getString(keyMap.get(text));
                historicalFalseBallBean = GsonUtils.fromJson(pankouObject, HistoricalFalseBallBean.class);
                resolvDate();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With both keys present, the second title is the history one, and this block builds or
        // updates its header and rows.
        if (finallydataList.size() > 1) {
            text = finallydataList.get(1);
            try {
                if (headerView == null) {
                    headerView = getHistoricalFalseBall();
                }
                TextView textView = headerView.findViewById(R.id.tv_group_title);
                textView.setText(text);

                String objectString = jsonObject.getString(keyMap.get(text));
                historicalFalseBallBean = GsonUtils.fromJson(objectString, HistoricalFalseBallBean.class);
                resolvDate();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing unless prediction and its predict part are both present. It sets the block's
     * title, removes any earlier block and inserts a new one at header index 0, so refreshes
     * replace it and keep it above the other headers.
     */
    private void getCommonPredictionView() {
        if (falseBallAllBean == null || falseBallAllBean.getPrediction() == null || falseBallAllBean.getPrediction().getPredict() == null) {
            return;
        }
        falseBallAllBean.getPrediction().setTitleStr("假球预警AI解析");
        if (memberCommonPrediction!= null){
            nodeAdapter.removeHeaderView(memberCommonPrediction);
        }
        memberCommonPrediction=new MemberCommonPrediction(mContext);
        nodeAdapter.addHeaderView(memberCommonPrediction,0);
        memberCommonPrediction.setObjectParame(GsonUtils.toJson(falseBallAllBean.getPrediction()));
    }

    /**
     * Adds the section pages one per 10 ms tick. Each tick builds the page for header[index] at
     * adapter position index, then appends the next title to liveGroupAdapter and schedules itself
     * again until index reaches length.
     */
    private void delayAutoDismiss(List<String> header,int length,JSONObject jsonObject){
        dismissHandle.postDelayed(new Runnable() {
            int index=0;
            @Override
            public void run() {
                String key=header.get(index);
                try {
                    onCreteView(key, jsonObject.getString(keyMap.get(key)),index);
                    index++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (index<length){
                    liveGroupAdapter.addData(header.get(index));
                    dismissHandle.postDelayed(this,10);
                }
            }
        },10);

    }

    /**
     * State 2 means data arrived and always shows the list. States 0 and 1 check membership: no
     * cached user or is_vip 0 means out of time, unless match_state parses to a negative number.
     * For example, is_vip 0 and match_state "-1" leave isOutTime false. A non-empty match_state
     * that is not an integer makes parseInt throw.
     */
    public void onRequestMemberInfo(int state) {
        bRequest = false;
        if (state == 1 || state == 0) {
            UserInfoDataBean userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            boolean isOutTime = userInfo == null || userInfo.getIs_vip() == 0;
            if (isOutTime) {
                String match_state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) {
                    isOutTime = false;
                }
            }

            mBinding.refreshLayout.setVisibility(isOutTime ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(isOutTime ? View.VISIBLE : View.GONE);
            // The button reads one label when the user has already used the free trial
            // (is_use_free 1) and the other label otherwise, including when there is no user.
            mBinding.lyEmpty.tvPayMember.setText(null != userInfo && userInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            // This sets the panel visible even when membership is valid, so in states 0 and 1 the
            // panel ends up shown either way; isOutTime decides only the list visibility and the
            // toolbar flags.
            if (!isOutTime) {
                mBinding.lyEmpty.getRoot().setVisibility(View.VISIBLE);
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
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Tied to the view lifecycle, so a payment event refetches only while the view exists.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> doFootballLiveFalseBallRequest());
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_false;
    }

    /**
     * Needs a parsed history bean and a built headerView, because updateView reads header widgets.
     * It rebuilds both side lists each time but shows only the one chosen by bHome.
     */
    private void resolvDate() {
        if (historicalFalseBallBean == null) return;
        homeList.clear();
        awayList.clear();
        List<HistoricalFalseBallBean.FalseBallBaseBean> homeContentBeans = getList(historicalFalseBallBean.getHome());
        List<String> stringListHead = new ArrayList<>();
        // setHeadListInfo may add tips and a stats HTML string or nothing; the logo and the strong
        // flag always follow, so the header list holds either 4 or 2 strings.
        setHeadListInfo(stringListHead);

        stringListHead.add(MatchLiveTeamInfo.getInstance().getHomeLogo());
        // The strong flag is "1" on the home header when strong is 1 and on the away header when
        // strong is 0; for example strong 1 gives home "1" and away "0", while any other value
        // gives "0" on both.
        String textContent = historicalFalseBallBean.getStrong() == 1 ? "1" : "0";
        stringListHead.add(textContent);
        homeList.add(new LiveBattleSectionEntity(true, stringListHead));
        for (int i = 0; i < homeContentBeans.size(); i++) {
            // Every row except the last is marked with setBottom(true), so only the final row of
            // each side gets false.
            homeContentBeans.get(i).setBottom(i != homeContentBeans.size() - 1);
            homeList.add(new LiveBattleSectionEntity(false, homeContentBeans.get(i)));
        }

        List<HistoricalFalseBallBean.FalseBallBaseBean> awayContentBeans = getList(historicalFalseBallBean.getAway());
        List<String> stringListHead2 = new ArrayList<>();
        setHeadListInfo(stringListHead2);
        stringListHead2.add(MatchLiveTeamInfo.getInstance().getAwayLogo());
        textContent = historicalFalseBallBean.getStrong() == 0 ? "1" : "0";
        stringListHead2.add(textContent);
        awayList.add(new LiveBattleSectionEntity(true, stringListHead2));
        for (int i = 0; i < awayContentBeans.size(); i++) {
            awayContentBeans.get(i).setBottom(i != awayContentBeans.size() - 1);
            awayList.add(new LiveBattleSectionEntity(false, awayContentBeans.get(i)));
        }

        if (bHome) {
            nodeAdapter.setList(homeList);
        } else {
            nodeAdapter.setList(awayList);
        }
        updateView();
    }

    /**
     * Appends the tips text and an HTML stats line for the side bHome currently selects, from the
     * all or same group chosen by selectType. A null at any level returns without adding anything.
     */
    private void setHeadListInfo(List<String> headList) {
        if (headList == null) {
            return;
        }
        if (falseBallAllBean==null){
            return;
        }
        if (falseBallAllBean.getCountmatch() == null) {
            return;
        }
        CountmatchBean.CountmatchBaseBean countmatchBaseBean;
        if (selectType == 0) {
            countmatchBaseBean = falseBallAllBean.getCountmatch().getAll();
        } else {
            countmatchBaseBean = falseBallAllBean.getCountmatch().getSame();
        }
        if (countmatchBaseBean == null) {
            return;
        }
        CountmatchSimpleBaseBean countmatchSimpleBaseBean;
        if (bHome) {
            countmatchSimpleBaseBean = countmatchBaseBean.getHome();
        } else {
            countmatchSimpleBaseBean = countmatchBaseBean.getAway();
        }
        headList.add(countmatchSimpleBaseBean.getTips());
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < countmatchSimpleBaseBean.getStat().size(); i++) {
            StatSimpleBaseBean statSimpleBaseBean = countmatchSimpleBaseBean.getStat().get(i);
            if (!TextUtils.isEmpty(statSimpleBaseBean.getC())) {
                // Each stat is written as "T R" followed by three non-breaking spaces, inside a
                // font tag when a colour is given; for example colour "#ff0000", T "A" and R "3"
                // give <font color="#ff0000">A 3</font>&nbsp;&nbsp;&nbsp;.
                stringBuffer.append(String.format("<font color=\"%s\">%s %s</font>&nbsp;&nbsp;&nbsp;", statSimpleBaseBean.getC(), statSimpleBaseBean.getT(), statSimpleBaseBean.getR()));
            }else{
                stringBuffer.append(String.format("%s %s&nbsp;&nbsp;&nbsp;", statSimpleBaseBean.getT(), statSimpleBaseBean.getR()));
            }
        }
        headList.add(stringBuffer.toString());
    }

    /**
     * Returns a new list, so setBottom changes made by the caller apply to the shared bean objects
     * while the filtering does not touch the source list. Null input gives an empty list; with
     * selectType 1, entries whose is_same is exactly "0" are dropped and all others, including a
     * null flag, are kept.
     */
    private List getList(List<HistoricalFalseBallBean.FalseBallBaseBean> contentBeans) {
        List<HistoricalFalseBallBean.FalseBallBaseBean> falseBallBaseBeans = new ArrayList<>();
        if (contentBeans == null) {
            return falseBallBaseBeans;
        }
        HistoricalFalseBallBean.FalseBallBaseBean falseBallBaseBean;
        for (int i = 0; i < contentBeans.size(); i++) {
            falseBallBaseBean = contentBeans.get(i);
            if (selectType == 1) {
                if ("0".equals(falseBallBaseBean.getIs_same())) continue;
            }
            falseBallBaseBeans.add(falseBallBaseBean);
        }
        return falseBallBaseBeans;
    }

    /**
     * Tallies result types for one side and returns an HTML summary of their rates; it also stores
     * the upset count and total into the home or away fields depending on left. Score strings are
     * parsed only for rows whose home or away id matches team_id.
     */
    private String countMatchInfo(List<HistoricalFalseBallBean.FalseBallBaseBean> contentBeans, boolean left, String team_id) {
        int strong = historicalFalseBallBean.getStrong();
        int total = contentBeans.size();
        int small = 0;
        int middle = 0;
        int big = 0;
        int right = 0;
        int wrong = 0;
        HistoricalFalseBallBean.FalseBallBaseBean falseBallBaseBean;
        for (int i = 0; i < contentBeans.size(); i++) {
            falseBallBaseBean = contentBeans.get(i);
            int goal_sum = 0;       //总进球数
            if (left) {
                if (strong == 1) {
                    if (falseBallBaseBean.getHome_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    } else if (falseBallBaseBean.getAway_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    }
                } else {
                    if (falseBallBaseBean.getHome_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    } else if (falseBallBaseBean.getAway_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    }

                }
            } else {
                if (strong == 0) {
                    if (falseBallBaseBean.getAway_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    } else if (falseBallBaseBean.getHome_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    }
                } else {
                    if (falseBallBaseBean.getAway_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    } else if (falseBallBaseBean.getHome_id().equals(team_id)) {
                        goal_sum = Integer.parseInt(falseBallBaseBean.getHome_score()) + Integer.parseInt(falseBallBaseBean.getAway_score());
                    }

                }
            }

            // Types "5", "4", "2" and "1" have their own counters, and any other value counts as
            // small. For types [1, 2, 5, 3], total is 4, each counter is 1 except middle, the
            // upset count is 3, and each non-zero rate formats as "25%".
            switch (falseBallBaseBean.getType()) {
                case "5":  //大冷
                    big++;
                    break;
                case "4":  //中冷
                    middle++;
                    break;
                case "2": // 赢球输盘
                    wrong++;
                    break;
                case "1": // 穿盘正路
                    right++;
                    break;
                default:   //小冷
                    small++;
                    break;
            }
        }

        if (left) {
            homeLose = (big + middle + small);
            homeSum = total;
        } else {
            awayLose = (big + middle + small);
            awaySum = total;
        }
        return String.format("穿盘正路 %s   " +
                        "赢球输盘 %s   " +
                        "<font color=\"#007AFF\">大冷 %s</font>   " +
                        "<font color=\"#6FC382\">中冷 %s</font>   " +
                        "小冷 %s",
                getRate(total, right), getRate(total, wrong), getRate(total, big), getRate(total, middle), getRate(total, small));
    }

    /**
     * A zero total gives "0%" and avoids division by zero; num equal to total short-circuits to
     * "100%". Otherwise the percent formatter of the default locale rounds to whole percent, so 1
     * of 3 gives "33%" and 2 of 3 gives "67%".
     */
    private String getRate(int total, int num) {
        if (total == 0) {
            return "0%";
        }

        if (total == num) {
            return "100%";
        }

        NumberFormat numberFormat = NumberFormat.getPercentInstance();//获取格式化对象
        numberFormat.setMaximumFractionDigits(0);//不保留小数
        return numberFormat.format((double) num / total);//最后格式化并输出
    }

    /**
     * Takes a fraction, not a percentage: home_r 45 arrives as 0.45 and formats as "45%". Only
     * exactly 0 and values above 100 take the early returns; anything else is formatted as it is.
     */
    private String getTeamRate(double num) {
        if (num == 0) {
            return "0%";
        }
        if (num > 100) {
            return "100%";
        }

        NumberFormat numberFormat = NumberFormat.getPercentInstance();//获取格式化对象
        numberFormat.setMaximumFractionDigits(0);//不保留小数
        return numberFormat.format(num);//最后格式化并输出
    }

    /**
     * Display attributes for one team tier built by getTeamType: label text, colour int and a
     * drawable resource id for the left compound drawable.
     */
    public class ItemType {
        public String name;
        public int color;
        public int drawable;
    }

    private void updateView() {
        // The team icon is used as placeholder, fallback and error image, so a failed or null logo
        // still shows an icon.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView ivHome = headerView.findViewById(R.id.iv_home_team_icon);
        TextView tvHome = headerView.findViewById(R.id.tv_home_name);
        try {
            Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).apply(options).into(ivHome);
            tvHome.setText(MatchLiveTeamInfo.getInstance().getHomeName());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(options).into(ivHome);
        }

        ImageView ivAway = headerView.findViewById(R.id.iv_away_team_icon);
        TextView tvAway = headerView.findViewById(R.id.tv_away_name);

        try {
            Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).apply(options).into(ivAway);
            tvAway.setText(MatchLiveTeamInfo.getInstance().getAwayName());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(options).into(ivAway);
        }

        TextView reasonHome = headerView.findViewById(R.id.tv_home_con);
        // getCountBaseBean returns the same bean for either argument; the side comes from reading
        // getHome here and getAway below.
        FalseCountBaseBean falseCountBaseBeanHome = getCountBaseBean(true);
        if (falseCountBaseBeanHome != null) {
            reasonHome.setText(falseCountBaseBeanHome.getHome());
        }

        TextView reasonAway = headerView.findViewById(R.id.tv_away_con);
        FalseCountBaseBean falseCountBaseBeanAway = getCountBaseBean(false);
        if (falseCountBaseBeanAway != null) {
            reasonAway.setText(falseCountBaseBeanAway.getAway());
        }

        CircleProgressBar progressBarHome = headerView.findViewById(R.id.pb_home_cirecle);
        // The tier, ring and label all use home_r / 100; for example home_r 35 gives 0.35, which
        // is in the 0.3–0.5 tier, a ring value of -126 and the text "35%". Without count data,
        // tier, ring and label keep their previous contents.
        ItemType homeItem = falseCountBaseBeanHome == null ? null : getTeamType((falseCountBaseBeanHome.getHome_r() * 1.0) / 100);
        if (homeItem != null) {
            TextView tvHomeState = headerView.findViewById(R.id.tv_home_state);
            tvHomeState.setCompoundDrawablesWithIntrinsicBounds(homeItem.drawable, 0, 0, 0);
            tvHomeState.setText(homeItem.name);
            tvHomeState.setTextColor(homeItem.color);
            progressBarHome.update(getProgress((falseCountBaseBeanHome.getHome_r() * 1.0) / 100), getTeamRate((falseCountBaseBeanHome.getHome_r() * 1.0) / 100));
        }

        CircleProgressBar progressBarAway = headerView.findViewById(R.id.pb_away_cirecle);
        ItemType awayItem = falseCountBaseBeanAway == null ? null : getTeamType((falseCountBaseBeanAway.getAway_r() * 1.0) / 100);
        if (awayItem != null) {
            TextView tvAwayState = headerView.findViewById(R.id.tv_away_state);
            tvAwayState.setCompoundDrawablesWithIntrinsicBounds(awayItem.drawable, 0, 0, 0);
            tvAwayState.setText(awayItem.name);
            tvAwayState.setTextColor(awayItem.color);
            progressBarAway.update(getProgress((falseCountBaseBeanAway.getAway_r() * 1.0) / 100), getTeamRate((falseCountBaseBeanAway.getAway_r() * 1.0) / 100));
        }
    }

    /**
     * Chooses the all or same-competition group by selectType; missing data or any exception from
     * the getters gives null, which updateView treats as no reason text and no ring.
     */
    private FalseCountBaseBean getCountBaseBean(boolean leftTeam) {
        FalseCountBaseBean falseCountBaseBean = null;
        if (falseBallAllBean == null || falseBallAllBean.getCount() == null) {
            return falseCountBaseBean;
        }
        try {
            if (selectType == 0) {
                falseCountBaseBean = falseBallAllBean.getCount().getAll();
            } else {
                falseCountBaseBean = falseBallAllBean.getCount().getSame();
            }
            return falseCountBaseBean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tiers are below 0.2, from 0.2 up to 0.3, from 0.3 up to 0.5, and everything else, including
     * 0.5 and above and NaN, falls into the last branch. Only the first tier reads its colour from
     * resources; the others parse fixed hex strings.
     */
    private ItemType getTeamType(double rate) {
        ItemType itemType = new ItemType();
        if (rate < 0.2) {
            itemType.name = "良心球队";
            itemType.color = getResources().getColor(R.color.common_text_color2);
            itemType.drawable = R.drawable.member_pic16;
        } else if (rate >= 0.2 && rate < 0.3) {
            itemType.name = "正常球队";
            itemType.color = Color.parseColor("#3185f2");
            itemType.drawable = R.drawable.member_pic15;
        } else if (rate >= 0.3 && rate < 0.5) {
            itemType.name = "神经球队";
            itemType.color = Color.parseColor("#f88a1e");
            itemType.drawable = R.drawable.member_pic14;
        } else {
            itemType.name = "涉假球队";
            itemType.color = Color.parseColor("#f13b29");
            itemType.drawable = R.drawable.member_pic13;
        }
        return itemType;
    }

    /**
     * The home side counts as the stronger one when strong is 1 and the away side when strong is
     * 0; any other value puts both sides on the second label.
     */
    private String getStronge(boolean home) {
        boolean isHomeStronge = home ? historicalFalseBallBean.getStrong() == 1 : historicalFalseBallBean.getStrong() == 0;
        return isHomeStronge ? "强打弱" : "弱打强";
    }

    /**
     * Maps a fraction to degrees on the ring, negative so the sweep runs the other way: 0.25 gives
     * -90 and 1.0 gives -360. The explicit zero branch returns 0 rather than -0.0f.
     */
    private float getProgress(double fraction) {
        if (fraction == 0) {
            return 0;
        } else {
            return (float) (-360 * fraction);
        }
    }
}
