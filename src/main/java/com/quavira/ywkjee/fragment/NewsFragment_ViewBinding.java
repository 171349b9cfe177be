/*
 * Binds NewsFragment's nine @BindView fields from its inflated layout and sends taps on the
 * empty-state image to the fragment's no-argument onViewClicked. The constructor fills the fields
 * and keeps the image view in a numbered field. unbind, allowed once, nulls the fields, removes
 * that listener and drops the target.
 */
package com.quavira.ywkjee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quavira.ywkjee.R;

public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  /**
   * The image has no field on the fragment, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View view2131756349;

  @UiThread
  public NewsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewTitleLeft = Utils.findRequiredViewAsType(source, R.id.textView_titleLeft, "field 'textViewTitleLeft'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_Title, "field 'textViewTitle'", TextView.class);
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerViewNews'", RecyclerView.class);
    target.frameLayoutNewsNoNews = Utils.findRequiredViewAsType(source, R.id.frameLayout_news_noNews, "field 'frameLayoutNewsNoNews'", FrameLayout.class);
    target.relativeLayoutLoadAnim = Utils.findRequiredViewAsType(source, R.id.relativeLayout_loadAnim, "field 'relativeLayoutLoadAnim'", RelativeLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.frameLayoutAnim = Utils.findRequiredViewAsType(source, R.id.frameLayout_anim, "field 'frameLayoutAnim'", FrameLayout.class);
    target.textViewTitleRight = Utils.findRequiredViewAsType(source, R.id.textView_titleRight, "field 'textViewTitleRight'", TextView.class);
    target.baseBackLayout = Utils.findRequiredViewAsType(source, R.id.base_backLayout, "field 'baseBackLayout'", RelativeLayout.class);
    // Looked up untyped and never cast, since the image is bound to a method only.
    view = Utils.findRequiredView(source, R.id.imageView_news_noNews, "method 'onViewClicked'");
    view2131756349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTitleLeft = null;
    target.textViewTitle = null;
    target.recyclerViewNews = null;
    target.frameLayoutNewsNoNews = null;
    target.relativeLayoutLoadAnim = null;
    target.xrefreshview = null;
    target.frameLayoutAnim = null;
    target.textViewTitleRight = null;
    target.baseBackLayout = null;

    // The listener is removed before the reference is dropped, which also releases the anonymous
    // listener's reference to target.
    view2131756349.setOnClickListener(null);
    view2131756349 = null;

    this.target = null;
  }
}
