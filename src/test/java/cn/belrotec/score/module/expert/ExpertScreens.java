package cn.belrotec.score.module.expert;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.model.ExpertMainFragment;
import cn.belrotec.score.module.expert.model.ExpertRankFragment;
import cn.belrotec.score.module.expert.model.market.MarketCommonFragment;

import com.flyco.tablayout.SlidingTabLayout;

/** How the tests of tab 3 (竞猜) reach its pages and the plan market's rows. */
public final class ExpertScreens {

    private ExpertScreens() {
    }

    /** MainActivity on tab 3, its page at index (0 彩王榜, 1 红单市场, 2 竞技场) shown. */
    public static MainActivity open(int page) {
        MainActivity main = Screens.main();
        Screens.tab(main, 3);
        ExpertMainFragment host = Screens.fragments(main, ExpertMainFragment.class).get(0);
        ((ViewGroup) host.getView().findViewById(R.id.tab_layout)).getChildAt(page).performClick();
        Screens.settle(500);
        return main;
    }

    /** Clicks the rank board tab of 彩王榜 at index (进球, 混合, 积分, 连红, 联赛榜, 会员, 神单, 荣誉). */
    public static void board(MainActivity main, int index) {
        ExpertRankFragment ranks = Screens.fragments(main, ExpertRankFragment.class).get(0);
        SlidingTabLayout tabs = ranks.getView().findViewById(R.id.tab_layout);
        ((View) tabs.getTitleView(index).getParent()).performClick();
        Screens.settle(500);
    }

    /** The plan market's list of the tab (MARKETTYPE_TAB: 0 全部 to 4 最新). */
    public static View market(MainActivity main, String tab) {
        for (MarketCommonFragment fragment : Screens.fragments(main, MarketCommonFragment.class)) {
            if (tab.equals(fragment.getArguments().getString("MARKETTYPE_TAB"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no market tab " + tab);
    }

    /** The row of the market's 全部 list, 未开赛 unticked, whose plan has the title. */
    public static View marketRow(MainActivity main, String title) {
        View all = market(main, "0");
        all.findViewById(R.id.cb_atten).performClick();
        Screens.settle(500);
        RecyclerView list = all.findViewById(R.id.recycle_view);
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_content)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no plan " + title + " in the market");
    }
}
