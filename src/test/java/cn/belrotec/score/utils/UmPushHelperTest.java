package cn.belrotec.score.utils;

import static org.junit.Assert.assertEquals;

import cn.belrotec.score.Screens;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.local.SPUtils;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The push token reaches the server on the device's sign, once, whichever of the sign and the
 * token comes last.
 */
@RunWith(RobolectricTestRunner.class)
public class UmPushHelperTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void theTokenGivenAfterTheSignIsKeptOnTheSignOnce() {
        StandInServer server = Screens.server();
        // MainActivity's sign check asks for the upload before the push service has a token.
        Screens.main();
        JsonObject sign = server.store.find("signs", "sign", SPUtils.get("LAST_SGIN", ""));

        UmPushHelper.getInstance().onSuccess("token-1");
        Screens.waitFor(() -> sign.has("push_token"));
        assertEquals("token-1", sign.get("push_token").getAsString());

        UmPushHelper.getInstance().onSuccess("token-2");
        UmPushHelper.getInstance().doSendDeviceTkoenRequest();
        Screens.settle(500);
        assertEquals("token-1", sign.get("push_token").getAsString());
    }
}
