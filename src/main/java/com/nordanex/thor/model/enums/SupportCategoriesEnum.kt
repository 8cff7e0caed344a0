/*
 * Holds support category ids; the only constant is PROBLEMS_DURING_CHARGING, with id 1.
 */
package com.nordanex.thor.model.enums

enum class SupportCategoriesEnum(val id: Long) {
    PROBLEMS_DURING_CHARGING(1)
}
