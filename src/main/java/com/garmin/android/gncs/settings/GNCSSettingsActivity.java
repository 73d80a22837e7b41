package com.garmin.android.gncs.settings;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.apps.gecko.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity is used to provide a perspective of all notification settings
 * based on content categorized in sections.
 */
public class GNCSSettingsActivity extends ListActivity {

    /**
     * A string extra that may be passed in to control the title of the activity
     */
    public static final String EXTRA_ACTIVITY_TITLE = "activityTitle";
    /**
     * An integer value passed in to assign the icon/drawable resource ID used
     * for adding an app to this list
     */
    public static final String EXTRA_ADD_RES_ID = "addResId";
    /**
     * An integer value passed in to assign the icon/drawable resource ID used
     * for entering edit mode.
     */
    public static final String EXTRA_EDIT_RES_ID = "editResId";
    /**
     * An integer value passed in to assign the icon/drawable resource ID used
     * for when the activity is done editing.
     */
    public static final String EXTRA_DONE_RES_ID = "doneResId";
    /**
     * An integer value passed in to assign the color to a text view
     */
    public static final String EXTRA_TEXT_COLOR = "textColor";
    /**
     * An integer value passed in to assign the color to a header text view
     */
    public static final String EXTRA_HEADER_TEXT_COLOR = "headerTextColor";
    /**
     * An integer value passed in to assign the color to a header view
     */
    public static final String EXTRA_HEADER_BG_COLOR = "headerBgColor";
    /**
     * An integer value passed in to assign the color to a text view when it is
     * disabled (e.g. not used currently).
     */
    public static final String EXTRA_DISABLED_TEXT_COLOR = "disabledTextColor";
    /**
     * An integer value passed in to assign the background color to a view when
     * it is disabled (e.g. not used currently).
     */
    public static final String EXTRA_DISABLED_BACKGROUND_COLOR = "disabledBackgroundColor";

    private GNCSNotificationSettingsAdapter adapter;
    private int addResId = R.drawable.gcm_ab_icon_add;
    private int editResId = R.drawable.gcm_ab_icon_delete;
    private int doneResId = R.drawable.gcm_ab_icon_done;
    /**
     * -1 is the value meaning "no extra given", matching the getIntExtra defaults in onCreate. As
     * an ARGB int, -1 is 0xFFFFFFFF, opaque white.
     */
    private int textColor = -1;
    private int headerTextColor = -1;
    private int headerBgColor = -1;
    private int disabledTextColor = -1;
    private int disabledBackgroundColor = -1;

    private static List<NotificationType> otherTypes = new ArrayList<NotificationType>();
    static {
        otherTypes.add(NotificationType.OTHER);
        otherTypes.add(NotificationType.NEWS);
        otherTypes.add(NotificationType.HEALTH_AND_FITNESS);
        otherTypes.add(NotificationType.BUSINESS_AND_FINANCE);
        otherTypes.add(NotificationType.LOCATION);
        otherTypes.add(NotificationType.ENTERTAINMENT);
    }

    /**
     * This adds a new section to the adapter with the data related to the
     * passed in notification type.
     * 
     * @param adapter the adapter we're building up
     * @param type the notification type we'll place in a section
     * @param headerText the text we're giving a header for this section
     */
    private void addSectionForNotificationType(GNCSNotificationSettingsAdapter adapter,
            NotificationType type, String headerText) {

        final GNCSSettings settings = GNCSSettings.getSettings();

        GNCSApplicationAdapter appsAdapter =
                new GNCSApplicationAdapter(this, adapter, this.textColor, this.disabledTextColor,
                        this.disabledBackgroundColor,
                        null);
        // The section's rows keep the order returned by getPackagesForNotificationType.
        appsAdapter.addAll(settings.getPackagesForNotificationType(type));
        adapter.addSection(headerText, appsAdapter, type);

    }

    /**
     * This loads the initial set of packages covering some core packages first
     * (e.g. phone, voicemail, etc), followed by each section.
     */
    private GNCSNotificationSettingsAdapter loadSettings() {

        // This section can't be swiped away

        this.adapter = new GNCSNotificationSettingsAdapter(this, this.headerTextColor,
                this.headerBgColor);

        final GNCSSettings settings = GNCSSettings.getSettings();

        // The core section is built on each load. Only the enabled flags come from settings; names
        // and types are fixed here.
        GNCSApplicationAdapter coreAppsAdapter =
                new GNCSApplicationAdapter(this, this.adapter, this.textColor,
                        this.disabledTextColor,
                        this.disabledBackgroundColor, null);
        // Turning swiping off keeps the built-in rows from being removed in edit mode, where
        // swiping removes an app.
        coreAppsAdapter.setIsSwipable(false);

        // Rows are shown in the order added here: incoming, missed, voicemail, calendar, SMS. The
        // strings must match the pseudo-package names in GNCSSettings.
        coreAppsAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.phone.incoming",
                Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                        this, "com.garmin.gncs.phone.incoming"),
                NotificationType.INCOMING_CALL, settings
                        .isEnabled("com.garmin.gncs.phone.incoming")));
        coreAppsAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.phone.missed",
                Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                        this, "com.garmin.gncs.phone.missed"),
                NotificationType.MISSED_CALL, settings
                        .isEnabled("com.garmin.gncs.phone.missed")));
        coreAppsAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.voicemail",
                Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                        this, "com.garmin.gncs.voicemail"),
                NotificationType.VOICEMAIL, settings
                        .isEnabled("com.garmin.gncs.voicemail")));
        coreAppsAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.calendar",
                Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                        this, "com.garmin.gncs.calendar"),
                NotificationType.SCHEDULE, settings
                        .isEnabled("com.garmin.gncs.calendar")));
        coreAppsAdapter.add(new GNCSApplicationInfo("com.garmin.gncs.sms",
                Injector.getInstance(GNCSUtil.class).getPackageDisplayName(
                        this, "com.garmin.gncs.sms"),
                NotificationType.SMS, settings
                        .isEnabled("com.garmin.gncs.sms")));

        // The core section has no header text and no type.
        adapter.addSection(null, coreAppsAdapter, null);

        // now add a section for each remaining NotificationType that has packages

        if (settings.hasPackagesForNotificationType(NotificationType.BUSINESS_AND_FINANCE)) {
            addSectionForNotificationType(adapter, NotificationType.BUSINESS_AND_FINANCE,
                    getString(R.string.section_business_and_finance));
        }

        if (settings.hasPackagesForNotificationType(NotificationType.EMAIL)) {
            addSectionForNotificationType(adapter, NotificationType.EMAIL,
                    getString(R.string.section_email));
        }

        if (settings.hasPackagesForNotificationType(NotificationType.ENTERTAINMENT)) {
            addSectionForNotificationType(adapter, NotificationType.ENTERTAINMENT,
                    getString(R.string.section_entertainment));
        }

        if (settings.hasPackagesForNotificationType(NotificationType.HEALTH_AND_FITNESS)) {
            addSectionForNotificationType(adapter, NotificationType.HEALTH_AND_FITNESS,
                    getString(R.string.section_health_and_fitness));
        }

        if (settings.hasPackagesForNotificationType(NotificationType.LOCATION)) {
            addSectionForNotificationType(adapter, NotificationType.LOCATION,
                    getString(R.string.section_location));
        }

        if (settings.hasPackagesForNotificationType(NotificationType.NEWS)) {
            addSectionForNotificationType(adapter, NotificationType.NEWS,
                    getString(R.string.section_news));
        }

        if (settings.hasPackagesForNotificationType(NotificationType.SOCIAL)) {
            addSectionForNotificationType(adapter, NotificationType.SOCIAL,
                    getString(R.string.section_social));
        }

        if (settings.hasPackagesForNotificationType(NotificationType.OTHER)) {
            addSectionForNotificationType(adapter, NotificationType.OTHER,
                    getString(R.string.section_other));
        }

        return this.adapter;
    }

    @Override
    public void onBackPressed() {

        // if we're in edit mode, pressing the back button should get us out of
        // edit mode

        if (this.adapter.getEditMode()) {
            // invalidateOptionsMenu swaps the editing menu back to the main menu; without it the
            // done icon would stay.
            this.adapter.setEditMode(false);
            this.invalidateOptionsMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar can be absent, depending on the theme, so it is checked before use.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
        }

        // check these settings for color/icon customizations
        Intent intent = getIntent();
        String activityTitle = intent.getStringExtra(EXTRA_ACTIVITY_TITLE);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }

        // accept ways to customize
        this.addResId = intent.getIntExtra(EXTRA_ADD_RES_ID, R.drawable.gcm_ab_icon_add);
        this.editResId = intent.getIntExtra(EXTRA_EDIT_RES_ID, R.drawable.gcm_ab_icon_delete);
        this.doneResId = intent.getIntExtra(EXTRA_DONE_RES_ID, R.drawable.gcm_ab_icon_done);
        this.textColor = intent.getIntExtra(EXTRA_TEXT_COLOR, -1);
        this.headerTextColor = intent.getIntExtra(EXTRA_HEADER_TEXT_COLOR, -1);
        this.headerBgColor = intent.getIntExtra(EXTRA_HEADER_BG_COLOR, -1);
        this.disabledTextColor = intent.getIntExtra(EXTRA_DISABLED_TEXT_COLOR, -1);
        this.disabledBackgroundColor = intent.getIntExtra(EXTRA_DISABLED_BACKGROUND_COLOR, -1);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // choose the menu and its icons depending on edit mode
        if (this.adapter != null && this.adapter.getEditMode()) {
            getMenuInflater().inflate(R.menu.editing, menu);
            // Icons are set by position, so the item order in R.menu.editing and R.menu.main must
            // stay in step with these indexes.
            menu.getItem(0).setIcon(doneResId);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
            menu.getItem(0).setIcon(addResId);
            menu.getItem(1).setIcon(editResId);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.action_add_app) {
            // Only the text color is forwarded; the other customisations are not passed to the add
            // screen.
            Intent intent = new Intent(this, GNCSApplicationsActivity.class);
            intent.putExtra(EXTRA_TEXT_COLOR, textColor);
            startActivity(intent);
        } else if (itemId == R.id.action_remove_apps) {
            // enters editing mode
            adapter.setEditMode(true);
            Toast.makeText(getApplicationContext(),
                    getString(R.string.swipe_to_remove),
                    Toast.LENGTH_LONG).show();
        } else if (itemId == R.id.action_done) {
            adapter.setEditMode(false);
        }

        // this will update the options menu basically
        invalidateOptionsMenu();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {

        super.onResume();

        // we'll load and populate the settings...all sections
        setListAdapter(loadSettings());
    }
}
