/*
 * Decides whether a server response body counts as success, returning true for a JSON object whose
 * status_code is below 400 and otherwise showing a toast and returning false.
 */
package com.quavira.ywkjee.Util;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析接口返回：出错时提示信息并返回false
 */
public class ParseJson {

  public static boolean parse(Context context, String response) {
    try {
      JSONObject json = new JSONObject(response);
      // optInt yields 0 when status_code is missing, so a body like {"data": {...}} passes, while
      // 422 shows the body's message field.
      if (json.optInt("status_code") >= 400) {
        Toast.makeText(context, json.optString("message"), Toast.LENGTH_SHORT).show();
        return false;
      }
      return true;
    } catch (JSONException e) {
      Toast.makeText(context, "数据解析失败", Toast.LENGTH_SHORT).show();
      return false;
    }
  }
}
