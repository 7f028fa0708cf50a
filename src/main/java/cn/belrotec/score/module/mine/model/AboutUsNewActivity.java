/*
 * Shows a screen whose toolbar back arrow closes it and whose list is filled from a network
 * request. The JSON array returned is turned into description beans and handed to a lazily created
 * adapter. Tapping a row opens that row's currently displayed image in a zoom window. The request
 * starts in initEventAndData right after the toolbar is set up.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserNewAboutUsBinding;
import cn.belrotec.score.module.mine.model.partner.adapter.UserPartnerJoinAdapter;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerJoinUsBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.PhotoScaleCommentWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  AboutUsNewActivity extends RBaseActivity<ActivityUserNewAboutUsBinding> implements OnItemClickListener {
    /**
     * Created on the first successful load and reused afterwards, so the click listener is
     * attached once.
     */
    private UserPartnerJoinAdapter userPartnerJoinAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_new_about_us;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        doGetRequest();
    }

    // 拉取关于我们的列表数据
    private void doGetRequest() {
        DataRepository.getInstance().registerUserAbouts(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(@NonNull String result) {
                List<PartnerJoinUsBean.DescBean> list = new ArrayList<>();
                try {
                    // The response must be a top-level JSON array; each element is re-serialized
                    // and mapped by Gson to a DescBean, e.g. three objects yield a three-item
                    // list.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        PartnerJoinUsBean.DescBean itemBean = GsonUtils.fromJson(jsonObject.toString(), PartnerJoinUsBean.DescBean.class);
                        list.add(itemBean);
                    }
                    // Runs only after every element has parsed; a JSONException anywhere skips it,
                    // so the list keeps its previous contents.
                    initPartnerJoinUs(list);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }


    private void initPartnerJoinUs(List<PartnerJoinUsBean.DescBean> list) {
        if (userPartnerJoinAdapter == null) {
            userPartnerJoinAdapter = new UserPartnerJoinAdapter();
            userPartnerJoinAdapter.setOnItemClickListener(this);
        }
        // Layout manager and adapter are reassigned on every call, while setList replaces rather
        // than appends the data.
        mBinding.rvPartnerList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPartnerList.setAdapter(userPartnerJoinAdapter);
        userPartnerJoinAdapter.setList(list);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("关于我们");
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Launches this screen through the base class helper toNextActivity.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, AboutUsNewActivity.class, activity);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter item is cast to DescBean; a null item ends the handler without opening
        // anything.
        PartnerJoinUsBean.DescBean bean = (PartnerJoinUsBean.DescBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }

        // The image is read from the row's bound ImageView rather than reloaded, so the zoom
        // window shows exactly the drawable currently on screen.
        ImageView ivImg = (ImageView) adapter.getViewByPosition(position, R.id.iv_img);
        Drawable drawable = ivImg.getDrawable();
        PhotoScaleCommentWindow.open(drawable);
    }
}
