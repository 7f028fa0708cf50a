/*
 * Runs a basketball match search with two lists: a four-column grid of hot tags loaded once at
 * start, and a result list. A tapped tag copies its title into the box and searches by the tag's
 * id. The search button and the keyboard's search action go through searchInput, which searches
 * the trimmed text with tag id 0. search parses the answer into match rows, each marked live or
 * waiting by match state, and replaces the result list. Tapping a result opens that match's detail
 * by its id.
 */
package cn.belrotec.score.module.main.model.basketball.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityBasketballSearchBinding;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Basketball match search: the hot tags, and the matches of a tapped tag or of a team or league
 * name typed in. A match opens its detail.
 */
public class BasketMatchSearchActivity extends RBaseActivity<ActivityBasketballSearchBinding> {
    /**
     * Shows each tag's title. Its items come only from loadHotTags.
     */
    private BaseQuickAdapter<BasketSearchTagBean, BaseViewHolder> tagAdapter;
    /**
     * Each search replaces its contents, and each row's object is the match info that the row
     * opens.
     */
    private BasketBallMatchLiveAdapter resultAdapter;

    public static void start(Context preContext, Activity activity) {
        toNextActivity(preContext, BasketMatchSearchActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_basketball_search;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().tvToolbarTitle.setText("篮球搜索");
        getToolBar().ivToolbarBack.setOnClickListener(v -> finish());
        // The toolbar menu is hidden, and back just finishes this screen.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

        tagAdapter = new BaseQuickAdapter<BasketSearchTagBean, BaseViewHolder>(R.layout.item_basket_search_tag) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BasketSearchTagBean item) {
                holder.setText(R.id.tv_tag, item.getTitle());
            }
        };
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            BasketSearchTagBean tag = tagAdapter.getItem(position);
            // Filling the box keeps the text in line with the tag. A later button tap then repeats
            // the search by text with tag id 0, not by the tag's id.
            mBinding.etSearch.setText(tag.getTitle());
            search(tag.getId(), tag.getTitle());
        });
        mBinding.rvTags.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvTags.setAdapter(tagAdapter);

        resultAdapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows come only from search, which puts a match info in each row's object, so the
            // cast matches what was stored.
            BasketBallCellInfo info = (BasketBallCellInfo) resultAdapter.getItem(position).getObject();
            MatchBasketBallDetailActivity.start(BasketMatchSearchActivity.this, BasketMatchSearchActivity.this, info.getId());
        });
        mBinding.rvResult.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvResult.setAdapter(resultAdapter);

        mBinding.tvSearch.setOnClickListener(v -> searchInput());
        // Only the keyboard's search action is consumed. Returning false for other actions leaves
        // them to the default handling.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchInput();
                return true;
            }
            return false;
        });
        loadHotTags();
    }

    private void searchInput() {
        String text = mBinding.etSearch.getText().toString().trim();
        // Blank or spaces-only input shows a prompt and sends no request.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShortToast("请输入球队或赛事名称");
            return;
        }
        // Tag id 0 marks a text search. The tag path passes the tag's own id instead.
        search(0, text);
    }

    private void loadHotTags() {
        BasketBallDataRepository.getInstance().registerFootballSearchTagHot(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The answer is a JSON array. Each element is turned back into text and passed
                // through Gson into a tag bean.
                JSONArray array = new JSONArray(result);
                List<BasketSearchTagBean> tags = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    tags.add(GsonUtils.fromJson(array.getJSONObject(i).toString(), BasketSearchTagBean.class));
                }
                tagAdapter.setList(tags);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Returns true, taking the fault as handled here, and the grid stays as it was.
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    /**
     * The matches of the tag (tagId above 0) or of the text.
     */
    private void search(int tagId, String title) {
        BasketBallDataRepository.getInstance().registerFootballSearchTagList(tagId, title, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray array = new JSONArray(result);
                List<LiveBattleSectionEntity> rows = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    BasketBallCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), BasketBallCellInfo.class);
                    // Only match state "0" counts as not started and gets the waiting layout.
                    // Every other value gets the live layout.
                    boolean started = !"0".equals(info.getMatch_state());
                    rows.add(new LiveBattleSectionEntity(false, info, started ? BasketBallMatchLiveAdapter.ITEM_LIVE_CELL : BasketBallMatchLiveAdapter.ITEM_WAIT_CELL));
                }
                // Set even when empty, so a search with no matches clears the earlier results
                // before the toast shows.
                resultAdapter.setList(rows);
                if (rows.isEmpty()) {
                    ToastUtils.showShortToast("没有找到相关比赛");
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }
}
