/*
 * Holds one country entry as an Int id and a title.
 */
package com.nordanex.thor.model.codelists

data class Country(val id: Int, val title: String)
