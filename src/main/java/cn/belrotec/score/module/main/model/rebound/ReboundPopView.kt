/*
 * A FrameLayout overlay that inflates a bottom-sheet layout through data binding and shows one of
 * two rebound lists in a single RecyclerView. The streak list pairs nodeAdapter with inHeader and
 * the settings icon, while the titled race list pairs extremeRaceReboundAdapter with inZsheader.
 * Each show call swaps which header is visible, attaches the matching adapter, hands it the list
 * and toggles the member prompt from the isVip flag. Both adapters are built once during
 * construction, and closing only hides the view so it can be shown again.
 */
package cn.belrotec.score.module.main.model.rebound

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.databinding.DialogReboundBottomsheetBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeRaceReboundAdapter
import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeReboundAdapter
import cn.belrotec.score.module.main.model.datail.member.rebound.ReboundListBean
import cn.belrotec.score.module.main.model.extreme.ExtremeReboundSettingActivity
import cn.belrotec.score.module.main.model.race.bean.RaceReboundBean
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity

open class ReboundPopView : FrameLayout {

    /**
     * Stays null when data binding returns nothing for the layout; init then inflates a fallback
     * layout and initView skips all wiring.
     */
    protected var mBinding: DialogReboundBottomsheetBinding? = null

    private var nodeAdapter: ExtremeReboundAdapter? = null

    private var extremeRaceReboundAdapter: ExtremeRaceReboundAdapter? = null

    private var reboundMatchHomeBean: ReboundMatchHomeBean? = null

    /**
     * These three streak values and rang keep what the last streak-list show call passed in and
     * are handed to the settings screen on click; they are empty until such a call.
     */
    private var streak_win: String = ""
    private var streak_draw: String = ""
    private var streak_loss: String = ""
    var rang: String = ""

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        val mInflater = LayoutInflater.from(context)
        mBinding =
            DataBindingUtil.inflate<DialogReboundBottomsheetBinding>(
                mInflater,
                R.layout.dialog_rebound_bottomsheet,
                this,
                true
            )
        // Fallback path: with no binding object, the plain layout is inflated directly into this
        // view so it still has content.
        if (mBinding == null || mBinding!!.root == null) {
            mInflater.inflate(R.layout.layout_rebound_match, this)
        } else {
            val root: View = mBinding!!.root
        }
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        if (mBinding != null) {
            // Both headers start hidden, and each show method makes exactly one of them visible.
            mBinding!!.inHeader.visibility = View.GONE
            mBinding!!.inZsheader.visibility = View.GONE
            // The lambda reads the fields when tapped, so it always forwards the most recently
            // stored streak values.
            mBinding!!.dialogBottomIvSetting?.setOnClickListener {
                ExtremeReboundSettingActivity.start(
                    context,
                    ActivityCollector.getTopActivity(),
                    streak_win, streak_draw, streak_loss, rang
                )
            }

            /**
             * 右上角点击隐藏模式
             */
            mBinding!!.dialogBottomsheetIvClose?.setOnClickListener {
                visibility = View.GONE
            }
            mBinding!!.popupNoview.setOnClickListener { visibility = View.GONE }
            // Tapping the prompt goes to login with "0" when the cached user has no info bean or
            // an empty phone, and to the member page otherwise; with no cached user info the tap
            // does nothing.
            mBinding!!.rlRightEmpty.setOnClickListener {
                val registerUserInfo =
                    DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData) as DataUserInfo?
                if (registerUserInfo != null) {
                    val userInfoDataBean = registerUserInfo.userInfoDataBean
                    if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.phone)) {
                        LoginActivity.start(context, ActivityCollector.getTopActivity(), "0")
                    } else {
                        UserMemberActivity.start(context, ActivityCollector.getTopActivity())
                    }
                }
            }
            mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
            // The null checks build each adapter only once, so its click listener and empty view
            // are set a single time.
            if (nodeAdapter == null) {
                nodeAdapter = ExtremeReboundAdapter(R.layout.live_zq_hy_jxft_jxzj_no_item)

                // Opens match detail for the tapped row's id; a null item is ignored.
                nodeAdapter!!.setOnItemClickListener { adapter, view, position ->
                    val match =
                        adapter.getItem(position) as ReboundListBean?

                    match?.let {
                        MatchDetailActivity.start(
                            context, ActivityCollector.getTopActivity(), it.id, "4", "32", 0, 0
                        )
                    }
                }

            }
            if (nodeAdapter != null) {
                nodeAdapter!!.setEmptyView(R.layout.custom_empty_view)
            }

            if (extremeRaceReboundAdapter == null) {
                extremeRaceReboundAdapter = ExtremeRaceReboundAdapter(R.layout.live_zq_hy_zsjxft_jxzj_no_item)
            }
            if (extremeRaceReboundAdapter != null) {
                extremeRaceReboundAdapter!!.setEmptyView(R.layout.custom_empty_view)
            }
        }
    }

    /**
     * Callers must pass non-null strings, since each is unwrapped with !! and a null throws before
     * any view changes. With a null bean the list keeps its previous adapter and rows, but the
     * view is still made visible.
     */
    fun showFilterPopup(
        parent: View?,
        dip: Int,
        reboundMatchHomeBean: ReboundMatchHomeBean?,
        streak_win: String?,
        streak_draw: String?,
        streak_loss: String?,
        rang: String?
    ) {
        this.reboundMatchHomeBean = reboundMatchHomeBean
        // Stored so the settings click listener can forward them later.
        this.streak_win = streak_win!!
        this.streak_draw = streak_draw!!
        this.streak_loss = streak_loss!!
        this.rang = rang!!
        mBinding?.inHeader?.visibility = View.VISIBLE
        mBinding?.inZsheader?.visibility = View.GONE
        mBinding?.dialogBottomIvSetting?.visibility = View.VISIBLE


        if (reboundMatchHomeBean != null) {
            mBinding?.recyclerView?.adapter = nodeAdapter
            nodeAdapter!!.setList(reboundMatchHomeBean.rebound)
            // isVip 1 hides the member prompt; any other value, such as 0, shows it.
            mBinding?.rlRightEmpty?.visibility =
                if (reboundMatchHomeBean.isVip == 1) View.GONE else View.VISIBLE
        }
        visibility = View.VISIBLE
    }

    /**
     * Written only by the race-list showDialog; the race-list showFilterPopup does not store its
     * list.
     */
    private var reboundBeanList: List<RaceReboundBean>? = null

    /**
     * Race-list variant: sets the title, switches to inZsheader, hides settings and always shows
     * the view, even when the list is null.
     */
    fun showFilterPopup(
        parent: View?,
        dip: Int,
        title: String,
        isVip: Int,
        reboundBeanList: List<RaceReboundBean>?
    ) {
        mBinding?.tvReboundTitle?.text = title

        mBinding?.inHeader?.visibility = View.GONE
        mBinding?.inZsheader?.visibility = View.VISIBLE
        mBinding?.dialogBottomIvSetting?.visibility = View.GONE


        if (reboundBeanList != null) {
            mBinding?.recyclerView?.adapter = extremeRaceReboundAdapter
            extremeRaceReboundAdapter!!.setList(reboundBeanList)
            mBinding?.rlRightEmpty?.visibility = if (isVip == 1) View.GONE else View.VISIBLE
        }

        visibility = View.VISIBLE
    }

    /**
     * Same setup as the streak showFilterPopup, but the overlay is shown only for isVip 1. For
     * isVip 0 the prompt is set visible while the whole view becomes GONE. A null bean leaves
     * visibility unchanged.
     */
    fun showDialog(
        reboundMatchHomeBean: ReboundMatchHomeBean?,
        streak_win: String?,
        streak_draw: String?,
        streak_loss: String?,
        rang: String?
    ) {
        this.reboundMatchHomeBean = reboundMatchHomeBean
        this.streak_win = streak_win!!
        this.streak_draw = streak_draw!!
        this.streak_loss = streak_loss!!
        this.rang = rang!!
        mBinding?.inHeader?.visibility = View.VISIBLE
        mBinding?.inZsheader?.visibility = View.GONE

        mBinding?.dialogBottomIvSetting?.visibility = View.VISIBLE

        if (reboundMatchHomeBean != null) {
            mBinding?.recyclerView?.adapter = nodeAdapter
            nodeAdapter!!.setList(reboundMatchHomeBean.rebound)
            mBinding?.rlRightEmpty?.visibility =
                if (reboundMatchHomeBean.isVip == 1) View.GONE else View.VISIBLE
            // Any isVip other than 1 hides the whole overlay, not just the prompt.
            visibility = if (reboundMatchHomeBean.isVip == 1) View.VISIBLE else View.GONE
        }
    }


    /**
     * Race-list counterpart of the method above, using the same isVip rule for visibility and also
     * keeping the list in reboundBeanList. A null list leaves the adapter, rows and visibility as
     * they were.
     */
    fun showDialog(title: String, isVip: Int, reboundBeanList: List<RaceReboundBean>?) {
        mBinding?.tvReboundTitle?.text = title
        mBinding?.inHeader?.visibility = View.GONE
        mBinding?.inZsheader?.visibility = View.VISIBLE

        mBinding?.dialogBottomIvSetting?.visibility = View.GONE

        this.reboundBeanList = reboundBeanList

        if (reboundBeanList != null) {
            mBinding?.recyclerView?.adapter = extremeRaceReboundAdapter
            extremeRaceReboundAdapter!!.setList(reboundBeanList)
            mBinding?.rlRightEmpty?.visibility = if (isVip == 1) View.GONE else View.VISIBLE
            visibility = if (isVip == 1) View.VISIBLE else View.GONE

        }
    }

}
