// Stand-in for DataBindingUtil's mapper (androidx.databinding:databinding-runtime), private there; the binding classes read it before they inflate.
package F0;

import androidx.databinding.DataBinderMapperImpl;

public final class b {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
