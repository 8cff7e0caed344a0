/*
 * Warning levels; only a non-null tint makes the adapter show a badge.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R

enum class Warning(val warningTint: Int? = null) {
    NONE(null),
    RED(R.color.red)
}
