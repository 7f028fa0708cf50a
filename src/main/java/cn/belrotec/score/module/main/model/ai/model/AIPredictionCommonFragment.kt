/*
 * Shows AI football prediction lists in one of several modes chosen by the "MARKETTYPE_TAB"
 * argument, with date tabs, header menu filters, paging and in-page purchase flows. Tab, radio,
 * pull-to-refresh, date-picker, load-more and payment-success events each call reset and then
 * doPredictionRequest. That method picks one of four repository calls by selectType. Each success
 * parses the JSON into an AIPredictionMainBean and passes it to updateMainView, which fills the
 * header on page 1 and then adds the list and advances currentPage. The paging, the filter and the
 * date tabs share currentPage, currentMenu and the two parallel tab lists. Payments go from doPay
 * through an order request to the Alipay SDK, a local WeChat broadcast or a local balance update,
 * and success ends in a reload.
 */
package cn.belrotec.score.module.main.model.ai.model

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.messageManager.MessageManagerCenter
import cn.belrotec.score.core.messageManager.MesssageId
import cn.belrotec.score.core.messageManager.StoneMessage
import cn.belrotec.score.databinding.FragmentAiPredictionCommonBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.ai.adapter.AIMatchDataAdapter
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.NumberFormatUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.utils.VeDate
import cn.belrotec.score.widget.calendar.CustomCalendarRangPicker
import cn.belrotec.score.widget.calendar.CustomItemViewProvider

import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.github.gzuliyujiang.calendarpicker.core.DateUtils
import com.google.android.material.appbar.AppBarLayout
import com.umeng.message.PushAgent

import java.util.Calendar
import java.util.Date

/**
 * Acts as the listener for the date tab strip, so selecting a tab goes through onTabSelect and
 * reloads the list.
 */
class AIPredictionCommonFragment : RBaseFragment<FragmentAiPredictionCommonBinding>(),
    OnTabSelectListener {
    /**
     * Mode selector read from the arguments, defaulting to 1 when there are none: 1, 2 and 3 pick
     * the today, history and record requests, and any value above 100 is itself sent to the match
     * request.
     */
    private var selectType: Int = 1
    /**
     * Type of the header menu entry that is checked, 0 until one is chosen; sent with the today
     * and history requests.
     */
    private var currentMenu: Int = 0
    /**
     * 1-based page for the next request; reset sets it to 1 and updateMainView advances it after a
     * full page.
     */
    private var currentPage = 1

    /**
     * Parallel to stringDataList: index i holds the tab label and stringDataList[i] holds the date
     * parameter sent for that tab. Index 0 is the all-time tab, whose parameter is "", and a
     * custom range is stored as "start#end".
     */
    private val stringTabList = mutableListOf<String>()
    private val stringDataList = mutableListOf<String>()

    /**
     * Rebuilt by setViewSingleLine on each first page and handed to nvNotice.
     */
    private val noticeViews = ArrayList<View>()

    private val nodeAdapter by lazy {
        AIMatchDataAdapter()
    }
    private var mCheckBoxGroup: RadioGroup? = null

    /**
     * Price from the latest response loaded with bAll true. It is preferred over the current
     * response's price when filling the pay texts, so a single-date tab keeps the all-time price.
     * tvPay and the empty-view price button pay with it.
     */
    private var mPriceBean: PriceBean? = null
    /**
     * Latest page-1 response; the click handlers read its menu, price and bind sections.
     */
    private var mTodayPredictionBean: AIPredictionMainBean? = null


    private val rechargeTypeDialog by lazy {
        RechargeTypeDialog()
    }

    private val updateUserCenter = UpdateUserCenter()

    /**
     * Inflated once on first use and installed as the empty view only when selectType is 1.
     */
    private val mEmptyView: View by lazy {
        LayoutInflater.from(
            requireContext()
        ).inflate(R.layout.layout_ai_empty_view, null)
    }

    /**
     * Custom range chosen in the picker, in milliseconds; both stay 0 until the picker first
     * opens, and then default to the last three days.
     */
    private var startTimeInMillis: Long = 0
    private var endTimeInMillis: Long = 0
    private var singleTimeInMillis: Long = 0
    /**
     * Tab restored after a rebuild or a sign callback; the shown code keeps it at 0.
     */
    private var mCurrentTab = 0

    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_ai_prediction_common
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * getDate must run before initTab, because initTab sizes the tab indicator from stringTabList,
     * and the first request for history or record indexes stringDataList by the current tab.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The argument is a numeric string; a missing key fails the !! and a non-numeric value
            // fails toInt.
            selectType = it.getString("MARKETTYPE_TAB")!!.toInt()
        }
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0), so
        // dragging down on a collapsed bar expands it instead of refreshing.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset >= 0) {
                mBinding.swipeRefreshLayout.setEnableRefresh(true)
            } else {
                mBinding.swipeRefreshLayout.setEnableRefresh(false)
            }
        })
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = nodeAdapter
            // Match-list modes get a white list background.
            if (selectType > 100) {
                setBackgroundColor(Color.parseColor("#ffffffff"))
            }
        }
        // Keeps the header visible while the empty view is shown.
        nodeAdapter.headerWithEmptyEnable = true
        nodeAdapter.loadMoreModule.isEnableLoadMore = true
        // Load more requests currentPage, which updateMainView has already advanced past the last
        // full page.
        nodeAdapter.loadMoreModule.setOnLoadMoreListener {
            doPredictionRequest()
        }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page too short to fill the screen triggers no automatic load more.
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        nodeAdapter.setOnItemClickListener { adapter, view, position ->
            val matchId = nodeAdapter.data[position].match.id
            matchId?.let {
                MatchDetailActivity.start(requireContext(), requireActivity(), it, "3")
            }
        }

        // The buy button inside a list item pays, for a signed-in user, with the price of the
        // latest response rather than mPriceBean.
        nodeAdapter.addChildClickViewIds(R.id.ll_buyvip)
        nodeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_buyvip) {
                if (getUserLoginState()) {
                    mTodayPredictionBean?.price.apply {
                        this?.let {
                            doPay(it.id, it.price, "7")
                        }
                    }
                }
            }
        }


        // The RadioGroup lives inside the included header layout; the null check covers a layout
        // without it.
        mCheckBoxGroup = mBinding.inAiDataHeader.findViewById<RadioGroup>(R.id.rbtnl_compare)
        if (null != mCheckBoxGroup) {
            mCheckBoxGroup!!.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, i ->
                if (mTodayPredictionBean?.menu.isNullOrEmpty()) {
                    return@OnCheckedChangeListener
                }
                // Radio buttons map to menu entries by position, rbtn_1 to index 0 and so on; a
                // null type falls back to 0.
                when (i) {
                    R.id.rbtn_1 -> {
                        currentMenu = mTodayPredictionBean?.menu?.get(0)?.type ?: 0
                    }
                    R.id.rbtn_2 -> {
                        currentMenu = mTodayPredictionBean?.menu?.get(1)?.type ?: 0
                    }
                    R.id.rbtn_3 -> {
                        currentMenu = mTodayPredictionBean?.menu?.get(2)?.type ?: 0
                    }
                }
                // The new filter starts again from page 1 with an empty list.
                reset()
                doPredictionRequest()
            })
        }


        mBinding.swipeRefreshLayout.setOnRefreshListener {
            reset()
            doPredictionRequest()
        }
        // Pays only when the user is signed in, a response exists and mPriceBean has been set.
        mBinding.tvPay.setOnClickListener {
            if (getUserLoginState()) {
                mTodayPredictionBean?.apply {
                    mPriceBean?.apply {
                        doPay(this.id, this.price, "7")
                    }
                }
            }
        }

        // Checked means already followed, so taps do nothing. Otherwise the bind's wechat tips are
        // copied to the clipboard with a toast, and 1000 ms later the launcher activity in the
        // ComponentName starts as a new task. The isAdded check skips the launch if the fragment
        // was detached during the delay, and a missing app is silently ignored.
        mBinding.tvRecordWechatState.setOnClickListener {
            if (mBinding.tvRecordWechatState.isChecked) {
                return@setOnClickListener
            }
            if (getUserLoginState()) {
                mTodayPredictionBean?.apply {
                    bind?.apply {
                        DeviceUtil.copy(BaseApplication.getConText(), this.wechat.tips)
                        ToastUtils.showShortToast("已复制，请粘贴在微信搜索栏")
                        mBinding.tvRecordWechatState.postDelayed({
                            if (!isAdded) return@postDelayed
                            val intent = Intent()
                            val cmp = ComponentName(
                                "com.tencent.mm",
                                "com.tencent.mm.ui.LauncherUI"
                            )
                            intent.setAction(Intent.ACTION_MAIN)
                            intent.addCategory(Intent.CATEGORY_LAUNCHER)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setComponent(cmp)
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }, 1000)
                    }
                }
            }
        }
        // When not yet bound, only the sign-in check runs, which opens the login screen for a
        // signed-out user.
        mBinding.tvRecordSmsState.setOnClickListener {
            if (mBinding.tvRecordSmsState.isChecked) {
                return@setOnClickListener
            }
            if (getUserLoginState()) {
                mTodayPredictionBean ?: return@setOnClickListener
            }
        }
        // Opens the system notification settings through PushAgent unless notifications are
        // already enabled.
        mBinding.tvRecordPushState.setOnClickListener {
            if (mBinding.tvRecordPushState.isChecked) {
                return@setOnClickListener
            }
            PushAgent.getInstance(context).openNotificationSettings()
        }


        // Same payment path as tvPay, from the pay view that mode 3 shows.
        mBinding.inAiPayView.tvEmptyViewPrice.setOnClickListener {
            if (getUserLoginState()) {
                mTodayPredictionBean?.apply {
                    mPriceBean?.apply {
                        doPay(this.id, this.price, "7")
                    }
                }
            }
        }
        // Opens a date-range picker whose choice replaces the last date tab or selects a matching
        // day tab.
        mBinding.tvCustomTime.setOnClickListener {
            val customCalendarRangPicker = CustomCalendarRangPicker(requireActivity())
            val dateNow = Date(System.currentTimeMillis())

            val cal = Calendar.getInstance()
            // Going back MONTH+1 months always lands in December of the previous year, and the day
            // is then set to that month's last day. For example, in May MONTH is 4, so the code
            // goes back 5 months to December and picks the 31st. The selectable range runs from
            // that day to now.
            val monthHalfYear = cal.get(Calendar.MONTH) + 1
            val dateCal = DateUtils.calendar(dateNow)
            dateCal.add(Calendar.MONTH, -monthHalfYear)
            dateCal.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(dateCal.time))
            customCalendarRangPicker.setRangeDate(dateCal.time, cal.time)

            // The first time the picker opens, the selection defaults to the last three days:
            // 3*24*60*60*1000 = 259,200,000 ms before now.
            if (this.startTimeInMillis == 0L && this.endTimeInMillis == 0L) {
                this.startTimeInMillis = dateNow.time - 3 * 24 * 60 * 60 * 1000L;
                this.endTimeInMillis = dateNow.time;
            }
            customCalendarRangPicker.setSelectedDate(this.startTimeInMillis, this.endTimeInMillis)
            customCalendarRangPicker.setColorScheme(ColorScheme()
                .daySelectBackgroundColor(ColorUtils.HextoColor("#FF007AFF"))
                .dayStressTextColor(ColorUtils.HextoColor("#FF000000"))
                .monthTitleBackgroundColor(Color.parseColor("#FFF5f6f9"))
                .monthTitleTextColor(ColorUtils.HextoColor("#FF333333")))
            customCalendarRangPicker.setItemViewProvider(CustomItemViewProvider())
            // A selected range may span at most 90 days.
            customCalendarRangPicker.setMaxRangDay(30 * 3)
            customCalendarRangPicker.setOnRangeDatePickListener { startDate, endDate ->
                this.startTimeInMillis = startDate.time
                this.endTimeInMillis = endDate.time
                // The times are always stored, but the tabs change and a reload happens only with
                // more than one tab, as getDate's five entries give.
                if (stringTabList.size > 1) {
                    val strStartDate = VeDate.getStrData(startDate)
                    val strEndDate = VeDate.getStrData(endDate)
                    var pos = -1
                    // A single-day pick whose label equals an existing tab selects that tab. A
                    // range, or a day with no matching tab, replaces the last tab.
                    if (strStartDate == strEndDate) {
                        for (i in stringTabList.indices) {
                            if (stringTabList[i] == strStartDate) {
                                pos = i
                                break
                            }
                        }
                    }
                    if (pos == -1) {
                        // The last tab is first the oldest preset day and later the previous
                        // custom range, so the tab count stays the same.
                        stringTabList.removeAt(stringTabList.size - 1)
                        stringDataList.removeAt(stringDataList.size - 1)
                        if (strStartDate == strEndDate) {
                            stringTabList.add(strStartDate)
                        } else {
                            // Keeps the part of each day label before its first newline and stacks
                            // the two as a two-line label.
                            val subStartStr = strStartDate.substring(0, strStartDate.indexOf("\n"))
                            val subEndStr = strEndDate.substring(0, strEndDate.indexOf("\n"))
                            stringTabList.add("$subStartStr\n$subEndStr")
                        }
                        val startDateStringData: String =
                            VeDate.dateToString(startDate, "yyyy-MM-dd")
                        val endDateStringData: String = VeDate.dateToString(endDate, "yyyy-MM-dd")
                        // Joins the two days as yyyy-MM-dd with '#', the form the history and
                        // record requests send as their date.
                        stringDataList.add(startDateStringData + "#" + endDateStringData)
                        // Selects the new last tab, resets the tab data and re-applies multi-line
                        // centered titles, because the labels contain newlines.
                        mBinding.tabs.currentTab = stringTabList.size - 1
                        mBinding.tabs.setTabData(stringTabList.toTypedArray())
                        for (i in 0 until mBinding.tabs.tabCount) {
                            mBinding.tabs.getTitleView(i).setSingleLine(false)
                            mBinding.tabs.getTitleView(i).gravity = Gravity.CENTER_HORIZONTAL
                        }
                    } else {
                        // Picking the day that is already current causes no reload.
                        if (mBinding.tabs.currentTab == pos) {
                            return@setOnRangeDatePickListener
                        }
                        mBinding.tabs.currentTab = pos
                    }

                    reset()
                    doPredictionRequest()
                }
            }
            customCalendarRangPicker.setIntervalNotes("开始", "结束")
            customCalendarRangPicker.show()
        }

        getDate()
        initTab()
        doPredictionRequest()
    }


    /**
     * Load more is turned off during the reload so scrolling cannot fire a second request for page
     * 1; updateMainView turns it back on.
     */
    fun reset() {
        currentPage = 1
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        nodeAdapter.setList(null)
    }


    /**
     * Paired with unRegisterMessageReceiver on the same MatchMain channel and the same observer
     * instance.
     */
    override fun registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(
            MesssageId.Match.MatchMain,
            updateUserCenter
        )
    }

    override fun unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(
            MesssageId.Match.MatchMain,
            updateUserCenter
        )
    }

    /**
     * Builds five parallel entries: the all-time tab with an empty date, then VeDate offsets 0,
     * -1, -2 and -3 in that order.
     */
    private fun getDate() {
        stringDataList.clear()
        stringTabList.clear()
        stringDataList.add("")
        stringTabList.add("全部\n时间")
        for (i in 4 downTo 1) {
            val stringData: String = VeDate.getStringData(i - 4)
            stringDataList.add(stringData)
            stringTabList.add(VeDate.getStrData(i - 4))
        }
    }

    private fun initTab() {
        mBinding.tabs.setOnTabSelectListener(this@AIPredictionCommonFragment)
        mBinding.tabs.setTabData(stringTabList.toTypedArray())
        // Each tab gets (screen width - 30dp) / tab count, less 50dp, and half of the rest becomes
        // each side's indicator margin. For example, at 1080px and density 3 with five tabs:
        // (1080-90)/5 - 150 = 48px, so 24px, or 8dp, on each side.
        val width: Int =
            (ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(
                requireContext(),
                30f
            )) / stringTabList.size - ScreenUtils.dip2px(requireContext(), 50f)
        mBinding.tabs.setIndicatorMargin(
            ScreenUtils.px2dip(requireContext(), (width / 2).toFloat()).toFloat(),
            4f,
            ScreenUtils.px2dip(requireContext(), (width / 2).toFloat()).toFloat(),
            4f
        )
        // Labels contain newlines, so titles must allow several lines.
        for (i in 0 until mBinding.tabs.tabCount) {
            mBinding.tabs.getTitleView(i).setSingleLine(false)
            mBinding.tabs.getTitleView(i).gravity = Gravity.CENTER_HORIZONTAL
        }
        mBinding.tabs.currentTab = mCurrentTab
    }


    /**
     * If a menu other than the first is checked, checking rbtn_1 fires the radio listener, which
     * already resets and reloads, so the method returns to avoid a second request. If rbtn_1 was
     * already checked, or there are no menus, the listener does not reload, and the reload happens
     * here.
     */
    override fun onTabSelect(position: Int) {
        if (null != mCheckBoxGroup) {
            val reloads = mCheckBoxGroup!!.checkedRadioButtonId != R.id.rbtn_1 &&
                    !mTodayPredictionBean?.menu.isNullOrEmpty()
            mCheckBoxGroup!!.check(R.id.rbtn_1)
            if (reloads) return
        }
        reset()
        doPredictionRequest()
    }

    override fun onTabReselect(position: Int) {
    }


    /**
     * Any selectType other than 1, 2, 3 or a value above 100 makes no request.
     */
    fun doPredictionRequest() {
        if (selectType == 1) {
            doFootballAiToDayRequest()
        } else if (selectType == 2) {
            doFootballAiHistoryRequest()
        } else if (selectType == 3) {
            doFootballAiRecordRequest()
        } else if (selectType > 100) {
            doFootballAiMatchRequest()
        }
    }

    private fun doFootballAiHistoryRequest() {
        val currentTab = mBinding.tabs.currentTab
        // With no selected tab (-1), the last date entry is used.
        val datePos = if (currentTab == -1) stringDataList.size - 1 else currentTab
        val date = stringDataList[datePos]
        DataRepository.getInstance().registerFootballAiHistory(date, currentMenu, currentPage,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    val todayPredictionBean =
                        GsonUtils.fromJson<AIPredictionMainBean>(
                            result,
                            AIPredictionMainBean::class.java
                        )
                    // An empty date marks the all-time tab, which is the only history or record
                    // response that updates mPriceBean.
                    updateMainView(todayPredictionBean, date == "")
                }

                override fun onEnd() {
                    // onEnd stops the refresh spinner, and onFault marks load more as failed so
                    // the user can retry.
                    mBinding.swipeRefreshLayout.finishRefresh()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    nodeAdapter.loadMoreModule.loadMoreFail()
                    return false
                }
            }, requireContext())
        )
    }

    /**
     * Same flow as the history request but without the menu type.
     */
    private fun doFootballAiRecordRequest() {
        val currentTab = mBinding.tabs.currentTab
        val datePos = if (currentTab == -1) stringDataList.size - 1 else currentTab
        val date = stringDataList[datePos]
        DataRepository.getInstance().registerFootballAiRecord(date, currentPage,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    val todayPredictionBean =
                        GsonUtils.fromJson<AIPredictionMainBean>(
                            result,
                            AIPredictionMainBean::class.java
                        )
                    updateMainView(todayPredictionBean, date == "")
                }

                override fun onEnd() {
                    mBinding.swipeRefreshLayout.finishRefresh()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    nodeAdapter.loadMoreModule.loadMoreFail()
                    return false
                }
            }, requireContext())
        )
    }


    /**
     * Applies one response. Page 1 (currentPage <= 1) refreshes the header, visibility and empty
     * view; every page then fills or extends the list and updates the paging state. bAll says
     * whether the response may replace mPriceBean.
     */
    private fun updateMainView(
        todayPredictionBean: AIPredictionMainBean?,
        bAll: Boolean
    ) {
        var lst = todayPredictionBean?.lst
        if (currentPage <= 1) {
            mTodayPredictionBean = todayPredictionBean
            Glide.with(this).load(todayPredictionBean?.banner).into(mBinding.ivBanner)

            todayPredictionBean?.apply {
                // The first three statistic entries fill the three counter and title pairs.
                statistic?.apply {
                    mBinding.tvC30Num.text = this[0].c
                    mBinding.tvC30Title.text = this[0].tit
                    mBinding.tvC30Num1.text = this[1].c
                    mBinding.tvC30Title1.text = this[1].tit
                    mBinding.tvC30Num2.text = this[2].c
                    mBinding.tvC30Title2.text = this[2].tit
                }
            }

            // The notice strip is hidden when there is no notice; otherwise its views are rebuilt
            // from the strings.
            mBinding.llNotice.visibility =
                if (todayPredictionBean?.notice.isNullOrEmpty()) View.GONE else View.VISIBLE
            todayPredictionBean?.apply {
                notice?.apply {
                    setViewSingleLine(this)
                }
            }
            mBinding.nvNotice.setViews(noticeViews)
            if (bAll) {
                mPriceBean = todayPredictionBean?.price
            }
            (mPriceBean ?: todayPredictionBean?.price)?.apply {
                mBinding.tvTitle.text = this.tips
                mBinding.tvPay.text = if (this.isVip == 1) "续费" else "开通"
                mBinding.inAiPayView.emptyViewTips.text = this.tips
                mBinding.inAiPayView.tvEmptyViewPrice.text = if (this.isVip == 1) "续费" else "开通"
            }
            todayPredictionBean?.apply {
                // Server bind states set the wechat and sms buttons; checked means already done.
                bind?.apply {
                    mBinding.tvRecordTips.text = this.tips
                    mBinding.tvRecordWechatTips.text = this.wechat.tips
                    mBinding.tvRecordWechatState.isChecked = this.wechat.state == 1
                    mBinding.tvRecordWechatState.text = if (this.wechat.state == 1) "已关注" else "去关注"
                    mBinding.tvRecordSmsTips.text = this.sms.tips
                    mBinding.tvRecordSmsState.isChecked = this.sms.state == 1
                    mBinding.tvRecordSmsState.text = if (this.sms.state == 1) "已绑定" else "去绑定"
                    // The push state comes from the device's notification setting, not from the
                    // response.
                    val inotification = PushAgent.getInstance(context).isNotificationEnabled
                    mBinding.tvRecordPushState.isChecked = inotification
                    mBinding.tvRecordPushState.text = if (inotification) "已设置" else "去设置"

                    mBinding.inAiPayView.tvEmptyContent.text = this.tips_activity
                }
            }
            Glide.with(this).load(todayPredictionBean?.note).into(mBinding.ivNoteBg)
            // Mode 2 shows the prediction block and date selector. Mode 3 shows only its record
            // block, the pay view and the note (each when present in the response), and hides the
            // list, the info block and the fixed pay bar. Modes above 100 also hide the pay bar
            // and the app bar.
            mBinding.llPerdiction.visibility = if (selectType == 2 || selectType == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.llSelectTime.visibility = if (selectType == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.llMyInfo.visibility = if (selectType == 3) {
                View.GONE
            } else {
                View.VISIBLE
            }

            mBinding.llMyRecord.visibility = if (selectType == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.llFixTopPay.visibility = if (selectType == 3 || selectType > 100) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mBinding.inAiPayView.root.visibility =
                if (selectType == 3 && todayPredictionBean?.price != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            mBinding.inAiNote.visibility =
                if (selectType == 3 && todayPredictionBean?.note != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            mBinding.rvList.visibility = if (selectType == 3) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // All radio buttons are hidden first, then one per menu entry is shown with that
            // entry's name, by position.
            if (todayPredictionBean?.menu.isNullOrEmpty()) {
                mBinding.inAiDataHeader.visibility = View.GONE
            } else {
                mBinding.inAiDataHeader.visibility = View.VISIBLE
                mCheckBoxGroup?.apply {
                    for (i in 0 until this.childCount) {
                        val radioButton =
                            this.getChildAt(i)
                        radioButton.visibility = View.GONE
                    }
                    val menuList = todayPredictionBean!!.menu!!
                    for (i in 0 until menuList.size) {
                        val menu = menuList[i]
                        val radioButton = this.getChildAt(i) as RadioButton
                        radioButton.text = menu.name
                        radioButton.visibility = View.VISIBLE
                    }
                }
            }

            mBinding.appBarLayout.visibility = if (selectType > 100) {
                View.GONE
            } else {
                View.VISIBLE
            }
            todayPredictionBean?.apply {
                tips?.apply {
                    // desc is rendered as HTML in the empty view.
                    mEmptyView.findViewById<TextView>(R.id.empty_view_tips).text =this.none
                    mEmptyView.findViewById<TextView>(R.id.empty_view_content).text = Html.fromHtml(this.desc)
                }
            }
        }
        // Each item carries the current selectType for the adapter.
        lst?.apply {
            for (baseBean in this) {
                baseBean.selectType = selectType
            }
        }

        nodeAdapter.loadMoreModule.isEnableLoadMore = true

        // Page 1 replaces the list. An empty result installs the custom empty view in mode 1 and
        // the generic layout otherwise; a non-empty result stretches rvList to MATCH_PARENT. The
        // cast assumes rvList's parent is a LinearLayout.
        if (currentPage == 1) {
            nodeAdapter.setList(lst)
            val layoutParams = mBinding.rvList.layoutParams
            val linearLayout = layoutParams as LinearLayout.LayoutParams
            if (lst.isNullOrEmpty()) {
                if (selectType == 1) {
                    nodeAdapter.setEmptyView(mEmptyView)
                } else {
                    nodeAdapter.setEmptyView(R.layout.custom_empty_view)
                }
            } else {
                linearLayout.height = LinearLayout.LayoutParams.MATCH_PARENT
            }
            currentPage = 1;
        } else {
            // Later pages are appended.
            lst?.apply {
                nodeAdapter.addData(this)
            }
        }

        // Pages hold ten items: fewer than 10 ends load more, otherwise the page advances. For
        // example, a first page of 10 moves currentPage to 2, and a second page of 4 ends paging.
        // The end flag passed is true only in the match-list modes.
        lst?.apply {
            if (this.size < 10) {
                nodeAdapter.loadMoreModule.loadMoreEnd(selectType > 100)
            } else {
                currentPage++
                nodeAdapter.loadMoreModule.loadMoreComplete()
            }
        } ?: let {
            nodeAdapter.loadMoreModule.loadMoreEnd(selectType > 100)
        }
    }


    private fun setViewSingleLine(infoList: List<String>) {
        // Cleared first so repeated first pages do not add duplicate notices.
        noticeViews.clear()
        for (i in infoList.indices) {
            val item: LinearLayout =
                LayoutInflater.from(this.requireContext())
                    .inflate(R.layout.layout_item_notice_single1, null) as LinearLayout
            val tv_content = item.findViewById<TextView>(R.id.tv_content)
            tv_content.text = infoList[i]
            noticeViews.add(item)
        }
    }

    /**
     * Has no date, and passes bAll as true, so each today response sets mPriceBean.
     */
    private fun doFootballAiToDayRequest() {
        DataRepository.getInstance().registerFootballAiToday(currentMenu, currentPage,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    val todayPredictionBean =
                        GsonUtils.fromJson<AIPredictionMainBean>(
                            result,
                            AIPredictionMainBean::class.java
                        )
                    updateMainView(todayPredictionBean, true)
                }

                override fun onEnd() {
                    mBinding.swipeRefreshLayout.finishRefresh()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    nodeAdapter.loadMoreModule.loadMoreFail()
                    return false
                }
            }, requireContext())
        )
    }

    /**
     * The response is a bare JSON array of items. It is wrapped in a bean that has only the list,
     * so mPriceBean becomes null and the menu header is hidden.
     */
    private fun doFootballAiMatchRequest() {
        DataRepository.getInstance().registerFootballAiMatch(selectType, currentPage,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    val lstBaseBeans =
                        GsonUtils.fromJson<Array<LstBaseBean>>(
                            result,
                            Array<LstBaseBean>::class.java
                        )
                    val dataList = lstBaseBeans.toList()
                    val todayPredictionBean =
                        AIPredictionMainBean("", dataList, null, null, null, null, null, null, null)
                    updateMainView(todayPredictionBean, true)
                }

                override fun onEnd() {
                    mBinding.swipeRefreshLayout.finishRefresh()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    nodeAdapter.loadMoreModule.loadMoreFail()
                    return false
                }
            }, requireContext())
        )
    }

    //region   购买支付相关
    private fun doPay(id: String, price: String, pay_type: String) {
        // Dialog positions 0 to 3 map to plat 2, 1, 11 and 10. Each order uses pay type 7 and the
        // shopping_id the dialog returns.
        rechargeTypeDialog.setBottomSheetListener { position, shopping_id, _ ->
            when (position) {
                0 -> doPayOrdersRequest(2, shopping_id, 7, price)
                1 -> doPayOrdersRequest(1, shopping_id, 7, price)
                2 -> doPayOrdersRequest(11, shopping_id, 7, price)
                3 -> doPayOrdersRequest(10, shopping_id, 7, price)
            }

        }
        // showNow attaches the dialog synchronously, so it is already shown when showPayNum fills
        // in the price, id and pay type.
        rechargeTypeDialog.showNow(childFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog.showPayNum(price, id.toInt(), pay_type.toInt())
    }

    /**
     * Creates an order and handles the result by plat: plat 2 goes to Alipay, 1 and 4 to WeChat,
     * and any other plat gets a reload for a ten-character result plus a local balance update.
     */
    private fun doPayOrdersRequest(plat: Int, shopping_id: Int, pay_type: Int, price: String) {
        DataRepository.getInstance().registerFootballPayOrders(
            plat,
            shopping_id,
            pay_type,
            0,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // A ten-character result reloads at once instead of starting Alipay.
                    if (plat == 2) {
                        if (result.length == 10) {
                            reset()
                            doPredictionRequest()
                        } else {
                            onStartAlipay(result)
                        }
                    } else if (plat == 4) {
                        onStartWeiChatCLpay(result)
                    } else if (plat == 1) {
                        onStartWeiChatpay(result)
                    } else {
                        if (result.length == 10) {
                            reset()
                            doPredictionRequest()
                        }

                        val userInfoData =
                            getBaseData<DataUserInfo>(
                                DataId.MatchDataId.user_infoData,
                                DataUserInfo::class.java
                            )
                        val mUserInfoBean = userInfoData.userInfoDataBean
                        // Plat 10 subtracts the price from the cached coins, and plat 11 from the
                        // cached diamo, as decimal strings.
                        if (plat == 10) {
                            mUserInfoBean.coins =
                                NumberFormatUtils.subtractDecimals(mUserInfoBean.coins, price)
                        }

                        if (plat == 11) {
                            mUserInfoBean.diamo =
                                NumberFormatUtils.subtractDecimals(mUserInfoBean.diamo, price)
                        }
                        // Broadcasts a user-info refresh on the MatchMain channel.
                        val stoneMessage = StoneMessage()
                        stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo
                        MessageManagerCenter.getInstance()
                            .sendMessage(MesssageId.Match.MatchMain, stoneMessage)
                    }
                }

                override fun onEnd() {
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, requireContext())
        )
    }

    /**
     * Runs the Alipay SDK with the order string and sends non-empty result info to the server for
     * verification.
     */
    fun onStartAlipay(result: String?) {
        PayUtils.aliPay(requireActivity(), result) { data ->
            Log.e(TAG, "onPayResult$data")
            val payResult = PayResult(data)
            val resultInfo = payResult.result // 同步返回需要验证的信息
            val resultStatus = payResult.resultStatus

            // Statuses "9000" and "6004" with result info go to verification; without it, "9000"
            // shows the contact-support toast and "6004" a failure toast. "8000" also needs result
            // info, and every other status fails.
            when (resultStatus) {
                "9000", "6004" -> if (!TextUtils.isEmpty(resultInfo)) {
                    doPayDoAlipayRequest(resultInfo)
                } else {
                    if (resultStatus == "9000") {
                        ToastUtils.showLongToast("支付结果为空，请联系客服")
                    } else {
                        ToastUtils.showShortToast("支付失败")
                    }
                }
                "8000" -> {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        ToastUtils.showShortToast("支付失败")
                    }
                }
                else -> ToastUtils.showShortToast("支付失败")
            }
        }
    }

    /**
     * Created lazily by initWX and kept until onDestroy, so at most one receiver is registered.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    fun onStartWeiChatCLpay(result: String?) {
        initWX()
    }

    /**
     * The receiver is registered before the payment starts, so the result broadcast is not missed.
     */
    fun onStartWeiChatpay(result: String?) {
        initWX()
        PayUtils.wxpay(requireContext(), result)
    }

    /**
     * Listens on the local broadcast action for the payment result. Only a "code" extra of "0"
     * reloads; an empty code or any other value is ignored.
     */
    private fun initWX() {
        if (null == wechatPayReceiver) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val result = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(result)) {
                        return
                    }
                    if ("0" == result) {
                        reset()
                        doPredictionRequest()
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION")

            //注册广播接收者，接收微信支付结果
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .registerReceiver(
                    wechatPayReceiver!!, intentFilter
                )
        }
    }

    /**
     * Unregisters and clears the receiver before the base teardown, so a later initWX can register
     * again.
     */
    override fun onDestroy() {
        wechatPayReceiver?.let {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(it)
        }
        wechatPayReceiver = null
        super.onDestroy()
    }

    /**
     * Sends the Alipay result info to the server; success resets and reloads, and failures are
     * left to OnSuccessAndFaultSub.
     */
    private fun doPayDoAlipayRequest(receipt: String) {
        DataRepository.getInstance().registerFootballPayDoAlipay(receipt,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    reset()
                    doPredictionRequest()
                }

                override fun onEnd() {
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, requireContext(), false)
        )
    }


    /**
     * 查看用户是否登录
     */
    private fun getUserLoginState(): Boolean {
        // Signed in means the cached user bean exists with a non-empty phone; otherwise the login
        // screen opens and false is returned.
        val userInfoData =
            getBaseData<DataUserInfo>(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)
        val mUserInfoBean = userInfoData.userInfoDataBean
        if (mUserInfoBean == null || TextUtils.isEmpty(mUserInfoBean.phone)) {
            LoginActivity.start(containerActivity, containerActivity, "0")
            return false
        } else {
            return true
        }
    }
    //endregion   购买支付相关

    override fun onRepeatVisible() {
        super.onRepeatVisible()
        // For the date-tab modes, if the list no longer holds VeDate.getStringData(0), for
        // instance after midnight while the fragment stayed alive, the tabs are rebuilt and the
        // list reloads.
        if (selectType == 2 || selectType == 3) {
            val stringData = VeDate.getStringData(0)
            var bContain = false
            stringDataList.forEach {
                if (it == stringData) {
                    bContain = true
                    // return@forEach only skips to the next element; the loop still visits every
                    // entry, and the result is the same.
                    return@forEach
                }
            }
            if (!bContain) {
                getDate()
                mBinding.tabs.currentTab = mCurrentTab
                mBinding.tabs.setTabData(stringTabList.toTypedArray())
                for (i in 0 until mBinding.tabs.tabCount) {
                    mBinding.tabs.getTitleView(i).setSingleLine(false)
                    mBinding.tabs.getTitleView(i).gravity = Gravity.CENTER_HORIZONTAL
                }
                reset()
                doPredictionRequest()
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Bound to this fragment's lifecycle; a sign callback selects mCurrentTab again and
        // reloads from page 1.
        LiveDataBus.with(MesssageId.UserEvent.UpdateSignCallBack, String::class.java).observe(this) {
            mBinding.tabs.currentTab = mCurrentTab
            reset()
            doPredictionRequest()
        }
    }

    /**
     * Observer registered on MatchMain; a sign callback re-selects mCurrentTab and reloads the
     * list from page 1, as createObserve does.
     */
    private inner class UpdateUserCenter : RefreshLoginObserver() {
        override fun onUpdateSignCallBack(obj: Any?) {
            mBinding.tabs.currentTab = mCurrentTab
            reset()
            doPredictionRequest()
        }

    }

}
