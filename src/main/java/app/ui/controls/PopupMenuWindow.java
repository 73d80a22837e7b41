/*
 * Shows popup menu items as a list in a PopupWindow sized to fit its rows. The constructor builds
 * a MenuAdapter over the items, and populate inflates the list, measures each row through the
 * adapter's getView and sets the window size from the summed heights and the widest row. Row
 * clicks call MenuListener.onToggle or onAction with the item id. The listener and Context are
 * held only through weak references. updateItems dismisses the window when the item count changes;
 * otherwise it swaps changed toggle and action items in place.
 */
package app.ui.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.ViewBinder;

import com.garmin.android.lib.userinterface.DimensionResIds;
import com.garmin.android.lib.userinterface.LayoutResIds;
import com.garmin.android.lib.userinterface.PopupMenuItem;
import com.garmin.android.lib.userinterface.PopupMenuItemType;
import com.garmin.android.lib.userinterface.ResIdHolderB;
import com.garmin.android.lib.userinterface.ViewResIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PopupMenuWindow extends PopupWindow {
    /**
     * Gets the clicked item's id: onToggle for toggle rows, onAction for action rows; divider rows
     * have no click listener.
     */
    public interface MenuListener {
        void onToggle(int id);
        void onAction(int id);
    }

    /**
     * An inner class, so getView can read the outer contextRef and refreshItems can dismiss the
     * window.
     */
    private class MenuAdapter extends ArrayAdapter<PopupMenuItem> {
        private WeakReference<MenuListener> listenerRef;

        public MenuAdapter(Context context, ArrayList<PopupMenuItem> data, MenuListener listener) {
            super(context, 0);
            this.addAll(data);
            // If the listener has been collected, clicks are silently ignored, so the caller must
            // keep its own strong reference.
            this.listenerRef = new WeakReference<>(listener);
            // Makes each remove and insert in refreshItems notify the ListView.
            setNotifyOnChange(true);
        }
        @Override
        public int getViewTypeCount() {
            // ListView requires each view type to be below this count, and getItemViewType returns
            // the type's ordinal, so every item type's ordinal must be 0, 1 or 2.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getType().ordinal();
        }

        /**
         * Keeps positions: only indexes whose new item is a toggle or action and differs from the
         * current one are replaced. For example, with old [A, divider, T] and T changed at index
         * 2, only index 2 is removed and reinserted.
         */
        public void refreshItems(ArrayList<PopupMenuItem> items) {
            if(getCount() != items.size()) {
                dismiss();
            } else {
                for(int i = 0; i < getCount(); ++i) {
                    PopupMenuItem nextItem = items.get(i);
                    if(nextItem.getType() == PopupMenuItemType.TOGGLE || nextItem.getType() == PopupMenuItemType.ACTION) {
                        PopupMenuItem existingItem = getItem(i);
                        //Likely the content for the items has been changed
                        if(!nextItem.equals(existingItem)){
                            this.remove(existingItem);
                            insert(nextItem, i);
                        }
                    }
                }
            }
        }

        @Override
        public boolean isEnabled(int position) {
            // Divider rows cannot be clicked or selected in the ListView.
            return (getItem(position).getType() != PopupMenuItemType.DIVIDER);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored and a fresh row is inflated on every call, so populate can
            // measure rows by passing null; if the Context has been collected, the convertView
            // passed in is returned unchanged.
            Context context = contextRef.get();
            if(context != null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                final PopupMenuItem item = getItem(position);
                if(item.getType() ==  PopupMenuItemType.ACTION) {
                    convertView = inflater.inflate(LayoutResIds.popupMenuAction, parent, false);
                    TextView labelView = convertView.findViewById(ViewResIds.itemText);
                    ViewBinder.bindLabel(labelView, item.getActionItem().getText());
                    View background = convertView.findViewById(ViewResIds.background);
                    ViewBinder.bindView(background, item.getActionItem().getBackgroundView());
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuListener listener = listenerRef.get();
                            if(listener != null) {
                                // item is captured per row, so the id reported is the one bound
                                // into this row.
                                listener.onAction(item.getId());
                            }
                        }
                    });
                } else if(item.getType() ==  PopupMenuItemType.TOGGLE) {
                    convertView = inflater.inflate(LayoutResIds.popupMenuToggle, parent, false);
                    TextView textView = convertView.findViewById(ViewResIds.itemText);
                    ViewBinder.bindLabel(textView, item.getToggleItem().getText());
                    AppCompatCheckBox checkBox = convertView.findViewById(ViewResIds.checkBox);
                    ViewBinder.bindCheckBox(checkBox, item.getToggleItem().getEnabledToggle());
                    View background = convertView.findViewById(ViewResIds.background);
                    ViewBinder.bindView(background, item.getToggleItem().getBackgroundView());
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuListener listener = listenerRef.get();
                            if(listener != null) {
                                listener.onToggle(item.getId());
                            }
                        }
                    });
                } else if (item.getType() ==  PopupMenuItemType.DIVIDER) {
                    convertView =  inflater.inflate(LayoutResIds.popupMenuDivider, parent, false);
                    // With no divider item data, the divider layout is used as inflated.
                    if(item.getDividerItem() != null) {
                        View dividerLine = convertView.findViewById(ViewResIds.divider);
                        ViewBinder.bindView(dividerLine, item.getDividerItem().getDivider());
                        View background = convertView.findViewById(ViewResIds.background);
                        ViewBinder.bindView(background, item.getDividerItem().getBackgroundView());
                    }
                }
            }
            return convertView;
        }
    }

    private WeakReference<Context> contextRef;
    private MenuAdapter adapter;

    public PopupMenuWindow(Context context, ArrayList<PopupMenuItem> items, MenuListener listener) {
        // ResIdHolderB.resId is passed as the PopupWindow default style attribute.
        super(context, null, ResIdHolderB.resId);
        this.contextRef = new WeakReference<>(context);
        adapter = new MenuAdapter(context, items, listener);
        populate(context);
    }

    private void populate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View menuView = inflater.inflate(LayoutResIds.popupMenu, null);
        ListView listView = menuView.findViewById(ViewResIds.listView);
        listView.setDivider(null);
        listView.setAdapter(adapter);

        //minimum height of an item row and height of a divider row
        int maxItemHeight = context.getResources().getDimensionPixelOffset(DimensionResIds.popupMenuItemHeight);
        int maxDividerHeight = context.getResources().getDimensionPixelOffset(DimensionResIds.popupMenuDividerHeight);

        //measure the items at most as wide as the display, with unbounded height
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Rows may be at most as wide as the display, with unbounded height, so each reports its
        // natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int measuredHeight = 0;
        // maxWidth is reused: it held the display width for the width spec and now collects the
        // widest measured row.
        maxWidth = 0;

        //measure each view, sum up the heights and keep track of the maxwidth
        for (int i = 0; i < adapter.getCount(); ++i) {
            PopupMenuItem item = adapter.getItem(i);
            if (item.getType() ==  PopupMenuItemType.ACTION || item.getType() == PopupMenuItemType.TOGGLE) {
                View nextItem = adapter.getView(i, null, listView);
                nextItem.measure(widthSpec, heightSpec);
                int nextHeight = nextItem.getMeasuredHeight();
                // Rows get at least the configured item height. For example, action rows measuring
                // 40 and 60 px with a 48 px minimum and one 8 px divider give 48 + 60 + 8 = 116
                // px.
                measuredHeight += Math.max(maxItemHeight, nextHeight);
                int nextWidth = nextItem.getMeasuredWidth();
                maxWidth = Math.max(maxWidth, nextWidth);
            } else if (item.getType() == PopupMenuItemType.DIVIDER) {
                measuredHeight += maxDividerHeight;
            }
        }

        // The popup is focusable and outside-touchable, and input method mode is set so the popup
        // does not need the soft keyboard.
        setFocusable(true);
        setContentView(menuView);
        setOutsideTouchable(true);
        setWidth(maxWidth);
        setHeight(measuredHeight);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    }

    public static PopupMenuWindow create(Context context,ArrayList<PopupMenuItem> items, MenuListener listener) {
        return new PopupMenuWindow(context, items, listener);
    }

    /**
     * A changed count dismisses instead of rebuilding, because the window size fixed in populate
     * is never recomputed; a different number of items needs a new window.
     */
    public void updateItems(ArrayList<PopupMenuItem> items) {
        if(adapter != null) {
            if(adapter.getCount() != items.size()) {
                dismiss();
            } else {
                adapter.refreshItems(items);
            }
        }
    }
}
