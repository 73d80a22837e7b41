/*
 * Renders a device-setup highlights screen in Jetpack Compose from state held by a view model: a
 * close button, a title and subtitle, a two-column grid of feature tiles, and a more-features
 * button. HighlightedDeviceSetupView collects the view model's state so the screen recomposes
 * whenever a value changes. It hands the feature list to HighlightedDeviceFeatureGrid, which draws
 * one HighlightedDeviceFeatureItem per entry. Clicks travel back up: a tile reports its feature id
 * to the grid callback, which runs the view model's list command, and each button runs its own
 * command.
 */
package app.devicesetup

import android.text.TextUtils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import app.ui.compose.ImageView
import app.ui.compose.IconButton
import app.ui.compose.Label
import app.ui.compose.TextButton
import app.ui.compose.applyViewStyle

import com.garmin.android.apps.app.vm.HighlightedDeviceSetupFeatureViewState
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.devicesetup.HighlightedDeviceSetupVM

@Composable
fun HighlightedDeviceSetupView(aVm: HighlightedDeviceSetupVM) {
    // Each value is collected as Compose state, so a new value from the view model recomposes this
    // function with the updated button, label, style or list.
    val closeButton by aVm.closeButton.collectAsState()
    val background by aVm.background.collectAsState()
    val titleLabel by aVm.titleLabel.collectAsState()
    val subtitleLabel by aVm.subtitleLabel.collectAsState()
    val moreFeatures by aVm.moreFeaturesButton.collectAsState()
    val list by aVm.listViewState.collectAsState()
    Column(
        modifier = Modifier
            .applyViewStyle(background)
            .wrapContentHeight()
    ) {
        // The close command is read when the click happens, not when the screen is composed, so
        // the latest command runs; a null command makes the click do nothing.
        IconButton(
            aButton = closeButton,
            aOnClick = {
                val clickAction = aVm.closeButtonCommand.value
                clickAction?.execute()
            },
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = dimensionResource(id = R.dimen.half_item_spacing),
                    bottom = dimensionResource(id = R.dimen.half_item_spacing)
                )
        )

        // The title and subtitle share the same padding: double spacing at the sides and single
        // spacing above and below, centred in the column.
        Label(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = dimensionResource(id = R.dimen.double_item_spacing),
                    top = dimensionResource(id = R.dimen.item_spacing),
                    end = dimensionResource(id = R.dimen.double_item_spacing),
                    bottom = dimensionResource(id = R.dimen.item_spacing)
                ),
            titleLabel
        )
        Label(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = dimensionResource(id = R.dimen.double_item_spacing),
                    top = dimensionResource(id = R.dimen.item_spacing),
                    end = dimensionResource(id = R.dimen.double_item_spacing),
                    bottom = dimensionResource(id = R.dimen.item_spacing)
                ),
            subtitleLabel
        )
        // The grid only reports a feature id; the id goes to listClickedCommand as it stands at
        // click time, and nothing happens if that command is null.
        HighlightedDeviceFeatureGrid(list, aOnItemClicked = { id ->
            aVm.listClickedCommand.value?.execute(id)
        })
        // Same click-time lookup as the close button, with single spacing on all four sides.
        TextButton(
            aButton = moreFeatures,
            aOnClick = {
                val clickAction = aVm.moreFeaturesButtonCommand.value
                clickAction?.execute()
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = dimensionResource(id = R.dimen.item_spacing),
                    top = dimensionResource(id = R.dimen.item_spacing),
                    end = dimensionResource(id = R.dimen.item_spacing),
                    bottom = dimensionResource(id = R.dimen.item_spacing)
                )
        )
    }
}

@Composable
fun HighlightedDeviceFeatureGrid(
    aFeatureViewStateList: ArrayList<HighlightedDeviceSetupFeatureViewState>,
    aOnItemClicked: (id: String) -> Unit
) {
    // A fixed count of two columns, so the span rule below only has to tell a full-width item from
    // a half-width one.
    LazyVerticalGrid(columns = GridCells.Fixed(2)) {
        // The span comes from the item's position, found with indexOf. An item at an even index
        // that is also last is alone in its row and spans both columns. With five items, index 4
        // is even and last, so it spans 2. With four items, the last index is 3, which is odd, so
        // every item spans 1.
        items(
            items = aFeatureViewStateList,
            span = { featureViewState ->
                val index = aFeatureViewStateList.indexOf(featureViewState)
                val isEven = index.mod(2) == 0
                val isLast = index == aFeatureViewStateList.size - 1
                // A lone item in the last row spans both columns
                val span = if (isEven.and(isLast)) 2 else 1
                GridItemSpan(span)
            },
            itemContent = { featureViewState ->
                HighlightedDeviceFeatureItem(
                    aFeatureViewState = featureViewState,
                    aOnItemClicked = {
                        aOnItemClicked(featureViewState.id)
                    }
                )
            }
        )
    }
}

/**
 * The whole tile column is clickable, so a tap on its icon, label or padding calls aOnItemClicked.
 */
@Composable
fun HighlightedDeviceFeatureItem(
    aFeatureViewState: HighlightedDeviceSetupFeatureViewState,
    aOnItemClicked: () -> Unit
) {
    val background = aFeatureViewState.background
    val iconImage = aFeatureViewState.iconImage
    val nameLabel = aFeatureViewState.nameLabel
    Column(
        modifier = Modifier
            .applyViewStyle(background)
            .wrapContentHeight()
            .clickable(onClick = aOnItemClicked)
    ) {
        ImageView(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = dimensionResource(id = R.dimen.double_item_spacing),
                    top = dimensionResource(id = R.dimen.item_spacing),
                    end = dimensionResource(id = R.dimen.double_item_spacing),
                    bottom = dimensionResource(id = R.dimen.item_spacing)
                ),
            aImageView = iconImage
        )
        // Long feature names are cut to three lines and end with an ellipsis.
        Label(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = dimensionResource(id = R.dimen.double_item_spacing),
                    top = dimensionResource(id = R.dimen.item_spacing),
                    end = dimensionResource(id = R.dimen.double_item_spacing),
                    bottom = dimensionResource(id = R.dimen.item_spacing)
                ),
            aLabel = nameLabel,
            maxLines = 3,
            ellipsize = TextUtils.TruncateAt.END
        )
    }
}
