/*
 * Declares the shared shape of a scrolling screen binding: a main layout, a scroll view, a title
 * view and an included navigation bar binding. It also holds a nullable ScreenViewModel, which
 * concrete subclasses store and bind through setViewModel.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollScreenBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    protected app.settings.ScreenViewModel viewModel;
    @NonNull
    public final app.databinding.NavigationBarBinding toolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four views are stored in final fields
     * and are not reassigned after construction.
     */
    protected ScrollScreenBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleView
        , app.databinding.NavigationBarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable app.settings.ScreenViewModel ViewModel);

}
