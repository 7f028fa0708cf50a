/*
 * Routes match-event messages (score, half-time score, corners, red and yellow cards, match state)
 * to one empty hook per event kind, passing the message's param unchanged. Subclasses override
 * only the hooks they need, and each param's type is whatever the sender put in the message.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class MatchEventInfoObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage stoneMessage)
	{
		// The branches are tested in order as one else-if chain, so at most one hook runs per
		// message, and an id that matches none of them triggers no hook.
		if(stoneMessage.messageId == MesssageId.MatchEvent.ScoreChange)
		{
			onScoreChange(stoneMessage.param);
		}
		else if(stoneMessage.messageId == MesssageId.MatchEvent.HalfScoreChange)
		{
			onHalfScoreChange(stoneMessage.param);
		}
		else if(stoneMessage.messageId == MesssageId.MatchEvent.CornerChange)
		{
			onCornerChange(stoneMessage.param);
		}
		else if(stoneMessage.messageId == MesssageId.MatchEvent.RedChange)
		{
			onRedChange(stoneMessage.param);
		}
		else if(stoneMessage.messageId ==MesssageId.MatchEvent.YellowChange)
		{
			onYellowChange(stoneMessage.param);
		}
		else if ((stoneMessage.messageId ==MesssageId.MatchEvent.MatchState))
		{
			onMatchSateChange(stoneMessage.param);
		}
		else if(stoneMessage.messageId != "")
		{
			String messageId = stoneMessage.messageId;
		}
	}
	/**
	 * Every hook is empty, so a subclass that does not override one simply ignores that event.
	 */
	public void onScoreChange(Object param){}
	public void onHalfScoreChange(Object param){}
	public void onCornerChange(Object param){}
	public void onRedChange(Object param){}
	public void onYellowChange(Object param){}
	public void onMatchSateChange(Object param){}
}
