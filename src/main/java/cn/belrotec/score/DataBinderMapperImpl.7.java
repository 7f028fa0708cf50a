package cn.belrotec.score;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.LayoutUserMemberPrizelayoutBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberProfileBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBindingImpl;
import cn.belrotec.score.databinding.LayoutUserShieldEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutUserVipGiftNormalBindingImpl;
import cn.belrotec.score.databinding.LayoutVideoPlayerControllerViewBindingImpl;
import cn.belrotec.score.databinding.LayoutViewSuspendBindingImpl;
import cn.belrotec.score.databinding.LayoutWarningPredictonBindingImpl;
import cn.belrotec.score.databinding.LayoutWelfareSigninBindingImpl;
import cn.belrotec.score.databinding.LiveLqZbGrzgBindingImpl;
import cn.belrotec.score.databinding.LiveLqZbSjtjBindingImpl;
import cn.belrotec.score.databinding.LiveLqZbSsbfBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyCommenQdsjBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJcrdBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJctjBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJctjBottomBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJqyjLsjqfxBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJxtzItem1BindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJxtzItem2BindingImpl;
import cn.belrotec.score.databinding.LiveZqHyLsfxBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyQdsjBindingImpl;
import cn.belrotec.score.databinding.LiveZqZjTitleBindingImpl;
import cn.belrotec.score.databinding.MessageRecycleViewBindingImpl;
import cn.belrotec.score.databinding.PopupChangeHeadIconBindingImpl;
import cn.belrotec.score.databinding.PopupGoodsDetailsBindingImpl;
import cn.belrotec.score.databinding.PopupMessageCenterEditBindingImpl;
import cn.belrotec.score.databinding.PopupPhotoScaleLayoutBindingImpl;
import cn.belrotec.score.databinding.PopupPointPriceBindingImpl;
import cn.belrotec.score.databinding.PopupShareLayoutBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoCashBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoPayWithRateBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoRechangeBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoRechangePasswordBindingImpl;
import cn.belrotec.score.databinding.TransientNotificationBindingImpl;
import cn.belrotec.score.databinding.ViewIndexDetailHeaderBindingImpl;
import cn.belrotec.score.databinding.ViewRopeSptBottomBindingImpl;
import cn.belrotec.score.databinding.ViewRopeSptFootballCheckModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local id from 1 to 287. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout is not one this mapper binds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(287);

  /**
   * Covers the sixth block of local ids, 251 to 287. A known id whose view carries any tag other
   * than its exact "layout/<name>_0" string throws rather than returning null. An id outside this
   * block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag would fail the comparison instead
        // of throwing NullPointerException. The caller already rejects null tags before this
        // point.
        if ("layout/layout_user_member_prizelayout_0".equals(tag)) {
          return new LayoutUserMemberPrizelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_prizelayout is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_user_member_profile_0".equals(tag)) {
          return new LayoutUserMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_profile is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_user_member_single_prizelayout_0".equals(tag)) {
          return new LayoutUserMemberSinglePrizelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_single_prizelayout is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_user_shield_empty_view_0".equals(tag)) {
          return new LayoutUserShieldEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_shield_empty_view is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_user_vip_gift_normal_0".equals(tag)) {
          return new LayoutUserVipGiftNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_vip_gift_normal is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/layout_video_player_controller_view_0".equals(tag)) {
          return new LayoutVideoPlayerControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_controller_view is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/layout_view_suspend_0".equals(tag)) {
          return new LayoutViewSuspendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_suspend is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_warning_predicton_0".equals(tag)) {
          return new LayoutWarningPredictonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_warning_predicton is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/layout_welfare_signin_0".equals(tag)) {
          return new LayoutWelfareSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welfare_signin is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/live_lq_zb_grzg_0".equals(tag)) {
          return new LiveLqZbGrzgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_grzg is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/live_lq_zb_sjtj_0".equals(tag)) {
          return new LiveLqZbSjtjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_sjtj is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/live_lq_zb_ssbf_0".equals(tag)) {
          return new LiveLqZbSsbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_ssbf is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/live_zq_hy_commen_qdsj_0".equals(tag)) {
          return new LiveZqHyCommenQdsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_commen_qdsj is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/live_zq_hy_jcrd_0".equals(tag)) {
          return new LiveZqHyJcrdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jcrd is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/live_zq_hy_jctj_0".equals(tag)) {
          return new LiveZqHyJctjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/live_zq_hy_jctj_bottom_0".equals(tag)) {
          return new LiveZqHyJctjBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj_bottom is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/live_zq_hy_jqyj_lsjqfx_0".equals(tag)) {
          return new LiveZqHyJqyjLsjqfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jqyj_lsjqfx is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/live_zq_hy_jxtz_item_1_0".equals(tag)) {
          return new LiveZqHyJxtzItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_1 is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/live_zq_hy_jxtz_item_2_0".equals(tag)) {
          return new LiveZqHyJxtzItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_2 is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/live_zq_hy_lsfx_0".equals(tag)) {
          return new LiveZqHyLsfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/live_zq_hy_qdsj_0".equals(tag)) {
          return new LiveZqHyQdsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_qdsj is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/live_zq_zj_title_0".equals(tag)) {
          return new LiveZqZjTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_zj_title is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/message_recycle_view_0".equals(tag)) {
          return new MessageRecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/popup_change_head_icon_0".equals(tag)) {
          return new PopupChangeHeadIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_head_icon is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/popup_goods_details_0".equals(tag)) {
          return new PopupGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_goods_details is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/popup_message_center_edit_0".equals(tag)) {
          return new PopupMessageCenterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message_center_edit is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/popup_photo_scale_layout_0".equals(tag)) {
          return new PopupPhotoScaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_photo_scale_layout is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/popup_point_price_0".equals(tag)) {
          return new PopupPointPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_point_price is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/popup_share_layout_0".equals(tag)) {
          return new PopupShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_layout is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/popup_user_diamo_cash_0".equals(tag)) {
          return new PopupUserDiamoCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_cash is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/popup_user_diamo_pay_with_rate_0".equals(tag)) {
          return new PopupUserDiamoPayWithRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_pay_with_rate is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/popup_user_diamo_rechange_0".equals(tag)) {
          return new PopupUserDiamoRechangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_rechange is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/popup_user_diamo_rechange_password_0".equals(tag)) {
          return new PopupUserDiamoRechangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_rechange_password is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/transient_notification_0".equals(tag)) {
          return new TransientNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transient_notification is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_index_detail_header_0".equals(tag)) {
          return new ViewIndexDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_index_detail_header is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_rope_spt_bottom_0".equals(tag)) {
          return new ViewRopeSptBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rope_spt_bottom is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_rope_spt_football_check_model_0".equals(tag)) {
          return new ViewRopeSptFootballCheckModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rope_spt_football_check_model is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this mapper knows must have a tag. A missing tag is treated as an error, not as
      // "not mine".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 localized layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 to 5 are dispatched. A local id above 300 would give index 6 or more, fall
      // out of this switch and return null. Adding layouts past that point needs a new helper and
      // a new case.
      switch(methodIndex) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  /**
   * This is the multi-root overload. It only checks the tag of the first view and returns null for
   * every layout, including known ones.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The rule matches the single-view overload: a known layout whose first root has no tag
      // throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag gives the same result as an unknown tag, so callers have one "no
    // layout" value to test for.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which must not be unboxed directly. It becomes 0, matching the
    // null-tag case.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned unchanged, so an id with no entry comes back as whatever the
    // lookup gives for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // These are the mappers of the libraries whose layouts or ids this app also relies on.
    // Returning them lets bindings from those libraries be found through this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the map is created only when getLayoutId first reads sKeys, not when the
   * outer class loads. The capacity of 287 matches the number of local layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(287);
  }
}
