/*
 * Joins given name and surname with one space, given name first.
 */
package com.nordanex.thor.data.formatters

class DefaultNameFormatter: NameFormatter {
    override fun formatName(name : String, surname : String) = "$name $surname"
}
