// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (com.google.firebase:firebase-messaging), not served here.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentRequest {
    public Intent intent;
    public TaskCompletionSource completion;
}
