/*
 * Shows a bottom sheet grid of six price bands, each labelled with how many of the given plans
 * fall in it. show stores the plans and fills the adapter with the band indexes 0 to 5, and each
 * row counts the stored plans against LOWS and BIGS as it is drawn. A tap records the band, closes
 * the dialog and passes its bounds to the listener.
 */
package cn.belrotec.score.module.expert.model.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Price filter of the plan market: price bands (in coins, inclusive) with the number of the shown
 * plans in each. A tap hands the band's bounds to the listener and closes the dialog.
 */
public class MarketPrizeSelectDialog extends Dialog {

    public interface OnSelectPrizeListener {
        void setOnSelectClick(int lowPrize, int bigPrize);
    }

    /**
     * The three arrays run in parallel by band index; 全部 spans 0 to Integer.MAX_VALUE and 免费 is
     * exactly 0.
     */
    private static final String[] NAMES = {"全部", "免费", "1-20", "21-50", "51-100", "100以上"};
    private static final int[] LOWS = {0, 0, 1, 21, 51, 101};
    private static final int[] BIGS = {Integer.MAX_VALUE, 0, 20, 50, 100, Integer.MAX_VALUE};

    private OnSelectPrizeListener listener;
    private final PrizeAdapter prizeAdapter = new PrizeAdapter();
    /**
     * Highlighted band; it is kept across shows unless reset is passed.
     */
    private int select = 0;
    private List plans;

    public MarketPrizeSelectDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_market_prize_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.AnimUp);
        }
        RecyclerView rvPrize = findViewById(R.id.rv_prize);
        rvPrize.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPrize.setAdapter(prizeAdapter);
        prizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // select is set before closing, so the next show highlights this band unless it
            // resets.
            select = position;
            dismiss();
            if (listener != null) {
                listener.setOnSelectClick(LOWS[position], BIGS[position]);
            }
        });
    }

    public void setSelectPrizeListener(OnSelectPrizeListener listener) {
        this.listener = listener;
    }

    /**
     * Counts these plans (HomePagePlanBean) per band; reset drops the band picked before.
     */
    public void show(List plans, boolean reset) {
        show();
        // plans is stored before setList, so the first bind already counts against the new plans.
        this.plans = plans;
        if (reset) {
            select = 0;
        }
        // The rows are the band indexes themselves; labels and counts are computed in convert.
        Integer[] bands = new Integer[NAMES.length];
        for (int i = 0; i < bands.length; i++) {
            bands[i] = i;
        }
        prizeAdapter.setList(Arrays.asList(bands));
    }

    private int count(int band) {
        int count = 0;
        for (Object plan : plans) {
            // Each plan's price is parsed each time a row binds, and a non-numeric value throws
            // NumberFormatException; a price of 20 counts in both 全部 and 1-20.
            int prize = Integer.parseInt(((HomePagePlanBean) plan).getProp_num());
            if (LOWS[band] <= prize && prize <= BIGS[band]) {
                count++;
            }
        }
        return count;
    }

    private class PrizeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        PrizeAdapter() {
            super(R.layout.item_market_league_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer band) {
            helper.setText(R.id.tv_league, String.format("%s(%d)", NAMES[band], count(band)));
            // Only the selected band is highlighted.
            helper.setTextColor(R.id.tv_league, getContext().getResources().getColor(band == select
                    ? R.color.main_exper_hot_item_pay_text_color : R.color.common_text_color1));
        }
    }
}
