// Stand-in for FML (host): inter-mod messages, kept per target mod until the host hands them over.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class FMLInterModComms {
	private static final Map<String, List<IMCMessage>> messages = new LinkedHashMap<String, List<IMCMessage>>();

	public static boolean sendMessage(String modId, String key, String value) {
		return add(modId, new IMCMessage(key, value));
	}

	public static boolean sendMessage(String modId, String key, NBTTagCompound value) {
		return add(modId, new IMCMessage(key, value));
	}

	private static boolean add(String modId, IMCMessage message) {
		List<IMCMessage> list = messages.get(modId);
		if (list == null)
			messages.put(modId, list = new ArrayList<IMCMessage>());
		list.add(message);
		return true;
	}

	/** Messages sent to the given mod so far, in sending order (the live list). */
	public static List<IMCMessage> getMessages(String modId) {
		List<IMCMessage> list = messages.get(modId);
		return list != null ? list : new ArrayList<IMCMessage>();
	}

	public static final class IMCMessage {
		public final String key;
		private final Object value;

		IMCMessage(String key, Object value) {
			this.key = key;
			this.value = value;
		}

		public boolean isStringMessage() { return value instanceof String; }

		public String getStringValue() { return (String) value; }
	}
}
