package cn.belrotec.score.core.messageManager;

import java.util.ArrayDeque;

/**
 * The envelope MessageManagerCenter queues on the main looper: the channel name and the message.
 * Envelopes are pooled: obtain() reuses a recycled one when there is one.
 */
public class StoneMessageCom {
    private static final int MAX_POOL_SIZE = 50;
    private static final ArrayDeque<StoneMessageCom> pool = new ArrayDeque<>();

    public String strMessage;
    public Object message;

    public static StoneMessageCom obtain() {
        synchronized (pool) {
            StoneMessageCom messageCom = pool.poll();
            return messageCom != null ? messageCom : new StoneMessageCom();
        }
    }

    public static void recycle(StoneMessageCom messageCom) {
        messageCom.strMessage = null;
        messageCom.message = null;
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.push(messageCom);
            }
        }
    }
}
