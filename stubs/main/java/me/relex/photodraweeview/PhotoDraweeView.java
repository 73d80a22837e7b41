// Stand-in for PhotoDraweeView (me.relex:photodraweeview), a zoomable Fresco image view that no
// registry here serves. It shows the photo; pinch zoom is not provided.
package me.relex.photodraweeview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the photo at this uri; null clears the view. */
    public void setPhotoUri(Uri uri) {
        setImageURI(uri);
    }
}
