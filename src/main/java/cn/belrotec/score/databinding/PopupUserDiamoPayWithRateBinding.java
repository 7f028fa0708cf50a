/*
 * Gives typed access to eleven views of popup_user_diamo_pay_with_rate: the ImageView ivClose, the
 * CustomNumKeyView keyboardview, six RoundTextView fields numbered 1 to 6, and three TextViews,
 * tvRate, tvReal and tvServiceFee. The constructor stores each view once in a final field. The
 * static inflate and bind methods either create a binding by inflating the layout or attach one to
 * a tree already inflated from it, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CustomNumKeyView;

import com.kproduce.roundcorners.RoundTextView;

public abstract class PopupUserDiamoPayWithRateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CustomNumKeyView keyboardview;

    /**
     * The six number fields are separate references, not an array; code that handles them as a
     * sequence must list them in order itself.
     */
    @NonNull
    public final RoundTextView number1TextView;

    @NonNull
    public final RoundTextView number2TextView;

    @NonNull
    public final RoundTextView number3TextView;

    @NonNull
    public final RoundTextView number4TextView;

    @NonNull
    public final RoundTextView number5TextView;

    @NonNull
    public final RoundTextView number6TextView;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvReal;

    @NonNull
    public final TextView tvServiceFee;

    /**
     * Views must be passed in the parameter order shown, which follows field names; swapping two
     * arguments of the same type would compile but bind the wrong views.
     */
    protected PopupUserDiamoPayWithRateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, CustomNumKeyView keyboardview,
        RoundTextView number1TextView, RoundTextView number2TextView, RoundTextView number3TextView,
        RoundTextView number4TextView, RoundTextView number5TextView, RoundTextView number6TextView,
        TextView tvRate, TextView tvReal, TextView tvServiceFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.keyboardview = keyboardview;
        this.number1TextView = number1TextView;
        this.number2TextView = number2TextView;
        this.number3TextView = number3TextView;
        this.number4TextView = number4TextView;
        this.number5TextView = number5TextView;
        this.number6TextView = number6TextView;
        this.tvRate = tvRate;
        this.tvReal = tvReal;
        this.tvServiceFee = tvServiceFee;
    }

    @NonNull
    public static PopupUserDiamoPayWithRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only swaps in the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupUserDiamoPayWithRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view.
        return ViewDataBinding.<PopupUserDiamoPayWithRateBinding>inflateInternal(inflater, R.layout.popup_user_diamo_pay_with_rate, root, attachToRoot, component);
    }

    @NonNull
    public static PopupUserDiamoPayWithRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupUserDiamoPayWithRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller attaches the returned tree.
        return ViewDataBinding.<PopupUserDiamoPayWithRateBinding>inflateInternal(inflater, R.layout.popup_user_diamo_pay_with_rate, null, false, component);
    }

    public static PopupUserDiamoPayWithRateBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupUserDiamoPayWithRateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding already stored on view, or maps the existing tree, and casts it to
        // this type.
        return (PopupUserDiamoPayWithRateBinding)bind(component, view, R.layout.popup_user_diamo_pay_with_rate);
    }
}
