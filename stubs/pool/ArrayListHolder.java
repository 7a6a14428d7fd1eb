// Stand-in for SubscriberMethodFinder.FindState (org.greenrobot:eventbus), private there: the state of one scan for @Subscribe methods.
package pool;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListHolder {
    public final Object methods = new ArrayList();
    public final Object methodsByType = new HashMap();
    public final Object classesByKey = new HashMap();
    public final Object keyBuilder = new StringBuilder(128);
    public Object currentClass;
    public boolean skipSuperclasses;

    public ArrayListHolder(int kind) {
    }

    /**
     * A method is added unless a subclass, scanned first, already has one with the same name for
     * the same event type.
     */
    public boolean checkAdd(Method method, Class eventType) {
        StringBuilder key = (StringBuilder) keyBuilder;
        key.setLength(0);
        key.append(method.getName()).append('>').append(eventType.getName());
        HashMap<String, Class> byKey = (HashMap<String, Class>) classesByKey;
        Class declaring = method.getDeclaringClass();
        Class earlier = byKey.put(key.toString(), declaring);
        if (earlier == null || earlier.isAssignableFrom(declaring)) {
            return true;
        }
        byKey.put(key.toString(), earlier);
        return false;
    }
}
