package cn.belrotec.score.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.BaseNoticeView;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;

import java.util.List;

/**
 * Rows of the home page's notice ticker (NoticeView): each row shows a notice of list 1 (公告) over
 * an article of list 2 (资讯). A click on the notice reports position 1, on the article 2.
 */
public class NoticeAdapter extends BaseNoticeView<HomePageWholeV2Bean.BroadcastBean> {

    public NoticeAdapter(List<HomePageWholeV2Bean.BroadcastBean> list1, List<HomePageWholeV2Bean.BroadcastBean> list2) {
        super(list1, list2);
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notice, parent, false);
        view.findViewById(R.id.ts_gonggao).setOnClickListener(v -> {
            if (v.getTag() != null) {
                onItemClick(1, (HomePageWholeV2Bean.BroadcastBean) v.getTag());
            }
        });
        view.findViewById(R.id.ts_zixun).setOnClickListener(v -> {
            if (v.getTag() != null) {
                onItemClick(2, (HomePageWholeV2Bean.BroadcastBean) v.getTag());
            }
        });
        return view;
    }

    @Override
    public void bindData(View converview, HomePageWholeV2Bean.BroadcastBean data1, HomePageWholeV2Bean.BroadcastBean data2) {
        TextView notice = converview.findViewById(R.id.ts_gonggao);
        notice.setText(data1 == null ? "" : data1.getTitle());
        notice.setTag(data1);
        TextView article = converview.findViewById(R.id.ts_zixun);
        article.setText(data2 == null ? "" : data2.getTitle());
        article.setTag(data2);
    }

    /**
     * The home page's listener of the ticker's clicks.
     */
    public interface OnItemClickLitener extends OnItemClickListener<HomePageWholeV2Bean.BroadcastBean> {
    }
}
