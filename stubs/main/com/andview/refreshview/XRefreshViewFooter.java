// Stand-in for com.huxq17.xrefreshview (not served by any registry here): the list's plain load-more footer.
package com.andview.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class XRefreshViewFooter extends TextView {
  public XRefreshViewFooter(Context context) {
    super(context);
    setText("上拉加载更多");
    setGravity(Gravity.CENTER);
    setPadding(0, 24, 0, 24);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
