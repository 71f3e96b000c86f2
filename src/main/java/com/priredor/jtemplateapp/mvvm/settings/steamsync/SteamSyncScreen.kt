/*
 * Shows a screen for entering a Steam vanity URL, syncing achievements and resetting collection
 * info. SteamSyncScreen turns the view model's state flows into Compose state and shows alert
 * dialogs fed by three further flows. It passes plain values and view-model method references down
 * to SteamSyncScreenContent. That function keeps only a remembered button style and a keyboard
 * handle of its own, so a preview can drive it without a view model.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priredor.communication.states.ResultState
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.components.ButtonType
import com.priredor.jtemplateapp.components.DeadCellsAlertDialog
import com.priredor.jtemplateapp.components.DeadCellsScaffold
import com.priredor.jtemplateapp.components.DeadCellsTextField
import com.priredor.jtemplateapp.components.HeightSpacer
import com.priredor.jtemplateapp.components.PrimaryButton
import com.priredor.jtemplateapp.models.AchievementsSteam
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme
import com.priredor.ui_compose.widgets.scaffold.AppBarType
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SteamSyncScreen(
    viewModel: SteamSyncViewModel
) {

    // Each collectAsState recomposes the screen when its flow emits, so these values always mirror
    // the view model's current state.
    val achievementsSteam by viewModel.achievementsSteamState.collectAsState()
    val completionsButtonEnabled by viewModel.hasCompletionsState.collectAsState()
    val lastSync: String by viewModel.lastSyncState.collectAsState()
    val title: String? by viewModel.title.collectAsState()
    val userId by viewModel.userIdState.collectAsState()
    val userIdButtonEnabled by viewModel.userIdButtonEnabled.collectAsState()
    // The dialog flags use a sentinel instead of a Boolean: an empty message or a zero count means
    // no dialog is shown.
    var errorDialog: String by remember { mutableStateOf("") }
    var successDialog: Int by remember { mutableStateOf(0) }
    var achievementsClearedDialog: Int by remember { mutableStateOf(0) }

    if (errorDialog.isNotEmpty()) {
        // Tapping the dialog only clears the local state. The view model is not told, so its flow
        // may still hold the old value.
        DeadCellsAlertDialog(
            title = stringResource(R.string.dialog_title),
            message = errorDialog,
            onClick = { errorDialog = "" }
        )
    }

    if (successDialog > 0) {
        DeadCellsAlertDialog(
            title = stringResource(R.string.app_name),
            message = stringResource(R.string.import_success, successDialog),
            onClick = { successDialog = 0 }
        )
    }

    if (achievementsClearedDialog > 0) {
        DeadCellsAlertDialog(
            title = stringResource(R.string.app_name),
            message = stringResource(R.string.achievements_cleared),
            onClick = { achievementsClearedDialog = 0 }
        )
    }

    // The key true never changes, so each collector starts once when the screen enters composition
    // and is cancelled when it leaves. Each emission is copied into the matching local dialog
    // state.
    LaunchedEffect(true) {
        viewModel.errorDialogState.collectLatest { errorDialog = it }
    }

    LaunchedEffect(true) {
        viewModel.successDialogState.collectLatest { successDialog = it }
    }

    LaunchedEffect(true) {
        viewModel.achievementsClearedDialog.collectLatest { achievementsClearedDialog = it }
    }

    // Method references keep the content function free of the view model, which is why it can be
    // previewed and tested with plain lambdas.
    SteamSyncScreenContent(
        state = achievementsSteam,
        completionsButtonEnabled = completionsButtonEnabled,
        lastSync = lastSync,
        title = title,
        navigateUp = viewModel::goBack,
        userId = userId,
        updateUserId = viewModel::updateUserId,
        userIdButtonEnabled = userIdButtonEnabled,
        syncAccount = viewModel::syncAccount,
        onClearAchievements = viewModel::clearAchievements,
    )
}

@Composable
internal fun SteamSyncScreenContent(
    state: ResultState<List<AchievementsSteam>>,
    completionsButtonEnabled: Boolean,
    lastSync: String,
    title: String?,
    navigateUp: () -> Unit,
    userId: String,
    updateUserId: (String) -> Unit,
    userIdButtonEnabled: Boolean,
    syncAccount: () -> Unit,
    onClearAchievements: () -> Unit,
) {

    val keyboard = LocalSoftwareKeyboardController.current
    // The style is remembered so that it survives an Empty state, which leaves whatever style was
    // last set.
    var buttonType: ButtonType by remember { mutableStateOf(ButtonType.Text) }

    // The sync button shows a loading indicator while achievements are being fetched
    if (state != ResultState.Empty) {
        // Only Loading switches the button to its loading style. Error and Success both return it
        // to Text.
        when (state) {
            is ResultState.Error -> buttonType = ButtonType.Text
            ResultState.Loading -> buttonType = ButtonType.Loading
            is ResultState.Success -> buttonType = ButtonType.Text
            else -> { }
        }
    }

    DeadCellsScaffold(
        title = title,
        appBarType = AppBarType.Arrow(navigateUp),
        backgroundColor = MaterialTheme.colors.surface
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = buildAnnotatedString {
                    // The prefix and the gray placeholder are built as one annotated string, so
                    // they wrap as a single line of text.
                    append(stringResource(R.string.http_steamcommunity_com_id))
                    withStyle(style = SpanStyle(color = Color.Gray)) {
                        append(stringResource(R.string.your_vanity_url))
                    }
                },
                color = MaterialTheme.colors.onBackground
            )

            HeightSpacer()

            // The field is fully controlled: it displays userId and reports each edit through
            // updateUserId, so typing appears only after the view model updates userIdState.
            DeadCellsTextField(
                modifier = Modifier.fillMaxWidth(),
                value = userId,
                onValueChanged = updateUserId,
                label = stringResource(R.string.steam_vanity_url_hint),
                backgroundColor = MaterialTheme.colors.background
            )

            HeightSpacer(5.dp)

            Text(
                text = stringResource(R.string.achivement_completion_description),
                color = MaterialTheme.colors.onBackground,
                fontSize = 12.sp
            )

            HeightSpacer(20.dp)

            // The button is enabled by userIdButtonEnabled alone. A running Loading state does not
            // disable it by itself.
            PrimaryButton(
                modifier = Modifier
                    .width(250.dp)
                    .height(50.dp),
                text = stringResource(R.string.sync_account),
                type = buttonType,
                isEnabled = userIdButtonEnabled,
                onClick = {
                    syncAccount()
                    keyboard?.hide()
                }
            )

            HeightSpacer(100.dp)

            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.last_sync))
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The space sits inside the bold span, so it separates the label from the
                        // date while only the lastSync value is bolded.
                        append(" ")
                        append(lastSync)
                    }
                },
                color = MaterialTheme.colors.onBackground
            )

            HeightSpacer()

            // No type is given here, so this button uses PrimaryButton's default type, unlike the
            // sync button, whose style is tied to the loading state.
            PrimaryButton(
                modifier = Modifier.height(50.dp),
                text = stringResource(R.string.reset_collection_info),
                isEnabled = completionsButtonEnabled,
                onClick = onClearAchievements
            )
        }
    }
}

/**
 * The preview wraps a prepared content lambda in the app theme, so it renders without a view model
 * or any collected flows.
 */
@Preview
@Composable
private fun PreviewSteamSyncScreen() {
    DeadCellsComposeTheme(content = ComposableSingletonsSteamSyncScreenKt.previewContent)
}
