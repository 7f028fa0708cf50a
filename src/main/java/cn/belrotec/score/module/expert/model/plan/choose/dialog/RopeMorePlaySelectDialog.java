/*
 * Shows a dialog where the user picks options for one football match across several plays and
 * returns them to a caller. The caller passes the match through show(); the view setup then
 * requests odds from one of two endpoints, chosen by the match type (0 or 1). The response is
 * stored in matchBean and drawn by updateView. The win/draw/lose and handicap rows keep their
 * toggles in six boolean fields, while the goals, scores and half/full grids keep theirs as
 * bSelect flags on each list item. On confirm, once odds have arrived and at most one play group
 * is selected, the flags and '#'-joined selections are written back into the same
 * RopeJingcaiBaseBean and handed to OnSureClickListener.
 */
package cn.belrotec.score.module.expert.model.plan.choose.dialog;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogRopeMorePlaySelectTypeBinding;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeMorePlanSelectAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

public class RopeMorePlaySelectDialog extends RBaseDialogFragment<DialogRopeMorePlaySelectTypeBinding> implements OnItemChildClickListener, View.OnClickListener {
    public String type;
    public String title;
    /**
     * Receives the updated match when confirm passes validation; if null, confirm still validates
     * and dismisses but reports nothing.
     */
    private OnSureClickListener sureLister;

    /**
     * Match handed in through show(); its type, team ids, prior choices and finished results are
     * read here, and confirm writes the new selections into this same object.
     */
    private RopeJingcaiBaseBean mCurrentMatch;
    /**
     * Parsed odds response for the match; null until a request succeeds, and confirm does nothing
     * while it is null.
     */
    private ExpertRopeDetailsBean.MatchBean matchBean;

    /**
     * Toggle state for the two three-cell rows: odd1..3 for the plain win/draw/lose row, odd*_r
     * for the handicap row; all start false since Java zeroes boolean fields, the trailing
     * initializer only covering the last one.
     */
    private boolean odd1_check, odd2_check, odd3_check, odd1_r_check, odd2_r_check, odd3_r_check = false;

    private List<String> resultList;
    /**
     * The three grid adapters are created when odds arrive, so confirm and getChoosePlay only read
     * them after matchBean is set.
     */
    private RopeMorePlanSelectAdapter pointRopeMoreAdapter;
    private RopeMorePlanSelectAdapter goalRopeMoreAdapter;
    private RopeMorePlanSelectAdapter halfRopeMoreAdapter;

    /**
     * Wires confirm and cancel, routes the six row cells to onClick, then starts the odds request;
     * mCurrentMatch must already be assigned by then or no request is made.
     */
    @Override
    protected void initViews(View view) {
        // Confirm reads state from both the boolean fields and the adapters' items, so it is
        // ignored until the odds have loaded and views built from them exist.
        getDataBinding().tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (matchBean == null) {
                    return;
                }
                if (getChoosePlay()) {
                    if (sureLister != null) {
                        // The six flags are copied for both types; for type 1 the plain flags were
                        // cleared in updateMatchInfo and stay false because that row is hidden.
                        mCurrentMatch.setOdd1_check(odd1_check);
                        mCurrentMatch.setOdd3_check(odd3_check);
                        mCurrentMatch.setOdd2_check(odd2_check);
                        mCurrentMatch.setOdd1_r_check(odd1_r_check);
                        mCurrentMatch.setOdd2_r_check(odd2_r_check);
                        mCurrentMatch.setOdd3_r_check(odd3_r_check);

                        // Type 1 has a single odds row that updateSpfLayout draws in the handicap
                        // row, so its odds1..3 go into the *_r fields; other types keep plain and
                        // handicap odds separately.
                        if (matchBean.getLottery() != null) {
                            if (mCurrentMatch.getType() == 1) {
                                mCurrentMatch.setOdds1_r(matchBean.getLottery().getOdds1());
                                mCurrentMatch.setOdds2_r(matchBean.getLottery().getOdds2());
                                mCurrentMatch.setOdds3_r(matchBean.getLottery().getOdds3());
                            } else {
                                mCurrentMatch.setOdds1(matchBean.getLottery().getOdds1());
                                mCurrentMatch.setOdds2(matchBean.getLottery().getOdds2());
                                mCurrentMatch.setOdds3(matchBean.getLottery().getOdds3());

                                mCurrentMatch.setOdds1_r(matchBean.getLottery().getOdds1_r());
                                mCurrentMatch.setOdds2_r(matchBean.getLottery().getOdds2_r());
                                mCurrentMatch.setOdds3_r(matchBean.getLottery().getOdds3_r());

                            }
                        }

                        if (matchBean.getGoals() != null) {
                            // Reuses the match's existing goals bean or creates one carrying the
                            // response title, then stores the response list, whose items hold the
                            // bSelect flags toggled in the grid.
                            MorePlayOddsBean tempOdds = mCurrentMatch.getGoals();
                            if (tempOdds == null) {
                                if (matchBean.getGoals() != null) {
                                    tempOdds = new MorePlayOddsBean();
                                    tempOdds.setTit(matchBean.getGoals().getTit());
                                    mCurrentMatch.setGoals(tempOdds);
                                }
                            }
                            if (matchBean.getGoals() != null) {
                                tempOdds.setLst(matchBean.getGoals().getLst());
                            }

                            // Joins the typeX of each selected item with '#' and drops the
                            // trailing one: picks with typeX "0", "2" and "7" give "0#2#7#" and
                            // then "0#2#7"; with no picks lastIndexOf returns -1 and an empty
                            // string is stored.
                            StringBuffer goalPlaySelectX = new StringBuffer();
                            for (int i = 0; i < goalRopeMoreAdapter.getData().size(); i++) {
                                MorePlayOddsBean.LstBean lstBean = goalRopeMoreAdapter.getItem(i);
                                if (lstBean.isbSelect()) {
                                    goalPlaySelectX.append(lstBean.getTypeX());
                                    goalPlaySelectX.append("#");
                                }
                            }
                            int selectXIndex = goalPlaySelectX.lastIndexOf("#");
                            if (selectXIndex > 0) {
                                if (selectXIndex == goalPlaySelectX.length() - 1) {
                                    goalPlaySelectX.deleteCharAt(selectXIndex);
                                }
                            }
                            tempOdds.setPlay_choseX(goalPlaySelectX.toString());
                        }

                        // Same steps as the goals block, applied to the score grid and the match's
                        // points bean.
                        if (matchBean.getPoints() != null) {
                            MorePlayOddsBean tempOdds = mCurrentMatch.getPoints();
                            if (tempOdds == null) {
                                if (matchBean.getPoints() != null) {
                                    tempOdds = new MorePlayOddsBean();
                                    tempOdds.setTit(matchBean.getPoints().getTit());
                                    mCurrentMatch.setPoints(tempOdds);
                                }
                            }
                            if (matchBean.getPoints() != null) {
                                tempOdds.setLst(matchBean.getPoints().getLst());
                            }

                            StringBuffer goalPlaySelectX = new StringBuffer();
                            for (int i = 0; i < pointRopeMoreAdapter.getData().size(); i++) {
                                MorePlayOddsBean.LstBean lstBean = pointRopeMoreAdapter.getItem(i);
                                if (lstBean.isbSelect()) {
                                    goalPlaySelectX.append(lstBean.getTypeX());
                                    goalPlaySelectX.append("#");
                                }
                            }
                            int selectXIndex = goalPlaySelectX.lastIndexOf("#");
                            if (selectXIndex > 0) {
                                if (selectXIndex == goalPlaySelectX.length() - 1) {
                                    goalPlaySelectX.deleteCharAt(selectXIndex);
                                }
                            }
                            tempOdds.setPlay_choseX(goalPlaySelectX.toString());
                        }

                        // Same steps again for the half/full grid and the match's halfandall bean.
                        if (matchBean.getHalfandall() != null) {
                            MorePlayOddsBean tempOdds = mCurrentMatch.getHalfandall();
                            if (tempOdds == null) {
                                if (matchBean.getHalfandall() != null) {
                                    tempOdds = new MorePlayOddsBean();
                                    tempOdds.setTit(matchBean.getHalfandall().getTit());
                                    mCurrentMatch.setHalfandall(tempOdds);
                                }
                            }
                            if (matchBean.getHalfandall() != null) {
                                tempOdds.setLst(matchBean.getHalfandall().getLst());
                            }

                            StringBuffer goalPlaySelectX = new StringBuffer();
                            for (int i = 0; i < halfRopeMoreAdapter.getData().size(); i++) {
                                MorePlayOddsBean.LstBean lstBean = halfRopeMoreAdapter.getItem(i);
                                if (lstBean.isbSelect()) {
                                    goalPlaySelectX.append(lstBean.getTypeX());
                                    goalPlaySelectX.append("#");
                                }
                            }
                            int selectXIndex = goalPlaySelectX.lastIndexOf("#");
                            if (selectXIndex > 0) {
                                if (selectXIndex == goalPlaySelectX.length() - 1) {
                                    goalPlaySelectX.deleteCharAt(selectXIndex);
                                }
                            }
                            tempOdds.setPlay_choseX(goalPlaySelectX.toString());
                        }
                        // The listener receives the same mCurrentMatch instance the caller passed
                        // to show(), now holding the new selections.
                        sureLister.setOnMoreResultClick(mCurrentMatch);
                    }
                    // Dismisses whenever validation passes, whether or not a listener is set; a
                    // failed check leaves the dialog open after the toast.
                    dismiss();
                }
            }
        });
        getDataBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initListen();
        doRequestMoreOdds();
    }

    /**
     * All six row cells share this dialog as click listener; onClick tells them apart by view
     * identity.
     */
    private void initListen() {
        getDataBinding().sptOne.sptSpfWinCll.setOnClickListener(this);
        getDataBinding().sptOne.sptSpfDrawCll.setOnClickListener(this);
        getDataBinding().sptOne.sptSpfLoseCll.setOnClickListener(this);

        getDataBinding().sptOne.sptRqspfWinCll.setOnClickListener(this);
        getDataBinding().sptOne.sptRqspfDrawCll.setOnClickListener(this);
        getDataBinding().sptOne.sptRqspfLoseCll.setOnClickListener(this);
    }

    /**
     * Shows the dialog tagged with the class's simple name and only then stores the match; the
     * view setup that reads mCurrentMatch must run after this assignment for the request to start.
     */
    public void show(FragmentManager fragmentManager, RopeJingcaiBaseBean jingcaiLQMatchBean) {
        super.show(fragmentManager, getClass().getSimpleName());
        this.mCurrentMatch = jingcaiLQMatchBean;
    }

    /**
     * Type 0 uses the jingcai odds endpoint and type 1 the beidan one; any other type, or a null
     * match, sends no request, so matchBean stays null and confirm has no effect.
     */
    private void doRequestMoreOdds() {
        if (mCurrentMatch == null) {
            return;
        }
        if (mCurrentMatch.getType() == 0) {
            doRequestJincaiOdds();
        } else if (mCurrentMatch.getType() == 1) {
            doRequestBeidanOdds();
        }
    }

    /**
     * On success the body is parsed into a MatchBean, replacing matchBean, and the whole view is
     * rebuilt; a fault returns false with no local handling and onEnd does nothing.
     */
    private void doRequestJincaiOdds() {
        DataRepository.getInstance().registerFootballRopeJingcaiOdds(mCurrentMatch.getId(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                ExpertRopeDetailsBean.MatchBean rsp = GsonUtils.fromJson(result, ExpertRopeDetailsBean.MatchBean.class);
                matchBean = rsp;
                updateView();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String messageinfo) throws JSONException {
                return false;
            }
        }, requireContext(), false));
    }

    /**
     * Same flow as the jingcai request, aimed at the beidan endpoint; the response has the same
     * MatchBean shape.
     */
    private void doRequestBeidanOdds() {
        DataRepository.getInstance().registerFootballRopeBeidanOdds(mCurrentMatch.getId(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                ExpertRopeDetailsBean.MatchBean rsp = GsonUtils.fromJson(result, ExpertRopeDetailsBean.MatchBean.class);
                matchBean = rsp;
                updateView();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String messageinfo) throws JSONException {
                return false;
            }
        }, requireContext(), false));
    }

    /**
     * Copies the finished-match results kept on mCurrentMatch into matchBean so rendering can
     * highlight winning cells: lottery results go into play_succ as '#'-joined type codes, and
     * grid results set bResult on matching items.
     */
    private void updateOverOdds() {
        if (mCurrentMatch == null) return;
        // 胜平负
        if (mCurrentMatch.getOver_lottery() != null && matchBean != null && matchBean.getLottery() != null) {
            // For type 1 play_succ becomes the lottery result code, with the handicap code
            // appended when present; for other types only the lottery code is set here. Example
            // for type 0: lottery type 1 gives "1".
            if (mCurrentMatch.getType() == 1) {
                matchBean.getLottery().setPlay_succ(mCurrentMatch.getOver_lottery().getType() + "");
                if (mCurrentMatch.getOver_lottery_rang() != null) {
                    String succ = matchBean.getLottery().getPlay_succ();
                    if (!TextUtils.isEmpty(succ)) {
                        succ += "#";
                    }
                    matchBean.getLottery().setPlay_succ(succ + mCurrentMatch.getOver_lottery_rang().getType());
                }
            } else {
                matchBean.getLottery().setPlay_succ(mCurrentMatch.getOver_lottery().getType() + "");
            }
        }

        // 让球
        if (mCurrentMatch.getOver_lottery_rang() != null && matchBean != null && matchBean.getLottery() != null) {
            // Runs for every type when a handicap result exists, appending "#" plus its code to
            // whatever play_succ holds; continuing the type 0 example, handicap type 5 turns "1"
            // into "1#5".
            String succ = matchBean.getLottery().getPlay_succ();
            if (!TextUtils.isEmpty(succ)) {
                succ += "#";
            }
            matchBean.getLottery().setPlay_succ(succ + mCurrentMatch.getOver_lottery_rang().getType());
        }

        // 比分
        if (mCurrentMatch.getOver_points() != null && matchBean != null && matchBean.getPoints() != null) {
            // Each score item with a non-empty typeX is parsed as an int and flagged as the result
            // when it equals the stored type; typeX must be an integer string, since a
            // NumberFormatException here escapes the method.
            for (int i = 0; i < matchBean.getPoints().getLst().size(); i++) {
                MorePlayOddsBean.LstBean alllst = matchBean.getPoints().getLst().get(i);
                if (!TextUtils.isEmpty(alllst.getTypeX())) {
                    alllst.setbResult(Integer.parseInt(alllst.getTypeX()) == mCurrentMatch.getOver_points().getType());
                }
            }
        }

        // 进球
        if (mCurrentMatch.getOver_goals() != null && matchBean != null && matchBean.getGoals() != null) {
            // Same matching for the total-goals list against the stored goals result.
            for (int i = 0; i < matchBean.getGoals().getLst().size(); i++) {
                MorePlayOddsBean.LstBean alllst = matchBean.getGoals().getLst().get(i);
                if (!TextUtils.isEmpty(alllst.getTypeX())) {
                    alllst.setbResult(Integer.parseInt(alllst.getTypeX()) == mCurrentMatch.getOver_goals().getType());
                }
            }
        }

        // 半全
        if (mCurrentMatch.getOver_halfandall() != null && matchBean != null && matchBean.getHalfandall() != null) {
            // Same matching for the half/full list against the stored half/full result.
            for (int i = 0; i < matchBean.getHalfandall().getLst().size(); i++) {
                MorePlayOddsBean.LstBean alllst = matchBean.getHalfandall().getLst().get(i);
                if (!TextUtils.isEmpty(alllst.getTypeX())) {
                    alllst.setbResult(Integer.parseInt(alllst.getTypeX()) == mCurrentMatch.getOver_halfandall().getType());
                }
            }
        }

    }

    /**
     * Order matters: results are merged before any list is drawn, and updateMatchInfo loads the
     * toggle flags that updateSpfLayout then renders.
     */
    private void updateView() {
        updateOverOdds();
        updateMatchInfo();
        updateSpfLayout();
        updateGoalRecycleView();
        updatePointsRecycleView();
        updateHalfRecycleView();
    }

    /**
     * Fills the team names and ranks from a lookup by team id, then loads the row toggles from the
     * match's saved flags.
     */
    private void updateMatchInfo() {
        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(mCurrentMatch.getHome_id());
        TextView tvHostName = getDataBinding().sptTitleInfo.findViewById(R.id.tv_A_dui);
        TextView tvHostRank = getDataBinding().sptTitleInfo.findViewById(R.id.tv_spt_host_rank);
        // The catch blanks both labels when anything fails while setting them, for example a null
        // team bean from the lookup.
        try {
            tvHostName.setText(teamBean.getName_nomal());
            tvHostRank.setVisibility(TextUtils.isEmpty(mCurrentMatch.getHome_rank()) ? View.GONE : View.VISIBLE);
            // Rank label is hidden when the rank is empty and otherwise shows e.g. "主[5]" for home
            // rank "5".
            tvHostRank.setText(String.format("主[%s]", mCurrentMatch.getHome_rank()));
        } catch (Exception e) {
            tvHostName.setText("");
            tvHostRank.setText("");
        }

        TeamBean awayBean = MatchinfoUtils.getInstance().getTeam_Type(mCurrentMatch.getAway_id());
        TextView tvAwayName = getDataBinding().sptTitleInfo.findViewById(R.id.tv_B_dui);
        TextView tvAwayRank = getDataBinding().sptTitleInfo.findViewById(R.id.tv_spt_away_rank);
        try {
            tvAwayName.setText(awayBean.getName_nomal());
            tvAwayRank.setVisibility(TextUtils.isEmpty(mCurrentMatch.getAway_rank()) ? View.GONE : View.VISIBLE);
            tvAwayRank.setText(String.format("[%s]", mCurrentMatch.getAway_rank()));
        } catch (Exception e) {
            tvAwayName.setText("");
            tvAwayRank.setText("");
        }

        // Type 0 restores all six saved flags; other types restore only the handicap row and clear
        // the plain row, which updateSpfLayout hides for them.
        if (mCurrentMatch.getType() == 0) {
            odd1_check = mCurrentMatch.isOdd1_check();
            odd2_check = mCurrentMatch.isOdd2_check();
            odd3_check = mCurrentMatch.isOdd3_check();
            odd1_r_check = mCurrentMatch.isOdd1_r_check();
            odd2_r_check = mCurrentMatch.isOdd2_r_check();
            odd3_r_check = mCurrentMatch.isOdd3_r_check();
        } else {
            odd1_check = false;
            odd2_check = false;
            odd3_check = false;
            odd1_r_check = mCurrentMatch.isOdd1_r_check();
            odd2_r_check = mCurrentMatch.isOdd2_r_check();
            odd3_r_check = mCurrentMatch.isOdd3_r_check();
        }

    }

    /**
     * Redraws the plain and handicap rows from matchBean's lottery odds, the six toggles and
     * play_succ; it runs on each cell tap as well as after loading, and it needs
     * matchBean.getLottery() to be non-null.
     */
    private void updateSpfLayout() {
        if (matchBean == null) {
            return;
        }

        View sptSpfContentView = getDataBinding().sptOne.llSptFirst;
        View sptRqSpfContentView = getDataBinding().sptOne.llSptNext;

        TextView tvSptRangqiu = sptRqSpfContentView.findViewById(R.id.tv_spt_rqspfrangqiu);

        String odds1_c = "";
        String odds2_c = "";
        String odds3_c = "";
        String odds1_r = "";
        String odds2_r = "";
        String odds3_r = "";
        ExpertRopeDetailsBean.MatchBean.LotteryBean lotteryBean = matchBean.getLottery();

        odds1_c = lotteryBean.getOdds1();
        odds2_c = lotteryBean.getOdds2();
        odds3_c = lotteryBean.getOdds3();
        odds1_r = lotteryBean.getOdds1_r();
        odds2_r = lotteryBean.getOdds2_r();
        odds3_r = lotteryBean.getOdds3_r();

        boolean defaultOdd = true;

        // Type 0 shows the plain row with odds1..3 and the handicap row with odds*_r; other types
        // hide the plain row and put odds1..3 in the handicap row. The assignments before this
        // branch already match the type 0 case.
        if (mCurrentMatch.getType() == 0) {
            odds1_c = lotteryBean.getOdds1();
            odds2_c = lotteryBean.getOdds2();
            odds3_c = lotteryBean.getOdds3();
            odds1_r = lotteryBean.getOdds1_r();
            odds2_r = lotteryBean.getOdds2_r();
            odds3_r = lotteryBean.getOdds3_r();
            defaultOdd = true;
        } else {
            defaultOdd = false;
            odds1_r = lotteryBean.getOdds1();
            odds2_r = lotteryBean.getOdds2();
            odds3_r = lotteryBean.getOdds3();
        }

        sptSpfContentView.setVisibility(defaultOdd ? View.VISIBLE : View.GONE);
        sptRqSpfContentView.setVisibility(View.VISIBLE);
        // A "no odds" placeholder appears for a row when its first odds value is empty; the plain
        // check uses odds1 for either type.
        getDataBinding().sptOne.tvSptSpfno.setVisibility(TextUtils.isEmpty(odds1_c) ? View.VISIBLE : View.GONE);

        CheckableTextView checkableTextView_spf_win = sptSpfContentView.findViewById(R.id.spt_spf_win_cll);
        checkableTextView_spf_win.setBackground(getResources().getDrawable(R.drawable.shape_rope_more_plan_select_text_selector));
        // The plain row checks result codes "1", "2" and "3" against play_succ.
        boolean endStatus_spf_win = getResult(matchBean.getLottery().getPlay_succ(), "1");
        checkableTextView_spf_win.setText(Html.fromHtml(getHtmlStr("胜", odds1_c, odd1_check, endStatus_spf_win)));
        // Selected state always equals the flag, whichever branch runs, and is set after the text
        // so both reflect the same toggle.
        if (odd1_check) {
            checkableTextView_spf_win.setSelected(odd1_check);
        } else {
            checkableTextView_spf_win.setSelected(odd1_check);
        }
        CheckableTextView checkableTextView_spf_draw = sptSpfContentView.findViewById(R.id.spt_spf_draw_cll);
        checkableTextView_spf_draw.setBackground(getResources().getDrawable(R.drawable.shape_rope_more_plan_select_text_selector));
        boolean endStatus_spf_draw = getResult(matchBean.getLottery().getPlay_succ(), "2");
        checkableTextView_spf_draw.setText(Html.fromHtml(getHtmlStr("平", odds2_c, odd2_check, endStatus_spf_draw)));
        if (odd2_check) {
            checkableTextView_spf_draw.setSelected(odd2_check);
        } else {
            checkableTextView_spf_draw.setSelected(odd2_check);
        }
        CheckableTextView checkableTextView_spf_lose = sptSpfContentView.findViewById(R.id.spt_spf_lose_cll);
        checkableTextView_spf_lose.setBackground(getResources().getDrawable(R.drawable.shape_rope_more_plan_select_text_selector));
        boolean endStatus_spf_lose = getResult(matchBean.getLottery().getPlay_succ(), "3");
        checkableTextView_spf_lose.setText(Html.fromHtml(getHtmlStr("负", odds3_c, odd3_check, endStatus_spf_lose)));
        if (odd3_check) {
            checkableTextView_spf_lose.setSelected(odd3_check);
        } else {
            checkableTextView_spf_lose.setSelected(odd3_check);
        }
        getDataBinding().sptOne.tvSptRqspfno.setVisibility(TextUtils.isEmpty(odds1_r) ? View.VISIBLE : View.GONE);
        CheckableTextView checkableTextView_rqspf_win = sptRqSpfContentView.findViewById(R.id.spt_rqspf_win_cll);
        checkableTextView_rqspf_win.setBackground(getResources().getDrawable(R.drawable.shape_rope_more_plan_select_text_selector));
        // Handicap codes are "4", "5", "6" for type 0 and "1", "2", "3" for type 1, whose single
        // row uses the same codes as the plain row.
        String winType = "1";
        if (mCurrentMatch.getType() != 1) {
            winType = "4";
        }
        boolean endStatus_rqspf_win = getResult(matchBean.getLottery().getPlay_succ(), winType);
        checkableTextView_rqspf_win.setText(Html.fromHtml(getHtmlStr("胜", odds1_r, odd1_r_check, endStatus_rqspf_win)));
        if (odd1_r_check) {
            checkableTextView_rqspf_win.setSelected(odd1_r_check);
        } else {
            checkableTextView_rqspf_win.setSelected(odd1_r_check);
        }
        CheckableTextView checkableTextView_rqspf_draw = sptRqSpfContentView.findViewById(R.id.spt_rqspf_draw_cll);
        checkableTextView_rqspf_draw.setBackground(getResources().getDrawable(R.drawable.shape_rope_more_plan_select_text_selector));
        String drawType = "5";
        if (mCurrentMatch.getType() == 1) {
            drawType = "2";
        }
        boolean endStatus_rqspf_draw = getResult(matchBean.getLottery().getPlay_succ(), drawType);
        checkableTextView_rqspf_draw.setText(Html.fromHtml(getHtmlStr("平", odds2_r, odd2_r_check, endStatus_rqspf_draw)));
        if (odd2_r_check) {
            checkableTextView_rqspf_draw.setSelected(odd2_r_check);
        } else {
            checkableTextView_rqspf_draw.setSelected(odd2_r_check);
        }
        CheckableTextView checkableTextView_rqspf_lose = sptRqSpfContentView.findViewById(R.id.spt_rqspf_lose_cll);
        checkableTextView_rqspf_lose.setBackground(getResources().getDrawable(R.drawable.shape_rope_more_plan_select_text_selector));
        String loseType = "3";
        if (mCurrentMatch.getType() != 1) {
            loseType = "6";
        }
        boolean endStatus_rqspf_lose = getResult(matchBean.getLottery().getPlay_succ(), loseType);
        checkableTextView_rqspf_lose.setText(Html.fromHtml(getHtmlStr("负", odds3_r, odd3_r_check, endStatus_rqspf_lose)));
        if (odd3_r_check) {
            checkableTextView_rqspf_lose.setSelected(odd3_r_check);
        } else {
            checkableTextView_rqspf_lose.setSelected(odd3_r_check);
        }
        // The handicap label parses getRang: "1" gives red "主\n+1", "-2" gives green "主\n-2", and
        // zero or a non-numeric value keeps the grey "非让球" text.
        try {
            int color = Color.parseColor("#ACABAB");
            String title = "非让球";
            try {
                int count = Integer.parseInt(lotteryBean.getRang());
                if (count > 0) {
                    color = Color.parseColor("#E65353");
                    title = "主\n+" + count;
                } else if (count < 0) {
                    color = Color.parseColor("#96C24F");
                    title = "主\n" + count;
                }

            } catch (NumberFormatException e) {
            }
            tvSptRangqiu.setBackgroundColor(color);
            tvSptRangqiu.setText(title);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Tests by substring rather than by '#'-separated token; with play_succ "1#5", target "5" is
     * true and "2" is false, and an empty or null string is always false.
     */
    private boolean getResult(String play_succ, String target) {
        if (TextUtils.isEmpty(play_succ)) return false;
        return play_succ.contains(target);
    }

    /**
     * Builds the cell's HTML label. A checked cell is white throughout and takes precedence over a
     * result; a result is red for both parts; otherwise the title is dark and the odds grey.
     */
    private String getHtmlStr(String title, String odds, boolean isCheck, boolean isResult) {
        if (isCheck) {
            return String.format("<font color=\"#FFFFFF\">" + "%s %s", title, odds);
        }
        return isResult ? String.format("<font color=\"#D31611\">%s</font> <font color=\"#D31611\">%s</font>", title, odds) : String.format("<font color=\"#333333\">%s</font> <font color=\"#ADACAC\">%s</font>", title, odds);
    }


    /**
     * Sets up the score grid on 7 columns, restores earlier picks from the match and loads the
     * response's score list; matchBean.getPoints() must be non-null.
     */
    private void updatePointsRecycleView() {
        //比分
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 7);
        // Some cells span several columns so that rows break at fixed items. For type 0: items 0-6
        // fill row one, items 7-11 plus item 12 spanning 2 fill row two, items 13-16 plus item 17
        // spanning 3 fill row three, and items 25-29 plus item 30 close row five. For type 1:
        // items 7-8 plus item 9 spanning 5, items 10-13 plus item 14 spanning 3, and items 22-23
        // plus item 24 spanning 5 each fill seven columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mCurrentMatch.getType() == 1) {
                    if (position == 9) {
                        return 5;
                    }
                    if (position == 24) {
                        return 5;
                    }
                    if (position == 14) {
                        return 3;
                    }
                } else {

                    if (position == 12) {
                        return 2;
                    }
                    if (position == 30) {
                        return 2;
                    }
                    if (position == 17) {
                        return 3;
                    }
                }
                return 1;
            }
        });
        getDataBinding().rvPointList.setLayoutManager(gridLayoutManager);

        // Divider decorations in both directions, each with its own drawable.
        DividerItemDecoration rvPointItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        rvPointItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.linearlayout_horizontal_soccer));
        getDataBinding().rvPointList.addItemDecoration(rvPointItemDecoration);
        DividerItemDecoration rvPointDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        rvPointDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line));
        getDataBinding().rvPointList.addItemDecoration(rvPointDecoration);

        pointRopeMoreAdapter = new RopeMorePlanSelectAdapter();
        getDataBinding().rvPointList.setAdapter(pointRopeMoreAdapter);
        // Taps on an item's tv_type child go to onItemChildClick, which flips that item's bSelect.
        pointRopeMoreAdapter.addChildClickViewIds(R.id.tv_type);
        pointRopeMoreAdapter.setOnItemChildClickListener(this);

        // Restores earlier picks by splitting the match's stored play_chose on '#' and marking the
        // first item whose typeX equals each token. "3#10" marks items "3" and "10", tokens with
        // no match are skipped, and play_chose must be non-null for split.
        List<MorePlayOddsBean.LstBean> data = matchBean.getPoints().getLst();
        if (mCurrentMatch != null && mCurrentMatch.getPoints() != null) {
            String play_choose = mCurrentMatch.getPoints().getPlay_chose();
            String[] chooses = play_choose.split("#");
            for (int i = 0; i < chooses.length; i++) {
                String select = chooses[i];
                for (int j = 0; j < data.size(); j++) {
                    MorePlayOddsBean.LstBean playOdds = data.get(j);
                    if (select.equals(playOdds.getTypeX())) {
                        playOdds.setbSelect(true);
                        break;
                    }
                }
            }
        }
        // The grid shows the same list whose items were just marked, so the restored picks appear
        // selected.
        pointRopeMoreAdapter.setList(matchBean.getPoints().getLst());


    }

    /**
     * Same setup as the score grid, with 4 columns and no custom spans, for the total-goals list;
     * matchBean.getGoals() must be non-null.
     */
    private void updateGoalRecycleView() {
        //总进球
        GridLayoutManager gridGoalLayoutManager = new GridLayoutManager(requireContext(), 4);
        getDataBinding().rvGoalList.setLayoutManager(gridGoalLayoutManager);

        DividerItemDecoration rvGoalItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        rvGoalItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.linearlayout_horizontal_soccer));
        getDataBinding().rvGoalList.addItemDecoration(rvGoalItemDecoration);
        DividerItemDecoration rvGoalDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        rvGoalDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line));
        getDataBinding().rvGoalList.addItemDecoration(rvGoalDecoration);

        goalRopeMoreAdapter = new RopeMorePlanSelectAdapter();
        getDataBinding().rvGoalList.setAdapter(goalRopeMoreAdapter);
        goalRopeMoreAdapter.addChildClickViewIds(R.id.tv_type);
        goalRopeMoreAdapter.setOnItemChildClickListener(this);

        // Same '#'-token restore as the score grid, using the match's stored goals choices.
        List<MorePlayOddsBean.LstBean> data = matchBean.getGoals().getLst();

        if (mCurrentMatch != null && mCurrentMatch.getGoals() != null) {
            String play_choose = mCurrentMatch.getGoals().getPlay_chose();
            String[] chooses = play_choose.split("#");
            for (int i = 0; i < chooses.length; i++) {
                String select = chooses[i];
                for (int j = 0; j < data.size(); j++) {
                    MorePlayOddsBean.LstBean playOdds = data.get(j);
                    if (select.equals(playOdds.getTypeX())) {
                        playOdds.setbSelect(true);
                        break;
                    }
                }
            }
        }
        goalRopeMoreAdapter.setList(matchBean.getGoals().getLst());
    }

    /**
     * Same setup for the half/full list on 3 columns; matchBean.getHalfandall() must be non-null.
     */
    private void updateHalfRecycleView() {
        GridLayoutManager gridHalfLayoutManager = new GridLayoutManager(requireContext(), 3);
        getDataBinding().rvHalfList.setLayoutManager(gridHalfLayoutManager);

        DividerItemDecoration rvHalfItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        rvHalfItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.linearlayout_horizontal_soccer));
        getDataBinding().rvHalfList.addItemDecoration(rvHalfItemDecoration);
        DividerItemDecoration rvHalfDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        rvHalfDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line));
        getDataBinding().rvHalfList.addItemDecoration(rvHalfDecoration);

        halfRopeMoreAdapter = new RopeMorePlanSelectAdapter();
        getDataBinding().rvHalfList.setAdapter(halfRopeMoreAdapter);
        halfRopeMoreAdapter.addChildClickViewIds(R.id.tv_type);
        halfRopeMoreAdapter.setOnItemChildClickListener(this);

        // Same '#'-token restore, using the match's stored half/full choices.
        List<MorePlayOddsBean.LstBean> data = matchBean.getHalfandall().getLst();
        if (mCurrentMatch != null && mCurrentMatch.getHalfandall() != null) {
            String play_choose = mCurrentMatch.getHalfandall().getPlay_chose();
            String[] chooses = play_choose.split("#");
            for (int i = 0; i < chooses.length; i++) {
                String select = chooses[i];
                for (int j = 0; j < data.size(); j++) {
                    MorePlayOddsBean.LstBean playOdds = data.get(j);
                    if (select.equals(playOdds.getTypeX())) {
                        playOdds.setbSelect(true);
                        break;
                    }
                }
            }
        }

        halfRopeMoreAdapter.setList(matchBean.getHalfandall().getLst());
    }

    /**
     * Any number of items in a grid may be selected; each tap flips that item's bSelect and
     * redraws only its row. Confirm and getChoosePlay read the selection back from these items.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == goalRopeMoreAdapter || adapter == pointRopeMoreAdapter || adapter == halfRopeMoreAdapter) {
            if (view.getId() == R.id.tv_type) {
                MorePlayOddsBean.LstBean lstBean = (MorePlayOddsBean.LstBean) adapter.getItem(position);
                lstBean.setbSelect(!lstBean.isbSelect());
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Each cell flips its own flag, so several cells in one row can be on together; the whole row
     * section is then redrawn so text colour and selection follow the flags.
     */
    @Override
    public void onClick(View v) {
        if (v == getDataBinding().sptOne.sptSpfWinCll) {
            odd1_check = !odd1_check;
        }
        if (v == getDataBinding().sptOne.sptSpfDrawCll) {
            odd2_check = !odd2_check;
        }
        if (v == getDataBinding().sptOne.sptSpfLoseCll) {
            odd3_check = !odd3_check;
        }
        if (v == getDataBinding().sptOne.sptRqspfWinCll) {
            odd1_r_check = !odd1_r_check;
        }
        if (v == getDataBinding().sptOne.sptRqspfDrawCll) {
            odd2_r_check = !odd2_r_check;
        }
        if (v == getDataBinding().sptOne.sptRqspfLoseCll) {
            odd3_r_check = !odd3_r_check;
        }

        updateSpfLayout();
    }

    /**
     * Layout resource inflated for this dialog.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rope_more_play_select_type;
    }

    /**
     * Must be set before the user confirms for the selection to reach the caller.
     */
    public void setSureButtonListener(OnSureClickListener sureLister) {
        this.sureLister = sureLister;
    }

    /**
     * 提交选择结果
     */
    public interface OnSureClickListener {
        /**
         * Called with the same match passed to show(), now holding the new flags, odds and
         * '#'-joined grid choices.
         */
        void setOnMoreResultClick(RopeJingcaiBaseBean matchBean);
    }

    /**
     * Counts the play groups that have any selection: plain row, handicap row, goals, scores and
     * half/full, each counting once. More than one gives a toast and false, so a plain pick plus a
     * handicap pick, or odd1 plus one goals item, is rejected. Zero or one group passes, so
     * confirming with nothing selected is allowed.
     */
    private boolean getChoosePlay() {
        int moreNextCount = 0;
        if (odd1_check || odd2_check || odd3_check) moreNextCount++;
        if (odd1_r_check || odd2_r_check || odd3_r_check) moreNextCount++;
        // A grid is only checked when the response has that play, which also ensures its adapter
        // was created by updateView.
        if (matchBean.getGoals() != null) {
            StringBuffer goalPlaySelectX = new StringBuffer();
            for (int i = 0; i < goalRopeMoreAdapter.getData().size(); i++) {
                MorePlayOddsBean.LstBean lstBean = goalRopeMoreAdapter.getItem(i);
                if (lstBean.isbSelect()) {
                    goalPlaySelectX.append(lstBean.getTypeX());
                    goalPlaySelectX.append("#");
                }
            }
            if (goalPlaySelectX.length() > 0) {
                moreNextCount++;
            }
        }
        if (matchBean.getPoints() != null) {
            StringBuffer goalPlaySelectX = new StringBuffer();
            for (int i = 0; i < pointRopeMoreAdapter.getData().size(); i++) {
                MorePlayOddsBean.LstBean lstBean = pointRopeMoreAdapter.getItem(i);
                if (lstBean.isbSelect()) {
                    goalPlaySelectX.append(lstBean.getTypeX());
                    goalPlaySelectX.append("#");
                }
            }
            if (goalPlaySelectX.length() > 0) {
                moreNextCount++;
            }
        }
        if (matchBean.getHalfandall() != null) {
            StringBuffer goalPlaySelectX = new StringBuffer();
            for (int i = 0; i < halfRopeMoreAdapter.getData().size(); i++) {
                MorePlayOddsBean.LstBean lstBean = halfRopeMoreAdapter.getItem(i);
                if (lstBean.isbSelect()) {
                    goalPlaySelectX.append(lstBean.getTypeX());
                    goalPlaySelectX.append("#");
                }
            }
            if (goalPlaySelectX.length() > 0) {
                moreNextCount++;
            }
        }

        // The toast says only one play may be chosen per match; the dialog then stays open with
        // its selections unchanged.
        if (moreNextCount > 1) {
            ToastUtils.showShortToast("每场比赛只能选择一个玩法");
            return false;
        }
        return true;
    }

}
