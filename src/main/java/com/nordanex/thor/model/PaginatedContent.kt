/*
 * Pairs one page of items with its pagination. The cast in toRecyclerItem checks no elements, so a
 * wrong element fails only when it is used.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem

class PaginatedContent<T>(val pagination: Pagination, val content: List<T>) {

  @Suppress("UNCHECKED_CAST")
  fun toRecyclerItem(): PaginatedContent<RecyclerItem> {
    return PaginatedContent(pagination, content as List<RecyclerItem>)
  }
}
