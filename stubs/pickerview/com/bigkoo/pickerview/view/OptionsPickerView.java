// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from this app's calls; not the library's code.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** A single-level options picker: one wheel showing the items' toString. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = new WheelView(options.context, options);
        wheel.setOnSelectedListener(index -> {
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
            }
        });
        addWheel(wheel);
    }

    public void setPicker(List<T> items) {
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            // This stub always uses the item's string form, while the library shows
            // getPickerViewText for items that implement IPickerViewData.
            labels.add(String.valueOf(item));
        }
        wheel.setItems(labels, options.option1);
    }

    public void setSelectOptions(int option1) {
        options.option1 = option1;
        wheel.setSelected(option1);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getSelected(), 0, 0, content);
        }
    }
}
