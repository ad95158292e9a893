package net.mcreator.brokencodejar;

import org.junit.jupiter.api.Test;

class CreatureCommandsTest {
	@Test
	void explore() {
		Game.calm();
		System.out.println("X " + Game.type("/pillariron"));
		System.out.println("X " + Game.type("/miner 20"));
		System.out.println("X " + Game.type("/miner 2 attack"));
		System.out.println("X " + Game.type("/overlook 1"));
		System.out.println("X " + Game.printed(() -> Game.server.m_129892_().m_230957_(Game.server.m_129893_(), "/jumpscare")));
		Game.dev.setPermissionLevel(0);
		System.out.println("X " + Game.type("/overlook 1"));
		System.out.println("X " + Game.type("/findnulla"));
		Game.dev.setPermissionLevel(4);
		System.out.println("X " + Game.type("/jumpscare"));
		System.out.println("X " + Game.type("/shadowscare"));
		System.out.println("X " + Game.type("/shadowscare front"));
		System.out.println("X " + Game.type("/shadowscare front Nobody"));
		System.out.println("X " + Game.type("/shadowscare Nobody"));
		System.out.println("X " + Game.type("/findnulla"));
		System.out.println("X " + Game.printed(() -> Game.tick(40)));
	}
}
