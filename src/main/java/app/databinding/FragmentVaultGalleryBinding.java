/*
 * Declares an abstract binding for the vault gallery fragment layout. It keeps final references to
 * that layout's views, including guidelines and dividers, and declares two bindable variables: a
 * VaultGalleryViewModel named presenter and a VaultGalleryCardBinder named viewModel. Callers
 * create it through inflate, which inflates R.layout.fragment_vault_gallery and returns the
 * concrete binding. They then set both variables through the abstract setters that subclasses
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

import vault.VaultGalleryCardBinder;
import vault.VaultGalleryViewModel;

public abstract class FragmentVaultGalleryBinding extends ViewDataBinding {
    /**
     * The naming is crossed: presenter holds the VaultGalleryViewModel and viewModel holds the
     * card binder. Neither is assigned in this class, so both stay null until a subclass setter
     * stores them.
     */
    protected VaultGalleryViewModel presenter;

    protected VaultGalleryCardBinder viewModel;

    public final ImageButton backButton;

    public final ImageView backgroundImage;

    public final Guideline bottomGuideline;

    public final View bottomDivider;

    public final Guideline endGuideline;

    public final ImageButton playButton;

    public final ImageButton stopButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout controlsLayout;

    public final RecyclerView galleryList;

    public final Guideline listGuideline;

    public final TextView emptyText;

    public final Button actionButton;

    public final TextView captionText;

    public final View headerDivider;

    public final ColoredScrollbarNestedScrollView scrollView;

    public final FrameLayout errorContainer;

    public final LinearLayout footerLayout;

    public final Button retryButton;

    public final FrameLayout scrollContainer;

    public final Guideline startGuideline;

    public final FrameLayout progressContainer;

    public final Button secondaryButton;

    public final View separatorView;

    public final TextView footerText;

    public final Guideline topGuideline;

    public final View topDivider;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each view
     * once. The Guideline fields are kept even though guidelines only position other children.
     */
    protected FragmentVaultGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ImageView backgroundImage, Guideline bottomGuideline, View bottomDivider,
            Guideline endGuideline, ImageButton playButton, ImageButton stopButton, ConstraintLayout contentLayout,
            ConstraintLayout controlsLayout, RecyclerView galleryList, Guideline listGuideline, TextView emptyText,
            Button actionButton, TextView captionText, View headerDivider,
            ColoredScrollbarNestedScrollView scrollView, FrameLayout errorContainer, LinearLayout footerLayout,
            Button retryButton, FrameLayout scrollContainer, Guideline startGuideline,
            FrameLayout progressContainer, Button secondaryButton, View separatorView, TextView footerText,
            Guideline topGuideline, View topDivider, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.bottomGuideline = bottomGuideline;
        this.bottomDivider = bottomDivider;
        this.endGuideline = endGuideline;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.contentLayout = contentLayout;
        this.controlsLayout = controlsLayout;
        this.galleryList = galleryList;
        this.listGuideline = listGuideline;
        this.emptyText = emptyText;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.headerDivider = headerDivider;
        this.scrollView = scrollView;
        this.errorContainer = errorContainer;
        this.footerLayout = footerLayout;
        this.retryButton = retryButton;
        this.scrollContainer = scrollContainer;
        this.startGuideline = startGuideline;
        this.progressContainer = progressContainer;
        this.secondaryButton = secondaryButton;
        this.separatorView = separatorView;
        this.footerText = footerText;
        this.topGuideline = topGuideline;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses DataBindingUtil's default component, so this overload behaves like the four-argument
     * one called with getDefaultComponent(). With attachToRoot true the inflated layout is added
     * to root; with false, root only supplies layout parameters, as with LayoutInflater.
     */
    public static FragmentVaultGalleryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component instead of the default one; it is marked
     * deprecated.
     */
    @Deprecated
    public static FragmentVaultGalleryBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot, Object component) {
        // The explicit type argument types the result as this binding, so the layout id passed
        // here must stay tied to FragmentVaultGalleryBinding.
        return ViewDataBinding.<FragmentVaultGalleryBinding>inflateInternal(inflater,
                R.layout.fragment_vault_gallery, root, attachToRoot, component);
    }

    /**
     * Implemented by subclasses, which decide how the card binder is stored and rebound.
     */
    public abstract void setViewModel(VaultGalleryCardBinder viewModel);

    /**
     * Implemented by subclasses, for the VaultGalleryViewModel this class declares as presenter.
     */
    public abstract void setPresenter(VaultGalleryViewModel presenter);
}
