package cn.belrotec.score.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one clock: once started it calls every registered listener on the main thread at a
 * fixed interval. Listeners may add or remove themselves during a tick.
 */
public class ClockUtil {

    public interface OnTickListener {
        void onTick();
    }

    private static ClockUtil instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnTickListener> listeners = new CopyOnWriteArrayList<>();
    private long intervalMills;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (OnTickListener listener : listeners) {
                listener.onTick();
            }
            handler.postDelayed(this, intervalMills);
        }
    };

    public static synchronized ClockUtil getInstance() {
        if (instance == null) {
            instance = new ClockUtil();
        }
        return instance;
    }

    /**
     * Starts ticking every seconds seconds; a second call restarts with the new interval.
     */
    public void startTick(int seconds) {
        intervalMills = seconds * 1000L;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, intervalMills);
    }

    public void addOnTickListener(OnTickListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTickListener(OnTickListener listener) {
        listeners.remove(listener);
    }

    public long getCurrentMills() {
        return System.currentTimeMillis();
    }
}
