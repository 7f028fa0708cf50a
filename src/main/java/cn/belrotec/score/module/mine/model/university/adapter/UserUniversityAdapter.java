/*
 * Binds one article row per item: it sets the title and summary, formats the add time and loads
 * the cover with Glide. Implementing LoadMoreModule is what gives the activity getLoadMoreModule
 * for paging.
 */
package cn.belrotec.score.module.mine.model.university.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * Article rows: title, summary, date and the cover when there is one. LoadMoreModule pages in
 * further articles.
 */
public class UserUniversityAdapter extends BaseQuickAdapter<UserUniversityItemBean, BaseViewHolder> implements LoadMoreModule {

    public UserUniversityAdapter() {
        super(R.layout.item_user_university_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserUniversityItemBean item) {
        helper.setText(R.id.tv_title, item.getA_title());
        helper.setText(R.id.tv_desc, item.getA_desc());
        try {
            // A time that VeDate cannot parse leaves the date blank instead of breaking the row.
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
        }
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Rows are recycled, so the cover view is hidden or shown on every bind. Without a cover,
        // nothing is loaded and the view stays gone.
        helper.setGone(R.id.iv_cover, TextUtils.isEmpty(item.getA_cover()));
        if (!TextUtils.isEmpty(item.getA_cover())) {
            Glide.with(getContext()).load(item.getA_cover()).into(ivCover);
        }
    }
}
