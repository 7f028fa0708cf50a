/*
 * Shows a stake picker for one entry of a match's unlimited-win list and submits the chosen stake
 * as a point-based plan. The constructor arguments, or the values saved in the instance bundle
 * after re-creation, supply the service fee, odds, list index, match detail and chosen side.
 * initViews reads these values and wires four stake buttons through one shared selection array.
 * Each stake click checks the cached user balance, restyles the buttons, shows a profit preview
 * and stores the stake in betPoints, which the bet button later sends through DataRepository. On
 * success the cached balance is updated, a confirmation shows and the dialog closes.
 */
package cn.belrotec.score.module.main.model.datail;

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

//无限赢 自定义积分弹窗
public class UnlimitedWinDialog extends RBaseDialogFragment<DialogUnlimitedwinBetBinding> {
    private int serverPoint; //服务费积分
    /**
     * Used as decimal odds both in the profit preview and when matched against the entry's parsed
     * home, draw and away odds in getPlayChoose.
     */
    private float multipleOdds; //赔率
    /**
     * Index into liveDetailBean.getUnlimitedWin(), read by both getDetailStr and the bet click, so
     * it must point at an existing entry.
     */
    private int position; //赔率集合中第几个id
    private LiveDetailBean liveDetailBean;

    public UnlimitedWinDialog(int serverPoint, float multipleOdds, int position, LiveDetailBean liveDetailBean, int selectBtn) {
        this.serverPoint = serverPoint;
        this.multipleOdds = multipleOdds;
        this.position = position;
        this.liveDetailBean = liveDetailBean;
        // selectBtn 0, 1 or 2 picks the home, draw or away side in getDetailStr and getPlayChoose;
        // any other value falls back to label-only text and odds matching.
        this.selectBtn = selectBtn;
    }

    /**
     * For the system, which re-creates a shown dialog (rotation, process restore) and gives it back
     * what onSaveInstanceState kept.
     */
    public UnlimitedWinDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle is present only on re-creation; a fresh instance keeps the values its
        // constructor set.
        if (savedInstanceState != null) {
            serverPoint = savedInstanceState.getInt("serverPoint");
            multipleOdds = savedInstanceState.getFloat("multipleOdds");
            position = savedInstanceState.getInt("position");
            // The bundle stores the match detail as JSON text, so it comes back as a new object
            // parsed by Gson, not the instance the constructor received.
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
        outState.putString("liveDetailBean", GsonUtils.toJson(liveDetailBean));
        outState.putInt("selectBtn", selectBtn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlimitedwin_bet;
    }

    /**
     * Stake most recently chosen by a stake button; updateWinPointCal sets it and the bet button
     * sends it. 0 means nothing is selected.
     */
    private int betPoints;
    /**
     * -1 means no side was chosen, so getPlayChoose matches by odds and getDetailStr prints only
     * the market label.
     */
    private int selectBtn = -1;

    protected void initViews(View v) {
        TextView tv_service = v.findViewById(R.id.tv_service);
        // Html.fromHtml is needed so the font tag colours the fee number instead of showing as
        // text.
        tv_service.setText(Html.fromHtml(String.format("服务费:<font color=\"#007AFF\">%d</font> 积分/单", serverPoint)));

        TextView tv_detail = v.findViewById(R.id.tv_detail);
        tv_detail.setText(Html.fromHtml(getDetailStr()));

        TextView tv_bet_200 = v.findViewById(R.id.tv_bet_200);
        TextView tv_bet_1000 = v.findViewById(R.id.tv_bet_1000);
        TextView tv_bet_10000 = v.findViewById(R.id.tv_bet_10000);
        // The four listeners share the boolean array declared below, indexed 0..3 for 200, 1000,
        // 10000 and all. A click that selects one button clears the other three, so at most one
        // entry is true.
        TextView tv_bet_all = v.findViewById(R.id.tv_bet_all);

        //状态数组
        final boolean[] bSelectGroup = {false, false, false, false};

        ImageView iv_add_point = v.findViewById(R.id.iv_add_point);
        TextView tv_point_rang = v.findViewById(R.id.tv_point_rang);
        // "-" is the same placeholder updateWinPointCal writes when nothing is selected.
        tv_point_rang.setText("-");

        //200积分
        tv_bet_200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check gets !selected, so deselecting always passes. The flag flips only
                // after the check passes, so a failed check leaves the buttons and preview as they
                // were.
                boolean selected = bSelectGroup[0];

                //检查积分
                if (!checkUserPoint(!selected, 200, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }

                bSelectGroup[0] = !selected;

                //单选
                if (bSelectGroup[0]) {
                    bSelectGroup[1] = false;
                    bSelectGroup[2] = false;
                    bSelectGroup[3] = false;
                }

                // Restyle first, then recompute. At odds 1.85 a 200 stake previews round(200 * 85
                // / 100) = 170.
                setBetGroup(bSelectGroup, tv_bet_200, tv_bet_1000, tv_bet_10000, tv_bet_all);

                //计算盈利
                updateWinPointCal(tv_point_rang, bSelectGroup[0], multipleOdds, serverPoint, 200);

            }
        });
        //1000积分
        tv_bet_1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = bSelectGroup[1];

                //检查积分
                if (!checkUserPoint(!selected, 1000, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }

                bSelectGroup[1] = !selected;

                //单选
                if (bSelectGroup[1]) {
                    bSelectGroup[0] = false;
                    bSelectGroup[2] = false;
                    bSelectGroup[3] = false;
                }

                setBetGroup(bSelectGroup, tv_bet_200, tv_bet_1000, tv_bet_10000, tv_bet_all);

                //计算盈利
                updateWinPointCal(tv_point_rang, bSelectGroup[1], multipleOdds, serverPoint, 1000);

            }
        });
        //10000积分
        tv_bet_10000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = bSelectGroup[2];

                //检查积分
                if (!checkUserPoint(!selected, 10000, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }

                bSelectGroup[2] = !selected;

                //单选
                if (bSelectGroup[2]) {
                    bSelectGroup[1] = false;
                    bSelectGroup[0] = false;
                    bSelectGroup[3] = false;
                }

                setBetGroup(bSelectGroup, tv_bet_200, tv_bet_1000, tv_bet_10000, tv_bet_all);

                //计算盈利
                updateWinPointCal(tv_point_rang, bSelectGroup[2], multipleOdds, serverPoint, 10000);

            }
        });
        //所有积分
        tv_bet_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = bSelectGroup[3];

                // When there is no logged-in user, userPoint stays 0 and checkUserPoint passes, so
                // this option then selects with a stake of 0.
                int userPoint = 0;

                UserInfoDataBean userInfoDataBean = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
                if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                    // The "all" stake is the balance minus the fee. Example: balance 1500 and fee
                    // 100 give 1400, and 1400 + 100 <= 1500 passes the check. getPoints must parse
                    // as an int or this throws.
                    userPoint = Integer.parseInt(userInfoDataBean.getPoints()) - serverPoint;
                }

                //检查积分
                if (!checkUserPoint(!selected, userPoint, serverPoint)) {
                    ToastUtils.showShortToast("积分不足");
                    return;
                }

                bSelectGroup[3] = !selected;

                //单选
                if (bSelectGroup[3]) {
                    bSelectGroup[1] = false;
                    bSelectGroup[2] = false;
                    bSelectGroup[0] = false;
                }

                setBetGroup(bSelectGroup, tv_bet_200, tv_bet_1000, tv_bet_10000, tv_bet_all);

                //计算盈利
                updateWinPointCal(tv_point_rang, bSelectGroup[3], multipleOdds, serverPoint, userPoint);
            }
        });

        //添加积分
        iv_add_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出选择支付方式弹窗
                ExpertArenaPaySelectDialog dialog1 = new ExpertArenaPaySelectDialog(3, "");
                dialog1.setGravity(Gravity.CENTER);
                // The payment dialog is shown through the parent fragment manager before this
                // dialog dismisses itself.
                dialog1.show(getParentFragmentManager(), "ExpertArenaPaySelectDialog");

                dismiss();
            }
        });

        //用户可用积分
        TextView tv_user_point = v.findViewById(R.id.tv_user_point);
        UserInfoDataBean userInfoDataBean = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            // The balance is written only for a logged-in user with a phone; otherwise the view
            // keeps its layout text.
            tv_user_point.setText(Html.fromHtml("" + String.format("(余额:<font color=\"#007AFF\">%s</font>)", NumberFormatUtils.formatNum(userInfoDataBean.getPoints(), false).toString()) + ""));
        }

        //投注
        getDataBinding().tvBetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without match detail there is no entry to read, so the click does nothing.
                if (liveDetailBean == null) {
                    return;
                }

                int playType = 0, playChoose = 0, betType = 0;
                String home = "";
                String draw = "";
                String away = "";

                // This entry's type decides the playType and betType codes sent below: type 1
                // gives 1 and 3, type 2 gives 5 and 0, type 3 gives 1 and 4, and type 4 gives 4
                // and 0.
                MatchUnlimitedWinBean bean = liveDetailBean.getUnlimitedWin().get(position);

                //判断投注
                int type = bean.getType();
                switch (type) {
                    case 1:
                        home = bean.getHome();
                        draw = bean.getDraw();
                        away = bean.getAway();

                        playType = 1;
                        playChoose = getPlayChoose(home, draw, away, type);
                        betType = 3;
                        break;
                    case 2:
                        home = bean.getHome();
                        draw = bean.getDraw();
                        away = bean.getAway();

                        playType = 5;
                        playChoose = getPlayChoose(home, draw, away, type);
                        betType = 0;
                        break;
                    case 3:
                        home = bean.getHome();
                        draw = bean.getDraw();
                        away = bean.getAway();

                        playType = 1;
                        playChoose = getPlayChoose(home, draw, away, type);
                        betType = 4;
                        break;
                    case 4:
                        home = bean.getHome();
                        draw = bean.getDraw();
                        away = bean.getAway();

                        playType = 4;
                        playChoose = getPlayChoose(home, draw, away, type);
                        betType = 0;
                        break;
                    // Unknown types skip getPlayChoose, so no odds string is parsed and the
                    // request goes out with zeros and empty odds.
                    default:
                        playType = 0;
                        playChoose = 0;
                        home = "";
                        draw = "";
                        away = "";
                        betType = 0;
                        break;
                }
                // The stake sent is betPoints from the last stake click. It is 0 if no stake was
                // chosen or the last one was deselected.
                doFootballPlanPointSaveDanRequest(liveDetailBean.getId(), playType, playChoose, home, draw, away, betPoints, betType);
            }
        });
    }

    private int getPlayChoose(String home, String draw, String away, int type) {
        // Each odds string must parse as a float; a null or non-numeric value throws here.
        float f_home = Float.parseFloat(home);
        float f_draw = Float.parseFloat(draw);
        float f_away = Float.parseFloat(away);
        float multipleOddsf = multipleOdds;
        // For types 2 and 4, one is taken off the odds before matching. The subtraction works on
        // the decimal text of the float, so 1.85 becomes 0.85, the same float that parsing "0.85"
        // gives.
        if (type == 2 || type == 4) {
            BigDecimal b1 = new BigDecimal(Float.toString(multipleOddsf));
            BigDecimal b2 = new BigDecimal(Float.toString(1));
            multipleOddsf = b1.subtract(b2).floatValue();
        }

        // The chosen side decides the result when it is known.
        if (selectBtn >= 0 && selectBtn <= 2) {
            return selectBtn + 1;
        }

        // Otherwise matching is by exact float equality and in a fixed order. If two sides carry the same
        // odds, the result is always home (1). No match returns 0.
        if (f_home == multipleOddsf) {
            return 1;
        } else if (f_draw == multipleOddsf) {
            return 2;
        } else if (f_away == multipleOddsf) {
            return 3;
        }

        return 0;
    }

    //判断积分
    private boolean checkUserPoint(boolean bet, int point, int serverPoint) {
        // Deselecting never needs a balance check.
        if (!bet) {
            return true;
        }

        UserInfoDataBean userInfoDataBean = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
        // With no user info or an empty phone, the check passes for any stake.
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return true;
        } else {
            // The stake must be positive and the stake plus the service fee must fit in the balance. Example: balance 1500 and
            // fee 100 allow 1000 but not 10000. getPoints must parse as an int or this throws.
            if (point > 0 && point + serverPoint <= Integer.parseInt(userInfoDataBean.getPoints())) {
                return true;
            }
        }

        return false;
    }

    //设置状态
    private void setBetGroup(boolean[] bSelectGroup, TextView tv_bet_200, TextView tv_bet_1000, TextView tv_bet_10000, TextView tv_bet_all) {
        // The selected style uses a colour resource as background with white text; the unselected
        // style uses a shape drawable with the common text colour.
        tv_bet_200.setBackgroundResource(bSelectGroup[0] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tv_bet_200.setTextColor(bSelectGroup[0] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));

        tv_bet_1000.setBackgroundResource(bSelectGroup[1] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tv_bet_1000.setTextColor(bSelectGroup[1] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));

        tv_bet_10000.setBackgroundResource(bSelectGroup[2] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tv_bet_10000.setTextColor(bSelectGroup[2] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));

        tv_bet_all.setBackgroundResource(bSelectGroup[3] ? R.color.main_exper_popup_point_price_button_price_bg2_color : R.drawable.shape_match_filter_condition_bg);
        tv_bet_all.setTextColor(bSelectGroup[3] ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color1));
    }

    //计算盈利点数
    private void updateWinPointCal(TextView tv, boolean bet, double multipleOdds, int serverPoint, int points) {
        if (!bet) {
            tv.setText("-");
            betPoints = 0;
        } else {
            betPoints = points;
            // Profit is stake times (odds - 1). Example: odds 1.85 and stake 1000 give 185, so
            // round(1000 * 85 / 100) = 850.
            double winPrice = multipleOdds * 100;
            // Odds below 1.0 are raised to 1.0, so the preview shows 0 rather than a negative
            // number.
            winPrice = winPrice < 100 ? 100 : winPrice;
            tv.setText(String.format("%d", Math.round(points * (winPrice - 100) / 100)));
        }
    }

    private void doFootballPlanPointSaveDanRequest(String id, int type, int choose, String home, String draw, String away, int points, int option) {
        // The match id must parse as an int or this throws before any request is made.
        DataRepository.getInstance().registerFootballPlanPointSaveDan(Integer.parseInt(id), type, choose, "", home, draw, away, points, option, 0, 0,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        PlanPublishBean payTypeBean = GsonUtils.fromJson(result, PlanPublishBean.class);
                        // Only non-empty ticket and points values overwrite the cached user, so a
                        // blank field in the response keeps the old cached value.
                        if (payTypeBean != null) {
                            //更新积分
                            UserInfoDataBean item = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
                            if (item != null && !TextUtils.isEmpty(item.getPhone())) {
                                //点券
                                if (!TextUtils.isEmpty(payTypeBean.getTicket())) {
                                    item.setTicket(payTypeBean.getTicket());
                                }
                                //积分
                                if (!TextUtils.isEmpty(payTypeBean.getPoints())) {
                                    item.setPoints(payTypeBean.getPoints());
                                }
                            }
                        }

                        // The toast, the navigation and the dismiss run even when the response did
                        // not parse into a bean.
                        Toast.makeText(requireContext(), "方案提交成功！", Toast.LENGTH_SHORT).show();

                        // The next screen opens before this dialog dismisses itself, while
                        // requireContext and requireActivity are still usable.
                        UserUnlimitedWinActivity.start(requireContext(), requireActivity(), 2, false);
                        //关闭投注弹窗
                        dismiss();
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String message) throws JSONException {
                        return false;
                    }
                }, requireContext()));
    }

    /**
     * Builds the HTML shown in tv_detail: the market label for the entry's type, then the chosen
     * side. When selectBtn is outside 0..2, only the label is returned.
     */
    private String getDetailStr() {
        if (liveDetailBean == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();

        buffer.append("");

        MatchUnlimitedWinBean bean = liveDetailBean.getUnlimitedWin().get(position);
        //判断投注
        int type = bean.getType();
        switch (type) {
            case 1:
                buffer.append("胜负：");
                break;
            case 2:
                buffer.append("大小球：");
                break;
            case 3:
                buffer.append("双选：");
                break;
            case 4:
                buffer.append("进球：");
                break;
            default:
                break;
        }

        // For types 2 and 4, the draw value follows the side prefix, and the home or away odds
        // follow "@". The middle choice shows only the draw value.
        if (type == 2 || type == 4) {
            if (selectBtn == 0) {
                buffer.append(String.format("<font color=\"#C19A36\">%s%s</font> ", type == 2 ? "大" : "让胜", bean.getDraw()));
                buffer.append(String.format("<font color=\"#007AFF\">@%s</font>", bean.getHome()));
            }

            if (selectBtn == 1) {
                buffer.append(String.format("<font color=\"#C19A36\">%s</font>", bean.getDraw()));
            }

            if (selectBtn == 2) {
                buffer.append(String.format("<font color=\"#C19A36\">%s%s</font> ", type == 2 ? "小" : "让负", bean.getDraw()));
                buffer.append(String.format("<font color=\"#007AFF\">@%s</font>", bean.getAway()));
            }

        } else {
            // For other types, the chosen side's name is shown, followed by that side's odds after
            // "@".
            if (selectBtn == 0) {
                buffer.append(String.format("<font color=\"#C19A36\">%s</font> ", bean.getHome_name()));
                buffer.append(String.format("<font color=\"#007AFF\">@%s</font>", bean.getHome()));
            }
            if (selectBtn == 1) {
                buffer.append(String.format("<font color=\"#C19A36\">%s</font> ", bean.getDraw_name()));
                buffer.append(String.format("<font color=\"#007AFF\">@%s</font>", bean.getDraw()));
            }
            if (selectBtn == 2) {
                buffer.append(String.format("<font color=\"#C19A36\">%s</font> ", bean.getAway_name()));
                buffer.append(String.format("<font color=\"#007AFF\">@%s</font>", bean.getAway()));
            }
        }

        return buffer.toString();
    }
}
