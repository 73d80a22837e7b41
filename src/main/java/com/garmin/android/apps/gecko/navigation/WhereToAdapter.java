/*
 * Turns raw Where To entries into bindable view models and shows them in a data-bound list,
 * choosing a layout for each row type. newInstance maps each title, saved, recent or search result
 * entry to its bindable counterpart and passes along the Context and the position data. The
 * private constructor hands the resulting array to the base adapter. bindItem then gives each row
 * the shared click callback.
 */
package com.garmin.android.apps.gecko.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garmin.android.apps.gecko.R;
import adapter.BinderRecyclerAdapter;
import adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The Adapter for the list of where to items.
 */
public class WhereToAdapter extends BinderRecyclerAdapter {
  /**
   * Shared by every row; it is set once in the private constructor and handed to each binding in
   * bindItem.
   */
  private WhereToItemCallbackIntf mCallbackIntf;

  public WhereToAdapter(final int layoutId, @NonNull final Object... items) {
    super(layoutId, items);
  }

  /**
   * An entry of any other WhereToGeneralItem subclass, or of the base class itself, matches no
   * branch and is dropped, so the adapter can hold fewer rows than rawDisplayList. The index and
   * count of saved and recent entries are copied as given, not recomputed from their place in the
   * output.
   */
  public static WhereToAdapter newInstance(@NonNull final Context context, @NonNull final WhereToItemCallbackIntf callbackIntf, @NonNull final ArrayList<WhereToGeneralItem> rawDisplayList) {
    final ArrayList<WhereToBindableGeneralItem> displayList = new ArrayList<>();

    for (WhereToGeneralItem item : rawDisplayList) {
      if (item instanceof WhereToTitleItem) {
        displayList.add(new WhereToBindableTitleItem(((WhereToTitleItem)item).getTitle()));
      } else if (item instanceof WhereToSavedLocationItem) {
        final WhereToSavedLocationItem savedLocationItem = (WhereToSavedLocationItem)item;
        displayList.add(new WhereToBindableSavedLocationItem(context, savedLocationItem.getSavedLocation(), savedLocationItem.getIndex(), savedLocationItem.getItemCount()));
      } else if (item instanceof WhereToRecentLocationItem) {
        final WhereToRecentLocationItem recentLocationItem = (WhereToRecentLocationItem)item;
        displayList.add(new WhereToBindableRecentLocationItem(context, recentLocationItem.getPlaceRecord(), recentLocationItem.getIndex(), recentLocationItem.getItemCount()));
      } else if (item instanceof WhereToSearchResultItem) {
        final WhereToSearchResultItem searchResultItem = (WhereToSearchResultItem)item;
        displayList.add(new WhereToBindableSearchResultItem(context, searchResultItem.getPlaceRecord(), searchResultItem.getNeedsDistance(), searchResultItem.getSelected()));
      }
    }

    return new WhereToAdapter(callbackIntf, displayList);
  }

  /**
   * toArray builds a new array for the base adapter, so later changes to displayList do not reach
   * it.
   */
  private WhereToAdapter(@NonNull final WhereToItemCallbackIntf callbackIntf, @NonNull final List<WhereToBindableGeneralItem> displayList) {
    // Data binding variable id of the item view model
    super(109, displayList.toArray());

    mCallbackIntf = callbackIntf;
  }

  @Override
  protected void bindItem(final BindingViewHolder holder, final int position, final List payloads) {
    // The base binding runs first, and then the callback is set on the same binding at every
    // position, whatever the row type.
    super.bindItem(holder, position, payloads);
    // Data binding variable id of the item callback
    holder.binding.setVariable(136, mCallbackIntf);
  }

  @Override
  public int getItemLayoutId(final int position) {
    final Object item = getItem(position);
    if (item instanceof WhereToBindableTitleItem) {
      return R.layout.where_to_title_item;
    } else if (item instanceof WhereToBindableSavedLocationItem) {
      return R.layout.where_to_saved_location_item;
    } else if (item instanceof WhereToBindableRecentLocationItem) {
      return R.layout.where_to_recent_location_item;
    } else if (item instanceof WhereToBindableSearchResultItem) {
      return R.layout.where_to_search_result_item;
    }

    // Returned for any item that matches none of the four bindable types, such as a null entry.
    return 0;
  }
}
