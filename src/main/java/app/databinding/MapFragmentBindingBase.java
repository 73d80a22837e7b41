/*
 * Holds typed references to the views of a map screen, including a map view and its container, for
 * ViewDataBinding subclasses that bind data into them. It declares no variables and no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapFragmentBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton locateButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * addressText, distanceText and progressBar are the only fields marked nullable, so code using
     * them has to check for null.
     */
    @Nullable
    public final TextView addressText;
    @Nullable
    public final TextView distanceText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final ConstraintLayout container;
    @Nullable
    public final ProgressBar progressBar;

    /**
     * Hands the root and observer slot count to ViewDataBinding and stores each view as given; the
     * final fields cannot be reassigned later.
     */
    protected MapFragmentBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton locateButton, TextView titleText, TextView subtitleText, TextView addressText, TextView distanceText, MapView mapView, FrameLayout mapContainer, ConstraintLayout container, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.locateButton = locateButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.mapView = mapView;
        this.mapContainer = mapContainer;
        this.container = container;
        this.progressBar = progressBar;
    }
}
