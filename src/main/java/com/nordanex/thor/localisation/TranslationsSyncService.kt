/*
 * Empty injectable class; the app graph holds one instance of it.
 */
package com.nordanex.thor.localisation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TranslationsSyncService @Inject constructor()
