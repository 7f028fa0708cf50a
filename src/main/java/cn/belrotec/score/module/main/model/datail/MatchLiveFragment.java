/*
 * Shows the live groups of a match as list rows, each row hosting a page view that is created in
 * code and not by the adapter. initView sets up the list and fires the request, and each answer
 * goes through showGroups. showGroups keeps mapView, the map from group title to page, in step
 * with the rows. onItemChildClick can fold a page only once it exists, and pages are reused across
 * answers as long as the list of groups stays the same.
 */
package cn.belrotec.score.module.main.model.datail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentMdZbBinding;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveDataCount;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveMatchProcess;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveMilestone;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 直播: the live groups of a match, each a collapsible row holding its page: the process bar
 * (比赛进程), the statistics (技术统计) and the events (比赛事件). One Live/getWhole request fills all
 * of them; a pull refreshes them.
 */
public class MatchLiveFragment extends RBaseFragment<FragmentMdZbBinding> implements OnItemChildClickListener {

    /**
     * Group titles in display order and the key of each one's data in the answer.
     */
    private static final String[] GROUPS = {"比赛进程", "技术统计", "比赛事件"};
    /**
     * KEYS[i] belongs to GROUPS[i]; showGroups also matches the titles literally when picking a
     * page class, so a renamed title must change in both places.
     */
    private static final String[] KEYS = {"process", "count", "milestone"};

    private int matchId;
    private LiveGroupAdapter liveGroupAdapter;
    /**
     * Pages by group title, each living inside its row's parentview; cleared whenever the list of
     * groups changes.
     */
    private final Map<String, RBasePage> mapView = new HashMap<>();

    public static RBaseFragment newInstance(String matchid) {
        MatchLiveFragment fragment = new MatchLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_md_zb;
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
        liveGroupAdapter = new LiveGroupAdapter();
        mBinding.zhiboList.setFocusable(false);
        mBinding.zhiboList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBinding.zhiboList.setAdapter(liveGroupAdapter);
        liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
        liveGroupAdapter.setOnItemChildClickListener(this);
        // Shown while no group is listed, such as before the first answer or when the answer has
        // none of the keys.
        liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doLiveWholeRequest());
        doLiveWholeRequest();
    }

    private void doLiveWholeRequest() {
        DataRepository.getInstance().registerFootballLiveWhole(matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A parse failure is caught and printed before setList runs, so the rows and
                    // pages stay as they were.
                    showGroups(new JSONObject(result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
     * Lists the groups the answer has data for; a page already built takes the new data, a new one
     * is built into its row once the rows are laid out.
     */
    private void showGroups(JSONObject whole) throws Exception {
        List<String> groups = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        for (int i = 0; i < GROUPS.length; i++) {
            if (whole.has(KEYS[i]) && !whole.isNull(KEYS[i])) {
                groups.add(GROUPS[i]);
                // getString gives each value as text, so every page receives its group's JSON as a
                // string.
                bodies.add(whole.getString(KEYS[i]));
            }
        }
        // Lists are compared in order: rows [比赛进程, 技术统计] against an answer that also has 比赛事件
        // differ, so every page is detached and the rows reset. An identical list keeps the pages
        // and only feeds them new data.
        if (!groups.equals(liveGroupAdapter.getData())) {
            for (RBasePage page : mapView.values()) {
                if (page.getParent() != null) {
                    ((LinearLayout) page.getParent()).removeView(page);
                }
            }
            mapView.clear();
            liveGroupAdapter.setList(groups);
        }
        // Posted so the rows set by setList are laid out before getViewByPosition looks for their
        // parentview.
        mBinding.zhiboList.post(() -> {
            for (int i = 0; i < groups.size(); i++) {
                String group = groups.get(i);
                RBasePage page = mapView.get(group);
                if (page != null) {
                    page.setObjectParame(bodies.get(i));
                    continue;
                }
                LinearLayout parent = (LinearLayout) liveGroupAdapter.getViewByPosition(i + liveGroupAdapter.getHeaderLayoutCount(), R.id.parentview);
                // A row with no view yet gets no page now; the next answer tries again, because
                // its group is still missing from mapView.
                if (parent == null) {
                    continue;
                }
                // Picks the page class by title; any title other than the first two gets the event
                // page.
                if ("比赛进程".equals(group)) {
                    page = new LiveMatchProcess(mContext, bodies.get(i));
                } else if ("技术统计".equals(group)) {
                    page = new LiveDataCount(mContext, bodies.get(i));
                } else {
                    page = new LiveMilestone(mContext, bodies.get(i));
                }
                parent.addView(page);
                mapView.put(group, page);
            }
        });
    }

    /**
     * The arrow folds a group's page away or shows it again.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.item_arrow) {
            return;
        }
        String group = (String) adapter.getItem(position);
        RBasePage page = mapView.get(group);
        // A tap before the group's page is built does nothing.
        if (page == null) {
            return;
        }
        boolean show = page.getVisibility() != View.VISIBLE;
        page.setVisibility(show ? View.VISIBLE : View.GONE);
        // The vw_spce view shows only while the page is folded, and the header count shifts the
        // data position to the adapter's.
        adapter.getViewByPosition(position + adapter.getHeaderLayoutCount(), R.id.vw_spce).setVisibility(show ? View.GONE : View.VISIBLE);
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
    }
}
