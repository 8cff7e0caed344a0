/*
 * Declares one operation that joins a name and a surname into text.
 */
package com.nordanex.thor.data.formatters

interface NameFormatter {
    fun formatName(name: String, surname: String): String
}
