/*
 * Binds one row of an expert ranking list from the ExpertRankBaseBean inside each
 * LiveBattleSectionEntity, with load-more paging provided through LoadMoreModule. convert fills in
 * the rank, avatar, nickname, three statistic texts, two frame images, a reward badge and an
 * optional horizontal medal list. The two private frame helpers turn a small integer into a
 * drawable. The gray flags of the viewer's own entry are read twice: first to pick the statistic
 * text colors, then to override the reward badge. Medal taps are sent back into this adapter's own
 * item click listener, so the host handles a single callback.
 */
package cn.belrotec.score.module.expert.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertRankAdapter extends BaseQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements LoadMoreModule {

    public ExpertRankAdapter(int layoutResId) {
        super(layoutResId);
        // Registers the attach check and the avatar as child click targets, so taps on them reach
        // the host's child click listener rather than the item listener.
        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The cast assumes every entity in this list wraps an ExpertRankBaseBean; any other
        // payload throws ClassCastException here.
        ExpertRankLotteryKingBean.ExpertRankBaseBean rankBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) item.getObject();
        int rank = 0;
        // A rank that fails to parse, null included, leaves rank at 0 and so takes the top-rank
        // color below; for example "12" gets the second color, while "abc" is colored like ranks 1
        // to 3.
        try {
            rank = Integer.parseInt(rankBean.getRank());
        } catch (NumberFormatException e) {
        }

        // Ranks below 4 use the highlighted rank color: ranks 1 to 3 and the 0 fallback.
        if (rank < 4) {
            helper.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(),
                    R.attr.skin_main_exper_rank_item_rank_text_color));
        } else {
            helper.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(),
                    R.attr.skin_common_text_color2));
        }
        helper.setText(R.id.tv_rank, "" + rankBean.getRank());
        ImageView imageView = helper.getView(R.id.iv_avater);
        // The same default profile drawable is used while loading, for a null URL and on a failed
        // load.
        RequestOptions mOptions = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);

        Glide.with(helper.itemView.getContext()).load(rankBean.getHeadimg()).apply(mOptions).into(imageView);
        helper.setText(R.id.tv_man_name, rankBean.getNick());
        helper.setTextColor(R.id.tv_man_name, ColorUtils.HextoColor(rankBean.getNickColor()));
        String strLeft = "", strMid = "", strRight = "";
        strLeft = rankBean.getR_return();
        strRight = rankBean.getR_succ();
        int planFlagLeft = 0, planFlagMid = 0, planFlagRight = 0;
        // Gray flags are read only for the viewer's own entry; for every other row all three flags
        // stay 0 and the texts keep the theme color.
        if (rankBean.isIs_my() && rankBean.getGray() != null) {
            ExpertRankLotteryKingBean.ExpertRankBaseBean.GrayBean gray = rankBean.getGray();
            planFlagLeft = gray.getReturnX();
            planFlagRight = gray.getSucc();
            planFlagMid = gray.getPlan();
        }
        helper.setText(R.id.data_info_text1, strLeft);
        // Only a flag of exactly 1 switches this statistic to the fixed color; any other value
        // keeps the themed color.
        helper.setTextColor(R.id.data_info_text1, planFlagLeft == 1 ? Color.parseColor("#898989")
                : ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(),
                R.attr.skin_main_exper_hot_item_pay_text_color));
        helper.setText(R.id.data_info_text3, strRight);
        helper.setTextColor(R.id.data_info_text3, planFlagRight == 1 ? Color.parseColor("#898989")
                : ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(),
                R.attr.skin_main_exper_hot_item_pay_text_color));
        // Type 3 and the other types format the same three counts and differ only in the labels
        // placed between them.
        if (rankBean.getType() == 3) {
            strMid = String.format("%s盈%s亏%s走", rankBean.getRe_win(), rankBean.getRe_lose(), rankBean.getRe_draw());
            helper.setText(R.id.data_info_text2, strMid);
        } else {
            strMid = String.format("%s红%s黑%s走", rankBean.getRe_win(), rankBean.getRe_lose(), rankBean.getRe_draw());
            helper.setText(R.id.data_info_text2, strMid);
        }
        helper.setTextColor(R.id.data_info_text2, planFlagMid == 1 ? Color.parseColor("#898989")
                : ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(),
                R.attr.skin_main_exper_hot_item_pay_text_color));
        // Each frame helper hides its view for 0 and shows one of three drawables for 1 to 3.
        updateWeekBg(helper.getView(R.id.iv_expert_bg), rankBean.getFrame_month());
        updateMonthBg(helper.getView(R.id.iv_monthly), rankBean.getFrame_week());
        // The tag is visible only when show_dog is exactly 1.
        helper.setVisible(R.id.iv_vip_tag, rankBean.getShow_dog() == 1);
        int rewardIcon = 0;
        boolean bShowReward = true;

        String words = "";
        // The icon and reward text are written only when a reward object exists.
        if (rankBean.getReward() != null) {
            int type = rankBean.getReward().getType();
            String price = rankBean.getReward().getProp();
            if (type == 1) {
                rewardIcon = R.drawable.expert_rank_pic2;
                words += price + "";
            } else if (type == 2) {
                rewardIcon = R.drawable.expert_rank_pic3;
                words += price + "";

            } else if (type == 3) {
                rewardIcon = R.drawable.expert_rank_pic23;
                words += price + "";
            } else if (type == 4) {
                rewardIcon = R.drawable.expert_rank_pic25;
                words += price + "";
            } else if (type == 5) {
                rewardIcon = R.drawable.expert_rank_pic26;
                words += price + "";
                // For type 5 a price of "0" hides the reward text while the icon still shows; the
                // other types leave the text visible.
                bShowReward = !"0".equals(price);
            } else if (type == 6) {
                rewardIcon = R.drawable.currency_pic2;
                words += price + "";
            } else if (type == -1) {
                rewardIcon = R.drawable.expert_rank_pic13;
                words += "" + "发单数";
            } else if (type == -2) {
                rewardIcon = R.drawable.expert_rank_pic13;
                words += "" + "战力值";
            } else if (type == -3) {
                rewardIcon = R.drawable.expert_rank_pic13;
                words += "" + "胜率";
            }
            if (rankBean.isIs_my() && rankBean.getGray() != null) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean.GrayBean gray = rankBean.getGray();
                // Any nonzero gray flag on the viewer's own entry overrides the icon and text
                // chosen by type; for example returnX 1, succ 0, plan 0 sums to 1 and switches to
                // the fixed caption, while bShowReward keeps its earlier value.
                if (gray.getReturnX() + gray.getSucc() + gray.getPlan() > 0) {
                    rewardIcon = R.drawable.expert_rank_pic13;
                    words = "未达标";
                }
            }
            helper.setImageResource(R.id.iv_icon, rewardIcon);
            helper.setText(R.id.tv_reward, words);
            helper.setGone(R.id.tv_reward, !bShowReward);
        }
        //添加奖章
        RecyclerView rvMedal = helper.getView(R.id.rv_medal);
        // Visibility is set on every bind, so a recycled row with no honours hides the medal list.
        rvMedal.setVisibility(rankBean.getHonour() != null ? View.VISIBLE : View.GONE);
        if (rankBean.getHonour() != null) {
            // A new horizontal LinearLayoutManager is assigned on every bind, even when the medal
            // adapter below is reused.
            rvMedal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

            // The medal adapter is created once per row view and stays on that RecyclerView, so
            // later binds only replace its list.
            MedalAdapter adapter = (MedalAdapter) rvMedal.getAdapter();
            if (adapter == null) {
                rvMedal.setAdapter(adapter = new MedalAdapter(R.layout.layout_medal_min_item));
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        // Passes a medal tap on as a tap on the whole row, with this adapter, a
                        // null view and the row's current position, so the host's item listener
                        // receives a null view here.
                        getOnItemClickListener().onItemClick(ExpertRankAdapter.this, null, helper.getAdapterPosition());
                    }
                });
            }
            adapter.setList(rankBean.getHonour());
        }
    }


    /**
     * Hides the view but keeps its space for type 0; otherwise shows it with the drawable chosen
     * for types 1 to 3.
     */
    private void updateWeekBg(ImageView imageView, int type) {
        int resource = 0;
        if (type == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (type == 1) {
            resource = R.drawable.champion_weekly1;
        } else if (type == 2) resource = R.drawable.champion_weekly2;
        else if (type == 3) resource = R.drawable.champion_weekly3;
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resource);
    }

    /**
     * Same mapping as updateWeekBg, using the monthly drawables.
     */
    private void updateMonthBg(ImageView imageView, int type) {
        int resource = 0;
        if (type == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (type == 1) {
            resource = R.drawable.champion_monthly1;
        } else if (type == 2) resource = R.drawable.champion_monthly2;
        else if (type == 3) resource = R.drawable.champion_monthly3;
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resource);
    }

    private int getTextColor(boolean bDanshi, int planFlag) {
        return planFlag == 1 ? Color.parseColor("#898989") : R.color.main_exper_hot_item_pay_text_color;
    }
}
