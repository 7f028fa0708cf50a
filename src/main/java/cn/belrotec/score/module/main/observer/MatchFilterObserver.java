/*
 * Picks out the filter-list message and hands its param, cast to a raw List, to an empty hook that
 * subclasses override. Other messages are ignored.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

import java.util.List;

public class MatchFilterObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage stoneMessage)
	{
		if(stoneMessage.messageId == MesssageId.MatchMessageId.FilterList)
		{
			// The cast throws ClassCastException if the sender's param is not a List.
			onSetFilterWithUpdate((List)stoneMessage.param);
		}		
	}
	public void onSetFilterWithUpdate(List matchids){}
}
