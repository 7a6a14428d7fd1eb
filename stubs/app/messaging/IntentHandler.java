// Stand-in for Firebase Messaging's EnhancedIntentService (com.google.firebase:firebase-messaging), not served here.
package app.messaging;

import android.content.Intent;

public abstract class IntentHandler {
    public abstract void handle(Intent intent);
}
