/*
 * Keeps the views of the audio output screen, found by a concrete subclass and passed to the
 * constructor, along with the view model they are bound to. The route list is only held here;
 * nothing in this class gives it an adapter or rows. A subclass implements setViewModel to fill
 * the bindable field, and getViewModel reads that same field back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AudioOutputViewModel;

/**
 * Base binding of fragment_audio_output: the title, the done button and the list of audio routes
 * between two lines and two bumper guidelines, bound to the audio output view model.
 */
public abstract class FragmentAudioOutputBinding extends ViewDataBinding {
    public final View bottomLine;
    public final Button actionButton;
    public final ConstraintLayout indicatorView;
    public final Guideline leftBumper;
    public final RecyclerView routeList;
    public final Guideline rightBumper;
    public final TextView titleLabel;
    public final View topLine;
    /**
     * Written through the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected AudioOutputViewModel viewModel;

    protected FragmentAudioOutputBinding(Object bindingComponent, View root, int localFieldCount,
            View bottomLine, Button actionButton, ConstraintLayout indicatorView, Guideline leftBumper,
            RecyclerView routeList, Guideline rightBumper, TextView titleLabel, View topLine) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.actionButton = actionButton;
        this.indicatorView = indicatorView;
        this.leftBumper = leftBumper;
        this.routeList = routeList;
        this.rightBumper = rightBumper;
        this.titleLabel = titleLabel;
        this.topLine = topLine;
    }

    public abstract void setViewModel(AudioOutputViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model, since the field starts unset.
     */
    public AudioOutputViewModel getViewModel() {
        return viewModel;
    }
}
