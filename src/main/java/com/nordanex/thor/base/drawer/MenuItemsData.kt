/*
 * Bundles drawer headers with their child lists, keyed by header id.
 */
package com.nordanex.thor.base.drawer

data class MenuItemsData (val headersList: List<MenuModel>,
                          val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>)
