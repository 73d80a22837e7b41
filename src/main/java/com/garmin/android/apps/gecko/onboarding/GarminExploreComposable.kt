/*
 * Lays out the Explore feature onboarding screen from a view state. A fixed title sits at the top,
 * the feature label and description scroll in the middle, and the enable button is pinned at the
 * bottom. No state is kept here: all text and styling come from aViewState, and the button only
 * forwards its click to aOnEnableClicked.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.compose.Label
import app.ui.compose.TextButton
import app.ui.compose.applyViewStyle
import com.garmin.android.apps.app.vm.GarminExploreFeatureViewState
import com.garmin.android.apps.gecko.R

@Composable
fun GarminExploreFeatureScrolling(
    modifier: Modifier = Modifier,
    aViewState: GarminExploreFeatureViewState,
    aOnEnableClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .applyViewStyle(aViewState.viewBackground)
            .padding(
                horizontal = dimensionResource(R.dimen.item_spacing),
                vertical = dimensionResource(R.dimen.double_item_spacing),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Label(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.double_item_spacing))
                .fillMaxWidth(),
            aLabel = aViewState.titleLabel,
        )

        // weight(1f) gives the list all the height left after the title and button. Long text
        // scrolls here instead of pushing the button off screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing), Alignment.CenterVertically)
        ) {
            item {
                Label(
                    modifier = Modifier.fillMaxWidth(),
                    aLabel = aViewState.garminExploreFeatureLabel,
                )
            }

            item {
                Label(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.extra_large_item_spacing))
                        .fillMaxWidth(),
                    aLabel = aViewState.garminExploreDescription,
                )
            }
        }

        TextButton(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.extra_large_item_spacing),
                    top = dimensionResource(R.dimen.extra_large_item_spacing),
                    end = dimensionResource(R.dimen.extra_large_item_spacing),
                )
                .fillMaxWidth(),
            aButton = aViewState.enableExploreButton,
            aOnClick = aOnEnableClicked,
        )
    }
}
