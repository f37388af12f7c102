package app.shop.config;

/**
 * All fields are compile-time constants, so other classes copy their values in; changing a value
 * needs those classes recompiled.
 */
public final class BuildInfo {

    /**
     * Whether or not the app is running in debug mode.
     */
    public static final boolean DEBUG = false;

    /**
     * The build type of the current build as specified by the build system.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The application ID as specified in the build system.
     */
    public static final String APPLICATION_ID = "com.example.shop_library";
}
