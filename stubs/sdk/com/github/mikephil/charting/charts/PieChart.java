// Stand-in for the MPAndroidChart chart library (not served by any registry; a renderer): a
// plain view that keeps the data and settings it is given and draws them simply: the slices as a
// ring around a hole with the centre text, and the legend's labels at the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws the pie as filled wedges starting at the rotation angle, then the hole, the centre text,
 * and a legend column in the right 40% of the width. Unlike the library, it takes no touch input,
 * so the chart never rotates or highlights a tapped slice. The description, entry labels, value
 * texts, slice spaces and transparent circle are stored or ignored but never drawn. With no data
 * it paints a light grey disc, where the library writes a no-data message; a zero or negative
 * total gives the same disc.
 */
public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private Description description;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private boolean drawEntryLabels = true;
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    /** No animation here: the chart is redrawn at once. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        List<PieEntry> entries = set == null ? null : set.getValues();
        float textSize = sp(legend.getTextSize());
        float pieWidth = legend.isEnabled() && entries != null ? getWidth() * 0.6f : getWidth();
        float radius = Math.min(pieWidth, getHeight()) / 2f - dp(4);
        if (radius <= 0) return;
        float cx = pieWidth / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        if (entries != null) for (PieEntry e : entries) total += e.getValue();
        paint.setStyle(Paint.Style.FILL);
        if (total <= 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawOval(oval, paint);
        } else {
            float start = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getValue() / total * 360f;
                paint.setColor(color(set, i));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (drawCenterText) {
            String[] lines = centerText.toString().split("\n");
            float y = cy - (lines.length - 1) * textSize * 0.6f;
            for (String line : lines) {
                canvas.drawText(line, cx, y + textSize / 3, paint);
                y += textSize * 1.2f;
            }
        }
        if (legend.isEnabled() && entries != null) {
            paint.setTextAlign(Paint.Align.LEFT);
            float form = dp((int) legend.getFormSize());
            float x = pieWidth + dp((int) legend.getXOffset()) / 2f;
            float y = cy - entries.size() * textSize * 0.8f;
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(color(set, i));
                canvas.drawRect(x, y - form / 2, x + form, y + form / 2, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(String.valueOf(entries.get(i).getLabel()), x + form * 1.5f, y + textSize / 3, paint);
                y += textSize * 1.6f;
            }
        }
    }

    private static int color(PieDataSet set, int index) {
        List<Integer> colors = set.getColors();
        return colors == null || colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
