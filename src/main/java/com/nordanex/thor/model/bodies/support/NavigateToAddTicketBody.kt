package com.nordanex.thor.model.bodies.support

import android.os.Parcelable
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import kotlinx.parcelize.Parcelize

/**
 * What the add-ticket screen starts with.
 */
@Parcelize
data class NavigateToAddTicketBody(
    val message: String,
    val category: SupportCategoriesEnum,
    val metadata: AddTicketMetadata
) : Parcelable
