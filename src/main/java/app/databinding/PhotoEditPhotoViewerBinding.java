/*
 * Abstract binding for the fragment_photo_edit_photo_viewer layout. It holds that layout's views
 * as final fields, keeps the PhotoEditViewModel for a subclass to bind, and inflates the layout
 * through data binding; the binding returned by inflateInternal supplies setViewModel().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditViewModel;

import me.relex.photodraweeview.PhotoDraweeView;

public abstract class PhotoEditPhotoViewerBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ImageButton previousButton;
    public final ConstraintLayout rootLayout;
    public final PhotoDraweeView photoView;
    public final ImageButton nextButton;
    public final ViewPager viewPager;
    protected PhotoEditViewModel viewModel;

    /**
     * Called by the concrete binding with the views it found; localFieldCount is the number of
     * observable slots that subclass uses.
     */
    protected PhotoEditPhotoViewerBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, ImageButton previousButton, ConstraintLayout rootLayout, PhotoDraweeView photoView, ImageButton nextButton, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.previousButton = previousButton;
        this.rootLayout = rootLayout;
        this.photoView = photoView;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater, adding the inflated
     * layout to root when true.
     */
    public static PhotoEditPhotoViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoEditPhotoViewerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // PhotoEditPhotoViewerBinding.
        return (PhotoEditPhotoViewerBinding) inflateInternal(inflater, R.layout.fragment_photo_edit_photo_viewer, root, attachToRoot, component);
    }

    public abstract void setViewModel(PhotoEditViewModel viewModel);
}
