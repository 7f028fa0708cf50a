/*
 * Turns an inflated root view into its generated binding object for one of this app's layouts, and
 * answers the reverse lookups that a data-binding mapper must provide. getDataBinder first
 * converts a layout resource id into a small local key through a SparseIntArray. The key's block
 * of fifty then picks one of seven switch helpers, and the chosen case builds the binding only
 * when the view's tag string names that layout exactly. getLayoutId goes the other way, from a tag
 * string to a layout resource id, through a lazily built HashMap whose keys are the same strings
 * the cases compare against. Both tables are filled once during class initialization and are only
 * read afterwards.
 */
package cn.belrotec.score;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.ActivityBaseBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketTeamInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketballDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketballFilterBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketballHistroyFocuseBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketballSearchBindingImpl;
import cn.belrotec.score.databinding.ActivityCoinDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityCommentReportBindingImpl;
import cn.belrotec.score.databinding.ActivityCommentReportDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityComplaintsReportBindingImpl;
import cn.belrotec.score.databinding.ActivityCreatePlanNewBindingImpl;
import cn.belrotec.score.databinding.ActivityDataLeagueHomeBindingImpl;
import cn.belrotec.score.databinding.ActivityDataSearchBindingImpl;
import cn.belrotec.score.databinding.ActivityDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashBindingImpl;
import cn.belrotec.score.databinding.ActivityDragonMainBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertArenaMainBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertHelpBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertLeagueDistributionBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertPersonDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertRopeDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityExtremeReboundSettingBindingImpl;
import cn.belrotec.score.databinding.ActivityFilterBindingImpl;
import cn.belrotec.score.databinding.ActivityHistroyFocuseBindingImpl;
import cn.belrotec.score.databinding.ActivityHomeHotMatchBindingImpl;
import cn.belrotec.score.databinding.ActivityHomePublishHelpBindingImpl;
import cn.belrotec.score.databinding.ActivityHomePublishRuleBindingImpl;
import cn.belrotec.score.databinding.ActivityHomeSilkbagDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityHotExptertPlanBindingImpl;
import cn.belrotec.score.databinding.ActivityInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityMainBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchIndexDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityMallAddOrModifyAddressBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchMainBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchScheduleAndResultBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchSearchBindingImpl;
import cn.belrotec.score.databinding.ActivityMemberExamplesBindingImpl;
import cn.belrotec.score.databinding.ActivityMemberLevelDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityMessageUserNoticeContentBindingImpl;
import cn.belrotec.score.databinding.ActivityOneBettingChooseBindingImpl;
import cn.belrotec.score.databinding.ActivityPartnerPromotionPosterBindingImpl;
import cn.belrotec.score.databinding.ActivityPlanCalculatorBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMainBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMallOrderDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMallOrderPaymentBindingImpl;
import cn.belrotec.score.databinding.ActivityPointsMallBindingImpl;
import cn.belrotec.score.databinding.ActivityPointsMallDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityRechargeMainBindingImpl;
import cn.belrotec.score.databinding.ActivityReleasePlanSaishiFilterBindingImpl;
import cn.belrotec.score.databinding.ActivityRopeCreatePlan1BindingImpl;
import cn.belrotec.score.databinding.ActivityRopeCreatePlanBindingImpl;
import cn.belrotec.score.databinding.ActivityRopePerviewPlanBindingImpl;
import cn.belrotec.score.databinding.ActivitySettingBindingImpl;
import cn.belrotec.score.databinding.ActivitySplashBindingImpl;
import cn.belrotec.score.databinding.ActivityTeamInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityTicketMainBindingImpl;
import cn.belrotec.score.databinding.ActivityUserCouponBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDecisionProfileBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDetailUniversityBindingImpl;
import cn.belrotec.score.databinding.ActivityUserGetSkilBagBindingImpl;
import cn.belrotec.score.databinding.ActivityUserGuessMainBindingImpl;
import cn.belrotec.score.databinding.ActivityUserIntroduceBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemberBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemberHitRateBindingImpl;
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
import cn.belrotec.score.databinding.ActivityUserUnlimitedWinBindingImpl;
import cn.belrotec.score.databinding.ActivityUserVipGiftCenterDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityWebviewBindingImpl;
import cn.belrotec.score.databinding.ActivityWelfareCenterMainBindingImpl;
import cn.belrotec.score.databinding.ActivityWelfareCenterSigninBindingImpl;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBindingImpl;
import cn.belrotec.score.databinding.CommonToolbarBindingImpl;
import cn.belrotec.score.databinding.CustomEmptyView1BindingImpl;
import cn.belrotec.score.databinding.CustomEmptyViewBindingImpl;
import cn.belrotec.score.databinding.DialogBottomPointsChooseAddressBindingImpl;
import cn.belrotec.score.databinding.DialogContestInstantRankBindingImpl;
import cn.belrotec.score.databinding.DialogContestRecordBindingImpl;
import cn.belrotec.score.databinding.DialogContestRuleBindingImpl;
import cn.belrotec.score.databinding.DialogExpertArenaPaySelectBindingImpl;
import cn.belrotec.score.databinding.DialogOneBettingFilterBindingImpl;
import cn.belrotec.score.databinding.DialogPaySinglevipBottomBindingImpl;
import cn.belrotec.score.databinding.DialogRaceTrendReboundBindingImpl;
import cn.belrotec.score.databinding.DialogReboundBottomsheetBindingImpl;
import cn.belrotec.score.databinding.DialogRopeMorePlaySelectTypeBindingImpl;
import cn.belrotec.score.databinding.DialogSelectKingTypeBindingImpl;
import cn.belrotec.score.databinding.DialogUnlimitedwinBetBindingImpl;
import cn.belrotec.score.databinding.DialogUserTaskBottomsheetBindingImpl;
import cn.belrotec.score.databinding.DialogWelfareSigninBindingImpl;
import cn.belrotec.score.databinding.FenxiZqGoalTimeDistBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBothSpaceBindingImpl;
import cn.belrotec.score.databinding.FragmentAiPredictionCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentArenaSpfMainBindingImpl;
import cn.belrotec.score.databinding.FragmentBasketSuspendInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentCommentMsgBindingImpl;
import cn.belrotec.score.databinding.FragmentExclusiveRoadBindingImpl;
import cn.belrotec.score.databinding.FragmentDataLeagueScoreBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertArenaFootballMainBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertArenaHomeBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertHomeBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertHonerBindingImpl;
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
import cn.belrotec.score.databinding.FragmentInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchCenterBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchFocuseBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchLiveBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchMainCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchRaceBindingImpl;
import cn.belrotec.score.databinding.FragmentMdFxBindingImpl;
import cn.belrotec.score.databinding.FragmentMdZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberAllProtoBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberFalseBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBindingImpl;
import cn.belrotec.score.databinding.FragmentPlanCalculatouCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentPlayerValueBindingImpl;
import cn.belrotec.score.databinding.FragmentRaceChartBindingImpl;
import cn.belrotec.score.databinding.FragmentUserCenterBindingImpl;
import cn.belrotec.score.databinding.FragmentUserUniversityBindingImpl;
import cn.belrotec.score.databinding.FragmentWelfareCenterTwoBindingImpl;
import cn.belrotec.score.databinding.FragmentWorldCupBindingImpl;
import cn.belrotec.score.databinding.FragmentZqLiveMemberBindingImpl;
import cn.belrotec.score.databinding.ItemAiMatchDataBindingImpl;
import cn.belrotec.score.databinding.ItemUserHitProfitItemBindingImpl;
import cn.belrotec.score.databinding.LayoutAiEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutAiPayEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutVideoPlayerControllerViewBindingImpl;
import cn.belrotec.score.databinding.PopupPhotoScaleLayoutBindingImpl;
import cn.belrotec.score.databinding.LayoutBuyShopMuiltChooseBindingImpl;
import cn.belrotec.score.databinding.LayoutDrstributeTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailContentBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPublishBindingImpl;
import cn.belrotec.score.databinding.LayoutKellyIndexBindingImpl;
import cn.belrotec.score.databinding.LayoutKellyIndexItem1BindingImpl;
import cn.belrotec.score.databinding.LayoutMemberEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutKellyIndexItemBindingImpl;
import cn.belrotec.score.databinding.LayoutReboundMatchBindingImpl;
import cn.belrotec.score.databinding.LayoutSuperMemberViewBindingImpl;
import cn.belrotec.score.databinding.LayoutTeamtrendQdzsBindingImpl;
import cn.belrotec.score.databinding.LayoutTeamtrendQdzsHeaderBindingImpl;
import cn.belrotec.score.databinding.LayoutUserDecisionProfileBindingImpl;
import cn.belrotec.score.databinding.LayoutUserGetSkilBagBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberPriceBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBindingImpl;
import cn.belrotec.score.databinding.LayoutViewSuspendBindingImpl;
import cn.belrotec.score.databinding.LayoutWarningPredictonBindingImpl;
import cn.belrotec.score.databinding.LayoutWelfareSigninBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyCommenQdsjBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJqyjLsjqfxBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyQdsjBindingImpl;
import cn.belrotec.score.databinding.LiveZqZjTitleBindingImpl;
import cn.belrotec.score.databinding.TransientNotificationBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoPayWithRateBindingImpl;
import cn.belrotec.score.databinding.ViewRopeSptBottomBindingImpl;
import cn.belrotec.score.databinding.ViewRopeSptFootballCheckModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table this class uses is filled by static initializers and then only read, so one instance
 * behaves exactly like any other. The five overrides below are its whole surface: the two
 * getDataBinder forms, getLayoutId, convertBrIdToString and collectDependencies. The private
 * helpers serve only the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps this app's data-binding layouts to private integer keys, one LAYOUT_ constant per layout.
   * The keys are small sequential indexes, not resource ids, so they must never be passed where an
   * R.layout value is expected.
   * Numbering starts at 1, leaving 0 free. Every constant must keep a distinct value, because two
   * equal values would make two layouts indistinguishable under one key. The numbers of layouts
   * this project does not have stay unused, so every other layout keeps its number.
   */
  private static final int LAYOUT_ACTIVITYBASE = 2;

  /**
   * Key 4. getDataBinder computes (4 - 1) / 50 = 0 and so hands this key to the first helper,
   * whose case label must carry the same 4. No constant holds 3, so the lookup table can never
   * yield that key.
   */
  private static final int LAYOUT_ACTIVITYBASKETBALLDETAIL = 4;

  /**
   * Keys 5 to 7 belong to no constant, so 8 follows 4 directly. The gap costs nothing, because a
   * switch matches only the labels it lists and the table never produces the missing numbers.
   */
  private static final int LAYOUT_ACTIVITYCOINDETAIL = 8;

  /**
   * Keys 9, 10 and 11 run consecutively. Each needs its own case in the first helper, and that
   * case builds the binding class named after the same layout.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTREPORT = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSREPORT = 11;

  /**
   * Key 13 leaves 12 unused, and (13 - 1) / 50 = 0 keeps it in the first helper.
   */
  private static final int LAYOUT_ACTIVITYCREATEPLANNEW = 13;

  /**
   * Key 15; 14 is unused. This key and 16 below belong to two separate activity_data_ layouts.
   */
  private static final int LAYOUT_ACTIVITYDATALEAGUEHOME = 15;

  private static final int LAYOUT_ACTIVITYDATASEARCH = 16;

  /**
   * Key 18 leaves 17 unused, and 19 is skipped as well before the 20 below.
   */
  private static final int LAYOUT_ACTIVITYDETAIL = 18;

  private static final int LAYOUT_ACTIVITYDIAMOCASH = 20;

  /**
   * Keys 21 to 28 belong to no layout here, so the numbering jumps from 20 to 29. The matching
   * case in the first helper repeats 29 exactly; if the two numbers drifted apart, this layout
   * would get null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYDRAGONMAIN = 29;

  private static final int LAYOUT_ACTIVITYEXPERTARENAMAIN = 30;

  /**
   * Key 32; 31 is unused. It is still in the first helper, because (32 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYEXPERTHELP = 32;

  private static final int LAYOUT_ACTIVITYEXPERTLEAGUEDISTRIBUTION = 33;

  private static final int LAYOUT_ACTIVITYEXPERTPERSONDETAIL = 34;

  /**
   * Key 36; 35 is unused.
   */
  private static final int LAYOUT_ACTIVITYEXPERTROPEDETAIL = 36;

  private static final int LAYOUT_ACTIVITYEXTREMEREBOUNDSETTING = 37;

  /**
   * Key 39; 38 is unused. The basketball filter layout has a separate key, 502.
   */
  private static final int LAYOUT_ACTIVITYFILTER = 39;

  /**
   * Key 41; 40 is unused. The layout named with basketball_ before the same words has key 503.
   */
  private static final int LAYOUT_ACTIVITYHISTROYFOCUSE = 41;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHHELP = 42;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHRULE = 43;

  private static final int LAYOUT_ACTIVITYHOMESILKBAGDETAIL = 44;

  private static final int LAYOUT_ACTIVITYHOTEXPTERTPLAN = 45;

  /**
   * Key 48; keys 46 and 47 are unused.
   */
  private static final int LAYOUT_ACTIVITYINFO = 48;

  /**
   * 50 is the last key the first helper can receive: (50 - 1) / 50 = 0, whereas 51 gives (51 - 1)
   * / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 50;

  /**
   * Declared ahead of the 51 below, but only the value counts. The SparseIntArray and the switch
   * both key on the number, so the order of declaration changes nothing.
   */
  private static final int LAYOUT_ACTIVITYMATCHINDEXDETAIL = 52;
  /**
   * 51 is the first key of the second helper, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYMALLADDORMODIFYADDRESS = 51;

  private static final int LAYOUT_ACTIVITYMATCHMAIN = 53;

  private static final int LAYOUT_ACTIVITYMATCHSCHEDULEANDRESULT = 54;

  private static final int LAYOUT_ACTIVITYMATCHSEARCH = 55;

  private static final int LAYOUT_ACTIVITYMEMBEREXAMPLES = 56;

  private static final int LAYOUT_ACTIVITYMEMBERLEVELDETAIL = 57;

  /**
   * Key 59; 58 is unused.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEUSERNOTICECONTENT = 59;

  /**
   * Key 61; 60 is unused.
   */
  private static final int LAYOUT_ACTIVITYONEBETTINGCHOOSE = 61;

  /**
   * Key 63; 62 is unused.
   */
  private static final int LAYOUT_ACTIVITYPARTNERPROMOTIONPOSTER = 63;

  /**
   * Key 65; 64 is unused.
   */
  private static final int LAYOUT_ACTIVITYPLANCALCULATOR = 65;

  /**
   * Key 67 opens a run of three activity_point_ layouts, 67 to 69, followed by the
   * activity_points_ pair at 70 and 71.
   */
  private static final int LAYOUT_ACTIVITYPOINTMAIN = 67;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERDETAIL = 68;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERPAYMENT = 69;

  private static final int LAYOUT_ACTIVITYPOINTSMALL = 70;

  private static final int LAYOUT_ACTIVITYPOINTSMALLDETAIL = 71;

  /**
   * Key 74; 72 and 73 are unused.
   */
  private static final int LAYOUT_ACTIVITYRECHARGEMAIN = 74;

  private static final int LAYOUT_ACTIVITYRELEASEPLANSAISHIFILTER = 75;

  /**
   * Key 76. Its twin with the suffix 1 takes 77 below. The two tags differ only by that 1, which
   * is why the cases must compare whole strings.
   */
  private static final int LAYOUT_ACTIVITYROPECREATEPLAN = 76;

  /**
   * This is another suffixed twin, like CUSTOMEMPTYVIEW1. It keeps its own value, 77, one
   * above 76.
   */
  private static final int LAYOUT_ACTIVITYROPECREATEPLAN1 = 77;

  private static final int LAYOUT_ACTIVITYROPEPERVIEWPLAN = 78;

  /**
   * Key 81; 79 and 80 are unused.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 81;

  private static final int LAYOUT_ACTIVITYSPLASH = 82;

  private static final int LAYOUT_ACTIVITYTEAMINFO = 83;

  /**
   * Key 85; 84 is unused.
   */
  private static final int LAYOUT_ACTIVITYTICKETMAIN = 85;

  /**
   * Key 89; 86 to 88 are unused.
   */
  private static final int LAYOUT_ACTIVITYUSERCOUPON = 89;

  private static final int LAYOUT_ACTIVITYUSERDECISIONPROFILE = 90;

  /**
   * Key 92; 91 is unused.
   */
  private static final int LAYOUT_ACTIVITYUSERDETAILUNIVERSITY = 92;

  /**
   * Key 95; 93 and 94 are unused. layout_user_get_skil_bag, a separate layout, has key 247.
   */
  private static final int LAYOUT_ACTIVITYUSERGETSKILBAG = 95;

  private static final int LAYOUT_ACTIVITYUSERGUESSMAIN = 96;

  /**
   * Key 99; 97 and 98 are unused.
   */
  private static final int LAYOUT_ACTIVITYUSERMEMBER = 99;

  /**
   * 100 is the last key the second helper receives: (100 - 1) / 50 = 1, while 101 would give 2.
   */
  private static final int LAYOUT_ACTIVITYUSERMEMBERHITRATE = 100;

  /**
   * No layout takes 101, so 102 opens the third helper: (102 - 1) / 50 = 2.
   */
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

  /**
   * Key 115; 112 to 114 are unused.
   */
  private static final int LAYOUT_ACTIVITYUSERUNLIMITEDWIN = 115;

  /**
   * Key 117; 116 is unused.
   */
  private static final int LAYOUT_ACTIVITYUSERVIPGIFTCENTERDETAIL = 117;

  /**
   * Key 119; 118 is unused.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 119;

  private static final int LAYOUT_ACTIVITYWELFARECENTERMAIN = 120;

  private static final int LAYOUT_ACTIVITYWELFARECENTERSIGNIN = 121;

  /**
   * Key 125; 122 to 124 are unused. From here the names leave the activity_ prefix and move on to
   * common_ and custom_.
   */
  private static final int LAYOUT_COMMONRECYCLESTATUSVIEW = 125;

  private static final int LAYOUT_COMMONTOOLBAR = 126;

  private static final int LAYOUT_CUSTOMEMPTYVIEW = 127;

  /**
   * 128 sits right after the 127 of the unsuffixed view. The tags "layout/custom_empty_view_0" and
   * "layout/custom_empty_view1_0" are unequal, so each key reaches its own case and binding class.
   */
  private static final int LAYOUT_CUSTOMEMPTYVIEW1 = 128;

  /**
   * Key 133; 129 to 132 are unused.
   */
  private static final int LAYOUT_DIALOGBOTTOMPOINTSCHOOSEADDRESS = 133;

  /**
   * Key 136 opens three dialog_contest_ layouts, 136 to 138.
   */
  private static final int LAYOUT_DIALOGCONTESTINSTANTRANK = 136;

  private static final int LAYOUT_DIALOGCONTESTRECORD = 137;

  private static final int LAYOUT_DIALOGCONTESTRULE = 138;

  /**
   * Key 140; 139 is unused.
   */
  private static final int LAYOUT_DIALOGEXPERTARENAPAYSELECT = 140;

  /**
   * Key 145; 141 to 144 are unused.
   */
  private static final int LAYOUT_DIALOGONEBETTINGFILTER = 145;

  private static final int LAYOUT_DIALOGPAYSINGLEVIPBOTTOM = 146;

  /**
   * Key 148; 147 is unused.
   */
  private static final int LAYOUT_DIALOGRACETRENDREBOUND = 148;

  private static final int LAYOUT_DIALOGREBOUNDBOTTOMSHEET = 149;

  /**
   * 150 is the last key of the third helper: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGROPEMOREPLAYSELECTTYPE = 150;

  /**
   * 151 is unused, so 152 opens the fourth helper: (152 - 1) / 50 = 3.
   */
  private static final int LAYOUT_DIALOGSELECTKINGTYPE = 152;

  private static final int LAYOUT_DIALOGUNLIMITEDWINBET = 153;

  /**
   * Key 156; 154 and 155 are unused.
   */
  private static final int LAYOUT_DIALOGUSERTASKBOTTOMSHEET = 156;

  private static final int LAYOUT_DIALOGWELFARESIGNIN = 157;

  /**
   * Key 159; 158 is unused. The three fenxi_zq_ layouts take 159 to 161.
   */
  private static final int LAYOUT_FENXIZQGOALTIMEDIST = 159;

  private static final int LAYOUT_FENXIZQZBBASEVIEW = 160;

  private static final int LAYOUT_FENXIZQZBBASEVIEWBOTHSPACE = 161;

  /**
   * Key 164; 162 and 163 are unused.
   */
  private static final int LAYOUT_FRAGMENTARENASPFMAIN = 164;

  /**
   * Key 166; 165 is unused.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTMSG = 166;
  /**
   * 170 is declared before the 168 on the next line. Both land in the fourth helper, since (170 -
   * 1) / 50 = 3 and (168 - 1) / 50 = 3. Keys 167 and 169 are unused.
   */
  private static final int LAYOUT_FRAGMENTEXCLUSIVEROAD = 170;
  private static final int LAYOUT_FRAGMENTDATALEAGUESCORE = 168;

  /**
   * Key 172; 171 is unused. From 172 to 183 every key is taken.
   */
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

  private static final int LAYOUT_FRAGMENTINFO = 183;

  /**
   * Key 185; 184 is unused.
   */
  private static final int LAYOUT_FRAGMENTMATCH = 185;

  private static final int LAYOUT_FRAGMENTMATCHCENTER = 186;

  private static final int LAYOUT_FRAGMENTMATCHFOCUSE = 187;

  /**
   * Key 189; 188 is unused.
   */
  private static final int LAYOUT_FRAGMENTMATCHLIVE = 189;

  private static final int LAYOUT_FRAGMENTMATCHMAINCOMMON = 190;

  private static final int LAYOUT_FRAGMENTMATCHRACE = 191;

  /**
   * Key 193; 192 is unused.
   */
  private static final int LAYOUT_FRAGMENTMDFX = 193;

  private static final int LAYOUT_FRAGMENTMDZB = 194;

  private static final int LAYOUT_FRAGMENTMEMBERALLPROTO = 195;

  private static final int LAYOUT_FRAGMENTMEMBERFALSE = 196;

  /**
   * Key 199; 197 and 198 are unused.
   */
  private static final int LAYOUT_FRAGMENTMEMBERZB = 199;

  /**
   * 200 is the last key of the fourth helper: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTMULTIPLECHOOSEPLAN = 200;

  /**
   * 201 opens the fifth helper: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTPLANCALCULATOUCOMMON = 201;

  private static final int LAYOUT_FRAGMENTRACECHART = 202;

  /**
   * Key 206; 203 to 205 are unused.
   */
  private static final int LAYOUT_FRAGMENTUSERCENTER = 206;

  private static final int LAYOUT_FRAGMENTWELFARECENTERTWO = 208;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 209;

  private static final int LAYOUT_FRAGMENTZQLIVEMEMBER = 212;

  /**
   * Key 215; 213 and 214 are unused.
   */
  private static final int LAYOUT_ITEMUSERHITPROFITITEM = 215;

  private static final int LAYOUT_LAYOUTBUYSHOPMUILTCHOOSE = 217;

  private static final int LAYOUT_LAYOUTDRSTRIBUTETOP = 219;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILCONTENT = 223;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILTOP = 224;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILREASONS = 227;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILTOP = 228;

  private static final int LAYOUT_LAYOUTEXPERTPUBLISH = 229;

  /**
   * Key 231; 230 is unused.
   */
  private static final int LAYOUT_LAYOUTKELLYINDEX = 231;

  /**
   * Key 233 is for the item layout, and 234 below is for its twin with the suffix 1; 232 is
   * unused.
   */
  private static final int LAYOUT_LAYOUTKELLYINDEXITEM = 233;

  private static final int LAYOUT_LAYOUTKELLYINDEXITEM1 = 234;

  private static final int LAYOUT_LAYOUTMEMBEREMPTYVIEW = 237;

  private static final int LAYOUT_LAYOUTREBOUNDMATCH = 239;

  private static final int LAYOUT_LAYOUTSUPERMEMBERVIEW = 241;

  private static final int LAYOUT_LAYOUTTEAMTRENDQDZS = 242;

  private static final int LAYOUT_LAYOUTTEAMTRENDQDZSHEADER = 243;

  private static final int LAYOUT_LAYOUTUSERDECISIONPROFILE = 246;

  private static final int LAYOUT_LAYOUTUSERGETSKILBAG = 247;

  /**
   * 250 is the last key of the fifth helper: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTUSERMEMBERPRICE = 250;

  /**
   * 251 and 252 are unused, so 253 opens the sixth helper: (253 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LAYOUTUSERMEMBERSINGLEPRIZELAYOUT = 253;

  /**
   * Key 257; 254 to 256 are unused.
   */
  private static final int LAYOUT_LAYOUTVIEWSUSPEND = 257;

  private static final int LAYOUT_LAYOUTWARNINGPREDICTON = 258;

  private static final int LAYOUT_LAYOUTWELFARESIGNIN = 259;

  /**
   * Key 263; 260 to 262 are unused. The live_zq_ layouts take 263, 267, 271 and 272.
   */
  private static final int LAYOUT_LIVEZQHYCOMMENQDSJ = 263;

  private static final int LAYOUT_LIVEZQHYJQYJLSJQFX = 267;

  private static final int LAYOUT_LIVEZQHYQDSJ = 271;

  /**
   * Key 272. Keys 273 to 280 are unused, and the 281 and 284 declared below appear in reverse
   * order.
   */
  private static final int LAYOUT_LIVEZQZJTITLE = 272;

  /**
   * 284 is declared before 281, and the cases list 281 first. Neither order affects lookup,
   * because both structures key on the number alone.
   */
  private static final int LAYOUT_TRANSIENTNOTIFICATION = 284;

  private static final int LAYOUT_POPUPUSERDIAMOPAYWITHRATE = 281;

  private static final int LAYOUT_VIEWROPESPTBOTTOM = 286;

  private static final int LAYOUT_VIEWROPESPTFOOTBALLCHECKMODEL = 287;

  /**
   * From 288 on the keys rise one at a time while the names no longer follow alphabetical order;
   * 285 is unused.
   */
  private static final int LAYOUT_ACTIVITYHOMEHOTMATCH = 288;

  private static final int LAYOUT_ACTIVITYUSERINTRODUCE = 289;

  private static final int LAYOUT_FRAGMENTAIPREDICTIONCOMMON = 290;

  private static final int LAYOUT_FRAGMENTEXPERTHONER = 291;

  private static final int LAYOUT_FRAGMENTPLAYERVALUE = 292;

  private static final int LAYOUT_FRAGMENTUSERUNIVERSITY = 293;

  private static final int LAYOUT_ITEMAIMATCHDATA = 294;

  private static final int LAYOUT_LAYOUTAIEMPTYVIEW = 295;

  /**
   * The highest key of the first block was 296. The layouts from 288 on came after the first 287, and a new
   * entry can likewise take the next number, as 297 and 298 did without disturbing anything. Inserting it in name order and
   * renumbering would shift every later value, so any code that maps these numbers back to
   * layouts would have to change in step.
   */
  private static final int LAYOUT_LAYOUTAIPAYEMPTYVIEW = 296;

  /**
   * 297 still belongs to the sixth helper, because (297 - 1) / 50 = 5, and 298 below also gives
   * (298 - 1) / 50 = 5. A key of 301 or more would give 6, and getDataBinder has no case for that
   * index.
   */
  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTROLLERVIEW = 297;

  private static final int LAYOUT_POPUPPHOTOSCALELAYOUT = 298;

  /**
   * Keys 299 to 500 are unused, so 501 starts a separate range: (501 - 1) / 50 = 10, which
   * getDataBinder sends to the basketball helper.
   */
  private static final int LAYOUT_ACTIVITYBASKETBALLSEARCH = 501;

  private static final int LAYOUT_ACTIVITYBASKETBALLFILTER = 502;

  private static final int LAYOUT_ACTIVITYBASKETBALLHISTROYFOCUSE = 503;

  private static final int LAYOUT_FRAGMENTLQMDZB = 504;

  private static final int LAYOUT_FRAGMENTLQLIVEEXPONENT = 505;

  private static final int LAYOUT_ACTIVITYBASKETTEAMINFO = 506;

  /**
   * 507 is the highest key in the table: (507 - 1) / 50 = 10. Keys up to 550 would stay in the
   * same helper, but 551 would give 11 and match no dispatch case.
   */
  private static final int LAYOUT_FRAGMENTBASKETSUSPENDINFO = 507;

  /**
   * Maps a layout resource id to a local id from 1 to 296 or 501 to 550. SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not one this mapper binds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // The static block runs during class initialization, before any method here can read the
    // table, so getDataBinder never sees it half filled. There are 177 puts in all, more than the
    // 143 passed as the initial capacity; SparseIntArray enlarges its arrays as it fills, so that
    // number only affects reallocation. If a resource id were put twice, only the later key would
    // stay, because put replaces an existing mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basketball_detail, LAYOUT_ACTIVITYBASKETBALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_report, LAYOUT_ACTIVITYCOMMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_report_detail, LAYOUT_ACTIVITYCOMMENTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_report, LAYOUT_ACTIVITYCOMPLAINTSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_plan_new, LAYOUT_ACTIVITYCREATEPLANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_league_home, LAYOUT_ACTIVITYDATALEAGUEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_search, LAYOUT_ACTIVITYDATASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamo_cash, LAYOUT_ACTIVITYDIAMOCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dragon_main, LAYOUT_ACTIVITYDRAGONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_arena_main, LAYOUT_ACTIVITYEXPERTARENAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_help, LAYOUT_ACTIVITYEXPERTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_league_distribution, LAYOUT_ACTIVITYEXPERTLEAGUEDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_person_detail, LAYOUT_ACTIVITYEXPERTPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_rope_detail, LAYOUT_ACTIVITYEXPERTROPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extreme_rebound_setting, LAYOUT_ACTIVITYEXTREMEREBOUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_histroy_focuse, LAYOUT_ACTIVITYHISTROYFOCUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_publish_help, LAYOUT_ACTIVITYHOMEPUBLISHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_publish_rule, LAYOUT_ACTIVITYHOMEPUBLISHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_silkbag_detail, LAYOUT_ACTIVITYHOMESILKBAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_exptert_plan, LAYOUT_ACTIVITYHOTEXPTERTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_index_detail, LAYOUT_ACTIVITYMATCHINDEXDETAIL);
    // Registered after the match-index entry, yet it holds the lower key 51. SparseIntArray keeps
    // its keys, here the resource ids, in sorted order, so the order of insertion has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_add_or_modify_address, LAYOUT_ACTIVITYMALLADDORMODIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_main, LAYOUT_ACTIVITYMATCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_schedule_and_result, LAYOUT_ACTIVITYMATCHSCHEDULEANDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_search, LAYOUT_ACTIVITYMATCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_examples, LAYOUT_ACTIVITYMEMBEREXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_level_detail, LAYOUT_ACTIVITYMEMBERLEVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_user_notice_content, LAYOUT_ACTIVITYMESSAGEUSERNOTICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_betting_choose, LAYOUT_ACTIVITYONEBETTINGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_promotion_poster, LAYOUT_ACTIVITYPARTNERPROMOTIONPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_calculator, LAYOUT_ACTIVITYPLANCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_main, LAYOUT_ACTIVITYPOINTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall_order_detail, LAYOUT_ACTIVITYPOINTMALLORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall_order_payment, LAYOUT_ACTIVITYPOINTMALLORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall, LAYOUT_ACTIVITYPOINTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall_detail, LAYOUT_ACTIVITYPOINTSMALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_main, LAYOUT_ACTIVITYRECHARGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_plan_saishi_filter, LAYOUT_ACTIVITYRELEASEPLANSAISHIFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rope_create_plan, LAYOUT_ACTIVITYROPECREATEPLAN);
    // The suffixed resource maps to 77 and the unsuffixed one above maps to 76. If the two
    // constants were swapped, each view would be routed to the other layout's case, whose tag
    // check would then throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rope_create_plan1, LAYOUT_ACTIVITYROPECREATEPLAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rope_perview_plan, LAYOUT_ACTIVITYROPEPERVIEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_info, LAYOUT_ACTIVITYTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_main, LAYOUT_ACTIVITYTICKETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_decision_profile, LAYOUT_ACTIVITYUSERDECISIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail_university, LAYOUT_ACTIVITYUSERDETAILUNIVERSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_get_skil_bag, LAYOUT_ACTIVITYUSERGETSKILBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guess_main, LAYOUT_ACTIVITYUSERGUESSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_member, LAYOUT_ACTIVITYUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_member_hit_rate, LAYOUT_ACTIVITYUSERMEMBERHITRATE);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_unlimited_win, LAYOUT_ACTIVITYUSERUNLIMITEDWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_vip_gift_center_detail, LAYOUT_ACTIVITYUSERVIPGIFTCENTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_center_main, LAYOUT_ACTIVITYWELFARECENTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_center_signin, LAYOUT_ACTIVITYWELFARECENTERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_status_view, LAYOUT_COMMONRECYCLESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_empty_view, LAYOUT_CUSTOMEMPTYVIEW);
    // As with the rope create plan pair, the resource with the suffix 1 must take the constant
    // with the suffix 1, here 128 rather than 127.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_empty_view1, LAYOUT_CUSTOMEMPTYVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_points_choose_address, LAYOUT_DIALOGBOTTOMPOINTSCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contest_instant_rank, LAYOUT_DIALOGCONTESTINSTANTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contest_record, LAYOUT_DIALOGCONTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contest_rule, LAYOUT_DIALOGCONTESTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expert_arena_pay_select, LAYOUT_DIALOGEXPERTARENAPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_betting_filter, LAYOUT_DIALOGONEBETTINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_singlevip_bottom, LAYOUT_DIALOGPAYSINGLEVIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_trend_rebound, LAYOUT_DIALOGRACETRENDREBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rebound_bottomsheet, LAYOUT_DIALOGREBOUNDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rope_more_play_select_type, LAYOUT_DIALOGROPEMOREPLAYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_king_type, LAYOUT_DIALOGSELECTKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlimitedwin_bet, LAYOUT_DIALOGUNLIMITEDWINBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_task_bottomsheet, LAYOUT_DIALOGUSERTASKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_signin, LAYOUT_DIALOGWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_goal_time_dist, LAYOUT_FENXIZQGOALTIMEDIST);
    // The base view and its both_space variant are distinct resources with keys 160 and 161, so
    // each put must pair a resource with its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_zb_baseview, LAYOUT_FENXIZQZBBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_zq_zb_baseview_both_space, LAYOUT_FENXIZQZBBASEVIEWBOTHSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_spf_main, LAYOUT_FRAGMENTARENASPFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_msg, LAYOUT_FRAGMENTCOMMENTMSG);
    // fragment_exclusive_road is registered before fragment_data_league_score, matching the
    // 170-before-168 order of the constants; this order has no effect on the sorted table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exclusive_road, LAYOUT_FRAGMENTEXCLUSIVEROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_league_score, LAYOUT_FRAGMENTDATALEAGUESCORE);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_center, LAYOUT_FRAGMENTMATCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_focuse, LAYOUT_FRAGMENTMATCHFOCUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_live, LAYOUT_FRAGMENTMATCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_main_common, LAYOUT_FRAGMENTMATCHMAINCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_race, LAYOUT_FRAGMENTMATCHRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_md_fx, LAYOUT_FRAGMENTMDFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_md_zb, LAYOUT_FRAGMENTMDZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_all_proto, LAYOUT_FRAGMENTMEMBERALLPROTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_false, LAYOUT_FRAGMENTMEMBERFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_zb, LAYOUT_FRAGMENTMEMBERZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_choose_plan, LAYOUT_FRAGMENTMULTIPLECHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_calculatou_common, LAYOUT_FRAGMENTPLANCALCULATOUCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_chart, LAYOUT_FRAGMENTRACECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_center_two, LAYOUT_FRAGMENTWELFARECENTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup, LAYOUT_FRAGMENTWORLDCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zq_live_member, LAYOUT_FRAGMENTZQLIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_hit_profit_item, LAYOUT_ITEMUSERHITPROFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_shop_muilt_choose, LAYOUT_LAYOUTBUYSHOPMUILTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drstribute_top, LAYOUT_LAYOUTDRSTRIBUTETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_person_detail_content, LAYOUT_LAYOUTEXPERTPERSONDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_person_detail_top, LAYOUT_LAYOUTEXPERTPERSONDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_plan_detail_reasons, LAYOUT_LAYOUTEXPERTPLANDETAILREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_plan_detail_top, LAYOUT_LAYOUTEXPERTPLANDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_publish, LAYOUT_LAYOUTEXPERTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kelly_index, LAYOUT_LAYOUTKELLYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kelly_index_item, LAYOUT_LAYOUTKELLYINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kelly_index_item1, LAYOUT_LAYOUTKELLYINDEXITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_empty_view, LAYOUT_LAYOUTMEMBEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rebound_match, LAYOUT_LAYOUTREBOUNDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_member_view, LAYOUT_LAYOUTSUPERMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teamtrend_qdzs, LAYOUT_LAYOUTTEAMTRENDQDZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teamtrend_qdzs_header, LAYOUT_LAYOUTTEAMTRENDQDZSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_decision_profile, LAYOUT_LAYOUTUSERDECISIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_get_skil_bag, LAYOUT_LAYOUTUSERGETSKILBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_price, LAYOUT_LAYOUTUSERMEMBERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_single_prizelayout, LAYOUT_LAYOUTUSERMEMBERSINGLEPRIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_suspend, LAYOUT_LAYOUTVIEWSUSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_warning_predicton, LAYOUT_LAYOUTWARNINGPREDICTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welfare_signin, LAYOUT_LAYOUTWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_commen_qdsj, LAYOUT_LIVEZQHYCOMMENQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jqyj_lsjqfx, LAYOUT_LIVEZQHYJQYJLSJQFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_qdsj, LAYOUT_LIVEZQHYQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_zj_title, LAYOUT_LIVEZQZJTITLE);
    // transient_notification gets 284 and the popup on the next line gets 281, so here the key
    // order runs opposite to the line order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transient_notification, LAYOUT_TRANSIENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_diamo_pay_with_rate, LAYOUT_POPUPUSERDIAMOPAYWITHRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rope_spt_bottom, LAYOUT_VIEWROPESPTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rope_spt_football_check_model, LAYOUT_VIEWROPESPTFOOTBALLCHECKMODEL);
    // The entries from here through popup_photo_scale_layout carry keys 288 to 298, all inside the
    // sixth helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_hot_match, LAYOUT_ACTIVITYHOMEHOTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_introduce, LAYOUT_ACTIVITYUSERINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_prediction_common, LAYOUT_FRAGMENTAIPREDICTIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_honer, LAYOUT_FRAGMENTEXPERTHONER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_value, LAYOUT_FRAGMENTPLAYERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_university, LAYOUT_FRAGMENTUSERUNIVERSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_match_data, LAYOUT_ITEMAIMATCHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_empty_view, LAYOUT_LAYOUTAIEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_pay_empty_view, LAYOUT_LAYOUTAIPAYEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_controller_view, LAYOUT_LAYOUTVIDEOPLAYERCONTROLLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_photo_scale_layout, LAYOUT_POPUPPHOTOSCALELAYOUT);
    // The basketball entries map to keys 501 to 507, and getDataBinder routes all seven to the
    // helper at index 10.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basketball_search, LAYOUT_ACTIVITYBASKETBALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basketball_filter, LAYOUT_ACTIVITYBASKETBALLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basketball_histroy_focuse, LAYOUT_ACTIVITYBASKETBALLHISTROYFOCUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lq_md_zb, LAYOUT_FRAGMENTLQMDZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lq_live_exponent, LAYOUT_FRAGMENTLQLIVEEXPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basket_team_info, LAYOUT_ACTIVITYBASKETTEAMINFO);
    // Last entry. A layout added to this table also needs a constant, a case with its exact tag in
    // the helper its key selects, and an sKeys entry; without that entry getLayoutId would return
    // 0 for a tag that getDataBinder accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_suspend_info, LAYOUT_FRAGMENTBASKETSUSPENDINFO);
  }

  /**
   * Receives only keys with (key - 1) / 50 = 0, which in this table means 2 to 50. A listed key
   * whose view carries a different tag throws IllegalArgumentException, and a key with no case,
   * such as 3, returns null. Each case ends in either a return or a throw, so control never falls
   * from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    // Case numbers run from 1 to 50 in the alphabetical order of the layout names, from
    // activity_base to activity_main. Each case checks only its own tag, so an id that points
    // at a different layout than the inflated view throws instead of building the wrong binding
    // class.
    switch(layoutId) {
      // Key 2 expects "layout/activity_base_0". sKeys maps that same string to
      // R.layout.activity_base, so any tag that getLayoutId resolves to this layout also passes
      // here.
      case 2: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(bindingComponent, root);
        }
        // The received tag is concatenated into the message, so the exception shows which tag
        // arrived in place of the expected one. A null tag would print as null, but getDataBinder
        // rejects null before this point.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      // Key 4 was routed here because (4 - 1) / 50 = 0. The tag must name
      // activity_basketball_detail exactly.
      case 4: {
        if ("layout/activity_basketball_detail_0".equals(tag)) {
          return new ActivityBasketballDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_basketball_detail is invalid. Received: " + tag);
      }
      // Key 8 pairs the tag "layout/activity_coin_detail_0" with ActivityCoinDetailBindingImpl.
      // Changing only the literal would make every view of this layout throw here.
      case 8: {
        if ("layout/activity_coin_detail_0".equals(tag)) {
          return new ActivityCoinDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
      }
      // Keys 9, 10 and 11 are consecutive. The tag literals for activity_comment_report and
      // activity_comment_report_detail share a prefix, but equals compares the whole string, so
      // neither case accepts the other's tag.
      case 9: {
        if ("layout/activity_comment_report_0".equals(tag)) {
          return new ActivityCommentReportBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_comment_report is invalid. Received: " + tag);
      }
      // activity_comment_report_detail has key 10. A view of the shorter comment_report layout
      // that arrived with this key would throw here rather than be bound as the detail layout.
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
      // Key 13, still in this helper because (13 - 1) / 50 = 0.
      case 13: {
        if ("layout/activity_create_plan_new_0".equals(tag)) {
          return new ActivityCreatePlanNewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_create_plan_new is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_data_league_home_0".equals(tag)) {
          return new ActivityDataLeagueHomeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_data_league_home is invalid. Received: " + tag);
      }
      // Key 16. data_search and data_league_home above are separate resources with separate keys,
      // 16 and 15.
      case 16: {
        if ("layout/activity_data_search_0".equals(tag)) {
          return new ActivityDataSearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_data_search is invalid. Received: " + tag);
      }
      // Key 18 expects the short name activity_detail. Tags such as the coin detail one end in the
      // same word but fail the exact comparison.
      case 18: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_diamo_cash_0".equals(tag)) {
          return new ActivityDiamoCashBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_diamo_cash is invalid. Received: " + tag);
      }
      // Key 29 follows 20 with no cases in between. A key from 21 to 28 reaching this helper would
      // fall past the switch to the null return.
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
      // Key 32: (32 - 1) / 50 = 0.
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
      // Key 36, for the rope detail layout; 35 has no case.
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
      // activity_filter has key 39, while activity_basketball_filter uses 502 in the basketball
      // helper. The two tags differ, so neither case accepts the other's view.
      case 39: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      // Key 41 is for activity_histroy_focuse; the same name with basketball_ in front has key 503
      // and is handled in another helper.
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
      // Key 45 is the highest here before the jump to 48.
      case 45: {
        if ("layout/activity_hot_exptert_plan_0".equals(tag)) {
          return new ActivityHotExptertPlanBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_hot_exptert_plan is invalid. Received: " + tag);
      }
      // Key 48 is for activity_info. fragment_info uses key 183 in the fourth helper, and the two
      // tags differ in their first word.
      case 48: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      // Key 50 is the last case this helper can be given, since 51 moves to the next helper.
      case 50: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    // Only a key in this helper's range that has no case gets here, for example 3. The null return
    // means no binding was made, which getDataBinder passes on unchanged.
    return null;
  }

  // Creates the binding for internal layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run 51 to 100 and follow the alphabetical order of the layout names. An
    // id outside that range matches no case, so control falls through to the null return instead
    // of throwing.
    switch(internalId) {
      // Key 51 was routed here because (51 - 1) / 50 = 1. Its constant is declared after the one
      // for 52, which makes no difference to the switch.
      case  51: {
        if ("layout/activity_mall_add_or_modify_address_0".equals(tag)) {
          return new ActivityMallAddOrModifyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_add_or_modify_address is invalid. Received: " + tag);
      }
      // Key 52 is for activity_match_index_detail. It and activity_match_main below share the
      // activity_match_ prefix but not the full tag.
      case  52: {
        if ("layout/activity_match_index_detail_0".equals(tag)) {
          return new ActivityMatchIndexDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_index_detail is invalid. Received: " + tag);
      }
      // Key 53. Together with 52, 54 and 55 it forms a run of activity_match_ layouts that differ
      // only after that prefix.
      case  53: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below rather than a NullPointerException. The match must be exact: only
        // "layout/activity_match_main_0" is accepted. Any other suffix or name
        // counts as a mismatch, even when the layout name is right. Every case below follows this
        // same pattern.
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
      // Key 55. Its label lacks the extra space its neighbours carry; spacing inside a case label
      // does not change the value.
      case 55: {
        if ("layout/activity_match_search_0".equals(tag)) {
          return new ActivityMatchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_search is invalid. Received: " + tag);
      }
      // Keys 56 and 57 are both activity_member_ layouts, and 58 has no case.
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
      // Key 59; 58 falls between the member layouts and this one with no case.
      case  59: {
        if ("layout/activity_message_user_notice_content_0".equals(tag)) {
          return new ActivityMessageUserNoticeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_user_notice_content is invalid. Received: " + tag);
      }
      // Key 61: (61 - 1) / 50 = 1.
      case  61: {
        if ("layout/activity_one_betting_choose_0".equals(tag)) {
          return new ActivityOneBettingChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_betting_choose is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_partner_promotion_poster_0".equals(tag)) {
          return new ActivityPartnerPromotionPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_promotion_poster is invalid. Received: " + tag);
      }
      // Key 65; 62 and 64 have no case.
      case  65: {
        if ("layout/activity_plan_calculator_0".equals(tag)) {
          return new ActivityPlanCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_calculator is invalid. Received: " + tag);
      }
      // activity_point_main, activity_point_mall_order_detail and
      // activity_point_mall_order_payment take 67, 68 and 69. Their tags all begin with
      // layout/activity_point_, and only the full string picks one of them.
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
      // activity_points_mall, key 70, differs from activity_point_main by one letter. Exact
      // comparison keeps those two keys apart.
      case  70: {
        if ("layout/activity_points_mall_0".equals(tag)) {
          return new ActivityPointsMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
      }
      // Key 71 is the detail layout next to 70. "layout/activity_points_mall_0" does not equal
      // this literal, so a view of the base layout is refused here.
      case  71: {
        if ("layout/activity_points_mall_detail_0".equals(tag)) {
          return new ActivityPointsMallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall_detail is invalid. Received: " + tag);
      }
      // Key 74; 72 and 73 have no case.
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
      // Key 76 and key 77 below differ only by the 1 in the layout name.
      // ActivityRopeCreatePlanBindingImpl is built only for the unsuffixed tag.
      case  76: {
        if ("layout/activity_rope_create_plan_0".equals(tag)) {
          return new ActivityRopeCreatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_create_plan is invalid. Received: " + tag);
      }
      // Key 77 builds ActivityRopeCreatePlan1BindingImpl, and only for the tag ending in plan1_0.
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
      // Key 81. Keys 79 and 80 have no case and would return null.
      case 81: {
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
      // Key 83 is for activity_team_info; activity_basket_team_info uses key 506.
      case 83: {
        if ("layout/activity_team_info_0".equals(tag)) {
          return new ActivityTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_info is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_ticket_main_0".equals(tag)) {
          return new ActivityTicketMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_main is invalid. Received: " + tag);
      }
      // Key 89; 86 to 88 have no case.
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
      case  92: {
        if ("layout/activity_user_detail_university_0".equals(tag)) {
          return new ActivityUserDetailUniversityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_university is invalid. Received: " + tag);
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
      // activity_user_member, key 99, and activity_user_member_hit_rate, key 100, share a prefix.
      // Comparing the whole literal keeps them apart.
      case  99: {
        if ("layout/activity_user_member_0".equals(tag)) {
          return new ActivityUserMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member is invalid. Received: " + tag);
      }
      // Key 100 is the last this helper receives, since (100 - 1) / 50 = 1 and 101 would give 2.
      case  100: {
        if ("layout/activity_user_member_hit_rate_0".equals(tag)) {
          return new ActivityUserMemberHitRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member_hit_rate is invalid. Received: " + tag);
      }
    }
    // A key from 51 to 100 with no case, for example 58, returns null here.
    return null;
  }

    // Maps layout ids 101 to 150 to their generated binding implementations,
    // validating the tag of each layout before creating the binding.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // The keys that reach this switch satisfy (key - 1) / 50 = 2, so they lie in 101 to 150.
        // None of the puts stores 101, so 102 is the lowest.
        switch (internalId) {
                // Key 102: (102 - 1) / 50 = 2.
                case  102: {
                    // The string literal is the receiver of equals, so a null tag compares as
                    // false and reaches the throw below instead of raising a NullPointerException.
                    // The match is exact and case-sensitive: only
                    // "layout/activity_user_memo_point_0" is accepted, and any other suffix or
                    // prefix is rejected.
                    if ("layout/activity_user_memo_point_0".equals(tag)) {
                        return new ActivityUserMemoPointBindingImpl(bindingComponent, view);
                    }
                    // Thrown for a known key with a mismatched tag. The message names the expected
                    // layout and appends the tag that was received, so the two can be compared
                    // directly in the log.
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
                // Keys 105 to 109 are five activity_user_parter_ layouts. Each tag has a different
                // ending, such as _apply or _main_info, and only the exact match picks one.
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
                // The name activity_user_parter_main_info, key 108, begins with the whole of
                // activity_user_parter_main, key 107, yet the tags differ after it, so neither
                // case accepts the other's view.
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
                // Key 111 is followed by 115; 112 to 114 have no case.
                case  111: {
                    if ("layout/activity_user_settings_0".equals(tag)) {
                        return new ActivityUserSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
                }
                case  115: {
                    if ("layout/activity_user_unlimited_win_0".equals(tag)) {
                        return new ActivityUserUnlimitedWinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_unlimited_win is invalid. Received: " + tag);
                }
                case  117: {
                    if ("layout/activity_user_vip_gift_center_detail_0".equals(tag)) {
                        return new ActivityUserVipGiftCenterDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_vip_gift_center_detail is invalid. Received: " + tag);
                }
                case  119: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // Keys 120 and 121 are the welfare center main and signin activities.
                // dialog_welfare_signin and layout_welfare_signin use 157 and 259 in other
                // helpers.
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
                // Key 125; 122 to 124 have no case. From here this helper moves from activity_
                // layouts to common_ and custom_ ones.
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
                // Key 127 and key 128 below both start with custom_empty_view. The digit before _0
                // is what separates the two tags.
                case  127: {
                    if ("layout/custom_empty_view_0".equals(tag)) {
                        return new CustomEmptyViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_empty_view is invalid. Received: " + tag);
                }
                case  128: {
                    if ("layout/custom_empty_view1_0".equals(tag)) {
                        return new CustomEmptyView1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_empty_view1 is invalid. Received: " + tag);
                }
                // Key 133; 129 to 132 have no case.
                case  133: {
                    if ("layout/dialog_bottom_points_choose_address_0".equals(tag)) {
                        return new DialogBottomPointsChooseAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_points_choose_address is invalid. Received: " + tag);
                }
                // Keys 136 to 138 are three dialog_contest_ layouts, each with its own tag and
                // binding class.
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
                // Key 140; 139 has no case.
                case  140: {
                    if ("layout/dialog_expert_arena_pay_select_0".equals(tag)) {
                        return new DialogExpertArenaPaySelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_expert_arena_pay_select is invalid. Received: " + tag);
                }
                // Key 145; 141 to 144 have no case.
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
                // Keys 148 and 149 both name rebound dialogs. Their different full strings keep
                // DialogRaceTrendReboundBindingImpl and DialogReboundBottomsheetBindingImpl apart.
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
                // Key 150 is the last this helper receives: (150 - 1) / 50 = 2.
                case  150: {
                    if ("layout/dialog_rope_more_play_select_type_0".equals(tag)) {
                        return new DialogRopeMorePlaySelectTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rope_more_play_select_type is invalid. Received: " + tag);
                }
        }
        // A key from 101 to 150 with no case, such as 101 itself, ends here with null.
        return null;
    }

  /**
   * Receives keys with (key - 1) / 50 = 3, that is 151 to 200, and the lowest key stored in that
   * range is 152. A listed key with a wrong tag throws IllegalArgumentException, and a key with no
   * case falls past the switch to null. The labels 170 and 168 appear out of numeric order, which
   * a switch ignores.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are one per case, from 151 to 200. Adding a layout means a
    // new case whose id, tag literal, binding class and error message all name the same layout. A
    // tag literal copied from a neighbouring case would bind the wrong layout without any error.
    switch(internalId) {
          // Key 152: (152 - 1) / 50 = 3.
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
          // Key 156; 154 and 155 have no case.
          case  156: {
            if ("layout/dialog_user_task_bottomsheet_0".equals(tag)) {
              return new DialogUserTaskBottomsheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_task_bottomsheet is invalid. Received: " + tag);
          }
          // Key 157 is for dialog_welfare_signin. activity_welfare_center_signin, key 121, and
          // layout_welfare_signin, key 259, are different tags in different helpers.
          case  157: {
            if ("layout/dialog_welfare_signin_0".equals(tag)) {
              return new DialogWelfareSigninBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_welfare_signin is invalid. Received: " + tag);
          }
          // Key 159 begins the fenxi_zq_ layouts, which take 159 to 161.
          case  159: {
            if ("layout/fenxi_zq_goal_time_dist_0".equals(tag)) {
              return new FenxiZqGoalTimeDistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fenxi_zq_goal_time_dist is invalid. Received: " + tag);
          }
          case  160: {
            // Cases 160 and 161 are two separate layouts sharing the fenxi_zq_zb_baseview prefix.
            // Because equals needs the full string, a tag for one variant, such as "_both_space_0",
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
          // Key 164; 162 and 163 have no case.
          case  164: {
            if ("layout/fragment_arena_spf_main_0".equals(tag)) {
              return new FragmentArenaSpfMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_arena_spf_main is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/fragment_comment_msg_0".equals(tag)) {
              return new FragmentCommentMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment_msg is invalid. Received: " + tag);
          }
          // Case 170 comes before case 168 in the source. A switch selects by value, so this order
          // has no effect on which case runs.
          case  170: {
            if ("layout/fragment_exclusive_road_0".equals(tag)) {
              return new FragmentExclusiveRoadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exclusive_road is invalid. Received: " + tag);
          }
          // Key 168: (168 - 1) / 50 = 3, the same helper as 170.
          case  168: {
            if ("layout/fragment_data_league_score_0".equals(tag)) {
              return new FragmentDataLeagueScoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_data_league_score is invalid. Received: " + tag);
          }
          // Key 172; 171 has no case.
          case  172: {
            if ("layout/fragment_expert_arena_football_main_0".equals(tag)) {
              return new FragmentExpertArenaFootballMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_arena_football_main is invalid. Received: " + tag);
          }
          // fragment_expert_arena_home, key 173, and fragment_expert_home, key 174, differ only by
          // the word arena. Exact matching keeps each view on its own binding.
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
          // Key 175. Every key from 174 to 181 belongs to a fragment_expert_ layout.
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
            // Cases 176 and 177 pair a layout with its "_common"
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
          // Key 180 and key 181 below form another pair of a base layout and its _common variant,
          // like 176 and 177.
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
          // Key 183 is for fragment_info; activity_info uses 48.
          case  183: {
            if ("layout/fragment_info_0".equals(tag)) {
              return new FragmentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
          }
          case  185: {
            // Case 185 checks "layout/fragment_match_0". Cases 186 to 191 all start with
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
          // Key 187; 188 has no case, so the next label is 189.
          case  187: {
            if ("layout/fragment_match_focuse_0".equals(tag)) {
              return new FragmentMatchFocuseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match_focuse is invalid. Received: " + tag);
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
          // fragment_md_fx and fragment_md_zb take 193 and 194. The basketball layout
          // fragment_lq_md_zb uses 504, and its tag does not equal this one.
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
          // Keys 195 and 196 are fragment_member_ layouts. fragment_member_zb follows at 199,
          // after 197 and 198, which have no case.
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
          case  199: {
            if ("layout/fragment_member_zb_0".equals(tag)) {
              return new FragmentMemberZbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_zb is invalid. Received: " + tag);
          }
          // Key 200 is the last this helper receives, since (200 - 1) / 50 = 3.
          case  200: {
            if ("layout/fragment_multiple_choose_plan_0".equals(tag)) {
              return new FragmentMultipleChoosePlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_multiple_choose_plan is invalid. Received: " + tag);
          }
      }
    // A key from 151 to 200 with no case, such as 151, returns null.
    return null;
  }
  // Maps a layout id and view tag to the matching generated binding for layouts 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Keys reaching here satisfy (key - 1) / 50 = 4, that is 201 to 250. A key with no case leaves
    // the switch and returns null below.
    switch (internalId) {
      // Key 201: (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/fragment_plan_calculatou_common_0".equals(tag)) {
          return new FragmentPlanCalculatouCommonBindingImpl(component, view);
        }
        // The exception carries the received tag. For example, a view tagged
        // "layout/fragment_race_chart_0" that arrived with key 201 would be reported with that
        // string.
        throw new IllegalArgumentException("The tag for fragment_plan_calculatou_common is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_race_chart_0".equals(tag)) {
          return new FragmentRaceChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_chart is invalid. Received: " + tag);
      }
      // Key 206; 203 to 205 have no case.
      case 206: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      // Key 208; 207 has no case.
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
      // Key 212; 210 and 211 have no case.
      case 212: {
        if ("layout/fragment_zq_live_member_0".equals(tag)) {
          return new FragmentZqLiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zq_live_member is invalid. Received: " + tag);
      }
      // Key 215 is for item_user_hit_profit_item; 213 and 214 have no case.
      case 215: {
        if ("layout/item_user_hit_profit_item_0".equals(tag)) {
          return new ItemUserHitProfitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_hit_profit_item is invalid. Received: " + tag);
      }
      // Key 217 opens the layouts whose names begin with layout_. They run to 250 here and
      // continue in the next helper.
      case 217: {
        if ("layout/layout_buy_shop_muilt_choose_0".equals(tag)) {
          return new LayoutBuyShopMuiltChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_shop_muilt_choose is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/layout_drstribute_top_0".equals(tag)) {
          return new LayoutDrstributeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drstribute_top is invalid. Received: " + tag);
      }
      // Keys 223 and 224 are layout_expert_person_detail_content and
      // layout_expert_person_detail_top. activity_expert_person_detail, key 34, is a separate tag
      // in the first helper.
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
      // Keys 227 and 228 are layout_expert_plan_detail_reasons and layout_expert_plan_detail_top;
      // 225 and 226 have no case.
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
      // Key 231; 230 has no case. The kelly layouts take 231, 233 and 234.
      case 231: {
        if ("layout/layout_kelly_index_0".equals(tag)) {
          return new LayoutKellyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kelly_index is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_kelly_index_item_0".equals(tag)) {
          return new LayoutKellyIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kelly_index_item is invalid. Received: " + tag);
      }
      // Key 234 is the twin, with the suffix 1, of key 233 above. Only the tag ending in item1_0
      // reaches LayoutKellyIndexItem1BindingImpl.
      case 234: {
        if ("layout/layout_kelly_index_item1_0".equals(tag)) {
          return new LayoutKellyIndexItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kelly_index_item1 is invalid. Received: " + tag);
      }
      // Key 237; 235 and 236 have no case.
      case 237: {
        if ("layout/layout_member_empty_view_0".equals(tag)) {
          return new LayoutMemberEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_empty_view is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_rebound_match_0".equals(tag)) {
          return new LayoutReboundMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rebound_match is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_super_member_view_0".equals(tag)) {
          return new LayoutSuperMemberViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_member_view is invalid. Received: " + tag);
      }
      // Keys 242 and 243 share the layout_teamtrend_qdzs name. The header tag is longer, so it
      // never equals the base literal.
      case 242: {
        if ("layout/layout_teamtrend_qdzs_0".equals(tag)) {
          return new LayoutTeamtrendQdzsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teamtrend_qdzs is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_teamtrend_qdzs_header_0".equals(tag)) {
          return new LayoutTeamtrendQdzsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teamtrend_qdzs_header is invalid. Received: " + tag);
      }
      // Key 246 is for layout_user_decision_profile; activity_user_decision_profile uses 90.
      case 246: {
        if ("layout/layout_user_decision_profile_0".equals(tag)) {
          return new LayoutUserDecisionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_decision_profile is invalid. Received: " + tag);
      }
      // Key 247 is for layout_user_get_skil_bag; activity_user_get_skil_bag uses 95.
      case 247: {
        if ("layout/layout_user_get_skil_bag_0".equals(tag)) {
          return new LayoutUserGetSkilBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_get_skil_bag is invalid. Received: " + tag);
      }
      // Key 250 is the last this helper receives, since (250 - 1) / 50 = 4.
      // layout_user_member_single_prizelayout, at 253, goes to the next helper.
      case 250: {
        if ("layout/layout_user_member_price_0".equals(tag)) {
          return new LayoutUserMemberPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_price is invalid. Received: " + tag);
      }
    }
    // A key from 201 to 250 with no case, such as 203, returns null.
    return null;
  }


  /**
   * Covers the sixth block of local ids, 251 to 296. A known id whose view carries any tag other
   * than its exact "layout/<name>_0" string throws rather than returning null. An id outside this
   * block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The default branch returns null here, which has the same effect as the return after the
    // switch in the earlier helpers.
    switch(localizedLayoutId) {
      // Key 253: (253 - 1) / 50 = 5.
      case  253: {
        if ("layout/layout_user_member_single_prizelayout_0".equals(tag)) {
          return new LayoutUserMemberSinglePrizelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_single_prizelayout is invalid. Received: " + tag);
      }
      // Key 257; 254 to 256 have no case.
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
      // Key 263; 260 to 262 have no case.
      case  263: {
        if ("layout/live_zq_hy_commen_qdsj_0".equals(tag)) {
          return new LiveZqHyCommenQdsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_commen_qdsj is invalid. Received: " + tag);
      }
      // Key 267; 264 to 266 have no case.
      case  267: {
        if ("layout/live_zq_hy_jqyj_lsjqfx_0".equals(tag)) {
          return new LiveZqHyJqyjLsjqfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jqyj_lsjqfx is invalid. Received: " + tag);
      }
      // Key 271; 268 to 270 have no case.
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
      // Key 281 is listed before 284 although its constant is declared after it; 273 to 280 have
      // no case.
      case  281: {
        if ("layout/popup_user_diamo_pay_with_rate_0".equals(tag)) {
          return new PopupUserDiamoPayWithRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_pay_with_rate is invalid. Received: " + tag);
      }
      // Key 284 is for transient_notification; 282 and 283 have no case.
      case  284: {
        if ("layout/transient_notification_0".equals(tag)) {
          return new TransientNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transient_notification is invalid. Received: " + tag);
      }
      // Key 286; 285 has no case. Keys 286 and 287 are the two view_rope_spt_ layouts.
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
      // Key 288 begins the run up to 298 whose names are not in alphabetical order. Each of those
      // layouts still needs its own exact tag.
      case  288: {
        if ("layout/activity_home_hot_match_0".equals(tag)) {
          return new ActivityHomeHotMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_hot_match is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/activity_user_introduce_0".equals(tag)) {
          return new ActivityUserIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_introduce is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_ai_prediction_common_0".equals(tag)) {
          return new FragmentAiPredictionCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_prediction_common is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_expert_honer_0".equals(tag)) {
          return new FragmentExpertHonerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_honer is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_player_value_0".equals(tag)) {
          return new FragmentPlayerValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_value is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_user_university_0".equals(tag)) {
          return new FragmentUserUniversityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_university is invalid. Received: " + tag);
      }
      // Key 294: (294 - 1) / 50 = 5.
      case  294: {
        if ("layout/item_ai_match_data_0".equals(tag)) {
          return new ItemAiMatchDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_match_data is invalid. Received: " + tag);
      }
      // Keys 295 and 296 are layout_ai_empty_view and layout_ai_pay_empty_view. The extra word pay
      // makes the tags unequal.
      case  295: {
        if ("layout/layout_ai_empty_view_0".equals(tag)) {
          return new LayoutAiEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_empty_view is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_ai_pay_empty_view_0".equals(tag)) {
          return new LayoutAiPayEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_pay_empty_view is invalid. Received: " + tag);
      }
      // Key 297: (297 - 1) / 50 = 5, so it belongs to this helper even though it is above 296.
      case  297: {
        if ("layout/layout_video_player_controller_view_0".equals(tag)) {
          return new LayoutVideoPlayerControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_controller_view is invalid. Received: " + tag);
      }
      // Key 298 is the highest in this block, with (298 - 1) / 50 = 5. Keys 299 and 300 would also
      // land here, but no layout has them.
      case  298: {
        if ("layout/popup_photo_scale_layout_0".equals(tag)) {
          return new PopupPhotoScaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_photo_scale_layout is invalid. Received: " + tag);
      }
      // A key from 251 to 300 with no case, such as 299, takes this branch and returns null.
      default:
        return null;
    }
  }

  /**
   * Covers the basketball block of local ids, 501 to 550, kept apart from the ids after 296 so
   * that layouts added there and here never share a number.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only keys with (key - 1) / 50 = 10, that is 501 to 550, are dispatched here.
    switch(localizedLayoutId) {
      // Key 501: (501 - 1) / 50 = 10.
      case  501: {
        if ("layout/activity_basketball_search_0".equals(tag)) {
          return new ActivityBasketballSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basketball_search is invalid. Received: " + tag);
      }
      // Key 502 is for activity_basketball_filter; activity_filter, at 39, is a different tag.
      case  502: {
        if ("layout/activity_basketball_filter_0".equals(tag)) {
          return new ActivityBasketballFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basketball_filter is invalid. Received: " + tag);
      }
      // Key 503 is for activity_basketball_histroy_focuse; the tag without basketball_ belongs to
      // key 41.
      case  503: {
        if ("layout/activity_basketball_histroy_focuse_0".equals(tag)) {
          return new ActivityBasketballHistroyFocuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basketball_histroy_focuse is invalid. Received: " + tag);
      }
      // Key 504 is for fragment_lq_md_zb. fragment_md_zb, at 194, lacks the lq_ part and so does
      // not match.
      case  504: {
        if ("layout/fragment_lq_md_zb_0".equals(tag)) {
          return new FragmentLqMdZbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lq_md_zb is invalid. Received: " + tag);
      }
      // Key 505: (505 - 1) / 50 = 10.
      case  505: {
        if ("layout/fragment_lq_live_exponent_0".equals(tag)) {
          return new FragmentLqLiveExponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lq_live_exponent is invalid. Received: " + tag);
      }
      // Key 506 is for activity_basket_team_info, spelled basket rather than basketball.
      // activity_team_info, at 83, is another tag.
      case  506: {
        if ("layout/activity_basket_team_info_0".equals(tag)) {
          return new ActivityBasketTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basket_team_info is invalid. Received: " + tag);
      }
      // Key 507 is the highest key in the whole table.
      case  507: {
        if ("layout/fragment_basket_suspend_info_0".equals(tag)) {
          return new FragmentBasketSuspendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket_suspend_info is invalid. Received: " + tag);
      }
      // Keys 508 to 550 have no case and return null through this branch.
      default:
        return null;
    }
  }

  /**
   * Turns a layout resource id and an inflated root view into a binding in three steps. The id is
   * looked up to a local key, the key picks a helper by (key - 1) / 50, and the helper checks the
   * tag and constructs the binding. An unknown layout returns null without the view being touched,
   * while a known layout whose view has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for an id it does not hold, and no stored key is 0, so 0 alone
    // signals a layout this mapper does not bind.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored key is at least 2, so this test passes exactly for registered layouts.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only here, after the id is known to be registered. A null view
      // for a known layout would raise NullPointerException at this call.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so the helpers' equals checks never receive
      // null from this path, and their messages always print a real tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 localized layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 to 5 and 10 (the basketball block, 501 to 550) are dispatched. Any other
      // local id falls out of this switch and returns null. Adding layouts past that point needs a
      // new helper and a new case.
      switch(methodIndex) {
        // Keys 1 to 50: for example, 50 gives (50 - 1) / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Keys 51 to 100: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Keys 101 to 150: 102 gives 101 / 50 = 2, and 150 gives 149 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Keys 151 to 200: 152 gives 151 / 50 = 3.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Keys 201 to 250: 250 gives 249 / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Keys 251 to 300: 298 gives 297 / 50 = 5.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Keys 501 to 550: 507 gives 506 / 50 = 10. Indexes 6 to 9 have no case, and no stored key
        // produces them.
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout, or for a known key whose index has no case; no binding is
    // created in either case.
    return null;
  }

  /**
   * Array form of the lookup. A null or empty array returns null at once, and a known layout whose
   * first view lacks a tag throws RuntimeException, just as the single-view form does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before any indexing, so views[0] below is read only from a non-empty
    // array, and the layout id is looked up only after this guard.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a tag string such as "layout/activity_main_0", or 0 when the tag
   * is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here on null skips the read of InnerLayoutIdLookup.sKeys, so a null tag does not
    // trigger that holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs the holder's static block, and later reads
    // find the map already filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException from converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id back to its name. The only id this mapper knows is 0, which
   * maps to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id other than 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call builds new instances of both and a new list,
   * and nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes this class only when sKeys is first read, so the 143 puts below run once, on
   * that first read and not when the outer class loads. The JVM runs the static block under the
   * class initialization lock, so a thread that reads sKeys sees every entry.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 143 equals the number of entries below. HashMap rounds it up to a table of 256
     * slots, and with the default load factor of 0.75 it resizes only past 192 entries. That
     * leaves room for 49 more entries with no rehash, so adding a few layouts does not require
     * changing this number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Each key is the exact tag literal that one of the helper cases compares against, and each
      // value is the same R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. The block holds 177
      // puts, under the 192-entry resize threshold of a 256-slot table. If a string were put
      // twice, HashMap.put would keep only the later value.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_basketball_detail_0", R.layout.activity_basketball_detail);
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
      sKeys.put("layout/activity_comment_report_0", R.layout.activity_comment_report);
      sKeys.put("layout/activity_comment_report_detail_0", R.layout.activity_comment_report_detail);
      sKeys.put("layout/activity_complaints_report_0", R.layout.activity_complaints_report);
      sKeys.put("layout/activity_create_plan_new_0", R.layout.activity_create_plan_new);
      sKeys.put("layout/activity_data_league_home_0", R.layout.activity_data_league_home);
      sKeys.put("layout/activity_data_search_0", R.layout.activity_data_search);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_diamo_cash_0", R.layout.activity_diamo_cash);
      sKeys.put("layout/activity_dragon_main_0", R.layout.activity_dragon_main);
      sKeys.put("layout/activity_expert_arena_main_0", R.layout.activity_expert_arena_main);
      sKeys.put("layout/activity_expert_help_0", R.layout.activity_expert_help);
      sKeys.put("layout/activity_expert_league_distribution_0", R.layout.activity_expert_league_distribution);
      sKeys.put("layout/activity_expert_person_detail_0", R.layout.activity_expert_person_detail);
      sKeys.put("layout/activity_expert_rope_detail_0", R.layout.activity_expert_rope_detail);
      sKeys.put("layout/activity_extreme_rebound_setting_0", R.layout.activity_extreme_rebound_setting);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_histroy_focuse_0", R.layout.activity_histroy_focuse);
      sKeys.put("layout/activity_home_publish_help_0", R.layout.activity_home_publish_help);
      sKeys.put("layout/activity_home_publish_rule_0", R.layout.activity_home_publish_rule);
      sKeys.put("layout/activity_home_silkbag_detail_0", R.layout.activity_home_silkbag_detail);
      sKeys.put("layout/activity_hot_exptert_plan_0", R.layout.activity_hot_exptert_plan);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_index_detail_0", R.layout.activity_match_index_detail);
      sKeys.put("layout/activity_mall_add_or_modify_address_0", R.layout.activity_mall_add_or_modify_address);
      sKeys.put("layout/activity_match_main_0", R.layout.activity_match_main);
      sKeys.put("layout/activity_match_schedule_and_result_0", R.layout.activity_match_schedule_and_result);
      sKeys.put("layout/activity_match_search_0", R.layout.activity_match_search);
      sKeys.put("layout/activity_member_examples_0", R.layout.activity_member_examples);
      sKeys.put("layout/activity_member_level_detail_0", R.layout.activity_member_level_detail);
      sKeys.put("layout/activity_message_user_notice_content_0", R.layout.activity_message_user_notice_content);
      sKeys.put("layout/activity_one_betting_choose_0", R.layout.activity_one_betting_choose);
      sKeys.put("layout/activity_partner_promotion_poster_0", R.layout.activity_partner_promotion_poster);
      sKeys.put("layout/activity_plan_calculator_0", R.layout.activity_plan_calculator);
      sKeys.put("layout/activity_point_main_0", R.layout.activity_point_main);
      sKeys.put("layout/activity_point_mall_order_detail_0", R.layout.activity_point_mall_order_detail);
      sKeys.put("layout/activity_point_mall_order_payment_0", R.layout.activity_point_mall_order_payment);
      sKeys.put("layout/activity_points_mall_0", R.layout.activity_points_mall);
      sKeys.put("layout/activity_points_mall_detail_0", R.layout.activity_points_mall_detail);
      sKeys.put("layout/activity_recharge_main_0", R.layout.activity_recharge_main);
      sKeys.put("layout/activity_release_plan_saishi_filter_0", R.layout.activity_release_plan_saishi_filter);
      sKeys.put("layout/activity_rope_create_plan_0", R.layout.activity_rope_create_plan);
      sKeys.put("layout/activity_rope_create_plan1_0", R.layout.activity_rope_create_plan1);
      sKeys.put("layout/activity_rope_perview_plan_0", R.layout.activity_rope_perview_plan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_team_info_0", R.layout.activity_team_info);
      sKeys.put("layout/activity_ticket_main_0", R.layout.activity_ticket_main);
      sKeys.put("layout/activity_user_coupon_0", R.layout.activity_user_coupon);
      sKeys.put("layout/activity_user_decision_profile_0", R.layout.activity_user_decision_profile);
      sKeys.put("layout/activity_user_detail_university_0", R.layout.activity_user_detail_university);
      sKeys.put("layout/activity_user_get_skil_bag_0", R.layout.activity_user_get_skil_bag);
      sKeys.put("layout/activity_user_guess_main_0", R.layout.activity_user_guess_main);
      sKeys.put("layout/activity_user_member_0", R.layout.activity_user_member);
      sKeys.put("layout/activity_user_member_hit_rate_0", R.layout.activity_user_member_hit_rate);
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
      sKeys.put("layout/activity_user_unlimited_win_0", R.layout.activity_user_unlimited_win);
      sKeys.put("layout/activity_user_vip_gift_center_detail_0", R.layout.activity_user_vip_gift_center_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welfare_center_main_0", R.layout.activity_welfare_center_main);
      sKeys.put("layout/activity_welfare_center_signin_0", R.layout.activity_welfare_center_signin);
      sKeys.put("layout/common_recycle_status_view_0", R.layout.common_recycle_status_view);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/custom_empty_view_0", R.layout.custom_empty_view);
      sKeys.put("layout/custom_empty_view1_0", R.layout.custom_empty_view1);
      sKeys.put("layout/dialog_bottom_points_choose_address_0", R.layout.dialog_bottom_points_choose_address);
      sKeys.put("layout/dialog_contest_instant_rank_0", R.layout.dialog_contest_instant_rank);
      sKeys.put("layout/dialog_contest_record_0", R.layout.dialog_contest_record);
      sKeys.put("layout/dialog_contest_rule_0", R.layout.dialog_contest_rule);
      sKeys.put("layout/dialog_expert_arena_pay_select_0", R.layout.dialog_expert_arena_pay_select);
      sKeys.put("layout/dialog_one_betting_filter_0", R.layout.dialog_one_betting_filter);
      sKeys.put("layout/dialog_pay_singlevip_bottom_0", R.layout.dialog_pay_singlevip_bottom);
      sKeys.put("layout/dialog_race_trend_rebound_0", R.layout.dialog_race_trend_rebound);
      sKeys.put("layout/dialog_rebound_bottomsheet_0", R.layout.dialog_rebound_bottomsheet);
      sKeys.put("layout/dialog_rope_more_play_select_type_0", R.layout.dialog_rope_more_play_select_type);
      sKeys.put("layout/dialog_select_king_type_0", R.layout.dialog_select_king_type);
      sKeys.put("layout/dialog_unlimitedwin_bet_0", R.layout.dialog_unlimitedwin_bet);
      sKeys.put("layout/dialog_user_task_bottomsheet_0", R.layout.dialog_user_task_bottomsheet);
      sKeys.put("layout/dialog_welfare_signin_0", R.layout.dialog_welfare_signin);
      sKeys.put("layout/fenxi_zq_goal_time_dist_0", R.layout.fenxi_zq_goal_time_dist);
      // These two strings share the fenxi_zq_zb_baseview prefix. HashMap compares whole keys, so
      // each resolves to its own resource.
      sKeys.put("layout/fenxi_zq_zb_baseview_0", R.layout.fenxi_zq_zb_baseview);
      sKeys.put("layout/fenxi_zq_zb_baseview_both_space_0", R.layout.fenxi_zq_zb_baseview_both_space);
      sKeys.put("layout/fragment_arena_spf_main_0", R.layout.fragment_arena_spf_main);
      sKeys.put("layout/fragment_comment_msg_0", R.layout.fragment_comment_msg);
      // fragment_exclusive_road is put before fragment_data_league_score. HashMap lookup does not
      // depend on insertion order.
      sKeys.put("layout/fragment_exclusive_road_0", R.layout.fragment_exclusive_road);
      sKeys.put("layout/fragment_data_league_score_0", R.layout.fragment_data_league_score);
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
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_match_center_0", R.layout.fragment_match_center);
      sKeys.put("layout/fragment_match_focuse_0", R.layout.fragment_match_focuse);
      sKeys.put("layout/fragment_match_live_0", R.layout.fragment_match_live);
      sKeys.put("layout/fragment_match_main_common_0", R.layout.fragment_match_main_common);
      sKeys.put("layout/fragment_match_race_0", R.layout.fragment_match_race);
      sKeys.put("layout/fragment_md_fx_0", R.layout.fragment_md_fx);
      sKeys.put("layout/fragment_md_zb_0", R.layout.fragment_md_zb);
      sKeys.put("layout/fragment_member_all_proto_0", R.layout.fragment_member_all_proto);
      sKeys.put("layout/fragment_member_false_0", R.layout.fragment_member_false);
      sKeys.put("layout/fragment_member_zb_0", R.layout.fragment_member_zb);
      sKeys.put("layout/fragment_multiple_choose_plan_0", R.layout.fragment_multiple_choose_plan);
      sKeys.put("layout/fragment_plan_calculatou_common_0", R.layout.fragment_plan_calculatou_common);
      sKeys.put("layout/fragment_race_chart_0", R.layout.fragment_race_chart);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_welfare_center_two_0", R.layout.fragment_welfare_center_two);
      sKeys.put("layout/fragment_world_cup_0", R.layout.fragment_world_cup);
      sKeys.put("layout/fragment_zq_live_member_0", R.layout.fragment_zq_live_member);
      sKeys.put("layout/item_user_hit_profit_item_0", R.layout.item_user_hit_profit_item);
      sKeys.put("layout/layout_buy_shop_muilt_choose_0", R.layout.layout_buy_shop_muilt_choose);
      sKeys.put("layout/layout_drstribute_top_0", R.layout.layout_drstribute_top);
      sKeys.put("layout/layout_expert_person_detail_content_0", R.layout.layout_expert_person_detail_content);
      sKeys.put("layout/layout_expert_person_detail_top_0", R.layout.layout_expert_person_detail_top);
      sKeys.put("layout/layout_expert_plan_detail_reasons_0", R.layout.layout_expert_plan_detail_reasons);
      sKeys.put("layout/layout_expert_plan_detail_top_0", R.layout.layout_expert_plan_detail_top);
      sKeys.put("layout/layout_expert_publish_0", R.layout.layout_expert_publish);
      sKeys.put("layout/layout_kelly_index_0", R.layout.layout_kelly_index);
      sKeys.put("layout/layout_kelly_index_item_0", R.layout.layout_kelly_index_item);
      sKeys.put("layout/layout_kelly_index_item1_0", R.layout.layout_kelly_index_item1);
      sKeys.put("layout/layout_member_empty_view_0", R.layout.layout_member_empty_view);
      sKeys.put("layout/layout_rebound_match_0", R.layout.layout_rebound_match);
      sKeys.put("layout/layout_super_member_view_0", R.layout.layout_super_member_view);
      sKeys.put("layout/layout_teamtrend_qdzs_0", R.layout.layout_teamtrend_qdzs);
      sKeys.put("layout/layout_teamtrend_qdzs_header_0", R.layout.layout_teamtrend_qdzs_header);
      sKeys.put("layout/layout_user_decision_profile_0", R.layout.layout_user_decision_profile);
      sKeys.put("layout/layout_user_get_skil_bag_0", R.layout.layout_user_get_skil_bag);
      sKeys.put("layout/layout_user_member_price_0", R.layout.layout_user_member_price);
      sKeys.put("layout/layout_user_member_single_prizelayout_0", R.layout.layout_user_member_single_prizelayout);
      sKeys.put("layout/layout_view_suspend_0", R.layout.layout_view_suspend);
      sKeys.put("layout/layout_warning_predicton_0", R.layout.layout_warning_predicton);
      sKeys.put("layout/layout_welfare_signin_0", R.layout.layout_welfare_signin);
      sKeys.put("layout/live_zq_hy_commen_qdsj_0", R.layout.live_zq_hy_commen_qdsj);
      sKeys.put("layout/live_zq_hy_jqyj_lsjqfx_0", R.layout.live_zq_hy_jqyj_lsjqfx);
      sKeys.put("layout/live_zq_hy_qdsj_0", R.layout.live_zq_hy_qdsj);
      sKeys.put("layout/live_zq_zj_title_0", R.layout.live_zq_zj_title);
      // transient_notification and the popup after it keep the same order as in
      // INTERNAL_LAYOUT_ID_LOOKUP. Only the pairing of string and resource matters.
      sKeys.put("layout/transient_notification_0", R.layout.transient_notification);
      sKeys.put("layout/popup_user_diamo_pay_with_rate_0", R.layout.popup_user_diamo_pay_with_rate);
      sKeys.put("layout/view_rope_spt_bottom_0", R.layout.view_rope_spt_bottom);
      sKeys.put("layout/view_rope_spt_football_check_model_0", R.layout.view_rope_spt_football_check_model);
      // The entries from here through popup_photo_scale_layout correspond to local keys 288 to
      // 298.
      sKeys.put("layout/activity_home_hot_match_0", R.layout.activity_home_hot_match);
      sKeys.put("layout/activity_user_introduce_0", R.layout.activity_user_introduce);
      sKeys.put("layout/fragment_ai_prediction_common_0", R.layout.fragment_ai_prediction_common);
      sKeys.put("layout/fragment_expert_honer_0", R.layout.fragment_expert_honer);
      sKeys.put("layout/fragment_player_value_0", R.layout.fragment_player_value);
      sKeys.put("layout/fragment_user_university_0", R.layout.fragment_user_university);
      sKeys.put("layout/item_ai_match_data_0", R.layout.item_ai_match_data);
      sKeys.put("layout/layout_ai_empty_view_0", R.layout.layout_ai_empty_view);
      sKeys.put("layout/layout_ai_pay_empty_view_0", R.layout.layout_ai_pay_empty_view);
      sKeys.put("layout/layout_video_player_controller_view_0", R.layout.layout_video_player_controller_view);
      sKeys.put("layout/popup_photo_scale_layout_0", R.layout.popup_photo_scale_layout);
      // The seven basketball entries correspond to local keys 501 to 507.
      sKeys.put("layout/activity_basketball_search_0", R.layout.activity_basketball_search);
      sKeys.put("layout/activity_basketball_filter_0", R.layout.activity_basketball_filter);
      sKeys.put("layout/activity_basketball_histroy_focuse_0", R.layout.activity_basketball_histroy_focuse);
      sKeys.put("layout/fragment_lq_md_zb_0", R.layout.fragment_lq_md_zb);
      sKeys.put("layout/fragment_lq_live_exponent_0", R.layout.fragment_lq_live_exponent);
      sKeys.put("layout/activity_basket_team_info_0", R.layout.activity_basket_team_info);
      // Last of the 177 entries. A new layout needs its tag string here as well, or getLayoutId
      // returns 0 for it.
      sKeys.put("layout/fragment_basket_suspend_info_0", R.layout.fragment_basket_suspend_info);
    }
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a nested class, it is initialized
   * only when that method first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for one entry, matching the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so convertBrIdToString returns null for every other key.
      sKeys.put(0, "_all");
    }
  }
}
