/*
 * Shows an award-rules tip as a transparent, top-anchored dialog whose title and body depend on a
 * numeric type. The dialog's views are looked up in onActivityCreated. After that, setContent
 * fills the two text views and records the type. The remember button then stores a true flag in
 * SPUtils under a key picked by that type and closes the dialog.
 */
package cn.belrotec.score.module.expert.popwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import cn.belrotec.score.R
import cn.belrotec.score.utils.local.SPUtils

/**
 * 专家内容 - 获奖规则提示Dialog
 */
class ExpertRememberTipDialog : DialogFragment() {

    private var typeText : TextView? = null
    private var ruleText : TextView? = null
    private var type = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_rope_tip_view, container, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWindow()
        initView()
        // Touches outside the window do not dismiss the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window?.attributes
        attributes?.width = 720
        attributes?.gravity = Gravity.TOP
    }

    private fun initView() {
        dialog?.findViewById<TextView>(R.id.tv_rember)?.setOnClickListener {
            // Types 1 and 2 have their own keys; every other value, including 3 and 4, shares
            // REMEMBER_ROPE_TIPS.
            SPUtils.put(when (type) {
                1 -> "REMEMBER_HAND_TIPS"
                2 -> "REMEMBER_EUR_TIPS"
                else -> "REMEMBER_ROPE_TIPS"
            }, true)
            dismiss()
        }

        dialog?.findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
            dismiss()
        }

        typeText = dialog?.findViewById<TextView>(R.id.tv_type)!!
        ruleText = dialog?.findViewById<TextView>(R.id.tv_rule)!!
    }

    /**
     * Must run after initView, because before that ruleText and typeText are null and only type is
     * saved. Example: setContent(4, "") gets an empty body, since getContent has no case for 4. It
     * gets the mixed-board title, and remember writes REMEMBER_ROPE_TIPS.
     */
    fun setContent(type: Int, rule: String) {
        ruleText?.apply {
            // A non-empty rule from the caller wins over the built-in string resource.
            text = if (!TextUtils.isEmpty(rule)) rule else getContent(type)
        }

        typeText?.apply {
            text = getType(type)
        }

        this.type = type
    }

    private fun getContent(ropeMode: Int): String {
        return when(ropeMode) {
            1 -> {
                resources.getString(R.string.hand_tip_text)
            }
            2 -> {
                resources.getString(R.string.eur_tip_text)
            }
            3 -> {
                resources.getString(R.string.rope_tip_text)
            }
            else -> ""
        }
    }

    private fun getType(ropeMode: Int): String {
        return when(ropeMode) {
            1 -> {
                "胜平负榜获奖规则"
            }
            2 -> {
                "进球榜获奖规则"
            }
            3 -> {
                "串关榜获奖规则"
            }
            4 -> {
                "混合榜获奖规则"
            }
            else -> ""
        }
    }
}
