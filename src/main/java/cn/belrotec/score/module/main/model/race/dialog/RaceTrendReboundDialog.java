/*
 * Shows a centred dialog with the trend rebound data for one match, fetched by type and id. The
 * constructor writes both values into the arguments, and onCreate reads them back. initViews then
 * wires the close button, attaches the list adapter and starts the request. On success the JSON is
 * parsed once, updateInfo fills the header texts, and the bean's list goes to the adapter.
 */
package cn.belrotec.score.module.main.model.race.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogRaceTrendReboundBinding;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeRaceReboundAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceTrendReboundBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

public class RaceTrendReboundDialog extends RBaseDialogFragment<DialogRaceTrendReboundBinding> {

    /**
     * Read from the arguments in onCreate and turned into an int only when the request is made.
     */
    private String id;
    private int type;
    private ExtremeRaceReboundAdapter extremeRaceReboundAdapter;

    /**
     * type and id are kept in the arguments, so the dialog that the system re-creates (rotation,
     * process restore) through the no-argument constructor has them too.
     */
    public RaceTrendReboundDialog(int type, String id) {
        this();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", id);
        setArguments(args);
    }

    /**
     * This is also the constructor the system uses to re-create the dialog; it only sets the
     * gravity, and the values come from the arguments.
     */
    public RaceTrendReboundDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so a dialog built with the no-argument
        // constructor alone needs a Bundle with "type" and "id" before it is created.
        type = requireArguments().getInt("type");
        id = requireArguments().getString("id");
    }

    @Override
    protected void initViews(View mRootView) {
        getDataBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecycleView();
        doRequest();
    }

    private void initRecycleView() {
        getDataBinding().rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Created once per instance and attached again to each new view, so a rebuilt view keeps
        // the same adapter and its items.
        if (extremeRaceReboundAdapter == null) {
            extremeRaceReboundAdapter = new ExtremeRaceReboundAdapter(R.layout.live_zq_hy_zsjxft_jxzj_no_item);
        }
        getDataBinding().rvList.setAdapter(extremeRaceReboundAdapter);
    }

    private void doRequest() {
        // An empty or null id is sent as 0; any other value must be decimal integer text, because
        // Integer.parseInt throws otherwise.
        int leagueMatchBid = TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
        DataRepository.getInstance().registerFootballTrendRebound(type, leagueMatchBid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                RaceTrendReboundBean raceTrendReboundBean = GsonUtils.fromJson(result, RaceTrendReboundBean.class);
                // updateInfo handles null itself, so it runs before the null check; a null bean
                // leaves both the header and the list as they were.
                updateInfo(raceTrendReboundBean);
                if (raceTrendReboundBean == null) {
                    return;
                }
                extremeRaceReboundAdapter.setList(raceTrendReboundBean.getList());
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    private void updateInfo(RaceTrendReboundBean data) {
        if (data == null) {
            return;
        }
        // Team names come from a lookup by id; an unknown team shows as an empty name instead of
        // failing.
        TeamBean homeTeamInfo = MatchinfoUtils.getInstance().getTeam_Type(data.getHomeId());
        String homeName = homeTeamInfo != null ? homeTeamInfo.getName_cn() : "";
        TeamBean awayTeamInfo = MatchinfoUtils.getInstance().getTeam_Type(data.getAwayId());
        String awayName = awayTeamInfo != null ? awayTeamInfo.getName_cn() : "";
        String matchInfo = "";
        // Match state "-1" shows the score in red between the names, such as "A 2:1 B"; any other
        // state shows a grey "VS" instead.
        if ("-1".equals(data.getMatchState())) {
            matchInfo = String.format("%s <font color=\"#F34B4A\">%s:%s</font> %s", homeName, data.getHomeScore(), data.getAwayScore(), awayName);
        } else {
            matchInfo = String.format("%s <font color=\"#C8C8C8\">VS</font> %s", homeName, awayName);
        }
        getDataBinding().tvMatchInfo.setText(Html.fromHtml(matchInfo));
        // getTypeStr turns the type into a heading label, so type 3 gives "大小球走势："; an unmapped
        // type leaves just "走势：".
        getDataBinding().tvMatchType.setText(String.format("%s走势：", getTypeStr(data.getType())));
        // Without a feature, the tip view keeps whatever text and colors it had before.
        if (data.getFeature() != null) {
            // Streak type 1 shows the feature's tip text as is, on a background parsed from its
            // hex color with white text; any other value builds a colored run from the tip array.
            if (data.getFeature().getStreakType() == 1) {
                getDataBinding().tvReboundTip.setText(data.getFeature().getReboundTips());
                getDataBinding().tvReboundTip.setBackgroundColor(ColorUtils.HextoColor(data.getFeature().getColor()));
                getDataBinding().tvReboundTip.setTextColor(getResources().getColor(R.color.white));
            } else {
                List<String> reboundTipsArr = data.getFeature().getReboundTipsArr();
                StringBuffer typeStr = new StringBuffer();
                typeStr.append("当前");
                // Each tip gets its own font tag, so ["胜","平"] gives "当前" followed by a red 胜 and
                // a blue 平.
                for (int i = 0; i < reboundTipsArr.size(); i++) {
                    typeStr.append(String.format("<font color=\"%s\">%s</font>", getResultColor(reboundTipsArr.get(i)), reboundTipsArr.get(i)));
                }
                getDataBinding().tvReboundTip.setText(Html.fromHtml(typeStr.toString()));
                getDataBinding().tvReboundTip.setTextColor(getResources().getColor(R.color.common_text_color1));
            }
        }
        // Each non-empty recommendation is appended in its own color; with no predict, the result
        // text is cleared.
        if (data.getPredict() != null) {
            StringBuffer reboundResult = new StringBuffer();
            reboundResult.append("   本场推荐：");
            if (!TextUtils.isEmpty(data.getPredict().getFirst())) {
                reboundResult.append(String.format("<font color=\"%s\">%s</font>", getResultColor(data.getPredict().getFirst()), data.getPredict().getFirst()));
            }
            if (!TextUtils.isEmpty(data.getPredict().getSecond())) {
                reboundResult.append(String.format("<font color=\"%s\">%s</font>", getResultColor(data.getPredict().getSecond()), data.getPredict().getSecond()));
            }
            getDataBinding().tvReboundResult.setText(Html.fromHtml(reboundResult.toString()));
            getDataBinding().tvReboundResult.setTextColor(getResources().getColor(R.color.common_text_color1));
        } else {
            getDataBinding().tvReboundResult.setText("");
        }
    }

    /**
     * Maps single-character results to red, blue or green; empty, null or unlisted values fall
     * back to black, so an unknown result still renders.
     */
    private String getResultColor(String type) {
        if (TextUtils.isEmpty(type)) {
            return "#000000";
        }
        switch (type) {
            //红色
            case "胜":
            case "大":
            case "少":
            case "主":
            case "上":
                return "#E65353";
            //蓝色
            case "平":
            case "超":
            case "小":
            case "客":
            case "下":
                return "#007AFF";
            // 绿色
            case "走":
            case "负":
            case "多":
                return "#6FC382";
            default:
                return "#000000";
        }
    }

    /**
     * Types 1 to 4 map to labels; any other value gives an empty string.
     */
    private String getTypeStr(int type) {
        String typeStr = "";
        switch (type) {
            case 1:
                typeStr = "胜平负";
                break;
            case 2:
                typeStr = "进球数";
                break;
            case 3:
                typeStr = "大小球";
                break;
            case 4:
                typeStr = "上下盘";
                break;
        }
        return typeStr;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_trend_rebound;
    }

}
