/*
 * Base for screens with a title bar: the two-argument setContentView inflates the layout, sets the
 * title text and shows a back area that finishes the activity when tapped.
 */
package com.quavira.ywkjee.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.quavira.ywkjee.R;

/**
 * 带标题栏的页面：标题与返回
 */
public class TitleActivity extends FragmentActivity {

  protected void setContentView(int layoutResID, int titleResID) {
    // The layout must contain textView_Title and base_backLayout, because both are looked up right
    // after inflating and used without a null check.
    setContentView(layoutResID);
    ((TextView) findViewById(R.id.textView_Title)).setText(titleResID);
    View back = findViewById(R.id.base_backLayout);
    back.setVisibility(View.VISIBLE);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
}
