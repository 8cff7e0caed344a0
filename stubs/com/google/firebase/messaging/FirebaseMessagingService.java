// Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging,
// whose Play services dependencies no registry serves): a plain Service whose callbacks are called
// by whoever delivers a token or a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
