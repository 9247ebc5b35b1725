/*
 * A SeekBar that keeps the last thumb drawable passed to setThumb, so callers can read it back
 * through getSeekBarThumb.
 */
package com.caltevia.android.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * @Title: ScoreSeekBar
 * @Package  com.caltevia.android.common.ui
 */
public class ScoreSeekBar extends SeekBar {
    Drawable thumb;

    public ScoreSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setThumb(Drawable mThumb) {
        super.setThumb(mThumb);
        // The same reference that was passed in is stored, so the getter returns that drawable
        // object.
        thumb = mThumb;
    }

    public Drawable getSeekBarThumb() {
        return thumb;
    }

}
