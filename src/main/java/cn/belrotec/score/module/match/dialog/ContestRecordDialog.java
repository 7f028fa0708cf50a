/*
 * Shows one contest issue's play record in a dialog: a list of LstBean rows under a header row,
 * plus final-rank and final-reward lines. The arguments hold contest_type, issue and openType, and
 * onCreate copies them into fields. initViews builds the list first and then sends a single record
 * request, whose reply fills the list and both lines. Tapping a row opens a plan detail screen.
 * Tapping the final-rank line opens ContestInstantRankDialog for the same issue when openType is
 * contestDay.
 */
package cn.belrotec.score.module.match.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogContestRecordBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.match.adapter.ContestRecordAdapter;
import cn.belrotec.score.module.match.bean.ContestRecordAllBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

public class ContestRecordDialog extends RBaseDialogFragment<DialogContestRecordBinding> implements OnItemClickListener {

    private ContestRecordAdapter contestRecordAdapter;
    private String issue = "";
    private String openType = "";
    private int contest_type;

    /**
     * The values are kept in the arguments, so the dialog that the system re-creates (rotation,
     * process restore) through the no-argument constructor has them too.
     */
    public ContestRecordDialog(int contest_type, String issue, String openType){
        Bundle args = new Bundle();
        args.putInt("contest_type", contest_type);
        args.putString("issue", issue);
        args.putString("openType", openType);
        setArguments(args);
    }

    public ContestRecordDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist or requireArguments throws; openType is later compared with equals,
        // so it must be non-null.
        contest_type = requireArguments().getInt("contest_type");
        issue = requireArguments().getString("issue");
        openType = requireArguments().getString("openType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contest_record;
    }

    @Override
    protected void initViews(View rootView) {
        // initRecycleView reads openType for the header label and creates the adapter the reply
        // writes into, so it runs before the request.
        initRecycleView();

        getRecordRequest();

        getDataBinding().tvFinalRank.setOnClickListener(v -> {
            // Only openType contestDay reacts. The rank dialog opens at the top, 60dp down, with
            // the screen width less 20dp, and gets the same contest_type, issue and openType.
            if(openType.equals("contestDay")) {
                ContestInstantRankDialog contestInstantRankDialog = new ContestInstantRankDialog(contest_type, issue, openType);
                contestInstantRankDialog.setGravity(Gravity.TOP);
                contestInstantRankDialog.setMargerY(ScreenUtils.dip2px(requireContext(), 60));
                contestInstantRankDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(requireContext(), 20));
                contestInstantRankDialog.show(requireActivity().getSupportFragmentManager(), "ContestInstantRankDialog");
            }
        });
    }

    private void initRecycleView() {
        getDataBinding().rvRecordList.setLayoutManager(new LinearLayoutManager(requireContext()));
        contestRecordAdapter = new ContestRecordAdapter();
        contestRecordAdapter.setOnItemClickListener(this);
        getDataBinding().rvRecordList.setAdapter(contestRecordAdapter);

        // The empty view shows while the list is empty; with header-with-empty turned off, the
        // header row is hidden in that state.
        contestRecordAdapter.setEmptyView(R.layout.custom_empty_view);
        contestRecordAdapter.setHeaderWithEmptyEnable(false);
        // The header is inflated against the RecyclerView without being attached, so it takes its
        // layout params from that parent before the adapter adds it.
        View view = getLayoutInflater().inflate(R.layout.item_contest_record_header, getDataBinding().rvRecordList, false);
        contestRecordAdapter.addHeaderView(view);

        TextView tvPointsSucc = view.findViewById(R.id.tv_points_succ);
        // The header's score column reads 生命值 for contestOwn and 回报 for any other openType.
        tvPointsSucc.setText(openType.equals("contestOwn") ? "生命值" : "回报");
    }

    private void getRecordRequest() {
        DataRepository.getInstance().registerFootballContestRecord(contest_type, issue, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                ContestRecordAllBean bean = GsonUtils.fromJson(result, ContestRecordAllBean.class);
                // A null parse result returns early and leaves the list, the empty view and both
                // lines as they were.
                if(bean == null) return;
                List<ContestRecordAllBean.LstBean> list =  bean.getLst();
                contestRecordAdapter.setList(list);
                if(bean.getFinal_rank() != null) {
                    ContestRecordAllBean.FinalRankBean finalRank = bean.getFinal_rank();

                    // Each line shows the tips followed by the rank value inside a coloured font
                    // tag; for example, tips A and rank 5 give A then a coloured 5. A missing
                    // section clears its line.
                    getDataBinding().tvFinalRank.setText(Html.fromHtml(String.format("%s <font color=\"#AD4E00\">%s</font>", finalRank.getTips(), finalRank.getRank())));
                }else{
                    getDataBinding().tvFinalRank.setText("");
                }
                if(bean.getFinal_reward() != null){
                    ContestRecordAllBean.FinalRankBean finalReward = bean.getFinal_reward();
                    getDataBinding().tvFinalReward.setText(Html.fromHtml(String.format("%s <font color=\"#AD4E00\">%s</font>", finalReward.getTips(), finalReward.getRank())));
                }else{
                    getDataBinding().tvFinalReward.setText("");
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // This callback changes no view on failure.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes every adapter item is a LstBean. Rows without a planid do nothing, and
        // 串关 in play_chose selects the rope plan screen over the single plan screen.
        ContestRecordAllBean.LstBean lstBean = (ContestRecordAllBean.LstBean) adapter.getItem(position);
        if (TextUtils.isEmpty(lstBean.getPlanid()))
            return;

        if(lstBean.getPlay_chose().contains("串关")){
            ExpertRopePlanDetailActivity.start(requireContext(), requireActivity(), lstBean.getPlanid(), "3");
        }else{
            ExpertPlanDetailActivity.start(requireContext(), requireActivity(), lstBean.getPlanid(), "3");
        }
    }
}
