package cn.belrotec.score.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

/**
 * Diff of the match list rows (MatchLiveAdapter): a header and a banner match any row of the
 * same kind, a match row the row of the same match id. A match row is unchanged when all its
 * fields read the same.
 */
public class DiffMatchLiveoCallback extends DiffUtil.ItemCallback<LiveBattleSectionEntity> {

    @Override
    public boolean areItemsTheSame(@NonNull LiveBattleSectionEntity oldItem, @NonNull LiveBattleSectionEntity newItem) {
        if (oldItem.isHeader() || newItem.isHeader()) {
            return oldItem.isHeader() == newItem.isHeader();
        }
        if (oldItem.getItemType() != newItem.getItemType()) {
            return false;
        }
        if (oldItem.getItemType() == MatchLiveAdapter.ITEM_MATCH_CELL) {
            return ((FootballCellInfo) oldItem.getObject()).getId().equals(((FootballCellInfo) newItem.getObject()).getId());
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NonNull LiveBattleSectionEntity oldItem, @NonNull LiveBattleSectionEntity newItem) {
        if (!oldItem.isHeader() && oldItem.getItemType() == MatchLiveAdapter.ITEM_MATCH_CELL) {
            return GsonUtils.toJson(oldItem.getObject()).equals(GsonUtils.toJson(newItem.getObject()));
        }
        return true;
    }
}
