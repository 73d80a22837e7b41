/*
 * Abstract binding for a card layout that keeps final references to twelve views, among them two
 * icons, title and message text, a close button, an actions layout, primary and secondary buttons,
 * a barrier and two guidelines. It leaves four variables for a subclass to bind: three
 * VMCommandIntf commands and one NotificationCardViewState. Callers hand these in through the
 * abstract setters, and each protected field starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.app.vm.NotificationCardViewState;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public abstract class NotificationCardBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Guideline endGuideline;
    /**
     * Each command field is protected and null until set, so a subclass can hold the value its
     * matching setter receives.
     */
    protected VMCommandIntf firstCommand;
    protected VMCommandIntf thirdCommand;
    /**
     * The state field is named cardViewState while its setter is setViewState, so search by both
     * names when tracing it.
     */
    protected NotificationCardViewState cardViewState;
    protected VMCommandIntf secondCommand;

    /**
     * Stores each passed view unchanged; _bindingComponent, _root and _localFieldCount go straight
     * to ViewDataBinding.
     */
    protected NotificationCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leadingIcon, ImageView trailingIcon, Barrier contentBarrier
        , Guideline startGuideline, LinearLayout actionsLayout, ConstraintLayout rootLayout
        , ImageButton closeButton, TextView titleView, Button primaryButton, Button secondaryButton
        , TextView messageView, Guideline endGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentBarrier = contentBarrier;
        this.startGuideline = startGuideline;
        this.actionsLayout = actionsLayout;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
        this.endGuideline = endGuideline;
    }

    /**
     * All four setters accept null; the three command setters share one parameter type and differ
     * only in which command they address.
     */
    public abstract void setFirstCommand(@Nullable VMCommandIntf firstCommand);

    public abstract void setThirdCommand(@Nullable VMCommandIntf thirdCommand);

    public abstract void setViewState(@Nullable NotificationCardViewState viewState);

    public abstract void setSecondCommand(@Nullable VMCommandIntf secondCommand);
}
