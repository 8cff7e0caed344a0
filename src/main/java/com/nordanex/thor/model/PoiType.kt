/*
 * Pairs a POI type's numeric id with its enum value; parcelable.
 */
package com.nordanex.thor.model

import android.os.Parcelable
import com.nordanex.thor.model.enums.PoiTypeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiType(val id: Int, val type: PoiTypeEnum) : Parcelable
