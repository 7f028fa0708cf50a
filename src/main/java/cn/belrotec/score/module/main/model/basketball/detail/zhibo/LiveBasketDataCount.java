/*
 * Renders one statistics row per JSON element under the two team names. onDataSetChanged does all
 * the work. It parses the string parameter, sets the names from the shared match team info, clears
 * the row container and inflates a row per entry. For each side, made turns the text into the
 * number that the two progress bars split. Nothing happens until a parameter is set, and a parse
 * error is only logged, keeping any rows added before it.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 技术统计: the teams' statistics side by side with bars. The parameter is a JSON array of
 * {"kind", "home", "away"}; a value may be "made/attempted" ("40/85"), whose made part is compared.
 */
public class LiveBasketDataCount extends RBasePage {

    public LiveBasketDataCount(Context context) {
        super(context);
    }

    public LiveBasketDataCount(Context context, Object objData) {
        super(context, objData);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_lq_zb_sjtj);
    }

    @Override
    protected void renderView() {
    }

    @Override
    protected void onDataSetChanged() {
        // Without data the layout keeps whatever it showed before.
        if (getObjectParame() == null) {
            return;
        }
        try {
            JSONArray rows = new JSONArray((String) getObjectParame());
            ((TextView) findViewById(R.id.tv_home_team)).setText(MatchLiveTeamInfo.getInstance().getHomeName());
            ((TextView) findViewById(R.id.tv_away_team)).setText(MatchLiveTeamInfo.getInstance().getAwayName());
            LinearLayout list = findViewById(R.id.ll_rows);
            // Cleared so that each data change rebuilds the rows instead of appending to the old
            // ones.
            list.removeAllViews();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject stat = rows.getJSONObject(i);
                View row = getLayoutInflater().inflate(R.layout.item_live_lq_zb_sjtj_row, list, false);
                // optString gives an empty string for a missing key, which made turns into 0.
                String home = stat.optString("home");
                String away = stat.optString("away");
                ((TextView) row.findViewById(R.id.tv_kind)).setText(stat.optString("kind"));
                ((TextView) row.findViewById(R.id.tv_home_value)).setText(home);
                ((TextView) row.findViewById(R.id.tv_away_value)).setText(away);
                int h = made(home);
                int a = made(away);
                // Each bar shows that side's share of the made sum as a whole, truncated
                // percentage. For example, 40/85 against 35/80 gives 4000/75 = 53 and 3500/75 =
                // 46. A sum of 0 leaves both bars at 0 instead of dividing by zero.
                int sum = h + a;
                ((ProgressBar) row.findViewById(R.id.pb_home)).setProgress(sum == 0 ? 0 : h * 100 / sum);
                ((ProgressBar) row.findViewById(R.id.pb_away)).setProgress(sum == 0 ? 0 : a * 100 / sum);
                list.addView(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value, or the made part of "made/attempted"; 0 when it isn't a number.
     */
    private static int made(String value) {
        try {
            // Only the part before the first slash counts: "40/85" gives 40 and "12" gives 12. An
            // empty or non-numeric part throws and falls back to 0.
            return Integer.parseInt(value.split("/")[0].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
