/*
 * Base for UI tests that drive real screens under Robolectric against RecruitServer, which each
 * test gets afresh. The helpers bring together the HTTP client's real threads and the paused main
 * looper. await advances the looper in small steps while the test thread sleeps. click, scrollTo
 * and item idle the looper so that posted work and layout have run before the views are read.
 */
package com.quavira.ywkjee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.RecruitServer;

/** Runs the app under Robolectric against the stand-in server, started afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AgainstServer {
  /**
   * Each test instance gets a new server, so data that one test changes does not carry over into
   * the next.
   */
  protected final RecruitServer server = new RecruitServer();

  @Before
  public void startServer() throws IOException {
    server.start();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Runs the main thread, where the server's answers arrive, until the condition holds. */
  protected static void await(BooleanSupplier condition) {
    // Up to 1000 rounds of 10 ms of looper time plus 10 ms of real sleep, about 10 seconds of
    // sleeping, before the final assert fails.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      try {
        // The sleep gives the network threads real time to deliver an answer, which idling the
        // looper cannot do by itself.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue(condition.getAsBoolean());
  }

  /** A tap, then the main thread runs what it posted (ButterKnife takes no second tap before that). */
  protected static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Takes the intent that the from activity last started, checks its target class and runs that
   * activity through setup, so a test can follow navigation; it fails if nothing was started.
   */
  protected static <T extends Activity> T next(Activity from, Class<T> expected) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(expected, intent).setup().get();
  }

  /**
   * Sends only a down event and an up event 50 ms apart at x 10, with no moves in between; a fromY
   * larger than toY is an upward pull.
   */
  protected static void drag(View view, float fromY, float toY) {
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, toY, 0));
  }

  protected static void scrollTo(RecyclerView list, int position) {
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  protected static int items(RecyclerView list) {
    // Counts the data entries through the adapter's getAdapterItemCount rather than RecyclerView's
    // own item count.
    return ((BaseRecyclerAdapter<?>) list.getAdapter()).getAdapterItemCount();
  }

  protected static View item(RecyclerView list, int adapterPosition) {
    // Idles first so that pending layout has created the holder; a position that is not laid out
    // gives null and the test fails.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
  }

  protected static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }
}
