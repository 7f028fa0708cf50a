package cn.belrotec.score.module.mine.model.popwindow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

/**
 * 方案未通过审核
 * <p>
 * Shown for a plan the review turned down (state "2"): the plan's title and the reviewer's remark.
 */
public class UserPointEditDialog extends DialogFragment {

    private ExpertPersonPlansBean plansBean;

    public void onShow(FragmentManager manager, ExpertPersonPlansBean plansBean) {
        this.plansBean = plansBean;
        show(manager, "UserPointEditDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_point_edit, container, false);
        if (plansBean == null) {
            // Recreated without its plan (after a configuration change): nothing to show.
            dismissAllowingStateLoss();
            return view;
        }
        ((TextView) view.findViewById(R.id.tv_plan_title)).setText(plansBean.getTitle());
        ((TextView) view.findViewById(R.id.tv_remark)).setText(plansBean.getRemark());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        return view;
    }
}
