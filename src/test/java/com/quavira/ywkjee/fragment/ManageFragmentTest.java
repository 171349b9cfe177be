/*
 * Tests the account page shown by MainActivity: that the server's account data fills the counters
 * and the wallet, and that the rows open the expected screens while the others start nothing.
 */
package com.quavira.ywkjee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.quavira.ywkjee.R;
import com.quavira.ywkjee.activity.EntrustJob2Activity;
import com.quavira.ywkjee.activity.HasInvitedActivity;
import com.quavira.ywkjee.activity.MainActivity;
import com.quavira.ywkjee.activity.NewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ManageFragmentTest extends AgainstServer {
  private MainActivity main;

  private ManageFragment start() {
    main = Robolectric.setupActivity(MainActivity.class);
    // MainActivity puts the fragment into android.R.id.content, so that is where it is found.
    return (ManageFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test
  public void startShowsTheAccountPage() {
    final ManageFragment manage = start();
    // All the fields are set in the same callback as the company name, so waiting for the name
    // also waits for the counters.
    await(() -> manage.textViewManageComName.getText().length() > 0);
    assertEquals("管理", manage.textViewTitle.getText().toString());
    assertEquals("15", manage.textViewManageResumeNum.getText().toString());
    assertEquals("3", manage.textViewManagePostNum.getText().toString());
    assertEquals("120", manage.textViewManageCreditsNum.getText().toString());
    assertEquals("¥5000", manage.textViewMyWalletNum.getText().toString());
  }

  @Test
  public void rowsOpenTheirScreens() {
    ManageFragment manage = start();
    click(manage.relativeLayoutManageSet);
    // The settings row falls through the switch in onViewClicked.
    assertNull(shadowOf(main).getNextStartedActivity());

    click(manage.relativeLayoutManagePtJobReceive);
    NewsActivity news = next(main, NewsActivity.class);
    // NewsActivity's back area finishes it, which isFinishing confirms.
    news.findViewById(R.id.base_backLayout).performClick();
    assertTrue(news.isFinishing());

    click(manage.relativeLayoutManagePtJobInvite);
    next(main, HasInvitedActivity.class);

    click(manage.relativeLayoutManagePtJob);
    ViewPager tabs = next(main, EntrustJob2Activity.class).findViewById(R.id.viewPager_entrust);
    // Index 2 is the third title from reward_tabs.
    assertEquals("未入职", tabs.getAdapter().getPageTitle(2));
  }
}
