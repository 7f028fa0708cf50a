/*
 * Routes user-event messages to empty hook methods. onReceiveMessage checks the message id against
 * five known ids and calls the matching hook. Only the sign callback also receives the message's
 * param. A subclass overrides just the hooks it needs.
 */
package cn.belrotec.score.module.mine.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class RefreshLoginObserver implements IMessageReceiver
{
	/**
	 * Each check calls equals on the constant, so a message whose id is null matches none and is
	 * dropped.
	 */
	@Override
	public void onReceiveMessage(StoneMessage stoneMessage)
	{
		// Each user event goes to its own hook; the sign callback passes the param through.
		// Other ids are ignored.
		if(MesssageId.UserEvent.RefrashUserInfo.equals(stoneMessage.messageId))
		{
			onUpdateUserInfo();
		}
		else if(MesssageId.UserEvent.RefrashDataInfo.equals(stoneMessage.messageId))
		{
			onUpdateDataInfo();
		}
		else if(MesssageId.UserEvent.RequestMemberInfo.equals(stoneMessage.messageId))
		{
			onRequestMemberInfo();
		}
		else if(MesssageId.UserEvent.RequestUserInfo.equals(stoneMessage.messageId))
		{
			onGetUserInfo();
		}
		else if(MesssageId.UserEvent.UpdateSignCallBack.equals(stoneMessage.messageId))
		{
			// param goes to the hook unchanged, so any check on its type is left to the override.
			onUpdateSignCallBack(stoneMessage.param);
		}
	}
	public void onUpdateUserInfo(){}
	public void onUpdateDataInfo(){}
	public void onRequestMemberInfo(){}
	public void onGetUserInfo(){}
	public void onUpdateSignCallBack(Object object){}
	public void onCheckSign(){}
	public void onUpdatePassword(){}
	public void onDiamoPasswordHas(Object object){}
}
