/*
 * Lets the user tick several shop items and a 30, 90 or 365-day term, asks the server for a
 * discounted total, and then takes payment through a recharge-type dialog. The host calls
 * refreshMuiltInfo(list) first. That stores the list, joins the ticked items' types into a comma
 * string and requests the discount. The response fills the price views and enables the open
 * button, which opens the dialog. The chosen platform becomes an order request, then an Alipay or
 * WeChat flow, and success is posted as true on the LiveDataBus key "BUYMUILTVIPRESULT". The
 * items' isCbCheckShop flags are shared state, changed in place by item clicks and by the
 * check-all box.
 */
package cn.belrotec.score.module.home.model.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.core.messageManager.MessageManagerCenter
import cn.belrotec.score.core.messageManager.MesssageId
import cn.belrotec.score.core.messageManager.StoneMessage
import cn.belrotec.score.databinding.LayoutBuyShopMuiltChooseBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.home.adapter.HomeBuyVipInfoAdapter
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter
import cn.belrotec.score.module.home.bean.HomePagePolicyBean
import cn.belrotec.score.module.home.bean.HomePaySingleVipDiscountBean
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.NumberFormatUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.view.additionalDiscount.PopupMemberPriceDetailAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Hosts the item list, the term radio group, the check-all box and an expandable price-detail
 * panel, and acts as the listener for item clicks and the check-all box.
 */
class MuiltBuyShopVipInfoView : FrameLayout, OnItemChildClickListener, CompoundButton.OnCheckedChangeListener, OnItemClickListener {

    /**
     * Non-null only between the first WeChat launch and detach from the window, so at most one
     * receiver is registered at a time.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null

    /**
     * Registers the receiver only while the field is null, so repeated WeChat launches add no
     * duplicate receivers. A "code" extra of "0" posts true to the bus; a missing, empty or other
     * code is ignored.
     */
    private fun initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    val errCode = intent.getStringExtra("code")

                    if (TextUtils.isEmpty(errCode)) {
                        return
                    }
                    if ("0" == errCode) {
                        LiveDataBus.with("BUYMUILTVIPRESULT", Boolean::class.java).postData(true)
                    }
                }
            }

            val intentFilter = IntentFilter()
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            val mLBM = LocalBroadcastManager.getInstance(BaseApplication.getConText())
            mLBM.registerReceiver(wechatPayReceiver!!, intentFilter)
        }
    }

    /**
     * Unregisters the receiver and clears the field, so a later initWX after reattach registers a
     * fresh one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        wechatPayReceiver?.let { LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(it) }
        wechatPayReceiver = null
    }


    private lateinit var mBinding: LayoutBuyShopMuiltChooseBinding
    private var homeBuyVipInfoAdapter: HomeBuyVipInfoAdapter? = null

    private var rechargeTypeDialog: RechargeTypeDialog? = null
    private var mOnCheckedAllChangeListener: OnCheckedAllChangeListener? = null

    private lateinit var popupMemberPriceDetailAdapter: PopupMemberPriceDetailAdapter

    /**
     * Starts at 30 to match the radio button initView checks first; it is sent with both the
     * discount and the order requests.
     */
    private var day: Int = 30
    /**
     * Ticked types joined with a trailing comma, e.g. types 3 and 5 give "3,5,"; it is passed to
     * the dialog as the pay id.
     */
    private var shoppingStr: String = ""
    private lateinit var shopListBean: List<HomePagePolicyBean>
    private lateinit var homePaySingleVipDiscountBean: HomePaySingleVipDiscountBean
    /**
     * Raised by every discount request and every reset; a response is applied only if the number
     * it captured is still current.
     */
    private var discountRequestSeq = 0
    /**
     * True only after the latest discount response has been parsed, so the open button does
     * nothing while a request is pending or failed.
     */
    private var discountReady = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * All four constructors route here, so the binding and listeners exist before any public
     * method is called.
     */
    private fun init(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_buy_shop_muilt_choose, this, true)
        if (null == mBinding.root) {
            layoutInflater.inflate(R.layout.layout_welfare_signin, this)
        }
        initView()
    }

    private fun initView() {
        mBinding.llTopInfo.visibility = GONE
        // Initial radio state is derived from day rather than from the layout.
        mBinding.tvBet30.isChecked = day == 30
        mBinding.tvBet90.isChecked = day == 90
        mBinding.tvBet365.isChecked = day == 365
        // Each known id sets the term and recomputes the total; any other id changes nothing.
        mBinding.rgBetGroup.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.tv_bet_30) {
                day = 30
                refreshMuiltInfo()
            }

            if (checkId == R.id.tv_bet_90) {
                day = 90
                refreshMuiltInfo()
            }

            if (checkId == R.id.tv_bet_365) {
                day = 365
                refreshMuiltInfo()
            }

        }
        mBinding.cbCheckAll.setOnCheckedChangeListener(this)
        // With nothing ticked, the button warns, closes the panel and reports "not all checked".
        // Otherwise it opens the dialog only once the discount has loaded, because
        // homePaySingleVipDiscountBean is set only by a successful response.
        mBinding.tvOpenVip.setOnClickListener {
            var checkCount = 0
            for (item in shopListBean) {
                if (item.isCbCheckShop) {
                    checkCount++
                }
            }
            if (checkCount == 0) {

                ToastUtils.showShortToast("未选中任何商品")
                refreshTopInfoView(true)
                mOnCheckedAllChangeListener?.onCheckedAllChanged(null, false)
                return@setOnClickListener
            }

            if (!discountReady) {
                return@setOnClickListener
            }
            // Pays with type 6, passing third-party discount 1 as the weichatPay amount and
            // discount 2 as the aliPay amount.
            showRechargeDialog(homePaySingleVipDiscountBean.showPayDialogPrice, shoppingStr, 6, homePaySingleVipDiscountBean.getThirdDisCount(1).discount_amount, homePaySingleVipDiscountBean.getThirdDisCount(2).discount_amount)
        }
        mBinding.tvVipDetail.setOnClickListener {
            refreshTopInfoView(false)
        }
        // Closing the panel also re-checks the selection, so the listener hears "not all checked"
        // when the user closes with nothing ticked.
        mBinding.ivClose.setOnClickListener {
            refreshTopInfoView(true)
            var checkCount = 0
            for (item in shopListBean) {
                if (item.isCbCheckShop) {
                    checkCount++
                }
            }
            if (checkCount == 0) {

                ToastUtils.showShortToast("未选中任何商品")
                mOnCheckedAllChangeListener?.onCheckedAllChanged(null, false)
            }
        }
        initRecycleView()
    }

    /**
     * With false it toggles: a hidden panel opens with 5-unit top corners and
     * onShowDetailDialog(day), and a visible one recurses with true. With true it always hides the
     * panel, squares the corners and calls onCloseDialog.
     */
    private fun refreshTopInfoView(bForceClose: Boolean = false) {
        if (!bForceClose) {
            if (mBinding.llTopInfo.visibility == View.GONE) {
                mBinding.llMainParent.setRadiusTop(5F)
                mBinding.llTopInfo.visibility = View.VISIBLE
                mOnCheckedAllChangeListener?.onShowDetailDialog(day)
            } else {
                refreshTopInfoView(true)
            }
        } else {
            mBinding.llMainParent.setRadiusTop(0F)
            mBinding.llTopInfo.visibility = View.GONE
            mOnCheckedAllChangeListener?.onCloseDialog()
        }
    }

    /**
     * The horizontal list toggles an item both on a whole-row click and on a click of
     * touch_decision_shop. The vertical list shows the additional-discount rows.
     */
    private fun initRecycleView() {
        mBinding.rvBuyVipList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        homeBuyVipInfoAdapter = HomeBuyVipInfoAdapter()
        mBinding.rvBuyVipList.adapter = homeBuyVipInfoAdapter

        homeBuyVipInfoAdapter?.setOnItemClickListener(this)
        homeBuyVipInfoAdapter?.addChildClickViewIds(R.id.touch_decision_shop)
        homeBuyVipInfoAdapter?.setOnItemChildClickListener(this)

        mBinding.rvSecandList.layoutManager = LinearLayoutManager(context)
        popupMemberPriceDetailAdapter = PopupMemberPriceDetailAdapter()
        mBinding.rvSecandList.adapter = popupMemberPriceDetailAdapter
    }

    /**
     * Counts ticked items and builds the type string in one pass. It requests a new discount when
     * at least one item is ticked and resets the totals otherwise.
     */
    private fun refreshMuiltInfo() {
        var buffer = StringBuffer()
        var size = shopListBean.size
        var checkCount = 0
        for (i in 0 until size) {
            if (shopListBean[i].isCbCheckShop) {
                checkCount++
                buffer.append(shopListBean[i].type)
                buffer.append(",")
            }
        }
        if (checkCount > 0) {
            shoppingStr = buffer.toString()
            getFootballPaySingleVipDiscount(1, shoppingStr, day, checkCount)
        } else {
            resetInfo()
        }
        // INVISIBLE rather than GONE keeps the rows' space, so the layout does not jump when the
        // selection empties.
        mBinding.llMidOrgin1.visibility = if (checkCount == 0) View.INVISIBLE else View.VISIBLE
        mBinding.llMidOrgin2.visibility = if (checkCount == 0) View.INVISIBLE else View.VISIBLE
        // The listener is detached while the box is set, because onCheckedChanged would otherwise
        // rewrite every item's flag. For example, 2 of 3 ticked unchecks the box without unticking
        // the other two.
        mBinding.cbCheckAll.setOnCheckedChangeListener(null)
        mBinding.cbCheckAll.isChecked = shopListBean.size == checkCount
        mBinding.cbCheckAll.setOnCheckedChangeListener(this)
    }

    private fun resetInfo() {
        // Raising the sequence makes any in-flight discount response stale, so it cannot overwrite
        // the zeroed totals.
        discountRequestSeq++
        discountReady = false
        // Html.fromHtml renders the font tags so the count and days show in blue.
        mBinding.tvCountCon.text = Html.fromHtml(String.format("已选<font color=\"#007AFF\">%s</font>项、<font color=\"#007AFF\">%s</font>天,合计:¥", 0, day))
        mBinding.tvCountOrgin.text = "0"
        mBinding.tvDiscount.text = String.format("¥%s", 0)
        popupMemberPriceDetailAdapter.setList(null)
    }

    /**
     * Keeps a reference to the caller's list, whose items this view then changes in place. It must
     * run before any click handler, because shopListBean is lateinit.
     */
    fun refreshMuiltInfo(list: List<HomePagePolicyBean>) {
        this.shopListBean = list
        refreshMuiltInfo()
        homeBuyVipInfoAdapter?.setList(shopListBean)
    }

    /**
     * Lets the host force the detail panel shut, with onCloseDialog fired as usual.
     */
    fun closeDetailWindows() {
        refreshTopInfoView(true)
    }

    /**
     * 单足 vip 折扣计算
     */
    private fun getFootballPaySingleVipDiscount(
            typeProduct: Int,
            shopping: String,
            day: Int,
            countSize: Int
    ) {
        // Captures this request's number. For example, switching from 30 to 90 days sends request
        // 1 and then 2, and a late reply to 1 is dropped.
        val requestSeq = ++discountRequestSeq
        discountReady = false
        DataRepository.getInstance().registerFootballPaySingleVipDiscount(typeProduct, shopping, day, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                if (requestSeq != discountRequestSeq) {
                    return
                }
                homePaySingleVipDiscountBean = GsonUtils.fromJson(result, HomePaySingleVipDiscountBean::class.java)
                discountReady = true

                // countSize and day are the values captured when the request was sent, so the text
                // matches the prices in this response.
                mBinding.tvCountCon.text = Html.fromHtml(String.format("已选<font color=\"#007AFF\">%s</font>项、<font color=\"#007AFF\">%s</font>天,合计:¥", countSize, day))
                try {
                    mBinding.tvCountOrgin.text = homePaySingleVipDiscountBean.showPayDialogPrice

                } catch (e: Exception) {
                }
                // The shown saving is price_discount plus the additional second_dis_amount, summed
                // by NumberFormatUtils.addDecimals.
                mBinding.tvDiscount.text = String.format("¥%s", NumberFormatUtils.addDecimals(homePaySingleVipDiscountBean.price_discount, homePaySingleVipDiscountBean.additional_discount?.second_dis_amount))

                mBinding.tvMidOrgPrice.text = String.format("¥%s", homePaySingleVipDiscountBean.price)
                mBinding.tvMidDisPrice.text = String.format("-¥%s", homePaySingleVipDiscountBean.price_discount)
                mBinding.tvMidDisTip.text = String.format("%s项%s折", countSize, homePaySingleVipDiscountBean.discount)
                popupMemberPriceDetailAdapter.setList(homePaySingleVipDiscountBean.additional_discount?.second_dis)
                var layoutParams = mBinding.rvSecandList.layoutParams
                // Sizes the list to 32dp per row, e.g. 3 rows give 96dp in pixels, so the panel
                // wraps exactly its rows.
                layoutParams.height = ScreenUtils.dip2px(context, 32) * popupMemberPriceDetailAdapter.data.size
                mBinding.rvSecandList.layoutParams = layoutParams
            }

            // On failure discountReady stays false from the request start, so the open button
            // stays inert until another request succeeds.
            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {

            }
        }, ActivityCollector.getTopActivity()))
    }

    /**
     * 充值type弹窗
     */
    private fun showRechargeDialog(price: String, payId: String, payType: Int, weichatPay: String, aliPay: String) {
        // The dialog and its listener are created once and reused on later opens.
        if (null == rechargeTypeDialog) {
            rechargeTypeDialog = RechargeTypeDialog()
            rechargeTypeDialog?.setBottomSheetMuiltListener(object : RechargeTypeDialog.MuiltBottomSheetListener {
                // Maps the dialog's choice to the order platform code: 0 to 2 (Alipay), 1 to 1
                // (WeChat), 2 to 11 and 3 to 10.
                override fun onTypeRecharge(plat: Int, shoppingid: String, type: Int) {

                    when (plat) {
                        0 -> {
                            doPayOrdersRequest(2, shoppingid, type)
                        }
                        1 -> {
                            doPayOrdersRequest(1, shoppingid, type)
                        }
                        2 -> {
                            doPayOrdersRequest(11, shoppingid, type)
                        }
                        3 -> {
                            doPayOrdersRequest(10, shoppingid, type)
                        }
                    }
                }
            })
        }
        // Assumes the top activity is an AppCompatActivity. showNow commits the fragment
        // synchronously, so the calls below reach a dialog that is already added.
        val activity = ActivityCollector.getTopActivity() as AppCompatActivity
        rechargeTypeDialog?.showNow(activity.supportFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog?.showPayMuiltNum(price, payId, payType)
        rechargeTypeDialog?.showThirdPayDis(weichatPay, aliPay)
    }

    private fun doPayOrdersRequest(
            plat: Int,
            shoppingid: String,
            type: Int
    ) {
        // Uses the term currently selected in day, not a value captured when the dialog opened.
        DataRepository.getInstance().registerFootballMaskOrders(plat, shoppingid, type, 0, day, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                if (plat == 2) {//  发起支付宝支付
                    // A result of exactly 10 characters skips Alipay and asks the match module to
                    // reload member info instead.
                    if (result.length == 10) {
                        //  通过接口刷新用户信息

                        val stringData = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)
                        stringData?.let {
                            (it as DataUserInfo).userInfoDataBean

                            // Sends RequestMemberInfo to the MatchMain target through the message
                            // center.
                            val msg = StoneMessage()
                            msg.messageId = MesssageId.UserEvent.RequestMemberInfo
                            val messageManagerCenter = MessageManagerCenter.getInstance()
                            messageManagerCenter.sendMessage(MesssageId.Match.MatchMain, msg)
                        }
                    } else {
                        onStartAlipay(result)
                    }
                } else if (plat == 4) {//  发起微信支付
                    onStartWeiChatCLpay(result)
                } else if (plat == 1) {//  发起微信支付
                    onStartWeiChatpay(result)
                } else {
                    if (result.length == 10) {
                    }
                    // Platforms 11 and 10 need no client-side payment step, so success is posted
                    // as soon as the order call succeeds.
                    LiveDataBus.with("BUYMUILTVIPRESULT", Boolean::class.java).postData(true)
                }
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, ActivityCollector.getTopActivity()))
    }

    /**
     * 开启支付宝支付
     */
    internal fun onStartAlipay(result: String) {
        // Passes the server's order string to the Alipay SDK and reads the status code from the
        // callback. A 9000, 6004 or 8000 status with a receipt is confirmed with the server. A
        // 9000 without a receipt asks the user to contact support, and every other case only shows
        // a failure toast.
        PayUtils.aliPay(ActivityCollector.getTopActivity(), result) { result ->
            val payResult = PayResult(result)
            val resultStatus = payResult.getResultStatus()
            val receipt = payResult.getResult()
            when (resultStatus) {
                "9000" -> {
                    if (TextUtils.isEmpty(receipt)) {
                        ToastUtils.showLongToast("支付结果为空，请联系客服")
                    } else {
                        doPayDoAlipayRequest(receipt)
                    }
                }
                "6004", "8000" -> if (TextUtils.isEmpty(receipt)) {
                    ToastUtils.showShortToast("支付失败")
                } else {
                    doPayDoAlipayRequest(receipt)
                }
                "6001" -> ToastUtils.showShortToast("支付失败")
                "4000" -> ToastUtils.showShortToast("支付失败")
                else -> ToastUtils.showShortToast("支付失败")
            }
        }
    }

    /**
     * 开启微信支付
     */
    internal fun onStartWeiChatCLpay(result: String) {
        // The receiver is registered before launch so that the WeChat result broadcast is received
        // by this view.
        initWX()
        PayUtils.wxClpay(ActivityCollector.getTopActivity(), result)
    }


    /**
     * 开启微信支付
     */
    internal fun onStartWeiChatpay(result: String) {
        initWX()
        PayUtils.wxpay(ActivityCollector.getTopActivity(), result)
    }

    /**
     * 确认支付宝支付成功
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        // Reports the Alipay receipt to the server; only its success posts the purchase result on
        // the bus.
        DataRepository.getInstance().registerFootballPayDoAlipay(receipt, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                LiveDataBus.with("BUYMUILTVIPRESULT", Boolean::class.java).postData(true)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, ActivityCollector.getTopActivity(), false))
    }

    /**
     * Null is accepted and turns all the listener callbacks into no-ops.
     */
    fun setOnCheckedAllChangeListener(listener: OnCheckedAllChangeListener?) {
        mOnCheckedAllChangeListener = listener
    }

    /**
     * Toggles the item, rebinds only that row with a payload, recomputes the total and asks the
     * host to refresh its own adapter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as HomePagePolicyBean
        item.isCbCheckShop = !item.isCbCheckShop
        adapter.notifyItemChanged(position, HomePageDecisionAdapter.ITEM_BUY_SHOP_PAYLOAD)
        refreshMuiltInfo()
        mOnCheckedAllChangeListener?.notifilyHomeAdapter()
    }

    /**
     * Performs the same steps as onItemChildClick, for a click anywhere on the row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as HomePagePolicyBean
        item.isCbCheckShop = !item.isCbCheckShop
        adapter.notifyItemChanged(position, HomePageDecisionAdapter.ITEM_BUY_SHOP_PAYLOAD)
        refreshMuiltInfo()
        mOnCheckedAllChangeListener?.notifilyHomeAdapter()
    }

    /**
     * 全选 商品
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Applies the box's state to every item. Unchecking also closes the detail panel.
        for (item in shopListBean) {
            item.isCbCheckShop = isChecked
        }
        // Both branches recompute, and refreshMuiltInfo re-sets this box with its listener
        // detached, so this handler does not run again.
        if (isChecked) {
            refreshMuiltInfo()
        } else {
            refreshMuiltInfo()
            refreshTopInfoView(true)
        }
        // Reports the new check-all state to the host, with no button attached.
        mOnCheckedAllChangeListener?.onCheckedAllChanged(null, isChecked)
    }

}
