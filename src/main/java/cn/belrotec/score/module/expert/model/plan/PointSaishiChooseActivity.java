/*
 * Runs a two-step screen for choosing matches and publishing a parlay plan. In the first layout,
 * two fragments sit in a ViewPager that the single and cascade check buttons switch between, and
 * they collect the matches. When doRopeMatchInfoRequest succeeds, it loads the server's odds for
 * the multiple-choice fragment's picks and shows the second layout with a prop-price grid, "n串1"
 * parlay sizes, and a bet count with an estimated return. The screen's shared state lives in three
 * fields: ropeReleaseInfoBean (the server reply, whose match list is swapped for the fragment's
 * list), ropePublishInfo (form values filled by watchers and clicks) and ropeSelectTypeList.
 * Preview and release both fill ropePublishInfo first and then apply the same cost, title and
 * two-thirds checks; release may also ask for silk bags before sending the plan.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.ActivityReleasePlanSaishiFilterBinding;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointMultipleChoose;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSingleChoose;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopePublicMatchAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;
import cn.belrotec.score.module.expert.popwindow.ExpertRememberTipDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.PointFilterPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the pager, the two check buttons, the form's clickable
 * views and the child clicks of both RecyclerView adapters, so each callback branches on which
 * view or adapter fired.
 */
public class PointSaishiChooseActivity extends RBaseActivity<ActivityReleasePlanSaishiFilterBinding>
        implements ViewPager.OnPageChangeListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener, OnItemChildClickListener {
    /**
     * Created on the first tap of the search icon and reused afterwards; it is refilled from the
     * current page's fragment on every tap.
     */
    private PointFilterPopupWindow pointFilterPopupWindow;
    private FragmentPointSingleChoose fragmentPointSingleChoose;
    private FragmentPointMultipleChoose fragmentPointMultipleChoose;
    /**
     * Holds exactly the single-choice and multiple-choice fragments in pager order, so pager index
     * 0 is single and 1 is multiple throughout the class.
     */
    private final ArrayList<RBaseFragment> mFragmentList = new ArrayList<>();
    private PageFragmentAdapter mAdapter;

    /**
     * Shows the prop prices from ropeReleaseInfoBean in a five-column grid; at most one item has
     * its click flag set, which updateAdapter enforces.
     */
    private PointPricePayAdapter priceAdapter;
    /**
     * Lists the chosen matches on the publish form; its child clicks toggle win, draw and lose
     * options through the multiple-choice fragment.
     */
    private RopePublicMatchAdapter ropeMatchAdapter;
    /**
     * Null until the first successful match-info request, so the handlers that read it only work
     * once the publish form has been shown.
     */
    private RopeReleaseInfoBean ropeReleaseInfoBean;
    /**
     * Created once by turnNextLayout and reused for later publishes; the text watchers write the
     * title and content into it only after it exists.
     */
    private RopePublishInfo ropePublishInfo;
    private ExpertRememberTipDialog expertRememberTipDialog;
    private RopeSelectTypeDialog ropeSelectTypeDialog;
    private int limitWordNum = 30;

    /**
     * pageIndex picks the initially checked page button (0 single, 1 cascade); tabIndex is passed
     * on to the multiple-choice fragment's arguments.
     */
    private int pageIndex = 0;
    private int tabIndex = 0;

    private int viewType = 0; // 0 match selection, 1 publish form
    /**
     * Set after a successful publish so that onResume, when the user comes back, resets the screen
     * to match selection without animation.
     */
    public boolean bTurnFirst = false;
    /**
     * Parlay sizes as digit strings, e.g. ["2","3"] for "2串1 3串1"; joined without separators, they
     * become play_let and the input to the bonus calculation.
     */
    private List<String> ropeSelectTypeList = new ArrayList<>();

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Both ids are parsed with Integer.parseInt, so this activity must be launched through
        // start, which stores them as decimal strings.
        pageIndex = Integer.parseInt(getStringFromPrePage("EXPERT_PAGE_ID"));
        tabIndex = Integer.parseInt(getStringFromPrePage("EXPERT_TAB_ID"));
        initTitleBar();
        initFragment();
        initViewPager();
        initCheck();
        initListen();
        initRecycleView();

        // The screen opens on match selection; the publish form stays hidden until the server
        // returns match info.
        mBinding.llFirst.setVisibility(View.VISIBLE);
        mBinding.llNext.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored and the base values refreshed before the ids are read again,
        // because this activity instance is being reused for the new launch.
        setIntent(intent);
        initValueFromPrePage();
        pageIndex = Integer.parseInt(getStringFromPrePage("EXPERT_PAGE_ID"));
        tabIndex = Integer.parseInt(getStringFromPrePage("EXPERT_TAB_ID"));
        // The fragment already exists, so the new tab id is written into its existing arguments
        // bundle rather than into a new fragment.
        if (fragmentPointMultipleChoose != null) {
            Bundle bundle = fragmentPointMultipleChoose.getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("EXPERT_TAB_ID", tabIndex + "");
            fragmentPointMultipleChoose.setArguments(bundle);
        }

        // Setting the buttons fires onCheckedChanged, which moves the pager to the requested page.
        mBinding.checkSingle.setChecked(pageIndex == 0);
        mBinding.checkCascade.setChecked(pageIndex == 1);
    }

    /**
     * Stores the page and tab ids as strings for the next page and then opens this activity; the
     * values are read back in initEventAndData or onNewIntent.
     */
    public static void start(Context context, Activity mActivity, int pageID, int tabID) {
        putParmToNextPage("EXPERT_PAGE_ID", pageID + "");
        putParmToNextPage("EXPERT_TAB_ID", tabID + "");
        toNextActivity(context, PointSaishiChooseActivity.class, mActivity);
    }

    /**
     * Opens on the single-choice page with tab 0.
     */
    public static void start(Context context, Activity mActivity) {
        start(context, mActivity, 0, 0);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_release_plan_saishi_filter;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns to match selection after a publish succeeded; without animation, because the
        // screen was not visible during the change.
        if (bTurnFirst) {
            turnFirstLayout(false);
            clearEditText();
            bTurnFirst = false;
        }
    }

    private void initTitleBar() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.ivNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnFirstLayout();
                clearEditText();
            }
        });

        mBinding.tvPreview.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter list comes from whichever fragment is on screen, and indexPage is
                // captured so the chosen filters go back to that same fragment, even if the page
                // changes while the popup is open.
                if (pointFilterPopupWindow == null) {
                    pointFilterPopupWindow = new PointFilterPopupWindow(PointSaishiChooseActivity.this);
                }
                final int indexPage =
                        mBinding.mviewpager.getCurrentItem();
                pointFilterPopupWindow.setUpList(indexPage == 0 ? fragmentPointSingleChoose.getFitlerList() : fragmentPointMultipleChoose.getFitlerList());

                pointFilterPopupWindow.showFilterPopup(mBinding.main);
                pointFilterPopupWindow.setNegativeButtonListener(object -> {
                    List tempList = (List) object;
                    if (indexPage == 0) {
                        fragmentPointSingleChoose.setSelectList(tempList);
                    } else {
                        fragmentPointMultipleChoose.setSelectList(tempList);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the publish form, back returns to match selection and clears the title and reason
        // instead of closing the screen.
        if (viewType == 1) {
            turnFirstLayout();
            clearEditText();
        } else {
            finish();
        }
    }

    public void initFragment() {
        mFragmentList.clear();
        // Fresh fragment instances are created on each call, and the list is cleared first so it
        // never holds more than these two.
        fragmentPointSingleChoose = new FragmentPointSingleChoose();
        fragmentPointMultipleChoose = new FragmentPointMultipleChoose();
        mFragmentList.add(fragmentPointSingleChoose);
        mFragmentList.add(fragmentPointMultipleChoose);
    }

    private void initViewPager() {
        mAdapter = new PageFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // The limit equals the number of fragments, so both pages stay alive and keep their
        // selections when the user switches between them.
        mBinding.mviewpager.setOffscreenPageLimit(mFragmentList.size());
        mBinding.mviewpager.setAdapter(mAdapter);
        mBinding.mviewpager.addOnPageChangeListener(this);
        mBinding.mviewpager.setPagerEnabled(false);
    }

    private void initCheck() {
        // Listeners are attached before the initial setChecked calls so that those calls can move
        // the pager to pageIndex.
        mBinding.checkSingle.setOnCheckedChangeListener(this);
        mBinding.checkCascade.setOnCheckedChangeListener(this);
        mBinding.checkSingle.setChecked(pageIndex == 0);
        mBinding.checkCascade.setChecked(pageIndex == 1);
    }

    private void initListen() {
        mBinding.tvRopeClean.setOnClickListener(this);
        mBinding.tvRopeAdd.setOnClickListener(this);
        mBinding.tvRopeSelect.setOnClickListener(this);
        mBinding.tvPreview.setOnClickListener(this);
        mBinding.btnRelease.setOnClickListener(this);
        mBinding.ivGuandianguize.setOnClickListener(this);

        EditText etRecommendTitle = mBinding.etRecommendTitle;
        TextView textTitle = mBinding.tvTitlenum;
        etRecommendTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 15, e.g. typing "abc" displays
                // "3/15".
                textTitle.setText(String.valueOf(s.length()) + "/15");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before ropePublishInfo exists are not stored; clearEditText also goes
                // through here and resets the stored title to an empty string.
                if (ropePublishInfo != null) {
                    ropePublishInfo.setTitle(s.toString());
                }
            }
        });

        EditText etRecommendReason = mBinding.etRecommendReason;
        TextView textReason = mBinding.tvReasonnum;
        etRecommendReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textReason.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ropePublishInfo != null) {
                    ropePublishInfo.setCon(s.toString());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only reacts to a button becoming checked; the uncheck event of the other button is
        // ignored.
        if (buttonView == mBinding.checkSingle && isChecked)
            showPagerView(0);
        if (buttonView == mBinding.checkCascade && isChecked)
            showPagerView(1);
    }

    private void showPagerView(int index) {
        // -1 means no page, and setCurrentItem is skipped when the pager is already on the
        // requested index.
        if (index == -1)
            return;
        if (mBinding.mviewpager.getCurrentItem() != index) {
            mBinding.mviewpager.setCurrentItem(index);
        }
    }

    private void switchAnimation(int selectType, View enterView, View exitView) {
        // selectType is the viewType before the switch: leaving selection (0) slides the form in
        // from the right, and leaving the form (1) slides selection in from the left.
        Animation an = AnimationUtils.loadAnimation(this, selectType == 0 ? R.anim.fragment_push_right_in : R.anim.fragment_push_left_in);
        enterView.startAnimation(an);
        an.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The entering view becomes visible only when its animation starts, and the
                // exiting view is hidden when its animation ends, so both layouts show during the
                // slide.
                enterView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                enterView.clearAnimation();
            }
        });

        Animation an1 = AnimationUtils.loadAnimation(this, selectType == 0 ? R.anim.fragment_push_left_out : R.anim.fragment_push_right_out);
        exitView.startAnimation(an1);
        an1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation before hiding makes the GONE state take effect once the
                // slide has finished.
                exitView.clearAnimation();
                exitView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * With bAnimation false, visibility is set directly; this is used from onResume when no slide
     * is wanted.
     */
    public void turnFirstLayout(boolean bAnimation) {
        if (bAnimation)
            switchAnimation(viewType, mBinding.llFirst, mBinding.llNext);
        else {
            mBinding.llFirst.setVisibility(View.VISIBLE);
            mBinding.llNext.setVisibility(View.GONE);
        }
        // viewType is reset after switchAnimation has read the old value, then the price grid is
        // rebuilt from proplst, which drops any price clicked on the form.
        viewType = 0;
        updateListView(0);
        fragmentPointMultipleChoose.onExpertPublishChoose();
    }

    public void turnFirstLayout() {
        turnFirstLayout(true);
    }

    public void turnNextLayout() {
        // switchAnimation must read viewType before it becomes 1, so that the form slides in from
        // the right.
        switchAnimation(viewType, mBinding.llNext, mBinding.llFirst);
        viewType = 1;

        // The publish info is kept across visits to the form; only the parlay sizes are cleared
        // here, and the title and reason are cleared by the callers through clearEditText.
        if (ropePublishInfo == null)
            ropePublishInfo = new RopePublishInfo();
        clearNextLayout();
    }

    private void clearNextLayout() {
        if (ropeSelectTypeList != null)
            ropeSelectTypeList.clear();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        // Clearing all choices leaves no matches, so updateMatchView sees fewer than two, returns
        // to match selection and shows a toast.
        if (v == mBinding.tvRopeClean) {
            clearEditText();
            fragmentPointMultipleChoose.cleanAllChoose(true);
            updateMatchView();
        }

        if (v == mBinding.tvRopeAdd) {
            turnFirstLayout();
        }

        if (v == mBinding.tvRopeSelect) {
            // The dialog is built once; its result string such as "2,3" replaces the parlay list
            // with ["2","3"], and the parlay label and bonus are then redrawn.
            if (ropeSelectTypeDialog == null) {
                ropeSelectTypeDialog = new RopeSelectTypeDialog(this);
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String result) {
                        String[] typeList = result.split(",");

                        ropeSelectTypeList = new ArrayList<>(Arrays.asList(typeList));
                        updateRopeSelectView();
                    }
                });
            }
            // Needs ropeReleaseInfoBean, so this only works on the publish form; the match count
            // is passed so the dialog knows how many matches are chosen.
            ropeSelectTypeDialog.show(ropeSelectTypeList, ropeReleaseInfoBean.getMatch().size());
        }
        if (v == mBinding.tvPreview) {
            // odds1 holds the bet cost set by udpateBounsInfo (bets × 2), so a selection costing
            // more than 100 is refused, e.g. 51 bets cost 102.
            if (ropePublishInfo.getOdds1() > 100) {
                Toast.makeText(this, "串关最多使用100，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the title is checked: a null or empty title shows a toast and stops here.
            if (!checkTextLength())
                return;
            // getPropInfo must run before getReleaseRope, because the two-thirds rule is applied
            // only when is_lock is 1.
            getPropInfo();
            // getChoseListStr reads the match list through ropePublishInfo, so the release info
            // has to be attached before it runs.
            ropePublishInfo.setPointReleaseInfo(ropeReleaseInfoBean);
            String type = "";
            for (String str : ropeSelectTypeList) {
                type += str;
            }
            ropePublishInfo.setPlay_let(type);

            if (!getReleaseRope(getChoseListStr())) {
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            // The preview page gets the filled ropePublishInfo and the string flag "false".
            RopePerviewPlanActivity.start(this, this, ropePublishInfo, "false");
        }

        if (v == mBinding.btnRelease) {
            if (ropePublishInfo.getOdds1() > 100) {
                Toast.makeText(this, "串关最多使用100，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!checkTextLength())
                return;
            // Fills is_lock and prop_num from the price grid before the release info is attached
            // and the chosen options are encoded.
            getPropInfo();
            if (ropeReleaseInfoBean == null)
                return;
            releasePlan();

            String choselst = getChoseListStr();
            if (!getReleaseRope(choselst)) {
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            // When a silk-bag cost is set, publishing goes through a confirmation dialog and
            // returns early; otherwise the plan is sent directly below.
            RopeReleaseInfoBean.SilkbagDTO silkbag = ropeReleaseInfoBean.getSilkbag();
            if (silkbag != null) {
                int use_rope = silkbag.getUse_rope().getHigh();
                if (use_rope > 0) {
                    // The balance arrives as a string and is compared as a double, e.g. a balance
                    // of 2.0 against a cost of 3 takes the "not enough" branch.
                    double hasRope = Double.parseDouble(silkbag.getHas());
                    boolean bLess = false;
                    Spanned tips = null;
                    String str;
                    if (hasRope >= use_rope) {
                        str = String.format("<font color=\"#F34B4A\">(您的锦囊剩余%.01f个)</font>", hasRope);
                    } else {
                        str = "<font color=\"#F34B4A\">(您的锦囊不足)</font>";
                        bLess = true;
                    }
                    // The play type is used as an index into C.typeStrList to name the play in the
                    // message; the message contains the HTML colour markup built above.
                    tips = Html.fromHtml(String.format("参加%s玩法打榜需要消耗%d个锦囊<br>%s</br>", C.typeStrList.get(ropePublishInfo.getPlay_type()), use_rope, str));
                    boolean finalBLess = bLess;
                    // On confirm, the plan is published when the balance is sufficient; otherwise
                    // the user is sent to the silk-bag page and nothing is published. Cancel only
                    // closes the dialog.
                    new AlertDialog(this).builder()
                            .setTitle("系统提示").setMsg(tips)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!finalBLess) {
                                        doFootballPlanPublishRequest(choselst);
                                    } else {
                                        UserGetSilkBagActivity.start(PointSaishiChooseActivity.this, PointSaishiChooseActivity.this);
                                    }
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();

                    return;
                }
            }
            // Direct publish path when no silk-bag cost applies; releasePlan runs again here,
            // rewriting the same release info and play_let as before.
            releasePlan();
            doFootballPlanPublishRequest(choselst);
        }

        if (v == mBinding.ivGuandianguize) {
            if (ropeReleaseInfoBean == null) {
                return;
            }
            // Opens the rule content from the server reply in the detail page, titled "规则"; this
            // does nothing before match info has loaded.
            UserUniversityDetailActivity.start(this, this, ropeReleaseInfoBean.getRule(), "规则");
        }
    }

    private void initRecycleView() {
        if (priceAdapter == null) {
            RecyclerView rvRecycle = mBinding.rvRecycle;
            // Each adapter is created once; the null checks keep later calls from replacing
            // adapters and losing their listeners.
            rvRecycle.setLayoutManager(new GridLayoutManager(this, 5));
            rvRecycle.setAdapter(priceAdapter = new PointPricePayAdapter());
            priceAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            priceAdapter.setOnItemChildClickListener(this);
        }
        if (ropeMatchAdapter == null) {
            mBinding.rlList.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rlList.setAdapter(ropeMatchAdapter = new RopePublicMatchAdapter());
            // The more-info view and the six option cells (win, draw and lose for both normal and
            // handicap) are routed to onItemChildClick.
            ropeMatchAdapter.addChildClickViewIds(R.id.tv_spt_more,
                    R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll,
                    R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll);
            ropeMatchAdapter.setOnItemChildClickListener(this);
        }
    }

    private void updateListView(int style) {
        if (ropeReleaseInfoBean == null)
            return;
        List<PointPricePayBean> allList = null;
        // Styles -1 and 0 both show the server's prop list; any other style, or a missing list,
        // shows an empty grid.
        if (style == -1 || style == 0)
            allList = ropeReleaseInfoBean.getProplst();
        if (null == allList)
            allList = new ArrayList();
        priceAdapter.setList(allList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == priceAdapter) {
            // The button and its row both toggle the button's selected state, and updateAdapter
            // then turns that state into a single clicked item.
            if (view.getId() == R.id.bt_price) {
                Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
                Button tvPrice = (Button) view;
                tvPrice.setSelected(!tvPrice.isSelected());
                updateAdapter(position, tvPrice.isSelected());
            }
            if (view.getId() == R.id.ll_layout_base) {
                Button tvPrice = view.findViewById(R.id.bt_price);
                tvPrice.setSelected(!tvPrice.isSelected());
                updateAdapter(position, tvPrice.isSelected());
            }
        }

        if (adapter == ropeMatchAdapter) {
            // The clicked match is fetched up front for every case; tv_spt_more opens the match
            // detail, and each option cell toggles its check.
            RopeJingcaiBaseBean bean = ropeMatchAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_spt_more:
                    MatchDetailActivity.start(mContext, mContext, bean.getId(), "2");
                    break;
                case R.id.spt_rqspf_win_cll:
                    // The new check state is whatever insertMatchList returns for the flipped
                    // value, so the fragment decides whether the toggle is kept; the bean is then
                    // passed to insertChooseList.
                    bean.setOdd1_r_check(fragmentPointMultipleChoose.insertMatchList(bean.getId(), !bean.isOdd1_r_check()));
                    fragmentPointMultipleChoose.insertChooseList(bean);
                    break;
                case R.id.spt_rqspf_draw_cll:
                    bean.setOdd2_r_check(fragmentPointMultipleChoose.insertMatchList(bean.getId(), !bean.isOdd2_r_check()));
                    fragmentPointMultipleChoose.insertChooseList(bean);
                    break;
                case R.id.spt_rqspf_lose_cll:
                    bean.setOdd3_r_check(fragmentPointMultipleChoose.insertMatchList(bean.getId(), !bean.isOdd3_r_check()));
                    fragmentPointMultipleChoose.insertChooseList(bean);
                    break;
                case R.id.spt_spf_win_cll:
                    bean.setOdd1_check(fragmentPointMultipleChoose.insertMatchList(bean.getId(), !bean.isOdd1_check()));
                    fragmentPointMultipleChoose.insertChooseList(bean);
                    break;
                case R.id.spt_spf_draw_cll:
                    bean.setOdd2_check(fragmentPointMultipleChoose.insertMatchList(bean.getId(), !bean.isOdd2_check()));
                    fragmentPointMultipleChoose.insertChooseList(bean);
                    break;
                case R.id.spt_spf_lose_cll:
                    bean.setOdd3_check(fragmentPointMultipleChoose.insertMatchList(bean.getId(), !bean.isOdd3_check()));
                    fragmentPointMultipleChoose.insertChooseList(bean);
                    break;
            }
            // Runs for every child click on the match list, including tv_spt_more, to redraw the
            // list, the match count, the parlay label and the bonus.
            updateMatchView();
        }
    }

    private void updateAdapter(int position, boolean bPress) {
        // Every item's click flag is cleared, and only the tapped item can be set, and only if its
        // lock is 0, so at most one price is clicked. E.g. tapping a locked item leaves none
        // clicked.
        for (int i = 0; i < priceAdapter.getData().size(); i++) {
            PointPricePayBean priceBean = priceAdapter.getData().get(i);
            priceBean.setClick(false);
            if (i == position && priceBean.getLock() == 0)
                priceBean.setClick(bPress);
        }
        priceAdapter.notifyDataSetChanged();
    }

    public void doRopeMatchInfoRequest() {
        // Match ids are joined with "#", e.g. ids 101, 102 and 103 give "101#102#103"; an empty
        // selection gives "".
        List list = fragmentPointMultipleChoose.getCurrentList();
        String strInfo = "";
        for (int i = 0; i < list.size(); i++) {
            strInfo += ((RopeJingcaiBaseBean) list.get(i)).getId();
            if (i < list.size() - 1)
                strInfo += "#";
        }

        int selectType = fragmentPointMultipleChoose.getSelectType();
        // Selection type 0 maps to play type 6 and any other to 7; dealData maps this back to bean
        // type 0 or 1.
        int type = (selectType == 0) ? 6 : 7;

        DataRepository.getInstance()
                .registerFootballRopeMatchInfo(false, strInfo, type, 0, "", new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onEnd() {
                            }

                            @Override
                            public void onSuccess(String result) throws JSONException {
                                // turnNextLayout runs first because it creates ropePublishInfo,
                                // which setPlay_type needs right after.
                                turnNextLayout();
                                ropePublishInfo.setPlay_type(type);
                                // The reply replaces any previous release info; dealData then
                                // copies its odds onto the selected beans before the grid and
                                // match views are redrawn.
                                ropeReleaseInfoBean = GsonUtils.fromJson(result, RopeReleaseInfoBean.class);
                                dealData(type, list);
                                updateListView(-1);
                                updateMatchView();
                            }

                            @Override
                            public boolean onFault(String errorMsg) throws JSONException {
                                // A fault message that is not JSON returns false; otherwise the
                                // message is shown and true is returned.
                                JSONObject joRet = null;
                                try {
                                    joRet = new JSONObject(errorMsg);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return false;
                                }

                                int code = joRet.getInt("code");
                                // Code 2006 shows the message in a dialog whose confirm button
                                // returns to match selection; other codes only show a long toast.
                                if (code == 2006) {
                                    String msg = joRet.getString("msg");
                                    new AlertDialog(PointSaishiChooseActivity.this).builder()
                                            .setTitle("系统提示").setMsg(msg)
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    turnFirstLayout();
                                                }
                                            }).show();

                                } else
                                    ToastUtils.showLongToast(joRet.getString("msg"));
                                return true;
                            }
                        },
                        this));
    }

    private void updateMatchView() {
        if (ropeReleaseInfoBean == null)
            return;
        try {
            // The deadline is reformatted to "yyyy-MM-dd HH:mm"; a parse failure leaves the old
            // text.
            mBinding.tvDeadline.setText(VeDate.getStringDate(ropeReleaseInfoBean.getDeadline(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<RopeJingcaiBaseBean> showList = fragmentPointMultipleChoose.getCurrentList();
        // The fragment's current list becomes the release match list, so adding or removing
        // options on the form changes what is published.
        ropeReleaseInfoBean.setMatch(showList);

        ropeMatchAdapter.setList(showList);

        int matchCount = showList.size();
        mBinding.tvRopeAdd.setText(String.format("+继续选择比赛（已选%d场）", matchCount));
        // A parlay needs at least two matches, so with fewer the screen goes back to selection and
        // shows a toast.
        if (matchCount < 2) {
            turnFirstLayout();
            ToastUtils.showLongToast("请至少选择两场赛事");
        }
        updateRopeSelectView();
    }

    private void updateRopeSelectView() {
        // ropeReleaseInfoBean must be set here; the match count bounds the parlay sizes.
        int selectCount = ropeReleaseInfoBean.getMatch().size();
        int typeCount = 0;
        int type = 0;

        String showStr = "";
        // Only the last entry is compared with the match count: with ["2","3","4"] and 3 matches,
        // "4" > 3, so typeCount becomes 0 and nothing is shown from the list.
        if (ropeSelectTypeList != null && (typeCount = ropeSelectTypeList.size()) > 0) {
            type = typeCount > 0 ? typeCount - 1 : 0;
            if (Integer.parseInt(ropeSelectTypeList.get(type)) > selectCount)
                typeCount = 0; // 赛事减少过多需要重新选择串关
            for (int i = 0; i < typeCount && typeCount > 0; i++) {
                if (i > 0)
                    showStr += " ";
                showStr += String.format("%s串1", ropeSelectTypeList.get(i));
            }
        }

        // An empty result falls back to a single full parlay, e.g. 4 matches give the list ["4"]
        // and the label "4串1".
        if (TextUtils.isEmpty(showStr)) {
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add(selectCount + "");
            showStr = String.format("%d串1", selectCount);
        }

        mBinding.tvRopeSelect.setText(showStr);
        udpateBounsInfo();
    }

    private void dealData(int type, List<RopeJingcaiBaseBean> selectList) {
        if (ropeReleaseInfoBean == null)
            return;
        // Play type 6 maps to bean type 0 and 7 to bean type 1. For type 1, the server's odds1 to
        // odds3 are moved into the handicap fields and the normal odds are cleared.
        int pType = (type == 6) ? 0 : 1;

        for (int i = 0; i < ropeReleaseInfoBean.getMatch().size(); i++) {
            RopeJingcaiBaseBean srcBean = ropeReleaseInfoBean.getMatch().get(i);
            srcBean.setType(pType);
            if (pType == 1) {
                srcBean.setOdds1_r(srcBean.getOdds1());
                srcBean.setOdds1("");
                srcBean.setOdds2_r(srcBean.getOdds2());
                srcBean.setOdds2("");
                srcBean.setOdds3_r(srcBean.getOdds3());
                srcBean.setOdds3("");
            }
            // Odds are copied by matching id from each server bean to the selected bean; selected
            // beans with no server match keep their old odds.
            for (int j = 0; j < selectList.size(); j++) {
                RopeJingcaiBaseBean destBean = selectList.get(j);
                if (destBean.getId().equals(srcBean.getId())) {
                    destBean.setOdds1(srcBean.getOdds1());
                    destBean.setOdds2(srcBean.getOdds2());
                    destBean.setOdds3(srcBean.getOdds3());
                    destBean.setOdds1_r(srcBean.getOdds1_r());
                    destBean.setOdds2_r(srcBean.getOdds2_r());
                    destBean.setOdds3_r(srcBean.getOdds3_r());
                    break;
                }
            }
        }

        // The selected list replaces the server's match list, so server matches that were not
        // selected are dropped.
        ropeReleaseInfoBean.setMatch(selectList);
    }

    public List getSelectArray() {
        return ropeReleaseInfoBean.getMatch();
    }

    private void udpateBounsInfo() {
        // Parlay sizes are joined without separators, e.g. ["2","3"] gives "23", which
        // DateJcUtils.calculate takes with the match list.
        String strSelect = "";
        if (ropeSelectTypeList == null) {
            strSelect += ropeReleaseInfoBean.getMatch().size();
        } else {
            for (String str : ropeSelectTypeList) {
                strSelect += str;
            }
        }

        // A null result leaves the bet label, rate label and stored publish values unchanged.
        PointBounsBean bounsBean = DateJcUtils.calculate(getSelectArray(), strSelect);
        if (bounsBean == null)
            return;
        int count = bounsBean.getMnCount();
        // Each bet costs 2, e.g. 3 bets give "3注6元" and a cost of 6, which is later stored as
        // odds1.
        int needMoney = count * 2;
        mBinding.tvBouns.setText(String.format("%d注%d元", count, needMoney));

        // Minimum and maximum bonus are each turned into a percentage of the cost, and a single
        // value is shown when the two strings are equal.
        String minRate = getRate(needMoney, bounsBean.getMinBonus());
        String maxRate = getRate(needMoney, bounsBean.getMaxBonus());
        String strRate;
        if (minRate.equals(maxRate)) {
            strRate = String.format("预计回报率:\n%s", minRate);
        } else {
            strRate = String.format("预计回报率:\n%s-%s", minRate, maxRate);
        }
        mBinding.tvRate.setText(strRate);

        ropePublishInfo.setPointBounsBean(bounsBean);
        // The bonus bean supplies the bet count sent on publish, and odds1 holds the cost checked
        // against 100 by preview and release.
        ropePublishInfo.setOdds1(needMoney);
    }

    private String getRate(int body, double num) {
        // A zero cost gives "0%" to avoid dividing by zero, and a bonus exactly equal to the cost
        // gives "100%".
        if (body == 0)
            return "0%";
        if (body == num)
            return "100%";
        // The ratio is first formatted with no decimals, and the length of that text decides the
        // final precision.
        double ret = num / body;
        NumberFormat percent = NumberFormat.getPercentInstance();
        percent.setMaximumFractionDigits(0);
        String tret = percent.format(ret);
        // E.g. cost 6 and bonus 5 give 0.833, first "83%" (length 3), so two decimals give
        // "83.33%". Cost 2 and bonus 25 give "1,250%" (length 6), so none: "1250%". These examples
        // assume a locale that formats as shown.
        int dotPos = tret.length();
        int decimal = 0;
        if (dotPos == 2 || dotPos == 3) {
            decimal = 2;
        } else if (dotPos == 4) {
            decimal = 1;
        } else {
            decimal = 0;
        }

        // Grouping is turned off for the final text only; the first format kept its separators,
        // and they count toward the length.
        percent.setMaximumFractionDigits(decimal);
        percent.setGroupingUsed(false);

        return percent.format(ret);
    }


    private void getPropInfo() {
        int prop = 0;
        // Takes the prop of the clicked item. If none is clicked or its prop is 0, the prop of the
        // last item with lock 0 is used, e.g. props [0,5,10] with locks [0,0,1] give 5.
        for (int i = 0; i < priceAdapter.getData().size(); i++) {
            if (priceAdapter.getData().get(i).isClick()) {
                prop = priceAdapter.getData().get(i).getProp();
            }
        }
        if (prop == 0) {
            for (int i = 0; i < priceAdapter.getData().size(); i++) {
                if (priceAdapter.getData().get(i).getLock() == 0) {
                    prop = priceAdapter.getData().get(i).getProp();
                }
            }
        }
        // A prop of 0 publishes unlocked (free) with no prop number; any other prop publishes
        // locked with that number.
        if (prop == 0) {
            ropePublishInfo.setIs_lock(0);
            ropePublishInfo.setProp_num(0);
        } else {
            ropePublishInfo.setIs_lock(1);
            ropePublishInfo.setProp_num(prop);
        }
    }

    private boolean checkTextLength() {
        // An empty or null title blocks preview and release with a toast.
        if (ropePublishInfo.getTitle() == null || TextUtils.isEmpty(ropePublishInfo.getTitle())) {
            Toast.makeText(this, String.format("方案标题不能为空！"), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private String getChoseListStr() {
        List<RopePublicBaseBean> list = new ArrayList<>();
        // Each match's checks are written as digits: normal win, draw and lose are 1, 2 and 3, and
        // the handicap ones are 4, 5 and 6 (or 1, 2 and 3 when play type is 7). E.g. win and lose
        // checked give "13".
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean bean = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            String result = "";
            RopePublicBaseBean baseBean = new RopePublicBaseBean();
            try {
                baseBean.setId(Integer.parseInt(bean.getId()));
                if (bean.isOdd1_check())
                    result += 1;
                if (bean.isOdd2_check())
                    result += 2;
                if (bean.isOdd3_check())
                    result += 3;
                if (bean.isOdd1_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        result += 1;
                    } else {
                        result += 4;
                    }
                }
                if (bean.isOdd2_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        result += 2;
                    } else {
                        result += 5;
                    }
                }
                if (bean.isOdd3_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        result += 3;
                    } else {
                        result += 6;
                    }
                }
                // The digits are parsed as an integer and printed again; a match with no checks
                // gives an empty string, which throws here, so its chose field is left unset.
                baseBean.setChose(String.valueOf(Integer.parseInt(result)));
            } catch (NumberFormatException e) {
            }
            // The bean is added even when its id or digits failed to parse, so the JSON array has
            // one entry per match.
            list.add(baseBean);
        }

        return GsonUtils.toJson(list);
    }

    private void doFootballPlanPublishRequest(String choselst) {
        // The plan type is sent plus one, together with the play type, text, lock state, prop,
        // parlay string, cost, bet count and the encoded choices.
        DataRepository.getInstance()
                .registerFootballRopePublish(0, ropePublishInfo.getPlan_type() + 1,
                        ropePublishInfo.getPlay_type(), ropePublishInfo.getTitle(),
                        ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(), ropePublishInfo.getProp_num(),
                        ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(),
                        ropePublishInfo.getPointBounsBean().getMnCount(), choselst, "",
                        new OnSuccessAndFaultSub(
                                new OnSuccessAndFaultListener() {
                                    @Override
                                    public void onSuccess(String result) throws JSONException {
                                        Toast.makeText(PointSaishiChooseActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                                        UserPointActivity.start(PointSaishiChooseActivity.this, PointSaishiChooseActivity.this);
                                        // The user is moved to another page, so the screen is
                                        // reset on return through onResume, and the fragment's
                                        // choices are cleared now.
                                        bTurnFirst = true;
                                        fragmentPointMultipleChoose.cleanAllChoose(true);
                                    }

                                    @Override
                                    public void onEnd() {
                                    }

                                    @Override
                                    public boolean onFault(String errorMsg) throws JSONException {
                                        // Returning false leaves fault handling to the subscriber.
                                        return false;
                                    }
                                },
                                this));
    }

    private void clearEditText() {
        // Clearing the fields also clears the title and content stored in ropePublishInfo through
        // the text watchers.
        mBinding.etRecommendTitle.setText("");
        mBinding.etRecommendReason.setText("");
    }

    private void releasePlan() {
        // Attaches the current release info and joins the parlay sizes into play_let, e.g.
        // ["2","3"] gives "23"; getChoseListStr depends on the attached info.
        ropePublishInfo.setPointReleaseInfo(ropeReleaseInfoBean);
        String type = "";
        for (String str : ropeSelectTypeList) {
            type += str;
        }
        ropePublishInfo.setPlay_let(type);
    }

    // For paid plans the chosen options may not exceed two per match (2/3 of all options)
    private boolean getReleaseRope(String choselst) {
        // Counts the digits of every match's chose value against two per match. E.g. 3 matches
        // with "12", "13" and "123" give 7 > 6, so false. An unlocked plan passes without
        // counting.
        int wordCount = 0;
        int len = 0;
        try {
            if (ropePublishInfo == null)
                return false;
            if (ropePublishInfo.getIs_lock() == 0)
                return true;
            // If parsing fails, the digits counted so far are still compared in the finally block.
            JSONArray jsArray = new JSONArray(choselst);
            len = jsArray.length();
            for (int i = 0; i < jsArray.length(); i++) {
                RopePublicBaseBean bean = GsonUtils.fromJson(jsArray.getJSONObject(i).toString(), RopePublicBaseBean.class);
                wordCount += String.valueOf(bean.getChose()).length();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (wordCount > len * 2) {
                return false;
            }
        }
        return true;
    }
}
