/*
 * Turns the section JSON into one flat list of header and item rows and hands it to a RecyclerView
 * adapter. renderView creates the adapter and onDataSetChanged fills it, so onDataSetChanged
 * relies on renderView having run first. The other lifecycle hooks are left empty.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 战绩特征 sections: for each, the opening Europe odds as a header and then its kinds of record
 * (item type 1).
 */
public class RecordAapectPage extends RBasePage {

    /**
     * Null until renderView creates it; onDataSetChanged writes into it.
     */
    private RecordAapectAdapter nodeAdapter;

    /**
     * The object is the JSON array of the sections, as text, or null.
     */
    public RecordAapectPage(Context context, Object objectParame) {
        super(context, objectParame);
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
        nodeAdapter = new RecordAapectAdapter();
        mRecyclerView.setAdapter(nodeAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Everything is parsed before setList, so malformed JSON leaves the list as it was.
     */
    @Override
    protected void onDataSetChanged() {
        // With no data the list keeps whatever it showed before.
        if (getObjectParame() == null) {
            return;
        }
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        try {
            // The object must be a String; anything else fails this cast, which the JSONException
            // catch does not handle.
            JSONArray array = new JSONArray((String) getObjectParame());
            for (int i = 0; i < array.length(); i++) {
                JSONObject section = array.getJSONObject(i);
                // One header per section, then its records. For example, two sections with 3 and 2
                // records give 2 + 3 + 2 = 7 rows. A missing "europeOdds" or "homeAwayHisResult"
                // key throws and abandons the whole update.
                list.add(new LiveBattleSectionEntity(true, GsonUtils.fromJson(section.getString("europeOdds"), RecordAapectBean.AdvInfoBean.EuropeOddsBean.class)));
                JSONArray results = section.getJSONArray("homeAwayHisResult");
                for (int j = 0; j < results.length(); j++) {
                    // Each record object is turned back into text so Gson can map it onto the
                    // bean.
                    list.add(new LiveBattleSectionEntity(false, GsonUtils.fromJson(results.getJSONObject(j).toString(), RecordAapectBean.AdvInfoBean.HomeAwayHisResultBean.class), 1));
                }
            }
            // An empty array gives an empty list, which clears the rows.
            nodeAdapter.setList(list);
        } catch (JSONException e) {
            // A parse failure is only printed; no error is shown.
            e.printStackTrace();
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
