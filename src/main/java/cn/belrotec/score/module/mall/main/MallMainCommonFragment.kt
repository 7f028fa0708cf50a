/*
 * Shows a paged two-column grid of mall items and lets the user buy them. initView reads the
 * arguments, sets up the grid and pull-to-refresh, then calls doRequest, which picks the shop or
 * wallet endpoint; both responses go through resolve, which builds adapter entries and advances
 * currentPage. Tapping an item either opens a detail screen or shows a payment dialog, whose
 * choice goes to doPayOrdersRequest. That method routes the order response to a WeChat flow, an
 * Alipay flow, or an in-app balance update. The WeChat flow waits for a local broadcast through a
 * receiver that is removed when it fires or when the view is destroyed.
 */
package cn.belrotec.score.module.mall.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mall.bean.MallMainShopBean
import cn.belrotec.score.module.mall.bean.MallMainWalletBaseBean
import cn.belrotec.score.module.mall.bean.MallPointPayResultBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mall.main.adapter.MallMainAdapter
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils
import org.json.JSONException
import org.json.JSONObject

class MallMainCommonFragment : RBaseFragment<CommonRecycleStatusViewBinding>() {
    companion object {
        /**
         * Stores type under "MALLTYPE" and activityType under "MALL_ACTIVITY_TYPE"; initView reads
         * these same keys back, so both sides must keep them in step.
         */
        fun newInstance(type: Int, activityType: String): RBaseFragment<*> {
            val fragment = MallMainCommonFragment()
            val bundle = Bundle()
            bundle.putInt("MALLTYPE", type)
            bundle.putString("MALL_ACTIVITY_TYPE", activityType)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Sent as the first argument of every list request, shop or wallet.
     */
    private var type = 0
    /**
     * Set only in initView from the arguments, so the fragment must be created with arguments, as
     * newInstance does, before doRequest reads it.
     */
    private lateinit var mActivityType: String
    /**
     * Next page to fetch, starting at 1; resolve moves it forward only after a full page arrives.
     */
    private var currentPage = 1
    private val nodeAdapter: MallMainAdapter by lazy { MallMainAdapter() }
    /**
     * Created on the first tap of a priced item and reused for later taps, so its bottom-sheet
     * listener is attached only once.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null

    override fun initValueFromPrePage() {
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    override fun setFragmentLayoutRes(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getInt("MALLTYPE")
            // A missing key yields an empty string, which sends doRequest down the wallet branch.
            mActivityType = it.getString("MALL_ACTIVITY_TYPE", "")
        }

        mBinding.swipeTarget.let {
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.setPadding(14, 0, 14, 0)
            it.layoutManager = layoutManager
            it.adapter = nodeAdapter
            initLoadMore()
            // Each entry wraps a MallMainWalletBaseBean; an isDirect of 0 opens
            // MallPointsDetailActivity with the shop id, and any other value opens the payment
            // dialog.
            nodeAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as LiveBattleSectionEntity
                val model = item.getObject() as MallMainWalletBaseBean
                val isDirect = model.isDirect
                if (isDirect.toInt() == 0) {
                    val content = requireActivity()
                    MallPointsDetailActivity.start(requireContext(), content, model.shopId, mActivityType)
                } else {
                    showPriceDialog(model)
                }

            }
        }
        // Refresh clears the list and resets paging before fetching, so resolve treats the
        // response as page 1 and replaces the list.
        mBinding.contentView.setOnRefreshListener {
            reset()
            doRequest()
        }
        doRequest()
    }

    private fun doRequest() {
        // Only an exact match on "MALL_ACTIVITY_SHOP" uses the shop endpoint; any other value goes
        // to the wallet endpoint.
        if (mActivityType == "MALL_ACTIVITY_SHOP") {
            doShopRequest()
        } else {
            doWalletRequest()
        }
    }

    private fun initLoadMore() {
        // Load-more reuses doRequest with the current currentPage, so paging depends on resolve
        // having advanced it after the previous page.
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { doRequest() }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun reset() {
        currentPage = 1
        // Load-more stays off while the list is cleared, and resolve turns it back on once data
        // arrives.
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        nodeAdapter.setList(null)
    }

    private fun doShopRequest() {
        DataRepository.getInstance().registerActivityMallShop(type, currentPage, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                result?.let {
                    resolve(it)
                }
            }

            override fun onEnd() {
                // Stops the pull-to-refresh indicator when the request ends.
                mBinding.contentView?.let { it1 -> (it1.finishRefresh()) }
            }

            override fun onFault(errorMsg: String): Boolean {
                // Marks the load-more footer as failed, leaving currentPage unchanged, so the next
                // load-more asks for the same page again.
                nodeAdapter.loadMoreModule.loadMoreFail()
                return false
            }
        }, requireContext()))
    }

    private fun doWalletRequest() {
        // Mirrors doShopRequest but calls the wallet endpoint; both feed the same resolve, so the
        // two endpoints must return the same MallMainShopBean shape.
        DataRepository.getInstance().registerActivityWalletShop(type, currentPage, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                result?.let {
                    resolve(it)
                }
            }

            override fun onEnd() {
                mBinding.contentView?.let { it1 -> (it1.finishRefresh()) }
            }

            override fun onFault(errorMsg: String): Boolean {
                nodeAdapter.loadMoreModule.loadMoreFail()
                return false
            }
        }, requireContext()))
    }

    private fun resolve(result: String) {
        val model: MallMainShopBean = GsonUtils.fromJson(result, MallMainShopBean::class.java)

        nodeAdapter.loadMoreModule.isEnableLoadMore = true
        val entityList: MutableList<LiveBattleSectionEntity> = ArrayList<LiveBattleSectionEntity>()

        for (bean in model.data) {
            // A styleType of "2" gets the CONTENT2 layout; every other value, including a missing
            // one, gets CONTENT1.
            if (bean.styleType != "2") {
                entityList.add(LiveBattleSectionEntity(false, bean, MallMainAdapter.MallMainAdapter_CONTENT1))
            } else {
                entityList.add(LiveBattleSectionEntity(false, bean, MallMainAdapter.MallMainAdapter_CONTENT2))
            }
        }
        var isEmpty = false
        // Page 1 replaces the list and is the only case that can trigger the empty view; later
        // pages append.
        if (currentPage == 1) {
            nodeAdapter.setList(entityList)
            isEmpty = model.data.size == 0
            currentPage = 1
        } else {
            nodeAdapter.addData(entityList)
        }
        // Thirty items is treated as a full page. For example, 30 items on page 1 move currentPage
        // to 2 and allow another load, while 12 items end loading and leave currentPage at 1.
        if (model.data.size < 30) {
            nodeAdapter.loadMoreModule.loadMoreEnd()
        } else {
            currentPage++
            nodeAdapter.loadMoreModule.loadMoreComplete()
        }
        // The empty view appears only when page 1 returned no items; any later non-empty result
        // removes it.
        if (isEmpty) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view1)
        } else if (nodeAdapter.hasEmptyView()) {
            nodeAdapter.removeEmptyView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the WeChat receiver if it has not fired yet, so it does not outlive the
        // fragment's view.
        if (null != wechatPayReceiver) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
    }

    private fun showPriceDialog(mainWalletBaseBean: MallMainWalletBaseBean) {
        val points = mainWalletBaseBean.price
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            // Maps the dialog's request code to a plat value: 0 becomes 2 (Alipay branch), 1
            // becomes 1 (WeChat branch), 2 becomes 11 and 3 becomes 10 (both take the balance
            // branch). Each order uses a quantity of 1, and any other code does nothing.
            rechargeTypeDialog!!.setBottomSheetListener { requestCode, id, data ->
                if (requestCode == 0) doPayOrdersRequest(2, id, 1) else if (requestCode == 1) doPayOrdersRequest(1, id, 1) else if (requestCode == 2) doPayOrdersRequest(11, id, 1) else if (requestCode == 3) doPayOrdersRequest(10, id, 1)
            }
        }
        // showNow commits the transaction at once, before showPayNum configures the dialog.
        rechargeTypeDialog!!.showNow(childFragmentManager, "rechargeTypeDialog")
        val shopProp: String = mainWalletBaseBean.shopProp
        // A shopProp of 7 turns off the coins option in the dialog.
        val showCoins:Boolean = shopProp.toInt() != 7
        val payType: String = mainWalletBaseBean.payType2
        // A nonzero payType2 passes payPrice2 as an extra price; otherwise that argument is left
        // out.
        if (payType.toInt() != 0) {
            rechargeTypeDialog!!.showPayNum(mainWalletBaseBean.price, mainWalletBaseBean.shopId.toInt(), 2, mainWalletBaseBean.payPrice2,showCoins )
        } else {
            rechargeTypeDialog!!.showPayNum(mainWalletBaseBean.price, mainWalletBaseBean.shopId.toInt(), 2, showCoins)
        }
    }

    private fun doPayOrdersRequest(plat: Int, payId: Int, num: Int) {
        // Only payId, num and plat vary between calls; the other arguments are fixed.
        DataRepository.getInstance().registerActivityMallMakeOrder(payId, 0, num, 2, plat, "", "", OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                if (result != null) {
                    // For WeChat, the JSON "data" string is the payment payload. orderId is
                    // optional and defaults to an empty string, and the order is dropped without
                    // "data".
                    if (plat == 1) {
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("data")) {
                            var orderId = ""
                            if (jsonObject.has("orderId")) orderId = jsonObject.getString("orderId")
                            val data = jsonObject.getString("data")
                            onStartWeiChatpay(data, orderId)
                        }
                    } else if (plat == 2) {
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("data")) {
                            var orderId = ""
                            if (jsonObject.has("orderId")) orderId = jsonObject.getString("orderId")
                            val data = jsonObject.getString("data")
                            onStartAlipay(data, orderId)
                        }
                    } else {
                        // Other plat values settle in-app: the response carries the new balances,
                        // which are copied into the cached user info before the order detail
                        // opens. Nothing happens if there is no cached user info or data bean.
                        try {
                            val bean = GsonUtils.fromJson(result, MallPointPayResultBean::class.java)
                            val userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)
                            if (userInfo != null) {
                                val userInfoDataBean = (userInfo as DataUserInfo).getUserInfoDataBean() ?: return
                                userInfoDataBean.points = bean.points
                                userInfoDataBean.coins = bean.coins
                                userInfoDataBean.diamo = bean.diamo
                                // Lets observers of "MALLUSERPOINT" know the balances changed.
                                LiveDataBus.with("MALLUSERPOINT", Boolean::class.java).postData(false)
                                MallOrderDetailActivity.start(requireContext(), requireActivity(), bean.orderId)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }

            override fun onEnd() {}

            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        }, requireContext()))
    }

    /**
     * The receiver is registered before WeChat pay starts, so the result broadcast is not missed.
     */
    internal fun onStartWeiChatpay(result: String, orderId: String) {
        initWX(orderId)
        PayUtils.wxpay(requireContext(), result)
    }


    /**
     * Holds at most one receiver at a time; null means none is registered.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    private fun initWX(orderId: String) {
        if (null == wechatPayReceiver) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The receiver is one-shot: it unregisters itself before reading the result.
                    if (null != wechatPayReceiver) {
                        LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver!!)
                        wechatPayReceiver = null
                    }
                    val resultCode = intent.getStringExtra("code")
                    // A missing or empty code is ignored; only "0" opens the order detail, and any
                    // other code does nothing.
                    if (TextUtils.isEmpty(resultCode)) return
                    val iResult = resultCode == "0"
                    if (iResult) {
                        MallOrderDetailActivity.start(requireContext(), requireActivity(), orderId)
                    }
                }
            }
            val intentFilter = IntentFilter()
            // Must match the action used by whatever broadcasts the WeChat pay result, or the
            // receiver never fires.
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver!!, intentFilter)
        }
    }

    internal fun onStartAlipay(result: String, orderId: String) {
        PayUtils.aliPay(requireActivity(), result, object : PayUtils.OnPayResultListener {
            override fun onPayResult(tempResult: String) {
                Log.e(TAG, "onPayResult$tempResult")
                val payResult = PayResult(tempResult)
                // Status "9000" opens the order detail when the result text is present, otherwise
                // a toast asks the user to contact support. "8000" and "6004" return silently when
                // the result text is present and show a failure toast when it is empty; any other
                // status shows the failure toast.
                val resultStatus = payResult.resultStatus
                val iResult = payResult.result
                when (resultStatus) {
                    "9000" -> {
                        if (!TextUtils.isEmpty(iResult)) {
                            MallOrderDetailActivity.start(requireContext(), requireActivity(), orderId)
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服")
                        }
                    }
                    "8000" ->
                        if (!TextUtils.isEmpty(iResult)) return else ToastUtils.showShortToast("支付失败")
                    "6004" -> if (!TextUtils.isEmpty(iResult)) return else ToastUtils.showShortToast("支付失败")
                    else -> ToastUtils.showShortToast("支付失败")
                }
            }
        })
    }
}
