package cn.belrotec.score.network;

import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallPointsApi;
import cn.belrotec.score.network.netapi.FootBallPropApi;
import cn.belrotec.score.network.netapi.FootBallUpdateApi;
import cn.belrotec.score.network.netapi.FootBallVipApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

// Each of these methods reads the stored sign value and sends one football
// request through the shared Retrofit factory, delivering the result to the
// given observer.
public class DataRepository {

    /**
     * Nothing is returned. The response or error reaches the caller only through
     * disposableObserver, and every method in this class follows the same read-sign, build,
     * subscribe order.
     */
    public void registerFootballPropVipSingle(String userId, DisposableObserver<ResponseBody> disposableObserver) {
        // The sign is read from storage on every call, so a sign saved after login applies to the
        // next request. When nothing is stored yet, the default is a single space rather than
        // null, so the api method always gets a non-null sign argument. The cast assumes the value
        // under "LAST_SGIN" is a String.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The raw Observable type drops the element type, so the compiler cannot check that the
        // api method emits ResponseBody values for the observer typed on ResponseBody.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropVipSingle(sgin, userId);
        // The observer stays with the caller; disposing it, for example when a screen closes,
        // stops the result from being delivered to it.
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The same id type goes to both the withdraw call and the withdraw-info call, so the two
     * differ only in which FootBallPropApi method receives it.
     */
    public void registerFootballPropDiamoWithdraw(int id, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropDiamoWithdraw(sgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballPropDiamoWithdrawInfo(int id, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropDiamoWithdrawInfo(sgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballPointExchangePTS(int points, String userId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The points amount is forwarded as an int, so whole points are the only unit this request
        // can carry.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangePTS(sgin, points);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballPointExchangeSTP(float diamonds, String userId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The diamond amount is forwarded as a float. A value like 0.1f is held only
        // approximately, about 0.100000001, so exact decimal amounts can shift slightly in the
        // request.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangeSTP(sgin, diamonds);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballPointsMyRecord(int page, String startDate, String endDate, int type, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Arguments are passed by position in the order sign, page, startDate, endDate, type. The
        // two dates are adjacent Strings, so swapping them still compiles and sends a reversed
        // range.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointsMyRecord(sgin, page, startDate, endDate, type);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballPointExchangeTTP(int tickets, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangeTTP(sgin, tickets);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The eday value is forwarded unchanged. This method, the team update, and the VIP calls all
     * take it as a plain int with no range check here.
     */
    public void registerFootballUpdateLeague(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUpdateApi.class)
                .getFootballUpdateLeague(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballUpdateTeam(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUpdateApi.class)
                .getFootballUpdateTeam(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipForecast(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipForecast(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipTrade(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipTrade(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipWarning(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipWarning(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipPlayerValue(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipPlayerValue(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipBetFa(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipBetFa(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipWhole(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipWhole(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The company String is forwarded as given, including null or empty, after eday.
     */
    public void registerFootballVipDiscrete(int eday, String company, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipDiscrete(sgin, eday, company);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipSameOdds(int eday, String company, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipSameOdds(sgin, eday, company);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipCompany(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipCompany(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballDataFilterPrototype(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballDataFilterPrototype(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The order is sign, eday, p_type, comp. The two ints are adjacent, so mixing up eday and
     * p_type still compiles.
     */
    public void registerFootballVipAvgOddsChg(int eday, int p_type, String comp, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipAvgOddsChg(sgin, eday, p_type, comp);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The argument layout is the same as the average-odds change request, and the two differ only
     * in the api method called.
     */
    public void registerFootballVipDiscreteChg(int eday, int p_type, String comp, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipDiscreteChg(sgin, eday, p_type, comp);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Three ints sit next to each other: eday, p_type, hWin. Any swap among them compiles
     * silently, so call sites must follow this order.
     */
    public void registerFootballVipSameMomentList(int eday, int p_type, int hWin, String comp, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipSameMomentList(sgin, eday, p_type, hWin, comp);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipClickMenu(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipClickMenu(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Date-range requests take startd then endd as Strings, with no parsing or ordering check
     * here. Whatever format the caller passes is what the api receives.
     */
    public void registerFootballPlayValuePlayValueList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballPlayValuePlayValueList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballSameOddsSameOddsList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballSameOddsSameOddsList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Despite the Info name, this request takes the same start and end range as the list requests
     * rather than an eday.
     */
    public void registerFootballSameOddsSameOddsInfo(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballSameOddsSameOddsInfo(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballDiscreteDiscreteList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballDiscreteDiscreteList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballTradeTradeList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballTradeTradeList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballFeatureFeatureList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballFeatureFeatureList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballLotterySameList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballLotterySameList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballBetFaBetFaList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballBetFaBetFaList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballStaticPredictList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballStaticPredictList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballReboundList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballReboundList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballPoissonList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballPoissonList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballTeamTrendList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballTeamTrendList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballKellyList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballKellyList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballWarningPolicyList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballWarningPolicyList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballForecastPolicyList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballForecastPolicyList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballExpertDistributionPolicyList(String startd, String endd, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballExpertDistributionPolicyList(sgin, startd, endd);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The key String follows eday in the call and is forwarded without a null check.
     */
    public void registerFootballLotterySameInfo(int eday, String key, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballLotterySameInfo(sgin, eday, key);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The parameter shape is the same as the lottery-same info request, with eday then key.
     */
    public void registerFootballVipJcSame(int eday, String key, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipJcSame(sgin, eday, key);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipFeature(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipFeature(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipStaticPredict(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipStaticPredict(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipRebound(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipRebound(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The method name and the api method name are spelled differently here. A search for one
     * spelling will not find the other.
     */
    public void registerFootballVipAllPrototyp(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipAllPrototype(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipPoisson(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipPoisson(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipTeamTrend(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipTeamTrend(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipTrendOddsInfo(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipTrendOddsInfo(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballVipKelly(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipKelly(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * This is the only request in the class that sends the sign with no further parameters.
     */
    public void registerFootballDataHotLeague(DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataHotLeague(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

}
