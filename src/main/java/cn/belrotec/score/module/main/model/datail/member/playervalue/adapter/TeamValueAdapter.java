package cn.belrotec.score.module.main.model.datail.member.playervalue.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The 超级身价 table: a header row with the column titles, then one row per analysis with its
 * name, a help icon and the three rates in the colours the page chose. The last row has no
 * divider.
 */
public class TeamValueAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public TeamValueAdapter(int layoutResId) {
        super(R.layout.live_zq_hy_cjsj_header);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, LiveBattleSectionEntity item) {
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        TeamDataBean bean = (TeamDataBean) item.getObject();
        holder.setText(R.id.tv_type, bean.getName());
        holder.setText(R.id.tv_win, bean.getWin() + "%");
        holder.setText(R.id.tv_draw, bean.getDraw() + "%");
        holder.setText(R.id.tv_loss, bean.getLoss() + "%");
        holder.setTextColor(R.id.tv_win, bean.getWinColor());
        holder.setTextColor(R.id.tv_draw, bean.getDrawColor());
        holder.setTextColor(R.id.tv_loss, bean.getLossColor());
        holder.setGone(R.id.v_line, bean.isBottom());
    }
}
