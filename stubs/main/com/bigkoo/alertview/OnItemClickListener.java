// Stand-in for com.bigkoo:alertview (not served by any registry here).
package com.bigkoo.alertview;

public interface OnItemClickListener {
  void onItemClick(Object o, int position);
}
