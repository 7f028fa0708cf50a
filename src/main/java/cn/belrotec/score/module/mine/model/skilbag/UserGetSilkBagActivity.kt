/*
 * Runs the screen for earning points. It shows the user's point total from cached user info,
 * fetches the share-task content, and lists point-detail records page by page. initEventAndData
 * wires these up in order. The share response fills userGetSilkBagBean, which onClick reads for
 * rows ll1 to ll5, while the other rows open other screens. currentPage is shared by
 * doFootballSilkDetailedRequest and dealData, and it moves forward only when a full page of 10
 * records arrives.
 */
package cn.belrotec.score.module.mine.model.skilbag

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.ActivityUserGetSkilBagBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.extend.HotExpertPlanActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.adapter.UserSilkDetailAdapter
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean
import cn.belrotec.score.module.mine.model.bean.UserGetSilkBagBean
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.view.ShareCommentWindow
import kotlin.jvm.JvmStatic

class UserGetSilkBagActivity : RBaseActivity<ActivityUserGetSkilBagBinding>(), View.OnClickListener {
    /**
     * Stays null until the share-task request succeeds, and stays null if that request fails.
     */
    private var userGetSilkBagBean: UserGetSilkBagBean? = null

    private var nodeAdapter: UserSilkDetailAdapter? = null
    /**
     * Holds the page number sent with the next detail request. It starts at 1, and only dealData
     * increments it.
     */
    private var currentPage = 1

    override fun getLayoutID(): Int {
        return R.layout.activity_user_get_skil_bag
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * initRecycleView must run before the first detail response arrives, because dealData and
     * onFault dereference nodeAdapter with !!.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        initTitleBar()
        updateSilkBagInfo()
        initListen()
        initRecycleView()
        doTaskShareRequest()
        // The first page: load-more only asks for the pages after it.
        doFootballSilkDetailedRequest()
    }

    private fun initTitleBar() {
        toolBar.ivToolbarBack.setOnClickListener { finish() }

        toolBar.tvToolbarTitle.text = "获取积分"
        toolBar.tvToolbarMenu.text = "明细"
        // The menu text is set but the menu stays hidden; tvSkilDetail opens the rules page
        // instead.
        toolBar.tvToolbarMenu.visibility = View.GONE
    }

    private fun initListen() {
        mBinding.ll1.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll2.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll3.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll4.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll5.setOnClickListener(this@UserGetSilkBagActivity)

        mBinding.ll6.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll7.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll8.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll9.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.ll10.setOnClickListener(this@UserGetSilkBagActivity)
        mBinding.tvSkilDetail.setOnClickListener(this@UserGetSilkBagActivity)
    }

    private fun initRecycleView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        // The guard creates the adapter and its load-more listener only once, while the layout
        // manager is replaced on every call.
        if (nodeAdapter == null) {
            nodeAdapter = UserSilkDetailAdapter()
            mBinding.rvList.adapter = nodeAdapter

            initLoadMore()
        }
    }

    private fun updateSilkBagInfo() {
        // The as cast throws if getBaseData returns null or another type; a null userInfoDataBean
        // just leaves the total text unchanged.
        var user = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo
        val userInfoData = user.userInfoDataBean ?: return

        mBinding.tvTotalPoint.text = userInfoData.points
    }

    private fun initLoadMore() {
        // Load-more reuses the first-page request, which reads currentPage as already advanced by
        // dealData, so each call fetches the next page.
        nodeAdapter!!.loadMoreModule.setOnLoadMoreListener { doFootballSilkDetailedRequest() }
        nodeAdapter!!.loadMoreModule.isAutoLoadMore = true
        // With this false, load-more never triggers when the first page does not fill the screen.
        nodeAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun doTaskShareRequest() {
        DataRepository.getInstance().registerTaskShare(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                // The only place userGetSilkBagBean is assigned, so rows ll1 to ll5 do nothing
                // until this succeeds.
                userGetSilkBagBean = GsonUtils.fromJson(result, UserGetSilkBagBean::class.java)
            }

            override fun onEnd() {

            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        }, this@UserGetSilkBagActivity, true))
    }

    /**
     * Each view is checked in turn. Rows ll1 to ll5 follow one pattern over the king, turn, guess,
     * expert and live sections of the bean, opening ShareCommentWindow with that section's title,
     * description, url and cover.
     */
    override fun onClick(v: View) {
        if (v == mBinding.ll1) {
            // Ignores the tap until the share data has loaded.
            if (userGetSilkBagBean == null) {
                return
            }
            val title = userGetSilkBagBean!!.king.title
            val desc = userGetSilkBagBean!!.king.desc
            val url = userGetSilkBagBean!!.king.url

            ShareCommentWindow.open(title, desc, getStbUrl(url), null, userGetSilkBagBean!!.king.cover)

        }

        if (v == mBinding.ll2) {
            if (userGetSilkBagBean == null) {
                return
            }
            val title = userGetSilkBagBean!!.turn.title
            val desc = userGetSilkBagBean!!.turn.desc
            val url = userGetSilkBagBean!!.turn.url

            ShareCommentWindow.open(title, desc, getStbUrl(url), null, userGetSilkBagBean!!.turn.cover)
        }

        if (v == mBinding.ll3) {
            if (userGetSilkBagBean == null) {
                return
            }
            val title = userGetSilkBagBean!!.guess.title
            val desc = userGetSilkBagBean!!.guess.desc
            val url = userGetSilkBagBean!!.guess.url

            ShareCommentWindow.open(title, desc, getStbUrl(url), null, userGetSilkBagBean!!.guess.cover)
        }

        if (v == mBinding.ll4) {
            if (userGetSilkBagBean == null) {
                return
            }
            val title = userGetSilkBagBean!!.expert.title
            val desc = userGetSilkBagBean!!.expert.desc
            val url = userGetSilkBagBean!!.expert.url

            ShareCommentWindow.open(title, desc, getStbUrl(url), null, userGetSilkBagBean!!.expert.cover)
        }

        if (v == mBinding.ll5) {
            if (userGetSilkBagBean == null) {
                return
            }
            val title = userGetSilkBagBean!!.live.title
            val desc = userGetSilkBagBean!!.live.desc
            val url = userGetSilkBagBean!!.live.url

            ShareCommentWindow.open(title, desc, getStbUrl(url), null, userGetSilkBagBean!!.live.cover)
        }


        if (v == mBinding.ll6) {
            // ll6 and ll9 both open the recharge screen.
            UserReChargeMainActivity.start(this, this)
        }

        if (v == mBinding.ll7) {
            HotExpertPlanActivity.start(this, this)
        }

        if (v == mBinding.ll8) {
            MallPointsActivity.start(this, this, "MALL_ACTIVITY_SHOP")
        }

        if (v == mBinding.ll9) {
            UserReChargeMainActivity.start(this, this)
        }

        if (v == mBinding.ll10) {
            UserMemberActivity.start(this, this)
        }

        if (v == mBinding.tvSkilDetail) {
            // Opens a fixed article URL, passing the skilbag_rule_text string resource with it.
            UserUniversityDetailActivity.start(this, this, "https://app.example/University/article.html?id=78&v=20210426&sign=", resources.getString(R.string.skilbag_rule_text))
        }
    }

    private fun doFootballSilkDetailedRequest() {
        // Only currentPage changes between calls; the other arguments are fixed.
        DataRepository.getInstance().registerFootballSilkDetailed(1, "", "", currentPage, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val userCoinDetail = GsonUtils.fromJson(result, UserCoinDetailBean::class.java)
                dealData(userCoinDetail)
            }

            override fun onEnd() {

            }

            override fun onFault(errorMsg: String): Boolean {
                // currentPage is not changed, so the next load-more asks for the same page again.
                nodeAdapter!!.loadMoreModule.loadMoreFail()
                return false
            }

        }, this@UserGetSilkBagActivity, false))
    }

    private fun dealData(userCoinDetail: UserCoinDetailBean) {
        // Load-more is switched back on with every successful response.
        nodeAdapter!!.loadMoreModule.isEnableLoadMore = true
        // Page 1 replaces the whole list, and later pages are appended to it.
        if (currentPage == 1) {
            nodeAdapter!!.setList(userCoinDetail.list)
            if (userCoinDetail.list.size == 0) {
                // The empty view is set only when the first page comes back empty.
                nodeAdapter!!.setEmptyView(R.layout.custom_empty_view)
            }
        } else {
            nodeAdapter!!.addData(userCoinDetail.list)
        }

        // Assumes a page size of 10. If 10 records arrive on page 1, currentPage becomes 2 and
        // loading continues. If 7 arrive, loadMoreEnd(false) shows the end footer and the page
        // number stays the same.
        if (userCoinDetail.list.size < 10) {
            nodeAdapter!!.loadMoreModule.loadMoreEnd(false)
        } else {
            currentPage++
            nodeAdapter!!.loadMoreModule.loadMoreComplete()
        }

    }

    private fun getStbUrl(url: String): String {
        // Logs the share URL and returns it unchanged.
        Log.d(TAG, url)
        return url
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, preActivity: Activity?) {
            RBaseActivity.toNextActivity(context, UserGetSilkBagActivity::class.java, preActivity)
        }
    }
}
