/*
 * Holds the views of the fragment_incident_messaging_start layout (title, message, icon, start and
 * skip buttons, two guidelines and an included NavigationBarBinding2) and builds this binding by
 * inflating that layout. The IncidentMessagingStartScreenViewModel is supplied through
 * setViewModel, which is implemented in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingStartScreenViewModel;

public abstract class IncidentMessagingStartBinding extends ViewDataBinding {
    public final Button startButton;
    public final TextView titleView;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final Guideline topGuideline;
    public final Button skipButton;
    /**
     * Binding of the included navigation bar layout; its back button and title are reached through
     * it, not through fields of this class.
     */
    public final NavigationBarBinding2 navigationBar;
    public final Guideline bottomGuideline;
    public final TextView messageView;
    protected IncidentMessagingStartScreenViewModel viewModel;

    protected IncidentMessagingStartBinding( Object o, View view, int i, Button button, TextView textview, ImageView imageview,
            ConstraintLayout constraintlayout, Guideline guideline, Button button1, NavigationBarBinding2 navigationbarbinding,
            Guideline guideline1, TextView textview1)
    {
        // i is the number of observed local fields for ViewDataBinding; the remaining arguments
        // are stored unchanged.
        super(o, view, i);
        startButton = button;
        titleView = textview;
        iconView = imageview;
        rootLayout = constraintlayout;
        topGuideline = guideline;
        skipButton = button1;
        navigationBar = navigationbarbinding;
        bottomGuideline = guideline1;
        messageView = textview1;
    }

    public static IncidentMessagingStartBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean flag)
    {
        // Falls back to DataBindingUtil's default binding component; flag is passed on as
        // attachToRoot.
        return inflate(inflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncidentMessagingStartBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component)
    {
        // attachToRoot decides whether the inflated root is added to viewGroup; the returned
        // binding is cast to this type.
        return (IncidentMessagingStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incident_messaging_start, viewGroup, attachToRoot, component);
    }

    public abstract void setViewModel(IncidentMessagingStartScreenViewModel viewmodel);
}
