// Stand-in for the maker's media library (com.jacapps.media, not available): a service of the app
// that MediaService starts when it is created. It binds the MediaService and is told when it is
// bound and when the MediaService is destroyed.
package com.jacapps.media.companion;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jacapps.media.service.MediaService;

public class MediaCompanionService extends Service {

    /**
     * The manifest intent action by which MediaService finds the app's companion.
     */
    public static final String ACTION_COMPANION = "com.jacapps.media.companion.MediaCompanionService";

    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MediaService.LocalBinder) {
                MediaService mediaService = ((MediaService.LocalBinder) service).getService();
                mediaService.addCompanion(MediaCompanionService.this);
                onBoundToMediaService(mediaService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Without BIND_AUTO_CREATE: the companion follows the media service and does not keep it alive.
        bound = bindService(new Intent(this, MediaService.class), connection, 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (bound) {
            bound = false;
            unbindService(connection);
        }
        super.onDestroy();
    }

    public void onBoundToMediaService(MediaService mediaService) {
    }

    public void onMediaServiceDestroyed(MediaService mediaService) {
    }

    /**
     * Called by MediaService from its onDestroy.
     */
    public final void mediaServiceDestroyed(MediaService mediaService) {
        onMediaServiceDestroyed(mediaService);
        if (bound) {
            bound = false;
            unbindService(connection);
        }
        stopSelf();
    }
}
