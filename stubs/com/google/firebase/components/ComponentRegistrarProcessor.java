// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase.components;

import java.util.List;

/** Turns a registrar into the components it declares. */
public interface ComponentRegistrarProcessor {
    List getComponents(ComponentRegistrar registrar);
}
