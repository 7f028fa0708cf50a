/*
 * Shows a dialog listing arena play types, built from one network request and routed by what the
 * user taps. On setup it fetches the arena page, parses the JSON into an ExpertArenaHomePageBean
 * and adds one titled two-column grid section for each non-null group: skill, bounty and help, in
 * that order. Every grid uses this dialog as its item-click listener. A tap first passes the
 * login/phone check, then dispatches on the item's type_open string to an activity, a LiveDataBus
 * post or a pay-select dialog. matchId must be set through the three-argument show before display
 * to reach the match-related screens.
 */
package cn.belrotec.score.module.main.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseDialogFragment
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.databinding.DialogSelectKingTypeBinding
import cn.belrotec.score.module.base.ExtraBean
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomeAdapter
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomePageBaseBean
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomePageBean
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity
import cn.belrotec.score.module.home.model.HomePublishHelpActivity
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.match.MatchMainActivity
import cn.belrotec.score.module.match.adapter.ContestMatchTypeAdapter
import cn.belrotec.score.module.match.bean.ContestMatchTypeBean
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.widget.GridSpacingItemDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import java.util.ArrayList

/**
 * 选择比赛收费类型，球探 悬赏等
 */
class SelectKingTypeDialog : RBaseDialogFragment<DialogSelectKingTypeBinding>(), OnItemClickListener {
    /**
     * Stays null when the dialog is shown with the plain two-argument show, so
     * PointCreatePlanActivity and MatchMainActivity would receive null.
     */
    private var matchId: String? = null
    private var nodeAdapter: ExpertArenaHomeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_king_type
    }

    override fun initViews(view: View) {
        dataBinding.ivClose.setOnClickListener { view ->
            dismiss()
        }
        // The request is issued every time the views are initialised, so the sections are rebuilt
        // from fresh data each time the view is created.
        doArenaHomeRequest()
    }

    private fun doArenaHomeRequest() {
        DataRepository.getInstance().registerFootballArenaPage(1, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val data = GsonUtils.fromJson(result, ExpertArenaHomePageBean::class.java)

                // Clearing first keeps a repeated success from stacking duplicate sections. The
                // order of the three calls below fixes the top-to-bottom order, and only help gets
                // type 2.
                dataBinding.llMainHome.removeAllViews()
                addHeaderView(data.skill, 1)
                addHeaderView(data.bounty, 1)
                addHeaderView(data.help, 2)
            }

            // On failure nothing is cleared or added, so the container keeps whatever it showed
            // before.
            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, requireContext()))
    }

    /**
     * A null group is skipped without a placeholder, so a response missing, for example, bounty
     * yields only two sections.
     */
    private fun addHeaderView(
        expertArenaHomePageBaseBean: ExpertArenaHomePageBaseBean?,
        type: Int
    ) {
        if (expertArenaHomePageBaseBean == null) {
            return
        }
        val headerView = layoutInflater
            .inflate(
                R.layout.home_page_expert_arena_home_page_item,
                dataBinding.llMainHome, false
            )
        //4、头部放到view中
        dataBinding.llMainHome.addView(headerView)
        //5、头部View控件的数据处理
        val tvTitle = headerView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = expertArenaHomePageBaseBean.tit
        val rlView = headerView.findViewById<RecyclerView>(R.id.rv_area_home_page)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        rlView.addItemDecoration(
            GridSpacingItemDecoration(2,
                ScreenUtils.dip2px(requireContext(), 9), false
            )
        )
        // Any non-zero width_full makes an item fill the whole row. Otherwise, or when play is
        // null, each item takes one of the two spans.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 整行显示的条目占两列，其余占一列
                return if (expertArenaHomePageBaseBean.play == null) {
                    1
                } else {
                    if (expertArenaHomePageBaseBean.play[position].width_full != 0) 2 else 1
                }
            }
        }
        rlView.layoutManager = gridLayoutManager
        val adapter = ContestMatchTypeAdapter()
        adapter.setOnItemClickListener(this)
        rlView.adapter = adapter
        val list: MutableList<LiveBattleSectionEntity> = ArrayList()
        if (expertArenaHomePageBaseBean.play != null) {
            var i = 0
            val n = expertArenaHomePageBaseBean.play.size
            while (i < n) {
                val bean = expertArenaHomePageBaseBean.play[i]
                // Type 1 sections always use ContestMatchType_1, even for full-width items. Type 2
                // uses ContestMatchType_3 only when width_full is exactly 1, else
                // ContestMatchType_2. For example, a help item with width_full 1 becomes
                // ContestMatchType_3 and spans two columns, while a skill item with width_full 1
                // stays ContestMatchType_1 but still spans two.
                var typeItem = ContestMatchTypeAdapter.ContestMatchType_2
                if (type == 1) {
                    typeItem = ContestMatchTypeAdapter.ContestMatchType_1
                } else if (bean.width_full == 1) {
                    typeItem = ContestMatchTypeAdapter.ContestMatchType_3
                }
                list.add(LiveBattleSectionEntity(false, bean, typeItem))
                i++
            }
        }
        adapter.setList(list)
    }

    /**
     * Shared by every section's adapter, so position is relative to the tapped section's own list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!userLoginState) {
            return
        }
        // Relies on every entity built in addHeaderView wrapping a ContestMatchTypeBean; any other
        // payload would throw ClassCastException here.
        val contestMatchTypeBean = (adapter.getItem(position) as LiveBattleSectionEntity).`object` as ContestMatchTypeBean
        if ("guess" == contestMatchTypeBean.type_open) {
            val bean = ExtraBean()
            bean.wxShare = contestMatchTypeBean.wx_share
            bean.href = contestMatchTypeBean.url
            UserGuessMainActivity.start(requireContext(), requireActivity(), bean)
        } else if ("king" == contestMatchTypeBean.type_open || "unlimitedWin" == contestMatchTypeBean.type_open) { //点击国王
            PointCreatePlanActivity.start(requireContext(), requireActivity(), matchId, 0, contestMatchTypeBean.type_open, "")
        } else if ("rule" == contestMatchTypeBean.type_open) {
            HomePublishHelpActivity.start(requireContext(), requireActivity())
        } else if ("rankpoints" == contestMatchTypeBean.type_open) {
            // Leaves navigation to whatever observes the "SWITCHCAIWANG" key; this dialog stays
            // open.
            LiveDataBus.with("SWITCHCAIWANG", Int::class.java).postData(3)
        } else if ("contestDay" == contestMatchTypeBean.type_open || "contestOwn" == contestMatchTypeBean.type_open || "kinglow" == contestMatchTypeBean.type_open || "kinghigh" == contestMatchTypeBean.type_open) {
            MatchMainActivity.start(requireContext(), requireActivity(), contestMatchTypeBean.type_open, matchId)
        } else if ("signinTask" == contestMatchTypeBean.type_open) { //签到
            UserWelfareCenterSignInActivity.start(requireContext(), requireActivity())
        } else {
            // Any type_open not matched above, including null, falls through to a centered
            // pay-select dialog hosted in this dialog's child fragment manager.
            val dialog = ExpertArenaPaySelectDialog(contestMatchTypeBean.type, "")
            dialog.setGravity(Gravity.CENTER)
            dialog.show(childFragmentManager, "ExpertArenaPaySelectDialog")
        }
    }


    /**
     * Stores matchId before showing, so it is already set when items become clickable.
     */
    fun show(manager: FragmentManager, tag: String, matchId: String) {
        this.matchId = matchId
        show(manager, tag)
    }

    /**
     * Has a side effect: it may launch LoginActivity. It returns true when no user info is stored
     * at all. It returns false only when stored info has no bean or an empty phone.
     */
    private val userLoginState: Boolean
        /**
         * 用户未绑定手机号时跳转登录
         *
         * @return 是否可以继续操作
         */
        private get() {
            val dataUserInfo =
                DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData) ?: return true
            // Assumes the object stored under user_infoData is a DataUserInfo; a different type
            // would throw ClassCastException.
            if ((dataUserInfo as DataUserInfo).userInfoDataBean == null || TextUtils.isEmpty(dataUserInfo.userInfoDataBean!!.phone)
            ) {
                LoginActivity.start(context, requireActivity(), "0")
                return false
            }
            return true
        }

}
