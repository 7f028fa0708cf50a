/*
 * Binds a sectioned list made of agency headers and text items. A header entry holds an
 * OtherTypeBean and shows its agency name and logo. An item entry holds a String and shows it
 * beside a mark. The mark's colour depends on how many items come before it within the same
 * section, found by scanning back through the data to the nearest header.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.OtherTypeBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OtherTypeAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Index of the entry being bound within its section, so a mark's colour follows its
     * position in the section, not bind order.
     */
    private int nIndex = 0;

    public OtherTypeAdapter() {
        // The title layout is used for headers and the item layout for normal entries.
        super(R.layout.live_zq_hy_jgyc_qt_title);
        setNormalLayout(R.layout.live_zq_hy_jgyc_qt_item);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, LiveBattleSectionEntity item) {

        final OtherTypeBean mData = (OtherTypeBean)item.getObject();
        holder.setText(R.id.tv_agencyname, mData.getAgencyName());
        ImageView logoView = holder.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(mData.getIcon()).into(logoView);

    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {

        String mData = (String)item.getObject();
        // indexOf returns the first equal entry in the data, and the scan back below starts from
        // there.
        int nPos = getData().indexOf(item);
        // The field is reset on each bind, because its value from the previous row must not carry
        // over.
        nIndex = 0;
        // The scan stops at a header or at the start of the list. In [H, a, b, c], c is at
        // position 3: b and a are not headers, so nIndex becomes 2 and the mark is purple.
        while (nPos - nIndex > 0 && !getData().get(nPos - nIndex - 1).isHeader()) {
            nIndex++;
        }
        holder.setTextColor(R.id.tv_mark, getMarkColor(nIndex));
        holder.setText(R.id.tv_text, mData);
    }

    /**
     * Index 0 gives orange, 1 gives blue, 2 gives purple, and the fourth and any later items give
     * red.
     */
    private int getMarkColor(int nIndex){
        int nColor = 0;
        switch (nIndex){
            case 0:
                nColor = Color.parseColor("#FDAC3F");
                break;
            case 1:
                nColor = Color.parseColor("#007AFF");
                break;
            case 2:
                nColor = Color.parseColor("#B038C3");
                break;
            default:
                nColor = Color.parseColor("#DE2128");
                break;
        }
        return nColor;
    }
}
