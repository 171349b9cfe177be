/*
 * Drives the received-resume screen against the server: paging by pulling up, refreshing by
 * pulling down, the retry image shown when there is nothing, inviting a candidate off the list,
 * opening the invited list, and carrying on after an early pull or a removal before an answer.
 */
package com.quavira.ywkjee.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavira.ywkjee.R;
import com.quavira.ywkjee.activity.HasInvitedActivity;
import com.quavira.ywkjee.activity.NewsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class NewsFragmentTest extends AgainstServer {
  private NewsActivity activity;

  private NewsFragment open() {
    activity = Robolectric.setupActivity(NewsActivity.class);
    return (NewsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test
  public void pullsPagesOfReceivedResumes() {
    final NewsFragment news = open();
    final RecyclerView list = news.recyclerViewNews;
    // The first page holds ten resumes.
    await(() -> items(list) == 10);
    assertEquals(View.GONE, news.frameLayoutAnim.getVisibility());
    assertEquals("收到简历", news.textViewTitle.getText().toString());
    // Scrolling past the loaded rows lets the upward drag ask for the next page, which brings the
    // total to 15.
    scrollTo(list, 11);
    drag(news.xrefreshview, 300, 100);
    await(() -> items(list) == 15);

    // Marks the first resume as invited on the server.
    server.resumes.get(0).put("is_invite", 1);
    scrollTo(list, 0);
    // After the pull-down refresh the list is back to one page of ten, and its first row now reads
    // 求职者2, so the invited candidate is no longer listed.
    drag(news.xrefreshview, 100, 300);
    await(() -> items(list) == 10 && "求职者2".equals(text(item(list, 1), R.id.textView_resume_name)));
  }

  @Test
  public void noResumesShowsAnImageThatRetries() {
    // A copy is kept so the same resumes can be put back after the empty case.
    List<Map<String, Object>> resumes = new ArrayList<>(server.resumes);
    server.resumes.clear();
    final NewsFragment news = open();
    await(() -> news.frameLayoutNewsNoNews.getVisibility() == View.VISIBLE);

    server.resumes.addAll(resumes);
    // Tapping the image asks again; now the frame hides and the first page of ten arrives.
    news.frameLayoutNewsNoNews.findViewById(R.id.imageView_news_noNews).performClick();
    await(() -> news.frameLayoutNewsNoNews.getVisibility() == View.GONE && items(news.recyclerViewNews) == 10);
  }

  @Test
  public void inviteTakesTheResumeOffTheList() {
    final RecyclerView list = open().recyclerViewNews;
    await(() -> items(list) == 10);
    // In this list, adapter position 1 holds the first resume, which the invite below ties to
    // server.resumes.get(0).
    View first = item(list, 1);
    // Sex, age and education are joined with " | "; the age text is shown as the server sends it.
    assertEquals("男 | 21岁 | 本科", text(first, R.id.textView_resume_data));
    assertEquals("产品经理", text(first, R.id.textView_resume_job));

    first.findViewById(R.id.button_resume_invite).performClick();
    // The row is removed only after the server accepts the invite, so waiting for nine rows also
    // waits for that answer.
    await(() -> items(list) == 9);
    assertEquals(1, server.resumes.get(0).get("is_invite"));
  }

  @Test
  public void titleIconOpensTheInvitedResumes() {
    // Two resumes are marked invited, so the invited list should hold exactly those two, each with
    // its invite button hidden because is_invite is 1.
    server.resumes.get(1).put("is_invite", 1);
    server.resumes.get(2).put("is_invite", 1);
    open().textViewTitleRight.performClick();

    final RecyclerView list = next(activity, HasInvitedActivity.class).findViewById(R.id.recyclerView_list);
    await(() -> items(list) == 2);
    assertEquals("求职者2", text(item(list, 0), R.id.textView_resume_name));
    assertEquals(View.GONE, item(list, 0).findViewById(R.id.button_resume_invite).getVisibility());
  }

  @Test
  public void pullingUpBeforeAnyPageOrLeavingBeforeAnAnswerKeepsRunning() throws IOException {
    // With the server down no page has loaded, so the upward pull only reports that there is no
    // more data.
    server.stop();
    NewsFragment news = open();
    drag(news.xrefreshview, 300, 100);
    assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());

    server.start();
    drag(news.xrefreshview, 100, 300);
    // The fragment is removed right after the refresh is sent, so the answer arrives with no view;
    // the test then waits for exactly one log entry under the ----> tag.
    activity.getSupportFragmentManager().beginTransaction().remove(news).commitNow();
    await(() -> ShadowLog.getLogsForTag("----->").size() == 1);
  }
}
