/*
 * Shows a titled screen whose ViewPager takes its tabs from the reward_tabs string array, each
 * page being a RewardFragment built for that tab.
 */
package com.quavira.ywkjee.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.quavira.ywkjee.R;
import com.quavira.ywkjee.fragment.RewardFragment;

/**
 * 悬赏职位：待确认、已入职、未入职
 */
public class EntrustJob2Activity extends TitleActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_entrust_job2, R.string.entrust_job);
    final String[] titles = getResources().getStringArray(R.array.reward_tabs);
    ViewPager viewPager = findViewById(R.id.viewPager_entrust);
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Pages are numbered from one as strings, so tab 0 asks for "1" and the third tab for "3";
        // the pager adapter calls this only when it does not already hold that page's fragment.
        return RewardFragment.getInstance("" + (position + 1));
      }

      @Override
      public int getCount() {
        // The page count follows the string array, so adding a title adds a page.
        return titles.length;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return titles[position];
      }
    });
  }
}
