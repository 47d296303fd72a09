/*
 * Gives React Native one native module, an AldatoBleModule, and no view managers, both built from
 * the ReactApplicationContext passed in.
 */
package com.aldato.modules.zipatoble;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers AldatoBleModule with React Native; it has no view managers.
 */
public class AldatoBlePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module bound to this reactContext.
        return Collections.singletonList(new AldatoBleModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An empty list, since the package adds no native views.
        return Collections.emptyList();
    }
}
