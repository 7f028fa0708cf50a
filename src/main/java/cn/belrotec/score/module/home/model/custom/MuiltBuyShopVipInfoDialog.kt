/*
 * A bottom dialog where the user ticks several items from a list, picks a 30, 90 or 365 day term,
 * sees a server-computed discounted total and then pays for the chosen items. The caller first
 * passes the list through refreshMuiltInfo(list, day). After that, every change to the ticks or
 * the term rebuilds the id string and asks the server for a new discount. A sequence counter drops
 * replies that arrive after a newer request or a reset. The pay button opens RechargeTypeDialog,
 * whose choice becomes an order request, and successful payments are announced on LiveDataBus
 * under "BUYMUILTVIPRESULT".
 */
package cn.belrotec.score.module.home.model.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseDialogFragment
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
import cn.belrotec.score.utils.ToastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import java.text.DecimalFormat

/**
 * The dialog is its own item-child click listener, which toggles one item, and its own check-all
 * listener, which selects or clears every item.
 */
class MuiltBuyShopVipInfoDialog : RBaseDialogFragment<LayoutBuyShopMuiltChooseBinding>(),
    OnItemChildClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var homeBuyVipInfoAdapter: HomeBuyVipInfoAdapter
    /**
     * orginShopListBean holds the full list as passed in, and shopListBean is the working list.
     * toMutableList copies only the list, so both lists hold the same bean objects, and setting
     * isCbCheckShop on either one changes the caller's beans too.
     */
    private lateinit var orginShopListBean: List<HomePagePolicyBean>
    private lateinit var shopListBean: MutableList<HomePagePolicyBean>
    /**
     * Starts at 30 and is later set to 30, 90 or 365. It is sent with the discount and order
     * requests and reported to the listener on dismiss.
     */
    private var day = 30
    /**
     * Every ticked type followed by a comma, trailing comma kept; for example, ticked types 3 and
     * 5 give "3,5,".
     */
    private var shoppingStr = ""  //选择产品id
    private lateinit var homePaySingleVipDiscountBean: HomePaySingleVipDiscountBean
    /**
     * Bumped by each discount request and by resetInfo. A reply is applied only if the number it
     * captured is still current, so a slow older reply cannot overwrite newer totals or a reset.
     */
    private var discountRequestSeq = 0

    private var mOnCheckedAllChangeListener: OnCheckedAllChangeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_buy_shop_muilt_choose
    }

    /**
     * Turning check-all on rebuilds the working list from the full list, ticks every bean and
     * re-requests the price. Turning it off unticks the working list and closes the dialog without
     * a refresh. In both cases the listener is told the new state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The rebuild is needed because the working list may hold only the subset that was
            // ticked on entry.
            shopListBean = orginShopListBean.toMutableList()
            for (bean in shopListBean) {
                bean.isCbCheckShop = true
            }
            refreshMuiltInfo()
        } else {
            // Because the beans are shared, unticking here also clears the flags seen through
            // orginShopListBean.
            for (bean in shopListBean) {
                bean.isCbCheckShop = false
            }
            dismiss()
        }
        mOnCheckedAllChangeListener?.onCheckedAllChanged(null, isChecked)
    }

    override fun initViews(view: View?) {
        dataBinding.llMainParent.setRadius(4.0f)
        // Each term change sets day and requests a fresh discount for the same selection.
        dataBinding.rgBetGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.tv_bet_30) {
                day = 30
                refreshMuiltInfo()
            }
            if (checkedId == R.id.tv_bet_90) {
                day = 90
                refreshMuiltInfo()
            }
            if (checkedId == R.id.tv_bet_365) {
                day = 365
                refreshMuiltInfo()
            }
        }
        // These lines show the term passed in by refreshMuiltInfo(list, day).
        dataBinding.tvBet30.isChecked = day == 30
        dataBinding.tvBet90.isChecked = day == 90
        dataBinding.tvBet365.isChecked = day == 365
        // Check-all starts ticked only if every item was ticked on entry; for example, 3 of 5
        // ticked leaves it off. The listener is attached after the state is set, so this first
        // value never reaches onCheckedChanged, which would close the dialog on false.
        val orginSize: Int = orginShopListBean.size
        val isCheckAll: Boolean = orginSize == shopListBean.size
        dataBinding.cbCheckAll.isChecked = isCheckAll
        dataBinding.cbCheckAll.setOnCheckedChangeListener(this)

        // Counts the ticked items. With none ticked it shows a toast and closes the dialog. Clicks
        // are ignored until a discount reply has arrived; otherwise it opens payment with the
        // displayed price, shoppingStr and pay type 6.
        dataBinding.tvOpenVip.setOnClickListener {//立即开通
            //没选中
            var num = 0
            val size = shopListBean.size
            for (i in 0 until size) {
                if (shopListBean[i].isCbCheckShop) {
                    num++
                }
            }
            if (num == 0) {
                ToastUtils.showShortToast("未选中任何商品")
                dismiss()
                return@setOnClickListener
            }
            // homePaySingleVipDiscountBean is assigned only inside a successful, non-stale
            // discount reply.
            if (!this@MuiltBuyShopVipInfoDialog::homePaySingleVipDiscountBean.isInitialized) {
                return@setOnClickListener
            }
            val showPayDialogPrice = homePaySingleVipDiscountBean.getShowPayDialogPrice()
            showRechargeDialog(showPayDialogPrice, shoppingStr, 6)
        }
        dataBinding.tvVipDetail.setOnClickListener {
            dismiss()
        }
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // Horizontal list; only taps on the touch_decision_shop child view change a selection.
        dataBinding.rvBuyVipList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
        homeBuyVipInfoAdapter = HomeBuyVipInfoAdapter()
        dataBinding.rvBuyVipList.adapter = homeBuyVipInfoAdapter
        homeBuyVipInfoAdapter.addChildClickViewIds(R.id.touch_decision_shop)
        homeBuyVipInfoAdapter.setOnItemChildClickListener(this)
        homeBuyVipInfoAdapter.setList(shopListBean)
    }

    /**
     * The listener receives the chosen term before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mOnCheckedAllChangeListener?.onShowDetailDialog(day)
        super.onDismiss(dialog)
    }

    /**
     * Removes the WeChat result receiver that initWX registered with the application context, so
     * it stops posting results once the fragment is gone.
     */
    override fun onDestroy() {
        wechatPayReceiver?.let {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(it)
        }
        wechatPayReceiver = null
        super.onDestroy()
    }

    /**
     * Flips one item, redraws just that row through the payload, and then recomputes the totals
     * and check-all state.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean: HomePagePolicyBean = adapter.getItem(position) as HomePagePolicyBean
        bean.isCbCheckShop = !bean.isCbCheckShop
        adapter.notifyItemChanged(position, HomePageDecisionAdapter.ITEM_BUY_SHOP_PAYLOAD)
        refreshMuiltInfo()
    }

    /**
     * Walks the working list, counting ticked beans and building the id string. A non-zero count
     * triggers a discount request; zero calls resetInfo. It then refreshes the adapter if it
     * exists and hides the price-detail rows when nothing is ticked.
     */
    private fun refreshMuiltInfo() {
        val stringBuffer = StringBuffer()
        val size = shopListBean.size
        var num = 0
        for (i in 0 until size) {
            if (shopListBean[i].isCbCheckShop) {
                num++
                stringBuffer.append(shopListBean[i].getType())
                stringBuffer.append(",")
            }
        }
        if (num > 0) {
            // shoppingStr changes only when something is ticked; at zero it keeps the last string,
            // but the pay button checks the count first.
            shoppingStr = stringBuffer.toString()
            getFootballPaySingleVipDiscount(1, stringBuffer.toString(), day, num)
        } else {
            resetInfo()
        }
        if (this::homeBuyVipInfoAdapter.isInitialized) {
            homeBuyVipInfoAdapter.setList(shopListBean)
        }

        if (dataBinding != null) {
            dataBinding.llMidOrgin1.visibility = if (num == 0) View.INVISIBLE else View.VISIBLE
            dataBinding.llMidOrgin2.visibility = if (num == 0) View.INVISIBLE else View.VISIBLE
            // The listener is detached while the box is set in code, so the change does not reach
            // onCheckedChanged, which would rebuild the list or close the dialog. For example, 4
            // of 4 ticked turns it on and 3 of 4 turns it off.
            dataBinding.cbCheckAll.setOnCheckedChangeListener(null)
            dataBinding.cbCheckAll.isChecked = orginShopListBean.size == num
            dataBinding.cbCheckAll.setOnCheckedChangeListener(this)
        }
    }

    /**
     * The counter is bumped before the binding check, so a pending discount reply is discarded
     * even when there is no view to clear.
     */
    private fun resetInfo() {
        discountRequestSeq++
        if (dataBinding == null) {
            return
        }
        dataBinding.tvCountCon.text = Html.fromHtml(
            String.format(
                "已选<font color=\"#007AFF\">%s</font>项、<font color=\"#007AFF\">%s</font>天,合计:¥",
                0,
                day
            )
        )
        dataBinding.tvCountOrgin.text = "0"
        dataBinding.tvDiscount.text = String.format("优惠减:¥%s", 0)
    }

    /**
     * Public entry point. It must run before the views are built, because initViews reads both
     * lists. Only beans already ticked stay in the working list; for example, 5 items with 2
     * ticked give a working list of 2 and check-all off.
     */
    fun refreshMuiltInfo(list: List<HomePagePolicyBean>, day: Int) {
        orginShopListBean = list
        shopListBean = list.toMutableList()
        val iterator = shopListBean.iterator()
        while (iterator.hasNext()) {
            if (!iterator.next().isCbCheckShop) {
                iterator.remove()
            }
        }
        this.day = day
        refreshMuiltInfo()
    }

    /**
     * The only caller passes type_product 1. countSize is used just for the displayed texts, not
     * for the request.
     */
    private fun getFootballPaySingleVipDiscount(
        type_product: Int,
        shopping_ids: String,
        day: Int,
        countSize: Int
    ) {//查询多商品优惠信息
        // Captures this request's number; the callbacks below compare it with the field to spot
        // stale replies.
        val requestSeq = ++discountRequestSeq
        DataRepository.getInstance().registerFootballPaySingleVipDiscount(
            type_product,
            shopping_ids,
            day,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(message: String) {
                    if (requestSeq != discountRequestSeq) {
                        return
                    }
                    homePaySingleVipDiscountBean = GsonUtils.fromJson(
                        message,
                        HomePaySingleVipDiscountBean::class.java
                    )
                    dataBinding.tvCountCon.text = Html.fromHtml(
                        String.format(
                            "已选<font color=\"#007AFF\">%s</font>项、<font color=\"#007AFF\">%s</font>天,合计:¥",
                            countSize, day
                        )
                    )
                    // The payable total is price minus price_discount, shown with at most two
                    // decimals; for example, "199" and "40.5" give "158.5". If either value fails
                    // to parse, the previous text stays.
                    try {
                        dataBinding.tvCountOrgin.text = DecimalFormat("#.##").format(
                            homePaySingleVipDiscountBean.getPrice().toFloat() - homePaySingleVipDiscountBean.getPrice_discount()
                                .toFloat()
                        )
                    } catch (e: Exception) {
                    }
                    dataBinding.tvDiscount.text =
                        String.format("优惠减:¥%s", homePaySingleVipDiscountBean.getPrice_discount())

                    dataBinding.tvMidOrgPrice.text =
                        String.format("¥%s", homePaySingleVipDiscountBean.getPrice())
                    dataBinding.tvMidDisPrice.text =
                        String.format("-¥%s", homePaySingleVipDiscountBean.getPrice_discount())
                    // For example, 3 items with discount "8" give "3项8折".
                    dataBinding.tvMidDisTip.text = String.format(
                        "%s项%s折",
                        countSize, homePaySingleVipDiscountBean.getDiscount()
                    )
                }

                override fun onFault(message: String): Boolean {
                    return false
                }

                override fun onEnd() {

                }
            }, ActivityCollector.getTopActivity(), false)
        )
    }

    /**
     * Created on first use and then reused, so its selection listener is set only once.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null
    private fun showRechargeDialog(price: String, payId: String, pay_type: Int) {
        // The dim behind this dialog is cleared while the payment chooser shows; the chooser's
        // fallback branch adds it back.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            // The choice maps to an order platform: 0→2, 1→1, 2→11, 3→10. Choice 4 closes this
            // dialog, and any other value restores the dimming.
            rechargeTypeDialog!!.setBottomSheetMuiltListener { which: Int, payID: String, pay_type: Int ->
                when (which) {
                    0 -> doPayOrdersRequest(2, payID, pay_type)
                    1 -> doPayOrdersRequest(1, payID, pay_type)
                    2 -> doPayOrdersRequest(11, payID, pay_type)
                    3 -> doPayOrdersRequest(10, payID, pay_type)
                    4 -> {

                        dismiss()
                    }
                    else -> dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }
        // showNow adds the chooser at once, before showPayMuiltNum hands it the price, ids and pay
        // type.
        rechargeTypeDialog!!.showNow(
            (ActivityCollector.getTopActivity() as AppCompatActivity).getSupportFragmentManager(),
            "rechargeTypeDialog"
        )
        rechargeTypeDialog!!.showPayMuiltNum(price, payId, pay_type)
    }

    private var wechatPayReceiver: BroadcastReceiver? = null

    /**
     * Submits the order with the current term and routes the reply by platform. Platform 2 goes to
     * Alipay, 4 and 1 go to the two WeChat paths, and any other platform posts success on
     * "BUYMUILTVIPRESULT" as soon as the order succeeds.
     */
    private fun doPayOrdersRequest(plat: Int, shopping_id: String, pay_type: Int) {//提交订单
        DataRepository.getInstance().registerFootballMaskOrders(
            plat,
            shopping_id,
            pay_type,
            0,
            day,
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(message: String) {
                        if (plat == 2) {
                            // A reply of exactly 10 characters does not launch Alipay. It reloads
                            // the stored user info and asks MatchMain to request member info.
                            if (message.length == 10) {
                                val dataUserInfo =
                                    DataManagerCenter.getInstance()
                                        .GetData(DataId.MatchDataId.user_infoData) as DataUserInfo?
                                if (dataUserInfo != null) {
                                    dataUserInfo.getUserInfoDataBean()
                                    val msg = StoneMessage()
                                    msg.messageId = MesssageId.UserEvent.RequestMemberInfo
                                    MessageManagerCenter.getInstance().sendMessage(
                                        MesssageId.Match.MatchMain,
                                        msg
                                    )
                                }
                            } else {
                                onStartAlipay(message)
                            }
                        } else if (plat == 4) {
                            onStartWeiChatCLpay(message)
                        } else if (plat == 1) {
                            onStartWeiChatpay(message)
                        } else {
                            LiveDataBus.with("BUYMUILTVIPRESULT", Boolean::class.java)
                                .postData(true)
                        }
                    }

                    override fun onFault(message: String): Boolean {
                        return false
                    }

                    override fun onEnd() {

                    }
                }, ActivityCollector.getTopActivity()
            )
        )
    }

    /**
     * Result statuses 9000, 8000 and 6004 with a non-empty result string are sent on for server
     * confirmation. An empty result under 9000 shows a contact-support toast, an empty result
     * under the other two shows a failure toast, and any other status is a failure.
     */
    fun onStartAlipay(message: String) {
        PayUtils.aliPay(ActivityCollector.getTopActivity(), message) { result ->
            val payResult =
                PayResult(result)
            val resultStatus = payResult.resultStatus
            val resultInfo = payResult.result
            when (resultStatus) {
                "9000" -> {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        ToastUtils.showLongToast("支付结果为空，请联系客服")
                    }
                }
                "8000", "6004" -> {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        ToastUtils.showShortToast("支付失败")
                    }
                }
                else -> ToastUtils.showShortToast("支付失败")
            }
        }
    }

    fun onStartWeiChatCLpay(message: String) {
        initWX()
        PayUtils.wxClpay(ActivityCollector.getTopActivity(), message)
    }

    fun onStartWeiChatpay(message: String) {
        initWX()
        PayUtils.wxpay(ActivityCollector.getTopActivity(), message)
    }

    /**
     * The receiver is registered once and reused for later payments. Only a "code" extra of "0"
     * posts success; an empty or other code is ignored.
     */
    private fun initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(code)) {
                        return
                    }
                    if ("0" == code) {
                        LiveDataBus.with("BUYMUILTVIPRESULT", Boolean::class.java).postData(true)
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            val localBroadcastManager =
                LocalBroadcastManager.getInstance(BaseApplication.getConText())
            localBroadcastManager.registerReceiver(wechatPayReceiver!!, intentFilter)
        }
    }

    /**
     * Success is posted on "BUYMUILTVIPRESULT" only after the server accepts the Alipay result
     * string.
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        DataRepository.getInstance().registerFootballPayDoAlipay(
            receipt,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {

                override fun onSuccess(message: String) {
                    LiveDataBus.with("BUYMUILTVIPRESULT", Boolean::class.java).postData(true)
                }

                override fun onFault(message: String): Boolean {
                    return false
                }

                override fun onEnd() {

                }
            }, ActivityCollector.getTopActivity(), false)
        )

    }

    /**
     * The listener receives check-all changes and, on every dismiss, the chosen term.
     */
    fun setOnCheckedAllChangeListener(onCheckedAllChangeListener: OnCheckedAllChangeListener?) {
        mOnCheckedAllChangeListener = onCheckedAllChangeListener
    }
}
