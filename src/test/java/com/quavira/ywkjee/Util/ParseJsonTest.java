/*
 * Checks ParseJson's three outcomes under Robolectric by looking at the latest toast: a body
 * without status_code passes silently, a 422 fails and shows its message, and an HTML page fails
 * with the parse-failure text.
 */
package com.quavira.ywkjee.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParseJsonTest {

  @Test
  public void errorsShowTheirMessageAndFail() {
    Context context = RuntimeEnvironment.getApplication();
    assertTrue(ParseJson.parse(context, "{\"data\": {\"id\": 3}}"));
    // Success shows no toast, so nothing has been recorded yet.
    assertNull(ShadowToast.getTextOfLatestToast());

    assertFalse(ParseJson.parse(context, "{\"status_code\": 422, \"message\": \"余额不足\"}"));
    assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

    // The text is not JSON at all, so the JSONException branch answers.
    assertFalse(ParseJson.parse(context, "<html>502 Bad Gateway</html>"));
    assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
  }
}
