/*
 * Abstract binding for a voice assistant screen: an icon, title, subtitle and hint text inside a
 * content layout framed by two guidelines, plus an included navigation bar binding. The
 * constructor stores the views exactly as given. setViewModel is left to a concrete subclass, and
 * mViewModel is the field where a NormeTroVoiceAssistantViewModel can be kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.normetro.NormeTroVoiceAssistantViewModel;

public abstract class NormeTroVoiceAssistantBinding extends ViewDataBinding {

    public final ImageView voiceIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final Guideline startGuideline;

    public final TextView hintText;

    /**
     * The navigation bar is held as its own binding rather than as a view, so its views and
     * variables are reached through that binding.
     */
    public final NavigationBarBinding includedLayout;

    /**
     * Protected so subclass binding code can read the model; it stays null until something assigns
     * it.
     */
    protected NormeTroVoiceAssistantViewModel mViewModel;

    public final Guideline endGuideline;

    protected NormeTroVoiceAssistantBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView voiceIcon, TextView titleText, TextView subtitleText,
        ConstraintLayout contentLayout, Guideline startGuideline, TextView hintText,
        NavigationBarBinding includedLayout, Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceIcon = voiceIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.hintText = hintText;
        this.includedLayout = includedLayout;
        this.endGuideline = endGuideline;
    }

    public abstract void setViewModel(NormeTroVoiceAssistantViewModel viewModel);
}
