/*
 * Builds a full-width sheet at the bottom of the screen with a three-column grid of companies.
 * Tapping a cell keeps exactly one selection flag set. 确定 reports the list and posts the chosen
 * id. show(list) has to be called to fill the grid, and the select flags on the beans it is given
 * decide which cell starts as chosen.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.main.model.exponential.adapter.MatchCompanyAdapter;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;

import java.util.List;

/**
 * Bottom dialog to pick the one company whose same odds the 同赔制导 reading uses: a tap selects
 * that company alone, 确定 hands the list to the listener and posts the chosen company's id on
 * REFRECOMANY, which the hit-rate page reads.
 */
public class SameOddsCompanySelectDialog extends Dialog {

    /**
     * The selection lives in the select flags of the beans in this adapter's data, not in the
     * dialog.
     */
    private final MatchCompanyAdapter companyAdapter = new MatchCompanyAdapter();
    private OnSelectCompanyListener selectCompanyListener;

    public SameOddsCompanySelectDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_same_odds_company_select);
        Window window = getWindow();
        // The window can be null, so gravity and size are only set when it exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        RecyclerView rvCompany = findViewById(R.id.rv_company);
        rvCompany.setLayoutManager(new GridLayoutManager(context, 3));
        rvCompany.setAdapter(companyAdapter);
        // Sets the tapped row's flag and clears every other one. For example, tapping position 2
        // of 5 leaves only index 2 true.
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < companyAdapter.getData().size(); i++) {
                companyAdapter.getData().get(i).setSelect(i == position);
            }
            // The whole grid is redrawn because the previous selection could be in any cell.
            companyAdapter.notifyDataSetChanged();
        });

        findViewById(R.id.tv_sure).setOnClickListener((View v) -> {
            if (selectCompanyListener != null) {
                // The listener gets the whole list with its flags, not just the chosen company.
                selectCompanyListener.setOnSelectClick(companyAdapter.getData());
            }
            // Only the first selected id is posted. With none selected, nothing is posted and the
            // dialog still closes.
            for (MatchCompanyBean bean : companyAdapter.getData()) {
                if (bean.isSelect()) {
                    LiveDataBus.INSTANCE.with("REFRECOMANY", String.class).postData(bean.getCompanyId());
                    break;
                }
            }
            dismiss();
        });
    }

    /**
     * Shows the companies with the current one selected.
     */
    public void show(List<MatchCompanyBean> companyList) {
        companyAdapter.setList(companyList);
        show();
    }

    public void setSelectCompanyListener(OnSelectCompanyListener selectCompanyListener) {
        this.selectCompanyListener = selectCompanyListener;
    }

    public interface OnSelectCompanyListener {
        void setOnSelectClick(List<MatchCompanyBean> matchCompanyBeanList);
    }
}
