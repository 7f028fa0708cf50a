/*
 * Shows an expert distribution list in a page whose content comes from objectParame, read as an
 * ExperDristationBean. renderView builds the list and its adapter, so it has to run before
 * onDataSetChanged, which uses that lateinit adapter. An fbtype of 1 reveals the empty layout, and
 * an fbtype of 2 fills the list. Tapping the empty layout or a row's buy button opens the member
 * page when the stored user has a phone number. Otherwise the tap opens login.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.examples.MemberExamplesActivity
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter.ExpertDratributeAdapter
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExperDristationBean
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ExpertDistraction : RBasePage, OnItemChildClickListener {
    /**
     * This is only assigned in initRecycleView. Reading it before renderView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expertDistributeAdapter: ExpertDratributeAdapter
    private lateinit var mRecyclerView: RecyclerView

    constructor(context: Context) : super(context) {}
    constructor(context: Context, objectParame: Any) : super(context, objectParame) {}

    override fun loadViewLayout() {
        setUiContentView(R.layout.layout_drstribute_top)
    }

    override fun renderView() {
        val tv = findViewById<TextView>(R.id.tv_top)
        // The top title is hidden when the page is hosted inside either of these two activities.
        if (context is UserMemberHitRateActivity||context is MemberExamplesActivity) {
            tv.visibility = View.GONE
        }
        initRecycleView()
    }

    override fun onDataSetChanged() {
        if (objectParame != null) {
            // If objectParame holds any other type, this cast throws ClassCastException.
            val mExperDristationBean = objectParame as ExperDristationBean
            // This only makes the empty layout visible. It does not clear rows that an earlier
            // fbtype 2 call may have set.
            if (mExperDristationBean.fbtype == 1) {
                if (expertDistributeAdapter.emptyLayout != null) {
                    expertDistributeAdapter.emptyLayout!!.visibility = View.VISIBLE
                }
            }
            if (mExperDristationBean.fbtype == 2) {
                val allData: MutableList<LiveBattleSectionEntity> = ArrayList()
                // Each fb entry becomes an item built with false. For example, 3 entries give 4
                // list items: three built with false and a final one built with true.
                for (i in mExperDristationBean.fb.indices) {
                    allData.add(LiveBattleSectionEntity(false, mExperDristationBean.fb[i]))
                }
                allData.add(LiveBattleSectionEntity(true))
                // setList replaces the whole list, so repeated calls do not pile up rows.
                expertDistributeAdapter.setList(allData)
            }
        }
    }

    override fun initData() {}

    private fun initRecycleView() {
        mRecyclerView = findViewById(R.id.rv_list)
        mRecyclerView.isFocusable = false
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        expertDistributeAdapter = ExpertDratributeAdapter()
        expertDistributeAdapter.addChildClickViewIds(R.id.tv_buy)
        expertDistributeAdapter.setOnItemChildClickListener(this)
        mRecyclerView.adapter = expertDistributeAdapter
        // Once set, the empty view appears while the list has no items, so the steps below attach
        // a click handler to it and then hide it.
        expertDistributeAdapter.setEmptyView(R.layout.live_zq_zj_zjfafb_empter)
        if (expertDistributeAdapter.emptyLayout != null) {
            expertDistributeAdapter.emptyLayout!!.setOnClickListener {
                // The user counts as signed in only when the info bean is non-null and its phone
                // is non-empty. Otherwise the tap goes to login with the argument "0".
                val userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java).userInfoDataBean
                if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
                    UserMemberActivity.start(context, context as Activity?)
                } else {
                    LoginActivity.start(context, context as Activity?, "0")
                }
            }
        }
        // The empty view starts hidden, so it only shows after an fbtype 1 update.
        if (expertDistributeAdapter.emptyLayout != null) {
            expertDistributeAdapter.emptyLayout!!.visibility = View.GONE
        }
    }

    override fun registerMessageReceiver() {}
    override fun unRegisterMessageReceiver() {}
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter is matched by identity, so child clicks from any other adapter are ignored.
        if (adapter == expertDistributeAdapter) {
            when (view.id) {
                R.id.tv_buy -> {
                    // This uses the same sign-in check as the empty layout's click handler, so
                    // both entry points send the user to the same place.
                    val userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java).userInfoDataBean
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
                        UserMemberActivity.start(context, context as Activity?)
                    } else {
                        LoginActivity.start(context, context as Activity?, "0")
                    }
                }
            }
        }
    }
}
