/*
 * Builds one shared OkHttp configuration and turns API interface classes into Retrofit services,
 * each pointed at a base URL chosen from a static class-to-URL table. The private constructor runs
 * once through the holder class; it sets up the disk cache, the device header interceptor,
 * debug-only logging and an in-memory cookie jar on a single builder. createApi looks the
 * interface up in that table, builds a client and Retrofit for it on first use, caches the raw
 * service, and hands back a fresh proxy around it. toSubscribe runs an Observable off the main
 * thread, delivers results on it, and registers the observer with RxJavaManager under a key taken
 * from its listener's outer class name.
 */
package cn.belrotec.score.network.netutils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.AppCoolApi;
import cn.belrotec.score.network.netapi.AppPlanFavApi;
import cn.belrotec.score.network.netapi.AppVideoApi;
import cn.belrotec.score.network.netapi.FootBallAIApi;
import cn.belrotec.score.network.netapi.FootBallArenaApi;
import cn.belrotec.score.network.netapi.FootBallBonusCalculationiApi;
import cn.belrotec.score.network.netapi.FootBallCommentApi;
import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallExpertApi;
import cn.belrotec.score.network.netapi.FootBallLoginApi;
import cn.belrotec.score.network.netapi.FootBallMatchDataApi;
import cn.belrotec.score.network.netapi.FootBallMatchLiveApi;
import cn.belrotec.score.network.netapi.FootBallMatchTeamApi;
import cn.belrotec.score.network.netapi.FootBallMemoApi;
import cn.belrotec.score.network.netapi.FootBallNoticeApi;
import cn.belrotec.score.network.netapi.FootBallPageApi;
import cn.belrotec.score.network.netapi.FootBallPayApi;
import cn.belrotec.score.network.netapi.FootBallPlanApi;
import cn.belrotec.score.network.netapi.FootBallPlanMarketApi;
import cn.belrotec.score.network.netapi.FootBallPlanPointApi;
import cn.belrotec.score.network.netapi.FootBallPointsApi;
import cn.belrotec.score.network.netapi.FootBallPropApi;
import cn.belrotec.score.network.netapi.FootBallRopeApi;
import cn.belrotec.score.network.netapi.FootBallUniversityApi;
import cn.belrotec.score.network.netapi.FootBallUpdateApi;
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netapi.FootBallVipApi;
import cn.belrotec.score.network.netapi.PartnerInfoApi;
import cn.belrotec.score.network.netapi.ShanmaoZBApi;
import cn.belrotec.score.network.netapi.URLConstant;
import cn.belrotec.score.network.netapi.WelfareCenterApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallDataApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchDataApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchLiveApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchTeamApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallPlanPointApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallUpdateApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallUserApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallVipApi;
import cn.belrotec.score.utils.DeviceUtil;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.hjq.gson.factory.GsonFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactory {

  /**
   * Instance tag string; nothing in this class reads it.
   */
  public String TAG = "RetrofitFactory";
  //缓存名称
  public static final String CACHE_NAME = "yqSportHttpCache";


  /**
   * Overwritten by each getRetrofit call, so it only ever holds the Retrofit built for the most
   * recent cache miss in createApi.
   */
  private Retrofit retrofit;
  // 重试次数
  private int RETRY_COUNT = 0;


  /**
   * 超时时间-默认：秒
   */
  private static final int DEFAULT_READ_TIMEOUT = 30;
  private static final int DEFAULT_WRITE_TIMEOUT = 30;
  private static final int DEFAULT_CONNECT_TIMEOUT = 30;

  /**
   * Kept after construction because getRetrofit calls build() on it for every new API, so every
   * client shares the timeouts, cache, interceptors and cookie jar set here.
   */
  private OkHttpClient.Builder okHttpBuilder;
  /**
   * Raw Retrofit services keyed by interface class, filled by createApi so each interface is
   * created through Retrofit at most once per process.
   */
  public static HashMap<Class, Object> map = new HashMap<>();

  private RetrofitFactory() {

    // These values are replaced further down by the 30-second defaults, because OkHttp keeps the
    // last value given to each timeout setter.
    final int READ_TIMEOUT = 100;
    final int CONNECT_TIMEOUT = 60;
    final int WRITE_TIMEOUT = 60;

    okHttpBuilder = new OkHttpClient.Builder();

    okHttpBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
    okHttpBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
    okHttpBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
    // Keeps up to 32 idle connections alive for 5 minutes before they are evicted.
    okHttpBuilder.connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES));

    // Lives in the app's external cache directory, and the 50 MB limit below is the most OkHttp
    // keeps on disk before evicting entries.
    File file = new File(BaseApplication.getConText().getExternalCacheDir(), CACHE_NAME);
    int cacheSize = 50 * 1024 * 1024;//50M 的缓存大小
    Cache cache = new Cache(file, cacheSize);

    final Interceptor cacheInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // Connectivity is checked twice, before and after proceed, so the request branch and the
        // response branch can disagree if the network state changes during the call.
        if (!NetUtil.isNetworkConnected()) {
          request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE)
              .build();//数据将使用缓存，如果缓存不可用就抛504错误
        }
        Response response = chain.proceed(request);
        if (!NetUtil.isNetworkConnected()) {
          int maxAge = 0; // 缓存超时时间0个小时
          // Offline branch: the response handed back gets max-age 0.
          response = response.newBuilder()
              .header("Cache-Control", "public, max-age=" + maxAge)
              .removeHeader("yqSportHttpCache")
              .build();
        } else {
          // 60 * 60 * 24 * 28 = 2,419,200 seconds, that is, 28 days.
          int maxStale = 60 * 60 * 24 * 28; // 超时为4周
          response = response.newBuilder()
              .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
              .removeHeader("yqSportHttpCache")
              .build();
        }
        return response;
      }
    };

    // Interceptors run in the order they are added: cache handling first, then the device headers,
    // then logging, so the logger sees the added headers.
    okHttpBuilder.cache(cache).addInterceptor(cacheInterceptor);

    //Request请求请求体的编辑

    final String deviceId = DeviceUtil.getUUID(BaseApplication.getConText());
    // Every header value below is read once here and captured by the interceptor, so a later
    // change, such as a new OAID, reaches requests only after the process restarts.
    final String version = DeviceUtil.getVersion(BaseApplication.getConText());
    final String type = DeviceUtil.getApplicationMetaType(BaseApplication.getConText());
    final String xinghao = DeviceUtil.getPhoneXinghao();

    final String uuidFromSD = DeviceUtil.getUuidFromSD(BaseApplication.getConText());
    final String uuidFromDevice = DeviceUtil.getUuidFromDevice(BaseApplication.getConText());

    final String ouid = DeviceIdentifier.getOAID(BaseApplication.getConText());

    final String imei = DeviceUtil.getImei(BaseApplication.getConText());
    final int verCode = DeviceUtil.getVersionCode(BaseApplication.getConText());


    okHttpBuilder.addInterceptor(new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // addHeader appends rather than replaces, so a request that already declares Accept or
        // Content-Type goes out with both values.
        Request.Builder builder = originalRequest.newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("appver", version)
            .addHeader("os", "1")
            .addHeader("devid", deviceId)
            .addHeader("HTTP_DEVID", uuidFromSD)
            .addHeader("HTTP_DEVID_NOPEM", uuidFromDevice)
            .addHeader("channelid",type)
            .addHeader("model",xinghao)
            .addHeader("appmodule","score")
            .addHeader("build",String.valueOf(verCode))
            ;

        // Rebuilding with the original method and body keeps POST payloads intact while only the
        // headers change.
        Request request = builder.method(originalRequest.method(), originalRequest.body()).build();

        return chain.proceed(request);

      }
    });


    HttpLoggingInterceptor loggingInterceptor =
        new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
          @Override
          public void log(String message) {
            Logger.d(message);
          }
        });

    // Full request and response bodies are logged only when the APK is built debuggable; release
    // builds log nothing.
    boolean debuggable = (BaseApplication.getConText().getApplicationInfo().flags
        & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    loggingInterceptor.setLevel(debuggable
        ? HttpLoggingInterceptor.Level.BODY
        : HttpLoggingInterceptor.Level.NONE);

    okHttpBuilder.addInterceptor(loggingInterceptor);

    okHttpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);//设置连接超时时间
    okHttpBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);//设置读取超时时间
    okHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);//设置写的超时时间
    // Lets OkHttp silently retry a request once a connection fails, independent of the RxJava
    // retry count in toSubscribe.
    okHttpBuilder.retryOnConnectionFailure(true);//错误重连
    okHttpBuilder.cookieJar(new CookieJar() {
      // Keyed by the full HttpUrl, including the query, so stored cookies come back only for a
      // request to exactly the same URL.
      private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

      private List<Cookie> cookieList = new ArrayList<>();

      @Override
      public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

        cookieStore.put(url, cookies);
        // Cookies from any URL containing Login/byWechat are also kept aside, so that a later
        // Login/bindWechat call can send the same session.
        if (url.toString().indexOf("Login/byWechat") != -1) {
          cookieList = cookies;
        }
      }

      @Override
      public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // For bindWechat this returns the saved login cookies instead of the per-URL store, or an
        // empty list if no byWechat response has been seen yet.
        if (url.toString().indexOf("Login/bindWechat") != -1) {
          return cookieList;
        }
        List<Cookie> cookies = cookieStore.get(url);

        // An unknown URL yields a fresh empty list, so OkHttp never receives null.
        return cookies != null ? cookies : new ArrayList<>();
      }
    });

  }


  /**
   * The JVM initialises this holder only when getInstance first touches it, so the constructor,
   * with its disk and device reads, runs once and only on first use.
   */
  private static class SingletonHolder {

    private static final RetrofitFactory INSTANCE = new RetrofitFactory();
  }

  /**
   * 获取RetrofitFactory实例.
   */

  public static RetrofitFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }


  /**
   * Tells createApi which base URL each interface uses; an interface must be registered here
   * before createApi is called for it.
   */
  public static HashMap<Class, String> apiUrlMap = new HashMap<>();
  // 在创建接口的同时绑定URL

  static {
    apiUrlMap.put(FootBallMatchDataApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallMatchLiveApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallMatchTeamApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallLoginApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallUserApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallExpertApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallPlanApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallPropApi.class, URLConstant.MATCH_URL);
    // Pay and data calls are routed to MATCHPAY_URL instead of MATCH_URL.
    apiUrlMap.put(FootBallPayApi.class, URLConstant.MATCHPAY_URL);
    apiUrlMap.put(FootBallUpdateApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallVipApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallDataApi.class, URLConstant.MATCHPAY_URL);
    apiUrlMap.put(FootBallPageApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(ShanmaoZBApi.class, URLConstant.SMZB_URL);
    apiUrlMap.put(FootBallDiamoApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallUniversityApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallNoticeApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallRopeApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallPlanMarketApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(AppCoolApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(AppVideoApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallCommentApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(AppPlanFavApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(ActivityMallApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallPointsApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallMemoApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallBonusCalculationiApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallArenaApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(WelfareCenterApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallPlanPointApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(FootBallAIApi.class, URLConstant.MATCH_URL);
    apiUrlMap.put(PartnerInfoApi.class, URLConstant.MATCH_URL);

    //篮球
    apiUrlMap.put(BasketBallMatchDataApi.class, URLConstant.BASKETBALL_MATCH_URL);
    apiUrlMap.put(BasketBallUpdateApi.class, URLConstant.BASKETBALL_MATCH_URL);
    apiUrlMap.put(BasketBallMatchLiveApi.class, URLConstant.BASKETBALL_MATCH_URL);
    apiUrlMap.put(BasketBallUserApi.class, URLConstant.BASKETBALL_MATCH_URL);
    apiUrlMap.put(BasketBallMatchTeamApi.class, URLConstant.BASKETBALL_MATCH_URL);
    apiUrlMap.put(BasketBallPlanPointApi.class, URLConstant.BASKETBALL_MATCH_URL);
    apiUrlMap.put(BasketBallDataApi.class, URLConstant.BASKETBALL_MATCH_URL);
    apiUrlMap.put(BasketBallVipApi.class, URLConstant.BASKETBALL_MATCH_URL);

  }


  /**
   * 创建API.
   *
   * @param cls API接口类
   */
  public <T> T createApi(Class<T> cls) {
    // Cache hit: the stored service is reused, but a new proxy object is created on every call, so
    // callers should not count on getting the same instance back.
    if(map.containsKey(cls) && map.get(cls) != null ){
      return (T) Proxy.newProxyInstance(cls.getClassLoader(),
          new Class[]{cls},
          new ApiProxyInvocationHandler(map.get(cls)));

    }else {
      String baseurl = apiUrlMap.get(cls);
      Logger.i("createApi*********"+baseurl);
      // Cache miss, for example the first createApi(FootBallPayApi.class): it looks up
      // MATCHPAY_URL, builds a new client and Retrofit, and stores the service so the next call
      // takes the branch above.
      T api = getRetrofit(apiUrlMap.get(cls)).create(cls);
      map.put(cls, api);

      return (T) Proxy.newProxyInstance(cls.getClassLoader(),
          new Class[]{cls},
          new ApiProxyInvocationHandler(api));

    }
  }



  private Retrofit getRetrofit(String baseUrl) {
    // Scalars is registered before Gson, so String and primitive bodies are handled as plain text
    // and all other types go through the shared Gson instance.
    retrofit = new Retrofit.Builder()
        .client(okHttpBuilder.build())
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    return retrofit;
  }



  /**
   * 用于获取订阅，生命周期管理
   * @param mObservable 可观察者
   * @param mObserver 订阅者
   */
  public <T> void toSubscribe(Observable<T> mObservable, DisposableObserver<T> mObserver) {
    // 参数按顺序
    mObservable
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retry(RETRY_COUNT)
        .subscribe(mObserver);
    //获取 class name
    String key = BaseApplication.class.getName();
    // The observer is expected to be an OnSuccessAndFaultSub; its listener's class decides the
    // subscription key.
    OnSuccessAndFaultSub onSuccessAndFaultSub = (OnSuccessAndFaultSub) mObserver;
    if (onSuccessAndFaultSub != null) {
      key = onSuccessAndFaultSub.getmOnSuccessAndFaultListener().getClass().getName();
      // Cutting at the first '$' maps inner and anonymous listeners to their outer class, for
      // example com.x.MainActivity$1 becomes com.x.MainActivity, so every subscription an activity
      // creates lands under one key.
      int index = key.indexOf("$");
      if (index > 0) {
        key = key.substring(0, index);
      }
    }
    // Registered after subscribe() has been called, so the request is already running when the
    // manager receives the observer.
    RxJavaManager.getInstance().addSubscription(key, mObserver);
  }
}
