package cn.belrotec.score.module.examples.fragment;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.module.main.model.datail.member.TeamValueFragment;

/**
 * The 超级身价 example of the examples screen: the model page without a match, which on that screen
 * shows the bundled example.
 */
public class TeamFragment extends TeamValueFragment {

    public static RBaseFragment newInstance() {
        return new TeamFragment();
    }
}
