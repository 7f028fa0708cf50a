/*
 * Plays a stream from a url on a TextureView that is the only child of this frame and forwards the
 * Android MediaPlayer's events to a VideoListener. The drawing surface and the player are created
 * independently: whichever of load() and onSurfaceTextureAvailable runs second attaches the
 * surface. Each load() throws away any earlier player and starts preparing the path set before it.
 * The listener is read when each event fires, so it can be set before or after load. Events carry
 * an IMediaPlayer adapter whose start reaches whatever player is current.
 */
package cn.belrotec.score.ijkplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.belrotec.score.ijkplayer.listener.VideoListener;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A video view for a stream url: setPath, then load() prepares and plays it on a texture; the
 * player's events reach the VideoListener. pause/resume follow the screen, stop/release end the
 * stream.
 */
public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private String path;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private VideoListener videoListener;
    // The player as the listener sees it.
    private final IMediaPlayer player = new IMediaPlayer() {
        @Override
        public void start() {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    };

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills the frame; its surface arrives later through onSurfaceTextureAvailable.
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Prepares the current path from the start; the listener's onPrepared starts it.
     */
    public void load() throws IOException {
        // Releasing first means a second load leaves no earlier player running, and the earlier
        // player's callbacks go with it.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(path);
        // If the texture is not available yet, the surface is attached later in
        // onSurfaceTextureAvailable.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            if (videoListener != null) {
                videoListener.onPrepared(player);
            }
        });
        // Returning false when no listener is set leaves the error unhandled, in which case
        // MediaPlayer goes on to call the completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> videoListener != null && videoListener.onError(player, what, extra));
        mediaPlayer.setOnInfoListener((mp, what, extra) -> videoListener != null && videoListener.onInfo(player, what, extra));
        mediaPlayer.setOnCompletionListener(mp -> {
            if (videoListener != null) {
                videoListener.onCompletion(player);
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (videoListener != null) {
                videoListener.onBufferingUpdate(player, percent);
            }
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (videoListener != null) {
                videoListener.onSeekComplete(player);
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (videoListener != null) {
                videoListener.onVideoSizeChanged(player, width, height, 1, 1);
            }
        });
        // Returns at once; the stream becomes playable only when onPrepared fires, and nothing
        // here starts it without the listener.
        mediaPlayer.prepareAsync();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Plays on a stream that was paused; without a stream there is nothing to resume.
     */
    public void resume() throws IOException {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field makes isPlaying, pause, stop, resume and the surface callbacks
            // treat the view as having no stream.
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // Kept in a field so that a player created later by load can use it.
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            // The player is detached before the surface is released, so it does not draw into a
            // released surface.
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        // true tells the TextureView that the SurfaceTexture can be released now.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
