/*
 * Shows the home and away teams' attack and defense values, with two bars per team sized in
 * proportion to those values. When data arrives, onDataSetChanged parses the page's object
 * parameter, a JSON string, into a PoissonStrengthBean. updateView then fills the text views and
 * hands each value to setWeight. setWeight turns the value into a share of that team's total and
 * stores it as the bar's LinearLayout weight.
 */
package cn.belrotec.score.module.main.model.datail.member.poisson;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.utils.GsonUtils;

public class PoissonActualStrengthPage extends RBasePage {

    public PoissonActualStrengthPage(Context context) {
        super(context);
    }

    public PoissonActualStrengthPage(Context context, Object object) {
        super(context, object);
    }

    public PoissonActualStrengthPage(Context context, Object object, FragmentManager fragmentApi) {
        super(context, object, fragmentApi);
    }

    public PoissonActualStrengthPage(Context context, Object object, FragmentManager fragmentApi, LifecycleOwner lifecycleOwner) {
        super(context, object, fragmentApi, lifecycleOwner);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_poisson_zkdgfsl);
    }

    @Override
    protected void renderView() {

    }

    @Override
    protected void onDataSetChanged() {
        // The parameter is cast to String, so it must be the JSON text. Nothing is redrawn when
        // the parameter is null.
        if (getObjectParame() != null) {
            updateView(GsonUtils.fromJson((String) getObjectParame(), PoissonStrengthBean.class));
        }


    }

    private void updateView(PoissonStrengthBean strengthBean) {
        ((TextView) findViewById(R.id.tv_home_name)).setText(MatchLiveTeamInfo.getInstance().getHomeName());
        ((TextView) findViewById(R.id.tv_num)).setText(String.format("近%s场", strengthBean.getNum()));
        ((TextView) findViewById(R.id.tv_away_name)).setText(MatchLiveTeamInfo.getInstance().getAwayName());
        ((TextView) findViewById(R.id.tv_home_left)).setText(strengthBean.getHome().getAttack());
        ((TextView) findViewById(R.id.tv_home_right)).setText(strengthBean.getHome().getDefense());
        ((TextView) findViewById(R.id.tv_away_left)).setText(strengthBean.getAway().getAttack());
        ((TextView) findViewById(R.id.tv_away_right)).setText(strengthBean.getAway().getDefense());

        // The texts are already set by this point. If either value of a team is not a number,
        // parseFloat throws here, and the bars whose weights were not yet set keep their previous
        // sizes.
        try {
            // Example: attack "1.2" and defense "0.8" give v = 2.0, so the two bars get weights
            // 0.6 and 0.4.
            float v = Float.parseFloat(strengthBean.getHome().getAttack()) + Float.parseFloat(strengthBean.getHome().getDefense());
            setWeight(findViewById(R.id.iv_home_rate_1), strengthBean.getHome().getAttack(), v);
            setWeight(findViewById(R.id.iv_home_rate_2), strengthBean.getHome().getDefense(), v);

            v = Float.parseFloat(strengthBean.getAway().getAttack()) + Float.parseFloat(strengthBean.getAway().getDefense());
            setWeight(findViewById(R.id.iv_away_rate_1), strengthBean.getAway().getAttack(), v);
            setWeight(findViewById(R.id.iv_away_rate_2), strengthBean.getAway().getDefense(), v);
        } catch (Exception e) {
        }
    }

    /**
     * Sets view's weight to left's share of v. The view must sit in a LinearLayout, because its
     * params are cast to LinearLayout.LayoutParams.
     */
    private void setWeight(View view, String left, float v) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        float weight = 0;
        try {
            // A value that does not parse counts as 0, so its bar takes no share.
            weight = Float.parseFloat(left);
        } catch (NumberFormatException e) {
        }
        // A zero total gives weight 0 instead of dividing by zero, which would give NaN or
        // Infinity.
        layoutParams.weight = v == 0 ? 0 : weight / v;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

}
