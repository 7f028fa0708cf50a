package cn.belrotec.score.module.home.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * The hot matches of the home page (a row) and of the hot-match page (a grid): league, kick-off,
 * teams and how many plans each has. The home page ends its row with an entry whose id is "null",
 * shown as "更多".
 */
public class HomePageMatchAdapter extends BaseQuickAdapter<HomePageWholeV2Bean.MatchBean, BaseViewHolder> {

    public HomePageMatchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageWholeV2Bean.MatchBean item) {
        boolean more = "null".equals(item.getId());
        helper.setGone(R.id.ll_match, more);
        helper.setGone(R.id.tv_more, !more);
        if (more) {
            return;
        }
        LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        helper.setText(R.id.tv_league, league == null ? "" : league.getName_nomal());
        if (league != null) {
            helper.setTextColor(R.id.tv_league, ColorUtils.HextoColor(league.getColor(), R.color.common_text_color1));
        }
        String time = "";
        try {
            time = VeDate.getStringDate(item.getMatch_time(), "MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_home, teamName(item.getHome_id()));
        helper.setText(R.id.tv_away, teamName(item.getAway_id()));
        helper.setText(R.id.tv_plan_num, String.format("%s个方案", item.getPlan_num()));
    }

    private String teamName(String teamId) {
        TeamBean team = MatchinfoUtils.getInstance().getTeam_Type(teamId);
        return team == null ? "" : team.getName_nomal();
    }
}
