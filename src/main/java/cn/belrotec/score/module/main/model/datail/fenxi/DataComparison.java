/*
 * Shows a two-row home/away comparison list for the current match. The rows come from one of three
 * sample windows and are either same-venue or total figures. Data arrives either as a JSON string
 * passed to the constructor, which renderView parses, or, when none is passed, from a network
 * request started in initData. Both paths go through parseData, which stores the bean and calls
 * resolvDate. The window in selectType and the header toggle's checked state together pick the row
 * pair, and every change to either re-runs resolvDate.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.DataComparisonBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.DataComparisonAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

//数据对比
public class DataComparison extends RBasePage implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, OnTabSelectListener {

    /**
     * Header toggle: checked selects the getSame() rows, unchecked the getTotal() rows. resolvDate
     * reads it directly, so it must be set by renderView before any data is resolved.
     */
    private CheckedTextView checkedTextView;

    /**
     * Any value other than 0 or 1 falls through to C3 in resolvDate.
     */
    private int selectType = 0;    // 0近5，1近10，2近15

    /**
     * Null until parseData runs; resolvDate does nothing while it is null.
     */
    private DataComparisonBean dataComparisonBean;

    private DataComparisonAdapter nodeAdapter;

    private RecyclerView mRecyclerView;

    public DataComparison(Context context) {
        super(context);
    }

    /**
     * A non-null objectParame1 is later cast to String and parsed as the response JSON, which
     * skips the network request.
     */
    public DataComparison(Context context, Object objectParame1) {
        super(context, objectParame1);
    }

    @Override
    protected void initData() {
        // The request is only sent when no preloaded JSON was supplied.
        if (getObjectParame() == null) {
            doDataComparisonRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new DataComparisonAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        // Inflated against mRecyclerView without attaching, so the header gets list layout params;
        // the toggle and tab header is added before the title header below.
        View headerView1 = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(headerView1, -1);
        // The toggle is configured only once and starts checked, so the first rows shown are
        // same-venue figures.
        if (checkedTextView == null) {
            checkedTextView = headerView1.findViewById(R.id.cb_Check1);
            checkedTextView.setText("同主客");
            checkedTextView.setVisibility(View.VISIBLE);
            checkedTextView.setChecked(true);
            checkedTextView.setOnClickListener(this);
        }
        initRadioGroup(headerView1);

        View headerView2 = getLayoutInflater().inflate(R.layout.live_zq_fx_sjdb_title, mRecyclerView, false);
        nodeAdapter.addHeaderView(headerView2, -1);

        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void initRadioGroup(View view) {
        SegmentTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        String[] strings = new String[]{"近5", "近10", "近15"};
        tabLayout.setTabData(strings);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(0);
    }

    private void doDataComparisonRequest() {
        // Only the numeric id from the MatchLiveTeamInfo singleton identifies the match here; the
        // string id is sent as a single space.
        String matchId = " ";
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveDataComparison(matchId, matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {

                return false;
            }
        }, getContext()));
    }

    /**
     * Always builds exactly two rows, home first then away. For example, selectType 1 with the
     * toggle unchecked yields C2.total.home then C2.total.away, and the adapter's data is replaced
     * with them.
     */
    private void resolvDate() {
        if (dataComparisonBean != null) {
            List<DataComparisonBean.BaseBean> data = new ArrayList<>();
            boolean checked = checkedTextView.isChecked();
            if (selectType == 0) {
                if (checked) {
                    data.add(dataComparisonBean.getC1().getSame().getHome());
                    data.add(dataComparisonBean.getC1().getSame().getAway());
                } else {
                    data.add(dataComparisonBean.getC1().getTotal().getHome());
                    data.add(dataComparisonBean.getC1().getTotal().getAway());
                }
            } else if (selectType == 1) {
                if (checked) {
                    data.add(dataComparisonBean.getC2().getSame().getHome());
                    data.add(dataComparisonBean.getC2().getSame().getAway());
                } else {
                    data.add(dataComparisonBean.getC2().getTotal().getHome());
                    data.add(dataComparisonBean.getC2().getTotal().getAway());
                }
            } else {
                if (checked) {
                    data.add(dataComparisonBean.getC3().getSame().getHome());
                    data.add(dataComparisonBean.getC3().getSame().getAway());
                } else {
                    data.add(dataComparisonBean.getC3().getTotal().getHome());
                    data.add(dataComparisonBean.getC3().getTotal().getAway());
                }
            }
            nodeAdapter.setNewData(data);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the first two radio buttons maps to the 15-match window.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_2) {
            selectType = 1;
        } else {
            selectType = 2;
        }
        resolvDate();
    }

    @Override
    public void onClick(View v) {
        // A CheckedTextView does not flip its own state on click, so it is toggled here before the
        // rows are rebuilt.
        if (v == checkedTextView) {
            checkedTextView.setChecked(!checkedTextView.isChecked());
            resolvDate();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index is used as selectType directly, so the tab order 近5, 近10, 近15 must stay
        // aligned with 0, 1, 2.
        selectType = position;
        resolvDate();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Replaces any earlier bean, then refreshes the list with the current window and toggle.
     */
    private void parseData(String data) {
        dataComparisonBean = GsonUtils.fromJson(data, DataComparisonBean.class);
        resolvDate();
    }
}
