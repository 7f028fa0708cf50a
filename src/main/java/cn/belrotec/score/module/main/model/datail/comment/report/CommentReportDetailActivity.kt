/*
 * Collects a report on one comment and sends it. initEventAndData reads the comment id, reason,
 * match id and video id that start stored under the same keys, then sets up the toolbar and the
 * picture and submit buttons. Each picture picked from the album comes back through
 * onActivityResult, which resolves it to a file path, appends that path to imagePaths and adds a
 * 72dp thumbnail to llPics. doReport sends the trimmed description and the paths through
 * DataRepository. It uses the video request when a video id is present and the match request
 * otherwise; on success it shows a toast and closes the page.
 */
package cn.belrotec.score.module.main.model.datail.comment.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityCommentReportDetailBinding
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.PictureUtils
import cn.belrotec.score.utils.ToastUtils

/**
 * 举报详情: the reason chosen on the previous page, a description and up to three screenshots,
 * sent as the report of one comment (of a match, or of a video when FROMVIDEO names one).
 */
class CommentReportDetailActivity : RBaseActivity<ActivityCommentReportDetailBinding>() {

    private var commentId = ""
    private var reportType = ""
    private var matchId = ""
    private var video = ""
    /**
     * Screenshot paths in the order they were picked; their count limits picking to three, and the
     * list is sent as it is with the report.
     */
    private val imagePaths = mutableListOf<String>()

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_comment_report_detail
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        commentId = getStringFromPrePage(COMMENTID)
        reportType = getStringFromPrePage(REPORTTYPE)
        matchId = getStringFromPrePage(MATCHID)
        video = getStringFromPrePage(FROMVIDEO)

        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"))
        getToolBar().ivToolbarBack.visibility = View.VISIBLE
        getToolBar().ivToolbarBack.setOnClickListener { finish() }
        getToolBar().tvToolbarTitle.text = "评论举报"
        getToolBar().tvToolbarMenu.visibility = View.GONE

        mBinding.tvReportType.text = reportType
        mBinding.tvChoosepic.setOnClickListener {
            // The count is checked before the album opens, so once three paths are held a tap only
            // shows the toast.
            if (imagePaths.size >= 3) {
                ToastUtils.showShortToast("最大选择3张")
            } else {
                PictureUtils.startAlbum(this, FLAG_CHOOSE_IMG)
            }
        }
        mBinding.tvSubmit.setOnClickListener { doReport() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests and cancelled picks are ignored.
        if (requestCode != FLAG_CHOOSE_IMG || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        var imgPath = uri.path
        // A URI with an authority is resolved to a file path through the MediaStore DATA column.
        // Otherwise, or when the query returns no row, the URI's own path is kept.
        if (!TextUtils.isEmpty(uri.authority)) {
            contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    imgPath = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                }
            }
        }
        // Without a path, nothing is added to the list or the thumbnail row.
        val path = imgPath ?: return
        imagePaths.add(path)
        val imageView = ImageView(this)
        // 72dp in pixels: at density 3.0 this gives 216px, with an end margin of 27px (size / 8).
        val size = (72 * resources.displayMetrics.density).toInt()
        imageView.layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 8 }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageBitmap(BitmapFactory.decodeFile(path))
        mBinding.llPics.addView(imageView)
    }

    private fun doReport() {
        val content = mBinding.etReportContent.text.toString().trim()
        val listener = OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                ToastUtils.showShortToast("举报成功")
                finish()
            }

            // Nothing finishes the page here, so after a fault the description and pictures stay
            // in place for another try.
            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, this)
        // An empty video id selects the match request, which takes matchId; otherwise the video
        // request takes the video id in its place.
        if (TextUtils.isEmpty(video)) {
            DataRepository.getInstance().registerReportComment(matchId.toInt(), commentId.toInt(), reportType, content, imagePaths, 1, listener)
        } else {
            DataRepository.getInstance().registerVideoReportComment(commentId.toInt(), video.toInt(), reportType, content, imagePaths, listener)
        }
    }

    companion object {
        private const val COMMENTID = "COMMENTID"
        private const val REPORTTYPE = "REPORTTYPE"
        private const val MATCHID = "MATCHID"
        private const val FROMVIDEO = "FROMVIDEO"
        private const val FLAG_CHOOSE_IMG = 2

        /**
         * All four values must be stored before toNextActivity, since initEventAndData reads them
         * back by these keys.
         */
        fun start(context: Context?, preActivity: Activity?, commentid: String?, reportType: String?, matchid: String?, video: String?) {
            putParmToNextPage(COMMENTID, commentid)
            putParmToNextPage(REPORTTYPE, reportType)
            putParmToNextPage(MATCHID, matchid)
            putParmToNextPage(FROMVIDEO, video)
            toNextActivity(context, CommentReportDetailActivity::class.java, preActivity)
        }
    }
}
