// Stand-in for com.zhy:okhttputils (not served by any registry here): form POSTs sent through okhttp3,
// answered on the main thread. OkHttp's default proxy selection is kept (http.proxyHost/http.proxyPort).
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
  private static final OkHttpClient CLIENT = new OkHttpClient();

  public static PostFormBuilder post() {
    return new PostFormBuilder();
  }

  public static class PostFormBuilder {
    private final Request.Builder request = new Request.Builder();
    private final FormBody.Builder form = new FormBody.Builder();

    public PostFormBuilder url(String url) {
      request.url(url);
      return this;
    }

    public PostFormBuilder addHeader(String name, String value) {
      request.addHeader(name, value);
      return this;
    }

    public PostFormBuilder addParams(String name, String value) {
      form.add(name, value);
      return this;
    }

    public RequestCall build() {
      return new RequestCall(request.post(form.build()).build());
    }
  }

  public static class RequestCall {
    private final Request request;

    RequestCall(Request request) {
      this.request = request;
    }

    public void execute(final StringCallback callback) {
      final Handler main = new Handler(Looper.getMainLooper());
      CLIENT.newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(final Call call, final IOException e) {
          main.post(new Runnable() {
            @Override
            public void run() {
              // The id passed to the callbacks is always 0 in this stub. The library passes the id
              // set on the request builder, which this stub offers no way to set.
              callback.onError(call, e, 0);
            }
          });
        }

        @Override
        public void onResponse(Call call, Response response) {
          final String body;
          try {
            body = response.body().string();
          } catch (IOException e) {
            onFailure(call, e);
            return;
          }
          if (!response.isSuccessful()) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
          }
          main.post(new Runnable() {
            @Override
            public void run() {
              callback.onResponse(body, 0);
            }
          });
        }
      });
    }
  }
}
