/*
 * Binds the over/under forecast rows of a sectioned list. It registers two item layouts: type 1
 * carries a horizontal bar chart and type 2 carries a detail text with a bottom background. Both
 * types first bind the agency name, the HTML-coloured forecast text and the agency logo. For type
 * 1 the chart gets three bars built from the graph data rates, with labels and colours taken from
 * the two fields, which keep the same order as the bars.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.BigBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.widget.HorizontalBarChartView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 大小球
 */
public class BigBallAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Bar labels by x position: index 0 is paired with rate r3, index 1 with r2 and index 2 with
     * r1.
     */
    private String[] arrayList = {"大3.5", "大2.5" , "大1.5"};
    /**
     * Bar colours by x position, from light to dark, in the same order as the labels.
     */
    private List<Integer> colos = Arrays.asList(
            Color.parseColor("#FEE4C0"),
            Color.parseColor("#FEC981"),
            Color.parseColor("#FDAC3F"));

    public BigBallAdapter() {
        // Passes 0 as the section header layout; headers get no binding here, since convertHeader
        // is empty.
        super(0);

        // 1: chart item, 2: forecast detail item
        addItemType(1, R.layout.live_zq_hy_jgyc_dxq_one_item);
        addItemType(2, R.layout.live_zq_hy_jgyc_dxq_two_item);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        BigBallBean info = (BigBallBean) item.getObject();
        holder.setText(R.id.tv_agencyname, info.getAgencyName());
        // The forecast text is wrapped by StringUtils.getAngecyColor and rendered as HTML, so tags
        // in it style the text.
        holder.setText(R.id.tv_forecasdetail, Html.fromHtml(StringUtils.getAngecyColor(info.getForecasDetail())));
        ImageView logoView = holder.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(info.getIcon()).into(logoView);

        // Only types 1 and 2 are handled; any other type keeps just the common fields bound above.
        switch (item.getItemType()) {
            case 1:
                final HorizontalBarChartView hb_chart = holder.getView(R.id.hb_chart);
                float width = 0f;
                List<BarEntry> yValues = new ArrayList<>();
                // The rates must be numeric strings, because Float.parseFloat is not guarded here.
                // For example, r3 "30", r2 "50" and r1 "20" give bars (0, 30), (1, 50) and (2,
                // 20), labelled 大3.5, 大2.5 and 大1.5.
                yValues.add(new BarEntry(width, Float.parseFloat(info.getGraphData().getR3())));
                width += 1;
                yValues.add(new BarEntry(width, Float.parseFloat(info.getGraphData().getR2())));
                width += 1;
                yValues.add(new BarEntry(width, Float.parseFloat(info.getGraphData().getR1())));
                // The bar count passed is yValues.size(), which is always 3, matching the three
                // labels and colours.
                hb_chart.setBarDataSet(colos, getContext().getResources().getColor(R.color.common_text_color1),
                        yValues.size(), yValues, arrayList);
                break;
            case 2:
                holder.setBackgroundResource(R.id.tv_forecasdetail, R.drawable.shape_bigball_bottom_bg);
                break;
        }

    }
}
