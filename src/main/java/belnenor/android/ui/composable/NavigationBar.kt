/*
 * Builds a centred top app bar with a fixed title on the secondary theme colours and hands the
 * caller's scroll behaviour to it, so the bar reacts to scrolling of the content it is connected
 * to. A preview shows it inside a Scaffold, and three top-level values hold a title, a back-arrow
 * icon and a click handler as standalone lambdas.
 */
package belnenor.android.ui.composable

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import belnenor.android.R

import belnenor.android.ui.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopNavigationBar(
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The navigation icon and actions slots are empty lambdas, so the onSecondary colours given
    // for them have nothing to tint here.
    CenterAlignedTopAppBar(title = {
        Text(text = "Navigation", style = MaterialTheme.typography.headlineLarge)
    }, navigationIcon = {
    }, actions = {
    }, colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            navigationIconContentColor = MaterialTheme.colorScheme.onSecondary,
            titleContentColor = MaterialTheme.colorScheme.onSecondary,
            actionIconContentColor = MaterialTheme.colorScheme.onSecondary,
        ),
        scrollBehavior = scrollBehavior
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun NavigationPreview() {
    AppTheme {
        Scaffold {
            // The pinned behaviour keeps the bar fixed, so the preview shows it without
            // collapsing.
            TopNavigationBar(TopAppBarDefaults.pinnedScrollBehavior())
        }
    }
}

// Title and navigation icon of the bar, shared through ComposableSingletons
internal val navigationBarTitle: @Composable () -> Unit = {
    Text(text = "Navigation", style = MaterialTheme.typography.headlineLarge)
}

/**
 * With no content description, accessibility services give this icon no label.
 */
internal val navigationBarBackIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
}

/**
 * Calling this handler does nothing.
 */
internal val navigationBarBackClick: () -> Unit = {}
