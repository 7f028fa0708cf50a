/*
 * Decides which DialogFragments are on screen, by priority. addDialog wraps a fragment in a
 * DialogBean, and show compares it with the last tracked dialog. A higher priority dismisses that
 * dialog and shows the new one, an equal priority shows beside it, and a lower priority is parked
 * in dialogList. FootballLiveScoreGoalWindow instances are shown but never tracked, so they never
 * block a dialog or get replaced. removeDialog does not promote anything from the queue: a parked
 * dialog appears only when a caller invokes nextDialog.
 */
package cn.belrotec.score.utils;

import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.belrotec.score.view.FootballLiveScoreGoalWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：dialog 显示管理类(dialog 优先级，弹出窗口管理)
 */
public class DialogManageUtils {

    private static DialogManageUtils mDefaultInstance;
    /**
     * Holds dialogs parked because something of higher priority was showing; none of them has been
     * shown yet. nextDialog takes the highest-priority entry out, and removeDialog drops a
     * matching one.
     */
    private List<DialogBean> dialogList = new ArrayList<>();
    /**
     * Holds tracked dialogs in the order they were shown; the last entry is the one every priority
     * comparison uses.
     */
    private List<DialogBean> currentDialogList = new ArrayList<>();

    private DialogManageUtils() {
    }

    public static DialogManageUtils getInstance() {
        if (mDefaultInstance == null) {
            synchronized (DialogManageUtils.class) {
                // The second check, made under the lock, stops two threads that both saw null from
                // each creating an instance.
                if (mDefaultInstance == null) {
                    mDefaultInstance = new DialogManageUtils();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * Uses priority 0, with the dialog's own FragmentManager and tag. A dialog without a
     * FragmentManager is not added.
     */
    public void addDialog(DialogFragment fragment) {
        if (fragment != null && fragment.getFragmentManager() != null) {
            addDialog(fragment, 0, fragment.getFragmentManager(), fragment.getTag());
        }
    }

    /**
     * 添加弹窗，按照优先级显示
     */
    public void addDialog(DialogFragment fragment, int priority, FragmentManager fragmentManager, String TAG) {
        // fragmentManager is not checked here; DialogBean.show calls beginTransaction on it when
        // the fragment is not yet added.
        if (fragment != null) {
            DialogBean dialogBean = new DialogBean(fragment, priority, fragmentManager, TAG);
            show(dialogBean);
        }
    }

    public void removeDialog(DialogFragment fragment) {
        if (fragment != null) {
            DialogBean dialogBean = null;
            // Matching is by identity, and only the first tracked bean holding this fragment is
            // dismissed and untracked.
            for (DialogBean oldFragment : currentDialogList) {
                if (oldFragment.getDialog() == fragment) {
                    oldFragment.dismiss();
                    dialogBean = oldFragment;
                    break;
                }
            }
            if (dialogBean != null) {
                currentDialogList.remove(dialogBean);
            } else {
                // Goal windows are never tracked, so this branch is the path that closes them; any
                // other untracked fragment is left as it is.
                if (fragment.isAdded() && fragment instanceof FootballLiveScoreGoalWindow) {
                    fragment.dismissAllowingStateLoss();
                }
            }

            // Scans from the end and stops at the first hit, so if the same fragment was queued
            // twice only the later entry is removed.
            for (int i = dialogList.size() - 1; i >= 0; i--) {
                if (dialogList.get(i).getDialog() == fragment) {
                    dialogList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * 根据优先级显示dialog弹窗
     */
    private void show(DialogBean dialogBean) {
        // 如果当前没有弹出中的对话框，则直接显示
        if (currentDialogList.isEmpty()) {
            showNewDialog(dialogBean);
        } else {
            // Only the most recent tracked dialog is compared. With tracked [A(1), B(1)] and a new
            // C(2), B is dismissed and dropped, A stays, and the list becomes [A, C]. The
            // displaced dialog is not put back in the queue.
            DialogBean oldDialogBean = currentDialogList.get(currentDialogList.size() - 1);
            if (dialogBean.getPriority() > oldDialogBean.getPriority()) {
                // 如果当前优先级大于正在弹窗的
                hideCurrentDialog();
                showNewDialog(dialogBean);
            } else if (dialogBean.getPriority() == oldDialogBean.getPriority()) {
                // 如果当前优先级等于正在弹窗的，并列显示
                showNewDialog(dialogBean);
            } else {
                // 小于正在弹出的dialog优先级，添加到dialog队列中
                dialogList.add(dialogBean);
            }
        }
    }

    /**
     * 显示新的dialog
     */
    private void showNewDialog(DialogBean dialogBean) {
        DialogFragment dialog = dialogBean.getDialog();
        // A fragment whose user-visible hint is false is neither shown nor tracked. Because show
        // does not queue it either, that bean is discarded.
        if (dialog != null && dialog.getUserVisibleHint()) {
            dialogBean.show();
            // 进球提示窗不计入当前显示列表
            if (!(dialog instanceof FootballLiveScoreGoalWindow)) {
                currentDialogList.add(dialogBean);
            }
        }
    }

    /**
     * 隐藏当前正在显示的dialog
     */
    private void hideCurrentDialog() {
        if (!currentDialogList.isEmpty()) {
            // Dismisses just the top tracked dialog; earlier ones stay on screen.
            DialogBean oldDialogBean = currentDialogList.get(currentDialogList.size() - 1);
            oldDialogBean.dismiss();
            currentDialogList.remove(oldDialogBean);
        }
    }


    /**
     * 显示暂存的dialog
     */
    public void nextDialog() {
        if (dialogList.isEmpty()) {
            if (currentDialogList.isEmpty()) {
            }
        } else {

            if (currentDialogList.isEmpty()) {
                //无正在显示
                DialogBean newDialogBean = null;

                // Picks the highest priority. The strict comparison lets the earliest-queued bean
                // win ties, so [X(1), Y(3), Z(3)] selects Y.
                for (DialogBean dialogBean : dialogList) {
                    if (newDialogBean == null || dialogBean.getPriority() > newDialogBean.getPriority()) {
                        newDialogBean = dialogBean;
                    }
                }
                if (newDialogBean != null) {
                    showNewDialog(newDialogBean);
                    // The bean is removed from the queue even when showNewDialog skipped it
                    // because of its user-visible hint.
                    dialogList.remove(newDialogBean);
                }
            } else {
                DialogBean newDialogBean = null;
                DialogBean oldDialogBean = currentDialogList.get(currentDialogList.size() - 1);
                for (DialogBean dialogBean : dialogList) {
                    if (newDialogBean == null || dialogBean.getPriority() > newDialogBean.getPriority()) {
                        newDialogBean = dialogBean;
                    }
                }
                if (newDialogBean != null) {
                    // 如果当前优先级大于正在弹窗的
                    if (newDialogBean.getPriority() > oldDialogBean.getPriority()) {
                        hideCurrentDialog();
                        showNewDialog(newDialogBean);
                        dialogList.remove(newDialogBean);
                    }
                }
            }
        }
    }

    /**
     * 移除所有的Dialog
     */
    public void removeAll() {
        // Queued beans were never shown, so they are only cleared. Goal windows are not tracked
        // and so are not dismissed here.
        // over a copy: a dismissed dialog takes itself off the list
        for (DialogBean dialogBean : new ArrayList<>(currentDialogList)) {
            dialogBean.dismiss();
        }
        currentDialogList.clear();
        dialogList.clear();
    }


    /**
     * Pairs a fragment with its priority and with the FragmentManager and tag used to add it.
     */
    public static class DialogBean {

        private int priority;
        private DialogFragment dialog;

        private FragmentManager fragmentManager;
        private String tag;

        public DialogBean(DialogFragment dialog, int priority, FragmentManager fragmentManager, String TAG) {
            this.dialog = dialog;
            this.priority = priority;
            this.fragmentManager = fragmentManager;
            this.tag = TAG;
        }

        public DialogFragment getDialog() {
            return dialog;
        }

        public void show() {
            // A fragment not yet added is attached through a transaction. commitAllowingStateLoss
            // avoids an exception when the host state is already saved. The commit runs later, so
            // isAdded can still be false right after this call.
            if (dialog != null && !dialog.isAdded()) {

                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(dialog, tag);
                ft.commitAllowingStateLoss();
            } else if (dialog != null && dialog.getDialog() != null && !dialog.getDialog().isShowing()) {
                // Dismissed by removeDialog but not yet removed: shown again. One that still shows
                // is not added a second time, which would throw.
                dialog.show(fragmentManager, tag);
            }
        }

        public void dismiss() {
            // Dismisses only while the fragment has a FragmentManager; otherwise it logs the class
            // name and leaves the fragment as it is.
            if (dialog.getFragmentManager() != null) {
                dialog.dismissAllowingStateLoss();
            } else Log.e("DialogManageUtils", "no dismiss" + dialog.getClass().getSimpleName());

        }

        public int getPriority() {
            return priority;
        }
    }

}
