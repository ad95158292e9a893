// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
	static {
		REGISTRY_ACCESS.add(Registries.f_268580_, key -> new DamageType(key.m_135782_().m_135815_()));
	}
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	protected final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
	protected final List<Entity> entities = new CopyOnWriteArrayList<>();
	private final DamageSources damageSources = new DamageSources(REGISTRY_ACCESS);
	protected long gameTime;
	protected long dayTime;

	protected Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	/** The stand-in has one dimension, the overworld. */
	public ResourceKey<Level> m_46472_() {
		return f_46428_;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return REGISTRY_ACCESS;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public int m_141937_() {
		return -64;
	}

	public int m_151558_() {
		return 320;
	}

	public boolean m_46749_(BlockPos pos) {
		return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_();
	}

	protected BlockState generated(int y) {
		if (y < -64 || y >= 64)
			return Blocks.f_50016_.m_49966_();
		if (y == -64)
			return Blocks.f_50752_.m_49966_();
		if (y <= 59)
			return Blocks.f_50069_.m_49966_();
		return y <= 62 ? Blocks.f_50493_.m_49966_() : Blocks.f_50440_.m_49966_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : generated(pos.m_123342_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!m_46749_(pos))
			return false;
		blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state);
		return true;
	}

	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		m_46796_(2001, pos, net.minecraft.world.level.block.Block.m_49956_(state));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
			BlockState state = m_8055_(new BlockPos(x, y, z));
			boolean counts = type == Heightmap.Types.WORLD_SURFACE ? !state.m_60795_() : state.hasCollision() || !state.m_60819_().m_192917_(net.minecraft.world.level.material.Fluids.f_76191_);
			if (counts)
				return y + 1;
		}
		return m_141937_();
	}

	public boolean m_45527_(BlockPos pos) {
		for (int y = pos.m_123342_(); y < m_151558_(); y++) {
			if (m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60815_())
				return false;
		}
		return true;
	}

	public long m_46467_() {
		return gameTime;
	}

	public long m_46468_() {
		return dayTime;
	}

	public boolean m_46461_() {
		long time = dayTime % 24000L;
		return time < 13000L || time >= 23000L;
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		MinecraftServer.out("[level event] " + type + " at " + pos + " data " + data);
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		MinecraftServer.out("[sound] " + sound + " (" + source.m_12676_() + ") at " + String.format("%.1f %.1f %.1f", x, y, z) + " volume " + volume + " pitch " + pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			m_6263_(null, x, y, z, sound, source, volume, pitch);
	}

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Vec3 center = new Vec3(x, y, z);
		MinecraftServer.out("[explosion] at " + String.format("%.1f %.1f %.1f", x, y, z) + " power " + radius);
		if (interaction != ExplosionInteraction.NONE) {
			int r = (int) Math.ceil(radius);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
						BlockState state = m_8055_(pos);
						if (dx * dx + dy * dy + dz * dz <= radius * radius && !state.m_60795_() && state.m_60800_(this, pos) >= 0)
							m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
					}
		}
		double reach = radius * 2.0;
		for (LivingEntity entity : m_45976_(LivingEntity.class, new AABB(center, center).m_82400_(reach))) {
			double impact = 1.0 - Math.sqrt(entity.m_20238_(center)) / reach;
			if (entity != source && impact > 0)
				entity.m_6469_(damageSources.source(net.minecraft.world.damagesource.DamageTypes.f_268565_, null), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
		}
		return new Explosion(center, radius);
	}

	@Override
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_();
		Vec3 to = context.m_45693_();
		double length = to.m_82546_(from).m_82553_();
		Vec3 step = length == 0 ? Vec3.f_82478_ : to.m_82546_(from).m_82490_(0.05 / length);
		Vec3 point = from;
		for (double travelled = 0; travelled <= length; travelled += 0.05) {
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			if (m_8055_(pos).hasFullShape())
				return new BlockHitResult(point, pos, false);
			point = point.m_82549_(step);
		}
		return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
	}

	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		MinecraftServer.out("[entity+] " + entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		if (entities.remove(entity))
			MinecraftServer.out("[entity-] " + entity);
	}

	public List<Entity> entities() {
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && predicate.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	public List<? extends Player> m_6907_() {
		return m_6443_(Player.class, new AABB(-3.0E7, -1.0E4, -3.0E7, 3.0E7, 1.0E4, 3.0E7), p -> true);
	}

	@Nullable
	public Player m_45930_(Entity entity, double distance) {
		return m_6907_().stream().filter(p -> !p.m_5833_() && (distance < 0 || p.m_20280_(entity) < distance * distance)).min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
	}

	@Nullable
	public Player m_46003_(UUID uuid) {
		for (Player player : m_6907_())
			if (player.m_20148_().equals(uuid))
				return player;
		return null;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
