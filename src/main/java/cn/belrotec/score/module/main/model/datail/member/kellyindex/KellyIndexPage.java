/*
 * Shows kelly index data for a match as a sectioned list that can be filtered by company. The page
 * parameter is a JSON array string. onDataSetChanged parses it into KellyIndexAllBean items plus a
 * parallel list of company id and name pairs, then resolveDate flattens them into header and data
 * rows. The filter dialog replaces selectCompanyList and triggers another resolveDate pass.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.LayoutKellyIndexBinding;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.bean.KellyDataBean;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.bean.KellyIndexAllBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.ExpondCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KellyIndexPage extends RBasePage {

    private LayoutKellyIndexBinding binding;
    private KellyIndexAdapter kellyIndexAdapter;
    private ExpondCompanySelectDialog expondCompanySelectDialog;
    /**
     * Company ids chosen in the filter; empty means no filtering. The dialog callback replaces it
     * with whatever list it is given.
     */
    private List<String> selectCompanyList = new ArrayList<>();
    private List<MatchCompanyBean> companyBeanList;
    private List<KellyIndexAllBean> kellyIndexAllBeanList;

    public KellyIndexPage(Context context) {
        super(context);
    }

    public KellyIndexPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public KellyIndexPage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public KellyIndexPage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_kelly_index);
    }

    @Override
    protected void renderView() {
        binding = (LayoutKellyIndexBinding) mBinding;
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, and resolveDate calls setList on it, so any rebuild depends
        // on renderView having run first.
        kellyIndexAdapter = new KellyIndexAdapter(R.layout.layout_kelly_index_item1);
        binding.rvList.setAdapter(kellyIndexAdapter);

        binding.tvFilterCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            // The parameter is cast to String, so it must be JSON array text; any other object
            // type throws ClassCastException here.
            String matchInfoStr = (String) getObjectParame();
            companyBeanList = new ArrayList<>();
            List<KellyIndexAllBean> list = new ArrayList<>();
            // A JSONException ends the loop and is swallowed. Beans and companies read before the
            // bad element are kept and still shown; if the array text itself is invalid, both
            // lists stay empty.
            try {
                JSONArray jsonArray = new JSONArray(matchInfoStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    KellyIndexAllBean bean = GsonUtils.fromJson(json.toString(), KellyIndexAllBean.class);
                    list.add(bean);

                    MatchCompanyBean companyBean = new MatchCompanyBean();
                    companyBean.setCompanyId(bean.getCompanyId());
                    companyBean.setCompanyName(bean.getCompanyName());

                    companyBeanList.add(companyBean);
                }
            } catch (JSONException e) {
            }
            kellyIndexAllBeanList = list;

            resolveDate();
        }
    }

    private void resolveDate(){
        if (kellyIndexAllBeanList == null) return;
        List<LiveBattleSectionEntity> itemEntityList = new ArrayList<>();
        for (int i = 0; i < kellyIndexAllBeanList.size(); i++) {
            KellyIndexAllBean kellyIndexAllBean = kellyIndexAllBeanList.get(i);
            // A null or empty selection lets every company through. Otherwise only company ids in
            // the selection are listed.
            if (selectCompanyList == null || selectCompanyList.isEmpty() || selectCompanyList.contains(kellyIndexAllBean.getCompanyId())) {
                itemEntityList.add(new LiveBattleSectionEntity(true, kellyIndexAllBean));
                if (kellyIndexAllBean.getData() != null && kellyIndexAllBean.getData().size() > 0) {
                    for (int j = 0; j < kellyIndexAllBean.getData().size(); j++) {
                        KellyDataBean bean = kellyIndexAllBean.getData().get(j);
                        // j counts within each company, so the stripes restart per company: even
                        // rows are white and odd rows "#F5F6F9". The colour is stored on the bean
                        // and recomputed on every rebuild.
                        bean.setBgColor(Color.parseColor(j % 2 == 1 ? "#F5F6F9" : "#FFFFFF"));
                        itemEntityList.add(new LiveBattleSectionEntity(false, bean));
                    }
                }
            }
        }
        // setList replaces the adapter's whole data set, so each filter change redraws the list
        // from scratch.
        kellyIndexAdapter.setList(itemEntityList);
    }

    public void showFilterDialog() {
        // The dialog and its listener are created once and reused; later calls only show it again
        // with fresh selection flags.
        if (expondCompanySelectDialog == null) {
            expondCompanySelectDialog = new ExpondCompanySelectDialog(getContext());
            expondCompanySelectDialog.setSelectCompanyListener(new ExpondCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List selectCompanyList) {
                    KellyIndexPage.this.selectCompanyList = selectCompanyList;
                    resolveDate();
                }
            });
        }
        expondCompanySelectDialog.show(getCompanyList());
    }

    private List getCompanyList() {
        if (companyBeanList == null) {
            return new ArrayList();
        }
        // A null selection becomes an empty list here, which from then on means all companies.
        if (selectCompanyList == null) {
            selectCompanyList = new ArrayList<>();
        }

        List<MatchCompanyBean> tempList = new ArrayList<>();
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean bean = companyBeanList.get(i);
            bean.setSelect(selectCompanyList.contains(bean.getCompanyId()));
            // With nothing selected, every company is marked selected, which matches resolveDate,
            // where an empty selection filters nothing.
            if (selectCompanyList.size() == 0) {
                bean.setSelect(true);
            }
            // tempList holds the same bean objects as companyBeanList, so the flags set here stay
            // on those beans too.
            tempList.add(bean);
        }
        return tempList;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
