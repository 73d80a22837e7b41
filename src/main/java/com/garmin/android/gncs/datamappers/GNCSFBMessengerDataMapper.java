/*
 * Cleans up notifications whose text uses the full-width colon U+FF1A. mapExtras lets the parent
 * fill title, subtitle and message, then turns each full-width colon in those three fields into an
 * ASCII colon. mapFields treats the longer of the two content string lists as the message source
 * and the other as a lookup list. It fills fields only when an entry at index 2 or later in either
 * list holds the full-width colon, and even then only fields that are still empty.
 */
package com.garmin.android.gncs.datamappers;

import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSParsedNotification;
import com.garmin.android.gncs.persistence.GNCSContentStrings;

import java.util.List;

public class GNCSFBMessengerDataMapper extends GNCSConfigurableDataMapper {

    @Override
    public void mapExtras(GNCSParsedNotification parsedNotification) {
        // The parent runs first so the replacements below also cover text it copied in; each field
        // is dereferenced without a null check, so all three must be non-null by this point.
        super.mapExtras(parsedNotification);

        /*
         * The code below fixes a special case issue for Facebook messenger
         * Facebook is using ： as a special character which needs to be
         * displayed as a : by GNCS
         */
        if(parsedNotification.notificationInfo.title.contains("\uff1a")) {
            String returnTitle = parsedNotification.notificationInfo.title.replace("\uff1a", ":");
            parsedNotification.notificationInfo.title = returnTitle;
        }

        if(parsedNotification.notificationInfo.subTitle.contains("\uff1a")) {
            String returnTitle = parsedNotification.notificationInfo.subTitle.replace("\uff1a", ":");
            parsedNotification.notificationInfo.subTitle = returnTitle;
        }

        if(parsedNotification.notificationInfo.message.contains("\uff1a")) {
            String returnTitle = parsedNotification.notificationInfo.message.replace("\uff1a", ":");
            parsedNotification.notificationInfo.message = returnTitle;
        }
    }

    @Override
    public void mapFields(GNCSParsedNotification parsedNotification) {

        GNCSContentStrings contentStrings = parsedNotification.contentStrings;
        GNCSContentStrings bigContentStrings = parsedNotification.bigContentStrings;
        GNCSNotificationInfo notificationInfo = parsedNotification.notificationInfo;

        String noTileMessage = null;
        StringBuilder messageBuilder = new StringBuilder();
        List<String> tempStrings = null;
        List<String> titleStrings = null;

        // The longer list supplies the message lines; on a tie, e.g. both of size 4, the big
        // content strings are chosen and the normal ones become titleStrings.
        if (contentStrings.size() > bigContentStrings.size()) {
            tempStrings = contentStrings.getContent();
            titleStrings = bigContentStrings.getContent();
        }
        else {
            tempStrings = bigContentStrings.getContent();
            titleStrings = contentStrings.getContent();
        }

        boolean gotSpecialCharacter = false;
        boolean getSpecialCharacter = false;

        // Both scans start at index 2, so a colon found only in the first two entries never
        // triggers the mapping below.
        for(int i = 2; i<titleStrings.size(); i++)
        {
            if(titleStrings.get(i).contains("\uff1a")) {
                getSpecialCharacter = true;
                break;
            }
        }

        for(int i = 2; i<tempStrings.size(); i++)
        {
            if(tempStrings.get(i).contains("\uff1a")) {
                gotSpecialCharacter = true;
                break;
            }
        }

        // With no full-width colon in either list, the fields left by mapExtras are not touched.
        if(!gotSpecialCharacter && !getSpecialCharacter)
            return;

        // Trailing empty entries are not counted, so the ellipsis check below sees the last
        // non-empty entry.
        int last = tempStrings.size();
        while(last > 0 && TextUtils.isEmpty(tempStrings.get(last-1))) {
            last--;
        }
        for (int i = 0; i<last; i++) {
            String item = tempStrings.get(i);
            // A lone ellipsis as the last non-empty entry is dropped rather than added to the
            // message.
            if (i == last-1 && item.equals("\u2026"))
                break;
            switch(i) {
                case 0: {
                    if (TextUtils.isEmpty(notificationInfo.title))
                        notificationInfo.title = item;
                    break;
                }
                default:
                    // Index 1 is skipped; from index 2 on, only entries holding the full-width
                    // colon are kept, one per line, e.g. ["Ann", "x", "Ann：hi", "Bob：yo"] gives
                    // message "Ann：hi\nBob：yo".
                    if(i >= 2 && !item.isEmpty() && item.contains("\uff1a")) {
                        // With no colon in titleStrings, the subtitle candidate is just the latest
                        // matching item; otherwise it is set only when titleStrings is longer than
                        // i and holds that exact item at index 2 or later.
                        if(!getSpecialCharacter)
                            noTileMessage = item;
                        else {
                            if(titleStrings.size() > i) {
                                for (int j = 2; j < titleStrings.size(); j++) {
                                    if (!titleStrings.get(j).isEmpty() && titleStrings.get(j).equals(item)) {
                                        noTileMessage = titleStrings.get(j);
                                    }
                                }
                            }
                        }
                        if(messageBuilder.length() > 0)
                            messageBuilder.append("\n");

                        messageBuilder.append(item);
                    }
                    break;
            }
        }

        // Only empty fields are filled; noTileMessage can still be null here, which leaves the
        // subtitle null.
        if(TextUtils.isEmpty(notificationInfo.subTitle)) {
            notificationInfo.subTitle = noTileMessage;
        }

        if(TextUtils.isEmpty(notificationInfo.message))
            notificationInfo.message = messageBuilder.toString();
    }

}
