// Stand-in for BlurView (com.github.Dimezis:BlurView), not served here.
package eightbitlab.com.blurview;

/**
 * What a caller may tune on a BlurView once it is set up.
 */
public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
