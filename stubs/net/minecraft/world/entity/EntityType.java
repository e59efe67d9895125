// Stand-in for the Minecraft client (host).
package net.minecraft.world.entity;
import java.util.function.Function;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;
public record EntityType<T extends Entity>(String name, Function<EntityType<?>, T> factory, float width, float height) {
    public static final EntityType<AgeableMob> PIG = new EntityType<>("pig", AgeableMob::new, 0.9F, 0.9F);
    public static final EntityType<WaterAnimal> SQUID = new EntityType<>("squid", WaterAnimal::new, 0.8F, 0.8F);
    public static final EntityType<LivingEntity> IRON_GOLEM = new EntityType<>("iron_golem", LivingEntity::new, 1.4F, 2.7F);
    public static final EntityType<Entity> OAK_BOAT = new EntityType<>("oak_boat", Entity::new, 1.375F, 0.5625F);
    public static final EntityType<LivingEntity> PLAYER = new EntityType<>("player", null, 0.6F, 1.8F);
    /**
     * The level argument is ignored; Minecraft passes it to the entity's factory along with the
     * type.
     */
    public T create(Level level) { return factory == null ? null : factory.apply(this); }
    @Override public String toString() { return name; }
}
