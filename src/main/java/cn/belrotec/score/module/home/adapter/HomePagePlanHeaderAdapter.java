/*
 * Binds MarketPlanBean.SageBean items into header rows with a nickname, a description, an avatar
 * and an optional icon, loading both images with Glide through the adapter's context. The private
 * helpers map rank numbers and plan-type codes to drawables. They also turn investment and hit
 * counts into formatted HTML text, a numeric difference and a colour.
 */
package cn.belrotec.score.module.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.market.bean.MarketPlanBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomePagePlanHeaderAdapter extends BaseQuickAdapter<MarketPlanBean.SageBean,BaseViewHolder> {
    public HomePagePlanHeaderAdapter() {
        super(R.layout.item_home_page_expert_plan_header_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketPlanBean.SageBean item) {
        helper.setText(R.id.tv_left_name, item.getNick());
        helper.setText(R.id.tv_left_rate, item.getDesc());

        ImageView iv_avater = helper.getView(R.id.iv_avater);
        Glide.with(getContext()).load(item.getHeadimg()).into(iv_avater);

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        Glide.with(getContext()).load(item.getIcon()).into(ivIcon);
        // Hides the icon view when its URL is null or empty; the Glide request above is issued
        // either way.
        helper.setGone(R.id.iv_icon,TextUtils.isEmpty(item.getIcon()));
    }
    /**
     * raw 0 makes the badge invisible while keeping its space; values 1 to 3 pick the matching
     * weekly drawable.
     */
    private void updateWeekBg(ImageView iv, int raw) {
        if (raw == 0) {
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        int img = 0;
        iv.setVisibility(View.VISIBLE);
        if (raw == 1) {
            img = R.drawable.champion_weekly1;
        } else if (raw == 2) {
            img = R.drawable.champion_weekly2;
        } else if (raw == 3) {
            img = R.drawable.champion_weekly3;
        }
        iv.setImageResource(img);
    }

    /**
     * Follows the same rules as updateWeekBg, using the monthly drawables.
     */
    private void updateMonthBg(ImageView iv, int raw) {
        if (raw == 0) {
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        int img = 0;
        iv.setVisibility(View.VISIBLE);
        if (raw == 1) {
            img = R.drawable.champion_monthly1;
        } else if (raw == 2) {
            img = R.drawable.champion_monthly2;
        } else if (raw == 3) {
            img = R.drawable.champion_monthly3;
        }
        iv.setImageResource(img);
    }

    /**
     * Maps plan type "1" and "2" to their drawables; null, empty or any other code gives 0.
     */
    private int getPlanType(String item) {
        if (TextUtils.isEmpty(item))
            return 0;

        int drawableId = 0;
        switch (item) {
            case "1":
                drawableId = R.drawable.home_pic30;
                break;
            case "2":
                drawableId = R.drawable.home_pic31;
                break;
            default:
        }
        return drawableId;
    }

    /**
     * Returns null when either count is empty or the invested count is "0". Otherwise it builds
     * HTML with the invested count, followed by either the hit count or the pending text. Example:
     * ninvest "3", nhit "0" and status 1 show the hit in #333333; nhit "2" shows it in #F34B4A.
     */
    private Spanned getPointResult(String ninvest, String nhit, int status) {
        Spanned str = null;
        if (!TextUtils.isEmpty(ninvest) && !TextUtils.isEmpty(nhit) && !"0".equals(ninvest)) {
            // statuses 0, 4, 5 and 6 have no draw result yet
            if (status != 0 && status != 4 && status != 5 && status != 6) {
                if ("0".equals(nhit))
                    str = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", ninvest, nhit));
                else str = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", ninvest, nhit));
            } else {
                str = Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", ninvest));
            }
        }
        return str;
    }

    /**
     * A difference of zero or more yields #E65353 and a negative one yields #333333, parsed into a
     * colour int.
     */
    private int getPointSuccessColor(int hitType) {
        String color = "#333333";
        if (hitType >= 0) {
            color = "#E65353";
        } else {
            color = "#333333";
        }
        return Color.parseColor(color);
    }

    /**
     * Returns 0 for missing counts or the pending statuses, otherwise hit minus invest; for
     * example, "5" invested and "8" hit gives 3. Past the guard, both strings must be decimal
     * integers, or Integer.parseInt throws NumberFormatException.
     */
    private int getPointSuccess(String ninvest, String nhit, int status) {
        if (TextUtils.isEmpty(ninvest) || TextUtils.isEmpty(nhit) || status == 0 || status == 4
                || status == 5 || status == 6) {
            return 0;
        }
        int invest = Integer.parseInt(ninvest);
        int hit = Integer.parseInt(nhit);

        return hit - invest;
    }
}
