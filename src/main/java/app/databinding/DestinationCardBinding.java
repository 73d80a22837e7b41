/*
 * Base binding for the destination card layout, holding its action button, title text and
 * secondary button. A subclass implements setViewModel to bind a destination card view model, and
 * the static inflate methods create an instance from fragment_destination_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DestinationCardVM;

public abstract class DestinationCardBinding extends ViewDataBinding {

    public final ImageButton actionButton;
    public final TextView titleText;

    protected DestinationCardVM vm;

    public final ImageButton secondaryButton;

    /**
     * The first ImageButton becomes actionButton, the TextView titleText and the second
     * ImageButton secondaryButton. Passing the two buttons in swapped order still compiles but
     * binds them the wrong way round.
     */
    protected DestinationCardBinding(Object bindingComponent, View view, int localFieldCount, ImageButton imageButton, TextView textView, ImageButton imageButton2) {
        super(bindingComponent, view, localFieldCount);

        this.actionButton = imageButton;
        this.titleText = textView;
        this.secondaryButton = imageButton2;
    }

    public abstract void setViewModel(@Nullable DestinationCardVM destinationCardVM);

    @NonNull
    public static DestinationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DestinationCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The view is added to viewGroup only when attachToRoot is true. Otherwise the returned
        // root stays detached until the caller adds it.
        return (DestinationCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_destination_card, viewGroup, attachToRoot, component);
    }

}
