/*
 * Makes real requests through DataRepository to a StandInServer started once for the class, and
 * resets the store before each test. request() wraps a Heard in an OnSuccessAndFaultSub and runs
 * the main looper until onEnd, so each test reads the outcome in line. The tests cover an
 * anonymous sign refused by user data, a stored sign kept together with its follow counts and VIP
 * state, an SMS code login, and a live-score socket. In the socket test, a goal event and a state
 * change in the store reach MatchMain observers as LiveScoreBean and then FlushMatchBean.
 */
package cn.belrotec.score.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.GsonUtils;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign the app lives on, through DataRepository, RetrofitFactory and OnSuccessAndFaultSub
 * against the stand-in backend, and a match change reaching the app's live-score socket.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAndLiveScoreTest {

    private static StandInServer server;

    /** What a request's listener heard. */
    private static class Heard implements OnSuccessAndFaultListener {
        String success;
        String fault;
        boolean ended;

        @Override
        public void onSuccess(String result) {
            success = result;
        }

        @Override
        public boolean onFault(String errorMsg) {
            fault = errorMsg;
            // Returns true, marking every fault handled, so the test reads the fault text itself.
            return true;
        }

        @Override
        public void onEnd() {
            ended = true;
        }
    }

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void seed() {
        server.store.reset();
    }

    private static Heard request(Consumer<OnSuccessAndFaultSub> call) {
        Heard heard = new Heard();
        call.accept(new OnSuccessAndFaultSub(heard, RuntimeEnvironment.getApplication(), false));
        // The wait is on onEnd, not onSuccess, so it also ends for faults, which are followed by
        // onEnd as well.
        waitFor(() -> heard.ended);
        return heard;
    }

    /** Runs the main looper, where answers and messages are delivered, until done. */
    private static void waitFor(BooleanSupplier done) {
        // Ten-second cap: the assert fails the test instead of letting it hang.
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            // Answers and socket messages are delivered on the main looper, which runs only when
            // idled here.
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps 10 ms between idles so the network threads can progress.
            LockSupport.parkNanos(10_000_000);
        }
    }

    private static LoginSignBean check(String sign) {
        Heard heard = request(sub -> DataRepository.getInstance().registerFootballLoginCheck(sign, "device-1", "2.0.6", 1, sub));
        // Only the data object reaches onSuccess, so it parses straight into LoginSignBean.
        return GsonUtils.fromJson(heard.success, LoginSignBean.class);
    }

    @Test
    public void aDeviceWithoutLoginGetsASignThatUserDataRefusesWith2000() throws Exception {
        // A blank sign counts as a device without login, and the server issues a new non-blank
        // sign.
        LoginSignBean bean = check(" ");
        assertFalse(bean.getSign().trim().isEmpty());
        // The socket address points back at the test server: loopback plus its own port, given as
        // a string.
        assertEquals("127.0.0.1", bean.getSocket_ip());
        assertEquals(String.valueOf(server.port()), bean.getSocket_port());

        Heard user = request(sub -> DataRepository.getInstance().registerGetUserData(bean.getSign(), sub));
        assertNull(user.success);
        // The fault text is the whole answer, so its code is read as JSON.
        assertEquals(2000, new JSONObject(user.fault).getInt("code"));
    }

    @Test
    public void aLoggedInSignStaysAndGetsItsUser() {
        // issueSign stores a sign for user 1 on device-1, so the check keeps that sign instead of
        // issuing another.
        String sign = server.store.issueSign(1, "device-1");
        // paid state, set by the test alone: a VIP for a year
        JsonObject paid = server.store.find("users", "id", 1);
        paid.addProperty("vip_level", 2);
        // The expiry is a year from today, so the VIP state never lapses during a run, and
        // getIs_vip is expected to be 1.
        paid.addProperty("vip_expire", LocalDate.now().plusYears(1).toString());
        LoginSignBean bean = check(sign);
        assertEquals(sign, bean.getSign());
        // The expected counts are taken from the store rather than written as numbers, so changing
        // the seed data does not break this test.
        assertEquals(follows("zq"), bean.getFocuse_count());
        assertEquals(follows("lq"), bean.getBasketball_focuse_count());

        Heard user = request(sub -> DataRepository.getInstance().registerGetUserData(sign, sub));
        UserInfoDataBean info = GsonUtils.fromJson(user.success, UserInfoDataBean.class);
        assertEquals("13800000001", info.getPhone());
        assertEquals("0", info.getCoins());
        assertEquals(1, info.getIs_vip());
    }

    /** User 1's follows of a sport, as the store holds them. */
    private static int follows(String sport) {
        // Counts user 1's follows rows whose sport string equals the one given.
        return (int) server.store.select("follows", "uid", 1).stream()
                .filter(f -> f.get("sport").getAsString().equals(sport)).count();
    }

    @Test
    public void theCodeSentToAPhoneLogsInOnlyWhenItMatches() throws Exception {
        String phone = "13912345678";
        request(sub -> DataRepository.getInstance().registerFootballSmsSend(phone, 1, sub));
        // The code is read from the store's sms row, as the phone would receive it.
        String code = server.store.find("sms", "phone", phone).get("code").getAsString();

        // Appending "0" gives a code that cannot match, and the server answers with REFUSED.
        Heard wrong = request(sub -> DataRepository.getInstance().registerFootballLoginByCode(phone, code + "0", sub));
        assertEquals(StandInServer.REFUSED, new JSONObject(wrong.fault).getInt("code"));

        Heard login = request(sub -> DataRepository.getInstance().registerFootballLoginByCode(phone, code, sub));
        // The login's data carries a new sign, which is used at once to fetch the user with that
        // phone.
        String sign = new JSONObject(login.success).getString("sign");
        Heard user = request(sub -> DataRepository.getInstance().registerGetUserData(sign, sub));
        assertEquals(phone, GsonUtils.fromJson(user.success, UserInfoDataBean.class).getPhone());
    }

    @Test
    public void aMatchChangeInTheStoreReachesTheObserversOverTheSocket() {
        List<Object> heard = new ArrayList<>();
        MatchInfoObserver observer = new MatchInfoObserver() {
            @Override
            public void onUpdateLiveScore(Object o) {
                heard.add(o);
            }

            @Override
            public void onFlushStateInfo(Object o) {
                heard.add(o);
            }
        };
        // Registered before the socket opens, so no pushed message is missed; the finally block
        // unregisters it so later tests are not affected.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, observer);
        try {
            LoginSignBean bean = check(" ");
            // Connects to the address the login check returned. The wait below lasts until the
            // server counts a socket on "zq".
            LiveScoreWebSocketWorker.getInstance().setUrl(bean.getSocket_ip(), bean.getSocket_port());
            LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
            waitFor(() -> server.sockets("zq") > 0);

            // Two separate store changes, each pushed over the socket; the observer must hear
            // exactly two messages, in this order.
            server.store.addMatchEvent(1002, 1, true, 55, "努涅斯");
            server.store.setMatchState(1002, 3);
            waitFor(() -> heard.size() == 2);

            LiveScoreBean goal = (LiveScoreBean) heard.get(0);
            assertEquals(1002, goal.getSchedule_id());
            assertEquals(1, goal.getKind());
            assertEquals(1, goal.getIf_home());
            assertEquals("努涅斯", goal.getPlayer_name());
            assertEquals(1, goal.getOperation());
            // The goal event also changes the stored match, whose home score now reads "1".
            assertEquals("1", server.store.get("matches", 1002).get("home_score").getAsString());
            FlushMatchBean state = (FlushMatchBean) heard.get(1);
            assertEquals(3, state.getMatch_state());
            // The state change carries a start_time_3 greater than zero.
            assertTrue(state.getStart_time_3() > 0);
        } finally {
            MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, observer);
        }
    }
}
