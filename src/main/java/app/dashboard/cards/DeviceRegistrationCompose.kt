/*
 * Builds a registration screen from a DeviceRegistrationVM. Each piece of content is read from one
 * of the view model's StateFlow getters through collectAsState, so a new emitted value recomposes
 * only what reads it. User input goes back the other way: each tap or text change runs a command
 * held in one of the view model's nullable properties, and a null command makes the action do
 * nothing. The navigation bar stays fixed at the top, and the rest of the content scrolls
 * vertically in one column beneath it.
 */
package app.dashboard.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DeviceRegistrationVM

import app.ui.compose.TextButton as Button
import app.ui.compose.IconTextButton as IconButton
import app.ui.compose.ImageView
import app.ui.compose.Label
import app.ui.compose.NavBarComposable
import app.ui.compose.TextInput
import app.ui.compose.applyViewStyle as background

@Composable
fun DeviceRegistrationView(aVm: DeviceRegistrationVM) {
    // collectAsState is called on every composition, before any layout, so every state read below
    // is subscribed. Each value is read through .value at the point of use, so a change there
    // recomposes only that element.
    val navigationBar = aVm.getNavBar().collectAsState()
    val title = aVm.getExplanationLabel().collectAsState()
    val imageBackground = aVm.getProductImageBackground().collectAsState()
    val image = aVm.getProductImage().collectAsState()
    val caption = aVm.getProductIdInfoLabel().collectAsState()
    val footnote = aVm.getProductIdLabel().collectAsState()
    val productIdBackground = aVm.getProductIdBackground().collectAsState()
    val emailAddressLabel = aVm.getEmailAddressLabel().collectAsState()
    val notValidEmailLabel = aVm.getNotValidEmailLabel().collectAsState()
    val emailAddressInput = aVm.getEmailAddressInput().collectAsState()
    val marketingCommunicationsLabel = aVm.getMarketingCommunicationsLabel().collectAsState()
    val iconButton = aVm.getMarketingOptInButton().collectAsState()
    val primaryButton = aVm.getSubmitButton().collectAsState()
    val secondaryButton = aVm.getMaybeLaterButton().collectAsState()

    // The outer column uses the same product ID background as the scrolling column. That colour
    // also fills behind the navigation bar and any space the scrolling content leaves empty.
    Column(
        modifier = Modifier.background(productIdBackground.value)
    ) {
        // The left icon runs backCommand if one is set; when the command is null, the tap is
        // ignored.
        NavBarComposable.renderNavBar(aNavBar = navigationBar.value, onLeftIconClick = {
            aVm.backCommand.value?.execute()
        })
        // Scrollable content below the navigation bar
        Column(
            modifier = Modifier
                .background(productIdBackground.value)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The height is 30% of the screen height in dp, so an 800dp screen gives a 240dp image
            // area. The padding comes after background and height in the modifier chain, so it
            // insets the image inside that 240dp box rather than adding to it.
            ImageView(
                modifier = Modifier
                    .background(imageBackground.value)
                    .fillMaxWidth()
                    .height((LocalConfiguration.current.screenHeightDp * 0.3f).dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(dimensionResource(R.dimen.double_item_spacing)),
                aImageView = image.value
            )

            Label(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.double_item_spacing)),
                aLabel = title.value
            )

            Label(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(
                        horizontal = dimensionResource(R.dimen.double_item_spacing),
                        vertical = dimensionResource(R.dimen.item_spacing)
                    ),
                aLabel = caption.value
            )

            // The modifier order is padding, then background, then padding again. The outer
            // horizontal padding pulls the tinted box in from the column edges, and the inner
            // padding spaces the product ID text within that box.
            Label(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.double_item_spacing))
                    .background(productIdBackground.value)
                    .padding(
                        horizontal = dimensionResource(R.dimen.double_item_spacing),
                        vertical = dimensionResource(R.dimen.item_spacing)
                    )
                    .align(Alignment.CenterHorizontally),
                aLabel = footnote.value
            )

            Label(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.double_item_spacing),
                        top = dimensionResource(R.dimen.double_item_spacing),
                        end = dimensionResource(R.dimen.double_item_spacing)
                    ),
                aLabel = emailAddressLabel.value
            )

            // Every edit is passed with the new text to emailAddressChangedCommand. The field's
            // contents are supplied from emailAddressInput, so what it shows depends on what the
            // view model emits back.
            TextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.double_item_spacing),
                        top = dimensionResource(R.dimen.item_spacing),
                        end = dimensionResource(R.dimen.double_item_spacing)
                    ),
                aTextInput = emailAddressInput.value,
                aOnTextChanged = { aVm.emailAddressChangedCommand.value?.execute(it) }
            )

            // This label has no top padding, so it sits directly under the email input, followed
            // by a double-spaced gap before the next section.
            Label(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimensionResource(R.dimen.double_item_spacing),
                        end = dimensionResource(R.dimen.double_item_spacing),
                        bottom = dimensionResource(R.dimen.double_item_spacing)
                    ),
                aLabel = notValidEmailLabel.value
            )

            Label(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.double_item_spacing),
                        top = dimensionResource(R.dimen.double_item_spacing),
                        end = dimensionResource(R.dimen.double_item_spacing)
                    ),
                aLabel = marketingCommunicationsLabel.value
            )

            // The button's look comes from the collected marketing opt-in state, while a tap only
            // runs marketingOptInClickedCommand. The button changes appearance only when the view
            // model emits a new value.
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimensionResource(R.dimen.double_item_spacing),
                        end = dimensionResource(R.dimen.double_item_spacing),
                        bottom = dimensionResource(R.dimen.double_item_spacing)
                    ),
                aButton = iconButton.value,
                aOnClick = { aVm.marketingOptInClickedCommand.value?.execute() })

            // fillMaxWidth comes before padding, so the button spans the column width minus the
            // horizontal insets. A tap runs submitClickedCommand, if one is set.
            Button(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.double_item_spacing),
                        vertical = dimensionResource(R.dimen.item_spacing)
                    ),
                aButton = primaryButton.value,
                aOnClick = { aVm.submitClickedCommand.value?.execute() })

            // This button is laid out the same way as the submit button and runs
            // maybeLaterClickedCommand, if one is set.
            Button(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.double_item_spacing),
                        vertical = dimensionResource(R.dimen.item_spacing)
                    ),
                aButton = secondaryButton.value,
                aOnClick = { aVm.maybeLaterClickedCommand.value?.execute() })
        }
    } // end VERTICAL
} // end compose fun
