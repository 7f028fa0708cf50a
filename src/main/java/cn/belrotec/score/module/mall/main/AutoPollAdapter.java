/*
 * Binds purchase entries into rows showing a head image loaded by Glide, a nick and a buy message,
 * one row per entry. The looping scroll comes from the layout manager wrapping positions, not from
 * this adapter.
 */
package cn.belrotec.score.module.mall.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mall.bean.BuyScrollMainBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

    /**
     * Held by reference and never copied, so it must not be null when the adapter counts or binds.
     */
    private final List<BuyScrollMainBean.ListBean> mData;

    public AutoPollAdapter(List<BuyScrollMainBean.ListBean> mData) {
        this.mData = mData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_auto_poll, parent, false));
    }

    /**
     * The position is taken modulo the list size, so a position past the end would map back onto
     * the list, e.g. 7 with 5 entries shows entry 2.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //显示数据
        BuyScrollMainBean.ListBean listBean = mData.get(position % mData.size());
        Glide.with(holder.itemView.getContext())
                .load(listBean.getHeadimg())
                .into(holder.ivHeading);
        holder.tvNick.setText(listBean.getNick());
        holder.tvBuyMsg.setText(listBean.getBuyMsg());
    }

    @Override
    public int getItemCount() {
        // Reports the real size; the endless effect comes from CustomLayoutManager reusing
        // positions.
        return mData.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHeading;
        TextView tvNick;
        TextView tvBuyMsg;

        /**
         * Looks up the three views once per holder so each bind only sets content.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
            ivHeading = itemView.findViewById(R.id.iv_headimg);
            tvNick = itemView.findViewById(R.id.tv_nick);
            tvBuyMsg = itemView.findViewById(R.id.tv_buyMsg);
        }
    }
}
