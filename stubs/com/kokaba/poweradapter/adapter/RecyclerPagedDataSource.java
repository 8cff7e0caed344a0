// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): a paged
// list (androidx.paging PagedList) and the renderers for its items, keyed by renderKey().
package com.kokaba.poweradapter.adapter;

import androidx.paging.PagedList;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.Map;

public class RecyclerPagedDataSource extends ItemSource {
    private PagedList<? extends RecyclerItem> data;

    public RecyclerPagedDataSource(Map<String, ? extends ItemRenderer<? extends RecyclerItem>> renderers) {
        super(renderers);
    }

    public void setData(PagedList<? extends RecyclerItem> data) {
        this.data = data;
        changed();
    }

    PagedList<? extends RecyclerItem> getData() {
        return data;
    }
}
