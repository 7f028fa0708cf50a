/*
 * Shows the full list of hot matches in a two-column grid. Setup configures the toolbar, attaches
 * the adapter with this activity as its click listener, and then requests the home page data. The
 * JSON reply is parsed into a bean kept in a field. That bean's match list loses its first entry
 * and then fills the adapter. Tapping a cell opens the match detail screen for that cell's id.
 */
package cn.belrotec.score.module.home.model

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityHomeHotMatchBinding
import cn.belrotec.score.module.home.adapter.HomePageMatchAdapter
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class HomeHotMatchActivity : RBaseActivity<ActivityHomeHotMatchBinding>(), OnItemClickListener {
    private var homePageMatchAdapter: HomePageMatchAdapter? = null
    private var homePageWholeBean: HomePageWholeV2Bean? = null


    override fun getLayoutID(): Int {
        return R.layout.activity_home_hot_match
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Order matters: the adapter must exist before the request's success callback reaches
     * setMatchAdapter, which dereferences it with !!.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        // 热门赛事全部列表界面
        initToolBar()
        initRecycleView()
        getFootballPageWholeRequest()
    }

    private fun initToolBar() {
        toolBar .tvToolbarTitle.text = "热门赛事"
        toolBar .ivToolbarBack.setOnClickListener { finish() }
        toolBar .tvToolbarMenu.visibility = View.GONE
    }

    private fun initRecycleView() {
        mBinding!!.rvCurrentMatch.layoutManager = GridLayoutManager(this, 2)
        // Keeps an existing adapter if this runs again, so only the layout manager and listener
        // are reapplied.
        if (homePageMatchAdapter == null) {
            homePageMatchAdapter = HomePageMatchAdapter(R.layout.item_home_hot_page_match_item)
        }
        homePageMatchAdapter!!.setOnItemClickListener(this)
        mBinding!!.rvCurrentMatch.adapter = homePageMatchAdapter
    }

    private fun getFootballPageWholeRequest() {
        DataRepository.getInstance().registerFootballPageWholeV2(
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // The parsed bean is stored in a field because setMatchAdapter reads it from
                    // there rather than taking a parameter.
                    homePageWholeBean =GsonUtils.fromJson(result, HomePageWholeV2Bean::class.java)
                    setMatchAdapter()
                }
                override fun onEnd() {}
                // Faults get no fallback here, so the grid keeps whatever it showed before.
                override fun onFault(errorMsg: String): Boolean {
                    return true
                }
            }, this)
        )
    }
    private fun setMatchAdapter() {
        // Covers a reply that parsed to null; the grid is then left unchanged.
        if (homePageWholeBean == null) {
            return
        }
        //去除第一项
        val list = homePageWholeBean!!.match
        // Removes the first entry in place from the bean's own list, so 5 matches show as 4. An
        // empty list is skipped, because removeAt(0) on it would throw.
        if (list.isNotEmpty()) {
            list.removeAt(0)
        }
        homePageMatchAdapter!!.setList(list)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores clicks coming from any adapter other than this screen's own.
        if (adapter == homePageMatchAdapter) {
            val matchBean =
                (adapter as HomePageMatchAdapter).getItem(
                   position
                )
            val id = matchBean.id
            // Skips ids that are empty or the literal text "null", so no detail screen opens for
            // them.
            if (id == "null" || TextUtils.isEmpty(id)) {
                return
            }
            MatchDetailActivity.start(this, this, id)
        }
    }

    companion object {
        /**
         * Entry point for other screens; navigation is passed to toNextActivity together with the
         * calling activity.
         */
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            toNextActivity(
                context, HomeHotMatchActivity::class.java,
                preActivity
            )
        }
    }
}
