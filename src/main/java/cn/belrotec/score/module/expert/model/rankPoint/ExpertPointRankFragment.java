/*
 * Shows a paged ranking of experts in one of two modes picked from the fragment arguments:
 * selectType 0 uses the league request and any other value uses the cup request. The three tabs,
 * the bottom-sheet pickers for period, play type and cup stage, the sort headers and the paging
 * controls only change fields and then call doLeagueRequest. doLeagueRequest sends those fields to
 * DataRepository. Each success handler stores the paging totals from the response and builds the
 * rows, putting the optional "my" row first. It then refreshes the list, the rank-range label and
 * the sort arrows. A login-change message re-runs the request while the fragment is visible, and
 * list scrolling is reported to an ExpertKingScrollInterFace that the host must supply. initView
 * builds the pickers and the adapter before the first request, because the request callbacks and
 * click handlers use them.
 */
package cn.belrotec.score.module.expert.model.rankPoint;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertPointRankBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.model.ExpertKingScrollInterFace;
import cn.belrotec.score.module.expert.model.market.dialog.MarketMatchSelectDialog;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.ExpertRankListPopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Acts as its own click, item, item-child and tab listener, so onClick tells views apart by
 * identity and can run several of its if-blocks only when the views differ.
 */
public class ExpertPointRankFragment extends RBaseFragment<FragmentExpertPointRankBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener, OnTabSelectListener {


    /**
     * Set to true by onUpdateUserInfo when the grandparent fragment is hidden; every later request
     * passes its negation as the last OnSuccessAndFaultSub argument, and no shown code sets it
     * back to false.
     */
    public boolean bRequest = false;
    /**
     * Index into cupPickList; the default 2 is the last of the three entries, and the request
     * sends it plus one.
     */
    private int cupSelect = 2;
    /**
     * Index into typePickList, 0 to 6; the default 3 is the fourth entry, so the first request
     * sends period 4.
     */
    private int typeSelect = 3;
    /**
     * Index into playPickList, 0 to 3; the default 3 is the last entry, and the league request
     * sends it plus one unless tab 1 overrides it.
     */
    private int playSelect = 3;
    private int selectNum;
    /**
     * One-based page number; the paging buttons and the popup change it, and each successful
     * response overwrites it with the page the server returned.
     */
    private int currentPage = 1;
    /**
     * Rows per page as reported by the last response; it stays 0 until the first response arrives.
     */
    private int countPre;
    /**
     * Total row count from the last response; used with countPre to stop the next-page button and
     * to cap the range label.
     */
    private int countPople;
    /**
     * Sort column used on tab 1 of the league request, 0 to 3, one per llOrder01/11/21/31 header;
     * sent as value plus one.
     */
    private int pointOrderBy = 3;
    /**
     * Sort direction for the other tabs and for every cup request, 0 or 1, chosen by llOrder2 and
     * llOrder0; any pointOrderBy change resets it to 0.
     */
    private int pointOrderWay = 0;

    private List<String> typePickList;
    private List<String> cupPickList;
    private List<String> playPickList;
    private OptionsPickerView typePicker;
    private OptionsPickerView cupPicker;
    private OptionsPickerView playPicker;

    private MarketMatchSelectDialog marketMatchSelectDialog;

    private ExpertRankListPopupWindow expertRankListPopupWindow;
    /**
     * Static, so every instance of this fragment shares it; the popup's dismiss listener sets it
     * and the next ACTION_DOWN on tvOpenRank is swallowed while it is true.
     */
    public static boolean bDismiss;

    /**
     * 分类选中数据.
     */
    private List<String> selectLeagueList = new ArrayList<>();

    private boolean bPrizeSelect = false;
    private boolean bLeagueSelect = false;

    /**
     * Maps each period label to a one-element list; insertion order fixes the label order in
     * typePickList.
     */
    private Map<String, List<Integer>> typePickStrMap;
    /**
     * Receives false when the list starts moving and true when it comes to rest; it must be set
     * through setKingScrollInterFace before the list first scrolls.
     */
    private ExpertKingScrollInterFace expertKingScrollInterFace;
    private ExpertPointRankAdapter nodeAdapter;

    /**
     * Tab labels in tab order; setChangeText repeats these same labels for positions 0, 1 and 2.
     */
    private String[] title = {"战力值", "总积分", "净胜分"};
    private String companyId = "";
    private int selectType = 0; // 杯赛 或 联赛
    /**
     * Current tab index, 0 to 2, kept in step with the tab layout by onTabSelect.
     */
    private int selectTab = 0;


    /**
     * A single final instance, so unRegisterMessageReceiver removes the same observer that
     * registerMessageReceiver added.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Reads the mode, sets up tabs, pickers, listeners, list and pull-to-refresh, then fires the
     * first request with the default filters on page 1.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertRankFragment", "initView: ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            String center = bundle.getString("POINTTYPE_TAB");
            // The argument must hold a decimal integer; parseInt throws on a missing or
            // non-numeric value. With no bundle at all, selectType stays 0, which is league mode.
            selectType = Integer.parseInt(center);
        }
        // Tab 1 is always selected first, so the first league request sends pointOrderBy and the
        // swapped tab value 3.
        selectTab = 1;


        mBinding.llLeague.setVisibility(selectType == 0 ? View.VISIBLE : View.GONE);
        mBinding.llCup.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);

        mBinding.tabs.setTabData(title);
        mBinding.tabs.setCurrentTab(selectTab);
        mBinding.tabs.setOnTabSelectListener(this);

        // The pickers must exist before a click on tvLeagueType or tvCupType can call show on
        // them.
        initPlayPicker();
        initTypePicker();
        initCupPicker();

        initListen();
        // The adapter is created here, before updatePointRank and the request, because
        // setExperRankKingData dereferences nodeAdapter.
        initRecycleView();
        initRefreshView();
        setChangeText(selectTab);
        updatePointRank();
        doLeagueRequest();

    }

    @Override
    protected void registerMessageReceiver() {
        // Login state changes arrive through this message id and reach onUpdateUserInfo through
        // UpdateUserCenter.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initRefreshView() {
        // A pull repeats the request with the current filters and page; onEnd of either request
        // ends the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doLeagueRequest();
            }
        });
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_point_rank;
    }

    private void initListen() {
        mBinding.tvCupType.setOnClickListener(this);
        mBinding.tvLeagueType.setOnClickListener(this);
        // This touch listener runs before the click listener. Returning true on ACTION_DOWN
        // consumes the press, so performClick is not reached for that tap.
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("test", "cansal button ---> cancel");
                    bDismiss = false;
                }
                // Right after the popup dismisses, the first press on the button is eaten, so the
                // tap that closed it cannot reopen it at once; ACTION_UP clears the flag, so the
                // following tap works again.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.d("test", "cansal button ---> down");
                    if (bDismiss && expertRankListPopupWindow != null && !expertRankListPopupWindow.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
        });
        mBinding.tvOpenRank.setOnClickListener(this);
        mBinding.tvHome.setOnClickListener(this);
        mBinding.ivUp.setOnClickListener(this);
        mBinding.ivDown.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.btCaiwang.setOnClickListener(this);
        if (mBinding.llOrder0 != null) {
            // Each header applies its order only when it differs from the current one, so tapping
            // the active header sends no duplicate request.
            mBinding.llOrder0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pointOrderWay == 1) return;
                    pointOrderWay = 1;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder2 != null) {
            mBinding.llOrder2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pointOrderWay == 0) return;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }

        // Switching the sort column also resets the direction to 0, so a new column starts in its
        // default direction.
        if (mBinding.llOrder01 != null) {
            mBinding.llOrder01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pointOrderBy == 0) return;
                    pointOrderBy = 0;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder11 != null) {
            mBinding.llOrder11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pointOrderBy == 1) return;
                    pointOrderBy = 1;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder21 != null) {
            mBinding.llOrder21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pointOrderBy == 2) return;
                    pointOrderBy = 2;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder31 != null) {
            mBinding.llOrder31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pointOrderBy == 3) return;
                    pointOrderBy = 3;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
    }

    /**
     * Builds the cup-stage picker over the content view of the hosting window; the selection
     * callback runs only when the finish button calls returnData.
     */
    private void initCupPicker() {
        getSuccPickList();
        cupPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pickerName = cupPickList.get(options1);
                mBinding.tvCupType.setText(pickerName);

                // The label is updated on every confirm, but a request goes out only when the
                // index really changed.
                if (cupSelect != options1) {
                    cupSelect = options1;
                    doLeagueRequest();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                // returnData fires onOptionsSelect with the wheel position and dismiss closes the
                // sheet; cancel only dismisses, so the fields stay as they were.
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cupPicker.returnData();
                        cupPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cupPicker.dismiss();
                    }
                });

            }
        }).isDialog(false)
                .setItemVisibleCount(5)
                .setSelectOptions(cupSelect)//设置选择的三级单位
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView(mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();

        cupPicker.setPicker(cupPickList);
    }

    /**
     * Clears before filling, so calling it again still leaves exactly three entries and keeps
     * cupSelect's indices valid.
     */
    private void getSuccPickList() {
        if (cupPickList == null) {
            cupPickList = new ArrayList<>();
        }
        cupPickList.clear();
        cupPickList.add("淘汰赛");
        cupPickList.add("小组赛");
        cupPickList.add("全部");
    }

    /**
     * Builds the period picker the same way as the cup picker; a confirmed change updates
     * tvLeagueType and re-requests.
     */
    private void initTypePicker() {
        getTypePickList();
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pickerName = typePickList.get(options1);
                mBinding.tvLeagueType.setText(pickerName);
                if (typeSelect != options1) {
                    typeSelect = options1;
                    doLeagueRequest();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });

            }
        }).isDialog(false)
                .setSelectOptions(typeSelect)//设置选择的三级单位
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView(mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();

        typePicker.setPicker(typePickList);
    }

    /**
     * Rebuilds the period labels on each call. Because the map is cleared and refilled, the labels
     * follow its insertion order, giving seven entries whose position plus one equals the number
     * stored for them.
     */
    private void getTypePickList() {

        if (typePickStrMap == null) {
            // A LinkedHashMap keeps insertion order, which the typeSelect + 1 sent to the server
            // depends on; a HashMap could reorder the labels.
            typePickStrMap = new LinkedHashMap<String, List<Integer>>();
        }
        if (typePickList == null) {
            typePickList = new ArrayList<String>();
        }
        typePickStrMap.clear();
        typePickList.clear();
        List<Integer> list0 = new ArrayList<Integer>();
        list0.add(1);
        typePickStrMap.put("全周期", list0);
        List<Integer> list1 = new ArrayList<Integer>();
        list1.add(2);
        typePickStrMap.put("近7日", list1);
        List<Integer> list4 = new ArrayList<Integer>();
        list4.add(3);
        typePickStrMap.put("近30日", list4);
        List<Integer> list5 = new ArrayList<Integer>();
        list5.add(4);
        typePickStrMap.put("本周周榜", list5);
        List<Integer> list6 = new ArrayList<Integer>();
        list6.add(5);
        typePickStrMap.put("上周周榜", list6);

        List<Integer> list7 = new ArrayList<Integer>();
        list7.add(6);
        // The last two labels come from VeDate for the current time with offsets -2 and -3. If one
        // ever equalled an earlier key, put would replace that entry and the list would have fewer
        // than seven labels.
        String lastWeek1 = VeDate.getFirstDayOfPreviousMonthWeek(VeDate.getNow(), -2);
        typePickStrMap.put(lastWeek1, list7);

        List<Integer> list8 = new ArrayList<Integer>();
        list8.add(7);
        String lastWeek2 = VeDate.getFirstDayOfPreviousMonthWeek(VeDate.getNow(), -3);
        typePickStrMap.put(lastWeek2, list8);

        // Copies the keys in insertion order, so typePickList.get(i) is the label whose stored
        // number is i + 1.
        for (String key : typePickStrMap.keySet()) {
            System.out.println("key= " + key);
            typePickList.add(key);
        }
    }

    /**
     * Builds the play-type picker; unlike the other two pickers, its selection changes no label,
     * only playSelect.
     */
    private void initPlayPicker() {
        getPlayPickList();
        playPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pickerName = playPickList.get(options1);
                if (playSelect != options1) {
                    playSelect = options1;
                    doLeagueRequest();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPicker.returnData();
                        playPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setSelectOptions(playSelect)//设置选择的三级单位
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView(mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        playPicker.setPicker(playPickList);
    }


    private void getPlayPickList() {
        if (playPickList == null) {
            playPickList = new ArrayList<String>();
        }
        playPickList.clear();
        playPickList.add("进球");
        playPickList.add("胜平负");
        playPickList.add("串关");
        playPickList.add("全部");
    }

    /**
     * The layout manager is set on every call, but the adapter is built once and kept, so its
     * listeners are attached only once.
     */
    private void initRecycleView() {
        mBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertPointRankAdapter();
            nodeAdapter.addChildClickViewIds(R.id.iv_avater);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            // Lets the header stay visible when the empty view set in setExperRankKingData is
            // shown.
            nodeAdapter.setHeaderWithEmptyEnable(true);
        }
        listenScroll();
    }

    /**
     * Reports list motion to the host: false on the first scrolled frame, true once scrolling
     * settles.
     */
    private void listenScroll() {
        mBinding.rvRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                // loading is true only in SCROLL_STATE_IDLE, which is 0.
                loading = (newState == 0);
                // Idle with no room to scroll further down means the list rests at its end, so the
                // host is told true even when no onScrolled call set bVisable.
                if (loading && !recyclerView.canScrollVertically(1)) {
                    bVisable = false;
                    loading = true;
                    bMove = false;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(true);

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && bVisable) {
                    bVisable = false;
                    bMove = false;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(true);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                // bMove makes only the first non-zero dy of a gesture report false; later frames
                // are ignored until the idle state clears it.
                if (dy != 0 && !bMove) {
                    bVisable = true;
                    bMove = true;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                }
            }
        });
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The header layout and column label change with the tab; the page is not reset, so the
     * request keeps currentPage.
     */
    @Override
    public void onTabSelect(int position) {
        selectTab = position;
        setChangeText(selectTab);
        updatePointRank();
        doLeagueRequest();
    }

    /**
     * Position 1 and any unexpected position fall into the last branch and show the second label.
     */
    private void setChangeText(int position) {
        String text = "";
        if (position == 0) {
            text = "战力值";
        } else if (position == 2) {
            text = "净胜分";
        } else {
            text = "总积分";
        }
        mBinding.tvChange.setText(text);
        mBinding.tvChange1.setText(text);
    }

    /**
     * Dispatches on view identity; each handler that changes the page also clears bDismiss, so the
     * next press on tvOpenRank is not swallowed.
     */
    @Override
    public void onClick(View view) {
        if (view == mBinding.tvOpenRank) {
            // Created once and reused; its item callback hands back a page number, which replaces
            // currentPage before the request.
            if (expertRankListPopupWindow == null) {
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        // The callback passes the page as an Object, which is unboxed here and
                        // must be an Integer or the cast throws.
                        int currentPage = (int) object;
                        ExpertPointRankFragment.this.currentPage = currentPage;
                        doLeagueRequest();
                        updateOptionLayout();
                    }
                });
            }
            // The popup is anchored to a view found in the grandparent fragment's view and given
            // the rank bar's height, so this fragment must sit two levels deep in such a layout.
            expertRankListPopupWindow.showFilterPopup(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            // Passes total, rows per page and current page so the popup can list the page ranges;
            // before the first response these are 0, 0 and 1.
            expertRankListPopupWindow.setData(countPople, countPre, currentPage);
            //设置状态窗口关闭监听事件
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });

        }


        // Moves one page back, never below 1; on page 1 it returns without a request.
        if (view == mBinding.ivUp) {
            bDismiss = false;
            if (currentPage == 1) return;
            currentPage--;
            if (currentPage <= 0) {
                currentPage = 1;
            }
            doLeagueRequest();
        }
        if (view == mBinding.ivDown) {
            bDismiss = false;
            // Stops when the current page already reaches the total: with 45 rows at 20 per page,
            // page 2 gives 40 < 45 and moves on, and page 3 gives 60 >= 45 and stops. Before any
            // response, 1 * 0 >= 0 also stops.
            if (currentPage * (countPre) >= countPople) return;
            currentPage++;
            doLeagueRequest();
        }
        // Jumps to page 1 and skips the request when already there.
        if (view == mBinding.tvHome) {
            bDismiss = false;
            if (currentPage == 1) return;
            currentPage = 1;
            doLeagueRequest();
        }
        // Opens a fixed rules article in UserUniversityDetailActivity.
        if (view == mBinding.tvHelp) {
            UserUniversityDetailActivity.start(getContext(), getActivity(), "https://score.example/University/article.html?id=98&v=20210426&sign=", "彩王榜规则", "13000000000");
        }

        if (view == mBinding.tvLeagueType) {
            typePicker.show();
        }
        if (view == mBinding.tvCupType) {
            cupPicker.show();
        }
        // Treats the user as logged in only when stored user info has a non-empty phone, the same
        // test as checkUserInfo, and otherwise sends them to LoginActivity first.
        if (view == mBinding.btCaiwang) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                HomePublishHelpActivity.start(getActivity(), getActivity());
            }
        }
    }


    /**
     * Replaces all rows and reattaches the adapter each time; the list arrives with the "my" row
     * first when the response had one.
     */
    public void setExperRankKingData(List<ExpertPointRankBean> list) {
        nodeAdapter.setList(list);
        mBinding.rvRecycle.setAdapter(nodeAdapter);
        // The empty view is set only for an empty list; the adapter shows it only while it has no
        // data.
        if (list.size() <= 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        }

    }

    /**
     * Opens the tapped expert's detail page and clears that row's show_dog flag. If row 0 belongs
     * to the same user, its flag is cleared too, so both copies of one user change together.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            if (adapter == nodeAdapter) {
                ExpertPointRankBean node = (ExpertPointRankBean) adapter.getItem(position);
                node.setShow_dog(0);
                String user_id = node.getUser_id();
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), user_id);
                // Row 0 is the "my" row whenever the response included one, so the same user can
                // appear there and in the ranked rows.
                node = (ExpertPointRankBean) adapter.getItem(0);
                if (user_id.equals(node.getUser_id())) {
                    node.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            }
        } catch (Exception exc) {
        }
        // Runs even when the lookup above throws, so the tapped row is always redrawn.
        adapter.notifyItemChanged(position);
    }

    /**
     * Handles taps on the avatar with the same rules as a row tap.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_avater) {
            // Stays empty when the click comes from another adapter, so the detail page is opened
            // with an empty id.
            String user_id = "";
            if (adapter == nodeAdapter) {
                ExpertPointRankBean node = (ExpertPointRankBean) adapter.getItem(position);
                node.setShow_dog(0);
                user_id = node.getUser_id();
            }
            ExpertPersonDetailActivity.start(getActivity(), getActivity(), user_id);
            ExpertPointRankBean node = (ExpertPointRankBean) adapter.getItem(0);
            if (user_id.equals(node.getUser_id())) {
                node.setShow_dog(0);
                adapter.notifyItemChanged(0);
            }
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Only logs; coming back into view does not re-request.
     */
    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
    }


    /**
     * Forwards login-change notifications from the message centre to this fragment's handler.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            ExpertPointRankFragment.this.onUpdateUserInfo();
        }
    }


    /**
     * Returns true only when user info exists and has a non-empty phone.
     */
    private boolean checkUserInfo() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        // 判断是否 已经登录
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return false;
        }
        return true;
    }

    /**
     * Skips work while this fragment is hidden. If the grandparent fragment exists but is hidden,
     * it only records bRequest and does not request.
     */
    private void onUpdateUserInfo() {
        if (!isVisible()) return;
        Fragment pager = getParentFragment().getParentFragment();
        if (pager == null) return;
        if (!pager.isVisible()) {
            bRequest = true;
            return;
        }
        doLeagueRequest();

    }

    /**
     * League request: maps the picker indices, tab and order fields to the server's one-based
     * parameters and rebuilds the list from the reply.
     */
    private void doExpertRankPointsCGRequest() {
        int tmpType = playSelect;
        int tmpTab = selectTab;
        // League mode on tab 1 always sends play index 3, the last entry, whatever playSelect
        // holds.
        if (tmpTab == 1 && selectType == 0) {
            tmpType = 3;
        }
        // tab 1 sends pointOrderBy, the other tabs send pointOrderWay
        int orderValue = tmpTab == 1 ? pointOrderBy + 1 : pointOrderWay + 1;
        // tabs 1 and 2 are swapped for the request
        if (tmpTab == 1) {
            tmpTab = 2;
        } else if (tmpTab == 2) {
            tmpTab = 1;
        }
        final int tab = tmpTab;
        // Sends play, period, tab and page. For example, tab 1 with pointOrderBy 3, period index 3
        // and page 1 sends 4, 4, 3, 4 and 1.
        DataRepository.getInstance().getFootballExpertRankPointsCG(tmpType + 1, typeSelect + 1, tab + 1, orderValue, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertPointRankAllBean expertPointRankAllData = GsonUtils.fromJson(result, ExpertPointRankAllBean.class);

                // The server's page replaces currentPage, so the range label and paging limits
                // follow what was actually returned.
                countPople = expertPointRankAllData.getCount();
                currentPage = expertPointRankAllData.getPage();
                countPre = expertPointRankAllData.getPagePer();
                List<ExpertPointRankBean> list = new ArrayList<>();
                // The caller's own entry, when present, is put first and tagged with the same tab
                // as the other rows.
                if (expertPointRankAllData.getMy() != null) {
                    expertPointRankAllData.getMy().setTab(tab);
                    list.add(expertPointRankAllData.getMy());
                }
                // Every row is tagged with the swapped tab value, so the adapter sees 2 for tab 1
                // and 1 for tab 2 in league mode.
                for (int k = 0; k < expertPointRankAllData.getList().size(); k++) {
                    expertPointRankAllData.getList().get(k).setTab(tab);
                }
                list.addAll(expertPointRankAllData.getList());

                setExperRankKingData(list);
                updateOptionLayout();
                updatePointRankOrder();
                showFrameTop(expertPointRankAllData.getRule_tips());
            }

            @Override
            public boolean onFault(String error) {
                return false;
            }

            @Override
            public void onEnd() {
                // Runs after success or fault and stops the pull-to-refresh indicator either way.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext(), !bRequest));

    }

    /**
     * Cup request: sends cup stage, tab, direction and page, each plus one where indexed, and
     * never sends pointOrderBy or the play and period pickers.
     */
    private void doExpertRankPointsWCupRequest() {
        // The tab is sent unswapped here, so tab 1 goes out as 2 and tab 2 as 3, unlike the league
        // request.
        DataRepository.getInstance().getFootballExpertRankPointsWCup(cupSelect + 1, selectTab + 1, pointOrderWay + 1, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertPointRankAllBean expertPointRankAllData = GsonUtils.fromJson(result, ExpertPointRankAllBean.class);
                countPople = expertPointRankAllData.getCount();
                currentPage = expertPointRankAllData.getPage();
                countPre = expertPointRankAllData.getPagePer();
                List<ExpertPointRankBean> list = new ArrayList<>();
                if (expertPointRankAllData.getMy() != null) {
                    // Rows are tagged with the unswapped selectTab, so the same tab gives the
                    // adapter different tags in the two modes.
                    expertPointRankAllData.getMy().setTab(selectTab);
                    list.add(expertPointRankAllData.getMy());
                }
                for (int k = 0; k < expertPointRankAllData.getList().size(); k++) {
                    expertPointRankAllData.getList().get(k).setTab(selectTab);
                }
                list.addAll(expertPointRankAllData.getList());

                // showFrameTop is not called here, so the tip labels keep their last text.
                setExperRankKingData(list);
                updateOptionLayout();
                updatePointRankOrder();
            }

            @Override
            public boolean onFault(String error) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext(), !bRequest));

    }


    /**
     * Builds the range label from page, page size and total: page 2 of 20 per page with 45 rows
     * gives 21 to 40, and page 3 gives 41 to 45. Before any response both sizes are 0, giving 1 to
     * 0.
     */
    private void updateOptionLayout() {
        int totalPage = currentPage;
        int countPage = countPre;
        int start = (int) ((totalPage - 1) * countPage) + 1;
        int end = Math.min((int) (totalPage - 1) * countPage + countPage, countPople);
        mBinding.tvOpenRank.setText(String.format("第%d-%d名", start, end));
    }


    /**
     * Must be called before the list scrolls, because the scroll listener calls the interface
     * directly.
     */
    public void setKingScrollInterFace(ExpertKingScrollInterFace interFace) {
        this.expertKingScrollInterFace = interFace;
    }

    /**
     * Scroll-tracking state shared by the two callbacks in listenScroll: bMove marks a gesture
     * already reported, bVisable one still waiting for its idle report.
     */
    private boolean loading = false;
    private boolean bMove = false;
    private boolean bVisable = true;

    /**
     * Single entry point for every filter, tab, sort, paging and refresh change; selectType 0
     * picks the league request and any other value the cup request.
     */
    private void doLeagueRequest() {
        if (selectType == 0) {
            doExpertRankPointsCGRequest();
        } else {
            doExpertRankPointsWCupRequest();
        }
    }

    /**
     * Called only from the success handlers, so the arrows show the order in use when the response
     * arrived.
     */
    private void updatePointRankOrder() {

        ImageView order0Down = (ImageView) mBinding.llOrder0.findViewById(R.id.iv_bottom_0);
        ImageView order2Down = (ImageView) mBinding.llOrder2.findViewById(R.id.iv_bottom_3);

        ImageView order01Up = (ImageView) mBinding.llOrder01.findViewById(R.id.iv_top_0_1);
        ImageView order01Down = (ImageView) mBinding.llOrder01.findViewById(R.id.iv_bottom_0_1);

        ImageView order11Up = (ImageView) mBinding.llOrder11.findViewById(R.id.iv_top_1_1);
        ImageView order11Down = (ImageView) mBinding.llOrder11.findViewById(R.id.iv_bottom_1_1);

        ImageView order21Up = (ImageView) mBinding.llOrder21.findViewById(R.id.iv_top_2_1);
        ImageView order21Down = (ImageView) mBinding.llOrder21.findViewById(R.id.iv_bottom_2_1);

        ImageView order31Up = (ImageView) mBinding.llOrder31.findViewById(R.id.iv_top_3_1);
        ImageView order31Down = (ImageView) mBinding.llOrder31.findViewById(R.id.iv_bottom_3_1);

        // Resets all ten arrows first, so only the branches below can leave an arrow highlighted.
        order0Down.setImageResource(R.drawable.expert_rank_pic17);
        order2Down.setImageResource(R.drawable.expert_rank_pic17);
        order01Up.setImageResource(R.drawable.expert_rank_pic17);
        order01Down.setImageResource(R.drawable.expert_rank_pic17);
        order11Up.setImageResource(R.drawable.expert_rank_pic17);
        order11Down.setImageResource(R.drawable.expert_rank_pic17);
        order21Up.setImageResource(R.drawable.expert_rank_pic17);
        order21Down.setImageResource(R.drawable.expert_rank_pic17);
        order31Up.setImageResource(R.drawable.expert_rank_pic17);
        order31Down.setImageResource(R.drawable.expert_rank_pic17);

        // One direction arrow is always highlighted: 0 marks llOrder2, any other value marks
        // llOrder0.
        if (pointOrderWay == 0) {
            order2Down.setImageResource(R.drawable.expert_rank_pic17_d);
        } else {
            order0Down.setImageResource(R.drawable.expert_rank_pic17_d);
        }

        // Highlights the down arrow of the column matching pointOrderBy; the up arrows are never
        // highlighted here, and a value outside 0 to 3 leaves the column row unmarked.
        if (pointOrderBy == 0) {
            order01Down.setImageResource(R.drawable.expert_rank_pic17_d);
        }

        if (pointOrderBy == 1) {
            order11Down.setImageResource(R.drawable.expert_rank_pic17_d);
        }

        if (pointOrderBy == 2) {
            order21Down.setImageResource(R.drawable.expert_rank_pic17_d);
        }

        if (pointOrderBy == 3) {
            order31Down.setImageResource(R.drawable.expert_rank_pic17_d);
        }

    }

    /**
     * Tab 1 shows llSecond and every other tab shows llFirst, matching the league request's use of
     * pointOrderBy only on tab 1.
     */
    private void updatePointRank() {
        mBinding.llFirst.setVisibility(selectTab == 1 ? View.GONE : View.VISIBLE);
        mBinding.llSecond.setVisibility(selectTab == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * A null tips object clears both labels, so stale text from an earlier league response is not
     * kept.
     */
    private void showFrameTop(ExpertPointRankAllBean.RuleTipsBean bannerTopBean) {
        if (bannerTopBean == null) {
            mBinding.tvLeft.setText("");
            mBinding.tvRight.setText("");
        } else {
            mBinding.tvLeft.setText(bannerTopBean.getL());
            mBinding.tvRight.setText(bannerTopBean.getR());
        }

    }


}
