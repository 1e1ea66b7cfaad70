/*
 * Tests horizontal dragging in LineChartView by reading its private xinit field through
 * reflection. Points wider than the view follow the finger and are clamped at the start offset,
 * while a narrower chart declines the touch.
 */
package co.telnofen.bxsdkdemo.view;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LineChartViewTest {

    private static LineChartView chart(int width, int points) {
        LineChartView chart = new LineChartView(Robolectric.buildActivity(Activity.class).setup().get());
        chart.layout(0, 0, width, 400);
        List<String> issues = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < points; i++) {
            issues.add(String.valueOf(i));
            values.add(String.valueOf(i % 10));
        }
        chart.setValue(issues, values);
        return chart;
    }

    /**
     * Returns what onTouchEvent gave for ACTION_DOWN, which says whether the chart takes the
     * gesture; the move then shifts x only, by distance.
     */
    private static boolean drag(LineChartView chart, float distance) {
        boolean scrolls = chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        chart.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + distance, 100, 0));
        return scrolls;
    }

    @Test
    public void scrollsSidewaysOnlyWhenThePointsAreWiderThanTheView() {
        // 30 points two intervals (10 px) apart span 600 px.
        LineChartView wide = chart(500, 30);
        int start = ReflectionHelpers.getField(wide, "xinit");
        assertTrue(drag(wide, 120));
        assertEquals(start + 120, (int) ReflectionHelpers.getField(wide, "xinit"));
        drag(wide, -500);
        // From start+120, a drag of -500 would reach start-380, yet xinit ends at start, so the
        // offset is clamped there.
        assertEquals(start, (int) ReflectionHelpers.getField(wide, "xinit"));

        // By the spacing above, 10 points span 200 px, less than the 500 px width.
        assertFalse(drag(chart(500, 10), 120));
    }
}
