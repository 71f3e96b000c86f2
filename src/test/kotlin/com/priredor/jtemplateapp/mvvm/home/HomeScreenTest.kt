/*
 * Drives the home screen under Robolectric by reading its Compose semantics tree directly, without
 * a compose test rule. Each test loads the catalogue into the database and hosts the one home
 * destination in a NavHost. It then navigates to a category by route and polls the rendered texts
 * until the expected rows appear. Helpers find the compose root view, idle the main looper, lay
 * out and flatten the unmerged semantics tree, and call the OnClick or SetText actions themselves.
 * The route's view model is captured in homeViewModel so a test can count its coroutines. Teardown
 * destroys the activity, drains the looper and then closes the database.
 */
package com.priredor.jtemplateapp.mvvm.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.priredor.jtemplateapp.Catalogue
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.models.*
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProviderImpl
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.navigation_compose.NavigationRoute
import com.priredor.navigation_compose.RouteNavigatorImpl
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the lists' rows are all laid out.
@Config(qualifiers = "w360dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val catalogue = Catalogue(context)
    private val database = catalogue.database
    private val repository = catalogue.repository
    /**
     * Built once per test instance but only set up in openHome; activity reads the same controller
     * each time it is used.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)
    private val activity get() = controller.get()
    /**
     * Assigned inside the composition, so it holds a value only once setContent has composed the
     * NavHost.
     */
    private lateinit var navController: NavHostController
    private lateinit var homeViewModel: HomeViewModel

    // HomeRoute, its view model built from the back-stack entry's arguments as hiltViewModel does.
    private val home = object : NavigationRoute<HomeViewModel> {
        // Route and arguments come from HomeRoute, so completeRoute and the pattern openCategory
        // navigates to are the ones the app registers.
        override val route = HomeRoute.route
        override val arguments = HomeRoute.arguments

        @Composable
        override fun viewModel(): HomeViewModel = viewModel {
            HomeViewModel(RouteNavigatorImpl, createSavedStateHandle(), repository, DispatcherProviderImpl())
        }.also { homeViewModel = it }

        @Composable
        override fun Content(navigator: HomeViewModel, onDrawerOpen: () -> Unit, savedStateHandle: SavedStateHandle) =
            HomeRoute.Content(navigator, onDrawerOpen, savedStateHandle)
    }

    @Before
    fun openHome() {
        // The catalogue is loaded before the activity and the screen exist, so the rows are in the
        // database before any screen query runs.
        catalogue.load()
        controller.setup()
        activity.setContent {
            navController = rememberNavController()
            DeadCellsComposeTheme(darkTheme = false) {
                // startDestination is the registered completeRoute, so the start entry matches the
                // pattern that home.composable adds to the graph.
                NavHost(navController, startDestination = HomeRoute.completeRoute) { home.composable(this, navController) }
            }
        }
    }

    // Compose's main-thread dispatcher outlives the test: it must have no work left when the looper
    // is reset for the next test.
    @After
    fun close() {
        // The activity is destroyed first, so the composition is disposed. The idle then runs the
        // remaining main-thread work, and the database is closed only after that work has drained.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        database.close()
    }

    /**
     * Searches depth-first from the decor view for the first view that implements ViewRootForTest,
     * following child order. It returns null when no such view is attached.
     */
    private fun root(view: View = activity.window.decorView): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { root(it) }

    private fun nodes(): List<SemanticsNode> {
        // Advances the main looper by 200 ms so pending recompositions and effects run. The
        // following measure-and-layout makes the semantics tree match the current state. The !!
        // fails if no compose root is attached yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return tree(root()!!.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Preorder flattening: a node comes before its children, and the children follow depth-first
     * in their own order.
     */
    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    /**
     * The Text property is a list of AnnotatedStrings, and a node without it adds nothing. Because
     * the tree is unmerged, a card's title and its other labels appear as separate entries.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // Main-thread work is run while the database and the pagers work on their own threads.
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls up to 200 times with 20 ms sleeps, about 4 s of wall time. Each condition that
        // calls texts() also idles the looper by 200 ms, so main-thread work moves on between
        // checks. The failure message lists what the screen shows at that moment.
        repeat(200) { if (condition()) return; Thread.sleep(20) }
        throw AssertionError("$what; the screen shows ${texts()}")
    }

    /**
     * Matches a whole text entry exactly, not a substring, and takes the first matching node in
     * preorder. It throws NoSuchElementException when none matches.
     */
    private fun node(text: String) = nodes().first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Walks from the node up through its parents to the first one with a click action. A label
     * usually has no action of its own, but the card around it does. It throws if no ancestor is
     * clickable.
     */
    private fun clickable(node: SemanticsNode) = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }

    /**
     * Invokes the action lambda directly instead of dispatching a touch.
     */
    private fun click(node: SemanticsNode) = clickable(node).config[SemanticsActions.OnClick].action!!()

    /**
     * The same icon is clicked to open the search and again to close it.
     */
    private fun clickSearch() =
        click(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Search") })

    /**
     * SetText replaces the field's whole content, so each call sets a fresh query rather than
     * appending.
     */
    private fun type(query: String) = nodes().first { SemanticsActions.SetText in it.config }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(query))

    /**
     * The category id travels as the optional ITEM_ID_EXTRA query argument of the home route. This
     * pushes a new home entry with its own view model.
     */
    private fun openCategory(id: Int) = navController.navigate("home_route?ITEM_ID_EXTRA=$id")

    @Test
    fun aCategoryShowsItsRowsUnderItsTitle() {
        openCategory(3)
        // The title is checked together with the rows, so a list shown under the wrong title
        // fails.
        waitFor("the enemies") { texts().containsAll(listOf("Enemies", "Grumpy Crab", "Lantern Moth", "Mud Golem")) }
    }

    @Test
    fun aGearOrPickupCellOpensThatTypesListUnderItsOwnTitle() {
        openCategory(1)
        waitFor("the gear types") { "Traps and turrets" in texts() }
        click(node("Traps and turrets"))
        // The absence of "Amulets" shows that the types grid was replaced by the traps list, not
        // stacked above it.
        waitFor("the traps") { texts().containsAll(listOf("Traps and turrets", "Spike Plate", "Crossbow Post", "Bell Trap")) && "Amulets" !in texts() }
        // A sub-list has the back arrow, not the drawer.
        assertTrue(nodes().none { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Drawer") })

        // A category is opened again from inside a sub-list, so the second half also starts from a
        // fresh entry.
        openCategory(9)
        waitFor("the pickup types") { "Food" in texts() }
        click(node("Food"))
        waitFor("the food") { texts().containsAll(listOf("Food", "Pear Slice", "Bread Loaf", "Bean Soup")) && "Games" !in texts() }
    }

    @Test
    fun aSearchShowsOnlyMatchesOrSaysNothingMatchesAndLeavingItRestoresTheList() {
        openCategory(3)
        waitFor("the enemies") { "Grumpy Crab" in texts() }
        clickSearch()
        val field = nodes().first { SemanticsActions.SetText in it.config }
        // Opening the search moves the focus into the field when the entry's saved state does not
        // prevent it; the last test shows the case where it does.
        assertEquals(true, field.config.getOrNull(SemanticsProperties.Focused))
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("moth"))
        waitFor("only the match") { "Lantern Moth" in texts() && "Grumpy Crab" !in texts() && "Mud Golem" !in texts() }

        type("zzz")
        // The expected message is the resource formatted with the query wrapped in single quotes.
        val nothing = context.getString(R.string.search_nothing_show, "'zzz'")
        waitFor("the empty result") { nothing in texts() && "Lantern Moth" !in texts() }

        // Clicking the icon a second time leaves the search; the wait checks that the whole list
        // returns and the empty message disappears.
        clickSearch()
        waitFor("the whole list") { texts().containsAll(listOf("Grumpy Crab", "Lantern Moth", "Mud Golem")) && nothing !in texts() }
    }

    @Test
    fun eachQueryCancelsTheSearchBeforeIt() {
        openCategory(3)
        waitFor("the enemies") { "Grumpy Crab" in texts() }
        clickSearch()
        // The four queries are set back to back without waiting, so each one starts while the one
        // before may still be running.
        listOf("m", "mo", "moth", "zzz").forEach { type(it) }
        val nothing = context.getString(R.string.search_nothing_show, "'zzz'")
        waitFor("the newest query's result") { nothing in texts() && "Lantern Moth" !in texts() }
        // What runs in the view model: the menu item's collector and the newest search, no more.
        val jobs = homeViewModel.viewModelScope.coroutineContext[Job]!!
        // The count in the message is computed once, before the wait, so it shows the count at the
        // start rather than at failure.
        waitFor("two coroutines, not ${jobs.children.count()}") { jobs.children.count() == 2 }
    }

    @Test
    fun backFromDetailsTheSearchFieldDoesNotTakeTheFocus() {
        openCategory(3)
        waitFor("the enemies") { "Grumpy Crab" in texts() }
        // What DetailsViewModel.goBack leaves in this entry.
        navController.currentBackStackEntry!!.savedStateHandle["SHOULD_SHOW_REQUEST_FOCUS"] = false
        clickSearch()
        assertEquals(false, nodes().first { SemanticsActions.SetText in it.config }.config.getOrNull(SemanticsProperties.Focused))
    }

    @Test
    fun tickingAnAchievementStoresIt() {
        openCategory(11)
        waitFor("the achievements") { "First Steps" in texts() }
        // The checkbox on the row's card.
        fun checkbox() = tree(clickable(node("First Steps"))).first { SemanticsProperties.ToggleableState in it.config }
        assertEquals(ToggleableState.Off, checkbox().config[SemanticsProperties.ToggleableState])
        click(checkbox())
        waitFor("the ticked box") { checkbox().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        // These checks read the repository directly. The ticked row is complete and the other
        // stays incomplete, which shows that only that row was written.
        assertTrue(runBlocking { repository.getAchievementsAsync() }.single { it.name == "First Steps" }.isComplete)
        assertFalse(runBlocking { repository.getAchievementsAsync() }.single { it.name == "Collector" }.isComplete)
    }
}
