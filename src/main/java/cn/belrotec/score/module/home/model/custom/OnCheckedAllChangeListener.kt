package cn.belrotec.score.module.home.model.custom

import android.widget.CompoundButton

/**
 * Implementers handle select-all toggles and open or close the detail dialog.
 */
interface OnCheckedAllChangeListener {
    /**
     * 选中时点击全场改变其中view的选中状态
     *
     * @param buttonView null when the change comes from the bar or dialog itself
     */
    fun onCheckedAllChanged(buttonView: CompoundButton?, isChecked: Boolean)
    fun notifilyHomeAdapter()

    /**
     * 显示更多选项的dialog
     */
    fun onShowDetailDialog(day: Int)
    fun onCloseDialog()
}
