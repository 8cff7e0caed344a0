// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): shows a
// RecyclerDataSource in a RecyclerView; each setData redraws the whole list.
package com.kokaba.poweradapter.adapter;

import com.kokaba.poweradapter.item.RecyclerItem;

public class RecyclerAdapter extends ItemAdapter {
    private final RecyclerDataSource dataSource;

    public RecyclerAdapter(RecyclerDataSource dataSource) {
        super(dataSource);
        this.dataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    RecyclerItem getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    void onDataChanged() {
        notifyDataSetChanged();
    }
}
