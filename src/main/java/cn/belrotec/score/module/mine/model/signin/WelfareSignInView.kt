/*
 * A FrameLayout that fetches the user's sign-in record from the network and shows it as a grid of
 * daily reward cells, with a countdown to expiry. Construction inflates the binding, sets up the
 * grid and both receive images, then sends the fetch. The parsed response is cached in a field and
 * passed to updateSignInView, which redraws the layout and restarts the countdown.
 * setShowBackGround, the receive action and the getters reuse that cached bean, and a successful
 * claim fetches the record again. The countdown timer is cancelled when the view leaves the
 * window.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.databinding.LayoutWelfareSigninBinding
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.signin.adapter.UserWelfareCenterSignInAdapter
import cn.belrotec.score.module.mine.model.signin.bean.UserWelfareCenterSignInBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.utils.StringUtils
import cn.belrotec.score.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class WelfareSignInView : FrameLayout {
    protected var mBinding: LayoutWelfareSigninBinding? = null
    private val userWelfareCenterSignInAdapter by lazy { UserWelfareCenterSignInAdapter() }
    /**
     * Holds the last parsed response and stays null until a fetch succeeds, so until then the
     * getters return 0 and "" and the receive action returns early.
     */
    private var userWelfareCenterSignInBean: UserWelfareCenterSignInBean? = null
    /**
     * True shows ivRecvierOut over a remote cover image; false shows ivRecvierSide over a local
     * drawable, with different margin and height.
     */
    private var showBack = true
    /**
     * Replaced whenever a response has a nonzero expire, and cancelled on detach.
     */
    private var timer: CountDownTimer? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val from = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            from,
            R.layout.layout_welfare_signin, this, true
        )
        // If data binding gives no binding, the layout is inflated the plain way and every later
        // mBinding?. step is skipped.
        if (mBinding == null || mBinding!!.root == null) {
            from.inflate(R.layout.layout_welfare_signin, this)
        }
        initView()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops further ticks from writing to tvExpire once the view is off screen.
        if (timer != null) {
            timer!!.cancel()
        }
        super.onDetachedFromWindow()
    }

    private fun initView() {
        initRecycleView()
        if (mBinding != null) {
            mBinding!!.ivRecvierOut.setOnClickListener { v ->
                doReceiveSignInRequest()
            }
        }
        if (mBinding != null) {
            mBinding!!.ivRecvierSide.setOnClickListener { v ->
                doReceiveSignInRequest()
            }
        }
        doGetSignInRequest()
    }

    private fun initRecycleView() {
        // With four columns and the span lookup below, days 1–4 fill the first row, and days 5–6
        // plus day 7 (two spans) fill the second.
        val gridLayoutManager = GridLayoutManager(context, 4)
        // the seventh day's item takes a wider cell than the others
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (position == 6) 2 else 1
        }

        mBinding?.run {
            rvSignList.layoutManager = gridLayoutManager
            rvSignList.adapter = userWelfareCenterSignInAdapter
            rvSignList.isNestedScrollingEnabled = false
        }
    }

    /**
     * @method	doGetSignInRequest
     * @description 获取签到信息
     */
    private fun doGetSignInRequest(fUrl: String = "user.all.signin.login") {
        // The response JSON is parsed, cached, then rendered. onFault returns false and onEnd does
        // nothing, so a failed fetch leaves the cached bean and the view as they were.
        val subscriber = OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                val userWelfareCenterSignInBean = GsonUtils.fromJson(
                    result,
                    UserWelfareCenterSignInBean::class.java
                )
                this@WelfareSignInView.userWelfareCenterSignInBean = userWelfareCenterSignInBean
                updateSignInView(userWelfareCenterSignInBean)
            }

            override fun onFault(errorMsg: String?): Boolean = false

            override fun onEnd() {
            }

        }, ActivityCollector.getTopActivity())

        DataRepository.getInstance().registerWelfareCenterSignIn(fUrl, subscriber)
    }

    private fun updateSignInView(info: UserWelfareCenterSignInBean?) {
        // Only one of the two receive images is visible at a time, chosen by showBack.
        mBinding?.ivRecvierOut?.visibility = if (showBack) VISIBLE else GONE
        mBinding?.ivRecvierSide?.visibility = if (showBack) GONE else VISIBLE
        info?.run {
            // The alternate image is used when today is "1", the same value that makes
            // doReceiveSignInRequest refuse with a toast.
            mBinding?.ivRecvierSide?.setImageResource(if (today == "1") R.drawable.welfare_pic11_c else R.drawable.welfare_pic11)
            mBinding?.ivRecvierOut?.setImageResource(if (today == "1") R.drawable.welfare_pic11_c else R.drawable.welfare_pic11)
            // Existing layout params are changed in place, in dp: showBack true gives a 45 bottom
            // margin and a 325 height, false gives 5 and 335.
            var mlp = mBinding?.tvExpire?.layoutParams as MarginLayoutParams
            mlp.bottomMargin = ScreenUtils.dip2px(context, if (showBack) 45 else 5)
            mlp = mBinding?.llBackground?.layoutParams as MarginLayoutParams
            mlp.height = ScreenUtils.dip2px(context, if (showBack) 325 else 335)

            // With showBack the background is loaded from the bean's g_image_cover URL, otherwise
            // it is a local drawable.
            if (showBack) {
                setDrawableGlide(g_image_cover, mBinding?.llBackground)
            } else
                mBinding?.llBackground?.setBackgroundResource(R.drawable.test_pic1)
            // The sentence is fixed; fromHtml only colours the 7.
            mBinding?.tvLeft?.run {
                val string: String =
                    String.format(
                        "累计登录<font color=\"#E65353\">7</font>天可获全部奖励"
                    )
                text = Html.fromHtml(string)
            }
            mBinding?.tvRight?.run {
                val string: String =
                    String.format(
                        "已累计签到<font color=\"#E65353\">%s</font>天",
                        times
                    )
                text = Html.fromHtml(string)
            }
            // Days are counted from 1, and a coupon is marked signed when its day is at most
            // times. For example, times "3" marks days 1–3 signed and days 4–7 not.
            var index = 0
            val sectionEntityList = ArrayList<LiveBattleSectionEntity>()
            this.coupon.forEach {
                index++
                it.c_value = "第${StringUtils.getNumtoStr(index)}天"
                it.setbSign(index <= this.times.toInt())

                // The seventh entry gets 2 instead of 1 as its last argument, the same item the
                // span lookup widens.
                if (index != 7) sectionEntityList.add(
                    LiveBattleSectionEntity(false, it, 1)
                )
                else sectionEntityList.add(
                    LiveBattleSectionEntity(false, it, 2)
                )
            }
            // setList replaces the whole list on each update.
            userWelfareCenterSignInAdapter.setList(sectionEntityList)
            // expire "0" hides the label and starts no timer. Otherwise expire is read as epoch
            // seconds. For example, a value 3600 s ahead of now gives 3,600,000 ms remaining.
            val isTimeDeadline = expire != "0"
            mBinding!!.tvExpire.visibility = if (expire == "0") INVISIBLE else VISIBLE

            if (isTimeDeadline) countTime(expire.toLong() * 1000 - System.currentTimeMillis())
        }
    }

    /**
     * @param url
     * @method setDrawableGlide
     * @description 设置图像Glide
     */
    private fun setDrawableGlide(url: String?, linearLayout: LinearLayout?) {
        // The load is tied to this view. onLoadCleared does nothing, so the last drawable stays as
        // the background.
        Glide.with(this).load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    linearLayout?.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun countTime(time: Long) {
        // Any running timer is cancelled and a new one is built, so each call counts down from
        // the new remaining time.
        timer?.cancel()
        run {
            // Each second onTick passes the whole seconds left. A zero or negative time makes
            // CountDownTimer call onFinish at once, which hides the label.
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    formatLongToTimeStr(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    formatLongToTimeStr(0)
                }
            }
        }
        timer!!.start()
    }

    /**
     * Divides down step by step. For example, 90061 s gives minute 1501 and second 1, then hour 25
     * and minute 1, then day 1 and hour 1, shown as "01天01小时01分钟".
     */
    fun formatLongToTimeStr(l: Long) {
        var hour = 0
        var minute = 0
        var second = l.toInt()
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        var day: Int = 0
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }

        // Values under 10 get a leading zero. The format shows only days, hours and minutes, so
        // the text changes once a minute although it is called every second.
        val sd = if (day >= 10) day.toString() + "" else "0$day"
        val sh = if (hour >= 10) hour.toString() + "" else "0$hour"
        val sm = if (minute >= 10) minute.toString() + "" else "0$minute"
        val ss = if (second >= 10) second.toString() + "" else "0$second"

        val string = String.format(
            "剩余时间：%s天%s小时%s分钟",
            sd,
            sh,
            sm
        )
        mBinding!!.tvExpire.text = string
        // Hidden at zero or below, which covers the onFinish call.
        mBinding!!.tvExpire.visibility = if (l <= 0) INVISIBLE else VISIBLE
    }

    /**
     * Fetches again through the same parse, cache and render path.
     */
    fun onRefreshRequest() {
        doGetSignInRequest()
    }

    /**
     * Redraws from the cached bean without a request. Before the first response, only the flag is
     * stored, and it applies when data arrives.
     */
    fun setShowBackGround(showBack: Boolean) {
        this.showBack = showBack
        userWelfareCenterSignInBean?.run { updateSignInView(this) }
    }

    fun getVBinding(): LayoutWelfareSigninBinding? = mBinding

    /**
     * Returns 0 before any successful fetch; otherwise it parses the bean's id with toInt.
     */
    fun getCouponId(): Int =
        if (userWelfareCenterSignInBean == null) 0 else userWelfareCenterSignInBean!!.id.toInt()

    /**
     * Returns an empty string until a fetch has succeeded.
     */
    fun getSignInRule(): String =
        if (userWelfareCenterSignInBean == null) "" else userWelfareCenterSignInBean!!.rule

    /**
     * @method	doReceiveSignInRequest
     * @description 领取签到
     */
    private fun doReceiveSignInRequest() {
        // The already-signed check uses only the cached bean, so no request is sent.
        if (userWelfareCenterSignInBean?.today == "1") {
            ToastUtils.showShortToast("今日已签到")
            return
        }
        // With no cached bean yet, it returns without a message.
        val couponId = userWelfareCenterSignInBean?.id?.toInt() ?: return
        DataRepository.getInstance()
            .registerWelfareReceiveSignIn(couponId, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    // After a successful claim, the record is fetched again to update the grid and
                    // images. Unless simple_app is set, the coupon screen is then opened from the
                    // top activity.
                    doGetSignInRequest()
                    if (!BaseApplication.simple_app)
                        UserCouponActivity.start(context, ActivityCollector.getTopActivity())
                }

                override fun onFault(errorMsg: String?): Boolean = false

                override fun onEnd() {
                }

            }, context, false))
    }

}
