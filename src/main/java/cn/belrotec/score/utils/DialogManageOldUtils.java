/*
 * Singleton that decides which DialogFragment is on screen by integer priority. show() displays a
 * newly added dialog at once when nothing is tracked as showing or when its priority is at least
 * that of the most recently shown one; otherwise it parks it in dialogList. removeDialog dismisses
 * and forgets a dialog but promotes nothing, so callers must call nextDialog to bring the
 * highest-priority waiting dialog forward or re-show the top one. removeAll clears both lists.
 */
package cn.belrotec.score.utils;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗管理器
 */
public class DialogManageOldUtils {

    /**
     * Waiting dialogs in insertion order; nextDialog scans it for the highest priority.
     */
    private List<DialogBean> dialogList = new ArrayList<>();        //当前页面所有需要显示的弹窗
    /**
     * Showing dialogs, oldest first; only the last entry's priority is compared with newcomers.
     */
    private List<DialogBean> currentDialogList = new ArrayList<>(); //目前正在显示的弹窗

    private static DialogManageOldUtils mDefaultInstance;

    /**
     * Creates the shared instance on the first call; every caller then works on the same two
     * lists.
     */
    public static DialogManageOldUtils getInstance() {
        if (mDefaultInstance == null) {
            synchronized (DialogManageOldUtils.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new DialogManageOldUtils();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * This overload leaves priority at 0 and takes the fragment manager and tag from the dialog
     * itself. A dialog without a fragment manager is not added.
     */
    public void addDialog(DialogFragment dialog) {
        if (dialog == null) {
            return;
        }
        DialogBean bean = new DialogBean();
        bean.setDialog(dialog);
        bean.setDialogView(dialog.getView());
        bean.setFragmentManager(dialog.getFragmentManager());
        bean.setTag(dialog.getTag());
        if (bean.getFragmentManager() == null) {
            return;
        }
        show(bean);
    }

    /**
     * Any int priority is accepted; higher values win, and an equal value is shown alongside the
     * current dialog.
     */
    public void addDialog(DialogFragment dialog, int priority, FragmentManager mFragmentManager, String mTag) {
        if (dialog == null) {
            return;
        }
        DialogBean bean = new DialogBean();
        bean.setDialog(dialog);
        // The view is captured at add time, so a dialog whose view is not created yet stores null.
        bean.setDialogView(dialog.getView());
        bean.setPriority(priority);
        bean.setFragmentManager(mFragmentManager);
        bean.setTag(mTag);
        show(bean);
    }

    public void removeDialog(DialogFragment dialog) {
        if (dialog == null) {
            return;
        }
        DialogBean bean;
        // Matches by identity and removes at most one entry; the dialog is dismissed only if it
        // was in the showing list.
        for (int i = 0; i < currentDialogList.size(); i++) {
            bean = currentDialogList.get(i);
            if (bean.getDialog() == dialog) {
                currentDialogList.remove(i);
                try {
                    dialog.dismissAllowingStateLoss();
                } catch (IllegalStateException e) {
                    Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
                }
                break;
            }
        }
        // A waiting dialog is just dropped from the queue, without a dismiss call.
        for (int i = 0; i < dialogList.size(); i++) {
            bean = dialogList.get(i);
            if (bean.dialog == dialog) {
                dialogList.remove(i);
                break;
            }
        }
    }

    /**
     * 显示弹窗
     */
    private void show(DialogBean bean) {
        // With nothing showing, the dialog is shown only if getUserVisibleHint is true; otherwise
        // it is neither shown nor queued.
        if (currentDialogList.size() == 0) {
            if (bean.getDialog().getUserVisibleHint()) {
                try {
                    // The fragment is first removed from its manager in a separate transaction and
                    // then shown under the tag. If either step throws IllegalStateException, the
                    // bean is only logged and ends up in neither list.
                    bean.getFragmentManager().beginTransaction().remove(bean.getDialog()).commitAllowingStateLoss();
                    bean.getDialog().show(bean.getFragmentManager(), bean.getTag());
                    currentDialogList.add(bean);
                } catch (IllegalStateException e) {
                    Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
                }
            }
        } else {
            // Compared only with the most recently shown entry. Example: with priority 2 showing,
            // a new 2 or 5 is shown on top at once, while a 1 waits in dialogList.
            if (bean.getPriority() > currentDialogList.get(currentDialogList.size() - 1).getPriority()) {
                try {
                    bean.getFragmentManager().beginTransaction().remove(bean.getDialog()).commitAllowingStateLoss();
                    bean.getDialog().show(bean.getFragmentManager(), bean.getTag());
                    currentDialogList.add(bean);
                } catch (IllegalStateException e) {
                    Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
                }
            } else if (bean.getPriority() == currentDialogList.get(currentDialogList.size() - 1).getPriority()) {
                try {
                    bean.getFragmentManager().beginTransaction().remove(bean.getDialog()).commitAllowingStateLoss();
                    bean.getDialog().show(bean.getFragmentManager(), bean.getTag());
                    currentDialogList.add(bean);
                } catch (IllegalStateException e) {
                    Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
                }
            } else {
                dialogList.add(bean);
            }
        }
    }

    /**
     * 判断权重后显示下个弹窗
     */
    public void nextDialog() {
        if (dialogList.size() == 0) {
            //没有等待显示的弹窗，不做处理
        } else {
            if (currentDialogList.size() > 0) {
                DialogBean currentBean;
                DialogBean newBean;
                currentBean = currentDialogList.get(currentDialogList.size() - 1);
                newBean = dialogList.get(0);
                // Only a strictly greater priority replaces the candidate, so ties keep the
                // earliest-added bean.
                for (int i = 0; i < dialogList.size(); i++) {
                    if (newBean.getPriority() < dialogList.get(i).getPriority()) {
                        newBean = dialogList.get(i);
                    }
                }
                // Example: with 3 showing and 1 and 4 waiting, 4 is shown and, through finally,
                // leaves dialogList even if showing fails. With 1 and 3 waiting, nothing leaves
                // the queue; the top dialog is removed and shown again, and dropped from
                // currentDialogList only if that throws.
                if (currentBean.getPriority() < newBean.getPriority()) {
                    try {
                        newBean.getFragmentManager().beginTransaction().remove(newBean.getDialog()).commitAllowingStateLoss();
                        newBean.getDialog().show(newBean.getFragmentManager(), newBean.getTag());
                        currentDialogList.add(newBean);
                    } catch (IllegalStateException e) {
                        Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
                    } finally {
                        dialogList.remove(newBean);
                    }
                } else {
                    try {
                        currentBean.getFragmentManager().beginTransaction().remove(currentBean.getDialog()).commitAllowingStateLoss();
                        currentBean.getDialog().show(currentBean.getFragmentManager(), currentBean.getTag());
                    } catch (IllegalStateException e) {
                        Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
                        currentDialogList.remove(currentBean);
                    }
                }
            } else {
                // Nothing is tracked as showing, so the best waiting bean is shown whatever its
                // priority or visibility hint.
                DialogBean bean = dialogList.get(0);
                for (int i = 0; i < dialogList.size(); i++) {
                    if (bean.getPriority() < dialogList.get(i).getPriority()) {
                        bean = dialogList.get(i);
                    }
                }
                try {
                    bean.getFragmentManager().beginTransaction().remove(bean.getDialog()).commitAllowingStateLoss();
                    bean.getDialog().show(bean.getFragmentManager(), bean.getTag());
                    currentDialogList.add(bean);
                } catch (IllegalStateException e) {
                    Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
                } finally {
                    dialogList.remove(bean);
                }
            }
        }
    }

    /**
     * 移除所有弹窗
     */
    public void removeAll() {
        // Dismisses oldest first; finally removes each entry even when dismissing throws, so every
        // pass shrinks the list. Waiting dialogs below are dropped without a dismiss call.
        while (currentDialogList.size() > 0) {
            DialogBean bean = currentDialogList.get(0);
            try {
                bean.getDialog().dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.e(getClass().getSimpleName(), "removeDialog:" + e.toString());
            } finally {
                currentDialogList.remove(0);
            }
        }
        while (dialogList.size() > 0) {
            dialogList.remove(0);
        }
    }

    /**
     * Holds what show() and nextDialog need to display a dialog later: the fragment, the manager
     * and tag to show it with, and its priority.
     */
    public static class DialogBean {

        private DialogFragment dialog;
        private View dialogView;
        /**
         * Stays 0 when the bean comes from the one-argument addDialog.
         */
        private int priority;
        private FragmentManager fragmentManager;
        private String tag;

        /**
         * 获取弹窗
         */
        public DialogFragment getDialog() {
            return dialog;
        }

        /**
         * 设置弹窗
         */
        public void setDialog(DialogFragment dialog) {
            this.dialog = dialog;
        }

        /**
         * 获取弹窗的主view
         */
        public View getDialogView() {
            return dialogView;
        }

        /**
         * 设置弹窗view
         */
        public void setDialogView(View dialogView) {
            this.dialogView = dialogView;
        }

        /**
         * 获取权重
         */
        public int getPriority() {
            return priority;
        }

        /**
         * 设置权重
         */
        public void setPriority(int priority) {
            this.priority = priority;
        }

        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        public String getTag() {
            return tag;
        }

        public void setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
