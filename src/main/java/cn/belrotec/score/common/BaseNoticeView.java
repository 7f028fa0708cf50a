package cn.belrotec.score.common;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 子视图创建与数据绑定的基类
 */
public abstract class BaseNoticeView<T> {
    //数据源1
    private List<T> mDataList1;
    //数据源2
    private List<T> mDataList2;
    //点击事件
    private OnItemClickListener<T> mListener;

    /**
     * 构造方法
     * @param list1 数据源1
     * @param list2 数据源2
     */
    public BaseNoticeView(List<T> list1, List<T> list2) {
        // Both lists must be non-null, or construction fails with a RuntimeException. Empty lists
        // are accepted.
        mDataList1 = list1;
        mDataList2 = list2;
        if (list1 == null || list2 == null) {
            throw new RuntimeException("Nothing to show");
        }
    }

    //获取数据源1的个数
    public int getList1Count() {
        return (mDataList1 == null) ? 0 : mDataList1.size();
    }

    //获取数据源2的个数
    public int getList2Count() {
        return (mDataList2 == null) ? 0 : mDataList2.size();
    }

    //获取数据源1
    public T getList1Item(int index) {
        // An empty list gives null rather than an exception. On a non-empty list, the index must
        // be in range or List.get throws.
        if (mDataList1 == null || mDataList1.size() == 0) {
            return null;
        }
        return mDataList1.get(index);
    }

    //获取数据源2
    public T getList2Item(int index) {
        // Same rule as getList1Item: null for an empty list, otherwise the index must be valid.
        if (mDataList2 == null || mDataList2.size() == 0) {
            return null;
        }
        return mDataList2.get(index);
    }

    /**
     * 初始化子视图
     * @param parent parent
     * @return view
     */
    public abstract View createView(ViewGroup parent);

    /**
     * 在这里绑定数据
     * @param converview converview
     * @param data1 数据源1
     * @param data2 数据源2
     */
    public abstract void bindData(View converview, T data1, T data2);

    /**
     * Item点击监听器
     * @param <T> 此类型应与数据类的类型相同
     */
    public interface OnItemClickListener<T> {

        /**
         * 当Item被点击时执行的方法
         * @param position 位置信息
         * @param data 数据源
         */
        void onClick(int position, T data);

    }

    /**
     * 设置数据的监听器
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    /**
     * 触发点击效果
     * @param position 位置信息
     * @param data 数据源
     */
    protected void onItemClick(int position, T data) {
        // With no listener set, clicks are ignored.
        if (null != mListener) {
            mListener.onClick(position, data);
        }
    }

}
