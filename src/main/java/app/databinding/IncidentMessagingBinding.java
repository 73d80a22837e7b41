/*
 * Exposes the views of the incident messaging layout as final fields, together with one bindable
 * view model, and inflates R.layout.fragment_incident_messaging_configuration through
 * ViewDataBinding.inflateInternal. A concrete subclass passes the views to the protected
 * constructor and implements setViewModel; getViewModel only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingViewModel;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;

abstract public class IncidentMessagingBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final EditText messageInput;

    /**
     * A nested binding for the navigation bar, not a plain view, so its content is bound through
     * that binding object.
     */
    @NonNull
    public final NavigationBarBinding2 navigationBar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final ColoredScrollbarScrollView scrollView;

    @NonNull
    public final Button submitButton;

    @Bindable
    protected IncidentMessagingViewModel mViewModel;

    /**
     * Several parameters are stored under other names: messagingChecklist goes to counterText,
     * messagingInput to messageInput, navBarLayout to navigationBar, messagingCount to errorText,
     * messagingActions to actionsLayout and messageButton to submitButton. There are four Buttons
     * and several TextViews of the same types, so passing them out of order compiles but binds the
     * wrong view.
     */
    protected IncidentMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button cancelButton, Button sendButton,
                                       FrameLayout listContainer, TextView titleText,
                                       TextView subtitleText, RecyclerView messageList,
                                       TextView emptyText, ConstraintLayout rootLayout,
                                       TextView messagingChecklist, EditText messagingInput,
                                       NavigationBarBinding2 navBarLayout, TextView messagingCount, LinearLayout messagingActions,
                                       ColoredScrollbarScrollView scrollView, Button messageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageList = messageList;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.counterText = messagingChecklist;
        this.messageInput = messagingInput;
        this.navigationBar = navBarLayout;
        this.errorText = messagingCount;
        this.actionsLayout = messagingActions;
        this.scrollView = scrollView;
        this.submitButton = messageButton;
    }

    @NonNull
    public static IncidentMessagingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncidentMessagingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   Object dataBindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // IncidentMessagingBinding.
        return (IncidentMessagingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incident_messaging_configuration, root
                , attachToRoot, dataBindingComponent);
    }

    /**
     * This class never writes mViewModel, so getViewModel returns only what the subclass
     * implementation stored, possibly null.
     */
    public abstract void setViewModel(@Nullable IncidentMessagingViewModel
                                              incidentMessagingViewModel);

    public IncidentMessagingViewModel getViewModel() {
        return mViewModel;
    }
}
