// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (JessYan AndroidAutoSize, not served by any registry).
// Holds the switch the app sets; no screen adaptation is done by the stand-in.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may adapt on their own (CustomAdapt on fragments). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

}
