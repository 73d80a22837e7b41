/*
 * Declares the abstract binding for the Amazon login card layout. It holds final references to the
 * card's root, close button, message text, login button and two guidelines, and keeps the card's
 * view model for a concrete subclass to apply through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.AmazonLoginCardVM;

public abstract class AmazonLoginCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton closeButton;
    public final TextView messageText;
    public final Guideline topGuideline;
    public final Button loginButton;
    public final Guideline bottomGuideline;
    /**
     * Set by subclass implementations of setViewModel; getViewModel returns it as is, so it reads
     * null until a model is set.
     */
    protected AmazonLoginCardVM mViewModel;
    protected AmazonLoginCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageButton closeButton, TextView messageText,
            Guideline topGuideline, Button loginButton, Guideline bottomGuideline) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.topGuideline = topGuideline;
        this.loginButton = loginButton;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setViewModel(AmazonLoginCardVM viewModel);

    public AmazonLoginCardVM getViewModel() {
        return mViewModel;
    }
}
