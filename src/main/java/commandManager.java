/*
 * Handles the /links command and builds the shared links menu inventory from the LinksGUI plugin
 * configuration. onCommand first checks the cached enable flag and blocks every subcommand while
 * the player has an entry in the listener's edit-mode map. Otherwise it dispatches on the first
 * argument to gui, create, reload, help or info. The gui branch replaces the static linksMenu and
 * fills it through createMenu, so createMenu must only run after linksMenu has been assigned. The
 * create branch appends a new numbered link to the config, saves and reloads it, refreshes Main's
 * cached values, and puts the player into edit mode on the new link.
 */
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class commandManager implements CommandExecutor {

	
	/**
	 * Static and shared by every caller: each /links gui run replaces it with a fresh inventory
	 * before createMenu fills it.
	 */
	public static Inventory linksMenu;
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// enablePlugin is compared as an exact, case-sensitive string, so only the text "true"
		// enables commands; any other value falls through to the not-available branch at the end.
		if(Main.enablePlugin.equals("true")){
			// Stays null for console senders; every branch below that uses player first re-checks
			// that the sender is a Player.
			Player player = null;
	    	if (sender instanceof Player) {
	    		
	    		player = (Player) sender;
	    		
	    		// The edit-mode entry for a player is stored as title:action, and its two parts
	    		// are read below.
	    		if (linksListener.playerEditMode.containsKey(player.getUniqueId())) {
	    			String editEntry = linksListener.playerEditMode.get(player.getUniqueId());
	    			String[] parts = editEntry.split(":");{ 
	    				String title = parts[0];
	    			    String action = parts[1];
	    				
	    				// The command itself never runs here; the warning is followed by hints on
	    				// how to finish or leave edit mode.
	    				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cYou can't do that in edit mode!"));
	    				// A numeric action is the link index stored by the create branch, for
	    				// example "Shop:4", so only the cancel hint is shown. A non-numeric action
	    				// names the field that is waiting for a new value.
	    				if (!Main.isNumeric(action)) {
	    					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Insert new &c" + action + " &7value to &c&l" + title + "&7,"));
	    					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Or cancel this action with &f&l'cancel' / 'exit'"));
	    				} else {
	    					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Cancel this action with &f&l'cancel' / 'exit'"));
	    				}
	    				
	    				// Returning here means even reload, help and info are refused until the
	    				// player leaves edit mode.
	    				return true;
	        		}
	    			
	    		}
	    		
	    	}
	    	
	        // With no arguments the command re-dispatches itself, as links gui for players or
	        // links help for the console, so the permission checks of those branches still apply.
	        if (args.length <= 0) {
	        	
	        	if (sender instanceof Player) {
	            	Bukkit.dispatchCommand(sender, "links gui");
	            } else {
	            	Bukkit.dispatchCommand(sender, "links help");
	            }
	        	return true;
        	
	        } else if (args[0].equalsIgnoreCase("gui")) {
	        	
	        	if (sender instanceof Player) {
	        		
	        		// Each subcommand accepts its own permission node, the linksgui.* wildcard, or
	        		// operator status.
	        		if (player.hasPermission("linksgui.gui") || player.hasPermission("linksgui.*") || player.isOp()) {
	        			
			        	// Menu size comes from the cached Main.menuSlots string, which must parse
			        	// as an int; the holder is null, so the inventory is not tied to the
			        	// player.
			        	linksMenu = Bukkit.createInventory(null, Integer.parseInt(Main.menuSlots), ChatColor.translateAlternateColorCodes('&', Main.menuTitle));
			    		// createMenu writes into the static linksMenu, so it has to follow the
			    		// assignment above.
			    		createMenu(player);
			    		player.openInventory(linksMenu);
			    		
			    		// enableSounds is matched with contains, so any value containing "true"
			    		// turns sounds on. Sound.valueOf throws if openSound is not the exact name
			    		// of a Sound constant.
			    		if (Main.enableSounds.contains("true")) {
			    			player.playSound(player.getLocation(), Sound.valueOf(Main.openSound), 1.0F, 1.0F);
			    		}
			    		
			    	} else {
		        		player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Main.noPermission));
		        	}
	        		
	        	} else {
	        		System.out.println("This command can be executed by player only!");
	        	}
	        	
	        } else if (args[0].equalsIgnoreCase("create")) {
	        	
	        	if (sender instanceof Player) {
	        		
	        		if (player.hasPermission("linksgui.create") || player.hasPermission("linksgui.*") || player.isOp()) {
	        			
	        			// Only exactly three arguments create a link; any other count gets the
	        			// usage message.
	        			if (args.length <= 2 || args.length >= 4) {
	        				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&6Usage: &f/Links &7create [name] [slot]"));
	        			} else if (args.length == 3) {
	        				
	        				// linksCount ends equal to the number of keys under links and becomes
	        				// the base for the new entry's index.
	        				int linksCount = 0;
	        				boolean slotEmpty = true;
	        				// Assumes link keys are numbered 1 to n without gaps, since links.i is
	        				// read for each i up to the key count; a link with no slot string
	        				// makes this comparison throw.
	        				for(int i = 1; i < Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getConfigurationSection("links").getKeys(false).size()+1; i++) {
		    					
	        					/* linksCount counts the existing links, i is the config index */
	        					linksCount++;
	    						
	    						// Slots are compared as strings ignoring case, so "05" and "5"
	    						// count as different slots.
	    						if (Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links."+i+".slot").equalsIgnoreCase(args[2])) {
	    							
	    							slotEmpty = false;
	    							player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cSlot " + args[2] + " in use, please try again with different slot."));
	    							
	    							return true;
	    							
	    						}
	        				}
	        				
	        				
	        				// Rejects non-numeric or negative slots; the empty if-body means only
	        				// the failing case acts.
	        				if(Main.isNumeric(args[2]) && Integer.parseInt(args[2]) >= 0) {} else {
	        					
	        					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cSlot &f" + args[2] + "&c invalid, please try again."));
								
								return true;
								
	        				}
	        				
	        				// The upper bound is read fresh from the config's menuSlots, not
	        				// Main's cached copy. With menuSlots 27, slot 26 passes and slot 27 is
	        				// rejected.
	        				if (Integer.parseInt(args[2]) >= Integer.parseInt(Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("menuSlots"))) {
	        					
	        					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cSlot &f" + args[2] + "&c out of boundaries, please try again with different slot."));
								
								return true;
	        					
	        				}
	        				
	        				boolean inUse = false;
	        				// Scans all links again for the requested slot and logs the index and
	        				// slot of each match to the console; any match stops creation below.
	        				for(int i = 1; i < Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getConfigurationSection("links").getKeys(false).size()+1; i++) {
		    						
		    					if (Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links."+i+".slot").equalsIgnoreCase(args[2])) {
		    						
		    						inUse = true;
		    						System.out.println(i+" "+args[2]);
		    						System.out.println(inUse);
		    						
		    					}
		    					
		    					
	        				}

							/**
	        				 * value of inUse boolean means that the slot is already in use.
							 */
							
							
							if(!inUse) {} else {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cSlot &f" + args[2] + "&c in use, please try again with different slot."));
								
								return true;
							}
	        				
	        				
	        				
	        				String name = args[1];
	        				String slot = args[2];
	        				// Stored as a one-element string list. The & codes stay raw in the
	        				// config and are translated when createMenu builds the item.
	        				String[] lore = {"&fGet link of our &f&l"+name+"&f page"};
	        				
	        				/**
	        				 *  Stated the list number which we going to use now
	        				 */
	        				linksCount++;
	        				
	        				// With three existing links, linksCount is now 4, so the new entry is
	        				// written under links.4 with the given title and slot and default
	        				// colour, material and message.
	        				Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links."+linksCount+".title", name);
	        		        Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links."+linksCount+".lore", lore);
	        		        Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links."+linksCount+".color", "&f&l");
	        		        Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links."+linksCount+".slot", slot);
	        		        // A value starting with basehead makes createMenu build a player head,
	        		        // using the text after the dash as its texture.
	        		        Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links."+linksCount+".material", "basehead-eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjdmNTQ1YTEyNzI1YjdhMzhlZTEzZjMyYjRkZDEyY2M4Nzk3MzJkMTdiNjQ4NDQ1MGVmNTEyYWEyYTU0ODgifX19");
	        		        Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links."+linksCount+".message", "&f&nwww.default.com/set_this_line_in_config.yml");
	        		        // Saving has to come before reloadConfig, which re-reads the file from
	        		        // disk and would otherwise drop these in-memory sets.
	        		        // GetValuesFromConfig then refreshes Main's cached fields.
	        		        Bukkit.getPluginManager().getPlugin("LinksGUI").saveConfig();
	        		        Bukkit.getPluginManager().getPlugin("LinksGUI").reloadConfig();
	        		        Main.GetValuesFromConfig();
	        				
	        				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&aYou created "+name+" &alink successfully! "));
	        				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&7Opening link editor menu.."));
	        				
	        				if (!slotEmpty) {
	        					
	        					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cThe slot isn't empty, please change it in config.yml "));
	        					
	        				}
	        				
	        				if (Main.enableSounds.contains("true")) {
            					player.playSound(player.getLocation(), Sound.valueOf(Main.buttonSound), 1.0F, 1.0F);
            				}
	        				
	        				// editMenu is a static field on the listener, so this replaces any
	        				// edit menu built earlier; the title shows the link name between [ and
	        				// ].
	        				linksListener.editMenu = Bukkit.createInventory(player, 9, ChatColor.translateAlternateColorCodes('&', Main.menuTitle+": " + "&0[" + ChatColor.translateAlternateColorCodes('&', name + "&0]&r &cEdit Mode")));
					    	linksListener.createEditMenu(player);
					    	player.openInventory(linksListener.editMenu);
					    	// The stored entry is title:index, and its numeric second part is what
					    	// makes the edit-mode check above show only the cancel hint.
					    	linksListener.playerEditMode.put(player.getUniqueId(), Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links."+linksCount+".title")+":"+linksCount);
	        				
	        			}
	                	
	                	// Reached after the usage message and after a successful create; denied
	                	// players get the no-permission message instead.
	                	return true;
	        			
	                } else {
	                	player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Main.noPermission));
	                }
	        		
	        	} else {
	        		System.out.println("This command can be executed by player only!");
	        	}
	        	
	        } else if (args[0].equalsIgnoreCase("reload")) {
	        	
	        	if (sender instanceof Player) {
	        		
	        		if (player.hasPermission("linksgui.reload") || player.hasPermission("linksgui.*") || player.isOp()) {
	        			
	        			// Re-reads config.yml from disk, then refreshes Main's cached values from
	        			// it.
	        			Bukkit.getPluginManager().getPlugin("LinksGUI").reloadConfig();
		        		Main.GetValuesFromConfig();
		        		player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Main.reloadMessage));
		        		
		        	} else {
		        		player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Main.noPermission));
		        	}
	        		
	        	} else {
	        		
	        		// The console can always reload, with no permission check.
	        		Bukkit.getPluginManager().getPlugin("LinksGUI").reloadConfig();
	        		Main.GetValuesFromConfig();
	        		System.out.println(ChatColor.translateAlternateColorCodes('&', Main.reloadMessage));
	        		
	        	}
	        	
	        } else if (args[0].equalsIgnoreCase("help")) {
	        	
	        	if (sender instanceof Player) {
	        		
	        		// Players without the help permission get no reply at all, not the
	        		// no-permission message.
	        		if (player.hasPermission("linksgui.help") || player.hasPermission("linksgui.*") || player.isOp()) {
	        			
	        			player.sendMessage("§5§l[ LinksGUI ] §d_____________________________ ");
	 	   				player.sendMessage("§f§l» §5/Links §dGUI: §fShows you main links GUI menu");
	 	   				player.sendMessage("§f§l» §5/Links §dCreate §7[name] [slot]§d: §fShows you main links GUI menu");
	 	   				player.sendMessage("§f§l» §5/Links §dHelp: §fShows you this menu");
	 	   				player.sendMessage("§f§l» §5/Links §dInfo: §fShows you plugin's info");
	 	   				player.sendMessage("§f§l» §5/Links §dReload: §fReloads plugin's configuration file");
		    				    			
	        		}
	        		
	        	} else {
	        		
	        		// The console help lists only help, info and reload.
	        		System.out.println("[ LinksGUI ] _____________________________ ");
    				System.out.println("> /Links Help: Shows you this menu");
    				System.out.println("> /Links Info: Shows you plugin's info");
    				System.out.println("> /Links Reload: Reloads plugin's configuration file");
    				
	        	}
	        	
	        } else if (args[0].equalsIgnoreCase("info")) {
	        	
	        	if (sender instanceof Player) {
	        		
	        		// As with help, a player without this permission receives nothing.
	        		if (player.hasPermission("linksgui.info") || player.hasPermission("linksgui.*") || player.isOp()) {
	        		
	        			player.sendMessage("§5§l[ LinksGUI ] §d_ ");
		   				player.sendMessage("§f§l» §5Author: §f§lExampleDev");
		   				player.sendMessage("§f§l» §5Version: §d§lv"+Main.mainVersion);
		    				    			
	        		}
	        		
	        	} else {
	        		
	        		System.out.println("[ LinksGUI ] _ ");
    				System.out.println("> Author: ExampleDev");
    				System.out.println("> Version: v"+Main.mainVersion);
    				
	        	}
	        	
	        }
	        
	        if (args.length > 0) { } else {
        	
	        	if (sender instanceof Player) {
	        		Bukkit.dispatchCommand(player, "links help");
	            } else {
	            	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "links help");
	            }
        	
	        	return true;
        	
	        }
	    	
		} else {
			
			// While the plugin is disabled, every subcommand, reload included, only reports
			// notAvailable.
			if (sender instanceof Player) {
        		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Main.notAvailable));
        	} else {
        		System.out.println(ChatColor.translateAlternateColorCodes('&', Main.notAvailable));
        	}
			
		}
    	
		// Always true, so Bukkit never prints the plugin.yml usage text for this command.
		return true;
        
	}
	
	
	
	
	/**
	 * Builds linksMenu in place: every slot gets the filler, each configured link is placed at its
	 * slot, and the exit button goes on top. Callers must assign linksMenu first. Nothing happens
	 * while the plugin is disabled.
	 */
	public static void createMenu(Player player) {
		if(Main.enablePlugin.equals("true")) {
			
			ItemStack empty = null;
			ItemMeta emptyMeta = null;
			// The filler is built only when emptyMaterial is set and not blank; otherwise empty
			// stays null and the fill loop below clears every slot.
			if(Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("emptyMaterial") != null && !Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("emptyMaterial").isEmpty()){
				String value = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("emptyMaterial").toUpperCase();
				// The name is uppercased. If building the stack from it throws, the LEGACY_
				// prefixed name is tried, and a failure there escapes createMenu.
				try {
					empty = new ItemStack(Material.getMaterial(value));
				} catch(Exception e1) {
					empty = new ItemStack(Material.getMaterial("LEGACY_"+value));
				}
				
				emptyMeta = empty.getItemMeta();
				// A single space gives the filler a blank name instead of the material's default
				// name.
				emptyMeta.setDisplayName(" "); 
				empty.setItemMeta(emptyMeta);
			}
			
			ItemStack exitItem = null;
			ItemMeta exitMeta = null;
			if(Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("exitMaterial") != null && !Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("exitMaterial").isEmpty()){
				String value = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("exitMaterial").toUpperCase();
				try {
					exitItem = new ItemStack(Material.getMaterial(value));
				} catch(Exception e1) {
					exitItem = new ItemStack(Material.getMaterial("LEGACY_"+value));
				}
				
				exitMeta = exitItem.getItemMeta();
				exitMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.exitTitle));
				exitItem.setItemMeta(exitMeta);
			}
				
				// Uses the same cached menuSlots value the gui branch sized the inventory with, so
				// every index stays in range.
				int slots = Integer.parseInt(Main.menuSlots);
				for(int slotIndex = 0; slotIndex < slots; slotIndex++) {
					linksMenu.setItem(slotIndex, empty);
				}
			
			try {
				// The outer try catches failures reading the list itself, such as a missing links
				// section, for which getConfigurationSection returns null.
				for (int i = 1; i < Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
						.getConfigurationSection("links").getKeys(false).size() + 1; i++) {
					
					ItemStack linkItem = null;
					String title = null;
					String color = null;
					String slot = null;
					String material = null;
					List<String> lore = new ArrayList<>();
					// Each link has its own try, so a bad entry is logged by index and skipped
					// while later links still load.
					try { 
						
						title = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
								.getString("links."+i+".title");
						color = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
								.getString("links."+i+".color");
						if (!Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
								.getStringList("links."+i+".lore").isEmpty() || Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
								.getStringList("links."+i+".lore") != null) {
							
							// Each lore line has its & codes translated; a missing lore list gives
							// no lines.
							for (String line : Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
									.getStringList("links."+i+".lore")) {
								
								lore.add(ChatColor.translateAlternateColorCodes('&', line));
								
							}
							
						}
						// Uppercased for the Material lookup only; the basehead branch rereads the
						// raw value because the texture text is case-sensitive.
						material = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
								.getString("links."+i+".material").toUpperCase();
						slot = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
								.getString("links."+i+".slot");
						// The basehead check is made on the raw config value and is
						// case-sensitive.
						if (Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig()
								.getString("links."+i+".material").contains("basehead")) {
							
							String rawMaterial = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links."+i+".material");
							String[] materialParts = rawMaterial.split("-");
							// The texture is the part between the first dash and any next one.
							String texture = materialParts[1];
							
				            linkItem = new ItemStack(Material.PLAYER_HEAD, 1);
				            SkullMeta linkMeta = (SkullMeta) linkItem.getItemMeta();
				            // A new profile with a random id carries the texture value under the
				            // textures property.
				            GameProfile profile = new GameProfile(UUID.randomUUID(), null);
				            profile.getProperties().put("textures", new Property("textures", texture));
				            
				            // The skull texture can only be set through the meta's private profile field
				            try {
				                Field profileField = linkMeta.getClass().getDeclaredField("profile");
				                profileField.setAccessible(true);
				                profileField.set(linkMeta, profile);
				            } catch (IllegalArgumentException | NoSuchFieldException | SecurityException | IllegalAccessException error) {
				                // If reflection fails, the stack trace is printed and the head is
				                // still named and placed, without the texture.
				                error.printStackTrace();
				            }
				            
				        	// Only the colour prefix is translated; & codes inside the title
				        	// itself are shown as typed.
				        	linkMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', color) + title);
				    		linkMeta.setLore(lore);
				    		
				    		linkItem.setItemMeta(linkMeta);
				            
						} else {
							
							ItemMeta linkMeta = null;
							try {
								linkItem = new ItemStack(Material.getMaterial(material));
							} catch(Exception e1) {
								linkItem = new ItemStack(Material.getMaterial("LEGACY_"+material));
							}
							linkMeta = linkItem.getItemMeta();
							linkMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', color) + title);
							linkMeta.setLore(lore);
							linkItem.setItemMeta(linkMeta);
							
						}
					
						// A non-numeric or out-of-range slot throws here and is caught below, so
						// that link is left out of the menu.
						linksMenu.setItem(Integer.parseInt(slot), linkItem);
						
					} catch (Exception s) {
						
						System.out.println("*********[ "+ChatColor.translateAlternateColorCodes('&', Main.prefix)+" ]*********");
						System.out.println("Item: " + i + " has load issue, check the config.yml.");
						s.printStackTrace();
						System.out.println("*********[ "+ChatColor.translateAlternateColorCodes('&', Main.prefix)+" ]*********");
						
					}
					
				}
			} catch (Exception s1) {
				System.out.println("*********[ "+ChatColor.translateAlternateColorCodes('&', Main.prefix)+" ]*********");
				System.out.println("Sorry, could not load the links list, please try to check config file");
				System.out.println("and make sure you done everything well, if so, please share this logs with the plugin developer:");
				System.out.println("");
				s1.printStackTrace();
				System.out.println("*********[ "+ChatColor.translateAlternateColorCodes('&', Main.prefix)+" ]*********");
				
			}
			
			// The exit button is placed last, so it replaces any link or filler at exitSlot. If
			// exitMaterial is unset, exitItem is null and the slot is left empty. A non-numeric
			// exitSlot throws out of createMenu.
			linksMenu.setItem(Integer.valueOf(Main.exitSlot), exitItem);
		}
	}
	
	
}
