/*
 * Draws each sub-menu as a label whose colour and selected state follow its bean's select flag;
 * the activity sets the flags and asks for the redraw.
 */
package cn.belrotec.score.module.mine.model.university.adapter;

import android.graphics.Color;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The sub-menus of the chosen menu, in a row; the chosen one is highlighted.
 */
public class UserUniversitySubMenuAdapter extends BaseQuickAdapter<UserUniversitySubBean, BaseViewHolder> {

    public UserUniversitySubMenuAdapter() {
        super(R.layout.item_user_university_submenu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserUniversitySubBean item) {
        helper.setText(R.id.tv_submenu, item.getM_title());
        // Blue for the selected sub-menu and grey for the rest; setSelected gives the view itself
        // the same state.
        helper.setTextColor(R.id.tv_submenu, item.isSelect() ? Color.parseColor("#2D7CF6") : Color.parseColor("#666666"));
        helper.getView(R.id.tv_submenu).setSelected(item.isSelect());
    }
}
