/*
 * Shows a scrolling strip of rebound notices and a filter area that opens a bound ReboundPopView.
 * Callers set the tabs, date and filter strings through onSetDataInfo, which sends a football home
 * rebound request. The JSON reply is parsed into reboundMatchHomeBean and pushed into the strip,
 * and into the popup if it is open. When one_tab is 3 no request is sent, and the strip and popup
 * are fed from the race list passed to setRaceReboundBean. In both modes the vip flag hides the
 * whole view and swaps in the upgrade prompt, and setBoundView must be called before the filter
 * area is clicked.
 */
package cn.belrotec.score.module.main.model.rebound

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import cn.belrotec.score.R
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.databinding.LayoutReboundMatchBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.adapter.RaceReboundNoticeAdapter
import cn.belrotec.score.module.main.adapter.ReboundNoticeAdapter
import cn.belrotec.score.module.main.model.race.bean.RaceReboundBean
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

open class ReboundMatchView  : FrameLayout {
    /**
     * Holds the last parsed home reply; it is null until the first successful request, and
     * getReboundBean returns it as-is.
     */
    private var reboundMatchHomeBean: ReboundMatchHomeBean? = null
    protected var mBinding: LayoutReboundMatchBinding? = null
    /**
     * Parsed in onSetDataInfo: 3 selects race mode, and any value above 3 is sent to the server as
     * 3.
     */
    private var one_tab = 0

    private var viewPopView: ReboundPopView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }
    private fun init(context: Context) {
        val mInflater = LayoutInflater.from(context)
        // Inflates the layout and attaches it to this view; if no binding comes back, the layout
        // is still inflated, but mBinding stays null and every listener in initView is skipped.
        mBinding = DataBindingUtil.inflate(mInflater, R.layout.layout_rebound_match, this, true)
        if (mBinding != null && mBinding?.root != null) {
            mBinding?.root
        } else {
            mInflater.inflate(R.layout.layout_rebound_match, this)
        }
        initView()
    }

    fun setBoundView(view: ReboundPopView) {
        viewPopView =view
    }

    private fun initView() {

        mBinding?.llJxftLayout?.setOnClickListener {
            showPopWindow()
        }
        mBinding?.rlRightEmpty?.setOnClickListener {
            // Does nothing when no user info is cached; a cached user with no bean or an empty
            // phone is sent to login, and any other user to the member page.
            val `object` = DataManagerCenter.getInstance()
                .GetData(DataId.MatchDataId.user_infoData) as DataUserInfo? ?: return@setOnClickListener
            if (`object`.userInfoDataBean == null || TextUtils.isEmpty(`object`.userInfoDataBean.phone)) {
                LoginActivity.start(context, ActivityCollector.getTopActivity(), "0")
            } else {
                UserMemberActivity.start(context, ActivityCollector.getTopActivity())
            }
        }

        // Starts every filter at its full option set, the same values onSetDataInfo uses as
        // defaults; the property initializers below run before the constructor body, so their
        // empty strings do not overwrite these.
        streak_win = "2#3#4#5#6#7+"
        streak_draw = "2#3#4#5#6#7+"
        streak_loss = "2#3#4#5#6#7+"
        rang = "-0.0#-0.25#-0.5#-0.75#-1.0#-1.25#-1.5#-1.75#-2.0#-2.25#-2.5#-2.75#-3.0#-3.25#-3.5#-3.75#-4.0#-其它#+0.0#+0.25#+0.5#+0.75#+1.0#+1.25#+1.5#+1.75#+2.0#+2.25#+2.5#+2.75#+3.0#+3.25#+3.5#+3.75#+4.0#+其它"

    }

    private var two_tab = 0
    private var page = 0
    private var date: String = "2023-8-14"
    private var streak_win: String = ""
    private var streak_draw: String = ""
    private var streak_loss: String = ""
    private var rang: String = ""
    private var title: String = ""
    private var isVip: Int = 0
    private var reboundBeanList: List<RaceReboundBean>? = null

    private fun doFootballHomeReboundRequest() {
        // Works on copies so the request codes can be remapped without changing the stored tabs.
        var tab1 = one_tab
        var tab2 = two_tab
        // In race mode the view redraws from the list given to setRaceReboundBean and returns
        // without a network call.
        if (one_tab == 3 ) {
            updateRaceTextViewBanner()
            visibility = if (isVip == 1) View.VISIBLE else View.GONE
            mBinding!!.rlRightEmpty.visibility = if (isVip == 1) View.GONE else View.VISIBLE
            mBinding!!.tvEmptyView.visibility = if (!reboundBeanList.isNullOrEmpty()) View.GONE else View.VISIBLE

            viewPopView?.also {
                if (it.visibility == View.VISIBLE)
                    viewPopView?.showDialog(title,isVip,reboundBeanList)
            }
            return
        }else{
            if(one_tab > 3)
                tab1 =3
            // request type differs from the tab order
            when (two_tab) {
                // For example, two_tab 4 is sent as 2 and two_tab 2 as 3, while 0, 1 and other
                // values pass through unchanged.
                2 -> tab2 = 3
                3 -> tab2 = 4
                4 -> tab2 = 2
            }
        }
        DataRepository.getInstance().registerFootballHomeRebound(tab1, tab2, date
            , streak_win, streak_draw, streak_loss, rang, page
            , OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // Stores the reply in the field before updating, because updateTextViewBanner
                    // and the popup read the field rather than the argument.
                    reboundMatchHomeBean = GsonUtils.fromJson(result,ReboundMatchHomeBean::class.java)
                    updateSignInView(reboundMatchHomeBean)
                }
                override fun onFault(errorMsg: String):Boolean {
                    // On failure the strip stops scrolling and the previous data stays on screen.
                    mBinding!!.tvNotices.stop()
                    return false
                }
                override fun onEnd() {
                }
            }, context, false))
    }

    private fun updateSignInView(info: ReboundMatchHomeBean?) {
        // Drops a reply that arrives after the view has switched to race mode, so it does not
        // replace the race strip.
        if (one_tab == 3) return
        if (info != null) {
            updateTextViewBanner()
            visibility = if (info.isVip == 1) View.VISIBLE else View.GONE
            mBinding!!.rlRightEmpty.visibility = if (info.isVip == 1) View.GONE else View.VISIBLE
            // Here the empty hint follows the server's isHas flag, while race mode checks whether
            // its list is empty.
            mBinding!!.tvEmptyView.visibility = if (info.isHas == 1) View.GONE else View.VISIBLE

            viewPopView?.also {
                if (it.visibility == View.VISIBLE)
                    viewPopView?.showDialog(reboundMatchHomeBean,
                        streak_win, streak_draw, streak_loss, rang)
            }
        }
    }

    private fun updateTextViewBanner() {
        // Stops any running scroll before switching from the race strip to the home strip;
        // scrolling restarts only when the reply has a rebound list.
        mBinding!!.tvNotices.stop()
        mBinding!!.tvNotices.visibility = View.VISIBLE
        mBinding!!.tvRacenotices.visibility = View.GONE
        reboundMatchHomeBean?.also {
            if (it.rebound != null) {
                mNoticeAdapter.setmDataList1(it.rebound)
                mBinding!!.tvNotices.setAdapter(mNoticeAdapter)
                mBinding!!.tvNotices.start()
            }
        }
    }
    private fun updateRaceTextViewBanner() {
        mBinding!!.tvRacenotices.stop()
        mBinding!!.tvNotices.visibility = View.GONE
        mBinding!!.tvRacenotices.visibility = View.VISIBLE
        // With a null or empty list, the race strip stays stopped and visible and keeps its
        // previous adapter content.
        if (reboundBeanList != null && reboundBeanList!!.isNotEmpty()) {
            mRaceNoticeAdapter.setmDataList1(reboundBeanList)
            mBinding!!.tvRacenotices.setAdapter(mRaceNoticeAdapter)
            mBinding!!.tvRacenotices.start()
        }
    }

    /**
     * Created on first use and then reused, so each refresh only replaces the adapter data.
     */
    private val mNoticeAdapter: ReboundNoticeAdapter by lazy { ReboundNoticeAdapter() }
    private val mRaceNoticeAdapter: RaceReboundNoticeAdapter by lazy { RaceReboundNoticeAdapter() }

    fun onRefreshRequest(){
        doFootballHomeReboundRequest()
    }

    fun onSetDataInfo(
        one_tab: String, two_tab: String, date: String,
        streak_win: String = "2#3#4#5#6#7+",
        streak_draw: String = "2#3#4#5#6#7+",
        streak_loss: String = "2#3#4#5#6#7+",
        rang: String = "-0.0#-0.25#-0.5#-0.75#-1.0#-1.25#-1.5#-1.75#-2.0#-2.25#-2.5#-2.75#-3.0#-3.25#-3.5#-3.75#-4.0#-其它#+0.0#+0.25#+0.5#+0.75#+1.0#+1.25#+1.5#+1.75#+2.0#+2.25#+2.5#+2.75#+3.0#+3.25#+3.5#+3.75#+4.0#+其它",
    ) {
        // A non-numeric tab string throws NumberFormatException before the request is sent, and
        // one_tab may already be changed when two_tab fails.
        this.one_tab = Integer.parseInt(one_tab)
        this.two_tab = Integer.parseInt(two_tab)
        this.date = date
        this.streak_win = streak_win
        this.streak_draw = streak_draw
        this.streak_loss = streak_loss
        this.rang = rang

        doFootballHomeReboundRequest()
    }

    /**
     * Return the stored filter strings, which are the initView defaults until onSetDataInfo
     * replaces them.
     */
    fun getstreak_win():String{return streak_win}
    fun getstreak_draw():String{return streak_draw}
    fun getstreak_loss():String{return streak_loss}
    fun getstreak_rang():String{return rang}
    fun getReboundBean(): ReboundMatchHomeBean?{
        return reboundMatchHomeBean
    }
    fun setRaceReboundBean(title: String, isVip: Int, reboundBeanList: List<RaceReboundBean>?) {
        // The list, title and flag are stored in every mode, so a later onSetDataInfo with tab 3
        // draws them without another call here.
        this.reboundBeanList = reboundBeanList
        this.title = title
        this.isVip = isVip
        if (one_tab == 3) {
            updateRaceTextViewBanner()
            visibility = if (isVip == 1) View.VISIBLE else View.GONE
            mBinding!!.rlRightEmpty.visibility = if (isVip == 1) View.GONE else View.VISIBLE
            mBinding!!.tvEmptyView.visibility = if (!reboundBeanList.isNullOrEmpty()) View.GONE else View.VISIBLE

            viewPopView?.also {
                // The popup is refreshed only while it is showing; otherwise it keeps its old
                // content until showPopWindow opens it.
                if (it.visibility != View.VISIBLE)
                    return
                it.showDialog(title, isVip, reboundBeanList)
            }
        }
    }

    private fun showPopWindow() {
        // loc is never filled, so y is 0 and the offset passed to the popup equals this view's
        // height.
        val loc = IntArray(2)
        val y = loc[1]
        if (one_tab == 3){
            // Throws a NullPointerException if setBoundView has not been called; each branch
            // passes the data of the current mode.
            viewPopView!!.showFilterPopup(mBinding!!.tvNotices,height - y,title,isVip,reboundBeanList)
        }else
            viewPopView!!.showFilterPopup(mBinding!!.tvNotices, height - y,reboundMatchHomeBean,
                streak_win,streak_draw,streak_loss,rang)
    }
}
