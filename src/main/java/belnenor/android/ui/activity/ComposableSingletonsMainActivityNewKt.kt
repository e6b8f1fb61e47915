/*
 * Holds reusable Compose lambdas for the main screen. themedNavigationScaffold applies AppTheme
 * over navigationScaffold, whose Scaffold pins TopNavigationBar and hands its inner padding to
 * navigationContent, which fills a background Surface with navigationView. Three RowScope labels
 * supply fixed button text, and homeScreen gives HomeScreen a remembered NavController.
 */
package belnenor.android.ui.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.compose.rememberNavController
import belnenor.android.ui.composable.TopNavigationBar
import belnenor.android.ui.theme.AppTheme

/**
 * The opt-in is needed because TopAppBarScrollBehavior and pinnedScrollBehavior are experimental
 * Material3 APIs, and it covers every lambda in the object.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsMainActivityNewKt {
  /**
   * The padding comes from Scaffold, so the Surface stays clear of the top bar. navigationView is
   * declared below but is read only when this lambda runs, so declaration order does not matter.
   */
  internal val navigationContent: @Composable (PaddingValues) -> Unit = { padding ->
    Surface(
        modifier = Modifier.fillMaxSize().padding(padding),
        color = MaterialTheme.colorScheme.background,
        content = navigationView
    )
  }

  internal val navigationView: @Composable () -> Unit = {
    NavigationView()
  }

  // Scaffold with a pinned top bar over a full-size background Surface
  internal val navigationScaffold: @Composable () -> Unit = {
    val scrollBehavior: TopAppBarScrollBehavior =
        TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TopNavigationBar(scrollBehavior) },
        content = navigationContent
    )
  }

  /**
   * AppTheme wraps navigationScaffold so that MaterialTheme.colorScheme inside it resolves to the
   * app theme's colors.
   */
  internal val themedNavigationScaffold: @Composable () -> Unit = {
    AppTheme { navigationScaffold() }
  }

  /**
   * The RowScope receiver fits content slots typed RowScope.() -> Unit, such as the content slot
   * of a Material3 Button.
   */
  internal val goToSearchLabel: @Composable RowScope.() -> Unit = {
    Text("Go to Search")
  }

  internal val goBackToHomeLabel: @Composable RowScope.() -> Unit = {
    Text("Go back to Home")
  }

  internal val goToProfileLabel: @Composable RowScope.() -> Unit = {
    Text("Go to Profile")
  }

  /**
   * The controller survives recomposition, but each place that composes this lambda gets its own
   * controller.
   */
  internal val homeScreen: @Composable () -> Unit = {
    val navController = rememberNavController()
    HomeScreen(navController)
  }
}
