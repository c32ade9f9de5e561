/*
 * Draws a round progress pie: a filled disc in the background color, an optional ring in the
 * progress color, and a wedge that grows clockwise from the top. The sweep comes from setPercent
 * (0–100) or from the drawable's level (0–10000). Bounds set the outer oval for the ring and,
 * inset by half the stroke width, the inner oval for the disc and the wedge.
 */
package com.alroren.platform.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class PieProgressDrawable extends Drawable
{
    private static final float START_ANGLE = 0;

    private Paint _backgroundPaint;
    private Paint _progressPaint;

    private RectF _boundsF;
    private RectF _innerBoundsF;

    /**
     * Sweep of the wedge in degrees, from 0 to 360 for inputs within range.
     */
    private float _drawTo;

    public PieProgressDrawable()
    {
        _backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        _backgroundPaint.setStyle(Paint.Style.FILL);

        _progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        _progressPaint.setStrokeWidth(0);
    }

    public void setBorderWidth(float width)
    {
        if (_progressPaint.getStrokeWidth() != width)
        {
            _progressPaint.setStrokeWidth(width);
            invalidateSelf();
        }
    }

    public void setColor(int color)
    {
        if (_progressPaint.getColor() != color)
        {
            _progressPaint.setColor(color);
            invalidateSelf();
        }
    }

    public void setBackgroundColor(int color)
    {
        if (_backgroundPaint.getColor() != color)
        {
            _backgroundPaint.setColor(color);
            invalidateSelf();
        }
    }

    /**
     * 25 percent gives a sweep of 90 degrees; the redraw is requested only when the sweep changes.
     */
    public void setPercent(float percent)
    {
        float drawTo = START_ANGLE + ((360f * percent) / 100f);

        if (drawTo != _drawTo)
            invalidateSelf();

        _drawTo = drawTo;
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    {
        canvas.save();
        // Rotates by -90 degrees about the center so angle 0 points up, and positive sweeps on the
        // Canvas run clockwise.
        canvas.rotate(-90, getBounds().centerX(), getBounds().centerY()); //rotate so it starts from top

        // draw background
        canvas.drawOval(_innerBoundsF, _backgroundPaint);

        // draw border
        if (_progressPaint.getStrokeWidth() > 0)
        {
            _progressPaint.setStyle(Paint.Style.STROKE);
            canvas.drawOval(_boundsF, _progressPaint);
        }

        // draw pie
        _progressPaint.setStyle(Paint.Style.FILL);
        // Drawn with useCenter true, so the arc is closed to the center as a wedge.
        canvas.drawArc(_innerBoundsF, START_ANGLE, _drawTo, true, _progressPaint);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds)
    {
        super.onBoundsChange(bounds);
        _boundsF = new RectF(bounds);
        _innerBoundsF = new RectF(bounds);
        // Half the stroke, rounded: a 5 px stroke gives (int)(2.5 + 0.5) = 3. It uses the width
        // current at this call; a later setBorderWidth does not recompute the inset.
        int inset = (int)(_progressPaint.getStrokeWidth() / 2.0f + 0.5f);

        _innerBoundsF.inset(inset, inset);
    }

    @Override
    protected boolean onLevelChange(int level)
    {
        // The level is divided by 10000 and then scaled to degrees: level 5000 gives 180°.
        float drawTo = START_ANGLE + ((360f * (float)level) / 10000f);
        // Returning whether the sweep changed lets setLevel redraw only when needed.
        boolean changed = drawTo != _drawTo;
        _drawTo = drawTo;
        return changed;
    }

    @Override
    public void setAlpha(int alpha)
    {
        // Both paints take the alpha, so the disc, ring and wedge fade together.
        _backgroundPaint.setAlpha(alpha);
        _progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        // Only the progress paint is filtered; the background disc keeps its color.
        _progressPaint.setColorFilter(colorFilter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity()
    {
        // Reported as translucent because anything outside the oval and any faded paint is
        // see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
