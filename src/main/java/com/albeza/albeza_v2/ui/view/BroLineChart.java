package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：setDatas 的各点按 setXString 的标签从左到右排列，y 轴从 0 到最大值（setMax）。
 * setyLabelToDouble(true) 时 y 轴标签以万为单位显示。
 */
public class BroLineChart extends View {

    private static final int Y_STEPS = 4;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double[] values = new double[0];
    private double max;
    private final List<String> xLabels = new ArrayList<>();
    private boolean showGrid;
    private boolean yLabelToTenThousand;

    public BroLineChart(Context context) {
        this(context, null);
    }

    public BroLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#3F7BF6"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.parseColor("#E5E5E5"));
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setDatas(String[] datas) {
        values = new double[datas == null ? 0 : datas.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = parse(datas[i]);
        }
        invalidate();
    }

    /**
     * y 轴最大值取这些值中的最大者
     */
    public void setMax(String[] datas) {
        max = 0;
        if (datas != null) {
            for (String data : datas) {
                max = Math.max(max, parse(data));
            }
        }
        invalidate();
    }

    public void setXString(List<String> labels) {
        xLabels.clear();
        if (labels != null) {
            xLabels.addAll(labels);
        }
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    public void setyLabelToDouble(boolean toTenThousand) {
        this.yLabelToTenThousand = toTenThousand;
        invalidate();
    }

    private String yLabel(double value) {
        BigDecimal decimal = BigDecimal.valueOf(value);
        if (yLabelToTenThousand) {
            decimal = decimal.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
        } else {
            decimal = decimal.setScale(0, RoundingMode.HALF_UP);
        }
        return decimal.stripTrailingZeros().toPlainString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = 40 * density;
        float bottom = getHeight() - 20 * density;
        float top = 10 * density;
        float right = getWidth() - 10 * density;
        double top_value = max > 0 ? max : 1;
        for (int i = 0; i <= Y_STEPS; i++) {
            float y = bottom - (bottom - top) * i / Y_STEPS;
            if (showGrid) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            canvas.drawText(yLabel(top_value * i / Y_STEPS), 0, y, textPaint);
        }
        int count = Math.max(values.length, xLabels.size());
        if (count == 0) {
            return;
        }
        float stepX = count > 1 ? (right - left) / (count - 1) : 0;
        for (int i = 0; i < xLabels.size(); i++) {
            canvas.drawText(xLabels.get(i), left + stepX * i, getHeight() - 4 * density, textPaint);
        }
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float x = left + stepX * i;
            float y = (float) (bottom - (bottom - top) * (values[i] / top_value));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
