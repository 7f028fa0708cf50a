/*
 * Binds each AllPrototypeVipBaseBean to one row of item_vip_all_prototype_item through
 * BaseQuickAdapter's convert callback. The name column is a reverse lookup: protoName is matched
 * against the values of UserMemberConString.vipAllProtoHashMap, and the matching key is shown. The
 * rate column and the result column come from the same bean. The result column is colored HTML
 * built by updateResult and rendered with Html.fromHtml.
 */
package cn.belrotec.score.module.main.model.datail.member.allproto.adapter;

import android.text.Html;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.allproto.bean.AllPrototypeVipBaseBean;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Iterator;
import java.util.Map;

public class AllPrototypeVipAdapter extends BaseQuickAdapter<AllPrototypeVipBaseBean, BaseViewHolder> {
    public AllPrototypeVipAdapter() {
        super(R.layout.item_vip_all_prototype_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPrototypeVipBaseBean data) {
        // Because the lookup is by value, a protoName that matches no map value leaves the name
        // blank.
        helper.setText(R.id.tv_protoName, (String) getMapKey(UserMemberConString.vipAllProtoHashMap, data.getProtoName()));
        // For example "62" shows as "62%", while text that isNumeric rejects is shown unchanged.
        helper.setText(R.id.tv_rightPer, StringUtils.isNumeric(data.getRightPer()) ? data.getRightPer() + "%" : data.getRightPer());
        helper.setText(R.id.tv_type, Html.fromHtml(updateResult(data)));

    }

    /**
     * With first "胜" and second "平" the result is two font spans joined by two non-breaking
     * spaces. An empty first returns "" and hides second as well.
     */
    private String updateResult(AllPrototypeVipBaseBean data) {
        StringBuffer result = new StringBuffer();
        if (data == null || TextUtils.isEmpty(data.getFirst())) {
            return result.toString();
        }
        String first = data.getFirst();
        result.append(String.format("<font color=\"%s\">%s</font>", getColor(first), first));
        String second = data.getSecond();
        if (!TextUtils.isEmpty(second)) {
            result.append("&nbsp;&nbsp;");
            result.append(String.format("<font color=\"%s\">%s</font>", getColor(second), second));
        }
        return result.toString();
    }

    private static String getColor(String txt) {
        // Any text other than these three outcome characters gets the fallback color.
        switch (txt){
            case "胜":
                return "#E65353";
            case "平":
                return "#007AFF";
            case "负":
                return "#6FC382";
            default:
                return "#000000";
        }
    }

    // Finds the key whose value matches, or "" if none does
    private Object getMapKey(Map map, Object value) {
        // When several keys share the value, the first key in the map's iteration order wins.
        Iterator it = map.keySet().iterator();

        while (it.hasNext()) {
            Object obj = it.next();
            if (map.get(obj).equals(value)) {
                return obj;
            }
        }
        return "";
    }
}
