/*
 * Builds the analysis tab of a match screen. initView sets up a list whose header holds a
 * three-way odds switch, then fetches one whole-analysis answer. updateList turns that answer into
 * one row per section, but only once the match kind from showArrayList is also known. Odds pages
 * are created on their first tab choice and kept in oddsPages; after that only their visibility
 * changes. A side list of section titles is refreshed when a drag starts, and tapping a title
 * scrolls the list to it; both paths shift positions by the adapter's header count.
 */
package cn.belrotec.score.module.main.model.datail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentMdFxBinding;
import cn.belrotec.score.module.main.model.datail.detailAdapter.AnalysisGroupAdapter;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;
import cn.belrotec.score.module.main.model.datail.zhishu.ExponentEuropeodds;
import cn.belrotec.score.module.main.model.datail.zhishu.ExponentHandicap;
import cn.belrotec.score.module.main.model.datail.zhishu.ExponentOverunder;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.widget.SuspendSwitchView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分析: the odds of the match by company (亚盘, 欧赔, 大小球, one page at a time above the list) and
 * the pre-match analysis sections, one collapsible row each, from one Analysis/getWhole request.
 * The quick-switch list on the side jumps to a section while the list scrolls.
 */
public class ExponentFragment extends RBaseFragment<FragmentMdFxBinding> implements OnTabSelectListener, SuspendSwitchView.OnSelectClickListener {

    /**
     * Section titles in display order (the titles AnalysisGroupAdapter knows) and the key of each
     * one's data in the answer.
     */
    private static final String[] TITLES = {"赛前分析", "赛前指数", "历史交锋", "近期战绩", "积分排名", "数据对比", "盘路走势",
            "进球时间分布", "相同历史盘口", "伤停信息", "近期比赛", "射手榜", "舆论观点"};
    /**
     * KEYS[i] is the answer key for TITLES[i], so the two arrays must keep the same length and
     * order; updateList walks them with one shared index.
     */
    private static final String[] KEYS = {"pre_analysis", "before_odds", "past_vs", "recent_match", "score_rank", "data_compare", "handicap_trend",
            "goal_times", "same_his_handicap", "injury", "next_three", "scorer", "forecast_medium"};
    private static final String[] ODDS_TITLES = {"亚盘", "欧赔", "大小球"};

    /**
     * Parsed from the LIVE_MATCH_ID argument in initView; Integer.parseInt throws if that string
     * is not a decimal integer.
     */
    private int matchId;
    /**
     * The match kind (1 league, 2 cup), which picks the table of 积分排名; -1 until the detail
     * screen hands it over.
     */
    private int kind = -1;
    /**
     * The last parsed answer, null until the first request succeeds and replaced on each refresh,
     * so showArrayList can list sections without a new request.
     */
    private JSONObject whole;
    private AnalysisGroupAdapter groupAdapter;
    private FrameLayout flExponent;
    /**
     * Slot i holds the page for ODDS_TITLES[i] and stays null until that tab is first chosen.
     */
    private final RBasePage[] oddsPages = new RBasePage[ODDS_TITLES.length];

    public static RBaseFragment newInstance(String matchid) {
        ExponentFragment fragment = new ExponentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_md_fx;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = Integer.parseInt(getValueFromPrePage("LIVE_MATCH_ID"));
        groupAdapter = new AnalysisGroupAdapter();
        mBinding.zhiboList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBinding.zhiboList.setAdapter(groupAdapter);
        // The arrow folds a section away or shows it again.
        groupAdapter.addChildClickViewIds(R.id.item_arrow);
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // getViewByPosition counts the header row, so the data position is shifted by the
            // header count: data row 2 with one header is adapter position 3, and unshifted the
            // lookup would find the row above.
            View child = adapter.getViewByPosition(position + adapter.getHeaderLayoutCount(), R.id.child_view);
            // Any state other than VISIBLE counts as folded, so a tap on a hidden child shows it
            // and a tap on a visible child hides it, with the arrow pointing down while open.
            boolean show = child.getVisibility() != View.VISIBLE;
            child.setVisibility(show ? View.VISIBLE : View.GONE);
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
        });

        // The odds switch and its pages live in a header view, so they scroll with the sections
        // but are not among the adapter's data rows.
        View oddsHeader = getLayoutInflater().inflate(R.layout.live_zq_zs_tab_header, mBinding.zhiboList, false);
        flExponent = oddsHeader.findViewById(R.id.fl_exponent);
        SegmentTabLayout tabLayout = oddsHeader.findViewById(R.id.tab_layout);
        tabLayout.setTabData(ODDS_TITLES);
        tabLayout.setOnTabSelectListener(this);
        groupAdapter.addHeaderView(oddsHeader);
        tabLayout.setCurrentTab(0);
        // Called directly so the 亚盘 page is built and shown at once, without waiting for a tap.
        onTabSelect(0);

        mBinding.svSuspend.setOnSelectClickListener(this);
        mBinding.zhiboList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Rebuilt only when a drag starts and only when sections exist, so the marked
                // title reflects the top row at that moment.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && groupAdapter.getData().size() > 0) {
                    showSuspendList();
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doAnalysisWholeRequest());
        doAnalysisWholeRequest();
    }

    /**
     * Takes the kind of the match and lists the sections for it.
     */
    public void showArrayList(int kind) {
        // Stored before updateList so every row carries the kind, even when the answer came first
        // and updateList returned early then.
        this.kind = kind;
        updateList();
    }

    private void doAnalysisWholeRequest() {
        DataRepository.getInstance().registerFootballAnalysisWhole(matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                whole = new JSONObject(result);
                updateList();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, mContext, false));
    }

    /**
     * One "title##data##kind" row per section the answer has data for.
     */
    private void updateList() {
        // The list waits for both the answer and a kind of 0 or more, so whichever of the request
        // and showArrayList finishes last fills it; a call before initView finds no adapter.
        if (groupAdapter == null || whole == null || kind < 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // A key that is missing or JSON null drops its section, and optString hands over the
            // value's JSON text; for {"past_vs":{...},"injury":null} with kind 1 the only row is
            // 历史交锋##{...}##1.
            if (whole.has(KEYS[i]) && !whole.isNull(KEYS[i])) {
                list.add(TITLES[i] + "##" + whole.optString(KEYS[i]) + "##" + kind);
            }
        }
        groupAdapter.setList(list);
    }

    /**
     * Shows the page of the chosen odds kind; each is built once, on its first choice.
     */
    @Override
    public void onTabSelect(int position) {
        if (oddsPages[position] == null) {
            if (position == 0) {
                oddsPages[position] = new ExponentHandicap(mContext);
            } else if (position == 1) {
                oddsPages[position] = new ExponentEuropeodds(mContext);
            } else {
                oddsPages[position] = new ExponentOverunder(mContext);
            }
            // Each page is added to flExponent once and afterwards only shown or hidden, so its
            // state survives tab switches.
            flExponent.addView(oddsPages[position]);
        }
        for (int i = 0; i < oddsPages.length; i++) {
            if (oddsPages[i] != null) {
                oddsPages[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The section titles, the one at the top of the list marked.
     */
    private void showSuspendList() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.zhiboList.getLayoutManager();
        // Converts the top adapter position to a section index: with one header, position 3
        // becomes section 2, and the header itself gives -1, so no title is marked.
        int first = layoutManager.findFirstVisibleItemPosition() - groupAdapter.getHeaderLayoutCount();
        List<SupenedBean> list = new ArrayList<>();
        for (int i = 0; i < groupAdapter.getData().size(); i++) {
            SupenedBean bean = new SupenedBean();
            bean.setName(groupAdapter.getData().get(i).split("##")[0]);
            bean.setSelected(i == first);
            list.add(bean);
        }
        mBinding.svSuspend.updateSupendList(list);
    }

    @Override
    public void setOnItemSelectClick(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.zhiboList.getLayoutManager();
        // The tapped index is a data position, so the header count is added; offset 0 puts that
        // section's top at the top of the list.
        layoutManager.scrollToPositionWithOffset(position + groupAdapter.getHeaderLayoutCount(), 0);
    }
}
