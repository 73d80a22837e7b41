package com.garmin.android.gncs.datamappers;

import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSParsedNotification;
import com.garmin.android.gncs.persistence.GNCSContentStrings;

import java.util.List;

public class GNCSFBDataMapper extends GNCSConfigurableDataMapper {
    @Override
    public void mapFields(GNCSParsedNotification pn) {
        GNCSContentStrings contentStrings  = pn.contentStrings;
        GNCSContentStrings extendedStrings = pn.bigContentStrings;
        GNCSNotificationInfo info          = pn.notificationInfo;

        int i                        = 0;
        boolean containsSubText      = false;
        String subText               = null;
        List<String> contentStringsList = null;
        List<String> extendedStringsList = null;

        StringBuilder messageBuilder = new StringBuilder();
        
        // On equal sizes the big content strings supply the lines.
        if (contentStrings.size() > extendedStrings.size()) {
            contentStringsList = contentStrings.getContent();
            extendedStringsList = extendedStrings.getContent();
        } else {
            contentStringsList = extendedStrings.getContent();
            extendedStringsList = contentStrings.getContent();
        }

        // Here "subtext" means the shorter list is non-empty and is searched for a matching line.
        containsSubText = extendedStringsList.size() > 0;
        boolean containsAtLeastOneContentString = contentStringsList.size() > 0;
        
        if (!containsSubText && !containsAtLeastOneContentString) return;
        
        int lastLine = contentStringsList.size();
        
        // Ignore empty lines at the end of the content strings
        for (int n = lastLine; n > 0 && TextUtils.isEmpty(contentStringsList.get(n - 1)); n--) {
            lastLine = n - 1;
        }

        for (i = 0; i < lastLine; i++) {
            String currentLine = contentStringsList.get(i); 
            
            // Stop at a trailing "…" line
            if (i == (lastLine - 1) && currentLine.equals("\u2026")) break;
            
            if (i == 0) {
                if (TextUtils.isEmpty(info.title)) {
                    info.title = currentLine;
                }
            } else if (i >= 2 && !currentLine.isEmpty()) {
                if (containsSubText) {
                    // Searches only when the other list is longer than the current index, scanning
                    // it from index 2 and keeping the last equal non-empty string.
                    if (extendedStringsList.size() > i) {
                        // The subtext is the last line that also appears in the other strings
                        for (int k = 2; k < extendedStringsList.size(); k++) {
                            if (!extendedStringsList.get(k).isEmpty() 
                                && extendedStringsList.get(k).equals(currentLine)) {
                                subText = extendedStringsList.get(k);
                            }
                        }
                    }
                } else {
                    // Without another list, the last non-empty line from index 2 on becomes the
                    // subtitle.
                    subText = currentLine;
                }
                
                if (messageBuilder.length() > 0) messageBuilder.append("\n");
                // E.g. lines ["Ann","x","hi","there"] give the message "hi\nthere".
                messageBuilder.append(currentLine);
            }
        }
        
        if (TextUtils.isEmpty(info.subTitle)) {
            // subText stays null when no line matched, and then the subtitle becomes null.
            info.subTitle = subText;
        }
        if (TextUtils.isEmpty(info.message)) {
            info.message = messageBuilder.toString();
        }
    }
}
