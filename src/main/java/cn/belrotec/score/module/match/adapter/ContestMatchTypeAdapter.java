/*
 * Binds list rows that wrap a ContestMatchTypeBean into one of two layouts picked by item type,
 * where types 1 and 2 share a layout and type 3 uses its own. convert fills the title and prize
 * text and colours them by type, hides an empty prize, loads the logo with Glide, and paints the
 * container from either an image or a hex colour. Views are recycled, so each bind first cancels
 * the background image target that the previous bind stored as a tag on the container. This stops
 * a late load from an earlier row from replacing the new row's background.
 */
package cn.belrotec.score.module.match.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.match.bean.ContestMatchTypeBean;
import cn.belrotec.score.utils.ColorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kproduce.roundcorners.RoundConstraintLayout;

/** @Description 比赛类型*/
public class ContestMatchTypeAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Item-type values registered in the constructor. convert fills only rows whose getItemType
     * returns one of these three.
     */
    public static int ContestMatchType_1=1;
    public static int ContestMatchType_2=2;//白底
    public static int ContestMatchType_3=3;//特殊样式

    /**
     * Types 1 and 2 inflate the same layout and differ only in the text colours set in convert.
     */
    public ContestMatchTypeAdapter(){
        addItemType(ContestMatchType_1, R.layout.item_contest_match_type_item_1);
        addItemType(ContestMatchType_2, R.layout.item_contest_match_type_item_1);
        addItemType(ContestMatchType_3, R.layout.item_contest_match_type_item_2);
    }
    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        int itemType = item.getItemType();
        if(itemType==ContestMatchType_1||itemType==ContestMatchType_2||itemType==ContestMatchType_3){
            // For these types getObject must hold a ContestMatchTypeBean, or the cast throws
            // ClassCastException.
            ContestMatchTypeBean contestMatchTypeBean = ((ContestMatchTypeBean) item.getObject());
            helper.setText(R.id.tv_match_title,contestMatchTypeBean.getPlay());
            // Type 2 gets dark text and types 1 and 3 get white, so the same layout reads on both
            // backgrounds.
            helper.setTextColorRes(R.id.tv_match_title,itemType==ContestMatchType_2?R.color.common_text_color1:R.color.white);
            helper.setText(R.id.tv_match_con,contestMatchTypeBean.getPrize());
            helper.setTextColorRes(R.id.tv_match_con,itemType==ContestMatchType_2?R.color._898989:R.color.white);
            // A null or empty prize removes the second line entirely.
            helper.setGone(R.id.tv_match_con, TextUtils.isEmpty(contestMatchTypeBean.getPrize()));

            ImageView iv_match_img = helper.getView(R.id.iv_match_img);
            Glide.with(getContext()).load(contestMatchTypeBean.getImg_logo()).into(iv_match_img);

            RoundConstraintLayout cl_daily_competition = helper.getView(R.id.cl_daily_competition);
            // The tag, keyed by the container's id, holds the Glide target from the last bind of
            // this recycled view.
            Object previousBgTarget = cl_daily_competition.getTag(R.id.cl_daily_competition);
            if(previousBgTarget instanceof CustomTarget){
                Glide.with(getContext()).clear((CustomTarget<?>) previousBgTarget);
            }
            // The tag is reset before choosing a branch so a colour-only row keeps no stale
            // target.
            cl_daily_competition.setTag(R.id.cl_daily_competition, null);

            if(TextUtils.isEmpty(contestMatchTypeBean.getImg_bg())){
                // With no image URL, the background is a solid colour built from the color_bg hex
                // string.
                cl_daily_competition.setBackgroundColor(ColorUtils.HextoColor(contestMatchTypeBean.getColor_bg()));
            }else {
                // A CustomTarget is used because the drawable becomes the layout's background, not
                // an ImageView's content. onLoadCleared drops the background it set.
                CustomTarget<Drawable> bgTarget = Glide.with(getContext()).load(contestMatchTypeBean.getImg_bg())
                        .into(new CustomTarget<Drawable>() {
                                  @Override
                                  public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                      cl_daily_competition.setBackground(drawable);
                                  }
                                  @Override
                                  public void onLoadCleared(@Nullable Drawable placeholder) {
                                      cl_daily_competition.setBackground(placeholder);
                                  }
                              }
                        );
                // The target is stored so the next bind of this view can clear it at the top of
                // this block.
                cl_daily_competition.setTag(R.id.cl_daily_competition, bgTarget);
            }
        }
    }
}
