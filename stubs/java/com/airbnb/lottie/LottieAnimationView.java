package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for Lottie's animation view: a plain spinner; h() starts it.
 */
public class LottieAnimationView extends ProgressBar {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h() {
        setIndeterminate(true);
    }
}
