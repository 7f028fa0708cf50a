package cn.belrotec.score.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

/**
 * Local copy of the football and basketball leagues and teams, by id, kept in SPUtils across
 * launches. checkUpdateInfo asks the server for the entries changed since the last update (all of
 * them the first time, eday 0) and merges them in.
 */
public class MatchinfoUtils {
    private static final String UPDATE_DAY = "MATCHINFO_UPDATE_DAY";
    private static final Type LEAGUES = new TypeToken<List<LeagueBean>>() {
    }.getType();
    private static final Type TEAMS = new TypeToken<List<TeamBean>>() {
    }.getType();
    private static MatchinfoUtils instance;

    private final Map<String, LeagueBean> leagues = load("MATCHINFO_LEAGUE", LEAGUES);
    private final Map<String, TeamBean> teams = load("MATCHINFO_TEAM", TEAMS);
    private final Map<String, LeagueBean> basketLeagues = load("MATCHINFO_BASKET_LEAGUE", LEAGUES);
    private final Map<String, TeamBean> basketTeams = load("MATCHINFO_BASKET_TEAM", TEAMS);

    public static synchronized MatchinfoUtils getInstance() {
        if (instance == null) {
            instance = new MatchinfoUtils();
        }
        return instance;
    }

    public LeagueBean getLeague_Type(String id) {
        return leagues.get(id);
    }

    public TeamBean getTeam_Type(String id) {
        return teams.get(id);
    }

    public LeagueBean getBasketLeague_Type(String id) {
        return basketLeagues.get(id);
    }

    public TeamBean getBasketTeam_Type(String id) {
        return basketTeams.get(id);
    }

    /**
     * The football team's name, or "" for an unknown id.
     */
    public String getTeam_Name(String id) {
        TeamBean team = teams.get(id);
        return team == null ? "" : team.getName_nomal();
    }

    /**
     * eday is the number of days since the last update, counting that day again, so nothing
     * changed on it is missed; 0 before the first one. The day is saved once all four lists
     * have arrived.
     */
    public void checkUpdateInfo() {
        String lastDay = (String) SPUtils.get(UPDATE_DAY, "");
        String today = VeDate.getStringDateShort();
        int eday = lastDay.isEmpty() ? 0 : (int) VeDate.getDays(today, lastDay) + 1;
        int[] pending = {4};
        Runnable done = () -> {
            if (--pending[0] == 0) {
                SPUtils.put(UPDATE_DAY, today);
            }
        };
        DataRepository.getInstance().registerFootballUpdateLeague(eday, merge("MATCHINFO_LEAGUE", LEAGUES, leagues, done));
        DataRepository.getInstance().registerFootballUpdateTeam(eday, merge("MATCHINFO_TEAM", TEAMS, teams, done));
        BasketBallDataRepository.getInstance().registerFootballUpdateLeague(eday, merge("MATCHINFO_BASKET_LEAGUE", LEAGUES, basketLeagues, done));
        BasketBallDataRepository.getInstance().registerFootballUpdateTeam(eday, merge("MATCHINFO_BASKET_TEAM", TEAMS, basketTeams, done));
    }

    private static <T> Map<String, T> load(String key, Type type) {
        Map<String, T> map = new HashMap<>();
        List<T> list = GsonUtils.fromJson((String) SPUtils.get(key, "[]"), type);
        put(map, list);
        return map;
    }

    private static <T> void put(Map<String, T> map, List<T> list) {
        for (T item : list) {
            map.put(item instanceof LeagueBean ? ((LeagueBean) item).getId() : ((TeamBean) item).getId(), item);
        }
    }

    /**
     * The answer's "data" is a JSON array of the changed entries; they replace the stored ones
     * with the same id.
     */
    private static <T> DisposableObserver<ResponseBody> merge(String key, Type type, Map<String, T> map, Runnable done) {
        return new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                List<T> list = GsonUtils.fromJson(result, type);
                if (list == null) {
                    return;
                }
                put(map, list);
                SPUtils.put(key, GsonUtils.toJson(map.values()));
                done.run();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, BaseApplication.getConText(), false);
    }
}
