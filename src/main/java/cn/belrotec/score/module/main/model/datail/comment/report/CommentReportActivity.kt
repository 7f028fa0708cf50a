/*
 * Shows the report reasons for a comment as a clickable list. The reasons are fetched from the
 * server as a JSON array of strings. Values are handed in by the static start helper and read back
 * with matching string keys when the screen initialises. Tapping a reason opens the detail screen,
 * passing it the comment id, the chosen reason, the match id and the video flag.
 */
package cn.belrotec.score.module.main.model.datail.comment.report

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityCommentReportBinding
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import org.json.JSONArray
import org.json.JSONException

class CommentReportActivity : RBaseActivity<ActivityCommentReportBinding>(), OnItemClickListener {


    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_comment_report
    }

    /**
     * It is lateinit and assigned in initRecycleView, so it must be set before the network
     * callback or a click uses it.
     */
    lateinit var nodeAdapter: CommentReportAdapter
    private var commentId = ""
    private var matchId = ""
    private var video = ""

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // The keys here must equal the companion constants that start uses to store the values.
        commentId = getStringFromPrePage("COMMENTID")
        matchId = getStringFromPrePage("MATCHID")
        video = getStringFromPrePage("FROMVIDEO")
        initToolBar()
        initRecycleView()
        // This runs after initRecycleView, because onSuccess writes into nodeAdapter.
        getCommentsReportType()
    }

    private fun initToolBar() {
        // The back button gets a fully transparent background colour.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"))
        getToolBar().ivToolbarBack.visibility = View.VISIBLE
        getToolBar().ivToolbarBack.setOnClickListener(View.OnClickListener { finish() })
        getToolBar().tvToolbarTitle.setText("评论举报")
        getToolBar().tvToolbarMenu.visibility = View.GONE
    }

    private fun initRecycleView() {
        mBinding.rvList.setLayoutManager(LinearLayoutManager(this))
        nodeAdapter = CommentReportAdapter()
        nodeAdapter.setOnItemClickListener(this)
        mBinding.rvList.setAdapter(nodeAdapter)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is the reason string at the tapped position, exactly as it came from the server
        // array.
        val item = nodeAdapter.getItem(position)
        CommentReportDetailActivity.start(this, this, commentId, item, matchId, video)
    }

    private val reportList = arrayOf("色情低俗", "时政不实信息", "违法犯罪", "涉嫌欺诈", "造谣传谣", "垃圾广告", "谩骂，人身攻击", "骚扰", "疑似/唆使自残自杀", "其他")

    private fun getCommentsReportType() {
        DataRepository.getInstance().registerVideoCommentsReportType(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onEnd() {}
            override fun onSuccess(result: String) {
                var data = mutableListOf<String>()


                try {
                    // The result must be a JSON array. Each element is read with getString, which
                    // coerces non-string values such as numbers to text.
                    val array = JSONArray(result)
                    val len = array.length()
                    for (i in 0 until len) {
                        val string = array.getString(i)
                        data.add(string)

                    }
                    // The list is only replaced after every element parsed. A JSONException on the
                    // array or any element leaves the adapter unchanged.
                    nodeAdapter.setList(data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        }, this))
    }


    companion object {
        private const val COMMENTID = "COMMENTID"
        private const val MATCHID = "MATCHID"
        private const val FROMVIDEO = "FROMVIDEO"
        /**
         * The video value defaults to an empty string. Each value is stored under its key before
         * the next activity is launched, so that initEventAndData can read it there.
         */
        fun start(context: Context?, preActivity: Activity?, commentid: String?,  matchid: String?, video: String? = "") {
            putParmToNextPage(COMMENTID, commentid)
            putParmToNextPage(MATCHID, matchid)
            putParmToNextPage(FROMVIDEO, video)
            toNextActivity(context, CommentReportActivity::class.java, preActivity)
        }
    }
}
