/*
 * Builds a score table in code: a header row of period labels, then a home row and an away row,
 * each ending in a total cell. onDataSetChanged parses the string parameter and the two period
 * arrays, clears the table and adds the three rows. row and cell build the rows and the styled
 * text cells. Without a parameter nothing changes. A JSON error can only come before the table is
 * cleared, so it is logged and the old table stays.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo;

import android.content.Context;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实时比分: the points of each team in each period played and in all, as a table. The parameter is
 * the JSON {"home": [..], "away": [..], "home_total", "away_total"}, a period a column.
 */
public class LiveMatchScore extends RBasePage {

    public LiveMatchScore(Context context) {
        super(context);
    }

    public LiveMatchScore(Context context, Object objData) {
        super(context, objData);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_lq_zb_ssbf);
    }

    @Override
    protected void renderView() {
    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() == null) {
            return;
        }
        try {
            JSONObject score = new JSONObject((String) getObjectParame());
            // getJSONArray throws when the key is missing or not an array, which ends the rebuild
            // before anything is cleared.
            JSONArray home = score.getJSONArray("home");
            JSONArray away = score.getJSONArray("away");
            TableLayout table = findViewById(R.id.tl_score);
            table.removeAllViews();
            TableRow head = new TableRow(getContext());
            head.addView(cell("球队", true));
            // Labels follow the length of the home array. For example, six periods give 1, 2, 3,
            // 4, OT1 and OT2.
            for (int i = 0; i < home.length(); i++) {
                // Periods after the fourth are overtimes.
                head.addView(cell(i < 4 ? String.valueOf(i + 1) : "OT" + (i - 3), true));
            }
            head.addView(cell("总分", true));
            table.addView(head);
            // Home row first, then away. Totals are read with optString, so a missing total shows
            // as an empty cell.
            table.addView(row(MatchLiveTeamInfo.getInstance().getHomeName(), home, score.optString("home_total")));
            table.addView(row(MatchLiveTeamInfo.getInstance().getAwayName(), away, score.optString("away_total")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one team row: the name, one cell per array entry, then the total in the score color.
     * optString turns numbers into text and a missing index into an empty string.
     */
    private TableRow row(String team, JSONArray points, String total) {
        TableRow row = new TableRow(getContext());
        row.addView(cell(team, false));
        for (int i = 0; i < points.length(); i++) {
            row.addView(cell(points.optString(i), false));
        }
        TextView sum = cell(total, false);
        sum.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
        row.addView(sum);
        return row;
    }

    /**
     * Makes a centered text cell with 8 pixels of padding above and below and 13sp text. Header
     * cells use common_text_color2 and body cells use common_text_color1.
     */
    private TextView cell(String text, boolean head) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 8, 0, 8);
        view.setTextSize(13);
        view.setTextColor(ContextCompat.getColor(getContext(), head ? R.color.common_text_color2 : R.color.common_text_color1));
        return view;
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
