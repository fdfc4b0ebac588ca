/*
 * Maps the device brand to a ROM type by reading ro.product.brand from build.prop in the system
 * root directory. Any exception, a missing or blank property, or an unlisted brand gives
 * ANDROID_NATIVE.
 */
package com.soldatra.utils

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.util.Properties

class RomUtils {

    enum class AvailableRomType {
        MIUI,
        FLYME,
        OPPO,
        ANDROID_NATIVE
    }

    companion object {
        val lightStatusBarAvailableRomType: AvailableRomType
            get() {
                try {
                    val properties = Properties()
                    // The file is read again on every access of the property, and use closes the
                    // stream even when load throws.
                    FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
                    val rom = properties.getProperty("ro.product.brand", null)
                    if (rom != null && !rom.isBlank()) {
                        // Matching is exact and case-sensitive, so a brand of "Xiaomi" falls to
                        // ANDROID_NATIVE.
                        when (rom) {
                            "meizu" -> return AvailableRomType.FLYME
                            "oppo" -> return AvailableRomType.OPPO
                            "xiaomi" -> return AvailableRomType.MIUI
                            else -> return AvailableRomType.ANDROID_NATIVE
                        }
                    }
                } catch (e: Exception) {
                    return AvailableRomType.ANDROID_NATIVE
                }

                return AvailableRomType.ANDROID_NATIVE
            }


    }
}
