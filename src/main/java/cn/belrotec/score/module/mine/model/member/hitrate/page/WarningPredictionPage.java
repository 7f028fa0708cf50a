/*
 * Shows one warning entry on a page. onDataSetChanged parses the JSON string passed as the page
 * parameter into listBean. updateView then fills three win/draw/loss bars scaled to the largest
 * percentage, three odds lines, the hit-rate badge and the title. updateTeamView fills the team
 * logos, names, counts and two rate circles. The compare radio group switches selectType between
 * the "all" and "same" counts and reruns updateTeamView. That method dereferences listBean, so
 * onDataSetChanged must run before any check change.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.page;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.databinding.LayoutWarningPredictonBinding;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.EuropeOddsBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.FalseCountBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.WariningAllBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.CircleProgressBar;
import cn.belrotec.score.widget.SlantedTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.NumberFormat;

public class WarningPredictionPage extends RNewBasePage<LayoutWarningPredictonBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Set only in onDataSetChanged, and read by updateTeamView and getCountBaseBean.
     */
    private WariningAllBean.ListBean listBean;
    /**
     * 0 selects warning.all and 1 selects warning.same; any other value also falls through to same
     * in getCountBaseBean.
     */
    private int selectType = 0;

    public WarningPredictionPage(Context context) {
        super(context);
    }

    public WarningPredictionPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public WarningPredictionPage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public WarningPredictionPage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_warning_predicton);
    }

    @Override
    protected void renderView() {
        // Hides the title and league selector of the included index layout and keeps only the
        // compare group, which this page listens to.
        mBinding.llyIndex.inTitle.setVisibility(GONE);
        mBinding.llyIndex.rbtnlLeague.setVisibility(GONE);
        mBinding.llyIndex.rbtnlCompare.setOnCheckedChangeListener(this);
        TextView tvOneOdds = findViewById(R.id.tv_one_odds);
        // The single-odds label is hidden when the page is hosted in either of these two
        // activities.
        if (getContext() instanceof UserMemberHitRateActivity || getContext() instanceof MemberExamplesActivity) {
            tvOneOdds.setVisibility(GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void onDataSetChanged() {
        // With no parameter, the views keep whatever they showed before.
        if (getObjectParame() == null) {
            return;
        }
        // The parameter must be a String holding JSON; any other type fails this cast with
        // ClassCastException.
        listBean = GsonUtils.fromJson((String) getObjectParame(), WariningAllBean.ListBean.class);
        // If the parsed entry has no warning, updateView returns early and the team area is not
        // drawn either.
        updateView(listBean.getWarning());
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void updateView(WariningAllBean.UserHitWaringItemAllBean bean) {
        if (bean == null) {
            return;
        }

        // 运行对应计算最大的值
        double maxValue = getMaxValue(
                bean.getPrediction().getPredict().getWin(),
                bean.getPrediction().getPredict().getDraw(),
                bean.getPrediction().getPredict().getLoss()
        );
        // getMaxValue returns 0 when any outcome is null or any per fails Double parsing, for
        // example "45%" with its sign. Dividing by 100 then scales the bars as if the maximum were
        // 100 percent, and it avoids dividing by zero.
        if (maxValue == 0) {
            maxValue = 100;
        }

        // Each call sets the percentage label, the rank tag and the bar height for one outcome,
        // all against the same maxValue.
        setPredict(bean.getPrediction().getPredict().getWin(), R.id.tv_per_1, R.id.cl_per_pro_1, R.id.tv_rank_1, maxValue);
        setPredict(bean.getPrediction().getPredict().getDraw(), R.id.tv_per_2, R.id.cl_per_pro_2, R.id.tv_rank_2, maxValue);
        setPredict(bean.getPrediction().getPredict().getLoss(), R.id.tv_per_3, R.id.cl_per_pro_3, R.id.tv_rank_3, maxValue);

        // The handicap and over odds reuse the three-field EuropeOddsBean layout, so they print as
        // three space-separated values.
        setOddsView(bean.getPrediction().getHandicapOdds(), R.id.tv_handicap_tip, R.id.tv_handicap_odds);
        setOddsView(bean.getPrediction().getEuropeOdds(), R.id.tv_europe_tip, R.id.tv_europe_odds);
        setOddsView(bean.getPrediction().getOverOdds(), R.id.tv_over_tip, R.id.tv_over_odds);

        SlantedTextView stZhe = findViewById(R.id.st_zhe);
        stZhe.setText(bean.getPrediction().getRightPer() + "%");

        TextView tvPrediction = findViewById(R.id.tv_prediction);
        // TextUtils.isEmpty is also true for null, so a missing title gets the default text as
        // well.
        if (!TextUtils.isEmpty(bean.getPrediction().getTitleStr())) {
            tvPrediction.setText(bean.getPrediction().getTitleStr());
        } else {
            tvPrediction.setText("泊松攻防AI解析");
        }
        updateTeamView();
    }

    /**
     * With a null bean, the tip is hidden and the odds text becomes the three empty strings joined
     * by two spaces.
     */
    private void setOddsView(EuropeOddsBean europeOddsBean, int tip_id, int odds_id) {
        TextView tvOdds = findViewById(odds_id);
        String winTile = "";
        String drawTitle = "";
        String lossTitle = "";
        TextView tvTip = findViewById(tip_id);
        if (europeOddsBean != null) {
            winTile = europeOddsBean.getWin();
            drawTitle = europeOddsBean.getDraw();
            lossTitle = europeOddsBean.getLoss();
            tvTip.setVisibility(VISIBLE);
        } else {
            tvTip.setVisibility(GONE);
        }

        tvOdds.setText(String.format("%s %s %s", winTile, drawTitle, lossTitle));

    }

    /**
     * Parses per with or without a trailing "%" and sets the bar height to value × (pixel size of
     * 50dp) / maxValue. For example, if dip2px gives 100 px and the maximum is 60, "60%" gets 100
     * px and "30" gets 50 px. A null predict shows "0%", an empty rank, colour 0 and a zero
     * height.
     */
    private void setPredict(PredictBaseBean.LossBean predict, int tv_id, int progressBar_id, int rank_id, double maxValue) {
        int color = 0;
        String per = "0%";
        float value = 0;
        String rank = "";
        if (predict != null) {
            per = predict.getPer();
            rank = predict.getRank();
            color = getRankTextColor(predict.getRank());
            // A non-numeric per throws NumberFormatException out of this method; unlike
            // getMaxValue, nothing here catches it.
            int indx = predict.getPer().indexOf("%");
            if (indx == -1) {
                value = Float.parseFloat(predict.getPer());
            } else {
                value = Float.parseFloat(predict.getPer().substring(0, indx));
            }
        }

        TextView tvPer = findViewById(tv_id);
        // Appends "%" only when per lacks it, so raw numbers and already formatted values both
        // show once with the sign.
        tvPer.setText(per.endsWith("%") ? per : per + "%");

        RelativeLayout proBar = findViewById(progressBar_id);
        TextView textView = findViewById(rank_id);
        textView.setText(rank);
        textView.setBackgroundColor(color);

        // pro_bar 高度 0-50
        int heightValue = (int) (value * ScreenUtils.dip2px(getContext(), 50) / maxValue);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) proBar.getLayoutParams();
        param.height = (heightValue);
        proBar.setLayoutParams(param);
    }

    /**
     * "首选" and "首推" map to the first colour and "不推荐" to the grey one. Any other rank, including
     * null or empty, gets the default colour.
     */
    private int getRankTextColor(String rank) {
        if ("首选".equals(rank) || "首推".equals(rank)) {
            return Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(rank)) {
            return Color.parseColor("#898989");
        }
        return Color.parseColor("#FDAC3F");

    }

    /**
     * Returns the largest of the three per values. It returns 0 if any bean is null or if any per
     * is not a plain number, because the "%" sign is not stripped before parsing.
     */
    private double getMaxValue(PredictBaseBean.LossBean win, PredictBaseBean.LossBean draw, PredictBaseBean.LossBean loss) {
        double maxValue = 0;
        if (win == null || draw == null || loss == null) {
            return maxValue;
        }

        try {
            double winValue = Double.parseDouble(win.getPer());
            double drawValue = Double.parseDouble(draw.getPer());
            double lossValue = Double.parseDouble(loss.getPer());

            maxValue = winValue > drawValue ? winValue : drawValue;
            maxValue = maxValue > lossValue ? maxValue : lossValue;
        } catch (NumberFormatException ignored) {

        }
        return maxValue;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves selectType unchanged but still redraws the team area.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_2) {
            selectType = 1;
        }
        updateTeamView();
    }

    private void updateTeamView() {
        // The same team_icon drawable shows while loading, for a null model and on error.
        RequestOptions requestOptions = new RequestOptions().
                placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView ivHomeTeamIcon = findViewById(R.id.iv_home_team_icon);
        TextView tvHomeName = findViewById(R.id.tv_home_name);
        // If the lookup returns null, getLogo throws inside the try. The catch then loads an empty
        // string so the icon resolves to team_icon, and the name keeps its previous text.
        TeamBean team = MatchinfoUtils.getInstance().getTeam_Type(listBean.getHome_id());
        try {
            Glide.with(getContext()).load(team.getLogo()).apply(requestOptions).into(ivHomeTeamIcon);
            tvHomeName.setText(team.getName_cn());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(requestOptions).into(ivHomeTeamIcon);
        }

        ImageView ivAwayTeamIcon = findViewById(R.id.iv_away_team_icon);
        TextView tvAwayName = findViewById(R.id.tv_away_name);
        TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(listBean.getAway_id());
        try {
            Glide.with(getContext()).load(awayTeam.getLogo()).apply(requestOptions).into(ivAwayTeamIcon);
            tvAwayName.setText(awayTeam.getName_cn());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(requestOptions).into(ivAwayTeamIcon);
        }

        TextView tvHomeCon = findViewById(R.id.tv_home_con);
        // Both sides read the same selected count bean; the home side shows getHome and the away
        // side shows getAway.
        FalseCountBaseBean homeBean = getCountBaseBean(true);
        if (homeBean != null) {
            // When the bean is null the count text is not cleared, so a previous value can remain
            // after a switch.
            tvHomeCon.setText(homeBean.getHome());
        }

        TextView tvAwayCon = findViewById(R.id.tv_away_con);
        FalseCountBaseBean awayBean = getCountBaseBean(false);
        if (awayBean != null) {
            tvAwayCon.setText(awayBean.getAway());
        }

        CircleProgressBar pbHomeCircle = findViewById(R.id.pb_home_cirecle);
        // home_r is a percentage and is divided by 100 to get a rate. For example, 35 gives 0.35,
        // which falls in the third band, shows progress -126 and shows the text "35%".
        ItemType homeItem = homeBean == null ? null : getTeamType(homeBean.getHome_r() * 1.0 / 100);
        // getTeamType never returns null, so this is null only when homeBean is null; the state
        // view and circle then stay as they were.
        if (homeItem != null) {
            TextView tvHomeState = findViewById(R.id.tv_home_state);
            tvHomeState.setCompoundDrawablesWithIntrinsicBounds(homeItem.drawable, 0, 0, 0);
            tvHomeState.setText(homeItem.name);
            tvHomeState.setTextColor(homeItem.color);
            pbHomeCircle.update(getProgress(homeBean.getHome_r() * 1.0 / 100), getTeamRate(homeBean.getHome_r() * 1.0 / 100));
        }

        CircleProgressBar pbAwayCircle = findViewById(R.id.pb_away_cirecle);
        // Same flow as the home side, using away_r.
        ItemType awayItem = awayBean == null ? null : getTeamType(awayBean.getAway_r() * 1.0 / 100);
        if (awayItem != null) {
            TextView tvAwayState = findViewById(R.id.tv_away_state);
            tvAwayState.setCompoundDrawablesWithIntrinsicBounds(awayItem.drawable, 0, 0, 0);
            tvAwayState.setText(awayItem.name);
            tvAwayState.setTextColor(awayItem.color);
            pbAwayCircle.update(getProgress(awayBean.getAway_r() * 1.0 / 100), getTeamRate(awayBean.getAway_r() * 1.0 / 100));
        }

    }

    /**
     * Returns null when there is no warning or the access throws. Otherwise selectType 0 picks all
     * and any other value picks same.
     */
    private FalseCountBaseBean getCountBaseBean(boolean ishome) {
        if (listBean.getWarning() == null) {
            return null;
        }

        try {
            if (selectType == 0) {
                return listBean.getWarning().getAll();
            } else {
                return listBean.getWarning().getSame();
            }
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Bands are below 0.2, 0.2 up to 0.3, 0.3 up to 0.5, and everything else, including 0.5 and
     * above. Each band sets a label, colour and drawable.
     */
    private ItemType getTeamType(double rate) {
        ItemType itemType = new ItemType();
        if (rate < 0.2) {
            // 0% - 20%
            itemType.name = "良心球队";
            itemType.color = getResources().getColor(R.color.common_text_color2);
            itemType.drawable = R.drawable.member_pic16;
        } else if (rate >= 0.2 && rate < 0.3) {
            itemType.name = "正常球队";
            itemType.color = Color.parseColor("#3185f2");
            itemType.drawable = R.drawable.member_pic15;
        } else if (rate >= 0.3 && rate < 0.5) {
            itemType.name = "神经球队";
            itemType.color = Color.parseColor("#f88a1e");
            itemType.drawable = R.drawable.member_pic14;
        } else {
            itemType.name = "涉假球队";
            itemType.color = Color.parseColor("#f13b29");
            itemType.drawable = R.drawable.member_pic13;
        }
        return itemType;
    }

    /**
     * A plain holder: name is the label text, color a colour int, and drawable a resource id used
     * as the state's left icon.
     */
    public class ItemType {
        public String name;
        public int color;
        public int drawable;
    }

    /**
     * A rate of 0 gives "0%". Otherwise a locale percent format with no fraction digits multiplies
     * by 100, so 0.354 gives "35%".
     */
    private String getTeamRate(double rate) {
        if (rate == 0) {
            return "0%";
        } else if (rate > 100) {
            return "100%";
        } else {
            NumberFormat n = NumberFormat.getPercentInstance();
            //设置百分数精确度
            n.setMaximumFractionDigits(0);
            return n.format(rate);
        }
    }

    /**
     * Converts a 0–1 rate to degrees and negates it, so 0.25 gives -90. A rate of 0 returns 0
     * directly.
     */
    private float getProgress(double rate) {
        if (rate == 0) {
            return 0;
        } else {
            return (float) (-rate * 360);
        }
    }
}
