/*
 * Builds a score table by inflating one row view per entry into the layout's LinearLayout, not
 * through a list adapter. renderView clears the container, adds a title row, then adds one row per
 * element of the JSON array string passed as the object parameter. Data rows alternate between two
 * background colours.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analysis section 射手榜: the league's top scorers (rank, player, team, goals), from the JSON array
 * handed in with the section, under a title row.
 */
public class ScorerList extends RBasePage {

    public ScorerList(Context context) {
        super(context);
    }

    public ScorerList(Context context, Object obj) {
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
        // Clearing first keeps a second renderView from stacking duplicate rows.
        baseLinear.removeAllViews();
        // The title row goes in before the null check, so it shows even without data.
        baseLinear.addView(makeRow(baseLinear, "排名", "球员", "球队", "进球", R.color.live_zq_team_layout_color));
        if (getObjectParame() == null) {
            return;
        }
        try {
            // The parameter must be the JSON array text; any other type fails the cast.
            JSONArray array = new JSONArray((String) getObjectParame());
            for (int i = 0; i < array.length(); i++) {
                JSONObject scorer = array.getJSONObject(i);
                // optString gives "" for a missing key, so a partial entry still gets a row. Even
                // indexes (first, third, ...) use bottom_main_tab_bg, odd ones the other colour.
                baseLinear.addView(makeRow(baseLinear, scorer.optString("rank"), scorer.optString("player_name"),
                        scorer.optString("team_name"), scorer.optString("goals"),
                        i % 2 == 0 ? R.color.bottom_main_tab_bg : R.color.fragment_data_league_common_item_bg_color));
            }
        } catch (JSONException e) {
            // Rows added before a bad element stay; the bad element and everything after it are
            // dropped.
            e.printStackTrace();
        }
    }

    private View makeRow(LinearLayout parent, String rank, String player, String team, String goals, int colorRes) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params; the
        // caller adds the row itself.
        View row = getLayoutInflater().inflate(R.layout.live_zq_fx_ssb_item, parent, false);
        row.setBackgroundResource(colorRes);
        ((TextView) row.findViewById(R.id.tv_rank)).setText(rank);
        ((TextView) row.findViewById(R.id.tv_player)).setText(player);
        ((TextView) row.findViewById(R.id.tv_team)).setText(team);
        ((TextView) row.findViewById(R.id.tv_goals)).setText(goals);
        return row;
    }
}
