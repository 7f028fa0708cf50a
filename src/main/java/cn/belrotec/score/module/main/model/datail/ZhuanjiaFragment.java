/*
 * Lists the expert viewpoints for one match inside a match detail screen. newInstance stores the
 * match id in the arguments, and initView reads it back, sets up the list, adds a header with a
 * filter button and three sort buttons, and requests the viewpoints. Each parsed response is kept
 * in expertLiveList and handed to the adapter, after which the collapsing toolbar flags and the
 * empty view are refreshed. The empty view depends on the match details passed to setLiveDetail: a
 * publish prompt appears only while the match state is "0" and kickoff is more than 30 minutes
 * away.
 */
package cn.belrotec.score.module.main.model.datail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBinding;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.adapter.ViewPointAdapter;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.viewpoint.Bean.ViewPointBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ExpertLiveFilterPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import com.google.android.material.appbar.AppBarLayout;

public class ZhuanjiaFragment extends RBaseFragment<FenxiZqZbBaseviewBinding>
        implements CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener,
        OnItemClickListener,
        OnItemChildClickListener {

    /**
     * The id is kept as a string and parsed with Integer.parseInt on every request, so it must be
     * numeric.
     */
    public static RBaseFragment newInstance(String matchid) {
        ZhuanjiaFragment lFragment = new ZhuanjiaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchid);
        lFragment.setArguments(bundle);
        return lFragment;
    }

    private ExpertLiveFilterPopupWindow expertLiveFilterPopupWindow;
    private ViewPointAdapter expterLiveAdapter = null;
    private ArrayList<BaseNode> mFilterList = new ArrayList<>();
    /**
     * 0, 1 or 2 for the first, second or third sort button, written by the radio group listener.
     */
    private int sortType = 0;
    private String matchId;
    /**
     * Holds the last successfully parsed response. It stays null until the first one arrives,
     * which setLiveDetail checks before reusing it.
     */
    private List<ViewPointBean> expertLiveList;
    private LiveDetailBean liveDetailBean;

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        initRecycleView();
        initTabLayout();
        doExpertSchedulePlanRequest();
    }

    private void initRecycleView() {
        // The null check makes this a one-time setup, so a second call neither replaces the
        // adapter nor adds the child click ids again.
        if(null == expterLiveAdapter){
            LinearLayoutManager lLayoutmanager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(lLayoutmanager);
            mBinding.recyclerView.setNestedScrollingEnabled(true);
            expterLiveAdapter = new ViewPointAdapter();

            mBinding.recyclerView.setAdapter(expterLiveAdapter);
            expterLiveAdapter.setOnItemClickListener(this);
            expterLiveAdapter.setOnItemChildClickListener(this);
            // Clicks on these child views go to onItemChildClick instead of onItemClick.
            expterLiveAdapter.addChildClickViewIds(R.id.publish_avater,
                    R.id.tv_show_more,
                    R.id.tv_content);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_team_layout_color);
        }
    }

    private void initTabLayout() {
        mBinding.baselinear.setVisibility(View.VISIBLE);
        View headerView = getLayoutInflater().inflate(R.layout.live_zq_zj_title, mBinding.baselinear, false);
        mBinding.baselinear.addView(headerView, -1);

        initCheckBox(headerView);
    }



    private void initCheckBox(View view) {
        TextView btnFifler = view.findViewById(R.id.tv_fifler);
        btnFifler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created on the first filter tap and reused after that.
                if (null == expertLiveFilterPopupWindow) {
                    expertLiveFilterPopupWindow = new ExpertLiveFilterPopupWindow(getActivity());
                }

                expertLiveFilterPopupWindow.showFilterPopup(ZhuanjiaFragment.this.getView().findViewById(R.id.baselinear));
                expertLiveFilterPopupWindow.getContentView().findViewById(R.id.topbar_lay).setVisibility(View.GONE);
                //给popwindow的button加监听
                expertLiveFilterPopupWindow.setNegativeButtonListener(new ExpertLiveFilterPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object filterList) {
                        mFilterList = (ArrayList<BaseNode>)filterList;
                        filterData();
                    }
                });
            }
        });

        RadioGroup radioGroup = view.findViewById(R.id.checkGroup);
        // clearCheck runs before any listener is attached, so it sends no request.
        radioGroup.clearCheck();
        radioGroup.setOnCheckedChangeListener(this);
        RadioButton rbCheck1 = view.findViewById(R.id.cb_Check1);
        rbCheck1.setOnCheckedChangeListener(this);
        RadioButton rbCheck2 = view.findViewById(R.id.cb_Check2);
        rbCheck2.setOnCheckedChangeListener(this);
        RadioButton rbCheck3 = view.findViewById(R.id.cb_Check3);
        rbCheck3.setOnCheckedChangeListener(this);
        // Checking the first button fires both listeners. It turns bold, and the group listener
        // sets sortType to 0 and sends a request, in addition to the one initView sends.
        rbCheck1.setChecked(true);
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.cb_Check1:
                sortType = 0;
                break;
            case R.id.cb_Check2:
                sortType = 1;
                break;
            case R.id.cb_Check3:
                sortType = 2;
                break;
        }

        // Any change of checked button reloads the list. An id other than the three leaves
        // sortType unchanged.
        doExpertSchedulePlanRequest();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checked button turns bold and an unchecked one returns to normal, so only the
        // current sort stands out.
        if (isChecked) {
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
    /**
     * flags is EXIT_UNTIL_COLLAPSED alone for an empty list, with SCROLL added otherwise. It is
     * passed to the container's collapsing toolbar, and the container must be a
     * MatchDetailActivity for the cast to succeed.
     */
    private void updateData() {
        if (expterLiveAdapter.getData().size() == 0) {
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        } else {
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        }
        ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        // Runs last so the empty view matches the current liveDetailBean.
        updateEmpterLayout();
    }
    private void filterData() {
        // Replaces all adapter rows with expertLiveList, then updates the toolbar flags and the
        // empty view.
        expterLiveAdapter.setList(expertLiveList);
        updateData();
    }
    private void doExpertSchedulePlanRequest() {
        // Integer.parseInt throws if matchId is null or non-numeric. The callbacks are wrapped in
        // OnSuccessAndFaultSub together with the container activity.
        DataRepository.getInstance().registerFootballSpecialSchedulePlan(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                List<ViewPointBean> list = new ArrayList<>();
                JSONArray  jsonArray = null;
                try {
                    // The response must be a JSON array of viewpoint objects. Each object is
                    // converted with Gson, and its recent_ten string is split into single
                    // characters for the rate strip.
                    jsonArray = new JSONArray(result);
                    for (int k = 0; k < jsonArray.length(); k++) {
                        ViewPointBean lBean = (ViewPointBean) GsonUtils.fromJson(jsonArray.getJSONObject(k).toString(), ViewPointBean.class);
                        lBean.setTen(getTen(lBean.getRecent_ten()));
                        list.add(lBean);
                    }
                    // Assigned only after every element has parsed, so a JSONException part way
                    // through leaves the previous list and the adapter untouched.
                    expertLiveList = list;
                    filterData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContainerActivity()));
    }


    /**
     * Rebuilds the empty view because its choice depends on liveDetailBean. A list that has
     * already loaded is re-set so that the flags and the empty view are recalculated.
     */
    public void setLiveDetail(LiveDetailBean lDetailBean) {
        liveDetailBean = lDetailBean;
        updateEmpterLayout();
        if (null != expertLiveList) {
            for (int k = 0; k < expertLiveList.size(); k++) {
                ViewPointBean lBean = expertLiveList.get(k);
            }
            filterData();
        }
    }



    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        // Tapping the toggle or the content flips show_more and rebinds only that row, so convert
        // reapplies the two-line or full display. For example, false becomes true and the label
        // changes to 收起.
        if(view.getId() == R.id.tv_show_more || view.getId() == R.id.tv_content){
            ViewPointBean s = (ViewPointBean) adapter.getItem(position);
            s.setShow_more(!s.isShow_more());
            adapter.notifyItemChanged(position);
        }
    }
    @Override
    public void onRepeatVisible() {
        // Reapplies this fragment's stored flags to the container activity each time the fragment
        // becomes visible again.
        super.onRepeatVisible();
        ((MatchDetailActivity)getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }

    public void onRotateState() {
        if((null != expertLiveFilterPopupWindow) && expertLiveFilterPopupWindow.isShowing()) {
            expertLiveFilterPopupWindow.dismiss();
        }
    }

    public boolean bEndTime(String matchTime) {
        long lCurrentTime = VeDate.getNow().getTime();
        // matchTime is in seconds and is converted to milliseconds. Long.parseLong throws on
        // non-numeric text.
        long lMatchTime = Long.parseLong(matchTime)*1000;
        // True when less than 30 minutes (1,800,000 ms) remain, including any time after kickoff.
        // Kickoff in 20 minutes gives 1,200,000, so true; in 45 minutes it gives 2,700,000, so
        // false.
        return (lMatchTime - lCurrentTime) < 30 * 60 * 1000;
    }
    private boolean updatePlanState() {
        if(null == liveDetailBean)
            return false;

        // Publishing is offered only when the match state string is "0" and kickoff is more than
        // 30 minutes away. getMatch_state must not be null here.
        return !bEndTime(liveDetailBean.getMatch_time()) && liveDetailBean.getMatch_state().equals("0");
    }
    private void updateEmpterLayout() {
        if (null == expterLiveAdapter)
            return;

        // custom_empty_view1 is used when updatePlanState is false and the publish layout when it
        // is true. The empty view is replaced on every call.
        expterLiveAdapter.setEmptyView(updatePlanState() == false ? R.layout.custom_empty_view1 : R.layout.layout_expert_publish);
        FrameLayout empory = expterLiveAdapter.getEmptyLayout();
        if (empory != null) {
            TextView publishBtn = empory.findViewById(R.id.tv_publish);
            if (publishBtn != null)
                publishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The 30-minute limit is checked again at tap time, because the layout may
                        // have been built while kickoff was still further away.
                        if (bEndTime(liveDetailBean.getMatch_time())) {
                            String msg = String.format("赛前30分钟，停止发布方案");
                            new AlertDialog(getContext()).builder()
                                    .setTitle("系统提示")
                                    .setMsg(msg)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        } else
                            PointCreatePlanActivity.start(getContext(), getContainerActivity(), liveDetailBean.getId(), 0, "king", "");
                    }
                });
        }
    }

    // 将近期战绩字符串拆成单个字符的列表
    private List getTen(String record) {
        // Each character becomes its own string, so "abc" gives ["a","b","c"]. Null or empty input
        // gives an empty list.
        List list = new ArrayList<>();
        if (TextUtils.isEmpty(record)) {
            return list;
        }
        int k;
        int len = record.length();
        for (k = 0; k < len; k++) {
            list.add(Character.toString(record.charAt(k)));
        }

        return list;
    }
}
