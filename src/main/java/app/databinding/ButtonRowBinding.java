/*
 * Abstract holder for a row layout with top and bottom bar-and-label pairs plus an icon. It keeps
 * final references to those views and a bindable item model for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.IncidentContactItemModel;

public abstract class ButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected IncidentContactItemModel mViewModel;

  protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topBar, TextView topLabel, View bottomBar, TextView bottomLabel, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.topLabel = topLabel;
    this.bottomBar = bottomBar;
    this.bottomLabel = bottomLabel;
    this.icon = icon;
  }
}
