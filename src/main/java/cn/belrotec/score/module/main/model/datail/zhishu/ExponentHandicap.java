/*
 * Shows each bookmaker company's handicap odds for the current match as a list under one header
 * row, and keeps those odds current from pushed updates. initData creates the observer and sends
 * the request; the response yields one ExponentHandicapBean and one MatchCompanyBean per company,
 * in the same order, and resolvDate turns the beans into adapter rows. The observer, registered
 * under MesssageId.Match.MatchMain, forwards pushed odds to onFlushOddsPageInfo, which edits the
 * row beans in place and redraws. A row click opens MatchIndexDetailActivity with the company list
 * built from the same response.
 */
package cn.belrotec.score.module.main.model.datail.zhishu;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentHandicapAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentHandicapBean;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.material.appbar.AppBarLayout;

public class ExponentHandicap extends RBasePage implements OnItemClickListener {
    private RecyclerView mRecyclerView;
    private ExponentHandicapAdapter nodeAdapter;
    /**
     * Rows last built by resolvDate: a header at index 0, then one row per company. It stays null
     * until a non-empty response arrives, and renderView gives it to a newly made adapter if it
     * already exists.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * Registration and unregistration both pass whatever this field holds, so it is still null if
     * registerMessageReceiver runs before initData.
     */
    private MatchInfo matchInfo = null;
    /**
     * Null until the first response arrives, then replaced on each response. Its entries follow
     * the order of the non-header rows, which onItemClick relies on.
     */
    private List<MatchCompanyBean> companyBeanList;

    public ExponentHandicap(final Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // This is the single receiver instance that both registerMessageReceiver and
        // unRegisterMessageReceiver hand to the message center.
        matchInfo = new MatchInfo();
        doExponentHandicapRequest();
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);

        nodeAdapter = new ExponentHandicapAdapter(R.layout.live_zq_zs_item, R.layout.live_zq_zs_header);


        mRecyclerView.setAdapter(nodeAdapter);
        // Applies rows from a response that was resolved before this adapter existed; otherwise
        // resolvDate fills the adapter later.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        nodeAdapter.setOnItemClickListener(this);

        // The empty view is attached but hidden, so nothing shows while the request is pending;
        // resolvDate shows it only when the response holds no companies.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * If the match id lookup throws, no request is sent and the page keeps no rows.
     */
    private void doExponentHandicapRequest() {
        int match_id = 0;
        try {
            match_id = MatchLiveTeamInfo.getInstance().getMatchIdInter();

        } catch (Exception ex) {
            return;
        }
        DataRepository.getInstance().registerFootballOddsHandicap(" ", match_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Both lists are rebuilt on every response. If parsing fails partway,
                // companyBeanList keeps the entries added before the failure, while the adapter
                // keeps its old rows.
                companyBeanList = new ArrayList<>();
                List<ExponentHandicapBean> beanList = new ArrayList<>();
                try {
                    JSONArray resultArray = new JSONArray(result);
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject carObjet = resultArray.getJSONObject(i);
                        // Gson turns each array object into one bean, and its company id and name
                        // are copied into a MatchCompanyBean at the same index.
                        ExponentHandicapBean tableBean = GsonUtils.fromJson(carObjet.toString(), ExponentHandicapBean.class);
                        beanList.add(tableBean);

                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(tableBean.getCompany_id());
                        matchCompanyBean.setCompanyName(tableBean.getCompany_name());
                        companyBeanList.add(matchCompanyBean);
                    }
                    // Reached only after the whole array parsed, so a JSONException never leaves
                    // the rows half-updated.
                    resolvDate(beanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }

    /**
     * Requires the host context to be a MatchDetailActivity. An empty result sets the scroll flag
     * EXIT_UNTIL_COLLAPSED alone and a filled one adds SCROLL. The same flags go to the page, the
     * collapsing toolbar and the exponent fragment.
     */
    private void resolvDate(List<ExponentHandicapBean> beanList) {
        MatchDetailActivity matchDetailActivity = (MatchDetailActivity) getContext();
        if (beanList.size() == 0) {
            setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            matchDetailActivity.setCollapsingToolbarLayoutFlag(getFlags());
            matchDetailActivity.getExponentFragment().setFlags(getFlags());
            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            return;
        }
        setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        matchDetailActivity.setCollapsingToolbarLayoutFlag(getFlags());
        matchDetailActivity.getExponentFragment().setFlags(getFlags());
        arrayList = new ArrayList<>();

        // The header row has an empty payload, so n companies give n + 1 rows. For example, 3
        // companies fill positions 1 to 3.
        arrayList.add(new LiveBattleSectionEntity(true, ""));
        for (int i = 0; i < beanList.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, beanList.get(i)));
        }
        nodeAdapter.setNewData(arrayList);
    }

    /**
     * Applies a pushed odds list to the rows of the current match. A null message or one that is
     * not a List is ignored, and the list elements are assumed to be FlushOddsPageBean.
     */
    public void onFlushOddsPageInfo(Object message) {
        if (message == null)
            return;

        if(message instanceof java.util.List<?>){
            int match_id = 0;
            try {
                match_id = MatchLiveTeamInfo.getInstance().getMatchIdInter();

            } catch (Exception ex) {
                return;
            }
            List<FlushOddsPageBean> flushOddsPageBeans = (List<FlushOddsPageBean>) message;
            // i is declared outside the loop, so afterwards i < size means the break found the
            // current match and flushOddsPageBean holds that entry. With 3 entries and the match
            // at index 1, i ends at 1; with no match it ends at 3 and nothing changes.
            int i = 0;
            FlushOddsPageBean flushOddsPageBean = null;
            for (i = 0; i < flushOddsPageBeans.size(); i++) {
                flushOddsPageBean = flushOddsPageBeans.get(i);
                // Each entry whose id exists in the cached football data has its home team name
                // and id written to the error log; this has no effect on the update.
                FootballCellInfo matchInfo = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class).getMatchIdInfo(String.valueOf(flushOddsPageBean.getId()));
                if (matchInfo != null) {
                    Log.e("svr.push footbal team", MatchinfoUtils.getInstance().getTeam_Name(matchInfo.getHome_id()) + ":" + String.valueOf(flushOddsPageBean.getId()));
                }

                if (flushOddsPageBean.getId() == match_id)
                    break;
            }

            if (i != flushOddsPageBeans.size()) {

                // An entry without handicap data changes nothing, and before renderView has built
                // the adapter there are no rows to update.
                if (flushOddsPageBean.getHp() == null) return;

                if (nodeAdapter == null) return;
                List<LiveBattleSectionEntity> _data = nodeAdapter.getData();
                for (int j = 0; j < _data.size(); j++) {
                    LiveBattleSectionEntity item = _data.get(j);
                    // Header rows carry no bean and are skipped; each other row's payload is cast
                    // to ExponentHandicapBean.
                    if (!item.isHeader()) {
                        ExponentHandicapBean handicap = (ExponentHandicapBean) item.getObject();

                        for (int k = 0; k < flushOddsPageBean.getHp().size(); k++) {
                            FlushOddsPageBean.HpBean hpBean = flushOddsPageBean.getHp().get(k);
                            // The pushed numeric cid is turned into a string to compare with the
                            // stored company id. For a match, tp 1 overwrites the first_ values
                            // and tp 2 the current ones; other tp values are ignored, and among
                            // several matches the last of each kind wins.
                            if (handicap.getCompany_id().equals(String.valueOf(hpBean.getCid()))) {
                                if (hpBean.getTp() == 1) {
                                    handicap.setFirst_home(String.valueOf(hpBean.getO1()));
                                    handicap.setFirst_goal(String.valueOf(hpBean.getO2()));
                                    handicap.setFirst_away(String.valueOf(hpBean.getO3()));

                                } else if (hpBean.getTp() == 2) {
                                    handicap.setHome(String.valueOf(hpBean.getO1()));
                                    handicap.setGoal(String.valueOf(hpBean.getO2()));
                                    handicap.setAway(String.valueOf(hpBean.getO3()));

                                }
                            }
                        }
                    }
                }

                // The beans were edited in place, so the whole list is redrawn for the new values
                // to show.
                nodeAdapter.notifyDataSetChanged();

            }
        }
    }


    /**
     * Receiver registered with the message center; it only forwards pushed odds to the enclosing
     * page's method of the same name.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsPageInfo(Object message) {
            ExponentHandicap.this.onFlushOddsPageInfo(message);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position 0 is the header row, so company i sits at position i + 1
        for (int i = 0; i < companyBeanList.size(); i++) {
            // The entry at index position - 1 gets setSelect(false) and every other entry gets
            // setSelect(true). A click on position 2 therefore sets index 1 apart from the rest.
            MatchCompanyBean matchCompanyBean = companyBeanList.get(i);
            if (position - 1 == i) {
                matchCompanyBean.setSelect(false);
            } else {
                matchCompanyBean.setSelect(true);
            }
        }
        // The host context is cast to Activity, and the whole company list is passed with 0, where
        // the over/under page passes 2.
        MatchIndexDetailActivity.start(getContext(), (Activity) getContext(), 0, companyBeanList);
    }
}
