/*
 * Launches MainActivity, waits until the ManageFragment at android.R.id.content shows a company
 * name, then walks the window's view tree depth first, printing the text of every visible
 * TextView.
 */
package com.quavira.ywkjee.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavira.ywkjee.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start (mvn test -Dtest=Start): launches MainActivity against the stand-in server and prints its screen. */
public class Start extends AgainstServer {

  @Test
  public void start() {
    final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    final ManageFragment manage = (ManageFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    await(() -> manage.textViewManageComName.getText().length() > 0);
    print(main.getWindow().getDecorView());
  }

  private static void print(View view) {
    // A hidden or gone view is skipped together with all of its children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // A TextView with text is printed; an empty TextView is not a ViewGroup, so it prints nothing.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
