package cn.belrotec.score.module.examples.fragment;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.module.main.model.datail.member.BetfairIndexFragment;

/**
 * The 庄家盈亏 example of the examples screen: the model page without a match, which on that screen
 * shows the bundled example.
 */
public class BetfairFragment extends BetfairIndexFragment {

    public static RBaseFragment newInstance() {
        return new BetfairFragment();
    }
}
