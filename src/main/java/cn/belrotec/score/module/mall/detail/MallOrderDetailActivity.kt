/*
 * Shows one mall order in detail. start() passes the order id as a string extra, which
 * initEventAndData parses before it wires the copy and send buttons, sets up the toolbar and
 * requests the order. A successful reply is stored in mallOrderDetailBean and drawn by
 * updateOrderInfo. The send button then uses the stored shop.sendType to choose which user asset
 * screen to open.
 */
package cn.belrotec.score.module.mall.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityPointMallOrderDetailBinding
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.GsonUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import org.json.JSONException

class MallOrderDetailActivity : RBaseActivity<ActivityPointMallOrderDetailBinding>() {
    
    /**
     * Stays 0 when no id extra was passed, and 0 is then sent in the request.
     */
    private var orderId = 0
    /**
     * Null until the detail request succeeds; jumpActivity returns early while it is null.
     */
    private var mallOrderDetailBean: MallOrderDetailBean? = null


    override fun getLayoutID(): Int {
        return R.layout.activity_point_mall_order_detail
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Reads the key written by start(); toInt throws if the extra is not a numeric string.
        val stringFromPrePage = getStringFromPrePage("MALLORDERID")
        stringFromPrePage?.let {
            orderId = it.toInt()
        }

        mBinding.tvCopyBill.setOnClickListener { 
            // Copies whatever bill number updateOrderInfo last put in the view.
            DeviceUtil.copy(this, mBinding.tvBillNo.text.toString())
        }

        mBinding.tvOrderSend.setOnClickListener { 
            jumpActivity()
        }
        initToolBar()
        doRequestOrderDetail()
    }

    private fun jumpActivity() {
        if (mallOrderDetailBean == null)
            return
        mallOrderDetailBean?.run { 
            // sendType "1" to "3" open the ticket, point and coin detail screens, and "4" to "6"
            // open the coupon screen with different last arguments. "0" or any other value does
            // nothing. updateOrderInfo also hides this button for "0".
            when (shop.sendType) {
                "1" -> {
                    UserTicketDetailActivity.start(this@MallOrderDetailActivity, this@MallOrderDetailActivity)
                }
                "2" -> {
                    UserPointDetailActivity.start(this@MallOrderDetailActivity, this@MallOrderDetailActivity)
                }
                "3" -> {
                    UserCoinDetailActivity.start(this@MallOrderDetailActivity, this@MallOrderDetailActivity)
                }
                "4" -> {
                    //去卡券页面
                    UserCouponActivity.start(this@MallOrderDetailActivity, this@MallOrderDetailActivity, 0, 0)
                }
                "5" -> {
                    //去卡券页面
                    UserCouponActivity.start(this@MallOrderDetailActivity, this@MallOrderDetailActivity, 0, 2)
                }
                "6" -> {
                    //去卡券页面
                    UserCouponActivity.start(this@MallOrderDetailActivity, this@MallOrderDetailActivity, 0, 2)
                }
            }
        }
    }

    private fun initToolBar() {
        toolBar.ivToolbarBack.setOnClickListener { finish() }
        toolBar.tvToolbarTitle.text = "订单详情"
        // Clears any menu text left over from the shared toolbar.
        toolBar.tvToolbarMenu.text = ""
    }

    private fun doRequestOrderDetail() {
        DataRepository.getInstance().
            registerActivityMallOrderDetail(orderId, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    try {
                        val mallOrderDetailBean = GsonUtils.fromJson(result, MallOrderDetailBean::class.java)
                        // The field is set before the views are filled, so the send button, once
                        // it is visible, always finds a bean.
                        this@MallOrderDetailActivity.mallOrderDetailBean = mallOrderDetailBean
                        updateOrderInfo(mallOrderDetailBean)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // After a failure the bean stays null and taps on send are ignored.
                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {

                }
            }, this))
    }

    private fun updateOrderInfo(bean: MallOrderDetailBean?) {
        // A null bean leaves every view unchanged.
        bean?.run { 
            // The same drawable serves as placeholder, fallback and error image for both pictures.
            val options = RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon)
            Glide.with(this@MallOrderDetailActivity).load(shop.icon).apply(options).into(mBinding.ivIcon)
            Glide.with(this@MallOrderDetailActivity).load(shop.givePic).apply(options).into(mBinding.ivGivePic)
            mBinding.ivGivePic.visibility = if (TextUtils.isEmpty(shop.givePic)) View.GONE else View.VISIBLE
            mBinding.tvTitle.text = shop.title
            // For example, num 2 with propInfo {color: red, size: L} gives "数量：2 color: red size:
            // L", in the map's iteration order.
            var prop = "数量：${shop.num}"
            shop.propInfo?.let { 
                val keys = it.keys
                for (key in keys) {
                    prop = "$prop $key: ${it[key]}"
                }
            }
            mBinding.tvProp.text = prop
            // An orderType of "1" selects the first label and shop.points, and any other value
            // selects the second label and shop.price.
            val pointStr = if (order.orderType == "1") "积分" else "球币"
            val give = if (order.orderType == "1") shop.points else shop.price

            val payType2 = shop.payType2
            val payType2Str: String = if (payType2.toInt() == 1) "龙珠" else ""

            // For example, give 100 with payType2 "1" and payPrice2 5 gives "100积分+5龙珠", while any
            // other payType2 gives just "100积分".
            val price = if (TextUtils.isEmpty(payType2Str))
                String.format("%s%s", give, pointStr)
            else
                String.format("%s%s+%s%s", give, pointStr, shop.payPrice2, payType2Str)

            var pointLabel = price
            // An isSaleRecharge of 1 replaces the price shown with the gift label. The same test
            // on the order type line below replaces that label too.
            shop.isSaleRecharge.takeIf { it.toInt() == 1 }?.run { 
                pointLabel = "活动赠品"
            }
            mBinding.tvPoint.text = pointLabel
            mBinding.tvOrderNo.text = order.orderNo
            mBinding.tvOrderTime.text = order.orderTime
            var orderType = if (order.orderType == "1") "积分" else "球币"
            shop.isSaleRecharge.takeIf { it.toInt() == 1 }?.run { orderType = "活动赠品" }
            mBinding.tvOrderType.text = orderType
            mBinding.tvOrderSendStr.text = order.orderSendStr
            // One visibility drives the send text, its label view and, together with sendType, the
            // send button.
            val sendVisibility = if (TextUtils.isEmpty(order.orderSendStr)) View.GONE else View.VISIBLE
            mBinding.tvOrderSendStr.visibility = sendVisibility
            mBinding.oredr4.visibility = sendVisibility
            // The button shows only when there is send text and sendType is not "0".
            mBinding.tvOrderSend.visibility = if (shop.sendType == "0" || sendVisibility != View.VISIBLE) View.GONE else View.VISIBLE
            // The address block shows only when an address object exists. Inside it, the bill
            // number, its label and the copy button hide together when the bill number is empty.
            mBinding.llAddress.visibility = if (address == null) View.GONE else View.VISIBLE
            address?.run { 
                mBinding.tvBillType.text = billType
                mBinding.tvBillNo.text = billNo
                mBinding.tvAddress.text = address
                val billNoVisibility = if (TextUtils.isEmpty(billNo)) View.GONE else View.VISIBLE
                mBinding.tvBillNo.visibility = billNoVisibility
                mBinding.address2.visibility = billNoVisibility
                mBinding.tvCopyBill.visibility = billNoVisibility
            }
            // The phone block shows only when recharge data exists.
            mBinding.llPhone.visibility = if (recharge == null) View.GONE else View.VISIBLE
            recharge?.run { 
                mBinding.tvPhoneNum.text = phone
                mBinding.tvPhoneState.text = rechargeStatus
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity, orderId: String) {
            // The id is stored under the key that initEventAndData reads back, so it must be a
            // numeric string.
            putParmToNextPage("MALLORDERID", orderId)
            toNextActivity(context, MallOrderDetailActivity::class.java, preActivity)
        }
    }
}
