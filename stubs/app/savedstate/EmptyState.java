// Stand-in for the anonymous EMPTY_STATE subclass of androidx.customview.view.AbsSavedState (androidx.customview:customview), private there.
package app.savedstate;

public final class EmptyState extends AbsSavedState {
    public EmptyState() {
        super();
    }
}
