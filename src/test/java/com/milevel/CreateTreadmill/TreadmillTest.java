/*
 * Test that builds the mod, a server, a level, a player and a maid. Once, startHost marks
 * callresponse and touhou_little_mad as loaded, runs the mod constructor and registers the maid
 * task and brain. Before each test a player at yaw 180 places a treadmill at (0,64,0). A maid with
 * favorability 200, hunger 80 and a bond tendency is then given the treadmill task and 1200 server
 * ticks to step on. example checks placement, rider, home, speed, stress, Jade lines and the chat.
 * rules walks through boost, rotation, laziness, throwing, a player rider and breaking in order,
 * each step relying on the state left by the one before.
 */
package com.milevel.CreateTreadmill;

import static com.milevel.CreateTreadmill.CreateTreadmillMod.CONFIG;
import static org.junit.jupiter.api.Assertions.*;

import com.github.JumDa5he.callresponse.compat.emotion.EmotionData;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskManager;
import com.milevel.CreateTreadmill.love_loathe.LoveLoatheUtil;
import com.milevel.CreateTreadmill.maid.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

class TreadmillTest {
    static final ModContainer CONTAINER = new ModContainer();
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    final ServerPlayer player = new ServerPlayer(level);
    final EntityMaid maid = new EntityMaid(level);
    final BlockPos clicked = new BlockPos(0, 64, 0);
    String placed;
    com.milevel.CreateTreadmill.block.TreadmillBlockEntity treadmill;

    @BeforeAll
    static void startHost() {
        // Both mods must be marked loaded before the constructor runs, so it hooks up the
        // callresponse handler and the little_mad registry.
        ModList.get().getLoaded().addAll(List.of("callresponse", "touhou_little_mad"));
        new CreateTreadmillMod(net.neoforged.bus.api.BusBuilder.builder().build(), CONTAINER);
        new MaidPlugin().addMaidTask(new TaskManager());
        new MaidPlugin().addExtraMaidBrain(new com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.ExtraMaidBrainManager());
    }

    @BeforeEach
    void run() {
        CONFIG.TREADMILL_SAYING.set(1);
        player.teleportTo(2, 64, 2);
        placed = place(clicked);
        maid.setOwner(player);
        maid.setFavorability(200);
        com.github.JumDa5he.callresponse.compat.hunger.HungerData.set(maid, 80);
        EmotionData.set(maid, player.getUUID(), EmotionData.EmotionTendency.BOND, new EmotionData.EmotionValues(5, 0));
        maid.teleportTo(4, 64, 3);
        maid.setTask(TaskManager.findTask(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("createtreadmill", "treadmill")).orElseThrow());
        level.addFreshEntity(maid);
        // treadmill stays null if the maid never becomes a rider, and tick() then returns 0.
        tick(1200);
        treadmill = LoveLoatheUtil.getTreadmillMaidOn(maid);
    }

    String place(BlockPos pos) {
        player.setYRot(180);
        // Returns the name of the placement result, such as SUCCESS or FAIL, so tests can compare
        // strings.
        return CreateTreadmillMod.TREADMILL_ITEM.get().place(new net.minecraft.world.item.context.BlockPlaceContext(player, new net.minecraft.world.item.ItemStack(null), pos)).name();
    }

    float tick(int ticks) {
        // Runs one server tick per step, then returns the treadmill's network speed, so an
        // assertion can tick and read the speed in one call.
        for (int i = 0; i < ticks; i++) server.tickServer(() -> true);
        return treadmill == null ? 0 : treadmill.getSpeed();
    }

    List<String> jade() {
        List<String> jade = new ArrayList<>();
        new com.milevel.CreateTreadmill.jade.TreadmillPlugin().registerClient((provider, block) ->
                provider.appendTooltip(line -> jade.add(line.getString()), new snownee.jade.api.BlockAccessor(level, clicked.above()), null));
        return jade;
    }

    @Test
    void example() {
        String report = "placed " + placed + ", rider " + treadmill.getOnTreadmillEntity().getName().getString() + ", home " + maid.getSchedulePos().getWorkPos()
                + ", " + treadmill.getGeneratedSpeed() + " RPM, " + treadmill.calculateAddedStressCapacity() + " su/RPM, Jade " + jade();
        System.out.println(report + "\nchat " + maid.getAiChatManager().getSent());
        assertEquals("placed SUCCESS, rider EntityMaid, home BlockPos(x=0, y=65, z=-1), 64.0 RPM, 48.0 su/RPM, Jade "
                + "[jade.createtreadmill.rider EntityMaid, jade.createtreadmill.speed 64.0]", report);
        assertTrue(maid.getAiChatManager().getSent().toString().matches("\\[（.*80.0.*信任5.*羁绊.*轻松.*）]"));
        assertSame(CONFIG.specification, CONTAINER.getConfigs().get(net.neoforged.fml.config.ModConfig.Type.SERVER));
        // At favorability 200 this is (256 + 200 × 10) × 2 = 4512; 256 and 10 are the BASE_STRESS
        // and STRESS_PER_FAVORABILITY values in com.sch246.muhc.Config.
        assertEquals((256 + 200 * 10) * 2, MaidUseHandCrankUtil.getMaidStress(maid));
        maid.setFavorability(384);
        assertEquals((256 + 3840) * 4, MaidUseHandCrankUtil.getMaidStress(maid));
        maid.setFavorability(0);
        assertEquals(256, MaidUseHandCrankUtil.getMaidStress(maid));
        // The mood factor the little_mad registry gave the treadmill task class.
        assertEquals(1 / 1300f, com.milevel.touhouLittleMad.util.TaskMoodRegistry.FACTORS.get(com.milevel.CreateTreadmill.maid.treadmill.UseTreadmillTask.class));
        // Leaving through LoveLoatheUtil must clear the treadmill's rider.
        LoveLoatheUtil.exitTreadmill(maid);
        assertNull(treadmill.getOnTreadmillEntity());
    }

    void hurt(ServerPlayer attacker) {
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingDamageEvent.Post(maid, new net.minecraft.world.damagesource.DamageSource(attacker)));
    }

    @Test
    void rules() {
        float speed = treadmill.getSpeed();
        var sent = maid.getAiChatManager().getSent();
        var memory = MaidPlugin.TREADMILL_MEMORY.get();
        // onRiderHurt ignores the attacker, so both posts set boostTicks to 100. The speed then
        // stays doubled for 99 ticks and returns on the 100th, as the next two asserts check.
        hurt(null);
        hurt(player);
        assertEquals(2 * speed, tick(99));
        assertTrue(sent.get(1).contains("攻击"));
        assertEquals(speed, tick(1));
        // With sayings and speed-up off, the next hurt neither boosts nor adds a chat line, which
        // the later sent.size() == 2 checks confirm.
        CONFIG.TREADMILL_SAYING.set(0);
        CONFIG.TREADMILL_SPEED_UP.set(false);
        hurt(player);
        // Places the level in a sub-level turned a quarter turn about Y. The direction from
        // SableUtil turns with it, so the maid is pushed toward negative x.
        dev.ryanhcode.sable.companion.SableCompanion.INSTANCE.getSubLevels().put(level, () -> () -> new org.joml.Quaterniond().rotateY(Math.PI / 2));
        assertEquals(speed, tick(1));
        assertTrue(maid.getDeltaMovement().x < 0 && sent.size() == 2);
        // A second maid, with the treadmill memory preset to clicked.north(1), is expected not to
        // keep that value once her sensor runs.
        var other = new EntityMaid(level);
        other.teleportTo(3, 64, 0);
        other.getBrain().setMemory(memory, clicked.north(1));
        level.addFreshEntity(other);
        CONFIG.TREADMILL_BREAK.set(false);
        CONFIG.TREADMILL_DROP_IT.set(false);
        // TREADMILL_BREAK and TREADMILL_DROP_IT are off, so the maid stays on. The expected speed
        // of 0 over 1200 ticks comes from the lazy checks reached through isLazy.
        maid.setTask(new com.github.JumDa5he.callresponse.compat.task.LazyMaidTask());
        maid.setOwner(null);
        CONFIG.TREADMILL_SAYING.set(1);
        assertEquals(0, tick(1200));
        // A negative network speed while generating 0 meets the thrown condition.
        // TREADMILL_DROP_IT is still off, so the maid stays until the next step turns it on.
        treadmill.setSpeed(-16);
        tick(1);
        assertTrue(treadmill.getOnTreadmillEntity() == maid && !other.getBrain().isMemoryValue(memory, clicked.north(1)));
        CONFIG.TREADMILL_DROP_IT.set(true);
        // Now thrown: the rider is cleared and the maid is flung toward positive x, against the
        // rotated push. Home mode is off, and Jade shows no lines.
        tick(1);
        assertTrue(treadmill.getOnTreadmillEntity() == null && maid.getDeltaMovement().x > 0 && !maid.isHomeModeEnable() && jade().isEmpty());
        other.teleportTo(14, 64, 0);
        // The player is set above the treadmill, moving toward -x. One tick later it is the rider
        // at speed 32, and 0.01 is the exhaustion from that single moving tick.
        player.teleportTo(1.5, 65, 0.5);
        player.setDeltaMovement(new net.minecraft.world.phys.Vec3(-1, 0, 0));
        level.addFreshEntity(player);
        assertEquals(32, tick(1));
        assertEquals(0.01f, player.getExhaustion());
        CONFIG.TREADMILL_BREAK.set(true);
        tick(1200);
        assertTrue(treadmill.getOnTreadmillEntity() == null && sent.size() == 2 && !other.getBrain().isMemoryValue(memory, clicked.north(1)));
        assertEquals("FAIL", place(clicked.south(1)));
        // Removing one part must clear the others through onRemove, which leaves clicked.north(1)
        // replaceable.
        level.removeBlock(clicked.above(), false);
        assertTrue(level.getBlockState(clicked.north(1)).canBeReplaced());
    }
}
