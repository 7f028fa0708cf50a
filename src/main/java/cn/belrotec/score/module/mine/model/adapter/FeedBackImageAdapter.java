/*
 * Binds a list of local image file paths to thumbnail rows. Each path is wrapped in a File and
 * loaded by Glide into the row's image view, and one drawable serves as the placeholder, fallback
 * and error image.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

public class FeedBackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeedBackImageAdapter() {
        super(R.layout.item_feedback_filter_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).
                fallback(R.drawable.team_icon).
                error(R.drawable.team_icon);
        ImageView imageView = helper.getView(R.id.fiv);
        // The string must be a file path on the device, since it is wrapped in a File rather than
        // loaded as a URL.
        Glide.with(helper.itemView.getContext()).load(new File(item)).apply(options).into(imageView);
    }
}
