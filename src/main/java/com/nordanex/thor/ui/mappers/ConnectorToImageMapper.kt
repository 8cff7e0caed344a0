package com.nordanex.thor.ui.mappers

import androidx.annotation.DrawableRes
import com.nordanex.thor.R
import javax.inject.Inject

/**
 * The picture of a connector type; no type has its own picture in this build, so all share one.
 */
class ConnectorToImageMapper @Inject constructor() {

    @DrawableRes
    fun map(connectorTypeId: Int): Int = R.drawable.ic_connector
}
