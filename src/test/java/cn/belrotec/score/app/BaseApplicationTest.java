/*
 * Checks the state that BaseApplication's onCreate leaves once Robolectric has created it: its
 * static accessors return the running application, DataManagerCenter holds entries under the
 * football, basketball and user keys, and a CrashHandler is the default uncaught-exception
 * handler.
 */
package cn.belrotec.score.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.belrotec.score.core.CrashHandler;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.module.datautils.DataUserInfo;

/**
 * Robolectric creates the application named by the manifest; its onCreate must run through and
 * leave the match and user stores in DataManagerCenter.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void bootsFromTheManifestWithItsStoresFilled() {
        assertSame(BaseApplication.getApp(), RuntimeEnvironment.getApplication());
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getConText());
        DataManagerCenter data = DataManagerCenter.getInstance();
        assertTrue(data.GetData(DataId.MatchDataId.football_allData) instanceof IData);
        assertTrue(data.GetData(DataId.MatchDataId.basketball_allData) instanceof IData);
        // The user key must hold the DataUserInfo singleton itself, not just some IData.
        assertSame(DataUserInfo.getInstance(), data.GetData(DataId.MatchDataId.user_infoData));
        // The handler is process-wide, so this passes only while no later code has replaced it.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }
}
