// Stand-in for com.chaos.view:pinview's PinView: the Maven registry does not serve that library at
// any version. A plain digit field of ITEM_COUNT characters; the line colour tints its underline.
package com.chaos.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Entry field for a one-time code. */
public class PinView extends AppCompatEditText {
    /** Number of code digits the field takes. */
    private static final int ITEM_COUNT = 4;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
    }

    @SuppressLint("RestrictedApi")
    public void setLineColor(int color) {
        setSupportBackgroundTintList(ColorStateList.valueOf(color));
    }
}
