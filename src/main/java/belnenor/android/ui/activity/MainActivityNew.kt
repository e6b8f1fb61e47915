/*
 * Hosts a Compose version of the main screen with route-based navigation between a home, a search
 * and a profile destination. The activity only sets MainMenu as its content. NavigationView owns
 * the NavController and the route table. HomeScreen pushes the other routes, and each of them
 * returns through a shared callback that pops back to home.
 */
package belnenor.android.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import belnenor.android.features.profile.ProfileScreen
import belnenor.android.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivityNew: Hilt_MainActivityNew() {
    private val viewModel: MainViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainMenu()
        }
    }

}

/**
 * The navigation screen: AppTheme around a Scaffold with the top bar and the navigation view.
 */
@Composable
fun MainMenu() {
    ComposableSingletonsMainActivityNewKt.themedNavigationScaffold()
}

@Composable
fun NavigationView() {
    // The controller is remembered, so the back stack survives recomposition, and the same
    // instance is shared by every destination.
    val navController = rememberNavController()
    // Pops every entry above "home" while keeping home itself, so it returns home from any depth.
    // From home → search, for example, only search is removed.
    val goHome: () -> Unit = { navController.popBackStack("home", inclusive = false) }
    NavHost(navController = navController, startDestination = "home") {
        composable("home") { HomeScreen(navController) }
        composable("search") {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Button(onClick = goHome, content = ComposableSingletonsMainActivityNewKt.goBackToHomeLabel)
            }
        }
        composable("profile") { ProfileScreen(onHome = goHome) }
    }
}

@Composable
fun HomeScreen(navController: NavController) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Button(onClick = { navController.navigate("search") }, content = ComposableSingletonsMainActivityNewKt.goToSearchLabel)
        Button(onClick = { navController.navigate("profile") }, content = ComposableSingletonsMainActivityNewKt.goToProfileLabel)
    }
}
