/*
 * Binds each MatchCompanyBean to one row of item_match_company_item and shows the company name in
 * tv_company.
 */
package cn.belrotec.score.module.main.model.exponential.adapter;

import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MatchCompanyAdapter extends BaseQuickAdapter<MatchCompanyBean, BaseViewHolder> {
    public MatchCompanyAdapter() {
        super(R.layout.item_match_company_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchCompanyBean bean) {
        TextView textView = holder.getView(R.id.tv_company);
        textView.setText(bean.getCompanyName());
        // The selection flag is written to the view's enabled state, not its selected state, so
        // any state-based styling of tv_company has to key on enabled.
        textView.setEnabled(bean.isSelect());
    }
}
