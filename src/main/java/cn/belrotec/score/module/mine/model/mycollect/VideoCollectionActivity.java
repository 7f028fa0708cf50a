/*
 * Lists the saved videos page by page, plays one on tap and removes one after a confirmed long
 * press. The pull-to-refresh listener, the adapter's load-more listener and the first call in
 * initEventAndData all go through doMyFavRequest, and they share currentPage: refresh sets it to
 * 1, and the success callback raises it only after a full page of ten. Playing and removing each
 * send their own request keyed by the video's id parsed as an int.
 */
package cn.belrotec.score.module.mine.model.mycollect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.mine.model.bean.UserVideoFavBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.webview.WebViewActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏
 * <p>
 * The videos the user saved (Video/getMyFav), ten a page. A tap asks for the video's address
 * (Video/getPlay) and plays it in the web page; a long press removes it from the saved ones
 * (Video/doFav, which switches the saved state).
 */
public class VideoCollectionActivity extends RBaseActivity<CommonRecycleStatusViewBinding> {

    private final VideoFavAdapter favAdapter = new VideoFavAdapter();
    /**
     * The next page to ask for; because it grows only on a full page, a short or failed page is
     * asked for again on the next load-more.
     */
    private int currentPage = 1;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, VideoCollectionActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的收藏");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        mBinding.contentView.setOnRefreshListener(layout -> {
            // Resetting to 1 first makes the answer replace the list rather than append to it.
            currentPage = 1;
            doMyFavRequest();
        });
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // A tap looks up the tapped row's bean and asks for its play address.
        favAdapter.setOnItemClickListener((adapter, view, position) -> doPlayRequest(favAdapter.getItem(position)));
        favAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            final UserVideoFavBean bean = favAdapter.getItem(position);
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg("确定取消收藏该视频吗？")
                    .setPositiveButton("是", v -> doUnFavRequest(bean))
                    .setNegativeButton("否", v -> {
                    }).show();
            // Returning true marks the long press as handled.
            return true;
        });
        favAdapter.getLoadMoreModule().setOnLoadMoreListener(this::doMyFavRequest);
        // Keeps a first page that does not fill the screen from setting off load-more by itself.
        favAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.swipeTarget.setAdapter(favAdapter);
        doMyFavRequest();
    }

    private void doMyFavRequest() {
        DataRepository.getInstance().registerAppVideoMyFav(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserVideoFavBean> list = GsonUtils.fromJson(result, new TypeToken<List<UserVideoFavBean>>() {
                }.getType());
                // Page 1 replaces the rows and shows the empty view when nothing is saved; later
                // pages are appended.
                if (currentPage == 1) {
                    favAdapter.setList(list);
                    if (list.isEmpty()) {
                        favAdapter.setEmptyView(R.layout.empty_view);
                    }
                } else {
                    favAdapter.addData(list);
                }
                // Ten rows a page: ten rows on page 1 move currentPage to 2 and allow more
                // loading, while seven rows end loading and leave currentPage at 1.
                if (list.size() < 10) {
                    favAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    favAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Only a later page reports a load-more failure; a failing first page just ends
                // the refresh in onEnd.
                if (currentPage > 1) {
                    favAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the refresh indicator once the request is over.
                mBinding.contentView.finishRefresh();
            }
        }, this, false));
    }

    /**
     * The answer holds the address to play (url).
     */
    private void doPlayRequest(final UserVideoFavBean bean) {
        // The string id is parsed to an int for the request.
        DataRepository.getInstance().registerAppVideoPlay(Integer.parseInt(bean.getId()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // getString throws JSONException when the answer has no url, which onSuccess
                // passes on.
                String url = new JSONObject(result).getString("url");
                WebViewActivity.start(VideoCollectionActivity.this, VideoCollectionActivity.this, url, bean.getTitle());
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    private void doUnFavRequest(final UserVideoFavBean bean) {
        // Since doFav switches the saved state, calling it on a saved video removes it; the video
        // type goes along with the id.
        DataRepository.getInstance().registerAppVideoFav(Integer.parseInt(bean.getId()), bean.getVideo_type(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The row is removed only after the server answers with success.
                favAdapter.remove(bean);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    private static class VideoFavAdapter extends BaseQuickAdapter<UserVideoFavBean, BaseViewHolder> implements LoadMoreModule {

        VideoFavAdapter() {
            super(R.layout.item_user_university_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserVideoFavBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            // The description view is hidden for every saved video.
            helper.setGone(R.id.tv_desc, true);
            try {
                // add_time is reformatted to minutes; a value that cannot be parsed leaves the
                // time blank.
                helper.setText(R.id.tv_time, VeDate.getStringDate(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                helper.setText(R.id.tv_time, "");
            }
            ImageView ivCover = helper.getView(R.id.iv_cover);
            // The team icon shows as a placeholder until the cover loads.
            Glide.with(getContext()).load(item.getCover()).placeholder(R.drawable.team_icon).into(ivCover);
        }
    }
}
