package cn.belrotec.score.module.info.model.leaguefragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentDataLeagueScoreBinding;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * One table of a league's data pages (standings, matches, scorers, assists, market values): reads
 * the league id, season and type from its arguments (DATA_LEAGUE_ID, DATA_LEAGUE_CURSEASON,
 * DATA_LEAGUE_TYPE), asks the server for the rows and lists them under a header row whose
 * captions sit in the columns of the row layout.
 */
public abstract class LeagueCommonFragment<T> extends RBaseFragment<FragmentDataLeagueScoreBinding> {
    protected String leagueId = "";
    protected String season = "";
    protected String leagueType = "";
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;

    /**
     * The row layout, used for the header row too.
     */
    protected abstract int itemLayout();

    /**
     * The text views of the row layout, in the order of the captions.
     */
    protected abstract int[] columnIds();

    protected abstract String[] captions();

    protected abstract Class<T> beanClass();

    protected abstract void convertRow(BaseViewHolder helper, T item);

    /**
     * Sends the table's request for the league id with the given observer.
     */
    protected abstract void request(int leagueId, OnSuccessAndFaultSub subscriber);

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_data_league_score;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            leagueId = bundle.getString("DATA_LEAGUE_ID", "");
            season = bundle.getString("DATA_LEAGUE_CURSEASON", "");
            leagueType = bundle.getString("DATA_LEAGUE_TYPE", "");
        }
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayout()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertRow(helper, item);
            }
        };
        View header = LayoutInflater.from(getContext()).inflate(itemLayout(), mBinding.rvData, false);
        header.setBackgroundResource(R.color.live_bssjtj_title_color);
        int[] ids = columnIds();
        String[] captions = captions();
        for (int i = 0; i < ids.length; i++) {
            ((TextView) header.findViewById(ids[i])).setText(captions[i]);
        }
        adapter.addHeaderView(header);
        mBinding.rvData.setAdapter(adapter);
        doLeagueRequest();
    }

    private void doLeagueRequest() {
        if (TextUtils.isEmpty(leagueId)) {
            return;
        }
        request(Integer.parseInt(leagueId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<T> list = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), beanClass()));
                }
                adapter.setList(list);
                mBinding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onFault(String errorMsg) {
                mBinding.tvEmpty.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), false));
    }

    /**
     * A team's name from the cached team table, or "" when it is not known.
     */
    protected String teamName(String teamId) {
        TeamBean team = MatchinfoUtils.getInstance().getTeam_Type(teamId);
        return team == null ? "" : team.getName_nomal();
    }
}
