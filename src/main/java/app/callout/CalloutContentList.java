/*
 * Lets a list of callouts cross a Parcel as one value by writing a count followed by each
 * element's own fields, then reading them back in the same order.
 */
package app.callout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class CalloutContentList extends ArrayList<CalloutContent> implements Parcelable {
    public static final Parcelable.Creator<CalloutContentList> CREATOR = new Parcelable.Creator<CalloutContentList>() {
        @Override // android.os.Parcelable.Creator
        public CalloutContentList createFromParcel(Parcel parcel) {
            return new CalloutContentList(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CalloutContentList[] newArray(int size) {
            return new CalloutContentList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Elements go in inline through their own writeToParcel, with no per-item header. The
        // reader must therefore call CalloutContent's creator exactly count times.
        parcel.writeInt(size());
        Iterator<CalloutContent> it = iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    public CalloutContentList() {
    }

    private CalloutContentList(Parcel parcel) {
        int count = parcel.readInt();
        // A count of zero or less yields an empty list.
        while (count > 0) {
            add((CalloutContent) CalloutContent.CREATOR.createFromParcel(parcel));
            count--;
        }
    }
}
