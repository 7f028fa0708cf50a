/*
 * Lets the user pick football matches by date, choose outcomes on each one, and preview the
 * combined bet and its bonus. A date tab or the date picker triggers a network request for that
 * day. The parsed groups are cached per day in a sorted map and shown as an expandable tree. Taps
 * on outcome cells or play dialogs go through insertMatchList and insertChooseList into
 * jingcaiChooseList or beidanChooseList, depending on selectType. updateChooseTitle then refreshes
 * the bottom bar, the combination label and the bonus summary. Submitting hands the chosen list to
 * another activity, and onActivityResult merges that activity's edited list back into the
 * selections.
 */
package cn.belrotec.score.module.expert.model.plan.calculator

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.databinding.FragmentPlanCalculatouCommonBinding
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode
import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo
import cn.belrotec.score.module.expert.model.plan.bean.RopeReleaseInfoBean
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.ThreeRopeNode
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBean
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeMorePlaySelectDialog
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog
import cn.belrotec.score.module.expert.model.plan.choose.rule.RopeCalcUtil
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.DateJcUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ListUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.utils.VeDate
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean
import cn.belrotec.score.widget.TabLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken

import java.text.ParseException
import java.util.Calendar
import java.util.TreeMap

import org.json.JSONArray
import org.json.JSONException

/**
 * Implements the tab, click and adapter-listener interfaces itself. The adapter listeners are
 * attached as lambdas that forward to onItemClick and onItemChildClick.
 */
class PlanCalculatorCommonFragment: RBaseFragment<FragmentPlanCalculatouCommonBinding>(),
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab?>, View.OnClickListener,
        OnItemClickListener, OnItemChildClickListener {

    /**
     * Calendar for the moment the fragment was created; getDate copies its fields once to seed the
     * date picker.
     */
    private var cal: Calendar = Calendar.getInstance()
    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * Tab labels. Always kept index-aligned with stringDataList and with the tabs in
     * mBinding.tabs, because onTabSelected maps a tab position straight into stringDataList.
     */
    private val stringTabList = ArrayList<String>()
    /**
     * Date strings sent as the request parameter, parsed with the pattern "yyyy-MM-dd" by the
     * insertion helpers.
     */
    private val stringDataList = ArrayList<String>()

    var fitlerList: MutableList<ExpertHotFitlerBean> = mutableListOf()
    var fitlerResult: MutableList<String> = mutableListOf()
    /**
     * Matches the user has picked in selectType 0; beidanChooseList is the same for selectType 1.
     * Every selection method picks one of the pair by selectType.
     */
    var jingcaiChooseList: MutableList<RopeJingcaiBaseBean> = mutableListOf()
    var beidanChooseList: MutableList<RopeJingcaiBaseBean> = mutableListOf()
    /**
     * Every match group loaded so far for each mode, newest response first. Used to order the
     * chosen list and to clear or restore flags on the beans the tree shows.
     */
    var jingList: MutableList<RopeJingcaiBean> = mutableListOf()
    var beiList: MutableList<RopeJingcaiBean> = mutableListOf()
    /**
     * TreeMap keyed by the day's midnight millis, so iterating the keys lists days in ascending
     * date order. A day already present is not parsed again on later responses.
     */
    var jingcaiHashMap: MutableMap<Long, List<BaseNode>> = TreeMap()
    var beidanHashMap: MutableMap<Long, Collection<BaseNode>> = TreeMap()
    /**
     * 0 or 1 only, set from the arguments in initView; outside code can read it but not change it.
     */
    var selectType = 0
        private set

    override fun setFragmentLayoutRes() = R.layout.fragment_plan_calculatou_common

    override fun setFragmentContainerResId() = 0

    override fun registerMessageReceiver() {}

    override fun unRegisterMessageReceiver() {}

    /**
     * Arguments are read once and then cleared, so a later initView on this instance finds no
     * bundle and keeps the current selectType. A "PLANTAB" of "5" gives mode 0 and any other
     * number gives mode 1; a missing key fails at the !! and a non-numeric value fails in toInt.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        arguments = null
        if (bundle != null) {
            val string = bundle.getString("PLANTAB")
            selectType = string!!.toInt()
            selectType = if (selectType == 5) 0 else 1
        }

        getDate()

        mBinding.btnTimePick.setOnClickListener {
            val theme = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) R.style.dialog_date else 0
            // DatePickerDialog reports a zero-based month, hence the +1 when formatting; the
            // picker opens on the year, month and day stored by getDate.
            DatePickerDialog(requireContext(), theme, { _, year, monthOfYear, dayOfMonth ->
                Log.e("ScheduleActivity:", "Data:$year:$monthOfYear:$dayOfMonth")
                val strDate = java.lang.String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth)
                doPointMatchListRequest(strDate)

                // The picked day is compared with the current time to choose the search direction.
                // A later day is placed by scanning the tab list from the end, any other day by
                // scanning from the start.
                val sDate = java.lang.String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth)
                val date = VeDate.stringToDate(sDate, "yyyy-MM-dd")
                val cur = VeDate.getNow()
                if (date.time > cur.time) {
                    addToAfterDate(sDate)
                } else {
                    addToFrontDate(sDate)
                }
            }, year, month, day).show()
        }

        initRecycleView()
        initTab()
        initListen()
    }

    /**
     * Builds five entries for offsets -2 to 2, so index 2 holds offset 0. Both lists are cleared
     * first, so a second call does not stack duplicates.
     */
    private fun getDate() {
        year = cal.get(Calendar.YEAR)
        Log.i("wxy", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)

        stringDataList.clear()
        stringTabList.clear()
        for (i in -2..2) {
            stringDataList.add(VeDate.getStringData(i))
            stringTabList.add(VeDate.getStrData(i))
        }
    }

    /**
     * The listener is attached before the tabs are added, and only the tab at index 1 (offset -1)
     * is added with the selected flag set.
     */
    private fun initTab() {
        mBinding.tabs.addOnTabSelectedListener(this)
        for (i in stringTabList.indices) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList[i]), i, i == 1)
        }
    }

    /**
     * Lazy, so the adapter exists only once initRecycleView first touches it.
     */
    private val nodeAdapter: RopeTreeAdapter by lazy { RopeTreeAdapter() }

    private fun initRecycleView() {
        // Pull-to-refresh reloads whatever date was last selected. The refresh indicator is told
        // to finish after 2000 ms whether or not the request has returned.
        mBinding.commonRecycleView.contentView.setOnRefreshListener {
            mBinding.commonRecycleView.contentView.finishRefresh(2000)
            doPointMatchListRequest(currentData)
        }
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false)

        mBinding.commonRecycleView.swipeTarget.layoutManager = LinearLayoutManager(mContext)
        mBinding.commonRecycleView.swipeTarget.adapter = nodeAdapter
        nodeAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        // Only views registered here reach onItemChildClick; a new clickable cell in a row layout
        // needs its id added to this list.
        nodeAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_spt_more,
                R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll,
                R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll,
                R.id.spf_odds, R.id.rq_odds, R.id.bf_odds, R.id.zjq_odds, R.id.bqc_odds)
        nodeAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }

        // An empty view is installed but starts hidden.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view)
        val emptyView = nodeAdapter.emptyLayout
        emptyView!!.visibility = View.GONE
    }

    private fun initListen() {
        mBinding.sptBottomView.tvBottomClean.setOnClickListener(this)
        mBinding.sptBottomView.btnBottomSubmit.setOnClickListener(this)
        mBinding.sptBottomView.btnCutImage.setOnClickListener(this)
        mBinding.sptBottomView.tvRopeSelect.setOnClickListener(this)
    }

    /**
     * Scans from the newest entry backwards. An equal date selects the existing tab and stops. The
     * first earlier date gets the new entry right after it in both lists. Example with five
     * entries and a date later than all of them: index 4 matches, the entry is appended, the size
     * becomes 6, so index equals size-2 and the tab is appended and scrolled into view.
     */
    private fun addToAfterDate(insDateStr: String) {
        try {
            val insDate = VeDate.stringToDate(insDateStr, "yyyy-MM-dd")
            var index: Int
            var strAddDate = insDateStr

            index = stringDataList.size - 1
            while (index >= 0) {
                val date = VeDate.stringToDate(stringDataList[index], "yyyy-MM-dd")
                if (insDate.time == date.time) {
                    val tab = mBinding.tabs.getTabAt(index)
                    tab!!.select()
                    return
                } else if (insDate.time > date.time) {
                    // The label comes from VeDate.getStrData, while the data list keeps the raw
                    // picker string.
                    val strDate = VeDate.getStrData(insDate)
                    strAddDate = strDate
                    if (index == stringTabList.size - 1) {
                        stringTabList.add(strAddDate)
                        stringDataList.add(insDateStr)
                    } else {
                        stringTabList.add(index + 1, strAddDate)
                        stringDataList.add(index + 1, insDateStr)
                    }
                    break
                }
                index--
            }

            // After an append the list has grown by one, so index == size - 2 marks the
            // last-position case; otherwise the tab goes in at index + 1 to match the list
            // insertion.
            if (index == stringDataList.size - 2) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(strAddDate), true)
                moveTabIndex(mBinding.tabs.tabCount - 1)
            } else {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(strAddDate), index + 1, true)
                moveTabIndex(index + 1)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Mirror of addToAfterDate scanning from the oldest entry. An equal date selects its tab; the
     * first later date gets the new entry inserted before it, at the same index in both lists and
     * in the tab strip.
     */
    private fun addToFrontDate(insDateStr: String) {
        try {
            val insDate = VeDate.stringToDate(insDateStr, "yyyy-MM-dd")
            var strAddDate = insDateStr

            var index = 0
            while (index < stringDataList.size) {
                val date = VeDate.stringToDate(stringDataList[index], "yyyy-MM-dd")
                if (insDate.time == date.time) {
                    val tab = mBinding.tabs.getTabAt(index)
                    tab!!.select()
                    return
                } else if (insDate.time < date.time) {
                    val strDate = VeDate.getStrData(insDate)
                    strAddDate = strDate
                    stringTabList.add(index, strAddDate)
                    stringDataList.add(index, insDateStr)
                    break
                }
                index++
            }

            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(strAddDate), index, true)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * The scroll is posted 50 ms later on the current thread's looper, which gives the tab strip
     * time to lay out the tab just added before scrolling to it.
     */
    private fun moveTabIndex(index: Int) {
        Handler().postDelayed({ mBinding.tabs.setScrollPosition(index, 0f, true) }, 50)
    }

    /**
     * Last selected date string, reused by pull-to-refresh; stays empty until a tab is selected.
     */
    private var currentData = ""
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is treated as position 0.
        val index = tab?.position ?: 0
        currentData = stringDataList[index]
        doPointMatchListRequest(stringDataList[index])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onClick(v: View) {
        if (v == mBinding.sptBottomView.tvBottomClean){
            cleanAllChoose(true)
        }
        // Needs at least two matches with a single play category each. The current list goes out
        // as JSON under request code 10; onActivityResult only acts on that code with result 100.
        if (v == mBinding.sptBottomView.btnBottomSubmit) {
            if (!checkChooseSucc()) {
                return
            }
            val strPlayIds = GsonUtils.toJson(getCurrentList())
            // Mode 0 sends play id 6, mode 1 sends 7; the same mapping is used for the preview and
            // the bonus summary.
            val playId = if (selectType == 0) 6 else 7
            val intent = Intent(requireContext(), RopeSaishiChooseActivity::class.java)
            intent.putExtra("EXPERT_PLAN_ID", strPlayIds)
            intent.putExtra("EXPERT_TYPE_ID", "" + playId)
            intent.putExtra("EXPERT_BOUNS_TYPE", "true")
            intent.putExtra("EXPERT_ROPE_SELECT_TYPE", GsonUtils.toJson(ropeSelectTypeList))
            startActivityForResult(intent, 10)
        }
        if (v == mBinding.sptBottomView.tvRopeSelect) {
            // The dialog returns its picks as one comma-separated string. It is split into
            // ropeDilogTypeList, then updateRopeSelectView validates the picks against the current
            // match count.
            ropeSelectTypeDialog.setSureButtonListener { result ->
                ropeDilogTypeList = result.split(",").toMutableList()
                updateRopeSelectView()
            }
            ropeSelectTypeDialog.show(ropeSelectTypeList, if(selectType == 0)  jingcaiChooseList.size else beidanChooseList.size)
        }
        if (v == mBinding.sptBottomView.btnCutImage) {
            if (!checkChooseSucc()) {
                return
            }

            val matchList: MutableList<RopeJingcaiBaseBean> = getCurrentList()
            val planInfo = RopePublishInfo()
            val pubInfo = RopeReleaseInfoBean()
            pubInfo.setMatch(matchList)
            planInfo.setPointReleaseInfo(pubInfo)
            // The combination entries are concatenated without separators, e.g. ["2","3"] gives
            // "23". With no entries the match count is used, e.g. 4 matches gives "4".
            var ropeLet = ""
            if (ropeSelectTypeList.isNotEmpty()) {
                for (lstLet in ropeSelectTypeList) {
                    ropeLet += lstLet
                }
            } else {
                ropeLet = matchList.size.toString() + ""
            }
            val pointBounsBean = DateJcUtils.calculate(pubInfo.getMatch(), ropeLet)
            // DateJcUtils.calculate can return null, and then no preview is opened.
            if (pointBounsBean == null) {
                return
            }
            var intPlayType = if (selectType == 0) 6 else 7
            planInfo.setPlay_type(intPlayType)
            // In mode 1 the min and max bonus are multiplied by 0.65 and rounded to 2 decimals,
            // e.g. a max of 100.00 becomes 65.00.
            if (intPlayType == 7) {
                pointBounsBean.setMinBonus(DateJcUtils.rundFunc(pointBounsBean.getMinBonus() * 0.65, 2))
                pointBounsBean.setMaxBonus(DateJcUtils.rundFunc(pointBounsBean.getMaxBonus() * 0.65, 2))
            }
            planInfo.setPointBounsBean(pointBounsBean)
            // The title uses the current epoch millis as digits and keeps only the last 11 when
            // longer, e.g. a 13-digit value drops its first two digits.
            var title = String.format("%d", VeDate.getNow().time)
            if (title.length > 11) {
                title = title.substring(title.length - 11)
            }
            title = java.lang.String.format("硬球方案%s", title)
            planInfo.setTitle(title)
            planInfo.setPlay_let(ropeLet)
            // Stores the bet count times 2, e.g. 3 bets gives 6, the same amount udpateBounsInfo
            // shows as the cost.
            planInfo.setOdds1(pointBounsBean.getMnCount() * 2)

            RopePerviewPlanActivity.start(requireContext(), requireActivity(), planInfo, "false", true)
        }
    }

    /**
     * Clears every outcome flag and every sub-play pick on each loaded bean whose id is in the
     * current chosen list. When a chosen entry is the same object as the loaded bean, as
     * setSaveBaseBean arranges, the chosen entry is cleared too. With bRemove the entry is also
     * removed, and i steps back so the element shifted into slot i is not skipped. With bRemove
     * false the chosen list keeps its entries for onActivityResult to reconcile.
     */
    fun cleanAllChoose(bRemove: Boolean) {
        var ropeJingcaiBaseBeanList = if (selectType == 0) jingcaiChooseList else beidanChooseList
        val jingList1 = if (selectType == 0) jingList else beiList
        for (item in jingList1) {
            for (bean in item.list) {
                var i = 0
                while (i < ropeJingcaiBaseBeanList.size) {
                    val ropeJingcaiBaseBean1 = ropeJingcaiBaseBeanList[i]
                    if (ropeJingcaiBaseBean1.id == bean.id) {
                        bean.isOdd1_check = false
                        bean.isOdd2_check = false
                        bean.isOdd3_check = false
                        bean.isOdd1_r_check = false
                        bean.isOdd2_r_check = false
                        bean.isOdd3_r_check = false
                        if (bean.halfandall != null) bean.halfandall.setPlay_choseX("")
                        if (bean.points != null) bean.points.setPlay_choseX("")
                        if (bean.goals != null) bean.goals.setPlay_choseX("")
                        if (bean.over_lottery != null) bean.over_lottery.setbSelect(false)
                        if (bean.over_lottery_rang != null) bean.over_lottery_rang.setbSelect(false)
                        if (bean.over_goals != null) bean.over_goals.setbSelect(false)
                        if (bean.over_points != null) bean.over_points.setbSelect(false)
                        if (bean.over_halfandall != null) bean.over_halfandall.setbSelect(false)
                        if (bRemove) {
                            ropeJingcaiBaseBeanList.removeAt(i)
                            i--
                        }
                    }
                    i++
                }
            }
        }
        nodeAdapter.notifyDataSetChanged()
        updateChooseTitle()
    }

    /**
     * Fewer than two chosen matches shows a toast and fails before the per-match play check runs.
     */
    private fun checkChooseSucc(): Boolean {
        val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
        if (checkSelect.size < 2) {
            ToastUtils.showLongToast("串关至少选择两场比赛")
            return false
        }
        return getChoosePlay()
    }

    /**
     * Counts play categories per match: win/draw/lose, handicap win/draw/lose, goals, points and
     * halfandall. Several picks inside one category still count once. Example: win and draw
     * checked plus goals set gives 2, so a toast is shown and false is returned.
     */
    private fun getChoosePlay(): Boolean {
        val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
        for (item in checkSelect) {
            var playCls = 0
            if (item.isOdd1_check || item.isOdd2_check || item.isOdd3_check)
                playCls ++
            if (item.isOdd1_r_check || item.isOdd2_r_check || item.isOdd3_r_check)
                playCls ++
            if (item.goals != null && !TextUtils.isEmpty(item.goals.play_chose))
                playCls ++
            if (item.points != null && !TextUtils.isEmpty(item.points.play_chose))
                playCls ++
            if (item.halfandall != null && !TextUtils.isEmpty(item.halfandall.play_chose))
                playCls ++
            if (playCls > 1) {
                ToastUtils.showShortToast("每场比赛只能选择一个玩法")
                return false
            }
        }
        return true
    }

    /**
     * Any selectType other than 0 uses the second endpoint.
     */
    private fun doPointMatchListRequest(strData: String) {
        when (selectType) {
            0 -> {
                getFootballRopeJingcai(strData)
            }
            else -> {
                getFootballRopeBeidan(strData)
            }
        }
    }

    private fun getFootballRopeJingcai(strData:String) {
        DataRepository.getInstance().registerFootballBonusCalculationJingcai(strData, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            // Runs only on success. The filter lists are cleared on every response. A body that is
            // the literal text "null" leaves the tree unchanged but still refreshes the bottom
            // bar.
            override fun onSuccess(result: String) {

                fitlerList.clear()
                fitlerResult.clear()
                val jingList1 = mutableListOf<RopeJingcaiBean>()
                try {
                    if ("null" != result) {
                        // The requested day's millis is both the cache key and the marker for
                        // which group starts expanded.
                        val timeData = VeDate.stringToDate(strData, "yyyy-MM-dd").time
                        // Only an uncached day is parsed into beans and nodes; a cached day skips
                        // straight to rebuilding the tree from the map.
                        if (!jingcaiHashMap.containsKey(timeData)) {
                            val jsonArray = JSONArray(result)
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val expertPlanPointChildMatchBean = GsonUtils.fromJson(jsonObject.toString(), RopeJingcaiBean::class.java)
                                jingList1.add(expertPlanPointChildMatchBean)
                            }

                            val entities = getHotEntity(jingList1)
                            jingcaiHashMap[timeData] = entities
                        }
                        // Rebuilds the whole tree from every cached day in ascending date order,
                        // expanding only the requested day's groups. The cast holds because
                        // getHotEntity puts only FirstHotNode instances in the map.
                        val data = mutableListOf<BaseNode>()
                        for (key in jingcaiHashMap.keys) {
                            val value2 = jingcaiHashMap[key]
                            value2?.forEach { it1 ->
                                val item1 = it1 as FirstHotNode
                                item1.isExpanded = key == timeData
                                data.add(item1)
                            }
                        }
                        nodeAdapter.setList(data)
                    }
                    // jingList1 is non-empty only when the day was freshly parsed, so repeat
                    // visits do not prepend the same groups again. The result of
                    // ListUtils.repeatListWayFourth replaces the field.
                    if (jingList1.size != 0) {
                        jingList.addAll(0, jingList1)
                        jingList = ListUtils.repeatListWayFourth(jingList)
                    }
                    updateChooseTitle()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, mContext))
    }

    private fun getFootballRopeBeidan(strData:String) {
        // Same flow as getFootballRopeJingcai, but it uses the second endpoint, caches in
        // beidanHashMap and accumulates into beiList.
        DataRepository.getInstance().registerFootballBonusCalculationBeidan(strData, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                fitlerList.clear()
                fitlerResult.clear()
                val beiList1 = mutableListOf<RopeJingcaiBean>()
                try {
                    if ("null" != result) {
                        val timeData = VeDate.stringToDate(strData, "yyyy-MM-dd").time
                        if (!beidanHashMap.containsKey(timeData)) {
                            val jsonArray = JSONArray(result)
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val expertPlanPointChildMatchBean = GsonUtils.fromJson(jsonObject.toString(), RopeJingcaiBean::class.java)
                                beiList1.add(expertPlanPointChildMatchBean)
                            }
                            val lst = getHotEntity(beiList1)
                            beidanHashMap[timeData] = lst
                        }
                        val data = mutableListOf<BaseNode>()
                        for (key in beidanHashMap.keys) {
                            val value2 = beidanHashMap[key]
                            value2?.forEach { it1 ->
                                val item1 = it1 as FirstHotNode
                                item1.isExpanded = key == timeData
                                data.add(item1)
                            }
                        }
                        nodeAdapter.setList(data)
                    }
                    if (beiList1.size != 0) {
                        beiList.addAll(0, beiList1)
                        beiList = ListUtils.repeatListWayFourth(beiList)
                    }
                    updateChooseTitle()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, mContext))
    }

    /**
     * Converts groups into tree nodes and restores earlier selections on the fresh beans. Groups
     * whose bean list is empty produce no header node.
     */
    private fun getHotEntity(ropeJingcaiList: List<RopeJingcaiBean>): List<BaseNode> {
        val entities = mutableListOf<BaseNode>()
        val saveList = mutableListOf<RopeJingcaiBaseBean>()
        for (jingcaiBean in ropeJingcaiList) {
            val secondHotNodes:MutableList<BaseNode> = mutableListOf<BaseNode>()
            for (ropeJingcaiBaseBean in jingcaiBean.list) {
                // In mode 1 the three plain odds are moved into the _r fields and the plain fields
                // are blanked. The odds then sit in the handicap slots, and updateBaseBeanList
                // reads them from there.
                ropeJingcaiBaseBean.type = if (selectType == 0) 0 else 1
                if (selectType == 1) {
                    if (!TextUtils.isEmpty(ropeJingcaiBaseBean.odds1)) {
                        ropeJingcaiBaseBean.odds1_r = ropeJingcaiBaseBean.odds1
                        ropeJingcaiBaseBean.odds1 = ""
                    }
                    if (!TextUtils.isEmpty(ropeJingcaiBaseBean.odds2)) {
                        ropeJingcaiBaseBean.odds2_r = ropeJingcaiBaseBean.odds2
                        ropeJingcaiBaseBean.odds2 = ""
                    }
                    if (!TextUtils.isEmpty(ropeJingcaiBaseBean.odds3)) {
                        ropeJingcaiBaseBean.odds3_r = ropeJingcaiBaseBean.odds3
                        ropeJingcaiBaseBean.odds3 = ""
                    }
                }

                setSaveBaseBean(saveList, ropeJingcaiBaseBean)
                // A match_state of exactly "-1" makes a ThreeRopeNode; every other state makes a
                // SecondHotNode. onItemChildClick accepts both.
                if (ropeJingcaiBaseBean.getMatch_state() == "-1") {
                    secondHotNodes.add(ThreeRopeNode(ropeJingcaiBaseBean))
                } else {
                    secondHotNodes.add(SecondHotNode(ropeJingcaiBaseBean))
                }
            }
            val match_num: Int = jingcaiBean.total
            var title = jingcaiBean.date + " " + jingcaiBean.week + " " + match_num + "场比赛"
            var str = ""
            // Appends HTML-coloured win, draw and loss counts to the header text when total_res is
            // present.
            if (jingcaiBean.total_res != null) {
                str = java.lang.String.format("   <font color=\"#F34B4A\">%s胜</font><font color=\"#007AFF\">%s平</font><font color=\"#6FC382\">%s负</font>",
                        jingcaiBean.total_res.win,
                        jingcaiBean.total_res.draw,
                        jingcaiBean.total_res.loss)
            }
            title += str
            if (!secondHotNodes.isEmpty()) {
                entities.add(FirstHotNode(secondHotNodes, title, match_num))
            }
        }
        // Restored beans are put in front of the existing chosen entries, and the list field is
        // replaced by the result of ListUtils.repeatListWayFourth. A reference to the old list
        // taken earlier would no longer be the field.
        if (selectType == 0) {
            jingcaiChooseList.addAll(0, saveList)
            jingcaiChooseList = ListUtils.repeatListWayFourth(jingcaiChooseList)
        } else {
            beidanChooseList.addAll(0, saveList)
            beidanChooseList = ListUtils.repeatListWayFourth(beidanChooseList)
        }
        return entities
    }

    /**
     * For a bean whose id is already chosen, only the six outcome flags are copied; goals, points
     * and halfandall picks are not. The bean's odds array is rebuilt, and the fresh bean is queued
     * so it can take the chosen entry's place.
     */
    private fun setSaveBaseBean(saveList: MutableList<RopeJingcaiBaseBean>, ropeJingcaiBaseBean: RopeJingcaiBaseBean) {

        val currentChooseList = if (selectType == 0) jingcaiChooseList else beidanChooseList
        for (item in currentChooseList) {
            if (ropeJingcaiBaseBean.id == item.id) {
                ropeJingcaiBaseBean.isOdd1_check = item.isOdd1_check
                ropeJingcaiBaseBean.isOdd2_check = item.isOdd2_check
                ropeJingcaiBaseBean.isOdd3_check = item.isOdd3_check
                ropeJingcaiBaseBean.isOdd1_r_check = item.isOdd1_r_check
                ropeJingcaiBaseBean.isOdd2_r_check = item.isOdd2_r_check
                ropeJingcaiBaseBean.isOdd3_r_check = item.isOdd3_r_check
                updateBaseBeanList(ropeJingcaiBaseBean)
                saveList.add(ropeJingcaiBaseBean)
                break
            }
        }
    }

    /**
     * Example with one chosen match: the tip is hidden, the count "1" is shown, the choose row
     * stays visible, and the bonus and combination rows are hidden. They appear from two matches
     * on.
     */
    private fun updateChooseTitle() {
        var noTip = true
        var sumNum = 0
        var titleMsg = "请至少选择2场比赛"
        if (selectType == 0) {
            sumNum = jingcaiChooseList.size
            if (sumNum > 0) {
                noTip = false
                titleMsg = "$sumNum"
            }
        }
        if (selectType == 1) {
            sumNum = beidanChooseList.size
            if (sumNum > 0) {
                noTip = false
                titleMsg = "$sumNum"
            }
        }
        mBinding.sptBottomView.tvBottomChoosetipmsg.text = titleMsg
        mBinding.sptBottomView.tvBottomChoosetipmsg.visibility = if (noTip) View.VISIBLE else View.GONE
        mBinding.sptBottomView.llBottomChoosenum.visibility = if (noTip) View.GONE else View.VISIBLE
        mBinding.sptBottomView.tvBottomChoosenum.text = titleMsg

        mBinding.sptBottomView.llBouns.visibility = if (sumNum > 1) View.VISIBLE else View.GONE
        mBinding.sptBottomView.llChoose.visibility = if (sumNum < 2) View.VISIBLE else View.GONE
        mBinding.sptBottomView.llRopeSelect.visibility = if (sumNum > 1) View.VISIBLE else View.GONE
        updateRopeSelectView()
        udpateBounsInfo()
    }

    /**
     * Upper bound on the number of matches in one selection, checked by insertMatchList,
     * insertChooseList and both dialog openers.
     */
    private val max_multiple = 8 //最大串关

    /**
     * Effective combination sizes as strings. They are used in the bonus calculation, sent to the
     * choose activity and passed to the selection dialog.
     */
    private val ropeSelectTypeList: MutableList<String> = ArrayList()
    private val ropeSelectTypeDialog: RopeSelectTypeDialog by lazy { RopeSelectTypeDialog(requireContext()) }
    /**
     * Raw picks from the selection dialog, validated by updateRopeSelectView before being copied
     * to ropeSelectTypeList.
     */
    private var ropeDilogTypeList:MutableList<String> = ArrayList()
    /**
     * Does nothing below two matches. Only the last dialog pick is compared with the match count.
     * Example: picks "3","4" with 3 matches are discarded because 4 > 3, and the label falls back
     * to "3串1". Picks "2","3" with 4 matches give the label "2串1 3串1" and the entries ["2","3"].
     */
    private fun updateRopeSelectView() {
        val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
        val sumNum = checkSelect.size
        if (sumNum < 2) {
            return
        }

        var nRow = 0
        var szTxt = ""
        nRow = ropeDilogTypeList.size
        if (nRow > 0) {
            val idx = if (nRow > 0) nRow - 1 else 0
            if (ropeDilogTypeList[idx].toInt() > sumNum) {
                ropeDilogTypeList.clear()
                nRow = 0
            }
            ropeSelectTypeList.clear()
            for (i in 0 until nRow) {
                if (i > 0) szTxt += " "
                szTxt += java.lang.String.format("%s串1", ropeDilogTypeList[i])
                ropeSelectTypeList.add(ropeDilogTypeList[i] + "")
            }
        }
        // The fallback is a single combination of all chosen matches.
        if (TextUtils.isEmpty(szTxt)) {
            ropeSelectTypeList.clear()
            ropeSelectTypeList.add("" + sumNum)
            szTxt = java.lang.String.format("%d串1", sumNum)
        }
        mBinding.sptBottomView.tvRopeSelect.setText(szTxt)
        udpateBounsInfo()
    }

    /**
     * Does nothing below two matches. It recomputes the bonus from getCurrentList, so only chosen
     * matches present in the loaded groups take part.
     */
    private fun udpateBounsInfo() {
        var sumNum = 0
        val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
        sumNum = checkSelect.size
        if (sumNum < 2) {
            return
        }
        var ropeLet = ""
        if (ropeSelectTypeList?.size ?: 0 > 0) {
            for (lstLet in ropeSelectTypeList) {
                ropeLet += lstLet
            }
        } else {
            ropeLet = sumNum.toString() + ""
        }
        val bonusBean = DateJcUtils.calculate(getCurrentList(), ropeLet)
        if (bonusBean == null) {
            return
        }
        val intPlayType = if (selectType == 0) 6 else 7
        if (intPlayType == 7) {
            bonusBean.setMinBonus(DateJcUtils.rundFunc(bonusBean.getMinBonus() * 0.65, 2))
            bonusBean.setMaxBonus(DateJcUtils.rundFunc(bonusBean.getMaxBonus() * 0.65, 2))
        }
        val betTotal = bonusBean.getMnCount()
        // Example: 3 matches and 4 bets give "3场 4注" with 8 in red. The amount is always the bet
        // count times 2.
        val tip = java.lang.String.format("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", sumNum, betTotal, betTotal * 2)
        mBinding.sptBottomView.tvInfo.text = Html.fromHtml(tip)
        val bouns = java.lang.String.format("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", bonusBean.getMaxBonus())
        mBinding.sptBottomView.tvBouns.text = Html.fromHtml(bouns)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 逻辑函数区
    ///////////////////////////////////////////////////////////////////////////
    fun insertMatchList(matchId: String, bCheck: Boolean): Boolean {
        // Returns the flag value the caller should store. Unchecking passes straight through.
        // Checking a match already in the list also passes. Checking a new match when eight are
        // already chosen shows a toast and returns false, so the cell stays unchecked.
        var ropeJingcaiBaseBeanList: MutableList<RopeJingcaiBaseBean>? = null
        var sumNum = 0
        if (selectType == 0) {
            sumNum = jingcaiChooseList.size
            ropeJingcaiBaseBeanList = jingcaiChooseList
        }
        if (selectType == 1) {
            sumNum = beidanChooseList.size
            ropeJingcaiBaseBeanList = beidanChooseList
        }
        var i: Int = 0
        while (i < ropeJingcaiBaseBeanList!!.size) {
            val item1 = ropeJingcaiBaseBeanList[i]
            if (matchId == item1.id) {
                break
            }
            i++
        }
        // i equals sumNum only when the scan found no entry with this id.
        if (i == sumNum && bCheck) {
            if (sumNum + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛")
                return false
            }
        }
        return bCheck
    }

    /**
     * Keeps the chosen list in step with one bean after its flags change. A found entry with no
     * pick left in any category is removed; otherwise it is replaced by sourceItem. An id that is
     * not found is appended, unless the list is already at max_multiple.
     */
    fun insertChooseList(sourceItem: RopeJingcaiBaseBean) {
        val sumNum = if (selectType == 0) jingcaiChooseList.size else beidanChooseList.size
        var ropeJingcaiBaseBeanList = if (selectType == 0) jingcaiChooseList else beidanChooseList
        var i = 0
        while (i < sumNum) {
            val item1 = ropeJingcaiBaseBeanList[i]
            if (sourceItem.id == item1.id) {
                val hasSpfPick = sourceItem.isOdd1_check || sourceItem.isOdd2_check || sourceItem.isOdd3_check
                val hasRqspfPick = sourceItem.isOdd1_r_check || sourceItem.isOdd2_r_check || sourceItem.isOdd3_r_check
                var hasGoalsPick = false
                if (sourceItem.goals != null) {
                    hasGoalsPick = !TextUtils.isEmpty(sourceItem.goals.play_chose)
                }
                var hasPointsPick = false
                if (sourceItem.points != null) {
                    hasPointsPick = !TextUtils.isEmpty(sourceItem.points.play_chose)
                }
                var hasHalfandallPick = false
                if (sourceItem.halfandall != null) {
                    hasHalfandallPick = !TextUtils.isEmpty(sourceItem.halfandall.play_chose)
                }
                if (!hasSpfPick && !hasRqspfPick && !hasGoalsPick && !hasPointsPick && !hasHalfandallPick) {
                    ropeJingcaiBaseBeanList.removeAt(i)
                } else {
                    ropeJingcaiBaseBeanList[i] = sourceItem
                }
                break
            }
            i++
        }

        // The found branch breaks with i below sumNum, so only a missing id reaches the append.
        if (i == sumNum) {
            if (sumNum + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛")
                return
            }
            ropeJingcaiBaseBeanList.add(sourceItem)
        }

        // Runs for both found and appended beans: it syncs the mirror selections, rebuilds the
        // odds array and refreshes the bottom bar.
        updateEndMatchItem(sourceItem)
        updateBaseBeanList(sourceItem)
        updateChooseTitle()
    }

    /**
     * Copies the current picks onto the over_* selection objects. over_lottery uses its type 1 to
     * 3 to pick a flag, from the _r set when sourceItem.type is 1 and from the plain set
     * otherwise.
     */
    private fun updateEndMatchItem(sourceItem: RopeJingcaiBaseBean) {
        sourceItem.over_lottery?.let {
            if (sourceItem.type == 1) {
                if (it.type == 1) it.setbSelect(sourceItem.isOdd1_r_check)
                if (it.type == 2) it.setbSelect(sourceItem.isOdd2_r_check)
                if (it.type == 3) it.setbSelect(sourceItem.isOdd3_r_check)
            } else {
                if (it.type == 1) it.setbSelect(sourceItem.isOdd1_check)
                if (it.type == 2) it.setbSelect(sourceItem.isOdd2_check)
                if (it.type == 3) it.setbSelect(sourceItem.isOdd3_check)
            }
        }

        // For type 1 beans, types 1 to 3 read the _r flags. Otherwise types 4 to 6 map onto the _r
        // flags, e.g. type 5 follows isOdd2_r_check.
        sourceItem.over_lottery_rang?.let {
            if (sourceItem.getType() == 1) {
                if (it.type == 1) it.setbSelect(sourceItem.isOdd1_r_check)
                if (it.type == 2) it.setbSelect(sourceItem.isOdd2_r_check)
                if (it.type == 3) it.setbSelect(sourceItem.isOdd3_r_check)
            } else {
                if (it.type == 4) it.setbSelect(sourceItem.isOdd1_r_check)
                if (it.type == 5) it.setbSelect(sourceItem.isOdd2_r_check)
                if (it.type == 6) it.setbSelect(sourceItem.isOdd3_r_check)
            }
        }
        // The contains test is a substring match, so type "1" also passes inside "10". The exact
        // match comes from the loop over the list; when no entry matches, the selection keeps its
        // old value. A play_chose that is the literal text "null" leaves it untouched.
        sourceItem.over_points?.let { over_points ->
            sourceItem.points?.let { points ->
                if ("null" != points.play_chose) {
                    if (points.play_chose.contains(over_points.type.toString())){
                        for (pointItem in points.getLst()) {
                            if (pointItem.typeX == over_points.type.toString()) {
                                over_points.setbSelect(pointItem.isbSelect())
                                break;
                            }
                        }
                    }else{
                        over_points.setbSelect(false)
                    }
                }
            }
        }

        // Same rule as over_points, applied to over_goals against the goals list.
        sourceItem.over_goals?.let { over_goals ->
            sourceItem.goals?.let { goals ->
                if ("null" != goals.play_chose) {
                    if (goals.play_chose.contains(over_goals.type.toString())){
                        for (goalItem in goals.getLst()) {
                            if (goalItem.typeX == over_goals.type.toString()) {
                                over_goals.setbSelect(goalItem.isbSelect())
                                break;
                            }
                        }
                    }else{
                        over_goals.setbSelect(false)
                    }
                }
            }
        }

        // Same rule applied to over_halfandall against the halfandall list.
        sourceItem.over_halfandall?.let { it ->
            sourceItem.halfandall?.let { hal ->
                if ("null" != hal.play_chose) {
                    if (hal.play_chose.contains(it.type.toString())){
                        for (goalItem in hal.lst) {
                            if (goalItem.typeX == it.type.toString()) {
                                it.setbSelect(goalItem.isbSelect())
                                break;
                            }
                        }
                    }else{
                        it.setbSelect(false)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the bean's odds array from scratch: one odds per checked outcome, then one per
     * selected sub-play entry. A non-numeric odds string throws NumberFormatException, which is
     * swallowed, leaving the array filled only up to the failing value.
     */
    private fun updateBaseBeanList(item1: RopeJingcaiBaseBean) {
        try {
            item1.getOddsAry().clear()
            if (item1.isOdd1_check) item1.getOddsAry().add(item1.odds1.toDouble())
            if (item1.isOdd2_check) item1.getOddsAry().add(item1.odds2.toDouble())
            if (item1.isOdd3_check) item1.getOddsAry().add(item1.odds3.toDouble())

            if (item1.isOdd1_r_check) item1.getOddsAry().add(item1.odds1_r.toDouble())
            if (item1.isOdd2_r_check) item1.getOddsAry().add(item1.odds2_r.toDouble())
            if (item1.isOdd3_r_check) item1.getOddsAry().add(item1.odds3_r.toDouble())

            if (item1.goals != null && item1.goals.play_chose != null && !TextUtils.isEmpty(item1.goals.play_chose)) {
                // play_chose holds "#"-separated typeX values, e.g. "1#3" adds the odds of the
                // list entries whose typeX is "1" and "3", looked up through RopeCalcUtil.
                val checkResultTypeOther = item1.goals.play_chose.split("#").toTypedArray()

                for (itemResult in checkResultTypeOther) {
                    for (i in item1.goals.lst.indices) {
                        val mps = item1.goals.getLst().get(i)
                        if (itemResult == mps.typeX) {
                            item1.getOddsAry().add(RopeCalcUtil.getGoalOdds(item1, mps))
                        }
                    }
                }
            }
            if (item1.points != null && item1.points.play_chose != null && !TextUtils.isEmpty(item1.points.play_chose)) {
                val checkResultTypeOther = item1.points.play_chose.split("#").toTypedArray()
                for (itemResult in checkResultTypeOther) {
                    for (i in item1.points.lst.indices) {
                        val mps = item1.points.getLst().get(i)
                        if (itemResult == mps.typeX) {
                            item1.getOddsAry().add(RopeCalcUtil.getPointOdds(item1, mps))
                        }
                    }
                }
            }
            if (item1.halfandall != null && item1.halfandall.play_chose != null && !TextUtils.isEmpty(item1.halfandall.play_chose)) {
                val checkResultTypeOther = item1.halfandall.play_chose.split("#").toTypedArray()
                for (itemResult in checkResultTypeOther) {
                    for (i in item1.halfandall.lst.indices) {
                        val mps = item1.halfandall.getLst().get(i)
                        if (itemResult == mps.typeX) {
                            item1.oddsAry.add(RopeCalcUtil.getHalfandOdds(item1, mps))
                        }
                    }
                }
            }
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * 获取竞彩或北单列表 去重可能存在的一场多个玩法, 取最终选择数据
     */
    fun getCurrentList(): MutableList<RopeJingcaiBaseBean> {
        // The result follows the order of the loaded groups, not the order of selection. Chosen
        // entries whose match is not in jingList or beiList are left out.
        val ropeJingcaiBaseBeanList: MutableList<RopeJingcaiBaseBean>? = if (selectType == 0) jingcaiChooseList else beidanChooseList
        val jingList1:MutableList<RopeJingcaiBean>? = if (selectType == 0) jingList else beiList
        val list: MutableList<RopeJingcaiBaseBean> = mutableListOf()
        for (item in jingList1!!) {
            for (bean in item.list) {
                for (i in ropeJingcaiBaseBeanList!!.indices) {
                    val item1 = ropeJingcaiBaseBeanList[i]
                    if (bean.id == item1.id) {
                        list.add(item1)
                        break
                    }
                }
            }
        }
        return ListUtils.repeatListWayFourth(list)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Only group headers react to a row tap; they are refreshed with the expand payload and
        // then toggle with animation.
        if (adapter.getItem(position) !is FirstHotNode) return
        val model = adapter.getItem(position) as FirstHotNode? ?: return
        nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD)
        nodeAdapter.expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD)

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Headers carry no bean and are ignored; both match row types expose the bean through
        // baseBean.
        val item = adapter.getItem(position)
        if (item is FirstHotNode) return
        var item1: RopeJingcaiBaseBean? = null
        if (item is SecondHotNode) {
            item1 = item.baseBean as RopeJingcaiBaseBean
        }
        if (item is ThreeRopeNode) {
            item1 = item.baseBean as RopeJingcaiBaseBean
        }
        item1 ?: return

        when (view.id) {
            // These three odds cells open the play dialog and return before the row refresh. The
            // goals and halfandall cells below open the same dialog but fall through to it.
            R.id.spf_odds, R.id.rq_odds, R.id.bf_odds -> {
                showMorePlaySelectDialog(item1)
                return
            }
            R.id.zjq_odds, R.id.bqc_odds -> {
                showMorePlaySelectDialog(item1)
            }
            // Each outcome cell inverts its flag through insertMatchList, which can refuse a new
            // match at the cap, then syncs the chosen list.
            R.id.spt_spf_lose_cll -> {
                item1.isOdd3_check = insertMatchList(item1.id, !item1.isOdd3_check)
                insertChooseList(item1)
            }
            R.id.spt_spf_draw_cll -> {
                item1.isOdd2_check = insertMatchList(item1.id, !item1.isOdd2_check)
                insertChooseList(item1)
            }
            R.id.spt_spf_win_cll -> {
                item1.isOdd1_check = insertMatchList(item1.id, !item1.isOdd1_check)
                insertChooseList(item1)
            }
            R.id.spt_rqspf_lose_cll -> {
                item1.isOdd3_r_check = insertMatchList(item1.id, !item1.isOdd3_r_check)
                insertChooseList(item1)
            }
            R.id.spt_rqspf_draw_cll -> {
                item1.isOdd2_r_check = insertMatchList(item1.id, !item1.isOdd2_r_check)
                insertChooseList(item1)
            }
            R.id.spt_rqspf_win_cll -> {
                item1.isOdd1_r_check = insertMatchList(item1.id, !item1.isOdd1_r_check)
                insertChooseList(item1)
            }
            // Opens match detail with the fixed type argument "2"; the context must be an Activity
            // for the cast to hold.
            R.id.tv_analy -> MatchDetailActivity.start(mContext, mContext!! as Activity, item1.id, "2")
            R.id.tv_spt_more -> {
                ropeMorePlaySelectDialog.setGravity(Gravity.CENTER)
                ropeMorePlaySelectDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) - 50)

                ropeMorePlaySelectDialog.setSureButtonListener { result1 ->
                    insertChooseList(result1)
                    val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
                    nodeAdapter.notifyDataSetChanged()
                }
                // A match not yet chosen cannot open the dialog once the list is full.
                val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
                if (!checkSelect.contains(item1)) {
                    if (checkSelect.size + 1 > max_multiple) {
                        ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛")
                        return
                    }
                }
                ropeMorePlaySelectDialog.show(childFragmentManager, item1)
            }

        }
        // Redraws only the tapped row with the data payload.
        nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.REFRE_DATA_PAYLOAD)

    }

    /**
     * The confirm listener is set again on every opening, so it always inserts the bean the dialog
     * returns and then redraws the whole tree.
     */
    private fun showMorePlaySelectDialog(currentRopeJingcaiBaseBean: RopeJingcaiBaseBean) {
        ropeMorePlaySelectDialog.setGravity(Gravity.CENTER)
        ropeMorePlaySelectDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) - 50)

        ropeMorePlaySelectDialog.setSureButtonListener { result1 ->
            insertChooseList(result1)
            val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
            nodeAdapter.notifyDataSetChanged()
        }
        val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
        // The cap is checked only for a bean not already in the chosen list, so editing a chosen
        // match is always allowed.
        if (!checkSelect.contains(currentRopeJingcaiBaseBean)) {
            if (checkSelect.size + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛")
                return
            }
        }
        ropeMorePlaySelectDialog.show(childFragmentManager, currentRopeJingcaiBaseBean)
    }

    /**
     * One dialog instance is reused for every opening.
     */
    private val ropeMorePlaySelectDialog: RopeMorePlaySelectDialog by lazy { RopeMorePlaySelectDialog() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Expects the result intent to carry the list as JSON under "ROPE_CHOOSE_LIST"; a missing
        // intent fails at the !!.
        if (requestCode == 10 && resultCode == 100) {
            val ropeChooseList = data!!.getStringExtra("ROPE_CHOOSE_LIST")
            // Clears flags on the loaded beans without removing the chosen entries, so the loops
            // below can match them by id.
            cleanAllChoose(false)
            val saveList: MutableList<RopeJingcaiBaseBean> = GsonUtils.fromJson(ropeChooseList,
                    object : TypeToken<MutableList<RopeJingcaiBaseBean>>() {}.type)
            val checkSelect = if (selectType == 0) jingcaiChooseList else beidanChooseList
            var i: Int = 0
            while (i < checkSelect.size) {
                val item1 = checkSelect[i]
                var j = 0
                while (j < saveList!!.size) {
                    val item = saveList[j]
                    // For each chosen entry, the returned entry with the same id supplies all
                    // flags and sub-plays. insertChooseList then replaces the chosen entry with
                    // the returned object, or removes it when nothing is picked.
                    if (item.id != item1.id) {
                        j++
                        continue
                    }
                    item1.isOdd1_check = item.isOdd1_check
                    item1.isOdd2_check = item.isOdd2_check
                    item1.isOdd3_check = item.isOdd3_check
                    item1.isOdd1_r_check = item.isOdd1_r_check
                    item1.isOdd2_r_check = item.isOdd2_r_check
                    item1.isOdd3_r_check = item.isOdd3_r_check
                    item1.goals = item.goals
                    item1.points = item.points
                    item1.halfandall = item.halfandall
                    insertChooseList(item)
                    break
                }
                // A chosen entry with no counterpart in the returned list is dropped, and i steps
                // back so the next element is not skipped.
                if (j == saveList.size) {
                    checkSelect.removeAt(i)
                    i--
                }
                i++
            }

            val currentChooseList = if (selectType == 0) jingcaiChooseList else beidanChooseList
            val jingList1:MutableList<RopeJingcaiBean>? = if (selectType == 0) jingList else beiList
            // Copies the merged choices back onto the loaded beans and passes each one to
            // insertChooseList, so the chosen entries become the same objects the tree rows show.
            for (item in jingList1!!) {
                for (item1 in item.list) {
                    for (j in currentChooseList.indices) {
                        val item2 = currentChooseList[j]
                        if (item1.id == item2.id) {
                            item1.isOdd1_check = item2.isOdd1_check
                            item1.isOdd2_check = item2.isOdd2_check
                            item1.isOdd3_check = item2.isOdd3_check
                            item1.isOdd1_r_check = item2.isOdd1_r_check
                            item1.isOdd2_r_check = item2.isOdd2_r_check
                            item1.isOdd3_r_check = item2.isOdd3_r_check
                            item1.goals = item2.goals
                            item1.points = item2.points
                            item1.halfandall = item2.halfandall
                            insertChooseList(item1)
                            break
                        }
                    }
                }
            }
            // Refreshes the bottom bar and redraws every row after the merge.
            updateChooseTitle()
            nodeAdapter.data
            nodeAdapter.notifyDataSetChanged()
        }
    }
}
