// Stand-in for StatusBarUtil (com.jaeger.library): colours the status bar with the given colour,
// darkened by the given alpha (0 keeps the colour, 255 is black).
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

  public static void setColor(Activity activity, int color, int statusBarAlpha) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // Unlike StatusBarUtil, the alpha is clamped here and there is no pre-Lollipop path.
    float keep = 1f - Math.max(0, Math.min(255, statusBarAlpha)) / 255f;
    window.setStatusBarColor(Color.rgb(
        Math.round(Color.red(color) * keep),
        Math.round(Color.green(color) * keep),
        Math.round(Color.blue(color) * keep)));
  }
}
