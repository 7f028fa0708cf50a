/*
 * Callbacks a player reports its lifecycle through, each receiving the IMediaPlayer that raised
 * it.
 */
package cn.belrotec.score.ijkplayer.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器的事件回调
 */
public interface VideoListener {
    void onPrepared(IMediaPlayer mp);

    void onCompletion(IMediaPlayer mp);

    void onBufferingUpdate(IMediaPlayer mp, int percent);

    void onSeekComplete(IMediaPlayer mp);

    /**
     * sar_num and sar_den form the sample aspect ratio, 1 and 1 meaning square pixels.
     */
    void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den);

    /**
     * @return true 错误已处理
     */
    boolean onError(IMediaPlayer mp, int what, int extra);

    /**
     * @param what 例如 IMediaPlayer.MEDIA_INFO_BUFFERING_START
     */
    boolean onInfo(IMediaPlayer mp, int what, int extra);
}
