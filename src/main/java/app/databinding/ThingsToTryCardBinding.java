/*
 * Binds a card layout to a ThingsToTryCardVM; the card holds a header text, a constraint-layout
 * root and a RecyclerView. Callers get an instance from the static inflate methods, which inflate
 * the card layout resource and return the concrete binding, and then attach a model with
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.ThingsToTryCardVM;

public abstract class ThingsToTryCardBinding extends ViewDataBinding {
  public final RecyclerView cardList;

  public final TextView headerText;

  public final ConstraintLayout rootLayout;

  protected ThingsToTryCardVM mViewModel;

  protected ThingsToTryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ConstraintLayout rootLayout, RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.cardList = cardList;
  }

  public abstract void setViewModel(ThingsToTryCardVM viewModel);

  public static ThingsToTryCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThingsToTryCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return inflateInternal(inflater, R.layout.fragment_things_to_try_card, root, attachToRoot, component);
  }
}
