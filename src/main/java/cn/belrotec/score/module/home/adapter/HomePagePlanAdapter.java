/*
 * Binds each home-page plan record to one card row in a RecyclerView list that supports load-more.
 * For each row, convert loads the expert's avatar with Glide. It resolves league and team names
 * through MatchinfoUtils lookups and formats times with VeDate. It then picks one of two layouts:
 * a single-match layout when match_info is present, or a combination-bet summary when it is not.
 * Two nested horizontal lists, one for recent returns and one for medals, keep their adapters on
 * the row's child RecyclerViews, and they forward taps to this adapter's own item click listener.
 * The private helpers map codes to drawables and compute the stake line and net point score.
 */
package cn.belrotec.score.module.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.expert.adapter.ExpertPersonRateAdapter;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every row uses one item layout. convert sets every view's content and visibility on each call,
 * because recycled row views still hold the previous item's state.
 */
public class HomePagePlanAdapter extends BaseQuickAdapter<HomePagePlanBean, BaseViewHolder> implements LoadMoreModule {

    public HomePagePlanAdapter() {
        super(R.layout.item_home_page_expert_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagePlanBean item) {
        // Hides the header view only on the first data row. Subtracting getHeaderLayoutCount keeps
        // this correct when header views sit above the items.
        helper.setGone(R.id.view_header, helper.getLayoutPosition() - getHeaderLayoutCount() == 0);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);

        // Placeholder, fallback and error all use the default profile image, so an empty or
        // failing headimg still shows an avatar.
        ImageView imageView = helper.getView(R.id.publish_avater);
        Glide.with(helper.itemView.getContext()).load(item.getHeadimg()).apply(options).into(imageView);

        helper.setText(R.id.tv_name, item.getNick());
        helper.setTextColor(R.id.tv_name, ColorUtils.HextoColor(item.getNickColor()));
        helper.setText(R.id.tv_huibao, item.getRt_return());
        helper.setText(R.id.tv_win, item.getMax_red());//连续连红
        helper.setText(R.id.tv_content, item.getTitle());
        String time = "";

        String saishi = "";
        String a_dui = "";
        String b_dui = "";

        // iv_state is hidden on every bind, and nothing below shows it again.
        helper.setGone(R.id.iv_state, true);
        // 显示各种状态的小标签
        int typeRes = getPlanType(item.getPlan_type());
        // Plan types "1" and "2" map to badge drawables. Empty, "0" or any other value gives 0,
        // which hides the badge instead of setting resource 0.
        if (typeRes != 0) {
            helper.setImageResource(R.id.iv_plan_type, typeRes);
        }
        helper.setGone(R.id.iv_plan_type, typeRes == 0);

        // These locals start empty so the finally block can write a consistent row even when the
        // try stops partway. A state of -1 means no match status was determined.
        String playChose = "";
        String   issue_num = "";
        String mach_time = "";
        boolean isShowMatch = false;
        int state = -1;
        int leagueColor = 0;
        try {
            if (item.getMatch_info() != null) {
                issue_num = item.getMatch_info().getIssue_num();
                // The league lookup may return null, which leaves the competition name empty and
                // its color 0.
                LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(item.getMatch_info().getLeague_id());
                if (league != null) {
                    saishi = league.getName_nomal();
                    leagueColor = ColorUtils.HextoColor(league.getColor());
                }
                try {
                    time = VeDate.getStringDate(item.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = "";
                }

                // Match states "0", "-10", "-11" and "-14" set state 1, which the finally block
                // shows as the vs label. Any other state shows the ll_state layout.
                if ("0".equals(item.getMatch_info().getMatch_state())
                        || "-10".equals(item.getMatch_info().getMatch_state())
                        || "-11".equals(item.getMatch_info().getMatch_state())
                        || "-14".equals(item.getMatch_info().getMatch_state())) {
                    state = 1;
                } else {
                    state = 0;
                }

                // 找不到球队时队名留空
                TeamBean teamBean1 = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getHome_id());
                // A null TeamBean throws here, and the empty catch keeps the name blank without
                // abandoning the rest of the row.
                try {
                    a_dui = teamBean1.getName_nomal();
                } catch (Exception e) {
                }
                TeamBean teamBean2 = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getAway_id());
                try {
                    b_dui = teamBean2.getName_nomal();
                } catch (Exception e) {
                }
                isShowMatch = false;
                playChose = "";
                // The kickoff line uses the plan's own match_time, not match_info's, in both
                // branches.
                mach_time = item.getMatch_time();
            } else {
                // Without match_info the plan is treated as a combination, and play_let must be a
                // string of single digits. Example: play_chose "3" and play_let "32" give hostList
                // [2, 3] and playChose " 3场2串1...". The "..." is added because there is more than
                // one digit.
                playChose = item.getPlay_let();
                StringBuilder sb = new StringBuilder();
                sb.append(String.format(" %s场", item.getPlay_chose()));
                List<Integer> hostList = new ArrayList<>(playChose.length());
                for (int j = 0; j < playChose.length(); ++j) {
                    hostList.add(Integer.parseInt(playChose.substring(j, j + 1)));
                }
                Collections.sort(hostList);
                // An empty play_let makes get(0) throw, and a non-digit character throws in the
                // loop above. The outer catch then skips the rest of this branch, so isShowMatch
                // stays false.
                sb.append(String.format("%d串1", hostList.get(0)));
                if (hostList.size() > 1) {
                    sb.append("...");
                }
                playChose = sb.toString();
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(String.format("<font color=\"#333333\">方案金额：¥%s</font>", item.getOdds1())));
                // When isShowMatch is true, the finally block hides ll_match and shows
                // tv_rope_odd, which is the reverse of the match_info case.
                isShowMatch = true;
                mach_time = item.getMatch_time();
            }
        } catch (Exception e) {
            // 数据不完整时按已取得的内容显示
        } finally {
            helper.setGone(R.id.ll_match, isShowMatch);//显示比赛状态 或主客队信息布局
            helper.setGone(R.id.tv_rope_odd, !isShowMatch);//  方案几串几
            helper.setText(R.id.tv_saishi, saishi);
            helper.setTextColor(R.id.tv_saishi, leagueColor);
            helper.setText(R.id.tv_time, time);
            helper.setText(R.id.tv_A_dui, a_dui);
            helper.setText(R.id.tv_B_dui, b_dui);
            // 比赛状态
            if (state == 1) {
                helper.setGone(R.id.ll_state, true);
                helper.setVisible(R.id.tv_vs1, true);
            } else if (state == 0) {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, true);
            } else {
                // State -1 (no match_info, or an exception before the state check) hides the vs
                // label and leaves ll_state invisible rather than gone, so it still takes up
                // space.
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, false);
            }

            // The session view is removed entirely when issue_num is empty.
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(issue_num));
            helper.setText(R.id.tv_session, issue_num);

            if (TextUtils.isEmpty(mach_time)) {
                helper.setText(R.id.tv_match_time, "");
            } else {
                // A time that VeDate cannot parse clears the kickoff text rather than leaving a
                // recycled row's old value.
                try {
                    helper.setText(R.id.tv_match_time, VeDate.getStringDate(mach_time, "MM-dd HH:mm") + " 开赛");
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_match_time, "");
                }
            }
        }

        // prop_num must be an integer string. This runs outside the try, so a null or non-numeric
        // value throws out of convert. A positive count shows the price, e.g. 20 gives "20球币",
        // while zero or less shows the free layout.
        if (Integer.parseInt(item.getProp_num()) > 0) {
            helper.setGone(R.id.fee_layout, true);
            helper.setVisible(R.id.charge_layout, true);
            helper.setText(R.id.tv_price, String.format("%s球币", item.getProp_num()));
            // The tv_buy_num visibility set in both branches is overridden further down, where it
            // depends only on whether total_pay is empty.
            helper.setGone(R.id.tv_buy_num, false);

        } else {
            helper.setGone(R.id.charge_layout, true);
            helper.setVisible(R.id.fee_layout, true);
            helper.setGone(R.id.tv_buy_num, true);
        }
        // play_type is parsed and used as an index into C.typeStrList, so it must be a valid index
        // there. playChose is empty for match plans and holds the combination summary otherwise.
        helper.setText(R.id.tv_type, C.typeStrList.get(Integer.parseInt(item.getPlay_type())) + playChose);

        try {
            // On a parse failure tv_date is not set, so a recycled row keeps the previous item's
            // date text.
            helper.setText(R.id.tv_date, VeDate.getStringDate(item.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_fee_chakan, String.format("%s阅读", item.getTotal_read()));//查看
        helper.setText(R.id.tv_buy_num, String.format("%s购买", item.getTotal_pay()));
        // This rule is applied last, so it decides tv_buy_num's final visibility regardless of the
        // price branch above.
        helper.setGone(R.id.tv_buy_num, TextUtils.isEmpty(item.getTotal_pay()));

        helper.setTextColor(R.id.tv_date, Color.parseColor("#969696"));

        helper.setTextColor(R.id.tv_fee_chakan, Color.parseColor("#969696"));
        helper.setTextColor(R.id.tv_buy_num, Color.parseColor("#969696"));

        helper.setVisible(R.id.tv_right, false);
        // Frame values 1 to 3 pick a badge and 0 hides it. frame_month drives iv_expert_bg through
        // updateWeekBg, and frame_week drives iv_monthly through updateMonthBg.
        updateWeekBg(helper.getView(R.id.iv_expert_bg), item.getFrame_month());
        updateMonthBg(helper.getView(R.id.iv_monthly), item.getFrame_week());

        helper.setVisible(R.id.iv_vip_tag, false);

        RecyclerView rateView = helper.getView(R.id.rv_rateList);
        rateView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        int rateCount = item.getRecent_ten() == null ? 0 : item.getRecent_ten().size();
        if (rateCount > 0) {
            rateView.setVisibility(View.VISIBLE);
            // The nested adapter is stored on the child RecyclerView, so it is created once per
            // row view and reused after recycling. Only its list is replaced on each bind.
            ExpertPersonRateAdapter rateAdapter = (ExpertPersonRateAdapter) rateView.getAdapter();
            if (rateAdapter == null) {
                rateAdapter = new ExpertPersonRateAdapter(R.layout.item_home_page_expert_info_rate_item);
                rateView.setAdapter(rateAdapter);
                rateAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Taps inside the rate list go to this adapter's item click listener with
                        // a null view. The row position is read at tap time, so the whole card
                        // responds as one item.
                        getOnItemClickListener().onItemClick(HomePagePlanAdapter.this, null, helper.getAdapterPosition());
                    }
                });
            }
            rateAdapter.setList(item.getRecent_ten());
            // For example, ten recent entries give "近10场回报率". A non-empty rt_return_cn replaces
            // this label just below.
            helper.setText(R.id.tv_match_count, String.format("近%d场回报率", rateCount));
        } else {
            // INVISIBLE keeps the list's space in the layout.
            rateView.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_match_count, String.format("近%d场回报率", rateCount));
        }
        if (!TextUtils.isEmpty(item.getRt_return_cn())) {
            helper.setText(R.id.tv_match_count, item.getRt_return_cn());
        }
        helper.setText(R.id.tv_win_cn, TextUtils.isEmpty(item.getMax_red_cn()) ? "历史最高连红" : item.getMax_red_cn());
        // getPointResult returns null when there is nothing to show. TextUtils.isEmpty treats null
        // as empty, so tv_point is hidden in that case.
        Spanned pointResult = getPointResult(item.getPoints(), item.getPoints_succ(), item.getGuess_succ());
        helper.setText(R.id.tv_point, pointResult);
        helper.setVisible(R.id.tv_point, !TextUtils.isEmpty(pointResult));

        int pointScore = getPointSuccess(item.getPoints(), item.getPoints_succ(), item.getGuess_succ());
        // Negative scores are negated before formatting and given a "-" prefix, so -100 becomes
        // "-100". Zero and positive scores get "+".
        helper.setText(R.id.tv_pointsucc, pointScore >= 0 ? String.format("+%s", NumberFormatUtils.toNumber(pointScore)) : String.format("-%s", NumberFormatUtils.toNumber(pointScore * -1)));
        helper.setTextColor(R.id.tv_pointsucc, getPointSuccessColor(pointScore));
        // The net score appears only when the stake line is shown, and never when isbMarket is
        // true.
        helper.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(pointResult) && !item.isbMarket());

        RecyclerView medalList = helper.getView(R.id.rv_medal);
        // A null honour hides the medal list but keeps its space. Any adapter already attached
        // keeps its previous contents.
        medalList.setVisibility(item.getHonour() == null ? View.INVISIBLE : View.VISIBLE);
        if (item.getHonour() != null) {
            medalList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            MedalAdapter medalAdapter = (MedalAdapter) medalList.getAdapter();
            if (medalAdapter == null) {
                medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
                medalList.setAdapter(medalAdapter);
                medalAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        getOnItemClickListener().onItemClick(HomePagePlanAdapter.this, null, helper.getAdapterPosition());
                    }
                });
            }
            medalAdapter.setList(item.getHonour());
        }
    }


    /**
     * Values 1 to 3 select one of three weekly badge drawables, and 0 hides the view. Any other
     * value leaves res at 0, so the view is made visible with its image cleared.
     */
    private void updateWeekBg(ImageView imageView, int month) {
        int res = 0;
        if (month == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (month == 1) {
            res = R.drawable.champion_weekly1;
        } else if (month == 2) {
            res = R.drawable.champion_weekly2;
        } else if (month == 3) {
            res = R.drawable.champion_weekly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(res);
    }

    /**
     * Uses the same scheme as updateWeekBg, with the monthly badge drawables.
     */
    private void updateMonthBg(ImageView imageView, int week) {
        int res = 0;
        if (week == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (week == 1) {
            res = R.drawable.champion_monthly1;
        } else if (week == 2) {
            res = R.drawable.champion_monthly2;
        } else if (week == 3) {
            res = R.drawable.champion_monthly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(res);
    }

    private int getPlanType(String plan_type) {
        if (TextUtils.isEmpty(plan_type)) {
            return 0;
        }

        switch (plan_type) {
            case "1":
                return R.drawable.home_pic30;
            case "2":
                return  R.drawable.home_pic31;
            case "0":
                return 0;
        }
        return 0;
    }

    /**
     * Builds the stake line as HTML. It returns null when points or points_succ is empty, or when
     * points is "0". A guess_succ of 0, 4, 5 or 6 counts as unsettled and shows the stake with
     * "待开奖". Otherwise the hit amount is gray when it is "0" and red when it is not.
     */
    private Spanned getPointResult(String points, String points_succ, int guess_succ) {
        if (TextUtils.isEmpty(points) || TextUtils.isEmpty(points_succ) || "0".equals(points)) {
            return null;
        }
        switch (guess_succ) {
            case 0:
            case 4:
            case 5:
            case 6:
                return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", points));
        }
        if ("0".equals(points_succ)) {
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", points, points_succ));
        }
        return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", points, points_succ));
    }

    private int getPointSuccessColor(int pointScore) {
        // Zero and positive scores use red, and negative scores use dark gray.
        return Color.parseColor(pointScore >= 0 ? "#E65353" : "#333333");
    }

    /**
     * Returns hit minus stake, e.g. points "100" and points_succ "250" give 150, shown as "+150".
     * Empty input or an unsettled guess_succ of 0, 4, 5 or 6 gives 0. The parseInt calls throw on
     * non-numeric text, and convert calls this outside its try.
     */
    private int getPointSuccess(String points, String points_succ, int guess_succ) {
        if (TextUtils.isEmpty(points) || TextUtils.isEmpty(points_succ)) {
            return 0;
        }
        switch (guess_succ) {
            case 0:
            case 4:
            case 5:
            case 6:
                return 0;
        }
        int invest = Integer.parseInt(points);
        int hit = Integer.parseInt(points_succ);
        return hit - invest;
    }


}
