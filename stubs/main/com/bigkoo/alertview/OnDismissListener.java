// Stand-in for com.bigkoo:alertview (not served by any registry here).
package com.bigkoo.alertview;

public interface OnDismissListener {
  void onDismiss(Object o);
}
