/*
 * Builds a one-column list of media forecasts: renderView sets up the RecyclerView with a vertical
 * LinearLayoutManager and a ForecastMediumAdapter, then parseData turns the section object, a JSON
 * array string, into ForecastMediumBean rows and hands them to the adapter in a single setList
 * call.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ForecastMediumBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ForecastMediumAdapter;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Analysis section 舆论观点: what the media forecast for the match, one row each. The rows come
 * from the JSON array handed in with the section.
 */
public class ForecastMedium extends RBasePage {
    private ForecastMediumAdapter nodeAdapter;

    public ForecastMedium(Context context) {
        super(context);
    }

    public ForecastMedium(Context context, Object obj) {
        super(context, obj);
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

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ForecastMediumAdapter();
        recyclerView.setAdapter(nodeAdapter);
        // With no section object the adapter keeps its empty list; an object that is not a String
        // would fail the cast.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String json) {
        List<ForecastMediumBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // Each element must be a JSON object; it is turned back into text and mapped to a
                // bean on its own.
                list.add(GsonUtils.fromJson(array.getJSONObject(i).toString(), ForecastMediumBean.class));
            }
            // Set only after the whole array parses, so one bad element leaves the list empty
            // instead of partly filled.
            nodeAdapter.setList(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
