package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.footage.DisclaimerViewModel;

/**
 * Base binding of the review-footage screen: the disclaimer and media library containers and the
 * overlay frame, with the disclaimer view model as its variable.
 */
public abstract class ActivityReviewFootageBinding extends ViewDataBinding {
    public final FrameLayout disclaimerContainer;
    public final FrameLayout mainFragmentOverlay;
    public final FrameLayout mediaLibraryContainer;
    @Bindable
    protected DisclaimerViewModel editor;

    protected ActivityReviewFootageBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout disclaimerContainer, FrameLayout mainFragmentOverlay,
            FrameLayout mediaLibraryContainer) {
        super(bindingComponent, root, localFieldCount);
        this.disclaimerContainer = disclaimerContainer;
        this.mainFragmentOverlay = mainFragmentOverlay;
        this.mediaLibraryContainer = mediaLibraryContainer;
    }

    public abstract void setEditor(DisclaimerViewModel editor);
}
