/*
 * Declares the views and listener setters of the Wi-Fi password page layout and leaves the binding
 * logic to a subclass. Callers get an instance from inflate, which inflates
 * R.layout.fragment_wifi_connections_password through DataBindingUtil. They reach the password
 * EditText and the connect and skip buttons through public final fields. They then pass in a
 * WifiConnectionsStateHolder and a WifiPasswordPage through the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;
import com.garmin.android.apps.gecko.onboarding.WifiPasswordPage;

public abstract class WifiPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconView;

    /**
     * A nested layout's binding rather than a plain View; the views inside it are reached through
     * this object.
     */
    @NonNull
    public final NavigationBarBinding inputField;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button skipButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Field for the argument of setConnectionListener.
     */
    protected WifiConnectionsStateHolder mSetConnectionListener;

    /**
     * Field for the argument of setPasswordListener.
     */
    protected WifiPasswordPage mSetPasswordListener;

    /**
     * Each argument is stored in the field of matching name, so a subclass must pass its views in
     * exactly this order, with the root ConstraintLayout last.
     */
    protected WifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView iconView1, @NonNull TextView titleText1,
        @NonNull Guideline topGuideline1, @NonNull NavigationBarBinding inputField1,
        @NonNull EditText passwordEdit1, @NonNull TextView hintText1,
        @NonNull Button connectButton1, @NonNull Guideline bottomGuideline1,
        @NonNull Button skipButton1, @NonNull ConstraintLayout rootLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView1;
        this.titleText = titleText1;
        this.topGuideline = topGuideline1;
        this.inputField = inputField1;
        this.passwordEdit = passwordEdit1;
        this.hintText = hintText1;
        this.connectButton = connectButton1;
        this.bottomGuideline = bottomGuideline1;
        this.skipButton = skipButton1;
        this.rootLayout = rootLayout1;
    }

  @NonNull
  public static WifiPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                         boolean attachToRoot, @Nullable Object component) {
    // Inflates the password page layout into root, attaching only when attachToRoot is true, and
    // returns the binding DataBindingUtil creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_connections_password, root, attachToRoot, component);
  }

    /**
     * Declared here and implemented by the subclass; this class stores nothing itself.
     */
    public abstract void setConnectionListener(@Nullable WifiConnectionsStateHolder connectionListener);

    public abstract void setPasswordListener(@Nullable WifiPasswordPage passwordListener);
}
