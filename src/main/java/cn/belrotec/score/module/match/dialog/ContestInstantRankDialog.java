/*
 * Shows a paged ranking list for one contest issue in a dialog. The constructor stores
 * contest_type, issue and openType in the arguments, and onCreate copies them into fields.
 * initViews builds the list and requests page 1. Each reply becomes rank rows, with the user's own
 * entry marked and put first. setExperRankKingData then replaces or appends those rows, using
 * currentPage and the server page size countPre to decide whether more pages follow, and scrolling
 * to the end requests the next page through the same method.
 */
package cn.belrotec.score.module.match.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogContestInstantRankBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertRankAdapter;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.match.bean.ContestRecordAllBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ContestInstantRankDialog extends RBaseDialogFragment<DialogContestInstantRankBinding> implements OnItemClickListener {

    private String issue = "";
    private String openType = "";
    /**
     * Page number sent with the next request; it starts at 1 and rises only after a reply holds at
     * least countPre rows, so a failed page is requested again with the same number.
     */
    private int currentPage = 1;
    /**
     * Expected page size; 10 until the first reply overwrites it with pagePer.
     */
    private int countPre = 10;
    private int contest_type;

    /**
     * The values are kept in the arguments, so the dialog that the system re-creates (rotation,
     * process restore) through the no-argument constructor has them too.
     */
    public ContestInstantRankDialog(int contest_type, String issue, String openType){
        Bundle args = new Bundle();
        args.putInt("contest_type", contest_type);
        args.putString("issue", issue);
        args.putString("openType", openType);
        setArguments(args);
    }

    public ContestInstantRankDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the dialog has no arguments, so the
        // values must come from the three-argument constructor.
        contest_type = requireArguments().getInt("contest_type");
        issue = requireArguments().getString("issue");
        openType = requireArguments().getString("openType");
    }

    @Override
    protected void initViews(View rootView) {
        // The adapter must exist before the first request so the reply has nodeAdapter to fill;
        // the third header label set here is later replaced by setExperRankKingData.
        initRecycleView();
        View viewTitle = getDataBinding().ilCelebrityTitle;
        ((TextView)viewTitle.findViewById(R.id.data_info_text1)).setText("战力值");
        ((TextView)viewTitle.findViewById(R.id.data_info_text3)).setText("成绩");

        getDayRankRequest();

        getDataBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    private ExpertRankAdapter nodeAdapter;
    private void initRecycleView() {
        getDataBinding().rvRecordList.setLayoutManager(new LinearLayoutManager(requireContext()));
        nodeAdapter = new ExpertRankAdapter(R.layout.item_expert_celebrity_item);
        nodeAdapter.setOnItemClickListener(this);
        getDataBinding().rvRecordList.setAdapter(nodeAdapter);

        initLoadMore();
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDayRankRequest();
            }
        });
        // Auto load-more calls onLoadMore as the list nears its end; with the not-full-page option
        // off, a first page too short to fill the screen triggers no further request.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void getDayRankRequest() {
        DataRepository.getInstance().registerFootballContestDayRank(contest_type, issue, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                ExpertRankLotteryKingBean bean = GsonUtils.fromJson(result, ExpertRankLotteryKingBean.class);

                countPre = bean.getPagePer();

                List<ExpertRankLotteryKingBean.ExpertRankBaseBean> entries = new ArrayList<>();
                // The user's own entry, when present, is flagged with is_my and placed before the
                // list rows, and it counts toward the row total compared with countPre.
                if(bean.getMy() != null){
                    bean.getMy().setIs_my(true);
                    entries.add(bean.getMy());
                }
                entries.addAll(bean.getList());
                setExperRankKingData(1, entries);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // A failure leaves currentPage unchanged and puts the load-more footer into its
                // failed state, from which the same page can be requested again.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contest_instant_rank;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Returns unless the tapped item is a LstBean with a non-empty planid; a play_chose
        // containing 串关 opens ExpertRopePlanDetailActivity, and any other value opens
        // ExpertPlanDetailActivity with the same plan id.
        if (!(adapter.getItem(position) instanceof ContestRecordAllBean.LstBean))
            return;
        ContestRecordAllBean.LstBean lstBean = (ContestRecordAllBean.LstBean) adapter.getItem(position);
        if (TextUtils.isEmpty(lstBean.getPlanid()))
            return;

        if(lstBean.getPlay_chose().contains("串关")){
            ExpertRopePlanDetailActivity.start(requireContext(), requireActivity(), lstBean.getPlanid(), "3");
        }else{
            ExpertPlanDetailActivity.start(requireContext(), requireActivity(), lstBean.getPlanid(), "3");
        }
    }

    public void setExperRankKingData(int type, List<ExpertRankLotteryKingBean.ExpertRankBaseBean> allData) {
        List<LiveBattleSectionEntity> datas = new ArrayList();
        List<String> titles = new ArrayList();

        // Only types 1 to 4 add the two labels, and titles.get(0) and get(1) below throw
        // IndexOutOfBoundsException for any other type; the caller here passes 1.
        if(type == 1 || type == 2 || type == 3 || type == 4){
            titles.add("战力值");
            titles.add("胜率");
        }

        for (int i = 0; i < allData.size(); i++) {
            allData.get(i).setType(type);
            datas.add(new LiveBattleSectionEntity(false, allData.get(i)));
        }
        if (currentPage == 1) {
            nodeAdapter.setList(datas);
            currentPage = 1;
        } else {
            nodeAdapter.addData(datas);
        }
        // With countPre 10, a first page of 10 rows sets currentPage to 2 and completes load-more.
        // A following page of 4 rows is appended and ends load-more. A first page of 0 rows shows
        // the empty layout instead.
        if (datas.size() < countPre) {
            if (currentPage == 1 && datas.size() == 0) {
                // 没有数据，显示空布局
                nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
            } else {
                nodeAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            currentPage ++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }

        View viewTitle = getDataBinding().ilCelebrityTitle;
        ((TextView)viewTitle.findViewById(R.id.data_info_text1)).setText(titles.get(0));
        ((TextView)viewTitle.findViewById(R.id.data_info_text3)).setText(titles.get(1));

        // This runs after the branch above, so for an empty page custom_empty_view replaces the
        // custom_empty_view1 layout set there.
        if(datas.size() <= 0){
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

}
