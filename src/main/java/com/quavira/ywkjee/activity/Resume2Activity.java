/*
 * Shows one recommended candidate's resume. It posts the com_confirm_id extra from the launching
 * intent together with the stored token. On an accepted answer it reads only the response's data
 * object into a RewardPOJO.DataBean and fills four text views from it.
 */
package com.quavira.ywkjee.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.quavira.ywkjee.R;
import com.quavira.ywkjee.Util.ParseJson;
import com.quavira.ywkjee.Util.SPUtils;
import com.quavira.ywkjee.model.RewardPOJO;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 推荐候选人的简历
 */
public class Resume2Activity extends TitleActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_resume2, R.string.resume);
    // The launching intent must carry a com_confirm_id string extra; it is the only parameter
    // sent.
    OkHttpUtils
        .post()
        .url("http://www.recruit.example/api/v1/recommend/resume")
        .addHeader("Accept", "application/json")
        .addHeader("Authorization", "Bearer " + SPUtils.get(this, "api_token", ""))
        .addParams("com_confirm_id", getIntent().getExtras().getString("com_confirm_id"))
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(Resume2Activity.this, "操作失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            if (ParseJson.parse(Resume2Activity.this, response)) {
              // Gson maps the data object by field name, so keys missing from it leave null
              // strings and a sex of 0.
              RewardPOJO.DataBean data = new Gson().fromJson(JsonParser.parseString(response).getAsJsonObject().get("data"), RewardPOJO.DataBean.class);
              // Only 2 maps to female; any other value, including the 0 of a missing key, shows
              // male.
              String sex = data.getSex() == 2 ? "女" : "男";
              ((TextView) findViewById(R.id.textView_resume2_name)).setText(data.getName());
              ((TextView) findViewById(R.id.textView_resume2_data)).setText(sex + " | " + data.getAge() + " | " + data.getEducation_name() + " | " + data.getHomeaddress_name());
              ((TextView) findViewById(R.id.textView_resume2_job)).setText("应聘岗位 : " + data.getJob_title());
              ((TextView) findViewById(R.id.textView_resume2_status)).setText(data.getStatus_name());
            }
          }
        });
  }
}
