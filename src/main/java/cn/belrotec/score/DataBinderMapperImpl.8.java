package cn.belrotec.score;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout keys to resource ids and integer ids to names. Each table sits in its own nested
 * holder class, so a table is filled only when something first reads it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Java initializes this class only when sKeys is first read, so the 287 puts below run once, on
   * that first read and not when the outer class loads. The JVM runs the static block under the
   * class initialization lock, so a thread that reads sKeys sees every entry.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 287 equals the number of entries below. HashMap rounds it up to a table of 512
     * slots, and with the default load factor of 0.75 it resizes only past 384 entries. That
     * leaves room for 97 more entries with no rehash, so adding a few layouts does not require
     * changing this number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(287);

    static {
      // Every key has the form "layout/" + layout resource name + "_0", and its value is the
      // R.layout id of that same name. The string and the R.layout reference must be renamed
      // together. Deleting a resource breaks the R.layout reference at compile time, but a typo in
      // the string only shows up as a missing key at run time.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_basket_team_info_0", R.layout.activity_basket_team_info);
      sKeys.put("layout/activity_basketball_detail_0", R.layout.activity_basketball_detail);
      sKeys.put("layout/activity_change_bank_card_0", R.layout.activity_change_bank_card);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      // Only the final "_0" is the suffix. Here the resource name is activity_change_phone1, and
      // its trailing 1 is part of the name.
      sKeys.put("layout/activity_change_phone1_0", R.layout.activity_change_phone1);
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
      sKeys.put("layout/activity_comment_report_0", R.layout.activity_comment_report);
      sKeys.put("layout/activity_comment_report_detail_0", R.layout.activity_comment_report_detail);
      sKeys.put("layout/activity_complaints_report_0", R.layout.activity_complaints_report);
      sKeys.put("layout/activity_create_plan_0", R.layout.activity_create_plan);
      sKeys.put("layout/activity_create_plan_new_0", R.layout.activity_create_plan_new);
      sKeys.put("layout/activity_dark_set_0", R.layout.activity_dark_set);
      sKeys.put("layout/activity_data_league_home_0", R.layout.activity_data_league_home);
      sKeys.put("layout/activity_data_search_0", R.layout.activity_data_search);
      sKeys.put("layout/activity_deimo_detail_0", R.layout.activity_deimo_detail);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_diamo_add_bank_card_0", R.layout.activity_diamo_add_bank_card);
      sKeys.put("layout/activity_diamo_cash_0", R.layout.activity_diamo_cash);
      sKeys.put("layout/activity_diamo_cash_detail_0", R.layout.activity_diamo_cash_detail);
      sKeys.put("layout/activity_diamo_cash_info_0", R.layout.activity_diamo_cash_info);
      sKeys.put("layout/activity_diamo_cash_setting_0", R.layout.activity_diamo_cash_setting);
      sKeys.put("layout/activity_diamo_cash_success_0", R.layout.activity_diamo_cash_success);
      sKeys.put("layout/activity_diamo_main_0", R.layout.activity_diamo_main);
      sKeys.put("layout/activity_diamo_rechange_0", R.layout.activity_diamo_rechange);
      sKeys.put("layout/activity_diamo_set_password_0", R.layout.activity_diamo_set_password);
      sKeys.put("layout/activity_discrete_chg_0", R.layout.activity_discrete_chg);
      sKeys.put("layout/activity_dragon_main_0", R.layout.activity_dragon_main);
      sKeys.put("layout/activity_expert_arena_main_0", R.layout.activity_expert_arena_main);
      sKeys.put("layout/activity_expert_get_skil_bag_0", R.layout.activity_expert_get_skil_bag);
      sKeys.put("layout/activity_expert_help_0", R.layout.activity_expert_help);
      sKeys.put("layout/activity_expert_league_distribution_0", R.layout.activity_expert_league_distribution);
      sKeys.put("layout/activity_expert_person_detail_0", R.layout.activity_expert_person_detail);
      sKeys.put("layout/activity_expert_plan_detail_0", R.layout.activity_expert_plan_detail);
      sKeys.put("layout/activity_expert_rope_detail_0", R.layout.activity_expert_rope_detail);
      sKeys.put("layout/activity_extreme_rebound_setting_0", R.layout.activity_extreme_rebound_setting);
      sKeys.put("layout/activity_fifa_0", R.layout.activity_fifa);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_histroy_focuse_0", R.layout.activity_histroy_focuse);
      sKeys.put("layout/activity_home_publish_help_0", R.layout.activity_home_publish_help);
      sKeys.put("layout/activity_home_publish_rule_0", R.layout.activity_home_publish_rule);
      sKeys.put("layout/activity_home_silkbag_detail_0", R.layout.activity_home_silkbag_detail);
      sKeys.put("layout/activity_hot_exptert_plan_0", R.layout.activity_hot_exptert_plan);
      sKeys.put("layout/activity_idcard_confirm_0", R.layout.activity_idcard_confirm);
      sKeys.put("layout/activity_idcard_recognition_0", R.layout.activity_idcard_recognition);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_add_or_modify_address_0", R.layout.activity_mall_add_or_modify_address);
      sKeys.put("layout/activity_match_index_detail_0", R.layout.activity_match_index_detail);
      sKeys.put("layout/activity_match_main_0", R.layout.activity_match_main);
      sKeys.put("layout/activity_match_schedule_and_result_0", R.layout.activity_match_schedule_and_result);
      sKeys.put("layout/activity_match_search_0", R.layout.activity_match_search);
      sKeys.put("layout/activity_member_examples_0", R.layout.activity_member_examples);
      sKeys.put("layout/activity_member_level_detail_0", R.layout.activity_member_level_detail);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_message_user_notice_content_0", R.layout.activity_message_user_notice_content);
      sKeys.put("layout/activity_my_bank_card_0", R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_one_betting_choose_0", R.layout.activity_one_betting_choose);
      sKeys.put("layout/activity_opinion_feedback_0", R.layout.activity_opinion_feedback);
      sKeys.put("layout/activity_partner_promotion_poster_0", R.layout.activity_partner_promotion_poster);
      sKeys.put("layout/activity_perview_plan_0", R.layout.activity_perview_plan);
      sKeys.put("layout/activity_plan_calculator_0", R.layout.activity_plan_calculator);
      sKeys.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
      sKeys.put("layout/activity_point_main_0", R.layout.activity_point_main);
      sKeys.put("layout/activity_point_mall_order_detail_0", R.layout.activity_point_mall_order_detail);
      sKeys.put("layout/activity_point_mall_order_payment_0", R.layout.activity_point_mall_order_payment);
      sKeys.put("layout/activity_points_mall_0", R.layout.activity_points_mall);
      sKeys.put("layout/activity_points_mall_detail_0", R.layout.activity_points_mall_detail);
      sKeys.put("layout/activity_rechange_point_0", R.layout.activity_rechange_point);
      sKeys.put("layout/activity_rechange_skilbag_0", R.layout.activity_rechange_skilbag);
      sKeys.put("layout/activity_recharge_main_0", R.layout.activity_recharge_main);
      sKeys.put("layout/activity_release_plan_saishi_filter_0", R.layout.activity_release_plan_saishi_filter);
      sKeys.put("layout/activity_rope_create_plan_0", R.layout.activity_rope_create_plan);
      sKeys.put("layout/activity_rope_create_plan1_0", R.layout.activity_rope_create_plan1);
      sKeys.put("layout/activity_rope_perview_plan_0", R.layout.activity_rope_perview_plan);
      sKeys.put("layout/activity_same_chg_0", R.layout.activity_same_chg);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_team_info_0", R.layout.activity_team_info);
      sKeys.put("layout/activity_third_password_0", R.layout.activity_third_password);
      sKeys.put("layout/activity_ticket_main_0", R.layout.activity_ticket_main);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_personal_introduction_0", R.layout.activity_update_personal_introduction);
      sKeys.put("layout/activity_update_username_0", R.layout.activity_update_username);
      sKeys.put("layout/activity_user_coupon_0", R.layout.activity_user_coupon);
      sKeys.put("layout/activity_user_decision_profile_0", R.layout.activity_user_decision_profile);
      sKeys.put("layout/activity_user_delete_account_0", R.layout.activity_user_delete_account);
      sKeys.put("layout/activity_user_detail_university_0", R.layout.activity_user_detail_university);
      sKeys.put("layout/activity_user_diamo_change_password_0", R.layout.activity_user_diamo_change_password);
      sKeys.put("layout/activity_user_diamo_find_password_0", R.layout.activity_user_diamo_find_password);
      sKeys.put("layout/activity_user_get_skil_bag_0", R.layout.activity_user_get_skil_bag);
      sKeys.put("layout/activity_user_guess_main_0", R.layout.activity_user_guess_main);
      sKeys.put("layout/activity_user_help_center_0", R.layout.activity_user_help_center);
      sKeys.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_user_member_0", R.layout.activity_user_member);
      sKeys.put("layout/activity_user_member_hit_rate_0", R.layout.activity_user_member_hit_rate);
      sKeys.put("layout/activity_user_member_level_0", R.layout.activity_user_member_level);
      sKeys.put("layout/activity_user_memo_point_0", R.layout.activity_user_memo_point);
      sKeys.put("layout/activity_user_new_about_us_0", R.layout.activity_user_new_about_us);
      sKeys.put("layout/activity_user_order_0", R.layout.activity_user_order);
      sKeys.put("layout/activity_user_parter_apply_0", R.layout.activity_user_parter_apply);
      sKeys.put("layout/activity_user_parter_bill_0", R.layout.activity_user_parter_bill);
      sKeys.put("layout/activity_user_parter_main_0", R.layout.activity_user_parter_main);
      sKeys.put("layout/activity_user_parter_main_info_0", R.layout.activity_user_parter_main_info);
      sKeys.put("layout/activity_user_parter_manage_0", R.layout.activity_user_parter_manage);
      sKeys.put("layout/activity_user_point_0", R.layout.activity_user_point);
      sKeys.put("layout/activity_user_settings_0", R.layout.activity_user_settings);
      sKeys.put("layout/activity_user_sign_task_0", R.layout.activity_user_sign_task);
      sKeys.put("layout/activity_user_stick_record_0", R.layout.activity_user_stick_record);
      sKeys.put("layout/activity_user_university_0", R.layout.activity_user_university);
      sKeys.put("layout/activity_user_unlimited_win_0", R.layout.activity_user_unlimited_win);
      sKeys.put("layout/activity_user_video_comment_0", R.layout.activity_user_video_comment);
      sKeys.put("layout/activity_user_vip_gift_center_detail_0", R.layout.activity_user_vip_gift_center_detail);
      sKeys.put("layout/activity_video_collection_0", R.layout.activity_video_collection);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welfare_center_main_0", R.layout.activity_welfare_center_main);
      sKeys.put("layout/activity_welfare_center_signin_0", R.layout.activity_welfare_center_signin);
      sKeys.put("layout/basketball_live_data_player_count_bottom_0", R.layout.basketball_live_data_player_count_bottom);
      sKeys.put("layout/basketball_live_data_team_title_0", R.layout.basketball_live_data_team_title);
      sKeys.put("layout/common_recycle_no_refresh_view_0", R.layout.common_recycle_no_refresh_view);
      sKeys.put("layout/common_recycle_status_view_0", R.layout.common_recycle_status_view);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/custom_empty_view_0", R.layout.custom_empty_view);
      // The key is custom_empty_view1 plus the suffix. It does not refer to custom_empty_view, and
      // the two entries map to different ids.
      sKeys.put("layout/custom_empty_view1_0", R.layout.custom_empty_view1);
      sKeys.put("layout/custom_mask_dialog_view_0", R.layout.custom_mask_dialog_view);
      sKeys.put("layout/data_recycle_view_0", R.layout.data_recycle_view);
      sKeys.put("layout/demo_layout_0", R.layout.demo_layout);
      sKeys.put("layout/dialog_basketball_suspend_filter_0", R.layout.dialog_basketball_suspend_filter);
      sKeys.put("layout/dialog_bottom_points_choose_address_0", R.layout.dialog_bottom_points_choose_address);
      sKeys.put("layout/dialog_bottom_points_mall_0", R.layout.dialog_bottom_points_mall);
      sKeys.put("layout/dialog_comment_bottomsheet_0", R.layout.dialog_comment_bottomsheet);
      sKeys.put("layout/dialog_contest_instant_rank_0", R.layout.dialog_contest_instant_rank);
      sKeys.put("layout/dialog_contest_record_0", R.layout.dialog_contest_record);
      sKeys.put("layout/dialog_contest_rule_0", R.layout.dialog_contest_rule);
      sKeys.put("layout/dialog_exclusive_league_select_0", R.layout.dialog_exclusive_league_select);
      sKeys.put("layout/dialog_expert_arena_pay_select_0", R.layout.dialog_expert_arena_pay_select);
      sKeys.put("layout/dialog_expert_coupon_select_0", R.layout.dialog_expert_coupon_select);
      sKeys.put("layout/dialog_expond_company_select_0", R.layout.dialog_expond_company_select);
      sKeys.put("layout/dialog_market_match_select_0", R.layout.dialog_market_match_select);
      sKeys.put("layout/dialog_market_prize_select_0", R.layout.dialog_market_prize_select);
      sKeys.put("layout/dialog_one_betting_filter_0", R.layout.dialog_one_betting_filter);
      sKeys.put("layout/dialog_pay_singlevip_bottom_0", R.layout.dialog_pay_singlevip_bottom);
      sKeys.put("layout/dialog_prize_0", R.layout.dialog_prize);
      sKeys.put("layout/dialog_race_trend_rebound_0", R.layout.dialog_race_trend_rebound);
      sKeys.put("layout/dialog_rebound_bottomsheet_0", R.layout.dialog_rebound_bottomsheet);
      sKeys.put("layout/dialog_rope_more_play_select_type_0", R.layout.dialog_rope_more_play_select_type);
      sKeys.put("layout/dialog_rope_select_type_0", R.layout.dialog_rope_select_type);
      sKeys.put("layout/dialog_select_king_type_0", R.layout.dialog_select_king_type);
      sKeys.put("layout/dialog_unlimitedwin_bet_0", R.layout.dialog_unlimitedwin_bet);
      sKeys.put("layout/dialog_user_help_hot_0", R.layout.dialog_user_help_hot);
      sKeys.put("layout/dialog_user_sign_in_0", R.layout.dialog_user_sign_in);
      sKeys.put("layout/dialog_user_task_bottomsheet_0", R.layout.dialog_user_task_bottomsheet);
      sKeys.put("layout/dialog_welfare_signin_0", R.layout.dialog_welfare_signin);
      sKeys.put("layout/fenxi_lq_cjdb_0", R.layout.fenxi_lq_cjdb);
      sKeys.put("layout/fenxi_zq_goal_time_dist_0", R.layout.fenxi_zq_goal_time_dist);
      sKeys.put("layout/fenxi_zq_zb_baseview_0", R.layout.fenxi_zq_zb_baseview);
      sKeys.put("layout/fenxi_zq_zb_baseview_both_space_0", R.layout.fenxi_zq_zb_baseview_both_space);
      sKeys.put("layout/fenxi_zq_zb_baseview_space_0", R.layout.fenxi_zq_zb_baseview_space);
      sKeys.put("layout/fenxi_zq_zb_baseview_top_space_0", R.layout.fenxi_zq_zb_baseview_top_space);
      sKeys.put("layout/fragment_arena_spf_main_0", R.layout.fragment_arena_spf_main);
      sKeys.put("layout/fragment_basket_team_recent_info_0", R.layout.fragment_basket_team_recent_info);
      sKeys.put("layout/fragment_comment_msg_0", R.layout.fragment_comment_msg);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_data_league_score_0", R.layout.fragment_data_league_score);
      sKeys.put("layout/fragment_data_match_schedule_0", R.layout.fragment_data_match_schedule);
      sKeys.put("layout/fragment_exclusive_road_0", R.layout.fragment_exclusive_road);
      sKeys.put("layout/fragment_exclusive_road_app_0", R.layout.fragment_exclusive_road_app);
      sKeys.put("layout/fragment_expert_arena_football_main_0", R.layout.fragment_expert_arena_football_main);
      sKeys.put("layout/fragment_expert_arena_home_0", R.layout.fragment_expert_arena_home);
      sKeys.put("layout/fragment_expert_home_0", R.layout.fragment_expert_home);
      sKeys.put("layout/fragment_expert_league_list_rank_0", R.layout.fragment_expert_league_list_rank);
      sKeys.put("layout/fragment_expert_market_0", R.layout.fragment_expert_market);
      sKeys.put("layout/fragment_expert_market_common_0", R.layout.fragment_expert_market_common);
      sKeys.put("layout/fragment_expert_point_rank_0", R.layout.fragment_expert_point_rank);
      sKeys.put("layout/fragment_expert_prix_rank_0", R.layout.fragment_expert_prix_rank);
      sKeys.put("layout/fragment_expert_rank_0", R.layout.fragment_expert_rank);
      sKeys.put("layout/fragment_expert_rank_common_0", R.layout.fragment_expert_rank_common);
      sKeys.put("layout/fragment_home_page_recommend_0", R.layout.fragment_home_page_recommend);
      sKeys.put("layout/fragment_lq_live_exponent_0", R.layout.fragment_lq_live_exponent);
      sKeys.put("layout/fragment_lq_md_zb_0", R.layout.fragment_lq_md_zb);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_match_center_0", R.layout.fragment_match_center);
      sKeys.put("layout/fragment_match_focuse_0", R.layout.fragment_match_focuse);
      sKeys.put("layout/fragment_match_index_detail_child_0", R.layout.fragment_match_index_detail_child);
      sKeys.put("layout/fragment_match_live_0", R.layout.fragment_match_live);
      sKeys.put("layout/fragment_match_main_common_0", R.layout.fragment_match_main_common);
      sKeys.put("layout/fragment_match_race_0", R.layout.fragment_match_race);
      sKeys.put("layout/fragment_match_schedule_0", R.layout.fragment_match_schedule);
      sKeys.put("layout/fragment_md_fx_0", R.layout.fragment_md_fx);
      sKeys.put("layout/fragment_md_zb_0", R.layout.fragment_md_zb);
      sKeys.put("layout/fragment_member_all_proto_0", R.layout.fragment_member_all_proto);
      sKeys.put("layout/fragment_member_false_0", R.layout.fragment_member_false);
      sKeys.put("layout/fragment_member_jctj_0", R.layout.fragment_member_jctj);
      sKeys.put("layout/fragment_member_jxtz_0", R.layout.fragment_member_jxtz);
      sKeys.put("layout/fragment_member_zb_0", R.layout.fragment_member_zb);
      sKeys.put("layout/fragment_multiple_choose_plan_0", R.layout.fragment_multiple_choose_plan);
      sKeys.put("layout/fragment_plan_calculatou_common_0", R.layout.fragment_plan_calculatou_common);
      sKeys.put("layout/fragment_race_chart_0", R.layout.fragment_race_chart);
      sKeys.put("layout/fragment_single_choose_plan_0", R.layout.fragment_single_choose_plan);
      sKeys.put("layout/fragment_team_base_info_0", R.layout.fragment_team_base_info);
      sKeys.put("layout/fragment_team_recent_info_0", R.layout.fragment_team_recent_info);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_welfare_center_single_0", R.layout.fragment_welfare_center_single);
      sKeys.put("layout/fragment_welfare_center_two_0", R.layout.fragment_welfare_center_two);
      sKeys.put("layout/fragment_world_cup_0", R.layout.fragment_world_cup);
      sKeys.put("layout/fragment_zq_hy_jcty_0", R.layout.fragment_zq_hy_jcty);
      sKeys.put("layout/fragment_zq_live_exponent_0", R.layout.fragment_zq_live_exponent);
      sKeys.put("layout/fragment_zq_live_member_0", R.layout.fragment_zq_live_member);
      sKeys.put("layout/item_mall_oder_address_item_0", R.layout.item_mall_oder_address_item);
      sKeys.put("layout/item_mall_prop_info_item_0", R.layout.item_mall_prop_info_item);
      sKeys.put("layout/item_user_hit_profit_item_0", R.layout.item_user_hit_profit_item);
      sKeys.put("layout/item_value_item_0", R.layout.item_value_item);
      sKeys.put("layout/layout_buy_shop_muilt_choose_0", R.layout.layout_buy_shop_muilt_choose);
      sKeys.put("layout/layout_contest_match_header_0", R.layout.layout_contest_match_header);
      sKeys.put("layout/layout_drstribute_top_0", R.layout.layout_drstribute_top);
      sKeys.put("layout/layout_expert_baseview_0", R.layout.layout_expert_baseview);
      sKeys.put("layout/layout_expert_detail_top_0", R.layout.layout_expert_detail_top);
      sKeys.put("layout/layout_expert_drstribute_0", R.layout.layout_expert_drstribute);
      sKeys.put("layout/layout_expert_person_detail_content_0", R.layout.layout_expert_person_detail_content);
      sKeys.put("layout/layout_expert_person_detail_top_0", R.layout.layout_expert_person_detail_top);
      sKeys.put("layout/layout_expert_plan_detail_content_0", R.layout.layout_expert_plan_detail_content);
      sKeys.put("layout/layout_expert_plan_detail_options_0", R.layout.layout_expert_plan_detail_options);
      sKeys.put("layout/layout_expert_plan_detail_reasons_0", R.layout.layout_expert_plan_detail_reasons);
      sKeys.put("layout/layout_expert_plan_detail_top_0", R.layout.layout_expert_plan_detail_top);
      sKeys.put("layout/layout_expert_publish_0", R.layout.layout_expert_publish);
      sKeys.put("layout/layout_fenxi_zq_zb_bfzs_mmdhz_0", R.layout.layout_fenxi_zq_zb_bfzs_mmdhz);
      sKeys.put("layout/layout_kelly_index_0", R.layout.layout_kelly_index);
      sKeys.put("layout/layout_kelly_index_header_0", R.layout.layout_kelly_index_header);
      sKeys.put("layout/layout_kelly_index_item_0", R.layout.layout_kelly_index_item);
      // As with the entry above, layout_kelly_index_item1 is its own resource name, separate from
      // layout_kelly_index_item.
      sKeys.put("layout/layout_kelly_index_item1_0", R.layout.layout_kelly_index_item1);
      sKeys.put("layout/layout_livescore_item_0", R.layout.layout_livescore_item);
      sKeys.put("layout/layout_livescore_window_0", R.layout.layout_livescore_window);
      sKeys.put("layout/layout_member_empty_view_0", R.layout.layout_member_empty_view);
      sKeys.put("layout/layout_memer_decision_0", R.layout.layout_memer_decision);
      sKeys.put("layout/layout_rebound_match_0", R.layout.layout_rebound_match);
      sKeys.put("layout/layout_share_screenshot_0", R.layout.layout_share_screenshot);
      sKeys.put("layout/layout_super_member_view_0", R.layout.layout_super_member_view);
      sKeys.put("layout/layout_teamtrend_qdzs_0", R.layout.layout_teamtrend_qdzs);
      sKeys.put("layout/layout_teamtrend_qdzs_header_0", R.layout.layout_teamtrend_qdzs_header);
      sKeys.put("layout/layout_user_atten_empty_view_0", R.layout.layout_user_atten_empty_view);
      sKeys.put("layout/layout_user_buy_member_0", R.layout.layout_user_buy_member);
      sKeys.put("layout/layout_user_decision_profile_0", R.layout.layout_user_decision_profile);
      sKeys.put("layout/layout_user_get_skil_bag_0", R.layout.layout_user_get_skil_bag);
      sKeys.put("layout/layout_user_member_0", R.layout.layout_user_member);
      sKeys.put("layout/layout_user_member_pay_bottom_0", R.layout.layout_user_member_pay_bottom);
      sKeys.put("layout/layout_user_member_price_0", R.layout.layout_user_member_price);
      sKeys.put("layout/layout_user_member_prizelayout_0", R.layout.layout_user_member_prizelayout);
      sKeys.put("layout/layout_user_member_profile_0", R.layout.layout_user_member_profile);
      sKeys.put("layout/layout_user_member_single_prizelayout_0", R.layout.layout_user_member_single_prizelayout);
      sKeys.put("layout/layout_user_shield_empty_view_0", R.layout.layout_user_shield_empty_view);
      sKeys.put("layout/layout_user_vip_gift_normal_0", R.layout.layout_user_vip_gift_normal);
      sKeys.put("layout/layout_video_player_controller_view_0", R.layout.layout_video_player_controller_view);
      sKeys.put("layout/layout_view_suspend_0", R.layout.layout_view_suspend);
      sKeys.put("layout/layout_warning_predicton_0", R.layout.layout_warning_predicton);
      sKeys.put("layout/layout_welfare_signin_0", R.layout.layout_welfare_signin);
      sKeys.put("layout/live_lq_zb_grzg_0", R.layout.live_lq_zb_grzg);
      sKeys.put("layout/live_lq_zb_sjtj_0", R.layout.live_lq_zb_sjtj);
      sKeys.put("layout/live_lq_zb_ssbf_0", R.layout.live_lq_zb_ssbf);
      sKeys.put("layout/live_zq_hy_commen_qdsj_0", R.layout.live_zq_hy_commen_qdsj);
      sKeys.put("layout/live_zq_hy_jcrd_0", R.layout.live_zq_hy_jcrd);
      sKeys.put("layout/live_zq_hy_jctj_0", R.layout.live_zq_hy_jctj);
      sKeys.put("layout/live_zq_hy_jctj_bottom_0", R.layout.live_zq_hy_jctj_bottom);
      sKeys.put("layout/live_zq_hy_jqyj_lsjqfx_0", R.layout.live_zq_hy_jqyj_lsjqfx);
      // Here the resource name itself ends in "_1" (live_zq_hy_jxtz_item_1). The key is that name
      // plus "_0", which gives "layout/live_zq_hy_jxtz_item_1_0". When parsing, strip only the
      // last "_0".
      sKeys.put("layout/live_zq_hy_jxtz_item_1_0", R.layout.live_zq_hy_jxtz_item_1);
      // This works the same way as the line above, with the name live_zq_hy_jxtz_item_2 plus "_0".
      sKeys.put("layout/live_zq_hy_jxtz_item_2_0", R.layout.live_zq_hy_jxtz_item_2);
      sKeys.put("layout/live_zq_hy_lsfx_0", R.layout.live_zq_hy_lsfx);
      sKeys.put("layout/live_zq_hy_qdsj_0", R.layout.live_zq_hy_qdsj);
      sKeys.put("layout/live_zq_zj_title_0", R.layout.live_zq_zj_title);
      sKeys.put("layout/message_recycle_view_0", R.layout.message_recycle_view);
      sKeys.put("layout/popup_change_head_icon_0", R.layout.popup_change_head_icon);
      sKeys.put("layout/popup_goods_details_0", R.layout.popup_goods_details);
      sKeys.put("layout/popup_message_center_edit_0", R.layout.popup_message_center_edit);
      sKeys.put("layout/popup_photo_scale_layout_0", R.layout.popup_photo_scale_layout);
      sKeys.put("layout/popup_point_price_0", R.layout.popup_point_price);
      sKeys.put("layout/popup_share_layout_0", R.layout.popup_share_layout);
      sKeys.put("layout/popup_user_diamo_cash_0", R.layout.popup_user_diamo_cash);
      sKeys.put("layout/popup_user_diamo_pay_with_rate_0", R.layout.popup_user_diamo_pay_with_rate);
      sKeys.put("layout/popup_user_diamo_rechange_0", R.layout.popup_user_diamo_rechange);
      sKeys.put("layout/popup_user_diamo_rechange_password_0", R.layout.popup_user_diamo_rechange_password);
      sKeys.put("layout/transient_notification_0", R.layout.transient_notification);
      sKeys.put("layout/view_index_detail_header_0", R.layout.view_index_detail_header);
      sKeys.put("layout/view_rope_spt_bottom_0", R.layout.view_rope_spt_bottom);
      sKeys.put("layout/view_rope_spt_football_check_model_0", R.layout.view_rope_spt_football_check_model);
    }
  }

  /**
   * This holder works like the one above. Its table is built only when sKeys is first read, and
   * only once.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to objects without boxing the keys. Its capacity of 1 matches the
     * single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to the name "_all". Any new entries must use keys other than 0, because
      // SparseArray.put replaces the value already stored under a key.
      sKeys.put(0, "_all");
    }
  }
}
