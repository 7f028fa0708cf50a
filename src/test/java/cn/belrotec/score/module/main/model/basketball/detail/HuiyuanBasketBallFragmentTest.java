package cn.belrotec.score.module.main.model.basketball.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallAllFragment;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.widget.TabLayout;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 会员, the member tab of a basketball match: 伤停信息 stays behind the VIP offer for a user without
 * VIP, and shows both teams' players out for a member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HuiyuanBasketBallFragmentTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    private static View memberTab(MainActivity main) {
        RecyclerView all = Screens.fragment(main, BasketBallAllFragment.class).getView().findViewById(R.id.list);
        Screens.row(all, "勇士").performClick();
        MatchBasketBallDetailActivity detail = Screens.next(main, MatchBasketBallDetailActivity.class);
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(3).select();
        Screens.settle(1000);
        return Screens.fragment(detail, HuiyuanBasketBallFragment.class).getView();
    }

    @Test
    public void theInjuriesStayLockedUntilTheUserIsAMember() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        // The user has been through the match detail's guide, which holds the member data back.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        MainActivity main = Screens.basketball();
        View member = memberTab(main);
        assertTrue(Screens.texts(member).containsAll(List.of("30 天", "¥30.00", "90 天", "¥78.00", "365 天", "¥198.00", "立即开通")));
        assertFalse(Screens.shows(member, "文森特"));

        // Paid state, given by the test alone: a VIP for 30 days.
        JsonObject user = server.store.get("users", 1);
        user.addProperty("vip_level", 1);
        user.addProperty("vip_expire", LocalDate.now().plusDays(30).toString());
        Screens.login(server, 1);
        member = memberTab(main);
        List<String> injuries = Screens.texts(member);
        assertTrue(injuries.containsAll(List.of("湖人", "文森特", "膝伤", "缺阵", "伍德", "出战成疑", "勇士", "佩顿", "腿筋拉伤")));
        assertTrue(injuries.contains("预计" + LocalDate.now().plusDays(14) + "复出"));
        assertFalse(injuries.contains("立即开通"));
    }
}
