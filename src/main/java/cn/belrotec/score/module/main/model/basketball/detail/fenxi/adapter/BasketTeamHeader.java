package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The team header of the analysis sections. The pages give it as "name##[league]##logo" and may
 * add fields after a further "##", which the sections read from the returned parts.
 */
final class BasketTeamHeader {

    private BasketTeamHeader() {
    }

    static String[] bind(BaseViewHolder holder, String header) {
        String[] parts = header.split("##", -1);
        holder.setText(R.id.tv_name, HtmlCompat.fromHtml(parts[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        holder.setText(R.id.tv_league, parts.length > 1 ? parts[1] : "");
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView logo = holder.getView(R.id.iv_logo);
        Glide.with(logo.getContext()).load(parts.length > 2 ? parts[2] : null).apply(options).into(logo);
        return parts;
    }
}
