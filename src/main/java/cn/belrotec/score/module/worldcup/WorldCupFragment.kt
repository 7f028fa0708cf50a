/*
 * Shows the world-cup web game in a pull-to-refresh AgentWeb view and reloads it when the user's
 * login state changes or a late url arrives. initView takes the url from MatchBannerInfoUtils,
 * builds the web view and exposes AndroidInterface to the page. createObserve listens on
 * LiveDataBus for "USERLOGINSTATE" and "REFRESHWORLDCUP". Every refresh path goes through
 * reloadPage, which clears cookies and the disk cache before loading again. bLogin, bReload and
 * url are the state these paths share.
 */
package cn.belrotec.score.module.worldcup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.FragmentWorldCupBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.utils.MatchBannerInfoUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.webview.AndroidInterface
import cn.belrotec.score.webview.CustomSettings
import cn.belrotec.score.webview.JsInterfaceListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider

/**
 * Tab 1 of MainActivity (shown while the world-cup flag is open): the world-cup guess web game,
 * as WorldCupActivity shows it, at the url that the login check hands out.
 */
class WorldCupFragment : RBaseFragment<FragmentWorldCupBinding>(), JsInterfaceListener {
    private var mAgentWeb: AgentWeb? = null
    /**
     * The last login state acted on; a "USERLOGINSTATE" event reloads the page only when its value
     * differs from this one.
     */
    private var bLogin = false
    /**
     * Set when initView finds no url; the first "REFRESHWORLDCUP" event that finds a url clears
     * it, so later events of that kind change nothing.
     */
    private var bReload = false
    /**
     * Bound to the main looper, so the delayed reload in reloadPage runs on the UI thread that
     * WebView calls need.
     */
    private val dataHandler = Handler(Looper.getMainLooper())
    private var url = ""

    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_world_cup
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the status-bar spacer the real status bar height, so the title row sits below the
        // system bar.
        mBinding.statusBar.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(activity))
        // The url comes with the login check; until it is there the page waits for REFRESHWORLDCUP.
        val worldcupBean = MatchBannerInfoUtils.getInstance().worldcupBean
        if (worldcupBean != null && !TextUtils.isEmpty(worldcupBean.url)) {
            url = worldcupBean.url
        } else {
            bReload = true
        }
        mBinding.refreshLayout.setOnRefreshListener {
            if (mAgentWeb != null) {
                reloadPage()
            }
            // The refresh header closes after 500 ms whether or not the page has finished
            // reloading.
            mBinding.refreshLayout.finishRefresh(500)
        }
        mBinding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean {
                // A pull refreshes only when the web page is scrolled to its top; otherwise the
                // gesture scrolls the page.
                return mAgentWeb != null && mAgentWeb!!.webCreator.webView.scrollY <= 0
            }

            override fun canLoadMore(content: View): Boolean {
                return false
            }
        })
        mAgentWeb = AgentWeb.with(requireActivity())
            .setAgentWebParent(mBinding.flWebview, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    mBinding.tvTitle.text = title ?: ""
                }
            })
            .setAgentWebWebSettings(CustomSettings())
            .createAgentWeb()
            .ready()
            .go(url)
        // The page's script reaches AndroidInterface as the object "android", and its calls come
        // back through jsPullUpActivity and jsPullUpMethod.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", AndroidInterface(requireActivity(), this))
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        // Drops a pending delayed reload so it cannot run against the web view after it is
        // destroyed.
        dataHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun reloadPage() {
        val agentWeb = mAgentWeb ?: return
        // The url is read before anything else happens; comparing it with url decides between a
        // plain reload and a fresh load.
        val current = agentWeb.webCreator.webView.url
        agentWeb.urlLoader.stopLoading()
        // Cookies and the disk cache are cleared first, so the reload doesn't carry the old
        // session or old pages.
        AgentWebConfig.removeAllCookies()
        AgentWebConfig.clearDiskCache(requireContext())
        if (current != null && current == url) {
            agentWeb.webCreator.webView.reload()
        } else {
            agentWeb.urlLoader.loadUrl(url)
            // Example: after "REFRESHWORLDCUP" the view still shows its old page, so current
            // differs from url; the new url is loaded, then reloaded again 150 ms later.
            dataHandler.postDelayed({ agentWeb.webCreator.webView.reload() }, 150)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // A login or logout reloads the game with the new sign.
        LiveDataBus.with("USERLOGINSTATE", Boolean::class.java).observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean != null && bLogin != aBoolean) {
                bLogin = aBoolean
                reloadPage()
            }
        })
        // The login check handed out the world-cup url after this page was made.
        LiveDataBus.with("REFRESHWORLDCUP", Boolean::class.java).observe(this, Observer<Boolean> {
            val worldcupBean = MatchBannerInfoUtils.getInstance().worldcupBean
            if (bReload && worldcupBean != null && !TextUtils.isEmpty(worldcupBean.url)) {
                url = worldcupBean.url
                bReload = false
                reloadPage()
            }
        })
    }

    override fun jsPullUpActivity(data: String?) {
        // Bonus-optimisation plans: the game page sends none.
    }

    override fun jsPullUpMethod(type: Int) {
        // Only type 0 is handled: with no user data the login screen opens, otherwise the page
        // reloads.
        if (type == 0) {
            val userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)
            if (userInfo.userInfoDataBean == null) {
                LoginActivity.start(requireContext(), requireActivity(), "0")
            } else {
                reloadPage()
            }
        }
    }
}
