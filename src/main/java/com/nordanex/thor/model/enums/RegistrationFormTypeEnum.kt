/*
 * Maps form type ids 1 and 2; any other id, such as 0, gives BUSINESS.
 */
package com.nordanex.thor.model.enums

enum class RegistrationFormTypeEnum(val id: Int) {
    PRIVATE(1),
    BUSINESS(2);

    companion object {
        fun fromId(id: Int) = values().find { it.id == id } ?: BUSINESS
    }
}
