/*
 * Sets up the toolbar, the list and the renew button, then sends one request whose response fills
 * every view. The adapter is built with the activity and reads vipLevel each time a row binds. So
 * the "current" marker is only right once onSuccess has set vipLevel, which it does before setList
 * rebinds the rows.
 */
package cn.belrotec.score.module.mine.model.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.json.JSONException;

/**
 * 我的会员等级
 * <p>
 * A VIP's level (User/vipLevel): the level and its expiry, the growth gathered towards the next
 * level, and every level with the growth it needs (the user's own marked); renewing opens the VIP
 * purchase.
 */
public class UserMemberLevelActivity extends RBaseActivity<ViewDataBinding> {

    private TextView tvLevel;
    private TextView tvExpire;
    private TextView tvGrowth;
    private ProgressBar pbGrowth;
    /**
     * Is 0 until the response arrives, so before then only a level numbered 0 would be marked.
     */
    private int vipLevel;
    private final BaseQuickAdapter<LevelBean.ItemBean, BaseViewHolder> levelAdapter =
            new BaseQuickAdapter<LevelBean.ItemBean, BaseViewHolder>(R.layout.item_user_member_level_item) {
                @Override
                protected void convert(BaseViewHolder helper, LevelBean.ItemBean item) {
                    helper.setText(R.id.tv_title, item.title);
                    helper.setText(R.id.tv_growth, String.format("成长值 %d", item.growth));
                    // Only the row whose level equals the user's shows the marker.
                    helper.setVisible(R.id.tv_current, item.level == vipLevel);
                }
            };

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserMemberLevelActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_member_level;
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
        getToolBar().tvToolbarTitle.setText("会员等级");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        tvLevel = findViewById(R.id.tv_level);
        tvExpire = findViewById(R.id.tv_expire);
        tvGrowth = findViewById(R.id.tv_growth);
        pbGrowth = findViewById(R.id.pb_growth);
        RecyclerView rvLevels = findViewById(R.id.rv_levels);
        rvLevels.setLayoutManager(new LinearLayoutManager(this));
        rvLevels.setAdapter(levelAdapter);
        findViewById(R.id.tv_renew).setOnClickListener(v -> UserMemberActivity.start(this, this));
        doVipLevelRequest();
    }

    private void doVipLevelRequest() {
        DataRepository.getInstance().registerUserVipLevel(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LevelBean bean = GsonUtils.fromJson(result, LevelBean.class);
                // Set before setList, so the rows bound by setList already compare against the new
                // level.
                vipLevel = bean.vip_level;
                tvLevel.setText(bean.title);
                tvExpire.setText(String.format("有效期至 %s", bean.vip_expire));
                // A next_growth of 0 marks the top level. Growth 1200 with next 1500 shows 成长值
                // 1200/1500, while next 0 shows 成长值 1200（已达最高等级）.
                tvGrowth.setText(bean.next_growth > 0 ? String.format("成长值 %d/%d", bean.growth, bean.next_growth) : String.format("成长值 %d（已达最高等级）", bean.growth));
                // The max is at least 1, so a 0 next_growth still gives a usable range. At the top
                // the bar is set to 1 of 1 and shows full; otherwise 1200 of 1500 fills it to 80%.
                pbGrowth.setMax(Math.max(bean.next_growth, 1));
                pbGrowth.setProgress(bean.next_growth > 0 ? bean.growth : 1);
                levelAdapter.setList(bean.levels);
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
     * The user's level, its name and expiry (yyyy-MM-dd), the growth gathered and the growth the
     * next level needs (0 at the top), and all the levels.
     */
    private static class LevelBean {
        private int vip_level;
        private String title;
        private String vip_expire;
        private int growth;
        private int next_growth;
        private List<ItemBean> levels;

        /**
         * One row of the list: its level number is compared with vipLevel, and it carries its name
         * and the growth it needs.
         */
        private static class ItemBean {
            private int level;
            private String title;
            private int growth;
        }
    }
}
