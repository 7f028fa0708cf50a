/*
 * Shows a dialog in one of two modes chosen by newPeople: a newcomer panel near the top of the
 * screen, or a VIP renewal card in the centre. In renewal mode, onCreateView fills the card's
 * texts from one of two sources: the cached user info when bannerBean is null, or the banner's
 * vip_params otherwise. It then colours the day count and discount parts of those texts. onStart
 * sizes and places the window to suit the mode. The touch area notifies the listener given to
 * setSureButtonListener and then dismisses, while the close icon only dismisses.
 */
package cn.belrotec.score.module.examples.popwidows

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import cn.belrotec.score.R
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.base.BannerBean
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.utils.MySpannableStringUtils
import cn.belrotec.score.utils.ScreenUtils

/**
 * Both parameters are vars, but they are read only in onCreateView and onStart, so any change must
 * be made before the view is created.
 */
class NewPeopleDialog(var newPeople : Boolean = true, var bannerBean: BannerBean? = null): DialogFragment(),View.OnClickListener {

    private lateinit var btSure: View
    private lateinit var btCancel: ImageView
    /**
     * Optional; when it is null, tapping the touch area only dismisses the dialog.
     */
    private var sureLister: OnSureClickListener? = null

    /**
     * Delegates to the default constructor and then overwrites the mode, so bannerBean stays null
     * and renewal texts come from user info.
     */
    constructor(newPeoples: Boolean): this(){
        newPeople = newPeoples
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.AlertDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE) //Hide the title of the Dialog box
        dialog!!.setCanceledOnTouchOutside(true)
        val view = inflater.inflate(R.layout.dialog_new_people,container)
        // The newcomer background and the recharge card are exclusive: exactly one of them is
        // visible for a given newPeople value.
        view.findViewById<RelativeLayout>(R.id.lLayout_bg)!!.visibility = if (newPeople) View.VISIBLE else View.GONE
        val llRecharge = view.findViewById<LinearLayout>(R.id.lRechage)!!
        llRecharge.visibility = if (newPeople) View.GONE else View.VISIBLE
        if (!newPeople) {
            llRecharge.setOnClickListener {
                UserMemberActivity.start(requireContext(),requireActivity())
                dismiss()
            }
            // These stay empty when a bannerBean is given without vip_params, leaving the card's
            // texts blank.
            var title = ""
            var msg = ""
            var count = ""
            var firstCount = ""
            var discount = ""
            var discountCount = ""
            var discountCount1 = ""
            if (bannerBean == null) {
                val user = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData) as DataUserInfo
                val userInfoBean = user.userInfoDataBean
                title = userInfoBean.vip_expire_tips
                msg = "有效期："+userInfoBean.vip_expire_time
                count = "累计享受特权"+userInfoBean.vip_total_day+"天"
                // Holds the tail of count, so it can be coloured on its own; with vip_total_day
                // "30", count ends in "30天" and firstCount is "30天".
                firstCount = userInfoBean.vip_total_day+"天"
                discount = "最高享"+userInfoBean.vip_discount_num+"折优惠\n全部模型精准决策"
                discountCount = userInfoBean.vip_discount_num+"折"
                discountCount1 = "全部模型"
            } else {
                val extraBean = bannerBean?.extraBean
                val vip_params = extraBean?.vip_params
                if (vip_params != null) {
                    title = vip_params.vip_expire_tips
                    msg = "有效期："+vip_params.vip_expire_time
                    count = "累计享受特权"+vip_params.vip_total_day+"天"
                    firstCount = vip_params.vip_total_day+"天"
                    // The two lines come from separate entries, and each entry's match field names
                    // the part of its line to highlight.
                    discount = vip_params.vip_discount.content +"\n"+ vip_params.vip_model.content
                    discountCount = vip_params.vip_discount.match
                    discountCount1 = vip_params.vip_model.match
                }
            }
            view.findViewById<TextView>(R.id.txt_title)!!.text = title
            view.findViewById<TextView>(R.id.txt_msg)!!.text = msg
            // Each substring passed to first(...) is followed by textColor, and discount gets two
            // highlighted parts.
            view.findViewById<TextView>(R.id.txt_count)!!.text = MySpannableStringUtils(requireContext(), count).first(firstCount).textColor(R.color._CC6B33)
            view.findViewById<TextView>(R.id.tv_discount)!!.text = MySpannableStringUtils(requireContext(), discount).first(discountCount,).textColor(R.color._CC6B33).first(discountCount1).textColor(R.color._CC6B33)
        }
        // Bound outside the mode branch so that both lateinit fields are set in either mode before
        // onClick can compare against them.
        btSure = view.findViewById<View>(R.id.v_touch)!!
        btCancel = view.findViewById<ImageView>(R.id.iv_close)!!
        //set listener
        btSure.setOnClickListener(this)
        btCancel.setOnClickListener(this)

        // Deferred with post so the 10 dp top and right padding is applied after inflation has
        // finished.
        btCancel.post {
            val dip2px = ScreenUtils.dip2px(requireContext(), 10)
            btCancel.setPadding(0,dip2px,dip2px,0)
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // Any failure while changing the window attributes is swallowed, and the window keeps its
        // default placement.
        try {
            val wlp = dialog!!.window!!.attributes
            wlp.gravity = if (newPeople) Gravity.TOP else Gravity.CENTER
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // In newcomer mode, combined with TOP gravity, the window sits 120 dp below the top;
            // the centred renewal card gets no offset.
            wlp.y = if (newPeople) ScreenUtils.dip2px(requireContext(), 120) else 0
            dialog!!.window!!.attributes = wlp
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (ignored: Exception) {
        }
    }

    override fun onClick(v: View) {
        // Identity comparison against the two bound views; any other view is ignored.
        if (v === btSure) {
            sureLister?.setOnItemClick()
            dismiss()
        }
        if (v === btCancel) {
            dismiss()
        }
    }

    fun setSureButtonListener(clickListener: OnSureClickListener?) {
        sureLister = clickListener
    }

    interface OnSureClickListener {
        fun setOnItemClick()
    }
}
