// Stand-in for com.huxq17.xrefreshview (not served by any registry here): a RecyclerView adapter with an
// optional header and footer around the subclass's items, whose positions it counts without the header.
package com.andview.refreshview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  private static final int TYPE_HEADER = -1;
  private static final int TYPE_FOOTER = -2;
  private View header;
  private View footer;

  public abstract VH getViewHolder(View view);

  public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

  public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

  public abstract int getAdapterItemCount();

  public int getAdapterItemViewType(int position) {
    return 0;
  }

  public View setHeaderView(int layoutId, RecyclerView recyclerView) {
    header = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false);
    notifyDataSetChanged();
    return header;
  }

  public void setCustomLoadMoreView(View footerView) {
    footer = footerView;
    notifyDataSetChanged();
  }

  private int start() {
    return header == null ? 0 : 1;
  }

  @Override
  public int getItemCount() {
    return start() + getAdapterItemCount() + (footer == null ? 0 : 1);
  }

  @Override
  public int getItemViewType(int position) {
    if (position < start()) {
      return TYPE_HEADER;
    }
    return position - start() < getAdapterItemCount() ? getAdapterItemViewType(position - start()) : TYPE_FOOTER;
  }

  @Override
  public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      return getViewHolder(header);
    }
    return viewType == TYPE_FOOTER ? getViewHolder(footer) : onCreateViewHolder(parent, viewType, true);
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    int type = getItemViewType(position);
    if (type != TYPE_HEADER && type != TYPE_FOOTER) {
      onBindViewHolder(holder, position - start(), true);
    }
  }

  public <T> void insert(List<T> list, T item, int position) {
    list.add(position, item);
    notifyItemInserted(position + start());
  }

  public void remove(List<?> list, int position) {
    list.remove(position);
    notifyItemRemoved(position + start());
  }

  public void clear(List<?> list) {
    list.clear();
    notifyDataSetChanged();
  }
}
