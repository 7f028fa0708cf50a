/*
 * Shows a team-strength list that starts with a header row and is followed by up to four analysis
 * entries taken from a BaseValueBean. Data can arrive through setBaseValueBean before or after the
 * view exists. setList runs only once both the bean and the adapter are present. Each entry gets a
 * fixed title and description, and setColorRes highlights the largest of its win, draw and loss
 * values. Tapping an entry's help icon opens a bubble popup showing that entry's title and
 * description.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.LiveZqHyCommenQdsjBinding;
import cn.belrotec.score.module.main.model.datail.member.playervalue.adapter.TeamValueAdapter;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;

import java.util.ArrayList;
import java.util.List;

public class TeamCommenFragment extends RBaseFragment<LiveZqHyCommenQdsjBinding> implements OnItemChildClickListener {
    /**
     * Null until initRecycleView runs. setList treats null here as "view not ready" and does
     * nothing.
     */
    private TeamValueAdapter nodeAdapter;
    /**
     * Supplied from outside and read by setList. It may be set before the view is initialised.
     */
    private PlayerValueBean.BaseValueBean baseValueBean;

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_commen_qdsj;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycleView();
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void initRecycleView() {
        // The layout manager is set on every call, but the adapter below is created and attached
        // only the first time.
        mBinding.rlQdsjList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new TeamValueAdapter(R.layout.live_zq_hy_cjsj_item);
            // Both tv_type and iv_help are registered for child clicks. Only iv_help is acted on
            // in onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.tv_type, R.id.iv_help);
            nodeAdapter.setOnItemChildClickListener(this);
            mBinding.rlQdsjList.setAdapter(nodeAdapter);
        }
        // Fills the list with any bean that was passed in before the view existed.
        setList();
    }

    public void setBaseValueBean(PlayerValueBean.BaseValueBean baseValueBean) {
        this.baseValueBean = baseValueBean;
        // If the adapter is not built yet, setList returns early. The bean is then shown later
        // when initRecycleView calls setList.
        setList();
    }

    private void setList() {
        if (baseValueBean == null || nodeAdapter == null) {
            return;
        }
        // Rebuilds the adapter's current data list, falling back to a new list if getData returns
        // null. The list is cleared first so repeated calls do not add duplicate rows.
        List<LiveBattleSectionEntity> nodeList = nodeAdapter.getData();
        if (nodeList == null) {
            nodeList = new ArrayList<>();
        }
        nodeList.clear();

        // The header row always comes first, so analysis entries start at position 1.
        // onItemChildClick ignores clicks on this header.
        nodeList.add(new LiveBattleSectionEntity(true));
        // Sections are added in a fixed order: diff, sum, ratio, union. Each is added only when
        // non-null. The name, content and colours are written straight onto the beans held by
        // baseValueBean.
        if (baseValueBean.getDiff() != null) {
            TeamDataBean diff = baseValueBean.getDiff();
            diff.setName("强弱分析");
            diff.setContent("星图团队独家出品，根据两只球队的交锋战绩及主力阵容进行强弱定位，通过AI大数据对于双方的强弱差距做出模拟胜率分析。");
            setColorRes(diff);
            nodeList.add(new LiveBattleSectionEntity(false, diff));
        }

        if (baseValueBean.getSum() != null) {
            TeamDataBean sum = baseValueBean.getSum();
            sum.setName("和值分析");
            sum.setContent("星图团队独家出品，根据两只球队的历史战绩和全队身价进行全面对标，通过AI大数据对于双方的综合实力做出模拟胜率分析。");
            setColorRes(sum);
            nodeList.add(new LiveBattleSectionEntity(false, sum));
        }

        if (baseValueBean.getRatio() != null) {
            TeamDataBean ratio = baseValueBean.getRatio();
            ratio.setName("商比分析");
            ratio.setContent("星图团队独家出品，根据两只球队的战术打法和攻防数据进行球商评测，通过AI大数据对于双方的临场发挥做出模拟胜率分析。");
            setColorRes(ratio);
            nodeList.add(new LiveBattleSectionEntity(false, ratio));
        }

        if (baseValueBean.getUnion() != null) {
            TeamDataBean union = baseValueBean.getUnion();
            union.setName("联合分析");
            union.setContent("星图团队独家出品，根据两只球队的机构指数和三大模型进行联合计算，通过AI大数据对于双方的多维对抗做出模拟胜率分析。");
            setColorRes(union);
            // Only the union entry is marked as the bottom row. If union is null, no entry gets
            // that flag.
            union.setBottom(true);
            nodeList.add(new LiveBattleSectionEntity(false, union));
        }
        nodeAdapter.setList(nodeList);
    }

    /**
     * Sets a colour for each of win, draw and loss. Each starts at the default grey and becomes
     * the red highlight when it equals the maximum. Example: win 40, draw 40, loss 20 gives a
     * maximum of 40, so win and draw are red and loss stays grey.
     */
    private void setColorRes(TeamDataBean bean) {
       // With 30, 30, 30 the maximum is 30, but the equality check below leaves all three grey.
       int maxValue = getMaxValue(bean.getWin(), bean.getDraw(), bean.getLoss());
        int winColor = Color.parseColor("#333333");
        int drawColor = Color.parseColor("#333333");
        int lossColor = Color.parseColor("#333333");
        // Highlight the largest value(s) unless all three are equal
        if (bean.getWin() != bean.getDraw() || bean.getDraw() != bean.getLoss()) {
            if (maxValue == bean.getWin()) {
                winColor = Color.parseColor("#F34B4A");
            }
            if (maxValue == bean.getDraw()) {
                drawColor = Color.parseColor("#F34B4A");
            }
            if (maxValue == bean.getLoss()) {
                lossColor = Color.parseColor("#F34B4A");
            }
        }
        bean.setWinColor(winColor);
        bean.setDrawColor(drawColor);
        bean.setLossColor(lossColor);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on tv_type reach this method but match no branch, so they do nothing.
        if (view.getId() == R.id.iv_help) {
            LiveBattleSectionEntity sectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            // The header entry carries no TeamDataBean, so it is skipped before the cast below.
            if (sectionEntity.isHeader()) {
                return;
            }
            // The cast relies on setList placing only TeamDataBean objects in non-header entries.
            TeamDataBean dataBean = (TeamDataBean) sectionEntity.getObject();
            showPopupBubble(view, dataBean.getName(), dataBean.getContent());
        }
    }

    private void showPopupBubble(View relativeView, String title, String content) {
        RelativePos relativePos = new RelativePos(0, 1);
        // A new popup view is inflated on each click, with no parent, and then filled with this
        // entry's title and content.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_bubble_layout, null);
        BubbleLinearLayout bubbleLinearLayout = contentView.findViewById(R.id.bl_bubble);
        TextView tvTitle = contentView.findViewById(R.id.tv_type);
        TextView popupBubble = contentView.findViewById(R.id.popup_bubble);
        tvTitle.setText(title);
        popupBubble.setText(content);

        BubblePopupWindow popupBubbleWindow = new BubblePopupWindow(contentView, bubbleLinearLayout);
        // A padding of 15dp is converted to pixels for the current screen density.
        popupBubbleWindow.setPadding(ScreenUtils.dip2px(mContext, 15));
        popupBubbleWindow.showArrowTo(relativeView, relativePos, 0, 0);
    }

    /**
     * Ties resolve to the shared value. Example: 10, 25, 25 gives value1 = 25; since 25 > 25 is
     * false, loss (25) is returned.
     */
    private int getMaxValue(int win, int draw, int loss) {
        int value1 = win > draw ? win : draw;
        return value1 > loss ? value1 : loss;
    }
}
