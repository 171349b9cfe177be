/*
 * Hosts NewsFragment in the activity's content area, adding it only on a fresh start because a
 * saved state brings back the existing fragment.
 */
package com.quavira.ywkjee.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quavira.ywkjee.fragment.NewsFragment;

/**
 * 收到简历
 */
public class NewsActivity extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment()).commit();
    }
  }
}
