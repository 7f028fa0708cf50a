package cn.belrotec.score.module.main.model.datail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.main.model.TeamInfoActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The football match detail opened from its row in the 全部 list: the header, follow, share, the
 * animation page, the live changes the socket brings, and the team page a logo opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void headerFollowShareAndLiveChanges() {
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("阿森纳");
        assertEquals("阿森纳", text(detail, R.id.tv_home_name));
        assertEquals("切尔西", text(detail, R.id.tv_away_name));
        assertEquals("1 - 0", text(detail, R.id.tv_score));
        assertTrue(text(detail, R.id.toolbar_title).startsWith("英超/12\n"));
        // Plans are published only before a match starts.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_plan).getVisibility());

        // The user follows the match; a click unfollows it.
        Checkable favorite = detail.findViewById(R.id.iv_favorite);
        assertTrue(favorite.isChecked());
        ((View) favorite).performClick();
        Screens.waitFor(() -> !favorite.isChecked());
        assertTrue(server.store.select("follows", "match_id", 1001).stream().noneMatch(f -> f.get("uid").getAsInt() == 1));

        detail.findViewById(R.id.iv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(Screens.shows(share.getWindow().getDecorView(), "微信好友"));
        share.dismiss();

        // The animation page of the match's broadcast, with the cards and corners over it.
        detail.findViewById(R.id.tv_anim).performClick();
        Screens.waitFor(() -> detail.findViewById(R.id.layout_anim).getVisibility() == View.VISIBLE);
        assertEquals(server.url() + "anim/1001.html", shadowOf((WebView) detail.findViewById(R.id.wv_anim)).getLastLoadedUrl());
        Screens.pass(1000);
        assertEquals("2", text(detail, R.id.tv_home_ly_corn));
        assertEquals("1", text(detail, R.id.tv_home_ly_yellow));

        // A goal and a corner of the away side, and the second half, come through the socket.
        Screens.waitFor(() -> server.sockets("zq") > 0);
        server.store.addMatchEvent(1001, 1, false, 50, "帕尔默");
        server.store.addMatchEvent(1001, 20, false, 52, "");
        server.store.setMatchState(1001, 3);
        Screens.waitFor(() -> "1 - 1".equals(text(detail, R.id.tv_score)));
        Screens.pass(30_000);
        assertEquals("2", text(detail, R.id.tv_away_ly_corn));
        assertTrue(text(detail, R.id.tv_time).matches("4[67]'"));

        // The home logo opens the team's page.
        detail.findViewById(R.id.iv_home_logo).performClick();
        TeamInfoActivity team = Screens.next(detail, TeamInfoActivity.class);
        assertEquals("阿森纳", ((TextView) team.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("英超", ((TextView) team.findViewById(R.id.tv_league_name)).getText().toString());
    }

    @Test
    public void liveVideoFallsBackThroughItsSignals() {
        // The match's video signals, as the player finds them; the last one is tried first.
        List<String> signals = new ArrayList<>();
        for (JsonObject broadcast : server.store.select("broadcasts", "match_id", 1001)) {
            if (broadcast.get("type").getAsInt() == 1) {
                signals.add(server.url() + broadcast.get("source").getAsString());
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(signals.get(signals.size() - 1)), new MediaInfo(60_000, 0));
            }
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MatchDetailActivity detail = MatchDetails.open("阿森纳");
        detail.findViewById(R.id.tv_live).performClick();
        for (int i = signals.size() - 1; i >= 0; i--) {
            DataSource signal = DataSource.toDataSource(signals.get(i));
            Screens.waitFor(() -> !players.isEmpty() && signal.equals(players.get(players.size() - 1).getDataSource()));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.vp_video).getVisibility());
            // The signal fails: the one before it is played.
            players.get(players.size() - 1).invokeErrorListener(1, -1004);
        }
        // None is left: the video closes.
        Screens.settle(300);
        assertEquals("播放错误:(1,-1004),请稍候重试！", ShadowToast.getTextOfLatestToast());
    }

    private static String text(MatchDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
