/*
 * Adds FindNullaCommand to the command dispatcher whenever the registration event fires, using the
 * default bus rather than the mod bus that the tabs class uses.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.procedures.FindNullaCommand;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandRegistration {
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		FindNullaCommand.register(event.getDispatcher());
	}
}
