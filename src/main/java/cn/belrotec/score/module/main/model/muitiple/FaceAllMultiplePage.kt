/*
 * Renders a head-to-head comparison panel for one football match. The panel has six rows, and each
 * row shows a title, home and away text built as HTML, and a bar split in proportion to the two
 * sides' numbers. onDataSetChanged takes the FootballCellInfo passed in as the page parameter. If
 * that info already holds an AllMultipleFaceBean under key "1", the page renders it at once.
 * Otherwise doRequestBaseFace fetches the data, renders it, and caches it on the matching entry of
 * the shared football match list. updateView derives each row's strings and two rates, then hands
 * them to updateOneLayout for the text and setWeight for the bar widths.
 */
package cn.belrotec.score.module.main.model.muitiple

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.datautils.DataMatchList
import cn.belrotec.score.module.main.adapter.AllBaseAdapter.AllMultipleFaceBean
import cn.belrotec.score.module.main.bean.FootballCellInfo
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import java.util.HashMap

/**
 * The content view is banner_all_face, which must contain rows ll_liner1 to ll_liner6. The
 * lifecycle hooks initData and renderView and both receiver hooks do nothing, so onDataSetChanged
 * is the only place data gets loaded.
 */
class FaceAllMultiplePage : RBasePage {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, obj: Any?) : super(context, obj) {}

    override fun initData() {}

    override fun loadViewLayout() {
        setUiContentView(R.layout.banner_all_face)
    }

    override fun renderView() {}

    /**
     * Does nothing when objectParame is null. A non-null parameter must be a FootballCellInfo,
     * because the cast throws otherwise. Key "1" is the only slot this page reads from or writes
     * to in allMultipleBaseBeanMap.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val mFootballCellInfo = objectParame as FootballCellInfo
            if (mFootballCellInfo.allMultipleBaseBeanMap != null && mFootballCellInfo.allMultipleBaseBeanMap!!["1"] != null) {
                val allMultipleBaseBean = mFootballCellInfo.allMultipleBaseBeanMap!!["1"]
                updateView(allMultipleBaseBean as AllMultipleFaceBean)
            } else {
                // id must be non-null and numeric, or this line throws before any request is made.
                val id = mFootballCellInfo.id!!.toInt()
                doRequestBaseFace(id)
            }
        }
    }

    /**
     * On success the JSON is parsed, rendered right away, and then stored under key "1". It is
     * stored on the match that the football_allData list returns for this id, so a later
     * onDataSetChanged for that match can render from the map without a new request.
     */
    private fun doRequestBaseFace(id: Int) {
        DataRepository.getInstance().registerFootballHomeBaseFace(id, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(json: String) {
                val baseBean = GsonUtils.fromJson(json, AllMultipleFaceBean::class.java)
                updateView(baseBean)

                // The stored data for football_allData must be a DataMatchList, or the cast throws
                // inside the success callback, after the view has already been updated.
                val mDataMatchList = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData) as DataMatchList
                // The list is keyed by the id's string form, for example 1024 becomes "1024".
                val mFootballCellInfo = mDataMatchList.getMatchIdInfo(id.toString() + "")
                if (mFootballCellInfo != null) {
                    // The map is created lazily, so the first cached bean for a match also creates
                    // its map.
                    if (mFootballCellInfo.allMultipleBaseBeanMap == null) {
                        mFootballCellInfo.allMultipleBaseBeanMap = HashMap()
                    }
                    val allMultipleBaseBeanMap = mFootballCellInfo.allMultipleBaseBeanMap
                    allMultipleBaseBeanMap["1"] = baseBean
                }
            }

            // A failure renders nothing, so the rows keep whatever the layout or an earlier render
            // put there.
            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, context, false))
    }

    /**
     * Every row follows the same pattern. If the section is missing, or only one side of it is,
     * that side's text shows zeros and its rate becomes 0. Each side's rate is the number that
     * setWeight turns into a share of the bar.
     */
    private fun updateView(baseBean: AllMultipleFaceBean) {
        var oneRate = 0f
        var oneStr = ""
        var twoRate = 0f
        var twoStr = ""

        val rank = baseBean.rank
        if (rank != null) {
            val homeRank = rank.home
            if (homeRank != null) {
                // Example: total_win 13, total_draw 6, total_loss 9 and total_score 45 give
                // "13胜6平9负 " followed by 45 in red and then "分", with rate 45. total_score must be
                // non-null and numeric, or the !! or the toFloat throws.
                oneStr = "<font color=\"#E65353\">" + homeRank.total_score + "</font>分"
                oneStr = String.format("%s胜%s平%s负 %s", homeRank.total_win, homeRank.total_draw, homeRank.total_loss, oneStr)
                oneRate = homeRank.total_score!!.toFloat()
            } else {
                // This is the zero fallback. It builds the same shape as the filled text, so a
                // missing side still lines up with the other side.
                oneStr = String.format("%s胜%s平%s负 <font color=\"#E65353\">%s</font>分", "0", "0", "0", "0")
                oneRate = 0f
            }
            val awayRank = rank.away
            if (awayRank != null) {
                twoStr = "<font color=\"#E65353\">" + awayRank.total_score + "</font>分"
                twoStr = String.format("%s胜%s平%s负 %s", awayRank.total_win, awayRank.total_draw, awayRank.total_loss, twoStr)
                twoRate = awayRank.total_score!!.toFloat()
            } else {
                twoStr = String.format("%s胜%s平%s负 <font color=\"#E65353\">%s</font>分", "0", "0", "0", "0")
                twoRate = 0f
            }
        } else {
            // The rates are not reset here because they still hold their initial 0f, which gives
            // the bar an even split.
            oneStr = String.format("%s胜%s平%s负 <font color=\"#E65353\">%s</font>分", "0", "0", "0", "0")
            twoStr = String.format("%s胜%s平%s负 <font color=\"#E65353\">%s</font>分", "0", "0", "0", "0")
        }
        var ll_liner = findViewById<RelativeLayout>(R.id.ll_liner1)
        if (ll_liner != null) updateOneLayout(ll_liner, "排名", oneStr, twoStr)
        // The home rate goes in as a string together with the sum of both rates. For example, 45
        // and 30 pass "45.0" and 75.
        setWeight(ll_liner,oneRate.toString(),oneRate + twoRate)


        val vsSame = baseBean.vsSame
        if (vsSame != null) {
            val homeRank = vsSame.home
            if (homeRank != null) {
                // From this row on, the red figure is the win rate wr followed by a literal
                // percent sign, and wr also becomes the rate. For example, wr "60" gives rate 60.
                oneStr = "胜<font color=\"#E65353\">" + homeRank.wr + "%</font>"
                oneStr = String.format("%s胜%s平%s负 %s", homeRank.win, homeRank.draw, homeRank.lose, oneStr)
                oneRate = homeRank.wr!!.toFloat()
            } else {
                // In String.format, "%%" produces a single "%". That makes the zero fallback read
                // "0%", the same as the concatenated form above.
                oneStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
                oneRate = 0f
            }
            val awayRank = vsSame.away
            if (awayRank != null) {
                twoStr = "胜<font color=\"#E65353\">" + awayRank.wr + "%</font>"
                twoStr = String.format("%s胜%s平%s负 %s", awayRank.win, awayRank.draw, awayRank.lose, twoStr)
                twoRate = awayRank.wr!!.toFloat()
            } else {
                twoStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
                twoRate = 0f
            }
        } else {
            // Unlike the rank row, these fallbacks reset both rates explicitly. Otherwise the
            // values from the previous row would carry over into this bar.
            oneStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
            twoStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
            oneRate = 0f
            twoRate = 0f
        }
        ll_liner = findViewById(R.id.ll_liner2)
        updateOneLayout(ll_liner, "主客", oneStr, twoStr)
        setWeight(ll_liner,oneRate.toString(),oneRate + twoRate)


        // The vs section uses the same win-rate format as vsSame. Only the source data and the
        // target row differ.
        val hitRecords = baseBean.vs
        if (hitRecords != null) {
            val homeRank = hitRecords.home
            if (homeRank != null) {
                oneStr = "胜<font color=\"#E65353\">" + homeRank.wr + "%</font>"
                oneStr = String.format("%s胜%s平%s负 %s", homeRank.win, homeRank.draw, homeRank.lose, oneStr)
                oneRate = homeRank.wr!!.toFloat()
            } else {
                oneStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
                oneRate = 0f
            }
            val awayRank = hitRecords.away
            if (awayRank != null) {
                twoStr = "胜<font color=\"#E65353\">" + awayRank.wr + "%</font>"
                twoStr = String.format("%s胜%s平%s负 %s", awayRank.win, awayRank.draw, awayRank.lose, twoStr)
                twoRate = awayRank.wr!!.toFloat()
            } else {
                twoStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
                twoRate = 0f
            }
        } else {
            oneStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
            twoStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
            oneRate = 0f
            twoRate = 0f
        }
        ll_liner = findViewById(R.id.ll_liner3)
        updateOneLayout(ll_liner, "交锋", oneStr, twoStr)
        setWeight(ll_liner,oneRate.toString(),oneRate + twoRate)

        val recentStatRecords = baseBean.recent
        if (recentStatRecords != null) {
            val homeRank = recentStatRecords.home
            if (homeRank != null) {
                oneStr = "胜<font color=\"#E65353\">" + homeRank.wr + "%</font>"
                oneStr = String.format("%s胜%s平%s负 %s", homeRank.win, homeRank.draw, homeRank.lose, oneStr)
                oneRate = homeRank.wr!!.toFloat()
            } else {
                oneStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
                oneRate = 0f
            }
            val awayRank = recentStatRecords.away
            if (awayRank != null) {
                twoStr = "胜<font color=\"#E65353\">" + awayRank.wr + "%</font>"
                twoStr = String.format("%s胜%s平%s负 %s", awayRank.win, awayRank.draw, awayRank.lose, twoStr)
                twoRate = awayRank.wr!!.toFloat()
            } else {
                twoStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
                twoRate = 0f
            }
        } else {
            oneStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
            twoStr = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
            oneRate = 0f
            twoRate = 0f
        }
        ll_liner = findViewById(R.id.ll_liner4)
        updateOneLayout(ll_liner, "近期", oneStr, twoStr)
        setWeight(ll_liner,oneRate.toString(),oneRate + twoRate)


        // `in` is escaped because it is a Kotlin keyword. Its home and away values are put into
        // the text as they are and turned into rates with toFloat, so they must parse as numbers.
        val powerStatBean = baseBean.`in`
        if (powerStatBean != null) {
            val home = powerStatBean.home
            if (home != null) {
                // The average goal figure is shown unchanged. For example, home 1.8 gives a red
                // "1.8" and rate 1.8.
                oneStr = String.format("场均进球<font color=\"#E65353\">%s</font>个", home)
                oneRate = home.toFloat()
            } else {
                oneStr = String.format("场均进球<font color=\"#E65353\">%s</font>个", "0")
                oneRate = 0f
            }
            val away = powerStatBean.away
            if (away != null) {
                twoStr = String.format("场均进球<font color=\"#E65353\">%s</font>个", away)
                twoRate = away.toFloat()
            } else {
                twoStr = String.format("场均进球<font color=\"#E65353\">%s</font>个", "0")
                twoRate = 0f
            }
        } else {
            oneStr = String.format("场均进球<font color=\"#E65353\">%s</font>个", "0")
            twoStr = String.format("场均进球<font color=\"#E65353\">%s</font>个", "0")
            oneRate = 0f
            twoRate = 0f
        }
        ll_liner = findViewById(R.id.ll_liner5)
        updateOneLayout(ll_liner, "进攻", oneStr, twoStr)
        setWeight(ll_liner,oneRate.toString(),oneRate + twoRate)


        // The defense row reads lose and mirrors the attack row. Only the label text and the
        // target row change.
        val defensePowerBean = baseBean.lose
        if (defensePowerBean != null) {
            val home = defensePowerBean.home
            if (home != null) {
                oneStr = String.format("场均失球<font color=\"#E65353\">%s</font>个", home)
                oneRate = home.toFloat()
            } else {
                oneStr = String.format("场均失球<font color=\"#E65353\">%s</font>个", "0")
                oneRate = 0f
            }
            val away = defensePowerBean.away
            if (away != null) {
                twoStr = String.format("场均失球<font color=\"#E65353\">%s</font>个", away)
                twoRate = away.toFloat()
            } else {
                twoStr = String.format("场均失球<font color=\"#E65353\">%s</font>个", "0")
                twoRate = 0f
            }
        } else {
            oneStr = String.format("场均失球<font color=\"#E65353\">%s</font>个", "0")
            twoStr = String.format("场均失球<font color=\"#E65353\">%s</font>个", "0")
            oneRate = 0f
            twoRate = 0f
        }
        ll_liner = findViewById(R.id.ll_liner6)
        updateOneLayout(ll_liner, "防守", oneStr, twoStr)
        setWeight(ll_liner,oneRate.toString(),oneRate + twoRate)
    }

    /**
     * The row must contain the three TextViews, or the !! throws. The title is set as plain text,
     * while the left and right strings go through Html.fromHtml so that their font color tags show
     * as red text.
     */
    private fun updateOneLayout(linearLayout: RelativeLayout, titleStr: String, leftStr: String, rightStr: String) {
        var textView = linearLayout.findViewById<TextView>(R.id.tv_shoot_center)
        textView!!.text = titleStr
        textView = linearLayout.findViewById(R.id.tv_shoot_left)
        textView!!.text = Html.fromHtml(leftStr)
        textView = linearLayout.findViewById(R.id.tv_shoot_right)
        textView!!.text = Html.fromHtml(rightStr)
    }

    /**
     * The rate string is parsed back to a float. The home bar gets rate/sum and the away bar gets
     * (sum-rate)/sum. For example, 45 and 75 give weights 0.6 and 0.4. Both bar views must have
     * LinearLayout.LayoutParams, or the cast throws.
     */
    private fun setWeight(relativeLayout: RelativeLayout, rate: String, sum: Float) {
        var tv_one_approval_rate = relativeLayout.findViewById<View>(R.id.tv_one_approval_rate)
        var layoutParams = tv_one_approval_rate.layoutParams as LinearLayout.LayoutParams
        val parseFloat = rate.toFloat()
        // With both sides at 0, the sum is 0. Giving both bars weight 1 splits the row in half and
        // avoids a 0/0 division.
        if (sum == 0f) {
            layoutParams.weight = 1f
        } else {
            layoutParams.weight = parseFloat / sum
        }
        tv_one_approval_rate.layoutParams = layoutParams
        tv_one_approval_rate = relativeLayout.findViewById(R.id.tv_two_approval_rate)
        layoutParams = tv_one_approval_rate.layoutParams as LinearLayout.LayoutParams
        // sum minus the home rate recovers the away rate that updateView added in. For example, 75
        // minus 45 gives 30.
        val parseFloat2 = sum - parseFloat
        if (sum == 0f) {
            layoutParams.weight = 1f
        } else {
            layoutParams.weight = parseFloat2 / sum
        }
        tv_one_approval_rate.layoutParams = layoutParams
        // 当都有值的时候 才显示
        tv_one_approval_rate = relativeLayout.findViewById(R.id.v_one_rate)
        // If one side is 0 while the other is positive, the weights become 1 and 0 and this view
        // is hidden. For example, 30 and 0 give GONE. Negative values also hide it.
        tv_one_approval_rate.visibility = if (parseFloat2 <= 0 || parseFloat <= 0) View.GONE else View.VISIBLE
    }

    override fun registerMessageReceiver() {}

    override fun unRegisterMessageReceiver() {}
}
