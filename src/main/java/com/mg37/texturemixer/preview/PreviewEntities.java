package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.variant.VariantEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.WaterAnimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The live test entities of the previews, one per type and age. */
public final class PreviewEntities {
    static final Logger LOGGER = LoggerFactory.getLogger("texturemixer");
    private static final Map<List<Object>, Entity> ENTITIES = new HashMap<>();
    private static final Set<EntityType<?>> BROKEN = new HashSet<>();

    /** Whether there is no level or no player yet. */
    public static boolean isWaitingForLevel() {
        Minecraft client = Minecraft.getInstance();
        return client.level == null || client.player == null;
    }

    /** The entry's entity; null while waiting or for a null, broken or unmade type. */
    public static Entity get(VariantEntry entry, boolean baby) {
        EntityType<?> type = entry.entityType();
        if (type == null || BROKEN.contains(type) || isWaitingForLevel()) {
            return null;
        }
        return ENTITIES.computeIfAbsent(List.of(type, baby), key -> {
            Entity entity = type.create(Minecraft.getInstance().level);
            if (baby && entity instanceof AgeableMob ageable) {
                ageable.setBaby(true);
            }
            return entity;
        });
    }

    /** Whether the entry's type has a baby form. */
    public static boolean canBeBaby(VariantEntry entry) {
        return get(entry, true) instanceof LivingEntity living && living.isBaby();
    }

    /** Moves the entity to the player. */
    public static void placeNearPlayer(Entity entity) {
        LocalPlayer player = Minecraft.getInstance().player;
        entity.setPos(player.getX(), player.getY(), player.getZ());
    }

    /** Whether the entity is a water mob. */
    public static boolean livesInWater(Entity entity) {
        return entity instanceof WaterAnimal;
    }

    /** Logs a failed type once and makes no entity of it again. */
    public static void markBroken(EntityType<?> type, RuntimeException e) {
        if (BROKEN.add(type)) {
            LOGGER.warn("Preview of {} failed", type, e);
        }
        ENTITIES.keySet().removeIf(key -> key.get(0) == type);
    }

    /** Drops the entities. */
    public static void clear() {
        ENTITIES.clear();
    }
}
