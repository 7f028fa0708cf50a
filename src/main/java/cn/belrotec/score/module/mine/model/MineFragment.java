/*
 * Drives the user-center screen: it reads the cached user record, turns it into the texts, badges,
 * frames and images of the page, and sends each tapped control to the matching screen, asking for
 * login first where a signed-in user is needed. initView wires the click listeners, builds the
 * medal list, renders once and then posts a user-info request on the MatchMain message channel.
 * UpdateUserCenter listens on that same channel to re-render. onRepeatVisible repeats the request
 * each time the page shows again and acts on a pending coupon jump left in the static CouPonType.
 * An "APPTYPE" LiveData event switches the simple layout on or off.
 */
package cn.belrotec.score.module.mine.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.FragmentUserCenterBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.module.medal.MedalBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.dragon.UserDragonActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.mycollect.VideoCollectionActivity;
import cn.belrotec.score.module.mine.model.partner.UserPartnerApplyInfoActivity;
import cn.belrotec.score.module.mine.model.partner.UserPartnerCenterInfoActivity;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity;
import cn.belrotec.score.module.mine.model.ticket.UserTicketActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import cn.belrotec.score.module.mine.model.welfarecenter.UserWelfareCenterActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import q.rorbin.badgeview.QBadgeView;

public class MineFragment extends RBaseFragment<FragmentUserCenterBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * One shared fragment is created eagerly, so fields such as the medal adapter and the four
     * badge views outlive any single view of this fragment.
     */
    private static final MineFragment instance = new MineFragment();
    /**
     * The same receiver object is passed to both register and unregister, so the unregister call
     * can match and remove the one that was added.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Badge on the message icon; it is created lazily on first render and then only has its number
     * updated.
     */
    private QBadgeView mBadgeView;
    private QBadgeView mOrderBadgeView;
    private QBadgeView mCouponBadgeView;
    private QBadgeView mWelfCentBadgeView;

    /**
     * Every call returns the single eagerly built instance rather than a new fragment.
     */
    public static MineFragment getInstance() {
        return instance;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the status-bar spacer to the device status-bar height so the header content starts
        // below it.
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters here: listeners are set before updateSimpleLayout, which may then replace
        // the member listeners. initRecycleView runs before updateUserInfo because updateMedalList
        // writes into medalAdapter. updateSimpleLayout also calls updateUserInfo, so the page
        // renders twice during this method.
        Log.e(TAG, "initView: ");
        initListen();
        initRecycleView();
        updateUserInfo();
        updateSimpleLayout();
        showUpdateButton();
        // Asks for fresh user info on the MatchMain channel, the channel UpdateUserCenter is
        // registered on.
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    /**
     * Builds the message badge once, anchored to the message icon's top end. The 100 set here is
     * only a starting value; updateUserInfo overwrites it on every render.
     */
    private void initBadgeView() {
        if (null == mBadgeView) {
            mBadgeView = new QBadgeView(getContext());
            mBadgeView.setBadgeBackgroundColor(Color.RED);
            mBadgeView.bindTarget(mBinding.ivUserMsg);
            mBadgeView.setBadgeNumber(100);
            mBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mBadgeView.setGravityOffset(3, 0, true);
            mBadgeView.setBadgeTextSize(6, true);
            mBadgeView.setBadgePadding(3, true);
        }
    }

    /**
     * Same badge setup as initBadgeView, anchored to the order count text with no horizontal
     * offset and a larger text size.
     */
    private void initOrderBadgeView() {
        if (null == mOrderBadgeView) {
            mOrderBadgeView = new QBadgeView(getContext());
            mOrderBadgeView.setBadgeBackgroundColor(Color.RED);
            mOrderBadgeView.bindTarget(mBinding.tvOrder);
            mOrderBadgeView.setBadgeNumber(100);
            mOrderBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mOrderBadgeView.setGravityOffset(0, 0, true);
            mOrderBadgeView.setBadgeTextSize(8, true);
            mOrderBadgeView.setBadgePadding(3, true);
        }
    }

    /**
     * Builds the coupon badge on the coupon text; updateUserInfo later sets its number to
     * couponCount.
     */
    private void initCouponBadgeView() {
        if (null == mCouponBadgeView) {
            mCouponBadgeView = new QBadgeView(getContext());
            mCouponBadgeView.setBadgeBackgroundColor(Color.RED);
            mCouponBadgeView.bindTarget(mBinding.tvCoupon);
            mCouponBadgeView.setBadgeNumber(100);
            mCouponBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mCouponBadgeView.setGravityOffset(0, 0, true);
            mCouponBadgeView.setBadgeTextSize(8, true);
            mCouponBadgeView.setBadgePadding(3, true);
        }
    }

    /**
     * Builds the welfare-centre badge; updateUserInfo later sets its number to welfareCount.
     */
    private void initWelfcetenBadgeView() {
        if (null == mWelfCentBadgeView) {
            mWelfCentBadgeView = new QBadgeView(getContext());
            mWelfCentBadgeView.setBadgeBackgroundColor(Color.RED);
            mWelfCentBadgeView.bindTarget(mBinding.tvWelcten);
            mWelfCentBadgeView.setBadgeNumber(100);
            mWelfCentBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mWelfCentBadgeView.setGravityOffset(0, 0, true);
            mWelfCentBadgeView.setBadgeTextSize(8, true);
            mWelfCentBadgeView.setBadgePadding(3, true);
        }
    }

    /**
     * Routes every tappable control to the single onClick below. llMember and tvMemberCheck may
     * later be overridden by updateSimpleLayout.
     */
    private void initListen() {
        mBinding.ivUserSign.setOnClickListener(this);
        mBinding.ivUserMsg.setOnClickListener(this);
        mBinding.ivUserSetting.setOnClickListener(this);
        mBinding.tvName.setOnClickListener(this);
        mBinding.rlUser.setOnClickListener(this);
        mBinding.llCoin.setOnClickListener(this);
        mBinding.llDragon.setOnClickListener(this);
        mBinding.tvMemberCheck.setOnClickListener(this);
        mBinding.tvDragon.setOnClickListener(this);
        mBinding.llMember.setOnClickListener(this);
        mBinding.llPlan.setOnClickListener(this);
        mBinding.tvAttch.setOnClickListener(this);
        mBinding.llAttch.setOnClickListener(this);
        mBinding.tvFansNum.setOnClickListener(this);
        mBinding.llFans.setOnClickListener(this);
        mBinding.clSign.setOnClickListener(this);
        mBinding.llSilk.setOnClickListener(this);
        mBinding.clCoupon.setOnClickListener(this);
        mBinding.ivUserCustom.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.tvStudy.setOnClickListener(this);
        mBinding.tvInfo.setOnClickListener(this);
        mBinding.tvVideoCollection.setOnClickListener(this);
        mBinding.ivVipLogo.setOnClickListener(this);
        mBinding.clPoints.setOnClickListener(this);
        mBinding.llPoints.setOnClickListener(this);
        mBinding.llMemo.setOnClickListener(this);
        mBinding.llUni.setOnClickListener(this);
        mBinding.llPlanDay.setOnClickListener(this);
        mBinding.llLottery.setOnClickListener(this);
        mBinding.tvReCoin.setOnClickListener(this);
        mBinding.ivParner.setOnClickListener(this);
        mBinding.ivAboutUs.setOnClickListener(this);
        mBinding.llOrder.setOnClickListener(this);
        mBinding.llWallet.setOnClickListener(this);
    }

    /**
     * 徽章
     */
    private MedalAdapter medalAdapter;

    /**
     * The layout manager is set on every call, while the adapter is built only once and reused,
     * because the fragment instance persists.
     */
    private void initRecycleView() {
        mBinding.rvModel.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_max_item);
            medalAdapter.setOnItemClickListener(this);
        }
        medalAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i1) {
                // Every position is given a span size of 6.
                return 6;
            }
        });
        mBinding.rvModel.setAdapter(medalAdapter);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Each value starts at its guest default, and the defaults stay when there is no cached bean.
     * A bean with an empty phone counts as a guest too, and only the coin balance changes, shown
     * with a "球币:" prefix. With a phone present, every field comes from the bean.
     */
    private void updateUserInfo() {
        UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        String name = "登录/注册";
        String nickColor = "";
        String headUrl = "";
        String profile = "登录后可享受更多服务";
        String region = "0";
        String score = "0";
        String scoreForzen = "";
        String balance = "0";
        String silk = "0";
        String dragon = "0";
        String c_plan = "0";
        String c_plan_memo = "0";
        String c_plan_point = "0";
        String c_attach = "0";
        String c_fans = "0";
        String c_order = "0";
        String c_plan_day = "0";
        String vipIcon = "";
        String vipBg = "";
        String partnerImg = "";
        int partnerShow = 0;
        int couponCount = 0;
        int welfareCount = 0;
        int frameWeek = 0;
        int frameMonth = 0;
        int isVip = 0;
        int signIn = 0;
        int messageCount = 0;
        int commentCount = 0;
        int vCommentCount = 0;
        int noticeUnread = 0;
        String vipStatus = "开通";
        int sysMsgReadCount = 0;//判断系统消息是否已读
        if (bean != null) {
            // The phone number decides signed-in status, the same test getUserLoginState applies.
            if (TextUtils.isEmpty(bean.getPhone())) {
                balance = String.format("球币:%s", bean.getCoins());
            } else {
                name = bean.getNick();
                headUrl = bean.getHeadimg();
                vipStatus = "开  通";
                // Only is_vip == 1 switches the button text to the view label; any other value
                // keeps the open label.
                if (bean.getIs_vip() == 1) {
                    vipStatus = "查  看";
                }
                nickColor = bean.getNickColor();
                profile = bean.getProfile();
                if (TextUtils.isEmpty(profile)) {
                    profile = "简介：暂无介绍";
                }
                balance = String.format("%s", bean.getCoins());
                score = String.format("%s", bean.getDiamo());
                //冻结积分
                scoreForzen = String.format("%s", bean.getDiamo_frozen());
                // Shown points are available plus frozen, formatted with "#.##". For example, "10"
                // and "2.5" give 12.5 and show "12.5", while "10" and "0" give 10.0 and show "10",
                // since trailing zeros are dropped.
                if (!TextUtils.isEmpty(scoreForzen)) {
                    double score_total = Double.parseDouble(score) + Double.parseDouble(scoreForzen);
                    DecimalFormat scoreformat = new DecimalFormat("#.##");
                    score = scoreformat.format(score_total);
                }
                silk = String.format("%s", bean.getTicket());
                //球星积分
                region = String.format("%s", bean.getPoints());
                dragon = String.format("%s", bean.getDragon());
                c_plan = String.format("%s", bean.getC_plan());
                c_plan_memo = String.format("%s", bean.getC_plan_memo());
                c_plan_point = String.format("%s", bean.getC_plan_point());
                c_attach = String.format("%s", bean.getC_attach());
                c_fans = String.format("%s", bean.getC_fans());
                c_order = String.format("%s", bean.getC_order());
                c_plan_day = String.format("%s", bean.getC_plan_day());
                frameWeek = bean.getFrame_week();
                frameMonth = bean.getFrame_month();
                isVip = bean.getIs_vip();
                signIn = bean.getSignin();
                messageCount = bean.getNotice_unread();
                commentCount = bean.getComments_unread();
                vCommentCount = bean.getVideo_comments_unread();
                // The user id is read with a default of 0, so with no stored id the key looked up
                // becomes "0".
                String USER_ID = "" + SPUtils.get("USER_ID", 0);
                // The stored value is a JSON map from user id to a list. The read count is the
                // size of the current user's list, for example {"42":[a,b]} with USER_ID 42 gives
                // 2. A missing map or key gives 0.
                Map<String, Object> SYS_MESSAGE_READ_MAP = (Map<String, Object>) GsonUtils.fromJson((String) SPUtils.get("SYS_MESSAGE_READ", ""), new TypeToken<Map<String, Object>>() {
                }.getType());
                sysMsgReadCount = Math.max(0, SYS_MESSAGE_READ_MAP != null && SYS_MESSAGE_READ_MAP.containsKey(USER_ID) ? ((List<?>) SYS_MESSAGE_READ_MAP.get(USER_ID)).size() : 0);
                // If the coupon count fails to parse, couponCount stays 0 and welfareCount is
                // reset to 0. If only the welfare count fails, the coupon count already parsed is
                // kept.
                try {
                    couponCount = Integer.parseInt(bean.getC_coupon());
                    welfareCount = Integer.parseInt(bean.getC_welfare());
                } catch (NumberFormatException e) {
                    welfareCount = 0;
                }
                vipIcon = bean.getVip_icon();
                vipBg = bean.getVip_bg();
                partnerShow = bean.getParner().getIs_show();
                partnerImg = bean.getParner().getImg();
            }
            // For this one stored user id, the result of DeviceUtil.getApplicationMetaType is
            // appended to the shown name.
            if ("110009".equals("" + SPUtils.get("USER_ID", 0))) {
                name += DeviceUtil.getApplicationMetaType(requireContext());
            }
        }
        mBinding.tvName.setText(name);
        // The nickname colour comes from the bean's hex string, with R.color.white passed as the
        // fallback for an empty value.
        mBinding.tvName.setTextColor(ColorUtils.HextoColor(nickColor, R.color.white));
        mBinding.tvProfile.setText(profile);
        mBinding.tvCoin.setText(balance);
        mBinding.tvDragon.setText(dragon);
        mBinding.tvPlan.setText(c_plan);
        mBinding.tvPlanMemo.setText(c_plan_memo);
        mBinding.tvPlanUni.setText(c_plan_point);
        mBinding.tvAttch.setText(c_attach);
        mBinding.tvFansNum.setText(c_fans);
        mBinding.tvLottery.setText("充值升级领好礼");
        mBinding.tvSilk.setText(silk);
        mBinding.tvOrder.setText(c_order);
        mBinding.tvPlanDay.setText(c_plan_day);
        //升级显示两位小数，省去显示长度

        if (region.length() >= 8) {
            region = NumberFormatUtils.formatNum(region, false);
            mBinding.tvPoints.setText(region);
        } else {
            mBinding.tvPoints.setText(region);
        }
        mBinding.tvMemberCheck.setText(vipStatus);
        // A signin value of 0 picks the first icon; any other value picks the alternate drawable.
        mBinding.ivUserSign.setImageResource(signIn == 0 ? R.drawable.mypage_pic42 : R.drawable.mypage_pic42_c);
        if (null == mBadgeView)
            initBadgeView();
        // The message badge shows unread notices, comments and video comments minus the system
        // messages already read. For example, 3 + 2 + 1 + 0 - 4 gives 2. noticeUnread is never
        // assigned in this method, so it adds 0.
        mBadgeView.setBadgeNumber(messageCount + commentCount + vCommentCount + noticeUnread - sysMsgReadCount);

        if (null == mOrderBadgeView)
            initOrderBadgeView();
        // The order badge is set to 0 on every render, whatever c_order holds.
        mOrderBadgeView.setBadgeNumber(0);

        if (null == mCouponBadgeView)
            initCouponBadgeView();
        mCouponBadgeView.setBadgeNumber(couponCount);

        if (null == mWelfCentBadgeView)
            initWelfcetenBadgeView();
        mWelfCentBadgeView.setBadgeNumber(welfareCount);
        // Placeholder, fallback and error all use the same default avatar, so guests and failed
        // loads look alike.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        //用glide加载头像
        Glide.with(this).load(headUrl).apply(options).into(mBinding.civAvatar);
        // frameMonth drives ivExpertBg and frameWeek drives ivMonthly; each helper maps 1 to 3
        // onto a drawable and hides its view for 0.
        updateWeekBg(mBinding.ivExpertBg, frameMonth);
        updateMonthBg(mBinding.ivMonthly, frameWeek);
        mBinding.ivVipTag.setVisibility(View.INVISIBLE);
        // The VIP logo is loaded at a 14dp size and shown only for is_vip == 1 outside simple
        // mode; in every other case it is removed from layout.
        if (isVip == 1 && !BaseApplication.simple_app) {
            Glide.with(BaseApplication.getConText())
                    .load(vipIcon)
                    .override(ScreenUtils.dip2px(BaseApplication.getConText(), 14))
                    .into(mBinding.ivVipLogo);
            mBinding.ivVipLogo.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVipLogo.setVisibility(View.GONE);
        }
        // Reads the bean again to fill the expiry text.
        updateUserVipLimit();
        // The honour area shows only outside simple mode when the bean has an honour list.
        // updateMedalList uses the same null checks.
        mBinding.flHoner.setVisibility(!BaseApplication.simple_app && bean != null && bean.getHonour() != null ? View.VISIBLE : View.GONE);
        updateMedalList(bean);
        Glide.with(requireContext()).load(vipBg).error(R.drawable.mypage_pic40).into(mBinding.llMember);
        // The partner image is loaded when the flag is set or an image URL exists, but visibility
        // on the next line depends only on a bean being present and partnerShow being non-zero.
        if (partnerShow != 0 || !TextUtils.isEmpty(partnerImg))
            Glide.with(requireContext()).load(partnerImg).into(mBinding.ivParner);
        mBinding.ivParner.setVisibility(bean != null && partnerShow != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Blocks the calling thread until Glide has loaded the drawable. It returns null when the load
     * fails or the wait is interrupted.
     */
    public Drawable getDrawableGlide(String imgPath) {
        try {
            return Glide.with(mContext).load(imgPath).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // Reads the cached bean once, for the coupon and partner branches that inspect it
        // directly. The other branches go through getUserLoginState, which reads the bean again
        // and opens login when needed.
        UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        // Each check is a separate if rather than an else-if. Every tapped view is compared
        // against every control, and only the matching branch acts.
        if (view == mBinding.ivUserSetting) {
            UserSettingActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.tvName || view == mBinding.rlUser) {
            if (getUserLoginState()) {
                UserInfoEditActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        if (view == mBinding.ivUserMsg) {
            if (getUserLoginState())
                MessageCenterActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.llPlan) {
            if (getUserLoginState())
                UserPointActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.llMemo) {
            if (getUserLoginState())
                UserPointActivity.start(getContainerActivity(), getContainerActivity(), 1);
        }
        if (view == mBinding.llUni) {
            if (getUserLoginState())
                UserUnlimitedWinActivity.start(getContainerActivity(), getContainerActivity(), 2);
        }
        if (view == mBinding.llPlanDay) {
            if (getUserLoginState()) {
                UserPointActivity.start(getContainerActivity(), getContainerActivity(), 3);
            }
        }


        if (view == mBinding.tvAttch || view == mBinding.llAttch) {
            if (getUserLoginState())
                UserAttenExpertActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.tvFansNum || view == mBinding.llFans) {
            if (getUserLoginState())
                UserFansActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.llLottery) {
            if (getUserLoginState())
                UserWelfareCenterActivity.start(requireContext(), requireActivity());
        }
        if (view == mBinding.clSign) {
            if (getUserLoginState())
                UserWelfareCenterSignInActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.clCoupon) {
            // Unlike most branches, only a missing bean leads to login here. A cached guest bean
            // with no phone still opens the coupon screen.
            if (bean == null) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserCouponActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        if (view == mBinding.llCoin || view == mBinding.tvReCoin) {
            // When C.bSuper is true, recharge requires a signed-in user. Otherwise the recharge
            // screen opens for guests too.
            if (C.bSuper) {
                if (getUserLoginState())
                    UserReChargeMainActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                UserReChargeMainActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        if (view == mBinding.tvMemberCheck || view == mBinding.llMember) {
            if (getUserLoginState())
                MemberLevelDetailActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.ivUserSign) {
            if (getUserLoginState())
                UserWelfareCenterSignInActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.tvDragon || view == mBinding.llDragon) {
            if (getUserLoginState())
                UserDragonActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.tvStudy) {
            UserUniversityActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.tvInfo) {
            if (getUserLoginState())
                UserRealInfoActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.tvHelp) {
            UserHelpCenterActivity.start(getContainerActivity(), getContainerActivity());
        }
        if (view == mBinding.llSilk) {
            if (getUserLoginState())
                UserTicketActivity.start(requireContext(), requireActivity());
        }
        // Opens the customer-service chat through the Unicorn SDK, titled with the app name plus
        // "客服".
        if (view == mBinding.ivUserCustom) {
            String title = getString(R.string.app_name) + "客服";
            ConsultSource consultSource = new ConsultSource("https://www.portal.example/", title, "custom information string");
            Unicorn.openServiceActivity(getContext(), title, consultSource);
        }
        if (view == mBinding.tvVideoCollection) {
            if (getUserLoginState()) {
                VideoCollectionActivity.start(getContext(), getActivity());
            }
        }
        if (view == mBinding.ivVipLogo) {
            if (getUserLoginState()) {
                MemberLevelDetailActivity.start(getContext(), getActivity());
            }
        }
        if (view == mBinding.clPoints) {
            if (getUserLoginState()) {
                MallPointsActivity.start(requireContext(), requireActivity(), "MALL_ACTIVITY_SHOP");
            }
        }
        if (view == mBinding.llPoints) {
            if (getUserLoginState())
                UserPointsActivity.start(requireContext(), requireActivity());
        }
        if (view == mBinding.ivParner) {
            // Partner state picks the screen: 0 opens the join page, 1 or 3 the application info
            // page, and any other value the partner centre.
            if (getUserLoginState() && bean.getParner() != null) {
                if (bean.getParner().getState() == 0) {
                    UserPartnerJoinUsActivity.start(requireContext(), requireActivity());
                } else if (bean.getParner().getState() == 1 || bean.getParner().getState() == 3) {
                    UserPartnerApplyInfoActivity.start(requireContext(), requireActivity());
                } else {
                    UserPartnerCenterInfoActivity.start(requireContext(), requireActivity());
                }
            }
        }
        if (view == mBinding.ivAboutUs) {
            AboutUsNewActivity.start(requireContext(), requireActivity());
        }
        if (view == mBinding.llOrder) {
            if (getUserLoginState()) {
                UserOrderActivity.start(requireContext(), requireActivity());
            }
        }
        if (view == mBinding.llWallet) {
            if (getUserLoginState()) {
                MallPointsActivity.start(requireContext(), requireActivity(), "MALL_ACTIVITY_WALLET");
            }
        }
    }

    @Override
    public void onRepeatVisible() {
        // Skips the refresh when the fragment is not currently visible.
        if (!isVisible()) return;
        Log.e("MineFragment", "onRepeatVisible");
        showUpdateButton();
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        //CouPonType 判断是否跳转优惠券中
        if (!TextUtils.isEmpty(CouPonType)) {
            if ("FIRST".equals(CouPonType)) {
                ((MainActivity) getActivity()).switchFragment(3, 0, 2);
                CouPonType = "";
            } else {
                UserCouponActivity.start(getContainerActivity(), getContainerActivity());
                CouPonType = "";
            }
        }
    }

    /**
     * 更新周专家
     */
    private void updateWeekBg(ImageView ivExpertBg, int frame_month) {
        // A value of 0 hides the frame and returns early. Values 1 to 3 pick a weekly drawable,
        // and any other value leaves the id at 0 while still making the view visible.
        int weekId = 0;
        if (frame_month == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
            return;
        } else if (frame_month == 1) {
            weekId = R.drawable.champion_weekly1;
        } else if (frame_month == 2) {
            weekId = R.drawable.champion_weekly2;
        } else if (frame_month == 3) {
            weekId = R.drawable.champion_weekly3;
        }
        ivExpertBg.setVisibility(View.VISIBLE);
        ivExpertBg.setImageResource(weekId);
    }

    /**
     * 更新月专家
     */
    private void updateMonthBg(ImageView ivMonthly, int frame_week) {
        // Same mapping as updateWeekBg, using the monthly drawables.
        int month = 0;
        if (frame_week == 0) {
            ivMonthly.setVisibility(View.INVISIBLE);
            return;
        } else if (frame_week == 1) {
            month = R.drawable.champion_monthly1;
        } else if (frame_week == 2) {
            month = R.drawable.champion_monthly2;
        } else if (frame_week == 3) {
            month = R.drawable.champion_monthly3;
        }
        ivMonthly.setVisibility(View.VISIBLE);
        ivMonthly.setImageResource(month);
    }

    /**
     * vip_limit is treated as epoch seconds and multiplied by 1000 to compare with the current
     * time in milliseconds. A future limit shows "VIP yyyy.MM.dd到期". A past limit, or a date that
     * fails to parse, sets an empty text. An empty or "0" limit leaves the text as it was.
     */
    private void updateUserVipLimit() {
        UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (bean != null) {
            String vip_limit = bean.getVip_limit();
            if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
                String vip_time = "";

                long now = VeDate.getNow().getTime();
                if (Long.parseLong(vip_limit) * 1000L > now) {
                    try {
                        String limit = VeDate.getStringDate(vip_limit, "yyyy.MM.dd");
                        vip_time = String.format("VIP %s到期", limit);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                mBinding.tvViplimit.setText(vip_time);
            }
        }
    }

    /**
     * Returns true only for a cached bean with a phone number. Otherwise it opens LoginActivity
     * and returns false, so callers just skip their action.
     */
    private boolean getUserLoginState() {
        UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (bean == null || TextUtils.isEmpty(bean.getPhone())) {
            LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Bridges messages on the MatchMain channel to this fragment: a user-info update triggers a
     * full re-render, and a member-info request refreshes only the VIP expiry text.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            updateUserInfo();
        }

        @Override
        public void onRequestMemberInfo() {
            updateUserVipLimit();
        }
    }

    /**
     * 更新徽章
     */
    private void updateMedalList(UserInfoDataBean user) {
        // A missing bean or honour list leaves the adapter showing its previous items.
        if (user == null || user.getHonour() == null) return;
        List<MedalBean> medalList = user.getHonour();
        medalAdapter.setList(medalList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Medal type picks the destination. Types 2, 3, 4 and 10 switch MainActivity to fragment 3
        // with sub-index 0, 1, 2 or 3 respectively. Type 1 opens a member screen, and any other
        // type does nothing.
        MedalBean item = (MedalBean) baseQuickAdapter.getItem(i);
        if (item == null) return;
        int type = item.getType();
        switch (type) {
            case 10:
                ((MainActivity) requireActivity()).switchFragment(3, 3, 1);
                break;
            case 4:
                ((MainActivity) requireActivity()).switchFragment(3, 2, 1);
                break;
            case 3:
                ((MainActivity) requireActivity()).switchFragment(3, 1, 1);
                break;
            case 2:
                ((MainActivity) requireActivity()).switchFragment(3, 0, 1);
                break;
            case 1:  //会员 1
                //根据是否是会员查看进入不同的页面
                UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                // Guests get no login prompt here; tapping the member medal does nothing for them.
                // Signed-in users with is_vip == 1 see their member level page, and others see the
                // membership page.
                if (bean != null && !TextUtils.isEmpty(bean.getPhone())) {
                    if (bean.getIs_vip() == 1) {
                        UserMemberLevelActivity.start(requireContext(), requireActivity());
                    } else {
                        UserMemberActivity.start(requireContext(), requireActivity());
                    }
                }
                break;
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // The Boolean value carried by the event is ignored; the current
        // BaseApplication.simple_app flag decides the layout instead.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, b -> {
            updateSimpleLayout();
        });
    }

    private void updateSimpleLayout() {
        int visibility = View.VISIBLE;
        // In simple mode the member area and check button get empty listeners, so taps are
        // swallowed. Leaving simple mode puts this fragment's onClick back as their listener.
        if (BaseApplication.simple_app) {
            visibility = View.GONE;
            mBinding.llMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mBinding.tvMemberCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            visibility = View.VISIBLE;
            mBinding.llMember.setOnClickListener(this);
            mBinding.tvMemberCheck.setOnClickListener(this);
        }
        // The same visibility applies to the buy, sign-in, coupon and points sections.
        mBinding.clBuy.setVisibility(visibility);
        mBinding.clSign.setVisibility(visibility);
        mBinding.clCoupon.setVisibility(visibility);
        mBinding.clPoints.setVisibility(visibility);
        // Re-renders because updateUserInfo also checks simple_app for the VIP logo and the honour
        // area.
        updateUserInfo();
    }

    private void showUpdateButton() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Read and cleared in onRepeatVisible. "FIRST" and any other non-empty value lead to different
     * coupon destinations.
     */
    public static String CouPonType = "";

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_user_center;
    }

}
