/*
 * Turns the page's JSON string parameter into a PoissonPredictBean each time onDataSetChanged
 * runs, then paints it. It draws three outcome bars (win, draw, loss) scaled against the largest
 * percentage, writes three odds rows, a percentage badge and a title, and feeds predictList to
 * PoissonPredictionAdapter. renderView must run before data arrives, because updateView writes
 * into the nodeAdapter it creates. The parsed bean is also kept so the one-tap button can later
 * read the three ranks and post a betting type on LiveDataBus.
 */
package cn.belrotec.score.module.main.model.datail.member.poisson;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.common.bean.EuropeOddsBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SlantedTextView;

public class PoissonPredictionPage extends RBasePage {

    private PoissonPredictionAdapter nodeAdapter;
    /**
     * Last parsed bean, read by the tv_one_odds click handler; it stays null until a non-null
     * parameter arrives, and taps do nothing while it is null.
     */
    private PoissonPredictBean predictAllBean;


    public PoissonPredictionPage(Context context) {
        super(context);
    }

    public PoissonPredictionPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public PoissonPredictionPage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public PoissonPredictionPage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_poisson_predicton);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        // The parameter is cast to String and parsed as JSON; a null parameter leaves the current
        // view untouched.
        if (getObjectParame() != null) {
            PoissonPredictBean bean = GsonUtils.fromJson((String) getObjectParame(), PoissonPredictBean.class);
            predictAllBean = bean;
            updateView(bean);
        }
    }

    private void updateView(PoissonPredictBean bean){
        if(bean==null)
            return;
        // getMaxValue returns 0 when any outcome is missing or any per fails Double.parseDouble
        // (for example "45%"). The fallback to 100 below then makes each bar a share of 100 and
        // keeps setPredict from dividing by zero.
        double maxValue=getMaxValue(bean.getPredict().getWin(),bean.getPredict().getDraw(),bean.getPredict().getLoss());

        if(maxValue==0){
            maxValue=100;
        }
        setPredict(bean.getPredict().getWin(),R.id.tv_per_1,R.id.cl_per_pro_1,R.id.tv_rank_1,maxValue);
        setPredict(bean.getPredict().getDraw(),R.id.tv_per_2,R.id.cl_per_pro_2,R.id.tv_rank_2,maxValue);
        setPredict(bean.getPredict().getLoss(),R.id.tv_per_3,R.id.cl_per_pro_3,R.id.tv_rank_3,maxValue);
        setOddsView(bean.getHandicapOdds(),R.id.tv_handicap_tip,R.id.tv_handicap_odds);
        setOddsView(bean.getEuropeOdds(),R.id.tv_europe_tip,R.id.tv_europe_odds);
        setOddsView(bean.getOverOdds(),R.id.tv_over_tip,R.id.tv_over_odds);
        // The badge shows rightPer followed by a percent sign, e.g. 68 becomes "68%".
        SlantedTextView stZhe=findViewById(R.id.st_zhe);
        stZhe.setText(bean.getRightPer()+"%");
        TextView tvPresiction=findViewById(R.id.tv_prediction);
        if(!TextUtils.isEmpty(bean.getTitleStr())){
            tvPresiction.setText(bean.getTitleStr());
        }else{
            tvPresiction.setText("泊松攻防AI解析");
        }
        nodeAdapter.setList(bean.getPredictList());
    }

    /**
     * Writes one odds row as win, draw and loss separated by single spaces, e.g. "1.85", "3.40",
     * "4.20" give "1.85 3.40 4.20". With a null bean the tip label is hidden and the row becomes
     * two bare spaces, so text from a previous bean does not remain.
     */
    private void setOddsView(EuropeOddsBean tdBean,int tipId,int oddsId){
        TextView tvOdds=findViewById(oddsId);
        TextView tvTip=findViewById(tipId);
        String winOdd = "";
        String drawOdd = "";
        String lossOdd="";
        if(tdBean!=null) {
            winOdd = tdBean.getWin();
            drawOdd = tdBean.getDraw();
            lossOdd = tdBean.getLoss();
            tvTip.setVisibility(View.VISIBLE);
        }
        else
            tvTip.setVisibility(View.GONE);
        tvOdds.setText(String.format("%s %s %s",winOdd,drawOdd,lossOdd));
    }

    /**
     * Shows the percentage and rank of one outcome and scales its bar against the largest value.
     */
    private void setPredict(PredictBaseBean.LossBean bean,int perId,int layoutId,int rankId,double maxValue){
        TextView tvPer=findViewById(perId);
        RelativeLayout layoutItem=findViewById(layoutId);
        TextView tvRank=findViewById(rankId);
        // Defaults used when bean is null: text "0%", a blank rank, color 0 and a zero-height bar.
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
            // per may or may not carry a percent sign; only the part before the first '%' is
            // parsed, so "45%" and "45" both give 45, and non-numeric text gives 0.
            int indexPer=perStr.indexOf("%");
            try {
                perTemp= indexPer ==-1?Float.parseFloat(perStr):Float.parseFloat(perStr.substring(0, indexPer));
            }catch (NumberFormatException exception){
                perTemp=0;
            }
        }
        // The percent sign is added only when per lacks a trailing one, so "45" shows as "45%" and
        // "45%" is not doubled.
        tvPer.setText(perStr.endsWith("%")?perStr:perStr+"%");
        tvRank.setText(rankStr);
        tvRank.setBackgroundColor(perColor);
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
        // Bar height is the value ScreenUtils.dip2px gives for 50, times perTemp over maxValue.
        // With per values 45, 30 and 25, maxValue is 45, so the win bar gets the full height and
        // the draw bar two thirds of it.
        layoutParams.height=(int) (ScreenUtils.dip2px(getContext(),50)*perTemp/maxValue);
        layoutItem.setLayoutParams(layoutParams);
    }

    /**
     * Maps a rank label to a background color: "首选" and "首推" share one color, "不推荐" has its own,
     * and any other text, null included, gets the third.
     */
    private int getRankTextColor(String txt){
        if("首选".equals(txt) || "首推".equals(txt))
            return Color.parseColor("#F34B4A");
        else if("不推荐".equals(txt))
            return Color.parseColor("#898989");
        return  Color.parseColor("#FDAC3F");
    }

    /**
     * Returns the largest of the three per values, or 0 if any bean is null or any per does not
     * parse. A failure on a later value still yields 0, because result is assigned only after all
     * three values parse.
     */
    private double getMaxValue(PredictBaseBean.LossBean winBean,PredictBaseBean.LossBean drawBean,PredictBaseBean.LossBean loseBean){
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

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }


    @Override
    protected void renderView() {
        // The guard keeps repeated renderView calls from stacking extra divider decorations or
        // replacing the adapter that updateView fills.
        if(nodeAdapter==null){
            RecyclerView rvList = this.findViewById(R.id.rv_predictList);
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
            rvList.addItemDecoration(decoration);
            nodeAdapter=new PoissonPredictionAdapter();
            rvList.setAdapter(nodeAdapter);
        }
        TextView tvOneBtn=findViewById(R.id.tv_one_odds);
        // The one-tap button is hidden inside the hit-rate and examples screens, but its click
        // listener is still attached below.
        if (getContext() instanceof UserMemberHitRateActivity || getContext() instanceof MemberExamplesActivity) {
            tvOneBtn.setVisibility(View.GONE);
        }
        tvOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(predictAllBean!=null){
                    boolean oWin = predictAllBean.getPredict().getWin()!=null && "不推荐".equals(predictAllBean.getPredict().getWin().getRank());
                    boolean oDraw = predictAllBean.getPredict().getDraw()!=null && "不推荐".equals(predictAllBean.getPredict().getDraw().getRank());
                    boolean oLoss = predictAllBean.getPredict().getLoss()!=null && "不推荐".equals(predictAllBean.getPredict().getLoss().getRank());

                    // Only draw (2) and loss (4) recommendations decide the betting type
                    int lastOne=0;
                    if(!oDraw){
                        lastOne+=2;
                    }
                    if(!oLoss){
                        lastOne+=4;
                    }
                    // Traced: draw not "不推荐" with loss "不推荐" gives lastOne 2 and type 1. The
                    // reverse gives 4 and type 2. Both or neither "不推荐" give 0 or 6, and type
                    // stays 3.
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
}
