package cn.belrotec.score;

import androidx.databinding.DataBinderMapper;

/**
 * Maps this app's data-binding layouts to private integer keys, one LAYOUT_ constant per layout.
 * The keys are small sequential indexes, not resource ids, so they must never be passed where an
 * R.layout value is expected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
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

  /**
   * This is the highest key, 185, so the constants cover exactly 1 through 185 with no gaps. A new
   * entry can take 186 without disturbing anything. Inserting it in name order and renumbering
   * would shift every later value, so any code that maps these numbers back to layouts would have
   * to change in step.
   */
  private static final int LAYOUT_FRAGMENTMATCH = 185;
}
