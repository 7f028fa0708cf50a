/*
 * Lets the user pick odds companies in a bottom sheet. show(list) fills a three-column grid, and
 * taps and 全选 change each MatchCompanyBean's select flag directly. 确定 collects the ids of the
 * flagged companies, passes them to the listener if one is set, and closes. The choice therefore
 * lives in the beans, not in the dialog.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.exponential.adapter.MatchCompanyAdapter;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog to choose which odds companies are shown: a tap toggles a company, 全选 selects
 * them all, 确定 hands the ids of the chosen companies to the listener.
 */
public class ExpondCompanySelectDialog extends Dialog {

    /**
     * Created once with the dialog and refilled by each show(list), so its click handlers stay
     * bound across shows.
     */
    private final MatchCompanyAdapter companyAdapter = new MatchCompanyAdapter();
    private OnSelectCompanyListener selectCompanyListener;

    public ExpondCompanySelectDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_expond_company_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        RecyclerView rvCompany = findViewById(R.id.rv_company);
        rvCompany.setLayoutManager(new GridLayoutManager(context, 3));
        rvCompany.setAdapter(companyAdapter);
        // Flips only the tapped bean and redraws that one cell.
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            MatchCompanyBean bean = companyAdapter.getItem(position);
            bean.setSelect(!bean.isSelect());
            companyAdapter.notifyItemChanged(position);
        });

        // Sets every flag to true; there is no matching button that clears them all.
        findViewById(R.id.tv_all).setOnClickListener((View v) -> {
            for (MatchCompanyBean bean : companyAdapter.getData()) {
                bean.setSelect(true);
            }
            companyAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_sure).setOnClickListener((View v) -> {
            // Ids keep the grid order; if nothing is flagged, the listener still gets an empty
            // list.
            List<String> selectCompanyList = new ArrayList<>();
            for (MatchCompanyBean bean : companyAdapter.getData()) {
                if (bean.isSelect()) {
                    selectCompanyList.add(bean.getCompanyId());
                }
            }
            if (selectCompanyListener != null) {
                selectCompanyListener.setOnSelectClick(selectCompanyList);
            }
            // The dialog closes whether or not a listener is set.
            dismiss();
        });
    }

    /**
     * Shows the companies with their current choice.
     */
    public void show(List<MatchCompanyBean> companyList) {
        companyAdapter.setList(companyList);
        show();
    }

    public void setSelectCompanyListener(OnSelectCompanyListener selectCompanyListener) {
        this.selectCompanyListener = selectCompanyListener;
    }

    public interface OnSelectCompanyListener {
        /**
         * Receives a raw List whose elements are the chosen company id strings.
         */
        void setOnSelectClick(List selectCompanyList);
    }
}
