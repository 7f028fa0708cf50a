/*
 * Lists one best-player row per JSON element. Each row shows the kind, the home player and value,
 * then the away value and player. onDataSetChanged parses the string parameter, clears the
 * container and inflates a row for each entry. It does nothing without a parameter. A JSON error
 * is only logged and keeps the rows already added.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo;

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
 * 个人最高: each team's best player in points, rebounds and assists. The parameter is a JSON array
 * of {"kind", "home_player", "home", "away_player", "away"}.
 */
public class LiveBasketPersonalHighest extends RBasePage {

    public LiveBasketPersonalHighest(Context context) {
        super(context);
    }

    public LiveBasketPersonalHighest(Context context, Object objData) {
        super(context, objData);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_lq_zb_grzg);
    }

    @Override
    protected void renderView() {
    }

    @Override
    protected void onDataSetChanged() {
        // Without a parameter, the last rows stay shown.
        if (getObjectParame() == null) {
            return;
        }
        try {
            JSONArray rows = new JSONArray((String) getObjectParame());
            LinearLayout list = findViewById(R.id.ll_highest);
            // Clearing first lets a repeated data change rebuild the rows rather than append to
            // them.
            list.removeAllViews();
            for (int i = 0; i < rows.length(); i++) {
                // An element that is not an object throws and ends the loop. A missing key shows
                // as blank, since optString falls back to an empty string.
                JSONObject best = rows.getJSONObject(i);
                View row = getLayoutInflater().inflate(R.layout.item_live_lq_zb_grzg_row, list, false);
                ((TextView) row.findViewById(R.id.tv_kind)).setText(best.optString("kind"));
                ((TextView) row.findViewById(R.id.tv_home_player)).setText(best.optString("home_player"));
                ((TextView) row.findViewById(R.id.tv_home_value)).setText(best.optString("home"));
                ((TextView) row.findViewById(R.id.tv_away_value)).setText(best.optString("away"));
                ((TextView) row.findViewById(R.id.tv_away_player)).setText(best.optString("away_player"));
                // Rows are added in array order, so the server's order decides which kind comes
                // first.
                list.addView(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
