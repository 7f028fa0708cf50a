/*
 * Binds each UserPropBean into one list row. It sets the title, held amount, end time and unit
 * suffix, and uses the pUse flag to choose between the use button and a state icon. The prop's
 * pType string is mapped once to an accent colour. That colour drives the button's outline, the
 * button text and the tint of the left icon, unless the prop is marked used, which forces grey.
 * LoadMoreModule lets the host list page in more rows.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserPropBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserPropAdapter extends BaseQuickAdapter<UserPropBean, BaseViewHolder> implements LoadMoreModule {
    public UserPropAdapter() {
        super(R.layout.item_user_coupon_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPropBean item) {
        helper.setText(R.id.tv_title, item.getPTitle());
        // A pHas of "-1" shows the permanent label "永久" in place of an amount.
        helper.setText(R.id.tv_value, "-1".equals(item.getpHas()) ? "永久" : item.getpHas());
        helper.setText(R.id.tv_time,item.getpEndtime());
        // The colour is worked out once and reused for the button text, the button outline and the
        // icon tint, so all three stay the same for one type.
        int color = getTextColor(item.getPType());
        ((TextView) helper.getView(R.id.tv_use)).setBackground(getTextBackGround(item.getPType()));
        helper.setTextColor(R.id.tv_use, color);
        helper.setGone(R.id.tv_time, TextUtils.isEmpty(item.getpEndtime()));
        // pUse must not be null here, because equals is called on it. "1" hides the use button,
        // "0" hides the state icon, and any other value leaves both visible.
        helper.setGone(R.id.tv_use, item.getPUse().equals("1"));
        helper.setGone(R.id.iv_state, item.getPUse().equals("0"));
        helper.setGone(R.id.tv_dollal, true);
        // The unit suffix is hidden for permanent props, so "-1" never shows next to a unit.
        helper.setGone(R.id.tv_zhekou, "-1".equals(item.getpHas()));
        helper.setText(R.id.tv_zhekou,getTips(item.getPType()));
        AppCompatImageView imageView = ((AppCompatImageView) helper.getView(R.id.iv_left));
        ColorStateList mColorStateList = ColorStateList.valueOf(color);
        // A used prop overrides the type colour with grey and gets the used-state image. For
        // example, pType "1" with pUse "1" gives a grey icon, not blue.
        if (item.getPUse().equals("1")) {
            // used props are tinted grey
            mColorStateList = ColorStateList.valueOf(Color.parseColor("#d8d8d8"));
            helper.setImageResource(R.id.iv_state, R.drawable.coupon_pic5);
        }
        // The tint is set on every bind, so a recycled row that was grey before gets the current
        // colour back.
        imageView.setImageTintList(mColorStateList);
    }

    /**
     * Props of type "1" and "4" share one drawable and "3" has its own. Any other code falls back
     * to the default picture.
     */
    private int getImageName(String pType) {
        switch (pType) {
            case "1":
            case "4":
                return R.drawable.coupon_pic2;
            case "3":
                return R.drawable.coupon_pic8;
            default:
                return R.drawable.coupon_pic1;
        }
    }



    /**
     * Builds an outline with a 6 px corner radius and a 1 px stroke in the type colour, with no
     * fill. It is the only entry, under an empty state set, so it matches every view state.
     */
    private StateListDrawable getTextBackGround(String type) {
        int color = getTextColor(type);
        GradientDrawable white = new GradientDrawable();//创建drawable
        white.setCornerRadius(6);//设置圆角大小
        white.setStroke(1, color);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{}, white);
        return bg;
    }

    /**
     * Unknown codes keep the default red, which is the same as type "2". A null pType throws,
     * because a switch on a String dereferences it.
     */
    private int getTextColor(String drawPropType) {
        int color = Color.parseColor("#FF6565");
        switch (drawPropType) {
            case "1":
                color = Color.parseColor("#597EF7");
                break;
            case "2":
                color = Color.parseColor("#FF6565");
                break;
            case "3":
            case "5":
                color = Color.parseColor("#FA8C16");
                break;
            case "4":
                color = Color.parseColor("#FDAC3F");
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Returns the unit shown after the amount. For example, "8" gives "张" and "4" gives "天". Any
     * code not listed yields an empty string.
     */
    private String getTips(String type) {
        String tip = "";
        switch (type) {
            case "1":
            case "8":
            case "9":
                tip = "张";
                break;
            case "2":
            case "4":
                tip = "天";
                break;
            case "7":
                tip = "折";
                break;
        }
        return tip;
    }
}
