/*
 * Shows a contest's rule text under a title in a dialog with a close button; both strings travel
 * in the arguments and are read in onCreate before initViews binds them.
 */
package cn.belrotec.score.module.match.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogContestRuleBinding;

public class ContestRuleDialog extends RBaseDialogFragment<DialogContestRuleBinding> {

    private String title;
    private String rule;

    /**
     * title and rule are kept in the arguments, so the dialog that the system re-creates (rotation,
     * process restore) through the no-argument constructor has them too.
     */
    public ContestRuleDialog(String title, String rule){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("rule", rule);
        setArguments(args);
    }

    public ContestRuleDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the dialog has no arguments, so it must be built with the
        // two-argument constructor.
        title = requireArguments().getString("title");
        rule = requireArguments().getString("rule");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contest_rule;
    }

    @Override
    protected void initViews(View rootView) {
        getDataBinding().tvRuleTitle.setText(title);
        getDataBinding().tvCont.setHtml(rule);

        // Closing only dismisses the dialog; nothing is passed back to the caller.
        getDataBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

}
