// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): the
// RecyclerView adapter part both adapters share. Each item is drawn by its source's renderer; while
// attached to a RecyclerView the adapter follows the source's data.
package com.kokaba.poweradapter.adapter;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.kokaba.poweradapter.item.RecyclerItem;

abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ItemSource source;
    private final Runnable observer = this::onDataChanged;

    ItemAdapter(ItemSource source) {
        this.source = source;
    }

    abstract RecyclerItem getItem(int position);

    abstract void onDataChanged();

    @Override
    public int getItemViewType(int position) {
        return source.viewType(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(source.createView(parent, viewType)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        source.render(holder.itemView, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        source.observe(observer);
        onDataChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        source.stopObserving(observer);
    }
}
