// Stand-in for com.zhy:okhttputils (not served by any registry here): the callback that gets a call's body as text.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
  public abstract void onError(Call call, Exception e, int id);

  public abstract void onResponse(String response, int id);
}
