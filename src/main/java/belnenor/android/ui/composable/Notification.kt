/*
 * Chooses, on each composition, between showing NotificationRationale and asking the system for
 * the notification permission; the remembered permission state recomposes the function when its
 * status changes.
 */
package belnenor.android.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Request user permission for notifications, or show the rationale when it should be shown.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestNotificationPermission() {
    val postNotificationPermission =
        rememberPermissionState(permission = "android.permission.POST_NOTIFICATIONS")

    // The rationale branch is taken only when the permission is still denied and the system
    // reports that a rationale should be shown.
    if (!postNotificationPermission.status.isGranted &&
        postNotificationPermission.status.shouldShowRationale
    ) {
        NotificationRationale(postNotificationPermission)
    } else {
        // Keyed on Unit, the request launches once each time this branch enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            postNotificationPermission.launchPermissionRequest()
        }
    }
}
