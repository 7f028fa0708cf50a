/*
 * Watches activity start and stop events to tell when the whole app enters the foreground or
 * background, and reports each switch to the server as code 1 (start) or 2 (into background)
 * through DataRepository. track registers the callbacks, which update currentState, notify an
 * optional listener and call setAppState(int). While the stored "LAST_SGIN" value is blank, codes
 * wait in appStateList; they go out oldest first with the next switch once it is set, or when
 * setAppState() is called.
 */
package cn.belrotec.score.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AppStateMonitor {

    /**
     * As an unset static int this reads 0, which equals STATE_FOREGROUND, until the first
     * background switch.
     */
    private static int currentState;
    private static List<Integer> appStateList=new ArrayList<>();

    public static final int STATE_FOREGROUND = 0;
    public static final int STATE_BACKGROUND= 1;

    public interface AppStateChangeListener {
        void appTurnIntoForeground();
        void appTurnIntoBackGround();
    }
    public static int getCurrentState() {
        return currentState;
    }

    public static void track(Application application) {
        track(application, null);
    }

    public static void track(Application application, final AppStateChangeListener appStateChangeListener) {
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            // Counts activities started but not yet stopped. Opening a second activity takes it to
            // 2 before the first one's stop brings it back to 1, so moving between screens sends
            // nothing; only the 0→1 and 1→0 steps report.
            private int resumeActivityCount = 0;

            @Override
            public void onActivityStarted(Activity activity) {
                ++resumeActivityCount;
                if (resumeActivityCount == 1) {
                    currentState = STATE_FOREGROUND;
                    if (appStateChangeListener != null) {
                        appStateChangeListener.appTurnIntoForeground();
                    }
                    AppStateMonitor.setAppState(1);

                }
            }

            @Override public void onActivityStopped(Activity activity) {
                --resumeActivityCount;
                if (resumeActivityCount == 0) {
                    currentState = STATE_BACKGROUND;
                    if (appStateChangeListener != null) {
                        appStateChangeListener.appTurnIntoBackGround();
                    }
                    AppStateMonitor.setAppState(2);
                }
            }
        });
    }

    public static void setAppState(){
        if (appStateList.size()==0)return;
        // Sends every queued code without checking the stored sign, removing each once its request
        // is issued.
        while(appStateList.size()>0){
            doAppCoolRecordRequest(appStateList.get(0));
            appStateList.remove(0);
        }
    }

    public static void setAppState(int AppState) {
        // The " " default makes a missing key count the same as a blank value, so the code is
        // queued.
        String sign = (String)SPUtils.get("LAST_SGIN"," ");
        if (" ".equals(sign) || TextUtils.isEmpty(sign)) {
            appStateList.add(AppState);
            return;
        }else {
            // Queued codes are sent before the new one, so the server receives switches in the
            // order they happened.
            while(appStateList.size()>0){
                doAppCoolRecordRequest(appStateList.get(0));
                appStateList.remove(0);
            }
        }
        if (appStateList.size()==0)
            doAppCoolRecordRequest(AppState);

    }

    private static void doAppCoolRecordRequest(int AppState){
        //1:app启动  2:app进入后台
        DataRepository.getInstance().registerAppCoolRecord(AppState, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) throws JSONException {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, BaseApplication.getConText(),false));
    }

    /**
     * Empty versions of every callback, so the anonymous subclass in track overrides only start
     * and stop.
     */
    private static class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }
        @Override public void onActivityStarted(Activity activity) {
        }
        @Override public void onActivityResumed(Activity activity) {
        }
        @Override public void onActivityPaused(Activity activity) {
        }
        @Override public void onActivityStopped(Activity activity) {
        }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
        @Override public void onActivityDestroyed(Activity activity) {
        }
    }
}
