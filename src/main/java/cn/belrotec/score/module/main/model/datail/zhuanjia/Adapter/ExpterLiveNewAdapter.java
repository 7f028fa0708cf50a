/*
 * Binds two kinds of rows in one multi-type list: expert plan rows (type 10) and a filter header
 * row (type 11). convert casts each entity's object to ExpertLiveBean or ExpterHeadBean according
 * to its item type and fills the holder. Private helpers turn status codes and point strings into
 * drawables, styled text and colors. Binding the header stores the header layout's child count in
 * headCount, which the nested rate and medal list clicks subtract from the adapter position before
 * passing it to this adapter's own item click listener. The two listeners given to the constructor
 * are attached to the header on every header bind.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.expert.adapter.ExpertPersonRateAdapter;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExpertLiveBean;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExpterHeadBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpterLiveNewAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements LoadMoreModule {


    /**
     * Item-type keys registered in the constructor; an entity's getItemType must return one of
     * these values for convert to bind it.
     */
    public static  int ExpertHeadView = 11;
    public static  int ExpertItemView = 10;

    /**
     * Held only to be attached to the header's radio group and buttons in convert; the adapter
     * never calls them itself.
     */
    private RadioGroup.OnCheckedChangeListener radioListener;
    private CompoundButton.OnCheckedChangeListener checkListener;

    /**
     * Child count of the header layout, written each time the header row is bound and 0 until
     * then, so clicks before that are forwarded without any offset.
     */
    private int headCount = 0;

    /**
     * Each item type is mapped to its own layout, so convert can cast item.getObject() safely once
     * it has matched the type.
     */
    public ExpterLiveNewAdapter(RadioGroup.OnCheckedChangeListener radioListener, CompoundButton.OnCheckedChangeListener checkListener) {

        addItemType(ExpertItemView, R.layout.item_home_page_expert_plan_item);
        addItemType(ExpertHeadView, R.layout.live_zq_zj_title);
        this.radioListener = radioListener;
        this.checkListener = checkListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {

            int layoutPosition = holder.getLayoutPosition();
            int headerLayoutCount = getHeaderLayoutCount();

            if (item.getItemType() == ExpertItemView) {
                View itemView = holder.itemView;
                // The tag marks a plan row with false; the header branch sets true, so code
                // reading the tag can tell the two kinds apart on recycled views.
                itemView.setTag(false);


                ExpertLiveBean object = (ExpertLiveBean) item.getObject();

                // Margins are reset on every bind because holders are recycled and a reused view
                // may carry margins set elsewhere.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((LinearLayout) holder.getView(R.id.ll_main)).getLayoutParams();
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                // Placeholder, fallback and error use the same drawable, so a missing or failed
                // avatar URL still shows the default picture.
                RequestOptions cropOptions = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).
                        fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
                ImageView imageView = holder.getView(R.id.publish_avater);
                Glide.with(holder.itemView.getContext()).load(object.getHeadimg()).apply(cropOptions).into(imageView);
                //昵称
                holder.setText(R.id.tv_name, object.getNick());
                holder.setTextColor(R.id.tv_name,ColorUtils.HextoColor(object.getNickColor()));

                //回报率
                holder.setText(R.id.tv_huibao, object.getRt_return());
                //最高连红
                holder.setText(R.id.tv_win, object.getMax_red());
                //标题
                holder.setText(R.id.tv_content, object.getTitle());

                ImageView imageView1 = holder.getView(R.id.iv_state);
                imageView1.setImageResource(switchState(object.getGuess_succ()));

                // getPlanType returns 0 for an empty or unknown code, and the icon is then hidden
                // instead of keeping a recycled image.
                int planType = getPlanType(object.getPlan_type());
                if (planType != 0)
                    holder.setImageResource(R.id.iv_plan_type, planType);
                holder.setGone(R.id.iv_plan_type, planType == 0);


                // Defaults are set before the try so the finally block always has a value to
                // write, even if parsing throws part way through.
                String saishiname = "";
                int saishicolor = 0;
                String homeNormalName = "";
                String homeScore = "";
                String awayNormalName = "";
                String awayScore = "";
                String play_name = "";
                String issue_num = "";
                String showTime = "";
                String time = "";
                // -1 means neither match branch finished; the finally block then hides both the VS
                // label and the score block.
                int vsType = -1;

                boolean isEmptyMain = false;
                try {
                    // Without match info the plan uses play_let, one digit per option, whose
                    // smallest value is shown. Example: play_let "42" and play_chose "3" give
                    // digits [2, 4] and the text " 3场2串1...". A non-digit or empty play_let throws
                    // inside the loop or at get(0); the outer catch then leaves play_name as the
                    // raw play_let and isEmptyMain false.
                    if (object.getMatch_info() == null) {
                        play_name = object.getPlay_let();
                        String playChose = String.format(" %s场", object.getPlay_chose());
                        // 串关场数逐位解析后取最小值
                        List<Integer> goalNumbers = new ArrayList<>(play_name.length());
                        for (int i = 0; i < play_name.length(); i++) {
                            goalNumbers.add(Integer.parseInt(play_name.substring(i, i + 1)));
                        }
                        Collections.sort(goalNumbers);
                        play_name = playChose + String.format("%d串1", goalNumbers.get(0));
                        if (goalNumbers.size() > 1) {
                            play_name += "...";
                        }

                        // 方案金额
                        holder.setText(R.id.tv_rope_odd, Html.fromHtml(String.format("<font color=\"#333333\">方案金额：¥%s</font>", object.getOdds1())));

                        // Setting this hides the match block and shows the plan amount in the
                        // finally block.
                        isEmptyMain = true;
                        time = object.getMatch_time();
                    } else {
                        issue_num = object.getMatch_info().getIssue_num();

                        // When no league is found, the league name stays empty and its color stays
                        // 0.
                        LeagueBean league_type = MatchinfoUtils.getInstance().getLeague_Type(object.getMatch_info().getLeague_id());
                        if (league_type != null) {
                            saishiname = league_type.getName_nomal();
                            String color = league_type.getColor();
                            saishicolor = ColorUtils.HextoColor(color);
                        }

                        // A failed parse only blanks the short date; the rest of the row is still
                        // bound.
                        try {
                            showTime = VeDate.getStringDate(object.getMatch_info().getMatch_time(), "MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                            showTime = "";
                        }

                        // 这些状态显示VS，其余显示比分
                        if ("0".equals(object.getMatch_info().getMatch_state()) || "-10".equals(object.getMatch_info().getMatch_state()) || "-11".equals(object.getMatch_info().getMatch_state()) || "-14".equals(object.getMatch_info().getMatch_state())) {
                            // The four states tested above show "VS"; any other state shows the
                            // score block.
                            vsType = 1;

                        } else {
                            vsType = 0;

                        }

                        TeamBean home_type = MatchinfoUtils.getInstance().getTeam_Type(object.getMatch_info().getHome_id());
                        // If the team lookup returns null, getName_nomal throws and the empty
                        // catch leaves both the name and the score empty, since the score is read
                        // after the name.
                        try {
                            String name = home_type.getName_nomal();
                            homeNormalName = name;
                            homeScore = object.getMatch_info().getHome_score();

                        } catch (Exception e) {
                        }
                        TeamBean away_type = MatchinfoUtils.getInstance().getTeam_Type(object.getMatch_info().getAway_id());
                        try {
                            String name = away_type.getName_nomal();
                            awayNormalName = name;
                            awayScore = object.getMatch_info().getAway_score();

                        } catch (Exception e) {
                        }

                        time = object.getMatch_info().getMatch_time();
                        isEmptyMain = false;

                    }

                } catch (Exception e) {

                } finally {
                    // finally runs whether or not an exception occurred, so every match field is
                    // rewritten on each bind and recycled rows do not keep stale text.
                    holder.setGone(R.id.ll_match, isEmptyMain);
                    holder.setGone(R.id.tv_rope_odd, !isEmptyMain);
                    holder.setText(R.id.tv_saishi, saishiname);
                    holder.setTextColor(R.id.tv_saishi, saishicolor);

                    holder.setText(R.id.tv_time, showTime);
                    holder.setText(R.id.tv_A_dui, homeNormalName);
                    holder.setText(R.id.tv_A_score, homeScore);

                    holder.setText(R.id.tv_B_dui, awayNormalName);
                    holder.setText(R.id.tv_B_score, awayScore);
                    // The issue number view is hidden when there is no issue number, which is
                    // always the case for plans without match info.
                    holder.setGone(R.id.tv_session, TextUtils.isEmpty(issue_num));
                    holder.setText(R.id.tv_session, issue_num);


                    // 1 shows only the VS label, 0 shows only the score block, and -1 hides both.
                    if (vsType == 1) {
                        holder.setGone(R.id.ll_state, true);
                        holder.setVisible(R.id.tv_vs1, true);
                    } else if (vsType == 0) {
                        holder.setGone(R.id.tv_vs1, true);
                        holder.setVisible(R.id.ll_state, true);
                    } else {
                        holder.setGone(R.id.tv_vs1, true);
                        holder.setVisible(R.id.ll_state, false);
                    }


                    // When time is empty, tv_match_time is not written at all; a parse failure
                    // writes an empty string.
                    if (!TextUtils.isEmpty(time)) {
                        try {
                            String matchTime = VeDate.getStringDate(time, "MM-dd HH:mm");
                            holder.setText(R.id.tv_match_time, matchTime + " 开赛");
                        } catch (ParseException e) {
                            e.printStackTrace();
                            holder.setText(R.id.tv_match_time, "");
                        }
                    }


                }


                // A price above 0 shows the charge layout with the price in 球币, otherwise the free
                // layout. The tv_buy_num visibility set here is replaced further down by the check
                // on total_pay.
                if (Integer.parseInt(object.getProp_num()) > 0) {
                    holder.setGone(R.id.fee_layout, true);
                    holder.setVisible(R.id.charge_layout, true);
                    holder.setText(R.id.tv_price, String.format("%s球币", object.getProp_num()));
                    holder.setGone(R.id.tv_buy_num, false);
                } else {
                    holder.setGone(R.id.charge_layout, true);
                    holder.setVisible(R.id.fee_layout, true);

                    holder.setGone(R.id.tv_buy_num, true);
                }


                // play_type is used as an index into C.typeStrList; play_name adds the parlay text
                // and is empty for plans with match info.
                holder.setText(R.id.tv_type, C.typeStrList.get(Integer.parseInt(object.getPlay_type())) + play_name);
                try {
                    // On a parse failure tv_date is not written and keeps whatever text it had.
                    String add_time = VeDate.getStringDate(object.getAdd_time(), "yyyy.MM.dd HH:mm");
                    holder.setText(R.id.tv_date, add_time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_fee_chakan, String.format("%s 阅读", object.getTotal_read()));
                holder.setText(R.id.tv_buy_num, String.format("%s 购买", object.getTotal_pay()));
                // This decides the final visibility of the purchase count, overriding the price
                // branch above.
                holder.setGone(R.id.tv_buy_num, TextUtils.isEmpty(object.getTotal_pay()));

                holder.setTextColor(R.id.tv_date, Color.parseColor("#969696"));
                holder.setTextColor(R.id.tv_fee_chakan, Color.parseColor("#969696"));
                holder.setTextColor(R.id.tv_buy_num, Color.parseColor("#969696"));

                holder.setVisible(R.id.tv_right, false);

                ImageView iv_expert_bg = (ImageView) holder.getView(R.id.iv_expert_bg);
                updateWeekBg(iv_expert_bg, object.getFrame_month());
                ImageView iv_monthly = (ImageView) holder.getView(R.id.iv_monthly);
                updateMonthBg(iv_monthly, object.getFrame_week());

                holder.setVisible(R.id.iv_vip_tag, false);

                // A new layout manager is set on every bind, while the nested adapter is created
                // once per RecyclerView and then reused.
                RecyclerView rv_rateList = (RecyclerView) holder.getView(R.id.rv_rateList);
                rv_rateList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                int mathCount = 0;
                // A null recent list counts as 0 matches, so the rate list is hidden and the
                // caption reads "近0场回报率".
                if (object.getRecent_ten() == null) {
                     mathCount = 0;
                } else {
                     mathCount = object.getRecent_ten().size();
                }
                if (mathCount > 0) {
                    rv_rateList.setVisibility(View.VISIBLE);
                    ExpertPersonRateAdapter rateAdapter = (ExpertPersonRateAdapter) rv_rateList.getAdapter();
                    if (rateAdapter == null) {
                        rateAdapter = new ExpertPersonRateAdapter(R.layout.item_home_page_expert_info_rate_item);
                        rv_rateList.setAdapter(rateAdapter);
                        // The listener is created once, but holder.getAdapterPosition() is read at
                        // click time, so it reflects the row's current position. headCount is
                        // subtracted to give the index expected by the outer listener.
                        rateAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                ExpterLiveNewAdapter.this.getOnItemClickListener().onItemClick(ExpterLiveNewAdapter.this, null,
                                        holder.getAdapterPosition() - headCount);
                            }
                        });
                    }
                    rateAdapter.setList(object.getRecent_ten());
                    // Example: ten recent entries give "近10场回报率". A non-empty rt_return_cn
                    // replaces this text just below.
                    holder.setText(R.id.tv_match_count, String.format("近%d场回报率", mathCount));


                } else {
                    // INVISIBLE keeps the list's space in the layout, so rows with and without
                    // history line up.
                    rv_rateList.setVisibility(View.INVISIBLE);
                    holder.setText(R.id.tv_match_count, String.format("近%d场回报率", mathCount));
                }

                //近十场回报率
                if (!TextUtils.isEmpty(object.getRt_return_cn()))
                    holder.setText(R.id.tv_match_count, object.getRt_return_cn());


                //历史最高连红
                holder.setText(R.id.tv_win_cn, TextUtils.isEmpty(object.getMax_red_cn()) ? "历史最高连红" : object.getMax_red_cn());

                RecyclerView medal_level_list = holder.getView(R.id.rv_medal);
                // The medal list keeps its space while hidden; its adapter is created and filled
                // only when honour is non-null.
                medal_level_list.setVisibility(object.getHonour() != null ? View.VISIBLE : View.INVISIBLE);


                if (object.getHonour() != null) {
                    medal_level_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    MedalAdapter rateAdapter = (MedalAdapter) medal_level_list.getAdapter();
                    if (rateAdapter == null) {
                        rateAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
                        medal_level_list.setAdapter(rateAdapter);
                        rateAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                // Same forwarding as the rate list: a medal tap acts as a tap on
                                // the enclosing plan row.
                                ExpterLiveNewAdapter.this.getOnItemClickListener().onItemClick(ExpterLiveNewAdapter.this, null,
                                        holder.getAdapterPosition() - headCount);
                            }
                        });
                    }
                    rateAdapter.setList(object.getHonour());

                }


                //投注结果
                Spanned pointResult = getPointResult(object.getPoints(), object.getPoints_succ(), object.getGuess_succ());
                holder.setText(R.id.tv_point, pointResult);
                // getPointResult returns null when points are missing or "0", and the result text
                // is then hidden.
                holder.setVisible(R.id.tv_point, !TextUtils.isEmpty(pointResult));
                //投注盈亏
                int pointSuccessed = getPointSuccess(object.getPoints(), object.getPoints_succ(), object.getGuess_succ());
                // The sign is added here and NumberFormatUtils gets the absolute value. Example:
                // points "100" and points_succ "250" give 150, shown as "+" then toNumber(150).
                // points_succ "0" gives -100, shown as "-" then toNumber(100). A result of 0 shows
                // "+".
                holder.setText(R.id.tv_pointsucc, pointSuccessed >= 0 ? String.format("+%s", NumberFormatUtils.toNumber(pointSuccessed)) : String.format("-%s", NumberFormatUtils.toNumber(pointSuccessed * -1)));
                holder.setTextColor(R.id.tv_pointsucc, getPointSuccessColor(pointSuccessed));
                // The profit view is shown only when the result text is shown, so pending or empty
                // cases hide the "+0" set above.
                holder.setVisible(R.id.tv_pointsucc, !TextUtils.isEmpty(pointResult));


            } else if (item.getItemType() == ExpertHeadView) {

                ExpterHeadBean object = (ExpterHeadBean) item.getObject();

                // The tag marks this view as the header row.
                holder.itemView.setTag(true);

                // The bold typeface is applied directly to match the stored checked state. The
                // caller's listeners are then attached to the radio group and its buttons.
                boolean wulun = object.isbCheck1();
                RadioButton cb_Check1 = holder.getView(R.id.cb_Check1);
                // On a rebound holder the listeners attached in an earlier bind are still present
                // when setChecked runs, so they can be called here. cb_Check2 is never set from
                // the bean; it only gets the listener.
                cb_Check1.setChecked( object.isbCheck1());
                onCheckedChanged(cb_Check1, wulun);
                boolean liansheng = object.isbCheck3();
                RadioButton cb_Check3 = holder.getView(R.id.cb_Check3);
                cb_Check3.setChecked( object.isbCheck3());
                onCheckedChanged(cb_Check3, liansheng);
                holder.<RadioGroup>getView(R.id.checkGroup).setOnCheckedChangeListener(radioListener);
                cb_Check1.setOnCheckedChangeListener(checkListener);
                holder.<RadioButton>getView(R.id.cb_Check2).setOnCheckedChangeListener(checkListener);
                cb_Check3.setOnCheckedChangeListener(checkListener);

                // Recomputed on each header bind so later nested clicks subtract the current
                // number of header children.
                headCount =  getHeaderLayout().getChildCount();
            }

    }



    /**
     * 0 hides the badge. 1 to 3 pick the matching weekly drawable, and any other nonzero value
     * makes the view visible with resId 0.
     */
    private void updateWeekBg(ImageView imageView, int week) {
        if (week == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        if (week == 1)
            resId = R.drawable.champion_weekly1;
        else if (week == 2)
            resId = R.drawable.champion_weekly2;
        else if (week == 3)
            resId = R.drawable.champion_weekly3;
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resId);
    }

    /**
     * Same mapping as updateWeekBg, using the three monthly drawables.
     */
    private void updateMonthBg(ImageView imageView, int month) {
        if (month == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        if (month == 1)
            resId = R.drawable.champion_monthly1;
        else if (month == 2)
            resId = R.drawable.champion_monthly2;
        else if (month == 3)
            resId = R.drawable.champion_monthly3;
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resId);
    }


    /**
     * Only changes the typeface to match a checked state; it is called directly from convert and
     * is not registered as a listener.
     */
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }




    /**
     * Maps "1" and "2" to their icons; null, empty and any other code return 0, which the caller
     * treats as no icon.
     */
    private int getPlanType(String planType) {
        if (TextUtils.isEmpty(planType))
            return 0;
        int resid = 0;
        switch (planType) {
            case "1":
                resid = R.drawable.home_pic30;
                break;
            case "2":
                resid = R.drawable.home_pic31;
                break;
        }
        return resid;
    }

    //投注与命中积分
    private Spanned getPointResult(
                                    String points,
                                    String pointsSuccessed,
                                    int guessSuccess) {
        // Empty points, empty hit points or points "0" give null. Guess states 0, 4, 5 and 6 give
        // the pending text. Otherwise a hit of "0" is dark and any other hit is red. Example:
        // points "50", hit "0", state 2 gives "投:50 中:0".
        if (TextUtils.isEmpty(points) ||
                TextUtils.isEmpty(pointsSuccessed) || "0".equals(points)) {
            return null;
        } else if (guessSuccess == 0 || 4 == guessSuccess || 5 == guessSuccess || 6 == guessSuccess) {
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 待开奖", points));

        } else if ("0".equals(pointsSuccessed)) {
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#333333\">%s</font> ", points, pointsSuccessed));
        } else {
            return Html.fromHtml(String.format("投:<font color=\"#007AFF\">%s</font> 中:<font color=\"#F34B4A\">%s</font> ", points, pointsSuccessed));
        }
    }

    /**
     * Zero and gains use #E65353 and losses use #333333, so a 0 result is colored like a gain.
     */
    private int getPointSuccessColor(int pointSuccessed) {
        String color = pointSuccessed >= 0 ? "#E65353" : "#333333";
        return Color.parseColor(color);
    }

    /**
     * Returns hit points minus staked points, for example "100" and "180" give 80. Empty strings
     * and guess states 0, 4, 5 and 6 give 0. Unlike getPointResult, points "0" is still computed.
     * Non-numeric strings throw NumberFormatException out of convert.
     */
    private int getPointSuccess(String points,
                                String pointsSuccessed,
                                int guessSuccess) {

        if (TextUtils.isEmpty(points) ||
                TextUtils.isEmpty(pointsSuccessed) || guessSuccess == 0 || 4 == guessSuccess || 5 == guessSuccess || 6 == guessSuccess) {
            return 0;
        }

        int points1 = Integer.parseInt(points);
        int pointsSuccessed1 = Integer.parseInt(pointsSuccessed);
        return pointsSuccessed1 - points1;
    }



    //竞猜结果对应的状态图标
    private int switchState(int state) {
        // States 1 and 7 share one icon, as do 3 and 8. State 5, state 0 and any unlisted value
        // use the default icon.
        switch (state) {
            case 1:
            case 7:
                return R.drawable.home_pic14;
            case 2:
                return R.drawable.home_pic16;
            case 3:
            case 8:
                return R.drawable.home_pic15;
            case 4:
                return R.drawable.home_pic17;
            case 6:
                return R.drawable.home_pic18;
            case 9:
                return R.drawable.home_pic21;
            default:
                return R.drawable.home_pic13;
        }
    }
}
