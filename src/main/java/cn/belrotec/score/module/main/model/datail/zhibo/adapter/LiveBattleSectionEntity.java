package cn.belrotec.score.module.main.model.datail.zhibo.adapter;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * One row of a sectioned or multi-type list: a header or an item wrapping any bean. A header
 * reports HEADER_TYPE; an item reports the type it was made with, or NORMAL_TYPE when none was
 * given, so it fits both BaseSectionQuickAdapter and BaseMultiItemQuickAdapter.
 */
public class LiveBattleSectionEntity extends JSectionEntity {

    private final boolean isHeader;
    private final Object object;
    private final int itemType;

    public LiveBattleSectionEntity(boolean isHeader) {
        this(isHeader, null, NORMAL_TYPE);
    }

    public LiveBattleSectionEntity(boolean isHeader, int itemType) {
        this(isHeader, null, itemType);
    }

    public LiveBattleSectionEntity(boolean isHeader, Object object) {
        this(isHeader, object, NORMAL_TYPE);
    }

    public LiveBattleSectionEntity(boolean isHeader, Object object, int itemType) {
        this.isHeader = isHeader;
        this.object = object;
        this.itemType = itemType;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int getItemType() {
        return isHeader ? HEADER_TYPE : itemType;
    }

    public Object getObject() {
        return object;
    }
}
