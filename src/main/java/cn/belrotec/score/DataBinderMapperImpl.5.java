package cn.belrotec.score;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.DialogRopeSelectTypeBindingImpl;
import cn.belrotec.score.databinding.DialogSelectKingTypeBindingImpl;
import cn.belrotec.score.databinding.DialogUnlimitedwinBetBindingImpl;
import cn.belrotec.score.databinding.DialogUserHelpHotBindingImpl;
import cn.belrotec.score.databinding.DialogUserSignInBindingImpl;
import cn.belrotec.score.databinding.DialogUserTaskBottomsheetBindingImpl;
import cn.belrotec.score.databinding.DialogWelfareSigninBindingImpl;
import cn.belrotec.score.databinding.FenxiLqCjdbBindingImpl;
import cn.belrotec.score.databinding.FenxiZqGoalTimeDistBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBothSpaceBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewSpaceBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewTopSpaceBindingImpl;
import cn.belrotec.score.databinding.FragmentArenaSpfMainBindingImpl;
import cn.belrotec.score.databinding.FragmentBasketTeamRecentInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentCommentMsgBindingImpl;
import cn.belrotec.score.databinding.FragmentDataBindingImpl;
import cn.belrotec.score.databinding.FragmentDataLeagueScoreBindingImpl;
import cn.belrotec.score.databinding.FragmentDataMatchScheduleBindingImpl;
import cn.belrotec.score.databinding.FragmentExclusiveRoadAppBindingImpl;
import cn.belrotec.score.databinding.FragmentExclusiveRoadBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertArenaFootballMainBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertArenaHomeBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertHomeBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertLeagueListRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertMarketBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertMarketCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertPointRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertPrixRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertRankCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentHomePageRecommendBindingImpl;
import cn.belrotec.score.databinding.FragmentLqLiveExponentBindingImpl;
import cn.belrotec.score.databinding.FragmentLqMdZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchCenterBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchFocuseBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchIndexDetailChildBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchLiveBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchMainCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchRaceBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchScheduleBindingImpl;
import cn.belrotec.score.databinding.FragmentMdFxBindingImpl;
import cn.belrotec.score.databinding.FragmentMdZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberAllProtoBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberFalseBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberJctjBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberJxtzBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBindingImpl;

/**
 * Maps internal layout ids to the matching generated binding implementation,
 * checking the layout tag before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one of the internal ids 151 to 200, but only after the view's tag
   * matches that id's layout. Each case either returns a new binding or throws, so control never
   * falls through into the next case. Any id outside 151 to 200 skips every case and ends in the
   * null return at the bottom, so a null result means "not handled here", not "tag mismatch".
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are contiguous, one per case, from 151 to 200 (50 cases). Adding a layout means a
    // new case whose id, tag literal, binding class and error message all name the same layout. A
    // tag literal copied from a neighbouring case would bind the wrong layout without any error.
    switch(internalId) {
          case  151: {
            // The literal is the receiver of equals, so a null or non-String tag simply fails the
            // match and reaches the throw instead of raising a NullPointerException. The
            // comparison is exact and case-sensitive: the whole tag, including the "layout/"
            // prefix and the "_0" suffix, must be identical.
            if ("layout/dialog_rope_select_type_0".equals(tag)) {
              return new DialogRopeSelectTypeBindingImpl(component, view);
            }
            // A mismatch throws instead of returning null, so callers can tell a wrong or missing
            // tag apart from an id this method does not cover. String concatenation prints a null
            // tag as "null" in the message.
            throw new IllegalArgumentException("The tag for dialog_rope_select_type is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/dialog_select_king_type_0".equals(tag)) {
              return new DialogSelectKingTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_king_type is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/dialog_unlimitedwin_bet_0".equals(tag)) {
              return new DialogUnlimitedwinBetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_unlimitedwin_bet is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/dialog_user_help_hot_0".equals(tag)) {
              return new DialogUserHelpHotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_help_hot is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/dialog_user_sign_in_0".equals(tag)) {
              return new DialogUserSignInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_sign_in is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/dialog_user_task_bottomsheet_0".equals(tag)) {
              return new DialogUserTaskBottomsheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_task_bottomsheet is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/dialog_welfare_signin_0".equals(tag)) {
              return new DialogWelfareSigninBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_welfare_signin is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/fenxi_lq_cjdb_0".equals(tag)) {
              return new FenxiLqCjdbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fenxi_lq_cjdb is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/fenxi_zq_goal_time_dist_0".equals(tag)) {
              return new FenxiZqGoalTimeDistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fenxi_zq_goal_time_dist is invalid. Received: " + tag);
          }
          case  160: {
            // Cases 160 to 163 are four separate layouts sharing the fenxi_zq_zb_baseview prefix.
            // Because equals needs the full string, a tag for one variant, such as "_space_0",
            // never matches the plain base case, and each variant gets its own binding class.
            if ("layout/fenxi_zq_zb_baseview_0".equals(tag)) {
              return new FenxiZqZbBaseviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/fenxi_zq_zb_baseview_both_space_0".equals(tag)) {
              return new FenxiZqZbBaseviewBothSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_both_space is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/fenxi_zq_zb_baseview_space_0".equals(tag)) {
              return new FenxiZqZbBaseviewSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_space is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/fenxi_zq_zb_baseview_top_space_0".equals(tag)) {
              return new FenxiZqZbBaseviewTopSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_top_space is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/fragment_arena_spf_main_0".equals(tag)) {
              return new FragmentArenaSpfMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_arena_spf_main is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/fragment_basket_team_recent_info_0".equals(tag)) {
              return new FragmentBasketTeamRecentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_basket_team_recent_info is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/fragment_comment_msg_0".equals(tag)) {
              return new FragmentCommentMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment_msg is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/fragment_data_0".equals(tag)) {
              return new FragmentDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/fragment_data_league_score_0".equals(tag)) {
              return new FragmentDataLeagueScoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_data_league_score is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/fragment_data_match_schedule_0".equals(tag)) {
              return new FragmentDataMatchScheduleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_data_match_schedule is invalid. Received: " + tag);
          }
          case  170: {
            // Cases 170 and 171 differ only by the "_app" suffix. Exact matching keeps
            // fragment_exclusive_road from accepting a fragment_exclusive_road_app view, and the
            // reverse.
            if ("layout/fragment_exclusive_road_0".equals(tag)) {
              return new FragmentExclusiveRoadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exclusive_road is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/fragment_exclusive_road_app_0".equals(tag)) {
              return new FragmentExclusiveRoadAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exclusive_road_app is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/fragment_expert_arena_football_main_0".equals(tag)) {
              return new FragmentExpertArenaFootballMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_arena_football_main is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/fragment_expert_arena_home_0".equals(tag)) {
              return new FragmentExpertArenaHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_arena_home is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/fragment_expert_home_0".equals(tag)) {
              return new FragmentExpertHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_home is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/fragment_expert_league_list_rank_0".equals(tag)) {
              return new FragmentExpertLeagueListRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_league_list_rank is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/fragment_expert_market_0".equals(tag)) {
              return new FragmentExpertMarketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_market is invalid. Received: " + tag);
          }
          case  177: {
            // Cases 176 and 177, and likewise 180 and 181, pair a layout with its "_common"
            // variant. They are distinct ids with distinct tags, and swapping either id or tag
            // between a pair would produce the other binding class.
            if ("layout/fragment_expert_market_common_0".equals(tag)) {
              return new FragmentExpertMarketCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_market_common is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/fragment_expert_point_rank_0".equals(tag)) {
              return new FragmentExpertPointRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_point_rank is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/fragment_expert_prix_rank_0".equals(tag)) {
              return new FragmentExpertPrixRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_prix_rank is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_expert_rank_0".equals(tag)) {
              return new FragmentExpertRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_rank is invalid. Received: " + tag);
          }
          case  181: {
            if ("layout/fragment_expert_rank_common_0".equals(tag)) {
              return new FragmentExpertRankCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_rank_common is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_home_page_recommend_0".equals(tag)) {
              return new FragmentHomePageRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_page_recommend is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_lq_live_exponent_0".equals(tag)) {
              return new FragmentLqLiveExponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_lq_live_exponent is invalid. Received: " + tag);
          }
          case  184: {
            // Case 184 (fragment_lq_md_zb) and case 194 (fragment_md_zb) share the "md_zb" ending
            // but are different layouts. Only the full tag decides which binding is built.
            if ("layout/fragment_lq_md_zb_0".equals(tag)) {
              return new FragmentLqMdZbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_lq_md_zb is invalid. Received: " + tag);
          }
          case  185: {
            // Case 185 checks "layout/fragment_match_0". Cases 186 to 192 all start with
            // fragment_match_ as well. None of their tags equals this string, so a view from any
            // of them is rejected here rather than bound as fragment_match.
            if ("layout/fragment_match_0".equals(tag)) {
              return new FragmentMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_match_center_0".equals(tag)) {
              return new FragmentMatchCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_center is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/fragment_match_focuse_0".equals(tag)) {
              return new FragmentMatchFocuseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_focuse is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_match_index_detail_child_0".equals(tag)) {
              return new FragmentMatchIndexDetailChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_index_detail_child is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_match_live_0".equals(tag)) {
              return new FragmentMatchLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_live is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_match_main_common_0".equals(tag)) {
              return new FragmentMatchMainCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_main_common is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/fragment_match_race_0".equals(tag)) {
              return new FragmentMatchRaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_race is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/fragment_match_schedule_0".equals(tag)) {
              return new FragmentMatchScheduleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_schedule is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/fragment_md_fx_0".equals(tag)) {
              return new FragmentMdFxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_md_fx is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/fragment_md_zb_0".equals(tag)) {
              return new FragmentMdZbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_md_zb is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/fragment_member_all_proto_0".equals(tag)) {
              return new FragmentMemberAllProtoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_all_proto is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/fragment_member_false_0".equals(tag)) {
              return new FragmentMemberFalseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_false is invalid. Received: " + tag);
          }
          case  197: {
            // Cases 195 to 199 are separate fragment_member_ layouts. Each is checked only against
            // its own tag, so their order in the switch does not matter.
            if ("layout/fragment_member_jctj_0".equals(tag)) {
              return new FragmentMemberJctjBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_jctj is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/fragment_member_jxtz_0".equals(tag)) {
              return new FragmentMemberJxtzBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_jxtz is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/fragment_member_zb_0".equals(tag)) {
              return new FragmentMemberZbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_zb is invalid. Received: " + tag);
          }
          case  200: {
            if ("layout/fragment_multiple_choose_plan_0".equals(tag)) {
              return new FragmentMultipleChoosePlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_multiple_choose_plan is invalid. Received: " + tag);
          }
      }
    // Reached only when internalId is not one of the case labels above. Every matched case has
    // already returned a binding or thrown.
    return null;
  }

}
