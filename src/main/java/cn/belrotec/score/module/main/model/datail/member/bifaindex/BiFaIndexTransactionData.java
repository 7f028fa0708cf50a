/*
 * Shows transaction data as one flat RecyclerView list. renderView builds the layout manager and
 * adapter first and only then parses the page parameter, so the adapter exists before parseData
 * hands it rows. The parsed bean is flattened into LiveBattleSectionEntity rows in this order: a
 * header, one row of type 200 per BetFaData1 entry, a row of type 201 with no data, then one row
 * of type 202 per BetFaData2 entry.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexTransactionDataAdapter;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class BiFaIndexTransactionData extends RBasePage {

    private RecyclerView mRecyclerView;
    private BiFaIndexTransactionDataAdapter nodeAdapter;

    public BiFaIndexTransactionData(Context context) {
        super(context);
    }

    public BiFaIndexTransactionData(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        nodeAdapter = new BiFaIndexTransactionDataAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        // The parameter is cast to String and treated as JSON; with no parameter the list stays
        // empty.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String jsonData) {
        TransactionDataItemBean defaulData = GsonUtils.fromJson(jsonData, TransactionDataItemBean.class);
        // Stops before touching the adapter when the JSON does not yield a bean.
        if (defaulData == null) return;

        List<LiveBattleSectionEntity> list = new ArrayList();
        list.add(new LiveBattleSectionEntity(true));


        List<TransactionDataItemBean.BetFaData1Bean> betFaData1 = defaulData.getBetFaData1();
        for (int i = 0; i < betFaData1.size(); i++) {
            TransactionDataItemBean.BetFaData1Bean trendItemBean = betFaData1.get(i);
            // Only the last BetFaData1 row gets the divider flag; with three entries, indices 0
            // and 1 get false and index 2 gets true.
            trendItemBean.setbShowDivider(i == betFaData1.size() - 1);
            list.add(new LiveBattleSectionEntity(false, trendItemBean, 200));
        }

        // The 201 row carries only its type and sits between the two groups.
        list.add(new LiveBattleSectionEntity(false, 201));

        List<TransactionDataItemBean.BetFaData2Bean> betFaData2 = defaulData.getBetFaData2();
        for (int i = 0; i < betFaData2.size(); i++) {
            TransactionDataItemBean.BetFaData2Bean betFaData2Item = betFaData2.get(i);
            list.add(new LiveBattleSectionEntity(false, betFaData2Item, 202));
        }

        // setList replaces whatever the adapter held before.
        nodeAdapter.setList(list);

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
