/*
 * Fills banner pages with one MatchUnlimitedWinBean each. Every holder inflates
 * layout_banner_simple_match_odds_item once, and onBindView rebinds it for each item. A page shows
 * home, draw and away names with their odds, a marker for each picked outcome, and percentage bars
 * whose widths come from LinearLayout weights. An empty draw_name switches the page from a
 * three-way layout to a two-way one, and the bean's type decides whether the middle odds text
 * shows and whether the draw slot keeps its space. Taps on four views go through the holder to the
 * OnItemChildClickListener, together with the item's adapter position.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.detailBean.MatchUnlimitedWinBean;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class MatchUnlimitedWinAdapter extends BannerAdapter<MatchUnlimitedWinBean, RecyclerView.ViewHolder> {
    private Activity activity;

    public MatchUnlimitedWinAdapter(Activity activity) {
        // The adapter starts with no data list, so the items to bind have to be handed to the
        // banner afterwards.
        super(null);
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // There is one layout and one holder class for every view type, which is why onBindView
        // can cast any holder it receives to UnlimitedWinViewHolder.
        return new UnlimitedWinViewHolder(BannerUtils.getView(parent, R.layout.layout_banner_simple_match_odds_item));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MatchUnlimitedWinBean data, int position, int size) {
        UnlimitedWinViewHolder itemViewHolder=(UnlimitedWinViewHolder) holder;
        itemViewHolder.tvTopWinCon.setText(data.getHome_name());
        itemViewHolder.tvTopWinOdds.setText(data.getHome());
        itemViewHolder.tvTopDrawCon.setText(data.getDraw_name());
        itemViewHolder.tvTopDrawOdds.setText(data.getDraw());
        // The middle text repeats the draw odds and is shown only when type is 2 or 4.
        itemViewHolder.tvMidOdds.setText(data.getDraw());
        itemViewHolder.tvMidOdds.setVisibility(data.getType()==2||data.getType()==4?View.VISIBLE:View.GONE);
        // The draw slot has three outcomes: a non-empty draw_name makes it visible; with no
        // draw_name, type 2 or 4 removes it with GONE so the row closes up; any other type hides
        // it with INVISIBLE so the home and away slots keep their places. For example, type 2 with
        // an empty draw_name collapses the slot, while type 1 with an empty draw_name leaves a
        // blank gap.
        itemViewHolder.flTopDraw.setVisibility(!TextUtils.isEmpty(data.getDraw_name())?View.VISIBLE:(data.getType()==2||data.getType()==4?View.GONE:View.INVISIBLE));
        // The next four lines all key off draw_name. When it is empty, the open-detail button and
        // the two-column rate row show, and the draw odds and the three-column approval row are
        // removed. When it is set, the reverse holds.
        itemViewHolder.tvTopOpenDetail.setVisibility(!TextUtils.isEmpty(data.getDraw_name())?View.GONE:View.VISIBLE);
        itemViewHolder.tvTopDrawOdds.setVisibility(!TextUtils.isEmpty(data.getDraw_name())?View.VISIBLE:View.GONE);
        itemViewHolder.llTwoRate.setVisibility(!TextUtils.isEmpty(data.getDraw_name())?View.GONE:View.VISIBLE);
        itemViewHolder.llApprovalRate.setVisibility(!TextUtils.isEmpty(data.getDraw_name())?View.VISIBLE:View.GONE);
        itemViewHolder.tvTopLoseCon.setText(data.getAway_name());
        itemViewHolder.tvTopLoseOdds.setText(data.getAway());
        // Any nonzero selection value shows the result marker, not only 1.
        itemViewHolder.ivTopWinResult.setVisibility(data.getHome_sel()==0?View.GONE:View.VISIBLE);
        itemViewHolder.ivTopDrawResult.setVisibility(data.getDraw_sel()==0?View.GONE:View.VISIBLE);
        itemViewHolder.ivTopLoseResult.setVisibility(data.getAway_sel()==0?View.GONE:View.VISIBLE);
        // Each percentage is both the label text and the LinearLayout weight, so home_per 60 and
        // away_per 40 split the row's spare width 60 to 40. Both rate rows are filled on every
        // bind, even though one of them is GONE.
        itemViewHolder.tvTwoLeftRate.setText(data.getHome_per() + "%");
        itemViewHolder.tvTwoRightRate.setText(data.getAway_per() + "%");
        setWeight(itemViewHolder.tvTwoLeftRate, data.getHome_per());
        setWeight(itemViewHolder.tvTwoRightRate, data.getAway_per());
        itemViewHolder.tvOneApprovalRate.setText(data.getHome_per() + "%");
        itemViewHolder.tvTwoApprovalRate.setText(data.getDraw_per() + "%");
        itemViewHolder.tvThreeApprovalRate.setText(data.getAway_per() + "%");
        setWeight(itemViewHolder.tvOneApprovalRate, data.getHome_per());
        setWeight(itemViewHolder.tvTwoApprovalRate, data.getDraw_per());
        setWeight(itemViewHolder.tvThreeApprovalRate, data.getAway_per());
    }


    /**
     * Requires the TextView's parent to be a LinearLayout, otherwise the cast throws
     * ClassCastException. The int percentage widens to a float weight, and the params are set
     * again so the new weight takes effect on the next layout pass.
     */
    private void setWeight(TextView textView, float weight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.weight = weight;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Read by UnlimitedWinViewHolder.onClick; while it is null, taps only produce the log line.
     */
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Shares its name with the overload above. The argument's type picks which field gets set, and
     * only this one feeds the click handling shown here.
     */
    public void setOnItemClickListener(OnItemChildClickListener onItemClickListener) {
        this.onItemChildClickListener = onItemClickListener;
    }

    public interface OnItemChildClickListener {
        void setItemChildClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemLongClick(int position, View itemView);

        void setOnItemClick(int type, int position);

        void setOnItemCheckedChanged(int type, boolean ischeck);
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's onItemChildClickListener field.
     * Only the home, draw and away name views and the open-detail view are given click handling.
     */
    private class UnlimitedWinViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTopWinCon;
        private TextView tvTopWinOdds;
        private TextView tvTopDrawCon;
        private TextView tvTopDrawOdds;
        private TextView tvTopLoseCon;
        private TextView tvTopLoseOdds;
        private ImageView ivTopWinResult;
        private ImageView ivTopDrawResult;
        private ImageView ivTopLoseResult;
        private TextView tvTopOpenDetail;
        private FrameLayout flTopDraw;
        private LinearLayout llTwoRate;
        private LinearLayout llApprovalRate;
        private TextView tvTwoLeftRate;
        private TextView tvTwoRightRate;
        private TextView tvOneApprovalRate;
        private TextView tvTwoApprovalRate;
        private TextView tvThreeApprovalRate;
        private TextView tvMidOdds;

        public UnlimitedWinViewHolder(View itemView) {
            super(itemView);
            tvTopWinCon = itemView.findViewById(R.id.tv_top_win_con);
            tvTopWinCon.setOnClickListener(this);
            tvTopWinOdds = itemView.findViewById(R.id.tv_top_win_odds);
            tvTopDrawCon = itemView.findViewById(R.id.tv_top_draw_con);
            tvTopDrawCon.setOnClickListener(this);
            tvTopDrawOdds = itemView.findViewById(R.id.tv_top_draw_odds);
            tvTopLoseCon = itemView.findViewById(R.id.tv_top_lose_con);
            tvTopLoseCon.setOnClickListener(this);
            tvTopLoseOdds = itemView.findViewById(R.id.tv_top_lose_odds);
            ivTopWinResult = itemView.findViewById(R.id.iv_top_win_result);
            ivTopDrawResult = itemView.findViewById(R.id.iv_top_draw_result);
            ivTopLoseResult = itemView.findViewById(R.id.iv_top_lose_result);
            tvTopOpenDetail = itemView.findViewById(R.id.tv_top_open_detail);
            tvTopOpenDetail.setOnClickListener(this);
            flTopDraw = itemView.findViewById(R.id.fl_top_draw);
            llTwoRate = itemView.findViewById(R.id.ll_two_rate);
            llApprovalRate = itemView.findViewById(R.id.ll_approval_rate);
            tvTwoLeftRate = itemView.findViewById(R.id.tv_two_left_rate);
            tvTwoRightRate = itemView.findViewById(R.id.tv_two_right_rate);
            tvOneApprovalRate = itemView.findViewById(R.id.tv_one_approval_rate);
            tvTwoApprovalRate = itemView.findViewById(R.id.tv_two_approval_rate);
            tvThreeApprovalRate = itemView.findViewById(R.id.tv_three_approval_rate);
            tvMidOdds = itemView.findViewById(R.id.tv_mind_odds);
        }

        @Override
        public void onClick(View v) {
            Log.e("UnlimitedWinViewHolder", "onClick: ");
            if (onItemChildClickListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is not tied to an item at the moment, for instance
                // while its item is being removed, so there is no position to report.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemChildClickListener.setItemChildClick(v, getAdapterPosition());
            }
        }
    }
}
