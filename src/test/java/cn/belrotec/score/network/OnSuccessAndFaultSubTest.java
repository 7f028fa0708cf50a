/*
 * Feeds answers to OnSuccessAndFaultSub through RxJava sources and watches its listener through
 * Recorder, which logs each call in order and returns a fixed value from onFault. The cases are a
 * code-200 answer unwrapped to its data, a non-200 code passed whole to onFault, a thrown error
 * turned into a JSON fault, and a sub disposed through RxJavaManager before any answer arrives.
 * Only the first test passes an Activity, and only it checks a loading dialog.
 */
package cn.belrotec.score.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

/**
 * How every request's answer reaches a screen: success, a server error code, a failed call, and a
 * screen that leaves while its request is running.
 */
@RunWith(RobolectricTestRunner.class)
public class OnSuccessAndFaultSubTest {

    /** Records the calls; onFault answers handled. */
    private static class Recorder implements OnSuccessAndFaultListener {
        /**
         * Tests compare the whole list, so both the order of calls and the exact text of each
         * entry are asserted.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Returned from onFault. false leaves the toast to the sub, and true marks the fault as
         * handled.
         */
        final boolean handled;

        Recorder(boolean handled) {
            this.handled = handled;
        }

        @Override
        public void onSuccess(String result) {
            calls.add("success " + result);
        }

        @Override
        public boolean onFault(String errorMsg) {
            calls.add("fault " + errorMsg);
            return handled;
        }

        @Override
        public void onEnd() {
            calls.add("end");
        }
    }

    /**
     * Builds the raw body a call would return; the sub reads and parses it itself.
     */
    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void successHandsTheDataOnAndClosesTheLoadingDialog() {
        // A set-up Activity is passed so the sub has a screen for the loading dialog it shows on
        // subscribe, which is read just below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder listener = new Recorder(true);
        // A PublishSubject holds the answer back, so the dialog can be seen open before anything
        // arrives.
        PublishSubject<ResponseBody> answer = PublishSubject.create();
        answer.subscribe(new OnSuccessAndFaultSub(listener, activity));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        answer.onNext(body("{\"code\":200,\"msg\":\"ok\",\"data\":{\"sign\":\"s1\",\"socket_port\":9}}"));
        answer.onComplete();
        // Only the data object reaches onSuccess, without code and msg, and onEnd follows once the
        // source completes.
        assertEquals(List.of("success {\"sign\":\"s1\",\"socket_port\":9}", "end"), listener.calls);
        assertFalse(loading.isShowing());
    }

    @Test
    public void anErrorCodeGivesTheWholeAnswerToOnFaultWhichMayLeaveTheToastToTheSub() {
        Recorder listener = new Recorder(false);
        // Any code other than 200 here counts as a fault, and the listener gets the whole answer
        // text, not just msg.
        String answer = "{\"code\":2000,\"msg\":\"请先登录\",\"data\":[]}";
        Observable.just(body(answer)).subscribe(new OnSuccessAndFaultSub(listener,
                RuntimeEnvironment.getApplication(), false));
        assertEquals(List.of("fault " + answer, "end"), listener.calls);
        // Because Recorder(false) left the fault unhandled, the sub shows the answer's msg as a
        // toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedCallGivesOnFaultACodeAndMessageAndAHandledFaultShowsNoToast() throws Exception {
        Recorder listener = new Recorder(true);
        // An error from the source in place of an answer, as a timed-out call would give.
        Observable.<ResponseBody>error(new SocketTimeoutException()).subscribe(new OnSuccessAndFaultSub(listener,
                RuntimeEnvironment.getApplication(), false));
        assertEquals(2, listener.calls.size());
        // The fault text is JSON built by the sub, with code -1 and a non-empty msg.
        JSONObject fault = new JSONObject(listener.calls.get(0).substring("fault ".length()));
        assertEquals(-1, fault.getInt("code"));
        assertFalse(fault.getString("msg").isEmpty());
        assertEquals("end", listener.calls.get(1));
        // Recorder(true) reports the fault handled, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void leavingTheScreenDropsItsRequests() {
        Recorder listener = new Recorder(true);
        PublishSubject<ResponseBody> answer = PublishSubject.create();
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener, RuntimeEnvironment.getApplication(), false);
        answer.subscribe(sub);
        // Registered under a screen name, which is the key RxJavaManager.unsubscribe takes.
        RxJavaManager.getInstance().addSubscription("some.Screen", sub);

        RxJavaManager.getInstance().unsubscribe("some.Screen");
        // Sent after disposal, this answer must reach no listener, so the list stays empty.
        answer.onNext(body("{\"code\":200,\"data\":1}"));
        assertTrue(sub.isDisposed());
        assertTrue(listener.calls.isEmpty());
    }
}
