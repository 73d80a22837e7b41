/*
 * Holds one bug report e-mail as plain data: the constructor stores its four values and the
 * getters hand them back unchanged. The two lists are kept as the very objects passed in, not
 * copies, so a caller that changes them later changes this item too.
 */
package com.garmin.android.lib.bugreporter;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * A bug report e-mail to send: recipients, subject, body and the paths of the files to attach.
 */
@Keep
public final class EmailItem {
    /*package*/ final ArrayList<String> mToAddressList;
    /*package*/ final String mSubject;
    /*package*/ final String mBody;
    /*package*/ final ArrayList<String> mAttachmentPaths;

    public EmailItem(ArrayList<String> toAddressList, String subject, String body, ArrayList<String> attachmentPaths) {
        this.mToAddressList = toAddressList;
        this.mSubject = subject;
        this.mBody = body;
        this.mAttachmentPaths = attachmentPaths;
    }

    public ArrayList<String> getToAddressList() {
        return mToAddressList;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getBody() {
        return mBody;
    }

    public ArrayList<String> getAttachmentPaths() {
        return mAttachmentPaths;
    }

    @Override
    public String toString() {
        // Prints every field, the body included, so the whole message text and all addresses end
        // up in any log this string goes to.
        return "EmailItem{" + "toAddressList=" + mToAddressList + ", " + "subject=" + mSubject + ", " + "body=" + mBody + ", " + "attachmentPaths=" + mAttachmentPaths + "}";
    }
}
