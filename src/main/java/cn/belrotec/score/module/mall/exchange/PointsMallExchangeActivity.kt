/*
 * Shows a paged list of mall orders from DataRepository, with pull-to-refresh and automatic
 * load-more. Every fetch goes through doRequest, which sends the current value of currentPage. On
 * page 1 the success handler replaces the list; on later pages it appends. It moves to the next
 * page only when a full page of 30 items arrives. A refresh calls reset before doRequest, which
 * increments requestGeneration so that callbacks from older requests are ignored. Tapping a row
 * opens the order detail screen for that row's orderId.
 */
package cn.belrotec.score.module.mall.exchange

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding
import cn.belrotec.score.module.mall.bean.MallMainShopBean
import cn.belrotec.score.module.mall.bean.MallMainWalletBaseBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

class PointsMallExchangeActivity : RBaseActivity<CommonRecycleStatusViewBinding>() {
    private var currentPage = 1
    /**
     * Each request captures this value when it is sent, and its callbacks act only if the value
     * still matches, so a refresh makes any in-flight response obsolete.
     */
    private var requestGeneration = 0
    private val nodeAdapter by lazy { PointsMallExchangeAdapter() }

    override fun getLayoutID(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int = 0

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()
        doRequest()
        mBinding.apply {
            swipeTarget.setBackgroundColor(Color.parseColor("#F5F6F9"))
            swipeTarget.layoutManager = LinearLayoutManager(this@PointsMallExchangeActivity)
            swipeTarget.adapter = nodeAdapter
            initLoadMore()
            contentView.setOnRefreshListener {
                // reset has to run before doRequest so that the new request captures page 1 and
                // the incremented generation.
                reset()
                doRequest()
            }
            nodeAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MallMainWalletBaseBean
                val orderId = item.orderId
                MallOrderDetailActivity.start(this@PointsMallExchangeActivity, this@PointsMallExchangeActivity, orderId!!)
            }
        }
    }

    private fun initToolBar() {
        toolBar.apply {
            ivToolbarBack.setOnClickListener {
                finish()
            }
            tvToolbarTitle.text = "全部"
            tvToolbarMenu.visibility = View.GONE
        }
    }

    private fun initLoadMore() {
        // Load-more reuses doRequest without changing the page, because the last full-page success
        // already advanced currentPage to the next page.
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { doRequest() }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun reset() {
        currentPage = 1
        requestGeneration++
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        nodeAdapter.setList(null)
    }

    private fun doRequest() {
        val generation = requestGeneration
        DataRepository.getInstance()!!.registerActivityMallOrderList(currentPage, OnSuccessAndFaultSub(
            object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // A response to a request made before the last refresh is dropped.
                    if (generation != requestGeneration) return
                    var empty = false
                    val bean = GsonUtils.fromJson(result, MallMainShopBean::class.java)
                    nodeAdapter.loadMoreModule.isEnableLoadMore = true
                    if (currentPage == 1) {
                        nodeAdapter.setList(bean.data)
                        // empty is only computed for page 1, so an empty later page never shows
                        // the empty view.
                        empty = bean.data.size == 0
                        // currentPage is already 1 here, because this branch is only taken when it
                        // is 1.
                        currentPage = 1
                    } else {
                        nodeAdapter.addData(bean.data)
                    }
                    // For example, 30 items on page 2 move currentPage to 3 and let the next
                    // scroll load it. 12 items call loadMoreEnd and leave currentPage at 2.
                    if (bean.data.size < 30) {
                        nodeAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        currentPage++
                        nodeAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (empty) {
                        nodeAdapter.setEmptyView(R.layout.custom_empty_view1)
                    } else {
                        if (nodeAdapter.hasEmptyView()) {
                            nodeAdapter.removeEmptyView()
                        }
                    }
                }

                override fun onEnd() {
                    // This runs even for responses dropped as stale, so the refresh indicator
                    // always stops.
                    mBinding.contentView.finishRefresh()
                }

                override fun onFault(errorMsg: String): Boolean {
                    // A stale failure is ignored. A current one shows the load-more failure state
                    // but leaves currentPage unchanged, so the retry asks for the same page again.
                    if (generation == requestGeneration) {
                        nodeAdapter.loadMoreModule.isEnableLoadMore = true
                        nodeAdapter.loadMoreModule.loadMoreFail()
                    }
                    return false
                }
            }, this)
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            toNextActivity(context, PointsMallExchangeActivity::class.java, preActivity)
        }
    }
}
