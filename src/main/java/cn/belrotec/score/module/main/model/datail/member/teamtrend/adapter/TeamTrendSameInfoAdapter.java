/*
 * Binds team trend rows into a list with two item types. The library picks the layout from each
 * item's type, and both go through the same convert. convert reads the TrendDataBean carried by
 * the entity and fills three groups of three cells, for the europe, over and handicap results. It
 * then stripes each row by its position counted from the first data row.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.TrendDataBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamTrendSameInfoAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public TeamTrendSameInfoAdapter() {
        super();
        // Both types use the same view ids in convert, so each of these layouts is filled by the
        // same binding code.
        addItemType(1, R.layout.item_team_trend_same_info_item);
        addItemType(2, R.layout.item_team_trend_same_info_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        TrendDataBean object = (TrendDataBean) item.getObject();
        helper.setText(R.id.tv_leagueRound, object.getLeagueRound());
        // The isCurrent test comes first, so a result string is only read on a current row. On
        // other rows every cell gets an empty string, which also clears text left in a recycled
        // holder. A cell shows its label when the string contains that cell's digit, so "13" gives
        // 胜 and 负 and leaves 平 blank.
        helper.setText(R.id.tv_europe_1,  object.getIsCurrent() == 1 && object.getEurope().contains("1") ? "胜" : "");
        helper.setText(R.id.tv_europe_2, object.getIsCurrent() == 1 && object.getEurope().contains("2") ? "平" : "");
        helper.setText(R.id.tv_europe_3, object.getIsCurrent() == 1 && object.getEurope().contains("3") ? "负" : "");
        helper.setText(R.id.tv_over_1, object.getIsCurrent() == 1 && object.getOver().contains("1") ? "大" : "");
        helper.setText(R.id.tv_over_2, object.getIsCurrent() == 1 && object.getOver().contains("2") ? "走" : "");
        helper.setText(R.id.tv_over_3, object.getIsCurrent() == 1 && object.getOver().contains("3") ? "小" : "");
        helper.setText(R.id.tv_handicap_1, object.getIsCurrent() == 1 && object.getHandicap().contains("1") ? "赢" : "");
        helper.setText(R.id.tv_handicap_2, object.getIsCurrent() == 1 && object.getHandicap().contains("2") ? "走" : "");
        helper.setText(R.id.tv_handicap_3, object.getIsCurrent() == 1 && object.getHandicap().contains("3") ? "输" : "");

        int layoutPosition = helper.getLayoutPosition();
       // Header views are subtracted so the first data row counts as 0. With one header, layout
       // position 1 gives 0 and the first colour, and position 2 gives 1 and the second colour,
       // whatever the number of headers.
       if ((layoutPosition - getHeaderLayoutCount()) % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_fifa_item_bg_color);
        }
    }
}
