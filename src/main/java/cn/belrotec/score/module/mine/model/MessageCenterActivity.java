/*
 * Pages through either the system notices or the user's own messages in one shared list, choosing
 * the endpoint by the selected tab and treating a page of fewer than ten rows as the last.
 * Switching tabs or pulling to refresh clears the list and restarts at page 1, while load-more
 * asks for the next page. Marking one message read, marking all read and deleting a message each
 * call the server and update the loaded rows. Each then passes the answer to updateUnread, which
 * copies the unread count into the cached user info and sends RefrashUserInfo on MatchMain.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.messagecenter.adapter.MessageNoticeAdapter;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONException;

/**
 * 消息中心
 * <p>
 * Two lists: the system notices (tab 0) and the user's own messages (tab 1), ten a page. A tap
 * opens the notice and marks a message read; a long press deletes a message; the menu marks all
 * read. Each change of the unread count is posted as RefrashUserInfo.
 */
public class MessageCenterActivity extends RBaseActivity<ViewDataBinding> implements OnItemClickListener, OnItemLongClickListener, TabLayout.OnTabSelectedListener {

    /**
     * The pull-to-refresh container; every list request stops its refresh indicator in onEnd.
     */
    private SmartRefreshLayout refreshLayout;
    private MessageNoticeAdapter noticeAdapter;
    /**
     * 0 the system notices, 1 the user's messages.
     */
    private int tab = 0;
    /**
     * The page the next list request asks for: it starts at 1, goes up only after a full page of
     * ten arrives and is set back to 1 by reset().
     */
    private int currentPage = 1;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, MessageCenterActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("消息中心");
        getToolBar().tvToolbarMenu.setText("全部已读");
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAllReadRequest();
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        // The first tab is selected as it is added and before the listener is attached, so no
        // onTabSelected fires for it; the first load comes from the request at the end of this
        // method.
        tabs.addTab(tabs.newTab().setText("系统公告"), true);
        tabs.addTab(tabs.newTab().setText("我的消息"));
        tabs.addOnTabSelectedListener(this);

        refreshLayout = findViewById(R.id.content_view);
        // A pull reloads page 1 of the current tab into an empty list.
        refreshLayout.setOnRefreshListener(layout -> {
            reset();
            doNoticeListRequest();
        });
        RecyclerView recyclerView = findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new MessageNoticeAdapter();
        noticeAdapter.setOnItemClickListener(this);
        noticeAdapter.setOnItemLongClickListener(this);
        noticeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doNoticeListRequest();
            }
        });
        // Load-more stays off when the first page does not fill the screen.
        noticeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        recyclerView.setAdapter(noticeAdapter);
        doNoticeListRequest();
    }

    @Override
    public void onTabSelected(TabLayout.Tab selected) {
        // The tab must be set before reset() and the request, since the request takes both its
        // endpoint and its stale-answer check from it.
        tab = selected.getPosition();
        reset();
        doNoticeListRequest();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Load-more is switched off while the list is empty so it cannot fire for the old paging; the
     * next successful answer switches it back on.
     */
    private void reset() {
        currentPage = 1;
        noticeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        noticeAdapter.setList(null);
    }

    private void doNoticeListRequest() {
        // The tab is read when the answer comes, so an answer of the other tab is dropped.
        final int requestTab = tab;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (requestTab != tab) {
                    return;
                }
                List<MessageNoticeBean> list = GsonUtils.fromJson(result, new TypeToken<List<MessageNoticeBean>>() {
                }.getType());
                // Turns load-more back on after reset() switched it off.
                noticeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 replaces the list and a later page appends; an empty first page shows
                // custom_empty_view.
                if (currentPage == 1) {
                    noticeAdapter.setList(list);
                    if (list.isEmpty()) {
                        noticeAdapter.setEmptyView(R.layout.custom_empty_view);
                    }
                } else {
                    noticeAdapter.addData(list);
                }
                // Example: page 1 with 10 rows moves currentPage to 2 and leaves load-more open;
                // page 2 with 4 rows ends the loading and currentPage stays 2.
                if (list.size() < 10) {
                    noticeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    noticeAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // currentPage is left unchanged, so a retry asks for the same page again.
                noticeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                refreshLayout.finishRefresh();
            }
        }, this, false);
        // The endpoint follows the tab at send time; one currentPage counter serves both tabs
        // because every tab switch resets it.
        if (tab == 0) {
            DataRepository.getInstance().registerFootballNoticeSysList(currentPage, subscriber);
        } else {
            DataRepository.getInstance().registerFootballNoticeUserList(0, currentPage, subscriber);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageNoticeBean bean = noticeAdapter.getItem(position);
        // Type "1" opens a system notice, "2" a message of the user.
        MessageUserNoticeContenActivity.start(this, this, bean.getId(), tab == 0 ? "1" : "2");
        // Only unread user messages are marked: the row is updated and redrawn locally before the
        // server call, and system notices are not marked here.
        if (tab == 1 && bean.getIs_read() == 0) {
            bean.setIs_read(1);
            noticeAdapter.notifyItemChanged(position);
            doUserReadRequest(bean.getId());
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false gives system notices no long-press action.
        if (tab != 1) {
            return false;
        }
        final MessageNoticeBean bean = noticeAdapter.getItem(position);
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg("确定要删除这条消息吗？")
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed only once the server answers, in doDeleteRequest.
                        doDeleteRequest(bean);
                    }
                }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
        // True consumes the long press.
        return true;
    }

    private void doUserReadRequest(String id) {
        DataRepository.getInstance().registerFootballNoticeUserRead(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                updateUnread(result);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    private void doDeleteRequest(final MessageNoticeBean bean) {
        DataRepository.getInstance().registerFootballDeleteUserNotice(bean.getId(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The same answer carries the new unread count.
                noticeAdapter.remove(bean);
                updateUnread(result);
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

    private void doAllReadRequest() {
        DataRepository.getInstance().registerFootballAllNoticeRead("", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Marks every loaded row, whichever tab is shown, then redraws the whole list at
                // once.
                for (MessageNoticeBean bean : noticeAdapter.getData()) {
                    bean.setIs_read(1);
                }
                noticeAdapter.notifyDataSetChanged();
                updateUnread(result);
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
     * The read and delete answers carry the user's unread count; the cached user info takes it and
     * the screens listening for user info redraw.
     */
    private void updateUnread(String result) {
        // With no cached user info, nothing is updated or sent.
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo == null ? null : dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean == null) {
            return;
        }
        // The answer is read as JSON holding notice_unread; Gson leaves the count at 0 when that
        // key is absent.
        userInfoDataBean.setNotice_unread(GsonUtils.fromJson(result, UnreadBean.class).notice_unread);
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    /**
     * Holds only the unread count; the field name must match the JSON key, since Gson maps fields
     * by name.
     */
    private static class UnreadBean {
        private int notice_unread;
    }
}
