package cn.belrotec.score;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.databinding.ActivityAboutUsBindingImpl;
import cn.belrotec.score.databinding.ActivityBaseBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketTeamInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketballDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityChangeBankCardBindingImpl;
import cn.belrotec.score.databinding.ActivityChangePhone1BindingImpl;
import cn.belrotec.score.databinding.ActivityChangePhoneBindingImpl;
import cn.belrotec.score.databinding.ActivityCoinDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityCommentReportBindingImpl;
import cn.belrotec.score.databinding.ActivityCommentReportDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityComplaintsReportBindingImpl;
import cn.belrotec.score.databinding.ActivityCreatePlanBindingImpl;
import cn.belrotec.score.databinding.ActivityCreatePlanNewBindingImpl;
import cn.belrotec.score.databinding.ActivityDarkSetBindingImpl;
import cn.belrotec.score.databinding.ActivityDataLeagueHomeBindingImpl;
import cn.belrotec.score.databinding.ActivityDataSearchBindingImpl;
import cn.belrotec.score.databinding.ActivityDeimoDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoAddBankCardBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashSettingBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashSuccessBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoMainBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoRechangeBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoSetPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityDiscreteChgBindingImpl;
import cn.belrotec.score.databinding.ActivityDragonMainBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertArenaMainBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertGetSkilBagBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertHelpBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertLeagueDistributionBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertPersonDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertPlanDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertRopeDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityExtremeReboundSettingBindingImpl;
import cn.belrotec.score.databinding.ActivityFifaBindingImpl;
import cn.belrotec.score.databinding.ActivityFilterBindingImpl;
import cn.belrotec.score.databinding.ActivityForgetPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityHistroyFocuseBindingImpl;
import cn.belrotec.score.databinding.ActivityHomePublishHelpBindingImpl;
import cn.belrotec.score.databinding.ActivityHomePublishRuleBindingImpl;
import cn.belrotec.score.databinding.ActivityHomeSilkbagDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityHotExptertPlanBindingImpl;
import cn.belrotec.score.databinding.ActivityIdcardConfirmBindingImpl;
import cn.belrotec.score.databinding.ActivityIdcardRecognitionBindingImpl;
import cn.belrotec.score.databinding.ActivityInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityLoginBindingImpl;
import cn.belrotec.score.databinding.ActivityMainBindingImpl;

/**
 * Maps a layout id plus the tag on that layout's root view to the binding class for that layout,
 * as the AndroidX DataBinderMapper contract expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds a new binding for layoutId 1 to 50 when the tag matches that id's layout. A known id
   * with the wrong tag throws, and any other id (0, negatives, above 50) returns null.
   * bindingComponent is handed to the binding constructor unchanged, and root is the view the
   * binding wraps.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    // Case numbers run from 1 to 50 in the alphabetical order of the layout names, from
    // activity_about_us to activity_main. Each case checks only its own tag, so an id that points
    // at a different layout than the inflated view throws instead of building the wrong binding
    // class.
    switch(layoutId) {
      case 1: {
        // The literal comes first so a null tag gives false and reaches the throw below instead of
        // a NullPointerException. The match is exact and case-sensitive, so a tag without the "_0"
        // ending or with any other ending is rejected.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, root);
        }
        // The message names the layout this id expects and echoes the tag it actually got, or
        // "null" if the tag is absent. For example, id 1 with tag "layout/activity_base_0" gives
        // "The tag for activity_about_us is invalid. Received: layout/activity_base_0".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_basket_team_info_0".equals(tag)) {
          return new ActivityBasketTeamInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_basket_team_info is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_basketball_detail_0".equals(tag)) {
          return new ActivityBasketballDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_basketball_detail is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_change_bank_card_0".equals(tag)) {
          return new ActivityChangeBankCardBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_change_bank_card is invalid. Received: " + tag);
      }
      // activity_change_phone (6) sorts ahead of activity_change_phone1 (7), and their tags differ
      // only by the "1". Exact equality keeps the two layouts apart.
      case 6: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      // This is a separate layout from case 6 with its own binding class. Pairing id 7 with the
      // case-6 tag throws here.
      case 7: {
        if ("layout/activity_change_phone1_0".equals(tag)) {
          return new ActivityChangePhone1BindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone1 is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_coin_detail_0".equals(tag)) {
          return new ActivityCoinDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_comment_report_0".equals(tag)) {
          return new ActivityCommentReportBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_comment_report is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_comment_report_detail_0".equals(tag)) {
          return new ActivityCommentReportDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_comment_report_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_complaints_report_0".equals(tag)) {
          return new ActivityComplaintsReportBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_report is invalid. Received: " + tag);
      }
      // Tags for activity_create_plan and activity_create_plan_new share a prefix. Only a
      // full-string match selects a case, so neither tag can satisfy the other's check.
      case 12: {
        if ("layout/activity_create_plan_0".equals(tag)) {
          return new ActivityCreatePlanBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_create_plan is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_create_plan_new_0".equals(tag)) {
          return new ActivityCreatePlanNewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_create_plan_new is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_dark_set_0".equals(tag)) {
          return new ActivityDarkSetBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_dark_set is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_data_league_home_0".equals(tag)) {
          return new ActivityDataLeagueHomeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_data_league_home is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_data_search_0".equals(tag)) {
          return new ActivityDataSearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_data_search is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_deimo_detail_0".equals(tag)) {
          return new ActivityDeimoDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_deimo_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_diamo_add_bank_card_0".equals(tag)) {
          return new ActivityDiamoAddBankCardBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_add_bank_card is invalid. Received: " + tag);
      }
      // activity_diamo_cash is a prefix of the next four layout names. Each of cases 20 to 24
      // still accepts only its own complete tag.
      case 20: {
        if ("layout/activity_diamo_cash_0".equals(tag)) {
          return new ActivityDiamoCashBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_cash is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_diamo_cash_detail_0".equals(tag)) {
          return new ActivityDiamoCashDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_cash_detail is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_diamo_cash_info_0".equals(tag)) {
          return new ActivityDiamoCashInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_cash_info is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_diamo_cash_setting_0".equals(tag)) {
          return new ActivityDiamoCashSettingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_cash_setting is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_diamo_cash_success_0".equals(tag)) {
          return new ActivityDiamoCashSuccessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_cash_success is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_diamo_main_0".equals(tag)) {
          return new ActivityDiamoMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_main is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_diamo_rechange_0".equals(tag)) {
          return new ActivityDiamoRechangeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_rechange is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_diamo_set_password_0".equals(tag)) {
          return new ActivityDiamoSetPasswordBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_set_password is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_discrete_chg_0".equals(tag)) {
          return new ActivityDiscreteChgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_discrete_chg is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_dragon_main_0".equals(tag)) {
          return new ActivityDragonMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_dragon_main is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_expert_arena_main_0".equals(tag)) {
          return new ActivityExpertArenaMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_expert_arena_main is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_expert_get_skil_bag_0".equals(tag)) {
          return new ActivityExpertGetSkilBagBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_expert_get_skil_bag is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_expert_help_0".equals(tag)) {
          return new ActivityExpertHelpBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_expert_help is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_expert_league_distribution_0".equals(tag)) {
          return new ActivityExpertLeagueDistributionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_expert_league_distribution is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_expert_person_detail_0".equals(tag)) {
          return new ActivityExpertPersonDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_expert_person_detail is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_expert_plan_detail_0".equals(tag)) {
          return new ActivityExpertPlanDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_expert_plan_detail is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_expert_rope_detail_0".equals(tag)) {
          return new ActivityExpertRopeDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_expert_rope_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_extreme_rebound_setting_0".equals(tag)) {
          return new ActivityExtremeReboundSettingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_extreme_rebound_setting is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_fifa_0".equals(tag)) {
          return new ActivityFifaBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_fifa is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_histroy_focuse_0".equals(tag)) {
          return new ActivityHistroyFocuseBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_histroy_focuse is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_home_publish_help_0".equals(tag)) {
          return new ActivityHomePublishHelpBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_home_publish_help is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_home_publish_rule_0".equals(tag)) {
          return new ActivityHomePublishRuleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_home_publish_rule is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_home_silkbag_detail_0".equals(tag)) {
          return new ActivityHomeSilkbagDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_home_silkbag_detail is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_hot_exptert_plan_0".equals(tag)) {
          return new ActivityHotExptertPlanBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_hot_exptert_plan is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_idcard_confirm_0".equals(tag)) {
          return new ActivityIdcardConfirmBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_idcard_confirm is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_idcard_recognition_0".equals(tag)) {
          return new ActivityIdcardRecognitionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_idcard_recognition is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Ids above 50 fall through the switch to the null
      // return.
      case 50: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 1 to 50, because every matching case either returns or
    // throws. Null means the id is not handled by this method. An id that is handled but arrives
    // with a bad tag throws instead, so callers must treat null and the exception as different
    // outcomes.
    return null;
  }
}
