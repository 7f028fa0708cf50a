/*
 * Data tab: a six-column grid of hot leagues, loaded once when the view is set up, and below it a
 * tab pager of five tables for one league. When the league list arrives, the first league's tables
 * are built. Tapping another league builds them again for that league. mLeagueFragments is the one
 * list that is cleared and refilled for each league. mTitles gives both the tab captions and the
 * multiplier that keeps each league's page ids apart.
 */
package cn.belrotec.score.module.info.model;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentInfoBinding;
import cn.belrotec.score.module.info.adapter.HotDataAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueAssistFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueShotFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueValueRankFragment;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据: the hot leagues in a grid and, for the chosen one, its standings, matches, scorers,
 * assists and market values, as on the home page's simple layout.
 */
public class InfoFragment extends RBaseFragment<FragmentInfoBinding> implements OnItemClickListener {
    /**
     * Captions in the same order as the fragments array in initLeagueFragment; the length, 5, is
     * also the multiplier in getItemId.
     */
    private final String[] mTitles = {"积分", "比赛", "射手榜", "助攻榜", "身价排名"};
    /**
     * Holds only the current league's five pages: cleared and refilled on each choice, then handed
     * to a new PageFragmentAdapter.
     */
    private final ArrayList<RBaseFragment> mLeagueFragments = new ArrayList<>();
    private HotDataAdapter hotDataAdapter;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_info;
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
        mBinding.rvDataHot.setLayoutManager(new GridLayoutManager(getContext(), 6));
        hotDataAdapter = new HotDataAdapter();
        hotDataAdapter.setOnItemClickListener(this);
        mBinding.rvDataHot.setAdapter(hotDataAdapter);
        // The hot-league list is asked for once per initView; nothing here reloads it.
        doFootballDataHotLeagueRequest();
    }

    private void doFootballDataHotLeagueRequest() {
        DataRepository.getInstance().registerFootballDataHotLeague(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<HotDataBean> list = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HotDataBean.class));
                }
                // Replaces the grid's list with the new answer.
                hotDataAdapter.setList(list);
                // The first league is shown until another is chosen.
                if (!list.isEmpty()) {
                    initLeagueFragment(list.get(0));
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped league replaces the shown one by rebuilding the whole pager.
        initLeagueFragment(hotDataAdapter.getItem(position));
    }

    /**
     * The pager is built again for the league: the five tables with its id, season and type.
     */
    private void initLeagueFragment(HotDataBean hotDataBean) {
        // Cleared first so the new adapter sees only this league's five pages, not ten.
        mLeagueFragments.clear();
        // Fresh instances for every league, in the order of mTitles.
        RBaseFragment[] fragments = {new LeagueScoreFragment(), new LeagueMatchFragment(), new LeagueShotFragment(),
                new LeagueAssistFragment(), new LeagueValueRankFragment()};
        for (RBaseFragment fragment : fragments) {
            // Each page gets its own Bundle with the three keys that LeagueCommonFragment reads in
            // initView.
            Bundle bundle = new Bundle();
            bundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
            bundle.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
            bundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
            fragment.setArguments(bundle);
            mLeagueFragments.add(fragment);
        }
        mBinding.viewPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), mLeagueFragments) {
            // For league id 36 the pages get ids 180 to 184 and for league 37 ids 185 to 189, so
            // two leagues never share an id; the league id must be numeric for Long.parseLong.
            @Override
            public long getItemId(int position) {
                // Ids of the league's own, or the pager takes back the last league's pages.
                return Long.parseLong(hotDataBean.getId()) * mTitles.length + position;
            }
        });
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        // A newly chosen league always opens on its standings tab, without the scroll animation.
        mBinding.tabLayout.setCurrentTab(0, false);
    }
}
