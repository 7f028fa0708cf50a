package cn.belrotec.score;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.ActivityMallAddOrModifyAddressBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchIndexDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchMainBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchScheduleAndResultBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchSearchBindingImpl;
import cn.belrotec.score.databinding.ActivityMemberExamplesBindingImpl;
import cn.belrotec.score.databinding.ActivityMemberLevelDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityMessageCenterBindingImpl;
import cn.belrotec.score.databinding.ActivityMessageUserNoticeContentBindingImpl;
import cn.belrotec.score.databinding.ActivityMyBankCardBindingImpl;
import cn.belrotec.score.databinding.ActivityOneBettingChooseBindingImpl;
import cn.belrotec.score.databinding.ActivityOpinionFeedbackBindingImpl;
import cn.belrotec.score.databinding.ActivityPartnerPromotionPosterBindingImpl;
import cn.belrotec.score.databinding.ActivityPerviewPlanBindingImpl;
import cn.belrotec.score.databinding.ActivityPlanCalculatorBindingImpl;
import cn.belrotec.score.databinding.ActivityPointDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMainBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMallOrderDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMallOrderPaymentBindingImpl;
import cn.belrotec.score.databinding.ActivityPointsMallBindingImpl;
import cn.belrotec.score.databinding.ActivityPointsMallDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityRechangePointBindingImpl;
import cn.belrotec.score.databinding.ActivityRechangeSkilbagBindingImpl;
import cn.belrotec.score.databinding.ActivityRechargeMainBindingImpl;
import cn.belrotec.score.databinding.ActivityReleasePlanSaishiFilterBindingImpl;
import cn.belrotec.score.databinding.ActivityRopeCreatePlan1BindingImpl;
import cn.belrotec.score.databinding.ActivityRopeCreatePlanBindingImpl;
import cn.belrotec.score.databinding.ActivityRopePerviewPlanBindingImpl;
import cn.belrotec.score.databinding.ActivitySameChgBindingImpl;
import cn.belrotec.score.databinding.ActivitySetPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivitySettingBindingImpl;
import cn.belrotec.score.databinding.ActivitySplashBindingImpl;
import cn.belrotec.score.databinding.ActivityTeamInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityThirdPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityTicketMainBindingImpl;
import cn.belrotec.score.databinding.ActivityUpdatePasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityUpdatePersonalIntroductionBindingImpl;
import cn.belrotec.score.databinding.ActivityUpdateUsernameBindingImpl;
import cn.belrotec.score.databinding.ActivityUserCouponBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDecisionProfileBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDeleteAccountBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDetailUniversityBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDiamoChangePasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDiamoFindPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityUserGetSkilBagBindingImpl;
import cn.belrotec.score.databinding.ActivityUserGuessMainBindingImpl;
import cn.belrotec.score.databinding.ActivityUserHelpCenterBindingImpl;
import cn.belrotec.score.databinding.ActivityUserInfoEditBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemberBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemberHitRateBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the generated binding class for that
 * layout. Each id must be paired with the constructor of that layout's own binding, or a view gets
 * bound by a class built for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run 51 to 100 with no gaps and follow the alphabetical order of the layout names. An
    // id outside that range matches no case, so control falls through to the null return instead
    // of throwing.
    switch(internalId) {
      // Lower edge of this method's range. Id 51 is the first id this switch recognises.
      case  51: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below rather than a NullPointerException. The match must be exact: only
        // "layout/activity_mall_add_or_modify_address_0" is accepted. Any other suffix or name
        // counts as a mismatch, even when the layout name is right. Every case below follows this
        // same pattern.
        if ("layout/activity_mall_add_or_modify_address_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses one, so two
          // calls for the same view give two separate instances.
          return new ActivityMallAddOrModifyAddressBindingImpl(component, view);
        }
        // Reached when the id is known but the tag does not belong to that layout, for example a
        // view inflated from another layout. The message shows the received tag, so a null tag
        // appears as "Received: null". A known id with a bad tag fails loudly, while an unknown id
        // returns null quietly.
        throw new IllegalArgumentException("The tag for activity_mall_add_or_modify_address is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_match_index_detail_0".equals(tag)) {
          return new ActivityMatchIndexDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_index_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_match_main_0".equals(tag)) {
          return new ActivityMatchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_main is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_match_schedule_and_result_0".equals(tag)) {
          return new ActivityMatchScheduleAndResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_schedule_and_result is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_match_search_0".equals(tag)) {
          return new ActivityMatchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_search is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_member_examples_0".equals(tag)) {
          return new ActivityMemberExamplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_examples is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_member_level_detail_0".equals(tag)) {
          return new ActivityMemberLevelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_level_detail is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_message_user_notice_content_0".equals(tag)) {
          return new ActivityMessageUserNoticeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_user_notice_content is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_my_bank_card_0".equals(tag)) {
          return new ActivityMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_one_betting_choose_0".equals(tag)) {
          return new ActivityOneBettingChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_betting_choose is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_opinion_feedback_0".equals(tag)) {
          return new ActivityOpinionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_feedback is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_partner_promotion_poster_0".equals(tag)) {
          return new ActivityPartnerPromotionPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_promotion_poster is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_perview_plan_0".equals(tag)) {
          return new ActivityPerviewPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perview_plan is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_plan_calculator_0".equals(tag)) {
          return new ActivityPlanCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_calculator is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_point_main_0".equals(tag)) {
          return new ActivityPointMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_main is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_point_mall_order_detail_0".equals(tag)) {
          return new ActivityPointMallOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_mall_order_detail is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_point_mall_order_payment_0".equals(tag)) {
          return new ActivityPointMallOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_mall_order_payment is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_points_mall_0".equals(tag)) {
          return new ActivityPointsMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_points_mall_detail_0".equals(tag)) {
          return new ActivityPointsMallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall_detail is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_rechange_point_0".equals(tag)) {
          return new ActivityRechangePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rechange_point is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_rechange_skilbag_0".equals(tag)) {
          return new ActivityRechangeSkilbagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rechange_skilbag is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_recharge_main_0".equals(tag)) {
          return new ActivityRechargeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_main is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_release_plan_saishi_filter_0".equals(tag)) {
          return new ActivityReleasePlanSaishiFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_plan_saishi_filter is invalid. Received: " + tag);
      }
      // The names sort as "activity_rope_create_plan" before "activity_rope_create_plan1", so the
      // shorter name gets 76 and the "1" variant gets 77. The import list orders these two the
      // other way round, which has no effect on the ids. Keep each tag string and constructor in
      // its own case when editing, because the names differ only by the trailing "1".
      case  76: {
        if ("layout/activity_rope_create_plan_0".equals(tag)) {
          return new ActivityRopeCreatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_create_plan is invalid. Received: " + tag);
      }
      // The tag here is "activity_rope_create_plan1_0", where the "1" is part of the layout name
      // and "_0" is the shared suffix. A view tagged "layout/activity_rope_create_plan_0" does not
      // match here and is rejected by this case.
      case  77: {
        if ("layout/activity_rope_create_plan1_0".equals(tag)) {
          return new ActivityRopeCreatePlan1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_create_plan1 is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_rope_perview_plan_0".equals(tag)) {
          return new ActivityRopePerviewPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_perview_plan is invalid. Received: " + tag);
      }
      // "activity_same_chg" is used as written. Both the tag string and the class name must keep
      // this exact spelling for the match to succeed.
      case  79: {
        if ("layout/activity_same_chg_0".equals(tag)) {
          return new ActivitySameChgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_chg is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_team_info_0".equals(tag)) {
          return new ActivityTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_info is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_third_password_0".equals(tag)) {
          return new ActivityThirdPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_password is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_ticket_main_0".equals(tag)) {
          return new ActivityTicketMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_main is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_update_personal_introduction_0".equals(tag)) {
          return new ActivityUpdatePersonalIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_personal_introduction is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_update_username_0".equals(tag)) {
          return new ActivityUpdateUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_username is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_user_decision_profile_0".equals(tag)) {
          return new ActivityUserDecisionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_decision_profile is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_user_delete_account_0".equals(tag)) {
          return new ActivityUserDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_delete_account is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_user_detail_university_0".equals(tag)) {
          return new ActivityUserDetailUniversityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_university is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_user_diamo_change_password_0".equals(tag)) {
          return new ActivityUserDiamoChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_diamo_change_password is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_user_diamo_find_password_0".equals(tag)) {
          return new ActivityUserDiamoFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_diamo_find_password is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_user_get_skil_bag_0".equals(tag)) {
          return new ActivityUserGetSkilBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_get_skil_bag is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_user_guess_main_0".equals(tag)) {
          return new ActivityUserGuessMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_guess_main is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_user_help_center_0".equals(tag)) {
          return new ActivityUserHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_help_center is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_user_info_edit_0".equals(tag)) {
          return new ActivityUserInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_user_member_0".equals(tag)) {
          return new ActivityUserMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member is invalid. Received: " + tag);
      }
      // Upper edge of this method's range. Id 100 is the last id this switch recognises, and 101
      // or higher returns null.
      case  100: {
        if ("layout/activity_user_member_hit_rate_0".equals(tag)) {
          return new ActivityUserMemberHitRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member_hit_rate is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach this line, because every listed case either returns a
    // binding or throws. A caller must therefore read null as "id not handled by this method", not
    // as a tag mismatch.
    return null;
  }

}
