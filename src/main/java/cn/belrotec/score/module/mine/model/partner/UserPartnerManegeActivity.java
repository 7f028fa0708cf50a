/*
 * Lists team members page by page, optionally filtered by the phone number typed into a field. The
 * type passed from the previous page sets the toolbar title and decides whether anything loads:
 * only type 0 issues a request. The load-more module and the query button both go through
 * doGetRequest. currentPage and currentUser carry the paging position and the last phone sent from
 * one call to the next, and reset returns to the first page with an empty list before a new query.
 */
package cn.belrotec.score.module.mine.model.partner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserParterManageBinding;
import cn.belrotec.score.module.mine.model.partner.adapter.UserPartnerMangerAdapter;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerManagerItemBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MobileUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UserPartnerManegeActivity extends RBaseActivity<ActivityUserParterManageBinding> implements View.OnClickListener {

    private UserPartnerMangerAdapter userPartnerMangerAdapter;
    private int type = 0;// 0 = 团队管理 1 = 财务报表
    /**
     * Page number for the next request. It starts at 1 and advances only after a full page of 20
     * arrives.
     */
    private int currentPage = 1;
    /**
     * The phone value sent with the last request; the query button compares against it to skip a
     * repeated search.
     */
    private String currentUser = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_parter_manage;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a number,
        // but start always supplies String.valueOf(type). Parsing comes before initToolBar because
        // the title depends on type, and the adapter is built before doGetRequest because the
        // callbacks use it.
        type = Integer.parseInt(getStringFromPrePage("PARTNER_TYPE"));
        initToolBar();
        initListen();
        initRecycleView();
        doGetRequest();
    }

    /**
     * The parameter is stored before toNextActivity so the new screen can read it under
     * PARTNER_TYPE.
     */
    public static void start(Context context, Activity aty, int type) {
        putParmToNextPage("PARTNER_TYPE", String.valueOf(type));
        toNextActivity(context, UserPartnerManegeActivity.class, aty);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initRecycleView() {
        mBinding.rvPartnerList.setLayoutManager(new LinearLayoutManager(this));
        if (userPartnerMangerAdapter == null) {
            userPartnerMangerAdapter = new UserPartnerMangerAdapter();
        }
        mBinding.rvPartnerList.setAdapter(userPartnerMangerAdapter);
        initLoadMore();
    }

    /**
     * Auto load-more calls doGetRequest when the end of the list is reached.
     * setEnableLoadMoreIfNotFullPage lets it fire even when the first page does not fill the
     * screen.
     */
    private void initLoadMore() {
        userPartnerMangerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetRequest();
            }
        });
        userPartnerMangerAdapter.getLoadMoreModule().setAutoLoadMore(true);
        userPartnerMangerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    private void reset() {
        currentPage = 1;
        userPartnerMangerAdapter.getLoadMoreModule().setEnableLoadMore(false);
        userPartnerMangerAdapter.setList(null);
    }

    /**
     * Any type other than 0 sends no request, so the list stays empty.
     */
    private void doGetRequest() {
        if (type == 0) {
            doGetManageTeamRequest();
        }
    }

    private void doGetManageTeamRequest() {
        // The field is read again on every call, including load-more, so text edited without
        // pressing query is used for the next page.
        String phone = mBinding.etPhone.getText().toString();
        currentUser = phone;
        DataRepository.getInstance().registerAppPartnerManageTeam(currentUser, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<PartnerManagerItemBean> list = new ArrayList<>();
                // The result must be a JSON array, and getJSONObject throws JSONException for any
                // element that is not an object.
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    PartnerManagerItemBean partnerManagerItemBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), PartnerManagerItemBean.class);
                    list.add(partnerManagerItemBean);
                }
                updateMangerList(list);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                // Marks the load-more footer as failed. currentPage is unchanged, so a retry asks
                // for the same page.
                userPartnerMangerAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    /**
     * Treats 20 as the page size. Example: page 1 returns 20 items, so the list is replaced,
     * currentPage becomes 2 and more can load. Page 2 then returns 7, so they are appended,
     * loadMoreEnd stops further loading and currentPage stays 2. A first page with 0 items shows
     * the custom empty view; any other result removes it.
     */
    private void updateMangerList(List<PartnerManagerItemBean> bannerBeans) {

        boolean isEmpty = false;
        if (currentPage == 1) {
            userPartnerMangerAdapter.setList(bannerBeans);
            currentPage = 1;
            if (bannerBeans == null || bannerBeans.size() == 0) {
                isEmpty = true;
            }
        } else {
            userPartnerMangerAdapter.addData(bannerBeans);
        }

        if (bannerBeans.size() < 20) {
            userPartnerMangerAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            userPartnerMangerAdapter.getLoadMoreModule().loadMoreComplete();
        }

        if (isEmpty) {
            userPartnerMangerAdapter.setEmptyView(R.layout.custom_empty_view1);
        } else {
            if (userPartnerMangerAdapter.hasEmptyView()) {
                userPartnerMangerAdapter.removeEmptyView();
            }
        }
        userPartnerMangerAdapter.notifyDataSetChanged();
    }

    private void initListen() {
        mBinding.tvQuery.setOnClickListener(this);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(type == 0 ? "团队管理" : "财务报表");
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.mall_pic13, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = UserPartnerManegeActivity.this.getString(R.string.app_name) + "客服";
                ConsultSource source = new ConsultSource("https://www.partner-service.example/", title, "custom information string");
                Unicorn.openServiceActivity(UserPartnerManegeActivity.this, title, source);
            }

        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvQuery) {
            String phone = mBinding.etPhone.getText().toString();
            // A non-empty phone equal to the last one sent keeps the current list and sends no
            // request. An empty field always sends a request.
            if (!TextUtils.isEmpty(phone) && phone.equals(currentUser)) {
                return;
            }
            // reset must come before doGetRequest so the request asks for page 1 and its result
            // replaces the list rather than appending to it.
            reset();
            doGetRequest();
        }
    }

    private boolean checkPhoneNum(String PhoneNumber) {

        if (PhoneNumber.length() != 11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!MobileUtils.checkPhone(PhoneNumber)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

}
