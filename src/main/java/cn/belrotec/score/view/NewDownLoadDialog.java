/*
 * Runs the same prompt and download flow as DownLoadDialog with its own layout, but reads the
 * version info from apkinfonew, so a null there leaves the button without a download.
 */
package cn.belrotec.score.view;

import android.app.Activity;

import cn.belrotec.score.R;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;

/**
 * 新版应用（另一个包名）的下载提示：与DownLoadDialog相同，版本信息取apkinfonew，窗口带顶部横幅
 */
public class NewDownLoadDialog extends DownLoadDialog {

    public NewDownLoadDialog(Activity activity, CheckUpdateBean bean) {
        super(activity, bean);
    }

    public NewDownLoadDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_download;
    }

    @Override
    protected CheckUpdateBean.ApkinfoDTO getDownloadInfo() {
        return bean.getApkinfonew();
    }
}
