/*
 * Merges several GNCSApplicationAdapter lists into one list, each optionally preceded by a header
 * row. Sections are kept in insertion order, keyed by title. getCount, getItem, getItemViewType
 * and getView each walk the sections in that order, subtracting each section's length from the
 * position until the position falls inside one, then delegate to that section's adapter with the
 * header row removed from the offset. View type 0 is the header, and each child's types are
 * shifted past those of earlier sections so types never collide. Edit mode and data-change notices
 * are passed down to every child adapter.
 */
package com.garmin.android.gncs.settings;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.apps.gecko.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class GNCSNotificationSettingsAdapter extends BaseAdapter {
    /**
     * One block of rows: an optional header with title and type, followed by all rows of its child
     * adapter.
     */
    public class Section {
        public String title;
        public boolean isHeaderVisible;
        public GNCSApplicationAdapter adapter;
        public GNCSNotificationInfo.NotificationType type;

        public Section(String title, GNCSApplicationAdapter adapter, GNCSNotificationInfo.NotificationType type) {
            this(title, true, adapter, type);
        }

        public Section(String title, boolean isHeaderVisible, GNCSApplicationAdapter adapter, GNCSNotificationInfo.NotificationType type) {
            this.title = title;
            this.isHeaderVisible = isHeaderVisible;
            this.adapter = adapter;
            this.type = type;
        }
    }

    /**
     * Header rows use type 0, so child item types start at 1.
     */
    public final static int TYPE_SECTION_HEADER = 0;

    /**
     * The insertion order here is the row order. Adding a section under an existing title replaces
     * it but keeps its original position.
     */
    private final Map<String, Section> sections = new LinkedHashMap<String, Section>();

    private Context context;
    private boolean isEditing = false;

    /**
     * Without the three-argument constructor, these are raw colour values rather than resource
     * IDs.
     */
    private int textColor = Color.BLACK;
    private int bgColor = Color.LTGRAY;
    private boolean colorsAreResources = false;


    public GNCSNotificationSettingsAdapter(Context context) {
        this.context = context;
    }

    public GNCSNotificationSettingsAdapter(Context context, int textColor, int bgColor) {
        this.context = context;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.colorsAreResources = true;
    }

    public void addSection(String section, GNCSApplicationAdapter adapter, GNCSNotificationInfo.NotificationType type) {
        // A null title hides the header. Because null is a single map key, a second headerless
        // section replaces the first.
        sections.put(section, new Section(section, section != null, adapter, type));
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    @Override
    public int getCount() {
        // total together all sections, plus one for each section header
        int total = 0;
        // Each section counts as its header (if visible) plus its child rows. Example: A with a
        // header and 3 items, plus B with a header and 2 items, gives 1+3+1+2 = 7.
        for (Object key : sections.keySet()) {
            Section section = sections.get(key);
            if (section.isHeaderVisible) {
                total++;
            }
            total += section.adapter.getCount();
        }
        return total;
    }

    public boolean getEditMode() {
        return isEditing;
    }

    @Override
    public Object getItem(int position) {
        for (Object key : sections.keySet()) {
            Section section = sections.get(key);

            // check if position inside this section
            int sectionLength = section.isHeaderVisible ? 1 : 0;
            sectionLength += section.adapter.getCount();
            // Header rows return the section's title key. Example with A(header, 3) and B(header,
            // 2): position 5 is not under A's length 4, so it becomes 1 in B, which maps to B's
            // child item 0. Positions past the end return null.
            if (position == 0 && section.isHeaderVisible) {
                return key;
            }
            if (position < sectionLength) return section.adapter.getItem(position - (section.isHeaderVisible ? 1 : 0));

            // otherwise jump into next section
            position -= sectionLength;
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at 1 to skip the header type, then adds each earlier section's view type count.
        int type = 1;

        for (Object key : sections.keySet()) {
            Section section = sections.get(key);

            // check if position inside this section
            int sectionLength = section.isHeaderVisible ? 1 : 0;
            sectionLength += section.adapter.getCount();
            if (position == 0 && section.isHeaderVisible) {
                return TYPE_SECTION_HEADER;
            }
            // Example: if A's child has 2 view types, a B row whose child type is 0 gets 1+2+0 =
            // 3. Positions past the end return -1.
            if (position < sectionLength) return type + section.adapter.getItemViewType(position - (section.isHeaderVisible ? 1 : 0));

            // otherwise jump into next section
            position -= sectionLength;
            type += section.adapter.getViewTypeCount();
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (Object key : sections.keySet()) {
            Section section = sections.get(key);

            int sectionLength = section.isHeaderVisible ? 1 : 0;
            sectionLength += section.adapter.getCount();
            if (position == 0 && section.isHeaderVisible) {
                return getHeaderView(section.title, section.type, convertView, parent);
            }
            // The same convertView is handed to header and child views. Reuse stays consistent
            // only because getItemViewType gives headers and each child distinct types.
            if (position < sectionLength) return section.adapter.getView(position - (section.isHeaderVisible ? 1: 0), convertView, parent);

            // otherwise jump into next section
            position -= sectionLength;
        }
        return null;
    }

    public View getHeaderView(String title, GNCSNotificationInfo.NotificationType type, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses the recycled view when one is given. Otherwise it inflates the header layout
            // without a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_header, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.notification_title);
        tv.setText(title);
        // -1 leaves the layout's colour; other values given to the three-argument constructor are
        // looked up as colour resources.
        if (textColor != -1) {
            tv.setTextColor(colorsAreResources ? context.getResources().getColor(textColor) : textColor);
        }

        if (bgColor != -1) {
            convertView.setBackgroundColor(colorsAreResources ? context.getResources().getColor(bgColor) : bgColor);
        }

        View addBtn = convertView.findViewById(R.id.add_button);
        // The header layout's add button is always hidden in these headers.
        addBtn.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Example: children with 2 and 1 view types give 1+2+1 = 4, covering types 0 to 3 from
        // getItemViewType.
        int total = 1;  // Count the section header
        for (Section section : sections.values()) {
            total += section.adapter.getViewTypeCount();
        }
        return total;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not clickable. An out-of-range position yields -1 and counts as enabled.
        return (getItemViewType(position) != TYPE_SECTION_HEADER);
    }

    @Override
    public void notifyDataSetChanged() {
        // Removes only the first empty section and then breaks, because removing from the map
        // while iterating its key set would make the next iteration throw
        // ConcurrentModificationException. Two empty sections therefore take two calls, and a
        // removed section does not come back if its adapter later gains items.
        for (Object key : sections.keySet()) {
            Section section = sections.get(key);

            if (section.adapter.getCount() == 0) {
                sections.remove(key);
                break;
            }
        }
        super.notifyDataSetChanged();

        // Notify adapters too.
        //
        for (Section section : sections.values()) {
            // Children are notified after this adapter. A section removed above is not notified.
            section.adapter.notifyDataSetChanged();
        }
    }


    public void setEditMode(boolean isEditing) {
        // Pushes the mode to every child first, then refreshes, which may also drop one empty
        // section.
        for (Section section : sections.values()) {
            section.adapter.setEditMode(isEditing);
        }

        this.isEditing = isEditing;

        notifyDataSetChanged();
    }
}
