/*
 * Reads a whole asset file into one string, closing the stream even if reading fails.
 */
package app.di.providers

import android.content.res.AssetManager
import java.io.BufferedReader

internal fun AssetManager.readAsset(fileName: String): String = readAssetText(fileName)

private fun AssetManager.readAssetText(fileName: String): String =
    open(fileName).bufferedReader().use(BufferedReader::readText)
