/*
 * Declares the binding for the user center layout: one public final field for each view with an
 * id, plus static factories that create or attach the binding. Each factory either inflates
 * R.layout.fragment_user_center through ViewDataBinding.inflateInternal or wraps an already
 * inflated view through ViewDataBinding.bind, then casts the result to this type. The concrete
 * subclass looks up the views and passes them to the protected constructor in parameter order. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an explicit component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {

    /**
     * Fields are final and set only in the constructor, so each keeps the same view for the
     * binding's whole life.
     */
    public final cn.belrotec.score.widget.CircleImageView civAvatar;
    public final android.widget.LinearLayout clBuy;
    /**
     * clCoupon, clPoints and clSign are RoundConstraintLayouts from the roundcorners library,
     * while clBuy is a plain LinearLayout.
     */
    public final com.kproduce.roundcorners.RoundConstraintLayout clCoupon;
    public final com.kproduce.roundcorners.RoundConstraintLayout clPoints;
    public final com.kproduce.roundcorners.RoundConstraintLayout clSign;
    public final android.widget.LinearLayout flHoner;
    public final androidx.gridlayout.widget.GridLayout glContent;
    /**
     * The four Guideline views are exposed like any other view, so the constraint guides can be
     * reached from code.
     */
    public final androidx.constraintlayout.widget.Guideline guideline1;
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final androidx.constraintlayout.widget.Guideline guideline3;
    public final androidx.constraintlayout.widget.Guideline guideline4;
    /**
     * ivAboutUs is typed TextView, as are ivUserCustom and ivUserSetting below, so callers set
     * text on them rather than images.
     */
    public final android.widget.TextView ivAboutUs;
    public final android.widget.ImageView ivExpertBg;
    public final android.widget.ImageView ivMonthly;
    public final android.widget.ImageView ivParner;
    public final android.widget.TextView ivUserCustom;
    public final android.widget.ImageView ivUserMsg;
    public final android.widget.TextView ivUserSetting;
    public final android.widget.ImageView ivUserSign;
    public final android.widget.ImageView ivVipLogo;
    public final android.widget.ImageView ivVipTag;
    public final android.widget.LinearLayout llAttch;
    public final android.widget.LinearLayout llCoin;
    public final android.widget.LinearLayout llDragon;
    public final android.widget.LinearLayout llFans;
    public final com.kproduce.roundcorners.RoundConstraintLayout llLottery;
    /**
     * llMember is an ImageView, unlike the LinearLayout type most ll fields have.
     */
    public final android.widget.ImageView llMember;
    public final android.widget.LinearLayout llMemo;
    public final android.widget.LinearLayout llOrder;
    public final android.widget.LinearLayout llPlan;
    public final android.widget.LinearLayout llPlanDay;
    public final android.widget.LinearLayout llPoints;
    public final android.widget.LinearLayout llSilk;
    public final android.widget.LinearLayout llUni;
    public final android.widget.LinearLayout llWallet;
    public final android.widget.LinearLayout rlUser;
    public final androidx.recyclerview.widget.RecyclerView rvModel;
    /**
     * statusBar is typed as a plain View, so only View methods apply to it without a cast.
     */
    public final View statusBar;
    public final android.widget.RelativeLayout titleBar;
    public final android.widget.TextView tvAttch;
    public final android.widget.TextView tvCoin;
    public final android.widget.TextView tvCoupon;
    public final android.widget.TextView tvDragon;
    public final android.widget.TextView tvFansNum;
    public final android.widget.TextView tvHelp;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView tvLottery;
    /**
     * tvMemberCheck is a RoundTextView from the roundcorners library rather than a plain TextView.
     */
    public final com.kproduce.roundcorners.RoundTextView tvMemberCheck;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrder;
    public final android.widget.TextView tvPlan;
    public final android.widget.TextView tvPlanDay;
    public final android.widget.TextView tvPlanMemo;
    public final android.widget.TextView tvPlanUni;
    public final android.widget.TextView tvPoints;
    public final android.widget.TextView tvProfile;
    public final android.widget.TextView tvReCoin;
    public final android.widget.TextView tvSilk;
    public final android.widget.TextView tvStudy;
    public final android.widget.TextView tvT1;
    public final android.widget.TextView tvT2;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvVideoCollection;
    public final android.widget.TextView tvViplimit;
    public final android.widget.TextView tvWallet;
    public final android.widget.TextView tvWelcten;
    /**
     * Receives views the subclass has already looked up and cast, and stores each in the field of
     * the same name. The parameter order must match the order in which the subclass passes its
     * casts, or views land in the wrong fields.
     */
    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.belrotec.score.widget.CircleImageView civAvatar, android.widget.LinearLayout clBuy, com.kproduce.roundcorners.RoundConstraintLayout clCoupon, com.kproduce.roundcorners.RoundConstraintLayout clPoints, com.kproduce.roundcorners.RoundConstraintLayout clSign, android.widget.LinearLayout flHoner, androidx.gridlayout.widget.GridLayout glContent, androidx.constraintlayout.widget.Guideline guideline1, androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3, androidx.constraintlayout.widget.Guideline guideline4, android.widget.TextView ivAboutUs, android.widget.ImageView ivExpertBg, android.widget.ImageView ivMonthly, android.widget.ImageView ivParner, android.widget.TextView ivUserCustom, android.widget.ImageView ivUserMsg, android.widget.TextView ivUserSetting, android.widget.ImageView ivUserSign, android.widget.ImageView ivVipLogo, android.widget.ImageView ivVipTag, android.widget.LinearLayout llAttch, android.widget.LinearLayout llCoin, android.widget.LinearLayout llDragon, android.widget.LinearLayout llFans, com.kproduce.roundcorners.RoundConstraintLayout llLottery, android.widget.ImageView llMember, android.widget.LinearLayout llMemo, android.widget.LinearLayout llOrder, android.widget.LinearLayout llPlan, android.widget.LinearLayout llPlanDay, android.widget.LinearLayout llPoints, android.widget.LinearLayout llSilk, android.widget.LinearLayout llUni, android.widget.LinearLayout llWallet, android.widget.LinearLayout rlUser, androidx.recyclerview.widget.RecyclerView rvModel, View statusBar, android.widget.RelativeLayout titleBar, android.widget.TextView tvAttch, android.widget.TextView tvCoin, android.widget.TextView tvCoupon, android.widget.TextView tvDragon, android.widget.TextView tvFansNum, android.widget.TextView tvHelp, android.widget.TextView tvInfo, android.widget.TextView tvLottery, com.kproduce.roundcorners.RoundTextView tvMemberCheck, android.widget.TextView tvName, android.widget.TextView tvOrder, android.widget.TextView tvPlan, android.widget.TextView tvPlanDay, android.widget.TextView tvPlanMemo, android.widget.TextView tvPlanUni, android.widget.TextView tvPoints, android.widget.TextView tvProfile, android.widget.TextView tvReCoin, android.widget.TextView tvSilk, android.widget.TextView tvStudy, android.widget.TextView tvT1, android.widget.TextView tvT2, android.widget.TextView tvTitle, android.widget.TextView tvVideoCollection, android.widget.TextView tvViplimit, android.widget.TextView tvWallet, android.widget.TextView tvWelcten
    ) {
        // super runs first and receives the component, the root view and the count of observed
        // local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.clBuy = clBuy;
        this.clCoupon = clCoupon;
        this.clPoints = clPoints;
        this.clSign = clSign;
        this.flHoner = flHoner;
        this.glContent = glContent;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.ivAboutUs = ivAboutUs;
        this.ivExpertBg = ivExpertBg;
        this.ivMonthly = ivMonthly;
        this.ivParner = ivParner;
        this.ivUserCustom = ivUserCustom;
        this.ivUserMsg = ivUserMsg;
        this.ivUserSetting = ivUserSetting;
        this.ivUserSign = ivUserSign;
        this.ivVipLogo = ivVipLogo;
        this.ivVipTag = ivVipTag;
        this.llAttch = llAttch;
        this.llCoin = llCoin;
        this.llDragon = llDragon;
        this.llFans = llFans;
        this.llLottery = llLottery;
        this.llMember = llMember;
        this.llMemo = llMemo;
        this.llOrder = llOrder;
        this.llPlan = llPlan;
        this.llPlanDay = llPlanDay;
        this.llPoints = llPoints;
        this.llSilk = llSilk;
        this.llUni = llUni;
        this.llWallet = llWallet;
        this.rlUser = rlUser;
        this.rvModel = rvModel;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvAttch = tvAttch;
        this.tvCoin = tvCoin;
        this.tvCoupon = tvCoupon;
        this.tvDragon = tvDragon;
        this.tvFansNum = tvFansNum;
        this.tvHelp = tvHelp;
        this.tvInfo = tvInfo;
        this.tvLottery = tvLottery;
        this.tvMemberCheck = tvMemberCheck;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvPlan = tvPlan;
        this.tvPlanDay = tvPlanDay;
        this.tvPlanMemo = tvPlanMemo;
        this.tvPlanUni = tvPlanUni;
        this.tvPoints = tvPoints;
        this.tvProfile = tvProfile;
        this.tvReCoin = tvReCoin;
        this.tvSilk = tvSilk;
        this.tvStudy = tvStudy;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.tvTitle = tvTitle;
        this.tvVideoCollection = tvVideoCollection;
        this.tvViplimit = tvViplimit;
        this.tvWallet = tvWallet;
        this.tvWelcten = tvWelcten;
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id is fixed to fragment_user_center, with a null parent and attachToRoot
        // false. The result of inflateInternal is cast down to this type.
        return (FragmentUserCenterBinding)ViewDataBinding.inflateInternal(inflater, cn.belrotec.score.R.layout.fragment_user_center, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same inflation with an explicit component; the result is cast to this type.
        return (FragmentUserCenterBinding)ViewDataBinding.inflateInternal(inflater, cn.belrotec.score.R.layout.fragment_user_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the fixed layout id so ViewDataBinding.bind can create the binding for that
        // layout around view. The result is then cast to this type.
        return (FragmentUserCenterBinding)bind(bindingComponent, view, cn.belrotec.score.R.layout.fragment_user_center);
    }

}
