/*
 * Search page for league data: the text typed in the search box is trimmed and, if not empty, sent
 * through DataRepository. The answer is a JSON array that is read item by item into HotDataBean
 * objects, which replace the contents of a four-column grid. An empty-result hint shows when the
 * answer holds no items. Tapping a result opens DataLeagueHomeActivity for that league.
 */
package cn.belrotec.score.module.info.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityDataSearchBinding;
import cn.belrotec.score.module.info.adapter.HotDataAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据搜索: finds the leagues whose name, or a team's name, holds the words typed; a league opens
 * its data page.
 */
public class DataSearchActivity extends RBaseActivity<ActivityDataSearchBinding> {
    /**
     * Adapter of the result grid, created in initEventAndData; each answer replaces its whole
     * list, so a tap always reads from the latest search.
     */
    private HotDataAdapter resultAdapter;

    /**
     * Passes this class, the context and the calling activity unchanged to the base class's
     * toNextActivity.
     */
    public static void start(Context context, Activity preActivity) {
        toNextActivity(context, DataSearchActivity.class, preActivity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().tvToolbarTitle.setText("数据搜索");
        getToolBar().ivToolbarBack.setOnClickListener(v -> finish());
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        mBinding.rvResult.setLayoutManager(new GridLayoutManager(this, 4));
        resultAdapter = new HotDataAdapter();
        // The tapped HotDataBean is handed as it is to the league home page.
        resultAdapter.setOnItemClickListener((adapter, view, position) ->
                DataLeagueHomeActivity.start(this, this, resultAdapter.getItem(position)));
        mBinding.rvResult.setAdapter(resultAdapter);
        // The search text and the keyboard's search key both run the same request.
        mBinding.tvSearch.setOnClickListener(v -> doSearchRequest());
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchRequest();
                // True marks the search action as handled; any other editor action returns false
                // and keeps its default handling.
                return true;
            }
            return false;
        });
    }

    private void doSearchRequest() {
        // Trimmed, so a query of only spaces counts as empty and is never sent.
        String title = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast("请输入搜索内容");
            return;
        }
        DataRepository.getInstance().registerFootballSearchList(title, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<HotDataBean> list = new ArrayList<>();
                // Each element is written back to text and read by Gson into a HotDataBean; an
                // answer that is not a JSON array throws JSONException out of onSuccess.
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HotDataBean.class));
                }
                // setList replaces the old results instead of adding to them.
                resultAdapter.setList(list);
                // The hint shows only when the answer held no items, and is hidden again by the
                // next non-empty answer.
                mBinding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // On failure the grid and the hint stay as the last successful search left them.
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_data_search;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
