/*
 * One activity runs in two modes, chosen by the "MALL_ACTIVITY_TYPE" extra: a shop mode
 * ("MALL_ACTIVITY_SHOP") and a wallet mode (any other value). initEventAndData reads the extras,
 * sets up the header, toolbar and click listeners, then starts the requests. The category request
 * (shop or wallet) fills two parallel lists of fragments and titles that drive the ViewPager2 and
 * its tab strip. A separate request fills a recent-purchase strip: a rolling RecyclerView in shop
 * mode, or the nvNotice view in wallet mode. Balance labels come from cached user info and are
 * refreshed after the tabs are built and whenever the "MALLUSERPOINT" bus event fires.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.belrotec.score.R
import cn.belrotec.score.common.Page2FragmentAdapter
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.ActivityPointsMallBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mall.bean.BuyScrollMainBean
import cn.belrotec.score.module.mall.bean.MallMainBean
import cn.belrotec.score.module.mall.bean.MallWalletMainBean
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity
import cn.belrotec.score.module.mall.main.AutoPollAdapter
import cn.belrotec.score.module.mall.main.CustomLayoutManager
import cn.belrotec.score.module.mall.main.MallMainCommonFragment
import cn.belrotec.score.module.mall.main.UserMemberFragment
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.UserDiamoActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.dragon.UserDragonActivity
import cn.belrotec.score.module.mine.model.point.UserPointsActivity
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MySpannableStringUtils
import cn.belrotec.score.utils.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import org.json.JSONArray
import org.json.JSONException

/**
 * Also serves as the shared click listener for the six balance labels registered in initListen.
 */
class MallPointsActivity : RBaseActivity<ActivityPointsMallBinding>(), View.OnClickListener {
    private var mTitleList: MutableList<String> = ArrayList()
    /**
     * Compared as a string with each category's type to choose the first tab. The default "-1"
     * selects a tab only if some category has type "-1".
     */
    private var typeIndex = "-1"
    /**
     * Assigned only by the wallet request, so shop mode never sets it; the rule click checks
     * isInitialized before reading it.
     */
    private lateinit var mallWalletMainBean: MallWalletMainBean
    /**
     * Kept index-aligned with mTitleList: fragment k is shown under title k, and onPageSelected
     * relies on this when it reads both lists at the same position.
     */
    private var mFragmentList: MutableList<Fragment> = ArrayList()
    private lateinit var mAdapter: Page2FragmentAdapter
    private lateinit var mActivityType: String

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // The extra may be missing; in that case typeIndex keeps its "-1" default.
        var stringFromPrePage = getStringFromPrePage("MALLTYPE")
        if (stringFromPrePage != null) {
            typeIndex = stringFromPrePage
        }
        // Must be set before updateTypeView, initToolBar and doRequest, because each of them
        // branches on this mode string.
        mActivityType = getStringFromPrePage("MALL_ACTIVITY_TYPE")
        updateTypeView()
        initToolBar()
        initListen()
        doRequest()
        if (mActivityType == "MALL_ACTIVITY_SHOP") {
            mBinding.llBottom.setBackgroundColor(Color.parseColor("#F5F6F9"))
            mBinding.tvDragonRule.visibility = View.GONE
        } else {
            mBinding.llBottom.background =
                resources.getDrawable(R.drawable.shape_mall_recycleview_bg)
        }
       // Wallet pages show the rule text except on the member page and on pages whose title
       // contains "积分"; shop mode hid it above and registers no callback.
       if (mActivityType == "MALL_ACTIVITY_WALLET") { //这个界面只有钱包显示
           mBinding.viewpage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
               override fun onPageSelected(position: Int) {
                   if (mFragmentList[position] is UserMemberFragment) {
                       mBinding.tvDragonRule.visibility = View.GONE
                   } else if (mTitleList[position].contains("积分")) {
                       mBinding.tvDragonRule.visibility = View.GONE
                   } else {
                       mBinding.tvDragonRule.visibility = View.VISIBLE
                   }
               }
           })
       }
    }

    /**
     * Issues two independent asynchronous requests: category data for the current mode, and the
     * purchase strip, which is requested in both modes.
     */
    private fun doRequest() {
        if (mActivityType == "MALL_ACTIVITY_SHOP") {
            doShopRequest()
        } else {
            doWalletRequest()
        }
        //滚动区域
        doBuyScrollRequest()
    }

    /**
     * Shop mode lets the top block scroll away and collapse with the content, while wallet mode
     * pins it with NO_SCROLL. The shop and wallet headers and the card and dragon labels are
     * swapped between the modes.
     */
    private fun updateTypeView() {
        if (mActivityType == "MALL_ACTIVITY_SHOP") {
            this.mBinding.flShopTop.visibility = View.VISIBLE
            this.mBinding.vWalletTop.visibility = View.GONE
            this.mBinding.tvUserCard.visibility = View.VISIBLE
            this.mBinding.tvUserDragon.visibility = View.GONE
            val layoutParams = this.mBinding.llTopLayout.layoutParams as AppBarLayout.LayoutParams
            layoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // The modified params are assigned back so the view is laid out again with the new
            // scroll flags.
            this.mBinding.llTopLayout.layoutParams = layoutParams
        } else {
            this.mBinding.flShopTop.visibility = View.GONE
            this.mBinding.vWalletTop.visibility = View.VISIBLE
            this.mBinding.tvUserCard.visibility = View.GONE
            this.mBinding.tvUserDragon.visibility = View.VISIBLE
            val layoutParams = this.mBinding.llTopLayout.layoutParams as AppBarLayout.LayoutParams
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            this.mBinding.llTopLayout.layoutParams = layoutParams
        }
    }

    private fun initToolBar() {
        mBinding.ivToolbarBack.setOnClickListener { finish() }
        mBinding.tvToolbarTitle.text = if (mActivityType == "MALL_ACTIVITY_SHOP")
            "羊毛商城" else "钱包"
        mBinding.tvToolbarTitle.textSize = 17f
        mBinding.tvToolbarMenu.text = "订单"
        mBinding.tvToolbarMenu.textSize = 15f
        // The orders entry opens the same exchange screen in both modes.
        mBinding.tvToolbarMenu.setOnClickListener(View.OnClickListener { PointsMallExchangeActivity.start(this, this) })
        // The rule icon is only offered in wallet mode, the only mode that loads the rule link.
        mBinding.ivRule.visibility = if (mActivityType == "MALL_ACTIVITY_SHOP") View.GONE else View.VISIBLE
        mBinding.ivRule.setOnClickListener {
            // The wallet data may not have arrived yet
            if (!::mallWalletMainBean.isInitialized || mallWalletMainBean.rule == null) {
                ToastUtils.showShortToast("链接不存在")
                return@setOnClickListener
            }
            UserUniversityDetailActivity.start(this, this, mallWalletMainBean.rule, "规则")
        }
    }

    /**
     * Every balance label goes through onClick, which tells them apart by identity.
     */
    private fun initListen() {
        mBinding.tvUserDamio.setOnClickListener(this)
        mBinding.tvUserPoint.setOnClickListener(this)
        mBinding.tvUserCoin.setOnClickListener(this)
        mBinding.tvUserSkilbag.setOnClickListener(this)
        mBinding.tvUserCard.setOnClickListener(this)
        mBinding.tvUserDragon.setOnClickListener(this)
    }

    /**
     * Stops the purchase strip's automatic rolling before the activity is torn down.
     */
    override fun onDestroy() {
        mBinding.arvBuyScroll.stopRoll()
        super.onDestroy()
    }

    private fun doShopRequest() {
        DataRepository.getInstance().registerActivityMallOrderType(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                var orderInfo = ArrayList<MallMainBean>()
                try {
                    // The response is a JSON array; each element is converted to a MallMainBean
                    // through Gson, one by one.
                    val jsonArray = JSONArray(result)
                    var count = jsonArray.length()
                    for (i in 0 until count) {
                        var jsonobj = jsonArray.getJSONObject(i)
                        var mallMainBean = GsonUtils.fromJson(jsonobj.toString(), MallMainBean::class.java)
                        orderInfo.add(mallMainBean)
                    }
                    // Reached only if the whole array parses; on JSONException nothing is added,
                    // and the pager and tabs stay empty.
                    updateShopInfo(orderInfo)
                } catch (e: JSONException) {
                }
            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, this))
    }

    private fun updateShopInfo(infoList: MutableList<MallMainBean>) {
        for (bean in infoList) {
            // Integer.parseInt throws NumberFormatException if a category type is not numeric.
            mFragmentList.add(MallMainCommonFragment.newInstance(Integer.parseInt(bean.type), mActivityType))
            mTitleList.add(bean.typeName)
        }
        mAdapter = Page2FragmentAdapter(this,mFragmentList)
        mBinding.viewpage2.adapter = mAdapter
        // ViewPager2 does not accept 0 here, so the value has a floor of 1. With 3 categories all
        // 3 pages stay alive; with 0 categories the limit is 1.
        mBinding.viewpage2.offscreenPageLimit = mTitleList.size.coerceAtLeast(1)
        // With more than 7 tabs, each tab gets a fixed width of 60 so they fit the scrolling
        // strip.
        if (mTitleList.size > 7) {
            mBinding.tabs.setTabWidth(60f)
        }
        mBinding.tabs.setViewPager2(mBinding.viewpage2, mTitleList)
        // The loop does not stop at the first match, so the last matching type wins. For example,
        // typeIndex "2" with types ["1","2","5"] selects tab 1.
        for (k in 0 until infoList.size) {
            if (typeIndex == infoList[k].type) {
                mBinding.tabs.setCurrentTab(k)
            }
        }
        // Balances are filled in only after the category data arrives.
        updateUserInfo()
    }

    private fun doWalletRequest() {
        DataRepository.getInstance().registerActivityWalletPage(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                // The whole bean is kept because the rule icon later reads its rule link; only its
                // menu feeds the tabs.
                mallWalletMainBean = GsonUtils.fromJson(result, MallWalletMainBean::class.java)
                updateWalletInfo(mallWalletMainBean.menu)
            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, this))
    }

    private fun updateWalletInfo(infoList: MutableList<MallMainBean>) {
        for (bean in infoList) {
            // Type "0" gets the member page, and every other type gets a common mall page.
            // onPageSelected checks for this member page to hide the rule text.
            if ("0" == bean.type) {
                mFragmentList.add(UserMemberFragment())
            } else {
                mFragmentList.add(MallMainCommonFragment.newInstance(Integer.parseInt(bean.type), mActivityType))
            }
            mTitleList.add(bean.typeName)
        }
        mAdapter = Page2FragmentAdapter(this,mFragmentList)
        mBinding.viewpage2.adapter = mAdapter
        mBinding.viewpage2.offscreenPageLimit = mTitleList.size.coerceAtLeast(1)
        if (mTitleList.size > 7) {
            mBinding.tabs.setTabWidth(60f)
        }
        mBinding.tabs.setViewPager2(mBinding.viewpage2, mTitleList)
        for (k in 0 until infoList.size) {
            if (typeIndex == infoList[k].type) {
                mBinding.tabs.setCurrentTab(k)
            }
        }
        updateUserInfo()
    }

    /**
     * Returns early when no user bean is cached, leaving the labels with whatever text they had.
     */
    private fun updateUserInfo() {
        var dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)
        var userInfoDataBean = dataUserInfo.userInfoDataBean ?: return
        mBinding.tvUserSkilbag.text = getMergeStr(userInfoDataBean.ticket, "门票")
        mBinding.tvUserPoint.text = getMergeStr(userInfoDataBean.points, "积分")
        mBinding.tvUserDamio.text = getMergeStr(userInfoDataBean.diamo, "钻石")
        mBinding.tvUserCoin.text = getMergeStr(userInfoDataBean.coins, "球币")
        mBinding.tvUserCard.text = getMergeStr(userInfoDataBean.c_coupon, "卡券")
        mBinding.tvUserDragon.text = getMergeStr(userInfoDataBean.dragon, "龙珠")
    }

    /**
     * Joins the value and its label. For example, "120" and "积分" give "120积分". The label part is
     * then passed to first(...) with size(7).
     */
    private fun getMergeStr(first: String, second: String): String {
        return MySpannableStringUtils(this, first + second).first(second).size(7).toString()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity, type: String, activityType: String) {
            putParmToNextPage("MALLTYPE", type)
            putParmToNextPage("MALL_ACTIVITY_TYPE", activityType)
            toNextActivity(context, MallPointsActivity::class.java, preActivity)
        }

        @JvmStatic
        fun start(context: Context, preActivity: Activity, activityType: String) {
            start(context, preActivity, "-1", activityType)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The posted Boolean is ignored, so any post refreshes the balances; observing with this
        // ties the observer to the activity lifecycle.
        LiveDataBus.with("MALLUSERPOINT", Boolean::class.java).observe(this) { aBoolean: Boolean? -> updateUserInfo() }
    }

    override fun getLayoutID(): Int {
       return R.layout.activity_points_mall
    }

    /**
     * Returns 0 for the fragment container id.
     */
    override fun setFragmentContainerResId(): Int = 0

    /**
     * Each label first requires cached user info with a phone number; if that check fails, the tap
     * is silently ignored.
     */
    override fun onClick(v: View?) {
        if (v === mBinding.tvUserDamio) {
            if (!checkUserInfo()) {
                return
            }
            UserDiamoActivity.start(this, this)
        } else if (v === mBinding.tvUserSkilbag) {
            if (!checkUserInfo()) {
                return
            }
            UserTicketDetailActivity.start(this, this)
        } else if (v === mBinding.tvUserCard) {
            if (!checkUserInfo()) {
                return
            }
            UserCouponActivity.start(this, this)
        } else if (v === mBinding.tvUserPoint) {
            if (!checkUserInfo()) {
                return
            }
            UserPointsActivity.start(this, this)
        } else if (v === mBinding.tvUserCoin) {
            if (!checkUserInfo()) {
                return
            }
            UserReChargeMainActivity.start(this, this)
        } else if (v === mBinding.tvUserDragon) {
           if (!checkUserInfo()) {
                return
            }
            UserDragonActivity.start(this, this)
        }
    }

    /**
     * True only when a user bean is cached and its phone is non-empty.
     */
    private fun checkUserInfo(): Boolean {
        var dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)
        var userInfoDataBean = dataUserInfo.userInfoDataBean
        return userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.phone)
    }

    /**
     * Assigned only in shop mode, by initBuyScrollRecycleView.
     */
    private lateinit var autoPollOldAdapter : AutoPollAdapter
    /**
     * Holds the inflated notice rows for nvNotice and is cleared before each refill.
     */
    private var views2: MutableList<View> = ArrayList()

    private fun doBuyScrollRequest() {
        // The two leading zeros are passed through unchanged to the repository call.
        DataRepository.getInstance().registerActivityMallBuyScrolll(
            0,
            0,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    var buyScrollMainBean =
                        GsonUtils.fromJson(result, BuyScrollMainBean::class.java)
                    if (buyScrollMainBean != null) {
                        if (mActivityType == "MALL_ACTIVITY_SHOP") {
                            initBuyScrollRecycleView(buyScrollMainBean.list)
                            // Rolling starts only when there is at least one entry.
                            if (buyScrollMainBean.list.size > 0) {
                                mBinding.arvBuyScroll.startRoll() //循环启动
                            }
                        } else {
                            // In wallet mode an empty list hides the notice view, and the rows are
                            // still built and handed over.
                            mBinding.nvNotice.visibility =
                                if (buyScrollMainBean.list.size == 0) View.GONE else View.VISIBLE
                            setViewSingleLine(buyScrollMainBean.list)
                            mBinding.nvNotice.setViews(views2) //启动
                        }
                    }
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {
                }
            }, this)
        )
    }

    private fun initBuyScrollRecycleView(list: MutableList<BuyScrollMainBean.ListBean>) {
        autoPollOldAdapter = AutoPollAdapter(list)
        mBinding.arvBuyScroll.adapter = (autoPollOldAdapter)
        mBinding.arvBuyScroll.visibility = View.VISIBLE
        // The layout manager is assigned after the adapter; the strip is made visible at the same
        // time.
        mBinding.arvBuyScroll.layoutManager = (CustomLayoutManager())
    }

    private fun setViewSingleLine(infoList: MutableList<BuyScrollMainBean.ListBean>) {
        views2.clear()
        for (i in infoList.indices) {
            // Inflated with a null parent, so the root's XML layout params are not applied;
            // nvNotice receives bare views.
            val view1 = LayoutInflater.from(this)
                .inflate(R.layout.item_mall_auto_poll, null) as FrameLayout
            (view1.findViewById<View>(R.id.ll_parent) as LinearLayout).setBackgroundColor(Color.parseColor("#FFD8BF"))
            (view1.findViewById<View>(R.id.tv_nick) as TextView).setText(
                infoList[i].nick
            )
            // Glide loads each avatar asynchronously into the row's image view, bound to this
            // activity.
            Glide.with(this).load(
                infoList[i].headimg
            ).into(view1.findViewById<View>(R.id.iv_headimg) as ImageView)
            (view1.findViewById<View>(R.id.tv_buyMsg) as TextView).setText(
                infoList[i].buyMsg
            )
            views2.add(view1)
        }
    }

}
