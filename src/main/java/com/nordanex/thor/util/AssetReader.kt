package com.nordanex.thor.util

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AssetReader @Inject constructor(private val context: Context) {

    /**
     * Hands each file of the asset folder to onFile as text, with its file name.
     */
    suspend fun loadJsonFilesFromFolders(folder: String, onFile: (json: String, filename: String) -> Unit) =
        withContext(Dispatchers.IO) {
            context.assets.list(folder).orEmpty().forEach { filename ->
                onFile(context.assets.open("$folder/$filename").bufferedReader().use { it.readText() }, filename)
            }
        }
}
