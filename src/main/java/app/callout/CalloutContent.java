/*
 * Holds the text and anchor geometry for one callout and carries it across a Parcel. Fields are
 * written and read back in one fixed order, and the parcel constructor is the only path here that
 * fills them beyond their defaults. The has-methods let callers test for text without their own
 * null checks.
 */
package app.callout;

import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import java.util.ArrayList;

public class CalloutContent implements Parcelable {
    public static final Parcelable.Creator<CalloutContent> CREATOR = new Parcelable.Creator<CalloutContent>() {
        @Override // android.os.Parcelable.Creator
        public CalloutContent createFromParcel(Parcel parcel) {
            return new CalloutContent(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CalloutContent[] newArray(int size) {
            return new CalloutContent[size];
        }
    };
    /**
     * These defaults give a freshly built instance an empty id list and a 0 by 0 size, while
     * anchorRect stays null until read from a parcel.
     */
    private ArrayList<Integer> anchorIds = new ArrayList<>();
    private Rect anchorRect;
    private Size contentSize = new Size(0, 0);
    private String footnote;
    private String message;
    private String title;

    public String getMessage() {
        return this.message;
    }

    public String getFootnote() {
        return this.footnote;
    }

    public Size getContentSize() {
        return this.contentSize;
    }

    public Rect getAnchorRect() {
        return this.anchorRect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Null and empty count alike as absent, and hasFootnote and hasTitle follow the same rule.
     */
    public boolean hasMessage() {
        String str = this.message;
        return str != null && !str.isEmpty();
    }

    public boolean hasFootnote() {
        String str = this.footnote;
        return str != null && !str.isEmpty();
    }

    public boolean hasTitle() {
        String str = this.title;
        return str != null && !str.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the reads in the parcel constructor: ids, rect, size, then
        // title, message and footnote. Parcel carries no field names, so a mismatch shifts every
        // later value.
        parcel.writeSerializable(this.anchorIds);
        this.anchorRect.writeToParcel(parcel, flags);
        parcel.writeSize(this.contentSize);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.footnote);
    }

    public CalloutContent() {
    }

    private CalloutContent(Parcel parcel) {
        // From API 33 the typed readSerializable overload is used, which takes the expected class.
        // Older releases only offer the untyped form, hence the cast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            this.anchorIds = (ArrayList) parcel.readSerializable();
        } else {
            this.anchorIds = parcel.readSerializable(Integer.class.getClassLoader(), ArrayList.class);
        }
        Rect rect = new Rect();
        this.anchorRect = rect;
        rect.readFromParcel(parcel);
        this.contentSize = parcel.readSize();
        this.title = parcel.readString();
        this.message = parcel.readString();
        this.footnote = parcel.readString();
    }
}
