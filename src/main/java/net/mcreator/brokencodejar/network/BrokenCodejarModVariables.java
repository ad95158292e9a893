package net.mcreator.brokencodejar.network;

import java.util.function.Supplier;

import net.mcreator.brokencodejar.BrokenCodejarMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * World-wide variables shared by the procedures. The server keeps them in the overworld's saved
 * data; clients hold a copy that every syncData call replaces.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrokenCodejarModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		BrokenCodejarMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "broken_codejar_mapvars";
		public double AnimalTickCooldown = 0;
		public double FollowerCooldown = 0;
		public double HornSFXCooldown = 0;
		public double NightCooldown = 0;
		public double TimeOutCooldown = 0;
		// Starts at the value the Nullspawn countdown resets to.
		public double Despawn = 6000;
		public boolean FogActive = false;
		public boolean AddShaking = false;
		public boolean FollowerspawnSpawned = false;
		public boolean NullspawnSpawned = false;
		public boolean AlreadyCheckedScreaming = false;
		public boolean NegateFallDamage = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			AnimalTickCooldown = nbt.m_128459_("AnimalTickCooldown");
			FollowerCooldown = nbt.m_128459_("FollowerCooldown");
			HornSFXCooldown = nbt.m_128459_("HornSFXCooldown");
			NightCooldown = nbt.m_128459_("NightCooldown");
			TimeOutCooldown = nbt.m_128459_("TimeOutCooldown");
			Despawn = nbt.m_128459_("Despawn");
			FogActive = nbt.m_128471_("FogActive");
			AddShaking = nbt.m_128471_("AddShaking");
			FollowerspawnSpawned = nbt.m_128471_("FollowerspawnSpawned");
			NullspawnSpawned = nbt.m_128471_("NullspawnSpawned");
			AlreadyCheckedScreaming = nbt.m_128471_("AlreadyCheckedScreaming");
			NegateFallDamage = nbt.m_128471_("NegateFallDamage");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("AnimalTickCooldown", AnimalTickCooldown);
			nbt.m_128347_("FollowerCooldown", FollowerCooldown);
			nbt.m_128347_("HornSFXCooldown", HornSFXCooldown);
			nbt.m_128347_("NightCooldown", NightCooldown);
			nbt.m_128347_("TimeOutCooldown", TimeOutCooldown);
			nbt.m_128347_("Despawn", Despawn);
			nbt.m_128379_("FogActive", FogActive);
			nbt.m_128379_("AddShaking", AddShaking);
			nbt.m_128379_("FollowerspawnSpawned", FollowerspawnSpawned);
			nbt.m_128379_("NullspawnSpawned", NullspawnSpawned);
			nbt.m_128379_("AlreadyCheckedScreaming", AlreadyCheckedScreaming);
			nbt.m_128379_("NegateFallDamage", NegateFallDamage);
			return nbt;
		}

		/**
		 * Marks the data changed so it is saved, and on the server sends the whole set to every
		 * client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				BrokenCodejarMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server the overworld's copy is used whatever level is passed, so all dimensions
		 * share one set.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			CompoundTag nbt = buffer.m_130260_();
			this.data = new MapVariables();
			if (nbt != null)
				this.data.read(nbt);
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
