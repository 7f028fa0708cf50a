/*
 * Builds the section by hand rather than with an adapter: renderView clears the base LinearLayout,
 * parses the section object as a JSON object and calls addTeam for the home list, then the away
 * list. addTeam adds a title naming the team and the league taken from MatchLiveTeamInfo, then one
 * inflated row per match, in the order of the array.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.utils.VeDate;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analysis section 近期比赛: the next matches of each team (date, league, opponents, days from
 * now), from the JSON object handed in with the section ({"home": [...], "away": [...]}).
 */
public class NextThreeMatchs extends RBasePage {

    public NextThreeMatchs(Context context) {
        super(context);
    }

    public NextThreeMatchs(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        LinearLayout baseLinear = (LinearLayout) findViewById(R.id.baselinear);
        // Cleared first so a second render does not stack new rows on the old ones.
        baseLinear.removeAllViews();
        if (getObjectParame() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject((String) getObjectParame());
            // optJSONArray gives null for a missing or non-array key, and addTeam then adds
            // nothing for that team, title included. The two teams differ only in the title
            // colour.
            addTeam(baseLinear, MatchLiveTeamInfo.getInstance().getHomeName(), "#333333", json.optJSONArray("home"));
            addTeam(baseLinear, MatchLiveTeamInfo.getInstance().getAwayName(), "#535353", json.optJSONArray("away"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addTeam(LinearLayout baseLinear, String teamName, String color, JSONArray matchs) throws JSONException {
        // No matches means no title either, so a team with no data takes no space.
        if (matchs == null || matchs.length() == 0) {
            return;
        }
        // Inflated against the parent but not attached, so the parent's layout params apply, then
        // added explicitly below.
        View title = getLayoutInflater().inflate(R.layout.live_zq_fx_stxx_title, baseLinear, false);
        ((TextView) title.findViewById(R.id.tv_subtitle)).setText(HtmlCompat.fromHtml(String.format("<font color=\"%s\">%s</font>", color, teamName), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView) title.findViewById(R.id.tv_subLeague)).setText(String.format("[%s]", MatchLiveTeamInfo.getInstance().getLeague_Name()));
        baseLinear.addView(title);
        for (int i = 0; i < matchs.length(); i++) {
            JSONObject match = matchs.getJSONObject(i);
            View row = getLayoutInflater().inflate(R.layout.live_zq_fx_jqbs_item, baseLinear, false);
            String time;
            try {
                // Reformatted to yy-MM-dd; when parsing fails the date cell is blank rather than
                // the row being dropped.
                time = VeDate.getStringDate(match.optString("match_time"), "yy-MM-dd");
            } catch (ParseException e) {
                time = "";
            }
            ((TextView) row.findViewById(R.id.tv_time)).setText(time);
            ((TextView) row.findViewById(R.id.tv_league)).setText(match.optString("league"));
            ((TextView) row.findViewById(R.id.tv_vs)).setText(String.format("%s VS %s", match.optString("home_name"), match.optString("away_name")));
            ((TextView) row.findViewById(R.id.tv_days)).setText(String.format("%s天", match.optString("days")));
            baseLinear.addView(row);
        }
    }
}
