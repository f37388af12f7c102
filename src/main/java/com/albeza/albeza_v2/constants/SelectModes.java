package com.albeza.albeza_v2.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选择模式：1、2或3
 */
public class SelectModes {

    /**
     * Same values as AppConstants.SelectMode, so change both together.
     */
    public static final int selectModeOne = 1 ;
    public static final int selectModeTwo  = 2 ;
    public static final int selectModeThree  = 3 ;

    /**
     * SOURCE retention means the compiler discards it and reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetainedMarker {}
}
