/*
 * Hosts the company account fragment in the activity's content area.
 */
package com.quavira.ywkjee.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quavira.ywkjee.fragment.ManageFragment;

/**
 * 首页：企业管理
 */
public class MainActivity extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the fragment manager restores the fragment itself, so adding it only on a
    // fresh start avoids a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ManageFragment()).commit();
    }
  }
}
