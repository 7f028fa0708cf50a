/*
 * Binds one honour-board entry per row: the place number in a colour chosen by rank, the avatar
 * loaded through Glide with a default image, the name and the honour text. The row layout comes
 * from the caller, and rank must already be set on each bean before binding.
 */
package cn.belrotec.score.module.expert.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertHonourBean;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the honour board: place, avatar, name and the honour text. LoadMoreModule lets the
 * screens switch paging on and off.
 */
public class ExpertHonourAdapter extends BaseQuickAdapter<ExpertHonourBean, BaseViewHolder> implements LoadMoreModule {

    public ExpertHonourAdapter(int layoutResId) {
        // The layout must contain tv_rank, iv_avater, tv_man_name and tv_honour, since convert
        // writes to all four.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertHonourBean item) {
        // The first three places use the rank colour.
        helper.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(),
                item.getRank() < 4 ? R.attr.skin_main_exper_rank_item_rank_text_color : R.attr.skin_common_text_color2));
        // The int rank is converted to a String so that setText does not take it as a string
        // resource id. Rank 3 gets the rank colour; rank 4 gets common text colour 2.
        helper.setText(R.id.tv_rank, String.valueOf(item.getRank()));
        // The default avatar is used while loading, when the URL is null (fallback) and when
        // loading fails (error).
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        ImageView avater = helper.getView(R.id.iv_avater);
        Glide.with(helper.itemView.getContext()).load(item.getHeadimg()).apply(options).into(avater);
        helper.setText(R.id.tv_man_name, item.getNick());
        helper.setText(R.id.tv_honour, item.getT1());
    }
}
