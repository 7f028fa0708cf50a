package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.CanGoalAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.CanGoalBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 双方球队是否进球: each agency's forecast of whether both teams score, with its shares of 是 and 否.
 */
public class CanGoalPage extends RBasePage {

    private CanGoalAdapter nodeAdapter;

    /**
     * The object is a JSON array of the agencies' forecasts, as text, or null.
     */
    public CanGoalPage(Context mContext, Object object) {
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
        nodeAdapter = new CanGoalAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * Everything is parsed before setList, so malformed JSON leaves the list as it was.
     */
    private void parseData(String result) {
        List<CanGoalBean> mList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                mList.add(GsonUtils.fromJson(ob.toString(), CanGoalBean.class));
            }
            nodeAdapter.setList(mList);
        } catch (Exception e) {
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
