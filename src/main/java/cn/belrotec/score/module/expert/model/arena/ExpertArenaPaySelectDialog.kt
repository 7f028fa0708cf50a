/*
 * Shows a dialog with a four-column grid of purchase items loaded from the server for the given
 * `type`, above the user's point, diamond, ticket and coin balances. Tapping a points or shops
 * item opens a `RechargeTypeDialog` for its price and id, and tapping a sheep item opens
 * `MallPointsDetailActivity`. The payment method chosen there sends a pay-order request, whose
 * answer either launches Alipay or WeChat or is settled at once. After a confirmed payment, fresh
 * user data replaces the cached copy, the balances are redrawn, the main module is messaged and a
 * purchase sound plays. WeChat results come back through a lazily registered local broadcast
 * receiver, which `onDestroy` unregisters while releasing the sound pool.
 */
package cn.belrotec.score.module.expert.model.arena

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseDialogFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.core.messageManager.MessageManagerCenter
import cn.belrotec.score.core.messageManager.MesssageId
import cn.belrotec.score.core.messageManager.StoneMessage
import cn.belrotec.score.databinding.DialogExpertArenaPaySelectBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.expert.model.arena.dialog.ExpertArenaPayAdapter
import cn.belrotec.score.module.expert.model.arena.dialog.ExpertArenaPayAllBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.SoundPoolUtil
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.utils.local.SPUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ExpertArenaPaySelectDialog() : RBaseDialogFragment<DialogExpertArenaPaySelectBinding>(), OnItemClickListener {
    // Kept in the arguments, so the dialog that the system re-creates (rotation, process restore)
    // has them too.
    constructor(type: Int, lessStr: String) : this() {
        arguments = Bundle().apply { putInt("type", type); putString("lessStr", lessStr) }
    }
    /**
     * Read from the arguments on every access; `requireArguments` throws if the fragment was built
     * with the no-arg constructor and never given arguments, so the two-argument constructor must
     * be used.
     */
    val type: Int get() = requireArguments().getInt("type")
    /**
     * Falls back to an empty string when absent, and an empty value makes the title show the
     * server's `tips` instead.
     */
    val lessStr: String get() = requireArguments().getString("lessStr", "")
    /**
     * Created on the first item tap and reused afterwards, so the listener set at creation stays
     * in force for the whole dialog lifetime.
     */
    private  var rechargeTypeDialog: RechargeTypeDialog?=null
    private var expertArenaPayAdapter: ExpertArenaPayAdapter? = null
    /**
     * The adapter must be attached before `doArenaHomeRequest` runs, because its success callback
     * fills the list through `setList` on this same adapter.
     */
    override fun initViews(view: View?) {
        dataBinding.rvList.layoutManager = GridLayoutManager(requireContext(),4)
        expertArenaPayAdapter = ExpertArenaPayAdapter()
        dataBinding.rvList.adapter = expertArenaPayAdapter
        expertArenaPayAdapter?.setOnItemClickListener(this)
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        updateUserView()
        doArenaHomeRequest()
    }

    /**
     * Redraws balances whenever the dialog returns to the foreground, so amounts changed by
     * another screen show up without a new request.
     */
    override fun onResume() {
        super.onResume()
        updateUserView()
    }

    /**
     * Writes the labels only when a cached user exists and has a non-empty phone; otherwise the
     * labels keep their previous text, and each label is the raw value with a unit word appended.
     */
    private fun updateUserView() {
        val user = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)
        if (user != null) {
            val useInfo = (user as DataUserInfo).userInfoDataBean
            if (useInfo != null && !TextUtils.isEmpty(useInfo.getPhone())) {
                dataBinding.tvUserPoint.text = useInfo.getPoints() + "积分"
                dataBinding.tvUserDamio.text = useInfo.getDiamo() + "钻石"
                dataBinding.tvUserTicket.text = useInfo.getTicket() + "门票"
                dataBinding.tvUserCoin.text = useInfo.getCoins() + "球币"
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_expert_arena_pay_select
    }

    /**
     * The receiver lives in the application-wide `LocalBroadcastManager`, so it must be
     * unregistered here or it would stay registered past this fragment; clearing the field lets a
     * later `initWX` register again.
     */
    override fun onDestroy() {
        if (null != wechatPayReceiver) {
            var localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.getConText())
            localBroadcastManager.unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
        soundPool?.release()

        super.onDestroy()
    }

    /**
     * The list is built flat in a fixed order: every points entry gets `itemType` 1, then shops 2,
     * then sheep 3, and null lists are skipped. For example 2 points, null shops and 1 sheep give
     * types [1, 1, 3]. A failure returns false from `onFault` and leaves the grid empty.
     */
    private fun doArenaHomeRequest() {


        DataRepository.getInstance().registerFootballArenaShops(type, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onEnd() {
            }

            override fun onSuccess(o: String?) {
                val data = GsonUtils.fromJson(o, ExpertArenaPayAllBean::class.java)
                val dataList: MutableList<LiveBattleSectionEntity> = mutableListOf<LiveBattleSectionEntity>()
                data.points?.forEach {
                    dataList.add(LiveBattleSectionEntity(false, it, 1))
                }
                data.shops?.forEach {
                    dataList.add(LiveBattleSectionEntity(false, it, 2))
                }
                data.sheep?.forEach {
                    dataList.add(LiveBattleSectionEntity(false, it, 3))
                }
                expertArenaPayAdapter?.setList(dataList)
                if(!TextUtils.isEmpty(lessStr)){
                    dataBinding.tvTitle.text = lessStr
                }else{
                    dataBinding.tvTitle.text = data.tips
                }
            }

            override fun onFault(p0: String?): Boolean {
                return false
            }

        }, requireContext()))
    }

    /**
     * The `itemType` values set in `doArenaHomeRequest` decide which bean class each cast expects.
     * Points items open the recharge sheet with pay type 5 and shops items with pay type 2, both
     * passing the id through `toInt`. Sheep items pass their id unchanged to the mall detail
     * screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (val data =adapter.getItem(position)) {

            is LiveBattleSectionEntity -> {
                when (data.itemType) {
                    1 -> {
                        val dataObject = data.getObject() as ExpertArenaPayAllBean.PointsBean
                        val txt_money = dataObject.getPrice();
                        val pay_id = dataObject.getId();
                        showRechargeDialog(txt_money,pay_id.toInt(),5)

                    }
                    2 -> {
                        val dataObject = data.getObject() as ExpertArenaPayAllBean.ShopsBean
                        val txt_money = dataObject.getPrice();
                        val pay_id = dataObject.getId();
                        showRechargeDialog(txt_money,pay_id.toInt(),2)

                    }
                    3 -> {
                        val dataObject = data.getObject() as ExpertArenaPayAllBean.SheepBean
                        val pay_id = dataObject.getId();

                        MallPointsDetailActivity.start(requireContext(), requireActivity(), pay_id, "MALL_ACTIVITY_SHOP");
                    }
                }
            }

        }
    }

     /**
      * Dimming on this dialog's window is turned off while the recharge sheet shows and is turned
      * back on only by the listener's fallback branch, that is, for any position outside 0 to 4.
      */
     private fun showRechargeDialog(price: String, payId:Int, pay_type:Int) {
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            // Positions 0 to 3 map to plat 2, 1, 11 and 10, always with coupon id 0, and position
            // 4 closes this whole dialog rather than only the sheet.
            rechargeTypeDialog!!.setBottomSheetListener(RechargeTypeDialog.BottomSheetListener { position: Int, shoppingId: Int, payType ->
                when (position) {
                    0 -> doPayOrdersRequest(2, shoppingId, payType, 0)
                    1 -> doPayOrdersRequest(1, shoppingId, payType, 0)
                    2 -> doPayOrdersRequest(11, shoppingId, payType, 0)
                    3 -> doPayOrdersRequest(10, shoppingId, payType, 0)
                    4 -> dismiss()
                    else -> if (dialog != null) {
                        if (dialog!!.window != null) {
                            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    }
                }
            })
        }
        // `showNow` commits the transaction synchronously, so the sheet is already added when
        // `showPayNum` hands it the price, id and pay type for this tap.
        rechargeTypeDialog!!.showNow(childFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog!!.showPayNum(price, payId, pay_type)
    }


    // plat picks how the order result is handled: 2 Alipay, 1 and 4 WeChat, others are settled directly
    private fun doPayOrdersRequest(plat: Int, shopping_id: Int, pay_type: Int, coupon60_id: Int) {
        DataRepository.getInstance().registerFootballPayOrders(plat, shopping_id, pay_type, coupon60_id, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onEnd() {

            }

            override fun onSuccess(o: String?) {
                // For Alipay, a response of exactly 10 characters skips the Alipay app and only
                // asks the main module to reload member info. Any other response is passed to the
                // SDK as the order string, and a null response throws at `o!!`.
                if (plat == 2) {
                    if (o!!.length == 10) {
                        val user = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)
                        if (user != null) {
                            (user as DataUserInfo).userInfoDataBean
                            val message = StoneMessage()
                            message.messageId = MesssageId.UserEvent.RequestMemberInfo
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message)
                        }
                    } else {
                        onStartAlipay(o)
                    }
                } else if (plat == 4) {
                    // Both WeChat branches only launch the external app; balances refresh later,
                    // when the receiver from `initWX` gets the result broadcast.
                    onStartWeiChatCLpay(o)
                } else if (plat == 1) {
                    onStartWeiChatpay(o)
                } else {
                    if (o!!.length == 10) {
                    } else {
                    }
                    doGetUserDataRequest()

                    playSound()
                }
            }

            override fun onFault(p0: String?): Boolean {
                return false
            }

        }, requireContext()))
    }

    //支付宝支付
     fun onStartAlipay(s: String?) {
        // `PayResult` splits the raw SDK answer into `result` and `resultStatus`. The three listed
        // statuses send a non-empty result to the server for confirmation, and an empty one shows
        // a toast, a long one for the first status and short ones for the others.
        PayUtils.aliPay(requireActivity(), s) { o ->
            val payResult = PayResult(o)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            when (resultStatus) {
                "9000" -> {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        ToastUtils.showLongToast("支付结果为空，请联系客服")
                    }
                }
                "8000" -> {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        ToastUtils.showShortToast("支付失败")
                    }
                }
                "6004" -> {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        ToastUtils.showShortToast("支付失败")
                    }
                }
                else -> {
                    // 其他值即为支付失败
                    ToastUtils.showShortToast("支付失败")
                }
            }
        }
    }

    //微信支付
     fun onStartWeiChatCLpay(s: String?) {
        // The receiver is registered before the app is launched so that it already exists when the
        // result broadcast arrives.
        initWX()
        PayUtils.wxClpay(requireContext(), s)
    }

    //微信支付
     fun onStartWeiChatpay(s: String?) {
        initWX()
        PayUtils.wxpay(requireContext(), s)
    }

    private var wechatPayReceiver: BroadcastReceiver? = null
    /**
     * The null check makes registration happen at most once per fragment instance, so paying
     * several times does not stack receivers. Only code "0" triggers the refresh and sound; an
     * empty or any other code is ignored without feedback.
     */
    private fun initWX() {
        if (null == wechatPayReceiver) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(code)) {
                        return
                    }
                    if ("0" == code) {
                        doGetUserDataRequest()
                        playSound()
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            val localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.getConText())
            localBroadcastManager.registerReceiver(wechatPayReceiver!!, intentFilter)
        }
    }

    /**
     * `receipt` is the SDK result string, and only the server's success answer refreshes the
     * balances and plays the sound.
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        DataRepository.getInstance().registerFootballPayDoAlipay(receipt, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                doGetUserDataRequest()
                playSound()
            }

            override fun onFault(message: String): Boolean {
                return false
            }

            override fun onEnd() {

            }
        }, requireContext(), false))
    }
    /**
     * 获取用户信息
     */
    fun doGetUserDataRequest() {
        // The token falls back to a single space when nothing is stored under the key.
        val token = SPUtils.get("LAST_SGIN", " ") as String

        DataRepository.getInstance().registerGetUserData(token, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val data = GsonUtils.fromJson(result, UserInfoDataBean::class.java)
                // The fetched bean replaces the cached one only if a `DataUserInfo` is already
                // registered. `updateUserView` then reads that cache, and `RefrashUserInfo` tells
                // the main module to refresh too.
                val instance = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)
                if (instance != null) {
                    (instance as DataUserInfo).userInfoDataBean = data
                }
                updateUserView()
                val message = StoneMessage()
                message.messageId = MesssageId.UserEvent.RefrashUserInfo
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message)
            }

            override fun onFault(message: String): Boolean {
                return false
            }

            override fun onEnd() {

            }
        }, requireContext(), false))
    }

    /**
     * Created on the first purchase and released in `onDestroy`, so one pool serves every sound
     * played by this dialog.
     */
    private var soundPool: SoundPoolUtil? = null
     fun playSound() {
        if (soundPool == null) {
            soundPool = SoundPoolUtil(requireContext())
        }
        soundPool!!.play(R.raw.purchase)
    }
}
