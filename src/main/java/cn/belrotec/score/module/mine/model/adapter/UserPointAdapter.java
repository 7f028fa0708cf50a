/*
 * Binds each ExpertPersonPlansBean to one row of the item_user_point_item layout in a
 * BaseQuickAdapter list that can take load-more paging. convert fills the row from top to bottom:
 * the title and status icon, then either the match block or, for plans without match info, a
 * parlay summary and an amount line, then the price, counts, review state and points. The private
 * helpers turn string or int codes into drawables, colors and formatted point text, and convert
 * calls them for each row. The match views are written in a finally block, so they are set even
 * when a lookup fails partway.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows come from the base adapter's data list; implementing LoadMoreModule lets load-more paging
 * be attached to this adapter.
 */
public class UserPointAdapter extends BaseQuickAdapter<ExpertPersonPlansBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Every row inflates the same single layout, so convert decides for each item which views to
     * show or hide.
     */
    public UserPointAdapter() {
        super(R.layout.item_user_point_item);
    }

    /**
     * Called for each bound row; because views are recycled, each visibility branch below sets
     * both the shown and the hidden side.
     */
    @Override
    protected void convert(BaseViewHolder helper, ExpertPersonPlansBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        ImageView ivState = helper.getView(R.id.iv_state);
        // guess_succ picks the status icon through switchState, which falls back to a default icon
        // for codes it does not list.
        ivState.setImageResource(switchState(item.getGuess_succ()));
        try {
            // The start time is shown as month-day hour:minute followed by a start label; if
            // parsing fails, the text is cleared.
            helper.setText(R.id.tv_match_time, VeDate.getStringDate(item.getMatch_time(), "MM-dd HH:mm") + " 开赛");
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_match_time, "");
        }
        // getPlanType returns 0 for an empty or unknown code, so the image is set only for known
        // codes and the view is hidden otherwise.
        int plan_type = getPlanType(item.getPlan_type());
        if (plan_type != 0)
            helper.setImageResource(R.id.iv_plan_type, plan_type);
        helper.setGone(R.id.iv_plan_type, plan_type == 0);

        // The play label hides when play_short is empty and is tinted by prize_type through
        // getPlanPrizeColor.
        helper.setGone(R.id.tv_plan_type, TextUtils.isEmpty(item.getPlay_short()));
        helper.setText(R.id.tv_plan_type, item.getPlay_short());
        helper.setTextColor(R.id.tv_plan_type, getPlanPrizeColor(item.getPrize_type()));

        // These defaults are what the finally block writes for anything not resolved below;
        // prefixStr is also appended to tv_type further down.
        String issue_num = "";
        String prefixStr = "";
        String caizhong1 = "";
        String TeamAName = "";
        String TeamBName = "";
        String match_time = "";
        String TeamA_score = "";
        String TeamB_score = "";
        // -1 means no match state was read, which makes the finally block hide both the vs text
        // and the state group.
        int CurrentStateType = -1;
        // set once a plan without match info has been filled in completely
        boolean noMatchInfo = false;
        int leagueColor = 0;
        LeagueBean league = null;

        try {
            // Without match info the row shows a parlay summary and an amount line instead of
            // teams.
            if (item.getMatch_info() == null) {
                prefixStr = item.getPlay_let();
                String chose = String.format(" %s场", item.getPlay_chose());
                // play_let is read as a string of single digits; each digit is parsed and the list
                // sorted, and the smallest becomes the N串1 label, with an ellipsis when there are
                // several. For play_let "32" and play_chose 3 the list sorts to [2, 3], giving "
                // 3场2串1...". An empty or non-digit play_let throws into the catch below, which
                // leaves noMatchInfo false and prefixStr holding the raw play_let.
                List<Integer> list = new ArrayList<>(prefixStr.length());
                for (int i = 0; i < prefixStr.length(); i++) {
                    list.add(Integer.parseInt(prefixStr.substring(i, i + 1)));
                }
                Collections.sort(list);
                String rope = chose + String.format("%d串1", list.get(0));
                prefixStr = list.size() > 1 ? rope + "..." : rope;

                // Odds1 is shown as the plan amount and Odds3, when present, as the winnings in
                // red; the two HTML fragments are joined before a single fromHtml call.
                String fee = String.format("<font color=\"#333333\">方案金额：¥%s</font>", item.getOdds1());
                String prize = item.getOdds3();
                if (!TextUtils.isEmpty(prize)) prize = String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", prize);
                else prize = "";
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(fee + prize));
                // Set only after every step above succeeds, so a failure keeps the match layout
                // visible and the amount line hidden.
                noMatchInfo = true;
            } else {
                issue_num = item.getIssue_num();
                // sport_type 1 uses the regular league and team tables and any other value uses
                // the basket tables; the same split is repeated for each team lookup.
                if (item.getSport_type() != 1) {
                    league = MatchinfoUtils.getInstance().getBasketLeague_Type(item.getMatch_info().getLeague_id());
                } else
                    league = MatchinfoUtils.getInstance().getLeague_Type(item.getMatch_info().getLeague_id());
                if (league != null) {
                    caizhong1 = league.getName_nomal();
                    // Without a matching league the name stays empty and the color stays 0, which
                    // as an Android color int is fully transparent.
                    leagueColor = ColorUtils.HextoColor(league.getColor());
                }
                String timeformat = "MM-dd";
                try {
                    match_time = VeDate.getStringDate(item.getMatch_info().getMatch_time(), timeformat);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Match state codes "0", "-10", "-11" and "-14" give state type 1; every other
                // code, including null, gives 0.
                if ("0".equals(item.getMatch_info().getMatch_state()) || "-10".equals(item.getMatch_info().getMatch_state()) || "-11".equals(item.getMatch_info().getMatch_state()) || "-14".equals(item.getMatch_info().getMatch_state()))
                    CurrentStateType = 1;
                else CurrentStateType = 0;


                // Both branches resolve the home and away names and scores the same way; the state
                // type changes only which views the finally block shows.
                if (CurrentStateType == 1) {
                    if (item.getSport_type() == 1) {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getHome_id());
                        if (teamBean != null) TeamAName = teamBean.getName_nomal();
                    } else {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(item.getMatch_info().getHome_id());
                        if (teamBean != null) TeamAName = teamBean.getName_nomal();
                    }
                    TeamA_score = item.getMatch_info().getHome_score();
                    if (item.getSport_type() == 1) {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getAway_id());
                        if (teamBean != null) TeamBName = teamBean.getName_nomal();
                    } else {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(item.getMatch_info().getAway_id());
                        if (teamBean != null) TeamBName = teamBean.getName_nomal();
                    }
                    TeamB_score = item.getMatch_info().getAway_score();
                } else {
                    if (item.getSport_type() == 1) {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getHome_id());
                        if (teamBean != null) TeamAName = teamBean.getName_nomal();
                    } else {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(item.getMatch_info().getHome_id());
                        if (teamBean != null) TeamAName = teamBean.getName_nomal();
                    }
                    TeamA_score = item.getMatch_info().getHome_score();
                    if (item.getSport_type() == 1) {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getAway_id());
                        if (teamBean != null) TeamBName = teamBean.getName_nomal();
                    } else {
                        TeamBean teamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(item.getMatch_info().getAway_id());
                        if (teamBean != null) TeamBName = teamBean.getName_nomal();
                    }
                    TeamB_score = item.getMatch_info().getAway_score();
                }
            }
        } catch (Exception e) {
            // whatever could not be resolved stays empty
        } finally {
            // Runs whether or not resolution threw, so the recycled row does not keep another
            // item's match text; the session label hides when issue_num is empty.
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(issue_num));
            helper.setText(R.id.tv_session, issue_num);
            helper.setGone(R.id.ll_match, noMatchInfo);
            helper.setGone(R.id.tv_rope_odd, !noMatchInfo);
            helper.setText(R.id.tv_saishi, caizhong1);
            helper.setTextColor(R.id.tv_saishi, leagueColor);
            helper.setText(R.id.tv_time, match_time);
            helper.setText(R.id.tv_A_dui, TeamAName);
            helper.setText(R.id.tv_B_dui, TeamBName);
            helper.setText(R.id.tv_A_score, TeamA_score);
            helper.setText(R.id.tv_B_score, TeamB_score);
            // Type 1 shows the vs text and removes the state group, and type 0 does the reverse.
            // -1 removes the vs text and leaves the state group invisible but still taking space.
            if (CurrentStateType == 1) {
                helper.setGone(R.id.ll_state, true);
                helper.setVisible(R.id.tv_vs1, true);
            } else if (CurrentStateType == 0) {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, true);
            } else {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, false);
            }
        }

        // A null or non-numeric prop_num counts as 0, so the row falls back to the free layout.
        int prop_num = 0;
        try {
            prop_num = Integer.parseInt(item.getProp_num());
        } catch (NumberFormatException e) {
        }
        // A positive price swaps the free layout for the charge layout, shows the price in 球币 and
        // shows the purchase count.
        if (prop_num > 0) {
            helper.setGone(R.id.fee_layout, true);
            helper.setVisible(R.id.charge_layout, true);
            helper.setText(R.id.tv_price, String.format("%s球币", item.getProp_num()));
            helper.setGone(R.id.tv_buy_num, false);
        } else {
            helper.setGone(R.id.charge_layout, true);
            helper.setVisible(R.id.fee_layout, true);
            helper.setGone(R.id.tv_buy_num, true);
        }
        // play_type must be an integer string here because this parse has no catch; prefixStr adds
        // the parlay summary for plans without match info.
        helper.setText(R.id.tv_type, C.getTypeStrName(Integer.parseInt(item.getPlay_type())) + prefixStr);
        try {
            helper.setText(R.id.tv_date, VeDate.getStringDate(item.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_fee_chakan, String.format("%s阅读", item.getTotal_read()));
        // The read count hides when total_read is empty.
        helper.setGone(R.id.tv_fee_chakan, TextUtils.isEmpty(item.getTotal_read()));
        helper.setText(R.id.tv_buy_num, String.format("%s购买", item.getTotal_pay()));

        // For the user's own plans, the header view is hidden on the first data row, found by
        // subtracting the header count from the layout position. The right-hand marker and the
        // info area's enabled state follow whether the plan is paid.
        if (item.isUser_plan()) {
            helper.setGone(R.id.view_header, helper.getLayoutPosition() - getHeaderLayoutCount() == 0);
            helper.setGone(R.id.tv_right, prop_num <= 0);
            helper.setEnabled(R.id.ll_const_info, prop_num > 0);
            helper.setTextColorRes(R.id.tv_date, R.color.fragment_user_point_text1_color);
            helper.setTextColorRes(R.id.tv_fee_chakan, R.color.fragment_user_point_text1_color);
            helper.setTextColorRes(R.id.tv_buy_num, R.color.fragment_user_point_text1_color);
        } else {
            helper.setGone(R.id.tv_right, true);
        }

        // State "1" shows iv_state and hides the point block and the result icon; other states
        // show the result image from getResult.
        helper.setGone(R.id.iv_state, !"1".equals(item.getState()));
        helper.setGone(R.id.ll_point_state, "1".equals(item.getState()));
        helper.setImageResource(R.id.iv_state_result, getResult(item.getState()));
        helper.setGone(R.id.iv_reason, TextUtils.isEmpty(item.getRemark()));

        // State "2" shows the delete group in place of the info area.
        helper.setGone(R.id.ll_deleter, !"2".equals(item.getState()));
        helper.setGone(R.id.ll_const_info, "2".equals(item.getState()));
        helper.setGone(R.id.iv_state, !"1".equals(item.getState()));
        helper.setGone(R.id.iv_state_result, "1".equals(item.getState()));
        // The result text and the signed net points share one visibility rule: both show only when
        // getPointResult returns text. While a result is pending that text reads 待开奖 and the net
        // shows +0.
        Spanned point = getPointResult(item.getPoints(), item.getPoints_succ(), item.getGuess_succ());
        helper.setText(R.id.tv_point, point);
        helper.setVisible(R.id.tv_point, !TextUtils.isEmpty(point));
        int pointsucc = getPointSuccess(item.getPoints(), item.getPoints_succ(), item.getGuess_succ());
        // The sign is written by hand and the magnitude formatted by NumberFormatUtils. A stake of
        // 100 with 250 won gives +150 in red, while a stake of 100 with 0 won gives -100 in dark
        // gray.
        helper.setText(R.id.tv_pointsucc, pointsucc >= 0 ? String.format("+%s", NumberFormatUtils.toNumber(pointsucc)) : String.format("-%s", NumberFormatUtils.toNumber(pointsucc * -1)));
        helper.setTextColor(R.id.tv_pointsucc, getPointSuccessColor(pointsucc));
        helper.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(point));
        EasySwipeMenuLayout ll_swipe_menu = helper.getView(R.id.ll_swipe_menu);
        // Both swipe directions follow the item's isbSwipeMove flag.
        ll_swipe_menu.setCanLeftSwipe(item.isbSwipeMove());
        ll_swipe_menu.setCanRightSwipe(item.isbSwipeMove());
    }

    /**
     * Returns null when either value is empty or the stake is "0". guess_succ 0, 4, 5 and 6 give
     * the pending text; otherwise the won amount is gray when it is "0" and red when it is not.
     */
    private Spanned getPointResult(String Points, String PointssUcc, int guess_succ) {
        if (TextUtils.isEmpty(Points) || TextUtils.isEmpty(PointssUcc)) return null;
        if ("0".equals(Points)) return null;
        if (guess_succ == 0 || guess_succ == 4 || guess_succ == 5 || guess_succ == 6)
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", Points));
        else if ("0".equals(PointssUcc))
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", Points, PointssUcc));
        else
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", Points, PointssUcc));
    }

    private int getPointSuccessColor(int num) {
        return Color.parseColor(num >= 0 ? "#E65353" : "#333333");
    }

    /**
     * Net points are the won amount minus the stake, or 0 when a value is empty or guess_succ is
     * one of the same pending codes as in getPointResult. Outside those cases both strings must
     * parse as integers, or this throws.
     */
    private int getPointSuccess(String Points, String PointssUcc, int guess_succ) {
        if (TextUtils.isEmpty(Points) || TextUtils.isEmpty(PointssUcc)) return 0;
        if (guess_succ == 0 || guess_succ == 4 || guess_succ == 5 || guess_succ == 6)
            return 0;
        else return Integer.parseInt(PointssUcc) - Integer.parseInt(Points);
    }

    /**
     * Maps review state "0", "1" or "2" to its drawable and returns 0 for an empty or other state.
     */
    private int getResult(String state) {
        if (TextUtils.isEmpty(state)) return 0;
        switch (state) {
            case "0":
                return R.drawable.user_point_0;
            case "1":
                return R.drawable.user_point_1;
            case "2":
                return R.drawable.user_point_2;
        }
        return 0;
    }

    /**
     * Plan type codes "1", "2" and "3" map to icons; a 0 result tells convert to hide the icon.
     */
    private int getPlanType(String plan_type) {
        if (TextUtils.isEmpty(plan_type)) return 0;
        switch (plan_type) {
            case "3":
                return R.drawable.home_pic37;
            case "1":
                return R.drawable.home_pic30;
            case "2":
                return R.drawable.home_pic31;
        }
        return 0;
    }

    /**
     * prize_type above 1 gets the darker orange, and 1 or below gets the lighter one.
     */
    private int getPlanPrizeColor(int prize_type) {
        return Color.parseColor(prize_type > 1 ? "#E65E02" : "#FDAC3F");
    }

    /**
     * Codes 1 and 7 share an icon, as do 3 and 8; 0, 5 and any unlisted code keep the default
     * icon.
     */
    private int switchState(int state) {
        int iconId = R.drawable.home_pic13;
        switch (state) {
            case 1:
            case 7:
                iconId = R.drawable.home_pic14;
                break;
            case 3:
            case 8:
                iconId = R.drawable.home_pic15;
                break;
            case 6:
                iconId = R.drawable.home_pic18;
                break;
            case 4:
                iconId = R.drawable.home_pic17;
                break;
            case 2:
                iconId = R.drawable.home_pic16;
                break;
            case 9:
                iconId = R.drawable.home_pic21;
                break;
        }
        return iconId;
    }
}
