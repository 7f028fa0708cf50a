/*
 * Runs one match's comment list through one adapter and a little shared state. initView reads the
 * match and sport type, wires the row buttons, paging, refresh and send, then loads page 1.
 * startReply stores a target comment so the next send posts under it, and a successful send clears
 * that target and reloads page 1. Like and the reply list change the clicked bean in place and
 * redraw its row. Delete removes the bean, and showFromNotice moves a given comment to the top.
 * Actions that need an account go through isLogin, which opens login otherwise.
 */
package cn.belrotec.score.module.main.model.datail

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.FragmentCommentMsgBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.datail.comment.CommentMsgAdapter
import cn.belrotec.score.module.main.model.datail.comment.CommentMsgBean
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.view.AlertDialog

import org.json.JSONArray
import org.json.JSONObject

/**
 * 评论: the comments on a match (football sport_type "1", basketball "2"), paged; write a comment
 * or a reply, like, delete one's own, report another's, open all replies of a comment. A comment
 * notice opens its comment at the top.
 */
class CommentMsgFragment : RBaseFragment<FragmentCommentMsgBinding>() {

    /**
     * Parsed from the arguments in initView and sent with every request.
     */
    private var matchId = 0
    /**
     * Sent with every request. It holds 1 only until initView reads the argument.
     */
    private var sportType = 1
    /**
     * The last page that loaded successfully. Load more asks for page + 1.
     */
    private var page = 1
    // The comment a reply is written to (null: a new comment) and the top comment it sits under.
    private var replyTo: CommentMsgBean? = null
    /**
     * startReply sets both to the same comment. doAddComment sends their ids, or 0 when null, and
     * a successful send clears both.
     */
    private var replyParent: CommentMsgBean? = null
    /**
     * The last notice id acted on, so the same notice is not fetched twice. Empty means none yet.
     */
    private var shownNoticeId = ""
    /**
     * Created with the fragment, so it exists before initView attaches it to the list.
     */
    private val commentAdapter = CommentMsgAdapter()

    companion object {
        fun newInstance(matchId: String, sportType: String): RBaseFragment<*> {
            val fragment = CommentMsgFragment()
            val bundle = Bundle()
            bundle.putString("LIVE_MATCH_ID", matchId)
            bundle.putString("SPORT_TYPE", sportType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_comment_msg
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID").toInt()
        sportType = getValueFromPrePage("SPORT_TYPE").toInt()

        mBinding.rvComment.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvComment.adapter = commentAdapter
        commentAdapter.setEmptyView(R.layout.custom_empty_view1)
        // Only these child views fire the listener below.
        commentAdapter.addChildClickViewIds(R.id.tv_reply, R.id.tv_like, R.id.tv_more, R.id.tv_reply_more)
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val item = commentAdapter.getItem(position)
            when (view.id) {
                R.id.tv_reply -> startReply(item)
                // Liking needs an account. Replying needs one only at send time.
                R.id.tv_like -> if (isLogin()) doLike(item, position)
                // On one's own comment (is_mine 1) the more button asks before deleting. On any
                // other comment it opens the report screen, which needs an account.
                R.id.tv_more -> if (item.is_mine == 1) confirmDelete(item) else if (isLogin()) {
                    CommentReportActivity.start(mContext, mContext, item.id.toString(), matchId.toString())
                }
                // Fetches every reply of this comment into its row.
                R.id.tv_reply_more -> doReplyList(item, position)
            }
        }
        // Reads page when the footer fires, so it follows the last page that loaded.
        commentAdapter.loadMoreModule.setOnLoadMoreListener { doCommentsList(page + 1) }
        mBinding.refreshLayout.setOnRefreshListener { doCommentsList(1) }

        mBinding.tvSend.setOnClickListener {
            val content = mBinding.etComment.text.toString().trim()
            // Blank text is refused before the login check, so an empty send never opens login.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast("请输入评论内容")
                return@setOnClickListener
            }
            if (isLogin()) {
                doAddComment(content)
            }
        }
        doCommentsList(1)
    }

    /**
     * Opens the comment a notice points at (its id in noticeId) at the top of the list, once per
     * notice.
     */
    fun showFromNotice(noticeId: String) {
        // An empty id, or the one already shown, does nothing. The id is stored before the
        // request, so a failed fetch is not retried for the same notice.
        if (TextUtils.isEmpty(noticeId) || noticeId == shownNoticeId) return
        shownNoticeId = noticeId
        DataRepository.getInstance().registerCommentByCommentId(matchId, noticeId.toInt(), sportType, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val bean = GsonUtils.fromJson(result, CommentMsgBean::class.java) ?: return
                // Any copy already in the list is taken out first, so inserting at index 0 leaves
                // exactly one copy.
                val index = commentAdapter.data.indexOfFirst { it.id == bean.id }
                if (index >= 0) {
                    commentAdapter.removeAt(index)
                }
                commentAdapter.addData(0, bean)
                mBinding.rvComment.scrollToPosition(0)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, mContext, false))
    }

    private fun doCommentsList(toPage: Int) {
        DataRepository.getInstance().registerCommentsList(matchId, toPage, sportType, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val list = parseList(result)
                // The page moves only on success, so a failed load more asks for the same number
                // again.
                page = toPage
                if (toPage == 1) {
                    commentAdapter.setList(list)
                } else {
                    // Later pages keep only ids not yet in the list, such as a comment that
                    // showFromNotice moved to the top. Each new item is checked against every
                    // loaded one.
                    commentAdapter.addData(list.filter { bean -> commentAdapter.data.none { it.id == bean.id } })
                }
                // Only an empty page ends loading. A short page, or one made only of duplicates,
                // leaves the footer ready for the next page.
                if (list.isEmpty()) {
                    commentAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    commentAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onFault(errorMsg: String): Boolean {
                // Marks the footer as failed so the page can be asked for again, and returns false
                // so the fault is not handled here.
                commentAdapter.loadMoreModule.loadMoreFail()
                return false
            }

            override fun onEnd() {
                mBinding.refreshLayout.finishRefresh()
            }
        }, mContext, false))
    }

    private fun startReply(item: CommentMsgBean) {
        // Both point at the tapped comment, so the send posts with it as both the parent and the
        // reply target.
        replyTo = item
        replyParent = item
        mBinding.etComment.hint = "回复 ${item.nick}"
        mBinding.etComment.requestFocus()
    }

    private fun doAddComment(content: String) {
        // An id of 0 for both means no parent and no target, and the send posts a new top comment.
        val parentId = replyParent?.id ?: 0
        val replyId = replyTo?.id ?: 0
        DataRepository.getInstance().registerAddComments(matchId, content, parentId, replyId, sportType, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                ToastUtils.showShortToast("评论成功")
                mBinding.etComment.setText("")
                mBinding.etComment.hint = "说点什么吧"
                // Reply state clears only on success. After a failure, the text and the target
                // stay for another try.
                replyTo = null
                replyParent = null
                // Reloads page 1 to show the new comment, which replaces the list and resets
                // paging.
                doCommentsList(1)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, mContext))
    }

    private fun doLike(item: CommentMsgBean, position: Int) {
        DataRepository.getInstance().registerCommentLike(matchId, item.id, sportType, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val json = JSONObject(result)
                // The server's values replace the local ones, so the like state and count follow
                // the answer instead of a local toggle.
                item.is_like = json.optInt("is_like")
                item.like_num = json.optInt("like_num")
                // Adapter positions include header rows, so the header count is added to reach the
                // clicked row.
                commentAdapter.notifyItemChanged(position + commentAdapter.headerLayoutCount)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, mContext, false))
    }

    private fun confirmDelete(item: CommentMsgBean) {
        AlertDialog(mContext).builder().setTitle("系统提示").setMsg("确定删除这条评论吗？")
            .setPositiveButton("删除", View.OnClickListener { doDelete(item) })
            .setNegativeButton("取消", View.OnClickListener { }).show()
    }

    private fun doDelete(item: CommentMsgBean) {
        DataRepository.getInstance().registerDelComment(matchId, item.id, sportType, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                // Removes by object, so the right row goes even if positions shifted while the
                // request ran.
                commentAdapter.remove(item)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, mContext))
    }

    /**
     * Loads all replies under a top comment into it.
     */
    private fun doReplyList(item: CommentMsgBean, position: Int) {
        DataRepository.getInstance().registerCommentsReplyList(matchId, item.id, 0, 1, sportType, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                // Replaces the bean's replies with the fetched list, then redraws only that row.
                item.reply = parseList(result)
                commentAdapter.notifyItemChanged(position + commentAdapter.headerLayoutCount)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, mContext, false))
    }

    private fun parseList(result: String): MutableList<CommentMsgBean> {
        val list = mutableListOf<CommentMsgBean>()
        // The answer must be a JSON array. Each element is turned back into text and passed
        // through Gson into a bean.
        val array = JSONArray(result)
        for (i in 0 until array.length()) {
            list.add(GsonUtils.fromJson(array.getJSONObject(i).toString(), CommentMsgBean::class.java))
        }
        return list
    }

    private fun isLogin(): Boolean {
        // Counts as logged in only when the stored user info has a non-empty phone.
        val userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)?.userInfoDataBean
        if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
            return true
        }
        // Otherwise login opens and false makes the caller stop, so the action is not carried out
        // after login.
        LoginActivity.start(mContext, mContext, "0")
        return false
    }
}
