/*
 * Shows the 离散趋势 list, one DiscreteListAdapter row per moment, loaded from the JSON the page is
 * given and extended a page at a time. onDataSetChanged replaces the rows and records the page and
 * whether more pages follow. A tap on 更多 asks DataRepository for the next page of the match held
 * in MatchLiveTeamInfo and appends the answer. The page field moves only when an answer with a
 * list arrives, so each request asks for one past the last page loaded.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

/**
 * 离散趋势: the spread of the companies' odds at each moment, newest first, a page at a time; 更多
 * asks the next page of the match shown.
 */
public class TrendDiscretePage extends RBasePage implements View.OnClickListener {

    private DiscreteListAdapter nodeAdapter;
    private TextView tvMore;
    /**
     * Holds the last page shown; it is 1 until data is loaded.
     */
    private int page = 1;

    /**
     * The object is a DiscretaModelBean with its chgList, as JSON text, or null.
     */
    public TrendDiscretePage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_discrete_trend);
    }

    @Override
    protected void renderView() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setFocusable(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new DiscreteListAdapter();
        rvList.setAdapter(nodeAdapter);
        tvMore = findViewById(R.id.tv_more);
        tvMore.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        // The object must be a String, or the cast below fails.
        if (getObjectParame() != null) {
            DiscretaModelBean bean = GsonUtils.fromJson((String) getObjectParame(), DiscretaModelBean.class);
            if (bean != null && bean.getChgList() != null) {
                // setList replaces the rows, which drops any pages earlier taps appended.
                nodeAdapter.setList(bean.getChgList().getList());
                showPage(bean.getChgList());
            }
        }
    }

    private void showPage(DiscretaModelBean.ChgListBean chgList) {
        // With page 2 and more 1, the link stays and the next tap asks for page 3. A more value
        // other than 1 hides the link.
        page = chgList.getPage();
        tvMore.setVisibility(chgList.getMore() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == tvMore) {
            doFootballVipDiscreteChgRequest();
        }
    }

    /**
     * The next page of the default companies' spread; its rows go after the ones shown.
     */
    private void doFootballVipDiscreteChgRequest() {
        // The match id is read at the time of the tap, and the page asked for is one past the last
        // one loaded.
        DataRepository.getInstance().registerFootballVipDiscreteChg(MatchLiveTeamInfo.getInstance().getMatchIdInter(), page + 1, "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                DiscretaModelBean.ChgListBean chgList = GsonUtils.fromJson(result, DiscretaModelBean.ChgListBean.class);
                // An answer with no list leaves the rows, the page and the link as they were.
                if (chgList != null && chgList.getList() != null) {
                    nodeAdapter.addData(chgList.getList());
                    showPage(chgList);
                }
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
