/*
 * Shows a partner's dashboard. A single network call fetches the whole center payload and stores
 * it in a field, and every later view update reads from that field. A radio group picks this month
 * or last month, and each check change re-renders from the stored bean without a new request: an
 * eight-tile grid, the level label and two background images. The click handlers for the
 * navigation entries and promotion slots read the same bean and do nothing until it has arrived.
 * After that they open other screens, a web page, posters, open-type targets or the share window.
 */
package cn.belrotec.score.module.mine.model.partner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserParterMainInfoBinding;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.mine.model.partner.adapter.UserPartnerCenterInfoAdapter;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerCenterInfoBean;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerCenterInfoItemBean;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerCountBean;
import cn.belrotec.score.module.mine.model.partner.bean.PromotionPosterBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.webview.WebViewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserPartnerCenterInfoActivity extends RBaseActivity<ActivityUserParterMainInfoBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the last successful response and stays null until the request succeeds. Every handler
     * that reads it checks for null first, so taps made before loading finishes do nothing.
     */
    private PartnerCenterInfoBean partnerCenterInfoBean;
    /**
     * Created once in initRecycleView; updateMangerInfo uses it without a null check.
     */
    private UserPartnerCenterInfoAdapter userPartnerCenterInfoAdapter;
    /**
     * Set only by onCheckedChanged and read by updateMangerInfo to pick which month's count block
     * to show.
     */
    private int checkType = 0;// 0 = 本月 1 = 上月

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_parter_main_info;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        // The request is asynchronous and answers through a callback. updateMangerInfo relies on
        // the adapter from initRecycleView already existing by the time a non-null bean is
        // rendered.
        doGetRequest();
        initRadioGroup();
        initRecycleView();
    }

    /**
     * Only navigates; this screen reads no parameters from the previous page.
     */
    public static void start(Context context, Activity aty) {
        toNextActivity(context, UserPartnerCenterInfoActivity.class, aty);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initRadioGroup() {
        // The listener is attached after clearCheck, so clearing fires nothing. The following
        // setChecked then triggers onCheckedChanged with rbtn_1, which sets checkType to 0 and
        // calls updateMangerInfo; that call returns at once while the bean is still null.
        mBinding.rbtnlCompare.clearCheck();
        mBinding.rbtnlCompare.setOnCheckedChangeListener(this);
        mBinding.rbtn1.setChecked(true);
    }

    private void initRecycleView() {
        // With four columns, the eight tiles built by setParterList lay out as two rows of four.
        mBinding.rvInfoList.setLayoutManager(new GridLayoutManager(this, 4));
        if (userPartnerCenterInfoAdapter == null) {
            userPartnerCenterInfoAdapter = new UserPartnerCenterInfoAdapter();
        }
        mBinding.rvInfoList.setAdapter(userPartnerCenterInfoAdapter);

    }

    private void doGetRequest() {
        // The whole partner center payload comes from this one call, and nothing refreshes it
        // while the screen stays open.
        DataRepository.getInstance().registerAppPartnerManage(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // Gson maps the raw JSON string onto the bean; rendering then uses whichever month
                // checkType currently selects.
                partnerCenterInfoBean = GsonUtils.fromJson(result, PartnerCenterInfoBean.class);
                updateMangerInfo();
            }

            @Override
            public void onEnd() {

            }

            // A failure changes nothing on screen: the bean stays null, the tiles stay empty and
            // the tap handlers keep returning early.
            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Renders only from the stored bean, so it can run again on each month switch without a
     * network call. A missing bean ends it silently. A missing month block shows a short
     * data-error toast and leaves the previous values on screen.
     */
    private void updateMangerInfo() {
        if (partnerCenterInfoBean == null) {
            return;
        }
        PartnerCountBean partnerCountBean;
        if (checkType == 0) {
            partnerCountBean = partnerCenterInfoBean.getThisX();
        } else {
            partnerCountBean = partnerCenterInfoBean.getLast();
        }
        if (partnerCountBean == null) {
            ToastUtils.showShortToast("数据错误");
            return;
        }
        // The label text and its color come from the same count block, so both always match the
        // chosen month. The color string is converted by ColorUtils.HextoColor.
        mBinding.tvLevel.setText(partnerCountBean.getLevle());
        mBinding.tvLevel.setTextColor(ColorUtils.HextoColor(partnerCountBean.getLevle_color()));
        // setList replaces the grid contents with the eight tiles for the chosen month.
        userPartnerCenterInfoAdapter.setList(setParterList(partnerCountBean));

        // Both images come from the top-level bean, not from the month block, so each month switch
        // reloads them with the same URLs.
        setDrawableGlide(partnerCenterInfoBean.getPromotion_link(), mBinding.tlPromotionLinkBg);
        setDrawableGlide(partnerCenterInfoBean.getPromotion_tech(), mBinding.promotionTech);

    }

    /**
     * Builds the tiles in a fixed order: new registrations, new top-ups, team contribution, gap to
     * the level above, team spending, number of spenders, current base pay, current performance
     * pay. Each title is paired with one field of the count block, and changing the order here
     * moves that tile in the grid. Returns null for a null block, which updateMangerInfo never
     * passes.
     */
    private List<PartnerCenterInfoItemBean> setParterList(PartnerCountBean partnerCountBean) {
        if (partnerCountBean == null) {
            return null;
        }
        List<PartnerCenterInfoItemBean> partnerCenterInfoItemBeans = new ArrayList<>();

        PartnerCenterInfoItemBean itemBean1 = new PartnerCenterInfoItemBean();
        itemBean1.setTitle("新增注册");
        itemBean1.setInfo(partnerCountBean.getNew_reg());
        partnerCenterInfoItemBeans.add(itemBean1);

        PartnerCenterInfoItemBean itemBean2 = new PartnerCenterInfoItemBean();
        itemBean2.setTitle("新增充值");
        itemBean2.setInfo(partnerCountBean.getNew_pay());
        partnerCenterInfoItemBeans.add(itemBean2);

        PartnerCenterInfoItemBean itemBean3 = new PartnerCenterInfoItemBean();
        itemBean3.setTitle("团队贡献");
        itemBean3.setInfo(partnerCountBean.getPay_return());
        partnerCenterInfoItemBeans.add(itemBean3);

        PartnerCenterInfoItemBean itemBean4 = new PartnerCenterInfoItemBean();
        itemBean4.setTitle("距离上级");
        itemBean4.setInfo(partnerCountBean.getUpgrade_return());
        partnerCenterInfoItemBeans.add(itemBean4);

        PartnerCenterInfoItemBean itemBean5 = new PartnerCenterInfoItemBean();
        itemBean5.setTitle("团队消费");
        itemBean5.setInfo(partnerCountBean.getExpend());
        partnerCenterInfoItemBeans.add(itemBean5);

        PartnerCenterInfoItemBean itemBean6 = new PartnerCenterInfoItemBean();
        itemBean6.setTitle("消费人数");
        itemBean6.setInfo(partnerCountBean.getExpend_offline());
        partnerCenterInfoItemBeans.add(itemBean6);

        PartnerCenterInfoItemBean itemBean7 = new PartnerCenterInfoItemBean();
        itemBean7.setTitle("当前底薪");
        itemBean7.setInfo(partnerCountBean.getMy_base());
        partnerCenterInfoItemBeans.add(itemBean7);

        PartnerCenterInfoItemBean itemBean8 = new PartnerCenterInfoItemBean();
        itemBean8.setTitle("当前绩效");
        itemBean8.setInfo(partnerCountBean.getExpend_rebate());
        partnerCenterInfoItemBeans.add(itemBean8);

        return partnerCenterInfoItemBeans;
    }

    /**
     * Loads into a CustomTarget so the image can become any view's background rather than an
     * ImageView source; Glide.with(this) ties the load to this activity's lifecycle. onLoadCleared
     * does nothing, so the view keeps whatever background it already had.
     */
    private void setDrawableGlide(String url, View tableLayout) {
        Glide.with(this)
            .load(url)
            .into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    tableLayout.setBackground(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
    }

    private String getConfirmText(String type) {
        if ("0".equals(type)) {
            return "审核中";
        }
        if ("1".equals(type)) {
            return "审核通过";
        }
        if ("2".equals(type)) {
            return "审核不通过";
        }
        return "提交";
    }

    /**
     * Each of the four promotion slots has two views. The plain id opens the slot's click target,
     * and the id with a trailing 1 opens the share window for the same slot.
     */
    private void initListen() {
        mBinding.tvManager.setOnClickListener(this);
        mBinding.tvParter.setOnClickListener(this);
        mBinding.tvBill.setOnClickListener(this);
        mBinding.tvAd.setOnClickListener(this);
        mBinding.promotionLink1.setOnClickListener(this);
        mBinding.promotionLink11.setOnClickListener(this);
        mBinding.promotionLink2.setOnClickListener(this);
        mBinding.promotionLink21.setOnClickListener(this);
        mBinding.promotionLink3.setOnClickListener(this);
        mBinding.promotionLink31.setOnClickListener(this);
        mBinding.promotionLink4.setOnClickListener(this);
        mBinding.promotionLink41.setOnClickListener(this);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("合伙人");
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.mall_pic13, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu icon opens the Unicorn customer service screen, titled with the app
                // name followed by the word for customer service.
                String title = UserPartnerCenterInfoActivity.this.getString(R.string.app_name) + "客服";
                ConsultSource source = new ConsultSource("https://www.partner-service.example/", title, "custom information string");
                Unicorn.openServiceActivity(UserPartnerCenterInfoActivity.this, title, source);
            }
        });
    }

    /**
     * These are separate if blocks rather than else-if. Since v equals at most one bound view,
     * only one branch acts, and an early return inside a branch just ends the method.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.tvManager) {
            // Passes type 0, the only type the manage screen loads data for.
            UserPartnerManegeActivity.start(this, this, 0);
        }
        if (v == mBinding.tvParter) {
            if (partnerCenterInfoBean == null) {
                return;
            }
            WebViewActivity.start(this, this, partnerCenterInfoBean.getPlan());
        }
        if (v == mBinding.tvBill) {
            UserPartnerBillActivity.start(this, this, 1);
        }
        if (v == mBinding.tvAd) {
            if (partnerCenterInfoBean == null) {
                return;
            }
            UserPartnerPosterActivity.start(this, this, partnerCenterInfoBean.getPromotion_poster());
        }

        // Slots 1 to 3 open their click target with open type 3, and slot 4 uses open type 1.
        // Every slot branch needs both the bean and its promotion_invite block.
        if (v == mBinding.promotionLink1) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showOpenInfo(partnerCenterInfoBean.getPromotion_invite().getP1(), 3);
        }
        if (v == mBinding.promotionLink11) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showShareInfo(partnerCenterInfoBean.getPromotion_invite().getP1());
        }

        if (v == mBinding.promotionLink2) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showOpenInfo(partnerCenterInfoBean.getPromotion_invite().getP2(), 3);
        }
        if (v == mBinding.promotionLink21) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showShareInfo(partnerCenterInfoBean.getPromotion_invite().getP2());
        }

        if (v == mBinding.promotionLink3) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showOpenInfo(partnerCenterInfoBean.getPromotion_invite().getP3(), 3);
        }
        if (v == mBinding.promotionLink31) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showShareInfo(partnerCenterInfoBean.getPromotion_invite().getP3());
        }

        if (v == mBinding.promotionLink4) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showOpenInfo(partnerCenterInfoBean.getPromotion_invite().getP4(), 1);
        }
        if (v == mBinding.promotionLink41) {
            if (partnerCenterInfoBean == null || partnerCenterInfoBean.getPromotion_invite() == null) {
                return;
            }
            showShareInfo(partnerCenterInfoBean.getPromotion_invite().getP4());
        }
    }

    /**
     * Wraps the slot's click payload in a BannerBean with the given open type, so the shared
     * OpenTypeUtils routing can handle it. A null slot does nothing.
     */
    private void showOpenInfo(PromotionPosterBean.P1Bean p1Bean, int type) {
        if (p1Bean == null) {
            return;
        }
        BannerBean bannerBean = new BannerBean();
        bannerBean.setOpenType(type);
        bannerBean.setExtraBean(p1Bean.getClick());
        OpenTypeUtils.openType(bannerBean, this);
    }

    /**
     * Shares the slot's title, description and URL, with the cover passed as the image argument
     * and null as the fourth argument.
     */
    private void showShareInfo(PromotionPosterBean.P1Bean p1Bean) {
        if (p1Bean == null) {
            return;
        }
        String url = p1Bean.getCover();
        String desc = p1Bean.getDesc();
        ShareCommentWindow.open(p1Bean.getTitle(), desc, p1Bean.getUrl(), null, url);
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

    /**
     * Any id other than rbtn_1 counts as last month. Each change re-renders from the stored bean
     * without a request.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            checkType = 0;
        } else {
            checkType = 1;
        }
        updateMangerInfo();
    }
}
