/*
 * Binds a handicap-trend list from three kinds of item. Section headers show an HTML subtitle and
 * an optional league line from a "##"-separated string, and type-1 rows copy MatchBean counts and
 * percentages into nine cells. Type-2 footers show a near-six summary whose whitespace-separated
 * outcome words getLetType turns into coloured HTML. Row stripes come from countHeadersBefore,
 * which walks the backing data list. The static counters are shared by every instance and grow on
 * each header and footer bind.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.HandicapTrendBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HandicapTrendAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    public static int indexHead;
    public static int indexBottom;

    /**
     * The given layout is used for section headers; types 1 and 2 map to the row and footer
     * layouts.
     */
    public HandicapTrendAdapter( int layoutResId) {
        super(layoutResId);

        addItemType(1, R.layout.live_zq_fx_plzs_item);// 内容
        addItemType(2, R.layout.live_zq_fx_plzs_bottom);// 底部
    }

    @ Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String[] data = ((String) item.getObject()).split("##");

        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(data[0],HtmlCompat.FROM_HTML_MODE_LEGACY));
        if(data.length > 1){
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(data[1],HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        helper.getLayoutPosition();
        getHeaderLayoutCount();
        // The cast requires ll_title to sit inside a LinearLayout; topMargin is set to 0 on the
        // params object the view already holds.
        LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) helper.getView(R.id.ll_title).getLayoutParams();
        if(marginParams != null) {
            marginParams.topMargin = 0;
        }
        indexHead ++ ;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        int itemType = item.getItemType();
        switch (itemType){
            case 1:
                // Type-1 items must carry a MatchBean; any other object fails the cast.
                HandicapTrendBean.BaseBean.MatchBean bodyBean = (HandicapTrendBean.BaseBean.MatchBean)item.getObject();
                helper.setText(R.id.tv_fenxi_zq_plzs_type, bodyBean.getName());
                helper.setText(R.id.tv_fenxi_zq_plzs_count, bodyBean.getMatch_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_wincount, bodyBean.getWin_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_pingcount, bodyBean.getDraw_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_losecount, bodyBean.getLoss_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_getscore, bodyBean.getWin_let_goal_per());
                helper.setText(R.id.tv_fenxi_zq_plzs_losescore, bodyBean.getUp_odds_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_score, bodyBean.getDown_odds_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_rank, bodyBean.getUp_odds_per());

                // Parity subtracts the headers above the row only, not footers.
                if((helper.getLayoutPosition() - countHeadersBefore(helper.getLayoutPosition())) % 2 == 1){
                    // E.g. with no adapter header views, a row at position 4 with one section
                    // header among data items 0 to 3 gives 3, odd, so it gets bottom_main_tab_bg.
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.bottom_main_tab_bg);
                }else{
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2 :
                // Footers must carry a NearSixBean. Its count fills the subtitle, and both outcome
                // strings go through getLetType before being parsed as HTML.
                HandicapTrendBean.BaseBean.NearSixBean bodyBean2 = (HandicapTrendBean.BaseBean.NearSixBean) item.getObject();
                helper.setText(R.id.tv_subtitle, String.format("近%s", bodyBean2.getNear_six_num()));
                helper.setText(R.id.tv_near_six_let_goal, Html.fromHtml(getLetType(bodyBean2.getNear_six_let_goal())));
                helper.setText(R.id.tv_near_six_total_score, Html.fromHtml(getLetType(bodyBean2.getNear_six_total_score())));

                indexBottom ++ ;
                break;
        }
    }

    /**
     * Turns the layout position into a data index by subtracting the adapter's header views, caps
     * it at the data size, and counts isHeader items before it. E.g. no header views, position 3
     * and data [header, row, row] give 1.
     */
    private int countHeadersBefore(int layoutPosition){
        int end = Math.min(layoutPosition - getHeaderLayoutCount(), getData().size());
        int count = 0;
        for(int i = 0; i < end; i++){
            if(getData().get(i).isHeader()){
                count++;
            }
        }
        return count;
    }

    /**
     * Null or empty input gives an empty string. Otherwise the content is split on whitespace
     * runs, and each known word becomes a font span in its colour followed by two spaces. Unknown
     * words are dropped, and so is the empty first token left by leading whitespace. E.g. "赢 走"
     * yields a #F34B4A span, then a #007AFF span.
     */
    private String getLetType(String content){
        if(TextUtils.isEmpty(content)){
            return "";
        }

        String[] strings = content.split("\\s+");

        String color1 = "#F34B4A";
        String color2 = "#007AFF";
        String color3 = "#6FC382";
        StringBuffer htmlString = new StringBuffer();

        for(int  i=0; i< strings.length; i++) {
            String value = strings[i];
            if("赢".equals(value) || "大".equals(value)){
                htmlString.append(String.format("<font color=\"%s\">%s  </font>",color1,value));
            }else if("输".equals(value) || "小".equals(value)){
                htmlString.append(String.format("<font color=\"%s\">%s  </font>",color3,value));
            }else if("走".equals(value)){
                htmlString.append(String.format("<font color=\"%s\">%s  </font>",color2,value));
            }
        }

        return htmlString.toString();
    }
}
