/*
 * Binds banner pages whose data is AllMultipleBaseBean, taking each page's view type from its bean
 * and filling type 1 pages from an AllMultipleFaceBean. Binding walks six rows of the page in
 * order: four rows of win/draw/loss text built from format strings, with zeros put in when a
 * section or side is null, then two rows of averages whose numbers also split a two-part bar
 * through setWeight. updateOneLayout sets each row's centre label and two HTML texts, and
 * setWeight changes the layout weights of the row's two bars. Every view type is inflated from the
 * same layout, and binding leaves pages of any other type untouched.
 */
package cn.belrotec.score.module.main.adapter.AllBaseAdapter;

import android.content.Context;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class AllMultipleTypesAdapter extends BannerAdapter<AllMultipleBaseBean, RecyclerView.ViewHolder> {
    //创建的viewHolder
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    private Context context;

    public AllMultipleTypesAdapter(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both branches inflate banner_all_face, so every view type gets an AllFaceHolder; only
        // type 1 is then filled in onBindView.
        if (viewType == 1) {
            return new AllFaceHolder(BannerUtils.getView(parent, R.layout.banner_all_face));
        } else {
            return new AllFaceHolder(BannerUtils.getView(parent, R.layout.banner_all_face));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the bean at the real data position, so the bean alone decides
        // which branch onCreateHolder and onBindView take.
        AllMultipleBaseBean data = getRealData(position);
        return data.getViewType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, AllMultipleBaseBean data, int position, int size) {
        // The holder's type was set from the same bean, so the cast of getDate() below relies on
        // type 1 beans always carrying an AllMultipleFaceBean.
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            AllMultipleFaceBean date = (AllMultipleFaceBean) data.getDate();
            AllMultipleFaceBean.RankBean rank = date.getRank();
            AllFaceHolder allFaceHolder = (AllFaceHolder) holder;
            RelativeLayout liner1 = allFaceHolder.findView(R.id.ll_liner1);
            String homeRank = "";
            String awayRank = "";
            // A null rank or a null side gives four zeros, so that side shows 0胜0平0负 and 0 points
            // rather than the text null.
            if (rank != null) {
                if (rank.getHome() != null) {
                    // For win 10, draw 5, loss 3 and score 35 this gives 10胜5平3负 积分 with 35 inside
                    // a red font tag, then 分; Html.fromHtml in updateOneLayout turns the tag into
                    // colour.
                    homeRank = String.format("%s胜%s平%s负 积分<font color=\"#E65353\">%s</font>分", rank.getHome().getTotal_win()
                            , rank.getHome().getTotal_draw()
                            , rank.getHome().getTotal_loss()
                            , rank.getHome().getTotal_score());
                } else {
                    homeRank = String.format("%s胜%s平%s负 积分<font color=\"#E65353\">%s</font>分", "0"
                            , "0"
                            , "0"
                            , "0");
                }

                if (rank.getAway() != null) {
                    awayRank = String.format("%s胜%s平%s负 积分<font color=\"#E65353\">%s</font>分", rank.getAway().getTotal_win()
                            , rank.getAway().getTotal_draw()
                            , rank.getAway().getTotal_loss()
                            , rank.getAway().getTotal_score());
                } else {
                    awayRank = String.format("%s胜%s平%s负 积分<font color=\"#E65353\">%s</font>分", "0"
                            , "0"
                            , "0"
                            , "0");
                }
            } else {
                homeRank = String.format("%s胜%s平%s负 积分<font color=\"#E65353\">%s</font>分", "0"
                        , "0"
                        , "0"
                        , "0");
                awayRank =  String.format("%s胜%s平%s负 积分<font color=\"#E65353\">%s</font>分", "0"
                        , "0"
                        , "0"
                        , "0");
            }
            updateOneLayout(liner1,
                    "排名",
                    homeRank,
                    awayRank);


            AllMultipleFaceBean.VsSameBean vsSame = date.getVsSame();
            RelativeLayout liner2 = allFaceHolder.findView(R.id.ll_liner2);
            String homeWr="";
            String awayWr="";
            // Same null fallback as the rank row, but each side ends with a rate instead of
            // points.
            if (vsSame != null) {
                if (vsSame.getHome() != null) {
                    // The doubled percent sign in the format emits a literal %, so a wr of 60
                    // displays as 60% in red.
                    homeWr = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>",vsSame.getHome().getWin(),
                            vsSame.getHome().getDraw(),
                            vsSame.getHome().getLose(),
                            vsSame.getHome().getWr());
                } else {
                    homeWr = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                            "0",
                            "0",
                            "0");
                }

                if (vsSame.getAway() != null) {
                    awayWr = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>",vsSame.getAway().getWin(),
                            vsSame.getAway().getDraw(),
                            vsSame.getAway().getLose(),
                            vsSame.getAway().getWr());
                } else {
                    awayWr = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                            "0",
                            "0",
                            "0");
                }
            } else {
                homeWr = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                        "0",
                        "0",
                        "0");
                awayWr = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                        "0",
                        "0",
                        "0");
            }
            updateOneLayout(liner2,
                    "主客",
                    homeWr,
                    awayWr);

            AllMultipleFaceBean.VsBean vs = date.getVs();
            RelativeLayout liner3 = allFaceHolder.findView(R.id.ll_liner3);
            String homeVs="";
            String awayVs="";
            // Same pattern as the 主客 row, fed from the vs section.
            if (vs != null) {
                if (vs.getHome() != null) {
                    homeVs = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>",vs.getHome().getWin(),
                            vs.getHome().getDraw(),
                            vs.getHome().getLose(),
                            vs.getHome().getWr());
                } else {
                    homeVs = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                            "0",
                            "0",
                            "0");
                }

                if (vs.getAway() != null) {
                    awayVs = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>",vs.getAway().getWin(),
                            vs.getAway().getDraw(),
                            vs.getAway().getLose(),
                            vs.getAway().getWr());
                } else {
                    awayVs = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                            "0",
                            "0",
                            "0");
                }
            } else {
                homeVs = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                        "0",
                        "0",
                        "0");
                awayVs = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                        "0",
                        "0",
                        "0");
            }
            updateOneLayout(liner3,
                    "交锋",homeVs,
                    awayVs);
            AllMultipleFaceBean.RecentBean recent = date.getRecent();
            RelativeLayout liner4 = allFaceHolder.findView(R.id.ll_liner4);
            String homeRecent="";
            String awayRecent="";
            // Same pattern again, fed from the recent section.
            if (recent != null) {
                if (recent.getHome() != null) {
                    homeRecent = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>",recent.getHome().getWin(),
                            recent.getHome().getDraw(),
                            recent.getHome().getLose(),
                            recent.getHome().getWr());
                } else {
                    homeRecent = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                            "0",
                            "0",
                            "0");
                }

                if (recent.getAway() != null) {
                    awayRecent = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>",recent.getAway().getWin(),
                            recent.getAway().getDraw(),
                            recent.getAway().getLose(),
                            recent.getAway().getWr());
                } else {
                    awayRecent = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                            "0",
                            "0",
                            "0");
                }
            } else {
                homeRecent = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                        "0",
                        "0",
                        "0");
                awayRecent = String.format("%s胜%s平%s负 胜率<font color=\"#E65353\">%s%%</font>","0",
                        "0",
                        "0",
                        "0");
            }
            updateOneLayout(liner4,
                    "近期",
                    homeRecent,
                    awayRecent);
            // in must be non-null here; unlike the four rows above, there is no zero fallback for
            // a missing section.
            AllMultipleFaceBean.InBean in = date.getIn();
            RelativeLayout liner5 = allFaceHolder.findView(R.id.ll_liner5);
            // The raw strings are shown as they are, so a null average appears as null in the text
            // even though the bar treats it as a failed parse.
            updateOneLayout(liner5,
                    "进攻",
                    String.format("场均进球<font color=\"#E65353\">%s</font>个",in.getHome()),
                    String.format("场均进球<font color=\"#E65353\">%s</font>个",in.getAway()));
            // sumIn and the home value both count as 0 if either value fails to parse, which
            // leaves the bar empty.
            float sumIn = 0;
            // homeIn keeps the raw text unless parsing fails, so setWeight only ever re-parses a
            // string that has already parsed or the literal "0".
            String homeIn = in.getHome();
            try {
                // Example: home "1.5" and away "0.5" give sumIn 2.0, so setWeight gives the left
                // bar 0.75 and the right bar 0.25; a pair of zeros gives the same sum of 0 as a
                // failed parse.
                sumIn = Float.parseFloat(in.getHome()) + Float.parseFloat(in.getAway());
            } catch (NumberFormatException e) {
                sumIn = 0;
                homeIn = "0";
            }
            setWeight(liner5, homeIn, sumIn);

            AllMultipleFaceBean.LoseBean lose = date.getLose();
            RelativeLayout liner6 = allFaceHolder.findView(R.id.ll_liner6);
            // Same rules as the 进攻 row: lose must be non-null, and a value that fails to parse
            // leaves the bar empty.
            updateOneLayout(liner6,
                    "防守",
                    String.format("场均失球<font color=\"#E65353\">%s</font>个",lose.getHome()),
                    String.format("场均失球<font color=\"#E65353\">%s</font>个",lose.getAway()));
            float sumlose = 0;
            String homeLose = lose.getHome();
            try {
                // Example: home "1" and away "3" give sumlose 4.0, so the left bar gets weight
                // 0.25 and the right bar 0.75.
                sumlose = Float.parseFloat(lose.getHome()) + Float.parseFloat(lose.getAway());
            } catch (NumberFormatException e) {
                sumlose = 0;
                homeLose = "0";
            }
            setWeight(liner6, homeLose, sumlose);
        }
    }

    /**
     * Returns the map itself, not a copy, so changes made by a caller are seen by this adapter.
     */
    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }

    /**
     * Fills one comparison row: the center label and the HTML texts on the left and right.
     */
    private void updateOneLayout(RelativeLayout relativeLayout, String centerStr, String leftStr, String rightStr) {
        // Each row layout must contain tv_shoot_center, tv_shoot_left and tv_shoot_right; only the
        // two side texts go through Html.fromHtml, and the centre label is set as plain text.
        TextView tvCenter = relativeLayout.findViewById(R.id.tv_shoot_center);
        tvCenter.setText(centerStr);
        TextView tvLeft = relativeLayout.findViewById(R.id.tv_shoot_left);
        tvLeft.setText(Html.fromHtml(leftStr));
        TextView tvRight = relativeLayout.findViewById(R.id.tv_shoot_right);
        tvRight.setText(Html.fromHtml(rightStr));
    }

    // Splits the bar between the left value and the rest of the total.
    private void setWeight(RelativeLayout relativeLayout, String leftData, float numSum) {
        View tvLeft = relativeLayout.findViewById(R.id.tv_one_approval_rate);
        // The cast requires both bars to sit directly in a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvLeft.getLayoutParams();
        // leftData is parsed again here, so it must be numeric; the callers make sure of this by
        // putting in "0" when their own parse fails.
        float approval = Float.parseFloat(leftData);
        // Left and right weights are fractions of the total and add up to 1 whenever numSum is
        // non-zero; for example, 2 of 5 gives 0.4 and 0.6.
        layoutParams.weight = approval / numSum;
        // The params are set back on the view so it lays out again with the new weight.
        tvLeft.setLayoutParams(layoutParams);

        View tvRight = relativeLayout.findViewById(R.id.tv_two_approval_rate);
        LinearLayout.LayoutParams layoutParamsRight = (LinearLayout.LayoutParams) tvRight.getLayoutParams();
        layoutParamsRight.weight = (numSum - approval) / numSum;
        tvRight.setLayoutParams(layoutParamsRight);
    }
}
