/*
 * Binds each ContestPlaysBean into one row layout: play texts, a button caption coloured by
 * getBtnTipsColor, logo and button images, a VIP marker, a SegmentedView progress bar and an icon
 * chosen by type_open. When key_money is present, its amount is shown and its icon is loaded into
 * a CustomTarget. That target resizes the ImageView to the drawable's intrinsic size. The target
 * is kept as a view tag so the next bind of the recycled row can cancel it before starting another
 * load.
 */
package cn.belrotec.score.module.match.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.match.bean.ContestPlaysBean;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SegmentedView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** @Description 竞赛玩法适配器*/
public class ContestPlaysAdapter extends BaseQuickAdapter<ContestPlaysBean, BaseViewHolder> {
    public ContestPlaysAdapter(){
        super(R.layout.item_contest_plays_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContestPlaysBean item) {
        helper.setText(R.id.tv_play,item.getPlay());
        helper.setText(R.id.tv_play_has,item.getPlay_has());
        helper.setText(R.id.tv_prize,item.getPrize());
        helper.setText(R.id.tv_key,item.getKey());
        helper.setText(R.id.tv_play_has,item.getPlay_has());
        helper.setText(R.id.tv_btn_tips,item.getImg_btn_tips());
        helper.setTextColor(R.id.tv_btn_tips,getBtnTipsColor(item.getImg_btn_tips()));
        // The secondary section shows only when the caption is exactly "报名". A null or any other
        // caption hides it.
        helper.setGone(R.id.ll_btn_tips_sec,!"报名".equals(item.getImg_btn_tips()));
        ImageView iv_img_btn = helper.getView(R.id.iv_img_btn);
        Glide.with(getContext()).load(item.getImg_btn()).into(iv_img_btn);
        ImageView iv_img_logo = helper.getView(R.id.iv_img_logo);
        Glide.with(getContext()).load(item.getImg_logo()).into(iv_img_logo);
        // Only key_vip equal to 1 shows the marker.
        helper.setVisible(R.id.st_zhe,item.getKey_vip()==1);

        SegmentedView cv_segment = helper.getView(R.id.cv_segment);
        // Required, own and minimum counts are passed in that order to the segment view.
        cv_segment.setSegmentProperty(item.getPlay_need(),item.getPlay_my(),item.getPlay_need_min());

        // "contestOwn" picks pic5. Any other value, including null, picks pic4.
        helper.setImageResource(R.id.iv_type_icon,"contestOwn".equals(item.getType_open())?R.drawable.contest_record_pic5:R.drawable.contest_record_pic4);

        // The previous row's icon load is cancelled first, so it cannot land in this recycled
        // view.
        Object lastTipsTarget = helper.getView(R.id.iv_btn_tips_sec).getTag(R.id.iv_btn_tips_sec);
        if(lastTipsTarget instanceof CustomTarget){
            Glide.with(BaseApplication.getConText()).clear((CustomTarget<?>) lastTipsTarget);
        }
        if(item.getKey_money()!=null){
            ((TextView)helper.getView(R.id.tv_btn_tips_sec)).setText(item.getKey_money().getNum());
            try {
                ImageView iv_btn_tips_sec = helper.getView(R.id.iv_btn_tips_sec);
                CustomTarget<Drawable> tipsTarget = new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                // The intrinsic size, in pixels, becomes the view's layout size so
                                // the icon shows at its natural dimensions. The cast assumes the
                                // parent is a LinearLayout.
                                int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
                                int height = drawable.getIntrinsicHeight();
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_btn_tips_sec.getLayoutParams();
                                // A fixed 1dp gap, converted to pixels for the current screen
                                // density.
                                layoutParams.rightMargin = ScreenUtils.dip2px(getContext(),1);
                                layoutParams.height =   height;
                                layoutParams.width =    width;
                                iv_btn_tips_sec.setLayoutParams(layoutParams);
                                iv_btn_tips_sec.setImageDrawable(drawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable drawable) {
                                // Glide calls this when the request is cleared, so the view drops
                                // the drawable Glide may reuse.
                                iv_btn_tips_sec.setImageDrawable(drawable);
                            }
                        };
                // The target is tagged before the load starts, so a rebind clears it even while
                // the load is still in flight.
                iv_btn_tips_sec.setTag(R.id.iv_btn_tips_sec, tipsTarget);
                // The same application-context RequestManager is used here and in the clear call
                // above, so the clear reaches this request.
                Glide.with(BaseApplication.getConText()).load(item.getKey_money().getIcon()).into(tipsTarget);
            }catch (Exception e){

            }

        }
    }

    /**
     * A null or empty caption returns white before the switch, because switching on a null String
     * throws NullPointerException. For example, "报名" yields #773B0D, while "查看" or null yields
     * #ffffff.
     */
    private int getBtnTipsColor(String type_btn_tips){
        /**  报名 颜色 #773B0D，其余 颜色 #ffffff*/
        int color= Color.parseColor("#ffffff");
        if(TextUtils.isEmpty(type_btn_tips)){
            return color;
        }
        switch (type_btn_tips){
            case "报名":
                color= Color.parseColor("#773B0D");
                break;
        }
        return color;
    }
}
