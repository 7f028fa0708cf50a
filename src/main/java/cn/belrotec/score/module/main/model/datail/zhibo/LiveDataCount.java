/*
 * Shows a live match's statistics as rows of home and away values with paired progress bars. Data
 * arrives either from a network request made in initData when the page has no parameter, or as a
 * JSON string parameter given to onDataSetChanged; parseData in both cases puts a score row first
 * and stores the list. The inner MatchInfo observer, registered under the MatchMain message id,
 * then receives goal and statistic pushes that edit rows in place and redraw. Row i is drawn into
 * the views tagged with suffix i, so list order must follow the layout's tag numbering.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LiveDataCount extends RBasePage {
	private List<LiveDataCountBean> arrayList;
	private MatchInfo matchInfo;
	public LiveDataCount(Context context) {
		super(context);
	}

	public LiveDataCount(Context mContext, Object obb) {
		super(mContext, obb);
	}

	@Override
	protected void initData() {
		// The same instance is passed to register and unregister, so unregistering removes exactly
		// the observer that was registered.
		matchInfo = new MatchInfo();
		// Fetches only when no parameter was supplied; with a parameter, data is parsed in
		// onDataSetChanged instead.
		if (getObjectParame() == null) {
			doDataCountRequest();
		}
	}

	@Override
	protected void loadViewLayout() {
		setUiContentView(R.layout.live_zq_zb_bssjtj);
	}

	private void updateView() {
		// Nothing is drawn before the first successful parse.
		if (arrayList == null) return;
		((TextView)findViewById(R.id.win_team_name)).setText(MatchLiveTeamInfo.getInstance().getHomeName());
		((TextView)findViewById(R.id.lose_team_name)).setText(MatchLiveTeamInfo.getInstance().getAwayName());

		for (int i = 0; i < arrayList.size(); i++) {
			LiveDataCountBean bean = arrayList.get(i);
			((TextView)findViewWithTag("tv_shoot_left_"+i)).setText(bean.getHome());
			((TextView)findViewWithTag("tv_shoot_right_"+i)).setText(bean.getAway());
			ProgressBar pb1 = (ProgressBar) findViewWithTag("pb_shoot_left_" + i);
			ProgressBar pb2 = (ProgressBar) findViewWithTag("pb_shoot_right_" + i);
			String homeStr = bean.getHome();
			String awayStr = bean.getAway();
			// values of kind 14 carry a percent sign
			if ("14".equals(bean.getKind())) {
				homeStr = homeStr.replace("%", "");
				awayStr = awayStr.replace("%", "");
			}
			// Empty text counts as 0, but any other non-numeric text, such as a leftover symbol on
			// a kind other than 14, makes parseInt throw NumberFormatException.
			int home = 0;
			if (!TextUtils.isEmpty(homeStr)) {
				home = Integer.parseInt(homeStr);
			}
			int away = 0;
			if (!TextUtils.isEmpty(awayStr)) {
				away = Integer.parseInt(awayStr);
			}
			// Bars show each side's share of the total with integer division: home 3 and away 5
			// give 3*100/8 = 37 and 5*100/8 = 62, so the pair can sum below 100. A zero total sets
			// both to 0 instead of dividing by zero.
			int sum = home + away;
			if (sum == 0) {
				pb1.setProgress(0);
				pb2.setProgress(0);
			}else {
				pb1.setProgress(home * 100 / sum);
				pb2.setProgress(away * 100 / sum);
			}
		}
	}

	@Override
	protected void renderView() {
	}


	@Override
	protected void registerMessageReceiver() {
		MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
	}

	@Override
	protected void unRegisterMessageReceiver() {
		MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
	}

	private void doDataCountRequest() {
		int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
		// The result string is handed to parseData on success; failures and the end callback do
		// nothing here.
		DataRepository.getInstance().registerFootballLiveDataCount(" ", matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
			@Override
			public void onSuccess(String result) throws JSONException {
				parseData(result);
			}

			@Override
			public boolean onFault(String errorMsg) {
				return false;
			}

			@Override
			public void onEnd() {
			}
		}, getContext(), false));
	}

	private void parseData(String result) {
		List<LiveDataCountBean> list1 = new ArrayList<LiveDataCountBean>();
		// first row holds the current score
		LiveDataCountBean db = new LiveDataCountBean();
		// The kind "-1" is matched only by a pushed statistic of that same kind, so statistic
		// pushes normally leave this row to onUpdateLiveScore.
		db.setKind("-1");
		db.setHome(MatchLiveTeamInfo.getInstance().getHome_score());
		db.setAway(MatchLiveTeamInfo.getInstance().getAway_score());
		list1.add(db);

		try {
			JSONArray ja = new JSONArray(result);
			for (int i = 0; i < ja.length(); i++) {
				LiveDataCountBean bean = GsonUtils.fromJson(ja.getJSONObject(i).toString(), LiveDataCountBean.class);
				list1.add(bean);
			}
			// The list is replaced only after every element parsed; a JSONException leaves the
			// previous list and the view as they were.
			arrayList = list1;
			updateView();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts only kind-1 pushes for this match: each adds one to the home or away value of row 0,
	 * so home "2" with if_home 1 becomes "3". That value must be numeric text or parseInt throws.
	 */
	private void onUpdateLiveScore(Object o) {
		LiveScoreBean scoreBean = (LiveScoreBean)o;
		String matchId = scoreBean.getSchedule_id() + "";
		if (!matchId.equals(MatchLiveTeamInfo.getInstance().getMatchId())) return;
		if (scoreBean.getKind() != 1) return;
		if (arrayList == null || arrayList.isEmpty()) return;
		LiveDataCountBean dcb = arrayList.get(0);
		if (scoreBean.getIf_home() == 1) {
			dcb.setHome((Integer.parseInt(dcb.getHome()) + 1) + "");
		}else {
			dcb.setAway((Integer.parseInt(dcb.getAway()) + 1) + "");
		}
		updateView();
	}

	/**
	 * Overwrites home and away of the first row whose kind equals the pushed kind, then redraws; a
	 * kind not already in the list is ignored, so new statistic types appear only after a full
	 * parse.
	 */
	private void onUpdateDataCount(Object o) {
		LiveDataCountBean newBean = (LiveDataCountBean)o;
		String matchId = newBean.getSchedule_id() + "";
		if (!matchId.equals(MatchLiveTeamInfo.getInstance().getMatchId())) return;
		if (arrayList == null) return;
		for (int i = 0; i < arrayList.size(); i++) {
			LiveDataCountBean bean = arrayList.get(i);
			if (bean.getKind().equals(newBean.getKind())) {
				bean.setAway(newBean.getAway());
				bean.setHome(newBean.getHome());
				updateView();
				break;
			}
		}
	}

	/**
	 * The parameter is cast to String, so it must be the raw JSON array text that parseData
	 * expects.
	 */
	@Override
	protected void onDataSetChanged() {
		Object object = getObjectParame();
		if (object != null) {
			String result = (String)object;
			parseData(result);
		}
	}

	/**
	 * Forwards both observer callbacks to the outer page, where the match-id checks filter out
	 * pushes for other matches.
	 */
	private class MatchInfo extends MatchInfoObserver {
		@Override
		public void onUpdateLiveScore(Object o) {
			LiveDataCount.this.onUpdateLiveScore(o);
		}

		@Override
		public void onUpdateDataCount(Object o) {
			LiveDataCount.this.onUpdateDataCount(o);
		}
	}
}
