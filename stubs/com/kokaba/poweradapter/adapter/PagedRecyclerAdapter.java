// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): shows a
// RecyclerPagedDataSource in a RecyclerView. A new PagedList redraws the whole list; pages loaded
// into the current one are added as item ranges. Binding an item asks the list to load around it.
package com.kokaba.poweradapter.adapter;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import com.kokaba.poweradapter.item.RecyclerItem;

public class PagedRecyclerAdapter extends ItemAdapter {
    private final RecyclerPagedDataSource dataSource;
    private PagedList<? extends RecyclerItem> list;
    private final PagedList.Callback pageCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    public PagedRecyclerAdapter(RecyclerPagedDataSource dataSource) {
        super(dataSource);
        this.dataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    RecyclerItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        list.loadAround(position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    void onDataChanged() {
        if (list == dataSource.getData()) return;
        if (list != null) list.removeWeakCallback(pageCallback);
        list = dataSource.getData();
        if (list != null) list.addWeakCallback(null, pageCallback);
        notifyDataSetChanged();
    }
}
