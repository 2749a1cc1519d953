/*
 * Describes one extraction field: its code, type, required and multi-value flags, nested child
 * fields, string properties, an optional bounding box on a page, and a fixed-position flag.
 * Instances are normally assembled through Builder, whose defaults and child rules shape the
 * result. The no-argument constructor leaves every field at its Java default. BoundingBox follows
 * the same builder pattern for a rectangle on a given page.
 */
package com.dorsadex.vds.sdk.api.nlp.configuration;

import com.google.common.base.MoreObjects;
import com.dorsadex.vds.sdk.api.annotation.Api;
import com.dorsadex.vds.sdk.api.annotation.Experimental;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Specifies the type of the field
 * together with other field related operations.
 */
@Api
@Experimental
public class FieldInfo {

    protected String code;

    protected FieldType type;

    protected boolean required;

    protected boolean multiValue;

    protected List<FieldInfo> children;

    protected Map<String, String> properties;

    protected BoundingBox boundingBox;

    protected boolean fixedPosition;

    public FieldInfo() {
    }

    /**
     * Assigns the builder's list and map directly rather than copying them, so later calls on the
     * same builder, such as child or property, also change this instance.
     */
    protected FieldInfo(Builder builder) {
        this.code = builder.code;
        this.type = builder.type;
        this.required = builder.required;
        this.multiValue = builder.multiValue;
        this.children = builder.children;
        this.properties = builder.properties;
        this.boundingBox = builder.boundingBox;
        this.fixedPosition = builder.fixedPosition;
    }

    /**
     * Gets unique field code.
     *
     * @return unique field code
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets field type.
     *
     * @return field type
     */
    public FieldType getType() {
        return type;
    }

    /**
     * Gets required field state.
     *
     * @return required state
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Gets multi-value configuration.
     *
     * @return multi-value configuration
     */
    public boolean isMultiValue() {
        return multiValue;
    }

    /**
     * Gets child field types.
     *
     * @return child field types
     */
    public List<FieldInfo> getChildren() {
        // Returns the live list, so changes made through it alter this field; it is null on an
        // instance made by the no-argument constructor.
        return children;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public boolean isFixedPosition() {
        return fixedPosition;
    }

    public Map<String, String> getProperties() {
        // Guards against the null map left by the no-argument constructor and returns a read-only
        // view, so callers see later changes to the shared map but cannot write through it.
        return properties != null ? Collections.unmodifiableMap(properties) : Collections.emptyMap();
    }

    @Override
    public String toString() {
        // Only the code appears in the text, so two fields with the same code print alike.
        return MoreObjects.toStringHelper(this.getClass())
                .add("code", code)
                .toString();
    }

    public static final class Builder {
        private String code;
        /**
         * Defaults are type TEXT, required, and single-valued, with empty children and properties
         * that build passes on to the new instance.
         */
        private FieldType type = FieldType.TEXT;
        private boolean required = true;
        private boolean multiValue = false;
        private List<FieldInfo> children = new ArrayList<>();
        private Map<String, String> properties = new HashMap<>();
        private BoundingBox boundingBox;
        private boolean fixedPosition;

        public Builder(String code) {
            this.code = code;
        }

        public Builder type(FieldType type) {
            this.type = type;
            return this;
        }

        public Builder required(boolean required) {
            this.required = required;
            return this;
        }

        /**
         * Unless the parent type is already INFO_EXTRACTION at this moment, the parent becomes
         * LINE_ITEM and the already built child is switched to multi-value. Order matters: new
         * Builder("items").child(a) sets a.multiValue to true and the type to LINE_ITEM, whereas
         * calling type(INFO_EXTRACTION) first leaves a untouched. A type call made after child
         * overwrites LINE_ITEM but does not reset the child's flag.
         */
        public Builder child(FieldInfo child) {
            if (!FieldType.INFO_EXTRACTION.equals(type)) {
                type = FieldType.LINE_ITEM;
                child.multiValue = true;
            }
            children.add(child);
            return this;
        }

        public Builder multiValue(boolean multiValue) {
            this.multiValue = multiValue;
            return this;
        }

        /**
         * Adds to the existing entries, with repeated keys replacing earlier values; a null map
         * makes HashMap.putAll throw NullPointerException.
         */
        public Builder properties(Map<String, String> properties) {
            this.properties.putAll(properties);
            return this;
        }

        public Builder property(String name, String value) {
            this.properties.put(name, value);
            return this;
        }

        public Builder boundingBox(BoundingBox boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder fixedPosition(boolean fixedPosition) {
            this.fixedPosition = fixedPosition;
            return this;
        }

        public FieldInfo build() {
            return new FieldInfo(this);
        }

    }

    /**
     * Rectangle given by an x and y position, a width and a height on a page number; any value
     * left unset stays 0.
     */
    public static class BoundingBox {
        protected double x;
        protected double y;
        protected double height;
        protected double width;
        protected int page;

        public BoundingBox() {
        }

        protected BoundingBox(Builder builder) {
            this.x = builder.x;
            this.y = builder.y;
            this.width = builder.width;
            this.height = builder.height;
            this.page = builder.page;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public double getHeight() {
            return height;
        }

        public double getWidth() {
            return width;
        }

        public int getPage() {
            return page;
        }

        /**
         * Each setter returns the builder for chaining. build copies the current values, so the
         * box does not change if the builder is reused.
         */
        public static final class Builder {
            private double x;
            private double y;
            private double height;
            private double width;
            private int page;

            public Builder x(double x) {
                this.x = x;
                return this;
            }

            public Builder y(double y) {
                this.y = y;
                return this;
            }

            public Builder height(double height) {
                this.height = height;
                return this;
            }

            public Builder width(double width) {
                this.width = width;
                return this;
            }

            public Builder page(int page) {
                this.page = page;
                return this;
            }

            public BoundingBox build() {
                return new BoundingBox(this);
            }
        }
    }

}
