/*
 * Binds each record row: number, chosen play, points and successful points. Strings made only of
 * digits go through NumberFormatUtils.formatNum, and other strings are shown unchanged. getColor
 * tints the successful-points text by its numeric sign.
 */
package cn.belrotec.score.module.match.adapter;

import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.match.bean.ContestRecordAllBean;
import cn.belrotec.score.utils.NumberFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** @Description 我的充电记录详情*/
public class ContestRecordAdapter extends BaseQuickAdapter<ContestRecordAllBean.LstBean, BaseViewHolder> {
    public ContestRecordAdapter() {
        super(R.layout.item_contest_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContestRecordAllBean.LstBean item) {
        helper.setText(R.id.tv_num,item.getNum());
        helper.setText(R.id.tv_play_chose,item.getPlay_chose());
        String points=item.getPoints();
        // Only plain digit strings are formatted. Values such as "-3" or "1.5" contain a sign or a
        // point, so they are shown as they arrive.
        helper.setText(R.id.tv_points,TextUtils.isDigitsOnly(points)?
                NumberFormatUtils.formatNum(points,false).toString():points);
        String points_succ=item.getPoints_succ();
        helper.setText(R.id.tv_points_succ,TextUtils.isDigitsOnly(points_succ)?
                NumberFormatUtils.formatNum(points_succ,false).toString():points_succ);
        // The colour is taken from the raw string, not the formatted text.
        helper.setTextColorRes(R.id.tv_points_succ,getColor(item.getPoints_succ()));
    }

    /**
     * Picks a colour resource by parsing the value as a float. For example, "2.5" is above zero
     * and gets the highlight colour. "0", "-1", null or text that fails to parse keep
     * common_text_color1, because the exception is caught and the default is returned.
     */
    private int getColor(String num_points_succ){
        int colorRes= R.color.common_text_color1;
        try {
            if(Float.parseFloat(num_points_succ)>0){
                colorRes = R.color.fragment_data_league_match_state_text_color;
            }
        }catch (Exception e){

        }
        return colorRes;
    }
}
