/*
 * Binds league standings where each section header carries a "##"-separated string: an HTML
 * subtitle, an optional HTML league line and an optional image URL loaded with Glide. Each row
 * carries a LeagueIntegralRankBean.BaseBean. Both the header margin and the row stripe are
 * computed from the backing data list through countHeadersBefore. They therefore depend on an
 * item's place in the list, not on the order of binds. indexHeader counts header binds and can be
 * reset through its setter.
 */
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

public class LeagueIntegralRankAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public int indexHeader = 0;

    public void setIndexHeader(int indexHeader) {
        this.indexHeader = indexHeader;
    }

    /**
     * The base constructor takes the section header layout, and setNormalLayout sets the row
     * layout.
     */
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

        // Headers at even section indexes (the 1st, 3rd, and so on) lose their title top margin.
        View linearLayout = helper.findView(R.id.ll_title);
        if(linearLayout != null) {
            LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            // The first bind stores the layout's original top margin as a tag on the view. A
            // recycled header that was zeroed earlier can then restore it; without the tag, an
            // odd-indexed header reusing that view would keep a zero margin.
            Object savedMargin = linearLayout.getTag(R.id.ll_title);
            if(savedMargin == null){
                savedMargin = marginParams.topMargin;
                linearLayout.setTag(R.id.ll_title, savedMargin);
            }
            // The number of headers before this header's data index is its section index. E.g. the
            // third header has two before it, an even count, so its margin becomes 0.
            int headerPosition = countHeadersBefore(helper.getLayoutPosition() - getHeaderLayoutCount());
            marginParams.topMargin = headerPosition % 2 == 0 ? 0 : (Integer) savedMargin;
            linearLayout.setLayoutParams(marginParams);
        }

        indexHeader ++ ;
    }

    /**
     * Counts isHeader items among the first dataPosition items, stopping at the end of the list; a
     * zero or negative position returns 0.
     */
    private int countHeadersBefore(int dataPosition) {
        int count = 0;
        for (int i = 0; i < dataPosition && i < getData().size(); i++) {
            if (getData().get(i).isHeader()) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Rows must carry a LeagueIntegralRankBean.BaseBean; a null object skips binding entirely,
        // background included.
        LeagueIntegralRankBean.BaseBean bean = (LeagueIntegralRankBean.BaseBean)item.getObject();
        if(bean == null){
            return;
        }

        helper.setText(R.id.tv_fenxi_zq_jfpm_type,bean.getTotal_name());
        helper.setText(R.id.tv_fenxi_zq_jfpm_count,bean.getTotal_match());

        // A slash precedes draw and loss whenever they are present, so an empty win count leaves a
        // leading slash, e.g. "/2/1".
        StringBuilder wplcount = new StringBuilder();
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
        int dataPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Subtracting the headers before the row gives its index among all rows, counted across
        // sections. E.g. in data [header, row, row, header, row], the rows at indexes 1, 2 and 4
        // give 0, 1 and 2, so the first and last get bottom_main_tab_bg.
        int residualValue = (dataPosition - countHeadersBefore(dataPosition)) % 2;
        if(residualValue == 0){
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        }else{
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

}
