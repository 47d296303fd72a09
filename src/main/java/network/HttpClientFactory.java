package network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one HttpClient per system uuid, kept for the life of the process ("" is the account
 * itself).
 */
public class HttpClientFactory {

    private static final Map<String, HttpClient> clients = new HashMap<>();

    public static synchronized HttpClient get(Context context, String systemUuid) {
        HttpClient client = clients.get(systemUuid);
        if (client == null) {
            client = new HttpClient(context, systemUuid);
            clients.put(systemUuid, client);
        }
        return client;
    }
}
