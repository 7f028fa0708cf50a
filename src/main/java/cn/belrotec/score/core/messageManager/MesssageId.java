/*
 * Holds the string constants passed through MessageManagerCenter, grouped in nested interfaces
 * whose fields are implicitly public static final. Every value is spelled as the group name, a dot
 * and then the field name verbatim. A new constant should follow that pattern so that it cannot
 * collide with a value in another group.
 */
package cn.belrotec.score.core.messageManager;

/**
 * Names used with MessageManagerCenter. Match holds the channel names receivers register under;
 * the other groups hold StoneMessage.messageId values. Every value is distinct, since one receiver
 * may compare an id against several groups.
 */
public class MesssageId {
    public interface Match {
        String MatchMain = "Match.MatchMain";
        String BasketBallMatchMain = "Match.BasketBallMatchMain";
        String ExpertAtten = "Match.ExpertAtten";
    }

    /**
     * These are compile-time constants, so a switch on StoneMessage.messageId can use them
     * directly as case labels.
     */
    public interface MatchMessageId {
        String FilterList = "MatchMessageId.FilterList";
        String RefreshFocuse = "MatchMessageId.RefreshFocuse";
        String RefreshList = "MatchMessageId.RefreshList";
        String RefreshCell = "MatchMessageId.RefreshCell";
        String RefreshResultList = "MatchMessageId.RefreshResultList";
    }

    /**
     * Field names here mix styles, for example ScoreChange beside FLUSH_STATE_Event, and each
     * value copies its field name exactly. Senders and receivers must therefore match the casing
     * precisely, because String equals is case-sensitive.
     */
    public interface MatchEvent {
        String ScoreChange = "MatchEvent.ScoreChange";
        String HalfScoreChange = "MatchEvent.HalfScoreChange";
        String CornerChange = "MatchEvent.CornerChange";
        String RedChange = "MatchEvent.RedChange";
        String YellowChange = "MatchEvent.YellowChange";
        String MatchState = "MatchEvent.MatchState";
        String Live_Score_Event = "MatchEvent.Live_Score_Event";
        String FLUSH_STATE_Event = "MatchEvent.FLUSH_STATE_Event";
        String FLUSH_HOME_ODDS_Event = "MatchEvent.FLUSH_HOME_ODDS_Event";
        String FLUSH_ODDS_PAGES_EVENT = "MatchEvent.FLUSH_ODDS_PAGES_EVENT";
        String FLUSH_ODDS_LIVE_EVENT = "MatchEvent.FLUSH_ODDS_LIVE_EVENT";
        String ALL_SHOW_MATCH_TYPE = "MatchEvent.ALL_SHOW_MATCH_TYPE";
        String LIVE_DATA_COUNT_Event = "MatchEvent.LIVE_DATA_COUNT_Event";
        String LIVE_MATCH_Event = "MatchEvent.LIVE_MATCH_Event";
    }

    /**
     * The RequestUserInfo and RefrashUserInfo values differ only in the word after the prefix, so
     * a typo in the hand-written string would still compile but never match.
     */
    public interface UserEvent {
        String UpdateSignCallBack = "UserEvent.UpdateSignCallBack";
        String RequestUserInfo = "UserEvent.RequestUserInfo";
        String RequestMemberInfo = "UserEvent.RequestMemberInfo";
        String RefrashUserInfo = "UserEvent.RefrashUserInfo";
        String RefrashDataInfo = "UserEvent.RefrashDataInfo";
    }

    /**
     * Each of the following small groups keeps its own prefix, so a receiver that compares one id
     * against several groups cannot confuse their values.
     */
    public interface ExperEvent {
        String EXPERTATTENREFRESH = "ExperEvent.EXPERTATTENREFRESH";
        String EXPERTPUBLISHCHOOSE = "ExperEvent.EXPERTPUBLISHCHOOSE";
    }

    public interface DataEvent {
        String UPDATE_DATA_SEASON = "DataEvent.UPDATE_DATA_SEASON";
    }

    public interface SettingEvent {
        String UPDATE_DARK_SETTING = "SettingEvent.UPDATE_DARK_SETTING";
    }

    public interface UpdateEvent {
        String UPDATE_VERSION = "UpdateEvent.UPDATE_VERSION";
    }

    public interface ImSDKInfoEvent {
        String UPDATE_IM_USER_INFO = "ImSDKInfoEvent.UPDATE_IM_USER_INFO";
    }
}
