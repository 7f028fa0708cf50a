/*
 * Builds a sign-in screen that combines a sign-in view, a silk-bag view and two task lists filled
 * from the network. doCenterLimitTaskRequest fetches the task data when the screen is set up, on
 * every resume and on each pull-to-refresh. On success it shows at most five tasks of each kind
 * and keeps the whole response in userCommonTaskBean, so the list footers can open the full lists
 * in a bottom sheet. A reward is claimed from an item's state button or from the bottom sheet
 * through getTaskReceive, and a successful claim fetches the list again. Tapping a task that
 * carries extra data opens its target through OpenTypeUtils.
 */
package cn.belrotec.score.module.mine.model.signin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityWelfareCenterSigninBinding
import cn.belrotec.score.module.base.BannerBean
import cn.belrotec.score.module.mine.model.signin.adapter.UserCommonTaskAdapter
import cn.belrotec.score.module.mine.model.signin.adapter.UserWelfareCenterSignInAdapter
import cn.belrotec.score.module.mine.model.signin.bean.UserCommonTaskBean
import cn.belrotec.score.module.mine.model.signin.bean.UserCommonTaskItemBean
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.OpenTypeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class UserWelfareCenterSignInActivity : RBaseActivity<ActivityWelfareCenterSigninBinding>(),
    OnItemClickListener, OnItemChildClickListener {

    private var timer: CountDownTimer? = null
    /**
     * Adapter that is created lazily and is not attached to any list in this class.
     */
    private val userWelfareCenterSignInAdapter by lazy { UserWelfareCenterSignInAdapter() }
    /**
     * Last parsed task response, holding the complete limit and daily lists. It stays null until
     * the first request succeeds, so a footer tap before then passes null to the bottom sheet.
     */
    private var userCommonTaskBean: UserCommonTaskBean? = null

    private val userWelfareSignInDialog by lazy { UserWelfareSignInDialog() }
    /**
     * Sets up the toolbar, the two task lists and pull-to-refresh before starting the first task
     * request, so the adapters already exist when the response arrives.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()
        initRecycleView()
        initLimitRecycleView()
        initDailyRecycleView()
        initRefreshView()
        mBinding.vSignin.setShowBackGround(false)
        doCenterLimitTaskRequest()
        mBinding.ivCloseAll.setOnClickListener {
            mBinding.flAllLayout.visibility = View.GONE
        }

        // userTaskBottomSheetDialog is declared further down, but its lazy delegate is created in
        // the constructor, so reading it here is valid. A receive inside the sheet uses the same
        // claim path as an item's state button.
        userTaskBottomSheetDialog.setBottomSheetListener(object : UserTaskBottomSheetDialog.OnBottomSheetListener {
            override fun setOnBottomSheetReceive(platType: String) {
                getTaskReceive(platType)
            }
        })

        // Scroll past the sign-in and silk bag views to the task lists
        mBinding.vGetSilkBag.mDataBing?.ll9?.setOnClickListener {
            // The scroll target is the combined height of the two top views. For example, heights
            // of 400 and 300 px scroll to y = 700, where the task lists begin.
            mBinding.nsMain.smoothScrollTo(0, mBinding.vSignin.height + mBinding.vGetSilkBag.height);
        }

    }
    private fun initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener {
            // Reloads the sign-in view and the task lists together. finishRefresh(500) ends the
            // spinner after a delay even if the request has not returned.
            mBinding.vSignin.onRefreshRequest()
            doCenterLimitTaskRequest()
            mBinding.refreshLayout.finishRefresh(500)
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            toNextActivity(context, UserWelfareCenterSignInActivity::class.java, preActivity)
        }

    }

    override fun onResume() {
        super.onResume()
        // Because onResume also runs after the first setup, opening the screen sends this request
        // once from initEventAndData and again from here. Returning from a task target refreshes
        // task states.
        doCenterLimitTaskRequest()
    }

    private val userLimitTaskAdapter by lazy { UserCommonTaskAdapter() }
    private val userDailyTaskAdapter by lazy { UserCommonTaskAdapter() }
    private val userAllTaskAdapter by lazy { UserCommonTaskAdapter() }
    private val userTaskBottomSheetDialog by lazy { UserTaskBottomSheetDialog(this) }

    /**
     * Wires the limit list: row taps go to onItemClick, and the tv_state button goes to
     * onItemChildClick. The header gets a fixed title, and a footer tap opens the stored full
     * limit list in the bottom sheet.
     */
    private fun initLimitRecycleView() {
        mBinding.rvLimitTask.layoutManager = LinearLayoutManager(this)
        mBinding.rvLimitTask.adapter = userLimitTaskAdapter
        userLimitTaskAdapter.setOnItemClickListener(this)
        userLimitTaskAdapter.addChildClickViewIds(R.id.tv_state)
        userLimitTaskAdapter.setOnItemChildClickListener(this)
        val header =
            layoutInflater.inflate(R.layout.item_user_task_header, mBinding.rvLimitTask, false)
        userLimitTaskAdapter.setHeaderView(header)
        header.findViewById<TextView>(R.id.tv_task_type).setText("限时任务")
        val footer =
            layoutInflater.inflate(R.layout.item_user_task_footer, mBinding.rvLimitTask, false)
        userLimitTaskAdapter.setFooterView(footer)
        footer.setOnClickListener {
            userTaskBottomSheetDialog.showDialog(userCommonTaskBean?.limitTask, "限时任务")
        }
    }

    /**
     * Same wiring as the limit list, but for the daily list. It uses a separate adapter and opens
     * the stored dailyTask list.
     */
    private fun initDailyRecycleView() {
        mBinding.rvDailyTask.layoutManager = LinearLayoutManager(this)
        mBinding.rvDailyTask.adapter = userDailyTaskAdapter
        userDailyTaskAdapter.setOnItemClickListener(this)
        userDailyTaskAdapter.addChildClickViewIds(R.id.tv_state)
        userDailyTaskAdapter.setOnItemChildClickListener(this)
        val header =
            layoutInflater.inflate(R.layout.item_user_task_header, mBinding.rvDailyTask, false)
        userDailyTaskAdapter.setHeaderView(header)
        header.findViewById<TextView>(R.id.tv_task_type).setText("每日任务")
        val footer =
            layoutInflater.inflate(R.layout.item_user_task_footer, mBinding.rvDailyTask, false)
        userDailyTaskAdapter.setFooterView(footer)
        footer.setOnClickListener {
            userTaskBottomSheetDialog.showDialog(userCommonTaskBean?.dailyTask, "每日任务")
        }
    }

    private fun initToolBar() {
        toolBar.ivToolbarBack.setOnClickListener {
            finish()
        }
        toolBar.tvToolbarTitle.setText("签到")
        toolBar.tvToolbarMenu.setText("规则")
        // Opens the detail screen with the rule text that the sign-in view currently holds.
        toolBar.tvToolbarMenu.setOnClickListener {
            UserUniversityDetailActivity.start(
                this,
                this,
                mBinding.vSignin.getSignInRule(),
                "规则"
            )
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_welfare_center_signin
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    private fun initRecycleView() {

    }

    override fun onDestroy() {
        // Cancels any running countdown before the base class tears down, so a pending tick does
        // not reach a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }

    private fun doCenterLimitTaskRequest() {
        DataRepository.getInstance()
            .registerFootballTaskList(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    val fromJson =
                        GsonUtils.fromJson(result, UserCommonTaskBean::class.java)
                    // A null or empty list hides its RecyclerView, header and footer included. The
                    // adapter is then left with its previous rows, because setList below runs only
                    // for a non-null list.
                    mBinding.rvLimitTask.visibility =
                        if (fromJson.limitTask.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mBinding.rvDailyTask.visibility =
                        if (fromJson.dailyTask.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Only the first five tasks of each kind are shown in the lists
                    if (fromJson.limitTask != null) {
                        // coerceAtMost caps the end index at five. With 8 tasks the list shows
                        // indices 0 to 4, and with 3 tasks it shows all of them.
                        userLimitTaskAdapter.setList(
                            fromJson.limitTask.subList(
                                0,
                                5.coerceAtMost(fromJson.limitTask.size)
                            )
                        )
                    }
                    if (fromJson.dailyTask != null) {
                        userDailyTaskAdapter.setList(
                            fromJson.dailyTask.subList(
                                0,
                                5.coerceAtMost(fromJson.dailyTask.size)
                            )
                        )
                    }
                    // Stored after the adapters are updated, so the footers always open the lists
                    // from the latest successful response.
                    userCommonTaskBean = fromJson
                }

                override fun onEnd() {
                    // Ends the refresh spinner whenever the request finishes.
                    mBinding.refreshLayout.finishRefresh()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }
            }, this, false))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Header and footer taps do not reach here, and a null item is ignored. The cast assumes
        // that every attached adapter holds UserCommonTaskItemBean.
        val item = adapter.getItem(position) ?: return
        val userCommonTaskItemBean = item as UserCommonTaskItemBean
        if (userCommonTaskItemBean.extra == null) {
            return
        }
        // Packs the task's open type and extra into a BannerBean so that the shared banner router
        // can open it. Tasks without extra do nothing.
        val bannerBean = BannerBean()
        bannerBean.openType = userCommonTaskItemBean.open_type
        bannerBean.extraBean = userCommonTaskItemBean.extra
        OpenTypeUtils.openType(bannerBean, this)

    }

    /**
     * Claims the reward for a task type. On success it reloads the lists so that the claimed task
     * shows its new state, and on failure the lists are left as they were.
     */
    private fun getTaskReceive(task_type: String) {
        DataRepository.getInstance()
            .registerFootballTaskReward(task_type, OnSuccessAndFaultSub(object :
                OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    doCenterLimitTaskRequest()
                }

                override fun onEnd() {

                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }
            }, this))

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_state -> {
                val item = adapter.getItem(position) ?: return
                val itemBean = item as UserCommonTaskItemBean
                // State 0: reward can be claimed; otherwise open the task's target
                if (itemBean.user_task_state == 0) {
                    // Claiming uses the task_type, not the row position, so the same call works
                    // from both adapters.
                    getTaskReceive(itemBean.task_type)
                } else {
                    if (itemBean.extra == null) {
                        return
                    }
                    val bannerBean = BannerBean()
                    bannerBean.openType = itemBean.open_type
                    bannerBean.extraBean = itemBean.extra
                    OpenTypeUtils.openType(bannerBean, this)
                }
            }
        }
    }
}
