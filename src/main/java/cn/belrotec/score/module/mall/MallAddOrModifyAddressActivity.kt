/*
 * Edits one delivery address of the mall. It opens in add mode when the caller hands over no
 * address JSON, and in edit mode when it does, filling the fields from the parsed bean and showing
 * the delete button. Saving checks that all four fields are filled, then calls the add or the edit
 * endpoint depending on whether a bean was parsed. Both save paths share one callback, which
 * publishes the returned id on the MALLADDRESS bus and closes the screen. Deleting works only in
 * edit mode and publishes -1 on the same bus.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.databinding.ActivityMallAddOrModifyAddressBinding
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils
import org.json.JSONObject

/**
 * 添加/修改收货地址: a new address, or the one handed over (as JSON) to change or delete. The
 * address saved is posted on MALLADDRESS, so the order page chooses it.
 */
class MallAddOrModifyAddressActivity : RBaseActivity<ActivityMallAddOrModifyAddressBinding>() {
    /**
     * Null means add mode; it is set only from the caller's JSON and decides both the save
     * endpoint and whether delete does anything.
     */
    private var addressBean: MallOderAddressBean? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_mall_add_or_modify_address
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Both values are put by start() through putParmToNextPage just before the screen opens.
        val title = getValueFromPrePage(ADDRESS_TITLE) as String?
        val input = getValueFromPrePage(ADDRESS_VALUE) as String?
        if (!TextUtils.isEmpty(input)) {
            addressBean = GsonUtils.fromJson(input, MallOderAddressBean::class.java)
        }
        toolBar.ivToolbarBack.setOnClickListener { finish() }
        // An empty or missing title falls back to the add title.
        toolBar.tvToolbarTitle.text = if (TextUtils.isEmpty(title)) "添加地址" else title
        toolBar.tvToolbarMenu.text = ""
        addressBean?.let {
            mBinding.etReceiver.setText(it.receiver)
            mBinding.etPhone.setText(it.phone)
            mBinding.etAddress1.setText(it.address1)
            mBinding.etAddress2.setText(it.address2)
            // Only the string "1" checks the box; null or any other value leaves it unchecked.
            mBinding.cbDefault.isChecked = "1" == it.defaultX
            mBinding.tvDelete.visibility = View.VISIBLE
        }
        mBinding.tvSave.setOnClickListener { doSaveRequest() }
        mBinding.tvDelete.setOnClickListener { doDeleteRequest() }
    }

    private fun doSaveRequest() {
        val receiver = mBinding.etReceiver.text.toString().trim()
        val phone = mBinding.etPhone.text.toString().trim()
        val address1 = mBinding.etAddress1.text.toString().trim()
        val address2 = mBinding.etAddress2.text.toString().trim()
        // Each field is trimmed first, so a field holding only spaces counts as empty and stops
        // the request with a toast.
        if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address1) || TextUtils.isEmpty(address2)) {
            ToastUtils.showShortToast("请填写完整的收货信息")
            return
        }
        // Sent as 1 or 0, while the bean read back marks the default address with the string "1".
        val isDefault = if (mBinding.cbDefault.isChecked) 1 else 0
        val listener = OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                // The answer names the address saved; the order page picks it.
                val id = JSONObject(result).getString("id")
                // The id arrives as a string and is converted for the Int-typed bus, so
                // subscribers get the id of the new or edited address.
                LiveDataBus.with("MALLADDRESS", Int::class.java).postData(id.toInt())
                finish()
            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, this)
        // Copied to a local val so Kotlin can smart-cast the mutable property for the null check.
        val bean = addressBean
        if (bean == null) {
            DataRepository.getInstance().registerActivityMallAddAddress(receiver, phone, address1, address2, isDefault, listener)
        } else {
            DataRepository.getInstance().registerActivityMallEditAddress(bean.id.toInt(), receiver, phone, address1, address2, isDefault, listener)
        }
    }

    private fun doDeleteRequest() {
        // Does nothing in add mode.
        val bean = addressBean ?: return
        DataRepository.getInstance().registerActivityMallDelAddress(bean.id.toInt(), OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                // -1: no address chosen, so the order page falls back to the default one.
                LiveDataBus.with("MALLADDRESS", Int::class.java).postData(-1)
                finish()
            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, this))
    }

    companion object {
        private const val ADDRESS_TITLE = "MALLADDRESSTITLE"
        private const val ADDRESS_VALUE = "MALLADDRESSVALUE"

        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            // The empty input value opens add mode, since initEventAndData parses only a non-empty
            // string.
            start(context, preActivity, "添加地址", "")
        }

        @JvmStatic
        fun start(context: Context, preActivity: Activity, title: String, inputValue: String) {
            putParmToNextPage(ADDRESS_TITLE, title)
            putParmToNextPage(ADDRESS_VALUE, inputValue)
            toNextActivity(context, MallAddOrModifyAddressActivity::class.java, preActivity)
        }
    }
}
