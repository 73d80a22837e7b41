/*
 * Declares the views of a voice download card (title and subtitle text, two buttons, a progress
 * bar, a spacer and two guidelines) and the VoiceDownloadCardVM field a concrete binding fills.
 * The constructor only stores the views passed in. A subclass must locate them, pass them in this
 * order and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.VoiceDownloadCardVM;

public abstract class VoiceDownloadCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView subtitleText;
    /**
     * Protected and not assigned here; subclasses set it through their setViewModel.
     */
    protected VoiceDownloadCardVM viewModel;

    protected VoiceDownloadCardBinding(Object bindingComponent, View root, int fieldCount, ConstraintLayout cardLayout, TextView titleText, Guideline topGuideline, Button actionButton, ProgressBar progressBar, Guideline bottomGuideline, Button secondaryButton, Space spacer, TextView subtitleText) {
        // fieldCount is forwarded as the number of observed fields the subclass handles.
        super(bindingComponent, root, fieldCount);
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.bottomGuideline = bottomGuideline;
        this.secondaryButton = secondaryButton;
        this.spacer = spacer;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable VoiceDownloadCardVM viewModel);
}
