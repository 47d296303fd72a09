/*
 * Exposes an L2CAP Bluetooth client to React Native under the name RNAldatoBle. JavaScript opens a
 * channel to a MAC address, then sends string commands that each resolve with the client's next
 * read, and finally closes the channel. Opening and sending run as GuardedAsyncTasks on
 * AsyncTask's thread pool, so the React bridge thread is not blocked and their promises settle
 * from a background thread. Closing runs directly on the calling thread. All three methods act on
 * the one client created with the module.
 */
package com.aldato.modules.zipatoble;

import android.os.AsyncTask;

import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import ble.ZipatoL2CapClient;

public class AldatoBleModule extends ReactContextBaseJavaModule {

  private ReactApplicationContext reactContext;
  public static final String TAG = "AldatoBle";
  public static final String REACT_CLASS = "RNAldatoBle";
  /**
   * One client per module instance, so a channel opened once serves every later sendCommand until
   * closeChannel.
   */
  private ZipatoL2CapClient aldatoL2CapClient;

  public AldatoBleModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
    this.aldatoL2CapClient = new ZipatoL2CapClient();
  }

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @ReactMethod
  public void openL2CAPChannel(final String macAddress, final Promise promise) {
    // The guard's handler rejects the promise for failures that escape doInBackgroundGuarded;
    // exceptions from open itself are caught below and rejected there.
    new GuardedAsyncTask<Void, Void>(e -> promise.reject(e)) {
      @Override
      protected void doInBackgroundGuarded(Void... params) {
        try {
          aldatoL2CapClient.open(macAddress);
          promise.resolve(true);
        } catch(Exception e) {
          promise.reject(e);
        }
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @ReactMethod
  public void sendCommand(final String command, final Promise promise) {
    new GuardedAsyncTask<Void, Void>(e -> promise.reject(e)) {
      @Override
      protected void doInBackgroundGuarded(Void... params) {
        try {
          // Write and read hold the client together, so a command sent meanwhile waits and the
          // promise resolves with what read() returns right after this write.
          String response;
          synchronized (aldatoL2CapClient) {
            aldatoL2CapClient.write(command);
            response = aldatoL2CapClient.read();
          }
          promise.resolve(response);
        } catch(Exception e) {
          promise.reject(e);
        }
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @ReactMethod
  public void closeChannel(final Promise promise) {
    try {
      aldatoL2CapClient.close();
      // Resolves with null once close returns without throwing.
      promise.resolve(null);
    } catch (Exception e) {
      promise.reject(e);
    }
  }
}
