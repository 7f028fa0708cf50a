/*
 * Binds the score forecast rows: the agency name with a trailing " :", the home team name, the
 * forecast score text, the away team name and the agency logo. Team logos are looked up through
 * MatchinfoUtils by the home and away ids that HyScorePage copied into each bean. Only the first
 * row shows the head view.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HyScoreBean;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 比分
 */
public class HyScoreAdapter extends BaseQuickAdapter<HyScoreBean, BaseViewHolder> {

    public HyScoreAdapter() {
        super(R.layout.live_zq_hy_jgyc_bf_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HyScoreBean info) {

        // getItemPosition gives the row's index in the data list; both branches set visibility
        // because recycled holders keep their last state.
        if (getItemPosition(info) == 0) {
            holder.setGone(R.id.view_head, false);
        }else {
            holder.setGone(R.id.view_head, true);
        }
        holder.setText(R.id.tv_agencyname, info.getAgencyName() + " :");
        holder.setText(R.id.tv_home_name, info.getHomeName());
        holder.setText(R.id.tv_score, info.getForecasDetail());
        holder.setText(R.id.tv_away_name, info.getAwayName());
        ImageView logoView = holder.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(info.getIcon()).into(logoView);
        // Glide shows the team icon while the image loads, when the source is null and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);

        // Logos are looked up by the ids that HyScorePage copied in. When no team is found, the
        // image view shows the team icon.
        TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(info.getHomeId());
        if (homeTeam != null) {
            ImageView logoViewHome = holder.getView(R.id.iv_home_logo);
            Glide.with(holder.itemView.getContext()).load(homeTeam.getLogo())
                    .apply(options).into(logoViewHome);
        } else {
            ImageView logoViewHome = holder.getView(R.id.iv_home_logo);
            // Clearing cancels any load still pending from the holder's earlier row, so a late
            // image cannot replace the icon.
            Glide.with(holder.itemView.getContext()).clear(logoViewHome);
            logoViewHome.setImageResource(R.drawable.team_icon);
        }

        TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(info.getAwayId());
        if (awayTeam != null) {
            ImageView logoViewAway = holder.getView(R.id.iv_away_logo);
            Glide.with(holder.itemView.getContext()).load(awayTeam.getLogo())
                    .apply(options).into(logoViewAway);
        } else {
            // Same as the home side: cancel any pending load, then show the team icon.
            ImageView logoViewAway = holder.getView(R.id.iv_away_logo);
            Glide.with(holder.itemView.getContext()).clear(logoViewAway);
            logoViewAway.setImageResource(R.drawable.team_icon);
        }
    }
}
