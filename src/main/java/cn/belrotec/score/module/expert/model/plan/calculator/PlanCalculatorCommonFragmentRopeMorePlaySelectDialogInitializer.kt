/*
 * Keeps one RopeMorePlaySelectDialog for this file, created lazily the first time it is read.
 */
package cn.belrotec.score.module.expert.model.plan.calculator

import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeMorePlaySelectDialog

/**
 * 串关玩法选择弹框
 */
private val ropeMorePlaySelectDialog by lazy {
    RopeMorePlaySelectDialog()
}
