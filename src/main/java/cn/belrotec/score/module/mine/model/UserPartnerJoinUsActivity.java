/*
 * Shows the partner join page: a list of description rows fetched from the server, a join button,
 * and a customer-service menu entry. On start it requests the description list only when the
 * cached user info has a phone number and a partner record. The join button reads the partner
 * state from the same cached user info: state 2 opens the partner center, and any other state
 * opens the application form; either way this page then closes. Tapping a row opens its image in a
 * zoom window.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserParterMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.partner.UserPartnerApplyInfoActivity;
import cn.belrotec.score.module.mine.model.partner.UserPartnerCenterInfoActivity;
import cn.belrotec.score.module.mine.model.partner.adapter.UserPartnerJoinAdapter;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerJoinUsBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.PhotoScaleCommentWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.ParseException;

import org.json.JSONException;

/**
 * 加入页面
 */
public class UserPartnerJoinUsActivity extends RBaseActivity<ActivityUserParterMainBinding> implements OnItemClickListener {
    /**
     * Created on the first response and reused after that.
     */
    private UserPartnerJoinAdapter userPartnerJoinAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_parter_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();

        doGetRequest();

        mBinding.tvJoinUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached user info again at click time, so a state changed since start
                // is used.
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                // State 2 is the only value that opens the partner center; every other state goes
                // to the application form.
                if (userInfoDataBean.getParner().getState() == 2) {
                    ToastUtils.showShortToast("加入成功");
                    UserPartnerCenterInfoActivity.start(UserPartnerJoinUsActivity.this, UserPartnerJoinUsActivity.this);
                } else {
                    UserPartnerApplyInfoActivity.start(UserPartnerJoinUsActivity.this, UserPartnerJoinUsActivity.this);
                }
                // Closes this page after starting either screen, so Back from there skips this
                // page.
                finish();
            }
        });
    }

    private void doGetRequest() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        // Without cached user info, a phone number or a partner record, no request is made and the
        // list stays empty.
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone()) || userInfoDataBean.getParner() == null) {
            return;
        }
        userInfoDataBean.getParner().getState();

        doGetJoinUsRequest();
    }

    private void doGetJoinUsRequest() {
        DataRepository.getInstance().registerAppPartnerJoinUs(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                PartnerJoinUsBean ebox = GsonUtils.fromJson(result, PartnerJoinUsBean.class);
                // A response replaces the whole list through initPartnerJoinUs.
                initPartnerJoinUs(ebox);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String key) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * The adapter and its click listener are set up once, while the layout manager and adapter are
     * attached again on each response.
     */
    private void initPartnerJoinUs(PartnerJoinUsBean ebox) {
        if (userPartnerJoinAdapter == null) {
            userPartnerJoinAdapter = new UserPartnerJoinAdapter();
            userPartnerJoinAdapter.setOnItemClickListener(this);
        }
        mBinding.rvPartnerList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPartnerList.setAdapter(userPartnerJoinAdapter);
        // Rows come from the desc entries of the response.
        userPartnerJoinAdapter.setList(ebox.getDesc());
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("加入我们");
        getToolBar().tvToolbarMenu.setText("");
        // The menu text is cleared and shown only as an icon, which opens the customer-service
        // screen.
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.mall_pic13,0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = getString(R.string.app_name) + "客服";
                ConsultSource source = new ConsultSource("https://www.service.example/", title, "custom information string");
                // Opens the Unicorn customer-service screen titled with the app name plus the
                // service suffix.
                Unicorn.openServiceActivity(UserPartnerJoinUsActivity.this, title, source);
            }
        });
    }


    public static void start(Context mContext, Activity preActivity) {
        toNextActivity(mContext, UserPartnerJoinUsActivity.class, preActivity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PartnerJoinUsBean.DescBean descBean = (PartnerJoinUsBean.DescBean) adapter.getItem(position);
        if (descBean != null) {
            // Reuses the image already drawn in the tapped row for the zoom window, so nothing is
            // loaded again.
            ImageView iv_img = (ImageView) adapter.getViewByPosition(position, R.id.iv_img);
            PhotoScaleCommentWindow.open(iv_img.getDrawable());
        }
    }
}
