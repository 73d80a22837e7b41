/*
 * Declares the abstract binding for a layout holding one RecyclerView, cardList, with a protected
 * StatusCardsVM slot; no setter or inflate helper is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.dashboard.StatusCardsVM;

public abstract class StatusCardsBinding extends ViewDataBinding {
  public final RecyclerView cardList;

  protected StatusCardsVM mViewModel;

  protected StatusCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
  }
}
