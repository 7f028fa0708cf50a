/*
 * Shows how one user's settled plans spread over leagues. start stores the user id under
 * "EXPERT_USER_ID" and opens the screen. initEventAndData sets up the toolbar and the list, reads
 * that id back and sends one request. The success callback fills a summary line and hands the
 * league rows to the adapter, or shows the common empty view when there are none. The adapter must
 * exist before the request goes out, because the callback writes into it.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertLeagueDistributionBinding;
import cn.belrotec.score.module.expert.adapter.ExpertLeagueDistributionAdapter;
import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import org.json.JSONException;

/**
 * 联赛分布: an expert's (or the user's own) settled plans by league, opened from the 7-day stats
 * of the profile and of the user's plan records.
 */
public class ExpertLeagueDistributionActivity extends RBaseActivity<ActivityExpertLeagueDistributionBinding> {

    /**
     * Created in initEventAndData before the request is sent, so the success callback always finds
     * it set.
     */
    private ExpertLeagueDistributionAdapter adapter;

    @Override
    protected int setFragmentContainerResId() {
        // Returns 0 because this screen gives no fragment container id.
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_league_distribution;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpertLeagueDistributionAdapter();
        mBinding.rvList.setAdapter(adapter);
        // The key is the one start puts; the id is parsed as an integer.
        doDistributionRequest(Integer.parseInt(getStringFromPrePage("EXPERT_USER_ID")));
    }

    /**
     * uid must parse as an integer, since initEventAndData passes it to Integer.parseInt.
     * Otherwise a NumberFormatException is thrown when the screen starts.
     */
    public static void start(Context context, Activity activity, String uid) {
        putParmToNextPage("EXPERT_USER_ID", uid);
        toNextActivity(context, ExpertLeagueDistributionActivity.class, activity);
    }

    private void initToolBar() {
        // A fully transparent background leaves only the back icon visible.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("联赛分布");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void doDistributionRequest(int uid) {
        DataRepository.getInstance().registerFootballExpertLeagueDistribution(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertLeagueDistributionBean bean = GsonUtils.fromJson(result, ExpertLeagueDistributionBean.class);
                // A null list counts as 0 leagues, so the summary still reads. For example, nick
                // "A", total "12" and three rows give "A 已结算方案 12 场，分布于 3 个联赛".
                int leagues = bean.getList() == null ? 0 : bean.getList().size();
                mBinding.tvTop.setText(String.format("%s 已结算方案 %s 场，分布于 %d 个联赛", bean.getNick(), bean.getTotal(), leagues));
                // The list is passed as received, null included, and the league count above was
                // taken from the same list.
                adapter.setList(bean.getList());
                // An empty answer shows the common empty view.
                if (leagues == 0) {
                    adapter.setEmptyView(R.layout.custom_empty_view);
                }
            }

            @Override
            public boolean onFault(String message) {
                // Nothing on screen changes on failure, so the summary keeps its layout text.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }
}
