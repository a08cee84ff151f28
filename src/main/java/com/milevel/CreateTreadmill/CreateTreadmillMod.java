/*
 * Sets up the treadmill block, its item and its block entity type under MODID, builds the server
 * config, and hooks up event handlers. The static holders are created when the class loads, but
 * their suppliers run only after the constructor attaches each deferred register to the mod event
 * bus. The maid sensor and memory registers are attached in the same loop. Hooks for the
 * callresponse and touhou_little_mad mods are added only when those mods are loaded.
 */
package com.milevel.CreateTreadmill;

import com.milevel.CreateTreadmill.block.*;
import com.milevel.CreateTreadmill.config.TreadmillConfig;
import com.milevel.CreateTreadmill.item.TreadmillItem;
import com.milevel.CreateTreadmill.little_mad.LittleMadRegistry;
import com.milevel.CreateTreadmill.love_loathe.LoveLoatheEventHandler;
import com.milevel.CreateTreadmill.maid.MaidPlugin;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.registries.*;

@Mod(CreateTreadmillMod.MODID)
public class CreateTreadmillMod {
    public static final String MODID = "createtreadmill";
    public static final TreadmillConfig CONFIG = new TreadmillConfig();
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredHolder<Block, TreadmillBlock> TREADMILL_BLOCK = BLOCKS.register("treadmill", () -> new TreadmillBlock(Block.Properties.of()));
    public static final DeferredHolder<Item, TreadmillItem> TREADMILL_ITEM = ITEMS.register("treadmill", () -> new TreadmillItem(new Item.Properties()));
    /**
     * The supplier calls TREADMILL_BLOCK.get(), so it relies on blocks being registered before
     * block entity types. The treadmill block is the only block this type accepts as its host.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TreadmillBlockEntity>> TREADMILL_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("treadmill",
            () -> new BlockEntityType<>(TreadmillBlockEntity::new, Set.of(TREADMILL_BLOCK.get()), null));

    public CreateTreadmillMod(IEventBus modBus, ModContainer container) {
        for (var register : new DeferredRegister<?>[]{BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, MaidPlugin.SENSOR_TYPES, MaidPlugin.MEMORY_MODULE_TYPES}) register.register(modBus);
        // registerAll must fill the builder before build(), because registerConfig takes the
        // finished spec that build() returns.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        CONFIG.registerAll(builder);
        CONFIG.specification = builder.build();
        container.registerConfig(ModConfig.Type.SERVER, CONFIG.specification);
        // Passing a class registers its static @SubscribeEvent methods, which here means
        // onRiderHurt.
        NeoForge.EVENT_BUS.register(TreadmillBlockEntity.class);
        if (ModList.get().isLoaded("callresponse")) NeoForge.EVENT_BUS.register(LoveLoatheEventHandler.class);
        if (ModList.get().isLoaded("touhou_little_mad")) LittleMadRegistry.registry();
    }
}
