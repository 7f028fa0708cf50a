/*
 * Dialog fragment that shows a title and a time in a fixed layout, with a confirm button that
 * closes it. The text is stored by the three-argument show and read when the view is built.
 */
package cn.belrotec.score.widget;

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

/**
 * Tells the user that a VIP card was used: what it added (title) and the new expiry (time).
 */
public class UserMemeberAddDialog extends DialogFragment {

    private String title;
    private String time;

    /**
     * Must be used instead of the plain show, since onCreateView reads the title and time stored
     * here.
     */
    public void show(FragmentManager manager, String title, String time) {
        this.title = title;
        this.time = time;
        // The class name doubles as the fragment tag.
        show(manager, "UserMemeberAddDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it; the fragment adds the returned view to the
        // dialog itself.
        View view = inflater.inflate(R.layout.dialog_user_member_add, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_time)).setText(time);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        return view;
    }
}
