/*
 * Keeps at most one checked RadioButton anywhere in its subtree and reports the checked id. watch
 * attaches one shared listener to every button found when a child is added. When a button becomes
 * checked, setCheckedId unchecks the previously checked one, records the new id and notifies the
 * listener. The protect flag stops the unchecking from feeding back into the shared listener.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested layouts (rows, grids) instead of being its direct
 * children: checking one unchecks the others, and the listener gets the checked button's id.
 */
public class RadioGroupX extends LinearLayout {

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True only while this class unchecks the previous button itself.
     */
    private boolean protectFromCheckedChange;

    /**
     * Only a button turning checked counts. Being unchecked changes nothing here.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (buttonView, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(buttonView.getId());
    };

    public RadioGroupX(Context context) {
        super(context);
    }

    public RadioGroupX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called for each direct child, so a child layout's buttons must already be inside it when the
     * child is added.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watch(child);
    }

    /**
     * Buttons added inside a child layout are found when the child is added.
     */
    private void watch(View view) {
        // A button added already checked becomes the group's selection at once.
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                setCheckedId(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        // Checking the already recorded id neither unchecks anything nor calls the listener again.
        if (id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            // findViewById searches the whole subtree, so it finds the previous button even inside
            // nested rows.
            View previous = findViewById(checkedId);
            if (previous instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) previous).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        // The id is recorded before the listener runs, so the listener sees the new selection.
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupX group, int checkedId);
    }
}
