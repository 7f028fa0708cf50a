/*
 * Receives routing requests from AndroidInterface as integer codes or JSON strings.
 */
package cn.belrotec.score.webview

interface JsInterfaceListener {
    /**
     * 以json数据唤起页面
     */
    fun jsPullUpActivity(data: String?)

    /**
     * 根据类型唤起页面或执行对应操作
     */
    fun jsPullUpMethod(type: Int)
}
