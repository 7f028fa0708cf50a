/*
 * Lists the users this account has shielded in a pull-to-refresh list with no paging; the whole
 * list is fetched at start and on each pull. The adapter, built with the activity, binds each
 * row's nickname and avatar. Tapping a row's remove button sends that user's id. On success that
 * row is dropped, and the empty view is shown once no rows remain.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.mine.model.bean.UserShieldBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;

/**
 * 屏蔽设置
 * <p>
 * The users this one has shielded (User/blackList); each row's button lifts the shield
 * (User/delBlackList) and the row goes.
 */
public class UserShieldSettingActivity extends RBaseActivity<CommonRecycleStatusViewBinding> {

    /**
     * Created with the activity, so it exists before initEventAndData wires its click handling.
     */
    private final BaseQuickAdapter<UserShieldBean, BaseViewHolder> shieldAdapter =
            new BaseQuickAdapter<UserShieldBean, BaseViewHolder>(R.layout.item_user_shield_item) {
                @Override
                protected void convert(BaseViewHolder helper, UserShieldBean item) {
                    helper.setText(R.id.tv_nick, item.getNick());
                    // The default profile image shows while the avatar loads and when it fails to
                    // load.
                    Glide.with(getContext()).load(item.getHeadimg()).placeholder(R.drawable.expert_defaultprofile)
                            .error(R.drawable.expert_defaultprofile).into((android.widget.ImageView) helper.getView(R.id.iv_head));
                }
            };

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserShieldSettingActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.common_recycle_status_view;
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
        getToolBar().tvToolbarTitle.setText("屏蔽设置");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // A pull reloads the whole list; there is no page number to reset.
        mBinding.contentView.setOnRefreshListener(layout -> doBlackListRequest());
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // Registers the remove button so its taps reach the child click listener.
        shieldAdapter.addChildClickViewIds(R.id.tv_remove);
        // The row's bean, not its position, is passed, so the later removal targets that user even
        // if rows move in the meantime.
        shieldAdapter.setOnItemChildClickListener((adapter, view, position) -> doDelBlackListRequest(shieldAdapter.getItem(position)));
        mBinding.swipeTarget.setAdapter(shieldAdapter);
        doBlackListRequest();
    }

    private void doBlackListRequest() {
        DataRepository.getInstance().registerUserBlackList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserShieldBean> list = GsonUtils.fromJson(result, new TypeToken<List<UserShieldBean>>() {
                }.getType());
                // Replaces all rows; the empty view is set only when the server returns none.
                shieldAdapter.setList(list);
                if (list.isEmpty()) {
                    shieldAdapter.setEmptyView(R.layout.empty_view);
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator once the request ends.
                mBinding.contentView.finishRefresh();
            }
        }, this, false));
    }

    private void doDelBlackListRequest(final UserShieldBean bean) {
        // The id string is sent as an int.
        DataRepository.getInstance().registerUserDelBlackList(Integer.parseInt(bean.getId()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Removing by object finds the row wherever it now sits.
                shieldAdapter.remove(bean);
                // After the last row goes, the empty view is set, matching an empty fetch.
                if (shieldAdapter.getData().isEmpty()) {
                    shieldAdapter.setEmptyView(R.layout.empty_view);
                }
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
