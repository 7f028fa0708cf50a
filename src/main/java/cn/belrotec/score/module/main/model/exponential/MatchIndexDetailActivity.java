/*
 * Shows how one company's odds for the current match moved, for the kind set by type.
 * initEventAndData reads the type and company list passed by start, labels the page and loads the
 * first unmarked company. Each loadIndex sends two requests at once, one for the opening record
 * and one for the changes. toRow turns each answer into [first, middle, second, time] rows stored
 * in first or runs, and showIndex builds the list only once both are set. loadSeq ties answers to
 * the load that asked for them.
 */
package cn.belrotec.score.module.main.model.exponential;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityMatchIndexDetailBinding;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.exponential.adapter.MatchCompanyAdapter;
import cn.belrotec.score.module.main.model.exponential.adapter.MatchIndexAdapter;
import cn.belrotec.score.module.main.model.exponential.bean.EuropeoddsFirstBean;
import cn.belrotec.score.module.main.model.exponential.bean.HandicapFirstBean;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.model.exponential.bean.MatchIndexBean;
import cn.belrotec.score.module.main.model.exponential.bean.OverunderFirstBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.VeDate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 指数详情: how one company's odds of the match moved, newest first down to the opening odds (初),
 * for the handicap (type 0), the European odds (1) or the over/under (2). The company row on top
 * switches the company; the one shown is the one not marked select.
 */
public class MatchIndexDetailActivity extends RBaseActivity<ActivityMatchIndexDetailBinding> {

    /**
     * Indexed directly by type, as is COLUMNS, so type must be 0, 1 or 2.
     */
    private static final String[] TITLES = {"亚盘指数", "欧赔指数", "大小球指数"};
    private static final String[][] COLUMNS = {{"主队", "盘口", "客队"}, {"主胜", "和局", "客胜"}, {"大球", "盘口", "小球"}};

    private int type;
    /**
     * Shared with companyAdapter: select true marks a company that is not shown, so exactly one
     * company is unmarked after any tap.
     */
    private List<MatchCompanyBean> companyList;
    private final MatchCompanyAdapter companyAdapter = new MatchCompanyAdapter();
    private final MatchIndexAdapter indexAdapter = new MatchIndexAdapter();
    // The opening odds and the changes of the company shown, filled by the two requests.
    private String[] first;
    private List<String[]> runs;
    // Counts the loads; answers of an earlier load are dropped.
    private int loadSeq;

    /**
     * Hands the type as a string and the company list to the next page before opening it;
     * initEventAndData reads them back under the same two keys.
     */
    public static void start(Context context, Activity activity, int type, List<MatchCompanyBean> companyList) {
        putParmToNextPage("INDEX_TYPE", String.valueOf(type));
        putParmToNextPage("INDEX_COMPANY_LIST", companyList);
        toNextActivity(context, MatchIndexDetailActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_match_index_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // A value that is not a whole number throws NumberFormatException here, before any view is
        // set up.
        type = Integer.parseInt(getStringFromPrePage("INDEX_TYPE"));
        companyList = (List<MatchCompanyBean>) getValueFromPrePage("INDEX_COMPANY_LIST");

        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(v -> finish());
        getToolBar().tvToolbarTitle.setText(TITLES[type]);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

        mBinding.tvColumn1.setText(COLUMNS[type][0]);
        mBinding.tvColumn2.setText(COLUMNS[type][1]);
        mBinding.tvColumn3.setText(COLUMNS[type][2]);

        mBinding.rvCompany.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvCompany.setAdapter(companyAdapter);
        companyAdapter.setList(companyList);
        // Marks every company but the tapped one: with three companies, a tap on position 1 leaves
        // flags true, false, true. It then loads that company; tapping the company already shown
        // loads it again.
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < companyList.size(); i++) {
                companyList.get(i).setSelect(i != position);
            }
            companyAdapter.notifyDataSetChanged();
            loadIndex(companyList.get(position).getCompanyId());
        });

        mBinding.rvIndex.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvIndex.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(R.layout.custom_empty_view1);

        // Loads only the first unmarked company and scrolls the row to it; if every company is
        // marked, no request is made and the empty view stays.
        for (int i = 0; i < companyList.size(); i++) {
            if (!companyList.get(i).isSelect()) {
                mBinding.rvCompany.scrollToPosition(i);
                loadIndex(companyList.get(i).getCompanyId());
                break;
            }
        }
    }

    /**
     * Clears both halves so showIndex waits for fresh ones, takes a new sequence number, then
     * sends both requests for the current type, whose answers may arrive in either order.
     */
    private void loadIndex(String companyId) {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        int company = Integer.parseInt(companyId);
        first = null;
        runs = null;
        // Tapping company A gives seq 1, then B gives seq 2; A's later answers carry 1, not
        // loadSeq 2, and are dropped, so they never overwrite B's rows.
        final int seq = ++loadSeq;
        OnSuccessAndFaultSub firstListener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                if (seq != loadSeq) {
                    return;
                }
                first = toRow(result);
                showIndex();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false);
        OnSuccessAndFaultSub runListener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (seq != loadSeq) {
                    return;
                }
                List<String[]> list = new ArrayList<>();
                // The change answer is a JSON array. Each element is written back to a string so
                // toRow can read it with the same bean as the opening record. A malformed array
                // throws JSONException out of onSuccess.
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    list.add(toRow(array.getJSONObject(i).toString()));
                }
                runs = list;
                showIndex();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false);
        // Both requests of a load use the same match and company ids; any type other than 0 or 1
        // is sent as over/under.
        if (type == 0) {
            DataRepository.getInstance().registerFootballOddsHandicapFirst(matchId, company, firstListener);
            DataRepository.getInstance().registerFootballOddsHandicapRun(matchId, company, runListener);
        } else if (type == 1) {
            DataRepository.getInstance().registerFootballOddsEuropeoddsFirst(matchId, company, firstListener);
            DataRepository.getInstance().registerFootballOddsEuropeoddsRun(matchId, company, runListener);
        } else {
            DataRepository.getInstance().registerFootballOddsOverunderFirst(matchId, company, firstListener);
            DataRepository.getInstance().registerFootballOddsOverunderRun(matchId, company, runListener);
        }
    }

    /**
     * One odds record as [first, line or draw, second, time].
     */
    private String[] toRow(String json) {
        // Columns follow the header: home, line, away for type 0; home win, draw, away win for 1;
        // over, line, under otherwise, with the record's op_time last.
        if (type == 0) {
            HandicapFirstBean bean = GsonUtils.fromJson(json, HandicapFirstBean.class);
            return new String[]{bean.getHome(), bean.getGoal(), bean.getAway(), bean.getOp_time()};
        } else if (type == 1) {
            EuropeoddsFirstBean bean = GsonUtils.fromJson(json, EuropeoddsFirstBean.class);
            return new String[]{bean.getHomewin(), bean.getDraw(), bean.getAwaywin(), bean.getOp_time()};
        }
        OverunderFirstBean bean = GsonUtils.fromJson(json, OverunderFirstBean.class);
        return new String[]{bean.getUpodds(), bean.getGoal(), bean.getDownodds(), bean.getOp_time()};
    }

    /**
     * Once both answers are in: the changes, newest first, each coloured against the one before
     * it, then the opening odds. A change without odds is a closed market (封).
     */
    private void showIndex() {
        if (first == null || runs == null) {
            return;
        }
        // The opening record goes last, below the changes, which keep the order they were received
        // in.
        List<String[]> rows = new ArrayList<>(runs);
        rows.add(first);
        List<MatchIndexBean> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            String[] row = rows.get(i);
            // Each row is compared with the row below it, the one before it in time; the opening
            // row has none, so it keeps the plain colour.
            String[] older = i + 1 < rows.size() ? rows.get(i + 1) : null;
            MatchIndexBean bean = new MatchIndexBean();
            bean.setHomeOdds(row[0]);
            bean.setGoal(row[1]);
            bean.setAwayOdds(row[2]);
            // Two changes make three rows: rows 0 and 1 show their formatted time, and row 2, the
            // opening record, shows 初.
            bean.setTime(i == rows.size() - 1 ? "初" : formatTime(row[3]));
            bean.setHomeColor(changeColor(row[0], older == null ? null : older[0]));
            // Only for type 1 is the middle column odds (the draw) and coloured; for the other
            // types it is the line and always uses the plain colour.
            bean.setGoalColor(type == 1 ? changeColor(row[1], older == null ? null : older[1]) : R.color.common_text_color1);
            bean.setAwayColor(changeColor(row[2], older == null ? null : older[2]));
            // A row whose two outer odds are both null or empty is flagged as a closed market.
            bean.setbShowFeng(TextUtils.isEmpty(row[0]) && TextUtils.isEmpty(row[2]));
            list.add(bean);
        }
        indexAdapter.setList(list);
    }

    /**
     * Gives the rise colour when now is above before, the fall colour when below, and the plain
     * colour otherwise; "1.95" after "1.90" gives the rise colour. A null value makes
     * Float.parseFloat throw NullPointerException, and an empty or non-numeric one throws
     * NumberFormatException; both give the plain colour.
     */
    private int changeColor(String now, String before) {
        try {
            float n = Float.parseFloat(now);
            float b = Float.parseFloat(before);
            return n > b ? R.color.live_zq_team_win_text_color : n < b ? R.color.live_zq_team_lose_text_color : R.color.common_text_color1;
        } catch (NumberFormatException | NullPointerException e) {
            return R.color.common_text_color1;
        }
    }

    /**
     * A time VeDate cannot parse leaves the cell empty instead of failing the whole list.
     */
    private String formatTime(String time) {
        try {
            return VeDate.getStringDate(time, "MM-dd HH:mm");
        } catch (ParseException e) {
            return "";
        }
    }
}
