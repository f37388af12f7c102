// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (JessYan AndroidAutoSize, not served by any registry).
// Takes the switch the app sets and keeps nothing; no screen adaptation is done by the stand-in.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may adapt on their own (CustomAdapt on fragments). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }

}
