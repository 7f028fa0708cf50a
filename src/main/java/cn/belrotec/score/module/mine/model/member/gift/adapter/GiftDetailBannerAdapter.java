/*
 * Binds UserVipGiftCenterDetailBean items to the pages of a banner, with one
 * item_layout_gift_detail_banner view per holder. onCreateHolder inflates the view and lets
 * ImageTitleHolder look up its child views once. onBindView then fills the image, title,
 * description and unlock label from the item's right_banner, or blanks them when that object is
 * absent. Both constructors pass null to the BannerAdapter base instead of a list.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class GiftDetailBannerAdapter extends BannerAdapter<UserVipGiftCenterDetailBean, GiftDetailBannerAdapter.ImageTitleHolder> {

    private OnBannerChildClickListener onBannerChildClickListener;

    public GiftDetailBannerAdapter(OnBannerChildClickListener onBannerChildClickListener) {
        // No data list is handed to the base here. The listener is only stored.
        super(null);
        this.onBannerChildClickListener = onBannerChildClickListener;
    }

    public GiftDetailBannerAdapter() {
        super(null);
    }


    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(
                BannerUtils.getView(parent, R.layout.item_layout_gift_detail_banner));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, UserVipGiftCenterDetailBean data, int position, int size) {
        // Items without a right_banner show an empty card. Every access below assumes it is non-null.
        if(data.getRight_banner()==null){
            // Cancelling the Glide request first stops an earlier, still-running load from filling
            // this recycled card with a different item's image.
            Glide.with(holder.itemView.getContext()).clear(holder.mCardImage);
            // Every field is reset, so a recycled holder shows no leftover text or image from the
            // item it showed before.
            holder.mCardImage.setImageDrawable(null);
            holder.mTvTitle.setText(null);
            holder.mTvDesc.setText(null);
            holder.mTvLock.setText(null);
            return;
        }
        // The placeholder, fallback and error drawables are the same image, so a card looks the
        // same while loading, with a null URL, or after a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile) //加载成功之前占位图
                .fallback(R.drawable.expert_defaultprofile) //url为空的时候,显示的图片
                .error(R.drawable.expert_defaultprofile);//图片加载失败后，显示的图片
        Glide.with(holder.itemView.getContext()).load(data.getRight_banner().getIcon()).apply(options).into(holder.mCardImage);
        holder.mTvTitle.setText(data.getRight_banner().getTitle());
        holder.mTvDesc.setText(data.getRight_banner().getDesc());
        // Only the value 1 counts as unlocked ("已解锁"). Any other value, including 0, shows "未解锁".
        holder.mTvLock.setText(data.getRight_banner().getIs_unlock()==1?"已解锁":"未解锁");
    }


    /**
     * Views are looked up once per inflated layout. source, message and mProgressBar are never
     * assigned here and stay null.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView source;
        public TextView message;
        public ImageView mCardImage;
        public TextView mTvTitle;
        public TextView mTvLock;
        public TextView mTvDesc;
        public ProgressBar mProgressBar;
        public TextView mVipExpire;
        public TextView mVipLevelUpTips;

        public ImageTitleHolder(View view) {
            super(view);
            mCardImage = (ImageView) view.findViewById(R.id.iv_cardImage);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvDesc = (TextView) view.findViewById(R.id.tv_desc);
            mTvLock = (TextView) view.findViewById(R.id.tv_lock);
            mVipExpire = (TextView) view.findViewById(R.id.tv_vipExpire);
            mVipLevelUpTips = (TextView) view.findViewById(R.id.tv_vipLevelUpTips);
        }
    }

}
