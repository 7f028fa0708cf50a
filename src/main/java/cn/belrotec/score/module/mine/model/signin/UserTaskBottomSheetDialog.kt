/*
 * Shows a bottom sheet that lists the user's common tasks. The sheet is built once in the
 * constructor and is filled each time showDialog is called with a list and a title. Tapping a row
 * opens the row's target through OpenTypeUtils on the top activity. Tapping a row's state button
 * either passes the task type to OnBottomSheetListener, when the task is done but unclaimed, or
 * opens the target page. Both paths then dismiss the sheet. onStart resizes the sheet and the
 * window to the screen height each time the dialog starts, so the sheet opens expanded.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.databinding.DialogUserTaskBottomsheetBinding
import cn.belrotec.score.module.base.BannerBean
import cn.belrotec.score.module.mine.model.signin.adapter.UserCommonTaskAdapter
import cn.belrotec.score.module.mine.model.signin.bean.UserCommonTaskItemBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.OpenTypeUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * @Description:用户日常任务列表dialog
 */
class UserTaskBottomSheetDialog(private val mContext: Context) : BottomSheetDialog(
    mContext, 0
) {
    private val mBinding: DialogUserTaskBottomsheetBinding
    /**
     * Null until showDialog stores the caller's list; the adapter keeps its own copy through
     * setList.
     */
    private var taskList: List<UserCommonTaskItemBean>? = null
    /**
     * Optional: when it is unset, tapping the claim state of a finished task only dismisses the
     * sheet.
     */
    private var bottomSheetListener: OnBottomSheetListener? = null

    val nodeAdapter: UserCommonTaskAdapter by lazy {
        UserCommonTaskAdapter()
    }
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.dialog_user_task_bottomsheet, null, false
        )
        setContentView(mBinding.root)
        // The setCanceledOnTouchOutside(true) call that follows turns cancelability back on in the
        // platform Dialog, so outside taps and back still close the sheet.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        mBinding.rvAllList.layoutManager = LinearLayoutManager(mContext)
        nodeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)?:return@setOnItemClickListener
            (item as UserCommonTaskItemBean).apply {
                // A row without extra data ignores the tap and leaves the sheet open.
                val extra = extra ?: return@setOnItemClickListener
                // open_type selects how OpenTypeUtils opens the target, and extra is the data it
                // uses.
                val bannerBean = BannerBean()
                bannerBean.apply {
                    openType = open_type
                    extraBean = extra
                }
                OpenTypeUtils.openType(bannerBean, ActivityCollector.getTopActivity())
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                dismiss()
            }
        }
        // Only tv_state is registered, so the child listener below never fires for any other view.
        nodeAdapter.addChildClickViewIds(R.id.tv_state)
        nodeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_state -> {
                    val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
                    (item as UserCommonTaskItemBean).apply {
                        // State 0 means finished but unclaimed, and the dialog only passes
                        // task_type to the listener, which does the claiming. Any other state
                        // opens the task's page, as a row tap does.
                        if (user_task_state == 0) {
                            //表示已完成未领取任务
                            bottomSheetListener?.apply {
                                setOnBottomSheetReceive(task_type)
                            }
                        } else {
                            //跳转页面
                            val extra = getExtra() ?: return@setOnItemChildClickListener
                            val bannerBean = BannerBean()
                            bannerBean.apply {
                                openType = open_type
                                extraBean = extra
                            }
                            OpenTypeUtils.openType(bannerBean, ActivityCollector.getTopActivity())
                        }
                        //关闭弹窗
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        // Both branches reach this step; only a missing extra in the open-page
                        // branch returns early and keeps the sheet shown.
                        dismiss()
                    }
                }
            }
        }
        mBinding.rvAllList.adapter = nodeAdapter
        // taskList is still null here, because the constructor runs before showDialog.
        nodeAdapter.setList(taskList)
        // After setContentView the layout sits inside the sheet container, so its parent is the
        // view BottomSheetBehavior.from needs. from throws if that view has no such behavior.
        val sheetView = mBinding.root.parent as View
        val behavior = BottomSheetBehavior.from(sheetView)
        behavior.apply {
            // -1 is the library's automatic peek height; onStart later replaces it with the full
            // screen height.
            setPeekHeight(-1)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Claims the reward for task_type. On success it marks the item as state 1 and redraws only
     * the row at postion, which must still be that item's index. On a failure the item is left
     * unchanged.
     */
    private fun getTaskRecice(userCommonTaskItemBean: UserCommonTaskItemBean, postion:Int) {
        DataRepository.getInstance().registerFootballTaskReward(
            userCommonTaskItemBean.task_type,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    userCommonTaskItemBean.user_task_state = 1
                    nodeAdapter.notifyItemChanged(postion)
                }
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {
                }
            }, context)
        )
    }

    override fun onStart() {
        super.onStart()
        // Clears the container's default background so that only the layout's own background
        // shows; window!! throws if the dialog has no window.
        window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // Wrap-content lets a short list give a short sheet, while a peek height equal to the
            // screen height makes the sheet open fully.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.apply {
                setPeekHeight(windowHeight)
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Set up here because it needs this container's behavior; the listener is reassigned
            // on every start.
            mBinding.ivCloseAll.setOnClickListener {
                behavior.apply {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
                dismiss()
            }
        }
        val window = window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * The screen height in pixels from the context's display metrics, read again on each access.
     */
    private val windowHeight: Int
        private get() {
            val resources = mContext.resources
            val displayMetrics = resources.displayMetrics
            return displayMetrics.heightPixels
        }

    /**
     * Replaces the list and the title and then shows the sheet, so one instance can be shown again
     * with new data.
     */
    fun showDialog(taskList: List<UserCommonTaskItemBean>?, title: String) {
        this.taskList = taskList
        mBinding?.tvTask?.text = title
        nodeAdapter.setList(taskList)
        show()
    }

    fun setBottomSheetListener(bottomSheetListener: OnBottomSheetListener?) {
        this.bottomSheetListener = bottomSheetListener
    }

    /**
     * The host implements this to claim a finished task; it receives task_type, despite the
     * parameter's name.
     */
    interface OnBottomSheetListener {
        fun setOnBottomSheetReceive(platType: String)
    }
}
