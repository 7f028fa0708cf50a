/*
 * Routes match-list, refresh, live-score, odds and data-count messages to one empty hook each, so
 * a screen overrides only the updates it shows. Ids are compared with equals on the message's id,
 * so a message with a null id throws NullPointerException. Ids that match no branch are ignored.
 * Most hooks receive the param unchanged. The filter list is cast to a List, and the list-refresh
 * and match-type hooks take no argument.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

import java.util.List;

public class MatchInfoObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage message)
	{
		// The branches form one else-if chain, so at most one hook runs per message. Ids from both
		// MatchMessageId and MatchEvent are handled here.
		if(message.messageId.equals(MesssageId.MatchMessageId.FilterList))
		{
			// The param must be a List, or the cast throws ClassCastException.
			onSetFilterWithUpdate((List)message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchMessageId.RefreshFocuse))
		{
			onUpdateFocus(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchMessageId.RefreshList))
		{
			// The refresh-list message carries no payload for the hook, so any param is dropped
			// here.
			onRefreshList();
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.Live_Score_Event))
		{
			onUpdateLiveScore(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchMessageId.RefreshCell))
		{
			onUpdateCellView(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.FLUSH_STATE_Event))
		{
			onFlushStateInfo(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.FLUSH_HOME_ODDS_Event))
		{
			onFlushMainOddsInfo(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchMessageId.RefreshResultList))
		{
			onRefreshResultList(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.FLUSH_ODDS_PAGES_EVENT))
		{
			onFlushOddsPageInfo(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.FLUSH_ODDS_LIVE_EVENT))
		{
			onFlushOddsLiveInfo(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.LIVE_DATA_COUNT_Event))
		{
			onUpdateDataCount(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.LIVE_MATCH_Event))
		{
			onUpdateLiveMatchEvent(message.param);
		}
		else if(message.messageId.equals(MesssageId.MatchEvent.ALL_SHOW_MATCH_TYPE))
		{
			onAllShowMatchType();
		}
	}
	//赛程赛果通知
	public void onRefreshList(){}
	public void onRefreshResultList(Object o){};
	//过滤器改变通知
	public void onSetFilterWithUpdate(List o){}
	//比分，时间状态变化通知
	public void onUpdateLiveScore(Object o){}

	/**
	 * Hooks for data-count and live-match events. Each receives the message param exactly as sent.
	 */
	public void onUpdateDataCount(Object o){}

	public void onUpdateLiveMatchEvent(Object o){}
	//更新赛程数据详情页面比赛变化
	public void onUpdateCellView(Object o){}
	//刷新MatchType滑动条
	public void onAllShowMatchType(){}
	//刷新关注的比赛
	public void onUpdateFocus(Object o){}

	/**
	 * The flush hooks (state, main odds, odds pages, odds live) each receive the param unchanged,
	 * and its type depends on the sender.
	 */
	public void onFlushStateInfo(Object o){}

	public void onFlushMainOddsInfo(Object o){}

	public void onFlushOddsPageInfo(Object o){}


	public void onFlushOddsLiveInfo(Object o){}

}
