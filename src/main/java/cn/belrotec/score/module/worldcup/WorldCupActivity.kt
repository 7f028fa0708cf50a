/*
 * Shows a web page in an AgentWeb view inside a pull-to-refresh layout, taking its address from
 * the launching page's extras or from the shared world cup banner data. initEventAndData works out
 * the url and share data, sets up the toolbar share button and the refresh gesture, builds the web
 * view and registers a JavaScript bridge named "android". reloadPage clears cookies and disk cache
 * before loading again. The login-state observer in createObserve calls reloadPage, and the page
 * can call jsPullUpMethod to ask for login or a reload.
 */
package cn.belrotec.score.module.worldcup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.FragmentWorldCupBinding
import cn.belrotec.score.module.base.ExtraBean
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.bean.WxShareBean
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.utils.MatchBannerInfoUtils
import cn.belrotec.score.view.ShareCommentWindow
import cn.belrotec.score.webview.AndroidInterface
import cn.belrotec.score.webview.CustomSettings
import cn.belrotec.score.webview.JsInterfaceListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider

class WorldCupActivity : RBaseActivity<FragmentWorldCupBinding>(), JsInterfaceListener {
    private var mAgentWeb: AgentWeb? = null
    /**
     * Last login state received from the bus; a reload happens only when a new value differs from
     * this one.
     */
    private var bLogin = false
    /**
     * True when no url was passed and no banner data existed at start; the login observer then
     * loads the banner url once that data appears.
     */
    private var bReload = false
    private val dataHandler = Handler(Looper.getMainLooper())
    private var bOpenLogin = false
    /**
     * Default address, kept when neither the extras nor the banner data supply one.
     */
    private var  url="https://worldcup.example/Guess/kicks_app.html?v=220927"
    override fun getLayoutID(): Int {
        return R.layout.fragment_world_cup
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }


    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolBar.ivToolbarBack.setOnClickListener {
            finish()
        }
        toolBar.tvToolbarMenu.visibility = View.GONE
        toolBar.tvToolbarMenu.text = ""
        toolBar.tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0)
        mBinding.toolbar.visibility = View.GONE
        var wxShare: WxShareBean? = null
        if (MatchBannerInfoUtils.getInstance().worldcupBean != null) {
            wxShare = MatchBannerInfoUtils.getInstance().worldcupBean.wx_share
        }
        // Url order: a non-empty string extra wins, else the banner url, else the default with
        // bReload set. An ExtraBean extra then overrides both the url and the share data. For
        // example, start(context, activity) passes "", so the banner url is used when present.
        val urlStr = getStringFromPrePage(URLSTRING)
        if (!TextUtils.isEmpty(urlStr)) {
            url = urlStr
        } else { //判断是否正常当前显示的url
            if (MatchBannerInfoUtils.getInstance().worldcupBean != null) {
                   url= MatchBannerInfoUtils.getInstance().worldcupBean.url
            } else {
                bReload = true
            }
        }
        if (getValueFromPrePage(ETXBEAN) != null) {
            val extraBean = getValueFromPrePage(ETXBEAN) as ExtraBean
            url = extraBean.href
            wxShare = extraBean.wxShare
        }
        // indexOf gives -1 when the url does not contain that page address, so the share button
        // shows only for other pages that have share data.
        val i: Int = url.indexOf("https://worldcup.example/Guess/wcup_yqbf_app.html")
        if (wxShare != null && i == -1) {
            toolBar.tvToolbarMenu.visibility = View.VISIBLE
        } else {
            toolBar.tvToolbarMenu.visibility = View.GONE
        }
        val finalWxShare = wxShare
        toolBar.tvToolbarMenu.setOnClickListener {
            var icon = ""
            var title_wx = ""
            var desc = ""
            var invite_url = ""
            if (finalWxShare != null) {
                icon = finalWxShare.icon
                title_wx = finalWxShare.title
                desc = finalWxShare.desc
                invite_url = finalWxShare.invite_url
            }
            // Falls back to empty strings when there is no share data, although the button is
            // hidden in that case.
            ShareCommentWindow.open(title_wx, desc, invite_url, null, icon)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            //刷新
            if (mAgentWeb != null) {
                reloadPage()
            }
            // Ends the spinner after 500 ms whether or not the page has finished loading.
            mBinding.refreshLayout.finishRefresh(500)
        }
        // Allows pull-to-refresh only when the web view is scrolled to the top, so a pull inside a
        // scrolled page scrolls the page instead. Load-more is turned off.
        mBinding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean {
                return mAgentWeb != null && mAgentWeb!!.webCreator.webView.scrollY <= 0
            }

            override fun canLoadMore(content: View): Boolean {
                return false
            }
        })
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.flWebview, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        val pageTitle = title ?: ""
                        mBinding.tvTitle.setText(pageTitle)
                        toolBar.tvToolbarTitle.text = pageTitle
                    }
                }) //自定义浏览器配置
                .setAgentWebWebSettings(CustomSettings())
                .createAgentWeb()
                .ready()
                .go(url)
        }
        // Registered after the page load has started. AndroidInterface gets this activity as its
        // listener, so jsPullUpActivity and jsPullUpMethod calls from the page arrive here.
        mAgentWeb!!.jsInterfaceHolder
            .addJavaObject("android", AndroidInterface(this, this))
        updateSimpleLayout()
    }

    override fun onDestroy() {
        if (mAgentWeb != null) {
            // Releases the web view through AgentWeb before the activity itself is torn down.
            mAgentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    private fun reloadPage() {
        if (mAgentWeb == null) {
            return
        }
        // Reads the url before stopping the load, so a page that was still loading is also
        // compared.
        val currentUrl = mAgentWeb!!.webCreator.webView.url
        mAgentWeb!!.urlLoader.stopLoading()
        // Clears cookies and the disk cache, so the next load is fetched without the earlier
        // session or cached content.
        AgentWebConfig.removeAllCookies()
        AgentWebConfig.clearDiskCache(this)
        if (dataHandler == null) return
        // For the same url a plain reload is enough. Otherwise the new url is loaded and then
        // reloaded once more 150 ms later on the main thread.
        if (currentUrl != null && currentUrl == url) {
            mAgentWeb!!.webCreator.webView.reload()
        } else {
            mAgentWeb!!.urlLoader.loadUrl(url)
            //重新加载
            dataHandler.postDelayed({ mAgentWeb!!.webCreator.webView.reload() }, 150)
        }
    }

    companion object {
        val URLSTRING = "URLSTRING"
        val ETXBEAN = "ETXBEAN"
        @JvmStatic
        fun start(context: Context, preActivity: Activity, url: String) {
            // Stores the url under URLSTRING; initEventAndData reads it back with
            // getStringFromPrePage.
            putParmToNextPage(URLSTRING, url)
            toNextActivity(context, WorldCupActivity::class.java, preActivity)
        }

        @JvmStatic
        fun start(context: Context, preActivity: Activity, extraBean: ExtraBean) {
            putParmToNextPage(ETXBEAN, extraBean)
            toNextActivity(context, WorldCupActivity::class.java, preActivity)
        }

        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            // An empty url makes initEventAndData fall back to the banner url or the default.
            start(context, preActivity, "")
        }
    }


    override fun createObserve() {
        super.createObserve()
        // bLogin starts false, so a first value of true triggers a reload and a first false does
        // not. On a change, the banner url replaces the current one when it is available.
        LiveDataBus.with("USERLOGINSTATE", Boolean::class.java).observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean != null) {
                val bLoginCur: Boolean = aBoolean
                if (bLogin != bLoginCur) { //登录登录状态
                    bLogin = bLoginCur
                    bOpenLogin = bLogin
                    if (MatchBannerInfoUtils.getInstance().worldcupBean != null) {
                        url = MatchBannerInfoUtils.getInstance().worldcupBean.url
                        bReload = false
                    }
                    reloadPage()
                }
            }
            // Runs on every emission, including null or unchanged values, so the banner url is
            // loaded as soon as a later broadcast finds it present.
            if (bReload) {
                if (MatchBannerInfoUtils.getInstance().worldcupBean != null) {
                   url = MatchBannerInfoUtils.getInstance().worldcupBean.url
                    reloadPage()
                    bReload = false
                }
            }
        })
        // Each APPTYPE broadcast calls updateSimpleLayout, which has an empty body here.
        LiveDataBus.with("APPTYPE", Boolean::class.java).observe(this, Observer<Boolean> { aBoolean: Boolean? -> updateSimpleLayout() })
    }

    override fun jsPullUpActivity(data: String?) {
    }

    override fun jsPullUpMethod(type: Int) {
        // Only type 0 is handled. With no stored user info it opens login with "0"; a later login
        // broadcast then reloads through the observer. Otherwise the page is reloaded directly.
        if (type == 0) {
            if (getBaseData(
                    DataId.MatchDataId.user_infoData,
                    DataUserInfo::class.java
                ).userInfoDataBean == null
            ) {
                LoginActivity.start(this, this, "0")
            } else {
                reloadPage()
            }
        }
    }

    private fun updateSimpleLayout() {}
}
