/*
 * Keeps one RopeTreeAdapter for this file, created lazily on first access.
 */
package cn.belrotec.score.module.expert.model.plan.calculator

import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter

/**
 * 串关列表显示
 */
private val nodeAdapter by lazy {
    RopeTreeAdapter()
}
