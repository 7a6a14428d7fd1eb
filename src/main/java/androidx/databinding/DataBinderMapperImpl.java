package androidx.databinding;

/**
 * The app's mapper, which the data-binding runtime loads by this name: it merges the app module's
 * mapper and, through its dependencies, those of the media picker, the base module and the library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The runtime creates this class by name, so the public no-argument constructor must stay.
     */
    public DataBinderMapperImpl() {
        addMapper(new com.ixronia.qrcode.scanner.DataBinderMapperImpl());
    }
}
