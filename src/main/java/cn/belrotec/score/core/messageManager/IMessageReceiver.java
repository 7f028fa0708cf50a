package cn.belrotec.score.core.messageManager;

/**
 * Registered with MessageManagerCenter under a channel name; called on the main thread for every
 * message sent to that channel.
 */
public interface IMessageReceiver {
    void onReceiveMessage(StoneMessage message);
}
