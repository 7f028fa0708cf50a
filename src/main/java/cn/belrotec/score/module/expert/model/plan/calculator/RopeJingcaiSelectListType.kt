/*
 * Captures the full List<RopeJingcaiBaseBean> type so Gson can deserialize JSON arrays into that
 * list.
 */
package cn.belrotec.score.module.expert.model.plan.calculator

import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean

import com.google.gson.reflect.TypeToken

class RopeJingcaiSelectListType : TypeToken<List<RopeJingcaiBaseBean>>()
