/*
 * Draws 历史假球分析 from LiveBattleSectionEntity wrappers: a header holds a list of strings and a row
 * holds a FalseBallBaseBean. A header reads its logo and strong flag from the last two entries.
 * That lets both a two-entry list (logo, flag) and a four-entry list (tip, record, logo, flag)
 * work. Each row shows the date, league, teams, score and handicap, and maps its type code to a
 * label and a colour.
 */
package cn.belrotec.score.module.main.model.datail.member.falseball.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.HistoricalFalseBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * One team's past matches for 历史假球分析. The header carries a list of strings: the tip and the
 * record line (HTML) when the counts are known, then the team's logo and "1" when it is the
 * stronger side; each row is a past match with its type.
 */
public class HistoricalFalseBallAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public HistoricalFalseBallAdapter(int sectionHeadResId, int layoutResId) {
        // The header layout goes to the superclass and the row layout to setNormalLayout.
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, LiveBattleSectionEntity item) {
        List<String> head = (List<String>) item.getObject();
        int size = head.size();
        // Glide loads the logo, with team_icon shown while it loads and if the load fails.
        Glide.with(getContext()).load(head.get(size - 2)).placeholder(R.drawable.team_icon).error(R.drawable.team_icon)
                .into((ImageView) holder.getView(R.id.iv_team_logo));
        holder.setText(R.id.tv_strong, "1".equals(head.get(size - 1)) ? "强打弱" : "弱打强");
        // With fewer than four entries, the tip and record are hidden. With four, index 0 is the
        // tip and index 1 is HTML rendered through Html.fromHtml.
        holder.setGone(R.id.tv_tips, size < 4);
        holder.setGone(R.id.tv_stat, size < 4);
        if (size >= 4) {
            holder.setText(R.id.tv_tips, head.get(0));
            holder.setText(R.id.tv_stat, Html.fromHtml(head.get(1)));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        HistoricalFalseBallBean.FalseBallBaseBean bean = (HistoricalFalseBallBean.FalseBallBaseBean) item.getObject();
        try {
            // A match_time that VeDate cannot parse leaves the date blank; a parsed one shows as
            // yy/MM/dd.
            holder.setText(R.id.tv_time, VeDate.getStringDate(bean.getMatch_time(), "yy/MM/dd"));
        } catch (ParseException e) {
            holder.setText(R.id.tv_time, "");
        }
        holder.setText(R.id.tv_league, bean.getLeague());
        holder.setText(R.id.tv_home, bean.getHome_name());
        // The score reads home:away, so 2 and 1 give 2:1.
        holder.setText(R.id.tv_score, bean.getHome_score() + ":" + bean.getAway_score());
        holder.setText(R.id.tv_away, bean.getAway_name());
        holder.setText(R.id.tv_handicap, bean.getHandicap());
        holder.setText(R.id.tv_type, getTypeName(bean.getType()));
        holder.setTextColor(R.id.tv_type, getTypeColor(bean.getType()));
        // The separating line shows only when the bean's bottom flag is true.
        holder.setGone(R.id.v_line, !bean.isBottom());
    }

    private String getTypeName(String type) {
        // A switch on a String throws NullPointerException for null, so type must be set. Any code
        // other than 1, 2, 4 or 5 shows 小冷.
        switch (type) {
            case "1":
                return "穿盘正路";
            case "2":
                return "赢球输盘";
            case "4":
                return "中冷";
            case "5":
                return "大冷";
            default:
                return "小冷";
        }
    }

    /**
     * The colours follow the record line: 大冷 blue, 中冷 green, the others the normal text colour.
     */
    private int getTypeColor(String type) {
        // Because equals is called on the literal, a null type gets the normal colour without
        // failing.
        if ("5".equals(type)) {
            return Color.parseColor("#007AFF");
        } else if ("4".equals(type)) {
            return Color.parseColor("#6FC382");
        }
        return Color.parseColor("#333333");
    }
}
