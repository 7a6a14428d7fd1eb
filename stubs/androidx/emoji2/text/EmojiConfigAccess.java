// Stand-in for EmojiCompat.Config's metadata loader getter (androidx.emoji2:emoji2), protected there.
package androidx.emoji2.text;

public final class EmojiConfigAccess {
    private EmojiConfigAccess() {
    }

    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
