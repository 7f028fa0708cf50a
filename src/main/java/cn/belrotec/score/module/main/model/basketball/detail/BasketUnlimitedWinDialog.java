/*
 * Shows a dialog where the user stakes points on one side of a basketball unlimited-win entry and
 * submits it as a plan. The caller passes the service fee, the odds of the tapped side, the
 * entry's index in the match's list, the match detail and the tapped side, and all of these
 * survive re-creation through the saved-state Bundle. initViews wires four amount buttons that
 * share an array of flags, at most one of them true. Each button checks the balance through
 * checkUserPoint, then updateWinPointCal shows the estimated winnings and stores the stake in
 * betPoints. The submit button maps the entry type to a game type and a side code, then
 * doFootballPlanPointSaveDanRequest sends the plan, copies the returned ticket and points into the
 * cached user info, opens UserUnlimitedWinActivity and dismisses.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.databinding.DialogUnlimitedwinBetBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.expert.model.plan.bean.PlanPublishBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.detailBean.MatchUnlimitedWinBean;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.ToastUtils;

import java.math.BigDecimal;

import org.json.JSONException;

public class BasketUnlimitedWinDialog extends RBaseDialogFragment<DialogUnlimitedwinBetBinding> {

    /**
     * Side tapped: 0 home, 1 draw or line, 2 away. At -1, getPlayChoose falls back to plain odds
     * matching and getDetailStr writes only the market name.
     */
    private int selectBtn = -1;
    /**
     * Index into liveDetailBean.getUnlimitedWin(); get(position) throws if it is out of range.
     */
    private int position;
    private LiveDetailBean liveDetailBean;
    private int serverPoint;
    /**
     * Odds of the tapped side as passed in; for types 2 and 4, getPlayChoose subtracts one before
     * comparing it with the row's odds.
     */
    private float multipleOdds;
    /**
     * Stake sent on submit. Only updateWinPointCal sets it, so it is 0 until an amount is selected
     * and again after the selected amount is tapped off.
     */
    private int betPoints;

    public BasketUnlimitedWinDialog(int serverPoint, float multipleOdds, int position, LiveDetailBean liveDetailBean, int selectBtn) {
        this.serverPoint = serverPoint;
        this.multipleOdds = multipleOdds;
        this.position = position;
        this.liveDetailBean = liveDetailBean;
        this.selectBtn = selectBtn;
    }

    /**
     * For the system, which re-creates a shown dialog (rotation, process restore) and gives it back
     * what onSaveInstanceState kept.
     */
    public BasketUnlimitedWinDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves every field at its default, so a re-created dialog
        // relies on this restore. A fresh dialog gets null here and keeps what its constructor
        // set.
        if (savedInstanceState != null) {
            serverPoint = savedInstanceState.getInt("serverPoint");
            multipleOdds = savedInstanceState.getFloat("multipleOdds");
            position = savedInstanceState.getInt("position");
            // The Bundle holds liveDetailBean only as Gson JSON, and these keys must match the
            // ones written in onSaveInstanceState.
            liveDetailBean = GsonUtils.fromJson(savedInstanceState.getString("liveDetailBean"), LiveDetailBean.class);
            selectBtn = savedInstanceState.getInt("selectBtn");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("serverPoint", serverPoint);
        outState.putFloat("multipleOdds", multipleOdds);
        outState.putInt("position", position);
        // If liveDetailBean is null, the string saved here decides what onCreate reads back.
        outState.putString("liveDetailBean", GsonUtils.toJson(liveDetailBean));
        outState.putInt("selectBtn", selectBtn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlimitedwin_bet;
    }

    @Override
    protected void initViews(View view) {
        ((TextView) view.findViewById(R.id.tv_service)).setText(Html.fromHtml(String.format("服务费:<font color=\"#007AFF\">%d</font> 积分/单", serverPoint)));
        ((TextView) view.findViewById(R.id.tv_detail)).setText(Html.fromHtml(getDetailStr()));

        TextView tvBet1 = view.findViewById(R.id.tv_bet_200);
        TextView tvBet2 = view.findViewById(R.id.tv_bet_1000);
        TextView tvBet3 = view.findViewById(R.id.tv_bet_10000);
        TextView tvBet4 = view.findViewById(R.id.tv_bet_all);
        // The array is final so that the anonymous listeners can change it, and all four share it.
        // Selecting one amount clears the other three, so the "-" text and betPoints always follow
        // the last tap.
        final boolean[] bSelectGroup = {false, false, false, false};
        ImageView ivAddPoint = view.findViewById(R.id.iv_add_point);
        TextView tvPoinntRang = view.findViewById(R.id.tv_point_rang);
        // "-" means no amount is selected; updateWinPointCal writes it back on deselect.
        tvPoinntRang.setText("-");
        tvBet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean betting = bSelectGroup[0];
                // The balance is checked only when selecting, because !betting is passed as the
                // flag. A deselect always passes.
                if (!checkUserPoint(!betting, 200, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }
                bSelectGroup[0] = !betting;
                // Deselecting leaves all four flags false, and updateWinPointCal then resets
                // betPoints to 0.
                if (bSelectGroup[0]) {
                    bSelectGroup[1] = false;
                    bSelectGroup[2] = false;
                    bSelectGroup[3] = false;
                }
                setBetGroup(bSelectGroup, tvBet1, tvBet2, tvBet3, tvBet4);
                updateWinPointCal(tvPoinntRang, bSelectGroup[0], multipleOdds, serverPoint, 200);
            }
        });
        tvBet2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean betting = bSelectGroup[1];
                if (!checkUserPoint(!betting, 1000, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }
                bSelectGroup[1] = !betting;
                if (bSelectGroup[1]) {
                    bSelectGroup[0] = false;
                    bSelectGroup[2] = false;
                    bSelectGroup[3] = false;
                }
                setBetGroup(bSelectGroup, tvBet1, tvBet2, tvBet3, tvBet4);
                updateWinPointCal(tvPoinntRang, bSelectGroup[1], multipleOdds, serverPoint, 1000);
            }
        });
        tvBet3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean betting = bSelectGroup[2];
                if (!checkUserPoint(!betting, 10000, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }
                bSelectGroup[2] = !betting;
                if (bSelectGroup[2]) {
                    bSelectGroup[1] = false;
                    bSelectGroup[0] = false;
                    bSelectGroup[3] = false;
                }
                setBetGroup(bSelectGroup, tvBet1, tvBet2, tvBet3, tvBet4);
                updateWinPointCal(tvPoinntRang, bSelectGroup[2], multipleOdds, serverPoint, 10000);
            }
        });
        tvBet4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All-in stakes the balance minus the service fee, floored at 0. With balance 1500
                // and fee 100 the stake is 1400; with balance 50 it is 0. Without user info or a
                // phone it stays 0.
                int userPoint = 0;
                boolean betting = bSelectGroup[3];
                DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                    // Integer.parseInt throws NumberFormatException if the cached points string is
                    // not a plain integer.
                    userPoint = Math.max(0, Integer.parseInt(userInfoDataBean.getPoints()) - serverPoint);
                }
                // The stake already has the fee taken out, so stake plus fee equals the balance
                // and the check passes for a user with a phone.
                if (!checkUserPoint(!betting, userPoint, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }
                bSelectGroup[3] = !betting;
                if (bSelectGroup[3]) {
                    bSelectGroup[1] = false;
                    bSelectGroup[2] = false;
                    bSelectGroup[0] = false;
                }
                setBetGroup(bSelectGroup, tvBet1, tvBet2, tvBet3, tvBet4);
                updateWinPointCal(tvPoinntRang, bSelectGroup[3], multipleOdds, serverPoint, userPoint);
            }
        });
        ivAddPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog dismisses itself right after showing the other one on the parent
                // fragment manager, so the two are not left open together.
                ExpertArenaPaySelectDialog bottomSheetDialog = new ExpertArenaPaySelectDialog(3, "");
                bottomSheetDialog.setGravity(Gravity.CENTER);
                bottomSheetDialog.show(getParentFragmentManager(), "ExpertArenaPaySelectDialog");
                dismiss();
            }
        });
        TextView tvUserPoint = view.findViewById(R.id.tv_user_point);
        DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        // The balance line is filled only for a user whose info has a phone; otherwise the
        // layout's own text stays.
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            tvUserPoint.setText(Html.fromHtml("" + String.format("(余额:<font color=\"#007AFF\">%s</font>)", NumberFormatUtils.formatNum(userInfoDataBean.getPoints(), false).toString())));
        }
        getDataBinding().tvBetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gamePan stays 0 for every type except 3, and every branch of the switch below
                // assigns gameType.
                int gameType, gamePan = 0;
                if (liveDetailBean == null) {
                    return;
                }
                // The same entry getDetailStr used for the label, chosen by position.
                MatchUnlimitedWinBean matchUnlimitedWinBean = liveDetailBean.getUnlimitedWin().get(position);
                int unlimitedType = matchUnlimitedWinBean.getType();
                String payType = "";
                String awayOdds = "";
                String matchType = "";
                int playChoose = 0;
                // Types 1 to 4 send the home, draw and away odds strings with a side code from
                // getPlayChoose. Each type maps to a fixed gameType: 31, 41, 1 and 42.
                switch (unlimitedType) {
                    case 1://胜负
                        payType = matchUnlimitedWinBean.getHome();
                        matchType = matchUnlimitedWinBean.getDraw();
                        awayOdds = matchUnlimitedWinBean.getAway();
                        playChoose = getPlayChoose(payType, matchType, awayOdds, unlimitedType);
                        gameType = 31;
                        break;
                    case 2://大小球
                        payType = matchUnlimitedWinBean.getHome();
                        matchType = matchUnlimitedWinBean.getDraw();
                        awayOdds = matchUnlimitedWinBean.getAway();
                        playChoose = getPlayChoose(payType, matchType, awayOdds, unlimitedType);
                        gameType = 41;
                        break;
                    case 3://双选
                        payType = matchUnlimitedWinBean.getHome();
                        matchType = matchUnlimitedWinBean.getDraw();
                        awayOdds = matchUnlimitedWinBean.getAway();
                        playChoose = getPlayChoose(payType, matchType, awayOdds, unlimitedType);

                        gameType = 1;
                        gamePan = 4;
                        break;
                    case 4://进球
                        payType = matchUnlimitedWinBean.getHome();
                        matchType = matchUnlimitedWinBean.getDraw();
                        awayOdds = matchUnlimitedWinBean.getAway();
                        playChoose = getPlayChoose(payType, matchType, awayOdds, unlimitedType);

                        gameType = 42;
                        break;
                    // Unknown types send their own number as gameType, with empty odds strings and
                    // playChoose 0.
                    default:
                        gameType = unlimitedType;
                        break;
                }
                // betPoints is whatever the last amount tap left, so it is 0 if no amount is
                // selected.
                doFootballPlanPointSaveDanRequest(liveDetailBean.getId(), gameType, playChoose, payType, matchType, awayOdds, betPoints, gamePan);
            }
        });

    }

    /**
     * Returns 1, 2 or 3 for the side tapped (selectBtn) when its odds equal multipleOdds exactly,
     * else for the first of home, draw or away whose odds do, and 0 if none match. Each string
     * must parse as a float, or Float.parseFloat throws.
     */
    private int getPlayChoose(String payType, String matchType, String awayOdds, int unlimitedType) {
        int playChoose;
        float home = Float.parseFloat(payType);
        float draw = Float.parseFloat(matchType);
        float away = Float.parseFloat(awayOdds);
        float multiple = this.multipleOdds;
        // For types 2 and 4 the row's odds are one less than multipleOdds. Going through the
        // decimal strings makes 1.9 become exactly the float Float.parseFloat gives for "0.9", so
        // the == comparisons below can match.
        if (unlimitedType == 2 || unlimitedType == 4) {
            BigDecimal b1 = new BigDecimal(Float.toString(multipleOdds));
            BigDecimal b2 = new BigDecimal(Float.toString(1f));
            multiple = b1.subtract(b2).floatValue();
        }
        float[] odds = {home, draw, away};
        // Two sides may carry the same odds (1.90 and 1.90): the side tapped tells them apart.
        if (selectBtn >= 0 && selectBtn < odds.length && odds[selectBtn] == multiple) {
            playChoose = selectBtn + 1;
        } else if (home == multiple) {
            playChoose = 1;
        } else if (draw == multiple) {
            playChoose = 2;
        } else if (away == multiple) {
            playChoose = 3;
        } else {
            playChoose = 0;
        }
        return playChoose;
    }

    /**
     * 检查积分够不够
     *
     * @param b      选中时检测 true，取消选中时不检测 false
     * @param point2 投注积分
     * @param point1 服务费积分
     */
    private boolean checkUserPoint(boolean b, int point2, int point1) {
        // Deselecting never needs a check.
        if (!b) {
            return true;
        }
        DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        int pointTotal = point2 + point1;
        // The check blocks only a user with info and a phone whose stake plus fee exceeds the
        // balance; without user info or a phone it returns true. With balance 1100, fee 100 and
        // stake 1000, the total 1100 is not above 1100, so it passes.
        return !(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone()) && pointTotal > Integer.parseInt(userInfoDataBean.getPoints()));
    }

    /**
     * Highlights each selected button with the solid color background and white text. Unselected
     * ones get the outlined drawable and the common text color.
     */
    private void setBetGroup(boolean[] bSelectGroup, TextView tvBet1, TextView tvBet2, TextView tvBet3, TextView tvBet4) {
        tvBet1.setBackgroundResource(bSelectGroup[0] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tvBet1.setTextColor(bSelectGroup[0] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));
        tvBet2.setBackgroundResource(bSelectGroup[1] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tvBet2.setTextColor(bSelectGroup[1] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));
        tvBet3.setBackgroundResource(bSelectGroup[2] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tvBet3.setTextColor(bSelectGroup[2] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));
        tvBet4.setBackgroundResource(bSelectGroup[3] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tvBet4.setTextColor(bSelectGroup[3] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));
    }

    /**
     * Sets betPoints from the tapped amount and shows the profit over the stake. The multipleOdds
     * parameter hides the field but receives the same value.
     */
    private void updateWinPointCal(TextView textView, boolean betting, double multipleOdds, int serverPoint, int basePoint) {
        if (!betting) {
            textView.setText("-");
            betPoints = 0;
            return;
        }
        betPoints = basePoint;
        double percent = multipleOdds * 100;
        // Odds below 1 are clamped to 1, so the shown profit is never negative.
        if (percent < 100) {
            percent = 100;
        }
        // With odds 1.85 and 1000 points, percent is 185 (plus float-widening noise), so the
        // profit is 1000 × 85 / 100 = 850 and Math.round returns 850. With odds 0.8 it shows 0.
        double userPoint = Math.round(basePoint * (percent - 100) / 100);
        textView.setText(String.format("%d", (long) userPoint));
    }

    /**
     * The last parameter receives gamePan from the submit handler. Integer.parseInt(id) throws if
     * the match id is not numeric.
     */
    private void doFootballPlanPointSaveDanRequest(String id, int type, int playChoose, String home, String draw, String away, int betPoints, int position) {
        String typestr = "";
        DataRepository.getInstance().registerFootballPlanPointSaveDan(Integer.parseInt(id), type, playChoose, typestr, home, draw, away, betPoints, position, 0, 0, 2,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        PlanPublishBean planPublishBean = GsonUtils.fromJson(result, PlanPublishBean.class);
                        if (planPublishBean != null) {
                            DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
                            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {

                                // The cached user info is updated in place, so later reads through
                                // DataManagerCenter see the server's new ticket and points. Empty
                                // values from the server leave the cached ones as they are.
                                if (!TextUtils.isEmpty(planPublishBean.getTicket())) {
                                    userInfoDataBean.setTicket(planPublishBean.getTicket());
                                }
                                if (!TextUtils.isEmpty(planPublishBean.getPoints())) {
                                    userInfoDataBean.setPoints(planPublishBean.getPoints());
                                }
                            }
                        }
                        // The toast, the activity start and the dismiss run whenever onSuccess is
                        // called, even if the result did not parse into a PlanPublishBean.
                        Toast.makeText(requireContext(), "方案提交成功！", Toast.LENGTH_SHORT).show();
                        UserUnlimitedWinActivity.start(requireContext(), requireActivity(), 2, false);
                        dismiss();
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String code) throws JSONException {
                        return false;
                    }
                }, requireContext()));
    }

    /**
     * Builds the HTML label for the selected side: the market name, then the side text in one
     * color and the odds, prefixed with @, in another. Returns an empty string when liveDetailBean
     * is null.
     */
    private String getDetailStr() {
        if (liveDetailBean == null) {
            return "";
        }
        StringBuffer content = new StringBuffer("");
        MatchUnlimitedWinBean matchUnlimitedWinBean = liveDetailBean.getUnlimitedWin().get(position);
        int unlimitedType = matchUnlimitedWinBean.getType();
        // Unknown types get no market name and fall into the name-and-odds branch below.
        switch (unlimitedType) {
            case 1:
                content.append("胜负：");
                break;
            case 2:
                content.append("大小球：");
                break;
            case 3:
                content.append("双选：");
                break;
            case 4:
                content.append("进球：");
                break;
        }
        // For types 2 and 4 the draw field holds the line, not odds. For type 2 with selectBtn 0,
        // draw "210.5" and home "0.9", it reads 大小球：大210.5 @0.9. Side 1 shows only the line, with
        // no odds.
        if (unlimitedType == 2 || unlimitedType == 4) {
            if (selectBtn == 0) {
                content.append(String.format("<font color=\"#C19A36\">%s%s</font> ", unlimitedType == 2 ? "大" : "让胜", matchUnlimitedWinBean.getDraw()));
                content.append(String.format("<font color=\"#007AFF\">@%s</font>", matchUnlimitedWinBean.getHome()));
            }
            if (selectBtn == 1) {
                content.append(String.format("<font color=\"#C19A36\">%s</font>", matchUnlimitedWinBean.getDraw()));
            }
            if (selectBtn == 2) {
                content.append(String.format("<font color=\"#C19A36\">%s%s</font> ", unlimitedType == 2 ? "小" : "让负", matchUnlimitedWinBean.getDraw()));
                content.append(String.format("<font color=\"#007AFF\">@%s</font>", matchUnlimitedWinBean.getAway()));
            }
        } else {
            // Other types show the team or draw name with its own odds; selectBtn -1 adds nothing
            // after the market name.
            if (selectBtn == 0) {
                content.append(String.format("<font color=\"#C19A36\">%s</font> ", matchUnlimitedWinBean.getHome_name()));
                content.append(String.format("<font color=\"#007AFF\">@%s</font>", matchUnlimitedWinBean.getHome()));
            }
            if (selectBtn == 1) {
                content.append(String.format("<font color=\"#C19A36\">%s</font> ", matchUnlimitedWinBean.getDraw_name()));
                content.append(String.format("<font color=\"#007AFF\">@%s</font>", matchUnlimitedWinBean.getDraw()));
            }
            if (selectBtn == 2) {
                content.append(String.format("<font color=\"#C19A36\">%s</font> ", matchUnlimitedWinBean.getAway_name()));
                content.append(String.format("<font color=\"#007AFF\">@%s</font>", matchUnlimitedWinBean.getAway()));
            }
        }
        return content.toString();
    }

}
