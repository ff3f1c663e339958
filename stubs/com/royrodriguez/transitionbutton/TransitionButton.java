// Stand-in for TransitionButton (com.royrodriguez.transitionbutton): a button that shows a
// loading state while its work runs, then stops with a plain reset, a shake or an expansion and
// reports the end of that animation.
package com.royrodriguez.transitionbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class TransitionButton extends AppCompatButton {

  public enum StopAnimationStyle { NORMAL, EXPAND, SHAKE }

  public interface OnAnimationStopEndListener {
    void onAnimationStopEnd();
  }

  private CharSequence idleText;
  private boolean loading;

  public TransitionButton(Context context) {
    super(context);
  }

  public TransitionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TransitionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Shows the loading state: the label gives way to dots and taps are ignored. */
  public void startAnimation() {
    if (loading) return;
    loading = true;
    idleText = getText();
    // The library shrinks the button into a circle with a spinning progress bar; this stub only
    // swaps the label for dots.
    setText("…");
    setEnabled(false);
  }

  /** Leaves the loading state with the given style; the listener runs when that animation ends. */
  public void stopAnimation(StopAnimationStyle style, final OnAnimationStopEndListener listener) {
    if (loading) {
      loading = false;
      setText(idleText);
      setEnabled(true);
    }
    Animator animator;
    switch (style) {
      case EXPAND:
        animator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 8f);
        animator.setDuration(300);
        break;
      case SHAKE:
        float step = getResources().getDisplayMetrics().density * 8;
        animator = ObjectAnimator.ofFloat(this, "translationX", 0, step, -step, step, -step, 0);
        animator.setDuration(400);
        break;
      default:
        if (listener != null) listener.onAnimationStopEnd();
        return;
    }
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (listener != null) listener.onAnimationStopEnd();
      }
    });
    animator.start();
  }
}
