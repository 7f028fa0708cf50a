/*
 * Shows a read-only preview of a single-match plan (publisher header, the match row with its pick,
 * title, reason and bonus box), then either saves it as a memo or publishes it. Callers store the
 * plan and two flags with putPerviewParams before the page starts. initEventAndData reads them
 * back and closes the page at once when there is no match to show. initTitleBar, initUserInfo and
 * initPointInfo then fill the views from the shared ropePublishInfo, and every match read goes
 * through getMatch. In cut-image mode the page saves a screenshot and its button saves a memo;
 * otherwise the button publishes after a confirmation dialog. Both requests open a list page and
 * close this one on success.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityRopePerviewPlanBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopePublicMatchAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.view.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONException;

/**
 * 单关方案预览：发布者、比赛和所选结果、标题和理由。截图模式下保存截图并把方案存入备忘录，否则确认后发布方案。
 * The plan is one match of the RopePublishInfo, its pick in the _r odds and checks (type is the
 * play type 1 to 5), as the single-plan picker builds it.
 */
public class PointPerviewPlanActivity extends RBaseActivity<ActivityRopePerviewPlanBinding> {

    /**
     * The plan read from the previous page; after the guard in initEventAndData, every other
     * method assumes it and its first match are present.
     */
    private RopePublishInfo ropePublishInfo;
    /**
     * Release flag: when true the action button is hidden and the success banner is shown; a
     * successful publish also sets it.
     */
    private boolean bRelesae;       //是否发方案成功
    /**
     * Cut-image mode hides the price label, labels the button 保存, takes a screenshot once laid
     * out, and makes the button save a memo instead of publishing.
     */
    private boolean mbCutImage;     //是否截图

    /**
     * Stores the parameters under the keys initEventAndData reads, then opens this page. bRelesae
     * travels as text, so only "true" in any letter case turns the release flag on; null or any
     * other text leaves it off.
     */
    public static void start(Context context, Activity activity, RopePublishInfo ropePublishInfo, String bRelesae, boolean isCutImage) {
        putPerviewParams(ropePublishInfo, bRelesae, isCutImage);
        toNextActivity(context, PointPerviewPlanActivity.class, activity);
    }

    /**
     * The keys initEventAndData reads; put before the page is started.
     */
    protected static void putPerviewParams(RopePublishInfo ropePublishInfo, String bRelesae, boolean isCutImage) {
        putParmToNextPage("POINT_PERVIEW_INFO", ropePublishInfo);
        putParmToNextPage("PLAN_RELEASE_INFO", bRelesae);
        // The boolean is stored in its text form so it can be read back with getStringFromPrePage
        // and Boolean.parseBoolean.
        putParmToNextPage("PLAN_CUT_IMAGE", String.valueOf(isCutImage));
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rope_perview_plan;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        ropePublishInfo = (RopePublishInfo) getValueFromPrePage("POINT_PERVIEW_INFO");
        bRelesae = Boolean.parseBoolean(getStringFromPrePage("PLAN_RELEASE_INFO"));
        mbCutImage = Boolean.parseBoolean(getStringFromPrePage("PLAN_CUT_IMAGE"));
        // Every later step reads getMatch(), which takes index 0. So when the plan, its release
        // info or the match list is null or empty, the page closes before filling any view, and
        // return stops the rest of setup.
        if (ropePublishInfo == null || ropePublishInfo.getRopeReleaseInfoBean() == null
                || ropePublishInfo.getRopeReleaseInfoBean().getMatch() == null
                || ropePublishInfo.getRopeReleaseInfoBean().getMatch().isEmpty()) {
            finish();
            return;
        }
        initTitleBar();
        initUserInfo();
        initPointInfo();
        if (mbCutImage) {
            // 布局完成后截取整个预览
            mBinding.scrollview.post(() -> {
                if (!TextUtils.isEmpty(FileUtils.screenShotScroll(this, mBinding.scrollview, true))) {
                    Toast.makeText(this, "成功保存截图，请进入相册查看", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Always the first match; the single plan built by PointPerviewPlanActivity1 holds exactly
     * one.
     */
    private RopeJingcaiBaseBean getMatch() {
        return ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(0);
    }

    private void initTitleBar() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Price label: prop_num 0 gives "(免费)" and 10 gives "(10球币)". It is hidden in cut-image
        // mode, so the screenshot leaves it out.
        mBinding.tvPayType.setText(String.format("(%s)", ropePublishInfo.getProp_num() == 0 ? "免费" : ropePublishInfo.getProp_num() + "球币"));
        mBinding.tvPayType.setVisibility(mbCutImage ? View.GONE : View.VISIBLE);
        // Once released there is nothing left to do, so the button is hidden; its text and click
        // action follow the cut-image flag.
        mBinding.tvPreview.setVisibility(bRelesae ? View.GONE : View.VISIBLE);
        mBinding.tvPreview.setText(mbCutImage ? "保存" : "发布");
        mBinding.tvPreview.setOnClickListener(v -> {
            if (mbCutImage) {
                doFootballMemoSaveDanRequest();
            } else {
                // Publishing waits for confirmation; the 放弃 listener is empty, so declining sends
                // nothing.
                new AlertDialog(this).builder().setTitle("系统提示")
                        .setMsg("是否提交本次编辑?\n（平台审核通过后自动发布)")
                        .setPositiveButton("发布", view -> doFootballPlanPublishRequest())
                        .setNegativeButton("放弃", view -> {
                        }).show();
            }
        });
    }

    private void initUserInfo() {
        // The follower count and follow button are hidden, so this header only shows who
        // publishes.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
        mBinding.detailTop.tvGuanzhu.setVisibility(View.GONE);
        // The publisher is the user held in cached data. With no user bean or an empty phone, the
        // whole header is hidden and no image is loaded.
        UserInfoDataBean userBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
        if (userBean == null || TextUtils.isEmpty(userBean.getPhone())) {
            mBinding.detailTop.getRoot().setVisibility(View.GONE);
            return;
        }
        // The same image serves as placeholder and error image, so a missing or failing head image
        // still shows the default avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(this).load(userBean.getHeadimg()).apply(options).into(mBinding.detailTop.publishAvaterExpert);
        mBinding.detailTop.tvName.setText(userBean.getNick());
        mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(userBean.getProfile()) ? "简介：暂无介绍" : userBean.getProfile());
    }

    private void initPointInfo() {
        // The title is prefixed with the play-type name that C.typeStrList holds at index
        // play_type; for play_type 2, the entry at index 2 goes inside 【】 before the title.
        mBinding.tvIntroduceTitle.setText("【" + C.typeStrList.get(ropePublishInfo.getPlay_type()) + "】" + ropePublishInfo.getTitle());
        mBinding.tvIntroduceReason.setText(ropePublishInfo.getCon());
        PointBounsBean bounsBean = ropePublishInfo.getPointBounsBean();
        // The stake is 2 per bet, so mnCount 1 shows "¥2". The bonus line shows min and max, which
        // the single-plan builder sets equal, e.g. "¥6.2-6.2".
        mBinding.tvBouns.setText("¥" + bounsBean.getMnCount() * 2);
        // A preview always shows the state 未开 and hides the time row.
        mBinding.tvState.setText("未开");
        mBinding.tvValue.setText("¥" + bounsBean.getMinBonus() + "-" + bounsBean.getMaxBonus());
        mBinding.tvPlayLet.setText("共1场：单关");
        mBinding.tvNum.setText(String.format("共计：%d注", bounsBean.getMnCount()));
        // INVISIBLE rather than GONE keeps the banner's space, so the layout does not shift
        // between the two states.
        mBinding.llSuccess.setVisibility(bRelesae ? View.VISIBLE : View.INVISIBLE);
        mBinding.timeLayout.setVisibility(View.GONE);

        mBinding.rlPublicList.setLayoutManager(new LinearLayoutManager(this));
        RopePublicMatchAdapter matchAdapter = new RopePublicMatchAdapter();
        // Child clicks fire only for the ids registered here: the analysis and member views of
        // each row.
        matchAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_member);
        // position is not used; the detail page always opens for getMatch(), the one match listed.
        // tv_analy passes "2" and tv_member passes "4".
        matchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 分析、会员页
            MatchDetailActivity.start(mContext, mContext, getMatch().getId(), view.getId() == R.id.tv_analy ? "2" : "4");
        });
        mBinding.rlPublicList.setAdapter(matchAdapter);
        matchAdapter.setList(ropePublishInfo.getRopeReleaseInfoBean().getMatch());
    }

    /**
     * The pick: 1, 2 or 3 for the checked odds, 0 when none is checked.
     */
    private int getPlayChose() {
        RopeJingcaiBaseBean match = getMatch();
        // The first set flag wins, in the order 1, 2, 3, so the value stays in 0..3 even if
        // several flags are set.
        return match.isOdd1_r_check() ? 1 : match.isOdd2_r_check() ? 2 : match.isOdd3_r_check() ? 3 : 0;
    }

    /**
     * Saves the plan as a memo with the match id parsed to int, play type, pick, title, reason,
     * lock flag, price, play_let and the three _r odds. On success it toasts, opens the memo list
     * with 1 and closes this page; onFault returns false and onEnd does nothing.
     */
    private void doFootballMemoSaveDanRequest() {
        RopeJingcaiBaseBean match = getMatch();
        DataRepository.getInstance().registerFootballMemoSaveDan(Integer.parseInt(match.getId()), ropePublishInfo.getPlay_type(), getPlayChose(),
                ropePublishInfo.getTitle(), ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(), ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(),
                match.getOdds1_r(), match.getOdds2_r(), match.getOdds3_r(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(PointPerviewPlanActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                        UserMemoPointActivity.start(PointPerviewPlanActivity.this, PointPerviewPlanActivity.this, 1);
                        finish();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, this));
    }

    /**
     * Publishes the plan with the same fields as the memo save, plus several arguments fixed at 0.
     * On success it toasts, marks the plan released, opens UserPointActivity and closes this page.
     */
    private void doFootballPlanPublishRequest() {
        RopeJingcaiBaseBean match = getMatch();
        DataRepository.getInstance().registerFootballPlanPublish(Integer.parseInt(match.getId()), 0, 0, ropePublishInfo.getPlay_type(), getPlayChose(),
                ropePublishInfo.getTitle(), ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(), ropePublishInfo.getProp_num(), 0, ropePublishInfo.getPlay_let(),
                match.getOdds1_r(), match.getOdds2_r(), match.getOdds3_r(), 0, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(PointPerviewPlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                        bRelesae = true;
                        UserPointActivity.start(PointPerviewPlanActivity.this, PointPerviewPlanActivity.this);
                        finish();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, this));
    }
}
