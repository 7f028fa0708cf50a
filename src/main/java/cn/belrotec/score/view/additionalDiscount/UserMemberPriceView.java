/*
 * Renders up to four VIP price cards from a list of shop entries and tracks which card is
 * selected. It drives the pay button text, the payable total, an extra-discount detail popup and a
 * sale countdown. Callers pass data through an updatePriceLayout overload, which fills cards 1–3
 * (and card 4 when present); defaultChoose then picks a starting card, and updateChoose restyles
 * every card and refreshes the totals and button. arrayList, selectIndex and selectView are set by
 * rendering and selection and read by click handling, so a list must be rendered before
 * setVipUsed, the no-argument updatePriceLayout or any card click. User data is read from
 * DataManagerCenter on every use and may be null.
 */
package cn.belrotec.score.view.additionalDiscount;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.databinding.LayoutUserMemberPriceBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.third.popupWindow.PopWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.text.ParseException;
import java.util.List;

public class UserMemberPriceView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private PopWindow mPopDownWindow;
    private LayoutUserMemberPriceBinding mBinding;
    /**
     * The card currently highlighted; onClick compares a clicked card against it so that tapping
     * the selected card again does nothing.
     */
    private View selectView;
    private String selectPrice;
    /**
     * Epoch seconds, as a string, used as the start date of the end-date preview: the current VIP
     * expiry when it lies in the future, otherwise now.
     */
    private String vipLimitStr;
    private OnOpenRenewListener onOpenRenewListener;
    private String mDefaultId = "";
    /**
     * 1-based card chosen when no free-trial rule applies. It persists between renders, so the
     * boolean overload with true keeps whatever an earlier render left here (2 on first use).
     */
    private int mDefaultIndex = 2;
    /**
     * When false, availability masks are never shown, defaultChoose keeps mDefaultIndex, and the
     * end-date label is hidden.
     */
    private boolean mbCheckUserFree = true;
    /**
     * The last rendered list, held by reference; setVipUsed edits its entries in place before
     * re-rendering.
     */
    private List<UserPayVipBean.ShopBean> arrayList;
    private CountDownTimer timer;
    /**
     * 1-based position of the chosen entry, used to fetch it for the pay listener and the discount
     * popup.
     */
    private int selectIndex;

    /**
     * Inflation must come before initListen, which reads the binding. vipLimitStr is computed once
     * here and refreshed later only by the no-argument updatePriceLayout.
     */
    public UserMemberPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        initListen();
        updateUserVipLimit();
    }

    private void init() {
        // Passing this with attachToParent true places the inflated layout inside this
        // LinearLayout.
        mBinding = LayoutUserMemberPriceBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initListen() {
        mBinding.tvRechangelicense.setOnClickListener(this);
        mBinding.tvOpenRenew.setOnClickListener(this);
        mBinding.llPrice1.setOnClickListener(this);
        mBinding.llPrice2.setOnClickListener(this);
        mBinding.llPrice3.setOnClickListener(this);
        mBinding.llPrice4.setOnClickListener(this);
        mBinding.tvDiscountDetail.setOnClickListener(this);
        mBinding.rlRule.setOnClickListener(this);
    }

    private void updateUserVipLimit() {
        // Default start point is the current time in whole seconds.
        vipLimitStr = String.valueOf(VeDate.getNow().getTime() / 1000);
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean != null) {
            String vip_limit = userInfoDataBean.getVip_limit();
            // An empty or "0" vip_limit means no expiry is recorded, so the current time is kept;
            // a non-numeric value makes Long.parseLong throw.
            if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
                long l = VeDate.getNow().getTime();
                // vip_limit is in seconds and is scaled to milliseconds for the comparison, so
                // only an expiry still ahead of now replaces the default.
                if (Long.parseLong(vip_limit) * 1000 > l) {
                    vipLimitStr = vip_limit;
                }
            }
        }
    }

    /**
     * @param mbCheckUserFree false:取消把免费试用默认选中
     */
    public void updatePriceLayout(String saleEndTime, List<UserPayVipBean.ShopBean> list, boolean mbCheckUserFree) {
        // false forces card 1 as the fallback choice; true keeps the earlier mDefaultIndex.
        mDefaultIndex = mbCheckUserFree ? mDefaultIndex : 1;
        this.mbCheckUserFree = mbCheckUserFree;
        updateSaleTimeLayout(saleEndTime);
        updatePriceLayout(list);
    }

    public void updatePriceLayout(String saleEndTime, List<UserPayVipBean.ShopBean> list, String defaultSelectId) {
        // The id is matched against each entry during rendering; an id matching no entry leaves
        // mDefaultIndex unchanged.
        this.mDefaultId = defaultSelectId;
        updateSaleTimeLayout(saleEndTime);
        updatePriceLayout(list);
    }

    /**
     * @param saleEndTime 过期时间，为空则隐藏
     */
    private void updateSaleTimeLayout(String saleEndTime) {
        // saleEndTime is epoch seconds. An end 3600 seconds after now gives roughly 3,600,000 ms,
        // shown as about 01:00:00 on the first tick.
        if (!TextUtils.isEmpty(saleEndTime)) {
            mBinding.llLimitTime.setVisibility(View.VISIBLE);
            long millisecond = Long.parseLong(saleEndTime) * 1000 - System.currentTimeMillis();
            countTime(millisecond);
        } else {
            // Cancelling here keeps an earlier countdown from showing the panel again after it has
            // been hidden.
            if (timer != null) {
                timer.cancel();
            }
            mBinding.llLimitTime.setVisibility(View.GONE);
        }
    }

    public void updatePriceLayout(List<UserPayVipBean.ShopBean> list) {
        // A null list hides the whole bottom area and keeps the previous arrayList.
        if (list == null) {
            mBinding.rlBottom.setVisibility(View.GONE);
            return;
        }
        arrayList = list;
        mBinding.llLayoutPrice.setVisibility(VISIBLE);
        // Cards 1–3 are read without a size check, so the list needs at least three entries, each
        // with a non-null price_original.
        String priceOriginal1 = list.get(0).getPrice_original();
        String price1 = list.get(0).getPrice();
        // Equal prices clear the struck-through text; the empty text later hides that view.
        if (priceOriginal1.equals(price1)) {
            mBinding.tvOrigPrice1.setText("");
        } else {
            mBinding.tvOrigPrice1.setText(String.format("原价 ¥ %s", priceOriginal1));
            mBinding.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.tvOrigPrice1.getPaint().setAntiAlias(true);
        }
        mBinding.tvPrice1.setText(String.format("¥%s", list.get(0).getPrice()));
        // pay_type "2" is the same value that makes updateChoose append 积分 to the total and label
        // the button 立即兑换. Card 1 then shows the bare number at 15sp with an icon instead of the ¥
        // sign.
        if ("2".equals(list.get(0).getPay_type())) {
            mBinding.tvPrice1.setTextSize(15f);
            mBinding.tvPrice1.setText(String.format("%s", list.get(0).getPrice()));
            mBinding.tvPrice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_pic7, 0, 0, 0);
        } else {
            mBinding.tvPrice1.setText(String.format("¥%s", list.get(0).getPrice()));
        }
        String dayStr = String.format("%s 天", list.get(0).getNum());
        mBinding.tvDay1.setText(dayStr);
        // The mask shows only when mbCheckUserFree is on and the entry's is_use is 0.
        mBinding.rlMask1.setVisibility(mbCheckUserFree && list.get(0).getIs_use() == 0 ? View.VISIBLE : View.GONE);
        // A price of "0" swaps the day label for the one-per-person tip. INVISIBLE keeps the day
        // label's space in the card.
        mBinding.tvTips1.setVisibility(price1.equals("0") ? VISIBLE : GONE);
        mBinding.tvTips1.setText(dayStr + "\n每人仅限一次");
        mBinding.tvDay1.setVisibility(price1.equals("0") ? INVISIBLE : VISIBLE);
        mBinding.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.tvOrigPrice1.getText()) ? GONE : VISIBLE);
        mBinding.tvSkillBag1.setText(String.format("+%s积分", list.get(0).getGift_points()));
        // Zero gift points uses INVISIBLE rather than GONE, so the row still takes up its space.
        mBinding.tvSkillBag1.setVisibility("0".equals(list.get(0).getGift_points()) ? INVISIBLE : VISIBLE);
        setSilkBagTextLeft(mBinding.tvSkillBag1, list.get(0).getVip_icon());
        mBinding.tvDiscount1.setText(String.format("限时%s折", list.get(0).getDiscount()));
        mBinding.tvDiscount1.setVisibility(list.get(0).getIs_discount() == 0 ? GONE : VISIBLE);
        mBinding.tvTick1.setText(String.format("%s", list.get(0).getDiscount_str()));
        mBinding.tvTick1.setVisibility("0".equals(list.get(0).getDiscount_str()) || TextUtils.isEmpty(list.get(0).getDiscount_str()) ? View.GONE : View.VISIBLE);
        // Id checks run from card 1 to card 4, so with duplicate ids the last matching card sets
        // mDefaultIndex.
        if (mDefaultId.equals(list.get(0).getId())) {
            mDefaultIndex = 1;
        }
        String priceOriginal2 = list.get(1).getPrice_original();
        if (priceOriginal2.equals(list.get(1).getPrice())) {
            mBinding.tvOrigPrice2.setText("");
        } else {
            mBinding.tvOrigPrice2.setText(String.format("原价 ¥ %s", priceOriginal2));
            mBinding.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.tvOrigPrice2.getPaint().setAntiAlias(true);
        }
        mBinding.tvPrice2.setText(String.format("¥%s", list.get(1).getPrice()));
        mBinding.tvDay2.setText(String.format("%s 天", list.get(1).getNum()));
        mBinding.rlMask2.setVisibility(mbCheckUserFree && list.get(1).getIs_use() == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.tvOrigPrice2.getText()) ? GONE : VISIBLE);
        mBinding.tvSkillBag2.setText(String.format("+%s积分", list.get(1).getGift_points()));
        mBinding.tvSkillBag2.setVisibility("0".equals(list.get(1).getGift_points()) ? INVISIBLE : VISIBLE);
        setSilkBagTextLeft(mBinding.tvSkillBag2, list.get(1).getVip_icon());
        mBinding.tvDiscount2.setText(String.format("限时%s折", list.get(1).getDiscount()));
        mBinding.tvDiscount2.setVisibility(list.get(1).getIs_discount() == 0 ? GONE : VISIBLE);
        mBinding.tvTick2.setText(String.format("%s", list.get(1).getDiscount_str()));
        mBinding.tvTick2.setVisibility("0".equals(list.get(1).getDiscount_str()) || TextUtils.isEmpty(list.get(1).getDiscount_str()) ? View.GONE : View.VISIBLE);
        if (mDefaultId.equals(list.get(1).getId())) {
            mDefaultIndex = 2;
        }
        String priceOriginal3 = list.get(2).getPrice_original();
        if (priceOriginal3.equals(list.get(2).getPrice())) {
            mBinding.tvOrigPrice3.setText("");
        } else {
            mBinding.tvOrigPrice3.setText(String.format("原价 ¥ %s", priceOriginal3));
            mBinding.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.tvOrigPrice3.getPaint().setAntiAlias(true);
        }
        mBinding.tvPrice3.setText(String.format("¥%s", list.get(2).getPrice()));
        mBinding.tvDay3.setText(String.format("%s 天", list.get(2).getNum()));
        mBinding.rlMask3.setVisibility(mbCheckUserFree && list.get(2).getIs_use() == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.tvOrigPrice3.getText()) ? GONE : VISIBLE);
        mBinding.tvSkillBag3.setText(String.format("+%s积分", list.get(2).getGift_points()));
        mBinding.tvSkillBag3.setVisibility("0".equals(list.get(2).getGift_points()) ? INVISIBLE : VISIBLE);
        setSilkBagTextLeft(mBinding.tvSkillBag3, list.get(2).getVip_icon());
        mBinding.tvDiscount3.setText(String.format("限时%s折", list.get(2).getDiscount()));
        mBinding.tvDiscount3.setVisibility(list.get(2).getIs_discount() == 0 ? GONE : VISIBLE);
        mBinding.tvTick3.setText(String.format("%s", list.get(2).getDiscount_str()));
        mBinding.tvTick3.setVisibility("0".equals(list.get(2).getDiscount_str()) || TextUtils.isEmpty(list.get(2).getDiscount_str()) ? View.GONE : View.VISIBLE);
        if (mDefaultId.equals(list.get(2).getId())) {
            mDefaultIndex = 3;
        }

        // The fourth card appears only with more than three entries, and any entries after the
        // fourth are ignored. Card 3's right margin shrinks from 15dp to 6dp to make room.
        mBinding.llPrice4.setVisibility(list.size() > 3 ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.llPrice3.getLayoutParams();
        layoutParams.rightMargin = list.size() > 3 ? ScreenUtils.dip2px(getContext(), 6) : ScreenUtils.dip2px(getContext(), 15);

        if (list.size() > 3) {
            String priceOriginal4 = list.get(3).getPrice_original();
            String price4 = list.get(3).getPrice();
            if (priceOriginal4.equals(price4)) {
                mBinding.tvOrigPrice4.setText("");
            } else {
                mBinding.tvOrigPrice4.setText(String.format("原价 ¥ %s", priceOriginal4));
                mBinding.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.tvOrigPrice4.getPaint().setAntiAlias(true);
            }
            mBinding.tvPrice4.setText(String.format("¥%s", list.get(3).getPrice()));
            String dayStr4 = String.format("%s 天", list.get(3).getNum());
            mBinding.tvDay4.setText(dayStr4);
            mBinding.rlMask4.setVisibility(mbCheckUserFree && list.get(3).getIs_use() == 0 ? View.VISIBLE : View.GONE);
            // As on card 1, a free fourth entry shows the one-per-person tip in place of its day
            // label.
            mBinding.tvTips4.setVisibility(price4.equals("0") ? VISIBLE : GONE);
            mBinding.tvTips4.setText(dayStr4 + "\n每人仅限一次");
            mBinding.tvDay4.setVisibility(price4.equals("0") ? INVISIBLE : VISIBLE);
            mBinding.tvOrigPrice4.setVisibility(price4.equals("0") ? GONE : VISIBLE);
            mBinding.tvSkillBag4.setText(String.format("+%s积分", list.get(3).getGift_points()));
            mBinding.tvSkillBag4.setVisibility("0".equals(list.get(3).getGift_points()) ? INVISIBLE : VISIBLE);
            setSilkBagTextLeft(mBinding.tvSkillBag4, list.get(3).getVip_icon());
            mBinding.tvDiscount4.setText(String.format("限时%s折", list.get(3).getDiscount()));
            mBinding.tvDiscount4.setVisibility(list.get(3).getIs_discount() == 0 ? GONE : VISIBLE);
            mBinding.tvTick4.setText(String.format("%s", list.get(3).getDiscount_str()));
            mBinding.tvTick4.setVisibility("0".equals(list.get(3).getDiscount_str()) || TextUtils.isEmpty(list.get(3).getDiscount_str()) ? View.GONE : View.VISIBLE);
            if (mDefaultId.equals(list.get(3).getId())) {
                mDefaultIndex = 4;
            }
        }
        // Every render ends by choosing a card, so re-rendering resets the selection.
        defaultChoose();
    }

    /**
     * Picks the starting card. When the user has already used the free trial, selection moves off
     * a free card: card 3 if card 4 is free, otherwise card 4 if card 1 is free. When the trial is
     * unused, the free card is preselected: card 4 if free, else card 1. With user info present
     * and mbCheckUserFree true, this reads or picks the fourth entry only when the list holds four
     * items.
     */
    private void defaultChoose() {
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        // With no user info, or with mbCheckUserFree false, mDefaultIndex is used unchanged.
        int index = mDefaultIndex;
        if (userInfoDataBean != null) {
            if (mbCheckUserFree) {
                if (userInfoDataBean.getIs_use_free() == 1) {
                    // 是否领取过免费试用
                    if (arrayList.size() > 3 && arrayList.get(3).getPrice().equals("0")) {
                        // Both branches of the used-trial case require four entries. For example,
                        // entry 1 at "0" and entry 4 at "30" gives index 4.
                        index = 3;
                    } else if (arrayList.size() > 3 && arrayList.get(0).getPrice().equals("0")) {
                        index = 4;
                    }
                } else {
                    // Trial not yet used: a free fourth entry wins; otherwise a free first entry;
                    // otherwise the default stands.
                    if (!(arrayList.size() > 3 && arrayList.get(3).getPrice().equals("0"))) {
                        if (arrayList.get(0).getPrice().equals("0")) {
                            index = 1;
                        }
                    } else {
                        index = 4;
                    }
                }
            }
        }
        updateChoose(index);
    }

    /**
     * index is 1-based and must fall within the rendered list, otherwise get throws. Shared
     * selection state is set first, then every card is restyled against the new index.
     */
    public void updateChoose(int index) {
        UserPayVipBean.ShopBean bean = arrayList.get(index - 1);
        int isUseStatus = bean.getIs_use();

        selectIndex = index;
        selectPrice = bean.getPrice();
        String showPayDialogPrice = bean.getShowPayDialogPrice();

        // The reduced-total row is reset to hidden and shown only when the entry has a
        // second_base_amount. The same visibility decides whether the discount popup can open.
        mBinding.tempLayout2.setVisibility(View.GONE);
        if (bean.getAdditional_discount() != null) {
            if (!TextUtils.isEmpty(bean.getAdditional_discount().getSecond_base_amount())) {
                mBinding.tvPayTips.setText("减免后合计:¥ ");
                mBinding.tempLayout2.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvPayTips.setText("合计支付:¥ ");
            }
            if (!TextUtils.isEmpty(bean.getAdditional_discount().getSecond_dis_amount())) {
                mBinding.tvSecendDis.setText("¥" + bean.getAdditional_discount().getSecond_dis_amount());
            } else {
                // An empty second discount amount is shown as ¥0.
                mBinding.tvSecendDis.setText("¥0");
            }
        } else {
            mBinding.tvPayTips.setText("合计支付:¥ ");
        }

        // The entry's day count feeds the end-date preview below.
        String dayNum = bean.getNum();
        if (index == 1) {
            selectView = mBinding.llPrice1;
        } else if (index == 2) {
            selectView = mBinding.llPrice2;
        } else if (index == 3) {
            selectView = mBinding.llPrice3;
        } else if (index == 4) {
            selectView = mBinding.llPrice4;
        }

        // Each card compares its own number with index, so exactly one card gets the selected
        // backgrounds and price colour.
        mBinding.ivPrice1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.llTop1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.tvTips1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.tvPrice1.setTextColor(index == 1 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        // Only card 1 carries an icon. When the chosen entry pays in points, the icon reflects
        // whether card 1 is the one selected; otherwise an icon already on card 1 is reset to the
        // plain one, and none is added where there was none.
        if ("2".equals(bean.getPay_type())) {
            int resId = R.drawable.decision_pic10_d;
            if (index == 1) {
                resId = R.drawable.decision_pic10;
            }
            mBinding.tvPrice1.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        } else {
            if (mBinding.tvPrice1.getCompoundDrawables()[0] != null) {
                mBinding.tvPrice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.decision_pic10_d, 0, 0, 0);
            }
        }
        mBinding.ivPrice2.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.llTop2.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.tvPrice2.setTextColor(index == 2 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.ivPrice3.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.llTop3.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.tvPrice3.setTextColor(index == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.ivPrice4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.llTop4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.tvPrice4.setTextColor(index == 4 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.tvTips4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        // Only the chosen card's marker is visible; INVISIBLE keeps the others' space.
        mBinding.tvRight1.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvRight2.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvRight3.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvRight4.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);

        if ("2".equals(bean.getPay_type())) {
            mBinding.tvPayGold.setText(showPayDialogPrice + "积分");
        } else {
            mBinding.tvPayGold.setText(showPayDialogPrice);
        }

        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean != null) {
            String endtimeStr;
            String tips = "";
            try {
                // The start date comes from vipLimitStr, and VeDate.getNextDay derives the end
                // date from it and the day count. A ParseException leaves the button text empty
                // unless the entry pays in points.
                String buyTimeStr = VeDate.getStringDate(vipLimitStr, "yyyy-MM-dd");
                endtimeStr = VeDate.getNextDay(buyTimeStr, dayNum, "yyyy.MM.dd");
                mBinding.tvEndtime.setText(String.format("(尊享至%s)", endtimeStr));
                // Example: a VIP who has not used the trial and picks a "0" entry sees 立即试用; a
                // non-VIP who has used the trial sees 立即开通 whatever the price.
                if (userInfoDataBean.getIs_vip() == 1) {
                    if (userInfoDataBean.getIs_use_free() == 1 || !selectPrice.equals("0")) {
                        tips = "立即续费";
                    } else {
                        tips = "立即试用";
                    }
                } else {
                    tips = "立即开通";
                    if (userInfoDataBean.getIs_use_free() != 1) {
                        if (selectPrice.equals("0")) {
                            tips = "立即试用";
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
                tips = "";
            }
            // Points entries always read 立即兑换, overriding every case above.
            if ("2".equals(bean.getPay_type())) {
                tips = "立即兑换";
            }
            mBinding.tvOpenRenew.setText(tips);
        } else {
            // With no user info there is no end date to compute, so the button chooses only
            // between 开通 and 兑换.
            mBinding.tvOpenRenew.setText(!"2".equals(bean.getPay_type()) ? "立即开通" : "立即兑换");
            mBinding.tvEndtime.setVisibility(View.INVISIBLE);
        }

        // The final end-date visibility depends on mbCheckUserFree alone, replacing the INVISIBLE
        // set just above.
        if (!mbCheckUserFree) {
            mBinding.tvEndtime.setVisibility(GONE);
        } else {
            mBinding.tvEndtime.setVisibility(VISIBLE);
        }
    }


    /**
     * Loads the icon at 9dp and sets it as the start-side drawable when it arrives, which can be
     * after rendering has finished. onLoadCleared does nothing, so the last drawable stays in
     * place.
     */
    private void setSilkBagTextLeft(final TextView tvSkillBag, String url) {
        Glide.with(this).load(url).override(ScreenUtils.dip2px(context, 9)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                tvSkillBag.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private boolean getCheckConsent() {
        // An unchecked agreement box shows a toast and returns false, which stops the pay flow.
        if (!mBinding.rbConsent.isChecked()) {
            ToastUtils.showShortToast("请先勾选同意充值协议");
            return false;
        }
        return true;
    }

    private UserInfoDataBean getUserInfoDataBean() {
        // Reads the shared user-info store on each call. The cast expects a DataUserInfo there,
        // and the returned bean can be null, which callers check.
        return ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
    }


    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but each compares against a different view, so at most one
        // branch runs per click.
        if (v == mBinding.tvRechangelicense) {
            UserMemberHelpActivity.start(context, ActivityCollector.getTopActivity());
        }
        if (v == mBinding.llPrice1) {
            // Re-tapping the highlighted card returns early and skips the full restyle.
            if (v == selectView) {
                return;
            }
            updateChoose(1);
        }
        if (v == mBinding.llPrice2) {
            if (v == selectView) {
                return;
            }
            updateChoose(2);
        }
        if (v == mBinding.llPrice3) {
            if (v == selectView) {
                return;
            }
            updateChoose(3);
        }
        if (v == mBinding.llPrice4) {
            if (v == selectView) {
                return;
            }
            updateChoose(4);
        }
        if (v == mBinding.tvOpenRenew) {
            UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
            // Paying needs a logged-in user with a phone number; otherwise the login screen opens
            // and nothing else happens.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(context, ActivityCollector.getTopActivity(), "0");
                return;
            }

            if (!getCheckConsent()) {
                return;
            }

            // After the login and consent checks, the listener receives the selected entry.
            // Without a listener the tap has no further effect.
            if (onOpenRenewListener != null) {
                UserPayVipBean.ShopBean bean = arrayList.get(selectIndex - 1);
                onOpenRenewListener.setOnOpenRenew(bean);
            }
        }
        if (v == mBinding.tvDiscountDetail) {
            // The popup opens only while the reduced-total row is visible, meaning the selected
            // entry has a second_base_amount, so getAdditional_discount is non-null when the list
            // is filled below.
            if (mBinding.tempLayout2.getVisibility() != View.VISIBLE) {
                return;
            }
            // The popup is the screen width less 30dp, closes on outside touches and dims the
            // background to half.
            mPopDownWindow = new PopWindow.Builder(ActivityCollector.getTopActivity())
                    .setView(R.layout.popup_member_price_detail)
                    .setWidthAndHeight(ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .setBackGroundLevel(0.5f)
                    .setChildrenView(new PopWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId, PopupWindow popupWindow) {
                            view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPopDownWindow.dismiss();
                                }
                            });
                            // The entry is read when the popup content is built, so it matches the
                            // current selection.
                            UserPayVipBean.ShopBean bean = arrayList.get(selectIndex - 1);
                            TextView mid_org_price = view.findViewById(R.id.tv_mid_org_price);
                            mid_org_price.setText(String.format("¥%s", bean.getPrice()));
                            RecyclerView rv_buy_vip_list = view.findViewById(R.id.rv_buy_vip_list);
                            rv_buy_vip_list.setLayoutManager(new LinearLayoutManager(popupWindow.getContentView().getContext()));
                            PopupMemberPriceDetailAdapter popupBuyView = new PopupMemberPriceDetailAdapter();
                            rv_buy_vip_list.setAdapter(popupBuyView);
                            popupBuyView.setList(bean.getAdditional_discount().getSecond_dis());
                        }
                    })
                    .create();
            mPopDownWindow.showAtLocation(mPopDownWindow.getContentView(), Gravity.CENTER, 0, 0);
        }
    }

    public void setVipUsed() {
        // Only the first entry priced "0" gets is_use 0, which makes its mask show while
        // mbCheckUserFree is on. Re-rendering then also resets the selection. A list must already
        // have been rendered.
        for (int i = 0; i < arrayList.size(); i++) {
            UserPayVipBean.ShopBean shopBean = arrayList.get(i);
            if (shopBean.getPrice().equals("0")) {
                shopBean.setIs_use(0);
                break;
            }
        }
        updatePriceLayout(arrayList);
    }

    public void updatePriceLayout() {
        // Recomputes the end-date start point from fresh user info, then re-renders the stored
        // list; if none was stored, the bottom area is hidden.
        updateUserVipLimit();
        updatePriceLayout(arrayList);
    }

    public LayoutUserMemberPriceBinding getUserMemberPriceBinding() {
        // Exposes the binding; views changed through it can be overwritten by the next render or
        // selection.
        return mBinding;
    }

    /**
     * 带上 毫秒时间，进行倒计时
     */
    private void countTime(long millisecond) {
        // Cancelling first ensures only one countdown drives the panel at a time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisecond, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are truncated to whole seconds before display.
                formatLongToTimeStr(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                formatLongToTimeStr(0L);
            }
        };
        timer.start();
    }

    /**
     * 把剩余秒数拆成时、分、秒并显示
     */
    public void formatLongToTimeStr(Long l) {
        // Splits whole seconds into hours, minutes and seconds with no day rollover. Example: 3725
        // gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, shown as 01, 02, 05. l must
        // be non-null because of unboxing.
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String secondStr;
        String minuteStr;
        String hourStr;
        hourStr = hour >= 10 ? hour + "" : "0" + hour;
        minuteStr = minute >= 10 ? minute + "" : "0" + minute;
        secondStr = second >= 10 ? second + "" : "0" + second;
        if (l != 0) {
            // Only a three-digit hour (100 hours or more) hides the panel while keeping its space.
            if (hourStr.length() > 2) {
                mBinding.llLimitTime.setVisibility(INVISIBLE);
            } else {
                mBinding.llLimitTime.setVisibility(VISIBLE);
            }
            // Hours go to tvTimeDay, minutes to tvTimeHours and seconds to tvTimeMinute.
            mBinding.tvTimeDay.setText(hourStr);
            mBinding.tvTimeHours.setText(minuteStr);
            mBinding.tvTimeMinute.setText(secondStr);
        } else {
            // Zero seconds, including the onFinish call, removes the countdown panel entirely.
            mBinding.llLimitTime.setVisibility(GONE);
        }
    }

    /**
     * Called only from the pay button, after the login and consent checks pass, with the selected
     * entry.
     */
    public interface OnOpenRenewListener {
        void setOnOpenRenew(UserPayVipBean.ShopBean shopBean);
    }

    public void setOnOpenRenewListener(OnOpenRenewListener openRenewListener) {
        // A single listener is held, and each call replaces the previous one.
        this.onOpenRenewListener = openRenewListener;
    }
}
