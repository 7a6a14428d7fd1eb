// Stand-in for DataBindingUtil's mapper (androidx.databinding:databinding-runtime), private there; the binding classes read it before they inflate.
package databinding;

import androidx.databinding.DataBinderMapperImpl;

public final class BindingUtil {
    public static final DataBinderMapperImpl mapper = F0.b.a;
}
