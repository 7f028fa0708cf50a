/*
 * Shows the policy panel for one football match: up to seven rows, each with a policy label and
 * its win, draw and loss percentages. Whenever the data set changes, onDataSetChanged takes the
 * match from objectParame and uses the bean cached under key "2" in its allMultipleBaseBeanMap. If
 * there is none, it requests the bean from the network, and the success callback both renders it
 * and caches it in the shared match list. updateView rebuilds infoList, reorders it with
 * setListInfo, and only then reads rows by index through getTabPolicyBean. A VIP prompt stays
 * visible unless the stored user is a VIP, and tapping it leads to login or to membership.
 */
package cn.belrotec.score.module.main.model.muitiple

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.datautils.DataMatchList
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.adapter.AllBaseAdapter.AllMultiplePolicyBean
import cn.belrotec.score.module.main.bean.FootballCellInfo
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.member.UserMemberConString
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.local.SPUtils

import java.util.ArrayList
import java.util.HashMap

class PolicyAllMultiplePage : RBasePage {

    /**
     * Null until the first updateView; later calls clear and refill it, and setListInfo may swap
     * in a new reordered list. Row indexes in getTabPolicyBean refer to this list, not to the
     * bean's prototype order.
     */
    private var infoList: MutableList<AllMultiplePolicyBean.PolicyBaseBean>? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, `object`: Any?) : super(context, `object`) {}

    override fun loadViewLayout() {
        setUiContentView(R.layout.banner_all_policy)
    }

    override fun renderView() {
        // The click reads the user info when it happens rather than at render time, so a login
        // made after rendering is seen.
        findViewById<LinearLayout>(R.id.ll_empty_vip).setOnClickListener {
            val userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java).userInfoDataBean
            // A user record with no phone counts as not logged in, so it goes to login with "0"
            // rather than to membership.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.phone)) {
                LoginActivity.start(context, ActivityCollector.getTopActivity(), "0")
            } else {
                UserMemberActivity.start(context, ActivityCollector.getTopActivity())
            }
        }
    }

    override fun onDataSetChanged() {
        val view = findViewById<LinearLayout>(R.id.ll_empty_vip)
        // Visible by default, so the prompt still shows when no user info is stored at all.
        view.visibility = View.VISIBLE
        val userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java).userInfoDataBean
        if (userInfoDataBean != null) {
            // Only is_vip == 1 hides the prompt; any other value keeps it shown.
            view.visibility = if (userInfoDataBean.is_vip == 1) View.GONE else View.VISIBLE
        }
        // With no objectParame, nothing is loaded and the rows keep whatever they showed before.
        if (objectParame != null) {
            val cellInfo = objectParame as FootballCellInfo
            // The cache check and doRequestBasePolicy's success branch use the same key "2", so a
            // bean fetched once is reused on later data changes instead of being requested again.
            if (cellInfo.allMultipleBaseBeanMap != null && cellInfo.allMultipleBaseBeanMap?.get("2") != null) {
                updateView(cellInfo.allMultipleBaseBeanMap?.get("2") as AllMultiplePolicyBean)
            } else {
                // The request needs a numeric match id, so the cell's string id is parsed here.
                doRequestBasePolicy(Integer.parseInt(cellInfo.id))
            }
        }
    }


    /**
     * Renders first and caches afterwards. The match entry is looked up in the shared
     * football_allData list by the same id, so the cache lands on the record that onDataSetChanged
     * later reads through objectParame, provided both point to that record.
     */
    private fun doRequestBasePolicy(match_id: Int) {
        DataRepository.getInstance().registerFootballHomeBasePolicy(match_id, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val allMultiplePolicyBean = GsonUtils.fromJson(result, AllMultiplePolicyBean::class.java)
                updateView(allMultiplePolicyBean)
                val matchData: DataMatchList = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData) as DataMatchList
                val matchIdInfo = matchData.getMatchIdInfo(match_id.toString())
                if (matchIdInfo != null) {
                    // Creates the map on first use so the put below has a target. If the match is
                    // no longer in the list, nothing is cached and the next data change requests
                    // again.
                    if (matchIdInfo.allMultipleBaseBeanMap == null) {
                        matchIdInfo.allMultipleBaseBeanMap = HashMap()
                    }
                    matchIdInfo.allMultipleBaseBeanMap?.put("2", allMultiplePolicyBean)
                }
            }

            // Does nothing on failure: the view keeps its previous contents and nothing is cached.
            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, context, false))
    }


    /**
     * Steps run in a fixed order: refill infoList from prototype, reorder it, then fill the rows
     * by index. Reading rows before setListInfo would show the server order instead of the user's
     * saved order.
     */
    private fun updateView(allMultiplePolicyBean: AllMultiplePolicyBean) {
        if (infoList == null) {
            infoList = ArrayList()
        } else {
            infoList?.clear()
        }
        infoList?.addAll(allMultiplePolicyBean.prototype)

        // Must come before getTabPolicyBean, which indexes the list this produces.
        setListInfo()

        // Each of the seven blocks below follows one pattern for row index 0 to 6: the label from
        // mPolicyHashMap by proto_name, then the three percentages. Each percentage is coloured by
        // comparing it with its two siblings in the same row.
        var policyBean: AllMultiplePolicyBean.PolicyBaseBean? = getTabPolicyBean(allMultiplePolicyBean, 0)

        if (policyBean != null) {
            // The label is looked up by proto_name. A name missing from the map leaves the label
            // without text.
            findViewById<TextView>(R.id.tv_type_1).text = UserMemberConString.mPolicyHashMap[policyBean.proto_name]

            var textView = findViewById<TextView>(R.id.tv_tr_win_per)
            textView.text = policyBean.win_per
            // The last argument is true only for proto_name "getBetFa". For that policy the
            // smallest of the three percentages is highlighted; for every other policy the largest
            // is.
            textView.setTextColor(getTextColor(policyBean.win_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_tr_draw_per)
            textView.text = policyBean.draw_per
            textView.setTextColor(getTextColor(policyBean.draw_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_tr_loss_per)
            textView.text = policyBean.loss_per
            textView.setTextColor(getTextColor(policyBean.loss_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))

        }

        // Row 1 follows the same pattern as row 0, with its own label and percentage views.
        policyBean = getTabPolicyBean(allMultiplePolicyBean, 1)

        if (policyBean != null) {
            findViewById<TextView>(R.id.tv_type_2).text = UserMemberConString.mPolicyHashMap[policyBean.proto_name]

            var textView = findViewById<TextView>(R.id.tv_sa_win_per)
            textView.text = policyBean.win_per
            textView.setTextColor(getTextColor(policyBean.win_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_sa_draw_per)
            textView.text = policyBean.draw_per
            textView.setTextColor(getTextColor(policyBean.draw_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_sa_loss_per)
            textView.text = policyBean.loss_per
            textView.setTextColor(getTextColor(policyBean.loss_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))

        }

        // Row 2, same pattern.
        policyBean = getTabPolicyBean(allMultiplePolicyBean, 2)

        if (policyBean != null) {
            findViewById<TextView>(R.id.tv_type_3).text = UserMemberConString.mPolicyHashMap[policyBean.proto_name]

            var textView = findViewById<TextView>(R.id.tv_pv_win_per)
            textView.text = policyBean.win_per
            textView.setTextColor(getTextColor(policyBean.win_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_pv_draw_per)
            textView.text = policyBean.draw_per
            textView.setTextColor(getTextColor(policyBean.draw_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_pv_loss_per)
            textView.text = policyBean.loss_per
            textView.setTextColor(getTextColor(policyBean.loss_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))


        }

        // Row 3, same pattern.
        policyBean = getTabPolicyBean(allMultiplePolicyBean, 3)

        if (policyBean != null) {
            findViewById<TextView>(R.id.tv_type_4).text = UserMemberConString.mPolicyHashMap[policyBean.proto_name]

            var textView = findViewById<TextView>(R.id.tv_di_win_per)
            textView.text = policyBean.win_per
            textView.setTextColor(getTextColor(policyBean.win_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_di_draw_per)
            textView.text = policyBean.draw_per
            textView.setTextColor(getTextColor(policyBean.draw_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_di_loss_per)
            textView.text = policyBean.loss_per
            textView.setTextColor(getTextColor(policyBean.loss_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))

        }

        // Row 4, same pattern.
        policyBean = getTabPolicyBean(allMultiplePolicyBean, 4)

        if (policyBean != null) {
            findViewById<TextView>(R.id.tv_type_5).text = UserMemberConString.mPolicyHashMap[policyBean.proto_name]

            var textView = findViewById<TextView>(R.id.tv_be_win_per)
            textView.text = policyBean.win_per
            textView.setTextColor(getTextColor(policyBean.win_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_be_draw_per)
            textView.text = policyBean.draw_per
            textView.setTextColor(getTextColor(policyBean.draw_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_be_loss_per)
            textView.text = policyBean.loss_per
            textView.setTextColor(getTextColor(policyBean.loss_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))

        }

        // Row 5, same pattern.
        policyBean = getTabPolicyBean(allMultiplePolicyBean, 5)

        if (policyBean != null) {
            findViewById<TextView>(R.id.tv_type_6).text = UserMemberConString.mPolicyHashMap[policyBean.proto_name]

            var textView = findViewById<TextView>(R.id.tv_fo_win_per)
            textView.text = policyBean.win_per
            textView.setTextColor(getTextColor(policyBean.win_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_fo_draw_per)
            textView.text = policyBean.draw_per
            textView.setTextColor(getTextColor(policyBean.draw_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_fo_loss_per)
            textView.text = policyBean.loss_per
            textView.setTextColor(getTextColor(policyBean.loss_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))

        }

        // Row 6 is the last. Policies past the seventh entry of infoList are never shown.
        policyBean = getTabPolicyBean(allMultiplePolicyBean, 6)

        if (policyBean != null) {
            findViewById<TextView>(R.id.tv_type_7).text = UserMemberConString.mPolicyHashMap[policyBean.proto_name]

            var textView = findViewById<TextView>(R.id.tv_pl_win_per)
            textView.text = policyBean.win_per
            textView.setTextColor(getTextColor(policyBean.win_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_pl_draw_per)
            textView.text = policyBean.draw_per
            textView.setTextColor(getTextColor(policyBean.draw_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))
            textView = findViewById<TextView>(R.id.tv_pl_loss_per)
            textView.text = policyBean.loss_per
            textView.setTextColor(getTextColor(policyBean.loss_per, policyBean.win_per, policyBean.draw_per, policyBean.loss_per, policyBean.proto_name == "getBetFa"))

        }
    }

    // Highlights temp when it equals the largest (or, with bMinValue, the smallest) of the three percentages
    private fun getTextColor(temp: String?, value: String?, value1: String?, value2: String?, bMinValue: Boolean): Int {
        // Any empty input falls back to the normal text colour, so a row with missing numbers
        // shows no highlight.
        if (TextUtils.isEmpty(temp) || TextUtils.isEmpty(value) || TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
            return resources.getColor(R.color.common_text_color1)
        }
        // Each value is cut at the first "%" and compared as a number. The names are not the
        // roles: min holds the win value, text the draw value and specs the loss value.
        val min = value?.split("%".toRegex())?.toTypedArray()?.get(0)
        val text = value1?.split("%".toRegex())?.toTypedArray()?.get(0)
        val specs = value2?.split("%".toRegex())?.toTypedArray()?.get(0)
        val textT = temp?.split("%".toRegex())?.toTypedArray()?.get(0)

        // A "-" in the win value means no data for the row, so nothing is highlighted.
        if (TextUtils.isEmpty(min) || "-" == min) {
            return resources.getColor(R.color.common_text_color1)
        }
        var max: Double
        if (bMinValue) {
            // Minimum mode: with "45%", "30%", "25%" the smallest is 25, so only the loss view
            // (temp "25%") turns red. Equal values, such as a tie at 25, highlight every view that
            // holds them.
            max = if (min!!.toDouble() > text!!.toDouble()) {
                text.toDouble()
            } else {
                min.toDouble()
            }
            max = if (max > specs!!.toDouble()) specs.toDouble() else max
            return if (max == textT!!.toDouble()) {
                Color.parseColor("#E65353")
            } else {
                resources.getColor(R.color.common_text_color1)
            }
        } else {
            // Maximum mode: with "45%", "30%", "25%" the largest is 45, so only the win view (temp
            // "45%") gets the highlight colour.
            max = if (min!!.toDouble() > text!!.toDouble()) {
                min.toDouble()
            } else {
                text.toDouble()
            }
            max = if (max > specs!!.toDouble()) max else specs.toDouble()
            return if (max == textT!!.toDouble()) {
                Color.parseColor("#E65353")
            } else {
                resources.getColor(R.color.common_text_color1)
            }
        }
    }

    // Reorders the policies by the saved VIP menu order; listed policies the user doesn't have are dropped
    private fun setListInfo() {
        // An empty saved setting skips the reordering, so the rows keep the server's order.
        val listSting = SPUtils.get("SETTING_SYS_VIP_MENU", "") as String
        if (!TextUtils.isEmpty(listSting)) {
            val imageBannerList: MutableList<AllMultiplePolicyBean.PolicyBaseBean> = ArrayList()
            // The setting holds names separated by "##". Each name is matched against
            // mProtoHashMap[proto_name], not against proto_name itself.
            val array = listSting.split("##")
            for (str in array) {
                if (TextUtils.isEmpty(str)) continue
                // Example: list [p1, p2, p3] mapping to X, Y, Z and setting "Z##X" gives [p3, p1,
                // p2]. If p3.is_has is 0, the result is [p1, p2].
                for (policyBean in infoList!!) {
                    if (UserMemberConString.mProtoHashMap[policyBean.proto_name] == str) {
                        if (policyBean.is_has != 0) {
                            imageBannerList.add(policyBean)
                        }
                        // The match is removed whether it was kept or not, and the loop breaks
                        // right away, so the list is never iterated after being changed. A name
                        // repeated in the setting finds nothing the second time.
                        infoList!!.remove(policyBean)
                        break
                    }
                }
            }
            // Policies not named in the setting keep their relative order and go after the saved
            // ones.
            infoList!!.let { imageBannerList.addAll(it) }
            infoList = imageBannerList
        }
    }


    /**
     * Reads the reordered infoList, so index 0 is the first row in the user's order.
     */
    private fun getTabPolicyBean(allMultiplePolicyBean: AllMultiplePolicyBean, tab: Int): AllMultiplePolicyBean.PolicyBaseBean? {
        // An index past the end gets a new PolicyBaseBean from the no-arg constructor instead of
        // null. The caller's null checks then still pass, and that row is written from the empty
        // bean's fields.
        if (tab >= infoList!!.size) return AllMultiplePolicyBean.PolicyBaseBean()
        return infoList!!.get(tab)
    }

    /**
     * The class's other setup and message-receiver hooks are left empty; data arrives only through
     * onDataSetChanged.
     */
    override fun initData() {}

    override fun registerMessageReceiver() {}

    override fun unRegisterMessageReceiver() {}
}
