package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * League table with HTML section headers and one total row per team.
 */
public class LeagueIntegralRankAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Headers bound so far. The setter lets a caller reset the count before rebinding.
     */
    public int indexHeader = 0;

    public void setIndexHeader(int indexHeader) {
        this.indexHeader = indexHeader;
    }

    public LeagueIntegralRankAdapter(int layoutNormalResId, int sectionHeadResId) {
        super(sectionHeadResId);

        setNormalLayout(layoutNormalResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String[] headerData = ((String) item.getObject()).split("##");

        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(headerData[0],HtmlCompat.FROM_HTML_MODE_LEGACY));
        if(headerData.length > 1){
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(headerData[1],HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if(headerData.length > 2){
            helper.setVisible(R.id.iv_team_icon, true);

            ImageView imgHead = (ImageView)helper.getView(R.id.iv_team_icon);
            Glide.with(getContext())
                    .load(headerData[2])
                    .into(imgHead);
        }

        // Headers bound at even counts (the 1st, 3rd, and so on) lose their title top margin.
        if(indexHeader % 2 == 0){
            View linearLayout = helper.findView(R.id.ll_title);
            if(linearLayout != null) {
                LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                marginParams.topMargin = 0;
                linearLayout.setLayoutParams(marginParams);
            }
        }

        indexHeader ++ ;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        LeagueIntegralRankBean.BaseBean bean = (LeagueIntegralRankBean.BaseBean)item.getObject();
        if(bean == null){
            return;
        }

        helper.setText(R.id.tv_fenxi_zq_jfpm_type,bean.getTotal_name());
        helper.setText(R.id.tv_fenxi_zq_jfpm_count,bean.getTotal_match());

        StringBuilder wplcount = new StringBuilder();
        // Joined as win/draw/loss, e.g. "10/4/2". Empty parts are skipped but their separators can
        // remain.
        if(!TextUtils.isEmpty(bean.getTotal_win())){
            wplcount.append(bean.getTotal_win());
        }
        if(!TextUtils.isEmpty(bean.getTotal_draw())){
            wplcount.append("/");
            wplcount.append(bean.getTotal_draw());
        }
        if(!TextUtils.isEmpty(bean.getTotal_loss())){
            wplcount.append("/");
            wplcount.append(bean.getTotal_loss());
        }

        helper.setText(R.id.tv_fenxi_zq_jfpm_wplcount,wplcount.toString());

        StringBuilder getlosescore = new StringBuilder();
        if(!TextUtils.isEmpty(bean.getTotal_get())){
            getlosescore.append(bean.getTotal_get());
        }
        if(!TextUtils.isEmpty(bean.getTotal_lose())){
            getlosescore.append("/");
            getlosescore.append(bean.getTotal_lose());
        }

        helper.setText(R.id.tv_fenxi_zq_jfpm_getlosescore,getlosescore.toString());

        helper.setText(R.id.tv_fenxi_zq_jfpm_score,bean.getTotal_score());

        helper.setText(R.id.tv_fenxi_zq_jfpm_rank,bean.getTotal_rank());

        helper.setText(R.id.tv_fenxi_zq_jfpm_percent,bean.getTotal_per_win());

        // 交替设置行背景色
        int residualValue = (helper.getLayoutPosition() - indexHeader - getHeaderLayoutCount()) % 2;
        if(residualValue == 0){
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        }else{
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

}
