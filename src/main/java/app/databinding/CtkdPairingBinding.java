/*
 * Holds the views of a pairing screen (an animation, an icon, three text views, a progress bar,
 * retry and cancel buttons, two guidelines and an included navigation bar binding) together with a
 * CtkdBtcPairingViewModel slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.onboarding.CtkdBtcPairingViewModel;

public abstract class CtkdPairingBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final Button cancelButton;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final Guideline topGuideline;
    /**
     * Binding of the included navigation bar layout; its own views are reached through it.
     */
    public final NavigationBarBinding navigationBar;
    public final ProgressBar progressBar;
    public final Guideline bottomGuideline;
    public final Button retryButton;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView statusView;
    /**
     * This class declares no setter for it and never reads it.
     */
    protected CtkdBtcPairingViewModel viewModel;

    protected CtkdPairingBinding( Object o, View view, int i, LottieAnimationView lottieanimationview, Button button,
            ConstraintLayout constraintlayout, ImageView imageview, Guideline guideline,
            NavigationBarBinding navigationbarbinding, ProgressBar progressbar, Guideline guideline1, Button button1,
            TextView textview, TextView textview1, TextView textview2)
    {
        // i is the number of observed local fields and is passed straight to ViewDataBinding;
        // every other argument is kept unchanged in the matching public field.
        super(o, view, i);
        animationView = lottieanimationview;
        cancelButton = button;
        rootLayout = constraintlayout;
        iconView = imageview;
        topGuideline = guideline;
        navigationBar = navigationbarbinding;
        progressBar = progressbar;
        bottomGuideline = guideline1;
        retryButton = button1;
        titleView = textview;
        messageView = textview1;
        statusView = textview2;
    }
}
