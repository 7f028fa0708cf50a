/*
 * Shows the current match's European odds as a list of rows under a three-row summary header of
 * highest, lowest and average odds, and keeps both up to date as pushed updates arrive. initData
 * creates the observer that registerMessageReceiver hands to MessageManagerCenter, then starts the
 * request. The success callback loads the rows into the adapter, builds the company list that item
 * clicks use, keeps the response and calls modifyData. A pushed update comes in through the inner
 * observer, overwrites the matching rows' odds in place and, once a response has been kept, runs
 * modifyData again. modifyData recomputes the summary from the adapter rows and redraws the header
 * through updateHeadView and the colour helpers.
 */
package cn.belrotec.score.module.main.model.datail.zhishu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentEuropeoddsAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentEuropeoddsBean;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Acts as its own row click listener, so a tapped row opens the index detail screen.
 */
public class ExponentEuropeodds extends RBasePage  implements OnItemClickListener {
    private RecyclerView mRecyclerView;
    private ExponentEuropeoddsAdapter nodeAdapter;
    private View headView;

    /**
     * Created in initData, not here. The register and unregister methods pass whatever this field
     * holds, so initData has to run before registration for a real observer to be registered.
     */
    private MatchInfo matchInfo = null;

    /**
     * The last non-null response. modifyData rewrites its max, min and avg parts in place, and the
     * push path recomputes them only when this is set.
     */
    private ExponentEuropeoddsBean exponentEuropeoddsBean;
    private List<ExponentEuropeoddsBean.ListBean> arrayList;
    /**
     * Holds one entry per row of the last response, in the same order, so the clicked position in
     * onItemClick picks the matching company.
     */
    private List<MatchCompanyBean> companyBeanList;

    public ExponentEuropeodds(Context context) {
        super(context);
    }


    @Override
    protected void initData() {
        matchInfo = new MatchInfo();

        // The response arrives later in the callback, which uses nodeAdapter and headView, so
        // renderView must already have created them.
        doExponentEuropeoddsRequest();
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);

        nodeAdapter = new ExponentEuropeoddsAdapter(R.layout.live_zq_zs_item1);
        nodeAdapter.setOnItemClickListener(this);
        // 创建头布局
        if (headView == null) {
            // The header is inflated only once, so running renderView again does not add a second
            // header.
            headView = getLayoutInflater().inflate(R.layout.live_zq_zs_header1, mRecyclerView, false);
            nodeAdapter.addHeaderView(headView);
        }
        mRecyclerView.setAdapter(nodeAdapter);
        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);

        // 自定义空布局
        nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        // Stays hidden until a response comes back with no rows. A failed request leaves it
        // hidden.
        nodeAdapter.getEmptyLayout().setVisibility(GONE);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    private void doExponentEuropeoddsRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballOddsEuropeodds(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExponentEuropeoddsBean match = GsonUtils.fromJson(result, ExponentEuropeoddsBean.class);
                // The page must be hosted by MatchDetailActivity, or this cast throws
                // ClassCastException.
                MatchDetailActivity activity = (MatchDetailActivity) getContext();
                // A null body, a null list and an empty list all set EXIT_UNTIL_COLLAPSED alone and
                // show the empty layout. Any row adds SCROLL, and the flags are copied to the
                // activity and the exponent fragment.
                if (match == null || match.getList() == null || match.getList().size() == 0) {
                    setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    nodeAdapter.getEmptyLayout().setVisibility(VISIBLE);
                } else {
                    setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                }
                activity.setCollapsingToolbarLayoutFlag(getFlags());
                activity.getExponentFragment().setFlags(getFlags());
                // Returning here, after the flags are set, means a null body leaves the previous
                // rows, company list and kept response untouched.
                if (match == null)
                    return;

                nodeAdapter.setNewData(match.getList());

                if (match.getList() != null) {
                    // The list is rebuilt from scratch on each response, so it never mixes
                    // companies from an older load.
                    companyBeanList = new ArrayList<>();
                    for (int i = 0; i < match.getList().size(); i++) {
                        ExponentEuropeoddsBean.ListBean listBean = match.getList().get(i);
                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(listBean.getCompany_id());
                        matchCompanyBean.setCompanyName(listBean.getCompany_name());
                        companyBeanList.add(matchCompanyBean);
                    }
                }

                // Stored before modifyData, which reads this response's max, min and avg objects
                // and needs them and their first and over parts to be non-null.
                exponentEuropeoddsBean = match;

                modifyData();
            }

            @Override
            public boolean onFault(String errorMsg) {
                // On failure nothing on this page changes: the rows stay as they were and the
                // empty layout stays hidden.
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext()));
    }

    /**
     * Fills the three-by-six header grid. Prefix utv_1 is the max row, utv_2 the min row and utv_3
     * the avg row. Suffixes 1 to 3 show the first home, draw and away values, and suffixes 4 to 6
     * show the over values.
     */
    private void updateHeadView(ExponentEuropeoddsBean match) {
        ((TextView) headView.findViewById(R.id.utv_1_1)).setText(match.getMax().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_1_2)).setText(match.getMax().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_1_3)).setText(match.getMax().getFirst().getAwaywin());

        TextView utv1_4 = headView.findViewById(R.id.utv_1_4);
        utv1_4.setText(match.getMax().getOver().getHomewin());
        // Each over value is coloured by comparing it with the first value in the same row and
        // outcome. For example, over "2.10" against first "1.95" gives type 1 and the win colour.
        utv1_4.setTextColor(getColor(getDifferenceType(match.getMax().getOver().getHomewin(), match.getMax().getFirst().getHomewin())));

        TextView utv1_5 = headView.findViewById(R.id.utv_1_5);
        utv1_5.setText(match.getMax().getOver().getDraw());
        utv1_5.setTextColor(getColor(getDifferenceType(match.getMax().getOver().getDraw(), match.getMax().getFirst().getDraw())));

        TextView utv1_6 = headView.findViewById(R.id.utv_1_6);
        utv1_6.setText(match.getMax().getOver().getAwaywin());
        utv1_6.setTextColor(getColor(getDifferenceType(match.getMax().getOver().getAwaywin(), match.getMax().getFirst().getAwaywin())));

        ((TextView) headView.findViewById(R.id.utv_2_1)).setText(match.getMin().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_2_2)).setText(match.getMin().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_2_3)).setText(match.getMin().getFirst().getAwaywin());

        TextView utv2_4 = headView.findViewById(R.id.utv_2_4);
        utv2_4.setText(match.getMin().getOver().getHomewin());
        utv2_4.setTextColor(getColor(getDifferenceType(match.getMin().getOver().getHomewin(), match.getMin().getFirst().getHomewin())));

        TextView utv2_5 = headView.findViewById(R.id.utv_2_5);
        utv2_5.setText(match.getMin().getOver().getDraw());
        utv2_5.setTextColor(getColor(getDifferenceType(match.getMin().getOver().getDraw(), match.getMin().getFirst().getDraw())));

        TextView utv2_6 = headView.findViewById(R.id.utv_2_6);
        utv2_6.setText(match.getMin().getOver().getAwaywin());
        utv2_6.setTextColor(getColor(getDifferenceType(match.getMin().getOver().getAwaywin(), match.getMin().getFirst().getAwaywin())));


        ((TextView) headView.findViewById(R.id.utv_3_1)).setText(match.getAvg().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_3_2)).setText(match.getAvg().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_3_3)).setText(match.getAvg().getFirst().getAwaywin());

        TextView utv3_4 = headView.findViewById(R.id.utv_3_4);
        utv3_4.setText(match.getAvg().getOver().getHomewin());
        utv3_4.setTextColor(getColor(getDifferenceType(match.getAvg().getOver().getHomewin(), match.getAvg().getFirst().getHomewin())));

        TextView utv3_5 = headView.findViewById(R.id.utv_3_5);
        utv3_5.setText(match.getAvg().getOver().getDraw());
        utv3_5.setTextColor(getColor(getDifferenceType(match.getAvg().getOver().getDraw(), match.getAvg().getFirst().getDraw())));

        TextView utv3_6 = headView.findViewById(R.id.utv_3_6);
        utv3_6.setText(match.getAvg().getOver().getAwaywin());
        utv3_6.setTextColor(getColor(getDifferenceType(match.getAvg().getOver().getAwaywin(), match.getAvg().getFirst().getAwaywin())));
    }

    /**
     * Returns 0 if either string is empty, 1 if value is higher, 2 if it is equal and 3 if it is
     * lower. For example, ("1.80", "1.95") gives 3. A "NaN" input fails all three comparisons and
     * also yields 0. A non-numeric, non-empty string makes Float.parseFloat throw
     * NumberFormatException.
     */
    public int getDifferenceType(String value,String first_value){
        int difference_type = 0;
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(first_value))
            return 0;
        if (Float.parseFloat(value) > Float.parseFloat(first_value)){
            difference_type=1;
        }else if (Float.parseFloat(value) == Float.parseFloat(first_value)){
            difference_type=2;
        }else if (Float.parseFloat(value) < Float.parseFloat(first_value)){
            difference_type=3;
        }
        return difference_type;
    }

    /**
     * Type 1 maps to the win text colour and type 3 to the lose text colour. Types 0 and 2 share
     * common_text_color2, so unchanged and unknown values look alike.
     */
    private int getColor(int difference_type){
        int color_id;
        switch (difference_type){
            case 1:
                color_id = R.color.live_zq_team_win_text_color;
                break;
            case 3:
                color_id = R.color.live_zq_team_lose_text_color;
                break;
            default:
                color_id = R.color.common_text_color2;
        }
        return ContextCompat.getColor(getContext(),color_id);
    }

    /**
     * Expects a List of FlushOddsPageBean. The unchecked cast does not check element types, so a
     * list of anything else fails only when an element is read.
     */
    public void onFlushOddsPageInfo(Object object) {
        if (object == null)
            return;
        if (object instanceof List) {
            int matchIdInter = 0;
            // If the current match id cannot be read, the whole update is dropped.
            try {
                matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            } catch (Exception e) {
                return;
            }
            FlushOddsPageBean flushOddsPageBean = null;
            List<FlushOddsPageBean> flushOddsPageBeans = (List<FlushOddsPageBean>) object;
            int i = 0;
            // Finds the first pushed entry whose id equals this match's id. After the break,
            // flushOddsPageBean holds that entry.
            for (; i < flushOddsPageBeans.size(); i++) {
                DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
                flushOddsPageBean = flushOddsPageBeans.get(i);
                dataMatchList.getMatchIdInfo(String.valueOf(flushOddsPageBean.getId()));
                if (flushOddsPageBean.getId() == matchIdInter) {
                    break;
                }
            }
            // If i reaches the size, no entry matched. In that case flushOddsPageBean holds the
            // last entry and must not be used, so the method returns.
            if (i == flushOddsPageBeans.size())
                return;
            if (flushOddsPageBean.getEp() == null)
                return;
            // A push can arrive before renderView has created the adapter, and then there are no
            // rows to update.
            if (nodeAdapter == null)
                return;
            List<ExponentEuropeoddsBean.ListBean> arrayList = nodeAdapter.getData();
            for (int j = 0; j < arrayList.size(); j++) {
                ExponentEuropeoddsBean.ListBean listBean = arrayList.get(j);
                for (int k = 0; k < flushOddsPageBean.getEp().size(); k++) {
                    FlushOddsPageBean.EpBean epBean = flushOddsPageBean.getEp().get(k);
                    // Matches rows to pushed entries by string: cid 3 matches company id "3" but
                    // not "03". If several entries match one row, the later entries overwrite the
                    // earlier ones.
                    if (listBean.getCompany_id().equals(String.valueOf(epBean.getCid()))) {
                        // tp 1 overwrites the row's first odds and tp 2 its current odds, with o1,
                        // o2 and o3 going to home, draw and away. Any other tp value is ignored.
                        if (epBean.getTp() == 1) {
                            listBean.setFirst_homewin(String.valueOf(epBean.getO1()));
                            listBean.setFirst_draw(String.valueOf(epBean.getO2()));
                            listBean.setFirst_awaywin(String.valueOf(epBean.getO3()));
                        } else if (epBean.getTp() == 2) {
                            listBean.setHomewin(String.valueOf(epBean.getO1()));
                            listBean.setDraw(String.valueOf(epBean.getO2()));
                            listBean.setAwaywin(String.valueOf(epBean.getO3()));
                        }
                    }
                }
            }
            // The rows are redrawn first. The header summary is recomputed only if a response was
            // kept, because modifyData writes into that response's objects.
            nodeAdapter.notifyDataSetChanged();
            if (exponentEuropeoddsBean != null)
                modifyData();
        }
    }

    /**
     * Rebuilds all eighteen header values from the adapter rows as they are now, so rows changed
     * by a push are included. Every row's six odds must parse as floats. An empty adapter yields
     * "" for every value.
     */
    public void modifyData(){
        List<ExponentEuropeoddsBean.ListBean> arrayList = nodeAdapter.getData();

        // max.first gets the highest first odds for each outcome, and max.over gets the highest
        // current odds.
        ExponentEuropeoddsBean.DataBean max = exponentEuropeoddsBean.getMax();
        ExponentEuropeoddsBean.DataBean.BaseBean max_first = max.getFirst();
        List<String> list_value = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {
            list_value.add(arrayList.get(j).getFirst_homewin());
        }
        max_first.setHomewin(doMaxValue(list_value));
        list_value.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_value.add(arrayList.get(j).getFirst_draw());
        }
        max_first.setDraw( doMaxValue(list_value));
        list_value.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_value.add(arrayList.get(j).getFirst_awaywin());
        }
        max_first.setAwaywin( doMaxValue(list_value));

        list_value.clear();

        ExponentEuropeoddsBean.DataBean.BaseBean max_over = max.getOver();
        for (int j = 0; j < arrayList.size(); j++) {
            list_value.add(arrayList.get(j).getHomewin());
        }
        max_over.setHomewin(doMaxValue(list_value));
        list_value.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_value.add(arrayList.get(j).getDraw());
        }
        max_over.setDraw( doMaxValue(list_value));
        list_value.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_value.add(arrayList.get(j).getAwaywin());
        }
        max_over.setAwaywin( doMaxValue(list_value));

        /**
         * 最小值(最小初赔)(即时)
         */
        ExponentEuropeoddsBean.DataBean min = exponentEuropeoddsBean.getMin();
        ExponentEuropeoddsBean.DataBean.BaseBean min_first = min.getFirst();
        List<String> list_str_values = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {
            list_str_values.add(arrayList.get(j).getFirst_homewin());
        }
        min_first.setHomewin(doMinValue(list_str_values));
        list_str_values.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_str_values.add(arrayList.get(j).getFirst_draw());
        }
        min_first.setDraw( doMinValue(list_str_values));
        list_str_values.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_str_values.add(arrayList.get(j).getFirst_awaywin());
        }
        min_first.setAwaywin( doMinValue(list_str_values));

        list_str_values.clear();

        // min.over takes the lowest current odds, computed the same way as min.first.
        ExponentEuropeoddsBean.DataBean.BaseBean min_over = min.getOver();
        for (int j = 0; j < arrayList.size(); j++) {
            list_str_values.add(arrayList.get(j).getHomewin());
        }
        min_over.setHomewin(doMinValue(list_str_values));
        list_str_values.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_str_values.add(arrayList.get(j).getDraw());
        }
        min_over.setDraw( doMinValue(list_str_values));
        list_str_values.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_str_values.add(arrayList.get(j).getAwaywin());
        }
        min_over.setAwaywin( doMinValue(list_str_values));

        /**
         * 平均值(平均初赔)(即时)
         */
        ExponentEuropeoddsBean.DataBean avg = exponentEuropeoddsBean.getAvg();
        // Averages are rounded to two decimals, while max and min keep the float's own text. For
        // example, "3.0" is a max but "2.50" is an average.
        ExponentEuropeoddsBean.DataBean.BaseBean avg_first = avg.getFirst();
        List<String> list_avg_str = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {
            list_avg_str.add(arrayList.get(j).getFirst_homewin());
        }
        avg_first.setHomewin(doAvgValue(list_avg_str));
        list_avg_str.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_avg_str.add(arrayList.get(j).getFirst_draw());
        }
        avg_first.setDraw( doAvgValue(list_avg_str));
        list_avg_str.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_avg_str.add(arrayList.get(j).getFirst_awaywin());
        }
        avg_first.setAwaywin( doAvgValue(list_avg_str));

        list_avg_str.clear();

        ExponentEuropeoddsBean.DataBean.BaseBean avg_over = avg.getOver();
        for (int j = 0; j < arrayList.size(); j++) {
            list_avg_str.add(arrayList.get(j).getHomewin());
        }
        avg_over.setHomewin(doAvgValue(list_avg_str));
        list_avg_str.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_avg_str.add(arrayList.get(j).getDraw());
        }
        avg_over.setDraw( doAvgValue(list_avg_str));
        list_avg_str.clear();
        for (int j = 0; j < arrayList.size(); j++) {
            list_avg_str.add(arrayList.get(j).getAwaywin());
        }
        avg_over.setAwaywin( doAvgValue(list_avg_str));

        // Redraws the header only after all three summaries are written, so the colours compare
        // the updated first and over values.
        updateHeadView(exponentEuropeoddsBean);
    }

    /***
     * 求 list<String>中最大值
     */
    public  String doMaxValue(List<String> list) {
        // An empty list returns "" instead of throwing. In the header, "" then compares as type 0.
        if (list.size()==0){
            return "";
        }
        // Starts from the first element and keeps any strictly larger one. For example,
        // ["2.00","2.50","3.00"] gives 3.0, returned as "3.0".
        float data_value = Float.parseFloat(list.get(0));
         for (int i = 1; i < list.size(); i++){
             float margin_value = Float.parseFloat(list.get(i));
             if (margin_value > data_value)
                 data_value = margin_value;
         }
         return String.valueOf(data_value);
    }

    /***
     * 求 list<String>中最小值
     */
    public  String doMinValue(List<String> list) {
        if (list.size()==0){
            return "";
        }
        // Keeps any strictly smaller element. For example, ["2.00","2.50","3.00"] gives "2.0".
        float data_value = Float.parseFloat(list.get(0));
        for (int i = 1; i < list.size(); i++){
            float margin_value = Float.parseFloat(list.get(i));
            if (margin_value < data_value)
                data_value = margin_value;
        }
        return String.valueOf(data_value);
    }
    /***
     * 求 list<String>中平均值
     */
    public String doAvgValue(List<String> list){
        // An empty list returns "" here too, which also avoids dividing by zero.
        if (list.size()==0){
            return "";
        }
        float sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum += Float.parseFloat(list.get(i));
        }
        // For example, ["2.00","2.50","3.00"] sums to 7.5 and divides to 2.5, which is formatted
        // as "2.50".
        float aver = sum / (list.size());
        // The ".00" pattern forces two decimals but no integer digit, so 0.5 becomes ".50". It
        // uses the default locale's decimal separator and rounds half-even.
        DecimalFormat df = new DecimalFormat(".00");
        return  df.format(aver);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Sets every company's select flag from whether its index equals the clicked position.
        // This relies on companyBeanList having been built by a response in the same order as the
        // rows.
        for (int j = 0; j < companyBeanList.size(); j++) {
            MatchCompanyBean companyBean = companyBeanList.get(j);
            companyBean.setSelect(!(i == j));
        }
        // Opens the index detail screen with type 1 and the whole company list. The context must
        // be an Activity for this cast.
        MatchIndexDetailActivity.start(getContext(),(Activity)getContext(),1,companyBeanList);
    }

    /**
     * Passes pushed odds updates from MessageManagerCenter to the page's own handler.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsPageInfo(Object object) {
            ExponentEuropeodds.this.onFlushOddsPageInfo(object);
        }
    }
}
