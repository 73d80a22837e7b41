package com.garmin.android.gncs.settings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.apps.gecko.R;

/**
 * Adapter for displaying a list of packages that can be filtered on the
 * watch.
 * <p/>
 * This adapter and the associated classes are not performant as adding items
 * require notifyDataSetChanged() to be called which will force a redraw of all
 * views in the view's containing Adapter.
 */
public class GNCSApplicationAdapter extends ArrayAdapter<GNCSApplicationInfo> implements GNCSPackageItemView.ItemRemovedListener {
    /**
     * Item callback interface to notify listener of changes in item values.
     */
    public interface ItemCallback {
        public void onItemStateChanged(GNCSApplicationInfo item);
    }

    private Context context;
    private BaseAdapter parent;
    /**
     * A value of -1 means no colour resource was given, so that colour is left untouched.
     */
    private int textColor = -1;
    private int disabledTextColor = -1;
    private int disabledBackground = -1;
    private ItemCallback callback;
    private boolean isSwipable = true;
    private boolean isEditing = false;

    /**
     * Constructor for the GNCSApplicationAdapter.
     *
     * @param context                 The context to use when creating the ArrayAdapter.
     * @param parent                  The containing adapter that is notified when an item is removed.
     * @param textColorResId          The text color for the items on this adapter when the editable state is NOT active.
     * @param disabledTextColorResId  The text color for the items on this adapter when the editable state IS active and items are not swipable.
     * @param disabledBackgroundResId The background color for the items on this adapter when the editable state IS active and items are not swipable.
     * @param callback                The ItemCallback that is notified when changes to the underlying GNCSApplicationInfo occur.
     */
    GNCSApplicationAdapter(Context context, BaseAdapter parent, int textColorResId, int disabledTextColorResId, int disabledBackgroundResId, ItemCallback callback) {
        // This layout is not inflated here, because getView always builds a GNCSPackageItemView
        // itself.
        super(context, R.layout.package_item);
        this.context = context;
        this.parent = parent;
        this.textColor = textColorResId;
        this.disabledTextColor = disabledTextColorResId;
        this.disabledBackground = disabledBackgroundResId;
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        // The adapter is attached as removal listener once, when the view is created. Recycled
        // views already have it.
        if (listItem == null) {
            GNCSPackageItemView item = new GNCSPackageItemView(context);
            item.setListener(this);
            listItem = item;
        }

        /*
         * Set text color
         */
        if (textColor != -1) {
            TextView text = (TextView) listItem.findViewById(R.id.text1);
            text.setTextColor(context.getResources().getColor(textColor));
        }

        /* If there are no items in this list display the no apps in category text.
         * Otherwise get the item at position and load the icon, enabled
         * Switch and text values.
         */
        if (super.getCount() == 0) {
            // Recycled rows keep earlier visibility, so the item branch below sets the icon back
            // to VISIBLE. The non-editing branch restores the Switch.
            listItem.findViewById(R.id.icon).setVisibility(View.GONE);
            listItem.findViewById(R.id.enabled).setVisibility(View.GONE);
            // The placeholder holds no item, so it must not be swipeable while editing.
            if (isSwipable && isEditing) {
                ((GNCSPackageItemView) listItem).setSwipable(false);;
            }

            TextView text = (TextView) listItem.findViewById(R.id.text1);
            text.setText(context.getString(R.string.no_apps_in_category));

        } else {
            final GNCSApplicationInfo info = getItem(position);
            if (info != null) {
                /*
                 * Set icon
                 */
                Drawable drawable = info.appImage;
                // The looked-up icon is cached on the item. A null lookup is retried on every
                // bind.
                if (drawable == null) {
                    final GNCSUtil util = Injector.getInstance(GNCSUtil.class);
                    drawable = util.getPackageDrawable(context, info.packageName);
                    info.appImage = drawable;
                }
                if (drawable == null) {
                    listItem.findViewById(R.id.icon).setVisibility(View.GONE);
                } else {
                    ((ImageView) listItem.findViewById(R.id.icon)).setImageDrawable(drawable);
                    listItem.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }

                /*
                 * Set icon enabled state
                 */
                Switch cb = (Switch) listItem.findViewById(R.id.enabled);
                // The tag must be set before setChecked. The old listener from a recycled view is
                // still attached at that point, and it reads the item from this tag.
                cb.setTag(info);
                // When the new row is bound, any old listener sees enabled equal to isChecked. Its
                // inequality guard then blocks a spurious toggle or save.
                cb.setChecked(info.enabled);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        final GNCSApplicationInfo clickedInfo = (GNCSApplicationInfo)buttonView.getTag();
                        final GNCSSettings settings = GNCSSettings.getSettings();
                        // If this app is active, toggle its enabled state
                        if ((settings.isActive(clickedInfo.packageName)) &&
                            (clickedInfo.enabled != isChecked)) {

                            // Update object
                            clickedInfo.enabled = isChecked;

                            if (callback != null) {
                                callback.onItemStateChanged(clickedInfo);
                            }

                            if (saveOnToggle) {
                                settings.save(context, clickedInfo);
                            }
                        }

                    }
                });

                /**
                 * Set display name for this list item.
                 */
                TextView text = (TextView) listItem.findViewById(R.id.text1);
                text.setText(info.displayName);
                text.setTag(info);
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final GNCSApplicationInfo clickedInfo = (GNCSApplicationInfo)v.getTag();
                        final GNCSSettings settings = GNCSSettings.getSettings();
                        // If this app is active, toggle its enabled state
                        if (settings.isActive(clickedInfo.packageName)) {
                            // Toggle object state
                            clickedInfo.enabled = !clickedInfo.enabled;

                            if (callback != null) {
                                callback.onItemStateChanged(clickedInfo);
                            }

                            if (saveOnToggle) {
                                settings.save(context, clickedInfo);
                            }

                            // Only the text path needs a redraw so that the Switch shows the new
                            // state. The Switch path already shows it.
                            notifyDataSetChanged();
                        }
                    }

                });

                /**
                 * Set the GNCSApplicationInfo object on the row so we can use it in the editable
                 * state
                 */
                listItem.setTag(info);

                /*
                * Item will be in swipable state
                */
                if (isSwipable && isEditing) {
                    ((GNCSPackageItemView) listItem).setSwipable(true);
                }
            }
        }

        if (!isEditing) {
            /**
             * This row will be in non-editable state
             */
            ((GNCSPackageItemView) listItem).setSwipable(false);
            listItem.findViewById(R.id.enabled).setVisibility(View.VISIBLE);

            /*
             * Set text color
             */
            if (textColor != -1) {
                TextView text = (TextView) listItem.findViewById(R.id.text1);
                text.setTextColor(context.getResources().getColor(textColor));
            }
            // Resetting the background clears any disabled colour left on a recycled row from
            // editing mode.
            listItem.setBackgroundColor(Color.TRANSPARENT);
        } else {
            /**
             * This row will be in editable state
             */
            listItem.findViewById(R.id.enabled).setVisibility(View.GONE);

            // Disabled colours apply only while editing rows that cannot be swiped.
            if (!isSwipable) {

                /*
                 * Set disabled colors
                 */
                if (disabledTextColor != -1) {
                    TextView text = (TextView) listItem.findViewById(R.id.text1);
                    text.setTextColor(context.getResources().getColor(disabledTextColor));
                }
                if (disabledBackground != -1) {
                    listItem.setBackgroundColor(context.getResources().getColor(disabledBackground));
                }
            }
        }

        return listItem;
    }


    @Override
    public void onItemRemoved(GNCSApplicationInfo item) {
        // The item is removed from this adapter first, then the containing adapter is refreshed,
        // then the item is dropped from the persisted settings.
        remove(item);
        parent.notifyDataSetChanged();
        final GNCSSettings settings = GNCSSettings.getSettings();
        settings.remove(context, item);
    }


    /**
     * This only sets the flag. Rows change on their next getView, so the caller must refresh the
     * list.
     */
    void setEditMode(boolean editMode) {
        isEditing = editMode;
    }

    /**
     * Like setEditMode, this takes effect only when rows are next rebound.
     */
    void setIsSwipable(boolean isSwipable) {
        this.isSwipable = isSwipable;
    }

    /**
     * This defaults to true. When false, toggles change only the in-memory item and the callback,
     * and nothing is passed to settings.save.
     */
    private boolean saveOnToggle = true;
    void setSaveOnToggle(boolean saveOnToggle) {
        this.saveOnToggle = saveOnToggle;
    }
}
