package cn.belrotec.score.module.main.model.datail.zhibo.adapter;

import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveMilestoneBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The events of a match on a time line: the minute in the middle, the event on the side of the
 * team it belongs to (home left, away right).
 */
public class LiveMatchEventAdapter extends BaseQuickAdapter<LiveMilestoneBean, BaseViewHolder> {

    public LiveMatchEventAdapter() {
        super(R.layout.item_live_match_event);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveMilestoneBean item) {
        holder.setText(R.id.tv_time, item.getHappen_time() + "'");
        boolean isHome = "1".equals(item.getIf_home());
        String text = getEventText(item);
        holder.setText(R.id.tv_home_event, isHome ? text : "");
        holder.setText(R.id.tv_away_event, isHome ? "" : text);
        int icon = getEventIcon(item.getKind());
        holder.setImageResource(R.id.iv_home_event, isHome ? icon : 0);
        holder.setImageResource(R.id.iv_away_event, isHome ? 0 : icon);
    }

    /**
     * The players with the score after a goal or the number of a corner, e.g. "萨卡 (1:0)" or
     * "第3个角球".
     */
    private String getEventText(LiveMilestoneBean item) {
        if ("20".equals(item.getKind())) {
            return String.format("第%d个角球", item.getCornerNum());
        }
        String text = TextUtils.isEmpty(item.getPlayer_name()) ? "" : item.getPlayer_name();
        if (!TextUtils.isEmpty(item.getPlayer2_name())) {
            text += "/" + item.getPlayer2_name();
        }
        if (!TextUtils.isEmpty(item.getSc())) {
            text += " (" + item.getSc() + ")";
        }
        return text;
    }

    // The same icons as the process bar: goal, red card, yellow card, corner and the others
    private int getEventIcon(String kind) {
        switch (kind == null ? "" : kind) {
            case "1":
                return R.drawable.main_pic6;
            case "2":
                return R.drawable.main_pic12;
            case "3":
                return R.drawable.main_pic11;
            case "7":
                return R.drawable.main_pic7;
            case "8":
                return R.drawable.main_pic9;
            case "9":
                return R.drawable.main_pic13;
            case "11":
                return R.drawable.main_pic14;
            case "13":
                return R.drawable.main_pic8;
            case "14":
                return R.drawable.main_pic27;
            case "20":
                return R.drawable.main_pic10;
            default:
                return 0;
        }
    }
}
