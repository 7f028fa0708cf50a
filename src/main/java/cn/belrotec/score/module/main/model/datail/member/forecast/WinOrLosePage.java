/*
 * Shows the 胜平负 forecasts. renderView inflates the shared list layout, gives a WinOrLoseAdapter a
 * fixed header and footer, attaches it, and then hands the page's object to parseData. parseData
 * turns each element of the JSON array into a WinOrLoseBean and replaces the adapter's list in one
 * call. The data is read once, while the view is built; initData and the receiver hooks do
 * nothing.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.WinOrLoseAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.WinOrLoseBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 胜平负: each agency's forecast of the full-time result with its shares of 主胜, 平局 and 客胜.
 */
public class WinOrLosePage extends RBasePage {

    private WinOrLoseAdapter nodeAdapter;

    /**
     * The object is a JSON array of the agencies' forecasts, as text, or null.
     */
    public WinOrLosePage(Context mContext, Object object) {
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
        nodeAdapter = new WinOrLoseAdapter();
        // Inflated with the RecyclerView as parent but not attached, so it gets the list's layout
        // params and the adapter alone decides where it goes.
        View header = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, mRecyclerView, false);
        nodeAdapter.addHeaderView(header);
        View footer = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, mRecyclerView, false);
        nodeAdapter.addFooterView(footer);
        mRecyclerView.setAdapter(nodeAdapter);

        // With a null object parseData is never called, so no rows appear between the header and
        // footer. A non-null object must be a String, because it is cast before parsing.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * Everything is parsed before setList, so malformed JSON leaves the list as it was.
     */
    private void parseData(String result) {
        List<WinOrLoseBean> mList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                // Each element is written back to text so GsonUtils can map it. An empty array
                // yields an empty list, which is still passed to setList.
                JSONObject ob = array.getJSONObject(i);
                mList.add(GsonUtils.fromJson(ob.toString(), WinOrLoseBean.class));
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
