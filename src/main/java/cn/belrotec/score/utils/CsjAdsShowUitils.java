/*
 * Shows ads through the ad SDK on a timer, as one shared instance that listens to ClockUtil ticks.
 * On the 60th tick it loads a reward video for the top activity and shows it once loaded. After
 * 180 ticks it arms a flag, and the next showScreenVideo call then loads and shows a full-screen
 * video. A 30-minute wall-clock window restarts that 180-tick count. On Android Q and later, an ad
 * is destroyed when the activity that showed it is destroyed. onRemoveAllListen undoes all of
 * this.
 */
package cn.belrotec.score.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.belrotec.score.core.ActivityCollector;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 穿山甲
 */
public class CsjAdsShowUitils {
    private static final String TAG = "CsjAdsShowUitils";
    /**
     * Cleared by onRemoveAllListen, so the next getInstance call builds a fresh instance, and that
     * instance registers its own tick listener.
     */
    private static CsjAdsShowUitils sInstance = null;

    /**
     * Holds the latest full-screen ad from either load callback. The show and destroy steps read
     * it from here.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd = null;
    private TTRewardVideoAd mTTRewardVideoAd = null;

    /**
     * Ticks counted toward arming the full-screen ad. It returns to 0 whenever the 30-minute
     * window rolls over.
     */
    private int mShowScreenVideo = 0;
    /**
     * Set once the screen counter reaches 180 and consumed by showScreenVideo. The window reset
     * does not clear it, so an armed flag waits for the next call.
     */
    private boolean mbShowScreenVideo = false;

    /**
     * Only onRemoveAllListen resets this counter, so the reward video fires once per instance.
     */
    private int mShowRewardVideo = 0;

    /**
     * Start of the current 30-minute window. It is set at construction and renewed by each
     * full-screen showing.
     */
    private long mShowScreenTime = VeDate.getNow().getTime();

    private final ClockUtil.OnTickListener onTickListener = new ClockUtil.OnTickListener() {
        @Override
        public void onTick() {
            mShowRewardVideo++;
            // The equality test fires only on the 60th tick. Later ticks pass 60 without
            // triggering again.
            if (mShowRewardVideo == 60) {
                showRewardVideo(ActivityCollector.getTopActivity());
            }

            mShowScreenVideo++;
            // The counter is reset only by the 30-minute rollover. Within one window the flag is
            // armed at most once, and a window shorter than 180 ticks never arms it.
            if (mShowScreenVideo == 3 * 60) {
                mbShowScreenVideo = true;
            }

            long now_time = VeDate.getNow().getTime();
            // 30 * 60 * 1000 = 1,800,000 ms. For example, a tick at 1,800,001 ms after the window
            // start rolls the window over and restarts the count at 0.
            if (now_time - mShowScreenTime > 30 * 60 * 1000) {
                mShowScreenTime = now_time;
                mShowScreenVideo = 0;
            }
        }
    };

    /**
     * Each construction adds its own listener to ClockUtil. Without getInstance, several listeners
     * would count independently.
     */
    CsjAdsShowUitils() {
        ClockUtil.getInstance().addOnTickListener(onTickListener);
    }

    public static CsjAdsShowUitils getInstance() {
        if (sInstance == null) {
            synchronized (CsjAdsShowUitils.class) {
                if (sInstance == null) {
                    sInstance = new CsjAdsShowUitils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Clearing sInstance first and removing the listener stops the ClockUtil ticks from driving
     * this instance, then any held ads are destroyed.
     */
    public void onRemoveAllListen() {
        sInstance = null;
        mbShowScreenVideo = false;
        mShowScreenVideo = 0;
        mShowRewardVideo = 0;

        ClockUtil.getInstance().removeOnTickListener(onTickListener);

        // Either ad may never have loaded, so each is checked before its mediation manager is
        // destroyed.
        if (null != mTTFullScreenVideoAd && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
        if (null != mTTRewardVideoAd && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    /**
     * Returns immediately unless the 180-tick flag is armed. Otherwise it loads and shows one
     * full-screen ad for this activity.
     */
    public void showScreenVideo(Activity fragmentActivity) {
        if (!mbShowScreenVideo) return;

        // Disarming the flag and restarting the window before the asynchronous load means repeated
        // calls do not start extra loads. The next showing then needs another 180 ticks within a
        // fresh 30-minute window.
        mbShowScreenVideo = false;
        mShowScreenTime = VeDate.getNow().getTime();

        loadInterstitialFullAd(fragmentActivity);

        // Activity.registerActivityLifecycleCallbacks exists only from API 29. On older versions
        // the ad is not destroyed with the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragmentActivity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The callback hears about the activity it was registered on. The comparison
                    // makes sure the cleanup runs only for the activity that requested the ad, and
                    // unregistering stops later events.
                    if (activity == fragmentActivity) {
                        fragmentActivity.unregisterActivityLifecycleCallbacks(this);

                        if (null != mTTFullScreenVideoAd && mTTFullScreenVideoAd.getMediationManager() != null) {
                            mTTFullScreenVideoAd.getMediationManager().destroy();
                        }
                    }
                }
            });
        }
    }

    //加载插屏全屏广告
    private void loadInterstitialFullAd(final Activity fragmentActivity) {
        // The load is asynchronous: a result arrives through the listener below, not as a return
        // value.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FULLSCREEN_AD_CODE_ID")
                .setOrientation(1)
                .build();

        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged. The flag was already cleared, so no retry happens
                // until it is armed again.
                Log.d(TAG, "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                // Shows as soon as it loads. The cached overload below only stores the ad.
                mTTFullScreenVideoAd = ad;
                showInterstitialFullAd(fragmentActivity);
            }


            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
            }

            // Storing the cached ad replaces the field but does not show it again.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;
            }
        });
    }

    /**
     * Attaches a logging-only interaction listener, then shows the stored ad on the given
     * activity. A null ad is logged and skipped.
     */
    private void showInterstitialFullAd(final Activity fragmentActivity) {
        if (mTTFullScreenVideoAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d(TAG, "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "InterstitialFull onSkippedVideo");
            }
        });
        mTTFullScreenVideoAd.showFullScreenVideoAd(fragmentActivity);
    }

    /**
     * Unlike showScreenVideo, this has no gate: every call loads a new reward ad and registers
     * another destroy callback.
     */
    public void showRewardVideo(Activity fragmentActivity) {
        loadRewardVideoAd(fragmentActivity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragmentActivity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity == fragmentActivity) {
                        fragmentActivity.unregisterActivityLifecycleCallbacks(this);

                        // Destroys whatever reward ad the field holds at that moment. This may be
                        // a later ad than the one loaded for this activity.
                        if (null != mTTRewardVideoAd && mTTRewardVideoAd.getMediationManager() != null) {
                            mTTRewardVideoAd.getMediationManager().destroy();
                        }
                    }
                }
            });
        }
    }

    /**
     * Mirrors the full-screen loader: a successful load stores the ad and shows it at once, and
     * the cached overload only stores it.
     */
    private void loadRewardVideoAd(final Activity fragmentActivity) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID")
                .setOrientation(1)
                .build();

        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "reward load success");
                mTTRewardVideoAd = ttRewardVideoAd;
                showRewardVideoAd(fragmentActivity);
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "reward cached success 2");
                mTTRewardVideoAd = ttRewardVideoAd;
            }
        });
    }

    /**
     * The null check covers a call made before any ad has arrived. Every interaction event, reward
     * results included, is only logged.
     */
    private void showRewardVideoAd(final Activity fragmentActivity) {
        if (mTTRewardVideoAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置广告互动监听回调
        mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError");
            }

            // The reward result is logged without granting anything, so the verification flag and
            // amount are not used.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }
        });
        mTTRewardVideoAd.showRewardVideoAd(fragmentActivity);
    }
}
