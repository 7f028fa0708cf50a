/*
 * Shows one gift bag's details for an id handed over by the previous page, and lets the user claim
 * it for free or pay for it with WeChat or Alipay. initEventAndData reads the id and fires
 * doRequest, which is also run again by pull-to-refresh. Each response is parsed into the bean
 * field, fed to the list adapter and rendered by updateShopInfo. The bottom button calls doPay,
 * which only works once that bean exists, and then routes to doSilkbagReceiveRequest with a plat
 * code. A free claim, a verified Alipay result or a WeChat success broadcast all end in
 * jumpUserCouponActivity. The WeChat receiver is registered lazily once and released in onDestroy.
 */
package cn.belrotec.score.module.home.model

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityHomeSilkbagDetailBinding
import cn.belrotec.score.module.home.adapter.HomeSilkBagDetailAdapter
import cn.belrotec.score.module.home.bean.HomeSilkBagDetailBean
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.view.PayTypeDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * Detail and purchase screen for a single gift bag; its id must be put by start before launch.
 */
class HomeSilkBagDetailActivity : RBaseActivity<ActivityHomeSilkbagDetailBinding>() {

    /**
     * Gift bag id parsed from the page parameter; it is the only input to doRequest.
     */
    private var shopId: Int = 0
    /**
     * Created on first access in initEventAndData; every successful response replaces its rows
     * through setList.
     */
    private val nodeAdapter: HomeSilkBagDetailAdapter by lazy { HomeSilkBagDetailAdapter() }
    private val rechargeTypeDialog: RechargeTypeDialog by lazy { RechargeTypeDialog() }
    /**
     * This is only set by a successful doRequest. doPay reads it, so tapping the button before the
     * first detail response arrives does nothing.
     */
    private lateinit var homeSilkBagDetailBean: HomeSilkBagDetailBean
    //微信支付成功广播
    private var wechatPayReceiver: BroadcastReceiver? = null

    /**
     * Layout the base activity inflates into mBinding.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_home_silkbag_detail
    }

    /**
     * Order matters: the id is read before any request, and listeners are attached before the
     * first doRequest so a refresh can already reuse the same call.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()

        // The parameter arrives as a string, and toInt throws NumberFormatException if it is not a
        // plain integer.
        shopId = getStringFromPrePage("MALLSHOPID").toInt()
        mBinding.run {
            rvList.layoutManager = LinearLayoutManager(this@HomeSilkBagDetailActivity)
            rvList.adapter = nodeAdapter
            tvChanger.setOnClickListener { doPay() }
            refreshLayout.setOnRefreshListener { doRequest() }
        }
        doRequest()
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    private fun initToolBar() {
        // The menu item shows only the icon from mall_pic13, since its text is cleared, and opens
        // the Unicorn customer service chat.
        toolBar.run {
            ivToolbarBack.setOnClickListener { finish() }
            tvToolbarTitle.text = "礼包中心"
            tvToolbarMenu.text = ""
            tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_pic13, 0)
            tvToolbarMenu.setOnClickListener {
                // The chat title is the app name followed by the customer service suffix, and the
                // same title is passed to the consult source.
                val title: String = getString(R.string.app_name) + "客服"
                val source = ConsultSource("https://www.scoreapp.example/", title, "custom information string")
                Unicorn.openServiceActivity(this@HomeSilkBagDetailActivity, title, source)
            }
        }
    }

    /**
     * 请求礼包详情
     */
    private fun doRequest() {
        // Fetches the detail for shopId; the listener parses, fills the list and updates the
        // header views on success.
        DataRepository.getInstance().registerSilkbagDetail(
            shopId,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    // Each response replaces the previous bean, so doPay always acts on the latest
                    // loaded detail.
                    homeSilkBagDetailBean = GsonUtils.fromJson(
                        result,
                        HomeSilkBagDetailBean::class.java
                    )
                    nodeAdapter.setList(homeSilkBagDetailBean.lst)
                    updateShopInfo(homeSilkBagDetailBean)
                }

                override fun onEnd() {
                    // Stops the pull-to-refresh indicator that a swipe started; the first
                    // automatic load goes through the same path.
                    mBinding.refreshLayout.finishRefresh()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }
            }, this@HomeSilkBagDetailActivity)
        )
    }


    /**
     * Does nothing for a null bean. The three info sections are rebuilt the same way: child 0
     * stays as the section's header, every later row is removed, then one row is inflated per map
     * entry. For example, the map {"A":"B"} leaves the header plus one row showing "A：" and "B".
     */
    private fun updateShopInfo(info: HomeSilkBagDetailBean?) {
        info?.let { bean ->
            mBinding.run {
                // team_icon is shown while loading, when the URL is null and when loading fails.
                val options: RequestOptions = RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon)

                Glide.with(this@HomeSilkBagDetailActivity).load(bean.g_image_bg).apply(options).into(ivImageBg)

                // Only g_buy_type "1" gets the claim label; any other value shows the price, e.g.
                // g_buy 9.9 gives "¥9.9购买".
                tvChanger.text = if (bean.g_buy_type == "1") "立即领取" else "¥" + bean.g_buy + "购买"

                if (bean.use_know == null || bean.use_know.isNullOrEmpty()) {
                    // removeViews(1, childCount - 1) keeps index 0: with 4 children it removes the
                    // 3 rows after the header.
                    clExchangeInfo.removeViews(1, clExchangeInfo.childCount - 1)
                } else {
                    clExchangeInfo.removeViews(1, clExchangeInfo.childCount - 1)
                    // Rows are added in the map's iteration order, so the display order follows
                    // the parsed map.
                    for ((key, value) in bean.use_know) {
                        val inflate = layoutInflater.inflate(R.layout.item_mall_points_info, clExchangeInfo, false)
                        inflate.findViewById<TextView>(R.id.tv_info_key).run {
                            text = "$key："
                        }
                        inflate.findViewById<TextView>(R.id.tv_info_value).run {
                            text = "$value"
                        }
                        clExchangeInfo.addView(inflate)
                    }
                }
                // Visibility depends on null only. An empty map keeps the section visible, with
                // the rows from the previous load cleared above.
                clExchangeInfo.visibility = if (bean.use_know == null) View.GONE else View.VISIBLE

                // Same rebuild as the section above, for use_condition into llUseInfo.
                if (bean.use_condition == null || bean.use_condition.isNullOrEmpty()) {
                    llUseInfo.removeViews(1, llUseInfo.childCount - 1)
                } else {
                    llUseInfo.removeViews(1, llUseInfo.childCount - 1)
                    for ((key, value) in bean.use_condition) {
                        val inflate = layoutInflater.inflate(R.layout.item_mall_points_info, llUseInfo, false)
                        inflate.findViewById<TextView>(R.id.tv_info_key).run {
                            text = "$key："
                        }
                        inflate.findViewById<TextView>(R.id.tv_info_value).run {
                            text = "$value"
                        }
                        llUseInfo.addView(inflate)
                    }
                }
                llUseInfo.visibility = if (bean.use_condition == null) View.GONE else View.VISIBLE

                // Same rebuild again, for rights_know into clRightInfo.
                if (bean.rights_know == null || bean.rights_know.isNullOrEmpty()) {
                    clRightInfo.removeViews(1, clRightInfo.childCount - 1)
                } else {
                    clRightInfo.removeViews(1, clRightInfo.childCount - 1)
                    for ((key, value) in bean.rights_know) {
                        val inflate = layoutInflater.inflate(R.layout.item_mall_points_info, clRightInfo, false)
                        inflate.findViewById<TextView>(R.id.tv_info_key).run {
                            text = "$key："
                        }
                        inflate.findViewById<TextView>(R.id.tv_info_value).run {
                            text = "$value"
                        }
                        clRightInfo.addView(inflate)
                    }
                }
                clRightInfo.visibility = if (bean.rights_know == null) View.GONE else View.VISIBLE

            }
        }

    }

    /**
     * Returns silently until a detail has loaded. Any g_buy_type other than "2" claims directly
     * with plat 0. Only "2" opens the pay type dialog, whose buttons pass plat 1 for WeChat or 2
     * for Alipay.
     */
    private fun doPay() {
        if (!::homeSilkBagDetailBean.isInitialized) return
        //礼包免费
        if (homeSilkBagDetailBean.g_buy_type != "2") {
            // The bean id is a string and is converted here; a non-numeric id would throw.
            doSilkbagReceiveRequest(0, homeSilkBagDetailBean.id.toInt())
        } else {
            val g_buy = homeSilkBagDetailBean.g_buy
            PayTypeDialog(this)
                .builder()
                .setTitle("待支付")
                .setMsg("¥$g_buy")
                .setWeiChatButton { doSilkbagReceiveRequest(1, homeSilkBagDetailBean.id.toInt()) }
                .setAliPayButton { doSilkbagReceiveRequest(2, homeSilkBagDetailBean.id.toInt()) }
                .show()
        }
    }

    /**
     * 发起支付请求-微信支付宝
     */
    private fun doPayOrdersRequest(plat: Int, shopping_id: Int, pay_type: Int, coupon60_id: Int) {
        DataRepository.getInstance().registerFootballPayOrders(plat, shopping_id, pay_type, coupon60_id,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    when (plat) {
                        2 -> onStartAlipay(result)
                        1 -> onStartWeiChatpay(result)
                        else -> onStartWeiChatCLpay(result)
                    }
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {}
            }, this@HomeSilkBagDetailActivity)
        )
    }

    /**
     * 领取礼包请求
     * @param plat 支付类型 0 免费 1  微信  2 支付宝
     * @param shopping_id 礼包id
     */
    private fun doSilkbagReceiveRequest(plat: Int, shopping_id: Int) {
        // The server response is reused as the payment order string: plat 2 goes to the Alipay
        // SDK, plat 1 to WeChat, and anything else (plat 0) is treated as an immediate success.
        DataRepository.getInstance().registerGiftbagReceive(
            shopping_id,
            plat,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    if (plat == 2) {
                        //支付宝支付
                        onStartAlipay(result)
                    } else if (plat == 1) {
                        //微信支付
                        onStartWeiChatpay(result)
                    } else {
                        //跳转优惠券页面
                        jumpUserCouponActivity()
                    }
                }

                // errorMsg is parsed as JSON. If it is not JSON, the method returns true without
                // further handling. A "code" of 2000 sends the user to LoginActivity and closes
                // this screen.
                override fun onFault(errorMsg: String): Boolean {
                    val jObj: JSONObject
                    try {
                        jObj = JSONObject(errorMsg)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return true
                    }
                    if (jObj.getInt("code") == 2000) {
                        LoginActivity.start(this@HomeSilkBagDetailActivity, this@HomeSilkBagDetailActivity, "0")
                        finish()
                    }
                    return false
                }

                override fun onEnd() {}

            }, this)
        )
    }

    /**
     * 支付宝支付及结果处理
     *
     * @param result result
     */
    internal fun onStartAlipay(result: String?) {
        // The callback receives the raw SDK result. Status "9000", "8000" and "6004" with a
        // non-empty result string are all forwarded to the server through doPayDoAlipayRequest, so
        // the server call decides the outcome. An empty result string gives a toast instead, and
        // any other or null status is reported as failure.
        PayUtils.aliPay(this, result) { payResult ->
            //打印返回结果
            Log.e(TAG, "onPayResult$payResult")
            val result = PayResult(payResult)
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            val resultStatus = result.resultStatus
            val resultInfo = result.result// 同步返回需要验证的信息

            if (resultStatus != null) {
                when (resultStatus) {
                    "9000" -> // 支付成功
                        if (!TextUtils.isEmpty(resultInfo)) {
                            doPayDoAlipayRequest(resultInfo)
                        } else {
                            // Only the "9000" case uses the long toast asking the user to contact
                            // support; the others show the short failure toast.
                            ToastUtils.showLongToast("支付结果为空，请联系客服")
                        }
                    "8000" -> // 支付结果确认中
                        if (!TextUtils.isEmpty(resultInfo)) {
                            doPayDoAlipayRequest(resultInfo)
                        } else {
                            ToastUtils.showShortToast("支付失败")
                        }
                    "6004" ->
                        if (!TextUtils.isEmpty(resultInfo)) {
                            doPayDoAlipayRequest(resultInfo)
                        } else {
                            ToastUtils.showShortToast("支付失败")
                        }
                    else ->
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        ToastUtils.showShortToast("支付失败")
                }
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                ToastUtils.showShortToast("支付失败")
            }
        }
    }

    /**
     * 调起微信支付
     *
     * @param result result
     */
    internal fun onStartWeiChatCLpay(result: String?) {
        // Same flow as onStartWeiChatpay but launched through wxClpay; the receiver is set up
        // first so the success broadcast is not missed.
        initWX()
        PayUtils.wxClpay(this, result)
    }

    /**
     * 调起微信支付
     *
     * @param result result
     */
    internal fun onStartWeiChatpay(result: String?) {
        // initWX runs before the WeChat app is launched, so the receiver already exists when the
        // payment result is broadcast.
        initWX()
        PayUtils.wxpay(this, result)
    }

    /**
     * Creates and registers the receiver only on the first call; later payments reuse it. Only a
     * "code" extra equal to "0" leads to the coupon dialog. Missing, empty or other codes are
     * ignored without a message.
     */
    private fun initWX() {
        if (wechatPayReceiver == null) {
            //动态注册微信支付成功的广播
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(code)) {
                        return
                    }

                    // 0:成功 -1：错误 -2:取消
                    if ("0" == code) {
                        //微信支付成功
                        jumpUserCouponActivity()
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            // Registered on the application context's LocalBroadcastManager, so only local
            // broadcasts with this exact action reach it.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver!!, filter)
        }
    }

    /**
     * Unregisters before super.onDestroy so the receiver cannot open a dialog on a destroyed
     * activity. It is then nulled so the null check stays consistent.
     */
    override fun onDestroy() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
        super.onDestroy()
    }

    /**
     * 提交支付宝支付结果
     *
     * @param receipt 收据
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        // Sends the Alipay result string to the server; only a success response leads to the
        // coupon dialog.
        DataRepository.getInstance().registerFootballPayDoAlipay(receipt, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {

            override fun onSuccess(result: String) {
                //跳转到优惠券页面
                jumpUserCouponActivity()
            }

            override fun onEnd() {
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        }, this, false))
    }

    /**
     * Shared end point of every successful claim or payment. Confirming opens UserCouponActivity,
     * while cancelling closes this screen.
     */
    internal fun jumpUserCouponActivity() {
        AlertDialog.Builder(this).setMessage("购买成功，是否跳转到优惠券详情")
            .setPositiveButton("确定") { dialog, which -> UserCouponActivity.start(this, this) }
            .setNegativeButton("取消") { dialog, which -> finish() }
            .show()
    }


    companion object {

        /**
         * @param context
         * @param preActivity
         * @param shopId      礼包id
         */
        @JvmStatic
        fun start(context: Context, preActivity: Activity, shopId: String) {
            // The id is stored under "MALLSHOPID" before navigation; initEventAndData reads the
            // same key and converts it to Int.
            RBaseActivity.putParmToNextPage("MALLSHOPID", shopId)
            RBaseActivity.toNextActivity(context, HomeSilkBagDetailActivity::class.java, preActivity)
        }
    }

}
