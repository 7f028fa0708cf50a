package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * 近期战绩: for each team a header with its record (16 "|"-separated counts after the header's
 * fourth field, as RecentBasketMatchRecord builds them) and a row a match (type 1) with the
 * result, the handicap and the total.
 */
public class RecentBasketMatchAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Headers bound so far. The page sets it to 0 before each
     * rebuild.
     */
    public static int indexHead;

    public RecentBasketMatchAdapter(int headLayoutId) {
        super(headLayoutId);
        addItemType(1, R.layout.live_lq_fx_jqzj_item);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull LiveBattleSectionEntity item) {
        String[] parts = BasketTeamHeader.bind(helper, (String) item.getObject());
        String[] count = parts.length > 3 ? parts[3].split("\\|") : new String[0];
        if (count.length >= 16) {
            helper.setText(R.id.tv_result_info, String.format("近%s场 胜率%s %s胜%s负  单%s双%s", count[0], count[4], count[5], count[7], count[2], count[3]));
            helper.setText(R.id.tv_trend_info, String.format("赢盘率%s %s赢%s走%s输  大分率%s %s大%s走%s小",
                    count[8], count[9], count[10], count[11], count[12], count[13], count[14], count[15]));
        }
        indexHead++;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {
        RecentMatchBean.ItemBean bean = (RecentMatchBean.ItemBean) item.getObject();
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(bean.getMatch_time(), "yy-MM-dd"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_home, bean.getHome_name());
        helper.setText(R.id.tv_away, bean.getAway_name());
        helper.setText(R.id.tv_score, String.format("%s-%s", bean.getHome_score(), bean.getAway_score()));
        // Codes 1, 2, 3 are 赢 or 大, 走, 输 or 小; the result 0, 1, 2 is 胜, 平, 负.
        helper.setText(R.id.tv_let, bean.getLetgoal_goal() + pick(bean.getLetgoal_iswin(), "赢", "走", "输"));
        helper.setText(R.id.tv_total, bean.getTotalscore_goal() + pick(bean.getTotalscore_iswin(), "大", "走", "小"));
        helper.setText(R.id.tv_result, pick(bean.getResulType() + 1, "胜", "平", "负"));
        helper.setTextColorRes(R.id.tv_result, bean.getResulType() == 0 ? R.color.zb_zq_jqzj_win : R.color.zb_zq_jqzj_lose);
        helper.setBackgroundResource(R.id.line_data, (helper.getLayoutPosition() - headersAbove(helper.getLayoutPosition() - getHeaderLayoutCount())) % 2 == 1
                ? R.color.bottom_main_tab_bg : R.color.fragment_data_league_common_item_bg_color);
    }

    /**
     * The number of section headers in the data before the given data index.
     */
    private int headersAbove(int index) {
        int heads = 0;
        for (int i = 0; i < index && i < getData().size(); i++) {
            if (getData().get(i).isHeader()) {
                heads++;
            }
        }
        return heads;
    }

    /**
     * The word of code 1, 2 or 3; "" for any other.
     */
    static String pick(int code, String one, String two, String three) {
        switch (code) {
            case 1:
                return one;
            case 2:
                return two;
            case 3:
                return three;
            default:
                return "";
        }
    }
}
