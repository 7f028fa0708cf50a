package cn.belrotec.score.module.expert.model.rankPoint;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the points board. The row's tab picks the figures: tab 2 (总积分) fills the four columns
 * plans, hit rate, 战力值 and 总积分; tab 0 shows the 战力值 alone and tab 1 the 净胜分.
 */
public class ExpertPointRankAdapter extends BaseQuickAdapter<ExpertPointRankBean, BaseViewHolder> {

    public ExpertPointRankAdapter() {
        super(R.layout.item_expert_point_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertPointRankBean item) {
        int rank = 0;
        try {
            rank = Integer.parseInt(item.getRank());
        } catch (NumberFormatException e) {
        }
        // The podium (1 to 3) and the viewer's own unranked row (0) use the rank colour.
        helper.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(),
                rank < 4 ? R.attr.skin_main_exper_rank_item_rank_text_color : R.attr.skin_common_text_color2));
        helper.setText(R.id.tv_rank, rank == 0 ? "-" : item.getRank());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        ImageView avater = helper.getView(R.id.iv_avater);
        Glide.with(helper.itemView.getContext()).load(item.getHeadimg()).apply(options).into(avater);
        helper.setText(R.id.tv_man_name, item.getNick());
        helper.setVisible(R.id.iv_vip_tag, item.getShow_dog() == 1);

        boolean four = item.getTab() == 2;
        helper.setGone(R.id.ll_four, !four);
        helper.setGone(R.id.tv_value, four);
        if (four) {
            helper.setText(R.id.tv_plan, item.getC_plan());
            helper.setText(R.id.tv_succ, item.getR_succ());
            helper.setText(R.id.tv_power, item.getPower());
            helper.setText(R.id.tv_points, item.getPoints());
        } else {
            helper.setText(R.id.tv_value, item.getTab() == 0 ? item.getPower() : item.getNet());
        }
    }
}
