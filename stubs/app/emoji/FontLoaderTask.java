// Stand-in for EmojiCompatInitializer.BackgroundDefaultLoader (androidx.emoji2:emoji2), package-private there.
package app.emoji;

import android.content.Context;

public final class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
