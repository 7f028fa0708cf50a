/*
 * Delivers named messages from any thread to the receivers registered for that name, and runs the
 * delivery on the Android main thread. sendMessage and sendMessageDelayed wrap the name and
 * payload in a pooled StoneMessageCom and post it to a Handler bound to the main Looper.
 * handleMessage passes the wrapper to broadcastMessage, which copies the name's receiver list
 * under the read lock, calls each receiver and then recycles the wrapper. Registration and
 * delivery share the receivers map, guarded by its own monitor plus the read-write lock.
 */
package cn.belrotec.score.core.messageManager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MessageManagerCenter {
    /**
     * Message.what code that marks a Handler message as one of ours; handleMessage ignores any
     * other code.
     */
    private static final int STONE_MESSAGE = 1;
    private static MessageManagerCenter instance;
    private StoneMessageHandler stoneMessageHandler;
    /**
     * Maps a message name to its receivers; a receiver is stored at most once per name.
     */
    private final ConcurrentHashMap<String, Vector<IMessageReceiver>> receivers = new ConcurrentHashMap<>();
    private final ReadWriteLock rwl = new ReentrantReadWriteLock();

    public class StoneMessageHandler extends Handler {
        public StoneMessageHandler(Looper looper) {
            super(looper);
        }

        @Override  // android.os.Handler
        public void handleMessage(Message message) {
            // The cast holds because only the send methods post with this code, and they always
            // set obj to a StoneMessageCom.
            if (message.what == STONE_MESSAGE) {
                StoneMessageCom messageCom = (StoneMessageCom) message.obj;
                MessageManagerCenter.this.broadcastMessage(messageCom);
            }
        }
    }


    /**
     * Private, so every caller goes through getInstance; the handler exists before any send can
     * use it.
     */
    private MessageManagerCenter() {
        this.initHandler();
    }

    public static MessageManagerCenter getInstance() {
        if (instance == null) {
            synchronized (MessageManagerCenter.class) {
                if (MessageManagerCenter.instance == null) {
                    MessageManagerCenter.instance = new MessageManagerCenter();
                }
            }
        }

        return MessageManagerCenter.instance;
    }

    private void initHandler() {
        if(stoneMessageHandler == null){
            // Bound to the main looper, so handleMessage and every receiver callback run on the
            // main thread whatever thread posted the message.
            stoneMessageHandler = new StoneMessageHandler(Looper.getMainLooper());
        }
    }

    public void sendMessage(final String strMessage, final StoneMessage message) {
        // Message.obtain reuses a Message from the platform pool instead of allocating one per
        // send.
        Message msg = Message.obtain();
        StoneMessageCom messageCom = StoneMessageCom.obtain();
        messageCom.strMessage = strMessage;
        messageCom.message = message;
        msg.obj = messageCom;
        msg.what = STONE_MESSAGE;
        stoneMessageHandler.sendMessage(msg);
    }

    public void sendMessageDelayed(final String strMessage, final StoneMessage message, long delay) {
        Message msg = Message.obtain();
        StoneMessageCom messageCom = StoneMessageCom.obtain();
        messageCom.strMessage = strMessage;
        messageCom.message = message;
        msg.obj = messageCom;
        msg.what = STONE_MESSAGE;
        // The delay is in milliseconds, counted from the moment of the call, as
        // Handler.sendMessageDelayed defines it.
        stoneMessageHandler.sendMessageDelayed(msg, delay);
    }

    public void registerMessageReceiver(String strMessage, IMessageReceiver msgReceiver) {
        synchronized(this.receivers) {
            // Holding the receivers monitor makes the check-then-add sequence atomic against other
            // register, unregister and clear calls.
            Vector<IMessageReceiver> msgReceivers = this.receivers.get(strMessage);
            if(msgReceivers != null) {
                // Registering the same receiver twice for one name does nothing, so it still gets
                // each message once.
                if(msgReceivers.contains(msgReceiver)) {
                    return;
                }

                try {
                    this.rwl.writeLock().lock();
                    msgReceivers.add(msgReceiver);
                }
                finally {
                    this.rwl.writeLock().unlock();
                }
            }
            else {
                msgReceivers = new Vector<>();
                try {
                    this.rwl.writeLock().lock();
                    msgReceivers.add(msgReceiver);

                    // The new list is published only after it holds its first receiver, so a
                    // reader never finds an empty list created here.
                    this.receivers.put(strMessage, msgReceivers);
                }
                finally {
                    this.rwl.writeLock().unlock();
                }


            }

            return;
        }
    }


    public  void unRegisterMessageReceiver(String strMassage, IMessageReceiver msgReceiver) {
        Log.d("MessageManagerCenter", "unRegisterMessageReceiver: " + msgReceiver.toString());

        synchronized (receivers) {

            Vector<IMessageReceiver> msgReceivers = null;
            try {
                rwl.readLock().lock();
                msgReceivers = receivers.get(strMassage);
            } finally {
                rwl.readLock().unlock();
            }
            if (msgReceivers != null) {
                // Removes the receiver if present; the name keeps its entry even when its list
                // becomes empty.
                msgReceivers.remove(msgReceiver);
            }
        }
    }

    public  void removeAllReceiver() {
        synchronized (receivers) {
            // Drops the registrations for every name; messages already queued then find no
            // receivers at delivery and reach no one.
            receivers.clear();
        }
        Log.e("StoneMessageCenter", "清除所有消息接收者是个空函数");

    }


    private void broadcastMessage(StoneMessageCom messageCom) {
        try {
            String msgType = messageCom.strMessage;
            StoneMessage msg = (StoneMessage) messageCom.message;
            IMessageReceiver[] snapshot = null;
            rwl.readLock().lock();
            try {
                Vector<IMessageReceiver> vectorMsgs = receivers.get(msgType);
                if (vectorMsgs != null) {
                    // Copying under the read lock means a receiver that registers or unregisters
                    // inside onReceiveMessage changes only later deliveries.
                    snapshot = vectorMsgs.toArray(new IMessageReceiver[0]);
                }
            } finally {
                rwl.readLock().unlock();
            }
            if (snapshot != null) {
                // The receivers are copied once before the loop.
                for (IMessageReceiver msgReceiver : snapshot) {
                    if (msgReceiver != null) {
                        msgReceiver.onReceiveMessage(msg);
                    }
                }
            }
        } catch (Exception ex) {
            // An exception from any receiver ends this delivery, so receivers later in the
            // snapshot miss this message; it is logged instead of rethrown so the main-thread
            // Handler keeps running.
            ex.printStackTrace();
            Log.e("MessageCenter", ex.toString());
        } finally {
            // Runs in finally so the wrapper goes back through StoneMessageCom.recycle whether
            // delivery succeeded or threw.
            StoneMessageCom.recycle(messageCom);
        }
    }
}
