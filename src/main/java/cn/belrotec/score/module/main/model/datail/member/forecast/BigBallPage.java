package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.BigBallAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.BigBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 大小球: each agency's over/under forecast, as a bar chart of its shares of 大3.5, 大2.5 and
 * 大1.5 (item type 1), or as its forecast text alone when it gives no shares (type 2).
 */
public class BigBallPage extends RBasePage {

    private BigBallAdapter nodeAdapter;

    /**
     * The object is a JSON array of the agencies' forecasts, as text, or null.
     */
    public BigBallPage(Context mContext, Object object) {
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
        nodeAdapter = new BigBallAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * Everything is parsed before setList, so malformed JSON leaves the list as it was.
     */
    private void parseData(String result) {
        List<LiveBattleSectionEntity> mList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                BigBallBean bean = GsonUtils.fromJson(array.getJSONObject(i).toString(), BigBallBean.class);
                mList.add(new LiveBattleSectionEntity(false, bean, bean.getGraphData() == null ? 2 : 1));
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
