// Stand-in for FontRequestEmojiCompatConfig.FontRequestMetadataLoader (androidx.emoji2:emoji2), package-private there.
package app.emoji;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

public final class FontRequestLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontRequestEmojiCompatConfig.FontProviderHelper fontHelper;
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public Executor executor;

    public FontRequestLoader(Context context, FontRequest request, FontRequestEmojiCompatConfig.FontProviderHelper fontHelper) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontHelper = fontHelper;
    }

    // Asks the font provider for the font; its result code tells whether the font can be used.
    public FontsContractCompat.FontInfo fetchFont() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = fontHelper.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * Only drops the callback, while the library's cleanUp also unregisters its font observer and
     * releases its handler and executor.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
