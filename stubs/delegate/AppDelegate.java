// Stand-in for the context AppCompatDelegateImpl keeps package-private (androidx.appcompat).
package delegate;

import android.content.Context;

public final class AppDelegate {
    public final Context context;

    public AppDelegate(Context context) {
        this.context = context;
    }
}
