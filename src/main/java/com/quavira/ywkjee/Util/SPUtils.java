/*
 * Looks a key up in the private "user" preferences and returns whatever type is stored there, or
 * the given default when the key is absent.
 */
package com.quavira.ywkjee.Util;

import android.content.Context;

/**
 * 读取用户信息（"user"）
 */
public class SPUtils {

  public static Object get(Context context, String key, Object defaultObject) {
    Object value = context.getSharedPreferences("user", Context.MODE_PRIVATE).getAll().get(key);
    return value == null ? defaultObject : value;
  }
}
