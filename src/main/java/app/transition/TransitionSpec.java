package app.transition;

/**
 * The four animations of one navigation, in FragmentTransaction.setCustomAnimations order. A
 * negative value is an AnimFlag code rather than an anim resource.
 */
public final class TransitionSpec
{
    /**
     * 0 means no animation, as in setCustomAnimations.
     */
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;
}
