/*
 * Holds the views of the incident-messaging contact edit screen and the PermissionsViewModel2
 * bound to it, and creates instances from the fragment_incident_messaging_contact_edit layout.
 * Callers use the three-argument inflate, which supplies DataBindingUtil's default component and
 * delegates to the deprecated four-argument form. That form asks ViewDataBinding.inflateInternal
 * to inflate the layout under the given parent and return its binding. The constructor forwards
 * component, root and local field count to the parent, then stores sixteen final references, one
 * of them the nested NavigationBarBinding2 used as the header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.PermissionsViewModel2;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

public abstract class IncidentMessagingContactEditBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public final TextView subtitleText;

  public final RecyclerView contactList;

  public final Button saveButton;

  public final FrameLayout progressContainer;

  public final ConstraintLayout rootLayout;

  public final TextView nameLabel;

  public final TextView phoneLabel;

  public final NavigationBarBinding2 includeHeader;

  public final TextView emailLabel;

  public final RecyclerView messageList;

  public final LinearLayout footerContainer;

  public final ColoredScrollbarNestedScrollView scrollContent;

  public final TextView helpText;

  public final TextView errorText;

  protected PermissionsViewModel2 mViewModel;

  protected IncidentMessagingContactEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider, TextView subtitleText,
      RecyclerView contactList, Button saveButton, FrameLayout progressContainer,
      ConstraintLayout rootLayout, TextView nameLabel, TextView phoneLabel,
      NavigationBarBinding2 includeHeader, TextView emailLabel, RecyclerView messageList,
      LinearLayout footerContainer, ColoredScrollbarNestedScrollView scrollContent,
      TextView helpText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.contactList = contactList;
    this.saveButton = saveButton;
    this.progressContainer = progressContainer;
    this.rootLayout = rootLayout;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.includeHeader = includeHeader;
    this.emailLabel = emailLabel;
    this.messageList = messageList;
    this.footerContainer = footerContainer;
    this.scrollContent = scrollContent;
    this.helpText = helpText;
    this.errorText = errorText;
  }

  public abstract void setViewModel(PermissionsViewModel2 viewModel);

  /**
   * Returns the field as stored. setViewModel is abstract, so assigning the field is left to the
   * concrete binding.
   */
  public PermissionsViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
   * only uses root to build the view's layout parameters. A null root with false returns the view
   * detached and without parent-derived parameters.
   */
  public static IncidentMessagingContactEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidentMessagingContactEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The explicit type argument ties the result to this class, so callers receive it without
    // casting.
    return ViewDataBinding.<IncidentMessagingContactEditBinding>inflateInternal(inflater, R.layout.fragment_incident_messaging_contact_edit, root, attachToRoot, bindingComponent);
  }
}
