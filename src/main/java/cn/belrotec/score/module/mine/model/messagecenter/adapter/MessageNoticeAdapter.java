/*
 * Binds each notice into the message-centre row layout, filling title, summary and time, and hides
 * the unread marker once is_read is 1; LoadMoreModule lets the hosting list page in more rows.
 */
package cn.belrotec.score.module.mine.model.messagecenter.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Notice rows of the message centre; an unread notice shows its dot.
 */
public class MessageNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean, BaseViewHolder> implements LoadMoreModule {

    public MessageNoticeAdapter() {
        super(R.layout.item_message_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean item) {
        helper.setText(R.id.tv_title, item.getN_title());
        helper.setText(R.id.tv_desc, item.getN_desc());
        helper.setText(R.id.tv_time, item.getOp_time());
        // Any is_read other than 1, including 0, leaves the unread dot visible.
        helper.setGone(R.id.v_unread, item.getIs_read() == 1);
    }
}
