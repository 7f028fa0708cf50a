/*
 * Renders the Kelly index table from LiveBattleSectionEntity items. Type 1 items show one odds
 * row: its opening and current return, win, draw and loss values. Type 2 items show a summary: how
 * many companies' odds fell or rose, and the average changes. Values are coloured by numeric
 * comparison, with the neutral colour for equal, empty or unparseable input. Type 1 compares
 * current against opening, and type 2 uses the sign of each average. The page builds the items,
 * and each item's object must match its type.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.bean.KellyIndexListBaseBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KellyIndexPredictionAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Type numbers 1 and 2 select the row layouts. The page creates entities with these same
     * numbers, so the two places must stay in step.
     */
    public KellyIndexPredictionAdapter() {
        super();
        addItemType(1, R.layout.item_kelly_predict_item);
        addItemType(2, R.layout.item_kelly_predict_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        int type = item.getItemType();
        if (type == 1) {
            // For type 1 the object must be a KellyIndexListBaseBean, and both getFirst and
            // getMoment must be non-null, or binding throws.
            KellyIndexListBaseBean bean = (KellyIndexListBaseBean) item.getObject();
            helper.setText(R.id.tv_type_name, bean.getTypeName());
            helper.setText(R.id.utv_1_4, bean.getFirst().getReturnX() + "%");
            helper.setText(R.id.utv_1_1, bean.getFirst().getWin());
            helper.setText(R.id.utv_1_2, bean.getFirst().getDraw());
            helper.setText(R.id.utv_1_3, bean.getFirst().getLoss());

            helper.setText(R.id.utv_2_4, bean.getMoment().getReturnX() + "%");
            // Each current value is coloured against its opening value. For example, an opening of
            // 95 and a current of 97 give type 1, the rise colour.
            helper.setTextColor(R.id.utv_2_4, getChangeTextColor(bean.getFirst().getReturnX(), bean.getMoment().getReturnX()));
            helper.setText(R.id.utv_2_1, bean.getMoment().getWin());
            helper.setTextColor(R.id.utv_2_1, getChangeTextColor(bean.getFirst().getWin(), bean.getMoment().getWin()));
            helper.setText(R.id.utv_2_2, bean.getMoment().getDraw());
            helper.setTextColor(R.id.utv_2_2, getChangeTextColor(bean.getFirst().getDraw(), bean.getMoment().getDraw()));
            helper.setText(R.id.utv_2_3, bean.getMoment().getLoss());
            helper.setTextColor(R.id.utv_2_3, getChangeTextColor(bean.getFirst().getLoss(), bean.getMoment().getLoss()));
            // The header count is subtracted so stripes start from the first data row. With one
            // header, layout position 1 gives 0 and gets the first background.
            if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
                helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
            } else {
                helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_fifa_item_bg_color);
            }
        }
        if (type == 2) {
            // For type 2 the object is the CountBean, and its down, up and avg parts must all be
            // non-null.
            CountBean bean = (CountBean) item.getObject();
            // The %d pattern needs an integral company count, or String.format throws.
            helper.setText(R.id.tv_type_name, Html.fromHtml(String.format("<font color=\"#007AFF\">总体统计</font><br>(%d家)", bean.getCompanyNum())));
            DownBean.WinBean sn = bean.getDown().getWin();
            // Row 1 holds the counts of companies whose odds fell, row 2 those whose odds rose.
            // Each cell shows the count with its share in smaller grey text.
            helper.setText(R.id.utv_1_1, Html.fromHtml(String.format("<font>%s</font><small><font color=\"#696969\">(%s)</small>", sn.getCompanyNum(), sn.getPer())));
            DownBean.WinBean te = bean.getDown().getDraw();
            helper.setText(R.id.utv_1_2, Html.fromHtml(String.format("<font>%s</font><small><font color=\"#696969\">(%s)</small>", te.getCompanyNum(), te.getPer())));
            DownBean.WinBean ma = bean.getDown().getLoss();
            helper.setText(R.id.utv_1_3, Html.fromHtml(String.format("<font>%s</font><small><font color=\"#696969\">(%s)</small>", ma.getCompanyNum(), ma.getPer())));

            DownBean.WinBean sw = bean.getUp().getWin();
            helper.setText(R.id.utv_2_1, Html.fromHtml(String.format("<font>%s</font><small><font color=\"#696969\">(%s)</small>", sw.getCompanyNum(), sw.getPer())));
            DownBean.WinBean tw = bean.getUp().getDraw();
            helper.setText(R.id.utv_2_2, Html.fromHtml(String.format("<font>%s</font><small><font color=\"#696969\">(%s)</small>", tw.getCompanyNum(), tw.getPer())));
            DownBean.WinBean ew = bean.getUp().getLoss();
            helper.setText(R.id.utv_2_3, Html.fromHtml(String.format("<font>%s</font><small><font color=\"#696969\">(%s)</small>", ew.getCompanyNum(), ew.getPer())));

            FirstBean avg = bean.getAvg();
            // The doubled percent sign escapes to a literal percent after the average value.
            helper.setText(R.id.utv_3_1, String.format("%s%%", avg.getWin()));
            helper.setTextColor(R.id.utv_3_1, getAvgColor(avg.getWin()));
            helper.setText(R.id.utv_3_2, String.format("%s%%", avg.getDraw()));
            helper.setTextColor(R.id.utv_3_2, getAvgColor(avg.getDraw()));
            helper.setText(R.id.utv_3_3, String.format("%s%%", avg.getLoss()));
            helper.setTextColor(R.id.utv_3_3, getAvgColor(avg.getLoss()));

            // Column 4 of rows 1 and 2 labels what those rows count: falls in green, rises in red.
            helper.setText(R.id.utv_1_4, Html.fromHtml(String.format("<font color=\"#6FC382\">下降</font>家数")));
            helper.setText(R.id.utv_2_4, Html.fromHtml(String.format("<font color=\"#F34B4A\">上升</font>家数")));
        }
    }

    /**
     * Maps the sign of an average to a colour type: positive gives 1, negative gives 3, and zero
     * or empty stays 2. For example, "-1.5" gives the lose colour.
     */
    private int getAvgColor(String per) {
        int nType = 2;
        if (!TextUtils.isEmpty(per)) {
            float first = Float.valueOf(per);
            if (first > 0) {
                nType = 1;
            } else if (first < 0) {
                nType = 3;
            }
        }
        return getTextColor(nType);
    }

    /**
     * Gives the rise colour when per2 exceeds per1 and the fall colour when it is lower. Blank
     * input, equal values, or a parse failure (which is swallowed) keep the neutral type 2. For
     * example, "2.10" then "2.05" gives type 3.
     */
    private int getChangeTextColor(String per1, String per2) {
        int nType = 2;
        if (TextUtils.isEmpty(per1)
                || TextUtils.isEmpty(per2)) {
            return getTextColor(nType);
        }
        try {
            float first = Float.parseFloat(per1);
            float second = Float.parseFloat(per2);
            if (first > second) {
                nType = 3;
            } else if (first < second) {
                nType = 1;
            }
        } catch (Exception ignored) {

        }
        return getTextColor(nType);
    }

    /**
     * Types 1, 2 and 3 pick the win, neutral and lose colours, and any other value falls back to
     * the neutral one. The colour is resolved against the adapter's context.
     */
    private int getTextColor(int nType) {
        int resId = R.color.common_text_color2;
        switch (nType) {
            case 1:
                resId = R.color.live_zq_team_win_text_color;
                break;
            case 2:
                resId = R.color.common_text_color2;
                break;
            case 3:
                resId = R.color.live_zq_team_lose_text_color;
                break;
        }
        return ContextCompat.getColor(getContext(), resId);
    }

}
