/*
 * Wraps a RecyclerView list in a panel that appears on any list update or selection and hides
 * itself one second later. The constructors inflate the layout, read the autoTime attribute and
 * set up the adapter. An item click reports its position to the OnSelectClickListener, marks that
 * row selected and shows the panel again. All showing and hiding goes through setTopBottomVisible,
 * which restarts one shared CountDownTimer, so each new interaction pushes the hide back by a full
 * second.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.detailAdapter.SupenedAdapter;

import java.util.List;

public class SuspendSwitchView extends FrameLayout {

    private RecyclerView rvSuspend;
    private Context context;
    private SupenedAdapter supenedAdapter = null;
    /**
     * When false, setTopBottomVisible returns at once, so visibility is never changed and no timer
     * runs.
     */
    private boolean bAutoTime = true;
    private OnSelectClickListener onSelectClickListener;

    public SuspendSwitchView(Context context) {
        super(context);

        initView(context);
    }

    public SuspendSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
        initView(context);
    }

    public SuspendSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
        initView(context);
    }

    private void initialize(AttributeSet attrs) {

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SuspendSwitchView);

        if (ta != null) {

            // autoTime defaults to true. The one-argument constructor skips this, so it stays
            // true there.
            this.bAutoTime = ta.getBoolean(R.styleable.SuspendSwitchView_autoTime, true);

            ta.recycle();

        }

    }

    //初始化布局文件
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = DataBindingUtil.inflate(inflater, R.layout.layout_view_suspend, this, true).getRoot();
        rvSuspend = root.findViewById(R.id.rv_suspend);
        initRecyclerView();


    }

    private void initRecyclerView() {
        if (null == supenedAdapter) {
            supenedAdapter = new SupenedAdapter();
            rvSuspend.setLayoutManager(new LinearLayoutManager(context));
            rvSuspend.setAdapter(supenedAdapter);
            // The listener is told first, then the row is marked and the hide countdown restarts.
            supenedAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (null != onSelectClickListener) {
                    onSelectClickListener.setOnItemSelectClick(position);
                }
                supenedAdapter.setSelectedPosition(position);
                setTopBottomVisible(true);
            });
        }


    }

    /**
     * Replaces the list contents and shows the panel. It relies on the adapter that every
     * constructor builds.
     */
    public void updateSupendList(List list) {
        supenedAdapter.setList(list);
        setTopBottomVisible(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling stops a pending countdown from changing the visibility of a detached view.
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Unlike a click, this marks a row without notifying the listener, but it still shows the
     * panel again.
     */
    public void setSelectedPosition(int position) {
        supenedAdapter.setSelectedPosition(position);
        setTopBottomVisible(true);
    }

    public interface OnSelectClickListener {
        void setOnItemSelectClick(int position);
    }

    private void setTopBottomVisible(boolean isVisible) {
        if (!bAutoTime) {
            return;
        }

        // Hiding uses GONE, so the hidden panel takes no space in its parent.
        setVisibility(isVisible ? VISIBLE : GONE);



        if (isVisible) {
            startDismissTopBottomTimer();
        } else {
            cancelDismissTopBottomTimer();
        }

    }

    private CountDownTimer mDismissTopBottomCountDownTimer;

    /**
     * 启动倒计时  1秒后隐藏
     */
    private void startDismissTopBottomTimer() {
        // Cancelling first and reusing one timer object means only one countdown is ever pending.
        // The 1000 ms countdown with a 1000 ms tick does nothing on tick, and onFinish hides the
        // panel through setTopBottomVisible(false).
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible( false);

                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }


}
