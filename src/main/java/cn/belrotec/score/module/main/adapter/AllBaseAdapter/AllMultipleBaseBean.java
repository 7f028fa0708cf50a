package cn.belrotec.score.module.main.adapter.AllBaseAdapter;

/**
 * One page of AllMultipleTypesAdapter: the page type (1 the face page) and its data, an
 * AllMultipleFaceBean for type 1.
 */
public class AllMultipleBaseBean {

    private int viewType;
    private Object date;

    public int getViewType() {
        return viewType;
    }

    public Object getDate() {
        return date;
    }
}
