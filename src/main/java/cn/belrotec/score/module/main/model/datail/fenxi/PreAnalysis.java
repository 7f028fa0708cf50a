/*
 * Shows the two team names from MatchLiveTeamInfo and, under them, three texts taken from the
 * section object, which must be a JSON object string; nothing is kept between renders.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analysis section 赛前分析: the written pre-match view of each team and the conclusion, from the
 * JSON object handed in with the section ({"home", "away", "conclusion"}).
 */
public class PreAnalysis extends RBasePage {

    public PreAnalysis(Context context) {
        super(context);
    }

    public PreAnalysis(Context context, Object obj) {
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
        setUiContentView(R.layout.live_zq_fx_sqfx);
    }

    @Override
    protected void renderView() {
        ((TextView) findViewById(R.id.tv_home_name)).setText(MatchLiveTeamInfo.getInstance().getHomeName());
        ((TextView) findViewById(R.id.tv_away_name)).setText(MatchLiveTeamInfo.getInstance().getAwayName());
        // The names are set before this check, so the headings appear even when no analysis came
        // with the section.
        if (getObjectParame() == null) {
            return;
        }
        try {
            // A missing key gives an empty text through optString; text that is not a JSON object
            // throws here and leaves the three content views as the layout has them.
            JSONObject json = new JSONObject((String) getObjectParame());
            ((TextView) findViewById(R.id.tv_home_content)).setText(json.optString("home"));
            ((TextView) findViewById(R.id.tv_away_content)).setText(json.optString("away"));
            ((TextView) findViewById(R.id.tv_conclusion)).setText(json.optString("conclusion"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
