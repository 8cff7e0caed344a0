// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): what both
// data sources share, the renderers by render key and the adapters to tell of new data.
package com.kokaba.poweradapter.adapter;

import android.view.View;
import android.view.ViewGroup;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class ItemSource {
    private final Map<String, ? extends ItemRenderer<? extends RecyclerItem>> renderers;
    // A view type is the index of its render key here.
    private final List<String> renderKeys = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    ItemSource(Map<String, ? extends ItemRenderer<? extends RecyclerItem>> renderers) {
        this.renderers = renderers;
    }

    int viewType(RecyclerItem item) {
        String key = item.renderKey();
        if (!renderKeys.contains(key)) renderKeys.add(key);
        return renderKeys.indexOf(key);
    }

    View createView(ViewGroup parent, int viewType) {
        return renderer(renderKeys.get(viewType)).createView(parent);
    }

    @SuppressWarnings("unchecked")
    void render(View itemView, RecyclerItem item) {
        ((ItemRenderer<RecyclerItem>) renderer(item.renderKey())).render(itemView, item);
    }

    private ItemRenderer<? extends RecyclerItem> renderer(String renderKey) {
        ItemRenderer<? extends RecyclerItem> renderer = renderers.get(renderKey);
        if (renderer == null) throw new IllegalStateException("No renderer for " + renderKey);
        return renderer;
    }

    void observe(Runnable observer) {
        observers.add(observer);
    }

    void stopObserving(Runnable observer) {
        observers.remove(observer);
    }

    void changed() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }
}
