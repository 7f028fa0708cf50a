/*
 * Shows one membership-level card per VipInfoBean in a banner. The card image loads into a
 * LightingAnimationView, whose lighting animation starts once per view. Expiry text, level-up tips
 * and a progress bar come from the item's vip_up_info. A pay button's label follows the item's VIP
 * flag, and whether it shows depends on the item's level compared with the page position. Clicks
 * on that button go to the stored OnBannerChildClickListener, with the holder's adapter position
 * passed through getRealPosition.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.member.gift.bean.MemberLevelDetailBean;
import cn.belrotec.score.widget.LightingAnimationView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<MemberLevelDetailBean.VipInfoBean, ImageTitleAdapter.ImageTitleHolder> {

    private OnBannerChildClickListener onBannerChildClickListener;

    public ImageTitleAdapter(OnBannerChildClickListener onBannerChildClickListener) {
        super(null);
        this.onBannerChildClickListener = onBannerChildClickListener;
    }

    /**
     * This constructor leaves onBannerChildClickListener null, so onBindView attaches no click
     * handler to the pay button.
     */
    public ImageTitleAdapter(List<MemberLevelDetailBean.VipInfoBean> datas) {
        super(datas);
    }


    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(
                BannerUtils.getView(parent, R.layout.item_layout_image_title_banner));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, MemberLevelDetailBean.VipInfoBean item, int position, int size) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile) //加载成功之前占位图
                .fallback(R.drawable.expert_defaultprofile) //url为空的时候,显示的图片
                .error(R.drawable.expert_defaultprofile);//图片加载失败后，显示的图片
        Glide.with(holder.itemView.getContext()).load(item.getCardImage()).into(holder.mCardImage);

        // The animation check runs later from the view's message queue, not during binding.
        holder.mCardImage.post(new Runnable() {
            @Override
            public void run() {
                // The animation starts only while the view has no animator yet. Rebinding the same
                // holder therefore does not start a second one.
                if (holder.mCardImage.getmValueAnimator() == null) {
                    holder.mCardImage.startLightingAnimation();
                }
            }
        });
        // When vip_up_info is null, the expiry, tips and progress views are not touched. They keep
        // whatever an earlier bind set on this holder.
        if (item.getVipUpInfo() != null) {
            MemberLevelDetailBean.VipInfoBean.VipUpInfoBean vipUpInfoBean = item.getVipUpInfo();
            try {
                holder.mVipExpire.setText(vipUpInfoBean.getVipExpire());
                holder.mVipLevelUpTips.setText(vipUpInfoBean.getVipLevelUpTips());
                // The percent arrives as a string. For example, "45" sets progress 45, while
                // "45.5", "" or null throws NumberFormatException and sets 0. The two texts are
                // already set by then.
                holder.mProgressBar.setProgress(Integer.parseInt(vipUpInfoBean.getVipLevelUpPer()));
            } catch (NumberFormatException  e) {
                holder.mProgressBar.setProgress(0);
            }
        }
        // is_vip equal to 1 shows "加速升级". Any other value shows "续费保级".
        holder.mVipPayType.setText(item.getIsVip() == 1 ? "加速升级" : "续费保级");
        // The button hides when the item's level is above position + 1. For example, with
        // vip_level 3 it is hidden at positions 0 and 1 (3 > 1, 3 > 2) and visible from position 2
        // (3 > 3 is false).
        holder.mVipPayType.setVisibility(item.getVipLevel() > position + 1 ? View.GONE : View.VISIBLE);
        // Each bind sets a fresh listener on the button, replacing the one from any earlier bind
        // of this holder.
        if (onBannerChildClickListener != null) {
            holder.mVipPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time.
                    // NO_POSITION means the holder has no current adapter position, so the click
                    // is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onBannerChildClickListener.onBannerChildClick(v, getRealPosition(pos));
                }
            });
        }
    }


    /**
     * Like the other banner holder, source and message are never looked up and stay null.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView source;
        public TextView message;
        public TextView mVipExpire;
        public TextView mVipLevelUpTips;
        public TextView mVipPayType;
        public LightingAnimationView mCardImage;
        public ProgressBar mProgressBar;
        public ImageTitleHolder(View view) {
            super(view);
            mCardImage = (LightingAnimationView) view.findViewById(R.id.iv_cardImage);
            mVipPayType = (TextView) view.findViewById(R.id.tv_vipPayType);
            mProgressBar = (ProgressBar)view.findViewById(R.id.pb_level);
            mVipExpire = (TextView) view.findViewById(R.id.tv_vipExpire);
            mVipLevelUpTips = (TextView) view.findViewById(R.id.tv_vipLevelUpTips);
        }
    }
}
