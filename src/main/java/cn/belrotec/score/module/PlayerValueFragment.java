/*
 * Shows a grid of up to twelve hot leagues fetched from the data repository and, below it, a pager
 * holding one value-ranking page for the chosen league. initView builds the grid and starts the
 * request. The response fills the grid and makes its first entry current, and a grid tap makes
 * another entry current. Each time, initLeagueFragment rebuilds the pager from hotDataBean, the
 * league state these methods share. A status-bar spacer is sized in onActivityCreated, and a
 * login-refresh observer on the match-main message only records, in bRequest, an update that came
 * while the parent was hidden.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentPlayerValueBinding;
import cn.belrotec.score.module.info.adapter.HotDataAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueValueRankFragment;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerValueFragment extends RBaseFragment<FragmentPlayerValueBinding> implements OnItemClickListener, OnItemChildClickListener, View.OnClickListener {
    /**
     * Set by onUpdateUserInfo when a user update arrives while this fragment is visible but its
     * parent is not; onRepeatVisible clears it again.
     */
    public boolean bRequest = false;
    /**
     * One observer instance is kept so that the same object is passed to both register and
     * unregister.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private HotDataAdapter hotDataAdapter;
    /**
     * The league whose ranking the pager shows: the first league of the response, then whichever
     * grid item was tapped last. initLeagueFragment dereferences it, so it must be set before that
     * call.
     */
    private HotDataBean hotDataBean;
    /**
     * Maps a few full league names from the response to shorter display names; names not in the
     * map are kept as they are.
     */
    private HashMap<String, String> leagueName;
    private ArrayList<RBaseFragment> mLeagueFragments = new ArrayList<>();

    public PlayerValueFragment() {
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_player_value;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initHotView();
        doFootballDataHotLeagueRequest();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spacer takes the full width and exactly the status bar's height, so the content
        // below it starts under the system bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity()));
        mBinding.statusBar.setLayoutParams(params);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * The name map must exist before the request is sent, because the response handler looks every
     * league name up in it.
     */
    private void initHotView() {
        leagueName = new HashMap<>();
        leagueName.put("欧冠杯", "欧冠");
        leagueName.put("欧罗巴杯", "欧联");
        leagueName.put("日职联", "日职");
        initDataRecycleView();
    }

    private void initDataRecycleView() {
        RecyclerView recyclerView = mBinding.rvDataHot;
        // Six spans per row, with 7 dp of padding on the left and right only.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mBinding.rvDataHot.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        int padding = ScreenUtils.dip2px(getContext(), 7);
        mBinding.rvDataHot.setPadding(padding, 0, padding, 0);
        // The adapter is created once and kept when the view is rebuilt; only the layout manager
        // and the binding to the current RecyclerView are redone.
        if (hotDataAdapter == null) {
            hotDataAdapter = new HotDataAdapter();
            hotDataAdapter.setOnItemClickListener(this);
        }
        recyclerView.setAdapter(hotDataAdapter);
    }

    private void doFootballDataHotLeagueRequest() {
        DataRepository.getInstance().registerFootballDataHotLeague(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<HotDataBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Only the first twelve entries are used: with 20 entries, indexes 0 to 11
                        // are parsed and the loop stops at 12.
                        if (i >= 12) {
                            break;
                        }
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        HotDataBean bean = GsonUtils.fromJson(jsonObject.toString(), HotDataBean.class);
                        // An unmapped or null short name yields null here, and TextUtils.isEmpty
                        // then keeps the entry's own name.
                        String cn_short = leagueName.get(bean.getName_cn_short());
                        if (!TextUtils.isEmpty(cn_short)) {
                            bean.setName_cn_short(cn_short);
                        }
                        list.add(bean);
                        // Only index 0 sets the current league, so each successful response makes
                        // its first league current.
                        if (i == 0) {
                            hotDataBean = bean;
                        }
                    }
                    if (hotDataAdapter != null) {
                        hotDataAdapter.setList(list);
                    }
                    // Runs after the list is set, and only once hotDataBean is set, which the loop
                    // above does only when the array has at least one entry.
                    if (hotDataBean != null) {
                        initLeagueFragment();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext()));
    }

    private void initLeagueFragment() {
        // The list is cleared and a new pager adapter is built on every call, so the pager holds
        // exactly one page, for the current hotDataBean.
        mLeagueFragments.clear();
        LeagueValueRankFragment fragment = new LeagueValueRankFragment();
        Bundle args = new Bundle();
        // The ranking page reads the league id, current season and type from these argument keys.
        args.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        args.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        args.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        fragment.setArguments(args);
        mLeagueFragments.add(fragment);
        PageFragmentAdapter pagerAdapter = new PageFragmentAdapter(getChildFragmentManager(), mLeagueFragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == null) {
            return;
        }
        // Only taps on the hot-league grid switch the league; the tapped item replaces hotDataBean
        // before the pager is rebuilt.
        if (adapter == hotDataAdapter) {
            hotDataBean = (HotDataBean) adapter.getItem(position);
            initLeagueFragment();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
        if (bRequest) {
            bRequest = false;
        }
    }

    private void onUpdateUserInfo() {
        // Updates are ignored while this fragment is hidden. When it is visible but its parent is
        // not, the update is remembered in bRequest instead.
        if (!isVisible()) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return;
        }
        if (!parentFragment.isVisible()) {
            bRequest = true;
            return;
        }
    }

    /**
     * Forwards the login-refresh callback to the outer fragment; it is registered and unregistered
     * under MesssageId.Match.MatchMain.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            PlayerValueFragment.this.onUpdateUserInfo();
        }
    }
}
