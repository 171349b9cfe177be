/*
 * Lists the resumes already invited. It sets up the shared resume adapter over an empty list and
 * then posts one authorized request. If ParseJson accepts the answer, the response's data array
 * replaces the list.
 */
package com.quavira.ywkjee.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quavira.ywkjee.R;
import com.quavira.ywkjee.Util.ParseJson;
import com.quavira.ywkjee.Util.SPUtils;
import com.quavira.ywkjee.adapter.MyRecyclerViewReceiveResumeAdapter;
import com.quavira.ywkjee.model.ReceiveResumePOJO;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 已邀请的简历
 */
public class HasInvitedActivity extends TitleActivity {

  private MyRecyclerViewReceiveResumeAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list, R.string.has_invited);
    // The stored token is turned into a string once and used both for this request's Bearer header
    // and by the adapter for its invite calls.
    String api_token = "" + SPUtils.get(this, "api_token", "");
    RecyclerView recyclerView = findViewById(R.id.recyclerView_list);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter starts empty so the list can be laid out before the answer arrives.
    adapter = new MyRecyclerViewReceiveResumeAdapter(new ArrayList<>(), this, api_token);
    recyclerView.setAdapter(adapter);
    OkHttpUtils
        .post()
        .url("http://www.recruit.example/api/v1/resume_invited")
        .addHeader("Accept", "application/json")
        .addHeader("Authorization", "Bearer " + api_token)
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(HasInvitedActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            if (ParseJson.parse(HasInvitedActivity.this, response)) {
              // Passing true clears earlier rows before adding, so the list mirrors this one
              // response; entries with is_invite 1 get no invite button.
              adapter.reloadAll(new Gson().fromJson(response, ReceiveResumePOJO.class).getData(), true);
            }
          }
        });
  }
}
