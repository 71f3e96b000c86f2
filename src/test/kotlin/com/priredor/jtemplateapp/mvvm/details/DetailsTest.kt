/*
 * Renders the details screens on their own, outside the app's navigation, over a Catalogue loaded
 * before each test. Each test builds its view models by hand, passing a SavedStateHandle shaped
 * like a back stack entry's. kept registers them in a private ViewModelStore, and show displays
 * the screen in a bare ComponentActivity whose composition reads that store. texts pumps the main
 * looper until an awaited text appears, and the assertions read each field's value as the text
 * that follows its title. The @After hook clears the store, destroys the activity, drains the
 * looper and only then closes the database.
 */
package com.priredor.jtemplateapp.mvvm.details

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.room.Room
import com.priredor.jtemplateapp.Catalogue
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.di.AppModule
import com.priredor.jtemplateapp.enums.GearType
import com.priredor.jtemplateapp.enums.MenuItemType
import com.priredor.jtemplateapp.enums.PickupType
import com.priredor.jtemplateapp.models.Achievement
import com.priredor.jtemplateapp.models.Key
import com.priredor.jtemplateapp.mvvm.details.biome.DetailsBiomeRoute
import com.priredor.jtemplateapp.mvvm.details.biome.DetailsBiomeScreen
import com.priredor.jtemplateapp.mvvm.details.biome.DetailsBiomeViewModel
import com.priredor.jtemplateapp.mvvm.details.child.achievement.DetailsAchievementViewModel
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProviderImpl
import com.priredor.jtemplateapp.providers.preferences.PreferencesProviderImpl
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.navigation_compose.NavigationState
import com.priredor.navigation_compose.Parameter
import com.priredor.navigation_compose.RouteNavigatorImpl
import com.priredor.navigation_compose.builders.ParameterBuilder
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// A tall screen, so that the LazyColumn lays out every row of a details screen.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class DetailsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A fresh in-memory catalogue for each test. Its repository is passed to every view model
     * below.
     */
    private val catalogue = Catalogue(context)
    private val database = catalogue.database
    private val repository = catalogue.repository

    @Before
    fun loadCatalogue() {
        catalogue.load()
    }

    // The screen's view models live in this store, as in a back stack entry's, and hiltViewModel
    // reads them from it.
    private val owner = object : ViewModelStoreOwner {
        // A new store for each test instance, so models kept in one test never reach the next.
        override val viewModelStore = ViewModelStore()
    }
    private var activity: ActivityController<ComponentActivity>? = null

    /**
     * The factory hands back the model that is already built. ViewModelProvider keys models by
     * class, so a second model of the same class would get the first one back.
     */
    private fun <T : ViewModel> kept(model: T): T = ViewModelProvider(owner, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>) = model as V
    })[model.javaClass]

    // Ends the view models' work and the screen; a frame left pending would stall the next test's
    // compositions (the frame clock outlives a test).
    @After
    fun close() {
        // Clearing the store first ends the view models' scopes before the activity and the
        // database go away.
        owner.viewModelStore.clear()
        activity?.destroy()
        // One second of looper time runs any frame or callback still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Closed last, when nothing is left that could query it.
        database.close()
    }

    // What the route's back stack entry holds: each argument's default, then the values passed.
    private fun arguments(route: List<NamedNavArgument>, vararg values: Pair<String, Int>) =
        SavedStateHandle(route.associate { it.name to it.argument.defaultValue } + values)

    /**
     * Wires DetailsViewModel with RouteNavigatorImpl's single shared instance, so its navigation
     * states reach backAsksTheListNotToFocusTheSearchField.
     */
    private fun details(arguments: SavedStateHandle) = kept(DetailsViewModel(
        RouteNavigatorImpl, arguments, repository,
        PreferencesProviderImpl(context.getSharedPreferences("covid-sp", Context.MODE_PRIVATE)),
        AppModule.provideAdvertisement(context), DispatcherProviderImpl()
    ))

    /**
     * Waits at most 5 seconds for the first non-null value. A state still null by then fails the
     * test with a timeout.
     */
    private fun <T> StateFlow<T?>.loaded(): T = runBlocking { withTimeout(5_000) { filterNotNull().first() } }

    private fun show(content: @Composable () -> Unit): ViewRootForTest {
        // Stores the controller in the field so close can destroy it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { this.activity = it }.get()
        activity.setContent {
            // The screens' view-model lookups resolve against owner, where kept has already put
            // the models.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                DeadCellsComposeTheme(darkTheme = false, content = content)
            }
        }
        // setContent places its ComposeView as the content frame's first child. The view inside it
        // is the root that answers the semantics queries.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return composeView.getChildAt(0) as ViewRootForTest
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Only Text entries, one string each, so every text segment becomes its own list entry for
     * after to step through.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    // The texts shown, once the screen shows the one awaited (Room and the view models run on IO).
    private fun ViewRootForTest.texts(awaited: String): List<String> {
        // At most 50 rounds, which adds up to 5 seconds of looper time and about one second of
        // real sleep while the IO work finishes.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Layout is forced each round so the semantics tree matches the latest composition.
            measureAndLayoutForTest()
            val texts = semanticsOwner.unmergedRootSemanticsNode.all().flatMap { it.text() }
            // The first round that shows the awaited text returns every text on screen at that
            // moment.
            if (awaited in texts) return texts
            Thread.sleep(20)
        }
        throw AssertionError("'$awaited' not shown")
    }

    /**
     * label in text() compares whole strings in a list, so the label must match a text exactly.
     * Because all() lists parents first, the tap goes to the outermost clickable node that holds
     * the label.
     */
    private fun ViewRootForTest.click(label: String) = semanticsOwner.unmergedRootSemanticsNode.all()
        .first { node -> SemanticsActions.OnClick in node.config && node.all().any { label in it.text() } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    // Each title is followed by the value of its own field.
    private fun List<String>.after(title: String) = this[indexOf(title) + 1]

    // The details of the first row of the table the argument names, as a list cell opens them.
    private fun detailsOfFirstRow(table: Pair<String, Int>, name: String): List<String> {
        // Cell id 1 plus the pair that names the table, for example GEAR_ID_DETAILS with the
        // weapon id. Every other argument keeps its default.
        val model = details(arguments(DetailsRoute.arguments, "CELL_ID_DETAILS" to 1, table))
        // The cell must load before the screen is shown, so a wrong table fails here rather than
        // as a missing text.
        assertEquals(name, model.cellState.loaded().name)
        return show { DetailsScreen(model) }.texts(name)
    }

    @Test
    fun weaponDetailsShowItsOwnFields() {
        // The first weapon row: each title's next text is the stored value, with numbers shown as
        // plain strings.
        val texts = detailsOfFirstRow("GEAR_ID_DETAILS" to GearType.WEAPON.id, "Rusty Blade")
        assertEquals("Mossy Cellar", texts.after("Blueprint location"))
        assertEquals("100", texts.after("Base price"))
        assertEquals("50", texts.after("Base DPS"))
        assertEquals("common", texts.after("Drop chance"))
        assertEquals("Sunken Garden", texts.after("Location"))
        assertEquals("30", texts.after("Unlock cost"))
    }

    @Test
    fun pickupDetailsShowItsOwnFields() {
        val texts = detailsOfFirstRow("PICKUP_ID_DETAILS" to PickupType.KEY.id, "Brass Key")
        assertEquals("Mossy Cellar", texts.after("Location"))
        // The sources list is one text, with its entries joined by a line break.
        assertEquals("Found in chests\nDropped by enemies", texts.after("Sources"))
    }

    @Test
    fun biomeDetailsShowItsNameAndBlocks() {
        val model = kept(DetailsBiomeViewModel(
            RouteNavigatorImpl, arguments(DetailsBiomeRoute.arguments, "CELL_ID_DETAILS" to 1), repository, DispatcherProviderImpl()
        ))
        // The biome view model takes only the cell id, and its title is the biome's name.
        assertEquals("Mossy Cellar", model.title.loaded())

        // Waits for the Exits block, then checks the name and two blocks from the same list of
        // texts.
        val texts = show { DetailsBiomeScreen(model) }.texts("Exits")
        assertTrue("Mossy Cellar" in texts)
        assertEquals("Sunken Garden", texts.after("Exits"))
        // Two enemies joined by a line break into one text.
        assertEquals("Grumpy Crab\nLantern Moth", texts.after("Enemies"))
    }

    // An achievement opens by its menu type; its section's button toggles the stored status.
    @Test
    fun achievementToggleChangesAndStoresTheStatus() {
        // There is no gear or pickup id here: the menu type alone selects the achievement table.
        val arguments = arguments(DetailsRoute.arguments, "CELL_ID_DETAILS" to 1, "CELL_TYPE_DETAILS" to MenuItemType.ACHIEVEMENT.ordinal)
        val model = details(arguments)
        assertEquals(1L, (model.cellState.loaded() as Achievement).id)
        // Only registered, not stored in a variable. The achievement section takes it from the
        // store, and it shares the details model's arguments.
        kept(DetailsAchievementViewModel(arguments, DispatcherProviderImpl(), repository))
        val screen = show { DetailsScreen(model) }
        assertEquals("10", screen.texts("First Steps").after("Gamer score"))

        // The toggle is awaited first, because click looks only at the tree as it stands.
        screen.texts("Not completed")
        screen.click("Not completed")
        screen.texts("Completed")
        // The new status is read from the repository, which shows it was stored and not only
        // shown.
        assertTrue(runBlocking { (repository.getCell(1, MenuItemType.ACHIEVEMENT).first() as Achievement).isComplete })

        // A second click turns the status back, and the stored value follows.
        screen.click("Completed")
        screen.texts("Not completed")
        assertTrue(runBlocking { !(repository.getCell(1, MenuItemType.ACHIEVEMENT).first() as Achievement).isComplete })
    }

    // Back goes up and tells the list not to focus its search field again.
    @Test
    fun backAsksTheListNotToFocusTheSearchField() = runBlocking {
        val model = details(arguments(DetailsRoute.arguments, "CELL_ID_DETAILS" to 1, "GEAR_ID_DETAILS" to GearType.WEAPON.id))
        // UNDISPATCHED starts collecting before goBack runs, so the state goBack emits is not
        // missed.
        val state = async(start = CoroutineStart.UNDISPATCHED) { RouteNavigatorImpl.navigationState.first() }
        model.goBack()
        // Any navigation state other than NavigateUp fails the cast.
        val up = withTimeout(5_000) { state.await() } as NavigationState.NavigateUp
        // Runs the builder lambda the state carries to get its parameters: exactly one, which is
        // false for the focus request.
        assertEquals(listOf(Parameter("SHOULD_SHOW_REQUEST_FOCUS", false)), ParameterBuilder().apply(up.parameterBuilder!!).build())
    }
}
