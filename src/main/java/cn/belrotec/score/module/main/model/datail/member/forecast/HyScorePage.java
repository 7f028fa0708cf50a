/*
 * Shows a list of score forecasts. The rows come from a JSON array string passed in as the page's
 * object parameter. After parsing, each HyScoreBean gets the home and away names and ids from the
 * shared MatchLiveTeamInfo instance, so HyScoreAdapter can show team names and look up logos
 * without extra data in the JSON. renderView creates and attaches the adapter before parseData
 * runs.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.HyScoreAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HyScoreBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 比分
 */
public class HyScorePage extends RBasePage {

    /**
     * Filled only by parseData, after renderView has created it.
     */
    private HyScoreAdapter nodeAdapter;

    public HyScorePage(Context mContext, Object object) {
        super(mContext, object);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);

    }

    @Override
    protected void renderView() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new HyScoreAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        // The parameter must be a JSON array string; a null parameter leaves the list empty.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String result) {
        // Team info is read once, so every row gets the same home and away teams.
        MatchLiveTeamInfo teamInfo = MatchLiveTeamInfo.getInstance();
        List<HyScoreBean> mList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                // The team fields are set after Gson mapping, so they replace any values of the
                // same name in the JSON.
                HyScoreBean bean = GsonUtils.fromJson(ob.toString(), HyScoreBean.class);
                bean.setHomeName(teamInfo.getHomeName());
                bean.setHomeId(teamInfo.getHomeid());
                bean.setAwayName(teamInfo.getAwayName());
                bean.setAwayId(teamInfo.getAwayid());
                mList.add(bean);
            }
            nodeAdapter.setList(mList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

}
