package com.garmin.android.gncs.parsers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSParsedNotification;
import com.garmin.android.gncs.persistence.GNCSContentStrings;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.settings.GNCSConfig;
import com.garmin.android.gncs.settings.GNCSSettings;

import java.util.ArrayList;
import java.util.List;

import app.telephony.CoreUtil;

/**
 * Parses android notifications.
 *
 */
public class GNCSNotificationParser {

    public final static String TAG = "GNCSNotificationParser";

    /**
     * Reference to the singleton instance.
     */
    private static GNCSNotificationParser mInstance = null;

    /**
     * Flag used for indicating that parsing should be aborted.
     */
    private boolean abortParsing = false;

    /**
     * Gets strings from given viewgroup.
     *
     * @param inGroup the viewgroup to be processed
     * @return a list of strings from given viewgroup, empty if none are found
     */
    private List<String> extract(ViewGroup inGroup) {
        // Walks the children in order and stops the whole walk at the first Button, or at a
        // TextView showing exactly "...". Strings collected before that point are kept.
        List<String> outExtractedStrings = new ArrayList<String>();
        for (int i = 0; i < inGroup.getChildCount(); i++) {
            View v = inGroup.getChildAt(i);
            if (v instanceof ViewGroup) {
                // The nested walk shares abortParsing with this one, so an abort deep inside a
                // child group also ends the loop in every enclosing group.
                outExtractedStrings.addAll(extractStrings((ViewGroup)v));
            } else if (v instanceof Button) {
                abortParsing = true;
            } else if (v instanceof TextView) {
                String text = ((TextView)v).getText().toString();
                // The "..." text itself is not added.
                if (text.equals("...")) {
                    abortParsing = true;
                } else {
                    outExtractedStrings.add(text);
                }
            }
            if (abortParsing) {
                break;
            }
        }
        return outExtractedStrings;
    }

    /**
     * Extract the printable contents from an android notification.
     * This requires inflating the view from the package context.
     *
     * @param context a context that can be used to inflate the notification text
     * @param parsed an output GNCS notification
     * @param packageName
     * @param notification the android notification to extract the contents from
     */
    private void extractNotification(Context context, GNCSParsedNotification parsed, String packageName, Notification notification) {

        // get a context that can inflate layouts for the notification
        Context appContext = null;
        try {
            // The posting package's context lets the layout ids from its RemoteViews resolve
            // against that package's resources.
            appContext = context.getApplicationContext().createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (Exception e) {
            CoreUtil.logException(e);
        }

        // fall back to the given context if the package context could not be created
        if (appContext == null) {
            // With the caller's own context, the package's layouts may not resolve, and
            // extractView then returns null.
            appContext = context;
        }

        // Both lists are always created, so callers see empty lists rather than null when a view
        // is missing or cannot be inflated.
        parsed.contentStrings = new GNCSContentStrings();
        parsed.bigContentStrings = new GNCSContentStrings();

        // create a layout inflater from the package context
        LayoutInflater l = LayoutInflater.from(appContext);

        // get the strings from the notification

        // contentView
        RemoteViews rv = notification.contentView;

        if (rv != null) {
            int layoutId = rv.getLayoutId();
            // Passing true allows a single retry after garbage collection.
            ViewGroup nvg = extractView(context, notification.contentView, layoutId, l, true);
            if (nvg != null) {
                parsed.contentStrings.addAll(extractStrings(nvg));
            }
        }

        // big content view
        RemoteViews bigRv = notification.bigContentView;

        // null check
        if (bigRv != null) {
            int layoutId = bigRv.getLayoutId();
            ViewGroup bigNvg = extractView(context, notification.bigContentView, layoutId, l, true);
            if (bigNvg != null) {
                parsed.bigContentStrings.addAll(extractStrings(bigNvg));
            }
        }
    }

    /**
     * Gets the strings from given ViewGroup.
     *
     * @param inGroup the ViewGroup to be processed
     * @return a list of strings, cut short if it encountered a situation that can't be parsed.
     */
    private List<String> extractStrings(ViewGroup inGroup) {
        abortParsing = false;
        return extract(inGroup);
    }

    /**
     * Infates the view to get the strings that would normally be output in the
     * notification tray.   This might return null but usually does not.
     *
     * @param context the context under which to inflate the view
     * @param notDescr the android system object which we are examiniing
     * @param layoutId the layout to use for the inflation.
     * @param inflater the inflater to use for inflation.
     * @param tryAgain if TRUE, we will run GC and try to inflate the layout group once more
     * on a failure other than a missing layout or resource.
     */
    private ViewGroup extractView(Context context, RemoteViews notDescr, int layoutId, LayoutInflater inflater, boolean tryAgain) {
        try {
            ViewGroup viewGroup = (ViewGroup)inflater.inflate(layoutId, null);
            if (viewGroup != null) {
                // Reapplying the RemoteViews fills in the texts the posting app set. Without it,
                // only the layout's default texts would be read.
                notDescr.reapply(context, viewGroup);
            }
            return viewGroup;
        } catch (InflateException e) { // Layout not recognized
        } catch (Resources.NotFoundException e) { // Resource in layout not recognized
        } catch (OutOfMemoryError oome) {
            // Out-of-memory and unexpected failures get one retry after a GC. The retry passes
            // false, so recursion is at most one level deep. A missing layout or resource returns
            // null without a retry.
            if (tryAgain) {
                System.gc();
                tryAgain = false;
                return extractView(context, notDescr, layoutId, inflater, tryAgain);
            }
        } catch (Exception e) {
            if (tryAgain) {
                System.gc();
                tryAgain = false;
                return extractView(context, notDescr, layoutId, inflater, tryAgain);
            }
        }
        return null;
    }

    /**
     * Maps a package to the name it is grouped under. The default SMS app maps to the SMS name, a
     * package typed SCHEDULE maps to the calendar name, and any other package is returned
     * unchanged.
     */
    @SuppressLint("NewApi")
    public static String getAlternatePackageName(Context context, String packageName) {

        String altPackageName = packageName;

        // check to see if that package component is a package to be aggregated
        if (GNCSConfig.getInstance().getOptMode() == GNCSConfig.OptMode.OPT_IN) {
            boolean isDefaultSmsPackage = false;
            // the default SMS application is aggregated under the SMS package
            try {
                // If the default SMS package cannot be read, the failure is logged and the package
                // is not treated as SMS.
                isDefaultSmsPackage = packageName.equals(Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext()));
            } catch (Exception e1) {
                CoreUtil.logException(e1);
            }
            if (isDefaultSmsPackage) {
                altPackageName = "com.garmin.gncs.sms";
            } else if (GNCSSettings.getSettings().getNotificationTypeForPackage(context, packageName, "") == GNCSNotificationInfo.NotificationType.SCHEDULE) {
                // if this is a calendar package, put it in the calendar package
                altPackageName = "com.garmin.gncs.calendar";
            }
        }

        return altPackageName;
    }

    /**
     * Creates or returns an instance of this class.
     *
     * @return the instance of this class
     */
    public static GNCSNotificationParser getParser() {
        // The instance is created lazily on the first call and reused afterwards.
        if (mInstance == null) {
            mInstance = new GNCSNotificationParser();
        }
        return mInstance;
    }


    /**
     * Parse the important information from the notification.
     *
     * @param notification
     *            the notification to be parsed
     * @return the parsed notification
     */
    @SuppressLint("NewApi")
    public GNCSParsedNotification parseNotification(Context context, StatusBarNotification notification) {
        GNCSParsedNotification parsed = new GNCSParsedNotification();

        // fill in the information in the incoming notification
        GNCSNotificationInfo notificationInfo = new GNCSNotificationInfo();
        notificationInfo.notificationId  = notification.getId();
        notificationInfo.packageName = notification.getPackageName();
        notificationInfo.postTime = notification.getPostTime();
        notificationInfo.tag = notification.getTag();
        notificationInfo.extraFlags = 0;

        Notification androidNotification = notification.getNotification();

        notificationInfo.notificationFlags = androidNotification.flags;
        notificationInfo.numEvents = androidNotification.number;
        notificationInfo.priority = androidNotification.priority;
        CharSequence tickerText = androidNotification.tickerText;
        // A null ticker becomes "", so tickerText is never null.
        notificationInfo.tickerText = tickerText != null ? tickerText.toString() : "";
        notificationInfo.when = androidNotification.when;

        // actions
        parsed.actions = new ArrayList<GNCSNotificationAction>();
        Notification.Action[] actions = androidNotification.actions;
        if ((actions != null) && (actions.length > 0)) {
            // Only titled actions advance the index, so indexes stay contiguous. For example,
            // actions [A, untitled, B] get indexes 0 and 1.
            int actionIndex = 0;
            for (Notification.Action action: actions ) {

                // Does this action have a remote input that allows free form?
                boolean freeForm = false;
                RemoteInput[] ins = action.getRemoteInputs();
                if (ins != null) {
                    for (RemoteInput in: ins) {
                        // One free-form input is enough to mark the whole action as free-form.
                        if (in.getAllowFreeFormInput()) {
                            freeForm = true;
                            break;
                        }
                    }
                }

                // skip actions without a title
                if (action.title != null) {
                    GNCSNotificationAction gncsAction  = new GNCSNotificationAction(actionIndex, action.title.toString(), freeForm);
                    parsed.actions.add(gncsAction);
                    actionIndex++;
                }
            }
        }

        parsed.wearableActions = new ArrayList<GNCSNotificationAction>();

        // A failure here leaves only the wearable actions added so far. The phone actions above
        // are already complete. Wearable indexes start again at 0, independent of parsed.actions.
        try {
            Notification.WearableExtender wearExtender = new Notification.WearableExtender(notification.getNotification());
            if (wearExtender.getActions() != null) {
                int actionIndex = 0;
                for (Notification.Action action : wearExtender.getActions()) {

                    // Does this action have a remote input that allows free form?
                    boolean freeForm = false;

                    RemoteInput[] ins = action.getRemoteInputs();
                    if (ins != null) {
                        for (RemoteInput in : ins) {
                            if (in.getAllowFreeFormInput()) {
                                freeForm = true;
                                break;
                            }
                        }
                    }

                    GNCSNotificationAction gncsAction = new GNCSNotificationAction(actionIndex, action.title.toString(), freeForm);
                    parsed.wearableActions.add(gncsAction);
                    actionIndex++;
                }
            }
        } catch (Throwable t) {
            CoreUtil.logDebug ("Exception handling wearable actions");
        }


        notificationInfo.notificationKey = notification.getKey();

        notificationInfo.groupKey = androidNotification.getGroup();
        notificationInfo.isGroup =  ! TextUtils.isEmpty(notification.getGroupKey());
        notificationInfo.category = androidNotification.category;
        notificationInfo.overrideGroupKey = notification.getOverrideGroupKey();
        // This value replaces the one derived from getGroupKey above.
        notificationInfo.isGroup = notification.isGroup();

        // The type depends on both packageName and category, so both must be set before this call.
        notificationInfo.type = GNCSSettings.getSettings().getNotificationTypeForPackage(context, notificationInfo.packageName, notificationInfo.category);
        parsed.notificationInfo = notificationInfo;

        parsed.extras = androidNotification.extras;
        // Extraction fills contentStrings and bigContentStrings on parsed.
        extractNotification(context, parsed, notificationInfo.packageName, androidNotification);

        return parsed;
    }

}
