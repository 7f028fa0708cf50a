/*
 * Shows a sectioned list of bonus options. Header rows use the header layout and receive no data.
 * Each normal row shows a bet count and a bonus colored by is_right, plus a nested vertical list
 * of matches bound by ExpertRopeBounsMatchAdapter. The nested adapter is created the first time a
 * row view is bound and reused after that.
 */
package cn.belrotec.score.module.expert.adapter;

import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertRopeBounsAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public ExpertRopeBounsAdapter() {
        super(R.layout.item_expert_rope_bouns_header);
        // The header layout goes to the constructor and the item layout is set separately; the
        // section base class picks one of them for each entity.
        setNormalLayout(R.layout.item_expert_rope_bouns_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        ExpertRopeDetailsBean.BonusOptBean.ListBean listBean = (ExpertRopeDetailsBean.BonusOptBean.ListBean) item.getObject();
        holder.setText(R.id.tv_zhushu, Html.fromHtml(getHtmlStr(listBean.getZhushu(), listBean.getIs_right())));
        holder.setText(R.id.tv_bonus, Html.fromHtml(getHtmlStr(listBean.getBonus(), listBean.getIs_right())));
        RecyclerView rvMatch = holder.getView(R.id.rv_match);
        ExpertRopeBounsMatchAdapter mAdapter;
        // A recycled row already holds its match adapter, so only the list is replaced.
        if(rvMatch.getAdapter() == null){
            rvMatch.setLayoutManager(new LinearLayoutManager(getContext()));
            rvMatch.setAdapter(mAdapter = new ExpertRopeBounsMatchAdapter());
        }else{
            mAdapter = (ExpertRopeBounsMatchAdapter) rvMatch.getAdapter();
        }
        mAdapter.setList(listBean.getPlanX());
    }

    private String getHtmlStr(String value, int mIs_right) {
        String str = "";
        // An is_right of 0 gives the normal color; any other value, such as 1 or -1, gives the
        // highlight color.
        if (mIs_right == 0) {
            str = String.format("<font color=\"#FF333333\">%s</font>", value);
        } else {
            str = String.format("<font color=\"#E65353\">%s</font>", value);
        }
        return str;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

    }
}
