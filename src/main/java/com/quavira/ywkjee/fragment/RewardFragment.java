/*
 * Shows a paged list of reward records whose status filter comes from the fragment's "type"
 * argument, with pull-to-refresh, load-more and per-row confirm actions. doPost fetches one page,
 * and its callback either replaces or appends rows in the inner adapter according to the status
 * field set by the caller. The adapter shares the fragment's totalList, its URL, its views and its
 * status, so a confirm action in a row reloads page one through the fragment's own doPost. Calls
 * must follow the fragment lifecycle: onCreate reads the type, onCreateView binds the views and
 * builds the first URL, and onActivityCreated creates the adapter and sends the first request.
 */
package com.quavira.ywkjee.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.quavira.ywkjee.R;
import com.quavira.ywkjee.Util.CircleTransform;
import com.quavira.ywkjee.Util.ParseJson;
import com.quavira.ywkjee.Util.SPUtils;
import com.quavira.ywkjee.activity.EntrustJob2Activity;
import com.quavira.ywkjee.activity.Resume2Activity;
import com.quavira.ywkjee.model.RewardPOJO;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for one status tab; every request callback checks getView() before touching views,
 * because onDestroyView unbinds them.
 */
public class RewardFragment extends Fragment {

    @BindView(R.id.recyclerView_show)
    RecyclerView recyclerViewShow;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.frameLayout_position_nodata)
    FrameLayout frameLayoutPositionNodata;
    @BindView(R.id.imageView_position_nodata)
    ImageView imageViewPositionNodata;
    /**
     * Loading overlay; it is shown when a request starts and hidden when a response or error
     * arrives.
     */
    @BindView(R.id.frameLayout_anim)
    FrameLayout frameLayoutAnim;
    private MyRecyclerViewGrabAdapter recyclerViewGrabAdapter;
    /**
     * Last parsed page; onLoadMore reads its next-page URL, so it must be replaced on every
     * successful response.
     */
    private RewardPOJO result;
    /**
     * Holds the URL of the next request; doPost reads it and has no parameters of its own.
     */
    private String url = "";//接口URL
    private String api_token = "";
    private int REFRESH = 0;//下拉刷新
    private int LOADMORE = 1;//加载更多
    /**
     * Tells the response handler whether the page replaces the list (REFRESH) or is appended
     * (LOADMORE); callers set it right after calling doPost, before the asynchronous response is
     * handled.
     */
    private int status = REFRESH;//默认为刷新
    private Unbinder mUnbinder;
    /**
     * Passed by reference into the adapter, so the adapter's clear and addAll change this same
     * list.
     */
    private List<RewardPOJO.DataBean> totalList = new ArrayList<>();  //总集合
    /**
     * Rows of the latest page only; it is replaced on each response and never accumulates.
     */
    private List<RewardPOJO.DataBean> listCollect = new ArrayList<>();
    /**
     * Status filter sent as the status query value; onActivityCreated parses it with
     * Integer.parseInt, so it must hold digits or that call throws NumberFormatException.
     */
    String type = "";
    private LinearLayoutManager linearLayoutManager;

    /**
     * Factory that stores the tab's type in the arguments; onCreate reads them without a null
     * check, so the fragment must be created here.
     */
    public static RewardFragment getInstance(String type) {
        RewardFragment sf = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before initData and initView, because initView writes to the
        // bound fields.
        View view = inflater.inflate(R.layout.activity_xrefreshview, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    /**
     * Builds the page-one URL for this type and loads the bearer token from the "user"
     * preferences; a missing token gives an empty string.
     */
    private void initData() {
        url = "http://www.recruit.example/api/v1/recommend/com_list?page=1&status=" + type;//接口URL
        api_token = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("api_token", "");
    }

    private void initView() {
        // Load-more is turned on here, and the response handler turns it off again once there is
        // no next page.
        xrefreshview.setPullLoadEnable(true);
        //item确定高度,这样处理能够提高性能
        recyclerViewShow.setHasFixedSize(true);
        //新建线性布局管理器
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        //给recyclerview设置线性布局管理器
        recyclerViewShow.setLayoutManager(linearLayoutManager);


        //设置item增加、移除动画
        recyclerViewShow.setItemAnimator(new DefaultItemAnimator());

        //开启动画
        frameLayoutAnim.setVisibility(View.VISIBLE);
        // An empty click listener makes the overlay clickable, so it takes in taps while a request
        // is running and they never reach the list below.
        frameLayoutAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The adapter and listeners are set up here rather than in onCreateView; the first doPost must
     * run after both exist, because its callback uses the adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter gets totalList itself, not a copy, so pages added through reloadAll fill the
        // fragment's list.
        recyclerViewGrabAdapter = new MyRecyclerViewGrabAdapter(totalList,getActivity(),Integer.parseInt(type));
        recyclerViewShow.setAdapter(recyclerViewGrabAdapter);

        xrefreshview.setAutoLoadMore(false);
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setMoveForHorizontal(true);
        recyclerViewGrabAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        // Refresh always starts again from page one, while load-more follows the server's
        // next-page URL from the last result.
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                url = "http://www.recruit.example/api/v1/recommend/com_list?page=1&status=" + type;
                doPost();
                status = REFRESH;
                // Clears the load-complete state a previous last page may have set, so load-more
                // works again after a refresh.
                xrefreshview.setLoadComplete(false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Before any page has arrived, or after the server reports no next page, load-more
                // only marks loading as done and shows a toast.
                if (result != null && result.getNext_page_url() != null) {
                    url = result.getNext_page_url();
                    doPost();
                    status = LOADMORE;
                } else {
                    xrefreshview.setLoadComplete(true);
                    Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

        doPost();
    }

    /**
     * Posts to the current url with JSON accept and bearer headers, then stops both refresh and
     * load-more indicators whatever the outcome.
     */
    private void doPost() {
        Log.e("url===>", url);
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer " + api_token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After onDestroyView the bound fields are null, so a late callback
                        // returns here instead of touching views.
                        if (getView() == null) return;
                        xrefreshview.stopRefresh();
                        xrefreshview.stopLoadMore();
                        frameLayoutAnim.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("----->", response + "");
                        if (getView() == null) return;
                        xrefreshview.stopRefresh();
                        xrefreshview.stopLoadMore();
                        // The result, next-page state and list change only when ParseJson.parse
                        // accepts the response; otherwise only the indicators stop.
                        if (ParseJson.parse(getActivity(), response)) {
                            frameLayoutAnim.setVisibility(View.GONE);
                            result = new Gson().fromJson(response, RewardPOJO.class);
                            listCollect = result.getData();

                            // The next-page URL counts as absent when it is null, empty or the
                            // literal text "null"; in each case load-more is marked complete.
                            if ("".equals(result.getNext_page_url()) || result.getNext_page_url() == null || "null".equals(result.getNext_page_url())) {
                                xrefreshview.setLoadComplete(true);
                            }

                            // A non-empty page hides the no-data view, then replaces the list on
                            // REFRESH or appends to it on LOADMORE.
                            if (listCollect.size() > 0) {//不等于0,显示数据
                                frameLayoutPositionNodata.setVisibility(View.GONE);
                                if (status == REFRESH) {
                                    xrefreshview.stopRefresh();
                                    //加载数据
                                    recyclerViewGrabAdapter.reloadAll(listCollect, true);
                                } else if (status == LOADMORE) {
                                    xrefreshview.stopLoadMore();
                                    recyclerViewGrabAdapter.reloadAll(listCollect, false);
                                }
                            } else if (status == REFRESH) {//下拉刷新,无数据
                                frameLayoutPositionNodata.setVisibility(View.VISIBLE);
                                xrefreshview.stopRefresh();
                                //加载数据
                                recyclerViewGrabAdapter.reloadAll(listCollect, true);
                            } else if (status == LOADMORE) {//加载更多,无数据
                                // An empty later page leaves the list as it is and only shows a
                                // toast.
                                xrefreshview.stopLoadMore();
                                Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Both views are registered, but only the image case reloads; a tap on the frame itself falls
     * through to default and does nothing.
     */
    @OnClick({R.id.imageView_position_nodata, R.id.frameLayout_position_nodata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_position_nodata:
                url = "http://www.recruit.example/api/v1/recommend/com_list?page=1&status=" + type;
                doPost();
                // Resets the mode to REFRESH so the page-one response replaces the list instead of
                // adding to it.
                status = REFRESH;
                //开启动画
                frameLayoutAnim.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /*
    * 解除ButterKnife绑定
    * */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why every network callback checks
        // getView() first.
        mUnbinder.unbind();
    }

    /**
     * Binds reward rows and runs the confirm flows: agree goes through a pre-pay check and then a
     * confirm dialog, and refuse goes straight to its dialog. Both end in doPostSure, which
     * reloads the fragment from page one.
     */
    public class MyRecyclerViewGrabAdapter extends BaseRecyclerAdapter<MyRecyclerViewGrabAdapter.SimpleAdapterViewHolder> implements OnItemClickListener, OnDismissListener {

        /**
         * Outcome code sent by doPostSure: 2 after the agree dialog is confirmed, 3 after the
         * refuse dialog; it hides the fragment's status of the same name.
         */
        private int status;
        /**
         * Id of the row whose button was tapped last; all rows share this one field, so each
         * dialog acts on the most recent tap.
         */
        private String id;
        private String need;
        private String demand_id;
        private int type;
        private List<RewardPOJO.DataBean> list;
        private MyRecyclerViewGrabAdapter mContext = this;
        private Context context;
        /**
         * Both dialogs are built once in the constructor and reused for every row; onItemClick
         * tells them apart by reference.
         */
        private AlertView alertAgree;
        private AlertView alertRefuse;
        private AlertView alertRecharge;

        /**
         * Holds the row views; they are looked up only for real item rows, so holders made for
         * non-item views keep null fields.
         */
        public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView_grab_avatar;
            private RelativeLayout relativeLayout_grab_choose;
            private RelativeLayout relativeLayout_grab;
            private TextView textView_grab_name;
            private TextView textView_grab_sort;
            private TextView textView_grab_data;
            private TextView textView_grab_broker;
            private TextView textView_grab_status;
            private Button button_agree;
            private Button button_refuse;

            public int position;

            public SimpleAdapterViewHolder(View itemView, boolean isItem) {
                super(itemView);
                if (isItem) {
                    imageView_grab_avatar = itemView.findViewById(R.id.imageView_grab_avatar);
                    relativeLayout_grab_choose = itemView.findViewById(R.id.relativeLayout_grab_choose);
                    relativeLayout_grab = itemView.findViewById(R.id.relativeLayout_grab);
                    textView_grab_name = itemView.findViewById(R.id.textView_grab_name);
                    textView_grab_sort = itemView.findViewById(R.id.textView_grab_sort);
                    textView_grab_data = itemView.findViewById(R.id.textView_grab_data);
                    textView_grab_broker = itemView.findViewById(R.id.textView_grab_broker);
                    textView_grab_status = itemView.findViewById(R.id.textView_grab_status);
                    button_agree = itemView.findViewById(R.id.button_agree);
                    button_refuse = itemView.findViewById(R.id.button_refuse);
                }
            }
        }

        /**
         * The context must be an Activity, because doPostSurePay casts it to finish the screen.
         */
        public MyRecyclerViewGrabAdapter(List<RewardPOJO.DataBean> list, Context context, int type) {
            this.list = list;
            this.type = type;
            this.context = context;
            // The adapter is both the item listener and the dismiss listener of each dialog, so
            // every button press comes back to onItemClick.
            alertAgree = new AlertView("提示", "是否确认入职", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
            alertRefuse = new AlertView("提示", "是否未入职", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        }

        /**
         * Every row uses one layout, so the type is always 0.
         */
        @Override
        public int getAdapterItemViewType(int position) {
            return 0;
        }

        @Override
        public int getAdapterItemCount() {
            return list.size();
        }

        /**
         * Used by the base adapter for non-item views such as the load-more footer, so the holder
         * is built with isItem false and no row views are looked up.
         */
        @Override
        public MyRecyclerViewGrabAdapter.SimpleAdapterViewHolder getViewHolder(View view) {

            return new MyRecyclerViewGrabAdapter.SimpleAdapterViewHolder(view, false);
        }

        /**
         * Replaces the list reference, after which the adapter no longer shares the fragment's
         * totalList.
         */
        public void setData(List<RewardPOJO.DataBean> list) {

            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * With isRefresh the shared list is emptied first; for example, a 10-row list refreshed
         * with 5 rows ends at 5, while appending the same 5 ends at 15.
         */
        public void reloadAll(List<RewardPOJO.DataBean> data, boolean isRefresh) {
            if (isRefresh) {
                list.clear();
            }
            list.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public MyRecyclerViewGrabAdapter.SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recyclerview_reward, parent, false);

            return new MyRecyclerViewGrabAdapter.SimpleAdapterViewHolder(v, true);

        }

        /**
         * Builds the summary line from up to four parts, each present part after the first
         * prefixed with " | ". A male with age "25", no education and a home address "X" shows as
         * the male word, then " | 25", then " | X".
         */
        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(MyRecyclerViewGrabAdapter.SimpleAdapterViewHolder holder, int i, boolean isItem) {
            // The sex is compared as text, so a code of 2 gives female and any other value, null
            // included, gives male.
            final RewardPOJO.DataBean data = list.get(i);
            String sex = "";//性别
            if ("2".equals("" + data.getSex())) {
                sex = "女";
            } else {
                sex = "男";
            }
            String work_year = "";
            // Only an empty string drops a part; a null age, education or address is not equal to
            // "", so it is shown as " | null".
            if ("".equals(data.getAge())) {
                work_year = "";
            } else {
                work_year = " | " + data.getAge();
            }
            String edu = "";//学历
            if ("".equals(data.getEducation_name())) {
                edu = "";
            } else {
                edu = " | " + data.getEducation_name();
            }
            String address = "";//户籍地址
            if ("".equals(data.getHomeaddress_name())) {
                address = "";
            } else {
                address = " | " + data.getHomeaddress_name();
            }

            // A non-empty avatar name is loaded from the server's upload path; otherwise a bundled
            // default picked by the derived sex is used, both cropped by CircleTransform.
            if (!"".equals(data.getAvatar())) {
                Picasso.with(context).load("http://www.recruit.example/upload/" + data.getAvatar()).transform(new CircleTransform()).into(holder.imageView_grab_avatar);
            } else {
                int imgSource;
                if ("男".equals(sex)) {
                    imgSource = R.mipmap.avatar_m;
                } else {
                    imgSource = R.mipmap.avatar_f;
                }
                Picasso.with(context).load(imgSource).transform(new CircleTransform()).into(holder.imageView_grab_avatar);
            }

            holder.textView_grab_name.setText(data.getName());
            holder.textView_grab_sort.setText("(应聘岗位 : " + data.getJob_title() + ")");
            holder.textView_grab_data.setText(sex + work_year + edu + address);
            holder.textView_grab_status.setText(data.getStatus_name());
            holder.textView_grab_broker.setText("悬赏金额 : ¥" + data.getAll_price());

            // Both branches set visibility and background, because holders are reused and would
            // otherwise keep the previous row's state. Status "1" shows the agree and refuse
            // buttons.
            if ("1".equals(data.getStatus())) {
                holder.relativeLayout_grab_choose.setVisibility(View.VISIBLE);
                holder.textView_grab_status.setBackground(context.getResources().getDrawable(R.drawable.shape_gray2));
            } else {
                holder.relativeLayout_grab_choose.setVisibility(View.GONE);
                holder.textView_grab_status.setBackground(context.getResources().getDrawable(R.drawable.shape_green2));
            }

            // A tap on the row body opens the resume screen with the row id sent as
            // com_confirm_id.
            holder.relativeLayout_grab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("com_confirm_id", "" + data.getId());
                    intent.putExtras(bundle);
                    intent.setClass(context, Resume2Activity.class);
                    context.startActivity(intent);
                }
            });

            // Agree does not open the dialog at once: it stores the id and asks the server first,
            // and the dialog appears only if that check passes.
            holder.button_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = "" + data.getId();
                    doPostPrePay();
                }
            });

            // Refuse skips the pre-pay check and opens its dialog at once for the stored id.
            holder.button_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = "" + data.getId();
                    alertRefuse.show();
                }
            });
        }

        /**
         * insert, remove and clear work on the list shared with the fragment, so they change
         * totalList too.
         */
        public void insert(RewardPOJO.DataBean data, int position) {
            insert(list, data, position);
        }

        public void remove(int position) {
            remove(list, position);
        }

        public void clear() {
            clear(list);
        }

        @Override
        public void onDismiss(Object o) {
        }

        /**
         * Position 0 is the single confirm entry of each dialog's button array; any other position
         * dismisses that dialog.
         */
        @Override
        public void onItemClick(Object o, int position) {
            if (o == alertAgree) {
                // Agree sets outcome 2 and refuse sets outcome 3; each then sends doPostSure with
                // the id stored when the row's button was tapped.
                if (position == 0) {
                    status = 2;
                    doPostSure();
                } else {
                    alertAgree.dismiss();
                }
            } else if (o == alertRefuse) {
                if (position == 0) {
                    status = 3;
                    doPostSure();
                } else {
                    alertRefuse.dismiss();
                }
            }

            else if (o == alertRecharge) {
                if (position == 0) {
                    doPostSurePay();
                } else {
                    alertRecharge.dismiss();
                }
            }

        }

        /**
         * Pre-pay check for the stored id; its token comes from SPUtils, not from the fragment's
         * api_token field.
         */
        private void doPostPrePay() {
            OkHttpUtils
                    .post()
                    .url("http://www.recruit.example/api/v1/recommend/pre_reward_pay")
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtils.get(context, "api_token", ""))
                    .addParams("id", id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (getView() == null) return;
                            frameLayoutAnim.setVisibility(View.GONE);
                            Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("----->", response + "");
                            if (getView() == null) return;
                            frameLayoutAnim.setVisibility(View.GONE);
                            if (ParseJson.parse(context, response)) {
                                try {
                                    // The agree dialog opens only when the response's data object
                                    // has status 1; any other value leaves no dialog and no
                                    // message.
                                    if (new JSONObject(response).optJSONObject("data").optInt("status") == 1) {
                                        alertAgree.show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }

        /**
         * Sends the stored id with the outcome code; a success resets the fragment to page one so
         * the changed row shows its new status.
         */
        private void doPostSure() {
            OkHttpUtils
                    .post()
                    .url("http://www.recruit.example/api/v1/recommend/reward_pay")
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtils.get(context, "api_token", ""))
                    .addParams("id", id)
                    .addParams("status", "" + status)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (getView() == null) return;
                            frameLayoutAnim.setVisibility(View.GONE);
                            Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("----->", response + "");
                            if (getView() == null) return;
                            frameLayoutAnim.setVisibility(View.GONE);
                            if (ParseJson.parse(context, response)) {
                                // Sets the fragment's URL and REFRESH mode and re-enables
                                // load-more, the same steps as a pull-to-refresh.
                                url = "http://www.recruit.example/api/v1/recommend/com_list?page=1&status=" + type;
                                doPost();
                                RewardFragment.this.status = REFRESH;
                                xrefreshview.setLoadComplete(false);
                            }
                        }
                    });
        }

        /**
         * Pays for the stored id; a success replaces the screen with the entrust job screen.
         */
        private void doPostSurePay() {
            Log.e("MyRecyclerViewGrabAdapt", id + "," + status);
            OkHttpUtils
                    .post()
                    .url("http://www.recruit.example/api/v1/demand/pay_broker")
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtils.get(context, "api_token", ""))
                    .addParams("id", id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (getView() == null) return;
                            frameLayoutAnim.setVisibility(View.GONE);
                            Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("----->", response + "");
                            if (getView() == null) return;
                            frameLayoutAnim.setVisibility(View.GONE);
                            if (ParseJson.parse(context, response)) {
                                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                                // copy of the target, and the hosting activity is then finished.
                                startActivity(new Intent(context, EntrustJob2Activity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                ((Activity) context).finish();
                            }
                        }
                    });
        }

        /**
         * Returns null for a position past the end instead of throwing.
         */
        public RewardPOJO.DataBean getItem(int position) {
            return position < list.size() ? list.get(position) : null;
        }
    }
}
