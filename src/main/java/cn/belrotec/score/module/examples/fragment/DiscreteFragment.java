package cn.belrotec.score.module.examples.fragment;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.module.main.model.datail.member.DiscreteModelFragment;

/**
 * The 离散分析 example of the examples screen: the model page without a match, which on that screen
 * shows the bundled example.
 */
public class DiscreteFragment extends DiscreteModelFragment {

    public static RBaseFragment newInstance() {
        return new DiscreteFragment();
    }
}
