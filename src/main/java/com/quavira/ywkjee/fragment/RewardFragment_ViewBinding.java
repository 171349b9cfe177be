/*
 * Binds a RewardFragment's views for ButterKnife. The constructor looks up five views by id into
 * the fragment's fields. Two of them get debouncing click listeners that forward to onViewClicked.
 * Those two views are kept in fields so that unbind can remove their listeners, and unbind then
 * clears everything, after which the instance cannot bind again.
 */
package com.quavira.ywkjee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quavira.ywkjee.R;

public class RewardFragment_ViewBinding<T extends RewardFragment> implements Unbinder {
  protected T target;

  private View view2131099657;

  private View view2131099658;

  @UiThread
  public RewardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout change shows up at bind time.
    target.recyclerViewShow = Utils.findRequiredViewAsType(source, R.id.recyclerView_show, "field 'recyclerViewShow'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.frameLayout_position_nodata, "field 'frameLayoutPositionNodata' and method 'onViewClicked'");
    target.frameLayoutPositionNodata = Utils.castView(view, R.id.frameLayout_position_nodata, "field 'frameLayoutPositionNodata'", FrameLayout.class);
    view2131099657 = view;
    // The debouncing listener ignores further taps until the main thread has run its queued work,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_position_nodata, "field 'imageViewPositionNodata' and method 'onViewClicked'");
    target.imageViewPositionNodata = Utils.castView(view, R.id.imageView_position_nodata, "field 'imageViewPositionNodata'", ImageView.class);
    view2131099658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayoutAnim = Utils.findRequiredViewAsType(source, R.id.frameLayout_anim, "field 'frameLayoutAnim'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewShow = null;
    target.xrefreshview = null;
    target.frameLayoutPositionNodata = null;
    target.imageViewPositionNodata = null;
    target.frameLayoutAnim = null;

    // Listeners are cleared so the views stop referring to the fragment after unbinding.
    view2131099657.setOnClickListener(null);
    view2131099657 = null;
    view2131099658.setOnClickListener(null);
    view2131099658 = null;

    this.target = null;
  }
}
