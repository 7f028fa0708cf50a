/*
 * Renders a user's coupons into load-more rows. convert writes the title, value and validity
 * range, then styles the use button and the left icon from two fields. c_type picks the colour and
 * unit text through getTextColor, getTextBackGround and getTips. select_type decides between an
 * active coupon (button shown, icon tinted in the type colour) and an inactive one (button hidden,
 * state stamp shown, icon tinted a fixed colour). c_type must not be null, since it is switched on
 * and compared with equals.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCouponBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserCouponAdapter extends BaseQuickAdapter<UserCouponBean, BaseViewHolder> implements LoadMoreModule {

    public UserCouponAdapter() {
        super(R.layout.item_user_coupon_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponBean item) {
        helper.setText(R.id.tv_title, item.getC_title());
        helper.setText(R.id.tv_value, (item.getC_reduce()));
        // Both dates are formatted inside one try, so a parse failure in either leaves the tv_time
        // text as it was and only logs the trace.
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.getC_start(), "yyyy.MM.dd") + "-" + VeDate.getStringDate(item.getC_end(), "yyyy.MM.dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int textColor = getTextColor(item.getC_type());
        TextView tvUse = helper.getView(R.id.tv_use);
        tvUse.setBackground(getTextBackGround(item.getC_type()));
        helper.setTextColor(R.id.tv_use, textColor);

        // setGone hides a view when its flag is true. So select_type 0 shows the use button and
        // hides the state stamp, and any other value does the reverse.
        helper.setGone(R.id.tv_use, item.getSelect_type() != 0);
        helper.setGone(R.id.iv_state, item.getSelect_type() == 0);
        // Type "2" shows tv_dollal and hides the tv_zhekou unit text; every other type hides
        // tv_dollal and shows the unit from getTips.
        helper.setGone(R.id.tv_dollal, !item.getC_type().equals("2"));
        helper.setGone(R.id.tv_zhekou, item.getC_type().equals("2"));

        helper.setText(R.id.tv_zhekou, getTips(item.getC_type()));

        AppCompatImageView imageView = helper.getView(R.id.iv_left);

        ColorStateList colorStateList;
        if (item.getSelect_type() != 0) {
            colorStateList = ColorStateList.valueOf(Color.parseColor("#d8d8d8"));
            // select_type 1 picks coupon_pic5 and any other non-zero value picks coupon_pic6.
            helper.setImageResource(R.id.iv_state, item.getSelect_type() == 1 ? R.drawable.coupon_pic5 : R.drawable.coupon_pic6);
        } else {
            colorStateList = ColorStateList.valueOf(textColor);
        }

        imageView.setImageTintList(colorStateList);
    }


    /**
     * Gives unit text for types 1, 4, 7, 8 and 9; any other type, "2" included, gets an empty
     * string.
     */
    private String getTips(String s) {
        String tip = "";
        switch (s) {
            case "1":
                tip = "天";
                break;
            case "4":
                tip = "个";
                break;
            case "7":
                tip = "折";
                break;
            case "8":
            case "9":
                tip = "张";
                break;
        }

        return tip;
    }

    /**
     * Maps types 1 and 4 to coupon_pic2, type 3 to coupon_pic8, and every other type to
     * coupon_pic1.
     */
    private int getImageName(String type) {
        int imageId = R.drawable.coupon_pic1;
        switch (type) {
            case "1":
                imageId = R.drawable.coupon_pic2;
                break;
            case "4":
                imageId = R.drawable.coupon_pic2;
                break;
            case "3":
                imageId = R.drawable.coupon_pic8;
                break;
        }
        return imageId;
    }

    /**
     * Builds a new drawable on each call: a 1 pixel stroke in the type colour with a 6 pixel
     * corner radius, as GradientDrawable takes pixel values.
     */
    private StateListDrawable getTextBackGround(String type) {
        int color = getTextColor(type);

        // rounded outline in the type colour
        GradientDrawable gradientDrawableOne = new GradientDrawable();
        gradientDrawableOne.setCornerRadius(6);
        gradientDrawableOne.setStroke(1, color);

        //创建 StateListDrawable
        StateListDrawable stateListDrawable = new StateListDrawable();
        // An empty state set matches every state, so this single outline is drawn whatever the
        // view's pressed or selected state.
        stateListDrawable.addState(new int[]{}, gradientDrawableOne);

        return stateListDrawable;
    }

    /**
     * Only types 1, 3, 4, 5, 8 and 9 change the starting colour; "2" sets the same value, and any
     * other type, such as "6", keeps the default.
     */
    private int getTextColor(String type) {
        int textColor = Color.parseColor("#FF6565");
        switch (type) {
            case "1":
                textColor = Color.parseColor("#2B2B2B");
                break;
            case "2":
                textColor = Color.parseColor("#FF6565");
                break;
            case "3":
                textColor = Color.parseColor("#FA8C16");
                break;
            case "4":
                textColor = Color.parseColor("#FDAC3F");
                break;
            case "5":
                textColor = Color.parseColor("#FA8C16");
                break;
            case "9":
                textColor = Color.parseColor("#FDAC3F");
                break;
            case "8":
                textColor = Color.parseColor("#2B2B2B");
                break;
        }
        return textColor;
    }
}
