/*
 * Draws a waveform as a polyline across the full width of the view from the latest byte array
 * given to updateVisualizer. Each update stores the array and invalidates the view. onDraw then
 * turns each pair of neighbouring samples into one line segment in a reusable point buffer,
 * mapping sample index to x and sample value to y around the vertical middle. Nothing is drawn
 * while the array is null.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.garmin.android.apps.gecko.R;

public class AudioVisualizerView extends View {
    private Paint mForePaint;
    private byte[] mBytes;
    private float[] mPoints;
    private Rect mRect;

    public AudioVisualizerView(Context context) {
        super(context);
        mRect = new Rect();
        mForePaint = new Paint();
        init();
    }

    public AudioVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRect = new Rect();
        mForePaint = new Paint();
        init();
    }

    public AudioVisualizerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRect = new Rect();
        mForePaint = new Paint();
        init();
    }

    private void init() {
        mBytes = null;
        mForePaint.setStrokeWidth(1f);
        mForePaint.setAntiAlias(true);
        mForePaint.setColor(getResources().getColor(R.color.colorPrimary, null));
    }

    public void updateVisualizer(byte[] bArr) {
        mBytes = bArr;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBytes == null) {
            return;
        }
        float[] existing = this.mPoints;
        int i = 0;
        // The buffer holds four floats (x0, y0, x1, y1) per segment and is reallocated only when
        // too small, so a larger buffer from an earlier array is kept.
        if (existing == null || existing.length < this.mBytes.length * 4) {
            this.mPoints = new float[(this.mBytes.length * 4)];
        }
        mRect.set(0, 0, getWidth(), getHeight());
        while (i < mBytes.length - 1) {
            float[] points = this.mPoints;
            int offset = i * 4;
            // x uses int arithmetic: width 100 over 5 samples gives 0, 25, 50, 75, 100. The loop
            // never runs for fewer than two samples, so the divisor is never zero here.
            points[offset] = (float) ((this.mRect.width() * i) / (this.mBytes.length - 1));
            // (byte)(b + 128) maps -128 to 0, 0 to -128 and -1 to 127, and y = h/2 + v*(h/2)/128
            // in ints. With height 200, v = 0 lands at 100 (the middle), v = -128 at 0 (the top)
            // and v = 127 at 199.
            points[offset + 1] = (float) ((this.mRect.height() / 2) + ((((byte) (mBytes[i] + 128)) * (this.mRect.height() / 2)) / 128));
            points[offset + 2] = (float) ((this.mRect.width() * (i + 1)) / (this.mBytes.length - 1));
            points[offset + 3] = (float) ((this.mRect.height() / 2) + ((((byte) (mBytes[i + 1] + 128)) * (this.mRect.height() / 2)) / 128));
            i++;
        }
        // Only the first (n-1)*4 floats are drawn, since a longer buffer may be reused; max clamps
        // the count to 0 for an empty or one-element array.
        canvas.drawLines(this.mPoints, 0, Math.max(0, (this.mBytes.length - 1) * 4), this.mForePaint);
    }
}
