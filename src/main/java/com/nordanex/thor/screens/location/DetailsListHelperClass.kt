/*
 * Builds the flat item list for a location details screen. The header comes first, then a titled
 * block of auth methods and a titled block of points of interest. Each block is left out when it
 * is empty.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.kokaba.poweradapter.item.RecyclerItem

class DetailsListHelperClass {

    companion object {
        fun createDetailsList(header: RecyclerItem,
                              authMethods: List<LocationDetailsHeader.LocationDetailsAuthType>,
                              pois: PaginatedContent<Poi>): List<RecyclerItem> {
            val list = mutableListOf<RecyclerItem>()
            list.add(header)

            if (authMethods.isNotEmpty()) {
                // The titles carry fixed ids 1 and 2. For example, no auth methods and three POIs
                // gives the header, title 2, then the three POIs.
                list.add(ListItemTitle(1L, textRes = R.string.title_available_auth_methods, textStyle = R.style.TextImportantSmall))
                list.addAll(authMethods)
            }

            if (pois.content.isNotEmpty()) {
                list.add(ListItemTitle(2L, textRes = R.string.nearby_attractions, textStyle = R.style.TextImportantMedium))
                list.addAll(pois.content)
            }
            return list
        }
    }
}
