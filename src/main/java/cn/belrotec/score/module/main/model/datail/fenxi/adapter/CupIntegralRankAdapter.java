/*
 * Binds cup standings where each section header carries a "##"-separated string: an HTML subtitle,
 * an optional HTML league line and an optional image URL loaded with Glide. Each row carries a
 * TotalScoreBean. Rows are tinted by color_num and striped by comparing their position parity,
 * shifted by indexHeader, against residualValue. Header binds change both fields, and the caller
 * can reset them through the setters, so stripe colours depend on bind order.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.adapter.TotalScoreBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CupIntegralRankAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Counts header binds on this instance; it serves both as the stripe offset for rows and as
     * the sign that the first header has been bound.
     */
    public int indexHeader = 0;
    /**
     * Parity a row must match to get bottom_main_tab_bg; header binds only ever raise it to 1.
     */
    public int residualValue = 0 ;

    public void setIndexHeader(int indexHeader) {
        this.indexHeader = indexHeader;
    }

    public void setResidualValue(int residualValue) {
        this.residualValue = residualValue;
    }

    /**
     * The base constructor takes the section header layout; rows use the layout set afterwards by
     * setNormalLayout.
     */
    public CupIntegralRankAdapter(int layoutNormalResId, int sectionHeadResId) {
        super(sectionHeadResId);

        setNormalLayout(layoutNormalResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String[] data = ((String) item.getObject()).split("##");

        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(data[0],HtmlCompat.FROM_HTML_MODE_LEGACY));
        if(data.length > 1){
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(data[1],HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if(data.length > 2){
            helper.setVisible(R.id.iv_team_icon, true);

            ImageView imgHead = (ImageView)helper.getView(R.id.iv_team_icon);
            Glide.with(getContext())
                    .load(data[2])
                    .into(imgHead);
        }


        // Only a header bound while indexHeader is still 0 loses its title top margin. Later
        // headers at an even layout position switch the row stripe parity to 1.
        if(indexHeader > 0){
            if(helper.getLayoutPosition() % 2 == 0){
                residualValue = 1;
            }
        }else {
            View linearLayout = helper.findView(R.id.ll_title);
            if(linearLayout != null) {
                LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                marginParams.topMargin = 0;
                linearLayout.setLayoutParams(marginParams);
            }
        }

        indexHeader ++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        TotalScoreBean pointsRank = (TotalScoreBean) item.getObject();
        if(pointsRank == null){
            return;
        }

        int color = R.color.common_text_color2;
        // A color_num of "-1" keeps the secondary text colour; any other value, including null,
        // gives every cell of the row the win colour.
        if ("-1".equals(pointsRank.getColor_num())) {
            color = R.color.common_text_color2;
        }else {
            color = R.color.live_zq_team_win_text_color;
        }

        // The team name is looked up in MatchinfoUtils by team id, and an unknown team shows empty
        // text.
        TeamBean team = MatchinfoUtils.getInstance().getTeam_Type(pointsRank.getTeam_id());
        helper.setText(R.id.tv_fenxi_zq_jfpm_type,team == null ? "" : team.getName_cn());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jfpm_type, color);

        helper.setText(R.id.tv_fenxi_zq_jfpm_count,pointsRank.getMatch());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jfpm_count, color);

        // Empty parts are skipped, but the slash before draw and loss is still written. So 5, 2, 1
        // gives "5/2/1", while an empty win gives "/2/1".
        StringBuilder wplcount = new StringBuilder();
        if(!TextUtils.isEmpty(pointsRank.getWin())){
            wplcount.append(pointsRank.getWin());
        }
        if(!TextUtils.isEmpty(pointsRank.getDraw())){
            wplcount.append("/");
            wplcount.append(pointsRank.getDraw());
        }
        if(!TextUtils.isEmpty(pointsRank.getLoss())){
            wplcount.append("/");
            wplcount.append(pointsRank.getLoss());
        }

        helper.setText(R.id.tv_fenxi_zq_jfpm_wplcount,wplcount.toString());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jfpm_wplcount,color);

        StringBuilder getlosescore = new StringBuilder();
        if(!TextUtils.isEmpty(pointsRank.getGet())){
            getlosescore.append(pointsRank.getGet());
        }
        if(!TextUtils.isEmpty(pointsRank.getLose())){
            getlosescore.append("/");
            getlosescore.append(pointsRank.getLose());
        }

        helper.setText(R.id.tv_fenxi_zq_jfpm_getlosescore,getlosescore.toString());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jfpm_getlosescore,color);

        helper.setText(R.id.tv_fenxi_zq_jfpm_score,pointsRank.getScore());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jfpm_score, color);

        helper.setText(R.id.tv_fenxi_zq_jfpm_rank,pointsRank.getRank());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jfpm_rank, color);

        helper.setGone(R.id.tv_fenxi_zq_jfpm_percent, true);

        // 交替设置行背景色
        int residualValue2 = (helper.getLayoutPosition() - indexHeader) % 2;
        // E.g. layout position 7 with indexHeader 2 gives 5 % 2 = 1, which matches residualValue 1
        // and yields bottom_main_tab_bg. A negative difference gives -1, which never matches.
        if(residualValue2 == residualValue){
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        }else{
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

}
