/*
 * Binds each received-gift record to a row, showing its title as given and its add_time
 * reformatted by VeDate to a yyyy-MM-dd date.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * The gifts received from a VIP right: what and when.
 */
public class UserVipGiftCenterDetailRecordAdapter extends BaseQuickAdapter<UserVipGiftCenterDetailBean.RightRecordBean, BaseViewHolder> {

    public UserVipGiftCenterDetailRecordAdapter() {
        super(R.layout.item_vip_gift_detail_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipGiftCenterDetailBean.RightRecordBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // A time that VeDate can't parse blanks the date instead of failing the bind, so a
        // recycled row never keeps an earlier record's date.
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.getAdd_time(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
        }
    }
}
