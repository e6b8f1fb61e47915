/*
 * Shows a centred placeholder screen with a title and one button that passes navigation back to
 * the caller through onHome.
 */
package belnenor.android.features.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ProfileScreen(onHome: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text("Profile Screen")
        // The button calls onHome directly, and the screen keeps no navigation state of its own.
        Button(onClick = onHome) {
            Text("Go back to Home")
        }
    }
}
