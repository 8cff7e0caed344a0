// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): makes the
// view of one kind of item and fills it with an item.
package com.kokaba.poweradapter.item;

import android.view.View;
import android.view.ViewGroup;

public interface ItemRenderer<T extends RecyclerItem> {
    int layoutRes();

    View createView(ViewGroup parent);

    void render(View itemView, T item);
}
