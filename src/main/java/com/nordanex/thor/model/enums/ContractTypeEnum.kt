/*
 * Maps contract ids to a type; unknown ids, such as 5, give POSTPAID.
 */
package com.nordanex.thor.model.enums

enum class ContractTypeEnum(val id: Int) {
    PREPAID(1),
    POSTPAID(2);

    companion object {
        fun fromId(id: Int) = values().find { it.id == id } ?: POSTPAID
    }
}
