/*
 * Shows a checkout screen for one mall item, which arrives from the previous screen as JSON plus a
 * quantity, and reads the item's payType bit flags to set the price label, the button text and the
 * way the order is paid. A tap on the payment button goes one of three ways: straight to
 * doRequestMallMakeOrder when bit 8 is set, through a confirmation dialog when bit 1 is set, or
 * otherwise through RechargeTypeDialog, whose choice calls doPayOrdersRequest; that method either
 * passes server payment data to WeChat or Alipay or reads a finished result. chooseAddressId is
 * shared state: updateAddress, the address dialog and the MALLADDRESS bus event all set it, and
 * every order request sends it. start() must run first, because it stores the parameters that
 * initEventAndData reads and the static mPreActivity that each success path closes along with this
 * screen.
 */
package cn.belrotec.score.module.mall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.ActivityPointMallOrderPaymentBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mall.bean.MallMainWalletBaseBean
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import cn.belrotec.score.module.mall.bean.MallPointPayResultBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ninetripods.sydialoglib.SYDialog

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MallOrderPaymentActivity : RBaseActivity<ActivityPointMallOrderPaymentBinding>() {
    /**
     * Quantity read from MALLISWAYNUM; it multiplies every shown amount and is sent as the order
     * quantity.
     */
    private var m_numCount = 0
    private lateinit var mallMainShopBean: MallMainWalletBaseBean
    /**
     * Bit flags copied from the bean: bit 1 selects the points unit and the confirmation dialog.
     * Both order methods declare a local of the same name that hides this field.
     */
    private var payType = 0
    /**
     * Formatted total, shown in two text views and inside the confirmation dialog's HTML; it is
     * set in initEventAndData before any dialog can open.
     */
    private lateinit var propPayInfo: String
    private var rechargeTypeDialog: RechargeTypeDialog? = null
    /**
     * Created lazily on the first WeChat payment and kept until onDestroy; wechatOrderId is
     * overwritten on each payment, so the single receiver always opens the most recent order.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    private var wechatOrderId: String = ""
    private val addressList: MutableList<MallOderAddressBean> = ArrayList()
    /**
     * -1 means no address is chosen yet; the payment button refuses to continue while it is -1 for
     * waybill items, and it is sent as -1 when the item needs no address.
     */
    private var chooseAddressId = -1
    private var isWaybill = 1
    /**
     * The bean must be parsed before any of the lines below read its fields; each `!!` on a
     * nullable string field throws if the server left that field out.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        // start() stores the quantity as a string, so it is converted back here; toInt() throws
        // NumberFormatException if the text is not an integer.
        m_numCount = getValueFromPrePage("MALLISWAYNUM").toString().toInt()
        val stringFromPrePage = getStringFromPrePage("MALLPROPINFO")
        if (stringFromPrePage != null) {
            mallMainShopBean = GsonUtils.fromJson(
                stringFromPrePage,
                MallMainWalletBaseBean::class.java
            )
        }
        isWaybill = mallMainShopBean.isWaybill!!.toInt()
        payType = mallMainShopBean.payType!!.toInt()
        initToolBar()
        // For items without a waybill the address views stay hidden and the address list is never
        // requested, so chooseAddressId keeps the value -1.
        mBinding.inAddress.visibility = if (isWaybill == 1) View.VISIBLE else View.GONE
        mBinding.tvAddAddress.visibility = if (isWaybill == 1) View.VISIBLE else View.GONE
        mBinding.inAddress.setOnClickListener { v: View? ->
            showAddressDialog()
        }
        // The new address comes back through the MALLADDRESS bus event that createObserve handles,
        // not through an activity result.
        mBinding.tvAddAddress.setOnClickListener { v: View? ->
            MallAddOrModifyAddressActivity.start(
                this,
                this
            )
        }
        // Routing example: payType 9 (8|1) places the order at once with no dialog, payType 1
        // opens the confirmation dialog, and payType 2 opens RechargeTypeDialog. For waybill items
        // an address must be chosen first.
        mBinding.tvPayment.setOnClickListener {
            if (isWaybill == 1) {
                if (chooseAddressId == -1) {
                    ToastUtils.showShortToast("请先确认地址信息")
                    return@setOnClickListener
                }
            }
            if ((mallMainShopBean.payType!!.toInt() and 8) == 8) {
                doRequestMallMakeOrder()
            } else {
                if ((payType and 1) == 1) {
                    showPayDialog()
                } else {
                    showPriceDialog()
                }
            }
        }
        // Only checks that the two phone fields match as text; doRequestMallMakeOrder then reads
        // both fields again and sends them. For recharge-card items this is the only order button,
        // because tvPayment is hidden below.
        mBinding.tvRechangePhone.setOnClickListener {
            if (mBinding.etPhoneNum.getText().toString() != mBinding.etSurePhoneNum.getText()
                    .toString()
            ) {
                ToastUtils.showShortToast("两次输入不一致")
                return@setOnClickListener
            }
            doRequestMallMakeOrder()
        }
        // isRechargeCard == 1 swaps the normal payment button for the phone input row and its
        // recharge button.
        mBinding.llPhoneLayout.visibility =
            if (mallMainShopBean.isRechargeCard!!.toInt() == 1) View.VISIBLE else View.GONE
        mBinding.tvPhoneAction.visibility =
            if (mallMainShopBean.isRechargeCard!!.toInt() == 1) View.VISIBLE else View.GONE
        mBinding.tvRechangePhone.visibility =
            if (mallMainShopBean.isRechargeCard!!.toInt() == 1) View.VISIBLE else View.GONE
        mBinding.tvPayment.visibility =
            if (mallMainShopBean.isRechargeCard!!.toInt() == 1) View.GONE else View.VISIBLE
        // Bit 4 or bit 8 gives "立即使用"; any other value gives "立即支付". Example: payType 4 gives
        // "立即使用", payType 1 gives "立即支付".
        mBinding.tvPayment.text =
            if (mallMainShopBean.payType!!.toInt() and 4 == 4) {
                "立即使用"
            } else {
                if (mallMainShopBean.payType!!.toInt() and 8 == 8) "立即使用" else "立即支付"
            }
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        Glide.with(this)
            .load(mallMainShopBean.icon)
            .apply(options)
            .into(mBinding.ivIcon)
        mBinding.tvTitle.text = mallMainShopBean.title
        mBinding.tvProp.text = "数量：$m_numCount"
        // The unit depends on bit 1, but the price field depends on a string comparison with "2".
        // So payType "3" shows points in 积分, and payType "2" shows price in 球币.
        val unit = if (payType and 1 == 1) "积分" else "球币"
        val priceLabel =
            if (mallMainShopBean.payType == "2") mallMainShopBean.price else mallMainShopBean.points
        // Example: points "12.5" and quantity 3 give 37.5. The "#.##" pattern drops trailing zeros
        // and keeps at most two decimals, so 10.0 × 2 shows as "20".
        val amount =
            DecimalFormat("#.##").format(priceLabel.toFloat() * m_numCount)
        // Only payType2 == 1 adds the second amount. Example: payPrice2 "2" with quantity 3 and
        // unit 积分 gives "37.5积分+6龙珠".
        val unit2 = if (mallMainShopBean.payType2!!.toInt() == 1) "龙珠" else ""
        propPayInfo = if (!TextUtils.isEmpty(unit2)) {
            val instances = DecimalFormat("#.##")
            val amount2 =
                instances.format(mallMainShopBean.payPrice2?.toFloat()!! * m_numCount)
            String.format("%s%s+%s%s", amount, unit, amount2, unit2);
        } else {
            String.format("%s%s", amount, unit)
        }
        // When isSaleRecharge is 1, the computed text is replaced by 活动赠品, and that replacement
        // also appears in the confirmation dialog.
        if (mallMainShopBean.isSaleRecharge!!.toInt() == 1) {
            propPayInfo = "活动赠品"
        }
        mBinding.tvPoint.text = propPayInfo
        mBinding.tvSumPoint.text = propPayInfo
        // The address list is loaded only when an address is needed; the reply shows an address
        // through updateAddress.
        if (isWaybill == 1) {
            doRequestAddressList()
        }
    }

    private fun initToolBar() {
        toolBar.ivToolbarBack.setOnClickListener { v: View? -> finish() }
        toolBar.tvToolbarTitle.text = "订单"
        toolBar.tvToolbarMenu.text = ""
    }

    /**
     * Replaces addressList with the server's JSON array and then refreshes the address views. If a
     * JSONException occurs, the list stays cleared or partly filled and the views are not
     * refreshed.
     */
    private fun doRequestAddressList() {
        DataRepository.getInstance().registerActivityMallAddressList(
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(result: String?) {
                    try {
                        addressList.clear()
                        val bodyData = JSONArray(result)
                        for (i in 0 until bodyData.length()) {
                            addressList.add(
                                GsonUtils.fromJson(
                                    bodyData.getJSONObject(
                                        i
                                    ).toString(), MallOderAddressBean::class.java
                                )
                            )
                        }
                        updateAddress()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {}
            }, this)
        )
    }

    /**
     * Selection rule: with no choice yet, the first entry whose defaultX is "1" is shown and its
     * id becomes chooseAddressId. With a choice, the entry with that id is shown. If nothing
     * matches, the first entry is used. Example: ids [5, 7 (default)] with -1 shows 7; a stale id
     * 9 shows 5 and sets chooseAddressId to 5.
     */
    private fun updateAddress() {
        // With an empty list only the add button is visible, and chooseAddressId keeps whatever
        // value it had.
        mBinding.tvAddAddress.visibility = if (addressList.size == 0) View.VISIBLE else View.GONE
        mBinding.inAddress.visibility =
            if (addressList.size == 0) View.GONE else View.VISIBLE
        if (addressList.size != 0) {
            var isChoose = false
            var isDefault = false
            for (model in addressList) {
                // Skips non-default entries while nothing is chosen yet.
                if (chooseAddressId == -1 && model.defaultX != "1") {
                } else {
                    // After the first default entry matches, chooseAddressId holds its id, so
                    // later entries match only if they have that same id.
                    if (chooseAddressId == -1 || chooseAddressId == model.id.toInt()) {
                        mBinding.tvReceiver.text = model.receiver
                        mBinding.tvPhone.text = model.phone
                        mBinding.tvAddress.text = model.address
                        isChoose = true
                        isDefault = model.defaultX == "1"
                        chooseAddressId = model.id.toInt()
                    }
                }
            }
            // Covers lists with no default entry and chosen ids that are no longer in the list.
            if (!isChoose) {
                val modle = addressList[0]
                mBinding.tvReceiver.text = modle?.receiver
                mBinding.tvPhone.text = modle?.phone
                mBinding.tvAddress.text = modle?.address
                isDefault = modle?.defaultX == "1"
                chooseAddressId = modle.id.toInt()
            }
            mBinding.tvDefault.visibility =
                if (isDefault) View.VISIBLE else View.GONE
        }
    }

    /**
     * A bottom sheet at 70% of the screen height that lists the same addressList object. Picking
     * an item stores its id and calls updateAddress, which finds the entry by that id and shows
     * it.
     */
    private fun showAddressDialog() {
        //设置自定义布局
        SYDialog.Builder(this@MallOrderPaymentActivity)
            .setDialogView(R.layout.dialog_bottom_points_choose_address)
            .setWindowBackgroundP(0.5f)
            .setAnimStyle(R.style.AnimUp)
            .setCancelable(true)
            .setCancelableOutSide(true)
            .setBuildChildListener { dialog, view, id ->
                val btAddAddress =
                    view.findViewById<Button>(R.id.bt_add_address)
                btAddAddress.setOnClickListener { v: View? ->
                    MallAddOrModifyAddressActivity.start(
                        this@MallOrderPaymentActivity,
                        this@MallOrderPaymentActivity
                    )
                    dialog.dismiss()
                }
                val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
                rvList.layoutManager = LinearLayoutManager(this@MallOrderPaymentActivity)
                val mAddressAdapter = MallAddressAdapter()
                rvList.adapter = mAddressAdapter
                mAddressAdapter.setList(addressList)
                mAddressAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                    //所有item的点击事件
                    val model = adapter.getItem(position) as MallOderAddressBean?
                    this@MallOrderPaymentActivity.chooseAddressId = model!!.id.toInt()
                    updateAddress()
                    dialog.dismiss()
                }
                // tv_edit must be registered here, or the child click listener below never fires
                // for it.
                mAddressAdapter.addChildClickViewIds(R.id.tv_edit)
                mAddressAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                    //所有item的子view的点击事件
                    val item = adapter.getItem(position)
                    // The edited address is sent as JSON with the title 修改地址; the saved result
                    // comes back through MALLADDRESS, just like a newly added address.
                    if (view1.id == R.id.tv_edit) {
                        val inputValue = GsonUtils.toJson(item)
                        MallAddOrModifyAddressActivity.start(
                            this@MallOrderPaymentActivity, this@MallOrderPaymentActivity, "修改地址", inputValue
                        )
                        dialog.dismiss()
                    }
                }
            }
            .setScreenWidthP(1.0f)
            .setScreenHeightP(0.7f)
            .setGravity(Gravity.BOTTOM)
            .show()
    }

    /**
     * Confirmation dialog for points payment. A tap outside does not close it; tv_sure places the
     * order through doRequestMallMakeOrder, and tv_clear only closes the dialog.
     */
    private fun showPayDialog() {
        //设置自定义布局
        SYDialog.Builder(this@MallOrderPaymentActivity)
            .setDialogView(R.layout.dialog_pay_mall_layout)
            .setWindowBackgroundP(0.5f)
            .setAnimStyle(0)
            .setCancelableOutSide(false)
            .setBuildChildListener { dialog, view, id ->
                val tvSure = view.findViewById<TextView>(R.id.tv_sure)
                tvSure.setOnClickListener { v: View? ->
                    doRequestMallMakeOrder()
                    dialog.dismiss()
                }
                val tvClear = view.findViewById<TextView>(R.id.tv_clear)
                tvClear.setOnClickListener { v: View? -> dialog.dismiss() }
                val type = payType
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                // propPayInfo is wrapped in a font tag so that Html.fromHtml shows the amount in
                // red.
                val hintStr =
                    String.format("您将支付<font color=\"#F34B4A\">%s</font>兑换商品", propPayInfo)
                tvContent.text = Html.fromHtml(hintStr)
            }
            .setScreenWidthP(0.7f)
            .setGravity(Gravity.CENTER)
            .show()
    }

    /**
     * Order path without an external payer: plat is 0, and payType is sent as 4 if bit 4 is set,
     * else 8 if bit 8 is set, else 1. Example: 12 sends 4. Phone numbers are empty strings unless
     * the item is a recharge card.
     */
    private fun doRequestMallMakeOrder() {
        var phoneNum: String? = ""
        var rePhoneNum = ""
        if (mallMainShopBean.isRechargeCard!!.toInt() == 1) {
            phoneNum = mBinding.etPhoneNum.getText().toString()
            rePhoneNum = mBinding.etSurePhoneNum.getText().toString()
        }
        val payType =
            if (mallMainShopBean.payType!!.toInt() and 4 == 4) {
                4
        }
        else {
                if (mallMainShopBean.payType!!.toInt() and 8 == 8) 8 else 1
        }
        DataRepository.getInstance().registerActivityMallMakeOrder(
            mallMainShopBean.shopId.toInt(), chooseAddressId, m_numCount, payType, 0, phoneNum,
            rePhoneNum,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                // The reply gives the order id and the new points balance, which is written into
                // the cached user info before other screens are notified.
                override fun onSuccess(result: String?) {
                    try {
                        val respData = GsonUtils.fromJson(result, MallMainWalletBaseBean::class.java)
                        val orderId = respData.orderId
                        val points = respData.points
                        // If the cached user info bean is null, the method returns before
                        // navigating, so this screen stays open.
                        val userInfoDataBean =
                            (getBaseData<DataUserInfo>(
                                DataId.MatchDataId.user_infoData,
                                DataUserInfo::class.java
                            ) as DataUserInfo).userInfoDataBean
                                ?: return
                        userInfoDataBean.points = points.toString()
                        // MALLUSERPOINT is posted with false and REFRESHUSERCOUPON with true;
                        // screens elsewhere observe both keys.
                        LiveDataBus.with("MALLUSERPOINT", Boolean::class.java)
                            .postData(false)
                        LiveDataBus.with("REFRESHUSERCOUPON", Boolean::class.java)
                            .postData(true)
                        MallOrderDetailActivity.start(
                            this@MallOrderPaymentActivity,
                            this@MallOrderPaymentActivity,
                            orderId
                        )
                        // The launching screen closes along with this one, so the order detail
                        // screen replaces both.
                        if (null != mPreActivity) {
                            mPreActivity!!.finish()
                        }
                        finish()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {}
            }, this)
        )
    }

    /**
     * MALLADDRESS carries the id of an address that was just added or edited. Setting
     * chooseAddressId before reloading makes updateAddress select that entry once the list
     * arrives. A null id throws at `!!`.
     */
    override fun createObserve() {
        super.createObserve()
        LiveDataBus.with("MALLADDRESS", Int::class.java).observe(this) { chooseId: Int? ->
            chooseAddressId = chooseId!!
            doRequestAddressList()
        }
    }

    private fun showPriceDialog() {
        // The dialog and its listener are created once and reused on later taps. Buttons map to
        // plat values 0→2 (Alipay path), 1→1 (WeChat path), 2→11 and 3→10 (handled by the generic
        // result branch).
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            rechargeTypeDialog!!.setBottomSheetListener(object : RechargeTypeDialog.OnBottomSheetListener {
                override fun setOnBottomSheetPay(buttonId: Int, isPay: Int, rechargeType: Int) {
                    when (buttonId) {
                        0 -> doPayOrdersRequest(2, isPay, m_numCount)
                        1 -> doPayOrdersRequest(1, isPay, m_numCount)
                        2 -> doPayOrdersRequest(11, isPay, m_numCount)
                        3 -> doPayOrdersRequest(10, isPay, m_numCount)
                    }
                }

            })
        }
        // showNow commits the fragment at once, so the dialog is attached before showPayNum is
        // called on it.
        rechargeTypeDialog!!.showNow(supportFragmentManager, "rechargeTypeDialog")
        val priceLabel =
            if (mallMainShopBean.payType == "2") mallMainShopBean.price else mallMainShopBean.points
        val price =
            DecimalFormat("#.##").format(priceLabel.toFloat() * m_numCount)
        // Items with shopProp 7 pass false here.
        val isSchemeSupport =
            mallMainShopBean.shopProp!!.toInt() != 7
        // Unlike the label in initEventAndData, any payType2 other than 0 selects the overload
        // that takes the second price.
        if (mallMainShopBean.payType2!!.toInt() != 0) {
            val instances = DecimalFormat("#.##")
            val price2 =
                instances.format(mallMainShopBean.payPrice2?.toFloat()!! * m_numCount)
            rechargeTypeDialog!!.showPayNum(
                price,
                mallMainShopBean.shopId.toInt(),
                2,
                price2,
                isSchemeSupport
            )
        } else {
            rechargeTypeDialog!!.showPayNum(
                price,
                mallMainShopBean.shopId.toInt(),
                2,
                isSchemeSupport
            )
        }
    }

    /**
     * Paid-order path: payType is sent as 4 if bit 4 is set, else 8 if bit 8 is set, else 2. plat
     * decides how the reply is read. A null reply, or a plat 1 or 2 reply with no "data" key, does
     * nothing.
     */
    private fun doPayOrdersRequest(plat: Int, isPay: Int, numCount: Int) {
        var phoneNum: String? = ""
        var rePhoneNum = ""
        if (mallMainShopBean.isRechargeCard!!.toInt() == 1) {
            phoneNum = mBinding.etPhoneNum.getText().toString()
            rePhoneNum = mBinding.etSurePhoneNum.getText().toString()
        }
        val payType =
            if (mallMainShopBean.payType!!.toInt() and 4 == 4) {
                4
        }
        else {
                if (mallMainShopBean.payType!!.toInt() and 8 == 8) 8 else 2
        }
        DataRepository.getInstance().registerActivityMallMakeOrder(
            mallMainShopBean.shopId.toInt(), chooseAddressId, numCount, payType, plat, phoneNum,
            rePhoneNum,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    if (null != result) {
                        // orderId stays empty when the reply has no "orderId" key, and it is still
                        // passed on to the payer.
                        var orderId = ""
                        when (plat) {
                            1 -> {
                                val wechatInfo = JSONObject(result)
                                if (wechatInfo.has("data")) {
                                    if (wechatInfo.has("orderId")) {
                                        orderId = wechatInfo.getString("orderId")
                                    }
                                    val info = wechatInfo.getString("data")
                                    onStartWeiChatpay(info, orderId)
                                }
                            }
                            2 -> {
                                val alipay = JSONObject(result)
                                if (alipay.has("data")) {
                                    if (alipay.has("orderId")) {
                                        orderId = alipay.getString("orderId")
                                    }
                                    val info = alipay.getString("data")
                                    onStartAlipay(info, orderId)
                                }
                            }
                            else -> {
                                // For plat values other than 1 and 2, the reply is a finished
                                // result: the points, coins and diamo balances are copied into the
                                // cached user info before the same navigation as the points path.
                                try {
                                    val respData = GsonUtils.fromJson(
                                        result,
                                        MallPointPayResultBean::class.java
                                    )
                                    orderId = respData.orderId
                                    val userInfoDataBean =
                                        (getBaseData<DataUserInfo>(
                                            DataId.MatchDataId.user_infoData,
                                            DataUserInfo::class.java
                                        ) as DataUserInfo).userInfoDataBean
                                            ?: return
                                    userInfoDataBean.points = respData.points
                                    userInfoDataBean.coins = respData.coins
                                    userInfoDataBean.diamo = respData.diamo
                                    LiveDataBus.with("MALLUSERPOINT", Boolean::class.java)
                                        .postData(false)
                                    LiveDataBus.with("REFRESHUSERCOUPON", Boolean::class.java)
                                        .postData(true)
                                    MallOrderDetailActivity.start(
                                        this@MallOrderPaymentActivity,
                                        this@MallOrderPaymentActivity,
                                        orderId
                                    )
                                    if (null != mPreActivity) {
                                        mPreActivity!!.finish()
                                    }
                                    finish()
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {}
            }, this)
        )
    }

    /**
     * 微信支付
     */
    fun onStartWeiChatpay(result: String?, orderId: String) {
        // The receiver must exist before the payment starts, so that the result broadcast has
        // someone to reach.
        initWX(orderId)
        PayUtils.wxpay(this, result)
    }

    /**
     * Registers one local receiver for the payment action using the application context. Only code
     * "0" counts as success; an empty code, or any other code, is ignored with no message.
     */
    private fun initWX(orderId: String) {
        wechatOrderId = orderId
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(code)) {
                        return
                    }
                    if ("0" == code) {
                        LiveDataBus.with("REFRESHUSERCOUPON", Boolean::class.java)
                            .postData(true)
                        MallOrderDetailActivity.start(
                            this@MallOrderPaymentActivity,
                            this@MallOrderPaymentActivity,
                            wechatOrderId
                        )
                        if (null != mPreActivity) {
                            mPreActivity!!.finish()
                        }
                        finish()
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .registerReceiver(wechatPayReceiver!!, filter)
        }
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 订单信息
     */
    fun onStartAlipay(orderInfo: String?, orderId: String) {
        // The raw result is parsed by PayResult. Status "9000" with a non-empty result opens the
        // order detail. "9000" with an empty result shows a long toast asking the user to contact
        // support. "6004" or "8000" with a non-empty result return silently; the same statuses
        // with an empty result, any other status, or a null status show 支付失败.
        PayUtils.aliPay(
            this, orderInfo
        ) { payResult ->
            Log.e(TAG, "onPayResult$payResult")
            val payResultBean =
                PayResult(payResult)
            val resultInfo = payResultBean.result
            val resultStatus = payResultBean.resultStatus
            if (null != resultStatus) {
                when (resultStatus) {
                    "9000" -> {
                        if (!TextUtils.isEmpty(resultInfo)) {
                            LiveDataBus.with("REFRESHUSERCOUPON", Boolean::class.java)
                                .postData(true)
                            MallOrderDetailActivity.start(
                                this@MallOrderPaymentActivity,
                                this@MallOrderPaymentActivity,
                                orderId
                            )
                            if (null != mPreActivity) {
                                mPreActivity!!.finish()
                            }
                            finish()
                            return@aliPay
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服")
                        }
                    }
                    "6004", "8000" -> {
                        if (!TextUtils.isEmpty(resultInfo)) {
                            return@aliPay
                        }
                        ToastUtils.showShortToast("支付失败")
                    }
                    else -> ToastUtils.showShortToast("支付失败")
                }
            } else {
                ToastUtils.showShortToast("支付失败")
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_point_mall_order_payment
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Clears the static mPreActivity and unregisters the WeChat receiver, which was registered on
     * the application context and would otherwise stay registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPreActivity = null
        if (null != wechatPayReceiver) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
    }

    /**
     * mPreActivity is static, so it is shared by every instance; each call to start overwrites it.
     */
    companion object {
        var mPreActivity: Activity? = null
        @JvmStatic
        fun start(
            context: Context,
            preActivity: Activity,
            propString: String,
            num: Int
        ) {
            // The quantity is stored as a string and parsed back with toInt in initEventAndData;
            // propString must be JSON for MallMainWalletBaseBean.
            mPreActivity = preActivity
            putParmToNextPage("MALLPROPINFO", propString)
            putParmToNextPage("MALLISWAYNUM", num.toString())
            toNextActivity(context, MallOrderPaymentActivity::class.java, preActivity)
        }
    }
}
