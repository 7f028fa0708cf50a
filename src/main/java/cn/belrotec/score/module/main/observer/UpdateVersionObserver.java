/*
 * Passes the update-version message's param to an empty hook for subclasses to override. Any other
 * message id is ignored, and the param is handed over without a cast.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class UpdateVersionObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage stoneMessage)
	{
		if(stoneMessage.messageId == MesssageId.UpdateEvent.UPDATE_VERSION)
		{
			onUpdateVersion(stoneMessage.param);
		}		
	}
	public void onUpdateVersion(Object object){}
}
