/*
 * Overlays the live player with controls: two title bars, a full-screen toggle and a list of play
 * sources. setClarity fills the list, a tap on a row hides it and reports through
 * OnClarityChangedListener, and onPlayModeChanged swaps the title bars. mCurrentCheckedIndex is
 * shared by setClarity, the row taps and the adapter's row marking.
 */
package cn.belrotec.score.ijkplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.databinding.LayoutVideoPlayerControllerViewBinding;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 直播播放器上层的控制面板：标题栏（竖屏与全屏两种）、播放开关、全屏按钮和信号源（清晰度）选择
 */
public class VideoPlayerControllerPanel extends RelativeLayout {
    /**
     * 播放模式：10 竖屏，11 全屏
     */
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;

    /**
     * Called only from row taps on the source list, after the list has already been hidden.
     */
    public interface OnClarityChangedListener {
        /**
         * 选了另一个信号源
         */
        void onClarityChanged(int clarityIndex);

        /**
         * 选了当前的信号源
         */
        void onClarityNotChanged();
    }

    private final LayoutVideoPlayerControllerViewBinding binding;
    private final ClarityAdapter clarityAdapter = new ClarityAdapter();
    private VideoPlayer videoPlayer;
    private OnClarityChangedListener clarityListener;
    /**
     * Can hold an out-of-range value when setClarity is given one; then no row is marked.
     */
    private int mCurrentCheckedIndex;

    public VideoPlayerControllerPanel(Context context) {
        this(context, null);
    }

    public VideoPlayerControllerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout makes the inflated controls its children, so no addView call is
        // needed.
        binding = LayoutVideoPlayerControllerViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llList.setLayoutManager(new LinearLayoutManager(context));
        binding.llList.setAdapter(clarityAdapter);
        clarityAdapter.setOnItemClickListener((adapter, view, position) -> onClarityChecked(position));
        // Tapping the dimmed area around the list closes it without choosing a source.
        binding.llClarity.setOnClickListener(v -> binding.llClarity.setVisibility(GONE));
        // Starts in portrait: the small title bar is shown and the full-screen one hidden.
        onPlayModeChanged(MODE_NORMAL);
    }

    public LayoutVideoPlayerControllerViewBinding getBinding() {
        return binding;
    }

    public void setNiceVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * 交给播放器的播放地址
     */
    public void setPath(String path) {
        // setNiceVideoPlayer must be called before this, or videoPlayer is still null.
        videoPlayer.setPath(path);
    }

    public void setOnClarityCheckedListener(OnClarityChangedListener listener) {
        this.clarityListener = listener;
    }

    /**
     * 信号源列表（PlaySourceBean）和当前选中的一项
     */
    public void setClarity(List<PlaySourceBean> clarities, int checkedIndex) {
        mCurrentCheckedIndex = checkedIndex;
        clarityAdapter.setList(clarities);
        // An out-of-range index still gets stored but leaves the label's text unchanged.
        if (checkedIndex >= 0 && checkedIndex < clarities.size()) {
            binding.tvClarity.setText(clarities.get(checkedIndex).getType());
        }
        // With one source there is nothing to switch to, so the button is hidden; with 2 or more
        // it shows.
        binding.tvClarity.setVisibility(clarities.size() > 1 ? VISIBLE : GONE);
    }

    public int getmCurrentCheckedIndex() {
        return mCurrentCheckedIndex;
    }

    /**
     * 点清晰度按钮时打开或收起信号源列表
     */
    public void onClick(View view) {
        if (view == binding.tvClarity) {
            // Toggles: a list that is GONE or INVISIBLE opens, a VISIBLE one closes. Views other
            // than tvClarity are ignored.
            boolean show = binding.llClarity.getVisibility() != VISIBLE;
            binding.llClarity.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void onClarityChecked(int index) {
        binding.llClarity.setVisibility(GONE);
        // Choosing the current source skips the redraw and the label update.
        if (index == mCurrentCheckedIndex) {
            if (clarityListener != null) {
                clarityListener.onClarityNotChanged();
            }
            return;
        }
        // Must be set before notifyDataSetChanged, because convert marks rows by comparing against
        // this index.
        mCurrentCheckedIndex = index;
        binding.tvClarity.setText(clarityAdapter.getItem(index).getType());
        clarityAdapter.notifyDataSetChanged();
        if (clarityListener != null) {
            clarityListener.onClarityChanged(index);
        }
    }

    /**
     * 竖屏显示小标题栏，全屏显示全屏标题栏（带投屏按钮）
     */
    public void onPlayModeChanged(int playMode) {
        // Any value other than MODE_FULL_SCREEN is treated as portrait.
        boolean full = playMode == MODE_FULL_SCREEN;
        binding.clSmall.setVisibility(full ? GONE : VISIBLE);
        binding.clFull.setVisibility(full ? VISIBLE : GONE);
        // The selected state lets the button's drawable show the exit-full-screen look.
        binding.ibScreen.setSelected(full);
    }

    private class ClarityAdapter extends BaseQuickAdapter<PlaySourceBean, BaseViewHolder> {
        ClarityAdapter() {
            super(R.layout.item_video_clarity);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PlaySourceBean item) {
            TextView tvName = holder.getView(R.id.tv_clarity_name);
            tvName.setText(item.getType());
            // For example, with index 1 only the second row's name is selected.
            tvName.setSelected(holder.getLayoutPosition() == mCurrentCheckedIndex);
        }
    }
}
