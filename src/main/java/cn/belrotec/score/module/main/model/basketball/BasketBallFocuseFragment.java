/*
 * Shows a focus list of basketball matches in a pull-to-refresh RecyclerView and keeps the shared
 * store dataMatchList in step with it. getFootballMatchFocuse fetches the list and builds two
 * objects for each entry, one for the adapter and one for the store. It adds one section header
 * before the first entry with state "-1" and then fills both the adapter and the store. Login
 * refreshes and live-score messages reach this fragment through two observers registered with
 * MessageManagerCenter, and a score update redraws one row from the store's entry. Row clicks open
 * the detail screen, drop a match from the list or edit its note, and each of these is backed by a
 * repository call.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMatchFocuseBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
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

public class BasketBallFocuseFragment extends RBaseFragment<FragmentMatchFocuseBinding> implements OnItemChildClickListener, OnItemClickListener {
    private BasketBallMatchLiveAdapter matchFocuseAdapter;
    public DataBasketBallMatchList dataMatchList;
    /**
     * This flag is true while a list request is pending. getFootballMatchFocuse returns early
     * while it is set, and both success and fault clear it.
     */
    private boolean bRespond = false;
    /**
     * This starts true. onInvisible clears it and onRepeatVisible sets it again. Together with the
     * parent's visibility, it gives the last argument of the list request's subscriber.
     */
    private boolean bVisable = true;
    /**
     * Both observers only forward to this fragment's methods. They are registered and unregistered
     * together.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * A new page for each match centre: a page kept across them would keep the view built in a
     * closed MainActivity.
     */
    public static BasketBallFocuseFragment getInstance() {
        return new BasketBallFocuseFragment();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_focuse;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The store must be looked up before any request, because the success path writes into
        // dataMatchList.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        initAdapter();
        //刷新
        delayRequest();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }


    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A timer closes the refresh spinner after 2000 ms, whether or not the response
                // has arrived.
                mBinding.refreshLayout.finishRefresh(2000);
                getFootballMatchFocuse();
            }
        });
        // The adapter starts with no data, so the empty layout set below is shown until the first
        // response.
        matchFocuseAdapter = new BasketBallMatchLiveAdapter(getViewLifecycleOwner(), null, R.layout.item_match_basketball);
        mBinding.rvMatchLive.setAdapter(matchFocuseAdapter);
        LinearLayoutManager mLayout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.rvMatchLive.setLayoutManager(mLayout);

        matchFocuseAdapter.setOnItemChildClickListener(this);
        // Only these child view ids are passed to onItemChildClick.
        matchFocuseAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note, R.id.iv_saishi, R.id.iv_juce);
        matchFocuseAdapter.setOnItemClickListener(this);
        matchFocuseAdapter.setEmptyView(R.layout.custom_empty_view);

    }


    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            BasketBallFocuseFragment.this.onUpdateDataInfo();
        }
    }

    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object obj) {
            BasketBallFocuseFragment.this.onUpdateLiveScore(obj);
        }
    }

    public void getFootballMatchFocuse() {
        getFootballMatchFocuse(true);
    }

    public void getFootballMatchFocuse(boolean bForce) {
        // A call made while another request is pending is dropped, not queued.
        if (bRespond) {
            return;
        }
        bRespond = true;
        List<String> params = new ArrayList<>();
        params.add("4");
        params.add(VeDate.getStringDateShort());

        BasketBallDataRepository.getInstance().registerFootballMatchFocuse(" ", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray jsonArray = new JSONArray(result);

                List<BasketBallCellInfo> cellInfoList = new ArrayList<>();
                List<BasketBallCellInfo> matchCellInfoList = new ArrayList<>();

                try {
                    // The result is parsed again here. An error inside the loop stops the loop but
                    // keeps the entries parsed so far, so the list can be partial.
                    JSONArray objMatchArray = new JSONArray(result);
                    for (int i = 0; i < objMatchArray.length(); i++) {
                        JSONObject objMatchCellInfo = objMatchArray.getJSONObject(i);
                        String strMatchCellInfo = objMatchCellInfo.toString();
                        BasketBallCellInfo matchCellInfo = GsonUtils.fromJson(strMatchCellInfo, BasketBallCellInfo.class);
                        matchCellInfo.setForce(1);
                        cellInfoList.add(matchCellInfo);

                        //初始化全局数据
                        BasketBallCellInfo dataCellInfo = new BasketBallCellInfo();
                        // A second object, filled from the field values of the first, goes to the
                        // store, so the adapter and the store hold different instances of each
                        // match.
                        BeanRefUtil.setFieldValue(dataCellInfo, BeanRefUtil.getFieldValueMap(matchCellInfo));
                        dataCellInfo.setForce(1);
                        matchCellInfoList.add(dataCellInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                List<LiveBattleSectionEntity> sections = new ArrayList<>();
                boolean headerAdded = false;
                for (int i = 0; i < cellInfoList.size(); i++) {
                    BasketBallCellInfo cellInfo = cellInfoList.get(i);
                    // If the state is null or not a number, parsing throws, so type stays 0 and
                    // the header check is skipped, but the entry is still added below.
                    int type = 0;
                    try {
                        String status = cellInfo.getMatch_state();
                        int state = Integer.parseInt(status);
                        // The header is added once, before the first entry with state "-1". No
                        // header exists yet at that point, so sections holds exactly i entries and
                        // index i is its end. For example, states 1, 0, -1, -1 give row, row,
                        // header, row, row.
                        if (!headerAdded && "-1".equals(cellInfo.getMatch_state())) {
                            /**
                             * 已结束标题
                             * */
                            sections.add(i, new LiveBattleSectionEntity(true, ""));
                            headerAdded = true;
                        }
                        // A state above 0 or equal to -1 gives ITEM_LIVE_CELL. A state of 0 or any
                        // other negative state gives ITEM_WAIT_CELL.
                        type = (state > 0 || state == -1) ? BasketBallMatchLiveAdapter.ITEM_LIVE_CELL : BasketBallMatchLiveAdapter.ITEM_WAIT_CELL;

                    } catch (Exception e) {

                    }

                    sections.add(new LiveBattleSectionEntity(false, cellInfoList.get(i), type));
                }
                matchFocuseAdapter.setList(sections);
                // The store receives the copies, not the objects that the adapter shows.
                dataMatchList.updateFocuseList(matchCellInfoList);
                bRespond = false;
            }

            @Override
            public boolean onFault(String errorMag) {
                // Clearing the flag lets the next refresh send a new request.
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
        // A fetch starts only when the page returns after onInvisible. The first showing is
        // covered by the delayed request from initView.
        if (bVisable) {
            return;
        }
        bVisable = true;
        Log.e("FocuseFragment", "onRepeatVisible: ");
        delayRequest();
    }

    @Override
    public void onInvisible() {
        Log.e("FocuseFragment", "onInvisible: ");
        bVisable = false;

    }

    private void delayRequest() {
        // 延迟发起请求
        Handler handler = new Handler();
        // The Handler uses the calling thread's looper, and the fetch runs 240 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFootballMatchFocuse();
            }
        }, 240);

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveBattleSectionEntity item = matchFocuseAdapter.getItem(position);
        BasketBallCellInfo info = (BasketBallCellInfo) item.getObject();
        if (info == null) return;
        switch (view.getId()) {
            case R.id.btn_star: {
                CheckedImageView btn = (CheckedImageView) view;
                // The star is flipped before the request: checked sends force 1 and unchecked
                // sends 2. The row is removed at once, whatever the server answers later.
                btn.setChecked(!btn.isChecked());
                String id = info.getId();
                matchFocuseAdapter.removeAt(position);
                setMatchFoucseRequest(Integer.parseInt(id), btn.isChecked() ? 1 : 2);
                break;
            }
            case R.id.ic_right:
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), info.getId());
                break;
            case R.id.rl_note:
                showNoteDialog(info, position);
                break;

            case R.id.v_plan_touch:
                // The plan area does nothing when the match has no plans. Otherwise it opens the
                // detail screen with the extra value "3".
                if (info.getPlan_total() == 0) return;
                MatchBasketBallDetailActivity.start(getContext(), getActivity(), info.getId(), "3");
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveBattleSectionEntity item = matchFocuseAdapter.getItem(position);
        BasketBallCellInfo info = (BasketBallCellInfo) item.getObject();
        if (info == null) return;
        MatchBasketBallDetailActivity.start(getActivity(), getActivity(), info.getId());
    }

    private void setMatchFoucseRequest(int id, int force) {

        BasketBallDataRepository.getInstance().registerFootballNotice(id, force, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                BasketBallCellInfo matchCellInfo = new BasketBallCellInfo();
                // A force of 1 is stored as 1 and any other value as 0, so a sent 2 is stored as
                // 0.
                matchCellInfo.setForce(force == 1 ? 1 : 0);
                matchCellInfo.setId("" + id);
                dataMatchList.changeFocuseTag(matchCellInfo);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMag) {
                return false;
            }
        }, getContainerActivity(), false));
    }

    public void onUpdateDataInfo() {
        // This runs the same list request and is subject to the same pending-request check.
        getFootballMatchFocuse(false);
    }

    public void onUpdateLiveScore(Object obj) {
        if (matchFocuseAdapter == null) {
            return;
        }
        // The message must be a BasketLiveScoreBean. Its id is turned into a string so it can be
        // compared with the row ids.
        BasketLiveScoreBean matchLiveInfo = (BasketLiveScoreBean) obj;
        String matchId = "" + matchLiveInfo.getId();

        for (int i = 0; i < matchFocuseAdapter.getData().size(); i++) {
            LiveBattleSectionEntity item = matchFocuseAdapter.getItem(i);
            BasketBallCellInfo cellInfo = (BasketBallCellInfo) item.getObject();
            if (cellInfo != null && matchId.equals(cellInfo.getId())) {
                // The row is rebuilt from the store's entry for that id, always as ITEM_LIVE_CELL.
                // Only the first matching row is changed.
                matchFocuseAdapter.setData(i + matchFocuseAdapter.getHeaderLayoutCount(), new LiveBattleSectionEntity(false, dataMatchList.getMatchIdInfo(matchId), BasketBallMatchLiveAdapter.ITEM_LIVE_CELL));
                break;
            }
        }
    }

    boolean getParentVisable() {
        // With no parent fragment, the page counts as not visible.
        if (getParentFragment() != null) {
            return getParentFragment().isVisible();
        }
        return false;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }



    private void showNoteDialog(BasketBallCellInfo info, int position) {
        final AlertDialog normalDialog = new AlertDialog.Builder(getContext()).create();
        View root = View.inflate(getContext(), R.layout.dialog_add_note_layout, null);
        normalDialog.setView(root);
        @SuppressLint("WrongConstant")
        WindowManager.LayoutParams lp = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(lp);
        normalDialog.show();

        EditText etNote = normalDialog.findViewById(R.id.et_note);
        // The dialog opens with the current note, so it can be edited rather than typed again.
        etNote.setText(info.getNotes());
        normalDialog.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            etNote.setText("");
        });
        normalDialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String note = etNote.getText().toString();
            // An empty note is refused with a toast and the dialog stays open. A non-empty note
            // starts the request and closes the dialog at once.
            if (TextUtils.isEmpty(note)) {
                ToastUtils.showShortToast("请输入笔记内容");
                return;
            }
            doFootballHomeNoteRequest(info, note, etNote, position);
            normalDialog.dismiss();
        });
    }

    private void doFootballHomeNoteRequest(BasketBallCellInfo matchInfo, String note, EditText etNote, int position) {
        BasketBallDataRepository.getInstance().registerFootballHomeNote(Integer.parseInt(matchInfo.getId()), note, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The note is written into the row's object only after success, and the row at
                // that position is then redrawn to show it.
                matchInfo.setNotes(note);
                matchFocuseAdapter.notifyItemChanged(position);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMag) {
                return false;
            }
        }, getContext()));
    }


}
