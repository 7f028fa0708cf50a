/*
 * Shows the user's followed football matches in a pull-to-refresh list. The list is loaded from
 * DataRepository, and each JSON entry becomes a FootballCellInfo wrapped in a section entity, with
 * one header row inserted before the first match whose state is "-1". Copies of these matches,
 * with force set to 1, go into the shared DataMatchList. bRespond prevents overlapping loads, and
 * bVisable, together with the parent's visibility, controls the loading dialog and reloads.
 * Message receivers reload the list when the login changes and replace a single row on a live
 * score. Row taps open match detail; child taps unfollow, edit notes or toggle the expanded view
 * type.
 */
package cn.belrotec.score.module.main.model;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMatchFocuseBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchFocuseAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckedImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FocuseFragment extends RBaseFragment<FragmentMatchFocuseBinding> implements
        OnItemChildClickListener, OnItemClickListener {

    /**
     * Created eagerly when the class loads; getInstance() always returns this same object.
     */
    private static FocuseFragment instance = new FocuseFragment();
    private MatchFocuseAdapter matchFocuseAdapter;
    /**
     * Shared match data obtained via football_allData; it receives the followed list and supplies
     * the rows used for live-score updates.
     */
    public DataMatchList dataMatchList;

    public FocuseFragment() {

    }

    public static FocuseFragment getInstance() {
        return instance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // dataMatchList has to be assigned before delayRequest, because the success callback
        // writes into it.
        dataMatchList = (DataMatchList) getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);

        initAdapter();
        delayRequest();
    }

    private boolean bRespond = false; // 是否还未请求返回

    /**
     * False between onInvisible and onRepeatVisible; it also feeds the loading-dialog flag of each
     * request.
     */
    private boolean bVisable = true;

    /**
     * The observers are kept in fields so that unregistering removes the same instances that were
     * registered.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    private MatchInfo matchInfo = new MatchInfo();

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        // Both observers are registered under the same MatchMain id.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the refresh animation after 2000 ms whatever the
                // request's outcome.
                mBinding.refreshLayout.finishRefresh(2000);
                getFootballMatchFocuse();
            }
        });

        matchFocuseAdapter = new MatchFocuseAdapter(R.layout.fragment_live_child_zuqiu_list_normal, getViewLifecycleOwner());
        mBinding.rvMatchLive.setAdapter(matchFocuseAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mBinding.rvMatchLive.setLayoutManager(linearLayoutManager);

        matchFocuseAdapter.setOnItemChildClickListener(this);
        // Only these child ids are routed to onItemChildClick.
        matchFocuseAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note, R.id.iv_saishi, R.id.iv_juce);

        matchFocuseAdapter.setOnItemClickListener(this);
        // The empty view appears whenever the list is empty, for example after the last followed
        // match is unfollowed.
        matchFocuseAdapter.setEmptyView(R.layout.custom_empty_view);

    }

    public void getFootballMatchFocuse() {
        getFootballMatchFocuse(true);
    }

    public void getFootballMatchFocuse(boolean bshowDialog) {
        // A call made while an earlier request is still pending is dropped instead of queued; the
        // flag is cleared in onSuccess and onFault.
        if (bRespond)
            return;
        bRespond = true;

        // Before the request, a two-entry list ["4", today's short date from VeDate] is posted on
        // the SETREBOUNDTABINFO bus.
        List<String > indexList = new ArrayList<>();
        indexList.add("4");
        indexList.add(VeDate.getStringDateShort());
        LiveDataBus.INSTANCE.with("SETREBOUNDTABINFO", List.class).postData(indexList);

        // The loading dialog flag is true only when both this fragment and its parent are visible.
        DataRepository.getInstance().registerFootballMatchFocuse(" ", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray mathObject = new JSONArray(result);

                List<LiveBattleSectionEntity> statusList = new ArrayList();
                List<FootballCellInfo> statusList2 = new ArrayList();
                try {

                    // Example trace with states "1","1","-1","-1": at i=2 the cell is appended at
                    // index 2, then the header is inserted at index 2 and pushes the cell to 3.
                    // The result is cell, cell, header, cell, cell. Because no header exists yet,
                    // the list index equals i. Only the first "-1" gets a header.
                    boolean headerPending = true;
                    JSONArray jsonarr = new JSONArray(result);
                    for (int i = 0; i < jsonarr.length(); i++) {
                        JSONObject object = jsonarr.getJSONObject(i);

                        FootballCellInfo footballCellInfo = GsonUtils.fromJson(object.toString(), FootballCellInfo.class);
                        // The handicap value is converted in place before the object goes into
                        // either list.
                        footballCellInfo.setHandicap_goal(StringUtils.coventHandicapGoal(footballCellInfo.getHandicap_goal()));
                        statusList.add(new LiveBattleSectionEntity(false, footballCellInfo, MatchFocuseAdapter.ITEM_MATCH_CELL));
                        if (headerPending && "-1".equals(footballCellInfo.getMatch_state())) {
                            headerPending = false;
                            statusList.add(i, new LiveBattleSectionEntity(true, ""));
                        }
                        // details2 is a new object filled from footballCellInfo's field map via
                        // BeanRefUtil, so the shared list holds different instances from the
                        // adapter's rows; force is set to 1 on each.
                        FootballCellInfo details2 = new FootballCellInfo();
                        BeanRefUtil.setFieldValue(details2, BeanRefUtil.getFieldValueMap(footballCellInfo));
                        details2.setForce(1);
                        statusList2.add(details2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The adapter gets the list that includes the header row; dataMatchList gets only
                // match copies.
                matchFocuseAdapter.setList(statusList);
                dataMatchList.updateFocuseList(statusList2);

                bRespond = false;
            }

            @Override
            public boolean onFault(String value) {
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), bVisable && getParentVisable()));
    }

    @Override
    public void onRepeatVisible() {
        // The list reloads only on a transition from invisible to visible; repeated visible calls
        // are ignored.
        if (bVisable)
            return;
        bVisable = true;
        Log.e("FocuseFragment", "onRepeatVisible: ");
        delayRequest();
    }

    @Override
    public void onInvisible() {
        Log.e("FocuseFragment", "onInvisible: ");
        bVisable = false;
    }

    /**
     * Forwards the login-refresh callback to the fragment's own handler.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateDataInfo() {
            FocuseFragment.this.onUpdateDataInfo();
        }
    }

    /**
     * Forwards live-score callbacks to onUpdateLiveScore.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object obj) {
            FocuseFragment.this.onUpdateLiveScore(obj);
        }
    }

    private void delayRequest() {
        // new Handler() binds to the calling thread's looper; the load starts after a delay of 240
        // ms.
        Handler myHandler = new Handler();
        myHandler.postDelayed(new Runnable() {
            public void run() {
                getFootballMatchFocuse();
            }
        }, 240);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_focuse;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Header rows and missing items are ignored; every other row holds a FootballCellInfo.
        LiveBattleSectionEntity bean = matchFocuseAdapter.getItem(position);
        if (bean == null) return;
        if (bean.isHeader()) return;
        FootballCellInfo infoNode = (FootballCellInfo) bean.getObject();
        switch (view.getId()) {
            case R.id.v_plan_touch: {
                // The plan detail opens only when the plan total is non-zero, and passes "3" to
                // MatchDetailActivity.
                if (infoNode.getPlan_total() == 0) return;
                MatchDetailActivity.start(getContext(), getActivity(), infoNode.getId(), "3");
            }
            break;
            case R.id.btn_star: {
                // The star is flipped locally and the row removed at once, then the notice request
                // is sent: type 1 if the star is now checked, otherwise 2. The id must parse as an
                // int, or parseInt throws.
                CheckedImageView radioButton = (CheckedImageView) view;
                radioButton.setChecked(!radioButton.isChecked());
                String info = infoNode.getId();
                matchFocuseAdapter.removeAt(position);
                setMatchFoucseRequest(Integer.parseInt(info), radioButton.isChecked() ? 1 : 2);
            }
            break;
            case R.id.rl_note: {
                showNoteDialog(infoNode, position);
            }
            break;

            case R.id.iv_saishi: {
                // multipleType cycles 0→1, 1→0 and 2→1, so this button and iv_juce switch between
                // their own mode and 0.
                infoNode.setMultipleType(infoNode.getMultipleType() == 1 ? 0 : 1);
                matchFocuseAdapter.notifyItemChanged(position);
            }
            break;
            case R.id.iv_juce: {
                // Trace: 0→2, 2→0, 1→2.
                infoNode.setMultipleType(infoNode.getMultipleType() == 2 ? 0 : 2);
                matchFocuseAdapter.notifyItemChanged(position);
            }
            break;
            case R.id.ic_right: {
                MatchDetailActivity.start(getActivity(), getActivity(), infoNode.getId());
            }
            break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveBattleSectionEntity bean = matchFocuseAdapter.getItem(position);
        if (bean == null) return;
        if (bean.isHeader()) return;
        FootballCellInfo infoNode = (FootballCellInfo) bean.getObject();
        if (infoNode == null) return;
        // A tap on a plain row opens the match detail for that match's id.
        MatchDetailActivity.start(getActivity(), getActivity(), infoNode.getId());
    }

    // 关注赛事
    private void setMatchFoucseRequest(final int schedule_id, final int type) {
        // On success, dataMatchList is given an object that carries only the id and force, where
        // force is 1 for type 1 and 0 for any other type; no loading dialog is requested.
        DataRepository.getInstance().registerFootballNotice(schedule_id, type, 1,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        FootballCellInfo details = new FootballCellInfo();
                        details.setForce(type == 1 ? 1 : 0);
                        details.setId(String.valueOf(schedule_id));
                        dataMatchList.changeFocuseTag(details);
                    }

                    @Override
                    public boolean onFault(String value) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, getContainerActivity(), false));
    }

    public void onUpdateDataInfo() {
        getFootballMatchFocuse(false); // 切换用户，刷新数据
    }

    /**
     * Finds the first non-header row whose id equals the live score's schedule id, then replaces
     * it with a fresh entry built from dataMatchList. The index passed is i plus the adapter's
     * header layout count, and the scan stops after the first match.
     */
    public void onUpdateLiveScore(Object obj) {
        if (matchFocuseAdapter == null) return;
        String scheduleId = ((LiveScoreBean) obj).getSchedule_id() + "";

        for (int i = 0; i < matchFocuseAdapter.getData().size(); i++) {
            LiveBattleSectionEntity section = matchFocuseAdapter.getItem(i);
            if (section != null && !section.isHeader() && scheduleId.equals(((FootballCellInfo) section.getObject()).getId())) {
                matchFocuseAdapter.setData(i + matchFocuseAdapter.getHeaderLayoutCount(), new LiveBattleSectionEntity(false, dataMatchList.getMatchIdInfo(scheduleId),
                        MatchFocuseAdapter.ITEM_MATCH_CELL));

                return;
            }
        }

    }


    /**
     * Returns false when there is no parent fragment, so the loading dialog is then never
     * requested.
     */
    boolean getParentVisable() {
        if (getParentFragment() != null) {
            return getParentFragment().isVisible();
        }
        return false;
    }

    private void showNoteDialog(FootballCellInfo item, int position) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.dialog_add_note_layout, null);
        alertDialog.setView(view);
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        alertDialog.getWindow().setAttributes(layoutParams);
        // The dialog is shown before findViewById, because an AlertDialog installs its custom view
        // only when it is created.
        alertDialog.show();

        final EditText editText = alertDialog.findViewById(R.id.et_note);

        editText.setText(item.getNotes());
        alertDialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        alertDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note = editText.getText().toString();
                // An empty note triggers a toast and leaves the dialog open.
                if (TextUtils.isEmpty(note)) {
                    ToastUtils.showShortToast("请输入笔记内容");
                    return;
                }

                // The dialog closes right after the request is sent; the note is applied to the
                // row only when the request succeeds.
                doFootballHomeNoteRequest(item, note, editText, position);
                alertDialog.dismiss();

            }
        });
    }

    private void doFootballHomeNoteRequest(final FootballCellInfo item, final String note, final EditText editText, final int position) {
        // The match id must parse as an int, or parseInt throws before any request is made.
        DataRepository.getInstance().registerFootballHomeNote(Integer.parseInt(item.getId()), note, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                item.setNotes(note);
                matchFocuseAdapter.notifyItemChanged(position);

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        // Any value posted on REFRESHSWITCHWRITENOTE redraws every row; the observer follows this
        // fragment's lifecycle.
        LiveDataBus.INSTANCE.with("REFRESHSWITCHWRITENOTE", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                matchFocuseAdapter.notifyDataSetChanged();
            }
        });
    }
}
