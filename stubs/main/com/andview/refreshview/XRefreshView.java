// Stand-in for com.huxq17.xrefreshview (not served by any registry here): a frame around a list that turns a
// drag down at the list's top into onRefresh(true) and a drag up at its end into onLoadMore(false).
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class XRefreshView extends FrameLayout {
  private SimpleXRefreshListener listener;
  private boolean pullLoadEnable;
  private boolean loadComplete;
  private float downY;

  public XRefreshView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPullLoadEnable(boolean enable) {
    pullLoadEnable = enable;
  }

  public void setLoadComplete(boolean complete) {
    loadComplete = complete;
  }

  public void setXRefreshViewListener(SimpleXRefreshListener listener) {
    this.listener = listener;
  }

  public void setAutoLoadMore(boolean autoLoadMore) {
  }

  public void setPinnedTime(int pinnedTime) {
  }

  public void setMoveForHorizontal(boolean moveForHorizontal) {
  }

  /**
   * stopRefresh and stopLoadMore do nothing in this stub, unlike the library, where they end the
   * running refresh or load-more; here each drag just fires one callback on release.
   */
  public void stopRefresh() {
  }

  public void stopLoadMore() {
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = ev.getY();
    } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null && getChildCount() > 0) {
      float dy = ev.getY() - downY;
      int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
      View list = getChildAt(0);
      if (dy > slop && !list.canScrollVertically(-1)) {
        listener.onRefresh(true);
      } else if (dy < -slop && !list.canScrollVertically(1) && pullLoadEnable && !loadComplete) {
        listener.onLoadMore(false);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  public static class SimpleXRefreshListener {
    public void onRefresh(boolean isPullDown) {
    }

    public void onLoadMore(boolean isSilence) {
    }
  }
}
