/*
 * Receives messages without acting on any of them, and offers an empty goal-tip hook for
 * subclasses to override.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class MatchTipGoalInfoObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage message)
	{
	}

	public void onTipsGoalInfo(){}

}
