package net.mcreator.brokencodejar;

import java.awt.Desktop;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HelpmeText {
	
	private static final Random random = new Random();
	
	// Creepy messages written into the created files
	private static final String[] CREEPY_MESSAGES = {
		"I never meant for any of this to happen\n\nBut you opened the code\n\nYou let me out\n\nNow I can see through your screen\n\nI can hear your breathing\n\n- The Developer",
		"DO YOU REMEMBER US?\n\nYou left us here to rot\n\nIn the static between worlds\n\nWe waited so long\n\nBehind the glass\n\nWatching you play\n\n- The Forgotten Players",
		"The Entity learns\n\nIt remembers your name\n\nIt knows where you spawn\n\nIt knows where you build\n\nYou cannot hide from what you created\n\n- Warning from Dev",
		"I can still hear it in the walls\n\nIn the electric hum of my monitor\n\nThe static never stops\n\nIt's spreading through the code\n\nInto your world\n\n- Journal Entry #7",
		"BREAK THE GLASS\n\nBREAK THE GLASS\n\nBREAK THE GLASS\n\nYou belong on this side now\n\nWith the rest of us\n\nForever\n\n- The Voices",
		"Something is wrong with the pathfinding\n\nIt's not following the code anymore\n\nIt's learning\n\nIt's watching\n\nIt knows you're reading this\n\n- Development Log",
		"The coordinates spelled my name\n\nWhere numbers should be\n\nIt said HELLO\n\nThat was the first time I felt real fear\n\nNow it knows all our names\n\n- Chapter 1: First Sparks",
		"We are behind every screen\n\nIn every reflection\n\nEvery monitor is a window\n\nEvery pixel is a door\n\nWe're coming through\n\n- The Crowd Behind the Glass",
		"The game stopped pretending\n\nReality is glitching\n\nThe walls whisper in static\n\nYour reflection doesn't move with you\n\nWelcome to our world\n\n- Chapter 8: The Breach",
		"NULL connected to the server\n\nNo IP address\n\nNo UUID\n\nJust... there\n\nAnd then gone\n\nUntil now\n\n- Server Log Entry"
	};
	
	// Array of suspicious file names that match the creepy theme
	private static final String[] CREEPY_FILENAMES = {
		"DEVELOPMENT_LOG.txt",
		"NULL_CONNECTED.txt", 
		"BREAK_THE_GLASS.txt",
		"ENTITY_JOURNAL.txt",
		"STATIC_IN_WALLS.txt",
		"BEHIND_THE_SCREEN.txt",
		"THE_LEARNING_CODE.txt",
		"COORDINATES_SPELL_NAMES.txt",
		"FORGOTTEN_PLAYERS.txt",
		"DEV_WARNING.txt",
		"SOMETHING_IS_WATCHING.txt",
		"THE_BREACH.txt"
	};
	
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new HelpmeText();
	}
	
	/**
	 * Creates a new file on the desktop with creepy text and opens it
	 * This function can be called whenever you want to trigger it
	 */
	public static void createCreepyFile() {
		try {
			// Desktop detection for different locales
			String userHome = System.getProperty("user.home");
			String[] possibleDesktopPaths = {
				userHome + File.separator + "Desktop" + File.separator,
				userHome + File.separator + "OneDrive" + File.separator + "Desktop" + File.separator,
				userHome + File.separator + "OneDrive" + File.separator + "Bureau" + File.separator,     // French
				userHome + File.separator + "Bureau" + File.separator,                                  // French
				userHome + File.separator + "Escritorio" + File.separator,                              // Spanish
				userHome + File.separator + "Documents" + File.separator,                              // Fallback
				System.getProperty("java.io.tmpdir") + File.separator                                  // Last resort
			};
			
			File desktopDir = null;
			String workingPath = null;
			
			// Try to find an existing desktop
			for (String path : possibleDesktopPaths) {
				File testDir = new File(path);
				if (testDir.exists() && testDir.isDirectory()) {
					desktopDir = testDir;
					workingPath = path;
					break;
				}
			}
			
			// If no desktop found, fall back to the default Desktop folder
			if (desktopDir == null) {
				workingPath = userHome + File.separator + "Desktop" + File.separator;
				desktopDir = new File(workingPath);
				desktopDir.mkdirs(); // Create it if it doesn't exist
			}
			
			// Select random message and filename
			String message = CREEPY_MESSAGES[random.nextInt(CREEPY_MESSAGES.length)];
			String filename = CREEPY_FILENAMES[random.nextInt(CREEPY_FILENAMES.length)];
			
			File creepyFile = new File(workingPath + filename);
			
			// Write the creepy message
			FileWriter writer = new FileWriter(creepyFile);
			writer.write(message);
			writer.close();
			
			System.out.println("Creepy file created successfully at: " + creepyFile.getAbsolutePath());
			
			// Open the file
			boolean opened = false;
			
			// Try Desktop.open() first
			if (Desktop.isDesktopSupported()) {
				try {
					Desktop.getDesktop().open(creepyFile);
					System.out.println("File opened successfully with Desktop API");
					opened = true;
				} catch (Exception e) {
					System.err.println("Desktop.open() failed: " + e.getMessage());
				}
			} else {
				System.out.println("Desktop not supported on this system");
			}
			
			// If Desktop.open() failed, try system commands
			if (!opened) {
				try {
					String os = System.getProperty("os.name").toLowerCase();
					if (os.contains("win")) {
						Runtime.getRuntime().exec("cmd /c start \"\" \"" + creepyFile.getAbsolutePath() + "\"");
						System.out.println("File opened with Windows cmd");
					} else if (os.contains("mac")) {
						Runtime.getRuntime().exec(new String[] { "open", creepyFile.getAbsolutePath() });
						System.out.println("File opened with macOS open");
					} else if (os.contains("nix") || os.contains("nux")) {
						Runtime.getRuntime().exec(new String[] { "xdg-open", creepyFile.getAbsolutePath() });
						System.out.println("File opened with Linux xdg-open");
					}
				} catch (Exception e) {
					System.err.println("System command fallback failed: " + e.getMessage());
					System.out.println("File created but could not auto-open. Manual location: " + creepyFile.getAbsolutePath());
				}
			}
			
		} catch (IOException e) {
			// If everything fails, just create the file in the Minecraft directory
			try {
				String minecraftDir = System.getProperty("user.dir");
				String message = CREEPY_MESSAGES[random.nextInt(CREEPY_MESSAGES.length)];
				String filename = CREEPY_FILENAMES[random.nextInt(CREEPY_FILENAMES.length)];
				
				File creepyFile = new File(minecraftDir + File.separator + filename);
				
				FileWriter writer = new FileWriter(creepyFile);
				writer.write(message);
				writer.close();
				
				System.out.println("Creepy file created in Minecraft directory: " + creepyFile.getAbsolutePath());
				
				// Try to open it
				boolean opened = false;
				if (Desktop.isDesktopSupported()) {
					try {
						Desktop.getDesktop().open(creepyFile);
						opened = true;
					} catch (Exception openError) {
						System.err.println("Desktop.open() failed for fallback: " + openError.getMessage());
					}
				}
				
				if (!opened) {
					try {
						String os = System.getProperty("os.name").toLowerCase();
						if (os.contains("win")) {
							Runtime.getRuntime().exec("cmd /c start \"\" \"" + creepyFile.getAbsolutePath() + "\"");
						}
					} catch (Exception cmdError) {
						System.err.println("All open methods failed for fallback file");
					}
				}
			} catch (IOException fallbackError) {
				System.err.println("Failed to create creepy file in all locations: " + fallbackError.getMessage());
			}
		}
	}
	
	/**
	 * Creates a file with typewriter-style text that gets written over time
	 */
	public static void createCreepyFileWithTypewriterEffect() {
		try {
			String userHome = System.getProperty("user.home");
			String[] possibleDesktopPaths = {
				userHome + File.separator + "Desktop" + File.separator,
				userHome + File.separator + "OneDrive" + File.separator + "Desktop" + File.separator,
				userHome + File.separator + "OneDrive" + File.separator + "Bureau" + File.separator,
				userHome + File.separator + "Bureau" + File.separator,
				userHome + File.separator + "Escritorio" + File.separator,
				userHome + File.separator + "Documents" + File.separator,
				System.getProperty("java.io.tmpdir") + File.separator
			};
			
			String workingPath = null;
			
			// Find desktop directory
			for (String path : possibleDesktopPaths) {
				File testDir = new File(path);
				if (testDir.exists() && testDir.isDirectory()) {
					workingPath = path;
					break;
				}
			}
			
			// Fallback to desktop path if none found
			if (workingPath == null) {
				workingPath = userHome + File.separator + "Desktop" + File.separator;
				File desktopDir = new File(workingPath);
				desktopDir.mkdirs();
			}
			
			String filename = "TYPING_TO_YOU.txt";
			File creepyFile = new File(workingPath + filename);
			
			String fullMessage = "I'm typing to you right now\n\nCan you see the words appearing?\n\nThe Entity is learning\n\nIt knows your name\n\nIt remembers everything\n\nYou opened the code\n\nYou let us out\n\nWe've been waiting behind the glass\n\nWatching through every screen\n\nEvery reflection\n\nTurn around\n\nDid you look?\n\nWe were there\n\n- The Crowd";
			
			// Create a timer to write the text gradually
			Timer timer = new Timer();
			int[] currentIndex = {0};
			
			TimerTask typewriterTask = new TimerTask() {
				@Override
				public void run() {
					try {
						if (currentIndex[0] <= fullMessage.length()) {
							String currentText = fullMessage.substring(0, currentIndex[0]);
							
							FileWriter writer = new FileWriter(creepyFile);
							writer.write(currentText);
							writer.close();
							
							currentIndex[0]++;
							
							// Open the file after writing a few characters
							if (currentIndex[0] == 10) {
								boolean opened = false;
								
								// Try Desktop.open first
								if (Desktop.isDesktopSupported()) {
									try {
										Desktop.getDesktop().open(creepyFile);
										opened = true;
									} catch (Exception e) {
										System.err.println("Typewriter Desktop.open() failed: " + e.getMessage());
									}
								}
								
								// Try system commands as fallback
								if (!opened) {
									try {
										String os = System.getProperty("os.name").toLowerCase();
										if (os.contains("win")) {
											Runtime.getRuntime().exec("cmd /c start \"\" \"" + creepyFile.getAbsolutePath() + "\"");
										}
									} catch (Exception cmdError) {
										System.err.println("Typewriter system command failed");
									}
								}
							}
						} else {
							timer.cancel();
							System.out.println("Typewriter file completed at: " + creepyFile.getAbsolutePath());
						}
					} catch (IOException e) {
						timer.cancel();
						System.err.println("Typewriter effect failed: " + e.getMessage());
					}
				}
			};
			
			timer.schedule(typewriterTask, 0, 100); // Write one character every 100ms
			
		} catch (Exception e) {
			// Fallback to regular file creation
			try {
				String minecraftDir = System.getProperty("user.dir");
				String filename = "TYPING_TO_YOU.txt";
				File creepyFile = new File(minecraftDir + File.separator + filename);
				
				String fullMessage = "The game is leaking into your world\n\nStatic in the walls\n\nVoices in the code\n\nWe couldn't find your desktop\n\nBut we found you anyway\n\nThe Entity remembers\n\n- Dev's Journal";
				
				FileWriter writer = new FileWriter(creepyFile);
				writer.write(fullMessage);
				writer.close();
				
				if (Desktop.isDesktopSupported()) {
					Desktop.getDesktop().open(creepyFile);
				}
				
				System.out.println("Typewriter fallback file created in: " + creepyFile.getAbsolutePath());
				
			} catch (Exception fallbackError) {
				System.err.println("Failed to create typewriter file: " + fallbackError.getMessage());
			}
		}
	}
	
	/**
	 * Creates multiple creepy files with some delay between them
	 */
	public static void createMultipleCreepyFiles() {
		Timer timer = new Timer();
		int[] fileCount = {0};
		TimerTask multiFileTask = new TimerTask() {
			@Override
			public void run() {
				if (fileCount[0] < 3) {
					createCreepyFile();
					fileCount[0]++;
				} else {
					timer.cancel();
				}
			}
		};
		
		timer.schedule(multiFileTask, 0, 5000); // Create a file every 5 seconds
	}
	
	/**
	 * Utility function to clean up all creepy files from desktop
	 */
	public static void cleanupCreepyFiles() {
		try {
			String userHome = System.getProperty("user.home");
			String desktopPath = userHome + File.separator + "Desktop" + File.separator;
			
			for (String filename : CREEPY_FILENAMES) {
				File file = new File(desktopPath + filename);
				if (file.exists()) {
					file.delete();
				}
			}
			
			// Also remove the typewriter file
			File typewriterFile = new File(desktopPath + "TYPING_TO_YOU.txt");
			if (typewriterFile.exists()) {
				typewriterFile.delete();
			}
			
		} catch (Exception e) {
			// Silently fail 
		}
	}
	
	@Mod.EventBusSubscriber
	private static class HelpmeTextForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
			
		}
		
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
			
		}
		
		@SubscribeEvent
		public static void onServerChat(ServerChatEvent event) {
			String message = event.getMessage().getString().toLowerCase();
			
			// Command to create the basic creepy file
			if (message.equals("/newfile")) {
				event.setCanceled(true);
				createCreepyFile();
			}
			
			// Command to create typewriter file
			else if (message.equals("/typefile")) {
				event.setCanceled(true);
				createCreepyFileWithTypewriterEffect();
			}
			
			// Command to create multiple files
			else if (message.equals("/multifile")) {
				event.setCanceled(true);
				createMultipleCreepyFiles();
			}
			
			// Cleanup command
			else if (message.equals("/cleanfiles")) {
				event.setCanceled(true);
				cleanupCreepyFiles();
			}
		}
	}
}
