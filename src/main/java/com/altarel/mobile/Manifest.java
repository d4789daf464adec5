package com.altarel.mobile;

/**
 * Permission names are matched as exact strings, so these values must stay identical to their
 * declarations.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission for Amazon Device Messaging (ADM)
         */
        public static final String RECEIVE_ADM_MESSAGE = "com.altarel.mobile.permission.RECEIVE_ADM_MESSAGE";
        /**
         * Permission for Google Cloud Messaging (GCM)
         */
        public static final String C2D_MESSAGE = "com.altarel.mobile.permission.C2D_MESSAGE";
    }
}
