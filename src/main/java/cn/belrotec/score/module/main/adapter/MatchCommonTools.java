/*
 * Binds the two-page mixed module of a match row, driven by the item's multipleType. A value of 0
 * hides the ViewPager, 1 selects the FaceAllMultiplePage at index 0, and 2 selects the
 * PolicyAllMultiplePage at index 1. showMultipBanner sets up the pager and its page listener, then
 * calls showMultipleSimple, which toggles the two arrow icons and hands the item to the page for
 * the current type. The caller's page listener calls showMultipleSimple again after changing
 * multipleType.
 */
package cn.belrotec.score.module.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.ViewPagerAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.muitiple.FaceAllMultiplePage;
import cn.belrotec.score.module.main.model.muitiple.PolicyAllMultiplePage;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MatchCommonTools {

    /**
     * 展示模块 竞足、竞彩
     * @param item   matchItem
     */
    public static void showMultipBanner(FootballCellInfo item, BaseViewHolder helper, Context context, ViewPager.OnPageChangeListener changeListener) {
        // 竞足、竞彩
        ViewPager viewPager = helper.getView(R.id.ll_multiple);
        // Type 0 means no module. The pager is hidden, but showMultipleSimple still runs to hide
        // both arrows.
        if (item.getMultipleType() == 0) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            // The pager belongs to a reused view holder, so its two pages are built only on the
            // first bind. Later binds keep the existing adapter and pages.
            if (viewPager.getAdapter() == null) {
                List<View> list = new ArrayList<>(2);
                FaceAllMultiplePage faceAllMultiplePage = new FaceAllMultiplePage(context);
                list.add(faceAllMultiplePage);
                PolicyAllMultiplePage policyAllMultiplePage = new PolicyAllMultiplePage(context);
                list.add(policyAllMultiplePage);
                ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(list);
                viewPager.setAdapter(pagerAdapter);
            }
            // Cleared first so a listener added for the row previously bound to this holder stops
            // firing for the wrong item.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(changeListener);
            // The page index is the type minus one: type 1 shows page 0, type 2 shows page 1.
            viewPager.setCurrentItem(item.getMultipleType() - 1);
        }
        showMultipleSimple(item, helper, context);
    }

    /**
     * 展示模块 竞足、竞彩  展示指向判断式
     *
     * @param item   matchItem
     */
    public static void showMultipleSimple(FootballCellInfo item, BaseViewHolder helper, Context context) {
        // 竞足、竞彩
        ViewPager viewPager = helper.getView(R.id.ll_multiple);
        // For types 1 and 2 exactly one arrow is visible. For any other value both are hidden and
        // neither branch below runs.
        helper.setVisible(R.id.iv_saishi_jt, item.getMultipleType() == 1);
        helper.setVisible(R.id.iv_juce_jt, item.getMultipleType() == 2);
        // 竞足
        if (item.getMultipleType() == 1) {
            // Relies on the adapter installed by showMultipBanner. For type 1 the page looked up
            // is the one at index 0.
            ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
            View mCurrentView = adapter.getmCurrentView(item.getMultipleType() - 1);
            FaceAllMultiplePage faceAllMultiplePage;
            if (mCurrentView != null) {
                if (mCurrentView instanceof FaceAllMultiplePage) {
                    faceAllMultiplePage = (FaceAllMultiplePage) mCurrentView;
                    // A page that already holds data is updated only when item.getId() differs
                    // from getObjectParame(). In both cases the method returns here without
                    // reaching the final setObjectParame.
                    if (faceAllMultiplePage.getObjectParame() != null) {
                        if (item.getId().equals(faceAllMultiplePage.getObjectParame())) {
                            return;
                        } else {
                            faceAllMultiplePage.setObjectParame(item);
                            return;
                        }
                    }
                } else {
                    // Any other view, or no view at all, leads to a freshly built page, which
                    // receives the item at the end of this branch.
                    faceAllMultiplePage = new FaceAllMultiplePage(context);
                }
            } else {
                faceAllMultiplePage = new FaceAllMultiplePage(context);
            }
            // Reached when the current page holds no data yet or a new page was built.
            faceAllMultiplePage.setObjectParame(item);
        }
        // 竞彩
        if (item.getMultipleType() == 2) {
            // Same lookup for type 2, at index 1, where the policy page was added.
            ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
            View mCurrentView = adapter.getmCurrentView(item.getMultipleType() - 1);
            PolicyAllMultiplePage policyAllMultiplePage;
            if (mCurrentView != null) {
                if (mCurrentView instanceof PolicyAllMultiplePage) {
                    policyAllMultiplePage = (PolicyAllMultiplePage) mCurrentView;
                    if (policyAllMultiplePage.getObjectParame() != null) {
                        if (item.getId().equals(policyAllMultiplePage.getObjectParame())) {
                            return;
                        } else {
                            policyAllMultiplePage.setObjectParame(item);
                            return;
                        }
                    }
                } else {
                    policyAllMultiplePage = new PolicyAllMultiplePage(context);
                }
            } else {
                policyAllMultiplePage = new PolicyAllMultiplePage(context);
            }
            policyAllMultiplePage.setObjectParame(item);
        }
    }
}
