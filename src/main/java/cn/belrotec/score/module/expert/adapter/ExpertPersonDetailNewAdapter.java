/*
 * Binds one expert plan row in a load-more list, and the row takes one of two layouts. When
 * match_info is present, it shows a single match: league name and colour, teams, and either scores
 * or VS chosen by match state. Otherwise it shows a combo summary built from play_let, together
 * with the plan and prize amounts. A finally block writes all the match fields and their
 * visibility even if that parsing throws. After it come the price, play type, dates and counters,
 * styling for user plans, and a points line from getPointResult and getPointSuccess.
 */
package cn.belrotec.score.module.expert.adapter;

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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpertPersonDetailNewAdapter extends BaseQuickAdapter<ExpertPersonPlansBean, BaseViewHolder> implements LoadMoreModule {

    public ExpertPersonDetailNewAdapter() {
        super(R.layout.item_home_page_expert_plan_item);
    }

    /**
     * 比赛状态标记：{@code -1}：无比赛信息 {@code 0}：显示比分 {@code 1}：显示 VS（未开赛等）
     */
    private static final int STATE_RESULT = -1;
    private static final int STATE_FINISH = 0;
    private static final int STATE_START = 1;

    @Override
    protected void convert(BaseViewHolder helper, ExpertPersonPlansBean item) {
        helper.setGone(R.id.top_info, true);
        helper.setText(R.id.tv_content, item.getTitle());


        // An empty issue number hides tv_session; the text is still set, so a recycled view shows
        // nothing stale.
        helper.setGone(R.id.tv_session, TextUtils.isEmpty(item.getIssue_num()));
        helper.setText(R.id.tv_session, item.getIssue_num());

        try {
            String time = VeDate.getStringDate(item.getMatch_time(), "MM-dd HH:mm") + " 开赛";
            helper.setText(R.id.tv_match_time, time);
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_match_time, "");
        }

        ImageView viewById = helper.getView(R.id.iv_state);
        // guess_succ drives the state icon through switchState.
        viewById.setImageResource(switchState(item.getGuess_succ()));

        int typeDrawable = getPlanType(item.getPlan_type());
        if (typeDrawable != 0) {
            helper.setImageResource(R.id.iv_plan_type, typeDrawable);
        }
        // getPlanType returns 0 for unknown types, and the image is only set when there is a
        // drawable, so the icon is hidden instead.
        helper.setGone(R.id.iv_plan_type, typeDrawable == 0);
        // These start empty so the finally block clears recycled views when match_info is missing
        // or a step throws partway.
        String typeString = "", leagueName = "", time = "", homeName = "", awayName = "", homeScore = "", awayScore = "";
        int stateFlag = STATE_RESULT, saisiColor = 0;
        boolean hideMatch = false;
        try {
            if (item.getMatch_info() != null) {

                LeagueBean leagueType = MatchinfoUtils.getInstance().getLeague_Type(item.getMatch_info().getLeague_id());
                if (leagueType != null) {
                    leagueName = leagueType.getName_nomal();
                    saisiColor = ColorUtils.HextoColor(leagueType.getColor());
                }
                try {
                    time = VeDate.getStringDate(item.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = "";
                }
                // Match states 0, -10, -11 and -14 show VS, and every other state, including null,
                // shows the scores.
                if ("0".equals(item.getMatch_info().getMatch_state()) || "-10".equals(item.getMatch_info().getMatch_state())
                        || "-11".equals(item.getMatch_info().getMatch_state()) || "-14".equals(item.getMatch_info().getMatch_state())) {
                    stateFlag = STATE_START;
                } else {
                    stateFlag = STATE_FINISH;
                }

                // getTeam_Type may yield null; the empty catch then keeps homeName as "", and the
                // same holds for the away team below.
                TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getHome_id());
                try {
                    homeName = homeTeam.getName_nomal();
                } catch (Exception e) {
                }

                homeScore = item.getMatch_info().getHome_score();

                TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getAway_id());
                try {
                    awayName = awayTeam.getName_nomal();
                } catch (Exception e) {
                }

                awayScore = item.getMatch_info().getAway_score();
            } else {
                // play_let is read one character per digit. For example, "32" gives [3, 2], sorted
                // to [2, 3], which yields "共N场：2串1..." where N is play_chose. A non-digit or an
                // empty play_let throws, and the outer catch then leaves hideMatch false.
                typeString = item.getPlay_let();
                String sessionText = String.format("共%s场：", item.getPlay_chose());
                List<Integer> sessionList = new ArrayList<>(sessionText.length());
                for (int i = 0; i < typeString.length(); i++) {
                    sessionList.add(Integer.parseInt(typeString.substring(i, i + 1)));
                }
                Collections.sort(sessionList);
                typeString = sessionText + String.format("%d串1", sessionList.get(0));
                if (sessionList.size() > 1) {
                    typeString = typeString + "...";
                }

                // The plan amount is always shown in dark text, and the prize amount is appended
                // in red only when odds3 is non-empty.
                String odd1 = String.format("<font color=\"#333333\">方案金额：¥%s</font>", item.getOdds1());
                String odd3 = item.getOdds3();
                if (!TextUtils.isEmpty(odd3)) {
                    odd3 = String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", odd3);
                } else {
                    odd3 = "";
                }
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(odd1 + odd3));
                hideMatch = true;
            }
        } catch (Exception ignored) {
        } finally {
            // hideMatch true hides the match block and shows the amount text instead, and false
            // does the reverse.
            helper.setGone(R.id.ll_match, hideMatch);
            helper.setGone(R.id.tv_rope_odd, !hideMatch);
            helper.setText(R.id.tv_saishi, leagueName);
            helper.setTextColor(R.id.tv_saishi, saisiColor);
            helper.setText(R.id.tv_time, time);
            helper.setText(R.id.tv_A_dui, homeName);
            helper.setText(R.id.tv_B_dui, awayName);
            helper.setText(R.id.tv_A_score, homeScore);
            helper.setText(R.id.tv_B_score, awayScore);
            // START hides the score block and shows VS. FINISH does the opposite, and RESULT (no
            // match info) hides VS and makes the score block invisible while keeping its space.
            if (stateFlag == STATE_START) {
                helper.setGone(R.id.ll_state, true);
                helper.setVisible(R.id.tv_vs1, true);
            } else if (stateFlag == STATE_FINISH) {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, true);
            } else {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, false);
            }
        }

        // prop_num must be an integer string, because this parse is outside any try. A price above
        // 0 shows the charge layout, such as "5球币" for 5, and 0 or less shows the free layout.
        int price = Integer.parseInt(item.getProp_num());
        if (price > 0) {
            helper.setGone(R.id.fee_layout, true);
            helper.setVisible(R.id.charge_layout, true);
            helper.setText(R.id.tv_price, String.format("%s球币", item.getProp_num()));
            helper.setGone(R.id.tv_buy_num, false);
        } else {
            helper.setGone(R.id.charge_layout, true);
            helper.setVisible(R.id.fee_layout, true);
            helper.setGone(R.id.tv_buy_num, true);
        }

        // play_type indexes C.typeStrList, and typeString stays "" for single-match plans, so only
        // combo plans get the suffix.
        helper.setText(R.id.tv_type, C.typeStrList.get(Integer.parseInt(item.getPlay_type())) + typeString);

        try {
            helper.setText(R.id.tv_date, VeDate.getStringDate(item.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_date, "");
        }
        helper.setText(R.id.tv_fee_chakan, String.format("%s 阅读", item.getTotal_read()));
        //购买数量
        helper.setText(R.id.tv_buy_num, String.format("%s 购买", item.getTotal_pay()));
        // This later call is what finally decides tv_buy_num visibility: it is hidden whenever
        // total_pay is empty, regardless of the price branch above.
        helper.setGone(R.id.tv_buy_num, TextUtils.isEmpty(item.getTotal_pay()));

        if (item.isUser_plan()) {
            // The header strip is hidden on the first data row, found by subtracting the adapter's
            // header count from the layout position.
            helper.setGone(R.id.view_header, helper.getLayoutPosition() - getHeaderLayoutCount() == 0);

            if (price <= 0) {
                helper.setGone(R.id.tv_right, true);
            } else {
                helper.setGone(R.id.tv_right, false);
            }
            // The cost info block is only clickable for paid plans, matching tv_right being shown
            // only when price > 0.
            helper.setEnabled(R.id.ll_const_info, price > 0);
            helper.setTextColorRes(R.id.tv_date, R.color.fragment_user_point_text1_color);
            helper.setTextColorRes(R.id.tv_fee_chakan, R.color.fragment_user_point_text1_color);
            helper.setTextColorRes(R.id.tv_buy_num, R.color.fragment_user_point_text1_color);
        } else {
            helper.setGone(R.id.tv_right, true);
        }

        Spanned point = getPointResult(item.getPoints(), item.getPoints_succ(), item.getGuess_succ());
        helper.setText(R.id.tv_point, point);
        // A null result from getPointResult hides both the points text and the point difference.
        helper.setVisible(R.id.tv_point, !TextUtils.isEmpty(point));
        int pointsucc = getPointSuccess(item.getPoints(), item.getPoints_succ(), item.getGuess_succ());
        // The sign is added by hand and the magnitude formatted. For example, points 100 and
        // points_succ 250 give "+150" in red, while points_succ 0 gives "-100" in grey.
        helper.setText(R.id.tv_pointsucc, pointsucc >= 0 ? String.format("+%s", NumberFormatUtils.toNumber(pointsucc)) : String.format("-%s", NumberFormatUtils.toNumber(pointsucc * -1)));
        helper.setTextColor(R.id.tv_pointsucc, getPointSuccessColor(pointsucc));
        helper.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(point));
    }

    /**
     * Only "1" and "2" map to plan-type icons, and empty or other values return 0.
     */
    private int getPlanType(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        switch (type) {
            case "1":
                return R.drawable.home_pic30;
            case "2":
                return R.drawable.home_pic31;
        }
        return 0;
    }

    /**
     * 获取竞猜结果
     *
     * @param points      投注积分
     * @param points_succ 中奖积分
     * @param guess_succ  中奖状态
     * @return html文本
     */
    private Spanned getPointResult(String points, String points_succ, int guess_succ) {
        // An empty input or a stake of "0" yields null, which the caller treats as no points line.
        if (TextUtils.isEmpty(points) || TextUtils.isEmpty(points_succ) || "0".equals(points)) {
            return null;
        }
        // guess_succ 0, 4, 5 and 6 are treated as pending, so only the stake is shown with "待开奖".
        // Settled plans show the winnings in grey when zero and red otherwise.
        if (guess_succ == 0 || 4 == guess_succ || 5 == guess_succ || 6 == guess_succ) {
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", points));
        } else if ("0".equals(points_succ)) {
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", points, points_succ));
        } else {
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", points, points_succ));
        }
    }

    /**
     * @param points_succ 积分差值
     * @return 非负为红色，负数为灰色
     */
    private int getPointSuccessColor(int points_succ) {
        String temp = "#333333";
        if (points_succ >= 0) {
            temp = "#E65353";
        }
        return Color.parseColor(temp);
    }

    /**
     * Returns 0 for pending states 0, 4, 5 and 6, or for empty inputs. Otherwise it returns
     * winnings minus stake, and both must parse as integers.
     */
    private int getPointSuccess(String points, String points_succ, int guess_succ) {
        if (TextUtils.isEmpty(points) || TextUtils.isEmpty(points_succ) || (guess_succ == 0 || 4 == guess_succ || 5 == guess_succ || 6 == guess_succ)) {
            return 0;
        }
        int points_int = Integer.parseInt(points);
        int points_succ_int = Integer.parseInt(points_succ);
        return points_succ_int - points_int;
    }

    /**
     * Maps guess_succ codes to the state icon: 1 and 7 share one icon, 3 and 8 share another, and
     * 2, 4, 6 and 9 each have their own. Any other code, including 0 and 5, keeps the default
     * home_pic13.
     */
    private int switchState(int sate) {
        int drawable = R.drawable.home_pic13;
        switch (sate) {
            case 1:
            case 7:
                drawable = R.drawable.home_pic14;
                break;
            case 3:
            case 8:
                drawable = R.drawable.home_pic15;
                break;
            case 2:
                drawable = R.drawable.home_pic16;
                break;
            case 4:
                drawable = R.drawable.home_pic17;
                break;
            case 6:
                drawable = R.drawable.home_pic18;
                break;
            case 9:
                drawable = R.drawable.home_pic21;
                break;
        }
        return drawable;
    }

}
