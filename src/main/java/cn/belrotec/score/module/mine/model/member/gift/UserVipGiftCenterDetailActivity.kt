/*
 * Shows a swipeable gallery of VIP privilege entries and fills the page sections below it from
 * whichever entry is selected. The id passed by the previous page picks the starting entry once
 * the server returns the list of entries as a JSON array. The list is kept in a field so that each
 * banner page change can call updateSingleView for the entry at that position. That method shows
 * or hides each section (coupons, detail text, explanation, target objects, records) depending on
 * whether its field is null. Coupon and decision item taps go to onItemClick, and the birthday
 * button reports failures from the error JSON it gets back.
 */
package cn.belrotec.score.module.mine.model.member.gift

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.databinding.ActivityUserVipGiftCenterDetailBinding
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter
import cn.belrotec.score.module.home.bean.HomePagePolicyBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity
import cn.belrotec.score.module.mine.model.member.gift.adapter.GiftDetailBannerAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelCouponAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailObjectAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailRecordAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailStepAdapter
import cn.belrotec.score.module.mine.model.member.gift.bean.RightReceiveBean
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MySpannableStringUtils
import cn.belrotec.score.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.youth.banner.listener.OnPageChangeListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.JvmStatic

class UserVipGiftCenterDetailActivity : RBaseActivity<ActivityUserVipGiftCenterDetailBinding>(), OnItemClickListener {
    override fun getLayoutID(): Int {
        return R.layout.activity_user_vip_gift_center_detail
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun setStatusColor() {
        super.setStatusColor()
        // Runs after the base class has set the status bar, so this white colour replaces whatever
        // colour the base class applied.
        window.statusBarColor = Color.WHITE
    }

    /**
     * Holds the privilege id from the previous page, or null if none was passed; it is compared as
     * an Int against right_banner.id, so it must parse as an integer.
     */
    private var mId: String? = null
    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Reads the same key that start() writes with putParmToNextPage.
        val typeString = getStringFromPrePage("VIPTYPE_TYPE")
        if (typeString != null) {
            mId = typeString
        }
        mBinding.ivToolbarBack.setOnClickListener {
            finish()
        }
        mBinding.tvBirGift.setOnClickListener {
            doGiftbagReceiveBirthday()
        }
        // Adapters and the banner are set up before the request, so updateView can hand data to
        // views that are already wired.
        initRecycleView()
        initBanner()
        doUserVipGiftCenterDetailRequest()

    }

    private val imageTitleAdapter by lazy { GiftDetailBannerAdapter() }

    private val memberLevelCouponAdapter by lazy { MemberLevelCouponAdapter() }
    private val homePageDecisionAdapter by lazy { HomePageDecisionAdapter() }
    private val userVipGiftCenterDetailObjectAdapter by lazy { UserVipGiftCenterDetailObjectAdapter() }
    private val userVipGiftCenterDetailRecordAdapter by lazy { UserVipGiftCenterDetailRecordAdapter() }
    private val userVipGiftCenterDetailStepAdapter by lazy { UserVipGiftCenterDetailStepAdapter() }


    private fun initRecycleView() {
        mBinding.rvCoupon.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvCoupon.adapter = memberLevelCouponAdapter
        // This activity is the item listener for both the coupon and the decision adapters;
        // onItemClick tells them apart by adapter identity.
        memberLevelCouponAdapter.setOnItemClickListener(this)
        //决策分析
        mBinding.rvExplainViplst.layoutManager = LinearLayoutManager(this)
        mBinding.rvExplainViplst.adapter = homePageDecisionAdapter
        homePageDecisionAdapter.setOnItemClickListener(this)
        //享受对象
        mBinding.rvObjectList.layoutManager = LinearLayoutManager(this)
        mBinding.rvObjectList.adapter = userVipGiftCenterDetailObjectAdapter
        //生日礼享受说明
        mBinding.rvBirExplainViplst.layoutManager = LinearLayoutManager(this)
        mBinding.rvBirExplainViplst.adapter = userVipGiftCenterDetailStepAdapter
        mBinding.rvRecordList.layoutManager = LinearLayoutManager(this)
        mBinding.rvRecordList.adapter = userVipGiftCenterDetailRecordAdapter

    }

    private fun initBanner() {
        //设置初始位置
        mBinding.banner.setStartPosition(1)
        //设置适配器
        mBinding.banner.setAdapter(imageTitleAdapter)
        mBinding.banner.setBannerGalleryEffect(10, 8, 0.8f)
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The position is used as an index into giftCenterDetailBeanList; until the request
            // succeeds the list is null and page selections change nothing.
            override fun onPageSelected(position: Int) {
                Log.e("GalleryActivity", "$position")
                giftCenterDetailBeanList?.run {
                    updateSingleView(this.get(position))
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Cached copy of the last response, read by the banner's page listener.
     */
    private var giftCenterDetailBeanList: List<UserVipGiftCenterDetailBean>? = null
    private fun doUserVipGiftCenterDetailRequest() {
        DataRepository.getInstance().registerUserVipGiftCenterDetail(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val vipInfos = ArrayList<UserVipGiftCenterDetailBean>()
                // Stays 0 when mId is null or no entry matches, so the first entry opens; if
                // several entries match, the last one wins. For example, ids 3, 5, 7 with mId "5"
                // give index 1 and start position 2.
                var index = 0
                val array = JSONArray(result)
                val length = array.length()
                for (i in 0 until length) {
                    val item = array.getJSONObject(i)
                    // Each array element is converted to a bean separately via Gson, in server
                    // order, which is also the banner order.
                    val giftCenterDetailBean = GsonUtils.fromJson(item.toString(), UserVipGiftCenterDetailBean::class.java)
                    mId?.run {
                        if (giftCenterDetailBean.right_banner.id == this.toInt()) {
                            index = i
                        }
                    }

                    vipInfos.add(giftCenterDetailBean)
                }
                giftCenterDetailBeanList = vipInfos
                updateView(vipInfos, index)


            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, this, true))
    }

    private fun updateView(info: List<UserVipGiftCenterDetailBean>, index: Int) {
        // The start position is set before the data so the banner opens on the matching entry. The
        // sections are then filled directly for that entry; with an empty list the method returns
        // after setDatas and the sections stay as they were.
        mBinding.banner.setStartPosition(index + 1)
        mBinding.banner.setDatas(info)
        updateSingleView(info.getOrNull(index) ?: return)
    }

    /**
     * Called for the initial entry and again on every page change, so every listener and list here
     * must be reset per entry. A section whose field is null is only hidden, so its adapter keeps
     * the previous entry's items.
     */
    private fun updateSingleView(vipInfo: UserVipGiftCenterDetailBean) {
        if (vipInfo.right_receive == null) {
            mBinding.rvCoupon.visibility = View.GONE
        } else {
            mBinding.rvCoupon.visibility = View.VISIBLE
            memberLevelCouponAdapter.setList(vipInfo.right_receive)
        }
        //权益详情
        mBinding.clRightDetail.visibility = if (vipInfo.right_detail == null) View.GONE else View.VISIBLE
        if (vipInfo.right_detail != null) {
            var content = vipInfo.right_detail.content

            // Renewal text is appended to the content, and the first occurrence of it is coloured
            // and made clickable to open UserMemberActivity. For example, content "A" with renewal
            // "B" gives "AB", with "B" blue and tappable.
            if (!TextUtils.isEmpty(vipInfo.right_detail.renewal)){
                content = vipInfo.right_detail.content+vipInfo.right_detail.renewal
            }
            val cpContent = MySpannableStringUtils(this, content)
                    .first(vipInfo.right_detail.renewal)
                    .textColor(R.color._007AFF).onClick(mBinding.tvDetailContent) {
                        UserMemberActivity.start(this, this)
                    }
            mBinding.tvDetailContent.text = cpContent
        }
        // True when there is no explanation or when it has steps, so clRightExplain shows only a
        // step-less explanation and clBirRightExplain only one with steps; at most one of the two
        // is visible.
        val noStepExplain = vipInfo.right_explain == null || vipInfo.right_explain.step != null
        //权益说明
        mBinding.clRightExplain.visibility = if (noStepExplain) View.GONE else View.VISIBLE
        mBinding.clBirRightExplain.visibility = if (vipInfo.right_explain != null && vipInfo.right_explain.step != null) View.VISIBLE else View.GONE
        vipInfo.right_explain?.run {
            //权益说明
            val cpContent = MySpannableStringUtils(this@UserVipGiftCenterDetailActivity, this.content).first(this.match)
                    .textColor(R.color._007AFF)
            // The explanation text is clickable only when match is non-empty.
            if (!TextUtils.isEmpty(this.match)) {
                mBinding.tvExplainContent.setOnClickListener {
                    //切换到世界杯页面，并关闭除主页外的其他页面
                    LiveDataBus.with("switchWorldCup", String::class.java).postStickData("simple")
                    // Finishes every tracked activity that is not already finishing and whose
                    // simple name is not MainActivity; activities already finishing are only
                    // logged.
                    ActivityCollector.listWeakReference.get()!!.forEach {
                        if (!it.isFinishing) {
                            if (it.javaClass.simpleName != "MainActivity") {
                                it.finish()
                            }
                        } else {
                            Log.e(TAG, "finishAll:$it")
                        }
                    }
                }
            } else {
                // Clears a handler left over from a previously selected entry, since this view is
                // reused across page changes.
                mBinding.tvExplainContent.setOnClickListener(null)
            }

            // Both explanation views get the same spannable, and only the one for the current
            // layout is visible.
            mBinding.tvExplainContent.text = cpContent
            mBinding.tvBireExplainContent.text = cpContent
            mBinding.rvExplainViplst.visibility = if (this.viplst == null) View.GONE else View.VISIBLE
            homePageDecisionAdapter.setList(this.viplst)
            mBinding.rvBirExplainViplst.visibility = if (this.step == null) View.GONE else View.VISIBLE
            userVipGiftCenterDetailStepAdapter.setList(this.step)
        }

        //享受对象
        mBinding.clRightObject.visibility = if (vipInfo.right_object == null) View.GONE else View.VISIBLE
        vipInfo.right_object?.run {
            // Flattens objects and their coupons into one list: each object as type 1, followed by
            // its coupons as type 2. For example, object A with coupons c1 and c2, then object B
            // without coupons, gives A(1), c1(2), c2(2), B(1).
            val giftParentBeanList = mutableListOf<LiveBattleSectionEntity>()
            for (item in this) {
                giftParentBeanList.add(LiveBattleSectionEntity(false, item, 1))
                item.coupon?.run {
                    for (child in this) {
                        giftParentBeanList.add(LiveBattleSectionEntity(false, child, 2))
                    }
                }
            }
            userVipGiftCenterDetailObjectAdapter.setList(giftParentBeanList)
        }
        //领取记录
        mBinding.clRightRecord.visibility = if (vipInfo.right_record == null) View.GONE else View.VISIBLE
        vipInfo.right_record?.run {
            userVipGiftCenterDetailRecordAdapter.setList(this)
        }
    }

    companion object {
        /**
         * 将要跳转页面的数据拼接
         *
         * @param context     跳转页
         * @param preActivity 当前界面
         * @param id          vip 类型
         */
        @JvmStatic
        fun start(context: Context?, preActivity: Activity?, id: String) {
            // Stores the id under the key that initEventAndData reads, before navigating.
            putParmToNextPage("VIPTYPE_TYPE", id)
            toNextActivity(context, UserVipGiftCenterDetailActivity::class.java, preActivity)
        }
    }

    /**
     * Coupon taps claim only coupons with status 1; coupons with status 2 are ignored. Decision
     * taps open the profile screen for the tapped item's type.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == memberLevelCouponAdapter) {//优惠券
            val giftBean = adapter.getItem(position) as RightReceiveBean
            //status 1：领取。2：已领取
            if (giftBean.status == 1) {
                doReceiveCoupon(giftBean.id, giftBean.c_type, giftBean)
            }
        }
        if (adapter == homePageDecisionAdapter) {//决策分析加入会员
            val homePagePolicyBean = (adapter as HomePageDecisionAdapter).getItem(position) as HomePagePolicyBean
            UserDecisionProfileActivity.start(this, this, homePagePolicyBean.type)
        }
    }

    //领取优惠券
    private fun doReceiveCoupon(couponId: Int, type: Int, giftBean: RightReceiveBean) {
        DataRepository.getInstance().registerUserVipReceiveCoupon(couponId, type, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                // Publishes the claimed coupon id on "UPDATELevelCoupon" so other observers can
                // update. The bean is then marked status 2 and the whole adapter is redrawn, which
                // makes a second tap a no-op without reloading the page.
                LiveDataBus.with("UPDATELevelCoupon", Int::class.java).postData(couponId)
                giftBean.setStatus(2)
                memberLevelCouponAdapter.notifyDataSetChanged()
            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, this))
    }

    //领取生日礼
    private fun doGiftbagReceiveBirthday() {
        // A successful birthday claim changes nothing on screen; all feedback comes from the fault
        // path.
        DataRepository.getInstance().registerGiftbagReceiveBirthday(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {

            }

            override fun onFault(errorMsg: String?): Boolean {
                try {
                    // The error message is parsed as JSON with "msg" and "code" fields. The msg is
                    // always toasted, and code "2010" also opens a dialog offering the ID
                    // verification screen. A message that is not valid JSON is only printed, and
                    // the fault is still reported as handled by returning true.
                    val jo = JSONObject(errorMsg)
                    val msg = jo.getString("msg")
                    ToastUtils.showShortToast(msg)
                    if ("2010" == jo.getString("code")) { //打开实名认证的对话框
                        AlertDialog.Builder(this@UserVipGiftCenterDetailActivity)
                                .setMessage("$msg，是否跳转到实名认证")
                                .setPositiveButton("确定") { dialogInterface: DialogInterface?, i: Int -> IDCardRecognitionActivity.start(this@UserVipGiftCenterDetailActivity, this@UserVipGiftCenterDetailActivity) }
                                .setNegativeButton("取消") { dialogInterface: DialogInterface?, i: Int -> }
                                .show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onEnd() {
            }
        }, this))
    }
}
