/*
 * Shows a list of win/draw/loss forecasts. The rows come from a JSON array string that is passed
 * in as the page's object parameter. renderView sets up the RecyclerView with a
 * HalfWinOrLoseAdapter that has a header and a footer, then parses the string into
 * HalfWinAndDefeatBean rows. The adapter must exist before parseData runs, because parsing ends by
 * handing the list to it.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.HalfWinOrLoseAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HalfWinAndDefeatBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 胜负平
 */
public class HalfWinAndDefeatPage extends RBasePage {

    /**
     * Created in renderView and filled once by parseData; the page keeps no other copy of the
     * rows.
     */
    private HalfWinOrLoseAdapter nodeAdapter;

    public HalfWinAndDefeatPage(Context mContext, Object object) {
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
        nodeAdapter = new HalfWinOrLoseAdapter();
        // header
        View header = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, mRecyclerView, false);
        // The header and footer are inflated with the RecyclerView as parent but not attached, so
        // their layout params come from it while the adapter owns the views.
        nodeAdapter.addHeaderView(header);
        // footer
        View footer = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, mRecyclerView, false);
        nodeAdapter.addFooterView(footer);

        mRecyclerView.setAdapter(nodeAdapter);

        // The parameter must be a JSON array string; the cast happens before the try block in
        // parseData.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }

    }

    /**
     * Each array element is turned back into text and mapped by Gson to a bean. The list is only
     * set if every element parses; any exception is logged and the adapter keeps its previous
     * list. Input "[]" sets an empty list, and only the header and footer show.
     */
    private void parseData(String result) {
        List<HalfWinAndDefeatBean> mList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject ob = array.getJSONObject(i);
                HalfWinAndDefeatBean bean = GsonUtils.fromJson(ob.toString(), HalfWinAndDefeatBean.class);
                mList.add(bean);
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
