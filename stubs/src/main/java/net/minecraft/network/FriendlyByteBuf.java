// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeLong(pos.m_121878_());
		return this;
	}

	public BlockPos m_130135_() {
		long packed = source.readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		source.writeInt(tag.values().size());
		for (Map.Entry<String, Object> e : tag.values().entrySet()) {
			m_130070_(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double d) {
				source.writeByte(0).writeDouble(d);
			} else if (v instanceof Boolean b) {
				source.writeByte(1).writeBoolean(b);
			} else if (v instanceof Integer i) {
				source.writeByte(2).writeInt(i);
			} else if (v instanceof Float f) {
				source.writeByte(3).writeFloat(f);
			} else {
				source.writeByte(4);
				m_130070_(String.valueOf(v));
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		int n = source.readInt();
		for (int i = 0; i < n; i++) {
			String key = m_130277_();
			switch (source.readByte()) {
				case 0 -> tag.m_128347_(key, source.readDouble());
				case 1 -> tag.m_128379_(key, source.readBoolean());
				case 2 -> tag.m_128405_(key, source.readInt());
				case 3 -> tag.m_128350_(key, source.readFloat());
				default -> tag.m_128359_(key, m_130277_());
			}
		}
		return tag;
	}

	public static FriendlyByteBuf create() {
		return new FriendlyByteBuf(Unpooled.buffer());
	}
}
