/*
 * Jade tooltip provider. For any treadmill part under the cursor, it finds the BOTTOM_FRONT block
 * entity and shows the rider's name and the generated speed to one decimal. No lines are added
 * while the treadmill has no rider. getUid gives the key Jade uses to identify this provider.
 */
package com.milevel.CreateTreadmill.jade;

import com.milevel.CreateTreadmill.CreateTreadmillMod;
import com.milevel.CreateTreadmill.Part;
import com.milevel.CreateTreadmill.block.TreadmillBlock;
import com.milevel.CreateTreadmill.block.TreadmillBlockEntity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.*;
import snownee.jade.api.config.IPluginConfig;

public class TreadmillProvider implements IBlockComponentProvider {
    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        var pos = TreadmillBlock.findPart(accessor.getLevel(), accessor.getBlockState(), accessor.getPosition(), Part.BOTTOM_FRONT);
        // Also returns with no lines when that position has no treadmill block entity.
        if (!(accessor.getLevel().getBlockEntity(pos) instanceof TreadmillBlockEntity be) || be.getOnTreadmillEntity() == null) return;
        tooltip.add(Component.translatable("jade.createtreadmill.rider", be.getOnTreadmillEntity().getName()));
        // %.1f prints a speed of 64 as 64.0.
        tooltip.add(Component.translatable("jade.createtreadmill.speed", String.format("%.1f", be.getGeneratedSpeed())));
    }

    @Override
    public ResourceLocation getUid() {
        return ResourceLocation.fromNamespaceAndPath(CreateTreadmillMod.MODID, "treadmill");
    }
}
