/*
 * Draws a dimmed overlay with a soft oval cut out around an anchor rectangle, and floats a box of
 * up to three texts above or below it. The constructor builds the paints and a container holding
 * title, message and footnote views in that order. setContent binds the texts and sets spacing,
 * then waits for one layout pass so positionContainer can read the container's real height.
 * positionContainer sets margins, creates the off-screen bitmap on first use and asks for a
 * redraw. onDraw then paints the overlay into that bitmap and copies it to the screen.
 */
package app.callout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garmin.android.lib.userinterface.ColorResIds;
import com.garmin.android.lib.userinterface.DimensionResIds;
import com.garmin.android.lib.userinterface.DrawableResIds;
import com.garmin.android.lib.userinterface.IntegerResIds;

public class CalloutView extends RelativeLayout {
    /**
     * The blend modes below act on the alpha of this off-screen bitmap, not on the window behind
     * it.
     */
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private final Paint bitmapPaint;
    private CalloutContent content;
    private int clearColor;
    private ViewGroup container;
    private final Paint glowPaint;
    private int margin;
    private final Paint shadowPaint;

    public CalloutView(Context context) {
        super(context);
        Resources resources = context.getResources();
        this.clearColor = ResourcesCompat.getColor(resources, ColorResIds.calloutOverlay, context.getTheme());
        this.margin = (int) resources.getDimension(DimensionResIds.calloutMargin);
        this.shadowPaint = new Paint();
        this.shadowPaint.setColor(Color.TRANSPARENT);
        // MULTIPLY with a transparent color yields zero alpha, so drawing with this paint clears
        // the overlay inside the blurred oval.
        this.shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setMaskFilter(new BlurMaskFilter((float) resources.getInteger(IntegerResIds.shadowBlurRadius), BlurMaskFilter.Blur.NORMAL));
        this.glowPaint = new Paint();
        this.glowPaint.setColor(Color.WHITE);
        // SRC_ATOP keeps the destination alpha, so the white glow shows only where overlay pixels
        // remain, around the blurred edge of the cleared oval.
        this.glowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.glowPaint.setAntiAlias(true);
        this.glowPaint.setMaskFilter(new BlurMaskFilter((float) resources.getInteger(IntegerResIds.glowBlurRadius), BlurMaskFilter.Blur.NORMAL));
        this.bitmapPaint = new Paint();
        // A view group skips onDraw by default; the overlay is drawn there.
        setWillNotDraw(false);
        // The vertical position then comes from the top margin set in positionContainer.
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.container = new LinearLayout(context);
        this.container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout) this.container).setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout) this.container).setGravity(15);
        this.container.setBackground(resources.getDrawable(DrawableResIds.resId, context.getTheme()));
        addView(this.container);
        TextView titleView = new TextView(this.container.getContext());
        // Pixels, because getDimension already returns pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimensionResIds.calloutTitleTextSize));
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(ResourcesCompat.getColor(resources, ColorResIds.calloutTitleText, context.getTheme()));
        ViewGroup titleParent = this.container;
        // The views are appended as title, message, footnote, and setContent finds them by child
        // index 0, 1 and 2.
        titleParent.addView(titleView, titleParent.getChildCount());
        TextView messageView = new TextView(this.container.getContext());
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimensionResIds.calloutMessageTextSize));
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(ResourcesCompat.getColor(resources, ColorResIds.calloutMessageText, context.getTheme()));
        messageView.setTypeface(null, Typeface.BOLD);
        ViewGroup messageParent = this.container;
        messageParent.addView(messageView, messageParent.getChildCount());
        TextView footnoteView = new TextView(this.container.getContext());
        footnoteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimensionResIds.calloutFootnoteTextSize));
        footnoteView.setGravity(Gravity.CENTER);
        footnoteView.setTextColor(ResourcesCompat.getColor(resources, ColorResIds.calloutFootnoteText, context.getTheme()));
        ViewGroup footnoteParent = this.container;
        footnoteParent.addView(footnoteView, footnoteParent.getChildCount());
    }

    private void ensureBuffer() {
        // The bitmap is made only while buffer is still null, at the size measured at that moment.
        if (getMeasuredWidth() >= 0 && getMeasuredHeight() >= 0 && this.buffer == null) {
            this.buffer = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            this.bufferCanvas = new Canvas(this.buffer);
        }
    }

    private void positionContainer() {
        Rect rect = new Rect(this.content.getAnchorRect());
        int measuredHeight = getMeasuredHeight();
        // The side margin is a tenth of the width, so a 1000 px wide view gets 100 px on each
        // side. The same value is also used as the bottom margin.
        int sideMargin = (int) (((float) getMeasuredWidth()) * 0.1f);
        int anchorTop = rect.top;
        int spaceBelow = measuredHeight - rect.bottom;
        int margin = this.margin;
        // getHeight is only valid after a layout pass, which is why this runs from the global
        // layout listener set in setContent.
        int containerHeight = this.container.getHeight();
        int anchorHeight = rect.height();
        // Place the container above the anchor when there is more room above it, otherwise below.
        int topMargin = anchorTop > spaceBelow ? (anchorTop - containerHeight) - margin : anchorTop + anchorHeight + margin;
        // A new params object copied from the current one is set back on the container, so the
        // changed margins lead to a fresh layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.container.getLayoutParams());
        layoutParams.setMargins(sideMargin, topMargin, sideMargin, sideMargin);
        this.container.setLayoutParams(layoutParams);
        ensureBuffer();
        invalidate();
    }

    private void bindText(TextView textView, String str) {
        if (str == null || str.isEmpty()) {
            // GONE, so a missing text takes no space.
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(str);
        textView.setVisibility(View.VISIBLE);
    }

    public void setContent(CalloutContent calloutContent) {
        this.content = calloutContent;
        TextView titleView = (TextView) this.container.getChildAt(0);
        TextView messageView = (TextView) this.container.getChildAt(1);
        TextView footnoteView = (TextView) this.container.getChildAt(2);
        bindText(titleView, calloutContent.getTitle());
        bindText(messageView, calloutContent.getMessage());
        bindText(footnoteView, calloutContent.getFootnote());
        // Padding is reset first so spacing from earlier content does not carry over. The footnote
        // view's padding is never changed.
        titleView.setPadding(0, 0, 0, 0);
        messageView.setPadding(0, 0, 0, 0);
        // With all three texts, the message gets one text size, in pixels, of padding above and
        // below.
        if (this.content.hasTitle() && this.content.hasMessage() && this.content.hasFootnote()) {
            int textSize = (int) messageView.getTextSize();
            messageView.setPadding(0, textSize, 0, textSize);
        } else if (this.content.hasTitle() || !this.content.hasMessage() || !this.content.hasFootnote()) {
            if (this.content.hasTitle() && this.content.hasMessage() && !this.content.hasFootnote()) {
                messageView.setPadding(0, (int) messageView.getTextSize(), 0, 0);
            } else if (this.content.hasTitle() && !this.content.hasMessage() && this.content.hasFootnote()) {
                titleView.setPadding(0, 0, 0, (int) titleView.getTextSize());
            }
        } else {
            messageView.setPadding(0, 0, 0, (int) messageView.getTextSize());
        }
        this.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so positioning runs once per setContent, after the
                // requested layout has given the container its size.
                CalloutView.this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CalloutView.this.positionContainer();
            }
        });
        this.container.requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.content != null) {
            // The whole bitmap is refilled with the overlay color on each draw, which wipes the
            // previous cut-out.
            this.buffer.eraseColor(this.clearColor);
            RectF rectF = new RectF(this.content.getAnchorRect());
            Size contentSize = this.content.getContentSize();
            // A negative inset grows the oval by the content size on each side. For example, a 100
            // by 50 anchor with a size of 20 by 10 becomes 140 by 70.
            rectF.inset((float) (-contentSize.getWidth()), (float) (-contentSize.getHeight()));
            this.bufferCanvas.drawOval(rectF, this.shadowPaint);
            this.bufferCanvas.drawOval(rectF, this.glowPaint);
            canvas.drawBitmap(this.buffer, 0.0f, 0.0f, this.bitmapPaint);
        }
    }
}
