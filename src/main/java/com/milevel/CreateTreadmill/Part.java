/*
 * Names the four positions of a two-by-two treadmill, serialized as lowercase names such as
 * top_front.
 */
package com.milevel.CreateTreadmill;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum Part implements StringRepresentable {
    TOP_FRONT,
    TOP_BACK,
    BOTTOM_FRONT,
    BOTTOM_BACK;

    @NotNull
    @Override
    public String getSerializedName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
