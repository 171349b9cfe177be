// Stand-in for com.bigkoo:alertview (not served by any registry here), on android.app.AlertDialog: the first
// destructive or other button reports 0 and the second 1, cancel reports -1, and closing calls onDismiss.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
  public enum Style {
    Alert
  }

  private final AlertDialog dialog;
  private OnDismissListener onDismissListener;

  public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
          Context context, Style style, final OnItemClickListener listener) {
    List<String> buttons = new ArrayList<>();
    if (destructive != null) {
      buttons.addAll(Arrays.asList(destructive));
    }
    if (others != null) {
      buttons.addAll(Arrays.asList(others));
    }
    DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface d, int which) {
        int position = which == DialogInterface.BUTTON_POSITIVE ? 0 : which == DialogInterface.BUTTON_NEUTRAL ? 1 : -1;
        if (listener != null) {
          listener.onItemClick(AlertView.this, position);
        }
      }
    };
    AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
    if (buttons.size() > 0) {
      builder.setPositiveButton(buttons.get(0), click);
    }
    // Only the first two destructive or other buttons become dialog buttons, and any further ones
    // are dropped. The library shows every button and reports its index in destructive-then-others
    // order.
    if (buttons.size() > 1) {
      builder.setNeutralButton(buttons.get(1), click);
    }
    if (cancel != null) {
      builder.setNegativeButton(cancel, click);
    }
    dialog = builder.create();
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface d) {
        if (onDismissListener != null) {
          onDismissListener.onDismiss(AlertView.this);
        }
      }
    });
  }

  public AlertView setCancelable(boolean cancelable) {
    dialog.setCancelable(cancelable);
    return this;
  }

  public AlertView setOnDismissListener(OnDismissListener listener) {
    onDismissListener = listener;
    return this;
  }

  public void show() {
    dialog.show();
  }

  public void dismiss() {
    dialog.dismiss();
  }
}
