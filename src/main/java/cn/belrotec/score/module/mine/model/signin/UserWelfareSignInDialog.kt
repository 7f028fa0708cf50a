/*
 * Shows a welfare sign-in dialog whose display is scheduled through DialogManageUtils instead of
 * being shown directly. show registers the instance with the manager. Each close path (cancel, the
 * framework dismiss callback, tapping the sign-in view, or a successful receive request) removes
 * it and asks the manager for the next dialog; the dismiss override only removes it. The receive
 * button first checks the shared user info for a phone number, sending users without one to
 * LoginActivity and otherwise posting the view's coupon id to DataRepository.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseDialogFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.databinding.DialogWelfareSigninBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.signin.adapter.UserWelfareCenterSignInAdapter
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.DialogManageUtils

class UserWelfareSignInDialog : RBaseDialogFragment<DialogWelfareSigninBinding>() {
    private val userWelfareCenterSignInAdapter by lazy {
        UserWelfareCenterSignInAdapter()
    }

    private var timer: CountDownTimer? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_welfare_signin
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
    }

    override fun initViews(view: View) {
        dataBinding.vSignin.setOnClickListener {
            onDismiss()
        }
        // If getVBinding returns null, the receive button gets no listener at all.
        dataBinding.vSignin.getVBinding()?.ivRecvierOut?.setOnClickListener {
            val dataUserInfo = (DataManagerCenter.getInstance()
                .GetData(DataId.MatchDataId.user_infoData) as DataUserInfo)
            // A missing user bean and an empty phone both count as not logged in, and only then is
            // the login screen opened instead of sending the request.
            if (dataUserInfo.userInfoDataBean == null || TextUtils.isEmpty(dataUserInfo.userInfoDataBean.phone)) {
                LoginActivity.start(requireContext(), requireActivity(), "0")
            } else {
                doReceiveSignInRequest(dataBinding.vSignin.getCouponId())
            }
        }
    }


    /**
     * On success the dialog leaves the queue; on failure or end nothing happens, so the dialog
     * stays as it was.
     */
    private fun doReceiveSignInRequest(signinId: Int) {
        DataRepository.getInstance().registerWelfareReceiveSignIn(
            signinId, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    onDismiss()
                }

                override fun onEnd() {

                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

            }, context, false)
        )
    }

    /**
     * Makes no dismiss call of its own: it only drops this dialog from the manager and advances to
     * the next queued one.
     */
    fun onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this)
        DialogManageUtils.getInstance().nextDialog()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismiss()
    }

    override fun dismiss() {
        super.dismiss()
        DialogManageUtils.getInstance().removeDialog(this)
    }

    fun show(context: Context, manager: FragmentManager?, tagStr: String?) {
        // Any earlier entry for this instance is removed before it is queued again.
        DialogManageUtils.getInstance().removeDialog(this)
        DialogManageUtils.getInstance().addDialog(this, 1, manager, tagStr)
    }
}
