package cn.belrotec.score.core.dataManager;

/**
 * Keys of the stores that BaseApplication puts into DataManagerCenter.
 */
public class DataId {
    public interface MatchDataId {
        String football_allData = "football_allData";
        String basketball_allData = "basketball_allData";
        String user_infoData = "user_infoData";
    }
}
