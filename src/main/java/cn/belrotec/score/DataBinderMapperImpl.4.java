package cn.belrotec.score;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.ActivityUserMemberLevelBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemoPointBindingImpl;
import cn.belrotec.score.databinding.ActivityUserNewAboutUsBindingImpl;
import cn.belrotec.score.databinding.ActivityUserOrderBindingImpl;
import cn.belrotec.score.databinding.ActivityUserParterApplyBindingImpl;
import cn.belrotec.score.databinding.ActivityUserParterBillBindingImpl;
import cn.belrotec.score.databinding.ActivityUserParterMainBindingImpl;
import cn.belrotec.score.databinding.ActivityUserParterMainInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityUserParterManageBindingImpl;
import cn.belrotec.score.databinding.ActivityUserPointBindingImpl;
import cn.belrotec.score.databinding.ActivityUserSettingsBindingImpl;
import cn.belrotec.score.databinding.ActivityUserSignTaskBindingImpl;
import cn.belrotec.score.databinding.ActivityUserStickRecordBindingImpl;
import cn.belrotec.score.databinding.ActivityUserUniversityBindingImpl;
import cn.belrotec.score.databinding.ActivityUserUnlimitedWinBindingImpl;
import cn.belrotec.score.databinding.ActivityUserVideoCommentBindingImpl;
import cn.belrotec.score.databinding.ActivityUserVipGiftCenterDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityVideoCollectionBindingImpl;
import cn.belrotec.score.databinding.ActivityWebviewBindingImpl;
import cn.belrotec.score.databinding.ActivityWelfareCenterMainBindingImpl;
import cn.belrotec.score.databinding.ActivityWelfareCenterSigninBindingImpl;
import cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBindingImpl;
import cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBindingImpl;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBindingImpl;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBindingImpl;
import cn.belrotec.score.databinding.CommonToolbarBindingImpl;
import cn.belrotec.score.databinding.CustomEmptyView1BindingImpl;
import cn.belrotec.score.databinding.CustomEmptyViewBindingImpl;
import cn.belrotec.score.databinding.CustomMaskDialogViewBindingImpl;
import cn.belrotec.score.databinding.DataRecycleViewBindingImpl;
import cn.belrotec.score.databinding.DemoLayoutBindingImpl;
import cn.belrotec.score.databinding.DialogBasketballSuspendFilterBindingImpl;
import cn.belrotec.score.databinding.DialogBottomPointsChooseAddressBindingImpl;
import cn.belrotec.score.databinding.DialogBottomPointsMallBindingImpl;
import cn.belrotec.score.databinding.DialogCommentBottomsheetBindingImpl;
import cn.belrotec.score.databinding.DialogContestInstantRankBindingImpl;
import cn.belrotec.score.databinding.DialogContestRecordBindingImpl;
import cn.belrotec.score.databinding.DialogContestRuleBindingImpl;
import cn.belrotec.score.databinding.DialogExclusiveLeagueSelectBindingImpl;
import cn.belrotec.score.databinding.DialogExpertArenaPaySelectBindingImpl;
import cn.belrotec.score.databinding.DialogExpertCouponSelectBindingImpl;
import cn.belrotec.score.databinding.DialogExpondCompanySelectBindingImpl;
import cn.belrotec.score.databinding.DialogMarketMatchSelectBindingImpl;
import cn.belrotec.score.databinding.DialogMarketPrizeSelectBindingImpl;
import cn.belrotec.score.databinding.DialogOneBettingFilterBindingImpl;
import cn.belrotec.score.databinding.DialogPaySinglevipBottomBindingImpl;
import cn.belrotec.score.databinding.DialogPrizeBindingImpl;
import cn.belrotec.score.databinding.DialogRaceTrendReboundBindingImpl;
import cn.belrotec.score.databinding.DialogReboundBottomsheetBindingImpl;
import cn.belrotec.score.databinding.DialogRopeMorePlaySelectTypeBindingImpl;

/**
 * Turns a numeric layout id and the tag found on a view into the matching binding object. Ids 101
 * to 150 are resolved here. Each id stands for exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 101 to 150 to their generated binding implementations,
    // validating the tag of each layout before creating the binding.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // Each case ties three things together: one id, one tag string and one binding class. If
        // only one of them is changed, that id either throws for every view it receives or builds
        // a binding of the wrong type. A new layout in this range needs all three entered
        // together. A switch on an int does not depend on the order of its cases, so the ascending
        // order here only helps reading.
        switch (internalId) {
                // 101 is the lowest id handled here. An id below it gets the same null return as
                // one above 150, not an exception.
                case  101: {
                    // The string literal is the receiver of equals, so a null tag compares as
                    // false and reaches the throw below instead of raising a NullPointerException.
                    // The match is exact and case-sensitive: only
                    // "layout/activity_user_member_level_0" is accepted, and any other suffix or
                    // prefix is rejected.
                    if ("layout/activity_user_member_level_0".equals(tag)) {
                        // The tag comparison above is the only check this method makes before
                        // handing the view to the constructor. The component argument is passed
                        // through unchanged.
                        return new ActivityUserMemberLevelBindingImpl(bindingComponent, view);
                    }
                    // A known id with a tag that does not match throws instead of returning null.
                    // A null result therefore means only "id not handled here", and a view that
                    // does not fit its id always surfaces as an exception. With a null tag the
                    // message ends in "Received: null", because string concatenation renders null
                    // that way.
                    throw new IllegalArgumentException("The tag for activity_user_member_level is invalid. Received: " + tag);
                }
                case  102: {
                    if ("layout/activity_user_memo_point_0".equals(tag)) {
                        return new ActivityUserMemoPointBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_memo_point is invalid. Received: " + tag);
                }
                case  103: {
                    if ("layout/activity_user_new_about_us_0".equals(tag)) {
                        return new ActivityUserNewAboutUsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_new_about_us is invalid. Received: " + tag);
                }
                case  104: {
                    if ("layout/activity_user_order_0".equals(tag)) {
                        return new ActivityUserOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_order is invalid. Received: " + tag);
                }
                case  105: {
                    if ("layout/activity_user_parter_apply_0".equals(tag)) {
                        return new ActivityUserParterApplyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_parter_apply is invalid. Received: " + tag);
                }
                case  106: {
                    if ("layout/activity_user_parter_bill_0".equals(tag)) {
                        return new ActivityUserParterBillBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_parter_bill is invalid. Received: " + tag);
                }
                case  107: {
                    if ("layout/activity_user_parter_main_0".equals(tag)) {
                        return new ActivityUserParterMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_parter_main is invalid. Received: " + tag);
                }
                case  108: {
                    if ("layout/activity_user_parter_main_info_0".equals(tag)) {
                        return new ActivityUserParterMainInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_parter_main_info is invalid. Received: " + tag);
                }
                case  109: {
                    if ("layout/activity_user_parter_manage_0".equals(tag)) {
                        return new ActivityUserParterManageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_parter_manage is invalid. Received: " + tag);
                }
                case  110: {
                    if ("layout/activity_user_point_0".equals(tag)) {
                        return new ActivityUserPointBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_point is invalid. Received: " + tag);
                }
                // Cases 127 and 128 cover two layouts whose names differ only by a trailing "1".
                // Keep each id paired with its own tag and class, because swapping them would
                // still compile but would throw at runtime for both layouts.
                case  111: {
                    if ("layout/activity_user_settings_0".equals(tag)) {
                        return new ActivityUserSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
                }
                case  112: {
                    if ("layout/activity_user_sign_task_0".equals(tag)) {
                        return new ActivityUserSignTaskBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_sign_task is invalid. Received: " + tag);
                }
                case  113: {
                    if ("layout/activity_user_stick_record_0".equals(tag)) {
                        return new ActivityUserStickRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_stick_record is invalid. Received: " + tag);
                }
                case  114: {
                    if ("layout/activity_user_university_0".equals(tag)) {
                        return new ActivityUserUniversityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_university is invalid. Received: " + tag);
                }
                case  115: {
                    if ("layout/activity_user_unlimited_win_0".equals(tag)) {
                        return new ActivityUserUnlimitedWinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_unlimited_win is invalid. Received: " + tag);
                }
                case  116: {
                    if ("layout/activity_user_video_comment_0".equals(tag)) {
                        return new ActivityUserVideoCommentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_video_comment is invalid. Received: " + tag);
                }
                case  117: {
                    if ("layout/activity_user_vip_gift_center_detail_0".equals(tag)) {
                        return new ActivityUserVipGiftCenterDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_vip_gift_center_detail is invalid. Received: " + tag);
                }
                case  118: {
                    if ("layout/activity_video_collection_0".equals(tag)) {
                        return new ActivityVideoCollectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_collection is invalid. Received: " + tag);
                }
                case  119: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  120: {
                    if ("layout/activity_welfare_center_main_0".equals(tag)) {
                        return new ActivityWelfareCenterMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welfare_center_main is invalid. Received: " + tag);
                }
                case  121: {
                    if ("layout/activity_welfare_center_signin_0".equals(tag)) {
                        return new ActivityWelfareCenterSigninBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welfare_center_signin is invalid. Received: " + tag);
                }
                case  122: {
                    if ("layout/basketball_live_data_player_count_bottom_0".equals(tag)) {
                        return new BasketballLiveDataPlayerCountBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basketball_live_data_player_count_bottom is invalid. Received: " + tag);
                }
                case  123: {
                    if ("layout/basketball_live_data_team_title_0".equals(tag)) {
                        return new BasketballLiveDataTeamTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basketball_live_data_team_title is invalid. Received: " + tag);
                }
                case  124: {
                    if ("layout/common_recycle_no_refresh_view_0".equals(tag)) {
                        return new CommonRecycleNoRefreshViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_recycle_no_refresh_view is invalid. Received: " + tag);
                }
                case  125: {
                    if ("layout/common_recycle_status_view_0".equals(tag)) {
                        return new CommonRecycleStatusViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_recycle_status_view is invalid. Received: " + tag);
                }
                case  126: {
                    if ("layout/common_toolbar_0".equals(tag)) {
                        return new CommonToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
                }
                case  127: {
                    if ("layout/custom_empty_view_0".equals(tag)) {
                        return new CustomEmptyViewBindingImpl(bindingComponent, view);
                    }
                    // The message names custom_empty_view without the suffix. When tracing a
                    // failure, the layout name in the text, not the id, identifies which case
                    // threw.
                    throw new IllegalArgumentException("The tag for custom_empty_view is invalid. Received: " + tag);
                }
                // The tags "layout/custom_empty_view_0" and "layout/custom_empty_view1_0" differ
                // because the "_0" suffix comes after the full layout name. With an exact equals,
                // neither tag can select the other's binding, even though one name is a prefix of
                // the other.
                case  128: {
                    if ("layout/custom_empty_view1_0".equals(tag)) {
                        return new CustomEmptyView1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_empty_view1 is invalid. Received: " + tag);
                }
                case  129: {
                    if ("layout/custom_mask_dialog_view_0".equals(tag)) {
                        return new CustomMaskDialogViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_mask_dialog_view is invalid. Received: " + tag);
                }
                case  130: {
                    if ("layout/data_recycle_view_0".equals(tag)) {
                        return new DataRecycleViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for data_recycle_view is invalid. Received: " + tag);
                }
                case  131: {
                    if ("layout/demo_layout_0".equals(tag)) {
                        return new DemoLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + tag);
                }
                case  132: {
                    if ("layout/dialog_basketball_suspend_filter_0".equals(tag)) {
                        return new DialogBasketballSuspendFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_basketball_suspend_filter is invalid. Received: " + tag);
                }
                case  133: {
                    if ("layout/dialog_bottom_points_choose_address_0".equals(tag)) {
                        return new DialogBottomPointsChooseAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_points_choose_address is invalid. Received: " + tag);
                }
                case  134: {
                    if ("layout/dialog_bottom_points_mall_0".equals(tag)) {
                        return new DialogBottomPointsMallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_points_mall is invalid. Received: " + tag);
                }
                case  135: {
                    if ("layout/dialog_comment_bottomsheet_0".equals(tag)) {
                        return new DialogCommentBottomsheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_comment_bottomsheet is invalid. Received: " + tag);
                }
                case  136: {
                    if ("layout/dialog_contest_instant_rank_0".equals(tag)) {
                        return new DialogContestInstantRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_contest_instant_rank is invalid. Received: " + tag);
                }
                case  137: {
                    if ("layout/dialog_contest_record_0".equals(tag)) {
                        return new DialogContestRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_contest_record is invalid. Received: " + tag);
                }
                case  138: {
                    if ("layout/dialog_contest_rule_0".equals(tag)) {
                        return new DialogContestRuleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_contest_rule is invalid. Received: " + tag);
                }
                case  139: {
                    if ("layout/dialog_exclusive_league_select_0".equals(tag)) {
                        return new DialogExclusiveLeagueSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exclusive_league_select is invalid. Received: " + tag);
                }
                case  140: {
                    if ("layout/dialog_expert_arena_pay_select_0".equals(tag)) {
                        return new DialogExpertArenaPaySelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_expert_arena_pay_select is invalid. Received: " + tag);
                }
                case  141: {
                    if ("layout/dialog_expert_coupon_select_0".equals(tag)) {
                        return new DialogExpertCouponSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_expert_coupon_select is invalid. Received: " + tag);
                }
                case  142: {
                    if ("layout/dialog_expond_company_select_0".equals(tag)) {
                        return new DialogExpondCompanySelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_expond_company_select is invalid. Received: " + tag);
                }
                case  143: {
                    if ("layout/dialog_market_match_select_0".equals(tag)) {
                        return new DialogMarketMatchSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_market_match_select is invalid. Received: " + tag);
                }
                case  144: {
                    if ("layout/dialog_market_prize_select_0".equals(tag)) {
                        return new DialogMarketPrizeSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_market_prize_select is invalid. Received: " + tag);
                }
                case  145: {
                    if ("layout/dialog_one_betting_filter_0".equals(tag)) {
                        return new DialogOneBettingFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_one_betting_filter is invalid. Received: " + tag);
                }
                case  146: {
                    if ("layout/dialog_pay_singlevip_bottom_0".equals(tag)) {
                        return new DialogPaySinglevipBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_singlevip_bottom is invalid. Received: " + tag);
                }
                case  147: {
                    if ("layout/dialog_prize_0".equals(tag)) {
                        return new DialogPrizeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_prize is invalid. Received: " + tag);
                }
                case  148: {
                    if ("layout/dialog_race_trend_rebound_0".equals(tag)) {
                        return new DialogRaceTrendReboundBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_race_trend_rebound is invalid. Received: " + tag);
                }
                case  149: {
                    if ("layout/dialog_rebound_bottomsheet_0".equals(tag)) {
                        return new DialogReboundBottomsheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rebound_bottomsheet is invalid. Received: " + tag);
                }
                // 150 is the highest id handled here. An id above it falls out of the switch to
                // the null return instead of throwing.
                case  150: {
                    // The last case in the range follows the same rule as the rest: an exact tag
                    // match builds the binding, and anything else throws before any object is
                    // created.
                    if ("layout/dialog_rope_more_play_select_type_0".equals(tag)) {
                        return new DialogRopeMorePlaySelectTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rope_more_play_select_type is invalid. Received: " + tag);
                }
        }
        // This line is reached only for ids outside 101 to 150, because every case above either
        // returns or throws. A caller gets null for an unhandled id and never for a handled one,
        // so null must not be read as a tag mismatch.
        return null;
    }

}
