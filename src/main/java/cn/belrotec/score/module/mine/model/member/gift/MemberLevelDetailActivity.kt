/*
 * Shows a membership level detail screen: a gallery banner of level cards, a four-column grid of
 * rights and a horizontal list of gift coupons for the selected level, plus a bottom bar for
 * buying or renewing. One gift-center request fills memberLevelDetailBean. Selecting a banner page
 * then redraws the rights, the coupons and a cached gradient background from that level's entry.
 * Tapping an available coupon claims it and marks every coupon with that id as received, while
 * tapping a right opens its detail screen. Buying goes through a payment-type dialog and then an
 * order request. After that comes either an Alipay SDK flow, checked by a second request, or a
 * WeChat flow reported back by a local broadcast, and successful paths reload the gift center.
 */
package cn.belrotec.score.module.mine.model.member.gift

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.messageManager.MessageManagerCenter
import cn.belrotec.score.core.messageManager.MesssageId
import cn.belrotec.score.core.messageManager.StoneMessage
import cn.belrotec.score.databinding.ActivityMemberLevelDetailBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.module.mine.model.member.gift.adapter.ImageTitleAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelCouponAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelRightAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.OnBannerChildClickListener
import cn.belrotec.score.module.mine.model.member.gift.bean.MemberLevelDetailBean
import cn.belrotec.score.module.mine.model.member.gift.bean.RightReceiveBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.view.AlertDialog

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * The activity is itself the click listener for the toolbar, the banner child views and both
 * adapters, so the handlers below dispatch by view id or by adapter identity.
 */
class MemberLevelDetailActivity : RBaseActivity<ActivityMemberLevelDetailBinding>(),
    View.OnClickListener, OnBannerChildClickListener, OnItemClickListener {

    /**
     * Passed as the coupon argument of every order request made from doPay.
     */
    private var coupon60Id: Int = 0
    /**
     * Holds the last gift-center response. It stays null until the first request succeeds, so each
     * reader goes through ?.run and does nothing before data arrives.
     */
    private var memberLevelDetailBean: MemberLevelDetailBean? = null
    private val memberLevelRightAdapter by lazy { MemberLevelRightAdapter() }
    private val memberLevelCouponAdapter by lazy { MemberLevelCouponAdapter() }
    private val imageTitleAdapter by lazy { ImageTitleAdapter(this) }
    private val rechargeTypeDialog by lazy { RechargeTypeDialog() }
    /**
     * Holds card backgrounds keyed by banner position. Each one is built the first time its
     * position is shown and reused afterwards, even after the data is reloaded.
     */
    private val gradientDrawableList = mutableMapOf<Int, GradientDrawable>()

    /**
     * Reads the flag that start puts under MALLTYPE. Listeners, lists and banner are set up before
     * the request so its callback finds them ready.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        var moveBottom = getValueFromPrePage("MALLTYPE") as Boolean
        initListen()
        initRecycleView()
        initBanner()
        doUserVipGiftCenterRequest()
        if (moveBottom) {
            // The scroll to the bottom is posted 200 ms later instead of run at once, so it runs
            // after the views have been laid out.
            mBinding.nsMain.postDelayed({
                mBinding.nsMain.fullScroll(View.FOCUS_DOWN)
            }, 200)
        }
    }

    override fun setStatusColor() {
        super.setStatusColor()
        // initTheme lets content draw behind a transparent status bar, so the toolbar is pushed
        // down by the status bar height to stay visible below it.
        val layoutParams = mBinding.rlToolbar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this)
        mBinding.rlToolbar.layoutParams = layoutParams
    }


    private fun initRecycleView() {
        mBinding.rvRight.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvRight.adapter = memberLevelRightAdapter
        memberLevelRightAdapter.setOnItemClickListener(this)

        mBinding.rvCoupon.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvCoupon.adapter = memberLevelCouponAdapter
        memberLevelCouponAdapter.setOnItemClickListener(this)
    }

    private fun initListen() {
        mBinding.ivToolbarBack.setOnClickListener(this)
        mBinding.rlBottom.setOnOpenRenewListener {
            doPay(it)
        }
    }

    private fun initBanner() {
        // This is a provisional start page; updateView replaces it with the user's level once data
        // arrives. The gallery effect shows neighbouring cards, and the offscreen limit keeps
        // those pages built.
        mBinding.banner.setStartPosition(1)
        mBinding.banner.viewPager2.offscreenPageLimit = 8
        mBinding.banner.setAdapter(imageTitleAdapter)
        mBinding.banner.setBannerGalleryEffect(14, 8, 1.0f)
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // position is used directly as an index into vipInfo, so the banner pages and vipInfo
            // entries must stay in the same order. Before data arrives nothing happens.
            override fun onPageSelected(position: Int) {
                Log.e("GalleryActivity", "" + position)
                memberLevelDetailBean?.run {
                    updateSingleView(vipInfo[position], position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    override fun createObserve() {
        super.createObserve()
        // Coupon ids claimed elsewhere arrive here and go through the same marking as a local
        // claim, keeping this screen's coupon list in step.
        LiveDataBus.with("UPDATELevelCoupon", Int::class.java).observe(this) {
            setCouponInfo(it)
            memberLevelCouponAdapter.notifyDataSetChanged()
        }
    }


    override fun initTheme() {
        val window = this.window
        //clear FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION flags:
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out behind the status bar, which
        // setStatusColor compensates for on the toolbar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //finally change the color
        window.statusBarColor = Color.TRANSPARENT;
    }

    override fun onClick(v: View?) {
        if (v == mBinding.ivToolbarBack) {
            finish()
        }
    }

    /**
     * Single refresh point for the screen's data: it runs on start and again after successful
     * payments and free-trial claims.
     */
    fun doUserVipGiftCenterRequest() {
        DataRepository.getInstance()
            .registerUserVipGiftCenter(3, OnSuccessAndFaultSub(object :
                OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    var detailBean = GsonUtils.fromJson(result, MemberLevelDetailBean::class.java)
                    memberLevelDetailBean = detailBean
                    // Copies the top-level isVip and vipLevel into every card bean so each level's
                    // entry carries the user's own status.
                    for (vipInfoBean in detailBean.vipInfo) {
                        vipInfoBean.isVip = (detailBean.isVip)
                        vipInfoBean.vipLevel = (detailBean.vipLevel)
                    }
                    updateView(detailBean)
                }

                override fun onEnd() {
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }
            }, this, true))
    }

    private fun updateView(info: MemberLevelDetailBean?) {
        info?.run {
            // A level of 0 is written back as 1 so the index vipLevel - 1 is not -1. For example,
            // vipLevel 3 starts the banner at 3 and renders vipInfo[2], while vipLevel 0 becomes
            // 1, starts at 1 and renders vipInfo[0].
            if (info.vipLevel == 0) {
                info.vipLevel = 1
            }
            mBinding.banner.setStartPosition(info.vipLevel);
            mBinding.banner.setDatas(info.vipInfo)
            updateSingleView(info.vipInfo[info.vipLevel - 1], info.vipLevel - 1)
            // Without a buy block the bottom purchase bar is hidden. Otherwise its price layout
            // gets the sale end time and the shop data.
            if (info.buy == null) {
                mBinding.rlBottom.visibility = View.GONE
            } else {
                mBinding.rlBottom.visibility = View.VISIBLE
                mBinding.rlBottom.updatePriceLayout(info.buy.sale_end_time, info.buy.shop, true)
            }

        }
    }

    private fun updateSingleView(vipInfo: MemberLevelDetailBean.VipInfoBean, position: Int) {


        // Uses three stops from top to bottom: the start colour, the start colour passed through
        // changeAlpha with 50, and the end colour.
        if (gradientDrawableList[position] == null) {
            val gradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        ColorUtils.HextoColor(vipInfo.cardColor.startColor),
                        ColorUtils.changeAlpha(ColorUtils.HextoColor(vipInfo.cardColor.startColor), 50),
                        ColorUtils.HextoColor(vipInfo.cardColor.endColor)
                    )
                )
            gradientDrawable.setGradientCenter(0.5f, 0.0f)
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradientDrawableList.put(position, gradientDrawable)
        }

        mBinding.rlMain.background = gradientDrawableList[position]
        Glide.with(this).load(vipInfo.topImage).into(mBinding.ivTopImage)
        // Rights and coupons are replaced as a whole for the chosen level. A level with no
        // giftCoupon hides the coupon section instead of keeping the previous level's list.
        memberLevelRightAdapter.setList(vipInfo.right)
        if (vipInfo.giftCoupon == null) {
            mBinding.clCoupon.visibility = View.GONE
        } else {
            mBinding.clCoupon.visibility = View.VISIBLE
            memberLevelCouponAdapter.setList(vipInfo.giftCoupon.coupon)
            mBinding.tvTitle.text = vipInfo.giftCoupon.title
        }
    }

    /**
     * On success the claimed id is marked across all levels and the list is redrawn. On failure
     * the status stays unchanged, so the coupon can still be tapped.
     */
    private fun doReceiveCoupon(couponId: Int, type: Int, rightReceiveBean: RightReceiveBean) {
        DataRepository.getInstance()
            .registerUserVipReceiveCoupon(couponId, type, OnSuccessAndFaultSub(object :
                OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    setCouponInfo(couponId)
                    memberLevelCouponAdapter.notifyDataSetChanged()
                }

                override fun onEnd() {
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }
            }, this))
    }

    /**
     * Sets status 2 on every coupon whose id matches, across all levels, and skips levels without
     * coupons. onItemClick only claims status 1, so a marked coupon does not react again. Nothing
     * happens before data is loaded.
     */
    private fun setCouponInfo(couponId: Int) {
        memberLevelDetailBean?.run {
            for (vipInfo in vipInfo) {
                val giftCoupon =
                    vipInfo.giftCoupon ?: continue
                for (couponBean in giftCoupon.coupon) {
                    if (couponId == couponBean.id) {
                        couponBean.status = 2
                    }
                }
            }
        }

    }


    /**
     * The listener's second argument is used as the shopping id and its third is ignored. Dialog
     * types map to plat values as follows: 0 to 2, 1 to 1, 2 to 11 and 3 to 10. Any other type
     * sends no request.
     */
    private fun doPay(userRechange: UserPayVipBean.ShopBean) {
        rechargeTypeDialog.setBottomSheetListener { type, openId, promotionId ->
            when (type) {
                // 支付宝
                0 -> doPayOrdersRequest(2, openId, 2, coupon60Id)

                // 微信
                1 -> doPayOrdersRequest(1, openId, 2, coupon60Id)

                2 -> doPayOrdersRequest(11, openId, 2, coupon60Id)

                3 -> doPayOrdersRequest(10, openId, 2, coupon60Id)

            }
        }
        // showNow adds the dialog synchronously, so the price and discount calls below act on a
        // dialog that is already attached.
        rechargeTypeDialog.showNow(
            supportFragmentManager,
            "rechargeTypeDialog"
        )

        // Shows the price from getShowPayDialogPrice with the shop id. The two discounts shown
        // next come from getThirdDisCount called with 1 and with 2.
        rechargeTypeDialog.showPayNum(
            userRechange.getShowPayDialogPrice(),
            userRechange.id.toInt(),
            2
        )

        rechargeTypeDialog.showThirdPayDis(
            userRechange.getThirdDisCount(1).discount_amount,
            userRechange.getThirdDisCount(2).discount_amount
        )
    }


    private fun doPayOrdersRequest(
        plat: Int,
        shopping_id: Int,
        pay_type: Int,
        coupon60_id: Int
    ) {
        DataRepository.getInstance().registerFootballPayOrders(
            plat,
            shopping_id,
            pay_type,
            coupon60_id,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // The reply is read according to plat. For 2 it is either a 10-character value
                    // or an Alipay order string, and for 1 and 4 it goes to the WeChat flows. For
                    // any other plat only a 10-character value has an effect.
                    when (plat) {
                        2 -> {
                            // A 10-character reply is stored as vip_limit and grants membership
                            // without any payment SDK. is_use_free is also set, the dialog reports
                            // the free-trial benefit as claimed, MatchMain is asked to request
                            // member info, and the gift center is reloaded.
                            if (result.length == 10) {
                                (getBaseData(
                                    DataId.MatchDataId.user_infoData,
                                    DataUserInfo::class.java
                                ) as DataUserInfo).userInfoDataBean?.let {
                                    it.vip_limit = result
                                    it.setIs_vip(1)
                                    it.setIs_use_free(1)
                                    mBinding.rlBottom.setVipUsed()


                                    var dialog = AlertDialog(this@MemberLevelDetailActivity).builder()
                                        .setTitle("系统提示")
                                        .setMsg(
                                            "会员免费试用福利领取成功"
                                        );
                                    dialog.setPositiveButton(
                                        "确定"
                                    ) {
                                    }
                                    dialog.show()
                                    val message = StoneMessage()
                                    message.messageId = MesssageId.UserEvent.RequestMemberInfo
                                    MessageManagerCenter.getInstance()
                                        .sendMessage(MesssageId.Match.MatchMain, message)
                                    doUserVipGiftCenterRequest()

                                }
                            } else {
                                // A reply of any other length is handed to the Alipay SDK as the
                                // order string.
                                onStartAlipay(result)
                            }
                        }
                        4 -> {
                            onStartWeiChatCLpay(result)
                        }
                        1 -> {
                            onStartWeiChatpay(result)
                        }
                        else -> {
                            // Stores the reply the same way as the plat 2 branch but leaves the
                            // free-trial flag alone. A reply of any other length does nothing
                            // here.
                            if (result.length == 10) {
                                (getBaseData(
                                    DataId.MatchDataId.user_infoData,
                                    DataUserInfo::class.java
                                ) as DataUserInfo).userInfoDataBean?.let {
                                    it.vip_limit = result
                                    it.setIs_vip(1)
                                    mBinding.rlBottom.updatePriceLayout()
                                }
                                doUserVipGiftCenterRequest()
                            }
                        }
                    }
                }


                override fun onEnd() {
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

            }, this)
        )
    }


    /**
     * Starts the Alipay SDK with the order string. The callback parses the raw result with
     * PayResult and passes its result info on to doPayDoAlipayRequest for checking by the server.
     */
    fun onStartAlipay(result: String) {
        PayUtils.aliPay(this, result
        ) { result ->
            Log.e(TAG, "onPayResult" + result)
            val payResult: PayResult?
            payResult = PayResult(result)
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            val resultInfo = payResult.result // 同步返回需要验证的信息
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            when (resultStatus) {
                "9000" -> {
                    // Status 9000 with empty info does not go to the server; it shows a long toast
                    // asking the user to contact support.
                    if (!TextUtils.isEmpty(resultInfo))
                        doPayDoAlipayRequest(resultInfo)
                    else
                        ToastUtils.showLongToast("支付结果为空，请联系客服")

                }
                "8000" -> if (!TextUtils.isEmpty(resultInfo))
                    // Statuses 8000 and 6004 are also sent to the server when they carry result
                    // info. Without it they show the same failure toast as every other status.
                    doPayDoAlipayRequest(resultInfo)
                else
                    ToastUtils.showShortToast("支付失败")
                "6004" -> if (!TextUtils.isEmpty(resultInfo))
                    doPayDoAlipayRequest(resultInfo)
                else
                    ToastUtils.showShortToast("支付失败")
                else -> ToastUtils.showShortToast("支付失败")
            }
        }
    }


    /**
     * Both WeChat flows register the result receiver before starting the SDK, so the result
     * broadcast has a listener waiting.
     */
    fun onStartWeiChatCLpay(
        result: String
    ) {
        initWX()
        PayUtils.wxClpay(this, result)
    }

    fun onStartWeiChatpay(
        result: String
    ) {
        initWX()
        PayUtils.wxpay(this, result)
    }

    /**
     * 微信支付回调
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    /**
     * Registers at most one receiver for the activity's lifetime, so repeated payments do not
     * stack receivers. onDestroy unregisters it from the same application-context manager.
     */
    private fun initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    // Broadcasts without a code are ignored. Only code 0 shows the success dialog,
                    // and other codes do nothing.
                    if (TextUtils.isEmpty(code)) return
                    if ("0" == code) {
                        val dialog = AlertDialog(this@MemberLevelDetailActivity).builder()
                            .setTitle("系统提示")
                            .setMsg(
                                "会员充值成功"
                            );
                        dialog.setPositiveButton(
                            "确定"
                        ) {
                            // Pressing OK resets the price scroll view to the top and reloads the
                            // gift center.
                            mBinding.rlBottom.getUserMemberPriceBinding().nsPrice.scrollTo(0, 0);
                            doUserVipGiftCenterRequest()
                        }
                        dialog.show()
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .registerReceiver(wechatPayReceiver!!, filter)
        }
    }


    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy and then cleared. The receiver
        // refers to this activity, so this stops the manager from keeping it after the screen
        // closes.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
        super.onDestroy()
    }

    /**
     * Sends the Alipay result info to the server. The returned string is stored as vip_limit with
     * is_vip set to 1, the success dialog is shown and MatchMain is asked to request member info.
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        DataRepository.getInstance()
            .registerFootballPayDoAlipay(receipt, OnSuccessAndFaultSub(object :
                OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    (getBaseData(
                        DataId.MatchDataId.user_infoData,
                        DataUserInfo::class.java
                    ) as DataUserInfo).userInfoDataBean?.let {
                        it.vip_limit = result
                        it.setIs_vip(1)
                        mBinding.rlBottom.updatePriceLayout()

                        var dialog = AlertDialog(this@MemberLevelDetailActivity).builder()
                            .setTitle("系统提示")
                            .setMsg(
                                "会员充值成功"
                            );
                        dialog.setPositiveButton(
                            "确定"
                        ) {
                        }
                        dialog.show()
                        val message = StoneMessage()
                        message.messageId = MesssageId.UserEvent.RequestMemberInfo
                        MessageManagerCenter.getInstance()
                            .sendMessage(MesssageId.Match.MatchMain, message)
                    }
                    // The reload sits outside the let, so it runs even when no cached user info
                    // exists.
                    doUserVipGiftCenterRequest()

                }

                override fun onEnd() {
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, this, false))
    }

    /**
     * The pay-type view inside a banner card scrolls the page to its bottom, the same effect as
     * the moveBottom start option.
     */
    override fun onBannerChildClick(view: View?, position: Int) {
        when (view?.id) {
            R.id.tv_vipPayType -> {
                mBinding.nsMain.fullScroll(View.FOCUS_DOWN)
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            preActivity: Activity
        ) {
            // Defaults moveBottom to false.
            start(context, preActivity, false)
        }

        @JvmStatic
        fun start(
            context: Context,
            preActivity: Activity,
            moveBottom: Boolean
        ) {
            // The key must match the one read in initEventAndData, which casts the stored value to
            // Boolean.
            RBaseActivity.putParmToNextPage("MALLTYPE", moveBottom)
            RBaseActivity.toNextActivity(context, MemberLevelDetailActivity::class.java, preActivity)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_member_level_detail
    }

    override fun setFragmentContainerResId(): Int {
        // Returns 0 because the screen hosts no fragment container.
        return 0
    }

    interface OnItemChildClickListener {
        /**
         * Callback method to be invoked when a child view of an item has been
         * clicked.
         *
         * @param view     The view within the ItemView that was clicked
         * @param position The position of the view in the adapter.
         */
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }



    /**
     * Both adapters share this handler and are told apart by identity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == memberLevelRightAdapter) {
            memberLevelDetailBean?.run {
                // Opens the right's detail screen with the right's id converted to a string.
                // Nothing happens before data is loaded.
                UserVipGiftCenterDetailActivity.start(
                    this@MemberLevelDetailActivity,
                    this@MemberLevelDetailActivity,
                    (adapter.getItem(position) as MemberLevelDetailBean.VipInfoBean.RightBean).id.toString()
                )

            }
        }
        if (adapter == memberLevelCouponAdapter) {
            val receive = adapter.getItem(position) as RightReceiveBean
            // Only coupons with status 1 are claimed. A successful claim sets status 2 through
            // setCouponInfo, so later taps on that coupon do nothing.
            if (receive.status == 1) {
                doReceiveCoupon(receive.id, receive.c_type, receive)

            }
        }
    }

}
