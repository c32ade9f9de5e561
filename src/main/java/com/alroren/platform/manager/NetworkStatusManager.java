/*
 * Publishes whether the device is offline as LiveData, driven by connectivity broadcasts once
 * register() has been called. A broadcast that finds a connection updates the value at once; one
 * that finds none schedules a re-check one second later, so only a drop still present then is
 * reported. The value starts as false and changes only when the computed state differs from it.
 */
package com.alroren.platform.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkStatusManager extends BroadcastReceiver {

  private static final String TAG = NetworkStatusManager.class.getSimpleName();

  private Context context;

  private final Runnable connectivityRunnable = this::updateOfflineStatus;

  /**
   * Handler() binds to the constructing thread's looper, where the delayed re-check runs.
   */
  private final Handler handler = new Handler();

  private final MutableLiveData<Boolean> offlineLiveData = new MutableLiveData<>();

  @Inject
  public NetworkStatusManager() {
    offlineLiveData.setValue(false);
  }

  /**
   * Register a receiver for connectivity changes.
   * @param context context
   */
  public void register(Context context) {
    this.context = context;
    context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    // Reads the current state immediately instead of waiting for the first broadcast.
    updateOfflineStatus();
  }

  public void unregister() {
    if (context != null) {
      context.unregisterReceiver(this);
      context = null;
    }
  }

  public LiveData<Boolean> isOffline() {
    return offlineLiveData;
  }

  @Override
  public void onReceive (Context context, Intent intent) {
    if (isNetworkConnected()) {
      updateOfflineStatus();
    } else {
      handler.postDelayed(connectivityRunnable, 1000);
    }
  }

  /**
   * Counts a connecting network as connected; with no registered context it returns false.
   */
  private boolean isNetworkConnected() {
    boolean connected = false;
    if (context != null) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
      connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
    return connected;
  }

  private void updateOfflineStatus() {
    Boolean offline = !isNetworkConnected();
    if (!offline.equals(offlineLiveData.getValue())) {
      Log.d(TAG, "offline changed to " + offline);
      offlineLiveData.setValue(offline);
    }
  }
}
