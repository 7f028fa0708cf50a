/*
 * Bottom-sheet dialog for picking pass types. show builds the options 2 to matchNum and pre-checks
 * the valid ones passed in; each tap toggles a number in a sorted set that the grid reads when it
 * binds. The sure button refuses an empty set with a toast. Otherwise it joins the set in
 * ascending order, hands the text to the listener and closes. The set is cleared on each show, so
 * nothing carries over between openings.
 */
package cn.belrotec.score.module.expert.model.plan.choose.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.CheckableTextView;

/**
 * 过关方式选择：从 2串1 到 N串1（N 为所选比赛场数）多选，确定后按从小到大以逗号连接交回，如 "2,3"。
 */
public class RopeSelectTypeDialog extends Dialog {

    public interface OnSureClickListener {
        void setOnResultClick(String typeArray);
    }

    private OnSureClickListener sureListener;
    /**
     * TreeSet keeps the picks sorted and free of duplicates, which fixes the order of the result
     * text.
     */
    private final TreeSet<Integer> checkedSet = new TreeSet<>();
    private final BaseQuickAdapter<Integer, BaseViewHolder> typeAdapter;

    public RopeSelectTypeDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_rope_select_type);
        // Full width at the bottom with the AnimUp animation; this is skipped if the dialog has no
        // window.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimUp);
        }
        typeAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_rope_select_type) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Integer item) {
                CheckableTextView tvType = helper.getView(R.id.tv_type);
                tvType.setText(String.format("%d串1", item));
                // The checked state comes from the set, so a rebind after a toggle draws the
                // current state.
                tvType.setChecked(checkedSet.contains(item));
            }
        };
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Integer num = typeAdapter.getItem(position);
            // Toggle: remove returns false when the number was not picked, and then it is added.
            if (!checkedSet.remove(num)) {
                checkedSet.add(num);
            }
            // Only the tapped cell is rebound.
            typeAdapter.notifyItemChanged(position);
        });
        RecyclerView rvType = findViewById(R.id.rv_type);
        // Four options per row.
        rvType.setLayoutManager(new GridLayoutManager(context, 4));
        rvType.setAdapter(typeAdapter);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // An empty pick keeps the dialog open with a toast, and the listener is not called.
            if (checkedSet.isEmpty()) {
                ToastUtils.showShortToast("请选择过关方式");
                return;
            }
            // For example, taps on 4 then 2 give the set {2, 4} and the text "2,4".
            StringBuilder result = new StringBuilder();
            for (Integer num : checkedSet) {
                if (result.length() > 0) result.append(",");
                result.append(num);
            }
            // With no listener set, the choice is dropped and the dialog just closes.
            if (sureListener != null) {
                sureListener.setOnResultClick(result.toString());
            }
            dismiss();
        });
    }

    public void setSureButtonListener(OnSureClickListener listener) {
        this.sureListener = listener;
    }

    /**
     * @param selected the pass types chosen now ("2", "3"...), shown checked
     * @param matchNum the number of chosen matches: the options run from 2串1 to matchNum串1
     */
    public void show(List<String> selected, int matchNum) {
        // Clears the picks of the previous opening before applying the new ones.
        checkedSet.clear();
        List<Integer> types = new ArrayList<>();
        // A matchNum below 2 gives an empty grid, and sure then only shows the toast.
        for (int i = 2; i <= matchNum; i++) {
            types.add(i);
        }
        if (selected != null) {
            for (String item : selected) {
                try {
                    int num = Integer.parseInt(item);
                    // Numbers outside 2..matchNum and non-numeric text are dropped; ["2", "5",
                    // "x"] with matchNum 4 checks only 2.
                    if (num >= 2 && num <= matchNum) checkedSet.add(num);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // The options are set before the dialog appears, so the grid binds against the new set.
        typeAdapter.setList(types);
        show();
    }
}
