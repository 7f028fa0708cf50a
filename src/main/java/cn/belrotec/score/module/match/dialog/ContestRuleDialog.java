package cn.belrotec.score.module.match.dialog;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogContestRuleBinding;

/**
 * Shows a contest rule with a title and a close button.
 */
public class ContestRuleDialog extends RBaseDialogFragment<DialogContestRuleBinding> {

    private String title;
    private String rule;

    public ContestRuleDialog(String title, String rule){
        this.title = title;
        this.rule = rule;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contest_rule;
    }

    @Override
    protected void initViews(View rootView) {
        getDataBinding().tvRuleTitle.setText(title);
        // The rule is rendered as HTML, while the title stays plain text.
        getDataBinding().tvCont.setHtml(rule);

        getDataBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

}
