/*
 * Shows one points-mall product and takes it through purchase. The companion's start stores the
 * product id and an activity type for the next page, and initEventAndData reads them back to fetch
 * the product from either the shop or the wallet endpoint. The parsed bean is kept in
 * mallMainShopBean, which every later click handler reads, so nothing that touches it may run
 * before the first successful response. The buy button either opens MallOrderPaymentActivity or
 * shows an in-page RechargeTypeDialog. The dialog places an order and then finishes through a
 * direct balance result, a WeChat result broadcast or an Alipay callback; each success path opens
 * a coupon or order page and closes this screen.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.ActivityPointsMallDetailBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mall.bean.MallMainWalletBaseBean
import cn.belrotec.score.module.mall.bean.MallPointPayResultBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mine.InputFilterMinMax
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.SoundPoolUtil
import cn.belrotec.score.utils.ToastUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

import java.text.DecimalFormat

import org.json.JSONException
import org.json.JSONObject

/**
 * 积分商品详情
 */
class MallPointsDetailActivity : RBaseActivity<ActivityPointsMallDetailBinding>(),
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Both values are stored with putParmToNextPage before navigating, because initEventAndData
     * reads them back by the same keys with getStringFromPrePage.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity, shopId: String, activityType: String) {
            // The id travels as a string and is parsed with toInt on arrival, so a non-numeric id
            // throws NumberFormatException when the page opens.
            putParmToNextPage("MALLSHOPID", shopId)
            putParmToNextPage("MALL_ACTIVITY_TYPE", activityType)
            toNextActivity(
                context,
                MallPointsDetailActivity::class.java,
                preActivity
            )
        }
    }
    /**
     * Set once from the incoming string in initEventAndData and sent to both detail requests and
     * nowhere else.
     */
    private var shopId: Int = 0
    /**
     * Assigned only in a detail request's onSuccess; reading it earlier, for example from a click
     * before the first response, throws UninitializedPropertyAccessException.
     */
    private lateinit var mallMainShopBean:MallMainWalletBaseBean
    /**
     * Purchase quantity, kept at 1 or more by the stepper and the text watcher, and reset to 1 on
     * every detail request.
     */
    private var m_numCount = 1
    /**
     * Set while onGlobalLayout sees a height different from the baseline, so that focus is cleared
     * only once when the keyboard closes.
     */
    private var m_bOpenKey = false
    /**
     * -1 means no baseline yet; the first onGlobalLayout stores the inset it measures and treats
     * it as the keyboard-closed state.
     */
    private var m_keyboardHeight = -1
    /**
     * Created on the first showPriceDialog and reused afterwards, so the listener is attached only
     * once.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null
    /**
     * Registered once by initWX and unregistered in onDestroy.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    /**
     * Held in a field because the receiver is built only once, yet each new WeChat order has to
     * reach it.
     */
    private var wechatOrderId: String = ""
    private var soundPool: SoundPoolUtil? = null
    private lateinit var mActivityType:String

    override fun getLayoutID(): Int {
        return R.layout.activity_points_mall_detail
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()
        shopId = getStringFromPrePage("MALLSHOPID").toInt()
        mActivityType = getStringFromPrePage("MALL_ACTIVITY_TYPE")
        // Chooses the purchase path. Example: payType "3" has bit 0x1 set (3 and 1 = 1), so the
        // payment page opens. payType "2" with isWaybill and isRechargeCard both 0 falls through
        // to the in-page dialog.
        mBinding.tvChanger.setOnClickListener {
            if (mallMainShopBean.payType.toInt() and 0x1 == 0x1){
                showBottomDialog()
            }else if(mallMainShopBean.isWaybill.toInt() == 0x1){
                showBottomDialog()
            } else if(mallMainShopBean.isRechargeCard.toInt() == 0x1) {
                showBottomDialog()
            }else {
                showPriceDialog()
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            doRequest()
        }

        // The listener is on the content view, so onGlobalLayout runs on every layout pass,
        // including when the soft keyboard resizes the window.
        findViewById<View>(android.R.id.content).viewTreeObserver
            .addOnGlobalLayoutListener(this)

        doRequest()
    }

    private fun doRequest(){
        // Only the exact type "MALL_ACTIVITY_SHOP" selects the shop endpoint; any other value,
        // including an unknown one, selects the wallet endpoint.
        if ("MALL_ACTIVITY_SHOP" == mActivityType) {
            doShopRequest()
        }else{
            doWalletRequest()
        }
    }

    private fun initToolBar() {
        toolBar.apply {
            ivToolbarBack.setOnClickListener { finish() }
            tvToolbarTitle.text = "商品详情"

            tvToolbarMenu.text = ""
            tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_pic13, 0)
            // The menu item, shown as an icon with empty text, opens the Unicorn customer-service
            // screen titled with the app name.
            tvToolbarMenu.setOnClickListener {
                val title = "${getString(R.string.app_name)}客服"
                val source = ConsultSource(
                    "https://www.sportsapp.example/",
                    title,
                    "custom information string"
                )
                Unicorn.openServiceActivity(this@MallPointsDetailActivity, title, source)
            }
        }
    }

    /**
     * Same flow as doWalletRequest except for the endpoint: reset the quantity, parse the bean,
     * render it, then rebuild the quantity controls.
     */
    private fun doShopRequest() {
        m_numCount = 1
        DataRepository.getInstance().registerActivityMallShopDetail(
            shopId,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    mallMainShopBean =
                        GsonUtils.fromJson(result, MallMainWalletBaseBean::class.java)
                    updateShopInfo(mallMainShopBean)
                    showPriceLayout()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                // Stops the pull-to-refresh spinner, so a refresh started from refreshLayout
                // always has an end point.
                override fun onEnd() {
                    mBinding.refreshLayout.finishRefresh()
                }
            }, this)
        )
    }

    private fun doWalletRequest(){
        m_numCount = 1
        DataRepository.getInstance().registerActivityMallWalletDetail(shopId,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    mallMainShopBean =
                        GsonUtils.fromJson(result, MallMainWalletBaseBean::class.java)
                    updateShopInfo(mallMainShopBean)
                    showPriceLayout()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {
                    mBinding.refreshLayout.finishRefresh()
                }
            }, this)
        )
    }

    /**
     * The apply body can exit early: when status is positive and the cached user info has no
     * userInfoDataBean, the `?: return` leaves the whole method, and the three info sections are
     * not rebuilt.
     */
    private fun updateShopInfo(info: MallMainWalletBaseBean?) {
        info?.apply {
            // img may be a single URL or a list of URLs, and only the first entry of a list is
            // shown. Any other type gives an empty URL.
            val imgUrl = if(this.img is String){
                this.img as String
            }else if(this.img is List<*>){
                (this.img as List<*>)[0] as String
            }else{
                ""
            }
            val options = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

            Glide.with(this@MallPointsDetailActivity).load(imgUrl).apply(options).into(mBinding.ivIcon)

            mBinding.tvOriginPrice.text = "${this.originPrice}元"
            mBinding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // The struck-through original price appears only when there is no second-currency
            // amount (payPrice2 is 0).
            mBinding.tvOriginPrice.visibility = if(this.payPrice2.toInt() == 0) View.VISIBLE else View.GONE
            // Bit 0x1 of payType decides both the unit label and, further down, whether points or
            // price is the amount shown.
            val unitPrice = if (this.payType.toInt() and 0x1 == 0x1){
                "积分"
            }else{
                "球币"
            }
            val unit1 = if(this.payType2.toInt() == 1) "龙珠" else ""

            var priceString = ""
            if(this.payType.toInt() and 0x1 == 0x1){
                // Example: points "500" and payType "1" give
                // "500<small><small>积分</small></small>". Html.fromHtml renders the unit two sizes
                // smaller.
                priceString = String.format("%s<small><small>%s</small></small>", this.points, unitPrice)
            }else{
                priceString = String.format("%s<small><small>%s</small></small>", this.price, unitPrice)
            }
            // With payType2 "1" and payPrice2 "20", the example becomes "500…积分+20…龙珠". The buy
            // button still shows only the first part.
            if (!TextUtils.isEmpty(unit1)){
                val pointsString = String.format("%s+%s<small><small>%s</small></small>", priceString, payPrice2, unit1)
                mBinding.tvPoints.text = Html.fromHtml(pointsString)
            }else {
                val pointsString = String.format("%s", priceString)
                mBinding.tvPoints.text = Html.fromHtml(pointsString)
            }
            mBinding.btPoints.text = Html.fromHtml(priceString)

            mBinding.tvTitle.text = this.title

            // A status of 0 or below hides both buy states and shows tvState. Otherwise visibility
            // depends on the user's cached balance.
            if (this.status.toInt() > 0 ) {
                val userInfoBean =
                    getBaseData(
                        DataId.MatchDataId.user_infoData, DataUserInfo::class.java
                    )
                val userInfoDataBean = (userInfoBean as DataUserInfo).userInfoDataBean?:return
                if (this.payType.toInt() and 0x1 == 0x1){
                    // An empty points string leaves the buttons as the layout last had them.
                    // Example: balance 300 against a price of 500 shows tvLess and hides
                    // tvChanger.
                    if (userInfoDataBean.points.isNotEmpty()){
                        mBinding.tvChanger.visibility =
                            if (userInfoDataBean.points.toInt() >=  this.points.toFloat()) View.VISIBLE else View.GONE
                        mBinding.tvLess.visibility =
                            if (userInfoDataBean.points.toInt() < this.points.toFloat()) View.VISIBLE else View.GONE
                        mBinding.tvState.visibility = View.GONE
                    }
                }else {
                    // The dragon balance is checked only when payType2 is 1 and payPrice2 is
                    // positive. Otherwise the buy button is always shown for non-points items.
                    if (this.payType2.toInt() == 1){
                        if (this.payPrice2.toFloat() > 0){
                            mBinding.tvChanger.visibility = if (userInfoDataBean.dragon.toFloat() >= this.payPrice2.toFloat()) View.VISIBLE else View.GONE
                            mBinding.tvLess.visibility = if (userInfoDataBean.dragon.toFloat() < this.payPrice2.toFloat()) View.VISIBLE else View.GONE
                            mBinding.tvLess.text = "龙珠不足"
                            mBinding.tvState.visibility = View.GONE
                        }else{
                            mBinding.tvChanger.visibility = View.VISIBLE
                        }
                    }else {
                        mBinding.tvChanger.visibility = View.VISIBLE
                    }
                    // Bits 0x4 and 0x8 give the same label. The label is set only in this
                    // non-points branch, so points items keep the layout's text.
                    mBinding.tvChanger.text = if (this.payType.toInt() and 0x4 == 0x4) "立即使用" else if (this.payType.toInt() and 0x8 == 0x8) "立即使用" else "立即抢购"
                }
            }else{
                mBinding.tvChanger.visibility = View.GONE
                mBinding.tvLess.visibility = View.GONE
                mBinding.tvState.visibility = View.VISIBLE
            }

            if(this.exchangeInfo != null && !this.exchangeInfo.isEmpty()){
                // Keeps child 0 (the section header) and drops rows left from the previous render,
                // so a refresh does not duplicate entries.
                mBinding.clExchangeInfo.removeViews(1,mBinding.clExchangeInfo.childCount - 1)
                for (item in this.exchangeInfo.keys){
                    val itemView = layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.clExchangeInfo, false)
                    itemView.findViewById<TextView>(R.id.tv_info_key).text = "$item："
                    itemView.findViewById<TextView>(R.id.tv_info_value).text = this.exchangeInfo[item].toString()
                    mBinding.clExchangeInfo.addView(itemView)
                }
            }
            // Visibility depends only on null. An empty map keeps the section visible and skips
            // the rebuild above.
            mBinding.clExchangeInfo.visibility = if(this.exchangeInfo == null) View.GONE else View.VISIBLE

            // Same rebuild as the exchange section: keep the header, add one key/value row per map
            // entry in the map's key order.
            if(this.useInfo != null && !this.useInfo.isEmpty()){
                mBinding.llUseInfo.removeViews(1,mBinding.llUseInfo.childCount - 1)
                for (item in this.useInfo.keys){
                    val itemView = layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.llUseInfo, false)
                    itemView.findViewById<TextView>(R.id.tv_info_key).text = "$item："
                    itemView.findViewById<TextView>(R.id.tv_info_value).text = this.useInfo[item].toString()
                    mBinding.llUseInfo.addView(itemView)
                }
            }
            mBinding.llUseInfo.visibility = if(this.useInfo == null) View.GONE else View.VISIBLE


            // Same rebuild again for the rights section, using the shared item_mall_points_info
            // row layout.
            if(this.rightInfo != null && !this.rightInfo.isEmpty()){
                mBinding.clRightInfo.removeViews(1,mBinding.clRightInfo.childCount - 1)
                for (item in this.rightInfo.keys){
                    val itemView = layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.clRightInfo, false)
                    itemView.findViewById<TextView>(R.id.tv_info_key).text = "$item："
                    itemView.findViewById<TextView>(R.id.tv_info_value).text = this.rightInfo[item].toString()
                    mBinding.clRightInfo.addView(itemView)
                }
            }
            mBinding.clRightInfo.visibility = if(this.rightInfo == null) View.GONE else View.VISIBLE

        }
    }

    /**
     * Runs after every successful detail load. It sets the limit text and input range, then wires
     * the quantity field and the minus and plus buttons, which all update m_numCount.
     */
    private fun showPriceLayout(){
        val points = mallMainShopBean.points.toFloat()
        val df = DecimalFormat("#.##")
        df.format(points * m_numCount)

        val tvLimit = mBinding.tvLimit
        // dayLimit wins when non-zero, otherwise limit, otherwise "0" for no limit. Example:
        // dayLimit "0" and limit "5" give "限购5件" and an input range of 1 to 5.
        var count = mallMainShopBean.dayLimit
        val limit = mallMainShopBean.limit
        if (count.toInt() == 0){
            count = if (limit.toInt() != 0){
                limit
            }else{
                "0"
            }
        }
        // A val, so the plus button's lambda captures this load's limit.
        val tempLimit = count
        if (tempLimit.toInt() != 0) {
            tvLimit.text = "限购${tempLimit}件"
            // InputFilterMinMax gets its bounds as strings. The unlimited case allows up to
            // Integer.MAX_VALUE.
            mBinding.tvNum.filters = arrayOf<InputFilter>(InputFilterMinMax("1", tempLimit))
        } else {
            tvLimit.text = "不限购"
            mBinding.tvNum.filters =
                arrayOf<InputFilter>(InputFilterMinMax("0", Integer.MAX_VALUE.toString()))
        }

        val tvNum = mBinding.tvNum
        tvNum.text = m_numCount.toString()
        tvNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any non-empty text is parsed straight into m_numCount, so the quantity follows
            // typing without waiting for a button press.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (!TextUtils.isEmpty(s)) {
                        m_numCount = s.toString().toInt()
                    }
                }
            }

            // Empty text or "0" becomes "1". Setting the text here fires the watcher again with
            // "1", which matches neither case, so the loop stops there.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (TextUtils.isEmpty(s) || s.toString() == "0") {
                        m_numCount = 1
                        tvNum.text = m_numCount.toString()
                    }
                }
            }
        })
        // Re-reads the field first, because a typed value may differ from m_numCount. It then
        // closes the keyboard and refuses to go below 1.
        mBinding.tvMinus.setOnClickListener {
            val strCount = tvNum.text
            if (!TextUtils.isEmpty(strCount)) {
                m_numCount = strCount.toString().toInt()
            } else {
                m_numCount = 1
            }
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(tvNum.windowToken, 0)
            tvNum.clearFocus()

            if (m_numCount - 1 < 1)
                return@setOnClickListener
            m_numCount--
            tvNum.text = m_numCount.toString()
        }

        // Mirror of the minus button. It refuses to go above the captured limit, and a limit of 0
        // counts as Integer.MAX_VALUE.
        mBinding.tvAdd.setOnClickListener {
            val strCount = tvNum.text
            if (!TextUtils.isEmpty(strCount)) {
                m_numCount = strCount.toString().toInt()
            } else {
                m_numCount = 1
            }
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(tvNum.windowToken, 0)
            tvNum.clearFocus()

            val max = if (tempLimit.toInt() == 0) Integer.MAX_VALUE else tempLimit.toInt()
            if (m_numCount + 1 > max)
                return@setOnClickListener
            m_numCount++

            tvNum.text = m_numCount.toString()
        }
    }

    /**
     * This path compares payType with the exact string "2", unlike the bit test on 0x1 used
     * elsewhere. The payment page gets the whole bean as JSON plus the quantity.
     */
    private fun showBottomDialog(){
        val price = if (mallMainShopBean.payType == "2") mallMainShopBean.price.toFloat() else mallMainShopBean.points.toFloat()
        val array: MutableList<String> = ArrayList()
        array.add(mallMainShopBean.icon)
        array.add(mallMainShopBean.title)
        array.add("数量：$m_numCount")
        val df = DecimalFormat("#.##")
        array.add(df.format(price * m_numCount)) //实际支付金额
        array.add(mallMainShopBean.shopId)
        array.add(m_numCount.toString())
        // Passes this activity as the previous page, so the payment page can be reached again
        // through MallOrderPaymentActivity.mPreActivity.
        MallOrderPaymentActivity.start(this, this, GsonUtils.toJson(mallMainShopBean), m_numCount)
    }

    /**
     * The dialog reports plat 0 to 3, which map to order plat 2, 1, 11 and 10. doPayOrdersRequest
     * treats 1 and 2 as WeChat and Alipay, and any other value takes the direct-balance branch.
     */
    private fun showPriceDialog(){
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            rechargeTypeDialog!!.setBottomSheetListener(object : RechargeTypeDialog.OnBottomSheetListener{
                override fun setOnBottomSheetPay(plat: Int, rechargeId: Int, type: Int) {
                    when (plat) {
                        0 -> {
                            doPayOrdersRequest(2, rechargeId, m_numCount)
                        }
                        1 -> {
                            doPayOrdersRequest(1, rechargeId, m_numCount)
                        }
                        2 -> {
                            doPayOrdersRequest(11, rechargeId, m_numCount)
                        }
                        3 -> {
                            doPayOrdersRequest(10, rechargeId, m_numCount)
                        }
                    }
                }
            })
        }
        // showNow commits synchronously, so the dialog is attached before showPayNum passes it the
        // amounts.
        rechargeTypeDialog!!.showNow(supportFragmentManager, "rechargeTypeDialog")

        // Example: price "9.5" with payType "2" and quantity 3 gives 28.5, and DecimalFormat
        // "#.##" prints "28.5". A whole result such as 30.0 prints as "30".
        val price = if (mallMainShopBean.payType == "2") mallMainShopBean.price.toFloat() else mallMainShopBean.points.toFloat()
        val df = DecimalFormat("#.##")
        val priceAll = df.format(price * m_numCount)
        // isContain is false only for shopProp 7. The payPrice2 overload is used whenever payType2
        // is non-zero.
        val isContain = mallMainShopBean.shopProp.toInt() != 7
        if (mallMainShopBean.payType2.toInt() != 0){
            rechargeTypeDialog!!.showPayNum(priceAll, mallMainShopBean.shopId.toInt(), 2, mallMainShopBean.payPrice2, isContain)
        }else {
            rechargeTypeDialog!!.showPayNum(priceAll, mallMainShopBean.shopId.toInt(), 2, isContain)
        }
    }

    /**
     * 生成订单，plat 为 1 时走微信支付，为 2 时走支付宝
     */
    private fun doPayOrdersRequest(plat: Int, payId: Int, num: Int){
        // rechargeId reaches this method as payId but is not passed on. The request sends the shop
        // id, quantity and plat with fixed 0 and 2 and two empty strings.
        DataRepository.getInstance().registerActivityMallMakeOrder(mallMainShopBean.shopId.toInt(), 0, num,  2, plat, "", "" ,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    // The response shape depends on plat. Plat 1 and 2 expect a JSON object with a
                    // payment payload in "data" and an optional "orderId". Every other plat
                    // expects a MallPointPayResultBean.
                    result?.let {
                        var orderId = ""
                        when (plat) {
                            1 -> {
                                val jsonResult = JSONObject(result)
                                // Without "data" nothing happens. A missing "orderId" leaves
                                // orderId empty and still starts the payment.
                                if (jsonResult.has("data")) {
                                    if (jsonResult.has("orderId")) {
                                        orderId = jsonResult.getString("orderId")
                                    }
                                    val data = jsonResult.getString("data")
                                    onStartWeiChatpay(data, orderId)
                                }
                            }
                            2 -> {
                                val jsonResult = JSONObject(result)

                                if (jsonResult.has("data")) {
                                    if (jsonResult.has("orderId")) {
                                        orderId = jsonResult.getString("orderId")
                                    }
                                    val data = jsonResult.getString("data")
                                    onStartAlipay(data, orderId)
                                }
                            }
                            else -> {
                                // Direct-balance purchase: copy the new points, coins and diamo
                                // into the cached user info, then notify "MALLUSERPOINT" observers
                                // through LiveDataBus.
                                try {
                                    val bean =
                                        GsonUtils.fromJson(result, MallPointPayResultBean::class.java)
                                    val userInfoBean =
                                        getBaseData(
                                            DataId.MatchDataId.user_infoData, DataUserInfo::class.java
                                        )
                                    // If the cached user info holds no data bean, the lambda
                                    // returns before the balances, navigation and finish, leaving
                                    // the page open.
                                    val userInfoDataBean =
                                        (userInfoBean as DataUserInfo).userInfoDataBean
                                            ?: return
                                    userInfoDataBean.points = bean.points
                                    userInfoDataBean.coins = bean.coins
                                    userInfoDataBean.diamo = bean.diamo

                                    LiveDataBus.with("MALLUSERPOINT", Boolean::class.java)
                                        .postData(false)

                                    playSound()

                                    // Shared success routing, repeated in the WeChat and Alipay
                                    // paths. shopProp "4" opens the coupon list with 0, "5" with
                                    // 1, and anything else opens the order detail.
                                    if ("4" == mallMainShopBean.shopProp || "5" == mallMainShopBean.shopProp){
                                        UserCouponActivity.start(this@MallPointsDetailActivity,this@MallPointsDetailActivity,0,if ("4" == mallMainShopBean.shopProp) 0 else 1)
                                    }else{
                                        MallOrderDetailActivity.start(
                                            this@MallPointsDetailActivity, this@MallPointsDetailActivity,
                                            bean.orderId
                                        )
                                    }
                                    // Closes the payment page that opened this one, if there is
                                    // one, and then this page, so Back does not return into a
                                    // finished purchase.
                                    MallOrderPaymentActivity.mPreActivity?.finish()
                                    finish()
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {

                }
            }, this)
        )
    }

    /**
     * initWX runs first so the receiver is registered before the WeChat SDK can deliver its
     * result.
     */
    internal fun onStartWeiChatpay(result: String, orderId: String) {
        initWX(orderId)
        PayUtils.wxpay(this, result)
    }

    private fun initWX(orderId: String) {
        // Updated on every call, even when the receiver already exists, because the receiver reads
        // this field when the result arrives.
        wechatOrderId = orderId
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Only code "0" acts. An empty code and every other code are ignored without
                    // any message.
                    val code = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(code)) {
                        return
                    }
                    when //成功
                    {
                        "0" == code -> {
                            playSound()
                            if ("4" == mallMainShopBean.shopProp || "5" == mallMainShopBean.shopProp){
                                UserCouponActivity.start(this@MallPointsDetailActivity,this@MallPointsDetailActivity,0,if ("4" == mallMainShopBean.shopProp) 0 else 1)
                            }else{
                                MallOrderDetailActivity.start(
                                    this@MallPointsDetailActivity,
                                    this@MallPointsDetailActivity,
                                    wechatOrderId
                                )
                            }
                            MallOrderPaymentActivity.mPreActivity?.finish()
                            finish()
                        }
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            // Registered on the application context through LocalBroadcastManager, so the result
            // has to be broadcast locally with exactly this action.
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .registerReceiver(wechatPayReceiver!!, intentFilter)
        }
    }

    /**
     * Unregisters with the same LocalBroadcastManager instance used in initWX and clears the
     * field. It also releases the sound pool before the superclass teardown.
     */
    override fun onDestroy() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
        soundPool?.release()
        super.onDestroy()
    }

    internal fun onStartAlipay(result: String, orderId: String) {
        PayUtils.aliPay(this, result) { data ->
            Log.e(TAG, "onPayResult$data")
            // PayResult parses the Alipay SDK's result data, and resultStatus selects the branch
            // below.
            val result1 = PayResult(data)
            when (result1.resultStatus) {
                "9000" -> {
                    //success
                    when {
                        // Even with status 9000, an empty result shows a contact-support toast and
                        // leaves the page open.
                        TextUtils.isEmpty(result1.result) -> {
                            ToastUtils.showLongToast("支付结果为空，请联系客服")
                        }
                        else -> {
                            playSound()
                            if ("4" == mallMainShopBean.shopProp || "5" == mallMainShopBean.shopProp){
                                UserCouponActivity.start(this@MallPointsDetailActivity,this@MallPointsDetailActivity,0,if ("4" == mallMainShopBean.shopProp) 0 else 1)
                            }else{
                                MallOrderDetailActivity.start(
                                    this@MallPointsDetailActivity,
                                    this@MallPointsDetailActivity,
                                    orderId
                                )
                            }
                            MallOrderPaymentActivity.mPreActivity?.finish()

                            finish()
                        }
                    }
                }
                "6004" -> {
                    //因网络原因支付结果未知，建议用户稍后到订单列表中查看支付结果。
                    when {
                        // For 6004 and 8000 the user sees a toast only when result is empty;
                        // otherwise the page stays as it is with no message.
                        TextUtils.isEmpty(result1.result) -> {
                            ToastUtils.showShortToast("支付失败")
                        }
                        else -> {
                        }
                    }
                }
                "8000" -> {
                    //订单支付中，最终支付结果以异步通知为准
                    when {
                        TextUtils.isEmpty(result1.result) -> {
                            ToastUtils.showShortToast("支付失败")
                        }
                        else -> {
                        }
                    }
                }

                else -> {
                    ToastUtils.showShortToast("支付失败")
                }
            }
        }
    }

    /**
     * Detects keyboard close by comparing the hidden bottom inset with the first one measured.
     * Example: root height 2000 and first visible bottom 1900 set the baseline to 100. With the
     * keyboard open the bottom is 1100, a difference of 900, so m_bOpenKey is set. Back at 100,
     * tvNum loses focus once.
     */
    override fun onGlobalLayout() {
        val r = Rect()
        //r will be populated with the coordinates of your view that area still visible.
        val view = findViewById<View>(android.R.id.content)
        view.getWindowVisibleDisplayFrame(r)

        val heightDifference = view.rootView.height - r.bottom
        if (m_keyboardHeight == -1)
            m_keyboardHeight = heightDifference

        if (heightDifference - m_keyboardHeight == 0) {
            //keyboard hidden
            if (m_bOpenKey) {
                mBinding.tvNum.clearFocus()
                m_bOpenKey = false
            }
        } else {
            m_bOpenKey = true
        }
    }

    /**
     * Creates SoundPoolUtil on the first call only; later calls leave the existing instance, which
     * onDestroy releases.
     */
    internal fun playSound(){
        if (soundPool == null) { // 初始化工具类
            soundPool = SoundPoolUtil(this)
        }
    }
}
