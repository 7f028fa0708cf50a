/*
 * Renders a mixed list of coupons and props, each wrapped in a LiveBattleSectionEntity whose item
 * type picks both the layout and the class of the wrapped object. Coupons and props share one row
 * layout, while FREE_ITEM uses its own. convert runs one block per type, styling the text, the use
 * button and the state stamp from the bean's fields. Colour, unit and outline come from small
 * lookup helpers, with separate tables for coupons and props.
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
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.bean.UserCouponBean;
import cn.belrotec.score.module.mine.model.bean.UserPropBean;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserNewCouponAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Each item type code must be registered in the constructor, and the entity's wrapped object
     * must match it: UserCouponBean for COUPON_ITEM and UserPropBean for the other two. Otherwise
     * the cast in convert throws ClassCastException.
     */
    public static final int COUPON_ITEM = 100;
    public static final int PROP_ITEM = 101;
    public static final int FREE_ITEM = 102;

    /**
     * Coupon and prop rows inflate the same layout, so both blocks below address the same view
     * ids.
     */
    public UserNewCouponAdapter() {
        addItemType(COUPON_ITEM, R.layout.item_user_coupon_item);
        addItemType(PROP_ITEM, R.layout.item_user_coupon_item);
        addItemType(FREE_ITEM, R.layout.item_user_coupon_free_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The three checks are separate ifs on one value, so at most one block runs, and an item
        // type outside the three draws nothing.
        if (item.getItemType() == COUPON_ITEM) {
            UserCouponBean userCouponBean = (UserCouponBean) item.getObject();

            helper.setText(R.id.tv_title, userCouponBean.getC_title());
            helper.setText(R.id.tv_value, (userCouponBean.getC_reduce()));
            // A parse failure in either date leaves tv_time as it was and only logs the trace.
            try {
                helper.setText(R.id.tv_time, VeDate.getStringDate(userCouponBean.getC_start(), "yyyy.MM.dd") + "-" + VeDate.getStringDate(userCouponBean.getC_end(), "yyyy.MM.dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            int textColor = getTextColor(userCouponBean.getC_type());
            TextView tvUse = helper.getView(R.id.tv_use);
            tvUse.setBackground(getTextBackGround(userCouponBean.getC_type(), item.getItemType()));
            helper.setTextColor(R.id.tv_use, textColor);
            // select_type 0 shows the use button and hides the stamp. Any other value hides the
            // button, shows the stamp and tints the icon a fixed colour.
            helper.setGone(R.id.tv_use, userCouponBean.getSelect_type() != 0);
            helper.setGone(R.id.iv_state,userCouponBean.getSelect_type() == 0);
            // Type "2" shows tv_dollal and hides the unit text; other types show the unit from
            // getTips.
            helper.setGone(R.id.tv_dollal, !userCouponBean.getC_type().equals("2"));
            helper.setGone(R.id.tv_zhekou, userCouponBean.getC_type().equals("2"));

            helper.setText(R.id.tv_zhekou, getTips(userCouponBean.getC_type()));
            AppCompatImageView imageView = helper.getView(R.id.iv_left);

            ColorStateList colorStateList;
            if(userCouponBean.getSelect_type() != 0){
                colorStateList = ColorStateList.valueOf(Color.parseColor("#d8d8d8"));
                helper.setImageResource(R.id.iv_state, (userCouponBean.getSelect_type() == 1) ? R.drawable.coupon_pic5 : R.drawable.coupon_pic6);
            }else{
                colorStateList= ColorStateList.valueOf(textColor);
            }

            imageView.setImageTintList(colorStateList);

        }

        if (item.getItemType() == PROP_ITEM) {
            UserPropBean propItemBean = (UserPropBean) item.getObject();
            helper.setText(R.id.tv_title, propItemBean.getPTitle());
            // A pHas of "-1" is shown as the permanent label instead of a count, and it also hides
            // the unit text below.
            helper.setText(R.id.tv_value, "-1".equals(propItemBean.getpHas()) ? "永久" : propItemBean.getpHas());
            helper.setText(R.id.tv_time, propItemBean.getpEndtime());
            int textColor = getTextColor(propItemBean.getPType());
            TextView tvUse = helper.getView(R.id.tv_use);
            tvUse.setBackground(getTextBackGround(propItemBean.getPType(), item.getItemType()));
            helper.setTextColor(R.id.tv_use, textColor);

            // An empty end time hides the time view, so props without an expiry show no date.
            helper.setGone(R.id.tv_time, TextUtils.isEmpty(propItemBean.getpEndtime()));
            // pUse "1" hides the use button and shows the stamp with coupon_pic5, and "0" does the
            // reverse. Any other value leaves both views visible.
            helper.setGone(R.id.tv_use, propItemBean.getPUse().equals("1"));
            helper.setGone(R.id.iv_state, propItemBean.getPUse().equals("0"));
            helper.setGone(R.id.tv_dollal, true);
            helper.setGone(R.id.tv_zhekou, "-1".equals(propItemBean.getpHas()));

            helper.setText(R.id.tv_zhekou, getPropTips(propItemBean.getPType()));

            AppCompatImageView imageView = helper.getView(R.id.iv_left);

            ColorStateList colorStateList;
            if(propItemBean.getPUse().equals("1") ){
                colorStateList = ColorStateList.valueOf(Color.parseColor("#d8d8d8"));
                helper.setImageResource(R.id.iv_state, R.drawable.coupon_pic5);
            }else{
                colorStateList= ColorStateList.valueOf(textColor);
            }

            imageView.setImageTintList(colorStateList);

        }

        if (item.getItemType() == FREE_ITEM) {
            UserPropBean propItemBean = (UserPropBean) item.getObject();
            helper.setText(R.id.tv_title, propItemBean.getPTitle());
            helper.setText(R.id.tv_prop, propItemBean.getpDesc());
            int textColor = getTextColor(propItemBean.getPType());
            TextView tvUse = helper.getView(R.id.tv_use);
            // Passing the item type makes getTextBackGround draw the outline from the prop colour
            // table.
            tvUse.setBackground(getTextBackGround(propItemBean.getPType(), item.getItemType()));
            helper.setTextColor(R.id.tv_use, textColor);
            helper.setGone(R.id.tv_use, propItemBean.getPUse().equals("1"));
            helper.setGone(R.id.iv_state, propItemBean.getPUse().equals("0"));
            AppCompatImageView  imageView = helper.getView(R.id.iv_icon);
            // The stamp image is set only for pUse "1", the one case in which the stamp is shown.
            if(propItemBean.getPUse().equals("1")){
                helper.setImageResource(R.id.iv_state, R.drawable.coupon_pic5);
            }

            // The icon is loaded with the adapter's own context rather than the item view's.
            Glide.with(getContext()).load(propItemBean.getpIcon()).into(imageView);
        }
    }

    /**
     * Coupon unit text for types 1, 4, 7, 8 and 9; unlisted types, including "2", get an empty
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
     * Only COUPON_ITEM takes the outline colour from the coupon table; prop and free rows use
     * getPropTextColor, so type "1" gets a different stroke colour there. The outline is 1 pixel
     * wide with 6 pixel corners, and the empty state set matches every state.
     */
    private StateListDrawable getTextBackGround(String type, int itemType) {

        int color = (itemType == COUPON_ITEM) ? getTextColor(type) : getPropTextColor(type);

        // rounded outline in the type colour
        GradientDrawable gradientDrawableOne = new GradientDrawable();
        gradientDrawableOne.setCornerRadius(6);
        gradientDrawableOne.setStroke(1, color);

        //创建 StateListDrawable
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{}, gradientDrawableOne);

        return stateListDrawable;
    }

    /**
     * Types 1, 3, 4, 5, 8 and 9 change the starting colour; every other type, "2" included, ends
     * with it.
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

    /**
     * Prop unit text differs from getTips: type "1" gets "张" here but "天" there, and "2" and "4"
     * both get "天". Unlisted types get an empty string.
     */
    private String getPropTips(String s) {
        String tip = "";
        switch (s) {
            case "7":
                tip = "折";
                break;
            case"2":
            case "4":
                tip = "天";
                break;
            case "1":
            case "8":
            case "9":
                tip = "张";
                break;

        }

        return tip;
    }

    /**
     * For props, "3" and "5" share one colour and "1" has its own; "2" sets the starting colour,
     * and unlisted types keep it.
     */
    private int getPropTextColor(String type) {
        int textColor = Color.parseColor("#FF6565");
        switch (type) {
            case "1":
                textColor = Color.parseColor("#597EF7");
                break;
            case "2":
                textColor = Color.parseColor("#FF6565");
                break;
            case "3":
            case "5":
                textColor = Color.parseColor("#FA8C16");
                break;
            case "4":
                textColor = Color.parseColor("#FDAC3F");
                break;

        }
        return textColor;
    }

}
