package settings;

/**
 * A language the app can be shown in: its stored id, its name in that language and its BCP 47 tag.
 */
public enum AppLanguage {
    en(0, "English", "en"),
    es(1, "Español", "es"),
    fr(2, "Français", "fr"),
    de(3, "Deutsch", "de"),
    pt(4, "Português", "pt"),
    vi(5, "Tiếng Việt", "vi");

    public final String languageTag;
    private final int id;
    private final String localName;

    AppLanguage(int id, String localName, String languageTag) {
        this.id = id;
        this.localName = localName;
        this.languageTag = languageTag;
    }

    /**
     * Returns null for an id that no language has. The ids are what gets stored, so existing ones
     * must keep their numbers.
     */
    public static AppLanguage fromId(int id) {
        for (AppLanguage language : values()) {
            if (language.id == id) {
                return language;
            }
        }
        return null;
    }

    public int id() {
        return id;
    }

    public String localName() {
        return localName;
    }
}
