package net.mcreator.brokencodejar.client.gui;

import net.mcreator.brokencodejar.world.inventory.BluescreenMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Container screen bound to BluescreenMenu by MenuScreens. It draws no background of its own.
 */
public class BluescreenScreen extends AbstractContainerScreen<BluescreenMenu> {
	public BluescreenScreen(BluescreenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
	}
}
