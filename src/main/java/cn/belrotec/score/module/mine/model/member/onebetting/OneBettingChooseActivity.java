/*
 * Lets the user stake points on a list of chosen matches and submit the stake. Each match's stake
 * is a multiple of a fixed 200-point base, or all of the balance left after service fees.
 * initEventAndData reads the match list (JSON) and the per-match service fee from the previous
 * page. It then builds a single-select grid of multipliers and the match list. Each multiplier
 * click or match removal re-runs updatePointView, which recomputes fees, the per-match cap, the
 * stake field and the total, then calls updateWinPointCal to refresh the estimated return. The
 * submit button serializes every match with the current stake and posts it, and opens
 * UserUnlimitedWinActivity on success.
 */
package cn.belrotec.score.module.mine.model.member.onebetting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityOneBettingChooseBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;
import cn.belrotec.score.module.mine.InputFilterMinMax;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.member.onebetting.bean.DialogOneBettingBean;
import cn.belrotec.score.module.mine.model.member.onebetting.bean.OneBettingServerBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class OneBettingChooseActivity extends RBaseActivity<ActivityOneBettingChooseBinding>
        implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Multiplier choices, kept index-aligned with the grid items built in setPointList, because
     * updatePointView parses pointStrs[i] for the item at position i. "全部" is the one non-numeric
     * entry and means "all remaining balance".
     */
    private String[] pointStrs = new String[]{"2", "5", "10", "100", "全部"};
    private PointPricePayAdapter pointAdapter;
    private OneBettingChooseMatchInfoAdapter nodeAdapter;
    /**
     * Matches being staked. Its size is the divisor for the per-match balance cap and the factor
     * for total fees and total stake.
     */
    private List<DialogOneBettingBean.ListBean> mMatchInfoList = new ArrayList<>();
    /**
     * Service fee per match, parsed from MATCH_MAIN_TYPE. It stays 0 when that value is absent,
     * and a non-numeric value makes Integer.parseInt throw.
     */
    private int mServiceFree = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_one_betting_choose;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Without LIVE_MATCH_INFO the list stays empty, so fees count once and balances are not
        // divided.
        if (!TextUtils.isEmpty(getStringFromPrePage("LIVE_MATCH_INFO"))) {
            String mLiveMatchInfo = getStringFromPrePage("LIVE_MATCH_INFO");
            mMatchInfoList = GsonUtils.fromJson(mLiveMatchInfo, new TypeToken<List<DialogOneBettingBean.ListBean>>() {
            }.getType());
        }
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_MAIN_TYPE"))) {
            mServiceFree = Integer.parseInt(getStringFromPrePage("MATCH_MAIN_TYPE"));
        }

        // Order matters: updatePointView reads pointAdapter's items, so the adapters must exist
        // first. updateWinPointCal then reads the stake text that updatePointView has just
        // written.
        initToolBar();
        initListen();
        initRecycleView();
        updatePointView();
        updateWinPointCal();
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("跟投选项");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * Parameters are stored under the same keys that initEventAndData reads, before the activity
     * is launched.
     */
    public static void start(Context context, Activity activity, String matchMainType,String liveMatchInfo) {
        putParmToNextPage("MATCH_MAIN_TYPE",matchMainType);
        putParmToNextPage("LIVE_MATCH_INFO", liveMatchInfo);
        toNextActivity(context, OneBettingChooseActivity.class, activity);
    }

    private void initListen() {
        mBinding.ivAddPoint.setOnClickListener(this);
        mBinding.tvBetting2.setOnClickListener(this);
    }

    /**
     * The null checks let repeated calls reuse the adapters. setPointList still rebuilds the
     * multiplier items on every call, which clears any selection.
     */
    private void initRecycleView() {

        if (null == pointAdapter) {
            mBinding.rvPointList.setLayoutManager(new GridLayoutManager(this, 5));
            pointAdapter = new PointPricePayAdapter();
            mBinding.rvPointList.setAdapter(pointAdapter);
            // Clicks on the button and on its row layout are both handled, and both toggle the
            // same button in onItemChildClick.
            pointAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            pointAdapter.setOnItemChildClickListener(this);
        }

        setPointList();

        if (null == nodeAdapter) {
            mBinding.rvMatchList.setLayoutManager(new LinearLayoutManager(this));
            nodeAdapter = new OneBettingChooseMatchInfoAdapter();
            nodeAdapter.addChildClickViewIds(R.id.iv_del_match);
            nodeAdapter.setOnItemChildClickListener(this);
            mBinding.rvMatchList.setAdapter(nodeAdapter);
        }

        nodeAdapter.setList(mMatchInfoList);
    }

    /**
     * Creates one unlocked, unselected item per pointStrs entry. Numeric entries get a "倍" suffix
     * (for example "5倍"). "全部" keeps its bare text because updatePointView recognizes it by that
     * title.
     */
    private void setPointList() {
        List<PointPricePayBean> mPointList = new ArrayList<>();
        for (int i = 0; i < pointStrs.length; i++) {
            PointPricePayBean data = new PointPricePayBean();
            data.setLock(0);
            data.setProp(0);
            if (!"全部".equals(pointStrs[i])) {
                data.setPropTitle(pointStrs[i] + "倍");
            } else {
                data.setPropTitle(pointStrs[i]);
            }
            mPointList.add(data);
        }

        pointAdapter.setList(mPointList);

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == pointAdapter) {
            if (view.getId() == R.id.bt_price) {
                // The button's selected state is flipped first, and that new state tells
                // updateAdapter whether to mark or clear this item.
                Button mButton = (Button) view;
                mButton.setSelected(!mButton.isSelected());
                updateAdapter(position, mButton.isSelected(), adapter);
                updatePointView();
            }
            if (view.getId() == R.id.ll_layout_base) {
                // A row click finds the button inside the row and toggles it, so both targets
                // behave the same.
                Button mButton = view.findViewById(R.id.bt_price);
                mButton.setSelected(!mButton.isSelected());
                updateAdapter(position, mButton.isSelected(), adapter);
                updatePointView();
            }
        }

        if (adapter == nodeAdapter) {
            if (view.getId() == R.id.iv_del_match) {
                // Removing a match changes the fee total and the per-match cap, so updatePointView
                // recomputes everything.
                mMatchInfoList.remove(position);
                adapter.removeAt(position);
                updatePointView();
            }
        }


    }

    /**
     * Enforces single selection. Every item's click flag is cleared, then only the item at
     * position is set to select, and only if it is unlocked. Deselecting the current item leaves
     * nothing clicked, so updatePointView falls back to the 200 minimum. A locked item returns
     * before anything changes.
     */
    private void updateAdapter(int position, boolean select, BaseQuickAdapter adapter) {
        if (adapter.getData().size() < position) {
            return;
        }
        PointPricePayBean mData = (PointPricePayBean) adapter.getData().get(position);
        if (mData.getLock() == 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            PointPricePayBean bean = (PointPricePayBean) adapter.getData().get(i);
            bean.setClick(false);
            if (i == position && bean.getLock() == 0) {
                bean.setClick(select);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void updateContestType() {
        TextView tvService = this.mBinding.tvService;

        // Total fee for the bet. For example, a fee of 10 with 3 matches gives "30 积分/单". The line
        // is hidden when the total is 0.
        int point = getPlanService();
        tvService.setVisibility(point > 0 ? View.VISIBLE : View.GONE);
        String titleDesc = String.format("服务费:<font color=\"#007AFF\">%d</font> 积分/单", point);
        tvService.setText(Html.fromHtml(titleDesc));
    }

    /**
     * Worked case with a balance of 1500, a fee of 10 and 2 matches. Fees are 20, so lessCount =
     * 1480/2 = 740. With "5倍" selected, highCount = 1000 > 740, so the input is hidden. With "全部",
     * highCount = lessCount = 740. With nothing selected, highCount = 200 and 200 is entered.
     */
    private void updatePointView() {
        updateContestType();
        EditText mEditText = this.mBinding.etPoint;
        TextView tvLessPoint = this.mBinding.tvLessPoint;
        TextView tvUserPoint = this.mBinding.tvUserPoint;
        DataUserInfo mDataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean mUserInfoDataBean = mDataUserInfo.getUserInfoDataBean();

        //最低方案金额
        int mPlanMuiltple = getPlanMuiltple();
        String pointDesc = String.format("(最低%d)", mPlanMuiltple);

        int userPonit = 0;
        // The balance text and the input bound are set only when user info with a phone number
        // exists. Otherwise userPonit stays 0, so lessCount is at most 0 and the minimum stake of
        // 200 already exceeds it.
        if (null != mUserInfoDataBean && !TextUtils.isEmpty(mUserInfoDataBean.getPhone())) {
            String userPointDesc = String.format("(余额:<font color=\"#007AFF\">%s</font>)", NumberFormatUtils.formatNum(mUserInfoDataBean.getPoints(), false).toString());
            pointDesc += userPointDesc;
            // getPoints must be an integer string here; a decimal or empty value makes parseInt
            // throw.
            userPonit = Integer.parseInt(mUserInfoDataBean.getPoints());
            tvUserPoint.setText(Html.fromHtml(pointDesc));
            int userRang = (userPonit - getPlanService());
            int countEdit = userRang;
            if (mMatchInfoList.size() > 0) {
                countEdit = (userRang) / mMatchInfoList.size();
            }
            // Limits typed input to between 0 and the per-match amount left after fees
            // (countEdit), using the "积分不足" message.
            mEditText.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(countEdit), "积分不足")});
        }
        int highCount = mPlanMuiltple;
        int lessCount = mMatchInfoList.size() > 0 ? (userPonit - getPlanService()) / mMatchInfoList.size() : userPonit - getPlanService();
        // Because updateAdapter leaves at most one item clicked, at most one branch below sets
        // highCount. The index i is reused into pointStrs.
        for (int i = 0; i < pointAdapter.getData().size(); i++) {
            PointPricePayBean bean = pointAdapter.getItem(i);
            if (bean.isClick()) {
                if ("全部".equals(bean.getPropTitle())) {
                    highCount = (userPonit - getPlanService());
                    if (mMatchInfoList.size() > 0) {
                        highCount = (highCount) / mMatchInfoList.size();
                    }
                    // For "全部" the stake equals the cap exactly, so the input stays visible.
                    lessCount = highCount;
                } else {
                    highCount = Integer.parseInt(pointStrs[i]) * mPlanMuiltple;
                }
            }
        }

        // For a multiple, highCount is compared with the per-match cap left after fees. For
        // example, 10×200 = 2000 > 490 hides the input and shows tvLessPoint.
        tvLessPoint.setVisibility(highCount > lessCount ? View.VISIBLE : View.GONE);
        mEditText.setVisibility(highCount <= lessCount ? View.VISIBLE : View.GONE);

        // Both branches write highCount into the field. Only at the minimum does the hint also
        // show "最低200".
        if (mPlanMuiltple == highCount) {
            mEditText.setHint(String.format("最低%d", mPlanMuiltple));
            mEditText.setText(highCount+"");
        } else {
            mEditText.setText(highCount+"");
        }
        // Total stake across all matches, which is the per-match stake times the match count.
        this.mBinding.tvCountRang.setText(String.valueOf(highCount * mMatchInfoList.size()));
        // Called explicitly so the return estimate follows the text just written.
        updateWinPointCal();
    }

    /**
     * With no matches the fee is still counted once, so the balance checks never skip it.
     */
    private int getPlanService() {
        int result = 0;
        if(mMatchInfoList.size()>0){
            result = mServiceFree * mMatchInfoList.size();
        }else{
            result = mServiceFree;
        }
        return result;
    }

    /**
     * Shows the total profit for the current per-match stake, and the combined return multiple as
     * @(profit/stake + 1). An empty field counts as the 200 minimum, and a stake below 200 shows
     * "-".
     */
    private void updateWinPointCal() {
        TextView tvPointRang = this.mBinding.tvPointRang;
        EditText mEditText = this.mBinding.etPoint;
        //方案
        int pointRang = mEditText.getText().length() == 0 ? getPlanMuiltple() : Integer.parseInt(mEditText.getText().toString());
        String countOdds = getMuiltCountOdds(pointRang);
        if (TextUtils.isEmpty(countOdds) || pointRang < getPlanMuiltple()) {
            tvPointRang.setText("-");
        } else {
            tvPointRang.setText(countOdds);
            DecimalFormat df = new DecimalFormat("#.##");
            // The ratio is rounded to two decimals before 1 is added. For example, a stake of 200
            // on odds 1.8 and 2.5 gives profit 160 + 300 = 460, so 460/200 = 2.3 and the text
            // reads "@3.3".
            String data = df.format(Float.parseFloat(countOdds) / (pointRang));
            BigDecimal profitRatio = new BigDecimal(data);
            BigDecimal one = new BigDecimal(Float.toString(1));
            BigDecimal totalOdds = profitRatio.add(one);
            float fDesc = totalOdds.floatValue();
            String descStrRaw = "跟投：<font color=\"#C19A36\">总回报</font> <font color=\"#007AFF\">@%s</font>";
            String descStrFinal = String.format(descStrRaw, fDesc);
            this.mBinding.tvDetail.setText(Html.fromHtml(descStrFinal));
        }
    }



    /**
     * Sums the rounded per-match profit for a stake of mCount. Odds are scaled by 100 and floored
     * at 100, so odds below 1 add nothing. For example, odds "1.85" with a stake of 200 give
     * round(200 × 85 / 100) = 170. A null or non-numeric odds string makes parseFloat throw.
     */
    private String getMuiltCountOdds(int mCount) {
        int result = 0;
        double mOdds = 0;
        for (int i = 0; i < mMatchInfoList.size(); i++) {
            mOdds = Float.parseFloat(mMatchInfoList.get(i).getBetting_odds()) * 100;
            if (mOdds < 100) {
                mOdds = 100;
            }
            mOdds = Math.round(((mCount * (mOdds - 100)) / 100));

            result += mOdds;
        }

        return String.valueOf(result);
    }

    @Override
    public void onClick(View view) {
        // Opens ExpertArenaPaySelectDialog centered over this screen.
        if (view.getId() == R.id.iv_add_point) {
            DataUserInfo mDataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean mUserInfoDataBean = mDataUserInfo.getUserInfoDataBean();
            int userPonit = 0;
            if (null != mUserInfoDataBean && !TextUtils.isEmpty(mUserInfoDataBean.getPhone())) {
                userPonit = Integer.parseInt(mUserInfoDataBean.getPoints());
            }

            int mPlanMuiltple = getPlanMuiltple();
            ExpertArenaPaySelectDialog dialog = new ExpertArenaPaySelectDialog(3,"");
            dialog.setGravity(Gravity.CENTER);
            dialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }

        if (view.getId() == R.id.tv_betting2) {
            doRequest();
        }
    }

    private void doRequest() {
        EditText mEditText = this.mBinding.etPoint;
        // Uses the same stake rule as updateWinPointCal: an empty field means 200, otherwise the
        // typed integer.
        int pointRang = mEditText.getText().length() == 0 ? getPlanMuiltple() : Integer.parseInt(mEditText.getText().toString());
        String data = getMatchInfo(pointRang);
        DataRepository.getInstance().registerFootballPlanPointSaveDanMul(data, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // After a successful save, navigates to UserUnlimitedWinActivity.
                UserUnlimitedWinActivity.start(OneBettingChooseActivity.this,OneBettingChooseActivity.this,2,false);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Builds one request entry per match, all sharing the same per-match points. The odds triple
     * comes from europeInfo when is_two_way is 0, otherwise from sx. The string id is parsed to
     * int, and sport_type is always 1. The list is returned as a JSON array.
     */
    private String getMatchInfo(int point) {
        List<OneBettingServerBean> result = new ArrayList<>();
        for (int i = 0; i < mMatchInfoList.size(); i++) {
            DialogOneBettingBean.ListBean mListBean = mMatchInfoList.get(i);
            OneBettingServerBean mServerBean = new OneBettingServerBean();
            mServerBean.setId(Integer.parseInt(mListBean.getId()));
            mServerBean.setPlay_type(mListBean.getPlay_type());
            mServerBean.setPlay_chose(getPlayChoose(mListBean));
            if(mListBean.getIs_two_way() == 0){
                mServerBean.setOdds1(mListBean.getEuropeInfo().getWin());
                mServerBean.setOdds2(mListBean.getEuropeInfo().getDraw());
                mServerBean.setOdds3(mListBean.getEuropeInfo().getLoss());
            }else{
                mServerBean.setOdds1(mListBean.getSx().getWin());
                mServerBean.setOdds2(mListBean.getSx().getDraw());
                mServerBean.setOdds3(mListBean.getSx().getLoss());
            }

            mServerBean.setPoints(point);
            mServerBean.setIs_two_way(mListBean.getIs_two_way());
            mServerBean.setSport_type(1);
            result.add(mServerBean);
        }

        return GsonUtils.toJson(result);
    }

    /**
     * Finds which outcome was bet by comparing betting_odds as plain strings with the win odds
     * (1), then the draw odds (2), falling back to 3. If win and draw odds are equal, 1 wins.
     * Differently formatted equal numbers such as "1.80" and "1.8" do not match.
     */
    private int getPlayChoose(DialogOneBettingBean.ListBean mListBean) {
        if(mListBean.getIs_two_way() == 0){
            if(mListBean.getBetting_odds().equals(mListBean.getEuropeInfo().getWin())){
                return 1;
            } else if (mListBean.getBetting_odds().equals(mListBean.getEuropeInfo().getDraw())) {
                return 2;
            }else{
                return 3;
            }
        }else{
            if(mListBean.getBetting_odds().equals(mListBean.getSx().getWin())){
                return 1;
            } else if (mListBean.getBetting_odds().equals(mListBean.getSx().getDraw())) {
                return 2;
            }else{
                return 3;
            }
        }
    }

    /**
     * Fixed minimum stake per match. It is the base for the multipliers, the default when the
     * field is empty, and the floor below which no return is shown.
     */
    private int getPlanMuiltple() {
        return 200;
    }

}
