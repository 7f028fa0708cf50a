/*
 * Builds the help screen with two lists and a feedback link, then sends the hot question and
 * customer service requests together. Each response fills only its own adapter, so one list can
 * show without the other. A tap on a hot question sends that row's id for its full entry, which
 * opens in a dialog. The feedback link opens the complaint screen.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.adapter.UserCustomerAdapter;
import cn.belrotec.score.module.mine.model.adapter.UserHotQueationAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCustomerBean;
import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.AlertDialog;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;

/**
 * 帮助中心
 * <p>
 * The frequent questions (Help/hotQuestion; a tap shows the answer from Help/hotQuestionInfo),
 * the ways to reach customer service (Help/customer) and the complaint form.
 */
public class UserHelpCenterActivity extends RBaseActivity<ViewDataBinding> {

    /**
     * Filled once at start; its item click reads the tapped row's id.
     */
    private UserHotQueationAdapter hotAdapter;
    /**
     * Shows the customer service entries; no click handler is set on it here.
     */
    private UserCustomerAdapter customerAdapter;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserHelpCenterActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_help_center;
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
        getToolBar().tvToolbarTitle.setText("帮助中心");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // The binding type is the plain ViewDataBinding, which offers no named views, so both
        // lists are looked up by id.
        RecyclerView rvHot = findViewById(R.id.rv_hot);
        rvHot.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new UserHotQueationAdapter();
        // Passes the tapped row's id, which the detail request parses as an int.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> doHotQuestionInfoRequest(hotAdapter.getItem(position).getId()));
        rvHot.setAdapter(hotAdapter);
        RecyclerView rvCustomer = findViewById(R.id.rv_customer);
        rvCustomer.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new UserCustomerAdapter();
        rvCustomer.setAdapter(customerAdapter);
        findViewById(R.id.tv_feedback).setOnClickListener(v -> ComplaintsReportActivity.start(this, this));
        // Both requests start at once and don't depend on each other, so their responses may
        // arrive in either order.
        doHotQuestionRequest();
        doCustomerRequest();
    }

    private void doHotQuestionRequest() {
        DataRepository.getInstance().registerHelpHotQuestion(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The response is a JSON array of questions, and it replaces the whole list each
                // time.
                List<UserHelpHotBean> list = GsonUtils.fromJson(result, new TypeToken<List<UserHelpHotBean>>() {
                }.getType());
                hotAdapter.setList(list);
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

    private void doCustomerRequest() {
        DataRepository.getInstance().registerUserCustomer(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Parsed the same way into the customer entries; no empty view is set, so an empty
                // result just shows nothing.
                List<UserCustomerBean> list = GsonUtils.fromJson(result, new TypeToken<List<UserCustomerBean>>() {
                }.getType());
                customerAdapter.setList(list);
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

    private void doHotQuestionInfoRequest(String id) {
        // The detail is fetched each time a question is tapped; nothing is cached.
        DataRepository.getInstance().registerHelpHotQuestionInfo(Integer.parseInt(id), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The detail response is a single object, not a list, carrying the title and an
                // HTML body.
                UserHelpHotBean bean = GsonUtils.fromJson(result, UserHelpHotBean.class);
                // The body goes through Html.fromHtml so its markup shows as styled text; the
                // button's own listener adds no action.
                new AlertDialog(UserHelpCenterActivity.this).builder()
                        .setTitle(bean.getN_title())
                        .setMsg(Html.fromHtml(bean.getN_con()))
                        .setPositiveButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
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
