/*
 * Turns the single-plan editor's PointPublishInfo into the RopePublishInfo shape that the parent
 * preview reads. It then opens this subclass with cut-image mode off, so all display and
 * publishing comes from PointPerviewPlanActivity. The chosen play's three odds go into the _r
 * slots of one RopeJingcaiBaseBean with the pick's flag set. A one-bet bonus is worked out from
 * the picked odds.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.belrotec.score.module.expert.model.plan.bean.PointPublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.PointReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.utils.DateJcUtils;

/**
 * 发布页的方案预览：把正在编辑的单关方案（比赛、玩法、所选结果、标题、理由、价格）按预览页显示，确认后发布。
 */
public class PointPerviewPlanActivity1 extends PointPerviewPlanActivity {

    public static void start(Context context, Activity activity, PointPublishInfo pointPublishInfo, String bRelesae) {
        PointReleaseInfoBean releaseInfo = pointPublishInfo.getPointReleaseInfo();
        // 所选玩法的三个赔率放在 _r 位置，所选结果打勾
        RopeJingcaiBaseBean match = new RopeJingcaiBaseBean();
        match.setId(releaseInfo.getId());
        match.setLeague_id(releaseInfo.getLeague_id());
        match.setIssue_num(releaseInfo.getIssue_num());
        match.setMatch_time(releaseInfo.getMatch_time());
        match.setHome_id(releaseInfo.getHome_id());
        match.setAway_id(releaseInfo.getAway_id());
        // type holds the play type here and rang holds the play_let value, both copied straight
        // from the editor.
        match.setType(pointPublishInfo.getPlay_type());
        match.setRang(pointPublishInfo.getPlay_let());
        match.setOdds1_r(pointPublishInfo.getOdds1());
        match.setOdds2_r(pointPublishInfo.getOdds2());
        match.setOdds3_r(pointPublishInfo.getOdds3());
        // At most one flag is set. A play_chose outside 1..3 leaves all three off, so the parent's
        // getPlayChose sends 0.
        match.setOdd1_r_check(pointPublishInfo.getPlay_chose() == 1);
        match.setOdd2_r_check(pointPublishInfo.getPlay_chose() == 2);
        match.setOdd3_r_check(pointPublishInfo.getPlay_chose() == 3);
        // A list of exactly one match, which the parent's guard and getMatch need.
        List<RopeJingcaiBaseBean> matchList = new ArrayList<>();
        matchList.add(match);
        RopeReleaseInfoBean ropeReleaseInfoBean = new RopeReleaseInfoBean();
        ropeReleaseInfoBean.setMatch(matchList);

        RopePublishInfo ropePublishInfo = new RopePublishInfo();
        ropePublishInfo.setPlay_type(pointPublishInfo.getPlay_type());
        ropePublishInfo.setTitle(pointPublishInfo.getTitle());
        ropePublishInfo.setCon(pointPublishInfo.getCon());
        ropePublishInfo.setIs_lock(pointPublishInfo.getIs_lock());
        ropePublishInfo.setProp_num(pointPublishInfo.getProp_num());
        ropePublishInfo.setPlay_let(pointPublishInfo.getPlay_let());
        ropePublishInfo.setRopeReleaseInfoBean(ropeReleaseInfoBean);
        // 单关一注：奖金为 2 乘所选结果的赔率；让球、大小玩法的赔率不含本金，加 1。赔率不是数字时仍为 2
        int chose = pointPublishInfo.getPlay_chose();
        double bonus = 2;
        try {
            // Any play_chose other than 1 or 2 reads odds3. With odds "3.10", play_type 1 gives 2
            // × 3.10 = 6.2 and play_type 4 gives 2 × 4.10 = 8.2, passed to DateJcUtils.rundFunc
            // with 2. A null odds string throws NullPointerException and text such as "-" throws
            // NumberFormatException; both leave bonus at 2.
            double odds = Double.parseDouble(chose == 1 ? pointPublishInfo.getOdds1() : chose == 2 ? pointPublishInfo.getOdds2() : pointPublishInfo.getOdds3());
            bonus = DateJcUtils.rundFunc(2 * (pointPublishInfo.getPlay_type() >= 4 ? odds + 1 : odds), 2);
        } catch (NumberFormatException | NullPointerException e) {
        }
        PointBounsBean pointBounsBean = new PointBounsBean();
        pointBounsBean.setMinBonus(bonus);
        pointBounsBean.setMaxBonus(bonus);
        // One bet, so the preview shows a stake of ¥2 and 共计：1注, with min equal to max.
        pointBounsBean.setMnCount(1);
        ropePublishInfo.setPointBounsBean(pointBounsBean);

        // Cut-image mode is always off from here, so the parent shows the publish button and sends
        // a publish request.
        putPerviewParams(ropePublishInfo, bRelesae, false);
        toNextActivity(context, PointPerviewPlanActivity1.class, activity);
    }
}
