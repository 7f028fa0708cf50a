package cn.belrotec.score;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.FragmentPlanCalculatouCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentRaceChartBindingImpl;
import cn.belrotec.score.databinding.FragmentSingleChoosePlanBindingImpl;
import cn.belrotec.score.databinding.FragmentTeamBaseInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentTeamRecentInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentUserCenterBindingImpl;
import cn.belrotec.score.databinding.FragmentWelfareCenterSingleBindingImpl;
import cn.belrotec.score.databinding.FragmentWelfareCenterTwoBindingImpl;
import cn.belrotec.score.databinding.FragmentWorldCupBindingImpl;
import cn.belrotec.score.databinding.FragmentZqHyJctyBindingImpl;
import cn.belrotec.score.databinding.FragmentZqLiveExponentBindingImpl;
import cn.belrotec.score.databinding.FragmentZqLiveMemberBindingImpl;
import cn.belrotec.score.databinding.ItemMallOderAddressItemBindingImpl;
import cn.belrotec.score.databinding.ItemMallPropInfoItemBindingImpl;
import cn.belrotec.score.databinding.ItemUserHitProfitItemBindingImpl;
import cn.belrotec.score.databinding.ItemValueItemBindingImpl;
import cn.belrotec.score.databinding.LayoutBuyShopMuiltChooseBindingImpl;
import cn.belrotec.score.databinding.LayoutContestMatchHeaderBindingImpl;
import cn.belrotec.score.databinding.LayoutDrstributeTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertBaseviewBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertDrstributeBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailContentBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPublishBindingImpl;
import cn.belrotec.score.databinding.LayoutFenxiZqZbBfzsMmdhzBindingImpl;
import cn.belrotec.score.databinding.LayoutKellyIndexBindingImpl;
import cn.belrotec.score.databinding.LayoutKellyIndexHeaderBindingImpl;
import cn.belrotec.score.databinding.LayoutKellyIndexItem1BindingImpl;
import cn.belrotec.score.databinding.LayoutKellyIndexItemBindingImpl;
import cn.belrotec.score.databinding.LayoutLivescoreItemBindingImpl;
import cn.belrotec.score.databinding.LayoutLivescoreWindowBindingImpl;
import cn.belrotec.score.databinding.LayoutMemberEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutMemerDecisionBindingImpl;
import cn.belrotec.score.databinding.LayoutReboundMatchBindingImpl;
import cn.belrotec.score.databinding.LayoutShareScreenshotBindingImpl;
import cn.belrotec.score.databinding.LayoutSuperMemberViewBindingImpl;
import cn.belrotec.score.databinding.LayoutTeamtrendQdzsBindingImpl;
import cn.belrotec.score.databinding.LayoutTeamtrendQdzsHeaderBindingImpl;
import cn.belrotec.score.databinding.LayoutUserAttenEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutUserBuyMemberBindingImpl;
import cn.belrotec.score.databinding.LayoutUserDecisionProfileBindingImpl;
import cn.belrotec.score.databinding.LayoutUserGetSkilBagBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberPayBottomBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberPriceBindingImpl;

/**
 * Resolves a root view to its binding class through the androidx.databinding DataBinderMapper
 * contract. This part handles only the numeric ids listed in the switch. Every id has exactly one
 * accepted tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and view tag to the matching generated binding for layouts 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id outside 201 to 250 matches no case and falls through to the null return below. A
    // known id never returns null; it either builds a binding or throws. Callers must therefore
    // read null as "not handled here" rather than as a bad tag.
    switch (internalId) {
      case 201: {
        // The constant is on the left of equals, so a null tag gives false instead of a
        // NullPointerException, and the throw below reports "Received: null". The match is exact
        // and case-sensitive: "layout/fragment_plan_calculatou_common_1" or any other variant of
        // the name is rejected.
        if ("layout/fragment_plan_calculatou_common_0".equals(tag)) {
          // Each successful call builds a fresh binding over the given view and component; nothing
          // is cached here.
          return new FragmentPlanCalculatouCommonBindingImpl(component, view);
        }
        // A known id with a wrong tag fails loudly instead of returning null. This keeps a view
        // from being bound to a class built for a different layout. The message names the expected
        // layout and echoes the tag that arrived.
        throw new IllegalArgumentException("The tag for fragment_plan_calculatou_common is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_race_chart_0".equals(tag)) {
          return new FragmentRaceChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_chart is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_single_choose_plan_0".equals(tag)) {
          return new FragmentSingleChoosePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_choose_plan is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_team_base_info_0".equals(tag)) {
          return new FragmentTeamBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_team_recent_info_0".equals(tag)) {
          return new FragmentTeamRecentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_recent_info is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_welfare_center_single_0".equals(tag)) {
          return new FragmentWelfareCenterSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_center_single is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_welfare_center_two_0".equals(tag)) {
          return new FragmentWelfareCenterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_center_two is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_world_cup_0".equals(tag)) {
          return new FragmentWorldCupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_zq_hy_jcty_0".equals(tag)) {
          return new FragmentZqHyJctyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zq_hy_jcty is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_zq_live_exponent_0".equals(tag)) {
          return new FragmentZqLiveExponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zq_live_exponent is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_zq_live_member_0".equals(tag)) {
          return new FragmentZqLiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zq_live_member is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_mall_oder_address_item_0".equals(tag)) {
          return new ItemMallOderAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_oder_address_item is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_mall_prop_info_item_0".equals(tag)) {
          return new ItemMallPropInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_prop_info_item is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_user_hit_profit_item_0".equals(tag)) {
          return new ItemUserHitProfitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_hit_profit_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_value_item_0".equals(tag)) {
          return new ItemValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_value_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/layout_buy_shop_muilt_choose_0".equals(tag)) {
          return new LayoutBuyShopMuiltChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_shop_muilt_choose is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/layout_contest_match_header_0".equals(tag)) {
          return new LayoutContestMatchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contest_match_header is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/layout_drstribute_top_0".equals(tag)) {
          return new LayoutDrstributeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drstribute_top is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_expert_baseview_0".equals(tag)) {
          return new LayoutExpertBaseviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_baseview is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_expert_detail_top_0".equals(tag)) {
          return new LayoutExpertDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_detail_top is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_expert_drstribute_0".equals(tag)) {
          return new LayoutExpertDrstributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_drstribute is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_expert_person_detail_content_0".equals(tag)) {
          return new LayoutExpertPersonDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_person_detail_content is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_expert_person_detail_top_0".equals(tag)) {
          return new LayoutExpertPersonDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_person_detail_top is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/layout_expert_plan_detail_content_0".equals(tag)) {
          return new LayoutExpertPlanDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_plan_detail_content is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_expert_plan_detail_options_0".equals(tag)) {
          return new LayoutExpertPlanDetailOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_plan_detail_options is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_expert_plan_detail_reasons_0".equals(tag)) {
          return new LayoutExpertPlanDetailReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_plan_detail_reasons is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_expert_plan_detail_top_0".equals(tag)) {
          return new LayoutExpertPlanDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_plan_detail_top is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_expert_publish_0".equals(tag)) {
          return new LayoutExpertPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expert_publish is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_fenxi_zq_zb_bfzs_mmdhz_0".equals(tag)) {
          return new LayoutFenxiZqZbBfzsMmdhzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fenxi_zq_zb_bfzs_mmdhz is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_kelly_index_0".equals(tag)) {
          return new LayoutKellyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kelly_index is invalid. Received: " + tag);
      }
      case 232: {
        // This case and the next two share a prefix. Because the check uses equals,
        // "layout/layout_kelly_index_item_0" can never be taken by case 234. Likewise, case 231's
        // "layout/layout_kelly_index_0" never captures the header or item tags.
        if ("layout/layout_kelly_index_header_0".equals(tag)) {
          return new LayoutKellyIndexHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kelly_index_header is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_kelly_index_item_0".equals(tag)) {
          return new LayoutKellyIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kelly_index_item is invalid. Received: " + tag);
      }
      case 234: {
        // "item1" is a separate layout with its own class, not a second version of case 233.
        // Merging or renumbering them changes which binding a view receives.
        if ("layout/layout_kelly_index_item1_0".equals(tag)) {
          return new LayoutKellyIndexItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kelly_index_item1 is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_livescore_item_0".equals(tag)) {
          return new LayoutLivescoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescore_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_livescore_window_0".equals(tag)) {
          return new LayoutLivescoreWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescore_window is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_member_empty_view_0".equals(tag)) {
          return new LayoutMemberEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_empty_view is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_memer_decision_0".equals(tag)) {
          return new LayoutMemerDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_memer_decision is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_rebound_match_0".equals(tag)) {
          return new LayoutReboundMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rebound_match is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_share_screenshot_0".equals(tag)) {
          return new LayoutShareScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_screenshot is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_super_member_view_0".equals(tag)) {
          return new LayoutSuperMemberViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_member_view is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_teamtrend_qdzs_0".equals(tag)) {
          return new LayoutTeamtrendQdzsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teamtrend_qdzs is invalid. Received: " + tag);
      }
      case 243: {
        // As with the Kelly layouts above, this header tag differs from case 242's only by a
        // suffix. Exact equality keeps the two layouts apart.
        if ("layout/layout_teamtrend_qdzs_header_0".equals(tag)) {
          return new LayoutTeamtrendQdzsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teamtrend_qdzs_header is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_user_atten_empty_view_0".equals(tag)) {
          return new LayoutUserAttenEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_atten_empty_view is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_user_buy_member_0".equals(tag)) {
          return new LayoutUserBuyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_buy_member is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_user_decision_profile_0".equals(tag)) {
          return new LayoutUserDecisionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_decision_profile is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_user_get_skil_bag_0".equals(tag)) {
          return new LayoutUserGetSkilBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_get_skil_bag is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_user_member_0".equals(tag)) {
          // Cases 248 to 250 all start with "layout/layout_user_member". Each still needs its own
          // full tag, since a prefix check would hand a pay-bottom or price view the plain member
          // binding.
          return new LayoutUserMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_user_member_pay_bottom_0".equals(tag)) {
          return new LayoutUserMemberPayBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_pay_bottom is invalid. Received: " + tag);
      }
      // The last case closes the range; a new layout added after it needs a new id and its own tag
      // check. If 250 is exceeded, that new id falls through to the null return and never gets a
      // binding here.
      case 250: {
        if ("layout/layout_user_member_price_0".equals(tag)) {
          return new LayoutUserMemberPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_price is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, never after a tag mismatch, because every case
    // either returns or throws.
    return null;
  }

}
