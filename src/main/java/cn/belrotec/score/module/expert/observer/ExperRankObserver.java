package cn.belrotec.score.module.expert.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

/**
 * Expert events: EXPERTATTENREFRESH passes its param (an ExpertAttenObeverBean) to
 * onExpertRefreshAtten, EXPERTPUBLISHCHOOSE calls onExpertPublishChoose. Other ids do nothing.
 * onExpertRankTab is the hook ExpertMainFragment's receiver overrides; no message id calls it.
 */
public class ExperRankObserver implements IMessageReceiver
{
	@Override
	public void onReceiveMessage(StoneMessage stoneMessage)
	{
		if(stoneMessage.messageId == MesssageId.ExperEvent.EXPERTATTENREFRESH)
		{
			onExpertRefreshAtten(stoneMessage.param);
		}
		else if(stoneMessage.messageId == MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE)
		{
			onExpertPublishChoose();
		}
	}
	public void onExpertRefreshAtten(Object socketItemBean){}
	public void onExpertPublishChoose(){}
	public void onExpertRankTab(){}
}
