package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;

/**
 * The score history of one word in an exercise's word list: one point per answer, from 0 at the
 * bottom to 120 at the top, drawn as a line in the given colour.
 */
public final class OptionChartView extends View {
    public static final float MAX_SCORE = 120.0f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList data = new ArrayList();

    public OptionChartView(Context context, int color) {
        super(context);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The scores as LearnWordsDatabase.parseScores gives them: the start value 0, then one per answer. */
    public final void setData(ArrayList scores) {
        data = scores;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line needs at least two points. This check also keeps the division by data.size() - 1
        // from being a division by zero.
        if (data.size() < 2) {
            return;
        }
        // Insets by the stroke width so lines at 0 or 120 are not clipped at the edges.
        float inset = paint.getStrokeWidth();
        float width = getWidth() - 2 * inset;
        float height = getHeight() - 2 * inset;
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            // For example, with 5 points and a width of 400, the points are 100 apart.
            float x = inset + width * i / (data.size() - 1);
            // A score of 60 in a height of 200 lands at inset + 100, the middle. Higher scores sit
            // nearer the top.
            float y = inset + height - height * ((Number) data.get(i)).floatValue() / MAX_SCORE;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
