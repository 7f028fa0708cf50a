/*
 * Returns the privacy-policy URL resource: yinsi_url only when the application meta value is
 * exactly "huawei", otherwise yinsi_vivo_url, including when the value is null.
 */
package cn.belrotec.score.utils

import android.content.Context
import cn.belrotec.score.R

object ToolUtils {

    @JvmStatic
    fun getPriviyUrl(context: Context): String {
        var url: String = context.resources.getString(R.string.yinsi_vivo_url)
        if ("huawei" == DeviceUtil.getApplicationMetaValue(context)) {
            url = context.resources.getString(R.string.yinsi_url)
        }
        return url
    }
}
