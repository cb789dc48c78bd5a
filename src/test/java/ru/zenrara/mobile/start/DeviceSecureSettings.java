package ru.zenrara.mobile.start;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host's device settings: every device has an ANDROID_ID (the app reads it at start), Robolectric's
 * Settings.Secure has none. Named in src/test/resources/robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {
    static final String ANDROID_ID = "5f2b9c0d4e6a7b18";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
