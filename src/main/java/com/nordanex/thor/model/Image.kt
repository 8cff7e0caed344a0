/*
 * Holds an image's URI string, with no JSON or parcel mapping attached.
 */
package com.nordanex.thor.model

data class Image(val uri: String)
