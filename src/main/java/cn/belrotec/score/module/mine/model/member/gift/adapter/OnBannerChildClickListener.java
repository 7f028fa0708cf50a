package cn.belrotec.score.module.mine.model.member.gift.adapter;

import android.view.View;

/**
 * A tap on a view inside a banner card, with the card's position.
 */
public interface OnBannerChildClickListener {
    void onBannerChildClick(View view, int position);
}
