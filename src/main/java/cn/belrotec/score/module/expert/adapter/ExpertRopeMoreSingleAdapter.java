/*
 * Binds odds options, each a CheckableTextView that shows its title above its odds as HTML.
 * Finished items are disabled; the others are enabled and marked selected or checked depending on
 * the match state.
 */
package cn.belrotec.score.module.expert.adapter;

import android.text.Html;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertRopeMoreSingleAdapter extends BaseQuickAdapter<MorePlayOddsBean.LstBean, BaseViewHolder> {

    public ExpertRopeMoreSingleAdapter() {
        super(R.layout.item_soccer_more_single_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MorePlayOddsBean.LstBean item) {
        CheckableTextView textView = helper.getView(R.id.tv_odds);
        textView.setText(Html.fromHtml(getHtmlTToBStr(item.getTit(), item.getOdds(), item.isbSelect())));
        if(item.isbSuccess()){
            helper.setEnabled(R.id.tv_odds, false);
        }else{
            // Enabled is set back explicitly because a recycled view may have been disabled by a
            // finished item.
            helper.setEnabled(R.id.tv_odds, true);
            int match_state = 0;
            try {
                // An unparsable match state falls back to 0 and takes the checked branch; for
                // example "-1" uses setSelected, while "2" or "x" uses setChecked.
                match_state = Integer.parseInt(item.getMatch_state());
            } catch (NumberFormatException e) {
            }
            if(match_state < 0){
                textView.setSelected(item.isbSelect());
            }else{
                textView.setChecked(item.isbSelect());
            }
        }
    }

    private String getHtmlTToBStr(String tit, String sp_num, boolean bFirst) {
        String val;
        // The unselected form colors only the odds, while the selected form writes title and odds
        // in one fixed font color; both put a line break between them.
        if (!bFirst)
            val = String.format("%s<br><font color=\"#ADACAC\">%s</font></br>", tit, sp_num);
        else {
            val = String.format(" <font color=\"#FFFFFF\">%s<br>%s</br>", tit, sp_num);
        }
        return val;
    }
}
