/*
 * Plays short raw sound resources through one SoundPool of at most two streams. The first play of
 * a resource only starts loading it and records the pool's sample id, and the load-complete
 * listener then plays it. Later plays of the same resource go straight to the pool. release ends
 * the pool and forgets the ids.
 */
package cn.belrotec.score.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * 播放短音效，例如购买成功的提示音
 */
public class SoundPoolUtil {
    private final Context context;
    private final SoundPool soundPool;
    /**
     * Raw resource id to the id SoundPool gave it, so each sound is loaded once.
     */
    private final SparseIntArray soundIds = new SparseIntArray();

    public SoundPoolUtil(Context context) {
        this.context = context.getApplicationContext();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // A sound plays as soon as its first load completes.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // Status 0 means the load succeeded; on any other status nothing plays.
                if (status == 0) {
                    pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                }
            }
        });
    }

    /**
     * 播放raw下的音效
     */
    public void play(int rawId) {
        int soundId = soundIds.get(rawId);
        // SparseIntArray returns 0 for an unknown key, which marks a sound that has not been
        // loaded yet.
        if (soundId == 0) {
            soundIds.put(rawId, soundPool.load(context, rawId, 1));
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void release() {
        soundPool.release();
        soundIds.clear();
    }
}
