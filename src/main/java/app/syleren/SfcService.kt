/*
 * Reads and writes text files in the app's cache directory, with each file name guarded by its own
 * coroutine mutex. getOrLoad returns the cached lines. On a miss it first copies a bundled asset
 * of the same name into the cache, then runs the caller's callback, then reads again. A null
 * result means the file still does not exist.
 */
package app.syleren

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SfcService(private val context: Context) {
    private val mutexes = LinkedHashMap<String, Mutex>()

    private fun copyAssetToCache(context: Context, assetName: String) {
        val outputFile = File(context.cacheDir, assetName)
        // The copy runs only when the cache file is absent; an asset missing from the bundle makes
        // open throw.
        if (!outputFile.exists()) {
            context.assets.open(assetName).use { inputStream ->
                outputFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
    }

    suspend fun writeCacheFile(fileName: String, content: String) {
        // Uses the same per-name mutex as getOrLoad, so a write never interleaves with a load of
        // that file.
        val lock = mutexes.getOrPut(fileName) { Mutex() }
        lock.withLock {
            val outputFile = File(context.cacheDir, fileName)
            // Opening the file for writing creates it when it does not exist yet
            FileOutputStream(outputFile).use {
                it.write(content.toByteArray())
            }
        }
    }

    private fun readCacheFile(context: Context, fileName: String): List<String>? {
        val file = File(context.cacheDir, fileName)
        return if (file.exists()) {
            file.useLines {
                it.toList()
            }
        } else {
            null
        }
    }

    suspend fun getOrLoad(
        fileName: String,
        makeOnline: () -> Unit
    ): List<String>? {
        val fileLock = mutexes.getOrPut(fileName) { Mutex() }
        return fileLock.withLock {
            var content = readCacheFile(context, fileName)
            if (content == null) {
                copyAssetToCache(context, fileName)
                makeOnline()
                content = readCacheFile(context, fileName)
            }
            content
        }
    }
}
