package ru.zenrara.mobile;

import ru.zenrara.mobile.main.PlatformType;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ru.zenrara.mobile";

    public static final String BASE_PIK_API_URL = "https://api.example/";

    public static final String BASE_STR_API_URL = "https://strapi.example/";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "google";

    public static final PlatformType PLATFORM = PlatformType.GOOGLE;

    public static final int VERSION_CODE = 402;

    public static final String VERSION_NAME = "9.12";
}
