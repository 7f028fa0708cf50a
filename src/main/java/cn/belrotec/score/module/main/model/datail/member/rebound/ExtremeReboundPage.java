/*
 * Deserializes the page's JSON string parameter into an ExtremeReboundBean whenever
 * onDataSetChanged runs. It then fills the rebound list, toggles its header, scales three outcome
 * bars (win, draw, loss) against the largest percentage, writes the European odds row and sets the
 * percentage badge. renderView must have run first, because updateView writes into the adapter it
 * creates. The parsed bean is kept so the one-tap button can read the three ranks later and post a
 * betting type on LiveDataBus.
 */
package cn.belrotec.score.module.main.model.datail.member.rebound;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SlantedTextView;

public class ExtremeReboundPage extends RBasePage {
    /**
     * Replaced by a fresh adapter on each renderView call; updateView uses whichever instance is
     * current.
     */
    private ExtremeReboundAdapter nodeAdapter;
    private View headerView;
    /**
     * Latest parsed bean; null until data arrives, and the click handler ignores taps while it or
     * its predict is null.
     */
    private ExtremeReboundBean extremeReboundBean;

    public ExtremeReboundPage(Context context) {
        super(context);
    }

    public ExtremeReboundPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public ExtremeReboundPage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public ExtremeReboundPage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void renderView() {
        RecyclerView rvList = this.findViewById(R.id.rv_list);
        rvList.setFocusable(false);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call builds a new adapter bound to the row layout, and the new adapter starts empty
        // until updateView runs again.
        nodeAdapter = new ExtremeReboundAdapter(R.layout.live_zq_hy_jxft_jxzj_item);

        rvList.setAdapter(nodeAdapter);
        TextView tvOneBtn=findViewById(R.id.tv_one_odds);
        // Hidden within the hit-rate and examples screens; the listener below is still attached.
        if (getContext() instanceof UserMemberHitRateActivity || getContext() instanceof MemberExamplesActivity) {
            tvOneBtn.setVisibility(View.GONE);
        }
        tvOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer getPredict is the bean's prediction block, and the inner one holds the
                // win, draw and loss entries whose ranks are checked.
                if(extremeReboundBean!=null && extremeReboundBean.getPredict()!=null){
                    boolean oWin = extremeReboundBean.getPredict().getPredict().getWin()!=null && "不推荐".equals(extremeReboundBean.getPredict().getPredict().getWin().getRank());
                    boolean oDraw = extremeReboundBean.getPredict().getPredict().getDraw()!=null && "不推荐".equals(extremeReboundBean.getPredict().getPredict().getDraw().getRank());
                    boolean oLoss = extremeReboundBean.getPredict().getPredict().getLoss()!=null && "不推荐".equals(extremeReboundBean.getPredict().getPredict().getLoss().getRank());

                    // Only draw (2) and loss (4) recommendations decide the betting type
                    int lastOne=0;
                    if(!oDraw){
                        lastOne+=2;
                    }
                    if(!oLoss){
                        lastOne+=4;
                    }
                    // Same mapping as the Poisson page: lastOne 2 (draw not "不推荐", loss "不推荐")
                    // gives type 1, 4 gives type 2, and 0 or 6 keep type 3.
                    int type=3;

                    switch (lastOne){
                        case 2:
                            type=1;
                            break;
                        case 4:
                            type=2;
                            break;
                    }
                    // Posts the chosen type under the "SINGLEGAMEONEBETTING" key for whichever
                    // observer listens on it.
                    LiveDataBus.INSTANCE.with("SINGLEGAMEONEBETTING", Integer.class).postData(type);
                }
            }
        });
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jxft_jxzj);
    }

    @Override
    protected void initData() {}

    @Override
    protected void onDataSetChanged() {
        // The parameter is cast to String and parsed as JSON; a null parameter leaves the page as
        // it was.
        if (getObjectParame() != null) {
            ExtremeReboundBean bean = GsonUtils.fromJson((String) getObjectParame(), ExtremeReboundBean.class);
            extremeReboundBean = bean;
            updateView(bean);
        }
    }

    private void updateView(ExtremeReboundBean bean) {
        if (bean == null) {
            return;
        }
        // The list is refreshed first. The header row above it is then shown only when reboundList
        // has at least one entry, and hidden when it is null or empty.
        nodeAdapter.setList(bean.getReboundList());
        if (bean.getReboundList() == null || bean.getReboundList().size() == 0) {
            findViewById(R.id.in_header).setVisibility(View.GONE);
        } else {
            findViewById(R.id.in_header).setVisibility(View.VISIBLE);
        }
        if (bean.getPredict() != null) {
            // getMaxValue yields 0 when an entry is missing or a per does not parse (such as
            // "60%"). In that case 100 is used instead, so the bars become shares of 100 and there
            // is no division by zero. When predict is null the bars keep their previous state.
            double maxValue=getMaxValue(bean.getPredict().getPredict().getWin(),bean.getPredict().getPredict().getDraw(),bean.getPredict().getPredict().getLoss());

            if(maxValue==0){
                maxValue=100;
            }
            setPredict(bean.getPredict().getPredict().getWin(),R.id.tv_per_1,R.id.cl_per_pro_1,R.id.tv_rank_1,maxValue);
            setPredict(bean.getPredict().getPredict().getDraw(),R.id.tv_per_2,R.id.cl_per_pro_2,R.id.tv_rank_2,maxValue);
            setPredict(bean.getPredict().getPredict().getLoss(),R.id.tv_per_3,R.id.cl_per_pro_3,R.id.tv_rank_3,maxValue);
        }
        TextView tvZ = findViewById(R.id.tv_europe_odds);
        String winTxt="";
        String drawTxt="";
        String loseTxt="";
        // With no predict or no europeOdds the row shows only the two separating spaces; otherwise
        // it shows win, draw and loss, e.g. "2.10 3.20 3.50".
        if (bean.getPredict() != null && bean.getPredict().getEuropeOdds()!= null) {
            winTxt =  bean.getPredict().getEuropeOdds().getWin();
            drawTxt = bean.getPredict().getEuropeOdds().getDraw();
            loseTxt = bean.getPredict().getEuropeOdds().getLoss();
        }
        tvZ.setText(String.format("%s %s %s",winTxt,drawTxt,loseTxt));

        // Unlike the odds row, the badge keeps its previous text when predict is null.
        if (bean.getPredict() != null) {
            SlantedTextView stZhe=findViewById(R.id.st_zhe);
            stZhe.setText(bean.getPredict().getRightPer()+"%");
        }

    }

    private String updateResult(ExtremeReboundBean.EloPredictBean.PredictBean bean) {
        StringBuffer result = new StringBuffer();
        if(bean==null)
            return result.toString();
        String color;
        String txt;
        txt=bean.getFirst();
        color=getResultColor(txt);
        result.append(String.format("<font color=\"%s\">%s</font>", color, txt));

        txt=bean.getSecond();
        if(!TextUtils.isEmpty(txt)) {
            result.append("&nbsp;&nbsp;");
            color = getResultColor(txt);
            result.append(String.format("<font color=\"%s\">%s</font>", color, txt));
        }
        return result.toString();
    }

    private String getResultColor(String txt){
        switch (txt){
            case "负":
                return "#6FC382";
            case "平":
                return "#007AFF";
            case "胜":
                return "#E65353";
        }
        return "#000000";
    }

    /**
     * Fills one outcome column: percent text, a rank label with its background color, and a bar
     * whose height is the value ScreenUtils.dip2px gives for 50, times perTemp over maxValue. A
     * null bean shows "0%", a blank rank, color 0 and a zero-height bar. per is parsed up to its
     * first '%', and a value that fails to parse gives height 0. Example: per "30" with maxValue
     * 60 gives half the full height.
     */
    private void setPredict(PredictBaseBean.LossBean bean, int perId, int layoutId, int rankId, double maxValue){
        TextView tvPer=findViewById(perId);
        RelativeLayout layoutItem=findViewById(layoutId);
        TextView tvRank=findViewById(rankId);
        String perStr="0";
        String rankStr="";
        int perColor=0;
        float perTemp=0;
        if(bean!=null){
            if(bean.getPer()!=null){
                perStr=bean.getPer();
            }
            rankStr=bean.getRank();
            perColor=getRankTextColor(bean.getRank());
            int indexPer=perStr.indexOf("%");
            try {
                perTemp= indexPer ==-1?Float.parseFloat(perStr):Float.parseFloat(perStr.substring(0, indexPer));
            } catch (NumberFormatException e) {
                perTemp=0;
            }
        }
        // The percent sign is appended only when missing, so "30" and "30%" both display as "30%".
        tvPer.setText(perStr.endsWith("%")?perStr:perStr+"%");
        tvRank.setText(rankStr);
        tvRank.setBackgroundColor(perColor);
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
        layoutParams.height=(int) (ScreenUtils.dip2px(getContext(),50)*perTemp/maxValue);
        layoutItem.setLayoutParams(layoutParams);
    }

    /**
     * "首选" and "首推" share one label color, "不推荐" has another, and every other rank, null included,
     * gets the third.
     */
    private int getRankTextColor(String txt){
        if("首选".equals(txt) || "首推".equals(txt))
            return Color.parseColor("#F34B4A");
        else if("不推荐".equals(txt))
            return Color.parseColor("#898989");
        return  Color.parseColor("#FDAC3F");
    }

    @Override
    protected void registerMessageReceiver() {}

    @Override
    protected void unRegisterMessageReceiver() {}

    private String getSubHtmlStr(boolean ishome) {
        StringBuffer content = new StringBuffer();
        String txt;
        String league_Name = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String league_Color = MatchLiveTeamInfo.getInstance().getLeague_color();
        if (ishome) {
            txt =MatchLiveTeamInfo.getInstance().getHomeName();
            if(TextUtils.isEmpty(league_Name))
                content.append(String.format("<font color=\"#D46B08\">%s</font>",txt));
            else
                content.append(String.format("<font color=\"#D46B08\">%s</font> [%s]",txt,league_Name));
        } else {
            txt = MatchLiveTeamInfo.getInstance().getAwayName();
            if(TextUtils.isEmpty(league_Name))
                content.append(String.format("<font color=\"#531DAB\">%s</font>",txt));
            else
                content.append(String.format("<font color=\"#531DAB\">%s</font> [%s]",txt,league_Name));
        }

        return content.toString();
    }

    private String getRankHtmlStr(ExtremeReboundBean.BaseInfoBean.HomeBean bean) {
        StringBuffer content = new StringBuffer();

        content.append(String.format("积分<b><font color=\"#F34B4A\">%s</font></b>排行<b><font color=\"#F34B4A\">%s</font></b>", bean.getScore(), bean.getRank()));

        return content.toString();
    }

    /**
     * Returns the largest of the three per values, or 0 when any entry is null or any per fails
     * Double.parseDouble, since result is assigned only after all three values parse.
     */
    private double getMaxValue(PredictBaseBean.LossBean winBean, PredictBaseBean.LossBean drawBean, PredictBaseBean.LossBean loseBean){
        double result=0;
        try {
            if(winBean==null || drawBean==null || loseBean==null)
                return 0;
            double winPer=Double.parseDouble(winBean.getPer());
            double drawPer=Double.parseDouble(drawBean.getPer());
            double losePer=Double.parseDouble(loseBean.getPer());

            result=winPer> drawPer?winPer:drawPer;
            result=result>losePer?result:losePer;
        }catch (NumberFormatException exception){

        }
        return result;

    }
}
