/*
 * A FrameLayout that inflates a data-binding layout, makes itself the click listener for eleven
 * child views, and sends one network request while it is being constructed. The call order is
 * init, then initView, then initListen, then doTaskShareRequest. The response JSON is parsed into
 * a bean held in a field. The handlers for ll1 to ll6 read that bean and do nothing until it has
 * arrived. Taps on ll1 to ll5 open ShareCommentWindow, while the other children start activities
 * using the top activity reported by ActivityCollector.
 */
package cn.belrotec.score.module.mine.model.skilbag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import cn.belrotec.score.R
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.databinding.LayoutUserGetSkilBagBinding
import cn.belrotec.score.module.base.ExtraBean
import cn.belrotec.score.module.extend.HotExpertPlanActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.bean.UserGetSilkBagBean
import cn.belrotec.score.module.mine.model.bean.WxShareBean
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.view.ShareCommentWindow

/**
 * The view implements OnClickListener itself, so a single onClick method tells the children apart
 * by comparing view identity.
 */
class UserGetSilkBagView : FrameLayout, View.OnClickListener {
    protected var mBinding: LayoutUserGetSkilBagBinding? = null
    /**
     * Stays null until onSuccess assigns it, so a tap on any of ll1 to ll6 before the response
     * arrives has no effect.
     */
    private var userGetSilkBagBean: UserGetSilkBagBean? = null
    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }
    private fun init(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // Passing attachToRoot as true adds the inflated layout as a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.layout_user_get_skil_bag,
            this,
            true)
        // Falls back to the sign-in layout when the binding has no root
        val rootView = if (mBinding?.root != null) mBinding?.root else layoutInflater.inflate(R.layout.layout_welfare_signin, this)
        // Runs only after the binding has been assigned, so the listeners attach to the inflated
        // children.
        initView()
    }
    private fun initView() {
        initListen()
        // The request is sent once for each view instance, and nothing here repeats it.
        doTaskShareRequest()
    }
    private fun initListen() {
        mBinding?.ll1?.setOnClickListener(this)
        mBinding?.ll2?.setOnClickListener(this)
        mBinding?.ll3?.setOnClickListener(this)
        mBinding?.ll4?.setOnClickListener(this)
        mBinding?.ll5?.setOnClickListener(this)
        mBinding?.ll6?.setOnClickListener(this)
        mBinding?.ll7?.setOnClickListener(this)
        mBinding?.ll8?.setOnClickListener(this)
        mBinding?.ll9?.setOnClickListener(this)
        mBinding?.ll10?.setOnClickListener(this)
        mBinding?.tvSkilDetail?.setOnClickListener(this)
    }

    /**
     * Whatever the request returns is only stored in a field, and nothing on screen is updated
     * from it.
     */
    private fun doTaskShareRequest() {
        DataRepository.getInstance().registerTaskShare(
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                        // Replaces any earlier value with whatever GsonUtils.fromJson returns for
                        // the response string.
                        userGetSilkBagBean = GsonUtils.fromJson(result, UserGetSilkBagBean::class.java)
                }

                override fun onFault(errorMsg: String): Boolean {
                    // No error handling happens here, so after a failure userGetSilkBagBean keeps
                    // its previous value.
                    return false
                }

                override fun onEnd() {
                }
            }, getContext(), false)
        )
    }

    /**
     * Each branch compares v with one child in sequence, so a tap on one of these children matches
     * exactly one branch.
     */
    override fun onClick(v: View) {
        // ll1 through ll5 follow the same pattern and differ only in which section of the bean
        // (king, turn, guess, expert, live) supplies the title, description, URL and cover.
        if (v == mBinding?.ll1) {
            val bean = userGetSilkBagBean
            if (bean != null) {
                val title = bean.king.title
                val desc = bean.king.desc
                val url = bean.king.url
                // The URL goes through getStbUrl, and the fourth argument is passed as null.
                ShareCommentWindow.open(title, desc, getStbUrl(url), null, bean.king.cover)
            }
        }

        if (v == mBinding?.ll2) {
            val bean = userGetSilkBagBean
            if (bean != null) {
                val title = bean.turn.title
                val desc = bean.turn.desc
                val url = bean.turn.url
                ShareCommentWindow.open(title, desc, getStbUrl(url), null, bean.turn.cover)
            }
        }

        if (v == mBinding?.ll3) {
            val bean = userGetSilkBagBean
            if (bean != null) {
                val title = bean.guess.title
                val desc = bean.guess.desc
                val url = bean.guess.url
                ShareCommentWindow.open(title, desc, getStbUrl(url), null, bean.guess.cover)
            }
        }

        if (v == mBinding?.ll4) {
            val bean = userGetSilkBagBean
            if (bean != null) {
                val title = bean.expert.title
                val desc = bean.expert.desc
                val url = bean.expert.url
                ShareCommentWindow.open(title, desc, getStbUrl(url), null, bean.expert.cover)
            }
        }

        if (v == mBinding?.ll5) {
            val bean = userGetSilkBagBean
            if (bean != null) {
                val title = bean.live.title
                val desc = bean.live.desc
                val url = bean.live.url
                ShareCommentWindow.open(title, desc, getStbUrl(url), null, bean.live.cover)
            }
        }

        if (v == mBinding?.ll6) {
            val bean = userGetSilkBagBean
            if (bean != null) {
                // Instead of opening a share window, ll6 copies the kicks.wx_share fields into a
                // WxShareBean and starts UserGuessMainActivity with it. In that copy, cover
                // becomes icon and url becomes invite_url, while kicks.url becomes href.
                val extraBean = ExtraBean()
                val wxShareBean = WxShareBean()
                wxShareBean.desc = bean.kicks.wx_share.desc
                wxShareBean.icon = bean.kicks.wx_share.cover
                wxShareBean.title = bean.kicks.wx_share.title
                wxShareBean.invite_url = bean.kicks.wx_share.url
                extraBean.wxShare = wxShareBean
                extraBean.href = bean.kicks.url
                UserGuessMainActivity.start(context, ActivityCollector.getTopActivity(), extraBean)
            }
        }

        // The ll7 to ll10 branches do not read the bean, so these children work even before the
        // request completes.
        if (v == mBinding?.ll7) {
            HotExpertPlanActivity.start(context, ActivityCollector.getTopActivity())
        }

        if (v == mBinding?.ll8) {
            // Passes a fixed string key to MallPointsActivity.start.
            MallPointsActivity.start(context, ActivityCollector.getTopActivity(), "MALL_ACTIVITY_SHOP")
        }


        if (v == mBinding?.ll9) {
            UserReChargeMainActivity.start(context, ActivityCollector.getTopActivity())
        }

        if (v == mBinding?.ll10) {
            UserMemberActivity.start(context, ActivityCollector.getTopActivity())
        }

        // Starts the detail activity with a fixed URL and a string resource, independent of any
        // network data.
        if (v == mBinding?.tvSkilDetail) {
            UserUniversityDetailActivity.start(context,
                ActivityCollector.getTopActivity(),
                "https://sports-app.example/University/article.html?id=78&v=20210426&sign=",
                resources.getString(R.string.skilbag_rule_text)
            )
        }
    }

    /**
     * Returns its argument unchanged, and every share path in onClick goes through it.
     */
    private fun getStbUrl(url: String): String {
        return url
    }


    /**
     * Read-only access to the same binding object that mBinding holds, which is null only if
     * inflation failed to produce one.
     */
    val mDataBing: LayoutUserGetSkilBagBinding?
        get() = mBinding

}
