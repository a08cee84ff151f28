/*
 * Adapts treadmill logic to Sable sub-levels by mapping positions out of a sub-level into world
 * space and rotating a treadmill's horizontal facing by the containing sub-level's orientation.
 * When the block is in no sub-level, each method falls back to world-space behavior. isMoving
 * compares the standing entity's horizontal known movement with that rotated facing.
 */
package com.milevel.CreateTreadmill.sable;

import com.milevel.CreateTreadmill.block.TreadmillBlock;
import com.milevel.CreateTreadmill.block.TreadmillBlockEntity;

import dev.ryanhcode.sable.companion.SableCompanion;
import dev.ryanhcode.sable.companion.SubLevelAccess;
import dev.ryanhcode.sable.companion.math.Pose3dc;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public class SableUtil {
    /**
     * 实际运行坐标，不是你误以为的运行坐标
     */
    public static Vec3 getReallyPosition(Level level, Vec3 pos) {
        SableCompanion companion = SableCompanion.INSTANCE;
        return companion.projectOutOfSubLevel(level, pos);
    }

    public static boolean isMoving(TreadmillBlockEntity blockEntity) {
        SableCompanion companion = SableCompanion.INSTANCE;
        SubLevelAccess containing = companion.getContaining(blockEntity.getLevel(), blockEntity.getBlockPos());
        // Outside a sub-level, the block entity's own moving state is returned unchanged.
        if (containing == null) return blockEntity.isMoving();
        Pose3dc pose3dc = containing.logicalPose();
        double minSpeed = 0.1;
        if (blockEntity.getOnTreadmillEntity() == null) return false;
        Vector3d entitySpeed = new Vector3d(blockEntity.getOnTreadmillEntity().getKnownMovement().x, 0, blockEntity.getOnTreadmillEntity().getKnownMovement().z);
        // Compared squared, so any horizontal movement shorter than 0.1 (0.01 squared) counts as
        // standing still.
        if (entitySpeed.lengthSquared() < minSpeed * minSpeed) return false;

        Vector3d treadmillOri = switch (blockEntity.getBlockState().getValue(TreadmillBlock.HORIZONTAL_FACING)) {
            case SOUTH -> new Vector3d(0, 0, 1);
            case WEST -> new Vector3d(-1, 0, 0);
            case NORTH -> new Vector3d(0, 0, -1);
            case EAST -> new Vector3d(1, 0, 0);
            // A vertical facing gives a zero vector, which JOML normalizes to NaN components, so
            // the final comparison is false.
            case UP, DOWN -> new Vector3d(0, 0, 0);
        };
        pose3dc.orientation().transform(treadmillOri);
        // Dropping Y after rotation keeps only the horizontal heading on a tilted sub-level.
        treadmillOri.y = 0;
        treadmillOri.normalize();
        entitySpeed.normalize();
        // A positive dot product means the two headings are less than 90 degrees apart, e.g.
        // movement east on an unrotated east-facing treadmill gives 1.
        return entitySpeed.dot(treadmillOri) > 0;
    }

    /**
     * 请注意，我们是模拟世界而不是真实世界，对于在船上的情况来说，这个方向可能不一样
     */
    public static Vec3 getOnEntityDirection(Level level, BlockPos pos, Direction facing) {
        SubLevelAccess containing = SableCompanion.INSTANCE.getContaining(level, pos);
        if (containing == null) {
            Vec3 result = new Vec3(facing.getNormal().getX(), 0, facing.getNormal().getZ());
            return result.normalize();
        }
        Pose3dc pose3dc = containing.logicalPose();
        Vector3d result = new Vector3d(facing.getNormal().getX(), 0, facing.getNormal().getZ());
        pose3dc.orientation().transform(result);
        // As in isMoving, the rotated direction is flattened and renormalized, so the result is a
        // horizontal unit vector.
        result.y = 0;
        result.normalize();
        return new Vec3(result.x, result.y, result.z);
    }
}
