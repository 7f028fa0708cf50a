/*
 * Shows a basketball match's analysis tab from one request. initView reads the match id, sets up
 * the average-points list and pull-down, then loads. Each answer goes through showAnalysis, which
 * fills the average table and rebuilds the section column from scratch: a title and then a page
 * for each section present. KEYS, TITLES and the switch in page() are matched by index, so all
 * three must change together.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentLqLiveExponentBinding;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.RecentBasketMatchRecord;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.SameGoalHisPage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.SuspendListPage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.TrendGoalPage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分析: the analysis of a basketball match, loaded whole: the average points per period, then the
 * pages 近期战绩, 盘路走势, 相同盘路 and 伤停信息, each built from its part of the answer. Sections
 * the answer lacks are left out; a pull-down loads them again.
 */
public class BasketBallExponentFragment extends RBaseFragment<FragmentLqLiveExponentBinding> {
    /**
     * Kept index-aligned with KEYS and with the cases in page(); reordering one without the others
     * puts a title over the wrong page.
     */
    private static final String[] TITLES = {"近期战绩", "盘路走势", "相同盘路", "伤停信息"};
    private static final String[] KEYS = {"recent", "trend", "same_his", "suspend"};
    private AvgBasketBallScoreAdapter avgAdapter;
    private String matchId;

    /**
     * The id is stored as a string under LIVE_MATCH_ID, the key initView reads it back with.
     */
    public static BasketBallExponentFragment newInstance(String matchId) {
        BasketBallExponentFragment fragment = new BasketBallExponentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_lq_live_exponent;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must hold a decimal integer, since each request parses it with Integer.parseInt, which
        // throws on anything else.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        avgAdapter = new AvgBasketBallScoreAdapter();
        mBinding.rvAvgScore.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvAvgScore.setAdapter(avgAdapter);
        // A pull-down repeats the whole request, and showAnalysis then replaces everything the
        // last load drew.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doAnalysisWholeRequest());
        doAnalysisWholeRequest();
    }

    private void doAnalysisWholeRequest() {
        BasketBallDataRepository.getInstance().registerFootballAnalysisWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // new JSONObject throws JSONException on a body that is not a JSON object, and
                // onSuccess declares and passes it on.
                showAnalysis(new JSONObject(result));
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
                // Stops the refresh indicator that a pull-down started.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext(), false));
    }

    private void showAnalysis(JSONObject whole) {
        // optString gives "" for a missing key and the JSON text for an array, so an absent
        // section skips parsing and leaves rounds null.
        String avg = whole.optString("avg_score");
        List<BasketCommonRoundBean> rounds = avg.isEmpty() ? null
                : GsonUtils.fromJson(avg, new TypeToken<List<BasketCommonRoundBean>>() {
                }.getType());
        // Hidden when there is nothing to list, whether the key was missing or the array was
        // empty.
        mBinding.llAvgScore.setVisibility(rounds == null || rounds.isEmpty() ? View.GONE : View.VISIBLE);
        // Team names come from the shared MatchLiveTeamInfo instance as it stands at each load.
        mBinding.tvAvgHome.setText(MatchLiveTeamInfo.getInstance().getHomeName());
        mBinding.tvAvgAway.setText(MatchLiveTeamInfo.getInstance().getAwayName());
        avgAdapter.setList(rounds);

        // The pages read their part once, when built, so each load builds them anew.
        LinearLayout pages = mBinding.llPages;
        // Cleared first so a reload does not stack a second copy of every section.
        pages.removeAllViews();
        for (int i = 0; i < KEYS.length; i++) {
            String part = whole.optString(KEYS[i]);
            // optString turns a missing key into "" and a JSON null into "null", and either one
            // drops the section together with its title. For example, an answer with only recent
            // and suspend shows 近期战绩 and 伤停信息, built by cases 0 and 3.
            if (part.isEmpty() || "null".equals(part)) {
                continue;
            }
            pages.addView(title(TITLES[i]));
            pages.addView(page(i, part));
        }
    }

    /**
     * Index 3 and any index past it fall to the default case, SuspendListPage.
     */
    private RBasePage page(int index, String part) {
        switch (index) {
            case 0:
                return new RecentBasketMatchRecord(getContext(), part);
            case 1:
                return new TrendGoalPage(getContext(), part);
            case 2:
                return new SameGoalHisPage(getContext(), part);
            default:
                return new SuspendListPage(getContext(), part);
        }
    }

    /**
     * The 12dp padding is converted to pixels once; the bottom padding and the top margin use half
     * of it, rounded down, so 36 px gives 18.
     */
    private TextView title(String text) {
        TextView title = new TextView(getContext());
        int padding = ScreenUtils.dip2px(getContext(), 12);
        title.setPadding(padding, padding, padding, padding / 2);
        title.setText(text);
        title.setTextSize(15);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        title.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding / 2;
        title.setLayoutParams(params);
        return title;
    }

    /**
     * Left empty: this tab listens to no messages and reloads only through initView and pull-down.
     */
    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
