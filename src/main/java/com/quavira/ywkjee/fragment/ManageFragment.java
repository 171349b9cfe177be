/*
 * Shows the company account page. onCreateView binds the views through ButterKnife and applies the
 * bundled icon font. Each onResume posts an authorized request, and the response's data object
 * fills the avatar, name, account, counters, membership expiry and wallet. Three of the bound rows
 * open the received-resume, invited-resume and reward-job screens, and the rest fall through.
 * onDestroyView unbinds the views, which is why the response callbacks first check that a view
 * still exists.
 */
package com.quavira.ywkjee.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavira.ywkjee.R;
import com.quavira.ywkjee.Util.CircleTransform;
import com.quavira.ywkjee.Util.ParseJson;
import com.quavira.ywkjee.activity.EntrustJob2Activity;
import com.quavira.ywkjee.activity.HasInvitedActivity;
import com.quavira.ywkjee.activity.NewsActivity;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理：企业账户
 */
public class ManageFragment extends Fragment {

  private Unbinder mUnbinder;
  @BindView(R.id.textView_Title)
  TextView textViewTitle;
  @BindView(R.id.imageView_manage_avatar)
  ImageView imageViewManageAvatar;
  @BindView(R.id.textView_manage_comName)
  TextView textViewManageComName;
  @BindView(R.id.textView_manage_account)
  TextView textViewManageAccount;
  @BindView(R.id.relativeLayout_manage_userSetting)
  RelativeLayout relativeLayoutManageUserSetting;
  @BindView(R.id.textView_manage_resumeNum)
  TextView textViewManageResumeNum;
  @BindView(R.id.textView_manage_postNum)
  TextView textViewManagePostNum;
  @BindView(R.id.textView_manage_creditsNum)
  TextView textViewManageCreditsNum;
  @BindView(R.id.textView_manage_vipTime)
  TextView textViewManageVipTime;
  @BindView(R.id.relativeLayout_manage_homepage)
  RelativeLayout relativeLayoutManageHomepage;
  @BindView(R.id.relativeLayout_manage_collect)
  RelativeLayout relativeLayoutManageCollect;
  @BindView(R.id.relativeLayout_manage_visitor)
  RelativeLayout relativeLayoutManageVisitor;
  @BindView(R.id.relativeLayout_manage_browsing_history)
  RelativeLayout relativeLayoutManageBrowsingHistory;
  @BindView(R.id.relativeLayout_manage_purchase_history)
  RelativeLayout relativeLayoutManagePurchaseHistory;
  @BindView(R.id.relativeLayout_manage_set)
  RelativeLayout relativeLayoutManageSet;
  @BindView(R.id.relativeLayout_manage_ptJob)
  RelativeLayout relativeLayoutManagePtJob;
  @BindView(R.id.relativeLayout_manage_PtJobReceive)
  RelativeLayout relativeLayoutManagePtJobReceive;
  @BindView(R.id.relativeLayout_manage_ptJobInvite)
  RelativeLayout relativeLayoutManagePtJobInvite;
  /**
   * This icon view and the two wallet icon views render glyphs from the asset font, so they show
   * the intended symbols only once onCreateView has set the typeface.
   */
  @BindView(R.id.icon_trumpet)
  TextView iconTrumpet;
  @BindView(R.id.relativeLayout_manage_vip)
  RelativeLayout relativeLayoutManageVip;
  @BindView(R.id.icon_wallet)
  TextView iconWallet;
  @BindView(R.id.icon_wallet_right)
  TextView iconWalletRight;
  @BindView(R.id.textView_myWalletNum)
  TextView textViewMyWalletNum;
  @BindView(R.id.relativeLayout_manage_wallet)
  RelativeLayout relativeLayoutManageWallet;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_manage, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    textViewTitle.setText(getString(R.string.manage));
    // The font is loaded again each time the view is created; createFromAsset throws if the asset
    // file is missing.
    Typeface iconfont = Typeface.createFromAsset(getActivity().getAssets(), "iconfont/iconfont.ttf");
    iconTrumpet.setTypeface(iconfont);
    iconWallet.setTypeface(iconfont);
    iconWalletRight.setTypeface(iconfont);
    return view;
  }

  // 每次回到页面都刷新账户信息
  @Override
  public void onResume() {
    super.onResume();
    // This also runs on the first display, so the first load needs no separate call.
    doPost();
  }

  private void doPost() {
    // Reads the same "user" preferences that SPUtils reads, here as a string with an empty
    // default.
    String api_token = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("api_token", "");
    OkHttpUtils
        .post()
        .url("http://www.recruit.example/api/v1/company/manage")
        .addHeader("Accept", "application/json")
        .addHeader("Authorization", "Bearer " + api_token)
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            // The answer can arrive after onDestroyView has unbound the fields or the fragment has
            // left its activity; returning when there is no view keeps the toast and the setters
            // off null references.
            if (getView() == null) return;
            Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            if (getView() == null) return;
            // optString gives an empty string for any missing key, so absent fields show as blank;
            // only a missing or non-object data value lands in the catch.
            if (ParseJson.parse(getActivity(), response)) {
              try {
                JSONObject data = new JSONObject(response).getJSONObject("data");
                Picasso.with(getActivity()).load("http://www.recruit.example/upload/" + data.optString("avatar")).transform(new CircleTransform()).into(imageViewManageAvatar);
                textViewManageComName.setText(data.optString("com_name"));
                textViewManageAccount.setText("账号 : " + data.optString("account"));
                // Counters are shown as sent, so the test server's resume_num of 15 displays as
                // "15".
                textViewManageResumeNum.setText(data.optString("resume_num"));
                textViewManagePostNum.setText(data.optString("post_num"));
                textViewManageCreditsNum.setText(data.optString("credits"));
                textViewManageVipTime.setText("会员到期 : " + data.optString("vip_time"));
                // The wallet amount is prefixed with a yuan sign, so 5000 displays as ¥5000.
                textViewMyWalletNum.setText("¥" + data.optString("wallet"));
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }
        });
  }

  /**
   * ButterKnife wires this one method to all ten rows, and the switch decides which rows start a
   * screen.
   */
  @OnClick({R.id.relativeLayout_manage_userSetting, R.id.relativeLayout_manage_homepage, R.id.relativeLayout_manage_collect,
      R.id.relativeLayout_manage_visitor, R.id.relativeLayout_manage_browsing_history, R.id.relativeLayout_manage_purchase_history,
      R.id.relativeLayout_manage_set, R.id.relativeLayout_manage_ptJob, R.id.relativeLayout_manage_PtJobReceive,
      R.id.relativeLayout_manage_ptJobInvite})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.relativeLayout_manage_PtJobReceive:
        startActivity(new Intent(getActivity(), NewsActivity.class));
        break;
      case R.id.relativeLayout_manage_ptJobInvite:
        startActivity(new Intent(getActivity(), HasInvitedActivity.class));
        break;
      case R.id.relativeLayout_manage_ptJob:
        startActivity(new Intent(getActivity(), EntrustJob2Activity.class));
        break;
      // The settings, user-setting, home page, collect, visitor and history rows start nothing.
      default:
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears the bound fields, and the getView checks in doPost's callbacks guard
    // against exactly that state.
    mUnbinder.unbind();
  }
}
