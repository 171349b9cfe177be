/*
 * Wires the views of a ManageFragment layout into the fragment's fields and routes taps on ten
 * RelativeLayout rows to the fragment's single onViewClicked(View) handler. The constructor looks
 * up each view by resource id inside the given root view and stores it on the target. For each
 * clickable row it also keeps the view in one of this class's numbered fields. unbind must run
 * once, after the constructor: it clears the target fields, detaches the ten listeners through the
 * stored views, and then drops the target so a second call fails.
 */
package com.quavira.ywkjee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavira.ywkjee.R;

/**
 * Typed on T extends ManageFragment, so an instance of any subclass can be passed as target and
 * its inherited fields are filled.
 */
public class ManageFragment_ViewBinding<T extends ManageFragment> implements Unbinder {
  /**
   * Fragment being bound; it is non-null from construction until unbind sets it to null, and
   * unbind checks that null to reject a second call.
   */
  protected T target;

  /**
   * Each numbered View field keeps one clickable row found in the constructor. unbind can then
   * remove the listener without going through the target, whose fields it has already nulled by
   * that point.
   */
  private View view2131756293;

  private View view2131756317;

  private View view2131756320;

  private View view2131756323;

  private View view2131756327;

  private View view2131756330;

  private View view2131756333;

  private View view2131756337;

  private View view2131756340;

  private View view2131756343;

  @UiThread
  public ManageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found untyped first so that the same instance can
    // be cast into the field, remembered, and given a listener.
    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_Title, "field 'textViewTitle'", TextView.class);
    target.imageViewManageAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_manage_avatar, "field 'imageViewManageAvatar'", ImageView.class);
    target.textViewManageComName = Utils.findRequiredViewAsType(source, R.id.textView_manage_comName, "field 'textViewManageComName'", TextView.class);
    target.textViewManageAccount = Utils.findRequiredViewAsType(source, R.id.textView_manage_account, "field 'textViewManageAccount'", TextView.class);
    // The description mentions both the field and onViewClicked because this one lookup serves
    // both the field binding and the click binding.
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_userSetting, "field 'relativeLayoutManageUserSetting' and method 'onViewClicked'");
    target.relativeLayoutManageUserSetting = Utils.castView(view, R.id.relativeLayout_manage_userSetting, "field 'relativeLayoutManageUserSetting'", RelativeLayout.class);
    // Kept so that unbind can detach the listener later.
    view2131756293 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, and passes the tapped
    // view as the argument so one handler can serve all ten rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewManageResumeNum = Utils.findRequiredViewAsType(source, R.id.textView_manage_resumeNum, "field 'textViewManageResumeNum'", TextView.class);
    target.textViewManagePostNum = Utils.findRequiredViewAsType(source, R.id.textView_manage_postNum, "field 'textViewManagePostNum'", TextView.class);
    target.textViewManageCreditsNum = Utils.findRequiredViewAsType(source, R.id.textView_manage_creditsNum, "field 'textViewManageCreditsNum'", TextView.class);
    target.textViewManageVipTime = Utils.findRequiredViewAsType(source, R.id.textView_manage_vipTime, "field 'textViewManageVipTime'", TextView.class);
    // Same pattern as the user-setting row; each clickable row below shares the one onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_homepage, "field 'relativeLayoutManageHomepage' and method 'onViewClicked'");
    target.relativeLayoutManageHomepage = Utils.castView(view, R.id.relativeLayout_manage_homepage, "field 'relativeLayoutManageHomepage'", RelativeLayout.class);
    view2131756317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_collect, "field 'relativeLayoutManageCollect' and method 'onViewClicked'");
    target.relativeLayoutManageCollect = Utils.castView(view, R.id.relativeLayout_manage_collect, "field 'relativeLayoutManageCollect'", RelativeLayout.class);
    view2131756320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_visitor, "field 'relativeLayoutManageVisitor' and method 'onViewClicked'");
    target.relativeLayoutManageVisitor = Utils.castView(view, R.id.relativeLayout_manage_visitor, "field 'relativeLayoutManageVisitor'", RelativeLayout.class);
    view2131756323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_browsing_history, "field 'relativeLayoutManageBrowsingHistory' and method 'onViewClicked'");
    target.relativeLayoutManageBrowsingHistory = Utils.castView(view, R.id.relativeLayout_manage_browsing_history, "field 'relativeLayoutManageBrowsingHistory'", RelativeLayout.class);
    view2131756327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_purchase_history, "field 'relativeLayoutManagePurchaseHistory' and method 'onViewClicked'");
    target.relativeLayoutManagePurchaseHistory = Utils.castView(view, R.id.relativeLayout_manage_purchase_history, "field 'relativeLayoutManagePurchaseHistory'", RelativeLayout.class);
    view2131756330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_set, "field 'relativeLayoutManageSet' and method 'onViewClicked'");
    target.relativeLayoutManageSet = Utils.castView(view, R.id.relativeLayout_manage_set, "field 'relativeLayoutManageSet'", RelativeLayout.class);
    view2131756333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_ptJob, "field 'relativeLayoutManagePtJob' and method 'onViewClicked'");
    target.relativeLayoutManagePtJob = Utils.castView(view, R.id.relativeLayout_manage_ptJob, "field 'relativeLayoutManagePtJob'", RelativeLayout.class);
    view2131756337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_PtJobReceive, "field 'relativeLayoutManagePtJobReceive' and method 'onViewClicked'");
    target.relativeLayoutManagePtJobReceive = Utils.castView(view, R.id.relativeLayout_manage_PtJobReceive, "field 'relativeLayoutManagePtJobReceive'", RelativeLayout.class);
    view2131756340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_manage_ptJobInvite, "field 'relativeLayoutManagePtJobInvite' and method 'onViewClicked'");
    target.relativeLayoutManagePtJobInvite = Utils.castView(view, R.id.relativeLayout_manage_ptJobInvite, "field 'relativeLayoutManagePtJobInvite'", RelativeLayout.class);
    view2131756343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only. relativeLayoutManageVip and
    // relativeLayoutManageWallet get no listener here and so are not part of unbind's listener
    // cleanup.
    target.iconTrumpet = Utils.findRequiredViewAsType(source, R.id.icon_trumpet, "field 'iconTrumpet'", TextView.class);
    target.relativeLayoutManageVip = Utils.findRequiredViewAsType(source, R.id.relativeLayout_manage_vip, "field 'relativeLayoutManageVip'", RelativeLayout.class);
    target.iconWallet = Utils.findRequiredViewAsType(source, R.id.icon_wallet, "field 'iconWallet'", TextView.class);
    target.iconWalletRight = Utils.findRequiredViewAsType(source, R.id.icon_wallet_right, "field 'iconWalletRight'", TextView.class);
    target.textViewMyWalletNum = Utils.findRequiredViewAsType(source, R.id.textView_myWalletNum, "field 'textViewMyWalletNum'", TextView.class);
    target.relativeLayoutManageWallet = Utils.findRequiredViewAsType(source, R.id.relativeLayout_manage_wallet, "field 'relativeLayoutManageWallet'", RelativeLayout.class);
  }

  /**
   * Marked CallSuper so that a subclass overriding unbind must call this method to have the
   * bindings cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the null check and the clearing work on one snapshot; a second
    // call finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field set in the constructor so the fragment stops holding views of a layout that
    // is being torn down.
    target.textViewTitle = null;
    target.imageViewManageAvatar = null;
    target.textViewManageComName = null;
    target.textViewManageAccount = null;
    target.relativeLayoutManageUserSetting = null;
    target.textViewManageResumeNum = null;
    target.textViewManagePostNum = null;
    target.textViewManageCreditsNum = null;
    target.textViewManageVipTime = null;
    target.relativeLayoutManageHomepage = null;
    target.relativeLayoutManageCollect = null;
    target.relativeLayoutManageVisitor = null;
    target.relativeLayoutManageBrowsingHistory = null;
    target.relativeLayoutManagePurchaseHistory = null;
    target.relativeLayoutManageSet = null;
    target.relativeLayoutManagePtJob = null;
    target.relativeLayoutManagePtJobReceive = null;
    target.relativeLayoutManagePtJobInvite = null;
    target.iconTrumpet = null;
    target.relativeLayoutManageVip = null;
    target.iconWallet = null;
    target.iconWalletRight = null;
    target.textViewMyWalletNum = null;
    target.relativeLayoutManageWallet = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above. Removing them also drops the anonymous listeners' references to target.
    view2131756293.setOnClickListener(null);
    view2131756293 = null;
    view2131756317.setOnClickListener(null);
    view2131756317 = null;
    view2131756320.setOnClickListener(null);
    view2131756320 = null;
    view2131756323.setOnClickListener(null);
    view2131756323 = null;
    view2131756327.setOnClickListener(null);
    view2131756327 = null;
    view2131756330.setOnClickListener(null);
    view2131756330 = null;
    view2131756333.setOnClickListener(null);
    view2131756333 = null;
    view2131756337.setOnClickListener(null);
    view2131756337 = null;
    view2131756340.setOnClickListener(null);
    view2131756340 = null;
    view2131756343.setOnClickListener(null);
    view2131756343 = null;

    // Cleared last; after this, any further unbind call throws IllegalStateException.
    this.target = null;
  }
}
