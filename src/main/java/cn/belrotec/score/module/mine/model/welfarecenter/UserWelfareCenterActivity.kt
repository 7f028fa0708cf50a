/*
 * Shows a welfare center screen with one tab and one pager page for each menu entry whose type the
 * server returns and this screen recognizes. After the toolbar and listeners are set up, a menu
 * request returns a JSON array that is filtered into one list. That list builds both the tabs and
 * the fragments in the same order, so tab index and page index match. Tab clicks move the pager
 * and page swipes select the tab. An optional type passed in by the caller picks the starting tab
 * once the menu has loaded.
 */
package cn.belrotec.score.module.mine.model.welfarecenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.belrotec.score.R
import cn.belrotec.score.common.Page2FragmentAdapter
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityWelfareCenterMainBinding
import cn.belrotec.score.module.mine.model.welfarecenter.bean.UserWelfareCenterBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.widget.TabLayout
import com.bumptech.glide.Glide
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import org.json.JSONArray

/**
 * 福利中心
 */
class UserWelfareCenterActivity : RBaseActivity<ActivityWelfareCenterMainBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    override fun getLayoutID(): Int {
        return R.layout.activity_welfare_center_main
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    private var page2FragmentAdapter: Page2FragmentAdapter? = null
    /**
     * Index of the tab whose indicator is showing; it starts at 0 because updateTabs adds the
     * first tab already selected.
     */
    private var preSelectTab = 0
    private val mFragmentList: ArrayList<Fragment> = ArrayList(3)
    /**
     * Type to open at start; "-1" means no preselection, and it is reset to "-1" once a matching
     * tab is selected.
     */
    private var typeIndex = "-1"

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Reads the same key that start stores with putParmToNextPage before opening this screen.
        getStringFromPrePage("MALLTYPE")?.let { typeIndex = it }
        initToolBar()
        mBinding.tabs.addOnTabSelectedListener(this)
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step when the user swipes pages, which only works because
                // tabs and pages share one order.
                mBinding.tabs.selectTab(mBinding.tabs.getTabAt(position))
            }
        })
        doCenterMenuRequest()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is treated as position 0.
        val position = tab?.position ?: 0
        mBinding.viewPager2.setCurrentItem(position)

        // The previous tab's indicator is hidden before preSelectTab is overwritten, so only one
        // indicator stays visible.
        mBinding.tabs.getTabAt(preSelectTab)?.customView?.findViewById<View>(R.id.v_indicator)?.visibility =
            View.INVISIBLE
        tab?.customView?.findViewById<View>(R.id.v_indicator)?.visibility = View.VISIBLE
        preSelectTab = position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener { finish() }
        getToolBar().tvToolbarTitle.text = "福利中心"
        // Clearing the text leaves only the right-side drawable as the menu button.
        getToolBar().tvToolbarMenu.text = ""
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.mall_pic13,
            0
        )
        getToolBar().tvToolbarMenu.setOnClickListener {
            // The customer-service title is the app name followed by "客服".
            val customerTitle = getString(R.string.app_name) + "客服"
            val source = ConsultSource("https://www.service.example/", customerTitle, "custom information string")
            Unicorn.openServiceActivity(this, customerTitle, source)
        }
    }

    /**
     *  福利中心菜单接口
     * */
    private fun doCenterMenuRequest() {
        DataRepository.getInstance()
            .registerWelfareCenterMenu(
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        val services: MutableList<String?> = ArrayList()
                        val userInfoList: MutableList<UserWelfareCenterBean> = ArrayList()
                        val jsonArr = JSONArray(result)
                        val count = jsonArr.length()
                        for (index in 0 until count) {
                            val jsonObject = jsonArr.getJSONObject(index)
                            val headInfo: UserWelfareCenterBean = GsonUtils.fromJson(jsonObject.toString(), UserWelfareCenterBean::class.java)
                            // Entries with an unknown type are dropped here, so they get neither a
                            // tab nor a page.
                            if (headInfo.type !in WELFARE_TYPES) continue
                            services.add(headInfo.name)
                            userInfoList.add(headInfo)
                        }

                        updateTabs(userInfoList)
                        updateFragment(userInfoList)

                        if (page2FragmentAdapter == null) {
                            // The adapter is created only once and holds mFragmentList, which
                            // updateFragment clears and refills in place.
                            page2FragmentAdapter = Page2FragmentAdapter.start(this@UserWelfareCenterActivity, mFragmentList)
                        }
                        mBinding.viewPager2.setAdapter(page2FragmentAdapter)
                        //直接跳过去
                        if ("-1" != typeIndex) {
                            // Selection waits 200 ms after the adapter is set. For example, if
                            // typeIndex is "share" and the list holds firstPay and then share, tab
                            // 1 is selected and typeIndex becomes "-1". A type that is not in the
                            // list leaves typeIndex unchanged.
                            mBinding.tabs.postDelayed({
                                // 选中与传入类型相同的tab
                                for (j in userInfoList.indices) {
                                    val info = userInfoList[j]
                                    if (typeIndex == info.type) {
                                        mBinding.tabs.selectTab(mBinding.tabs.getTabAt(j))
                                        // Resetting inside the loop means that only the first tab
                                        // with a matching type is selected, because later entries
                                        // no longer equal typeIndex.
                                        typeIndex = "-1"
                                    }
                                }
                            }, 200L)
                        }
                    }

                    override fun onEnd() {}
                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }
                }, this)
            )
    }

    /*
    *  更新Tabs
    */
    private fun updateTabs(infoList: List<UserWelfareCenterBean>) {
        val count = infoList.size
        for (index in 0 until count) {
            val newTab = mBinding.tabs.newTab()
            newTab.setCustomView(R.layout.tab_user_welfare_center)
            val tvName = newTab.customView?.findViewById<TextView>(R.id.tv_name)
            tvName?.let {
                it.text = infoList[index].name
            }
            val ivIcon = newTab.customView?.findViewById<ImageView>(R.id.iv_icon)
            ivIcon?.let {
                Glide.with(this).load(infoList[index].icon).into(it)
            }
            val tvHas = newTab.customView?.findViewById<TextView>(R.id.tv_has)
            tvHas?.let {
                // Shows the has count as text, but only when it is above zero. A count of 0 is set
                // as "0" and made INVISIBLE, so the tab layout keeps its size.
                val hasStr = infoList[index].has.toString()
                it.text = hasStr
                it.visibility = if (infoList[index].has > 0) View.VISIBLE else View.INVISIBLE
            }
            // Only the first tab is added as selected, which matches the starting value of
            // preSelectTab.
            mBinding.tabs.addTab(newTab, index == 0)
        }
    }

    /**
     *  更新fragment
     */
    private fun updateFragment(infoList: List<UserWelfareCenterBean>) {
        // Only the types in WELFARE_TYPES get a fragment. Any other type adds none.
        mFragmentList.clear()
        //根据服务端返回的列表，动态添加fragment
        infoList.forEach {
            // Because the list is already filtered, every entry here gets a fragment for its type,
            // in list order.
            when ( it.type ) {
                in WELFARE_TYPES -> mFragmentList.add(UserWelfareCenterTwoFragment(it.type))
            }
        }
    }

    companion object {
        /**
         * These types decide which menu entries appear at all; both the request parsing and
         * updateFragment check against this set.
         */
        private val WELFARE_TYPES = setOf("grandRecharge","firstPay","share","loyalty","dailyRecharge","vipUpgrade","regression","newUser")

        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            // Passing "-1" opens the screen with no preselected tab.
            start(context, preActivity, "-1");
        }

        @JvmStatic
        fun start(context: Context, preActivity: Activity, type: String) {
            // The type has to be stored before the activity is launched so that initEventAndData
            // can read it under "MALLTYPE".
            putParmToNextPage("MALLTYPE", type)
            toNextActivity(context, UserWelfareCenterActivity::class.java, preActivity)
        }
    }
}
