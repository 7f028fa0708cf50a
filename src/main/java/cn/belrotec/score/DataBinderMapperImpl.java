package cn.belrotec.score;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

/**
 * Maps a layout id plus the tag on that layout's root view to the binding class for that layout,
 * as the AndroidX DataBinderMapper contract expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps this app's data-binding layouts to private integer keys, one LAYOUT_ constant per layout.
   * The keys are small sequential indexes, not resource ids, so they must never be passed where an
   * R.layout value is expected.
   * Numbering starts at 1, leaving 0 free. Every constant must keep a distinct value, because two
   * equal values would make two layouts indistinguishable under one key.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASKETTEAMINFO = 3;

  private static final int LAYOUT_ACTIVITYBASKETBALLDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHANGEBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  /**
   * The trailing 1 marks a separate layout with its own key (7, next to 6 for the name without
   * it). It is not an alias, so the two must not be merged or given the same value.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONE1 = 7;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORT = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSREPORT = 11;

  private static final int LAYOUT_ACTIVITYCREATEPLAN = 12;

  private static final int LAYOUT_ACTIVITYCREATEPLANNEW = 13;

  private static final int LAYOUT_ACTIVITYDARKSET = 14;

  private static final int LAYOUT_ACTIVITYDATALEAGUEHOME = 15;

  private static final int LAYOUT_ACTIVITYDATASEARCH = 16;

  private static final int LAYOUT_ACTIVITYDEIMODETAIL = 17;

  private static final int LAYOUT_ACTIVITYDETAIL = 18;

  private static final int LAYOUT_ACTIVITYDIAMOADDBANKCARD = 19;

  private static final int LAYOUT_ACTIVITYDIAMOCASH = 20;

  private static final int LAYOUT_ACTIVITYDIAMOCASHDETAIL = 21;

  private static final int LAYOUT_ACTIVITYDIAMOCASHINFO = 22;

  private static final int LAYOUT_ACTIVITYDIAMOCASHSETTING = 23;

  private static final int LAYOUT_ACTIVITYDIAMOCASHSUCCESS = 24;

  private static final int LAYOUT_ACTIVITYDIAMOMAIN = 25;

  private static final int LAYOUT_ACTIVITYDIAMORECHANGE = 26;

  private static final int LAYOUT_ACTIVITYDIAMOSETPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYDISCRETECHG = 28;

  private static final int LAYOUT_ACTIVITYDRAGONMAIN = 29;

  private static final int LAYOUT_ACTIVITYEXPERTARENAMAIN = 30;

  private static final int LAYOUT_ACTIVITYEXPERTGETSKILBAG = 31;

  private static final int LAYOUT_ACTIVITYEXPERTHELP = 32;

  private static final int LAYOUT_ACTIVITYEXPERTLEAGUEDISTRIBUTION = 33;

  private static final int LAYOUT_ACTIVITYEXPERTPERSONDETAIL = 34;

  private static final int LAYOUT_ACTIVITYEXPERTPLANDETAIL = 35;

  private static final int LAYOUT_ACTIVITYEXPERTROPEDETAIL = 36;

  private static final int LAYOUT_ACTIVITYEXTREMEREBOUNDSETTING = 37;

  private static final int LAYOUT_ACTIVITYFIFA = 38;

  private static final int LAYOUT_ACTIVITYFILTER = 39;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYHISTROYFOCUSE = 41;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHHELP = 42;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHRULE = 43;

  private static final int LAYOUT_ACTIVITYHOMESILKBAGDETAIL = 44;

  private static final int LAYOUT_ACTIVITYHOTEXPTERTPLAN = 45;

  private static final int LAYOUT_ACTIVITYIDCARDCONFIRM = 46;

  private static final int LAYOUT_ACTIVITYIDCARDRECOGNITION = 47;

  private static final int LAYOUT_ACTIVITYINFO = 48;

  private static final int LAYOUT_ACTIVITYLOGIN = 49;

  private static final int LAYOUT_ACTIVITYMAIN = 50;

  private static final int LAYOUT_ACTIVITYMALLADDORMODIFYADDRESS = 51;

  private static final int LAYOUT_ACTIVITYMATCHINDEXDETAIL = 52;

  private static final int LAYOUT_ACTIVITYMATCHMAIN = 53;

  private static final int LAYOUT_ACTIVITYMATCHSCHEDULEANDRESULT = 54;

  private static final int LAYOUT_ACTIVITYMATCHSEARCH = 55;

  private static final int LAYOUT_ACTIVITYMEMBEREXAMPLES = 56;

  private static final int LAYOUT_ACTIVITYMEMBERLEVELDETAIL = 57;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 58;

  private static final int LAYOUT_ACTIVITYMESSAGEUSERNOTICECONTENT = 59;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 60;

  private static final int LAYOUT_ACTIVITYONEBETTINGCHOOSE = 61;

  private static final int LAYOUT_ACTIVITYOPINIONFEEDBACK = 62;

  private static final int LAYOUT_ACTIVITYPARTNERPROMOTIONPOSTER = 63;

  private static final int LAYOUT_ACTIVITYPERVIEWPLAN = 64;

  private static final int LAYOUT_ACTIVITYPLANCALCULATOR = 65;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 66;

  private static final int LAYOUT_ACTIVITYPOINTMAIN = 67;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERDETAIL = 68;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERPAYMENT = 69;

  private static final int LAYOUT_ACTIVITYPOINTSMALL = 70;

  private static final int LAYOUT_ACTIVITYPOINTSMALLDETAIL = 71;

  private static final int LAYOUT_ACTIVITYRECHANGEPOINT = 72;

  private static final int LAYOUT_ACTIVITYRECHANGESKILBAG = 73;

  private static final int LAYOUT_ACTIVITYRECHARGEMAIN = 74;

  private static final int LAYOUT_ACTIVITYRELEASEPLANSAISHIFILTER = 75;

  private static final int LAYOUT_ACTIVITYROPECREATEPLAN = 76;

  /**
   * This is another suffixed twin, like ACTIVITYCHANGEPHONE1. It keeps its own value, 77, one
   * above 76.
   */
  private static final int LAYOUT_ACTIVITYROPECREATEPLAN1 = 77;

  private static final int LAYOUT_ACTIVITYROPEPERVIEWPLAN = 78;

  private static final int LAYOUT_ACTIVITYSAMECHG = 79;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 80;

  private static final int LAYOUT_ACTIVITYSETTING = 81;

  private static final int LAYOUT_ACTIVITYSPLASH = 82;

  private static final int LAYOUT_ACTIVITYTEAMINFO = 83;

  private static final int LAYOUT_ACTIVITYTHIRDPASSWORD = 84;

  private static final int LAYOUT_ACTIVITYTICKETMAIN = 85;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 86;

  private static final int LAYOUT_ACTIVITYUPDATEPERSONALINTRODUCTION = 87;

  private static final int LAYOUT_ACTIVITYUPDATEUSERNAME = 88;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 89;

  private static final int LAYOUT_ACTIVITYUSERDECISIONPROFILE = 90;

  private static final int LAYOUT_ACTIVITYUSERDELETEACCOUNT = 91;

  private static final int LAYOUT_ACTIVITYUSERDETAILUNIVERSITY = 92;

  private static final int LAYOUT_ACTIVITYUSERDIAMOCHANGEPASSWORD = 93;

  private static final int LAYOUT_ACTIVITYUSERDIAMOFINDPASSWORD = 94;

  private static final int LAYOUT_ACTIVITYUSERGETSKILBAG = 95;

  private static final int LAYOUT_ACTIVITYUSERGUESSMAIN = 96;

  private static final int LAYOUT_ACTIVITYUSERHELPCENTER = 97;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 98;

  private static final int LAYOUT_ACTIVITYUSERMEMBER = 99;

  private static final int LAYOUT_ACTIVITYUSERMEMBERHITRATE = 100;

  private static final int LAYOUT_ACTIVITYUSERMEMBERLEVEL = 101;

  private static final int LAYOUT_ACTIVITYUSERMEMOPOINT = 102;

  private static final int LAYOUT_ACTIVITYUSERNEWABOUTUS = 103;

  private static final int LAYOUT_ACTIVITYUSERORDER = 104;

  private static final int LAYOUT_ACTIVITYUSERPARTERAPPLY = 105;

  private static final int LAYOUT_ACTIVITYUSERPARTERBILL = 106;

  private static final int LAYOUT_ACTIVITYUSERPARTERMAIN = 107;

  private static final int LAYOUT_ACTIVITYUSERPARTERMAININFO = 108;

  private static final int LAYOUT_ACTIVITYUSERPARTERMANAGE = 109;

  private static final int LAYOUT_ACTIVITYUSERPOINT = 110;

  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 111;

  private static final int LAYOUT_ACTIVITYUSERSIGNTASK = 112;

  private static final int LAYOUT_ACTIVITYUSERSTICKRECORD = 113;

  private static final int LAYOUT_ACTIVITYUSERUNIVERSITY = 114;

  private static final int LAYOUT_ACTIVITYUSERUNLIMITEDWIN = 115;

  private static final int LAYOUT_ACTIVITYUSERVIDEOCOMMENT = 116;

  private static final int LAYOUT_ACTIVITYUSERVIPGIFTCENTERDETAIL = 117;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTION = 118;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 119;

  private static final int LAYOUT_ACTIVITYWELFARECENTERMAIN = 120;

  private static final int LAYOUT_ACTIVITYWELFARECENTERSIGNIN = 121;

  /**
   * The ACTIVITY-prefixed keys end at 121, and the other prefixes (lists, dialogs, fragments)
   * continue from 122 in the same sequence. Values run without gaps across the prefix change, so
   * the prefixes share one number space rather than each restarting at 1.
   */
  private static final int LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM = 122;

  private static final int LAYOUT_BASKETBALLLIVEDATATEAMTITLE = 123;

  private static final int LAYOUT_COMMONRECYCLENOREFRESHVIEW = 124;

  private static final int LAYOUT_COMMONRECYCLESTATUSVIEW = 125;

  private static final int LAYOUT_COMMONTOOLBAR = 126;

  private static final int LAYOUT_CUSTOMEMPTYVIEW = 127;

  /**
   * This is a separate key from CUSTOMEMPTYVIEW (128 against 127), even though the names differ
   * only by the suffix.
   */
  private static final int LAYOUT_CUSTOMEMPTYVIEW1 = 128;

  private static final int LAYOUT_CUSTOMMASKDIALOGVIEW = 129;

  private static final int LAYOUT_DATARECYCLEVIEW = 130;

  /**
   * This name has no prefix matching the screens around it, but it is still a full entry in the
   * sequence and needs its own unique value like the rest.
   */
  private static final int LAYOUT_DEMOLAYOUT = 131;

  private static final int LAYOUT_DIALOGBASKETBALLSUSPENDFILTER = 132;

  private static final int LAYOUT_DIALOGBOTTOMPOINTSCHOOSEADDRESS = 133;

  private static final int LAYOUT_DIALOGBOTTOMPOINTSMALL = 134;

  private static final int LAYOUT_DIALOGCOMMENTBOTTOMSHEET = 135;

  private static final int LAYOUT_DIALOGCONTESTINSTANTRANK = 136;

  private static final int LAYOUT_DIALOGCONTESTRECORD = 137;

  private static final int LAYOUT_DIALOGCONTESTRULE = 138;

  private static final int LAYOUT_DIALOGEXCLUSIVELEAGUESELECT = 139;

  private static final int LAYOUT_DIALOGEXPERTARENAPAYSELECT = 140;

  private static final int LAYOUT_DIALOGEXPERTCOUPONSELECT = 141;

  private static final int LAYOUT_DIALOGEXPONDCOMPANYSELECT = 142;

  private static final int LAYOUT_DIALOGMARKETMATCHSELECT = 143;

  private static final int LAYOUT_DIALOGMARKETPRIZESELECT = 144;

  private static final int LAYOUT_DIALOGONEBETTINGFILTER = 145;

  private static final int LAYOUT_DIALOGPAYSINGLEVIPBOTTOM = 146;

  private static final int LAYOUT_DIALOGPRIZE = 147;

  private static final int LAYOUT_DIALOGRACETRENDREBOUND = 148;

  private static final int LAYOUT_DIALOGREBOUNDBOTTOMSHEET = 149;

  private static final int LAYOUT_DIALOGROPEMOREPLAYSELECTTYPE = 150;

  private static final int LAYOUT_DIALOGROPESELECTTYPE = 151;

  private static final int LAYOUT_DIALOGSELECTKINGTYPE = 152;

  private static final int LAYOUT_DIALOGUNLIMITEDWINBET = 153;

  private static final int LAYOUT_DIALOGUSERHELPHOT = 154;

  private static final int LAYOUT_DIALOGUSERSIGNIN = 155;

  private static final int LAYOUT_DIALOGUSERTASKBOTTOMSHEET = 156;

  private static final int LAYOUT_DIALOGWELFARESIGNIN = 157;

  private static final int LAYOUT_FENXILQCJDB = 158;

  private static final int LAYOUT_FENXIZQGOALTIMEDIST = 159;

  private static final int LAYOUT_FENXIZQZBBASEVIEW = 160;

  private static final int LAYOUT_FENXIZQZBBASEVIEWBOTHSPACE = 161;

  private static final int LAYOUT_FENXIZQZBBASEVIEWSPACE = 162;

  private static final int LAYOUT_FENXIZQZBBASEVIEWTOPSPACE = 163;

  private static final int LAYOUT_FRAGMENTARENASPFMAIN = 164;

  private static final int LAYOUT_FRAGMENTBASKETTEAMRECENTINFO = 165;

  private static final int LAYOUT_FRAGMENTCOMMENTMSG = 166;

  private static final int LAYOUT_FRAGMENTDATA = 167;

  private static final int LAYOUT_FRAGMENTDATALEAGUESCORE = 168;

  private static final int LAYOUT_FRAGMENTDATAMATCHSCHEDULE = 169;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEROAD = 170;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEROADAPP = 171;

  private static final int LAYOUT_FRAGMENTEXPERTARENAFOOTBALLMAIN = 172;

  private static final int LAYOUT_FRAGMENTEXPERTARENAHOME = 173;

  private static final int LAYOUT_FRAGMENTEXPERTHOME = 174;

  private static final int LAYOUT_FRAGMENTEXPERTLEAGUELISTRANK = 175;

  private static final int LAYOUT_FRAGMENTEXPERTMARKET = 176;

  private static final int LAYOUT_FRAGMENTEXPERTMARKETCOMMON = 177;

  private static final int LAYOUT_FRAGMENTEXPERTPOINTRANK = 178;

  private static final int LAYOUT_FRAGMENTEXPERTPRIXRANK = 179;

  private static final int LAYOUT_FRAGMENTEXPERTRANK = 180;

  private static final int LAYOUT_FRAGMENTEXPERTRANKCOMMON = 181;

  private static final int LAYOUT_FRAGMENTHOMEPAGERECOMMEND = 182;

  private static final int LAYOUT_FRAGMENTLQLIVEEXPONENT = 183;

  private static final int LAYOUT_FRAGMENTLQMDZB = 184;

  private static final int LAYOUT_FRAGMENTMATCH = 185;

  private static final int LAYOUT_FRAGMENTMATCHCENTER = 186;

  private static final int LAYOUT_FRAGMENTMATCHFOCUSE = 187;

  private static final int LAYOUT_FRAGMENTMATCHINDEXDETAILCHILD = 188;

  private static final int LAYOUT_FRAGMENTMATCHLIVE = 189;

  private static final int LAYOUT_FRAGMENTMATCHMAINCOMMON = 190;

  private static final int LAYOUT_FRAGMENTMATCHRACE = 191;

  private static final int LAYOUT_FRAGMENTMATCHSCHEDULE = 192;

  private static final int LAYOUT_FRAGMENTMDFX = 193;

  private static final int LAYOUT_FRAGMENTMDZB = 194;

  private static final int LAYOUT_FRAGMENTMEMBERALLPROTO = 195;

  private static final int LAYOUT_FRAGMENTMEMBERFALSE = 196;

  private static final int LAYOUT_FRAGMENTMEMBERJCTJ = 197;

  private static final int LAYOUT_FRAGMENTMEMBERJXTZ = 198;

  private static final int LAYOUT_FRAGMENTMEMBERZB = 199;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOOSEPLAN = 200;

  private static final int LAYOUT_FRAGMENTPLANCALCULATOUCOMMON = 201;

  private static final int LAYOUT_FRAGMENTRACECHART = 202;

  private static final int LAYOUT_FRAGMENTSINGLECHOOSEPLAN = 203;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFO = 204;

  private static final int LAYOUT_FRAGMENTTEAMRECENTINFO = 205;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 206;

  private static final int LAYOUT_FRAGMENTWELFARECENTERSINGLE = 207;

  private static final int LAYOUT_FRAGMENTWELFARECENTERTWO = 208;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 209;

  private static final int LAYOUT_FRAGMENTZQHYJCTY = 210;

  private static final int LAYOUT_FRAGMENTZQLIVEEXPONENT = 211;

  private static final int LAYOUT_FRAGMENTZQLIVEMEMBER = 212;

  private static final int LAYOUT_ITEMMALLODERADDRESSITEM = 213;

  private static final int LAYOUT_ITEMMALLPROPINFOITEM = 214;

  private static final int LAYOUT_ITEMUSERHITPROFITITEM = 215;

  private static final int LAYOUT_ITEMVALUEITEM = 216;

  private static final int LAYOUT_LAYOUTBUYSHOPMUILTCHOOSE = 217;

  private static final int LAYOUT_LAYOUTCONTESTMATCHHEADER = 218;

  private static final int LAYOUT_LAYOUTDRSTRIBUTETOP = 219;

  private static final int LAYOUT_LAYOUTEXPERTBASEVIEW = 220;

  private static final int LAYOUT_LAYOUTEXPERTDETAILTOP = 221;

  private static final int LAYOUT_LAYOUTEXPERTDRSTRIBUTE = 222;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILCONTENT = 223;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILTOP = 224;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILCONTENT = 225;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILOPTIONS = 226;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILREASONS = 227;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILTOP = 228;

  private static final int LAYOUT_LAYOUTEXPERTPUBLISH = 229;

  private static final int LAYOUT_LAYOUTFENXIZQZBBFZSMMDHZ = 230;

  private static final int LAYOUT_LAYOUTKELLYINDEX = 231;

  private static final int LAYOUT_LAYOUTKELLYINDEXHEADER = 232;

  private static final int LAYOUT_LAYOUTKELLYINDEXITEM = 233;

  private static final int LAYOUT_LAYOUTKELLYINDEXITEM1 = 234;

  private static final int LAYOUT_LAYOUTLIVESCOREITEM = 235;

  private static final int LAYOUT_LAYOUTLIVESCOREWINDOW = 236;

  private static final int LAYOUT_LAYOUTMEMBEREMPTYVIEW = 237;

  private static final int LAYOUT_LAYOUTMEMERDECISION = 238;

  private static final int LAYOUT_LAYOUTREBOUNDMATCH = 239;

  private static final int LAYOUT_LAYOUTSHARESCREENSHOT = 240;

  private static final int LAYOUT_LAYOUTSUPERMEMBERVIEW = 241;

  private static final int LAYOUT_LAYOUTTEAMTRENDQDZS = 242;

  private static final int LAYOUT_LAYOUTTEAMTRENDQDZSHEADER = 243;

  private static final int LAYOUT_LAYOUTUSERATTENEMPTYVIEW = 244;

  private static final int LAYOUT_LAYOUTUSERBUYMEMBER = 245;

  private static final int LAYOUT_LAYOUTUSERDECISIONPROFILE = 246;

  private static final int LAYOUT_LAYOUTUSERGETSKILBAG = 247;

  private static final int LAYOUT_LAYOUTUSERMEMBER = 248;

  private static final int LAYOUT_LAYOUTUSERMEMBERPAYBOTTOM = 249;

  private static final int LAYOUT_LAYOUTUSERMEMBERPRICE = 250;

  private static final int LAYOUT_LAYOUTUSERMEMBERPRIZELAYOUT = 251;

  private static final int LAYOUT_LAYOUTUSERMEMBERPROFILE = 252;

  private static final int LAYOUT_LAYOUTUSERMEMBERSINGLEPRIZELAYOUT = 253;

  private static final int LAYOUT_LAYOUTUSERSHIELDEMPTYVIEW = 254;

  private static final int LAYOUT_LAYOUTUSERVIPGIFTNORMAL = 255;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTROLLERVIEW = 256;

  private static final int LAYOUT_LAYOUTVIEWSUSPEND = 257;

  private static final int LAYOUT_LAYOUTWARNINGPREDICTON = 258;

  private static final int LAYOUT_LAYOUTWELFARESIGNIN = 259;

  private static final int LAYOUT_LIVELQZBGRZG = 260;

  private static final int LAYOUT_LIVELQZBSJTJ = 261;

  private static final int LAYOUT_LIVELQZBSSBF = 262;

  private static final int LAYOUT_LIVEZQHYCOMMENQDSJ = 263;

  private static final int LAYOUT_LIVEZQHYJCRD = 264;

  private static final int LAYOUT_LIVEZQHYJCTJ = 265;

  private static final int LAYOUT_LIVEZQHYJCTJBOTTOM = 266;

  private static final int LAYOUT_LIVEZQHYJQYJLSJQFX = 267;

  private static final int LAYOUT_LIVEZQHYJXTZITEM1 = 268;

  private static final int LAYOUT_LIVEZQHYJXTZITEM2 = 269;

  private static final int LAYOUT_LIVEZQHYLSFX = 270;

  private static final int LAYOUT_LIVEZQHYQDSJ = 271;

  private static final int LAYOUT_LIVEZQZJTITLE = 272;

  private static final int LAYOUT_MESSAGERECYCLEVIEW = 273;

  private static final int LAYOUT_POPUPCHANGEHEADICON = 274;

  private static final int LAYOUT_POPUPGOODSDETAILS = 275;

  private static final int LAYOUT_POPUPMESSAGECENTEREDIT = 276;

  private static final int LAYOUT_POPUPPHOTOSCALELAYOUT = 277;

  private static final int LAYOUT_POPUPPOINTPRICE = 278;

  private static final int LAYOUT_POPUPSHARELAYOUT = 279;

  private static final int LAYOUT_POPUPUSERDIAMOCASH = 280;

  private static final int LAYOUT_POPUPUSERDIAMOPAYWITHRATE = 281;

  private static final int LAYOUT_POPUPUSERDIAMORECHANGE = 282;

  private static final int LAYOUT_POPUPUSERDIAMORECHANGEPASSWORD = 283;

  private static final int LAYOUT_TRANSIENTNOTIFICATION = 284;

  private static final int LAYOUT_VIEWINDEXDETAILHEADER = 285;

  private static final int LAYOUT_VIEWROPESPTBOTTOM = 286;

  /**
   * This is the highest key, 287, so the constants cover exactly 1 through 287 with no gaps. A new
   * entry can take 288 without disturbing anything. Inserting it in name order and renumbering
   * would shift every later value, so any code that maps these numbers back to layouts would have
   * to change in step.
   */
  private static final int LAYOUT_VIEWROPESPTFOOTBALLCHECKMODEL = 287;

  /**
   * Maps a layout resource id to a local id from 1 to 287. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout is not one this mapper binds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(287);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basket_team_info, LAYOUT_ACTIVITYBASKETTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basketball_detail, LAYOUT_ACTIVITYBASKETBALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_bank_card, LAYOUT_ACTIVITYCHANGEBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone1, LAYOUT_ACTIVITYCHANGEPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_report, LAYOUT_ACTIVITYCOMMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_report_detail, LAYOUT_ACTIVITYCOMMENTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_report, LAYOUT_ACTIVITYCOMPLAINTSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_plan, LAYOUT_ACTIVITYCREATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_plan_new, LAYOUT_ACTIVITYCREATEPLANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dark_set, LAYOUT_ACTIVITYDARKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_league_home, LAYOUT_ACTIVITYDATALEAGUEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_search, LAYOUT_ACTIVITYDATASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deimo_detail, LAYOUT_ACTIVITYDEIMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_add_bank_card, LAYOUT_ACTIVITYDIAMOADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_cash, LAYOUT_ACTIVITYDIAMOCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_cash_detail, LAYOUT_ACTIVITYDIAMOCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_cash_info, LAYOUT_ACTIVITYDIAMOCASHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_cash_setting, LAYOUT_ACTIVITYDIAMOCASHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_cash_success, LAYOUT_ACTIVITYDIAMOCASHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_main, LAYOUT_ACTIVITYDIAMOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_rechange, LAYOUT_ACTIVITYDIAMORECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_set_password, LAYOUT_ACTIVITYDIAMOSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discrete_chg, LAYOUT_ACTIVITYDISCRETECHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dragon_main, LAYOUT_ACTIVITYDRAGONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_arena_main, LAYOUT_ACTIVITYEXPERTARENAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_get_skil_bag, LAYOUT_ACTIVITYEXPERTGETSKILBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_help, LAYOUT_ACTIVITYEXPERTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_league_distribution, LAYOUT_ACTIVITYEXPERTLEAGUEDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_person_detail, LAYOUT_ACTIVITYEXPERTPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_plan_detail, LAYOUT_ACTIVITYEXPERTPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_rope_detail, LAYOUT_ACTIVITYEXPERTROPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extreme_rebound_setting, LAYOUT_ACTIVITYEXTREMEREBOUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fifa, LAYOUT_ACTIVITYFIFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_histroy_focuse, LAYOUT_ACTIVITYHISTROYFOCUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_publish_help, LAYOUT_ACTIVITYHOMEPUBLISHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_publish_rule, LAYOUT_ACTIVITYHOMEPUBLISHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_silkbag_detail, LAYOUT_ACTIVITYHOMESILKBAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_exptert_plan, LAYOUT_ACTIVITYHOTEXPTERTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard_confirm, LAYOUT_ACTIVITYIDCARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard_recognition, LAYOUT_ACTIVITYIDCARDRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_add_or_modify_address, LAYOUT_ACTIVITYMALLADDORMODIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_index_detail, LAYOUT_ACTIVITYMATCHINDEXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_main, LAYOUT_ACTIVITYMATCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_schedule_and_result, LAYOUT_ACTIVITYMATCHSCHEDULEANDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_search, LAYOUT_ACTIVITYMATCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_examples, LAYOUT_ACTIVITYMEMBEREXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_level_detail, LAYOUT_ACTIVITYMEMBERLEVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_user_notice_content, LAYOUT_ACTIVITYMESSAGEUSERNOTICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_card, LAYOUT_ACTIVITYMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_betting_choose, LAYOUT_ACTIVITYONEBETTINGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion_feedback, LAYOUT_ACTIVITYOPINIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_promotion_poster, LAYOUT_ACTIVITYPARTNERPROMOTIONPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perview_plan, LAYOUT_ACTIVITYPERVIEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_calculator, LAYOUT_ACTIVITYPLANCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_detail, LAYOUT_ACTIVITYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_main, LAYOUT_ACTIVITYPOINTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall_order_detail, LAYOUT_ACTIVITYPOINTMALLORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall_order_payment, LAYOUT_ACTIVITYPOINTMALLORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall, LAYOUT_ACTIVITYPOINTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall_detail, LAYOUT_ACTIVITYPOINTSMALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rechange_point, LAYOUT_ACTIVITYRECHANGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rechange_skilbag, LAYOUT_ACTIVITYRECHANGESKILBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_main, LAYOUT_ACTIVITYRECHARGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_plan_saishi_filter, LAYOUT_ACTIVITYRELEASEPLANSAISHIFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rope_create_plan, LAYOUT_ACTIVITYROPECREATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rope_create_plan1, LAYOUT_ACTIVITYROPECREATEPLAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rope_perview_plan, LAYOUT_ACTIVITYROPEPERVIEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_chg, LAYOUT_ACTIVITYSAMECHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_info, LAYOUT_ACTIVITYTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_password, LAYOUT_ACTIVITYTHIRDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_main, LAYOUT_ACTIVITYTICKETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_personal_introduction, LAYOUT_ACTIVITYUPDATEPERSONALINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_username, LAYOUT_ACTIVITYUPDATEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_decision_profile, LAYOUT_ACTIVITYUSERDECISIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_delete_account, LAYOUT_ACTIVITYUSERDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail_university, LAYOUT_ACTIVITYUSERDETAILUNIVERSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_diamo_change_password, LAYOUT_ACTIVITYUSERDIAMOCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_diamo_find_password, LAYOUT_ACTIVITYUSERDIAMOFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_get_skil_bag, LAYOUT_ACTIVITYUSERGETSKILBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guess_main, LAYOUT_ACTIVITYUSERGUESSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_help_center, LAYOUT_ACTIVITYUSERHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_member, LAYOUT_ACTIVITYUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_member_hit_rate, LAYOUT_ACTIVITYUSERMEMBERHITRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_member_level, LAYOUT_ACTIVITYUSERMEMBERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_memo_point, LAYOUT_ACTIVITYUSERMEMOPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_new_about_us, LAYOUT_ACTIVITYUSERNEWABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order, LAYOUT_ACTIVITYUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_parter_apply, LAYOUT_ACTIVITYUSERPARTERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_parter_bill, LAYOUT_ACTIVITYUSERPARTERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_parter_main, LAYOUT_ACTIVITYUSERPARTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_parter_main_info, LAYOUT_ACTIVITYUSERPARTERMAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_parter_manage, LAYOUT_ACTIVITYUSERPARTERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_point, LAYOUT_ACTIVITYUSERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_sign_task, LAYOUT_ACTIVITYUSERSIGNTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_stick_record, LAYOUT_ACTIVITYUSERSTICKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_university, LAYOUT_ACTIVITYUSERUNIVERSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_unlimited_win, LAYOUT_ACTIVITYUSERUNLIMITEDWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video_comment, LAYOUT_ACTIVITYUSERVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_vip_gift_center_detail, LAYOUT_ACTIVITYUSERVIPGIFTCENTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_collection, LAYOUT_ACTIVITYVIDEOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_center_main, LAYOUT_ACTIVITYWELFARECENTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_center_signin, LAYOUT_ACTIVITYWELFARECENTERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basketball_live_data_player_count_bottom, LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basketball_live_data_team_title, LAYOUT_BASKETBALLLIVEDATATEAMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_no_refresh_view, LAYOUT_COMMONRECYCLENOREFRESHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_status_view, LAYOUT_COMMONRECYCLESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_empty_view, LAYOUT_CUSTOMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_empty_view1, LAYOUT_CUSTOMEMPTYVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_mask_dialog_view, LAYOUT_CUSTOMMASKDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_recycle_view, LAYOUT_DATARECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_layout, LAYOUT_DEMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_basketball_suspend_filter, LAYOUT_DIALOGBASKETBALLSUSPENDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_points_choose_address, LAYOUT_DIALOGBOTTOMPOINTSCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_points_mall, LAYOUT_DIALOGBOTTOMPOINTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_bottomsheet, LAYOUT_DIALOGCOMMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contest_instant_rank, LAYOUT_DIALOGCONTESTINSTANTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contest_record, LAYOUT_DIALOGCONTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contest_rule, LAYOUT_DIALOGCONTESTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exclusive_league_select, LAYOUT_DIALOGEXCLUSIVELEAGUESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expert_arena_pay_select, LAYOUT_DIALOGEXPERTARENAPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expert_coupon_select, LAYOUT_DIALOGEXPERTCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expond_company_select, LAYOUT_DIALOGEXPONDCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_match_select, LAYOUT_DIALOGMARKETMATCHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_prize_select, LAYOUT_DIALOGMARKETPRIZESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_betting_filter, LAYOUT_DIALOGONEBETTINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_singlevip_bottom, LAYOUT_DIALOGPAYSINGLEVIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prize, LAYOUT_DIALOGPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_trend_rebound, LAYOUT_DIALOGRACETRENDREBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rebound_bottomsheet, LAYOUT_DIALOGREBOUNDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rope_more_play_select_type, LAYOUT_DIALOGROPEMOREPLAYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rope_select_type, LAYOUT_DIALOGROPESELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_king_type, LAYOUT_DIALOGSELECTKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlimitedwin_bet, LAYOUT_DIALOGUNLIMITEDWINBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_help_hot, LAYOUT_DIALOGUSERHELPHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_sign_in, LAYOUT_DIALOGUSERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_task_bottomsheet, LAYOUT_DIALOGUSERTASKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_signin, LAYOUT_DIALOGWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_lq_cjdb, LAYOUT_FENXILQCJDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_goal_time_dist, LAYOUT_FENXIZQGOALTIMEDIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_zb_baseview, LAYOUT_FENXIZQZBBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_zb_baseview_both_space, LAYOUT_FENXIZQZBBASEVIEWBOTHSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_zb_baseview_space, LAYOUT_FENXIZQZBBASEVIEWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_zb_baseview_top_space, LAYOUT_FENXIZQZBBASEVIEWTOPSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_spf_main, LAYOUT_FRAGMENTARENASPFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_team_recent_info, LAYOUT_FRAGMENTBASKETTEAMRECENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_msg, LAYOUT_FRAGMENTCOMMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_league_score, LAYOUT_FRAGMENTDATALEAGUESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_match_schedule, LAYOUT_FRAGMENTDATAMATCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exclusive_road, LAYOUT_FRAGMENTEXCLUSIVEROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exclusive_road_app, LAYOUT_FRAGMENTEXCLUSIVEROADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_arena_football_main, LAYOUT_FRAGMENTEXPERTARENAFOOTBALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_arena_home, LAYOUT_FRAGMENTEXPERTARENAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_home, LAYOUT_FRAGMENTEXPERTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_league_list_rank, LAYOUT_FRAGMENTEXPERTLEAGUELISTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_market, LAYOUT_FRAGMENTEXPERTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_market_common, LAYOUT_FRAGMENTEXPERTMARKETCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_point_rank, LAYOUT_FRAGMENTEXPERTPOINTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_prix_rank, LAYOUT_FRAGMENTEXPERTPRIXRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_rank, LAYOUT_FRAGMENTEXPERTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_rank_common, LAYOUT_FRAGMENTEXPERTRANKCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_recommend, LAYOUT_FRAGMENTHOMEPAGERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lq_live_exponent, LAYOUT_FRAGMENTLQLIVEEXPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lq_md_zb, LAYOUT_FRAGMENTLQMDZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_center, LAYOUT_FRAGMENTMATCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_focuse, LAYOUT_FRAGMENTMATCHFOCUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_index_detail_child, LAYOUT_FRAGMENTMATCHINDEXDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_live, LAYOUT_FRAGMENTMATCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_main_common, LAYOUT_FRAGMENTMATCHMAINCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_race, LAYOUT_FRAGMENTMATCHRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_schedule, LAYOUT_FRAGMENTMATCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_md_fx, LAYOUT_FRAGMENTMDFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_md_zb, LAYOUT_FRAGMENTMDZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_all_proto, LAYOUT_FRAGMENTMEMBERALLPROTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_false, LAYOUT_FRAGMENTMEMBERFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_jctj, LAYOUT_FRAGMENTMEMBERJCTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_jxtz, LAYOUT_FRAGMENTMEMBERJXTZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_zb, LAYOUT_FRAGMENTMEMBERZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_choose_plan, LAYOUT_FRAGMENTMULTIPLECHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_calculatou_common, LAYOUT_FRAGMENTPLANCALCULATOUCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_chart, LAYOUT_FRAGMENTRACECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_choose_plan, LAYOUT_FRAGMENTSINGLECHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_base_info, LAYOUT_FRAGMENTTEAMBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_recent_info, LAYOUT_FRAGMENTTEAMRECENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_center_single, LAYOUT_FRAGMENTWELFARECENTERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_center_two, LAYOUT_FRAGMENTWELFARECENTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup, LAYOUT_FRAGMENTWORLDCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zq_hy_jcty, LAYOUT_FRAGMENTZQHYJCTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zq_live_exponent, LAYOUT_FRAGMENTZQLIVEEXPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zq_live_member, LAYOUT_FRAGMENTZQLIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_oder_address_item, LAYOUT_ITEMMALLODERADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_prop_info_item, LAYOUT_ITEMMALLPROPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_hit_profit_item, LAYOUT_ITEMUSERHITPROFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_value_item, LAYOUT_ITEMVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_shop_muilt_choose, LAYOUT_LAYOUTBUYSHOPMUILTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contest_match_header, LAYOUT_LAYOUTCONTESTMATCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drstribute_top, LAYOUT_LAYOUTDRSTRIBUTETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_baseview, LAYOUT_LAYOUTEXPERTBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_detail_top, LAYOUT_LAYOUTEXPERTDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_drstribute, LAYOUT_LAYOUTEXPERTDRSTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_person_detail_content, LAYOUT_LAYOUTEXPERTPERSONDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_person_detail_top, LAYOUT_LAYOUTEXPERTPERSONDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_plan_detail_content, LAYOUT_LAYOUTEXPERTPLANDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_plan_detail_options, LAYOUT_LAYOUTEXPERTPLANDETAILOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_plan_detail_reasons, LAYOUT_LAYOUTEXPERTPLANDETAILREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_plan_detail_top, LAYOUT_LAYOUTEXPERTPLANDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_publish, LAYOUT_LAYOUTEXPERTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fenxi_zq_zb_bfzs_mmdhz, LAYOUT_LAYOUTFENXIZQZBBFZSMMDHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kelly_index, LAYOUT_LAYOUTKELLYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kelly_index_header, LAYOUT_LAYOUTKELLYINDEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kelly_index_item, LAYOUT_LAYOUTKELLYINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kelly_index_item1, LAYOUT_LAYOUTKELLYINDEXITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_livescore_item, LAYOUT_LAYOUTLIVESCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_livescore_window, LAYOUT_LAYOUTLIVESCOREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_empty_view, LAYOUT_LAYOUTMEMBEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_memer_decision, LAYOUT_LAYOUTMEMERDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rebound_match, LAYOUT_LAYOUTREBOUNDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_screenshot, LAYOUT_LAYOUTSHARESCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_member_view, LAYOUT_LAYOUTSUPERMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teamtrend_qdzs, LAYOUT_LAYOUTTEAMTRENDQDZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teamtrend_qdzs_header, LAYOUT_LAYOUTTEAMTRENDQDZSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_atten_empty_view, LAYOUT_LAYOUTUSERATTENEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_buy_member, LAYOUT_LAYOUTUSERBUYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_decision_profile, LAYOUT_LAYOUTUSERDECISIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_get_skil_bag, LAYOUT_LAYOUTUSERGETSKILBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member, LAYOUT_LAYOUTUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_pay_bottom, LAYOUT_LAYOUTUSERMEMBERPAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_price, LAYOUT_LAYOUTUSERMEMBERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_prizelayout, LAYOUT_LAYOUTUSERMEMBERPRIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_profile, LAYOUT_LAYOUTUSERMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_single_prizelayout, LAYOUT_LAYOUTUSERMEMBERSINGLEPRIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_shield_empty_view, LAYOUT_LAYOUTUSERSHIELDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_vip_gift_normal, LAYOUT_LAYOUTUSERVIPGIFTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_controller_view, LAYOUT_LAYOUTVIDEOPLAYERCONTROLLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_suspend, LAYOUT_LAYOUTVIEWSUSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_warning_predicton, LAYOUT_LAYOUTWARNINGPREDICTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welfare_signin, LAYOUT_LAYOUTWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_lq_zb_grzg, LAYOUT_LIVELQZBGRZG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_lq_zb_sjtj, LAYOUT_LIVELQZBSJTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_lq_zb_ssbf, LAYOUT_LIVELQZBSSBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_commen_qdsj, LAYOUT_LIVEZQHYCOMMENQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jcrd, LAYOUT_LIVEZQHYJCRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jctj, LAYOUT_LIVEZQHYJCTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jctj_bottom, LAYOUT_LIVEZQHYJCTJBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jqyj_lsjqfx, LAYOUT_LIVEZQHYJQYJLSJQFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jxtz_item_1, LAYOUT_LIVEZQHYJXTZITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jxtz_item_2, LAYOUT_LIVEZQHYJXTZITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_lsfx, LAYOUT_LIVEZQHYLSFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_qdsj, LAYOUT_LIVEZQHYQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_zj_title, LAYOUT_LIVEZQZJTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_recycle_view, LAYOUT_MESSAGERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_head_icon, LAYOUT_POPUPCHANGEHEADICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_goods_details, LAYOUT_POPUPGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_message_center_edit, LAYOUT_POPUPMESSAGECENTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_photo_scale_layout, LAYOUT_POPUPPHOTOSCALELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_point_price, LAYOUT_POPUPPOINTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_layout, LAYOUT_POPUPSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_diamo_cash, LAYOUT_POPUPUSERDIAMOCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_diamo_pay_with_rate, LAYOUT_POPUPUSERDIAMOPAYWITHRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_diamo_rechange, LAYOUT_POPUPUSERDIAMORECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_diamo_rechange_password, LAYOUT_POPUPUSERDIAMORECHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transient_notification, LAYOUT_TRANSIENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_index_detail_header, LAYOUT_VIEWINDEXDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rope_spt_bottom, LAYOUT_VIEWROPESPTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rope_spt_football_check_model, LAYOUT_VIEWROPESPTFOOTBALLCHECKMODEL);
  }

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
