/*
 * Base for banner handlers: a subclass reports readiness, names a layout and binds the inflated
 * view, and show() inflates that layout into a container. For UP and DOWN placements it then
 * schedules a half-second slide of the banner off by its own height, 20 seconds later, through
 * AnimationStarter. The lifecycle hooks are empty here for subclasses to override.
 */
package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Superclass for all banner ad handlers.
 */

public abstract class AbstractBanner {
  protected abstract boolean isReady();
  boolean shown = false;

  /**
   * Inflates with a null parent, so the root's XML layout params are not applied until addView.
   * The boolean from attachView is ignored, and the view is returned anyway.
   */
  public View createView(final LayoutInflater inflater) {
      View returnView = null;
      final int layoutResId = getLayoutResId();
      if (isReady() && (inflater != null)) {
        returnView = inflater.inflate(layoutResId, null);
        if (returnView != null) {
          attachView(returnView);
        }
      }
      return returnView;
    }
  protected void onResume(Activity activity) {

    }

  protected void onPause(Activity activity)
  {
  }

    protected void onAttach(Activity activity)
    {
    }

  protected abstract boolean attachView(View view);
    protected abstract int getLayoutResId();

    /**
     * Assigned by FallbackNetworkManager to itself before it binds a fallback view.
     */
    AdNetwork owner;

    // Main method for showing an ad.
    public boolean show(final Activity activity, final ViewGroup viewGroup, final AdPlacement placement) {
        boolean returnValue = false;
        // Returns true only when a view was created and added; the placement does not affect the
        // result.
        if ((activity != null) && (viewGroup != null)) {
            final View returnView = createView(activity.getLayoutInflater());
            if (returnView != null) {
                viewGroup.addView(returnView);
                switch (placement) {
                    case UP:
                        if (ActivityChecks.isValidActivity(activity)) {
                            // Y goes from 0 to -1 view heights, sliding an UP banner upward; DOWN
                            // uses +1.
                            final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new ViewAnimationListener(returnView));
                            // The Handler uses the calling thread's Looper, so show must run on a
                            // thread with one, such as the UI thread; AnimationStarter skips a
                            // collected or GONE view.
                            new Handler().postDelayed(new AnimationStarter(returnView, anim), 20000);
                        }  // End of if(ActivityChecks.isValidActivity(activity)
                        break;
                    case DOWN:
                        if (ActivityChecks.isValidActivity(activity)) {
                            final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new ViewAnimationListener(returnView));
                            new Handler().postDelayed(new AnimationStarter(returnView, anim), 20000);
                        }  // End of if(ActivityChecks.isValidActivity(activity)
                        break;
                    default:
                        break;
                }
                returnValue = true;
                // End of if(returnView != null)
            }

        }  // End of if((activity != null) && (viewGroup != null))
        return returnValue;
    }  // End of method

}  // End of class
