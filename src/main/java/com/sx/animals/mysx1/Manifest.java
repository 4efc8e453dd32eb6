/*
 * Holds the JPUSH_MESSAGE permission name as a string constant.
 */
package com.sx.animals.mysx1;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.sx.animals.mysx1.permission.JPUSH_MESSAGE";

    }

}
