/*
 * Enumerates model types and pairs each constant with a string of the same name in the nested
 * Values class, so the names are also available as compile-time String constants.
 */
package com.dorsadex.vds.sdk.api.hypermodel;

import com.dorsadex.vds.sdk.api.annotation.Api;
import com.dorsadex.vds.sdk.api.annotation.Experimental;

/**
 * Enumeration of possible model types.
 */
@Api
@Experimental
public enum ModelType {

    IE(Values.IE),

    CLASSIFICATION(Values.CLASSIFICATION),

    @Deprecated
    REGRESSION(Values.REGRESSION),

    @Deprecated
    TIME_SERIES(Values.TIME_SERIES),

    @Deprecated
    MATCH(Values.MATCH),

    UNKNOWN(Values.UNKNOWN),

    IMAGE_PROCESSING(Values.IMAGE_PROCESSING),

    CLUSTERING(Values.CLUSTERING),

    MLOPS(Values.MLOPS),

    TEMPLATE(Values.TEMPLATE);


    /**
     * Each constant must be passed the identical string from Values. A mismatch throws
     * IllegalArgumentException while the enum class initialises, so renaming a constant without
     * its Values entry fails at first use.
     */
    ModelType(String name) {
        if (!name().equals(name)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Model type constants.
     */
    public static class Values {
        public static final String IE = "IE";
        public static final String CLASSIFICATION = "CLASSIFICATION";
        @Deprecated public static final String REGRESSION = "REGRESSION";
        @Deprecated public static final String TIME_SERIES = "TIME_SERIES";
        @Deprecated public static final String MATCH = "MATCH";
        public static final String UNKNOWN = "UNKNOWN";
        public static final String IMAGE_PROCESSING = "IMAGE_PROCESSING";
        public static final String CLUSTERING = "CLUSTERING";
        public static final String TEMPLATE = "TEMPLATE";
        public static final String MLOPS = "MLOPS";

        /**
         * Private so that Values serves only as a holder of constants.
         */
        private Values() {
        }
    }
}
