/*
 * Drives the reward screen of EntrustJob2Activity under Robolectric against the server object from
 * AgainstServer. It checks the candidate lists on each ViewPager tab, paging and refresh, the
 * retry image on an empty tab, and the hire and refuse dialogs, together with their effect on
 * server.candidates and server.wallet. Each test first creates an activity, through awaitingList
 * or setupActivity, because tab and next read the activity field. Every check on data loaded from
 * the server goes through await instead of a direct assert, since those rows arrive after the
 * request.
 */
package com.quavira.ywkjee.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavira.ywkjee.R;
import com.quavira.ywkjee.activity.EntrustJob2Activity;
import com.quavira.ywkjee.activity.Resume2Activity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowAlertDialog;

public class RewardFragmentTest extends AgainstServer {
  /**
   * Replaced by each new activity setup; tab and next read it, so it must be assigned before
   * either is called.
   */
  private EntrustJob2Activity activity;

  /**
   * Selecting the page first gets it created when it lies beyond the pager's offscreen limit. The
   * lookup then uses the tag that a FragmentPagerAdapter with default item ids gives each page:
   * "android:switcher:" + pager id + ":" + position.
   */
  private RewardFragment tab(int position) {
    ((ViewPager) activity.findViewById(R.id.viewPager_entrust)).setCurrentItem(position);
    return (RewardFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.viewPager_entrust + ":" + position);
  }

  /**
   * Starts a fresh activity and returns tab 0's list once it holds 10 rows, the size the tests
   * expect for a first page.
   */
  private RecyclerView awaitingList() {
    activity = Robolectric.setupActivity(EntrustJob2Activity.class);
    final RecyclerView list = tab(0).recyclerViewShow;
    await(() -> items(list) == 10);
    return list;
  }

  /** Presses a button of the first candidate and answers the dialog that it opens. */
  private void answer(RecyclerView list, int buttonId, String message, int dialogButton) {
    item(list, 0).findViewById(buttonId).performClick();
    // Both conditions are needed: getLatestAlertDialog is null until some dialog has been created,
    // and a created dialog need not be showing yet.
    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    // Comparing the prompt text makes sure the expected dialog is answered; dialogButton is one of
    // AlertDialog's BUTTON_ constants.
    assertEquals(message, shadowOf(dialog).getMessage().toString());
    dialog.getButton(dialogButton).performClick();
  }

  @Test
  public void tabsListCandidatesByStatusPageByPage() {
    final RecyclerView awaiting = awaitingList();
    View first = item(awaiting, 0);
    assertEquals("(应聘岗位 : 产品经理)", text(first, R.id.textView_grab_sort));
    assertEquals("男 | 21岁 | 本科 | 上海", text(first, R.id.textView_grab_data));
    assertEquals("悬赏金额 : ¥500", text(first, R.id.textView_grab_broker));
    // On the awaiting tab the relativeLayout_grab_choose block is visible, and on the hired tab it
    // is gone.
    assertEquals(View.VISIBLE, first.findViewById(R.id.relativeLayout_grab_choose).getVisibility());
    // With the list scrolled to its end, the drag from 300 to 100 asks for the next page, which
    // takes the count from 10 to 12.
    scrollTo(awaiting, 10);
    drag(tab(0).xrefreshview, 300, 100);
    await(() -> items(awaiting) == 12);

    // Moving candidate 0 to status "3" on the server should drop it from this tab after a reload,
    // so 候选人2 becomes the first row and the count falls back to one page of 10.
    server.candidates.get(0).put("status", "3");
    scrollTo(awaiting, 0);
    // Back at the top, the drag from 100 to 300 is a pull down, which reloads the first page.
    drag(tab(0).xrefreshview, 100, 300);
    await(() -> items(awaiting) == 10 && "候选人2".equals(text(item(awaiting, 0), R.id.textView_grab_name)));

    // Tab 1 lists hired candidates: it should have two rows, marked 已入职 and with no choose
    // buttons.
    final RecyclerView hired = tab(1).recyclerViewShow;
    await(() -> items(hired) == 2);
    assertEquals("已入职", text(item(hired, 0), R.id.textView_grab_status));
    assertEquals(View.GONE, item(hired, 0).findViewById(R.id.relativeLayout_grab_choose).getVisibility());
  }

  @Test
  public void emptyTabShowsAnImageThatRetries() {
    // Removing index 14 is expected to leave tab 2 empty, so the no-data frame must appear. The
    // removed map is kept so it can be put back.
    Map<String, Object> notHired = server.candidates.remove(14);
    activity = Robolectric.setupActivity(EntrustJob2Activity.class);
    final RewardFragment tab = tab(2);
    await(() -> tab.frameLayoutPositionNodata.getVisibility() == View.VISIBLE);

    server.candidates.add(notHired);
    // Tapping the no-data image reloads the tab; the frame then hides and the list shows the one
    // restored candidate.
    tab.imageViewPositionNodata.performClick();
    await(() -> tab.frameLayoutPositionNodata.getVisibility() == View.GONE && items(tab.recyclerViewShow) == 1);
  }

  @Test
  public void hiringPaysTheRewardOnlyOnceConfirmed() {
    final RecyclerView list = awaitingList();
    // Cancelling the hire prompt must leave candidate 0 at status "1" and the wallet untouched at
    // 5000.
    answer(list, R.id.button_agree, "是否确认入职", AlertDialog.BUTTON_NEGATIVE);
    assertEquals("1", server.candidates.get(0).get("status"));
    assertEquals(5000, server.wallet);

    // Confirming removes candidate 0 from the awaiting list and pays the ¥500 reward shown on its
    // row, so 5000 - 500 = 4500.
    answer(list, R.id.button_agree, "是否确认入职", AlertDialog.BUTTON_POSITIVE);
    await(() -> "候选人2".equals(text(item(list, 0), R.id.textView_grab_name)));
    assertEquals("已入职", server.candidates.get(0).get("status_name"));
    assertEquals(4500, server.wallet);
  }

  @Test
  public void turningDownMarksTheCandidateNotHired() {
    final RecyclerView list = awaitingList();
    // Refusal is confirmed with the positive button. The candidate becomes 未入职 and the wallet
    // stays at 5000, since no reward is paid.
    answer(list, R.id.button_refuse, "是否未入职", AlertDialog.BUTTON_POSITIVE);
    await(() -> "候选人2".equals(text(item(list, 0), R.id.textView_grab_name)));
    assertEquals("未入职", server.candidates.get(0).get("status_name"));
    assertEquals(5000, server.wallet);
  }

  @Test
  public void tappingACandidateOpensTheResume() {
    // Row 1 is 候选人2. next returns the Resume2Activity that the click started, and that screen must
    // show this candidate's details.
    item(awaitingList(), 1).performClick();
    final Resume2Activity resume = next(activity, Resume2Activity.class);
    await(() -> "候选人2".equals(text(resume.getWindow().getDecorView(), R.id.textView_resume2_name)));
    assertEquals("女 | 22岁 | 硕士 | 广州", text(resume.getWindow().getDecorView(), R.id.textView_resume2_data));
    assertEquals("待确认", text(resume.getWindow().getDecorView(), R.id.textView_resume2_status));
  }

  @Test
  public void answerAfterItsTabIsGoneKeepsRunning() {
    awaitingList();
    // The pull-down refresh and the switches to tabs 1 and 2 follow each other without waiting.
    // The test then waits for four entries logged under the tag "----->", with no exception along
    // the way.
    drag(tab(0).xrefreshview, 100, 300);
    tab(1);
    tab(2);
    await(() -> ShadowLog.getLogsForTag("----->").size() == 4);
  }
}
