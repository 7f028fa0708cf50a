/*
 * Shows past match records from a JSON array string passed in as the page's object parameter.
 * renderView sets up a RecyclerView with a ContrastRecordAdapter and then calls parseData.
 * parseData maps each array element through Gson and RecentMatchRecord into a
 * ContrastRecordBean.ItemBean, wraps it as a non-header LiveBattleSectionEntity, and hands the
 * whole list to the adapter. Tapping a row with a schedule id opens MatchDetailActivity for it.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ContrastRecordAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Analysis section 相同历史盘口: past matches played on the same handicap line as this one, with
 * their scores and handicap and over/under results, from the JSON array handed in with the
 * section. A row opens its match.
 */
public class SameHisHandicap extends RBasePage implements OnItemClickListener {
    /**
     * Created in renderView before parseData runs, so parseData and onItemClick can rely on it
     * being set.
     */
    private ContrastRecordAdapter nodeAdapter;

    public SameHisHandicap(Context context) {
        super(context);
    }

    /**
     * renderView casts obj to String, so anything other than the JSON array text (or null) throws
     * a ClassCastException there.
     */
    public SameHisHandicap(Context context, Object obj) {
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
        // This layout must contain R.id.recyclerView, which renderView looks up.
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title);
        nodeAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(nodeAdapter);
        // With a null parameter, parseData never runs and the list stays empty.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * Each record shows its full-match lines.
     */
    private void parseData(String json) {
        // Rows are collected first and bound in a single setList after the loop. A parse error in
        // any element jumps to the catch, skips setList, and leaves the adapter with its previous
        // content.
        List<LiveBattleSectionEntity> arrayList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // Each element is turned back into text and mapped by Gson onto
                // ContrastRecordBean, so the field names must match the JSON keys.
                ContrastRecordBean bean = GsonUtils.fromJson(array.getJSONObject(i).toString(), ContrastRecordBean.class);
                ContrastRecordBean.ItemBean itemBean = RecentMatchRecord.toItem(bean.getSchedule_id(), bean.getLeague(), bean.getMatch_time(),
                        bean.getHome_id(), bean.getHome_name(), bean.getAway_id(), bean.getAway_name(),
                        bean.getHome_score(), bean.getAway_score(), bean.getHome_score_half(), bean.getAway_score_half());
                // The bean's full-match handicap and total-goals values go into the item's general
                // letgoal/totalscore fields, which is what the row reads.
                itemBean.setLetgoal_goal(bean.getLetgoal_full_goal());
                itemBean.setLetgoal_iswin(bean.getLetgoal_full_iswin());
                itemBean.setTotalscore_goal(bean.getTotalscore_full_goal());
                itemBean.setTotalscore_iswin(bean.getTotalscore_full_iswin());
                // resultOf reads the filled item, so it must come after the four setters above.
                itemBean.setResulType(RecentMatchRecord.resultOf(itemBean, bean.getHome_id(), false));
                arrayList.add(new LiveBattleSectionEntity(false, itemBean, 1));
            }
            // These are static fields of ContrastRecordAdapter, shared by every instance, so they
            // are set to 0 before the new list is bound.
            ContrastRecordAdapter.indexHead = 0;
            ContrastRecordAdapter.indexBottom = 0;
            nodeAdapter.setList(arrayList);
        } catch (JSONException e) {
            // Malformed JSON is only logged; no rows are replaced.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The casts hold because parseData only adds LiveBattleSectionEntity items that wrap an
        // ItemBean.
        LiveBattleSectionEntity item = (LiveBattleSectionEntity) adapter.getItem(position);
        ContrastRecordBean.ItemBean itemBean = (ContrastRecordBean.ItemBean) item.getObject();
        // A row without a schedule id ignores the tap.
        if (!TextUtils.isEmpty(itemBean.getSchedule_id())) {
            MatchDetailActivity.start(getContext(), ActivityCollector.getTopActivity(), itemBean.getSchedule_id(), "2");
        }
    }
}
