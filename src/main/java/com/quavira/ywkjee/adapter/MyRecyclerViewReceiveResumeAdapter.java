/*
 * Binds received-resume entries to list rows and lets each row invite its candidate. A row shows
 * an avatar made round by CircleTransform, the name, the job and a sex | age | education line, and
 * hides the invite button for entries already invited. A tap posts the entry's id with the token
 * given at construction. On an accepted answer the entry is found again and removed from the
 * shared list. Screens feed the list through reloadAll, which either replaces it or appends to it.
 */
package com.quavira.ywkjee.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quavira.ywkjee.R;
import com.quavira.ywkjee.Util.CircleTransform;
import com.quavira.ywkjee.Util.ParseJson;
import com.quavira.ywkjee.model.ReceiveResumePOJO;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 收到的简历：邀请后移出列表
 */
public class MyRecyclerViewReceiveResumeAdapter extends BaseRecyclerAdapter<MyRecyclerViewReceiveResumeAdapter.ViewHolder> {

  /**
   * Backing list handed in by the caller and changed in place by reloadAll and remove.
   */
  private List<ReceiveResumePOJO.DataBean> list;
  private Context context;
  private String api_token;

  /**
   * Holders built with isItem false keep every view field null, so they cannot be bound as resume
   * rows.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView_resume_avatar;
    private TextView textView_resume_name;
    private TextView textView_resume_job;
    private TextView textView_resume_data;
    private Button button_resume_invite;

    public ViewHolder(View itemView, boolean isItem) {
      super(itemView);
      if (isItem) {
        imageView_resume_avatar = itemView.findViewById(R.id.imageView_resume_avatar);
        textView_resume_name = itemView.findViewById(R.id.textView_resume_name);
        textView_resume_job = itemView.findViewById(R.id.textView_resume_job);
        textView_resume_data = itemView.findViewById(R.id.textView_resume_data);
        button_resume_invite = itemView.findViewById(R.id.button_resume_invite);
      }
    }
  }

  public MyRecyclerViewReceiveResumeAdapter(List<ReceiveResumePOJO.DataBean> list, Context context, String api_token) {
    this.list = list;
    this.context = context;
    this.api_token = api_token;
  }

  /**
   * With isRefresh true the old rows are dropped first; with false a further page is appended.
   * data must not be null, or addAll throws.
   */
  public void reloadAll(List<ReceiveResumePOJO.DataBean> data, boolean isRefresh) {
    if (isRefresh) {
      list.clear();
    }
    list.addAll(data);
    notifyDataSetChanged();
  }

  @Override
  public int getAdapterItemCount() {
    return list.size();
  }

  @Override
  public ViewHolder getViewHolder(View view) {
    // Returns a holder without row fields, unlike onCreateViewHolder, which inflates
    // item_receive_resume.
    return new ViewHolder(view, false);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_resume, parent, false);
    return new ViewHolder(v, true);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
    final ReceiveResumePOJO.DataBean data = list.get(position);
    String sex = data.getSex() == 2 ? "女" : "男";
    // An empty avatar name falls back to a bundled picture chosen by sex; otherwise the name is
    // appended to the server's upload path.
    if (!"".equals(data.getAvatar())) {
      Picasso.with(context).load("http://www.recruit.example/upload/" + data.getAvatar()).transform(new CircleTransform()).into(holder.imageView_resume_avatar);
    } else {
      int imgSource = data.getSex() == 2 ? R.mipmap.avatar_f : R.mipmap.avatar_m;
      Picasso.with(context).load(imgSource).transform(new CircleTransform()).into(holder.imageView_resume_avatar);
    }
    holder.textView_resume_name.setText(data.getName());
    holder.textView_resume_job.setText(data.getJob_title());
    holder.textView_resume_data.setText(sex + " | " + data.getAge() + " | " + data.getEducation_name());
    // Set in both directions because a recycled holder keeps the previous row's visibility;
    // is_invite 1 hides the button and any other value shows it.
    holder.button_resume_invite.setVisibility(data.getIs_invite() == 1 ? View.GONE : View.VISIBLE);
    // The listener captures the entry object rather than the position, so rows that shift later do
    // not lead to inviting the wrong candidate.
    holder.button_resume_invite.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        doPostInvite(data);
      }
    });
  }

  /**
   * Posts one invite for the entry's id; the row is taken off only after the server accepts it.
   */
  private void doPostInvite(final ReceiveResumePOJO.DataBean data) {
    OkHttpUtils
        .post()
        .url("http://www.recruit.example/api/v1/resume_invite")
        .addHeader("Accept", "application/json")
        .addHeader("Authorization", "Bearer " + api_token)
        .addParams("id", "" + data.getId())
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            // The index is looked up when the answer arrives because rows may have moved. DataBean
            // has no equals, so after a reloadAll the old object is no longer present: indexOf
            // gives -1 and nothing is removed.
            int position = list.indexOf(data);
            if (ParseJson.parse(context, response) && position >= 0) {
              // remove comes from the base adapter and takes the backing list and the index to
              // drop.
              remove(list, position);
            }
          }
        });
  }
}
