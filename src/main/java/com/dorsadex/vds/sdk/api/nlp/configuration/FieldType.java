/*
 * Enumerates the kinds of value a FieldInfo field can hold, from text and numbers to addresses,
 * identifiers and document marks.
 */
package com.dorsadex.vds.sdk.api.nlp.configuration;

import com.dorsadex.vds.sdk.api.annotation.Api;
import com.dorsadex.vds.sdk.api.annotation.Experimental;

/**
 * Enumeration of possible field types.
 *
 * @see FieldInfo
 */
@Api
@Experimental
public enum FieldType {
    ADDRESS_LINE,

    CITY,

    COMPANY_NAME,

    COUNTRY,

    CURRENCY,

    IDENTIFIER,

    CUSIP,

    DATE,

    EMAIL,

    FULL_ADDRESS,

    IBAN,

    /**
     * FieldInfo.Builder.child keeps this type on the parent and leaves the child's multi-value
     * flag as it is.
     */
    INFO_EXTRACTION,

    LINE_ITEM,

    NUMBER,

    PERSON_NAME,

    STATE_PROVINCE,

    SWIFT,

    TEXT,

    UPC_CODE,

    ZIP_POSTAL_CODE,

    BOUNDING_BOX,

    CHECK_BOX,

    SIGNATURE,

    HANDWRITTEN,

    OTHER;
}
