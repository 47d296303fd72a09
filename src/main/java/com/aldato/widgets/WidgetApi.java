/*
 * Wraps a home-automation REST API as static calls that each build a path, take an HttpClient for
 * a system uuid from HttpClientFactory, and return that client's Promise2. init must run before
 * any request, because every client lookup and error message reads the stored application context.
 * observeSession delays a request until the client signals a session state: on true it runs the
 * supplied request and forwards its outcome, on false it rejects. setAlarmModeWithLogin chains
 * session init, a hashed-password login and the mode change into a single promise.
 */
package com.aldato.widgets;

import android.content.Context;

import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.HttpClient;
import network.HttpClientFactory;
import network.Promise2;
import network.Result;

import utils.AppUtils;

public abstract class WidgetApi {

    /**
     * Lets a caller hand over a request without sending it yet; observeSession calls run() only
     * after the client reports that a session was acquired.
     */
    public interface RequestSupplier {Promise2 run();}

    /**
     * Written by init and read by getClient and handleError; until init runs, the factory is
     * handed null.
     */
    private static Context appContext;


    /* --------------------------------------------------------------------------------------- *
     * Public api methods                                                                      *
     * --------------------------------------------------------------------------------------- */
    public static void init(Context context) {
        appContext = context;
    }


    /* --------------------------------------------------------------------------------------- *
     * Systems methods                                                                         *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 getSystems() { return getClient("").requestArray(0, "/systems/", null); }

    /* --------------------------------------------------------------------------------------- *
     * Login methods                                                                           *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 initSession(String uuid) {return getClient(uuid).requestObject(0, "/security/session/init/", null);}

    /**
     * The token is appended to the path unchanged; setAlarmModeWithLogin passes
     * "secureSessionId?token=hash", so the session id lands in the path and the hash in the query
     * string.
     */
    public static Promise2 login(String uuid, String token) {
        String url = "/security/session/login/"+token;
        return getClient(uuid).requestObject(0, url, null);
    }


    /* --------------------------------------------------------------------------------------- *
     * Scenes methods                                                                          *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 getScenes(String uuid) { return getClient(uuid).requestArray(0, "/scenes?x=icon,iconColor", null); }

    public static Promise2 getScene(String uuid, String identifier) {
        return getClient(uuid).requestObject(0, "/scenes/"+identifier, null);
    }

    public static Promise2 runScene(String uuid, String identifier) {
        return getClient(uuid).request(0, "/scenes/"+identifier+"/run");
    }


    /* --------------------------------------------------------------------------------------- *
     * Abilities methods                                                                       *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 getAbilities(String uuid) {
        return getClient(uuid).requestArray(0, "/abilities/", null);
    }

    public static Promise2 getAbility(String uuid, String identifier) {
        return getClient(uuid).requestObject(0, "/abilities/" + identifier, null);
    }

    public static Promise2 executeAction(String uuid, String endpoint, String actionName) {
        // Posts an empty JSON object as the body; endpoint and action name are concatenated into
        // the path without encoding.
        return getClient(uuid).requestObject(1, "/clusterEndpoints/" + endpoint + "/actions/" + actionName, new JSONObject());
    }


    /* --------------------------------------------------------------------------------------- *
     * Alarm related methods                                                                   *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 getAlarmPartitionMode(String uuid, String identifier) {
        // Resolves with the partition's MODE attribute after flattening its nested value, or with
        // null when no attribute is named MODE or the response cannot be read. fetchWidgetState
        // later reads "value" from this object, which is why the flattening is needed.
        return getClient(uuid).requestArray(0, "/alarm/partitions/" + identifier + "/attributes?value=true", null)
                .then(attrsResult -> {
                    try
                    {
                        JSONArray array = (JSONArray)attrsResult;
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject current = array.getJSONObject(i);
                            if(current.getString("name").equals("MODE"))
                            {
                                // Replaces the nested object with its inner string, so
                                // {"name":"MODE","value":{"value":"DISARMED"}} becomes
                                // {"name":"MODE","value":"DISARMED"}; the first MODE entry wins.
                                current.put("value",current.getJSONObject("value").getString("value"));
                                return current;
                            }
                        }
                    }
                    catch (Exception e) {e.printStackTrace();return null;}
                    return null;
                });
    }

    public static Promise2 setAlarmMode(String uuid, String partition, String mode, String secureSessionId) {
        String url = "/alarm/partitions/" + partition + "/setMode";
        // If a put fails, the request is still sent with whatever keys were added before the
        // failure.
        JSONObject params = new JSONObject();
        try {
            params.put("armMode", mode);
            params.put("secureSessionId", secureSessionId);
        }
        catch (Exception e){e.printStackTrace();}
        return getClient(uuid).requestObject(1, url, params);
    }

    public static Promise2 setAlarmModeWithLogin(String uuid, String partition, String mode, String password) {
        // Each step uses the previous step's result: the init response gives salt, nonce and
        // session id, which become the login token; the login response gives the secure session id
        // that is passed to setAlarmMode. A parse failure is rethrown as a RuntimeException inside
        // the callback.
        return initSession(uuid)
                .then(initResult -> {
                    try
                    {
                        JSONObject current = (JSONObject)initResult;
                        String salt = current.getJSONObject("response").getString("salt");
                        String nonce = current.getJSONObject("response").getString("nonce");
                        String secureSessionId = current.getJSONObject("response").getString("secureSessionId");
                        // Token hash is hash(nonce + hash(salt + password)); with salt "s", nonce
                        // "n" and password "p", the inner hash covers "sp" and the outer hash
                        // covers "n" followed by that digest.
                        return secureSessionId+"?token="+AppUtils.hash(nonce + AppUtils.hash(salt + password));
                    }
                    catch (Exception e){throw new RuntimeException(e);}
                })
                .then(token -> {return login(uuid, (String)token);})
                .then(loginResult -> {
                    try
                    {
                        // Uses the id returned by login, not the one from init, for the setMode
                        // call.
                        return ((JSONObject)loginResult).getJSONObject("response").getString("secureSessionId");
                    }
                    catch (Exception e) {throw new RuntimeException(e);}
                })
                .then(secureSessionId -> {return setAlarmMode(uuid, partition, mode, (String)secureSessionId);});
    }


    /* --------------------------------------------------------------------------------------- *
     * Attributes methods                                                                      *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 getAttributeValue(String uuid, String attributeUuid) {
        // A missing, empty or "null" attribute resolves at once with the string "null" and sends
        // no request.
        if(attributeUuid == null || attributeUuid.isEmpty() || attributeUuid.equals("null")) {Promise2 p = new Promise2(); p.resolve("null"); return p;}
        return getClient(uuid).requestObject(0, "/attributes/"+attributeUuid+"/value", null);
    }

    public static Promise2 setAttributeValue(String uuid, String attributeUuid, String value) {
        // A missing, empty or "null" attribute resolves true without sending anything.
        if(attributeUuid == null || attributeUuid.isEmpty() || attributeUuid.equals("null")) {Promise2 p = new Promise2(); p.resolve(true); return p;}
        String url = "/attributes/"+attributeUuid+"/value";
        JSONObject params = new JSONObject();
        try {
            params.put("value", value);
        } catch (JSONException e) { e.printStackTrace(); }
        return getClient(uuid).requestObject(2, url, params);
    }


    /* --------------------------------------------------------------------------------------- *
     * Helpers                                                                                 *
     * --------------------------------------------------------------------------------------- */
    private static HttpClient getClient(String uuid) { return HttpClientFactory.get(appContext, uuid); }


    /* --------------------------------------------------------------------------------------- *
     * Promise methods                                                                         *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 observeSession(String uuid, RequestSupplier requestSupplier)
    {
        // Returned before any request runs; it settles only when the client notifies its
        // observers.
        final Promise2 promise = new Promise2();

        // A new observer is added on every call, and the promise is settled from inside that
        // observer's callback.
        getClient(uuid)
                .addObserver(
                        (observable, sessionAcquired) -> onSessionStateChanged(requestSupplier, promise, observable, sessionAcquired)
                );

        return promise;
    }

    private static void onSessionStateChanged(RequestSupplier requestSupplier, Promise2 promise, Observable observable, Object sessionAcquired)
    {
        // The notification argument is cast to Boolean, so the client must pass a Boolean as the
        // session state.
        if ((Boolean)sessionAcquired)
        {
            // The request's fulfilment or failure is copied onto the promise returned by
            // observeSession.
            requestSupplier.run()
                    .then(response -> { return resolveWith(promise, response);})
                    .fail(response -> { rejectWith(promise, response);});
        }
        else
        {
            // Without a session the request is never run; the caller's fail handler receives a
            // Result built with true.
            promise.reject(new Result(true));
        }
    }

    private static Object resolveWith(Promise2 promise, Object response)
    {
        return promise.fulfill(response);
    }

    private static void rejectWith(Promise2 promise, Object response)
    {
        promise.reject(response);
    }

    /**
     * Only a Result whose authenticationFailed is set shows a message; other failures are silent
     * here.
     */
    public static void handleError(Result result) { if(result.authenticationFailed) AppUtils.showMessage(appContext, "Authentication failed!"); }
}
