/*
 * A repository calls this after its data changes, so paged sources can invalidate.
 */
package com.nordanex.thor.util

interface RepositoryUpdateListener {
    fun onRepositoryUpdated()
}
