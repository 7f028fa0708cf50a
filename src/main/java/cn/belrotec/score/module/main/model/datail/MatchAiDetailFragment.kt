/*
 * Shows the AI prediction list for one match inside MatchDetailActivity and lets the user pay to
 * unlock it. The match id comes from the fragment arguments and drives registerFootballAiMatch.
 * resolveData parses the reply into AIPredictionMainBean, feeds its list to the adapter and sets
 * the host's collapsing-toolbar scroll flags according to whether any data came back. Tapping the
 * buy button checks login, opens RechargeTypeDialog, and then posts an order whose reply leads to
 * the Alipay SDK, a WeChat payment with a local broadcast receiver, or a local balance deduction;
 * paths that end in success reload the data. Pull-to-refresh and the UpdateSignCallBack bus event
 * also reload, and onDestroy releases the receiver.
 */
package cn.belrotec.score.module.main.model.datail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.messageManager.MessageManagerCenter
import cn.belrotec.score.core.messageManager.MesssageId
import cn.belrotec.score.core.messageManager.StoneMessage
import cn.belrotec.score.databinding.FragmentMdZbBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.ai.adapter.AIMatchDataAdapter
import cn.belrotec.score.module.main.model.ai.model.AIPredictionMainBean
import cn.belrotec.score.module.main.model.ai.model.LstBaseBean
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.NumberFormatUtils
import cn.belrotec.score.utils.ToastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.google.android.material.appbar.AppBarLayout

/**
 * 比分直播 详情界面
 */
class MatchAiDetailFragment  : RBaseFragment<FragmentMdZbBinding>(), OnItemClickListener {

    /**
     * Filled from the arguments in initView; every request parses it with toInt, so it must be a
     * numeric string before the first load.
     */
    private var matchId: String? = null//跳转时传进值 id
    /**
     * Created on the first WeChat payment and reused after that, so it is registered once;
     * onDestroy unregisters it and sets it back to null.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null

    companion object {
        @JvmStatic
        fun newInstance(matchid: String): RBaseFragment<*> {
            val fragment = MatchAiDetailFragment()
            val bundle = Bundle()
            // The key must match the one read by getValueFromPrePage in initView, or matchId stays
            // null and the first request throws.
            bundle.putString("LIVE_MATCH_ID", matchid)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun setFragmentLayoutRes(): Int {
        //创建布局
        return R.layout.fragment_md_zb
    }

    //adapter
    private val nodeAdapter by lazy {
        AIMatchDataAdapter()
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }


    /**
     * Created on first use and then reused, so each doPay replaces the single bottom-sheet
     * listener instead of stacking listeners.
     */
    private val rechargeTypeDialog: RechargeTypeDialog by lazy {
        RechargeTypeDialog()
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID")

        //adapter
        mBinding.zhiboList.isFocusable = false
        mBinding.zhiboList.adapter = nodeAdapter
        mBinding.zhiboList.setBackgroundResource(R.color.live_zq_team_layout_color)
        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.zhiboList.layoutManager = linearLayoutManager
        nodeAdapter.setOnItemClickListener(this)
        nodeAdapter.addChildClickViewIds(R.id.ll_buyvip)
        // The buy row only acts for a logged-in user with a loaded bean whose price object is
        // non-null; that object supplies both the id and the amount passed to doPay.
        nodeAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.ll_buyvip -> {
                    if (getUserLoginState()) {
                        mTodayPredictionBean?.let {
                            it.price?.let {
                                doPay(it.id, it.price, "7")
                            }
                        }
                    }
                }
            }
        }
        //初始化刷新
        initRefresh()
        // The first load runs straight from initView, so the layout, adapter and refresh listener
        // are in place before any reply reaches resolveData or finishRefresh.
        doFootballAIMatchRequest()
    }


    private var mTodayPredictionBean: AIPredictionMainBean? = null

    /**
     * 支付
     */
    private fun doPay(id: String, price: String, pay_type: String) {
        // Maps the sheet position to a platform code. For example, pos 1 sends plat 1, so its
        // success reply goes to onStartWeiChatpay. The order type is always 7, whatever pay_type
        // holds.
        rechargeTypeDialog.setBottomSheetListener(object : RechargeTypeDialog.OnBottomSheetListener {
            override fun setOnBottomSheetPay(pos: Int, shopping_id: Int, showPayType: Int) {
                when (pos) {
                    0 -> doPayOrdersRequest(2, shopping_id, 7, price)
                    1 -> doPayOrdersRequest(1, shopping_id, 7, price)
                    2 -> doPayOrdersRequest(11, shopping_id, 7, price)//diamo充值
                    3 -> doPayOrdersRequest(10, shopping_id, 7, price)//金币充值
                }
            }
        })
        // showNow commits the dialog transaction immediately, so the dialog is already attached
        // when showPayNum is called on the next line. id and pay_type must be numeric, or toInt
        // throws.
        rechargeTypeDialog.showNow(childFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog.showPayNum(price, id.toInt(), pay_type.toInt())
    }

    /**
     * 通知服务器扣款
     */
    private fun doPayOrdersRequest(plat: Int, shopping_id: Int, pay_type: Int, price: String) {
        DataRepository.getInstance()
                .registerFootballPayOrders(plat, shopping_id, pay_type, 0, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        // Plat 2 treats a reply of exactly ten characters as finished and only
                        // reloads. Any other reply is handed to Alipay as the order string.
                        if (plat == 2) {
                            if (result.length == 10) {
                                doFootballAIMatchRequest()
                            } else {
                                onStartAlipay(result)
                            }
                        } else if (plat == 4) {
                            onStartWeiChatCLpay(result)
                        } else if (plat == 1) {
                            onStartWeiChatpay(result)
                        } else {
                            // Balance purchases (plats 10 and 11) adjust the cached user info
                            // locally rather than fetching it again. The user info must be stored
                            // under user_infoData, or the cast fails.
                            if (result.length == 10) {
                                doFootballAIMatchRequest()
                            }
                            val dataBean = (this@MatchAiDetailFragment.getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo).userInfoDataBean
                            if (plat == 10) {//金币购买
                                dataBean.coins = NumberFormatUtils.subtractDecimals(dataBean.coins, price)
                            }
                            if (plat == 11) {//钻石购买
                                dataBean.diamo = NumberFormatUtils.subtractDecimals(dataBean.diamo, price)
                            }
                            //发送通知更新个人中心
                            val stoneMessage = StoneMessage()
                            stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo
                            // Tells the main match page to refresh the user info, so the new coin
                            // or diamond balance appears there.
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage)
                        }
                    }

                    // Returning false adds no handling of its own on failure; nothing is reloaded.
                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }

                    override fun onEnd() {
                    }

                }, requireContext()))
    }

    /**
     * 支付宝支付
     */
   private fun onStartAlipay(result: String) {

        // The callback receives the raw SDK result string, which PayResult splits into a status
        // and a result payload.
        PayUtils.aliPay(requireActivity(), result) {
            Log.e(TAG, "onPayResult" + it)
            val payResult = PayResult(it)

            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            val resultStatus = payResult.resultStatus
            val result = payResult.result
            if (resultStatus == null) {
                ToastUtils.showShortToast("支付失败")
            } else {
                // Only the statuses 9000, 8000 and 6004 with a non-empty result are sent to the
                // server for confirmation. Every other status, and a missing one, shows a failure
                // toast.
                when (resultStatus) {
                    "9000" -> if (!TextUtils.isEmpty(result)) {
                        doPayDoAlipayRequest(result)
                    } else {
                        ToastUtils.showLongToast("支付结果为空，请联系客服")
                    }
                    "8000" -> if (!TextUtils.isEmpty(result)) {
                        doPayDoAlipayRequest(result)
                    } else {
                        ToastUtils.showShortToast("支付失败")
                    }
                    "4000" -> ToastUtils.showShortToast("支付失败")
                    "5000" -> ToastUtils.showShortToast("支付失败")
                    "6001" -> ToastUtils.showShortToast("支付失败")
                    "6002" -> ToastUtils.showShortToast("支付失败")
                    "6004" -> if (!TextUtils.isEmpty(result)) {
                        doPayDoAlipayRequest(result)
                    } else {
                        ToastUtils.showShortToast("支付失败")
                    }
                    else -> ToastUtils.showShortToast("支付失败")
                }
            }
        }

    }


    /**
     * 微信CL支付，只注册支付结果回调
     */
    private fun onStartWeiChatCLpay(result: String) {
        // Only registers the receiver; the result string is not used here.
        initWX()

    }

    /**
     * 微信支付
     */
    private fun onStartWeiChatpay(result: String) {
        initWX()
        // The receiver is registered before the payment starts, so it is in place before the
        // result broadcast comes back.
        PayUtils.wxpay(requireContext(), result)
    }

    private fun initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val errCode = intent.getStringExtra("code")
                    // A missing or empty code is ignored, and only code "0" triggers a reload; any
                    // other code leaves the page as it is.
                    if (TextUtils.isEmpty(errCode)) return
                    //充值成功,刷新数据
                    if (errCode.equals("0")) {
                        doFootballAIMatchRequest()
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            // Registered on the application context, which is also the context passed to
            // unregisterReceiver in onDestroy.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver!!, filter)
        }
    }




    /**
     * alipay支付成功回调
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        DataRepository.getInstance()
                .registerFootballPayDoAlipay(receipt, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        // The server's confirmation of the receipt is what unlocks the content, so
                        // the list is loaded again afterwards.
                        doFootballAIMatchRequest()
                    }

                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }

                    override fun onEnd() {

                    }

                }, requireContext(), false))
    }

    /**
     * 获取用户登录状态
     */
    private fun getUserLoginState(): Boolean {
        // A user counts as logged in only when cached user info exists and has a non-empty phone.
        val dataBean: UserInfoDataBean? = (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo).userInfoDataBean
        dataBean?.let {
            if (!TextUtils.isEmpty(dataBean.phone)) {
                return true
            }
        }
        // When the check fails, it opens the login screen and returns false, so the caller drops
        // the purchase without retrying.
        LoginActivity.start(containerActivity, containerActivity, "0")
        return false
    }

    /**
     * 初始化刷新透档
     */
    private fun initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout ->
            doFootballAIMatchRequest()
        })
    }


    /**
     * 足球赛事数据请求
     */
    fun doFootballAIMatchRequest() {
        // The type argument is fixed at 1. The callback is built with the hosting activity as its
        // context.
        DataRepository.getInstance().registerFootballAiMatch(matchId!!.toInt(), 1, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                resolveData(result)
            }

            override fun onFault(errorMsg: String): Boolean {

                return false
            }

            override fun onEnd() {
                // Stops the pull-to-refresh animation. It is also called after loads that did not
                // start from a pull.
                mBinding.refreshLayout.finishRefresh()
            }
        }, activity))

    }


    /**
     * 数据处理
     */
    private fun resolveData(result: String) {
        // The cast requires the fragment to be hosted by MatchDetailActivity; any other host
        // throws ClassCastException.
        val matchDetailActivity = containerActivity as MatchDetailActivity
        if (TextUtils.isEmpty(result)) {
            // An empty response sets EXIT_UNTIL_COLLAPSED alone and data adds SCROLL. The value is
            // kept so onRepeatVisible can apply it again when the page returns.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            matchDetailActivity.setCollapsingToolbarLayoutFlag(flags)
            return
        }
        // SCROLL_FLAG_SCROLL (1) combined with SCROLL_FLAG_EXIT_UNTIL_COLLAPSED (2) gives 3, which
        // lets the header scroll away until it is collapsed.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        matchDetailActivity.setCollapsingToolbarLayoutFlag(flags)

        val allBetRoot = GsonUtils.fromJson<AIPredictionMainBean>(result, AIPredictionMainBean::class.java)
        // Kept so that the buy-button handler can later read the price object from the latest
        // load.
        mTodayPredictionBean = allBetRoot
        mTodayPredictionBean?.run {
            for (lstBaseBean in lst) {
                // Each item receives the numeric match id, which the adapter can read as
                // selectType.
                lstBaseBean.selectType = matchId!!.toInt()
            }
            // setList replaces the whole list, so each reload shows only the latest reply.
            nodeAdapter.setList(lst)
        }


    }

    override fun onRepeatVisible() {
        // The host activity's toolbar is shared with other pages, so this page applies its saved
        // flags again when it becomes visible.
        super.onRepeatVisible()
        (containerActivity as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (nodeAdapter.data.get(position) as LstBaseBean).match
    }

    override fun createObserve() {
        super.createObserve()
        // The observer is bound to this fragment's lifecycle, so events stop reaching it once the
        // fragment is destroyed. Each event causes a full reload.
        LiveDataBus.with(MesssageId.UserEvent.UpdateSignCallBack, String::class.java).observe(this, Observer {
            doFootballAIMatchRequest()
        })
    }

    override fun onDestroy() {
        wechatPayReceiver?.let {
            // Unregisters through the same application-context manager used in initWX; without
            // this, the receiver would stay registered after the fragment is gone.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(it)
        }
        // Clearing the field lets initWX register a fresh receiver if this instance is ever used
        // again.
        wechatPayReceiver = null
        super.onDestroy()
    }

}
