/*
 * Shows the pre-match odds of one football match for one bookmaker company, in three rows:
 * handicap, European odds and over/under. renderView builds a list with a company-title header and
 * three odds header rows, then fills them from the JSON string passed in as the page parameter.
 * parseData stores that JSON as the cached analysisBeforeOddsBean and redraws the rows through
 * updateHeadView. Live odds pushes reach the page through the inner observer registered under
 * MatchMain; they patch the cached bean in place and redraw it. Tapping the company label loads
 * the company list once and shows a wheel picker; picking a different company fetches odds for
 * that company and parses them the same way.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.AnalysisBeforeOddsBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ContrastRecordAdapter;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page whose state centres on analysisBeforeOddsBean: parseData replaces it, push updates mutate
 * it, and updateHeadView renders it into the three header rows.
 */
public class AnalysisBeforeOdds extends RBasePage {
    private RecyclerView mRecyclerView;
    private ContrastRecordAdapter nodeAdapter;
    /**
     * Last parsed odds. It stays null until a parse succeeds, and onFlushOddsLiveInfo ignores
     * every push while it is null.
     */
    AnalysisBeforeOddsBean analysisBeforeOddsBean;
    /**
     * The three odds rows by position: 0 is handicap, 1 is European odds, 2 is over/under.
     * updateHeadView reads them by these indexes, so the order they are added in initHeadView must
     * not change.
     */
    private List<View> mHeadViewList;
    private TextView tvCompany;
    /**
     * Display names kept parallel to companyBeanList. The picker shows these names, and the chosen
     * index is then used to read companyBeanList.
     */
    private List<String> companyList;
    private List<DiscreateCompanyBean> companyBeanList;
    /**
     * Position of the shown company in the company list. It starts at 0, and doRequestCompany
     * moves it to the entry whose name matches the label. The picker opens on it and compares each
     * new choice against it.
     */
    private int selectCompany = 0;
    private OptionsPickerView companyPicker;

    public AnalysisBeforeOdds(Context context) {
        super(context);
    }

    public AnalysisBeforeOdds(Context context, Object parame) {
        super(context, parame);
    }

    @Override
    protected void initData() {
        // One observer instance is created here so that registering and unregistering pass the
        // same object to MessageManagerCenter.
        matchInfo = new MatchInfo();
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Header views stack in the order they are added: first the company title row below, then
        // the three odds rows from initHeadView.
        nodeAdapter = new ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title);
        View headview = getLayoutInflater().inflate(R.layout.live_zq_fx_title_zs, mRecyclerView, false);
        nodeAdapter.addHeaderView(headview);
        tvCompany = headview.findViewById(R.id.tv_company);
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePicker();
            }
        });
        // The rows are created before the adapter is attached. parseData calls initHeadView again,
        // but its null check keeps the rows from being added twice.
        initHeadView();

        mRecyclerView.setAdapter(nodeAdapter);
        // The initial odds arrive as a JSON string in the page parameter. The cast assumes a
        // String, and any other type would throw.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }


    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    private MatchInfo matchInfo;

    /**
     * Only the odds-flush callback is overridden, so this page reacts to odds pushes on the
     * MatchMain channel and to nothing else from it.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsLiveInfo(Object o) {
            AnalysisBeforeOdds.this.onFlushOddsLiveInfo(o);
        }
    }


    /**
     * Fetches the odds of the current match, whose id comes from the MatchLiveTeamInfo singleton,
     * for one company. A success goes through parseData, which replaces the cached bean and the
     * company label. A failure returns false and leaves the current rows unchanged.
     */
    private void doBeforeOddsRequest(String companyId) {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveBeforeOdds(" ", matchId, companyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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


    /**
     * Runs its body only while mHeadViewList is null, so it takes effect once. All three rows
     * inflate the same item layout and differ only by their position in the list.
     */
    private void initHeadView() {
        if (mHeadViewList == null){
            mHeadViewList = new ArrayList<>();
            View handicap = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(handicap);
            mHeadViewList.add(handicap);

            View europeOdds = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(europeOdds);
            mHeadViewList.add(europeOdds);

            View overUnder = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(overUnder);
            mHeadViewList.add(overUnder);
        }
    }

    /**
     * For each category, the row is shown and filled when the bean has that category, and hidden
     * when it is null. The opening ("first_") values go into the tv_cp_ views and the current
     * values into the tv_js_ views. When the bean is null the rows keep whatever they last showed.
     */
    private void updateHeadView() {
        if (analysisBeforeOddsBean != null && mHeadViewList != null) {
            View View0 = mHeadViewList.get(0);
            if (analysisBeforeOddsBean.getHandicap() != null) {
                View0.setVisibility(View.VISIBLE);
                ((TextView) View0.findViewById(R.id.tv_type)).setText(analysisBeforeOddsBean.getHandicap().getName());
                ((TextView) View0.findViewById(R.id.tv_cp_home_all)).setText(analysisBeforeOddsBean.getHandicap().getFirst_home());
                ((TextView) View0.findViewById(R.id.tv_cp_guest_all)).setText(analysisBeforeOddsBean.getHandicap().getFirst_away());
                ((TextView) View0.findViewById(R.id.tv_cp_pankou_all)).setText(analysisBeforeOddsBean.getHandicap().getFirst_goal());
                ((TextView) View0.findViewById(R.id.tv_js_pankou_all)).setText(analysisBeforeOddsBean.getHandicap().getGoal());
                ((TextView) View0.findViewById(R.id.tv_js_guest_all)).setText(analysisBeforeOddsBean.getHandicap().getAway());
                ((TextView) View0.findViewById(R.id.tv_js_home_all)).setText(analysisBeforeOddsBean.getHandicap().getHome());

            } else {
                View0.setVisibility(View.GONE);
            }

            View View1 = mHeadViewList.get(1);
            // In the European row the draw odds go into the "pankou" column, between the home-win
            // and away-win columns.
            if (analysisBeforeOddsBean.getEuropeodds() != null) {
                View1.setVisibility(View.VISIBLE);
                ((TextView)View1.findViewById(R.id.tv_type)).setText(analysisBeforeOddsBean.getEuropeodds().getName());
                ((TextView)View1.findViewById(R.id.tv_cp_home_all)).setText(analysisBeforeOddsBean.getEuropeodds().getFirst_homewin());
                ((TextView)View1.findViewById(R.id.tv_cp_guest_all)).setText(analysisBeforeOddsBean.getEuropeodds().getFirst_awaywin());
                ((TextView)View1.findViewById(R.id.tv_cp_pankou_all)).setText(analysisBeforeOddsBean.getEuropeodds().getFirst_draw());
                ((TextView)View1.findViewById(R.id.tv_js_pankou_all)).setText(analysisBeforeOddsBean.getEuropeodds().getDraw());
                ((TextView)View1.findViewById(R.id.tv_js_guest_all)).setText(analysisBeforeOddsBean.getEuropeodds().getAwaywin());
                ((TextView)View1.findViewById(R.id.tv_js_home_all)).setText(analysisBeforeOddsBean.getEuropeodds().getHomewin());
            } else {
                View1.setVisibility(View.GONE);
            }

            View View2 = mHeadViewList.get(2);
            // In the over/under row the over odds fill the home column, the under odds fill the
            // guest column, and the goal line fills the "pankou" column.
            if (analysisBeforeOddsBean.getOverunder() != null) {
                View2.setVisibility(View.VISIBLE);
                ((TextView)View2.findViewById(R.id.tv_type)).setText(analysisBeforeOddsBean.getOverunder().getName());
                ((TextView)View2.findViewById(R.id.tv_cp_home_all)).setText(analysisBeforeOddsBean.getOverunder().getFirst_upodds());
                ((TextView)View2.findViewById(R.id.tv_cp_guest_all)).setText(analysisBeforeOddsBean.getOverunder().getFirst_downodds());
                ((TextView)View2.findViewById(R.id.tv_cp_pankou_all)).setText(analysisBeforeOddsBean.getOverunder().getFirst_goal());
                ((TextView)View2.findViewById(R.id.tv_js_pankou_all)).setText(analysisBeforeOddsBean.getOverunder().getGoal());
                ((TextView)View2.findViewById(R.id.tv_js_guest_all)).setText(analysisBeforeOddsBean.getOverunder().getDownodds());
                ((TextView)View2.findViewById(R.id.tv_js_home_all)).setText(analysisBeforeOddsBean.getOverunder().getUpodds());
            } else {
                View2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses the JSON into a bean. Only the handicap goal lines are passed through
     * coventHandicapGoal; the over/under goal lines are kept as raw strings. If parsing yields
     * null, the cached bean becomes null, while the label and rows keep their old content, because
     * both updates skip a null bean.
     */
    private void parseData(String result) {
        AnalysisBeforeOddsBean bean = GsonUtils.fromJson(result, AnalysisBeforeOddsBean.class);
        if (bean != null) {
            if (bean.getHandicap() != null){
                bean.getHandicap().setFirst_goal(StringUtils.coventHandicapGoal(bean.getHandicap().getFirst_goal()));
                bean.getHandicap().setGoal(StringUtils.coventHandicapGoal(bean.getHandicap().getGoal()));
                bean.setHandicap(bean.getHandicap());
            }
        }


        this.analysisBeforeOddsBean = bean;

        if (analysisBeforeOddsBean != null) {
            tvCompany.setText(analysisBeforeOddsBean.getCompany_name());
        }
        // initHeadView is a no-op after renderView. It is called here only so the rows exist
        // before updateHeadView reads them by index.
        initHeadView();
        updateHeadView();
    }


    /**
     * Expects a List of FlushOddsBean and applies only the first entry whose id equals the current
     * match id. Each entry's tp picks the target fields: 1 writes the opening fields, 2 writes the
     * current ones, and any other value writes nothing. For example, a handicap push with tp 2 and
     * o1 = 0.85 sets the current home value to "0.85".
     */
    public void onFlushOddsLiveInfo(Object o) {
        if (o == null) {
            return;
        }

        if (analysisBeforeOddsBean == null) {
            return;
        }
        if (o instanceof List) {
            int matchId;
            // If the current match id cannot be read, the whole push is dropped.
            try {
                matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            } catch (Exception e) {
                return;
            }
            List<FlushOddsBean> list = (List<FlushOddsBean>) o;
            int index = 0;
            FlushOddsBean bean = null;
            for (; index < list.size(); index++) {
                bean = (FlushOddsBean) list.get(index);
                // Looks up each pushed match in the shared football data only to write a log line
                // with its home team name; the lookup does not affect the update.
                FootballCellInfo matchIdInfo = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class).getMatchIdInfo(String.valueOf(bean.getId()));
                if (matchIdInfo != null)
                    Log.e("svr.push flush.odds", MatchinfoUtils.getInstance().getTeam_Name(matchIdInfo.getHome_id()) + ":" + String.valueOf(bean.getId()));
                if (bean.getId() == matchId) {
                    break;
                }
            }
            // index equals the list size only when the loop ran to the end without a match, so a
            // push carrying no entry for this match changes nothing.
            if (index != list.size()) {
                // A category is patched only when both the push and the cached bean carry it, so a
                // push never makes a hidden row reappear.
                if (bean.getHp() != null && analysisBeforeOddsBean.getHandicap() != null) {

                    FlushOddsBean.HpBean hpBean = bean.getHp();
                    if (hpBean.getTp() == 1) {
                        analysisBeforeOddsBean.getHandicap().setFirst_home( String.valueOf(hpBean.getO1()));
                        // The pushed goal line goes through the same conversion that parseData
                        // applies, so pushed and fetched handicap lines display in the same form.
                        analysisBeforeOddsBean.getHandicap().setFirst_goal(StringUtils.coventHandicapGoal(String.valueOf(hpBean.getO2())));
                        analysisBeforeOddsBean.getHandicap().setFirst_away( String.valueOf(hpBean.getO3()));
                    }
                    if (hpBean.getTp() == 2) {
                        analysisBeforeOddsBean.getHandicap().setHome( String.valueOf(hpBean.getO1()));
                        analysisBeforeOddsBean.getHandicap().setGoal(StringUtils.coventHandicapGoal(String.valueOf(hpBean.getO2())));
                        analysisBeforeOddsBean.getHandicap().setAway( String.valueOf(hpBean.getO3()));
                    }
                }
                if (bean.getEp() != null && analysisBeforeOddsBean.getEuropeodds() != null) {
                    FlushOddsBean.EpBean epBean = bean.getEp();
                    if (epBean.getTp() == 1) {
                        analysisBeforeOddsBean.getEuropeodds().setFirst_homewin( String.valueOf(epBean.getO1()));
                        analysisBeforeOddsBean.getEuropeodds().setFirst_draw(String.valueOf(epBean.getO2()));
                        analysisBeforeOddsBean.getEuropeodds().setFirst_awaywin(String.valueOf(epBean.getO3()));
                    }
                    if (epBean.getTp() == 2) {
                        analysisBeforeOddsBean.getEuropeodds().setHomewin(String.valueOf(epBean.getO1()));
                        analysisBeforeOddsBean.getEuropeodds().setDraw(String.valueOf(epBean.getO2()));
                        analysisBeforeOddsBean.getEuropeodds().setAwaywin( String.valueOf(epBean.getO3()));
                    }
                }
                if (bean.getOu() != null && analysisBeforeOddsBean.getOverunder() != null) {
                    FlushOddsBean.OuBean ouBean = bean.getOu();
                    if (ouBean.getTp() == 1) {
                        analysisBeforeOddsBean.getOverunder().setFirst_upodds( String.valueOf(ouBean.getO1()));
                        analysisBeforeOddsBean.getOverunder().setFirst_goal(String.valueOf(ouBean.getO2()));
                        analysisBeforeOddsBean.getOverunder().setFirst_downodds(String.valueOf(ouBean.getO3()));
                    }
                    if (ouBean.getTp() == 2) {
                        analysisBeforeOddsBean.getOverunder().setUpodds(String.valueOf(ouBean.getO1()));
                        analysisBeforeOddsBean.getOverunder().setGoal(String.valueOf(ouBean.getO2()));
                        analysisBeforeOddsBean.getOverunder().setDownodds(String.valueOf(ouBean.getO3()));
                    }
                }
                // Redraws once, after all three categories are patched.
                updateHeadView();
            }
        }
    }


    /**
     * Alternates the background colour by position: odd indexes get the tab background colour, and
     * even indexes, including 0, get the league item colour.
     */
    private int returnParentColor(int index) {
        if (index % 2 == 1) {
            return getResources().getColor(R.color.bottom_main_tab_bg);
        } else {
            return getResources().getColor(R.color.fragment_data_league_common_item_bg_color);
        }
    }

    /**
     * Same alternation for the middle colour: odd indexes use the "singular" colour and even
     * indexes use the "plural" one.
     */
    private int returnMidColor(int index) {
        if (index % 2 == 1) {
            return getResources().getColor(R.color.live_fx_sqzs_mid_singular_color);
        } else {
            return getResources().getColor(R.color.live_fx_sqzs_mid_plural_color);
        }
    }


    /**
     * While no company list has been loaded, a tap starts a request, and the picker opens from
     * that request's success. Once names are loaded, later taps open the picker directly.
     */
    private void updatePicker() {
        if (companyList == null || companyList.size() == 0) {
            companyList = new ArrayList<>();
            doRequestCompany();
        } else {
            showPicker();
        }
    }

    /**
     * The picker attaches to the content view of the top activity and is built only on the first
     * call. Later calls reuse it and only reset its data and selection.
     */
    private void showPicker() {
        Activity activity = ActivityCollector.getTopActivity();
        if (companyPicker == null) {
            companyPicker = new OptionsPickerBuilder(getContext(),  (options1, option2, options3, v) -> {
                // options1 indexes companyBeanList, which lines up with the names shown in the
                // picker.
                DiscreateCompanyBean bean = companyBeanList.get(options1);//返回的分别是三个级别的选中位置
                tvCompany.setText(bean.getName_cn());
                // The label is set on every confirm, but the odds are fetched again only when the
                // chosen position differs from the current one. Re-picking the same company
                // therefore makes no request.
                if (selectCompany != options1) {
                    selectCompany = options1;
                    doBeforeOddsRequest(bean.getId());
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(view -> {
                    // returnData passes the current wheel position to the select callback above,
                    // which updates the label and may fetch odds, and then the picker closes.
                    companyPicker.returnData();
                    companyPicker.dismiss();
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        companyPicker.dismiss();
                    }
                });
            }).isDialog(false).setItemVisibleCount(5).setLineSpacingMultiplier(2f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))// 中心文字颜色
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color)).build();
        }
        // The list and the selection are applied on every show, so a reloaded list or a changed
        // selectCompany takes effect without rebuilding the picker.
        companyPicker.setPicker(companyList);
        companyPicker.setSelectOptions(selectCompany);
        companyPicker.show();
    }


    //公司请求
    private void doRequestCompany() {
        // Company list request with argument 0. On success it builds companyBeanList and
        // companyList in step, then opens the picker.
        DataRepository.getInstance().registerFootballVipCompany(0, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<DiscreateCompanyBean> gameListBeans = new ArrayList<>();
                List<String> names = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    // For each array element a bean and its name are added at the same index.
                    // selectCompany becomes the index whose name equals the current label; if
                    // several names match, the last one wins, and if none match it keeps its
                    // earlier value.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        DiscreateCompanyBean bean = GsonUtils.fromJson(object.toString(), DiscreateCompanyBean.class);
                        gameListBeans.add(bean);
                        names.add(bean.getName_cn());
                        if (tvCompany.getText().equals(bean.getName_cn())){
                            selectCompany = i;
                        }
                    }
                    // The fields are replaced only after the whole array has parsed. A
                    // JSONException is caught below, leaves the old lists in place and does not
                    // show the picker.
                    companyBeanList = gameListBeans;
                    companyList = names;
                    showPicker();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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

}
