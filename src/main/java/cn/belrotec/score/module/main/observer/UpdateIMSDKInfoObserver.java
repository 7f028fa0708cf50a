/*
 * Turns the IM user-info update message into a call to an empty hook with no argument, for
 * subclasses to override. Any other message is ignored.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class UpdateIMSDKInfoObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage stoneMessage)
	{
		if(stoneMessage.messageId == MesssageId.ImSDKInfoEvent.UPDATE_IM_USER_INFO)
		{
			onUpdateImSDKInfo();
		}
	}
	public void onUpdateImSDKInfo(){}
}
