// Stand-in for the Yandex MapKit SDK (map renderer, not rebuilt): keeps the API key it is given.
package com.yandex.mapkit;

public final class MapKitFactory {
    private static String apiKey;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
