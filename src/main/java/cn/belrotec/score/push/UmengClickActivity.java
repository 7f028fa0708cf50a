/*
 * Opens the matching screen when a push notification is tapped. onMessage parses the intent's
 * "body" JSON string into UmengClickBean and takes its custom ExtraBean. If MainActivity roots a
 * recent task, as checked by isExistMainActivity, it picks a target activity from the type string;
 * otherwise it opens SplashActivity. The chosen intent carries the ExtraBean as "bean" and is
 * started, and then this activity finishes without ever setting a layout.
 */
package cn.belrotec.score.push;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.SplashActivity;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.webview.WebViewActivity;

import com.umeng.message.UmengNotifyClickActivity;

import java.util.List;

public class UmengClickActivity extends UmengNotifyClickActivity {
	private static String TAG = UmengClickActivity.class.getName();

	private TextView mipushTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Called by the Umeng base class with the tapped notification's intent; when the message has
	 * no custom part nothing is started and the activity is not finished.
	 */
	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String body = intent.getStringExtra("body"); //获取推送的消息
		Log.e("umenguuu", "UmengClickActivity body:" + body);
		UmengClickBean bean = GsonUtils.fromJson(body, UmengClickBean.class);
		ExtraBean umengBean = bean.getBody().getCustom();
		if (umengBean != null) {
			String type = umengBean.getType();
			Intent targetIntent = null;
			// Deep links are used only while MainActivity is running; otherwise the type is
			// ignored and the splash branch below runs.
			if (isExistMainActivity(MainActivity.class)) {//已运行
				if ("match.start".equals(type) || "match.end".equals(type) || "match.half".equals(type) || "event.goal".equals(type)) {//足球赛事
					targetIntent = new Intent(this, MatchDetailActivity.class);
					targetIntent.putExtra("LIVE_MATCH_ID", umengBean.getId());
					// Football and basketball event types send LIVE_MATCH_TYPE "0"; match.expert
					// opens the same football screen with "3".
					targetIntent.putExtra("LIVE_MATCH_TYPE", "0");
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("bsk.match.start".equals(type) || "bsk.match.end".equals(type) || "bsk.match.half".equals(type) || "bsk.event.goal".equals(type)) {//篮球赛事
					targetIntent = new Intent(this, MatchBasketBallDetailActivity.class);
					targetIntent.putExtra("LIVE_MATCH_ID", umengBean.getId());
					targetIntent.putExtra("LIVE_MATCH_TYPE", "0");
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("match.expert".equals(type)) {
					targetIntent = new Intent(this, MatchDetailActivity.class);
					targetIntent.putExtra("LIVE_MATCH_ID", umengBean.getId());
					targetIntent.putExtra("LIVE_MATCH_TYPE", "3");
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("plan.publish".equals(type) || "plan.buy".equals(type)) {//专家推荐
					// play_type 2 selects the rope plan screen and any other value the ordinary
					// plan screen; POINTTYPE_TAB is always "0" on this path.
					if (umengBean.getPlay_type() == 2) {
						targetIntent = new Intent(this, ExpertRopePlanDetailActivity.class);
					} else {
						targetIntent = new Intent(this, ExpertPlanDetailActivity.class);
					}
					targetIntent.putExtra("EXPERT_PLAN_ID", umengBean.getId());
					targetIntent.putExtra("POINTTYPE_TAB", "0");
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("university.info".equals(type)) {
					targetIntent = new Intent(this, UserUniversityDetailActivity.class);
					targetIntent.putExtra("UNIVERSITYDETAIL_URL", umengBean.getUrl());
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("information.info".equals(type)) {
					targetIntent = new Intent(this, UserRealInfoDetailActivity.class);
					targetIntent.putExtra("UNIVERSITYDETAIL_URL", umengBean.getUrl());
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("cw.rank".equals(type)) {
					targetIntent = new Intent(this, MainActivity.class);
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				} else if ("cw.expert".equals(type)) {//跳转至专家主页
					targetIntent = new Intent(this, ExpertPersonDetailActivity.class);
					targetIntent.putExtra("EXPERT_USER_ID", umengBean.getId());
					targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("free.cfg".equals(type)) {
					// ctype picks the channel: 2 loads ctarget in the in-app WebView, 3 hands it
					// to an external browser, and 4 treats it as a named in-app destination; any
					// other value leaves targetIntent null.
					if (umengBean.getCtype() == 2) {//内部跳
						targetIntent = new Intent(this, WebViewActivity.class);
						targetIntent.putExtra("url", umengBean.getCtarget());
						targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					} else if (umengBean.getCtype() == 3) {//浏览器
						Intent browserIntent = new Intent();
						browserIntent.setAction("android.intent.action.VIEW");
						Uri content_url = Uri.parse(umengBean.getCtarget());
						browserIntent.setData(content_url);
						// The chooser starts directly and the method returns early, so this path
						// never attaches the "bean" extra.
						startActivity(Intent.createChooser(browserIntent, "请选择浏览器"));
						finish();
						return;
					} else if (umengBean.getCtype() == 4) {//内部app
						// ctarget values not listed below leave targetIntent null, so nothing
						// opens.
						String ctarget = umengBean.getCtarget();
						if ("win.unlimitedWin".equals(ctarget) || "win.plan".equals(ctarget)) {
							// "win.plan" gives tab "0" and "win.unlimitedWin" gives "2"; play_type
							// above 5 (6, say, but not 5) picks the rope plan screen.
							String pointtype_tab = "win.plan".equals(ctarget) ? "0" : "2";
							if (umengBean.getPlay_type() > 5) {
								targetIntent = new Intent(this, ExpertRopePlanDetailActivity.class);
							} else {
								targetIntent = new Intent(this, ExpertPlanDetailActivity.class);
							}
							targetIntent.putExtra("EXPERT_PLAN_ID", umengBean.getId());
							targetIntent.putExtra("POINTTYPE_TAB", pointtype_tab);
							targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						} else if ("win.guess".equals(ctarget)) {
							targetIntent = new Intent(this, UserGuessMainActivity.class);
							// The whole ExtraBean, not a URL string, is stored under
							// UNIVERSITYDETAIL_URL, and the same bean is attached again as "bean"
							// below.
							targetIntent.putExtra("UNIVERSITYDETAIL_URL", umengBean);
							targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						} else if ("user.home.pay.coin".equals(ctarget)) {
							targetIntent = new Intent(this, UserCoinDetailActivity.class);
							targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						}
					}
				}
			} else {
				// SplashActivity receives tag 1 and, below, the ExtraBean as "bean", whatever the
				// push type.
				targetIntent = new Intent(this, SplashActivity.class);
				targetIntent.putExtra("tag", 1);
				targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			// 未识别的推送类型没有目标页面
			if (targetIntent != null) {
				targetIntent.putExtra("bean", umengBean);
				startActivity(targetIntent);
			}
			// Reached for every non-null ExtraBean except on the browser path, which finishes on
			// its own.
			finish();
		}
	}

	/**
	 * Resolves the class to a component, scans up to 10 recent tasks, and returns true only when
	 * one of them has that component as its base activity; it returns false if the class does not
	 * resolve.
	 */
	private boolean isExistMainActivity(Class<?> activity) {
		Intent intent = new Intent(this, activity);
		ComponentName cmpName = intent.resolveActivity(getPackageManager());
		boolean flag = false;
		if (cmpName != null) { // 说明系统中存在这个activity
			ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取最近的10个任务
			ActivityManager.RunningTaskInfo taskInfo = taskInfoList.get(0);
			int numActivity = taskInfoList.get(0).numActivities;
			for (ActivityManager.RunningTaskInfo info : taskInfoList) {
				// Matching baseActivity rather than topActivity counts a task rooted at
				// MainActivity as running even while another of its screens is on top.
				if (info.baseActivity.equals(cmpName)) {
					flag = true;
					break; // 说明它已经启动了
				}
			}
		}
		return flag;

	}
}
