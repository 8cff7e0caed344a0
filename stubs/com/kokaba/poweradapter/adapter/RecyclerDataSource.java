// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): the items
// of a list and the renderers for them, keyed by RecyclerItem.renderKey().
package com.kokaba.poweradapter.adapter;

import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RecyclerDataSource extends ItemSource {
    private List<RecyclerItem> data = Collections.emptyList();

    public RecyclerDataSource(Map<String, ? extends ItemRenderer<? extends RecyclerItem>> renderers) {
        super(renderers);
    }

    /** Shows a copy of the list, so later changes to the caller's list need another setData. */
    public void setData(List<? extends RecyclerItem> data) {
        this.data = new ArrayList<>(data);
        changed();
    }

    int size() {
        return data.size();
    }

    RecyclerItem get(int position) {
        return data.get(position);
    }
}
