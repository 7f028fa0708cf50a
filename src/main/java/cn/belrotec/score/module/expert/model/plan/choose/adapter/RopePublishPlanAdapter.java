/*
 * Binds each match of a plan being published into one row. League name and colour, match date and
 * both team names are looked up from the match's ids, and the odds the user picked become cells in
 * a nested four-column grid. getMatchList builds that cell list in a fixed order: first the plain
 * options (types 1 to 3) and the rang options (types 4 to 6), then the selected entries of the
 * score, goal and half/full groups. The three private helpers give each cell its side label and
 * label colour. Edit and delete controls follow a flag on the match item.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublishPlanOddsBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class RopePublishPlanAdapter extends BaseQuickAdapter<RopeJingcaiBaseBean, BaseViewHolder> {
    public RopePublishPlanAdapter() {
        super(R.layout.item_rope_publish_plan_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RopeJingcaiBaseBean item) {
        // Every shown value starts empty, with colour 0, so that if a lookup below fails the
        // finally block still overwrites whatever a recycled row showed before.
        String strLeague = "";
        String strSession = "";
        String strTime = "";
        String strAduiName = "";
        String strBDuiName = "";
        int color = 0;

        RecyclerView rvList = helper.getView(R.id.rv_list);
        // The nested adapter and its four-column grid are created only the first time a row view
        // is bound. Later bindings of a recycled row reuse them and only replace the list with
        // this item's cells.
        if (rvList.getAdapter() == null) {
            RopePublishPlanOddsAdapter planOddsAdapter = new RopePublishPlanOddsAdapter();
            RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 4);
            rvList.setLayoutManager(manager);
            rvList.setAdapter(planOddsAdapter);
        }
        ((RopePublishPlanOddsAdapter) rvList.getAdapter()).setList(getMatchList(item));


        // The nested try blocks keep failures apart. A missing league or a colour that can't be
        // read is swallowed by the inner catch, and the date and team lookups still run. A date
        // that can't be parsed only prints its trace. Anything else thrown is swallowed by the
        // outer catch.
        try {
            try {
                LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());

                if (leagueBean != null) {
                    strLeague = leagueBean.getName_nomal();//联赛名字
                    // A colour that cannot be converted falls back to the layout's text colour, so
                    // the name stays visible.
                    color = ColorUtils.HextoColor(leagueBean.getColor(), R.color.common_text_color1); //获取联赛颜色
                }
            } catch (Exception e) {
            }

            try {
                strTime = VeDate.getStringDate(item.getMatch_time(), "MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Team names come from the MatchinfoUtils instance by home and away id; an id with no
            // entry leaves that name empty.
            TeamBean teamBean1 = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());//A队名
            if (teamBean1 != null) {
                strAduiName = teamBean1.getName_nomal();
            }
            TeamBean teamBean2 = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());//B队名
            if (teamBean2 != null) {
                strBDuiName = teamBean2.getName_nomal();
            }

            item.getMatch_time();
        } catch (Exception e) {
        } finally {
            // Runs whether or not the lookups threw, so every view in the row is always set for
            // this item.
            helper.setText(R.id.tv_saishi, strLeague);
            helper.setTextColor(R.id.tv_saishi, color);
            helper.setText(R.id.tv_match_time, strTime);
            helper.setText(R.id.tv_A_dui, strAduiName);
            helper.setText(R.id.tv_B_dui, strBDuiName);
            // The session label is removed from the layout whenever its text is empty, rather than
            // shown blank.
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(strSession));
            helper.setText(R.id.tv_session, strSession);
            // Edit and delete icons share one flag and use setVisible, so when hidden they still
            // keep their space in the row.
            helper.setVisible(R.id.tv_edit, item.isbShowEditBtn());
            helper.setVisible(R.id.iv_delect, item.isbShowEditBtn());
        }
    }

    /**
     * Returns a raw list of RopePublishPlanOddsBean cells, one for each checked option, in display
     * order. An item with nothing checked and no extra groups gives an empty list.
     */
    private List getMatchList(RopeJingcaiBaseBean item) {
        List datas = new ArrayList<>();
        String leftTit = "";
        String midTit = "";
        int rangValue = 0;
        // Titles depend only on the sign of rang: positive gives "主不败"/"客胜" and negative gives
        // "主胜"/"客不败". Zero, or text that isn't an integer, leaves both titles empty and rangValue
        // at 0.
        try {
            rangValue = Integer.parseInt(item.getRang());
            if (rangValue > 0) {
                leftTit = "主不败";
                midTit = "客胜";
            } else if (rangValue < 0) {
                leftTit = "主胜";
                midTit = "客不败";
            }
        } catch (NumberFormatException e) {
        }
        // Only a two-way item with positive rang lists the rang options (4 to 6) before the plain
        // ones (1 to 3). In this branch is_two_way is always "1", so each cell gets the label from
        // getLeftType("0", "1"), "非\n让\n球", in the default colour. Rang cells are titled leftTit
        // and plain cells midTit. Example: rang "1" with odd1_r and odd1 checked gives [type 4
        // "主不败", type 1 "客胜"].
        if ("1".equals(item.getIs_two_way()) && rangValue > 0) {//让球大于0时先显示让球选项
            if (item.isOdd1_r_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds1_r());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(leftTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getRang()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftRandColor(item.getRang(), item.getIs_two_way()));
                    planOpSbj.setTit("胜");
                }
                planOpSbj.setType("4");
                datas.add(planOpSbj);
            }
            if (item.isOdd2_r_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds2_r());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(leftTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getRang()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftRandColor(item.getRang(), item.getIs_two_way()));
                    planOpSbj.setTit("平");
                }
                planOpSbj.setType("5");
                datas.add(planOpSbj);
            }
            if (item.isOdd3_r_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds3_r());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(leftTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getRang()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftRandColor(item.getRang(), item.getIs_two_way()));
                    planOpSbj.setTit("负");
                }
                planOpSbj.setType("6");
                datas.add(planOpSbj);
            }
            if (item.isOdd1_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds1());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(midTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getType()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit("胜");
                }
                planOpSbj.setType("1");
                datas.add(planOpSbj);
            }

            if (item.isOdd2_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds2());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(midTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getType()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit("平");
                }
                planOpSbj.setType("2");
                datas.add(planOpSbj);
            }

            if (item.isOdd3_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds3());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(midTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getType()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit("负");
                }
                planOpSbj.setType("3");
                datas.add(planOpSbj);
            }

        } else {
            // Every other case lists the plain options first. For a two-way item, plain cells take
            // leftTit and rang cells midTit. Otherwise plain cells get a label from getLeftType on
            // the item's type, with titles "胜"/"平"/"负", and rang cells get their label and colour
            // from the item's rang.
            if (item.isOdd1_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds1());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(leftTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getType()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit("胜");
                }
                planOpSbj.setType("1");
                datas.add(planOpSbj);
            }
            if (item.isOdd2_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds2());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(leftTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getType()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit("平");
                }
                planOpSbj.setType("2");
                datas.add(planOpSbj);
            }
            if (item.isOdd3_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds3());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(leftTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getType()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit("负");
                }
                planOpSbj.setType("3");
                datas.add(planOpSbj);
            }

            // Example for an item that isn't two-way, with rang "-1" and odd1_r checked:
            // getLeftType gives "主\n-1", getLeftRandColor gives the negative-rang colour, the
            // title is "胜" and the type is "4".
            if (item.isOdd1_r_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds1_r());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(midTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getRang()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftRandColor(item.getRang(), item.getIs_two_way()));
                    planOpSbj.setTit("胜");
                }
                planOpSbj.setType("4");
                datas.add(planOpSbj);
            }

            if (item.isOdd2_r_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds2_r());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(midTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getRang()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftRandColor(item.getRang(), item.getIs_two_way()));
                    planOpSbj.setTit("平");
                }
                planOpSbj.setType("5");
                datas.add(planOpSbj);
            }
            if (item.isOdd3_r_check()) {
                RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                planOpSbj.setOdds(item.getOdds3_r());
                if ("1".equals(item.getIs_two_way())) {
                    planOpSbj.setTips(getLeftType("0", item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftColor(0));
                    planOpSbj.setTit(midTit);
                } else {
                    planOpSbj.setTips(getLeftType(String.valueOf(item.getRang()), item.getIs_two_way()));
                    planOpSbj.setTipsColor(getLeftRandColor(item.getRang(), item.getIs_two_way()));
                    planOpSbj.setTit("负");
                }
                planOpSbj.setType("6");
                datas.add(planOpSbj);
            }
        }
        //以上是基础玩法的选择，全场结果，让球结果
        if (item.getPoints() != null) {
            // Each selected score entry is copied into a new cell by passing its field-value map
            // to BeanRefUtil.setFieldValue. The cell then takes the group title as its label and
            // the group-1 colour. getLst() must not be null once the group itself is set.
            for (int i = 0; i < item.getPoints().getLst().size(); i++) { // 比分数据
                MorePlayOddsBean.LstBean mLstBean = item.getPoints().getLst().get(i);
                if (mLstBean.isbSelect()) { //判断是否选中
                    RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                    BeanRefUtil.setFieldValue(planOpSbj, BeanRefUtil.getFieldValueMap(mLstBean));
                    planOpSbj.setTips(item.getPoints().getTit());//比分名字
                    planOpSbj.setTipsColor(getLeftColor(1));//固定颜色
                    datas.add(planOpSbj);
                }
            }

        }
        if (item.getGoals() != null) {
            // Goal entries come after the score entries and use the group-2 label colour.
            for (int i = 0; i < item.getGoals().getLst().size(); i++) { // 进球数数据
                MorePlayOddsBean.LstBean mLstBean = item.getGoals().getLst().get(i);
                if (mLstBean.isbSelect()) {
                    RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                    BeanRefUtil.setFieldValue(planOpSbj, BeanRefUtil.getFieldValueMap(mLstBean));
                    planOpSbj.setTips(item.getGoals().getTit());
                    planOpSbj.setTipsColor(getLeftColor(2));
                    datas.add(planOpSbj);
                }
            }
        }
        if (item.getHalfandall() != null) {
            // Half/full entries come last and use the group-3 label colour. In all three groups,
            // entries that aren't selected are skipped.
            for (int i = 0; i < item.getHalfandall().getLst().size(); i++) { // 半全场数据
                MorePlayOddsBean.LstBean mLstBean = item.getHalfandall().getLst().get(i);
                if (mLstBean.isbSelect()) {
                    RopePublishPlanOddsBean planOpSbj = new RopePublishPlanOddsBean();
                    BeanRefUtil.setFieldValue(planOpSbj, BeanRefUtil.getFieldValueMap(mLstBean));
                    planOpSbj.setTips(item.getHalfandall().getTit());
                    planOpSbj.setTipsColor(getLeftColor(3));
                    datas.add(planOpSbj);
                }
            }
        }
        return datas;
    }

    /**
     * Builds the side label, one part per line. A positive integer gives "主", a break, and the
     * value with an explicit plus, so "3" becomes "主\n+3". A negative one keeps its own minus, so
     * "-1" becomes "主\n-1". Zero or text that can't be parsed gives "胜\n负" when isTwoWay is "2",
     * and "非\n让\n球" otherwise.
     */
    private String getLeftType(String rang, String isTwoWay) {
        int rangValue = 0;
        try {
            rangValue = Integer.parseInt(rang);
        } catch (NumberFormatException e) {
        }
        if (rangValue > 0) {
            return "主\n" + "+" + rangValue;
        }
        if (rangValue < 0) {
            return "主\n" + rangValue;
        }
        if ("2".equals(isTwoWay)) {
            return "胜\n负";
        }
        return "非\n让\n球";
    }

    /**
     * Maps a group number to a label colour. Groups 1, 2 and 3 have their own colours; any other
     * value, including the 0 passed for plain and two-way cells, gets the default.
     */
    private int getLeftColor(int type) {
        if (type == 1) {
            return Color.parseColor("#660033");
        } else if (type == 2) {
            return Color.parseColor("#7B38D7");
        } else if (type == 3) {
            return Color.parseColor("#FDAC3F");
        }
        return Color.parseColor("#116BCC");
    }

    /**
     * Colour for rang cells. When isTwoWay is "2", one fixed colour is used whatever the rang.
     * Otherwise the sign of the parsed rang picks one of three colours, and zero or text that
     * can't be parsed falls to the last.
     */
    private int getLeftRandColor(String rang, String isTwoWay) {
        if ("2".equals(isTwoWay)) {//两项玩法
            return Color.parseColor("#52C41A");
        } else {
            int rangValue = 0;
            try {
                rangValue = Integer.parseInt(rang);
            } catch (NumberFormatException e) {
            }
            if (rangValue > 0) {
                return Color.parseColor("#E65353");
            }
            if (rangValue < 0) {
                return Color.parseColor("#96C24F");
            }
            return Color.parseColor("#ACABAB");
        }

    }

}
