// Stand-in for com.taufiqrahman:reviewratings's RatingReviews: the Maven registry does not serve
// that library at any version. A column of labelled horizontal bars.
package com.taufiqrahman.reviewratings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Bar chart of rating counts: one row per label, each a label and a bar. */
public class RatingReviews extends LinearLayout {

    public RatingReviews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the bars: row i shows labels[i] and a bar filled to raters[i] out of maxBarValue, in
     * the given colour.
     */
    public void createRatingBars(int maxBarValue, String[] labels, int color, int[] raters) {
        removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);

            TextView label = new TextView(getContext());
            label.setText(labels[i]);
            row.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(maxBarValue);
            bar.setProgress(raters[i]);
            bar.setProgressTintList(ColorStateList.valueOf(color));
            LayoutParams barParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            barParams.gravity = Gravity.CENTER_VERTICAL;
            row.addView(bar, barParams);

            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
