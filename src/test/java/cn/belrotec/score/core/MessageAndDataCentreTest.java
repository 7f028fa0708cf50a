/*
 * Exercises three in-process channels without any screen. DataManagerCenter is a store from key to
 * object; MessageManagerCenter delivers StoneMessages to the receivers registered for a channel
 * id; LiveDataBus routes values by channel name. Each test runs the main looper by hand with idle,
 * so every assertion states exactly what has been delivered up to that point.
 */
package cn.belrotec.score.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

/**
 * The app's in-process channels: the data stores, the message centre and the LiveData bus.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageAndDataCentreTest {

    /**
     * Fills the public messageId and param fields that receivers read.
     */
    private static StoneMessage message(String id, Object param) {
        StoneMessage message = new StoneMessage();
        message.messageId = id;
        message.param = param;
        return message;
    }

    @Test
    public void dataStoreKeepsTheLatestObjectPerKey() {
        DataManagerCenter center = DataManagerCenter.getInstance();
        Object first = new Object();
        Object second = new Object();
        center.AddData(DataId.MatchDataId.user_infoData, first);
        // A second AddData under the same key replaces the first object rather than failing.
        center.AddData(DataId.MatchDataId.user_infoData, second);
        assertSame(second, center.GetData(DataId.MatchDataId.user_infoData));
        center.RemoveData(DataId.MatchDataId.user_infoData);
        // After RemoveData the key reads as null instead of throwing.
        assertNull(center.GetData(DataId.MatchDataId.user_infoData));
    }

    @Test
    public void messagesReachTheReceiversOfTheirChannelOnTheMainLoopAndStopAfterUnregister() {
        List<String> got = new ArrayList<>();
        IMessageReceiver main = m -> got.add("main:" + m.messageId + ":" + m.param);
        IMessageReceiver basket = m -> got.add("basket:" + m.messageId);
        MessageManagerCenter center = MessageManagerCenter.getInstance();
        center.registerMessageReceiver(MesssageId.Match.MatchMain, main);
        // The receiver is registered twice on purpose; the single entry asserted below shows a
        // duplicate registration gets one delivery.
        center.registerMessageReceiver(MesssageId.Match.MatchMain, main);
        center.registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, basket);

        // The channel is MatchMain while the message's own id is RequestUserInfo; receivers are
        // chosen by channel, and the id only travels inside the message.
        center.sendMessage(MesssageId.Match.MatchMain, message(MesssageId.UserEvent.RequestUserInfo, 7));
        assertTrue("delivered later, never inside sendMessage", got.isEmpty());
        // Running the main looper's due tasks delivers the message posted by sendMessage.
        shadowOf(Looper.getMainLooper()).idle();
        // The one entry, ending in ":7", also shows that basket, registered on another channel,
        // got nothing.
        assertEquals(List.of("main:" + MesssageId.UserEvent.RequestUserInfo + ":7"), got);

        // One unregister removes main even though it was registered twice.
        center.unRegisterMessageReceiver(MesssageId.Match.MatchMain, main);
        center.sendMessage(MesssageId.Match.MatchMain, message(MesssageId.UserEvent.RequestUserInfo, 8));
        center.sendMessage(MesssageId.Match.BasketBallMatchMain, message(MesssageId.MatchEvent.ScoreChange, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Two entries: the earlier main one and basket's. The message sent to MatchMain after
        // unregistering reached no one.
        assertEquals(2, got.size());
        assertEquals("basket:" + MesssageId.MatchEvent.ScoreChange, got.get(1));
        // The centre is shared by the whole process, so the test removes what it registered.
        center.unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, basket);
    }

    @Test
    public void busObserversGetLaterValuesAndStickyObserversAlsoTheLastStickyOne() {
        // A RESUMED owner makes LiveData treat its observers as active at once, so values arrive
        // without any lifecycle steps.
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LiveDataBus.INSTANCE.with("TEST_TAB", String.class).postStickData("simple");
        LiveDataBus.INSTANCE.with("TEST_TAB", String.class).postData("plain");
        // Both posts are delivered here, before any observer exists.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> plain = new ArrayList<>();
        List<String> sticky = new ArrayList<>();
        LiveDataBus.INSTANCE.with("TEST_TAB", String.class).observe(owner, plain::add);
        LiveDataBus.INSTANCE.with("TEST_TAB", String.class).observeStick(owner, sticky::add, true);
        shadowOf(Looper.getMainLooper()).idle();
        // A plain observer gets neither earlier value, "simple" or "plain".
        assertTrue(plain.isEmpty());
        // The sticky observer gets only the last sticky value; the later plain post "plain" is not
        // replayed to it.
        assertEquals(List.of("simple"), sticky);

        LiveDataBus.INSTANCE.with("TEST_TAB", String.class).postData("next");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("next"), plain);
        // A value posted after observing reaches both observers, so the sticky list now holds the
        // replayed value and the new one.
        assertEquals(List.of("simple", "next"), sticky);
    }
}
