/*
 * Maid task registered under createtreadmill:treadmill. It shows the treadmill item as its icon
 * and has no ambient sound. Its only brain behaviour is MoveToTreadmillBehavior at speed 0.5,
 * paired with the number 5.
 */
package com.milevel.CreateTreadmill.maid.treadmill;

import com.github.tartaricacid.touhoulittlemaid.api.task.IMaidTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.milevel.CreateTreadmill.CreateTreadmillMod;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.item.ItemStack;

public class UseTreadmillTask implements IMaidTask {
    @Override
    public ResourceLocation getUid() {
        return ResourceLocation.fromNamespaceAndPath(CreateTreadmillMod.MODID, "treadmill");
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(CreateTreadmillMod.TREADMILL_ITEM.get());
    }

    @Override
    public SoundEvent getAmbientSound(EntityMaid maid) {
        // A null sound means this task plays no ambient sound.
        return null;
    }

    @Override
    public List<Pair<Integer, BehaviorControl<? super EntityMaid>>> createBrainTasks(EntityMaid maid) {
        return List.of(Pair.of(5, new MoveToTreadmillBehavior(0.5f)));
    }
}
