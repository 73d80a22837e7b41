/*
 * Missed-call notification info that also carries a lookup key built from the caller's number and
 * contact name, and includes that key in its parcel form. GNCSNotificationManager splits the key
 * on "@%Z" and matches each part against caller text.
 */
package com.garmin.android.gncs;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.framework.util.inject.Injector;

public class GNCSNotificationMissCallInfo extends GNCSNotificationInfo{
	/**
	 * Stays empty when no number is given, and the manager skips entries with an empty key.
	 */
	private String mLookupKey = "";
	
	public GNCSNotificationMissCallInfo(Context context, String number) {
		
		if (!TextUtils.isEmpty(number)) {
			GNCSUtil util = Injector.getInstance(GNCSUtil.class);
			String name = util.lookupContact(context, number);
			number = number.replaceAll("\\s+", "");
			if(!TextUtils.isEmpty(name))
					name = name.replaceAll("\\s+", "");
			
			// Whitespace is stripped first, so "+1 555 123 4567" becomes "+15551234567" and keeps
			// its last five characters, "34567"; numbers of five or fewer characters are kept
			// whole.
			String shortNumber = number;
			if (number.length() > 5)
				shortNumber = (String) number.subSequence(number.length() - 5, number.length());
			
			//create a key using the last 5 number of the phone number and the contact name
			mLookupKey = shortNumber + "@%Z" + name;
		}
	}
	
	public String getLookupKey(){
	    return mLookupKey;
	}

	public void setLookupKey(String lookupKey) {
	    mLookupKey = lookupKey;
	}
	
	  @Override
	    public void writeToParcel(Parcel dest, int flags) {
	        // The key is written after the superclass fields, and the Parcel constructor reads it
	        // back in the same order.
	        super.writeToParcel(dest, flags);
	        dest.writeString(mLookupKey);	       
	    }
	  
	    public GNCSNotificationMissCallInfo() {
	        super();
	    }

	    public GNCSNotificationMissCallInfo(Parcel p) {
	       super(p);

	       mLookupKey = p.readString();
	    }

	    public static final Parcelable.Creator<GNCSNotificationMissCallInfo> CREATOR
	            = new Parcelable.Creator<GNCSNotificationMissCallInfo>() {
	        public GNCSNotificationMissCallInfo createFromParcel(Parcel p) {
	            return new GNCSNotificationMissCallInfo(p);
	        }

	        public GNCSNotificationMissCallInfo[] newArray(int size) {
	            return new GNCSNotificationMissCallInfo[size];
	        }
	    };

}
