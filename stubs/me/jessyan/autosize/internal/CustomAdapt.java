// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (JessYan AndroidAutoSize, not served by any registry).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: adapt to the width, false: to the height. */
    boolean isBaseOnWidth();

    /** The design size (dp) of the side chosen above; 0 = the global default. */
    float getSizeInDp();
}
