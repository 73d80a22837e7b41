/*
 * Makes all of a TextView's text, or the first occurrence of a given substring, clickable by
 * attaching a ClickSpan over that range. It then makes sure the view uses LinkMovementMethod so
 * taps on the span are routed to it.
 */
package com.garmin.android.apps.gecko.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.widget.TextView;

public class ViewUtils
{
	@SuppressWarnings("unused")
	private static final String TAG = "ViewUtils";

	public static void clickify(TextView view, String clickableLink, final ClickSpan.OnClickListener listener) {
		CharSequence text = view.getText();
		String string = text.toString();
		ClickSpan span = new ClickSpan(listener);

		// If no clickableLink is specified, make it the entire view
		int start = 0;
		int end = string.length();

		if (clickableLink != null) {
			// For text "Read terms" and link "terms", start is 5 and end is 10. If the substring
			// is absent, start is -1 and the view is left unchanged.
			start = string.indexOf(clickableLink);
			end = start + clickableLink.length();
			if (start == -1) {
				// link text not found, give up
				return;
			}
		}

		// Spannable text takes the span in place; other text is copied into a SpannableString that
		// replaces the view's text.
		if (text instanceof Spannable) {
			((Spannable) text).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			SpannableString ss = SpannableString.valueOf(text);
			ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			view.setText(ss);
		}

		MovementMethod m = view.getMovementMethod();
		if ((m == null) || !(m instanceof LinkMovementMethod)) {
			view.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	/**
	 * Passing null makes the span cover the whole text.
	 */
	public static void clickify(TextView view, final ClickSpan.OnClickListener listener) {
		clickify(view, null, listener);
	}
}
