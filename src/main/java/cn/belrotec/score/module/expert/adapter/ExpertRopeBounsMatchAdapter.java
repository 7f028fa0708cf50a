/*
 * Renders each planned match as one line of HTML text built from the home name, the pick and the
 * odds.
 */
package cn.belrotec.score.module.expert.adapter;

import android.text.Html;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.RopeBounsPlanBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertRopeBounsMatchAdapter extends BaseQuickAdapter<RopeBounsPlanBean, BaseViewHolder> {

    public ExpertRopeBounsMatchAdapter() {
        super(R.layout.item_expert_rope_bouns_match_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RopeBounsPlanBean item) {
        helper.setText(R.id.tv_match_info, Html.fromHtml(getHtmlStr(item.getHome_name(), item.getChose(), item.getOdds(), item.getSingle_right())));
    }

    private String getHtmlStr(String mHome_name, String mChose, String mOdds, int mSingle_right) {
        String str;
        // With single_right 0 only the bracketed odds are recolored; any other value colors the
        // whole line and joins name and pick with a non-breaking space.
        if(mSingle_right == 0){
            str = String.format("%s %s<font color=\"#ADACAC\">(%s)</font>", mHome_name, mChose, mOdds);
        }else{
            str = String.format("<font color=\"#E65353\">%s&nbsp;%s(%s)</font>", mHome_name, mChose, mOdds);
        }
        return str;
    }
}
