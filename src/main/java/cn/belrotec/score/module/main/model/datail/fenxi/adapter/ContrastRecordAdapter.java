/*
 * Binds a sectioned list of past matches. Each type-1 row shows one match: date, league, team
 * names coloured by whether the id belongs to the current match's home or away side, full-time and
 * half-time scores, and three outcome labels whose colours come from small lookup helpers. Each
 * type-2 footer splits a pipe-delimited summary string into sixteen fields, and section headers
 * only hide their title. Row striping relies on countNonRowsBefore, which walks the backing data
 * list, so it assumes a row's layout position maps onto that list once the adapter's header views
 * are subtracted. The static counters grow with every header and footer bind.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class ContrastRecordAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity,BaseViewHolder> {

    /**
     * Counters shared by every instance because they are static. This class only ever increments
     * them, once per bound header or footer.
     */
    public static int indexHead;
    public static int indexBottom;

    /**
     * The given layout goes to the base section adapter as the section header layout. Item types 1
     * and 2 get the row and footer layouts, so non-header entities must report one of these types
     * to be bound.
     */
    public ContrastRecordAdapter(int layoutResId) {
        super(layoutResId);

        addItemType(1, R.layout.live_zq_fx_jqzj_item);// 内容
        addItemType(2, R.layout.live_zq_fx_bottom);// 底部
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Passing true to setGone hides the title view in every section header; nothing from the
        // header item itself is shown.
        helper.setGone(R.id.tv_title,true);

        indexHead ++ ;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The entity's item type picks the branch; any type other than 1 or 2 binds nothing.
        int itemType = item.getItemType();

        switch (itemType){
            case 1:
                // Type-1 rows must carry a ContrastRecordBean.ItemBean; any other object fails the
                // cast with ClassCastException.
                ContrastRecordBean.ItemBean bodyBean = (ContrastRecordBean.ItemBean)item.getObject();

                try {
                    // If the date cannot be parsed, the failure is printed and the date text is
                    // cleared.
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, VeDate.getStringDate(bodyBean.getMatch_time(),"yy-MM-dd"));
                }catch (ParseException e){
                    e.printStackTrace();
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_time2, bodyBean.getLeague());
                helper.setText(R.id.tv_fenxi_zq_jqzj_home, bodyBean.getHome_name());
                // getTeamColor gives the name the home or away colour when its id appears among
                // the current match's home or away ids, else the common text colour.
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(bodyBean.getHome_id()));

                // E.g. home score 2 and away score 1 give "2-1", and half scores 1 and 0 give
                // "(1-0)"; String.format prints a null field as "null".
                helper.setText(R.id.tv_fenxi_zq_jqzj_socre,
                            String.format("%s-%s", bodyBean.getHome_score(),bodyBean.getAway_score()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre,
                        String.format("(%s-%s)", bodyBean.getHome_score_half(),bodyBean.getAway_score_half()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_guest, bodyBean.getAway_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(bodyBean.getAway_id()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, bodyBean.getLetgoal_goal());
                // Each code selects both the label text and one colour, and that colour is applied
                // to the value and the label so the pair always match.
                ItemType itemLet = getLetType(bodyBean.getLetgoal_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, itemLet.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, itemLet.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, itemLet.color);

                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, bodyBean.getTotalscore_goal());
                ItemType itemTotal = getTotalType(bodyBean.getTotalscore_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, itemTotal.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, itemTotal.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, itemTotal.color);

                // The result colour is also applied to the full-time score, so the score reads in
                // the same colour as the result label.
                ItemType itemResult = getResultType(bodyBean.getResulType());
                helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, itemResult.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, itemResult.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_socre, itemResult.color);

                // Stripe parity counts the headers and footers above this row. E.g. position 5
                // with one header and one footer above gives 3, which is odd,
                // so the row gets bottom_main_tab_bg.
                if((helper.getLayoutPosition() - countNonRowsBefore(helper.getLayoutPosition())) % 2 == 1){
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                }else{
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                // Footer objects must be Strings, split on a literal pipe. String.split drops
                // trailing empty fields, so a string whose last fields are empty also counts as
                // short.
                String[] headerData = ((String) item.getObject()).split("\\|");
                if(headerData.length < 16){
                    // A short string clears the footer and leaves it uncounted.
                    for (int id : new int[]{R.id.tv_count, R.id.tv_num, R.id.tv_num_con, R.id.tv_per1, R.id.tv_per_con1,
                            R.id.tv_per2, R.id.tv_per_con2, R.id.tv_per3, R.id.tv_per_con3}) {
                        helper.setText(id, "");
                    }
                    return;
                }

                // Field 0 gets a suffix, and fields 1, 4, 8 and 12 are wrapped in a red font tag
                // and parsed as HTML. The remaining fields fill the detail lines in groups 2-3,
                // 5-7, 9-11 and 13-15.
                helper.setText(R.id.tv_count, String.format("%s场", headerData[0]));
                helper.setText(R.id.tv_num, HtmlCompat.fromHtml(String.format("进失<font color=\"#d93030\">%s</font>", headerData[1]),HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_num_con, String.format("进%s失%s", headerData[2],headerData[3]));
                helper.setText(R.id.tv_per1, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", headerData[4]),HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con1, String.format("%s胜%s平%s负",headerData[5],headerData[6],headerData[7]));
                helper.setText(R.id.tv_per2, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", headerData[8]),HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con2, String.format("%s赢%s平%s输",headerData[9],headerData[10],headerData[11]));
                helper.setText(R.id.tv_per3, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", headerData[12]),HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con3, String.format("%s大%s走%s小",headerData[13],headerData[14],headerData[15]));

                indexBottom ++ ;
                break;
        }
    }


    /**
     * Counts data items before this row whose type is not 1, i.e. footers and any headers
     * reporting another type. The layout position is shifted by the adapter's header view count to
     * get a data index and capped at the data size. E.g. with no header views, position 4 and data
     * types [2, 1, 2, 1] give 2.
     */
    private int countNonRowsBefore(int layoutPosition){
        int count = 0;
        int end = Math.min(layoutPosition - getHeaderLayoutCount(), getData().size());
        for (int i = 0; i < end; i++) {
            if (getData().get(i).getItemType() != 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Maps handicap code 1, 2 or 3 to a label and a colour resource. Any other code, including 0,
     * gives an empty label in common_text_color1, and a new ItemType is built on every call.
     */
    private ItemType getLetType(int index){
        ItemType item = new ItemType();
        if(index == 1){
            item.name = "赢";
            item.color = R.color.zb_zq_jqzj_win;
        }else if(index == 2){
            item.name = "走";
            item.color = R.color.zb_zq_jqzj_zou;
        }else if(index == 3){
            item.name = "输";
            item.color = R.color.zb_zq_jqzj_lose;
        }else{
            item.name = "";
            item.color = R.color.common_text_color1;
        }
        return item;
    }
    /**
     * Same shape as getLetType, with different labels for codes 1 and 3.
     */
    private ItemType getTotalType(int index){
        ItemType item = new ItemType();
        if(index == 1){
            item.name = "大";
            item.color = R.color.zb_zq_jqzj_win;
        }else if(index == 2){
            item.name = "走";
            item.color = R.color.zb_zq_jqzj_zou;
        }else if(index == 3){
            item.name = "小";
            item.color = R.color.zb_zq_jqzj_lose;
        }else{
            item.name = "";
            item.color = R.color.common_text_color1;
        }
        return item;
    }

    /**
     * Result codes start at 0 here, unlike the other two lookups: 0, 1 and 2 map to the win, zou
     * and lose colours. Anything else, such as -1 or 3, falls back to an empty label.
     */
    private ItemType getResultType(int index){
        ItemType item = new ItemType();
        if(index == 0){
            item.name = "胜";
            item.color = R.color.zb_zq_jqzj_win;
        }else if(index == 1){
            item.name = "平";
            item.color = R.color.zb_zq_jqzj_zou;
        }else if(index == 2){
            item.name = "负";
            item.color = R.color.zb_zq_jqzj_lose;
        }else{
            item.name = "";
            item.color = R.color.common_text_color1;
        }
        return item;
    }
    /**
     * Holds a label and a colour resource id rather than a resolved colour, which is why callers
     * pass it to setTextColorRes. As a non-static inner class, each instance keeps a reference to
     * the adapter.
     */
    public class ItemType{
        public String name;
        public int color;
    }

    /**
     * A null or empty id returns the common text colour without touching MatchLiveTeamInfo. Home
     * ids are checked before away ids, so an id found in both gets the home colour.
     */
    private  int getTeamColor(String teamId){
        if(TextUtils.isEmpty(teamId)){
            return R.color.common_text_color1;
        }

        boolean homeid = MatchLiveTeamInfo.getInstance().getHomeid().contains(teamId);
        boolean awayid = MatchLiveTeamInfo.getInstance().getAwayid().contains(teamId);

        if(homeid){
            return R.color.zb_zq_fx_home_color;
        }else if(awayid){
            return R.color.zb_zq_fx_away_color;
        }else{
            return R.color.common_text_color1;
        }
    }
}
