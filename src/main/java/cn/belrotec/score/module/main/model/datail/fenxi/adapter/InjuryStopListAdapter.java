/*
 * A section adapter whose headers and rows carry different objects in LiveBattleSectionEntity.
 * Headers hold a String of the form "html##league", and rows hold an
 * InjuryStopListBean.PlayerBean. convertHeader splits the string, and convert fills a player's
 * name, position and reason.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.InjuryStopListBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Injured and suspended players under a header per team ("coloured name##[league]").
 */
public class InjuryStopListAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public InjuryStopListAdapter(int layoutResId, int sectionHeadResId) {
        // The base takes the header layout in its constructor; the row layout is set separately.
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // A header's object must be a String. It is split on "##" into the title part and an
        // optional league part.
        String[] headerData = ((String) item.getObject()).split("##");
        // The title part is parsed as HTML, so colour markup in the name renders instead of
        // showing as text.
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(headerData[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The league text is set only when the header string contains "##".
        if (headerData.length > 1) {
            helper.setText(R.id.tv_subLeague, headerData[1]);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // A non-header item's object must be a PlayerBean, or the cast throws.
        InjuryStopListBean.PlayerBean player = (InjuryStopListBean.PlayerBean) item.getObject();
        helper.setText(R.id.tv_player_name, player.getPlayer_name());
        helper.setText(R.id.tv_position, player.getPosition());
        helper.setText(R.id.tv_reason, player.getReason());
    }
}
