/*
 * Shows one welfare-center page whose layout, data request and main-button action all depend on a
 * type string kept in the fragment arguments. initView picks a list layout and adapter for that
 * type, then calls doCenterSingleRequest, which fetches the data, parses it into a bean and fills
 * the list, title and button. Pull-to-refresh, a free gift claim, a server-confirmed Alipay
 * payment and a WeChat success broadcast all call doCenterSingleRequest again to redraw the page.
 * A paid gift goes from doPay through doSilkbagReceiveRequest to the WeChat or Alipay SDK. The
 * receiver that initWX registers for the WeChat result stays registered until onDestroy removes
 * it.
 */
package cn.belrotec.score.module.mine.model.welfarecenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.databinding.FragmentWelfareCenterTwoBinding
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity
import cn.belrotec.score.module.mine.model.welfarecenter.adapter.UserWelfareCenterSingleAdapter
import cn.belrotec.score.module.mine.model.welfarecenter.adapter.UserWelfareCenterThreeAdapter
import cn.belrotec.score.module.mine.model.welfarecenter.adapter.UserWelfareCenterTwoAdapter
import cn.belrotec.score.module.mine.model.welfarecenter.bean.UserWelfareCenterSingleBean
import cn.belrotec.score.module.mine.model.welfarecenter.bean.UserWelfareCenterTwoBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.view.PayTypeDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the child-click listener for both list adapters, so onItemChildClick must tell them
 * apart by identity.
 */
class UserWelfareCenterTwoFragment() :
    RBaseFragment<FragmentWelfareCenterTwoBinding?>(), OnItemChildClickListener {
    // Kept in the arguments, so the page that the system re-creates (rotation, process restore)
    // has it too.
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }
    /**
     * Read on each access; if the arguments hold no type, the empty string falls into the else
     * branches, giving the plain list layout and a main button that does nothing.
     */
    val type: String get() = requireArguments().getString("type", "")
    /**
     * Holds the last parsed list-style response for the non-single types; it is replaced on every
     * successful refresh.
     */
    private var userWelfareCenterBean: UserWelfareCenterTwoBean? = null
    /**
     * Set only for the four single-purchase types; doPay reads its price and id, so the buy button
     * does nothing until the first response arrives.
     */
    private var userWelfareCenterSingleBean: UserWelfareCenterSingleBean? = null
    /**
     * The three adapters are created lazily, so only the one that initView attaches for this type
     * is ever built.
     */
    private val userWelfareCenterSingleAdapter by lazy { UserWelfareCenterSingleAdapter() }
    private val userWelfareCenterTwoAdapter by lazy { UserWelfareCenterTwoAdapter() }
    private val userWelfareCenterThreeAdapter by lazy { UserWelfareCenterThreeAdapter() }

    /**
     * 布局
     */
    override fun setFragmentLayoutRes(): Int {
        // Layout holding both page variants; initView hides whichever one the type does not use.
        return R.layout.fragment_welfare_center_two
    }

    /**
     * 容器id
     */
    override fun setFragmentContainerResId(): Int {
        // Zero because this fragment hosts no child container.
        return 0
    }

    /**
     * 注册消息接收
     */
    override fun registerMessageReceiver() {
    }

    /**
     * Nothing to undo here; the WeChat receiver is removed in onDestroy instead.
     */
    override fun unRegisterMessageReceiver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A pull-to-refresh repeats the same typed request, and onEnd of that request stops the
        // spinner.
        mBinding!!.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? -> doCenterSingleRequest() }
        mBinding!!.btMainButton.setOnClickListener {
            // Recharge, share and vipUpgrade open another screen and stop; only the four purchase
            // types reach the payment code below.
            when (type) {
                "grandRecharge", "dailyRecharge" -> {
                    //累计充值、日常充值
                    UserReChargeMainActivity.start(requireContext(), requireActivity())
                    return@setOnClickListener
                }
                "firstPay", "loyalty", "regression", "newUser" -> {
                    //首次付费、忠诚奖励、沉睡召回、新人大礼
                }
                "share" -> {
                    //邀请返利
                    UserGetSilkBagActivity.start(requireContext(), requireActivity())

                    return@setOnClickListener
                }
                "vipUpgrade" -> {
                    //会员升级
                    MemberLevelDetailActivity.start(
                        requireContext(),
                        requireActivity(), true
                    )

                    return@setOnClickListener
                }
                else -> return@setOnClickListener
            }
            // Repeats the filter so the payment code is reached only by the four purchase types,
            // however the first branch is changed.
            when (type) {
                "firstPay", "loyalty", "regression", "newUser" -> {
                    //首次付费、忠诚奖励、沉睡召回、新人大礼
                }
                else -> return@setOnClickListener
            }
            // A null bean means the data has not loaded yet, so the click is ignored.
            userWelfareCenterSingleBean?.let {
                doPay(it.g_buy.toString(), it.id)
            }
        }
        // vipUpgrade uses a vertical list with the third adapter; the four purchase types use a
        // 3-column coupon grid in clOne; every other type uses the second adapter, with the
        // progress bar shown for share.
        when (type) {
            "vipUpgrade" -> {
                //会员升级
                mBinding!!.rvList.setLayoutManager(LinearLayoutManager(requireContext()))
                mBinding!!.rvList.setAdapter(userWelfareCenterThreeAdapter)
                userWelfareCenterThreeAdapter.setOnItemChildClickListener(this)
                // The tv_state view in each row is wired to onItemChildClick.
                userWelfareCenterThreeAdapter.addChildClickViewIds(R.id.tv_state)
                mBinding!!.llTwo.setVisibility(View.VISIBLE)
                mBinding!!.clOne.setVisibility(View.GONE)
                //请求数据
                doCenterSingleRequest()
            }
            "firstPay", "loyalty", "regression", "newUser" -> {
                // A grid of three coupons per row; this adapter gets no child-click listener,
                // because buying goes through the main button instead.
                mBinding!!.rvSingleList.setLayoutManager(GridLayoutManager(requireContext(), 3))
                mBinding!!.rvSingleList.setAdapter(userWelfareCenterSingleAdapter)
                mBinding!!.llTwo.setVisibility(View.GONE)
                mBinding!!.clOne.setVisibility(View.VISIBLE)
                //请求数据
                doCenterSingleRequest()
            }
            else -> {
                mBinding!!.rvList.setLayoutManager(LinearLayoutManager(requireContext()))
                mBinding!!.rvList.setAdapter(userWelfareCenterTwoAdapter)
                userWelfareCenterTwoAdapter.setOnItemChildClickListener(this)
                userWelfareCenterTwoAdapter.addChildClickViewIds(R.id.tv_state)
                mBinding!!.llTwo.setVisibility(View.VISIBLE)
                mBinding!!.clOne.setVisibility(View.GONE)
                //邀请返利
                mBinding!!.cpbShare.setVisibility(if ("share" == type) View.VISIBLE else View.GONE)
                //请求数据
                doCenterSingleRequest()
            }
        }
    }

    /**
     * Sends the current type to the server and lets the type choose the bean class and the adapter
     * that receives the parsed list.
     */
    internal fun doCenterSingleRequest() {
        DataRepository.getInstance()
            .registerWelfareCenterData(
                type,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onFault(errorMsg: String): Boolean {
                        // Returns false and does nothing more on failure; what false means is up
                        // to OnSuccessAndFaultSub.
                        return false
                    }

                    override fun onSuccess(result: String) {
                        when (type) {
                            "firstPay", "loyalty", "regression", "newUser" -> {
                                //首次付费、忠诚奖励、沉睡召回、新人大礼
                                userWelfareCenterSingleBean = GsonUtils.fromJson(
                                    result,
                                    UserWelfareCenterSingleBean::class.java
                                )
                                mBinding!!.tvTitle.text = userWelfareCenterSingleBean?.g_center
                                // For example a g_buy of 9.9 labels the button "￥9.9购买".
                                mBinding!!.btMainButton.text = "￥" + userWelfareCenterSingleBean?.g_buy + "购买"
                                userWelfareCenterSingleAdapter.setList(userWelfareCenterSingleBean?.coupon)
                            }
                            "vipUpgrade" -> {
                                //会员升级
                                val userWelfareCenterBean =
                                    GsonUtils.fromJson(result, UserWelfareCenterTwoBean::class.java)
                                this@UserWelfareCenterTwoFragment.userWelfareCenterBean = userWelfareCenterBean
                                // Every coupon is stamped with the page type before it goes to the
                                // adapter.
                                for (couponBean in userWelfareCenterBean?.coupon!!) {
                                    couponBean.type = type
                                    when (type) {
                                        "dailyRecharge", "grandRecharge" -> {
                                            couponBean.invite = userWelfareCenterBean.recharge
                                        }
                                        "share" -> {
                                            couponBean.invite = userWelfareCenterBean.invite
                                        }
                                    }

                                }
                                // setList replaces the adapter's whole list, so a refresh never
                                // adds duplicate rows.
                                userWelfareCenterThreeAdapter.setList(userWelfareCenterBean.coupon)
                                updateView(userWelfareCenterBean)
                            }
                            else -> {
                                val userWelfareCenterBean =
                                    GsonUtils.fromJson(result, UserWelfareCenterTwoBean::class.java)
                                this@UserWelfareCenterTwoFragment.userWelfareCenterBean = userWelfareCenterBean
                                // Copies the page-level count onto each coupon: the recharge
                                // amount for the recharge types, the invite count for share; any
                                // other type leaves invite as parsed.
                                for (couponBean in userWelfareCenterBean?.coupon!!) {
                                    couponBean.type = type
                                    when (type) {
                                        "dailyRecharge", "grandRecharge" -> {
                                            couponBean.invite = userWelfareCenterBean.recharge
                                        }
                                        "share" -> {
                                            couponBean.invite = userWelfareCenterBean.invite
                                        }
                                    }
                                }
                                userWelfareCenterTwoAdapter.setList(userWelfareCenterBean.coupon)
                                updateView(userWelfareCenterBean)
                            }
                        }
                    }

                    override fun onEnd() {
                        // Runs however the request ended, so the refresh spinner never stays
                        // stuck.
                        mBinding!!.refreshLayout.finishRefresh()
                    }
                }, requireContext())
            )
    }

    /**
     * Sets the main button label, the share progress bar and the background image from a
     * list-style response.
     */
    private fun updateView(userWelfareCenterTwoBean: UserWelfareCenterTwoBean) {
        // Default label, kept for vipUpgrade and for any type not listed below.
        var strChange = "立即升级"
        when (type) {
            "dailyRecharge", "grandRecharge" -> {
                strChange = "立即充值"
            }
            "share" -> {
                strChange = "立即邀请"
                // The people list gives the milestone steps drawn as dots on the progress bar.
                mBinding!!.cpbShare.setTotalDots(userWelfareCenterTwoBean.people)
                // An empty invite string counts as zero invites.
                var invite =
                    if (TextUtils.isEmpty(userWelfareCenterTwoBean.getInvite())) 0 else userWelfareCenterTwoBean.getInvite()
                        .toInt()
                // Caps the count at the last milestone so the bar never overflows; for example,
                // people [3, 5, 10] with invite "12" draws 10.
                if (userWelfareCenterTwoBean.people.size > 0) {
                    val integer = userWelfareCenterTwoBean.people[userWelfareCenterTwoBean.people.size - 1]
                    if (invite > integer) {
                        invite = integer
                    }
                }
                mBinding!!.cpbShare.setPeople(invite)
            }
        }
        mBinding!!.btMainButton.setText(strChange)
        //背景
        val bg = userWelfareCenterTwoBean.bg
        // Loads the image only when a URL is present.
        bg?.let {
            Glide.with(requireContext()).load(bg).into(mBinding!!.ivBg)
        }
        // Hides the image view when bg is null or empty, so a page with no background shows no
        // empty frame.
        mBinding!!.ivBg.setVisibility(if (TextUtils.isEmpty(userWelfareCenterTwoBean.bg)) View.GONE else View.VISIBLE)
    }

    /**
     * 收到订单状态的广播
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    override fun onDestroy() {
        if (wechatPayReceiver != null) {
            // Unregistered with the same application context it was registered with; otherwise it
            // would outlive the fragment and keep calling doCenterSingleRequest.
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .unregisterReceiver(wechatPayReceiver!!)
            // Cleared so that a later initWX call would register a fresh receiver.
            wechatPayReceiver = null
        }
        super.onDestroy()
    }

    /**
     * 支付宝支付
     *
     * @param link 链接
     */
    internal fun onStartAlipay(link: String?) {
        // The callback receives the raw SDK result string, which PayResult splits into a status
        // code and a result payload.
        PayUtils.aliPay(requireActivity(), link) { payResult: String ->
            Log.e(TAG, "onPayResult$payResult")

            // 支付结果解析
            val payResult1 = PayResult(payResult)
            val resultInfo = payResult1.resultStatus
            val result = payResult1.result
            // A successful or 8000/6004 status with a payload is sent to the server; a 9000 status
            // without a payload asks the user to contact support, and any other case just reports
            // failure.
            when (resultInfo) {
                "9000" -> {
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (!TextUtils.isEmpty(result)) {
                        //请求接口，支付宝
                        doPayDoAlipayRequest(result)
                    } else {
                        ToastUtils.showLongToast("支付结果为空，请联系客服")
                    }
                }
                "8000", "6004" -> if (!TextUtils.isEmpty(
                        result
                    )
                ) {
                    //请求接口，支付宝
                    doPayDoAlipayRequest(result)
                } else {
                    ToastUtils.showShortToast("支付失败")
                }
                else -> ToastUtils.showShortToast("支付失败")
            }
        }
    }

    /**
     * 微信CL支付
     *
     * @param link 链接
     */
    private fun onStartWeiChatCLpay(link: String?) {
        //初始
        initWX()
        // initWX runs first so the receiver is in place before the payment result can be
        // broadcast.
        PayUtils.wxClpay(requireContext(), link)
    }

    /**
     * 微信支付
     *
     * @param payPrice 支付参数
     */
    internal fun onStartWeiChatpay(payPrice: String?) {
        //初始
        initWX()
        // payPrice is the server response from doSilkbagReceiveRequest, passed straight to the
        // WeChat payment call.
        PayUtils.wxpay(requireContext(), payPrice)
    }

    /**
     * 初始化广播
     */
    private fun initWX() {
        // The null check registers only one receiver, however many payments are started.
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    // A broadcast without a code is ignored.
                    if (TextUtils.isEmpty(code)) {
                        return
                    }
                    // Only code "0" triggers a refresh; any other code is dropped without a
                    // message.
                    if ("0" == code) { //支付成功
                        doCenterSingleRequest()
                    }
                }
            }
            val intentFilter = IntentFilter()
            // Only local broadcasts with this action reach the receiver.
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .registerReceiver(wechatPayReceiver!!, intentFilter)
        }
    }

    /**
     * 支付宝支付、记录
     *
     * @param receipt 支付宝支付返回的结果字符串
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        // Sends the Alipay result to the server and redraws the page once the server accepts it.
        DataRepository.getInstance()
            .registerFootballPayDoAlipay(
                receipt,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }

                    override fun onSuccess(result: String) {
                        doCenterSingleRequest()
                    }

                    override fun onEnd() {}
                }, requireContext(), false)
            )
    }

    /**
     * Row buttons: btn 1 opens the screen for the page type, btn 2 does nothing, btn 3 claims the
     * gift for free (plat 0).
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_state) {
            // Both adapters hold UserWelfareCenterTwoBean.CouponBean rows, so the cast is the same
            // in each branch.
            if (adapter === userWelfareCenterTwoAdapter) {
                val couponBean = adapter.getItem(position) as UserWelfareCenterTwoBean.CouponBean
                when (couponBean.btn) {
                    1 -> when (type) {
                        "dailyRecharge", "grandRecharge" -> {
                            UserReChargeMainActivity.start(
                                requireContext(),
                                requireActivity()
                            )
                        }
                        "share" -> {
                            UserGetSilkBagActivity.start(
                                requireContext(),
                                requireActivity()
                            )
                        }
                        "vipUpgrade" -> MemberLevelDetailActivity.start(
                            requireContext(),
                            requireActivity(), true
                        )
                    }
                    2 -> {}
                    3 -> {
                        val id = couponBean.id
                        // The coupon id is converted to an Int here because the claim request
                        // takes a numeric id.
                        doSilkbagReceiveRequest(0, id.toInt())
                    }
                }
            }
            if (adapter === userWelfareCenterThreeAdapter) {
                val couponBean = adapter.getItem(position) as UserWelfareCenterTwoBean.CouponBean
                when (couponBean.btn) {
                    // This adapter is only attached for vipUpgrade, so btn 1 always opens the
                    // member level screen.
                    1 -> if (type == "vipUpgrade") {
                        MemberLevelDetailActivity.start(
                            requireContext(),
                            requireActivity(), true
                        )
                    }
                    3 -> {
                        val id = couponBean.id
                        doSilkbagReceiveRequest(0, id.toInt())
                    }
                }
            }
        }
    }

    private fun doPay(price: String, id: String) {
        // Refuses to open the dialog when price or id is empty and shows a toast instead.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(id)) {
            ToastUtils.showShortToast("支付数据有误")
            return
        }
        // The dialog only shows the price; choosing WeChat sends plat 1 and Alipay plat 2 to the
        // claim request.
        PayTypeDialog(requireContext()).builder()
            .setTitle("待支付")
            .setMsg("¥$price")
            .setWeiChatButton { v: View? -> doSilkbagReceiveRequest(1, id.toInt()) }
            .setAliPayButton { v: View? -> doSilkbagReceiveRequest(2, id.toInt()) }
            .show()
    }

    /**
     * 领取礼包
     *
     * @param plat: 支付类型 1-微信，2-支付宝
     * @param id:礼包ID
     */
    private fun doSilkbagReceiveRequest(plat: Int, id: Int) {
        // plat 0 claims for free, and 1 or 2 first create a payment; the success handler below
        // branches on the same value.
        DataRepository.getInstance()
            .registerGiftbagReceive(
                id,
                plat,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onFault(errorMsg: String): Boolean {
                        val jsonObject: JSONObject
                        try {
                            // An error that is not JSON returns true; a JSON error reads its code
                            // field and returns false.
                            jsonObject = JSONObject(errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return true
                        }
                        jsonObject.getInt("code")
                        return false
                    }

                    override fun onSuccess(result: String) {
                        // For a payment the response body is the payment payload passed to the
                        // SDK; for a free claim the page is simply refreshed.
                        if (plat == 1) {
                            //微信支付
                            onStartWeiChatpay(result)
                        } else if (plat == 2) {
                            onStartAlipay(result)
                        } else {
                            //刷新
                            doCenterSingleRequest()
                        }
                    }

                    override fun onEnd() {}
                }, requireContext())
            )
    }
}
