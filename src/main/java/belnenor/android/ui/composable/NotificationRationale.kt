/*
 * Shows a full-screen consent dialog before asking for a runtime permission. Allowing launches the
 * system request, while denying or dismissing only hides the dialog. Visibility is one remembered
 * flag, so once hidden the dialog stays hidden until this composable leaves and re-enters
 * composition.
 */
package belnenor.android.ui.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import belnenor.android.features.consent.ConsentDialog

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

@Composable
fun NotificationRationale(permissionState: PermissionState) {
    // Starts true, so the dialog appears on first composition.
    var showDialog by remember { mutableStateOf(true) }

    if (showDialog) {
        // Turning off the platform default width lets the Surface below fill the whole screen.
        Dialog(onDismissRequest = { showDialog = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(modifier = Modifier.fillMaxSize()) {
                ConsentDialog(
                    allowClick = {
                        permissionState.launchPermissionRequest()
                        showDialog = false
                    },
                    denyClick = {
                        showDialog = false
                    },
                )
            }
        }
    }
}

@ComponentPreviews
@Composable
private fun NotificationRationalePreview() {
    NotificationRationale(rememberPermissionState(permission = "android.permission.POST_NOTIFICATIONS"))
}
