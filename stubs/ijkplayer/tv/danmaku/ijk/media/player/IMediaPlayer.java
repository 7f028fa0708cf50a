// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), written from this app's calls; not the library's code.
package tv.danmaku.ijk.media.player;

/** A media player as its listeners see it; the info codes are those of android.media.MediaPlayer. */
public interface IMediaPlayer {
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void start();
}
