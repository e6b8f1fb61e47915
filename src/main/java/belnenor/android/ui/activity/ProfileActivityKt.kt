@file:JvmName("ProfileActivityKt")

package belnenor.android.ui.activity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * Backwards compatible package information fetch for Android v33 replacement.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= 33) {
        // API 33 takes the flags as PackageInfoFlags, so the Int is widened to Long. Older levels
        // use the Int overload.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }
