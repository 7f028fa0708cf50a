/*
 * Shows a pull-to-refresh list of hot expert plans and routes taps to plan or expert pages. On
 * open and on each pull, doHotPlanRequest fetches plans for target 0 and type 1, parses the JSON
 * array into HomePagePlanBean objects and replaces the adapter's rows. A row tap opens the plan
 * detail, using the parlay page when play_type parses above 5. An avatar tap opens the expert's
 * page. The adapter field is shared by setup, the request callback and both click handlers, so
 * initRecycleView must run before the first request.
 */
package cn.belrotec.score.module.extend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityHotExptertPlanBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.home.adapter.HomePagePlanAdapter;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门方案: the expert plans most bought right now, opened from coupons, web pages and the
 * earn-points page to go and buy a plan.
 */
public class HotExpertPlanActivity extends RBaseActivity<ActivityHotExptertPlanBinding> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Page/getPlanV2 with targetid 0 (every expert) and type 1 gives the hot plans.
     */
    private static final int TARGET_ALL = 0;
    private static final int TYPE_HOT = 1;

    /**
     * Created in initRecycleView; the request callback and the click handlers all read it.
     */
    private HomePagePlanAdapter planAdapter;

    public static void start(Context context, Activity preActivity) {
        toNextActivity(context, HotExpertPlanActivity.class, preActivity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        // The list must be built before the refresh listener and the first request, since the
        // request's callback writes into planAdapter.
        initRecycleView();
        // Each pull sends the same request again; setList replaces the rows, so repeated pulls
        // never duplicate them.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doHotPlanRequest());
        doHotPlanRequest();
    }

    private void initToolBar() {
        getToolBar().tvToolbarTitle.setText("热门方案");
        getToolBar().ivToolbarBack.setOnClickListener(v -> finish());
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        planAdapter = new HomePagePlanAdapter();
        planAdapter.setOnItemClickListener(this);
        planAdapter.setOnItemChildClickListener(this);
        // Registering the avatar's view id is what makes taps on it reach onItemChildClick; any
        // other tap on a row goes to onItemClick.
        planAdapter.addChildClickViewIds(R.id.publish_avater);
        mBinding.rvPlan.setAdapter(planAdapter);
    }

    private void doHotPlanRequest() {
        DataRepository.getInstance().registerFootballPagePlanV2(TARGET_ALL, TYPE_HOT, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A fresh list is built on each answer. Each array element is turned back into a
                // string and parsed by Gson on its own. A malformed answer throws JSONException
                // out of onSuccess before the adapter is touched.
                List<HomePagePlanBean> list = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject child = jsonArray.getJSONObject(i);
                    list.add(GsonUtils.fromJson(child.toString(), HomePagePlanBean.class));
                }
                planAdapter.setList(list);
                // An empty array such as "[]" leaves zero rows, and only then is custom_empty_view
                // set.
                if (list.isEmpty()) {
                    planAdapter.setEmptyView(R.layout.custom_empty_view);
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failed request leaves the current rows unchanged.
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator once the request reports its end.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        HomePagePlanBean bean = planAdapter.getItem(position);
        // A plan without an id cannot open a detail page, so the tap is ignored.
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }
        // As on the home page: play types above 5 are parlays (rope plans).
        int playType = 0;
        try {
            // A null or non-numeric play_type throws NumberFormatException, which is swallowed, so
            // playType stays 0 and the plain detail page opens. For example, "7" opens the rope
            // page and "3" or "abc" opens the plain one.
            playType = Integer.parseInt(bean.getPlay_type());
        } catch (NumberFormatException e) {
        }
        if (playType > 5) {
            ExpertRopePlanDetailActivity.start(this, this, bean.getId());
        } else {
            ExpertPlanDetailActivity.start(this, this, bean.getId());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the avatar id was registered, but the check keeps other child views from opening
        // the expert page.
        if (view.getId() == R.id.publish_avater) {
            String expertId = planAdapter.getItem(position).getUser_id();
            // A plan with no user id leaves the avatar tap doing nothing.
            if (!TextUtils.isEmpty(expertId)) {
                ExpertPersonDetailActivity.start(this, this, expertId);
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hot_exptert_plan;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
