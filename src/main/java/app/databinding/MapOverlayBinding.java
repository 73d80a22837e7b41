/*
 * Abstract binding for an overlay with a title, four image buttons and two guidelines, tied to a
 * UserRatingCardViewModel. The constructor only stores the views it is given. setViewModel is left
 * to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dashboard.cards.UserRatingCardViewModel;

public abstract class MapOverlayBinding extends ViewDataBinding {

    public final Guideline startGuideline;

    /**
     * Protected so subclass binding code can read the current model; it stays null until something
     * assigns it.
     */
    protected UserRatingCardViewModel mViewModel;

    public final Guideline endGuideline;

    public final ImageButton closeButton;

    public final TextView titleText;

    public final ImageButton playButton;

    public final ImageButton nextButton;

    public final ImageButton prevButton;

    protected MapOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline startGuideline, Guideline endGuideline, ImageButton closeButton, TextView titleText,
        ImageButton playButton, ImageButton nextButton, ImageButton prevButton) {
        // _localFieldCount is passed straight through and sets how many observable fields the base
        // class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
    }

    public abstract void setViewModel(UserRatingCardViewModel viewModel);
}
