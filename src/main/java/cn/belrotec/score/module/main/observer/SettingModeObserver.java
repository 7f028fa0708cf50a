/*
 * Turns the dark-setting update message into a call to an empty hook with no argument, for
 * subclasses to override. Any other message id is ignored.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class SettingModeObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage stoneMessage)
	{
		if(stoneMessage.messageId == MesssageId.SettingEvent.UPDATE_DARK_SETTING)
		{
			onUpdateSetMode();
		}		
	}
	public void onUpdateSetMode(){}
}
