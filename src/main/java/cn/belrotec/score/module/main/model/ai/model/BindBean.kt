package cn.belrotec.score.module.main.model.ai.model

/**
 * Groups the sms and wechat BindBaseBean entries with a shared tips string, and only tips_activity
 * may be null.
 */
data class BindBean(
    val sms: BindBaseBean,
    val tips: String,
    val wechat: BindBaseBean,
    val tips_activity:String?)
