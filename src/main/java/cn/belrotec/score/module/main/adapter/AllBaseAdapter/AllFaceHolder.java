/*
 * Holds a banner page view so AllMultipleTypesAdapter can look up rows through BaseBannerHolder.
 */
package cn.belrotec.score.module.main.adapter.AllBaseAdapter;

import android.view.View;

public class AllFaceHolder extends BaseBannerHolder {

    public AllFaceHolder(View itemView) {
        super(itemView);
    }
}
