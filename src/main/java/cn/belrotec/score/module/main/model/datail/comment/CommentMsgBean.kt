package cn.belrotec.score.module.main.model.datail.comment

/**
 * One comment on a match, or one reply under it: who wrote it, when (epoch seconds) and what, its
 * likes, and for a top comment the number of replies with the first of them. reply_nick names the
 * writer replied to, is_mine marks the signed-in user's own comments.
 */
class CommentMsgBean {
    var id: Int = 0
    var nick: String? = null
    var headimg: String? = null
    var content: String? = null
    var add_time: String? = null
    var like_num: Int = 0
    var is_like: Int = 0
    var is_mine: Int = 0
    var reply_num: Int = 0
    var reply_nick: String? = null
    var reply: MutableList<CommentMsgBean>? = null
}
