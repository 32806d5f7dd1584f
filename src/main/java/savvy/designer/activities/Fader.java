package savvy.designer.activities;

import android.app.Activity;
import android.view.animation.AnimationUtils;

/**
 * Runs the R.anim.alpha fade on one view of a screen.
 */
public class Fader {
    public static void runAlphaAnimation(Activity activity, int viewId) {
        activity.findViewById(viewId).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alpha));
    }
}
