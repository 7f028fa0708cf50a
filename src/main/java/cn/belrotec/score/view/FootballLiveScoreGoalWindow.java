/*
 * Shows a notice at the top of the screen. League, teams and score come from the match list;
 * minute and scorer come from the live event. A single instance is kept in a static field:
 * getInstance swaps in the event, and show either refreshes an added window or queues it through
 * DialogManageUtils. Each accepted show restarts a five-second timer that removes the window
 * through the same helper, and a tap removes it at once. onDestroyView stops the timer and drops
 * the view, so updates arriving before the next onCreateView draw nothing.
 */
package cn.belrotec.score.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

/**
 * 关注比赛的进球提示：在页面顶部弹出，显示联赛、两队、比分和进球信息，5秒后自动收起。
 * 只有一个实例，新的进球刷新正在显示的内容
 */
public class FootballLiveScoreGoalWindow extends DialogFragment {
    /**
     * Live score kind of a goal, and the operation that adds an event (2 removes one, 3 edits one).
     */
    private static final int KIND_GOAL = 1;
    private static final int OPERATION_ADD = 1;
    private static final long SHOW_TIME = 5000;
    /**
     * Shared by all callers, so a second goal updates the window already showing instead of
     * stacking another one.
     */
    private static FootballLiveScoreGoalWindow instance;

    /**
     * Bound to the main looper, so the timed removal always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Removes the window through DialogManageUtils, the same helper that added it.
     */
    private final Runnable autoDismiss = () -> DialogManageUtils.getInstance().removeDialog(this);
    private LiveScoreBean liveScoreBean;
    private View rootView;

    public static FootballLiveScoreGoalWindow getInstance(LiveScoreBean liveScoreBean) {
        if (instance == null) {
            instance = new FootballLiveScoreGoalWindow();
        }
        // The event is replaced even on an existing instance; the views show it only on the next
        // updateView.
        instance.liveScoreBean = liveScoreBean;
        return instance;
    }

    /**
     * Shown through the pop-up queue, which never holds goal windows back. Events other than a
     * new goal, and goals of matches the user does not follow, show nothing.
     */
    public void show(FragmentActivity activity, FragmentManager manager, LiveScoreBean liveScoreBean) {
        this.liveScoreBean = liveScoreBean;
        FootballCellInfo cellInfo = DataMatchList.getInstance().getMatchIdInfo(String.valueOf(liveScoreBean.getSchedule_id()));
        // Example: a goal with kind 1 and operation 1 in a match whose force is 1 passes.
        // Operation 2, or any other force, returns before a timer is set.
        if (liveScoreBean.getKind() != KIND_GOAL || liveScoreBean.getOperation() != OPERATION_ADD
                || cellInfo == null || cellInfo.getForce() != 1 || activity.isFinishing()) {
            return;
        }
        // An added window is only redrawn, because showing a fragment that is already added would
        // throw.
        if (isAdded()) {
            updateView();
        } else {
            DialogManageUtils.getInstance().addDialog(this, 2, manager, "FootballLiveScoreGoalWindow");
        }
        // Removing first keeps at most one removal pending. Example: goals at 0 s and 3 s close
        // the window at 8 s, not at 5 s.
        handler.removeCallbacks(autoDismiss);
        handler.postDelayed(autoDismiss, SHOW_TIME);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_football_goal_window, container, false);
        // A tap on the notice removes it before the timer fires.
        rootView.setOnClickListener(v -> DialogManageUtils.getInstance().removeDialog(this));
        // Fills the views with the event that was set before the view existed.
        updateView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The page below keeps its touches while the notice shows.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            // No dimming, so the page below stays readable under the notice.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private void updateView() {
        // Nothing is drawn before the view exists, after it is destroyed, or while no event is
        // set.
        if (rootView == null || liveScoreBean == null) {
            return;
        }
        FootballCellInfo cellInfo = DataMatchList.getInstance().getMatchIdInfo(String.valueOf(liveScoreBean.getSchedule_id()));
        // For a match missing from the list, the views are left as they were.
        if (cellInfo == null) {
            return;
        }
        // An unknown league shows empty text, and the minute is drawn with a trailing apostrophe:
        // 67 becomes "67'".
        MatchinfoUtils matchinfo = MatchinfoUtils.getInstance();
        // An if_home of 1 marks the home side as the scorer; any other value counts as the away
        // side.
        boolean home = liveScoreBean.getIf_home() == 1;
        ((TextView) rootView.findViewById(R.id.tv_goal_league)).setText(
                matchinfo.getLeague_Type(cellInfo.getLeague_id()) != null ? matchinfo.getLeague_Type(cellInfo.getLeague_id()).getName_nomal() : "");
        ((TextView) rootView.findViewById(R.id.tv_goal_time)).setText(String.format("%d'", liveScoreBean.getHappen_time()));
        TextView tvHome = rootView.findViewById(R.id.tv_goal_home);
        TextView tvAway = rootView.findViewById(R.id.tv_goal_away);
        tvHome.setText(matchinfo.getTeam_Name(cellInfo.getHome_id()));
        tvAway.setText(matchinfo.getTeam_Name(cellInfo.getAway_id()));
        // The side that scored is drawn in the goal colour.
        int goalColor = getResources().getColor(R.color.live_score);
        int normalColor = getResources().getColor(R.color.common_text_color1);
        tvHome.setTextColor(home ? goalColor : normalColor);
        tvAway.setTextColor(home ? normalColor : goalColor);
        ((TextView) rootView.findViewById(R.id.tv_goal_score)).setText(
                String.format("%s : %s", cellInfo.getHome_score(), cellInfo.getAway_score()));
        ((TextView) rootView.findViewById(R.id.tv_goal_player)).setText(
                String.format("进球 %s", liveScoreBean.getPlayer_name() == null ? "" : liveScoreBean.getPlayer_name()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending removal from running against a view that is gone; the next accepted show
        // posts a new one.
        handler.removeCallbacks(autoDismiss);
        // Makes updateView return early until onCreateView inflates a new view.
        rootView = null;
    }
}
