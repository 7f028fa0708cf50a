/*
 * Shows one match's model page in a WebView, or a locked panel with a membership button when there
 * is no address. The address arrives through setLoadUrl or through the fragment's own request, and
 * showUrl applies it. showUrl chooses between the page and the panel and resets the collapsing
 * toolbar of the detail screen. The panel's button opens login or the membership screen, depending
 * on the cached user.
 */
package cn.belrotec.score.module.main.model.datail.member

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.FragmentExclusiveRoadBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.main.model.datail.member.bean.MemberBean
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import com.google.android.material.appbar.AppBarLayout

/**
 * Model 独家盘路: the page of the match's handicap record (盘路), a web page whose address the
 * member answer gives as the model's winAndDefeat once the model is open to the user. The member
 * tab hands it over through setLoadUrl; on its own (the examples screen) the fragment asks the
 * member answer of its match. No address means the model is locked.
 */
class ExclusiveRoadFragment : RBaseFragment<FragmentExclusiveRoadBinding>(), View.OnClickListener {
    private var matchId: String? = null
    /**
     * Null means no address has been handed over yet. Empty means locked, because setLoadUrl turns
     * null into "".
     */
    private var loadUrl: String? = null

    companion object {
        @JvmStatic
        fun newInstance(matchId: String): RBaseFragment<*> {
            val fragment = ExclusiveRoadFragment()
            val bundle = Bundle()
            bundle.putString("LIVE_MATCH_ID", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_exclusive_road
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID")
        mBinding.wvRoad.settings.javaScriptEnabled = true
        mBinding.wvRoad.webViewClient = WebViewClient()
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this)
        // A handed-over address wins. The request runs only when setLoadUrl was never called and a
        // match id exists.
        if (loadUrl != null) {
            showUrl()
        } else if (!TextUtils.isEmpty(matchId)) {
            doFootballVipWholeRequest()
        }
    }

    /**
     * The model's page address from the member answer; empty while the model is locked.
     */
    fun setLoadUrl(url: String?) {
        loadUrl = url ?: ""
        // Before the view is built, the address is only stored, and initView shows it later.
        if (mBinding != null) {
            showUrl()
        }
    }

    private fun showUrl() {
        val locked = TextUtils.isEmpty(loadUrl)
        mBinding.wvRoad.visibility = if (locked) View.GONE else View.VISIBLE
        mBinding.lyEmpty.root.visibility = if (locked) View.VISIBLE else View.GONE
        if (locked) {
            val userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)?.userInfoDataBean
            // A cached user with is_use_free 1 sees "升级会员". Anyone else, including having no
            // cached user, sees "免费试用".
            mBinding.lyEmpty.tvPayMember.text = if (userInfoDataBean != null && userInfoDataBean.is_use_free == 1) "升级会员" else "免费试用"
        } else if (loadUrl != mBinding.wvRoad.url) {
            mBinding.wvRoad.loadUrl(loadUrl!!)
        }
        // The toolbar flags are reset in both cases, so the header can scroll away.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        updateCollapsingToolbarLayoutFlag()
    }

    /**
     * Reads the 独家盘路 entry of the match's member answer for its page address.
     */
    private fun doFootballVipWholeRequest() {
        // initView calls this only with a non-empty id, which toInt parses as a whole number.
        DataRepository.getInstance().registerFootballVipWhole(matchId!!.toInt(), OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                val memberBean = GsonUtils.fromJson(result, MemberBean::class.java)
                // A missing answer, a missing getBaccara or a missing winAndDefeat gives null.
                // setLoadUrl turns that null into "", so the locked panel shows.
                setLoadUrl(memberBean?.getBaccara?.winAndDefeat)
            }

            override fun onFault(errorMsg: String?): Boolean {
                // A failed request shows the locked panel as well.
                setLoadUrl("")
                return false
            }

            override fun onEnd() {
            }
        }, activity))
    }

    override fun onClick(v: View?) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            val userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)?.userInfoDataBean
            // With no cached user or no phone number, the tap goes to login. Otherwise it goes to
            // the membership screen.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.phone)) {
                LoginActivity.start(containerActivity, containerActivity, "0")
            } else {
                UserMemberActivity.start(containerActivity, containerActivity)
            }
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // Only the match detail screen receives the flags. On any other host they are only stored.
        if (requireContext() is MatchDetailActivity) {
            (containerActivity as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }
}
