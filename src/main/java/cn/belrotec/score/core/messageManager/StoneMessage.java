package cn.belrotec.score.core.messageManager;

/**
 * A message sent through MessageManagerCenter: messageId tells the receivers what happened (one of
 * the MesssageId constants) and param carries whatever the sender attaches.
 */
public class StoneMessage {
    public String messageId;
    public Object param;
}
