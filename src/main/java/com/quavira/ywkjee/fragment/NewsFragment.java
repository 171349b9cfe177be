/*
 * Shows a paged list in a pull-to-refresh RecyclerView, loading each page by POSTing to a JSON API
 * with a stored bearer token. onCreateView binds the views, sets up the title bar and list, reads
 * the token and starts the first request. onActivityCreated then builds the adapter over totalList
 * and hooks up the refresh listener. Pull-down resets url to the first page, and pull-up follows
 * next_page_url from the last response. The shared fields url, status and result tell the single
 * doPost callback which mode a response belongs to and when paging is finished.
 */
package com.quavira.ywkjee.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.google.gson.Gson;
import com.quavira.ywkjee.R;
import com.quavira.ywkjee.Util.ParseJson;
import com.quavira.ywkjee.activity.HasInvitedActivity;
import com.quavira.ywkjee.adapter.MyRecyclerViewReceiveResumeAdapter;
import com.quavira.ywkjee.model.ReceiveResumePOJO;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收到简历列表
 */
public class NewsFragment extends Fragment {

  /**
   * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
   */
  private Unbinder mUnbinder;
  @BindView(R.id.textView_titleLeft)
  TextView textViewTitleLeft;
  @BindView(R.id.textView_Title)
  TextView textViewTitle;
  @BindView(R.id.textView_titleRight)
  TextView textViewTitleRight;
  @BindView(R.id.recyclerView_news)
  RecyclerView recyclerViewNews;
  @BindView(R.id.frameLayout_news_noNews)
  FrameLayout frameLayoutNewsNoNews;
  @BindView(R.id.relativeLayout_loadAnim)
  RelativeLayout relativeLayoutLoadAnim;
  @BindView(R.id.xrefreshview)
  XRefreshView xrefreshview;
  @BindView(R.id.frameLayout_anim)
  FrameLayout frameLayoutAnim;
  @BindView(R.id.base_backLayout)
  RelativeLayout baseBackLayout;
  /**
   * Bearer token read from the private "user" preferences. It stays empty if none is saved, and it
   * is also handed to the adapter.
   */
  private String api_token = "";
  /**
   * Backing list given to the adapter; this class never touches it directly afterwards and hands
   * each page to the adapter instead.
   */
  private List<ReceiveResumePOJO.DataBean> totalList = new ArrayList<>();
  /**
   * Items of the most recent page only, replaced on each accepted response.
   */
  private List<ReceiveResumePOJO.DataBean> listReceiveResume = new ArrayList<>();
  private LinearLayoutManager linearLayoutManager;
  private MyRecyclerViewReceiveResumeAdapter receiveResumeAdapter;
  private View header;
  /**
   * Last parsed response. It is null until the first accepted response, and while it is null
   * onLoadMore refuses to page.
   */
  private ReceiveResumePOJO result;
  private static final String FIRST_PAGE_URL = "http://www.recruit.example/api/v1/resume_receive?page=1";
  /**
   * Target of the next request, set by the refresh and load-more callbacks before each doPost.
   */
  String url = FIRST_PAGE_URL;
  private int REFRESH = 0;// 下拉刷新
  private int LOADMORE = 1;// 上拉加载更多
  /**
   * Mode of the latest request, read in onResponse to pick the adapter call.
   */
  private int status = REFRESH;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates without attaching; the fragment manager adds the returned view to container.
    View view = inflater.inflate(R.layout.fragment_news, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    initView();
    initData();
    return view;
  }

  private void initView() {
    // Loads the icon font so the right title text, an icon string resource, renders as a glyph.
    // Tapping that text opens HasInvitedActivity.
    Typeface iconfont = Typeface.createFromAsset(getActivity().getAssets(), "iconfont/iconfont.ttf");
    textViewTitle.setText(getString(R.string.receive_resume));
    textViewTitleRight.setText(getString(R.string.icon_invited));
    // getDimension already returns pixels, so the size is set in PX units to avoid scaling it a
    // second time.
    textViewTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.icon_textSize));
    textViewTitleRight.setTypeface(iconfont);
    baseBackLayout.setVisibility(View.VISIBLE);
    baseBackLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The back layout closes the hosting activity rather than popping this fragment.
        getActivity().finish();
      }
    });
    xrefreshview.setPullLoadEnable(true);
    recyclerViewNews.setHasFixedSize(true);
    linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
        false);
    recyclerViewNews.setLayoutManager(linearLayoutManager);
    recyclerViewNews.setItemAnimator(new DefaultItemAnimator());
    // The loading overlay is visible from the start and is hidden by an error or by an accepted
    // response.
    frameLayoutAnim.setVisibility(View.VISIBLE);
    // 拦截点击，防止穿透到下层
    frameLayoutAnim.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    // Same empty listener on the empty-state frame. Setting a click listener makes the view
    // clickable, so it consumes taps instead of letting them reach the views below.
    frameLayoutNewsNoNews.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    textViewTitleRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), HasInvitedActivity.class);
        getActivity().startActivity(intent);
      }
    });
  }

  private void initData() {
    // The token must be read before doPost, which puts it in the Authorization header.
    api_token = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
        .getString("api_token", "");
    doPost();
  }

  /**
   * Runs after onCreateView, so api_token has already been read when the adapter receives it.
   * doPost has also been started by then, and its callback uses the adapter created here.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    receiveResumeAdapter = new MyRecyclerViewReceiveResumeAdapter(totalList, getActivity(),
        api_token);
    // The header view is created by the adapter inside recyclerViewNews and kept in the header
    // field.
    header = receiveResumeAdapter.setHeaderView(R.layout.header_receiveresume, recyclerViewNews);
    recyclerViewNews.setAdapter(receiveResumeAdapter);
    xrefreshview.setAutoLoadMore(false);// 是否上拉自动加载更多
    xrefreshview.setPinnedTime(1000);
    xrefreshview.setMoveForHorizontal(true);
    receiveResumeAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
    xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      @Override
      public void onRefresh(boolean isPullDown) {
        // Pull-down always restarts from page one. It also clears the load-complete flag that a
        // last page may have set, so load-more works again.
        url = FIRST_PAGE_URL;
        status = REFRESH;
        xrefreshview.setLoadComplete(false);
        doPost();
      }

      @Override
      public void onLoadMore(boolean isSilence) {
        Log.e("===>", "" + (result == null ? null : result.getNext_page_url()));
        if (result != null && result.getNext_page_url() != null && isApiHost(result.getNext_page_url())) {
          url = result.getNext_page_url();
          status = LOADMORE;
          doPost();
        } else {
          xrefreshview.setLoadComplete(true);
          Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
        }

      }

    });
  }

  private boolean isApiHost(String pageUrl) {
    // Compares hosts case-insensitively. Uri.parse gives a null host for a string without scheme
    // and authority, such as "?page=2", so such a URL returns false.
    String host = Uri.parse(pageUrl).getHost();
    return host != null && host.equalsIgnoreCase(Uri.parse(FIRST_PAGE_URL).getHost());
  }

  /**
   * POSTs to the current url with a JSON Accept header and a Bearer Authorization header; with no
   * saved token that header is just "Bearer ". Both callbacks stop the refresh and load-more
   * indicators, whichever one was active.
   */
  private void doPost() {
    OkHttpUtils
        .post()
        .url(url)
        .addHeader("Accept", "application/json")
        .addHeader("Authorization", "Bearer " + api_token)
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            // The fragment's view may be gone by the time the request returns. After onDestroyView
            // the bound fields are null, so the callback stops here.
            if (getView() == null) return;
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            frameLayoutAnim.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            Log.i("----->", "" + response);
            if (getView() == null) return;
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            // The response is parsed with Gson only when ParseJson.parse accepts it; otherwise
            // nothing below runs and the overlay is left as it is.
            if (ParseJson.parse(getActivity(), response)) {
              frameLayoutAnim.setVisibility(View.GONE);
              result = new Gson().fromJson(response, ReceiveResumePOJO.class);
              listReceiveResume = result.getData();

              // Treats an empty string, a JSON null and the literal text "null" alike as no next
              // page.
              if ("".equals(result.getNext_page_url()) ||
                  result.getNext_page_url() == null ||
                  "null".equals(result.getNext_page_url())) {
                xrefreshview.setLoadComplete(true);
              }
              // When the page has items, the empty-state frame is hidden and the page goes to
              // reloadAll with true for a refresh and false for a load-more.
              if (listReceiveResume.size() > 0) {
                frameLayoutNewsNoNews.setVisibility(View.GONE);
                if (status == REFRESH) {
                  xrefreshview.stopRefresh();
                  receiveResumeAdapter.reloadAll(listReceiveResume, true);
                } else if (status == LOADMORE) {
                  xrefreshview.stopLoadMore();
                  receiveResumeAdapter.reloadAll(listReceiveResume, false);
                }
              } else {
                // When the page is empty, a refresh shows the empty-state frame, whose image
                // retries via onViewClicked; a load-more only shows a toast.
                if (status == REFRESH) {
                  frameLayoutNewsNoNews.setVisibility(View.VISIBLE);
                } else if (status == LOADMORE) {
                  Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                }
              }


            }
          }
        });
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the ButterKnife fields; any callback still pending afterwards relies on the getView()
    // check.
    mUnbinder.unbind();
  }

  /**
   * Retry from the empty-state image. It resends with the url and status from the last request and
   * shows the loading overlay until a callback hides it.
   */
  @OnClick(R.id.imageView_news_noNews)
  public void onViewClicked() {
    doPost();
    frameLayoutAnim.setVisibility(View.VISIBLE);
  }


}
