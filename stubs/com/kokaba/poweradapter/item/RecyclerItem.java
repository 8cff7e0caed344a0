// Stand-in for com.kokaba.poweradapter (the team's list library, served by no registry): an item
// of a list, drawn by the ItemRenderer registered under its renderKey.
package com.kokaba.poweradapter.item;

public interface RecyclerItem {
    long getId();

    String renderKey();
}
