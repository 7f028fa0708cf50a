/*
 * Shows the forecasts of the remaining types as a sectioned list. Each object in the JSON array
 * passed as the page parameter becomes one header entry, which holds the OtherTypeBean, followed
 * by one non-header entry for each element of its graph data. OtherTypeAdapter draws these, and it
 * relies on this order to work out each item's place within its section.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.OtherTypeAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.OtherTypeBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其他
 */
public class OtherTypePage extends RBasePage {

    private OtherTypeAdapter nodeAdapter;

    public OtherTypePage(Context mContext, Object object) {
        super(mContext, object);
    }

    @Override
    protected void loadViewLayout() {
        // This page uses a different base layout from the win/draw/loss and score pages.
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);

    }

    @Override
    protected void renderView() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new OtherTypeAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        // The parameter must be a JSON array string; a null parameter leaves the list empty.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * For example, [{..., graphData:["x","y"]}] becomes three entries: a header with the bean,
     * then "x" and "y" as items. The order matters, because the adapter counts back to the nearest
     * header to colour each item.
     */
    private void parseData(String result) {
        List<LiveBattleSectionEntity> mList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                OtherTypeBean bean = GsonUtils.fromJson(ob.toString(), OtherTypeBean.class);
                // true marks the header entry and false the items below it; items must follow
                // their own header without a gap.
                mList.add(new LiveBattleSectionEntity(true, bean));
                for (int j = 0; j < bean.getGraphData().size(); j++) {
                    mList.add(new LiveBattleSectionEntity(false, bean.getGraphData().get(j)));
                }
            }
            // The list is only set after every element parses; on a JSONException nothing is set.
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
