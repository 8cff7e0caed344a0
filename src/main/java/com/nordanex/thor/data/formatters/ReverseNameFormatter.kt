/*
 * Joins surname then given name, with one space between them.
 */
package com.nordanex.thor.data.formatters

class ReverseNameFormatter: NameFormatter {
    override fun formatName(name : String, surname : String) = "$surname $name"
}
