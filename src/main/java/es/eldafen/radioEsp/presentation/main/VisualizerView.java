/*
 * Plots the byte array given to setWaveform as a line of segments. The x position spreads the
 * samples evenly across the width, and the y position moves each value up or down around the
 * vertical middle. Each new array triggers a redraw.
 */
package es.eldafen.radioEsp.presentation.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the last captured waveform as a line across the view.
 */
public class VisualizerView extends View {

    private byte[] waveform;
    private Paint paint = new Paint();

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 150, 136));
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
    }

    public void setWaveform(byte[] waveform) {
        this.waveform = waveform;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveform == null || waveform.length < 2) {
            return;
        }
        // Samples are unsigned 8-bit values with silence at 128
        float middle = getHeight() / 2f;
        // Four floats per segment (x0, y0, x1, y1) join sample i to sample i + 1, in the groups of
        // four that drawLines reads.
        float[] points = new float[(waveform.length - 1) * 4];
        for (int i = 0; i < waveform.length - 1; i++) {
            points[i * 4] = getWidth() * i / (float) (waveform.length - 1);
            // In a view 200 high, 255 maps to about 0.8, near the top, and 0 maps to 200, the
            // bottom.
            points[i * 4 + 1] = middle - ((waveform[i] & 0xff) - 128) * middle / 128f;
            points[i * 4 + 2] = getWidth() * (i + 1) / (float) (waveform.length - 1);
            points[i * 4 + 3] = middle - ((waveform[i + 1] & 0xff) - 128) * middle / 128f;
        }
        canvas.drawLines(points, paint);
    }
}
