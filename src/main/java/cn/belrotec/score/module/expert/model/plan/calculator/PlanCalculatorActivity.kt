/*
 * Hosts the prize calculator screen: two PlanCalculatorCommonFragment pages in a ViewPager2 with a
 * tab strip above. initEventAndData sets up the toolbar first. It then builds the fragments and
 * their adapter, and finally links the tab layout to the pager with the titles list, whose order
 * matches the fragment order.
 */
package cn.belrotec.score.module.expert.model.plan.calculator

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import cn.belrotec.score.R
import cn.belrotec.score.common.Page2FragmentAdapter
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityPlanCalculatorBinding

class PlanCalculatorActivity : RBaseActivity<ActivityPlanCalculatorBinding>() {
    /**
     * Indexes line up with mFragmentList: the first title labels the page whose PLANTAB is "5",
     * and the second labels the page with "6".
     */
    private val titles = arrayListOf("竞彩串关", "北单串关")
    private val mFragmentList = ArrayList<Fragment>()
    private var mAdapter: Page2FragmentAdapter? = null
    override fun setFragmentContainerResId() = 0

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()
        initFragment()
        mBinding.tabLayout.setViewPager2(mBinding.viewPager2, titles)
    }

    private fun initToolBar(){
        toolBar.ivToolbarBack.setOnClickListener { finish() }
        toolBar.tvToolbarTitle.text = "奖金计算器"
        toolBar.tvToolbarMenu.visibility = View.GONE
    }

    private fun initFragment() {
        PlanCalculatorCommonFragment().let {
            val mBundle = Bundle()
            // Both pages are the same fragment class, and only this PLANTAB argument tells them
            // apart.
            mBundle.putString("PLANTAB", "5")
            it.arguments = mBundle
            mFragmentList.add(it)
        }
        PlanCalculatorCommonFragment().let {
            val mBundle = Bundle()
            mBundle.putString("PLANTAB", "6")
            it.arguments = mBundle
            mFragmentList.add(it)
        }
        mAdapter = Page2FragmentAdapter(this, mFragmentList)
        mBinding.viewPager2.adapter = mAdapter
    }

    override fun getLayoutID() = R.layout.activity_plan_calculator

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            toNextActivity(context, PlanCalculatorActivity::class.java, preActivity)
        }
    }
}
